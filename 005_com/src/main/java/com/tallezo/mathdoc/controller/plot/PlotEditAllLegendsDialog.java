package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.plot.PlotLegendEntryKeyModel;
import com.tallezo.mathdoc.model.plot.PlotLegendEntryModel;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * This class is responsible for dialog used by the "Edit All Legend" command
 * for the plot builder.  It shows the keys of all the legend entries and
 * opens an editor for the selected one.
 */
public class PlotEditAllLegendsDialog extends WmiDialog implements ActionListener, KeyListener {
	
	// 
	// Used to avoid a compiler warning.
	//
	private static final long serialVersionUID = 1L;
	
	/**
	 * The label used for a given legend caption.
	 */
	private static final String LABEL_LEGEND_OBJECT = "Plot.Legend.EDIT.label-legend-object";
    /**
     * The label used by the "message" area for an associated legned entry.
     */
	private static final String LABEL_LEGEND_MESSAGE = "Plot.Legend.EDIT.label-legend-message";
    /**
     *  The title for the dialog showing all the legend entries
     */
	private static final String TITLE = "Plot.Legend.EDIT.title";
	
    /**
     * This is the base name of the resource bundle that supplies the label and title keys above.
     */
    private static final String RESOURCES = "com.tallezo.mathdoc.controller.plot.resources.Plot"; 
	
    /**
     * A reference to the current document view.
     */
    private WmiMathDocumentView currentDocView;
    
    /**
     * The combo box holding the rendered images of the legend entry keys.
     */
    private JComboBox combo;
	
    /**
     * The legend model used throughout the life of the dialog.
     */
    private PlotLegendModel legendModel;
    
    /**
     * okAction maps the combo selection to this array by position. The two stay aligned only while
     * every entry adds exactly one image to the combo.
     */
    PlotLegendEntryModel[] entryModels;
	
	/**
	 * A dialog used to depict all the legend entries for a given
	 * plot builder.
	 * 
	 * @param owner The parent frame which owns this model.
	 * @param docView The current document view.
	 * @param model The legend model from which we will
	 * depict all the associated legend entries.
	 */
	public PlotEditAllLegendsDialog(Frame owner, WmiMathDocumentView docView, PlotLegendModel model) {
		super(owner);	
		setTitle(TITLE);
		this.legendModel = model;
		this.currentDocView = docView;
		layoutDialog();
	}
    
    /**
     * A dialog used to depict all the legend entries for a given
     * plot builder.
     * 
     * @param parent The parent dialog which owns this dialog.
     * @param docView The current document view.
     * @param model The legend model from which we will
     * depict all the associated legend entries.
     */
    public PlotEditAllLegendsDialog(JDialog parent, WmiMathDocumentView docView, PlotLegendModel model) {
        super(parent);
        setTitle(TITLE);
        this.legendModel = model;
        this.currentDocView = docView;
        layoutDialog();
    }
    
