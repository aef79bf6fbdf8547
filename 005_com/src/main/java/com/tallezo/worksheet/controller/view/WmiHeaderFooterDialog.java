/*
 * Lets the user edit the "header" and "footer" attributes of a math document model, either by
 * picking a predefined layout or by typing left, center and right text with placeholder tokens and
 * images. Two WmiCustomHeaderFooter instances, one per side, load their state from the model when
 * built, own the text fields and image data, and turn them back into WmiHeaderFooterAttributeSet
 * objects. updateModel writes both sets under the model's write lock and is run by OK, Print and
 * Print Preview. The predefined combo index is derived from the field text, so the predefined tab
 * and the custom tabs are kept in step in both directions. The options and image-replace dialogs
 * are inner classes that read and write the shared state directly.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.insert.WmiImageLoader;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiHeaderFooterAttributeSet;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Non-modal dialog whose fields dateFormat and firstNumber are shared by the header and footer
 * panels and written into both attribute sets.
 */
public class WmiHeaderFooterDialog extends WmiWorksheetDialog {

    private static final long serialVersionUID = 0L;
    /**
     * Resource bundle path returned by getResourcePath here and in both inner dialogs.
     */
    protected static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.view.resources.View";
    /**
     * Resource keys for the predefined combo; their positions must match DEFAULT_INDEX through
     * USER_DEFINED, because updateFields and getComboIndex work with indices, not with these
     * strings.
     */
    private static final String[] CHOICES = { "Header_Footer.Combo.None",
            "Header_Footer.Combo.-.Date.Page", "Header_Footer.Combo.-.Page.Date",
            "Header_Footer.Combo.-.-.Pages", "Header_Footer.Combo.Custom" };
    
    /**
     * Resource keys for the date-format combo, ordered to match DATE_COMBO_SHORT through
     * DATE_COMBO_FULL; getDateFormat and setSelectedIndex translate between these positions and
     * the stored value.
     */
    protected static final String[] DATE_FORMATS = {
        "CustomHeaderFooter.DateFormat.Combo.SHORT",
        "CustomHeaderFooter.DateFormat.Combo.MEDIUM",
        "CustomHeaderFooter.DateFormat.Combo.LONG",
        "CustomHeaderFooter.DateFormat.Combo.FULL",
    };
    private static final int DATE_COMBO_SHORT = 0;
    private static final int DATE_COMBO_MEDIUM = 1;
    private static final int DATE_COMBO_LONG = 2;
    private static final int DATE_COMBO_FULL = 3;
    
    /**
     * Width in pixels forced on both predefined combos; their height stays at the header combo's
     * preferred height.
     */
    private static final int PREFERRED_WIDTH = 140;
    /**
     * Combo positions returned by getComboIndex and handled by updateFields; USER_DEFINED is the
     * fallback for any text that matches no predefined layout.
     */
    private static final int DEFAULT_INDEX = 0;
    private static final int DATE_PAGE = 1;
    private static final int PAGE_DATE = 2;
    private static final int PAGE1_OF = 3;
    private static final int USER_DEFINED = 4;
    public static final int DEFAULT_IMAGE_HEIGHT = 80;   // maximum initial height of an inserted image

    private WmiMathDocumentModel model;
    private WmiCustomHeaderFooter customHeader;
    private WmiCustomHeaderFooter customFooter;

    private JComboBox headerCombo;
    private JComboBox footerCombo;
    private WmiDialogLabel headerLabel;
    private WmiDialogLabel footerLabel;
    protected JButton printButton;
    protected AbstractButton printPreviewButton;
    protected JPanel okCancelButtonPanel;
    protected JPanel printButtonsPanel;
    protected JPanel headerPanel;
    protected JPanel footerPanel;
    
    /**
     * Stored date format value, not a combo position: getDateFormat maps combo entries to it in
     * reverse order, so the starting 2 is shown by setSelectedIndex as the MEDIUM entry. When both
     * a header and a footer set exist in the model, the footer's loaded value wins because the
     * footer panel is built second.
     */
    int dateFormat = DATE_COMBO_LONG;
    /**
     * Page number given to the very first page, edited through a 0..5000 spinner and written into
     * both the header and footer sets.
     */
    int firstNumber = 1;
        
    public WmiHeaderFooterDialog(WmiView view, WmiMathDocumentModel model) {
        // The model is assigned before the panels are built because each panel's constructor reads
        // existing attributes through getAttributes, which locks this.model.
        this.model = model;
        customHeader = new WmiCustomHeaderFooter(view, model, true);
        customFooter = new WmiCustomHeaderFooter(view, model, false);
        setTitle("Header_Footer.Dialog.Title");
        // Runs before layoutDialog so the combos, labels and button panels exist before the dialog
        // is laid out.
        createDialogComponents();
        layoutDialog();
    }

    @Override
    protected String getResourcePath() {
        return DLG_RESOURCES;
    }

    @Override
    protected boolean makeModal() {
        return false;
    }
    
