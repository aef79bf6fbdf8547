package com.tallezo.worksheet.command.format;

import com.tallezo.client.prettyprinter.FontManager;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.dialog.DialogCheckBoxPanel;
import com.tallezo.worksheet.dialog.DialogColor;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.DialogInt;
import com.tallezo.worksheet.dialog.DialogListBoxPanelEditable;
import com.tallezo.worksheet.dialog.DialogProperty;
import com.tallezo.worksheet.dialog.DialogString;
import com.tallezo.worksheet.dialog.DialogUpdateHook;
import com.tallezo.worksheet.document.StyleMapper;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * Implements a character style dialog, that is, the dialog used to create and edit
 * character styles.
 *  
 */  
public class CharacterStyleDialog extends AbstractStyleDialog {
	/**
	 * These are positions in the fontStyle flag string, where '1' means set. Example: "10100" is
	 * bold and underlined. They must match the order of ATTRIBUTES.
	 */
	public static final int BOLD_INDEX = 0;
	public static final int ITALIC_INDEX = 1;
	public static final int UNDERLINE_INDEX = 2;
	public static final int SUPERSCRIPT_INDEX = 3;
	public static final int SUBSCRIPT_INDEX = 4;
	
	private DialogProperty fontFamily;
    private DialogProperty fontSize;
    private DialogProperty fontStyle;
    private DialogProperty foreground;
	
	// PRIVATE STATIC FINAL CLASS MEMBERS
	private static final String[] SIZES = {
            "8", "9", "10", "12", "14", "16", "18", "24", "36", "48"
    };
    /**
     * The label order must follow the *_INDEX constants. Its length also sizes the flag string
     * built in showStyle.
     */
    private static final String[] ATTRIBUTES = {
            "Bold_Label", "Italic_Label", "Underlined_Label","Superscript_Label", "Subscript_Label"
	};
    
	private AttributeSet currentStyle = null;
    private Component[] colors;
	/**
	 * This is static, so every dialog instance shares it. Only findExplicitChanges replaces it;
	 * otherwise it keeps the last set made, or null if none was made.
	 */
	private static SimpleAttributeSet explicitChanges = null;

	/**
	 * Creates a new <code>CharacterStyleDialog</code>.
	 * 
	 * @param doc The worksheet which is currently active
	 * @param currentStyle The style to show, or null when creating a new style
	 * @param openingFromStyleDialog Whether the dialog edits global styles
	 */
	CharacterStyleDialog(WorksheetDocument doc, AttributeSet currentStyle, boolean openingFromStyleDialog) {
		// The superclass constructor builds PropertyPanel, which creates fontFamily, fontSize,
		// fontStyle and foreground, and showStyle needs them. Those fields have no initializers,
		// so the assignments survive.
		super(doc, openingFromStyleDialog);
		setTitle("Character_Styles");
        if(currentStyle != null){
		    showStyle(currentStyle);
        }
        
        // Only a global dialog opened without a style creates a new one. This flag gates the name
        // checks in validateStyleName.
        isCreating = openingFromStyleDialog && (currentStyle == null);
            
        if (openingFromStyleDialog && currentStyle != null) {
            // If we have an existing style, do not allow the user to
            // rename it.
            styleNameField.setEditable(false);
        }
        
        if (!isCreating && openingFromStyleDialog) {
            // If we are not creating a style, and we arrived here from
            // the style dialog, enable the revert button, if there is
            // a default style for this style name.
            revertButton.setEnabled(canRevertStyle(styleNameField.getText()));
        }
	}
	
	/**
	 * Applies attribute changes from a style dialog to a model.
	 * 
	 * @param doc The worksheet's model
	 */
	public static void applyStyleChanges(WorksheetDocument doc) {
		// Styles are not stored on the model, but referenced via style name.
		// The attributes can really be anywhere in the model.
		
		// First, get all the styles available in the doc
		for (Enumeration namesEnum = doc.getFontStyles(); namesEnum.hasMoreElements(); ) {
			// Every font style in the document is pushed back into the model, whether or not it
			// changed.
			String styleName = (String)namesEnum.nextElement();
			AttributeSet styleAttSet = doc.getFontStyle(styleName);
			// OK, there is a style with that name. Time to modify the model
			if (styleAttSet != null) {
				applyStyleChange(doc, styleName, styleAttSet);
			}
		}
	}
	
