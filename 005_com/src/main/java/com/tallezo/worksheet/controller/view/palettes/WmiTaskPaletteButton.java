package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiTaskTemplateUtil;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * A concrete implementation of a {@link JButton}. This enables
 * the button to have a custom user interface.
 */
public class WmiTaskPaletteButton extends JButton implements ActionListener {

	  private static final long serialVersionUID = -4686287727589522639L;
	  // Use a static instance to lower memory consumption.
	  private static final TaskButtonUI customButtonUI = new TaskButtonUI();
	  
	  private static String RESOURCES = "com.tallezo.worksheet.controller.view.palettes.resources.Tasks";
	    
	  private static WmiResourcePackage _resources = WmiResourcePackage.getResourcePackage(RESOURCES);
	  
	  private final String _topicName;

	  /**
	   * Text-only buttons show the label and are painted by TaskButtonUI.
	   */
	  public WmiTaskPaletteButton(String label, String topicName) {
	    super(label);
	    _topicName = topicName;
	    this.addActionListener(this);
	  }
	  
	  /**
	   * Icon buttons show the label only as a tooltip and keep the look-and-feel's own delegate.
	   */
	  public WmiTaskPaletteButton(Icon icon, String label, String topicName) {
	    super(icon);
	    this.setToolTipText(label);
	    _topicName = topicName;
	    this.addActionListener(this);

	  }
	  
	    public void actionPerformed(ActionEvent e) {
	        // The window is taken at click time, so the task goes into the window active then,
	        // even if focus moves before the help lookup returns.
	        final WmiWorksheetWindow currWindow = WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow();
	        WmiHelpManager.getInstance().topicQuery(_topicName, new HelpCallback<WmiHelpSearchResultSet>() {
	            @Override
	            public void onResult(WmiHelpSearchResultSet results) {
	                if (results != null) {
	                    final WmiHelpSearchResult bestResult = results.getBestMatch();
	                    if (bestResult != null) {
	                        // Nothing is inserted when the query, its best match or the page comes
	                        // back empty.
	                        bestResult.getContents(new HelpCallback<WmiHelpPageData>() {
	                            @Override
	                            public void onResult(final WmiHelpPageData page) {
	                                SwingUtilities.invokeLater(new Runnable() {
	                                    @Override
	                                    public void run() {
	                                        if (page != null) {
	                                            // Insertion runs on the event dispatch thread, after
	                                            // the metadata table is stripped from the page.
	                                            WmiHelpBrowseTaskDialog.insertTask(WmiTaskTemplateUtil.stripMetadataTable(page.getContentsAsString()), currWindow.getWorksheetView(), _resources.getStringForKey("Insert_Task_Undo_Label"), "2");
	                                        }
	                                    }

	                                });
	                            }
	                        });
	                    }
	                }                
	            }

	        });
	        
	    }

	  /**
	   * A look-and-feel change must not replace the custom delegate on text-only buttons.
	   */
	  public void updateUI() {
	    if (this.getIcon() == null) {
	      if (!(this.getUI() instanceof TaskButtonUI)) {
	        super.setUI(customButtonUI);
	      }
	    } else {
	      super.updateUI();
	    }
	  }

	  /**
	   * For iconless buttons any other delegate is swapped for the shared one. The choice depends
	   * on the icon when the delegate is set, so an icon set later keeps the old delegate until
	   * the next UI update.
	   */
	  public void setUI(ButtonUI ui) {
	    if (this.getIcon() == null) {
	      if (ui instanceof TaskButtonUI) {
	        super.setUI(ui);
	      } else {
	        super.setUI(customButtonUI);
	      }
	    } else {
	      super.setUI(ui);
	    }
	  }

	  /**
	   * Paints only the highlight and the text, never an icon. setUI and updateUI use it just for
	   * buttons without one.
	   */
	  public static class TaskButtonUI extends BasicButtonUI {

