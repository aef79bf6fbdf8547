package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogListBoxPanel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

/**
 * This dialog allows users to edit the definition of character styles
 */
public class WmiCharacterStyleDialog extends WmiAbstractStyleDialog implements WmiDialogUpdateListener {
    /**
     * Column width of the size text field, passed to its WmiDialogTextField.
     */
    private static final int FONT_SIZE_WIDTH = 5;

    private static final String BOLD_LABEL = "Bold_Label";
    private static final String FOREGROUND_LABEL = "Foreground_Label";
    private static final String ITALIC_LABEL = "Italic_Label";
    private static final String PREVIEW_STRING = "Tallezo";
    private static final String SUBSCRIPT_LABEL = "Subscript_Label";
    private static final String SUPERSCRIPT_LABEL = "Superscript_Label";
    private static final String UNDERLINED_LABEL = "Underlined_Label";

    static final long serialVersionUID = 0;

    private WmiDialogCheckBox boldBox;
    private WmiDialogColorSelectButton colorButton;
    private WmiDialogTextField familyField;
    private WmiDialogCheckBox italicBox;
    private WmiDialogTextField sizeField;
    private WmiDialogCheckBox subBox;
    private WmiDialogCheckBox superBox;
    private WmiDialogCheckBox underlineBox;

    private WmiCharacterAttributePreviewPanel previewPanel;
    private WmiTextModel previewModel;

    private WmiStyleDefinitionSource parentDlg;

    // Font attributes that define the default (i.e. inherited) character properties
    private WmiFontAttributeSet defaultFont = null;

    /**
     *
     * @param attributes the font attributes of the style being edited.  Even if this
     * is null, attributes (with defaults) should still be displayed.
     * @param modal whether the dialog is modal or not  
     * @param styleNameEditable if true, the user can type in a style name
     * @param defaultFont the font attributes that the named style directly or
     * indirectly inherits (the default character properties)
     */
    private WmiCharacterStyleDialog(WmiFontAttributeSet attributes, boolean modal, boolean styleNameEditable, WmiFontAttributeSet defaultFont) {
        super(modal);
    
       // Must be assigned before setInitialValues runs, since that step enables the revert button
       // only when defaultFont is non-null.
       this.defaultFont = defaultFont;
       
       setTitle("Character_Styles");

       // Order matters: the controls and preview panel must exist before setInitialValues fills
       // them, and both before layoutDialog places them.
       initializeComponents();
       setInitialValues(attributes, styleNameEditable);
       layoutDialog();
       setResizable(true);
    }

    /**
     * Modeless constructor, for when the dialog is not launched from the
     * "Character styles" dialog.
     * @param attributes
     */
    public WmiCharacterStyleDialog(WmiFontAttributeSet attributes) {
        // No parent dialog here, so styleNameDefined always reports false for this dialog.
        this(attributes, false, false, null);
    }
    
    /**
     * This is the standard modal constructor, used by
     * WmiWorksheetStylesDialog.
     * @param attributes
     * @param parentDlg
     * @param editStyleName
     * @param defaultFont
     */
	public WmiCharacterStyleDialog(WmiFontAttributeSet attributes, WmiStyleDefinitionSource parentDlg, boolean editStyleName, WmiFontAttributeSet defaultFont) {
        this(attributes, true, editStyleName, defaultFont);
        // Assigned only after the delegated constructor has finished, so parentDlg is still null
        // during initialization.
        this.parentDlg = parentDlg;
    }