	/**
	 * Text runs are updated before equations. Then the caret input attributes and the context bar
	 * are refreshed so they show the new attributes.
	 */
	private static void applyStyleChange(WorksheetDocument doc, String styleName, AttributeSet styleAttSet) {
		Element rootTextElement = doc.getDefaultRootElement();
		// If the root text element exists, traverse its children, looking for
		// any level that might be using this style.
		if (rootTextElement != null) {		
			applyStyleChange(doc, rootTextElement, styleName, styleAttSet);

			applyStyleChangeToMath(rootTextElement, styleName, styleAttSet);
		}
		
		// Now, update the caret.
		WorksheetPane pane = doc.getWorksheetPane();
		int dot = pane.getCaretPosition();
		Element charElement = doc.findElement(dot, null);
		if (charElement != null) {
			StyledEditorKit kit = (StyledEditorKit)pane.getEditorKit();
			MutableAttributeSet inputAtts = kit.getInputAttributes();
			// Removing the set's own attributes empties it. It is then refilled from the element
			// at the caret, so text typed next matches the updated style.
			inputAtts.removeAttributes(inputAtts);
			inputAtts.addAttributes(charElement.getAttributes());
		}
		
		// update the context bar
		JToolBar windowBar = pane.getWindow().getContextBar();
		
		// instanceof is false for null, so a missing context bar reaches neither branch.
		if (windowBar instanceof TextFormatBar) {
			TextFormatBar bar = (TextFormatBar)windowBar;
			
			bar.fontUpdate(pane);
			
		} else if (windowBar != null && windowBar instanceof EquationToolBar) {
			// a math editing context is active
			EquationToolBar equationBar = (EquationToolBar)windowBar;
			
			equationBar.modeUpdate(pane);
		}
	}
	
	/**
	 * Finds all runs using a given style name, and make them point
	 * at the relevant parameters in the attribute set.
	 * 
	 * @param doc The worksheet's model
	 * @param elem The element to recurse
	 * @param styleName The style of interest
	 * @param styleAttSet The attribute list for the given style
	 */
	private static void applyStyleChange(WorksheetDocument doc, Element elem, String styleName, AttributeSet styleAttSet) {
		// The search strategy is the following - start by looking at the 
		// current node to see if it has the attribute we are looking for. If 
		// it does, then there is nothing else to recurse into, since all child 
		// nodes should be using the same attribute. If it doesn't, then recurse
		// into the children, because they might have attributes.
		
		String styleAttributeName = "style";
		
		boolean scanChildren = true;
		AttributeSet atts = elem.getAttributes();
		// The "style" attribute is cast to String, so a value of any other type throws
		// ClassCastException.
		String att = (String)atts.getAttribute(styleAttributeName);
		if (att != null) {
			if (att.equals(styleName)) {
				// OK, this has the style. Associate the new set
				int offset = elem.getStartOffset();
				int length = elem.getEndOffset() - offset;
				doc.setCharacterAttributes(offset, length, styleAttSet, false);	
				scanChildren = false;
			}
		}
		
		if (scanChildren) {
			int numChildren = elem.getElementCount();
			for (int i=0; i < numChildren; i++) {
				Element child = elem.getElement(i);
				applyStyleChange(doc, child, styleName, styleAttSet);
			}
		}
	}
	
	/**
	 * Searches for a match with math elements, specifically for similarly named styles.
	 * 
	 * @param elem The element to recurse
	 * @param styleName The style of interest
	 * @param styleAttSet The attribute list for the given style
	 */
	private static void applyStyleChangeToMath(Element elem, String styleName, AttributeSet styleAttSet) {
		// for non-equation elements, simply traverse the element hierarchy
		if(WorksheetTag.getTag(elem) != WorksheetTag.EQUATION) {
			// recurse
			int numChildren = elem.getElementCount();
			for (int i=0; i < numChildren; i++) {
				Element child = elem.getElement(i);
				applyStyleChangeToMath(child, styleName, styleAttSet);
			}
		} else {
			// check the equation object for a match
			EquationView.WorksheetEquation worksheetEquation = (EquationView.WorksheetEquation)elem.getAttributes().getAttribute(
					        "equation");
			
			// Only equation elements are checked here, and their children are never searched. An
			// equation whose font style matches is reactivated rather than given new attributes.
			if(worksheetEquation != null) {
				String fontStyle = worksheetEquation.getFontStyle();
				
				if(fontStyle != null && fontStyle.equals(styleName)) {
					// execute a reactivation
					worksheetEquation.reactivate();
				}
			}
		}
	}

