/*
 * Provides a toolbar button that opens a popup for editing the active document's canvas grid and
 * colors, rather than running a command. createButton swaps the inherited action listener for a
 * trigger that builds a fresh menu on every click. The menu first refreshes the selector's fields
 * from the canvas attributes under a read lock, then seeds check boxes, spinners and two color
 * swatches from them. Each control writes one named attribute back under a write lock. The
 * button's custom UI paints a small grid icon whose line colors follow grid visibility, re-reading
 * the attributes on each paint. Grid visibility and spacing are per-instance fields, but the two
 * swatch colors live in one static array shared by every instance.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsStateFactory;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * tool bar options to configure the canvas.
 */
public class G2DCanvasPropertiesSelector extends WmiCommand {

	private static final long serialVersionUID = -2373508959363635522L;
	public static final String RESOURCES = "com.tallezo.mathdoc.controller.graphics2d.resources.G2D"; //$NON-NLS-1$
	/**
	 * Shared by all instances; supplies the localized labels for the popup's check boxes and
	 * swatch captions.
	 */
	private static WmiResourcePackage _resources = WmiResourcePackage.getResourcePackage(RESOURCES);

	// styles for the outline icon
	protected static final int OUTLINE_BORDER = 3;
	protected static final int ROUND_RECT_BORDER = 6;
	/**
	 * Stroke width applied to every grid line drawn in the toolbar icon.
	 */
	protected static final float OUTLINE_STROKE_WIDTH = 1.0f;
	protected static final float OUTLINE_MITER_LIMIT = 1.0f;

	// the inset of the filled area of the color swatches
	private static final int COLOR_SWATCH_BORDER = 5;
				
	// the size of the color swatches
	private static final Dimension COLOR_SWATCH_SIZE = new Dimension(40, 20);

	
	// The Paint used to render the background of an item when it is selected. 
	public static Paint LIGHT_SELECTED_BACKGROUND_PAINT = new GradientPaint(new Point(0, 0), Color.GRAY, new Point(0, 20), Color.LIGHT_GRAY);

    /** The Paint used to render the background of an item */
	public static Paint LIGHT_BACKGROUND_PAINT = new GradientPaint(new Point(0, 0), Color.LIGHT_GRAY.brighter(), new Point(0, 20), Color.LIGHT_GRAY);

    /** used in drawSwatch to determine the horizontal and vertical offsets between the set of lines in the icon */
    private static final int GRID_BUTTON_OFFSET = 10;
    /**
     * Grid line spacing in the icon: this value for icon type 1, doubled to 10 for any other icon
     * type.
     */
    private static final int GRID_BUTTON_GRID_SPACING = 5;
    
    /** True if horizontal grid lines should be visible */
    private boolean _hGridVisible = false;
    /** True if vertical grid lines should be visible */
    private boolean _vGridVisible = false;
    /** Gap between horizontal grid lines */
    private int _hGridSpacing = 2;
    /** Gap between vertical grid lines */
    private int _vGridSpacing = 2;
	
    /** Used to store the RGB values of the canvas background color and grid line color */
    private static int[] _rgbValues = new int[] {0, 0xc0ff};
    
	// the current paint
	private Paint _paint = null;

	protected G2DCanvasPropertiesSelector(String id) {
		super(id);
	}
	
	public G2DCanvasPropertiesSelector() {
        this("Graphics2D.CanvasProperties"); //$NON-NLS-1$
    }

	/**
	 * @return The Paint to be used to paint 2D objects
	 */
	public Paint getPaint() {
		// Stays null until setPaint receives a non-null paint value.
		return _paint;
	}
	