    /**
     * Creates the checkbox panel
     * @return the created panel
     */
    private JPanel createAttributesPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(boldBox);
        panel.add(italicBox);
        panel.add(underlineBox);
        panel.add(superBox);
        panel.add(subBox);
        panel.add(colorButton);
        return panel;
    }

    /**
     * Creates the panel that contains the font family combobox
     * (a textfield with a listbox below it); the listbox contains
     * the names of all available font families. 
     * @return the family panel
     */
    private JPanel createFamilyPanel() {
        // The family list offers every family name WmiFontResolver reports and is bound to
        // familyField.
        WmiDialogListBoxPanel listPanel = new WmiDialogListBoxPanel(-1, WmiFontResolver.getAvailableFontFamilyNames(), familyField);
        JPanel panel = new JPanel(new LabelListLayoutManager());
        panel.add(familyField);
        panel.add(listPanel);
        return panel;
    }


    /**
     * Creates the panel that contains the font size combobox.
     * @return the size panel
     */
    private JPanel createSizePanel() {
        WmiDialogListBoxPanel listPanel = new WmiDialogListBoxPanel(-1, WmiFormatFontSize.SIZES, sizeField);
        JPanel panel = new JPanel(new LabelListLayoutManager());
        panel.add(sizeField);
        panel.add(listPanel);
        return panel;
    }

    
    /**
     * Sets the values of the controls in the dialog, based on
     * the values in the FontAttributeSet attributes.  
     * @param attributes - the collection of font attributes to set control values
     */
    private void setValues(WmiFontAttributeSet attributes) {
        // Fills every control from the attribute set, then rebuilds the preview document so
        // previewModel carries the same attributes.
        boldBox.setSelected(attributes.isBold());
        italicBox.setSelected(attributes.isItalic());
        subBox.setSelected(attributes.isSubscript());
        superBox.setSelected(attributes.isSuperscript());
        underlineBox.setSelected(attributes.isUnderlined());
        
        familyField.setText(attributes.getFamily());
        sizeField.setText(String.valueOf(attributes.getSize()));
        colorButton.updateValue(attributes.getAttribute("foreground"));
    
        // Subscript and superscript exclude each other: a selected one disables the other box.
        if (subBox.isSelected()) {
            superBox.setEnabled(false);
        }
        if (superBox.isSelected()) {
            subBox.setEnabled(false);
        }
        
        // Model changes happen only while holding the document's write lock. If the lock is not
        // obtained, the preview and previewModel are left unchanged.
        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) previewPanel.view.getModel();
        if (WmiModelLock.writeLock(documentModel, true)) {
            try {
                // The preview document is cleared and rebuilt as exactly one paragraph holding one
                // text model, replacing previewModel on every call.
                documentModel.removeChildren(0, documentModel.getChildCount());
                WmiParagraphModel paragraphModel = new WmiParagraphModel(documentModel);
                documentModel.appendChild(paragraphModel);
                previewModel = new WmiTextModel(documentModel, PREVIEW_STRING, (WmiFontAttributeSet) attributes.copyAttributes());
                paragraphModel.appendChild(previewModel);
                
                documentModel.update( null );
            } catch (WmiModelException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(documentModel);
            }
        }
    }

    /**
     * Sets the initial values of the parameters in the dialog, 
     * based on the contents of a given attributeset.
     * @param attributes - the collection of font attributes 
     * to use in setting the values of the dialog.
     * @param editStyleName if true, the user can type a style name
     * into the stylename textfield. 
     */
    private void setInitialValues(WmiFontAttributeSet attributes, boolean editStyleName) {
       // A null set is replaced by a fresh WmiFontAttributeSet so the controls still show its
       // default values.
       if (attributes == null) {
           attributes = new WmiFontAttributeSet();
       }
       if (isGlobal) {    
           // Stylename editable?
           if (styleNameField != null) {
               String name = attributes.getStyleName();
               if (name != null) {
                   initialStyleName = name; 
                   styleNameField.setText(name);
               }            
               // The name field stays visible but is read-only unless editStyleName is true.
               styleNameField.setEditable(editStyleName); 
           }
           
           // Revert button enabled?
           if ((defaultFont != null) && (revertButton != null)) {
               // Reverting needs a default font to revert to, so the button is enabled only when
               // one was supplied.
               revertButton.setEnabled(true);
           }
        
       }
	   setValues(attributes);
       // Listeners are attached only after the initial values are set, so filling the controls
       // does not trigger update().
       addListeners();
    }


    /**
     * gets the attributes that are modified by the user in the dialog. 
     * @return a collection of font attributes.
     */
    public WmiFontAttributeSet getAttributeModifications() {
        // Returns null when there is no preview model, which is always the case after
        // cancelAction.
        WmiFontAttributeSet attribs = null;

        if (previewModel != null) {
            try {
                WmiModelLock.readLock(previewModel, true);
                // The result is the preview model's own attribute set, so it reflects every change
                // update() has made.
                attribs = (WmiFontAttributeSet) previewModel.getAttributes();

                // Get the style's name from the name field, if there is one
                if (styleNameField != null) {                
                    // The name typed in the field replaces whatever style name the attributes
                    // carried.
                    attribs.setFontStyleName(styleNameField.getText());
                }
             }
            catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(previewModel);
            }
        }
        return attribs;
    }


    /**
     * attaches listeners
     */
	protected void addListeners() {
        super.addListeners();
        
		colorButton.addDialogUpdateListener(this);
        familyField.addDialogUpdateListener(this);
        sizeField.addDialogUpdateListener(this);
        // Every checkbox click funnels into update(), which recomputes all attributes from the
        // controls, not just the one that changed.
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                update();
            }
        };
        boldBox.addActionListener(listener);
        italicBox.addActionListener(listener);
        subBox.addActionListener(listener);
        superBox.addActionListener(listener);
        underlineBox.addActionListener(listener);
	}

	
    /**
     * invoked when the user hits cancel  
     */
    protected void cancelAction() {
        // Clearing the preview model makes getAttributeModifications return null for a cancelled
        // dialog.
        previewModel = null;
        super.cancelAction();
    }

	
    /**
     * This creates the panel that contains the combo boxes, checkboxes, and color button.
     * @return the filled panel
     */
	protected JPanel createPropertyPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		
		JPanel comboPanel = new JPanel(new UpperPaneLayoutManager());
		
		JPanel familyPanel = createFamilyPanel();
        JPanel sizePanel = createSizePanel();
        JPanel attributesPanel = createAttributesPanel();
        
        comboPanel.add(familyPanel);
        comboPanel.add(sizePanel);
        comboPanel.add(attributesPanel);
		// Upper pane holds the combo panels and checkboxes; lower pane holds the preview.
		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, comboPanel, previewPanel);

        splitPane.setContinuousLayout(true);
        // A weight of 1.0 gives all extra height on resize to the upper pane, keeping the preview
        // the same size.
        splitPane.setResizeWeight(1.0);
        splitPane.setDividerLocation(350);
        
		panel.add(splitPane, BorderLayout.CENTER);		
		validate();
		return panel;
	}

     
	protected Border createDialogBorder() {    
        return null;
	}


	protected void initializeComponents() {
        super.initializeComponents();

		// All checkboxes start unselected; setValues later sets their real state.
		boldBox       = createCheckbox(BOLD_LABEL, false);
        italicBox     = createCheckbox(ITALIC_LABEL, false);
        subBox        = createCheckbox(SUBSCRIPT_LABEL, false);
        superBox      = createCheckbox(SUPERSCRIPT_LABEL, false);
        underlineBox  = createCheckbox(UNDERLINED_LABEL, false);
        
        familyField  = new WmiDialogTextField(15);
        familyField.setEnabled(false);
        // The size text must hold a whole number, because update() passes it to Integer.parseInt,
        // which throws otherwise.
        sizeField = new WmiDialogTextField(FONT_SIZE_WIDTH);
        sizeField.setEnabled(false);
                
        
        colorButton   = createColorButton(FOREGROUND_LABEL);
        previewPanel  = new WmiCharacterAttributePreviewPanel();
    }


    /**
     * Override okAction (which is invoked when the user hits OK)
     */
    protected void okAction() {
        // validate the style name first
        if (validateStyleName()) {
            // The dialog proceeds with OK only when the style name passes validation; otherwise it
            // stays open.
            super.okAction();
        }
    }

    /**
     * @param styleName - the name of the style that is reverted to default font
     */ 
    protected void revertStyle(String styleName) {
        if (defaultFont != null) {
            // This sets the name on the defaultFont object itself before loading it into the
            // controls.
            defaultFont.setFontStyleName(styleName);
            setValues(defaultFont);
        }
    }

    // true if a character style name is already defined within the document
	protected boolean styleNameDefined(String styleName) {
	    boolean defined = false;
	    if (parentDlg != null) {
	        // A name counts as defined when the parent dialog has a font definition for it.
	        defined = (parentDlg.getFontDefinition(styleName) != null);
	    }
		return defined;
	}


    /**
     * This is called whenever the user changes something
     * in the dialog.
     */ 
    public void update() {
        // Requires setValues to have run, because previewModel is read here without a check.
        WmiMathDocumentModel docModel = previewModel.getDocument();
        if (WmiModelLock.writeLock(docModel, true)) {
            try {
                WmiFontAttributeSet attributes = (WmiFontAttributeSet) previewModel.getAttributes();
                
                // set extended style
                int extendedStyle = attributes.getExtendedStyle();
                if (boldBox.isSelected()) {
                    extendedStyle |= 1;
                } else {
                    extendedStyle &= ~1;
                }

                if (italicBox.isSelected()) {
                    extendedStyle |= 2;
                } else {
                    extendedStyle &= ~2;
                }

                // Each state change of subscript or superscript also re-enables or disables the
                // opposite box, keeping the two exclusive.
                if (subBox.isSelected()) {
                    extendedStyle |= 8;
                    superBox.setEnabled(false);
                } else {
                    extendedStyle &= ~8;
                    superBox.setEnabled(true);
                }

                if (superBox.isSelected()) {
                    extendedStyle |= 0x10;
                    subBox.setEnabled(false);
                } else {
                    extendedStyle &= ~0x10;
                    subBox.setEnabled(true);
                }

                if (underlineBox.isSelected()) {
                    extendedStyle |= 4;
                } else {
                    extendedStyle &= ~4;
                }
                
                attributes.setExtendedStyle(extendedStyle);
                // A non-numeric size field makes parseInt throw NumberFormatException, which none
                // of the catch clauses below handle.
                attributes.setFont(familyField.getText(), Integer.parseInt(sizeField.getText()));
                attributes.addAttribute("foreground", colorButton.getColour());
                
                // The changed set is written back and the document updated so the preview redraws
                // with the new style.
                previewModel.setAttributes(attributes);
                docModel.update(null);
                
            } catch (WmiNoReadAccessException e) {
                e.printStackTrace();
            } catch (WmiNoUpdateAccessException e) {
                e.printStackTrace();
            } catch (WmiNoWriteAccessException e) {
                e.printStackTrace();
            } finally {
                WmiModelLock.writeUnlock(docModel);
            }
        }
    }


    /**
     * Expects exactly two children: component 0 is the text field, component 1 is the list.
     */
    private static class LabelListLayoutManager implements LayoutManager {

        public void addLayoutComponent(String name, Component comp) {
        }


        public void layoutContainer(Container parent) {
            Dimension size = parent.getSize();

            Component label = parent.getComponent(0);
            Component list = parent.getComponent(1);

            Dimension d = label.getPreferredSize();
            // The text field takes its preferred height across the full width; the list fills the
            // rest, 4 pixels below. Example: a field 20 high in a 200-high panel puts the list at
            // y = 24 with height 176.
            label.setBounds(0, 0, size.width, d.height);
            int offset = d.height + 4;
            list.setBounds(0, offset, size.width, size.height - offset);
        }


        public Dimension minimumLayoutSize(Container parent) {
            // Minimum and preferred size are both the text field's preferred size; the list only
            // uses space the parent grants.
            return parent.getComponent(0).getPreferredSize();
        }


        public Dimension preferredLayoutSize(Container parent) {
            return minimumLayoutSize(parent);
        }


        public void removeLayoutComponent(Component comp) {
        }

    }

    /**
     * Expects children in order: family panel, size panel, format panel, laid out right to left.
     */
    private static class UpperPaneLayoutManager implements LayoutManager {
        
        // The minimum width of the dialog required to display the "Format" panel
        private static final int MIN_SIZE_FOR_ATTRIBS = 300;

        // The minimum width of the dialog required to display the "Font Size" panel
        private static final int MIN_SIZE_FOR_SIZE = 250;
        
        public void addLayoutComponent(String name, Component comp) {
        }


        public void layoutContainer(Container parent) {
            Dimension size = parent.getSize();

            Component fontPanel = parent.getComponent(0);
            Component sizePanel = parent.getComponent(1);
            Component formatPanel = parent.getComponent(2);
            
            int fontWidth = size.width;
            
            // If the width of the dialog is large enough, lay out the "Format" panel
            if (size.width > MIN_SIZE_FOR_ATTRIBS) {
                Dimension d = formatPanel.getPreferredSize();
                fontWidth -= d.width;
                
                // The format panel keeps its preferred height, while size and family stretch to
                // the full height.
                formatPanel.setBounds(fontWidth, 0, d.width, d.height);
            } else {            
                // A zero-size bound hides the panel without removing it, so the child order stays
                // intact.
                formatPanel.setBounds(0, 0, 0, 0);
            }
            
            // If the width of the dialog is large enough, lay out the "Size" panel
            if (size.width > MIN_SIZE_FOR_SIZE) {            
                Dimension d = sizePanel.getPreferredSize();
                fontWidth -= d.width;            
                sizePanel.setBounds(fontWidth, 0, d.width, size.height);
            } else {
                sizePanel.setBounds(0, 0, 0, 0);
            }
            
            fontPanel.setBounds(0, 0, fontWidth, size.height);
        }


        public Dimension minimumLayoutSize(Container parent) {
            return new Dimension(100, 100);
        }


        public Dimension preferredLayoutSize(Container parent) {
            return new Dimension(400, 400);
        }


        public void removeLayoutComponent(Component comp) {
        }

    }
        
    protected static class WmiCharacterAttributePreviewPanel extends JPanel {
        
        static final long serialVersionUID = 0;      
        private WmiMathDocumentView view;

        protected WmiCharacterAttributePreviewPanel() {
            // The preview cannot take focus, so tabbing through the dialog skips it.
            setFocusable(false);
            addComponents();
        }

        
        protected void addComponents() {
            view = new WmiMathDocumentView();
            WmiMathDocumentModel model = (WmiMathDocumentModel)view.getModel();
            if (WmiModelLock.writeLock(model, true)) {
                try {
                    // The empty document is updated once under the write lock before the view goes
                    // into the scroll pane.
                    model.update(null);
                } catch (WmiNoUpdateAccessException e) {
                    e.printStackTrace();
                } finally {
                    WmiModelLock.writeUnlock(model);
                }
            }
        
            // No scrollbars: the preview shows only what fits in the visible area.
            JScrollPane viewPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            JViewport viewport = viewPane.getViewport();
            viewport.add(view);
            viewport.setBackground(Color.white);
            setLayout(new GridBagLayout());
            // The scroll pane fills the whole panel in both directions, with no insets.
            add(viewPane, new GridBagConstraints(0, 0, 1, 1,
                    1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    } 

}