	//--------------------------------------------------------------
	// The code below is used to populate the fields:

	// Utility methods
    private void copyDialogAttributes(SimpleAttributeSet newSet) {
        // This assumes fontSize holds an integer string; otherwise Integer.parseInt throws
        // NumberFormatException.
        StyleConstants.setFontFamily(newSet, fontFamily.getValue());
        StyleConstants.setFontSize(newSet, Integer.parseInt(fontSize.getValue()));
        
        // Each flag is read by its index, so fontStyle must hold at least five characters.
        StyleConstants.setBold(newSet, fontStyle.getValue().charAt(BOLD_INDEX)=='1');
        StyleConstants.setItalic(newSet, fontStyle.getValue().charAt(ITALIC_INDEX)=='1');
        StyleConstants.setUnderline(newSet, fontStyle.getValue().charAt(UNDERLINE_INDEX)=='1');
        StyleConstants.setSuperscript(newSet, fontStyle.getValue().charAt(SUPERSCRIPT_INDEX)=='1');
        StyleConstants.setSubscript(newSet, fontStyle.getValue().charAt(SUBSCRIPT_INDEX)=='1');

        StyleConstants.setForeground(newSet, DialogColor.createColor(foreground.getValue()));
        
        // check to see if the explict attributes have been modified
        if ( isGlobal && currentStyle != null ) {
        	findExplicitChanges(newSet);
        }
    }  
    
    /**
     * This records only attributes that currentStyle defines locally and whose value changed;
     * isDefined does not look through resolving parents. Example: if currentStyle has Bold false
     * and the dialog sets it true, Bold is kept. An Italic that currentStyle never defined is
     * dropped, even if set.
     */
    private void findExplicitChanges(SimpleAttributeSet newSet) {
    	explicitChanges = new SimpleAttributeSet();
    	Enumeration values = newSet.getAttributeNames();
    	while (values.hasMoreElements()) {
    		Object attribute = values.nextElement();
    		if ( !currentStyle.isDefined(attribute) ||
    			  newSet.getAttribute(attribute).equals(currentStyle.getAttribute(attribute)) ) {
    			continue;
    		}
    		explicitChanges.addAttribute(attribute, newSet.getAttribute(attribute));
    	}
    }

    /**
     * Indicates whether the given style can be reverted.
     * 
     * @param styleName <code>String</code> containing the style name.
     * @return <code>boolean</code> representing the state of the style.
     */
	public boolean canRevertStyle(String styleName) {
		return doc.canRevertFontStyle(styleName);
	}
	
	/**
	 * Indicates whether a style with the given name exists.
	 * @param styleName <code>String</code> representing the style name.
	 * @return <code>boolean</code> representing the state of the style.
	 */
	public boolean hasStyle(String styleName) {
		AttributeSet attribs = doc.getFontStyle(styleName, false);
		return (attribs != null);
	}

	
	/**
	 * Reverts the style to its default value.
	 * @param styleName <code>String</code> representing the style name.
	 */
	public void revertStyle(String styleName) {
		// Search for a standard style with this name
		AttributeSet defaultStyle = doc.getFontStyleDefault(styleName);
		if (defaultStyle != null) {
			AttributeSet existingStyle = currentStyle;
			showStyle(defaultStyle);
			currentStyle = existingStyle;
		}
	}

	// Event handling methods
	protected void applyStyle() {
		// The dialog values go to the document's current font attributes; no style name is
		// involved.
		SimpleAttributeSet newAttribs = new SimpleAttributeSet();
		copyDialogAttributes(newAttribs);
		FormatCommand.setCurrentFontAttributes(newAttribs, doc);
	}
	
	/**
	 * This is always false, so OK and Apply always close this dialog.
	 */
	protected boolean isBadStyle() {
		return false;
	}
	