    @Override
    protected void addComponents() {
    	Container contentPanel = getContentPane();
    	contentPanel.setLayout(new GridBagLayout());
    	// The empty combo is created before any locking. This means okAction and the layout always
    	// have a combo, even without a document view or read lock.
    	combo = createComboBox(new String[]{});
    	if(currentDocView != null) {
        	WmiMathDocumentModel docModel = currentDocView.getModel().getDocument();
        	// The lock is requested with true. If it is not obtained, none of the controls below
        	// are added and the dialog stays empty.
        	if(docModel != null && WmiModelLock.readLock(docModel, true)) {
        		try {
					List entries = WmiModelSearcher.collectDescendants(legendModel ,WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_LEGEND_ENTRY));
					this.entryModels = new PlotLegendEntryModel[entries.size()];
					// The array has the same size as the search result, so toArray fills it in
					// place and keeps search order.
					entries.toArray(entryModels);
					int imageCount = 0;
					for (PlotLegendEntryModel m : entryModels) {
						//@NOTE we only require the first one!
						PlotLegendEntryKeyModel entryKey = (PlotLegendEntryKeyModel)WmiModelSearcher.findFirstDescendantForward(m, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_LEGEND_ENTRY_KEY));
	                    // modelToView can return null when the key has no view. That entry then
	                    // adds no image.
	                    WmiPositionedView keyView = (WmiPositionedView)WmiViewUtil.modelToView(currentDocView, entryKey, 0);
	                    if(keyView != null) {
	                        // The key view is rendered to an image at its own width constraint, so
	                        // the combo shows each key as it appears in the plot.
	                        BufferedImage image = WmiViewUtil.drawViewToImage(keyView, new WmiRenderContext(currentDocView), keyView.getWidthConstraint(false));
	                        combo.addItem(image);
	                        entryModels[imageCount++] = m;
	                    }
					}	
					entryModels = Arrays.copyOf(entryModels, imageCount);
					// The listener and renderer are attached only after the combo is filled.
					combo.addActionListener(this);
					combo.setRenderer(new LegendKeyRenderer());
					combo.setBackground(Color.WHITE);
					if(entryModels.length > 0) {
						// The guard is needed because setSelectedIndex(0) on an empty combo throws
						// IllegalArgumentException.
						combo.setSelectedIndex(0);
					}
				} catch(WmiNoReadAccessException ex) {
					WmiErrorLog.log(ex);
				} finally {
					// The lock is released here, before the buttons and layout are built, since
					// they do not read the model.
					WmiModelLock.readUnlock(docModel);
				}
				createOKButton();
				createCancelButton();
				WmiDialogLabel objectLabel = createLabel(LABEL_LEGEND_OBJECT);
				WmiDialogLabel messageLabel = createLabel(LABEL_LEGEND_MESSAGE);
			
				// Layout: row 0 holds the label in column 0 and the combo spanning columns 1 to 3.
				// Row 1 holds the message across all four columns. Row 2 holds glue, then OK and
				// Cancel.
				GridBagConstraints c = new GridBagConstraints();
				c.insets = new Insets(5,0,5,0);
				c.gridx = 0;
				c.gridy = 0;
				c.gridwidth = 1;
				c.fill = GridBagConstraints.NONE;
				c.anchor = GridBagConstraints.EAST;
				contentPanel.add(objectLabel, c);
				
				c.gridx++;
				c.anchor = GridBagConstraints.WEST;
				c.gridwidth = 3;
				c.fill = GridBagConstraints.HORIZONTAL;
				contentPanel.add(combo, c);
				
				c.gridx = 0;
				c.gridy++;
				c.anchor = GridBagConstraints.WEST;
				c.gridwidth = 4;
				c.fill = GridBagConstraints.HORIZONTAL;
				contentPanel.add(messageLabel, c);
	
				c.gridy++;
				c.gridwidth = 1;
				c.gridx = 1;
				// Only the glue gets horizontal weight, so extra width goes to it and pushes the
				// buttons to the right.
				c.weightx = 1.0;
				c.anchor = GridBagConstraints.EAST;
				c.fill = GridBagConstraints.HORIZONTAL;
				contentPanel.add(Box.createHorizontalGlue(), c);
				
				c.fill = GridBagConstraints.NONE;
				c.gridx++;
				// weightx is reset so that the OK and Cancel columns do not stretch.
				c.weightx = 0;
				contentPanel.add(okButton, c);	
				c.gridx++;
				contentPanel.add(cancelButton, c);
				
				pack();
			}
		}
	}
    
    /**
     * Selection changes need no handling.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
	}
    

	/**
	 * Opens the popup editor of the legend entry currently selected.
	 */
	@Override
	protected void okAction() {
		// getSelectedIndex returns -1 when nothing is selected, which the bounds check below
		// rejects.
		int index = combo.getSelectedIndex();
		if(index < entryModels.length && index >= 0 && entryModels[index] != null) {
			try {
				WmiView view = WmiViewUtil.modelToView(currentDocView, entryModels[index], 0);
				// The entry's view may itself be the drawing container. Otherwise the first
				// container among its descendants is used.
				if(view instanceof G2DDrawingContainerView) {
					((G2DDrawingContainerView)view).createPopupEditor();
				} else if(view != null) {
					WmiView editorView = WmiViewSearcher.findFirstDescendantForward(view, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
					if (editorView != null) {
						((G2DDrawingContainerView)editorView).createPopupEditor();
					}
				}

			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
		}
		// This runs whether or not an editor was opened.
		super.okAction();
	}	
    
    /** 
	 * Not used.
     */
	@Override
	public void keyPressed(KeyEvent evt) {
		
	}

	/**
	 * Not used.
	 */
	@Override
	public void keyReleased(KeyEvent evt) {
		
	}
	
	/**
	 * Not used.
	 */
	@Override
	public void keyTyped(KeyEvent evt) {
		
	}

	/**
	 * This gets the associated string resources.
	 */
    @Override
    protected String getResourcePath() {
        return RESOURCES;
    }
	
	/**
	 * A single label is reused for every cell. Only Image values change its icon.
	 */
	private class LegendKeyRenderer extends JLabel implements ListCellRenderer {
		
		/**
		 * to avoid the warnings...
		 */
		private static final long serialVersionUID = 1L;

		public LegendKeyRenderer() {
			super();
			setOpaque(true);
			setHorizontalAlignment(JLabel.CENTER);
			setVerticalAlignment(JLabel.CENTER);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			// The background is always white, so the selected row is not highlighted.
			setBackground(Color.WHITE);
			if (value instanceof Image) {
				setIcon(new ImageIcon((Image)value));
			}
			return this;
		}
	}
	
}