    /**
     * Does nothing; the button's action listener is replaced in createButton.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    
    }
         
    public boolean isEnabled(WmiView view){
        // The button stays enabled for every view, even when no document view is active.
        return true;
        
    }
    
    protected String getResourcePath() {
        return RESOURCES;
    }
    
    /**
     * Update the stroke color and fill color based on the model values of the 
     * outline and background colors.
     */
    protected void updateActiveColors() {
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView != null) {
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
            // True only when this method acquired the read lock itself, so only that lock is
            // released later.
            boolean readLockWasTaken = false;
            // A thread that already holds the write lock can read without a read lock, so none is
            // requested.
            if (!WmiModelLock.ownsWriteLock(docModel)) {
                readLockWasTaken = WmiModelLock.readLock(docModel, true);
            }
            // If neither lock is held, because the read lock was refused, nothing is read and the
            // fields keep their old values.
            if (readLockWasTaken || WmiModelLock.ownsWriteLock(docModel)) {
                try {
                    G2DAttributeSet activeAttributes = docModel.getActiveDrawingAttributes();
                    G2DPaintValue paintModelValue = this.getActivePaintValue(activeAttributes);
                    this.setPaint(paintModelValue);

                    // read the canvas attributes
                    G2DCanvasAttributeSet canvasAttributes = docModel.getActiveCanvasAttributes();
                    _hGridVisible = canvasAttributes.isHorizontalGridVisible();
                    _vGridVisible = canvasAttributes.isVerticalGridVisible();
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    // A write lock held on entry belongs to the caller and is left in place.
                    if (readLockWasTaken) {
                        WmiModelLock.readUnlock(docModel);
                    }
                }
            }            
        }
    }

    /**
     * Setter method for _paint
     */
	protected void setPaint(G2DPaintValue model) {
		G2DGraphicsStateFactory factory = G2DGraphicsStateFactory.getInstance();
		// A null model yields a null paint rather than a factory call.
		_paint = (model != null) ? factory.createPaint(model) : null;
	}

    /**
     * Returns the active paint value from the given attributes. The default implementation just
     * uses the outline color. 
     */
    protected G2DPaintValue getActivePaintValue(G2DAttributeSet attributes) {
        // Subclasses override this to choose a different attribute, such as a fill, as the paint
        // source.
        return attributes.getOutline();
    }

    /** Override createButton so that we can replace the action listener */
   public AbstractButton createButton(int iconStyle, int layout) {
       AbstractButton button = super.createButton(iconStyle, layout);
       // Detaching this command keeps the empty doCommand from being the click handler; the
       // trigger added next opens the popup instead.
       button.removeActionListener(this);
       button.addActionListener(createPopupTrigger(button));
       setUI(button, iconStyle);
       // Sized after the custom UI is installed so that the UI's preferred size is the one used.
       button.setSize(button.getPreferredSize());
       button.setRolloverEnabled(true);
       return button;
   }
   
   protected void setUI(AbstractButton button, int iconStyle)
   {
       CanvasPropertiesButtonUI buttonUI = new CanvasPropertiesButtonUI(iconStyle);
       // Toolbar buttons take the UI through their own install hook; any other button gets it
       // through the standard setUI.
       if (button instanceof WmiToolBarButton) {
           ((WmiToolBarButton)button).installCustomUI(buttonUI);
       } else {
           button.setUI(new CanvasPropertiesButtonUI(iconStyle));
       }         
   }


   /**
    * Create your popup trigger and return it. 
    * 
    * @return the popup trigger implementation
    */
   protected CanvasPropertiesTrigger createPopupTrigger(AbstractButton button) {
        return new CanvasPropertiesTrigger(button);
    }
   
   /**
    * A popup menu with controls for setting properties for the canvas.
    *
    */
   protected class CanvasPropertiesMenu extends JMenu {
	   private static final long serialVersionUID = -6032184709645143295L;
	/**
	 * The toolbar button that opened the menu; repainted after grid toggles and used as the
	 * swatches' color source.
	 */
	private Component _source;   
       private JCheckBox _drawHGridCheckBox = null;
       private SpinnerNumberModel _hGridModel = null;
       private JSpinner _hGridSpinner = null;
       private JCheckBox _drawVGridCheckBox = null;
       private SpinnerNumberModel _vGridModel = null;
       private JSpinner _vGridSpinner = null;
       
       /**
        * Constructor
        */
       public CanvasPropertiesMenu(Component source) {
           super();
           _source = source;
           this.setUI(new G2DPopupUI());
       }
       
       public void displayPopup(Component source) {
           JPopupMenu menuPopup = this.getPopupMenu();

           // Refreshes visibility, spacing and the shared colors so the controls below start from
           // the document's current state.
           readAttributeValues();
           
           // Reset the spinners and models
           _hGridSpinner = null;
           _vGridSpinner = null;
           _hGridModel = null;
           _vGridModel = null;
           
           // make the popup menu
           JPanel panel = new JPanel(new GridBagLayout());
           GridBagConstraints c = new GridBagConstraints();
           c.fill = GridBagConstraints.HORIZONTAL;
           panel.setBackground(Color.WHITE);
           
           // add the horizontal grid check box
           c.weightx = 0.5;
           c.gridx = 0;
           c.gridy = 0;
           String label = _resources.getStringForKey("HORIZONTAL_TITLE");
           _drawHGridCheckBox = new JCheckBox(label, _hGridVisible);
           _drawHGridCheckBox.setBackground(Color.WHITE);
           _drawHGridCheckBox.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   updateAttribute("canvas-show-h-grid", Boolean.valueOf(_drawHGridCheckBox.isSelected()));
                   // Repainting the toolbar button makes drawSwatch re-read the attributes, so the
                   // icon's horizontal lines switch between black and light gray.
                   _source.repaint();
               }});
           panel.add(_drawHGridCheckBox, c);
                     
           c.weightx = 0.5;
           c.gridx = 2;
           c.gridy = 0;
           // Range is 2 to 200 in steps of 1. The spacing read from the model must already lie in
           // that range, because SpinnerNumberModel rejects an initial value outside its bounds.
           _hGridModel = new SpinnerNumberModel(_hGridSpacing, 2, 200, 1);
           _hGridSpinner = new JSpinner(_hGridModel);
           _hGridSpinner.addChangeListener(new ChangeListener() {
               public void stateChanged(ChangeEvent event) {
                   // Fires on every spinner step. Clicking up from 2 to 3 writes 3 right away, so
                   // each step makes its own model update.
                   updateAttribute("canvas-grid-h-space", new Integer(_hGridModel.getNumber().intValue()));
               }});
           panel.add(_hGridSpinner, c);
           
           // add the vertical grid check box
           c.weightx = 0.5;
           c.gridx = 0;
           c.gridy = 1;
           label = _resources.getStringForKey("VERTICAL_TITLE");
           _drawVGridCheckBox = new JCheckBox(label, _vGridVisible);
           _drawVGridCheckBox.setBackground(Color.WHITE);
           _drawVGridCheckBox.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   updateAttribute("canvas-show-v-grid", Boolean.valueOf(_drawVGridCheckBox.isSelected()));
                   _source.repaint();
               }});
           panel.add(_drawVGridCheckBox, c);

           c.weightx = 0.5;
           // Only the last grid row has vertical weight, so it absorbs any extra height.
           c.weighty = 1.0;
           c.gridx = 2;
           c.gridy = 1;
           _vGridModel = new SpinnerNumberModel(_vGridSpacing, 2, 200, 1);
           _vGridSpinner = new JSpinner(_vGridModel);
           _vGridSpinner.addChangeListener(new ChangeListener() {
               public void stateChanged(ChangeEvent event) {
                   updateAttribute("canvas-grid-v-space", new Integer(_vGridModel.getNumber().intValue()));
               }});
           panel.add(_vGridSpinner, c);
           
           // make the color swatch sub-menu
           String canvasString = _resources.getStringForKey("CANVAS_LABEL");
           String lineString = _resources.getStringForKey("LINE_LABEL");
           
           // make and customize the labels
           JLabel canvasLabel = new JLabel(canvasString);
           canvasLabel.setBackground(Color.WHITE);
           JLabel lineLabel = new JLabel(lineString);
           lineLabel.setBackground(Color.WHITE);
           
           // make and customize the color swatches
           ColorSwatch canvasSwatch = new ColorSwatch(this, 0);
           ColorSwatch lineSwatch = new ColorSwatch(this, 1);

           // make and customize two sub-panels for the color swatches. Each has its own label.
           JPanel canvasPanel = new JPanel();
           canvasPanel.setBackground(Color.WHITE);
           canvasPanel.add(canvasLabel);
           canvasPanel.add(canvasSwatch);

           JPanel linePanel = new JPanel();
           linePanel.setBackground(Color.WHITE);
           linePanel.add(lineLabel);
           linePanel.add(lineSwatch);
           
           // make a panel to hold the two color swatch sub-panels.
           JPanel buttonPanel = new JPanel();
           buttonPanel.setBackground(Color.WHITE);
           buttonPanel.add(canvasPanel);
           buttonPanel.add(linePanel);
           
           // make and customize a main panel to hold the two sub-panels.
           JPanel mainPanel = new JPanel(new GridBagLayout());
           mainPanel.setBackground(Color.WHITE);
           GridBagConstraints mainC = new GridBagConstraints();
           mainC.weightx = 0.5;
           mainC.weighty = 1.0;
           mainC.fill = GridBagConstraints.HORIZONTAL;
           mainC.gridx = 0;
           mainC.gridy = 0;
           // Two pixels above and to the left, and five on the right, around both rows of the main
           // panel.
           mainC.insets = new Insets(2, 2, 0, 5);
           mainPanel.add(panel, mainC);
           mainC.gridy = 1;
           mainPanel.add(buttonPanel, mainC);
           
           // The trigger creates a new menu for each click, so the popup holds only this one
           // panel.
           menuPopup.add(mainPanel);
           // Opens the popup just below the invoking component, aligned with its left edge.
           menuPopup.show(source, 0, source.getHeight());
       }
       /**
        * {@inheritDoc}
        */
       public boolean isTopLevelMenu() {
           // Reports itself as a top-level menu whatever its parent is.
           return true; 
       }
       
       /**
        * Applies one canvas attribute change: it updates the active attribute set, stores it back
        * in the model, pushes it to the view, and then commits a model update.
        */
       private void updateAttribute(String name, Object value) {
            // update the associated canvas
            WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
            if (docView != null) {
                WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
                // If the write lock cannot be acquired, the change is dropped without any logging.
                if (WmiModelLock.writeLock(docModel, true)) {
                    try {
                        G2DCanvasAttributeSet attr = docModel.getActiveCanvasAttributes();
                        attr.addAttribute(name, value);
                        docModel.setActiveCanvasAttributes(attr);
                        docView.updateCanvasAttributes(attr);
                        docModel.update("Change Grid Properties");
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    }  finally {
                        // Released on every path, because this method took the lock.
                        WmiModelLock.writeUnlock(docModel);
                    }
                }
            }
       }
       
       
       /**
        * Create a color swatch button to control graphics attribute color selection
        */
       private class ColorSwatch extends G2DColorPicker implements G2DColorPicker.ColorPickerSource {
           private static final long serialVersionUID = 3367300072808575523L;
           
           private CanvasPropertiesMenu _popup;
           /**
            * Index into the shared static color array: 0 for canvas background, 1 for grid line.
            */
           private int _rgbIndex;
           
           /** Constructor */
           public ColorSwatch(CanvasPropertiesMenu menu, int rgbIndex) {
               super(null);
               _popup = menu;
               _rgbIndex = rgbIndex;
               
               // configure the look of the button
               setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
               setRolloverEnabled(true);
               setOpaque(false);
               
               // set the source of the colors populating the menu to be this button
               populateMenu(_popup._source);
               // The color picker's own popup is registered with the canvas popup as its invoker
               // rather than with this swatch.
               getPopupMenu().setInvoker(_popup.getPopupMenu());
           }
           
           protected void paintComponent(Graphics g) {
               // The stored value is a packed RGB integer; this Color constructor ignores the top
               // byte and paints fully opaque.
               g.setColor(new Color(_rgbValues[_rgbIndex]));
               
               // With the fixed 40 by 20 size and a border of 5, this fills a 30 by 10 rectangle
               // starting at (5, 5).
               g.fillRect(COLOR_SWATCH_BORDER, COLOR_SWATCH_BORDER, getWidth() - 2*COLOR_SWATCH_BORDER, getHeight() - 2*COLOR_SWATCH_BORDER);
           
               // put a border around the button that is a function of the rollover state of the button
               if (getModel().isRollover()) {
                   g.setColor(Color.BLACK);
               } else {
                   g.setColor(Color.LIGHT_GRAY);
               }
               // The outline sits at inset 5/2 = 2 in integer math, so its corners are (2, 2) and
               // (37, 17).
               g.drawLine(COLOR_SWATCH_BORDER / 2, COLOR_SWATCH_BORDER / 2, getWidth()-COLOR_SWATCH_BORDER / 2 - 1, COLOR_SWATCH_BORDER / 2);
               g.drawLine(COLOR_SWATCH_BORDER / 2, COLOR_SWATCH_BORDER / 2, COLOR_SWATCH_BORDER / 2, getHeight()-COLOR_SWATCH_BORDER / 2 - 1);
               g.drawLine(COLOR_SWATCH_BORDER / 2, getHeight()-COLOR_SWATCH_BORDER / 2 - 1, getWidth()-COLOR_SWATCH_BORDER / 2 - 1, getHeight()-COLOR_SWATCH_BORDER / 2 - 1);
               g.drawLine(getWidth()-COLOR_SWATCH_BORDER / 2 - 1, COLOR_SWATCH_BORDER / 2, getWidth()-COLOR_SWATCH_BORDER / 2 - 1, getHeight()-COLOR_SWATCH_BORDER / 2 - 1);
           }
           
           public void setColorIndex(int index) {
               // The parameter is a packed RGB value, not an index. It goes into the static array,
               // so every selector instance sees the new color.
               _rgbValues[_rgbIndex] = index;
               repaint();
               if (_rgbIndex == 0) {
                   updateAttribute("canvas-background-color", new Color(_rgbValues[_rgbIndex]));
               } else {
                   updateAttribute("canvas-grid-color", new Color(_rgbValues[_rgbIndex]));
               }
           }
           
           public int getColorIndex() {
               return _rgbValues[_rgbIndex];
           }
           
           /**
            * {@inheritDoc}
            */
           public Component getComponent() {
               return this;
           }
           
           /**
            * {@inheritDoc}
            */
           public Dimension getSize() {
               // The swatch is always 40 by 20. getWidth and getHeight are overridden to match, so
               // the painting math uses these values rather than the laid-out bounds.
               return COLOR_SWATCH_SIZE;
           }
           
           /**
            * {@inheritDoc}
            */
           public Dimension getMaximumSize() {
               return this.getSize();
           }
           
           /**
            * {@inheritDoc}
            */
           public Dimension getMinimumSize() {
               return this.getSize();
           }
           
           /**
            * {@inheritDoc}
            */
           public Dimension getPreferredSize() {
               return this.getSize();
           }
           
           /**
            * {@inheritDoc}
            */
           public int getHeight() {
               return COLOR_SWATCH_SIZE.height;
           }
           
           /**
            * {@inheritDoc}
            */
           public int getWidth() {
               return COLOR_SWATCH_SIZE.width;
           }
       }
   }

   /**
    * An inner class that knows how to respond to an action event.
    */
   protected class CanvasPropertiesTrigger implements ActionListener
   {
       /**
        * The button the popup is anchored to and whose repaint reflects grid changes.
        */
       protected AbstractButton _button;

       /**
        * Constructor for the popup menu trigger
        */
       protected CanvasPropertiesTrigger(AbstractButton button) {
           _button = button;
       }

       public void actionPerformed(ActionEvent event) {
           // A fresh menu on every click rebuilds its controls from the current attributes.
           CanvasPropertiesMenu menuPopup =
               new CanvasPropertiesMenu(_button);
           menuPopup.displayPopup(_button);            
       }         
   }

   /**
    * Our custom ButtonUI
    */
   private class CanvasPropertiesButtonUI extends G2DSelectorButtonUI
   {
       /**
        * Constructor
        */
       public CanvasPropertiesButtonUI(int iconStyle) {
           super(iconStyle);
       }   

       protected void drawSwatch(Graphics g, Component c) {       
           // Takes a read lock and refreshes the fields on every paint, so the icon follows the
           // current canvas settings.
           G2DCanvasPropertiesSelector.this.readAttributeValues();
           
           Graphics2D g2D = (Graphics2D)g;
           
           // Icon type 1 uses the regular button size and any other type the large size.
           Dimension buttonDimension = (iconType == 1 ? PREFERRED_BUTTON_SIZE : PREFERRED_BUTTON_LARGE_SIZE);
           // The grid starts iconType * 10 pixels in and is 30 * iconType pixels narrower than the
           // button. For type 1 that is x = 10, width = button width - 30, y = 3, and height =
           // button height - 6.
           drawGrid(g2D, iconType * GRID_BUTTON_OFFSET, OUTLINE_BORDER, buttonDimension.width - iconType * 3 * GRID_BUTTON_OFFSET, buttonDimension.height - 2 * OUTLINE_BORDER);
       }
       
       /**
        * Draws a grid within the given rectangular area.
        */
       protected void drawGrid(Graphics2D g2D, int x, int y, int width, int height) {
           g2D.setStroke(new BasicStroke(OUTLINE_STROKE_WIDTH));
           int gridSpace = (iconType == 1 ? GRID_BUTTON_GRID_SPACING : 2 * GRID_BUTTON_GRID_SPACING);
           
           // Draw the vertical grid lines
           if (_vGridVisible) {
               g2D.setColor(Color.BLACK);
           } else {
               g2D.setColor(Color.LIGHT_GRAY);
           }
           // Lines start one spacing in and stop before the edge. With width 20 and spacing 5,
           // they fall at x+5, x+10 and x+15.
           for (int i = gridSpace; i < width; i += gridSpace) {
               g2D.drawLine(x + i, y, x + i, y + height);
           }
           
           // Draw the horizontal grid lines
           if (_hGridVisible) {
               g2D.setColor(Color.BLACK);
           } else {
               g2D.setColor(Color.LIGHT_GRAY);
           }
           for (int i = gridSpace; i < height; i += gridSpace) {
               g2D.drawLine(x, y + i, x + width, y + i);
           }
       }

       protected void updateStyle() {
           // Refreshes the paint and grid visibility whenever the UI restyles the button.
           G2DCanvasPropertiesSelector.this.updateActiveColors();
           
       }
   }

   /**
    * Copies visibility, spacing and both colors from the active canvas attributes into the fields
    * the popup and the icon read.
    */
   private void readAttributeValues() {
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView != null) {
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
            // Unlike updateActiveColors, this always requests a read lock and does not check for a
            // write lock already held.
            if (WmiModelLock.readLock(docModel, true)) {
                try {
                    // read the canvas attributes
                    G2DCanvasAttributeSet canvasAttributes = docModel.getActiveCanvasAttributes();
                    _hGridVisible = canvasAttributes.isHorizontalGridVisible();
                    _vGridVisible = canvasAttributes.isVerticalGridVisible();
                    _hGridSpacing = canvasAttributes.getHorizontalGridSpacing();
                    _vGridSpacing = canvasAttributes.getVerticalGridSpacing();
                    
                    // update the color swatch values
                    Color canvasColor = canvasAttributes.getBackgroundColor();
                    // A null color leaves the shared array entry unchanged, keeping either its
                    // earlier value or its initial default.
                    if (canvasColor != null) {
                        _rgbValues[0] = canvasColor.getRGB();
                    }
                    Color lineColor = canvasAttributes.getGridColor();
                    if (lineColor != null) {
                        _rgbValues[1] = lineColor.getRGB();
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    // Released here because this method acquired the read lock.
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }
    }
}