	protected void changeStyle() {
		// A new style gets only its name before the dialog values. An existing style keeps all its
		// attributes, and the dialog values then overwrite the ones the dialog shows.
		String name = styleNameField.getText();
        SimpleAttributeSet newAttribs = new SimpleAttributeSet();
		AttributeSet existingAtts = doc.getFontStyle(name, false);
		if (existingAtts == null) {
			newAttribs.addAttribute("name", name);
		} else {
            newAttribs.addAttributes(existingAtts);
		}
		copyDialogAttributes(newAttribs);
    	StyleMapper.expandStyleType(9, newAttribs);
        doc.setStyle(name, newAttribs);
        
        // Fairly crude, but will update the formatter:
        WorksheetPane pane = doc.getWorksheetPane();
        if ( pane != null) {
        	// The font context is reset only when both the pane and the formatter exist.
        	J2DFormatter formatter = pane.getFormatter();
        	if (formatter != null) {
        		formatter.resetFontContext();
        	}
        }
        
        // now apply the properties to the elements using the modified style
        applyStyleChange(doc, name, explicitChanges);
        pane.revalidateFormatter();
        
        // Clear the undo queue, since the style change above is not
        // an undoable edit.
        doc.getWorksheetPane().resetUndoManager();
	}
	
	protected AbstractPropertyPanel getPropertyPanel() {
		return new PropertyPanel(this);
	}
	
	protected void showStyle(AttributeSet styleAttSet) {
        // currentStyle is recorded only in global mode, so findExplicitChanges has a baseline only
        // there.
        if ( isGlobal ) {
            currentStyle = styleAttSet;
        }
		// General tab
		String styleName = (String)styleAttSet.getAttribute("name");
		if (styleName != null) {
            // A name that StringToolsJapanese flags is converted before display, and
            // enableControls below receives the converted name.
            if(StringToolsJapanese.isShiftJISJapaneseText(styleName)){
                styleName = StringToolsJapanese.shiftJISDecode(styleName);
            }
			styleNameField.setText(styleName);
		}
		
		// Font tab
		fontFamily.setValue(StyleConstants.getFontFamily(styleAttSet));
        fontSize.setValue(String.valueOf(StyleConstants.getFontSize(styleAttSet)));
        
        // Example: bold and italic only gives "11000".
        char[] styles = new char[ATTRIBUTES.length];
        styles[0] = (StyleConstants.isBold(styleAttSet) ? '1' : '0');
        styles[1] = (StyleConstants.isItalic(styleAttSet) ? '1' : '0');
        styles[2] = (StyleConstants.isUnderline(styleAttSet) ? '1' : '0');
        styles[3] = (StyleConstants.isSuperscript(styleAttSet) ? '1' : '0');
        styles[4] = (StyleConstants.isSubscript(styleAttSet) ? '1' : '0');
        fontStyle.setValue(new String(styles));
        
        foreground.setValue(DialogColor.toString(StyleConstants.getForeground(styleAttSet)));

		// Update all the pages so that the example panel is populated properly.
		propertyPanel.updateControls();
		
		// selectively enable the components based on the style. For example, a 2D
		// font style cannot use the attributes
	    ((PropertyPanel)propertyPanel).enableControls(styleName);
	    
	    // populate the example panel
	    propertyPanel.setValue(null);
	}
	
	// PROTECTED STATIC CLASSES
    protected static class PropertyPanel extends AbstractPropertyPanel {
        
        // PRIVATE STATIC FINAL CLASS MEMBERS
        private final static String RESOURCES = "com.tallezo.worksheet.command.format.resources.Format";
        
        // PRIVATE CLASS MEMBERS
        JPanel fontPanel;
        DialogListBoxPanelEditable sizePanel;
        DialogCheckBoxPanel attributes;
        ExamplePanel examplePanel;
        DialogGroupPanel colorPanel;
		private final CharacterStyleDialog dialog;