    protected void createDialogComponents() {
        createButtonPanel();

        headerLabel = createLabel("Header_Footer.Combo.Label.Header");
        footerLabel = createLabel("Header_Footer.Combo.Label.Footer");
        headerCombo = createComboBox(CHOICES);
        footerCombo = createComboBox(CHOICES);
        // Header combo box listener
        headerCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Picking a predefined entry rewrites the header fields; index -1 (no selection)
                // and USER_DEFINED leave the typed text alone, see updateFields.
                int index = headerCombo.getSelectedIndex();
                customHeader.updateFields(index);
            }
        });
        // Footer combo box listener
        footerCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                int index = footerCombo.getSelectedIndex();
                customFooter.updateFields(index);
            }
        });
        // Combos are set from the panels' current text after the listeners are attached; any
        // action this fires can only rewrite the fields with the same layout, which delocalizes to
        // the same stored text.
        setComboIndices();
        
        Dimension preferredSize = headerCombo.getPreferredSize();        
        Dimension size = new Dimension(PREFERRED_WIDTH, preferredSize.height);        
        headerCombo.setPreferredSize(size);        
        footerCombo.setPreferredSize(size);
        
        // Predefined header and footer choices
        headerPanel = new JPanel();
        headerPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        headerPanel.add(headerLabel);
        headerPanel.add(headerCombo);
        
		footerPanel = new JPanel();
        footerPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        footerPanel.add(footerLabel);
        footerPanel.add(footerCombo);
    }

    protected void setComboIndices() {
        headerCombo.setSelectedIndex(customHeader.getComboIndex());
        footerCombo.setSelectedIndex(customFooter.getComboIndex());        
    }

    /**
     * Reads one attribute from the model under a read lock, returning null when the lock isn't
     * obtained, the key is absent or the value isn't a WmiHeaderFooterAttributeSet. The unlock in
     * finally is guarded by locked, so it only releases a lock that was actually taken; a
     * WmiNoReadAccessException is logged and yields null.
     */
    protected WmiHeaderFooterAttributeSet getAttributes(String key) {
        WmiHeaderFooterAttributeSet result = null;
        boolean locked = false;
        try {
            locked = WmiModelLock.readLock(this.model, true);
            if (locked) {
                WmiAttributeSet regionSet = this.model.getAttributes();
                // The instanceof test also rejects a null attribute set.
                if (regionSet instanceof WmiAttributeSet) {
                    Object attr = regionSet.getAttribute(key);
                    if (attr instanceof WmiHeaderFooterAttributeSet) {
                        result = (WmiHeaderFooterAttributeSet) attr;
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            if (locked) {
                WmiModelLock.readUnlock(this.model);
            }
        }
        return result;
    }
    
    /**
     * Builds the print buttons and the OK/Cancel panel. On Mac no Print Preview button is created,
     * so every use of printPreviewButton here sits behind the same isMac test.
     * WmiCustomHeaderFooter.createDialogComponents also calls this method, so it runs once per
     * panel and again from createDialogComponents; the fields keep the set built last.
     */
    protected void createButtonPanel() {
        okCancelButtonPanel = createDefaultButtonsPanel();        
        printButton = createButton("Header_Footer.Dialog.Print.Button");
        if (!RuntimePlatform.isMac()) {
			printPreviewButton = createButton("Header_Footer.Dialog.PrintPreview.Button");
			printPreviewButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// updateModel runs first so the command works on the edited header and footer
					// rather than the ones already stored; Print does the same.
					updateModel();
					WmiCommand.invokeCommand("File.PrintPreview");
				}
			});
		}
        printButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateModel();
                WmiCommand.invokeCommand("File.Print");
            }
        });
        if (!RuntimePlatform.isMac()) {
			setButtonsToSameSize(new AbstractButton[] { printButton, printPreviewButton });
		}
        printButtonsPanel = new JPanel();
        printButtonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        printButtonsPanel.add(printButton);
        if (!RuntimePlatform.isMac()) {
			printButtonsPanel.add(printPreviewButton);
		}
    }
    
    /**
     * Sets all four size properties so layout managers that honor minimum, preferred or maximum
     * size all give the button this exact size.
     */
    protected void forceSize(AbstractButton button, Dimension size) {
        button.setSize(size);
        button.setPreferredSize(size);
        button.setMinimumSize(size);
        button.setMaximumSize(size);
    }
    
    /**
     * Gives every button the preferred size of the widest one, height included: preferred sizes
     * 80x25 and 110x26 both become 110x26. On a width tie the first button's size stays, and an
     * empty array does nothing. Every element must be non-null, which is why the caller skips this
     * on Mac.
     */
    protected void setButtonsToSameSize(AbstractButton[] buttons) {
        Dimension maxSize = new Dimension(0, 0);
        Dimension size;
        for (int i = 0; i < buttons.length; i++) {
            size = buttons[i].getPreferredSize();
            if (size.getWidth() > maxSize.getWidth()) {
                maxSize = size;
            }
        }
        for (int i = 0; i < buttons.length; i++) {
            forceSize(buttons[i], maxSize);
        }
    }

    /**
     * Builds the content pane: three tabs (predefined combos, custom header, custom footer) in the
     * center, with the print buttons west and OK/Cancel east along the bottom. It needs
     * headerPanel, footerPanel and the button panels from createDialogComponents, and calls
     * createCustomComponents once per panel because a Swing component can have only one parent.
     */
    protected void addComponents() {
        // Three spaces appended to each tab title widen the tabs.
        String tabSpacer = "   ";
        int insetTop = 40;
        int insetLeft = 20;
        int insetBottom = 30;
        int insetRight = 20;

        JPanel previewPanel = new JPanel();
        previewPanel.setBorder(BorderFactory.createEmptyBorder(insetTop, 0, insetBottom, 0));
        previewPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 50, 5));
        previewPanel.add(headerPanel);
        previewPanel.add(footerPanel);

	    JPanel customHeaderPanel = customHeader.createCustomComponents();
	    customHeaderPanel.setBorder(BorderFactory.createEmptyBorder(insetTop, insetLeft, insetBottom, insetRight));
        
	    JPanel customFooterPanel = customFooter.createCustomComponents();
	    customFooterPanel.setBorder(BorderFactory.createEmptyBorder(insetTop, insetLeft, insetBottom, insetRight));

	    JTabbedPane tabbedPane = new JTabbedPane();
	    tabbedPane.addTab(mapResourceKey("Header_Footer.Predefined.Tab.Title") + tabSpacer, previewPanel);  //$NON-NLS-1$
	    tabbedPane.addTab(mapResourceKey("CustomHeaderFooter.DialogTitle.Header") + tabSpacer, customHeaderPanel); //$NON-NLS-1$
	    tabbedPane.addTab(mapResourceKey("CustomHeaderFooter.DialogTitle.Footer") + tabSpacer, customFooterPanel); //$NON-NLS-1$

	    tabbedPane.addChangeListener(new ChangeListener() {
	    	public void stateChanged(ChangeEvent changeEvent) {
	    		Object source = changeEvent.getSource();
	    		if (source instanceof JTabbedPane) {
	    			JTabbedPane pane = (JTabbedPane)source;
	    			int selectedIndex = pane.getSelectedIndex();
	    			// Returning to the predefined tab re-derives each combo index from the text
	    			// typed in the custom tabs, so the combos reflect edits made there.
	    			if (selectedIndex == 0) { // predefined tab
	    				headerCombo.setSelectedIndex(customHeader.getComboIndex());
	    				footerCombo.setSelectedIndex(customFooter.getComboIndex());
	    			}
	    		}
	    	}
	    });
	    
        // main panel
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabbedPane, BorderLayout.CENTER);

        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new BorderLayout());
        buttonsPanel.add(printButtonsPanel, BorderLayout.WEST);
        buttonsPanel.add(okCancelButtonPanel,  BorderLayout.EAST);
        getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
    }

    /**
     * Writes the edits into the model before the base class's OK handling runs.
     */
    protected void okAction() {
        updateModel();
        super.okAction();
    }

    /**
     * Collects the header set from customHeader and the footer set from customFooter; each getter
     * returns null on the other instance, so each key is written from its own panel only. Both
     * sets are added and model.update(null) runs under one write lock, and when the lock isn't
     * obtained nothing is written and no error is shown.
     */
    protected void updateModel() {
        WmiHeaderFooterAttributeSet headerAttr = customHeader.getUpdatedHeaderAttributes();
        WmiHeaderFooterAttributeSet footerAttr = customFooter.getUpdatedFooterAttributes();        

        boolean got_lock = false;
		try {
        	got_lock = WmiModelLock.writeLock(model, true);
        	if (got_lock) {
	            if (headerAttr != null) {
	                model.addAttribute("header", headerAttr);
	            }
	            if (footerAttr != null) {
	                model.addAttribute("footer", footerAttr);    
	            }
	            model.update(null);
        	}
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(model);
        }
        // Re-derives the combo indices from the fields after writing, so the predefined tab
        // matches what was saved.
        setComboIndices();
    }

    /**
     * Yes/no prompt shown before the focused slot's existing image is replaced. replace starts
     * false and is set only by the OK listener, so Cancel or closing the window reads as no.
     */
    class WmiReplaceImageDialog extends WmiDialog {

    	private static final long serialVersionUID = 0L;
		private boolean replace = false;
		
		public WmiReplaceImageDialog(WmiDialog parent) {
			super(parent);
			setTitle("CustomHeaderFooter.ReplaceImage.Title"); //$NON-NLS-1$
			layoutDialog();
		}
		
		protected String getResourcePath() {
			return DLG_RESOURCES;
		}

		// Allow access to user's answer
		public boolean isReplace() {
			return replace;
		}
		
		protected void addComponents() {
			JPanel buttonPanel = createDefaultButtonsPanel();
			JLabel warningLabel = createLabel(mapResourceKey("CustomHeaderFooter.ReplaceImage.Warning.Label")); //$NON-NLS-1$
			JLabel questionLabel = createLabel(mapResourceKey("CustomHeaderFooter.ReplaceImage.Question.Label")); //$NON-NLS-1$
			warningLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			questionLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			// isInsertImageAllowed reads the flag right after setVisible returns, so it holds the
			// answer only if that call blocks until the dialog closes.
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					replace = true; // user confirmed
				}
			});
	        getContentPane().setLayout(new BorderLayout());
	        getContentPane().add(warningLabel, BorderLayout.NORTH);
	        getContentPane().add(questionLabel, BorderLayout.CENTER);
	        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		}
    }
    
    /*
     * Dialog options panel with custom options: start numbering on page#, page starting #,
     * date format, image scaling ratio
     */
    class WmiCustomOptions extends WmiDialog {

		private static final long serialVersionUID = 1L;

        /**
         * Controls filled from the shared dialog state and from parentPanel when built; nothing is
         * read back until OK.
         */
        JComboBox dateFormatCombo;
        JSpinner beginNumberingOnSpinner;
        JSpinner imageScaleSpinner;
        JSpinner startPageNumberSpinner;
        WmiDialogLabel dateFormatLabel;
        WmiDialogLabel imageScaleLabel;
        WmiDialogLabel startPageNumberLabel;
        WmiDialogLabel beginNumberingOnLabel;
        /**
         * The header or footer panel whose numbering start and focused image scale these options
         * edit.
         */
        WmiCustomHeaderFooter parentPanel;
        
        public WmiCustomOptions (WmiHeaderFooterDialog parent, WmiCustomHeaderFooter panel) {
            super(parent);
            // parentPanel is set before createDialogComponents, which reads its isHeader,
            // beginNumberingOn and image data.
            parentPanel = panel;
            setTitle("CustomHeaderFooter.Options.Dialog.Title"); //$NON-NLS-1$
            createDialogComponents();
            layoutDialog();
        }

        protected String getResourcePath() {
            return DLG_RESOURCES;
        }

        protected void addComponents() {
            JPanel panel = new JPanel();
            // Four rows of label and control pairs with 8-pixel gaps, placed above the buttons.
            panel.setLayout(new GridLayout(4, 2, 8, 8));
            panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 20, 10));
            
            panel.add(beginNumberingOnLabel);
            panel.add(beginNumberingOnSpinner);
            panel.add(startPageNumberLabel);
            panel.add(startPageNumberSpinner);
            panel.add(dateFormatLabel);
            panel.add(dateFormatCombo);
            panel.add(imageScaleLabel);
            panel.add(imageScaleSpinner);

            getContentPane().setLayout(new BorderLayout());
            getContentPane().add(panel, BorderLayout.NORTH);
            getContentPane().add(createDefaultButtonsPanel(), BorderLayout.EAST);

            // On OK the values go straight into the shared fields and parentPanel; the model isn't
            // touched until updateModel runs from the main dialog. dateFormat and firstNumber
            // therefore apply to both header and footer, while beginNumberingOn and the image
            // scale belong to this panel only.
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// numeric format for date display
                	int comboIndex = dateFormatCombo.getSelectedIndex();
                	dateFormat = getDateFormat(comboIndex);
                	// image scaling ratio
                	int scale = getSpinnerValueAsInt(imageScaleSpinner);
                	// The scale goes to whichever slot last had focus even when it holds no image,
                	// in which case the disabled spinner still holds 100.
                	setImageScale(scale);
                	// page number at the very beginning of the document
                	firstNumber = getSpinnerValueAsInt(startPageNumberSpinner);
                	// first page to start numbering
                	parentPanel.beginNumberingOn = getSpinnerValueAsInt(beginNumberingOnSpinner);
                }
            });
        }
        /**
         * Maps a combo position to the stored value in reverse order: SHORT 0 gives 3, MEDIUM 1
         * gives 2, LONG 2 gives 1, FULL 3 gives 0; any other index, such as -1 with nothing
         * selected, gives 2. setSelectedIndex is its inverse.
         */
        public int getDateFormat(int comboIndex) {
        	int dateFormat = 2;
        	switch (comboIndex) {
        		case DATE_COMBO_SHORT:
        			dateFormat = 3;
        			break;
        		case DATE_COMBO_MEDIUM:
        			dateFormat = 2;
        			break;
        		case DATE_COMBO_LONG:
        			dateFormat = 1;
        			break;
        		case DATE_COMBO_FULL:
        			dateFormat = 0;
        			break;
        		default:
        			break;
        	}
			return dateFormat;
        }
        
		/**
		 * Returns the spinner's integer after pushing any typed text into its model. If the text
		 * doesn't parse, commitEdit throws and the editor is reset to the model's current value,
		 * so typing "abc" over 5 returns 5. A value that isn't an Integer yields 100.
		 */
		protected int getSpinnerValueAsInt(JSpinner spinner) {
			int val = 100;

			// make sure we're using the editor value
			try {
				spinner.commitEdit();
			} catch (ParseException ex) {
				// if parse failed, use last known value
				JComponent editor = spinner.getEditor();
				if (editor instanceof JSpinner.DefaultEditor) {
					JSpinner.DefaultEditor de = (JSpinner.DefaultEditor)editor;
					de.getTextField().setValue(spinner.getValue());
				}
			}
			Object value = spinner.getValue();
			if (value instanceof Integer) {
				val = ((Integer)value).intValue();
			}
			return val;
		}
        
		/**
		 * Inverse of getDateFormat: stored 0 selects FULL, 1 LONG, 2 MEDIUM, 3 SHORT; any other
		 * stored value selects position 2, the LONG entry.
		 */
		protected void setSelectedIndex() {
			int dateFormat = WmiHeaderFooterDialog.this.dateFormat;
			int comboIndex = 2;
			switch (dateFormat) {
	    		case 0:
	    			comboIndex = DATE_COMBO_FULL;
	    			break;
	    		case 1:
	    			comboIndex = DATE_COMBO_LONG;
	    			break;
	    		case 2:
	    			comboIndex = DATE_COMBO_MEDIUM;
	    			break;
	    		case 3:
	    			comboIndex = DATE_COMBO_SHORT;
	    			break;
	    		default:
	    			break;
			}
			dateFormatCombo.setSelectedIndex(comboIndex);
		}

        /**
         * Spinners start from the current shared and panel values; SpinnerNumberModel throws
         * IllegalArgumentException when the start value lies outside its minimum and maximum, so
         * firstNumber and beginNumberingOn must be within 0..5000 here. The image scale allows
         * 0..1000 percent.
         */
        protected void createDialogComponents() {
            // numbering options
            startPageNumberLabel = createLabel("Options.Dialog.Page_Numbers.StartAt");
            SpinnerNumberModel startPageNumberModel = new SpinnerNumberModel(firstNumber, 0, 5000, 1); 
            startPageNumberSpinner = new JSpinner(startPageNumberModel);
            if (parentPanel.isHeader) {
            	beginNumberingOnLabel = createLabel("Options.Dialog.StartHeadersOnPage");
            } else {
            	beginNumberingOnLabel = createLabel("Options.Dialog.StartFootersOnPage");
            }
            SpinnerNumberModel beginNumberingOnModel = new SpinnerNumberModel(parentPanel.beginNumberingOn, 0, 5000, 1);
            beginNumberingOnSpinner = new JSpinner(beginNumberingOnModel);
            // date format options
            dateFormatLabel = new WmiDialogLabel(mapResourceKey("CustomHeaderFooter.DateFormat.Label")); // $NON-NLS-1$
            dateFormatCombo = createComboBox(DATE_FORMATS);
            // The combo must exist before this call, which selects the entry for the current
            // dateFormat.
            setSelectedIndex();
            // image scaling options
            SpinnerNumberModel imageScaleModel = new SpinnerNumberModel(100, 0, 1000, 1); 
            imageScaleSpinner = new JSpinner(imageScaleModel);
            imageScaleLabel = new WmiDialogLabel(mapResourceKey("CustomHeaderFooter.Image.Spinner.Label")); // $NON-NLS-1$
            // Runs after the scale spinner and its label exist, since it enables and sets both.
            initializeImageSpinner();
        }
        /**
         * Shows the focused slot's scale, enabled only when that slot holds an image; otherwise
         * the spinner and label are disabled at 100. Left is checked first, then center, and right
         * only when neither focus flag is set.
         */
        protected void initializeImageSpinner(){            
            // ensure that 'image scale' does not have a scaling value for removed images           
            parentPanel.validateImageData();
            int scale = 100; // default scale percent
            boolean enabled = false;
            // image exists
            if (parentPanel.isLeftFocus && (parentPanel.leftImage != null)) {
                scale = parentPanel.leftImageScaleWidth;
                enabled = true;
            } else {
                if (parentPanel.isCenterFocus && (parentPanel.centerImage != null)) {
                    scale = parentPanel.centerImageScaleWidth;
                    enabled = true;
                } else {
                    if (!parentPanel.isLeftFocus && !parentPanel.isCenterFocus && (parentPanel.rightImage != null)) {
                        scale = parentPanel.rightImageScaleWidth;
                        enabled = true;
                    }
                }
            }
            imageScaleSpinner.setEnabled(enabled);
            imageScaleLabel.setEnabled(enabled);
            imageScaleSpinner.setValue(scale);
        }
        /**
         * Writes one value to both width and height of the focused slot, so scaling keeps the
         * image's proportions; the right slot is the case where neither flag is set.
         */
        protected void setImageScale(int scaleVal) {
            if (parentPanel.isLeftFocus) {
                parentPanel.leftImageScaleWidth = scaleVal;
                parentPanel.leftImageScaleHeight = scaleVal;
            } else {
                if (parentPanel.isCenterFocus) {
                    parentPanel.centerImageScaleWidth = scaleVal;
                    parentPanel.centerImageScaleHeight = scaleVal;
                } else {
                    parentPanel.rightImageScaleWidth = scaleVal;
                    parentPanel.rightImageScaleHeight = scaleVal;
                }
            }
        }
    }
    
    /*
     * Customized header/footer entering
     * 
     */
    class WmiCustomHeaderFooter {
        
		private static final long serialVersionUID = 0L;
        private static final int WIDTH = 20;

        /**
         * Fields show the layout with localized placeholder text; delocalizePlaceholder turns it
         * into the stored tokens.
         */
        WmiDialogTextField leftField;
        WmiDialogTextField centerField;
        WmiDialogTextField rightField;
        /**
         * Raw image bytes per slot, null when the slot has no image; kept only while the slot's
         * text still contains the picture placeholder, see validateImageData.
         */
        byte leftImage[];
        byte centerImage[];
        byte rightImage[];
        /**
         * Scale percentages per slot, with width and height always set together; 100 is the
         * default restored when an image is dropped.
         */
        int leftImageScaleWidth = 100;        
        int centerImageScaleWidth = 100;
        int rightImageScaleWidth = 100;
        int leftImageScaleHeight = 100;        
        int centerImageScaleHeight = 100;
        int rightImageScaleHeight = 100;
        WmiDialogLabel leftLabel;
        WmiDialogLabel centerLabel;
        WmiDialogLabel rightLabel;
        JButton dateHolderButton;
        JButton pageHolderButton;
        JButton totalPagesHolderButton;
        JButton imageHolderButton;
        JButton fileHolderButton;
        JButton optionsButton;
        JPanel placeholderPanel;
        JPanel textEntryPanel;

        /**
         * Localized placeholder texts read from resources in the constructor; the buttons insert
         * these, and localizePlaceholder and delocalizePlaceholder swap them with the stored
         * tokens.
         */
        String localizedDateHolder;
        String localizedPageHolder;
        String localizedTotalPagesHolder;
        String localizedImageHolder;
        String localizedFileHolder;

        boolean isHeader;
        /**
         * The two flags encode three states: left, center, or right when both are false. They
         * change only when a field gains focus, so clicking a placeholder or Options button still
         * targets the last field used.
         */
        boolean isLeftFocus = true;   // identifies which field has focus: left, center or right
        boolean isCenterFocus = false;
        /**
         * Edited through a 0..5000 spinner in the options dialog and stored as the first numbered
         * page.
         */
        int beginNumberingOn = 1;   // first page in the series to start header numbering on

        public WmiCustomHeaderFooter(WmiView view, WmiMathDocumentModel model, boolean isHeader) {
            this.isHeader = isHeader;
            // Components come first so loadExistingAttributes has fields to fill; the listeners
            // read the localized placeholders only on click, after the assignments below have run.
            createDialogComponents();
            // translate placeholders to corresponding locale
            localizedDateHolder = mapResourceKey("CustomHeaderFooter.Date.Placeholder");
            localizedPageHolder = mapResourceKey("CustomHeaderFooter.Page.Placeholder");
            localizedTotalPagesHolder = mapResourceKey("CustomHeaderFooter.TotalPages.Placeholder");
            localizedImageHolder = mapResourceKey("CustomHeaderFooter.Image.Placeholder");
            localizedFileHolder = mapResourceKey("CustomHeaderFooter.File.Placeholder");
            // load existing header or footer attributes
            loadExistingAttributes();
        }
        
        /**
         * Fills the three fields for a predefined layout picked in the combo; index -1 (no
         * selection) and USER_DEFINED leave the fields alone. Date and page entries are written as
         * stored tokens rather than localized text, and delocalizePlaceholder leaves tokens
         * unchanged, so getComboIndex still recognizes them.
         */
        protected void updateFields(int index) {
            if (index != -1) {
	            switch(index) {
	            case DEFAULT_INDEX:
	                leftField.setText(null);
	                centerField.setText(null);
	                rightField.setText(null);
	                break;
	            case DATE_PAGE:
	                leftField.setText(null);
	                centerField.setText("&[Date]");
	                rightField.setText("&[Page]");
	                break;
	            case PAGE_DATE:
	                leftField.setText(null);
	                centerField.setText("&[Page]");
	                rightField.setText("&[Date]");
	                break;
	            case PAGE1_OF:
	                leftField.setText(null);
	                centerField.setText(null);
	                // getComboIndex compares the right field against this same resource text,
	                // after delocalizing and trimming both, to recognize this layout.
	                rightField.setText(mapResourceKey("Header_Footer.Combo.TotalPages.Text"));
	                break;
	            default:
	                break;
	            }
            }
        }

        // drop image data whose placeholder is no longer in the field
        protected void validateImageData(){
        	// Text is delocalized first so both the localized picture placeholder and a typed
        	// "&[Picture]" token count as present.
        	String leftText = delocalizePlaceholder(leftField.getText());
            String centerText = delocalizePlaceholder(centerField.getText());
            String rightText = delocalizePlaceholder(rightField.getText());
            String imageString = "&[Picture]"; //$NON-NLS-1$
            if (leftText.indexOf(imageString) == -1) {
                leftImage = null;
                leftImageScaleWidth = 100;
                leftImageScaleHeight = 100;
            }
            if (centerText.indexOf(imageString) == -1) {
                centerImage = null;
                centerImageScaleWidth = 100;
                centerImageScaleHeight = 100;
            }
            if (rightText.indexOf(imageString) == -1) {
                rightImage = null;
                rightImageScaleWidth = 100;
                rightImageScaleHeight = 100;
            }
        }

        
        /**
         * Returns null on the footer instance; updateModel relies on this so each key is written
         * from one panel only.
         */
        protected WmiHeaderFooterAttributeSet getUpdatedHeaderAttributes() {
            WmiHeaderFooterAttributeSet attributes = null;
            if (isHeader) {
                attributes = getUpdatedAttributes();   
            }
            return attributes;
        }

        /**
         * Mirror of getUpdatedHeaderAttributes: null on the header instance.
         */
        protected WmiHeaderFooterAttributeSet getUpdatedFooterAttributes() {
            WmiHeaderFooterAttributeSet attributes = null;
            if (!isHeader) {
                attributes = getUpdatedAttributes();   
            }
            return attributes;
        }

        /**
         * Snapshots the panel into a new attribute set: delocalized text, image bytes and scales
         * after validateImageData, the combo index derived from the text, the shared dateFormat
         * and firstNumber, and this panel's beginNumberingOn.
         */
        protected WmiHeaderFooterAttributeSet getUpdatedAttributes() {
        	validateImageData(); // ensure that 'image scale' does not have a scaling value for removed images
            WmiHeaderFooterAttributeSet attrs = new WmiHeaderFooterAttributeSet();
            attrs.setLeftContent(delocalizePlaceholder(leftField.getText()));
            attrs.setCenterContent(delocalizePlaceholder(centerField.getText()));
            attrs.setRightContent(delocalizePlaceholder(rightField.getText()));
            attrs.setLeftImage(this.leftImage);
            attrs.setCenterImage(this.centerImage);
            attrs.setRightImage(this.rightImage);
            attrs.setLeftImageScaleWidth(leftImageScaleWidth);
            attrs.setCenterImageScaleWidth(centerImageScaleWidth);
            attrs.setRightImageScaleWidth(rightImageScaleWidth);
            attrs.setLeftImageScaleHeight(leftImageScaleHeight);
            attrs.setCenterImageScaleHeight(centerImageScaleHeight);
            attrs.setRightImageScaleHeight(rightImageScaleHeight);
            attrs.setSelectedIndex(getComboIndex());
            attrs.setDateFormat(dateFormat);
            attrs.setFirstNumber(firstNumber);
            attrs.setFirstNumberedPage(beginNumberingOn);
            return attrs;
        }
        
        /**
         * Recognizes a predefined layout from the trimmed, delocalized fields, checked in order:
         * all empty gives 0; empty, "&[Date]", "&[Page]" gives 1; empty, "&[Page]", "&[Date]"
         * gives 2; empty, empty and the total-pages text gives 3; anything else gives
         * USER_DEFINED. Whitespace is ignored, so " ", "&[Date] ", "&[Page]" gives 1.
         */
        protected int getComboIndex() {
            int comboIndex = USER_DEFINED; // default index is User Defined
            String left = delocalizePlaceholder(leftField.getText());
            String center = delocalizePlaceholder(centerField.getText());
            String right = delocalizePlaceholder(rightField.getText());
            left = left.trim();
            center = center.trim();
            right = right.trim();
            String totalPages = delocalizePlaceholder(mapResourceKey("Header_Footer.Combo.TotalPages.Text")).trim();
            if (left.equals("") && center.equals("") && right.equals("")) {
                comboIndex = DEFAULT_INDEX;
            } else {
                if (left.equals("") && center.equals("&[Date]") && right.equals("&[Page]")) {
                    comboIndex = DATE_PAGE;
                } else {
                    if (left.equals("") && center.equals("&[Page]") && right.equals("&[Date]")) {                        
                        comboIndex = PAGE_DATE;
                    } else {
                        if (left.equals("") && center.equals("") && right.equals(totalPages)) {
                            comboIndex = PAGE1_OF;
                        }                        
                    }
                }
            }
            return comboIndex;
        }

        /**
         * Loads the model's "header" or "footer" set into the fields and slots, localizing stored
         * tokens for display; when none exists the defaults stay. It also overwrites the shared
         * dateFormat and firstNumber.
         */
        protected void loadExistingAttributes() {
            String key = null;
            if (isHeader) {
                key = "header"; //$NON-NLS-1$
            } else {
                key = "footer"; //$NON-NLS-1$
            }
            WmiHeaderFooterAttributeSet existingAttrs = WmiHeaderFooterDialog.this.getAttributes(key);
            if (existingAttrs != null) {
            	leftField.setText(localizePlaceholder(existingAttrs.getLeftContent()));
            	centerField.setText(localizePlaceholder(existingAttrs.getCenterContent()));
            	rightField.setText(localizePlaceholder(existingAttrs.getRightContent()));
            	leftImage = existingAttrs.getLeftImage();
            	centerImage = existingAttrs.getCenterImage();
            	rightImage = existingAttrs.getRightImage();
            	leftImageScaleWidth = existingAttrs.getLeftImageScaleWidth();
            	centerImageScaleWidth = existingAttrs.getCenterImageScaleWidth();
            	rightImageScaleWidth = existingAttrs.getRightImageScaleWidth();
                leftImageScaleHeight = existingAttrs.getLeftImageScaleHeight();
            	centerImageScaleHeight = existingAttrs.getCenterImageScaleHeight();
            	rightImageScaleHeight = existingAttrs.getRightImageScaleHeight();
            	dateFormat = existingAttrs.getDateFormat();
            	firstNumber = existingAttrs.getFirstNumber();
            	beginNumberingOn = existingAttrs.getFirstNumberedPage();
            }
        }
        /**
         * Turns stored tokens into localized display text; null gives an empty string. The order
         * of replacements doesn't matter for the tokens, since "&[Page]" is not a substring of
         * "&[Pages]".
         */
        protected String localizePlaceholder(String s) {
            String result = ""; //$NON-NLS-1$
            if (s != null) {
                result = s.replace("&[Date]", localizedDateHolder) //$NON-NLS-1$
                        .replace("&[Page]", localizedPageHolder) //$NON-NLS-1$
                        .replace("&[Pages]", localizedTotalPagesHolder) //$NON-NLS-1$
                        .replace("&[Picture]", localizedImageHolder) //$NON-NLS-1$
                        .replace("&[File]", localizedFileHolder); //$NON-NLS-1$
            }
            return result;
        }
        
        /**
         * Reverse of localizePlaceholder; null gives an empty string. Tokens already present pass
         * through unchanged, so a field may mix typed tokens and localized text.
         */
        protected String delocalizePlaceholder(String s) {
            String result = ""; //$NON-NLS-1$
            if (s != null) {
                result = s.replace(localizedDateHolder, "&[Date]") //$NON-NLS-1$
                        .replace(localizedPageHolder, "&[Page]") //$NON-NLS-1$
                        .replace(localizedTotalPagesHolder, "&[Pages]") //$NON-NLS-1$
                        .replace(localizedImageHolder, "&[Picture]") //$NON-NLS-1$
                        .replace(localizedFileHolder, "&[File]"); //$NON-NLS-1$
            }
            return result;
        }

        /**
         * Builds the placeholder buttons, the three fields with labels and the Options button, and
         * wires them; each button's text and tooltip both come from its Tooltip key.
         */
        protected void createDialogComponents () {        
            dateHolderButton = new JButton();
            pageHolderButton = new JButton();
            totalPagesHolderButton = new JButton();
            imageHolderButton = new JButton();
            fileHolderButton = new JButton();
            dateHolderButton.setText(mapResourceKey("CustomHeaderFooter.Date.Placeholder.Tooltip"));
            pageHolderButton.setText(mapResourceKey("CustomHeaderFooter.Page.Placeholder.Tooltip"));
            totalPagesHolderButton.setText(mapResourceKey("CustomHeaderFooter.TotalPages.Placeholder.Tooltip"));
            imageHolderButton.setText(mapResourceKey("CustomHeaderFooter.Image.Placeholder.Tooltip"));
            fileHolderButton.setText(mapResourceKey("CustomHeaderFooter.File.Placeholder.Tooltip"));
            dateHolderButton.setToolTipText(mapResourceKey("CustomHeaderFooter.Date.Placeholder.Tooltip"));
            pageHolderButton.setToolTipText(mapResourceKey("CustomHeaderFooter.Page.Placeholder.Tooltip"));
            totalPagesHolderButton.setToolTipText(mapResourceKey("CustomHeaderFooter.TotalPages.Placeholder.Tooltip"));
            imageHolderButton.setToolTipText(mapResourceKey("CustomHeaderFooter.Image.Placeholder.Tooltip"));
            fileHolderButton.setToolTipText(mapResourceKey("CustomHeaderFooter.File.Placeholder.Tooltip"));
            // place all option buttons in one line
            placeholderPanel = new JPanel();
            placeholderPanel.add(dateHolderButton);
            placeholderPanel.add(pageHolderButton);            
            placeholderPanel.add(totalPagesHolderButton);            
            placeholderPanel.add(imageHolderButton);            
            placeholderPanel.add(fileHolderButton);
            
            // Resolves to the enclosing dialog's createButtonPanel because this class declares
            // none, so it rebuilds the dialog's print and OK/Cancel panels each time a panel is
            // built.
            createButtonPanel();
            leftField = new WmiDialogTextField(WIDTH);
            centerField = new WmiDialogTextField(WIDTH);
            rightField = new WmiDialogTextField(WIDTH);
            leftLabel = new WmiDialogLabel(mapResourceKey("CustomHeaderFooter.Dialog.Label.Left"));
            centerLabel = new WmiDialogLabel(mapResourceKey("CustomHeaderFooter.Dialog.Label.Center"));
            rightLabel = new WmiDialogLabel(mapResourceKey("CustomHeaderFooter.Dialog.Label.Right"));
            // place text entry in three fields and their labels
            textEntryPanel = new JPanel();
            // Two rows of three: labels above fields, with 5-pixel gaps between columns.
            textEntryPanel.setLayout(new GridLayout(2, 3, 5, 0));
            textEntryPanel.add(leftLabel);
            textEntryPanel.add(centerLabel);
            textEntryPanel.add(rightLabel);
            textEntryPanel.add(leftField);
            textEntryPanel.add(centerField);
            textEntryPanel.add(rightField);
            
            optionsButton = createButton("Header_Footer.Dialog.Options.Button");
            placeholderPanel.add(optionsButton);
            optionsButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A fresh options dialog on each click, bound to this panel so its OK writes
                    // this panel's numbering start and focused image scale.
                    WmiDialog optionDialog = new WmiCustomOptions(WmiHeaderFooterDialog.this, WmiCustomHeaderFooter.this);
                    optionDialog.pack();
                    optionDialog.setVisible(true);
                }
            });
            // The focus listeners keep the isLeftFocus/isCenterFocus pair in step with the last
            // field to gain focus; focusLost does nothing, so the choice survives clicking a
            // button.
            leftField.addFocusListener(new FocusListener () {
                public void focusGained(FocusEvent e) {
                    isLeftFocus = true;
                    isCenterFocus = false;
                }
                public void focusLost(FocusEvent e) {
                }
            });
            centerField.addFocusListener(new FocusListener () {
                public void focusGained(FocusEvent e) {
                    isLeftFocus = false;
                    isCenterFocus = true;
                }
                public void focusLost(FocusEvent e) {
                }
            });
            rightField.addFocusListener(new FocusListener () {
                public void focusGained(FocusEvent e) {
                    isLeftFocus = false;
                    isCenterFocus = false;
                }
                public void focusLost(FocusEvent e) {
                }
            });

            leftField.addMouseListener(new MouseAdapter() {
            	public void mouseClicked(MouseEvent e) {
            		if (e.getClickCount() == 2) { // double click selects whole line
            			leftField.selectAll();
            		}
            	}
            });
            centerField.addMouseListener(new MouseAdapter() {
            	public void mouseClicked(MouseEvent e) {
            		if (e.getClickCount() == 2) { // double click selects whole line
            			centerField.selectAll();
            		}
            	}
            });
            rightField.addMouseListener(new MouseAdapter() {
            	public void mouseClicked(MouseEvent e) {
            		if (e.getClickCount() == 2) { // double click selects whole line
            			rightField.selectAll();
            		}
            	}
            });
            
            dateHolderButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    insertPlaceholder(localizedDateHolder);                    
                }
            });            
            pageHolderButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    insertPlaceholder(localizedPageHolder);
                }
            });
            totalPagesHolderButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    insertPlaceholder(localizedTotalPagesHolder);
                }
            });
            // Image insert runs three steps in order: confirm replacement when the slot already
            // has an image, load the new file, then insert the placeholder only if loading
            // succeeded; declining the replacement leaves the field unchanged.
            imageHolderButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// ask for user's confirmation if image replacement is OK
                	boolean loadImage = isInsertImageAllowed();
					if (loadImage) {
						loadImage = loadImage(); // load an image and save the image data
						if (loadImage) {
							insertPlaceholder(localizedImageHolder);
						}
					}
                }
            });
            fileHolderButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    insertPlaceholder(localizedFileHolder);
                }
            });
        }
        /**
         * True when the focused slot still holds an image after validateImageData drops images
         * whose placeholder text is gone.
         */
        protected boolean isExistingImage() {
        	validateImageData();
            boolean replace = false;
            if (isLeftFocus) {
            	if (leftImage != null) {
            		replace = true;
            		}
            } else if (isCenterFocus) {
            	if (centerImage != null) {
            		replace = true;
            		}
            } else if (!isLeftFocus && !isCenterFocus) {
            	if (rightImage != null) {
            		replace = true;
            		}
            }
            return replace;
        }
        
		/**
		 * Returns true when the focused slot has no image; otherwise shows WmiReplaceImageDialog
		 * and returns its answer. On yes it removes the first localized picture placeholder from
		 * the focused field, so inserting the new one doesn't leave two; a typed "&[Picture]"
		 * token isn't found by this search.
		 */
		protected boolean isInsertImageAllowed() {
			boolean result = true;
			boolean imageExisting = isExistingImage();
			if (imageExisting) {
				WmiReplaceImageDialog replaceDlg = new WmiReplaceImageDialog(WmiHeaderFooterDialog.this);
				replaceDlg.setVisible(true);
				result = replaceDlg.isReplace();
				if (result) { // remove placeholder text
					WmiDialogTextField field = getFieldInFocus();
					Document doc = field.getDocument();
					int offs = field.getText().indexOf(localizedImageHolder);
					if (offs != -1) {
						try {
							doc.remove(offs, localizedImageHolder.length());
						} catch (BadLocationException ex) {
							WmiErrorLog.log(ex);
						}
					}
				}
			}
			return result;
		}
		
		/**
		 * Same three-state focus rule as elsewhere: right when neither flag is set.
		 */
		protected WmiDialogTextField getFieldInFocus() {
			WmiDialogTextField field = null;
			
			if (isLeftFocus) {
				field = this.leftField;
			} else if (isCenterFocus) {
				field = this.centerField;
			} else { // right focus
				field = this.rightField;
			}
			return field;
		}
		
        /**
         * Takes only the first stream from WmiImageLoader and stores its bytes in the focused
         * slot, with a scale that caps the initial height at DEFAULT_IMAGE_HEIGHT: a
         * 200-pixel-high image gets rint(100*80/200) = 40, a 50-pixel one gets 100. Returns false
         * when no stream comes back or reading fails, leaving the slot as it was.
         */
        protected boolean loadImage() {
            boolean loadImageResult = false;
            WmiImageLoader loader = new WmiImageLoader();
            List streams = loader.getImageStreams();
            byte [] bytes = null;
            int streamSize = streams.size();
            if (streamSize > 0) {
                try {
                    FileInputStream fis = (FileInputStream)streams.get(0);
                    bytes = WmiImageLoader.convertStream(fis);
                    int height = WmiImageIO.createBufferedImage(bytes).getHeight();
                    int effectiveHeight = Math.min(height, DEFAULT_IMAGE_HEIGHT);
                    int scale = (int)Math.rint(100.0 * effectiveHeight / height);
                    if (isLeftFocus) {
                        leftImage = bytes;
                        leftImageScaleWidth = scale;
                        leftImageScaleHeight = scale;
                    } else {
                        if (isCenterFocus) {
                            centerImage = bytes;
                            centerImageScaleWidth = scale;
                            centerImageScaleHeight = scale;
                        } else {
                            rightImage = bytes;
                            rightImageScaleWidth = scale;
                            rightImageScaleHeight = scale;
                        }
                    }
                    loadImageResult = true;
                } catch (IOException e) {
                    WmiErrorLog.log(e);
                }
            }
            return loadImageResult;
        }

        /**
         * Replaces the focused field's selection with the placeholder: cut moves the selected text
         * to the clipboard, then the placeholder is inserted at the caret, which now sits where
         * the selection began. Without a selection it simply inserts at the caret.
         */
        protected void insertPlaceholder(String placeholder) {        
            int focusIndex = 0;
            Document doc = null;
            if (isLeftFocus) {
                leftField.cut();
                focusIndex = leftField.getCaretPosition();
                doc = leftField.getDocument();
            } else {
                if (isCenterFocus) {
                    centerField.cut();
                    focusIndex = centerField.getCaretPosition();
                    doc = centerField.getDocument();
                } else {
                    rightField.cut();
                    focusIndex = rightField.getCaretPosition();
                    doc = rightField.getDocument();
                }
            }
            if (doc != null) {
                try {
                    doc.insertString(focusIndex, placeholder, null);
                } catch (BadLocationException e) {
                    e.printStackTrace();
                }
            }        
        }
        
        /**
         * Returns a new panel with the placeholder buttons on row 0 and the text fields on row 1;
         * it reparents this instance's placeholderPanel and textEntryPanel, so call it once per
         * instance.
         */
        protected JPanel createCustomComponents() {
            JPanel panel = new JPanel();
            panel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int topOffset = 8;
            int leftOffset = 3;
            int bottomOffset = 8;
            int rightOffset = 3;
            // The 8-pixel top and bottom insets separate the button row from the field row.
            gbc.insets = new Insets(topOffset, leftOffset, bottomOffset, rightOffset);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 10;
            gbc.anchor = GridBagConstraints.CENTER;
            panel.add(placeholderPanel, gbc);
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            panel.add(textEntryPanel, gbc);
            return panel;
        }
    }
}