	    /**
	     * Called during the paint process. Override this
	     * method to enable custom painting on the {@link JButton}.
	     *
	     * @param g The graphics component.
	     * @param component The Component to paint.
	     */
	    public void paint(Graphics g, JComponent component) {
	      final AbstractButton b = (AbstractButton) component;
	      final String text = b.getText();

	      Graphics2D g2D = (Graphics2D) g;

	      // The hints are restored at the end, so later painting with the same Graphics is
	      // unaffected.
	      WmiFontMetrics.RenderingHintsContainer oldAAHint = WmiFontMetrics.getRenderingHints(g2D);
	      WmiFontMetrics.setRenderingHints(g2D);

	      // Keeps the text from shifting while pressed.
	      this.clearTextShiftOffset();

	      boolean isSelected = this.shouldHighlight((JButton) b);
	      
	      if (isSelected) {
	            
	    	  g2D.setColor(new Color(0x95a3b9));
	    	  // Rounded highlight inset by 2 px with 20 px arcs. A 100x30 button fills a 95x25
	    	  // area starting at (2,2).
	    	  g2D.fillRoundRect(2, 2, b.getWidth() - 5, b.getHeight() - 5, 20, 20);
	      }

	      Rectangle paintViewR = new Rectangle();
	      Insets paintViewInsets = b.getInsets();
	      paintViewR.x = paintViewInsets.left;
	      paintViewR.y = paintViewInsets.top;
	      paintViewR.width = b.getWidth() - (paintViewInsets.right + paintViewR.x);
	      paintViewR.height = b.getHeight() - (paintViewInsets.bottom + paintViewR.y);

	      Rectangle paintIconR = new Rectangle();
	      Rectangle paintTextR = new Rectangle();

	      this.layoutTextAndIcon(b, paintViewR, paintIconR, paintTextR);
	      
	      
	      // Distinguish between the 3 states, selected/enabled/disabled.
	      if (isSelected) {
	            g2D.setColor(Color.WHITE);        
	      } else if (b.isEnabled()) {
	        g2D.setColor(new Color(0x424242));
	      } else {
	        g2D.setColor(new Color(0xacafb5));
	      }
	      
	      
	      
	      this.setFont((JButton) b);
	      this.paintText(g, b, paintTextR, text);

	      WmiFontMetrics.setRenderingHints(g2D, oldAAHint);

	    }

	    /**
	     * Installs the UI for a component. This method is called when the UI delegate
	     * is set for the component.
	     *
	     * @param component the component to render
	     */
	    public void installUI(JComponent component) {
	      super.installUI(component);

	      AbstractButton button = (AbstractButton) component;
	      // Needed for the model to report rollover, which shouldHighlight relies on.
	      button.setRolloverEnabled(true);

	      // The platform buttons have a non-standard font in Maple. Since this is fairly
	      // inconsistent with the rest of the UI, we use a JComponent scope font for the
	      // buttons instead.
	      button.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	      // Not opaque, so only the highlight and the text paint over the parent.
	      button.setOpaque(false);
	      button.setBorderPainted(false);
	      // Margins around the text.

	      if (RuntimePlatform.isMac()) {
	        // Mac gets 2 px top and bottom. All platforms get 10 px on each side.
	        button.setMargin(new Insets(2, 10, 2, 10));
	      } else {
	        button.setMargin(new Insets(0, 10, 0, 10));
	      }
	    }

	    /**
	     * Utility method for determining if the button should be highlighted.
	     *
	     * @param button - The button to render formatting for.
	     */
	    protected boolean shouldHighlight(JButton button) {

	      ButtonModel model = button.getModel();
	      boolean highlight = false;
	      // Highlighted when selected, hovered, or pressed with the pointer still over it.
	      if (model.isSelected()) {
	        highlight = true;
	      } else if (model.isRollover()) {
	        highlight = true;
	      } else if (model.isArmed() && model.isPressed()) {
	        highlight = true;
	      }

	      return highlight;
	    }

	    /**
	     * Utility method for setting the font on a button.
	     *
	     * @param button
	     */
	    protected void setFont(JButton button) {
	      // nothing to set - ensures same as palettes
	    }

	    protected void layoutTextAndIcon(AbstractButton b, Rectangle paintViewR,
	                                     Rectangle paintIconR, Rectangle paintTextR) {
	      // The icon-text gap is 0 when there is no text.
	      SwingUtilities.layoutCompoundLabel(b,
	              b.getFontMetrics(b.getFont()),
	              b.getText(),
	              b.getIcon(),
	              b.getVerticalAlignment(),
	              b.getHorizontalAlignment(),
	              b.getVerticalTextPosition(),
	              b.getHorizontalTextPosition(),
	              paintViewR,
	              paintIconR,
	              paintTextR,
	              (b.getText() == null ? 0 : b.getIconTextGap()));
	    }



	    protected void paintText(Graphics g, AbstractButton b, Rectangle paintTextR, String text) {
	      // The baseline sits 3 px above the bottom of the text area, e.g. y 5 and height 16 draw
	      // at 18.
	      g.setFont(b.getFont());
	      // Align the text to the bottom of the text area
	      g.drawString(text, paintTextR.x, (paintTextR.y + paintTextR.height) - 3);
	    }

	  }

	}