		/**
         * Creates a new <code>PropertyPanel</code> for the given style
         * dialog.
         * 
         * @param styleDialog <code>CharacterStyleDialog</code> used by
         * the panel.
         */
		PropertyPanel(CharacterStyleDialog styleDialog) {

            // This runs inside the AbstractStyleDialog constructor. dialog must be set before
            // ExamplePanel is built, because its constructor reads parent.dialog.
            this.dialog = styleDialog;
            this.examplePanel = new ExamplePanel(this);

            // initialize the document properties
            styleDialog.fontFamily = new DialogProperty(this, new DialogString("Arial"));
    		styleDialog.fontSize = new DialogProperty(this, new DialogInt(12));
            // The string has six flags, but only five indices are read, so the extra character is
            // ignored.
            styleDialog.fontStyle = new DialogProperty(this, new DialogString("000000"));
            styleDialog.foreground = new DialogProperty(this, new DialogString("000000"));

            // define labels for various controls
            ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);
            String colorString = "Foreground_Label";
            String colorLabel = StringTools.mapString(colorString, resources);
            String sizeLabel = StringTools.mapString("Size_Label", resources);
            String attLabel = StringTools.mapString("Attributes_Label", resources);
            String colorGroupLabel = StringTools.mapString("Colors_Label", resources);
            
            // define color selector buttons
            styleDialog.colors = new Component[] {
            		new ColorSelectButton(styleDialog.foreground, colorLabel),
            };
            
            // create panel        
            this.fontPanel = createFontPanel(styleDialog.fontFamily);
    		this.sizePanel = new DialogListBoxPanelEditable(styleDialog.fontSize, sizeLabel, 5, SIZES);
            this.sizePanel.enableEdit(false);
            this.attributes = new FontStyleCheckBoxPanel(styleDialog.fontStyle, attLabel, StringTools.mapStringArray(ATTRIBUTES, resources), false);
            this.colorPanel = new DialogGroupPanel(colorGroupLabel, styleDialog.colors, false);
            
            // add all the panels
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();           
            this.setLayout(gbl);
            
            this.add(this.fontPanel);
            this.add(this.sizePanel);
            this.add(this.attributes);
            this.add(this.colorPanel);
            this.add(this.examplePanel);

            if (RuntimePlatform.isMac()) {
            	gbc.insets = new Insets( 6, 6, 6, 6);
            }
            
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 1;
            
            // Font and size share the first row, and attributes closes it. Colors starts the
            // second row, and the example spans two columns there without stretching.
            gbl.setConstraints( this.fontPanel, gbc);
            gbl.setConstraints( this.sizePanel, gbc);
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbl.setConstraints( this.attributes, gbc);
            gbc.gridwidth = 1;
            gbl.setConstraints( this.colorPanel, gbc);
            
            gbc.gridwidth = 2;
            gbc.weightx = 0;
            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.BOTH;
            gbl.setConstraints(this.examplePanel, gbc);
            
            // on the Mac, only add the border for global style dialogs
            if ( !RuntimePlatform.isMac() || styleDialog.isGlobal) {
                this.setBorder(styleDialog.createTitledBorder("Properties"));
            }
            
            // determines the panels components
            this.update();

            this.validate();            

            // Give the example a fixed size
            Dimension exampleSize = this.examplePanel.getSize();
            this.examplePanel.setMinimumSize(exampleSize);
            this.examplePanel.setPreferredSize(exampleSize);
            this.examplePanel.setMaximumSize(exampleSize);
            this.examplePanel.validate();
        }
        
        /**
         * Enables the appropriate controls for the font style. For example,
         * a 2D font style does not have any of the attributes available.
         * 
         * @param fontName the name of the font
         */
        public void enableControls( String fontName) {
        	// first determine if the font style is a 2d only fontstyle
        	// 2d font styles cannot have any other features applied to them, including
        	// but not limited to, underlined, bold, italic, superscript, etc.
        	boolean isFontStyle_2d = ((fontName != null) && FontManager.is2DFontStyle(fontName));
        	// A 2D font style disables all five attribute boxes; any other name, including null,
        	// enables them.
        	if(isFontStyle_2d) {
        		this.attributes.setEnabled(BOLD_INDEX, false);
        		this.attributes.setEnabled(ITALIC_INDEX, false);
        		this.attributes.setEnabled(UNDERLINE_INDEX, false);
        		this.attributes.setEnabled(SUPERSCRIPT_INDEX, false);
        		this.attributes.setEnabled(SUBSCRIPT_INDEX, false);
        	} else {
        		this.attributes.setEnabled(BOLD_INDEX, true);
        		this.attributes.setEnabled(ITALIC_INDEX, true);
        		this.attributes.setEnabled(UNDERLINE_INDEX, true);
        		this.attributes.setEnabled(SUPERSCRIPT_INDEX, true);
        		this.attributes.setEnabled(SUBSCRIPT_INDEX, true);
        	}
    		
    		// now synch up the dialog controls
    		this.attributes.getValue();

        }
        
        /**
         * Synchronizes the controls with the dialog properties.
         */
        public void updateControls() {        	
            ((DialogUpdateHook)this.fontPanel).getValue();
            // Each control reloads from its property. colors[0] is the only colour button.
            this.sizePanel.getValue();
            this.attributes.getValue();
            ((DialogUpdateHook)this.dialog.colors[0]).getValue();
        }
    	        
        /**
         * Updates the components in the panel based on the non-ui state.
         */
        public void update() {
        	this.examplePanel.update();
        }
    	
    	/**
    	 * Ignores the value and refreshes the panel.
    	 */
        public void setValue(String value) {
        	this.update();
        }
        
        public String getValue() {
        	return null;
        }
        
    	private JPanel createFontPanel(DialogUpdateHook hook) {
    		String[] fontNames = FontManager.getAvailableFontFamilyNames();
    		ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);
    		DialogListBoxPanelEditable fontFamilyList = new DialogListBoxPanelEditable(hook, StringTools.mapString("Font_Label", resources), 5, fontNames);
    		fontFamilyList.enableEdit(false);
    		return fontFamilyList;
    	}
    	
        // PRIVATE CLASSES        
        private static class ExamplePanel extends JPanel {
            
            private Style style;
            private JTextPane label;
            private final PropertyPanel propertyPanel;
                        
            ExamplePanel(PropertyPanel parent) {
                super(true);
                
                this.propertyPanel = parent;
                
                this.setLayout( new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints(
                    0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, 
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
                    
                this.label = new JTextPane();
                // An unnamed logical style centres the sample text.
                Style s = label.addStyle(null, null);
                StyleConstants.setAlignment(s, StyleConstants.ALIGN_CENTER);
                label.setLogicalStyle(s);
                label.setText("Tallezo");
                label.setEditable(false);
                label.setOpaque(false);

                // pad the JTextPane by 3 pixels, otherwise the label will fill too much area
                label.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, this.getBackground()));
                
                this.add(this.label, gbc);
                
                this.setBorder(
                    parent.dialog.createTitledBorder("Example_Label"));
            }
            
            public void update() {
            	// These are the same flag positions copyDialogAttributes reads, so the example
            	// matches what is saved.
            	boolean isBold = (propertyPanel.dialog.fontStyle.getValue().charAt(BOLD_INDEX)=='1');
		        boolean isItalic = (propertyPanel.dialog.fontStyle.getValue().charAt(ITALIC_INDEX)=='1');
		        boolean isUnderline = (propertyPanel.dialog.fontStyle.getValue().charAt(UNDERLINE_INDEX)=='1');
		        boolean isSuperscript = (propertyPanel.dialog.fontStyle.getValue().charAt(SUPERSCRIPT_INDEX)=='1');
		        boolean isSubscript = (propertyPanel.dialog.fontStyle.getValue().charAt(SUBSCRIPT_INDEX)=='1');
            	// Calling addStyle with an existing name replaces the earlier "example" style
            	// rather than adding another.
            	this.style = label.addStyle( "example", null);
    		    StyleConstants.setFontFamily( this.style, propertyPanel.dialog.fontFamily.getValue());
    		    StyleConstants.setBold( this.style, isBold);
    		    StyleConstants.setItalic( this.style, isItalic);
    		    StyleConstants.setUnderline( this.style, isUnderline);
    		    StyleConstants.setSuperscript( this.style, isSuperscript);
                StyleConstants.setSubscript( this.style, isSubscript);
                StyleConstants.setForeground( this.style, DialogColor.createColor(propertyPanel.dialog.foreground.getValue()));
                this.label.selectAll();
    		    // Passing true discards earlier character attributes on the selected sample text.
    		    // The second call below reapplies the style once it also carries the size.
    		    this.label.setCharacterAttributes( this.style, true);
    		    
    		    // then apply the font size
    		    StyleConstants.setFontSize( this.style, Integer.parseInt(propertyPanel.dialog.fontSize.getValue())); 
                this.label.setCharacterAttributes( this.style, true);
            }            
        }        
    }
}
