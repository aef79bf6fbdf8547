package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

/**
 * Provides common UI components used for paragraph formatting. This
 * class is used for both style formatting and direct formatting.
 * 
 */
public class WmiParagraphStyleDialog extends WmiAbstractStyleDialog {

    // Resource keys for the dialog labels
    private static final String UNITS_LABEL = "Units_Label";
    private static final String FONT_LABEL = "Font_Elipses_Label";
    private static final String LINE_SPACING_LABEL = "Line_Spacing_Label";
    private static final String LINES_LABEL = "Lines_Label";
    private static final String ABOVE_SPACING_LABEL = "Above_Spacing_Label";
    private static final String BELOW_SPACING_LABEL = "Below_Spacing_Label";
    private static final String SPACING_LABEL = "Spacing_Label";
    private static final String LEFT_MARGIN_LABEL = "Left_Margin_Label";
    private static final String RIGHT_MARGIN_LABEL = "Right_Margin_Label";
    private static final String FIRST_LINE_LABEL = "First_Line_Label";
    private static final String INDENT_LABEL = "Indent_Label";
    private static final String LINKED_LABEL = "Bullet_Linked_Label";
    private static final String ALIGNMENT_LABEL = "Alignment_Label";
    private static final String LINEBREAK_LABEL = "Linebreak_Label";
    private static final String BULLET_LABEL = "Bullet_Label";
    private static final String BULLET_STYLE_LABEL = "Bullet_Style_Label";
    private static final String BULLET_SUFFIX_LABEL = "Bullet_Suffix_Label";
    private static final String INITIAL_LABEL = "Bullet_Initial_Label";
    private static final String PAGEBREAK_LABEL = "Page_Break_Before";

    // Maximum allowed values.
    private static final double MAX_LINE_SPACING = 5.0;
    private static final double[] MAX_MARGIN_VERTICAL = {1.38, 3.52, 100.0};
    private static final double[] MAX_MARGIN_HORIZONTAL = {2.0, 5.08, 144.0};
    private static final double[] MAX_FIRSTLINE_INDENT = {0.69, 1.76, 50.0};
    
    private static final String[] ALIGNMENT_VALUES = {"Left_Label","Center_Label","Right_Label"}; 
    private static final int LEFT = 0;
    private static final int CENTER = 1;
    private static final int RIGHT = 2;

    private static final String[] LINEBREAK_VALUES = {"Linebreak_Space_Label","Linebreak_Any_Label","Linebreak_Newline_Label"};
    private static final int SPACE = 0;
    private static final int ANY = 1;
    private static final int NEWLINE = 2;

    // Bullet styles are retrieved from the dialog properties and organized 
    // according to their relative position in the BULLETSTYLE array    
    private static String NONE_LABEL = "Bullet_None_Label";
    private static String DOT_LABEL = "Bullet_Dot_Label";
    private static String DASH_LABEL = "Bullet_Dash_Label";
    private static String BINDENT_LABEL = "Bullet_Indent_Label";
    private static String NUMERIC_LABEL = "Bullet_Numeric_Label";
    private static String ALPHABETIC_LABEL = "Bullet_Alphabetic_Label";
    private static String UPPER_ALPHABETIC_LABEL = "Bullet_Upper_Alphabetic_Label";
    private static String ROMAN_LABEL = "Bullet_Roman_Label";
    private static String UPPER_ROMAN_LABEL = "Bullet_Upper_Roman_Label";
    
    private static final String[] BULLETSTYLE = {NONE_LABEL, DOT_LABEL, DASH_LABEL, BINDENT_LABEL, 
        								  NUMERIC_LABEL, ALPHABETIC_LABEL, UPPER_ALPHABETIC_LABEL, ROMAN_LABEL, UPPER_ROMAN_LABEL};
    private static final int NO_BULLET = 0;
    private static final int DOT_BULLET = 1;
    private static final int DASH_BULLET = 2;
    private static final int INDENT_BULLET = 3;
    private static final int NUMERIC_BULLET = 4;
    private static final int ALPHABETIC_BULLET = 5;
    private static final int UPPER_ALPHABETIC_BULLET = 6;
    private static final int ROMAN_BULLET = 7;
    private static final int UPPER_ROMAN_BULLET = 8;
    		
    private static final String[] UNIT_VALUES = {"Inches_Label","Centimeters_Label","Points_Label"};
    private static final int IN_UNIT = 0;
    private static final int CM_UNIT = 1;
    private static final int PT_UNIT = 2;
    private static final double[][] UNIT_CONVERSION = {{1.0, 2.54, 72.0},                 // Inches to Inches, Inches to Centimeters, Inches to Points
        											   {0.393700787, 1.0, 28.34645669}, // Centimeters to Inches, Centimeters to Centimeters, Centimeters to Points
        											   {0.013888889, 0.035277778, 1.0}};			 // Points to Inches, Points to Centimeters, Points to Points
    /**
     * Shared by every instance of this dialog. It is -1 only until the first dialog reads the
     * "Format"/"Units" property in setInitialValues. After that it tracks the units combo box, and
     * copyDialogAttributes writes it back to the property on OK.
     */
    private static int unitValue = -1;

    private WmiFixedUnitDimensionPanel lineSpacing;
    private WmiVariableUnitDimensionPanel aboveSpacing;
    private WmiVariableUnitDimensionPanel belowSpacing;
    
    private WmiVariableUnitDimensionPanel leftIndent;
    private WmiVariableUnitDimensionPanel rightIndent;
    private WmiVariableUnitDimensionPanel firstIndent;

    private JComboBox alignment;
    private JComboBox lineBreak;

    private JComboBox bullets;
    private JComboBox bulletsuffix;    
    private JSpinner initialListIndex;
    private JCheckBox linked;
    
    private WmiDialogCheckBox pageBreak;
    
    private JComboBox units;
    private WmiDialogButton fontButton;
    private WmiAbstractDimensionPanel[] spacing;
    private WmiAbstractDimensionPanel[] indent;
    
    private WmiFontAttributeSet defaultFont = null;
    private WmiLayoutAttributeSet defaultLayout = null;
    
    private WmiLayoutAttributeSet layoutSet = new WmiLayoutAttributeSet();
    private WmiFontAttributeSet fontSet = null;
    private WmiStyleDefinitionSource parentDlg = null;

    /**
     * Creates an instance of WmiParagraphStyleDialog with the given attributes
     */
    private WmiParagraphStyleDialog(WmiLayoutAttributeSet attrs, boolean isGlobal, boolean allowName, WmiLayoutAttributeSet defaultLayout, WmiFontAttributeSet defaultFont) {
    	super(isGlobal);

    	// Set the default values for calculation of the reversion attributes
    	this.defaultLayout = defaultLayout;
    	this.defaultFont = defaultFont;

    	// Retrieve the attributes from the options passed in the method.
    	layoutSet.addAttributes(attrs);
        
        // Set title.
        this.setTitle("Paragraph_Styles");

        // Initialize GUI components
        initializeComponents();
        
        // Give a legal starting values to components        
        setInitialValues(allowName);
            
        // Lay out the dialog        
        layoutDialog();
    }
    
    
    /**
     * Creates an instance of WmiParagraphStyleDialog with the given
     * attributes. Note that this constructor should be used when you do
     * not want to pass along an instance of WmiWorksheetStylesDialog.
     * 
     * @param attrs
     *      The paragraph layout attribute set containing the values
     *      used to initialize the paragraph style dialog.
     */
    public WmiParagraphStyleDialog(WmiLayoutAttributeSet attrs) {
    	// A local, direct-formatting dialog: no style name, no font button, no parent to query and
    	// nothing to revert to.
    	this(attrs, false, false, null, null);
    }
	

    /**
     * Creates an instance of WmiParagraphStyleDialog with the following attributes
     * 
     * @param attrs
     *      The paragraph layout attribute set containing the values used
     *      to initialize the paragraph style dialog.
     * @param parentDlg
     *      The instance of WmiWorksheetStylesDialog from which this
     *      WmiParagraphStyleDialog instance will be referenced (used to
     *      call up WmiCharacterStyleDialog and to query existing style
     *      definitions).
     */
    public WmiParagraphStyleDialog(WmiLayoutAttributeSet attrs, 
    		WmiStyleDefinitionSource parentDlg,
    		boolean allowName,
    		WmiLayoutAttributeSet defaultLayout, WmiFontAttributeSet defaultFont) {
    	
    	this(attrs, true, allowName, defaultLayout, defaultFont);
    	// Assigned after the other constructor returns. During construction parentDlg is still
    	// null, which is harmless because the font listener reads it only when the button is
    	// clicked.
    	this.parentDlg = parentDlg;
    }
    

    /**
     * This method updates the set of paragraph layout attributes
     * that will get returned based on the changes made to the dialog.
     * 
     * @throws NumberFormatException
     *      Thrown if any of the input components in the dialog turn
     *      out to have invalid values.
     */
    private void copyDialogAttributes() throws NumberFormatException {
    		
    	// The style name is mirrored onto the font set so that both sets carry the same name when
    	// they are returned.
    	if (styleNameField != null) {
            String styleName = this.styleNameField.getText();
    		layoutSet.setLayoutStyleName(styleName);
    		if (fontSet != null) {
    			fontSet.setFontStyleName(styleName);
    		}
        }
        
        // Lengths are stored in points. For example, 0.5 in * 72.0 = 36 pt and 1 cm * 28.34645669
        // = 28.35 pt.
        double convertUnit = UNIT_CONVERSION[unitValue][PT_UNIT];
        
        Float above = new Float(Float.valueOf(aboveSpacing.getValue()).floatValue() * convertUnit);
        Float below = new Float(Float.valueOf(belowSpacing.getValue()).floatValue() * convertUnit);
        Float spacing = new Float(this.lineSpacing.getValue());

        Float left = new Float(Float.valueOf(this.leftIndent.getValue()).floatValue() * convertUnit);
        Float right = new Float(Float.valueOf(this.rightIndent.getValue()).floatValue() * convertUnit);
        Float first = new Float(Float.valueOf(this.firstIndent.getValue()).floatValue() * convertUnit);
        

        layoutSet.addAttribute("linespacing", spacing);
        layoutSet.addAttribute("leftmargin", left);
        layoutSet.addAttribute("rightmargin", right);
        layoutSet.addAttribute("spaceabove", above);
        layoutSet.addAttribute("spacebelow", below);
        layoutSet.addAttribute("firstindent", first);
        
        switch (this.alignment.getSelectedIndex()) {
	        case CENTER:
	            layoutSet.addAttribute("alignment", "centred");
	            break;
	
	        case RIGHT:
	            layoutSet.addAttribute("alignment", "right");
	            break;
	
	        case LEFT:
	        default:
	            layoutSet.addAttribute("alignment", "left");
	            break;
        }

        switch (this.lineBreak.getSelectedIndex()){
            case SPACE:
                layoutSet.addAttribute("linebreak", "space");
                break;
                
            case ANY:
                layoutSet.addAttribute("linebreak", "any");
                break;
                
            case NEWLINE:
            default:
                layoutSet.addAttribute("linebreak", "newline");
                break;
        }

        boolean isNumberedList = false;
        switch (bullets.getSelectedIndex()) {
            case NO_BULLET:
            default:
                layoutSet.addAttribute("bullet", "none");
                break;
                
            case DOT_BULLET:
                layoutSet.addAttribute("bullet", "dot");
                break;
                
            case DASH_BULLET:
                layoutSet.addAttribute("bullet", "dash");
                break;
                
            case INDENT_BULLET:
                layoutSet.addAttribute("bullet", "indent");
                break;
                
            case NUMERIC_BULLET:
                layoutSet.addAttribute("bullet", "numeric");
                isNumberedList = true;
                break;
                
            case ALPHABETIC_BULLET:
                layoutSet.addAttribute("bullet", "alphabetic");
                isNumberedList = true;
                break;
                
            case UPPER_ALPHABETIC_BULLET:
                layoutSet.addAttribute("bullet", "ALPHABETIC");
                isNumberedList = true;
                break;
                
            case ROMAN_BULLET:
                layoutSet.addAttribute("bullet", "roman");
                isNumberedList = true;
                break;
                
            case UPPER_ROMAN_BULLET:
                layoutSet.addAttribute("bullet", "ROMAN");
                isNumberedList = true;
                break;
        }
        
        // For bullet styles that aren't numbered, the suffix listener set up in
        // initializeComponents has already reset this to "".
        layoutSet.addAttribute("bulletsuffix", this.bulletsuffix.getSelectedItem().toString());
 
        // For bullet styles that aren't numbered, "initial" is left as it already was in
        // layoutSet.
        if (isNumberedList) {
            if (linked.isSelected()) {
                // -1 marks a numbered list that continues from the previous one instead of
                // restarting. setValues reads -1 back as the linked check box. The spinner's range
                // starts at 1, so the two cannot be confused.
                layoutSet.addAttribute("initial", new Integer(-1));
            } else {
                layoutSet.addAttribute("initial", this.initialListIndex.getValue());
            }
        }

        String breakBefore = "false";
        
        if (pageBreak.isSelected()) {
            breakBefore = "true";
        }
    
        layoutSet.addAttribute("pagebreak-before", breakBefore);
    	
        // Store the units for next time
        WmiWorksheet.getInstance().getProperties().setProperty("Format", "Units", String.valueOf(unitValue), true);
    }

    
    /**
     * Determines whether the values given to the dialog are within the legal bounds.
     */
    private boolean validValues() {
    	// set minimum values required for these attributes
        float spacingVal = 0;
    	float aboveVal = 0;
        float belowVal = 0;
        float leftVal = 0;
        float rightVal = 0;
        float firstIndentVal = 0;
        
        try {
        	
            // Every entry is converted to points and compared with the PT_UNIT limit. The inch and
            // centimetre limits only appear in the error text, in the unit the user is viewing.
            // For example, 1.38 in * 72 = 99.36 pt, near the 100 pt limit.
            double conversionRatio = UNIT_CONVERSION[unitValue][PT_UNIT];
            spacingVal = Float.valueOf(lineSpacing.getValue()).floatValue();
            aboveVal = (float) (Float.valueOf(aboveSpacing.getValue()).floatValue() * conversionRatio);
            belowVal = (float) (Float.valueOf(belowSpacing.getValue()).floatValue() * conversionRatio);
            leftVal = (float) (Float.valueOf(leftIndent.getValue()).floatValue() * conversionRatio);
            rightVal = (float) (Float.valueOf(rightIndent.getValue()).floatValue() * conversionRatio);
            firstIndentVal = (float) (Float.valueOf(firstIndent.getValue()).floatValue() * conversionRatio);
            
        } catch (NumberFormatException nfe) {         
        	// Any field whose text isn't a number ends the check here with one generic message.
        	showError("Space_Margin_Field_Error", null);
        	return false;
        }
        
        boolean errorFound = false;
        
        // Line spacing is a count of lines, not a length, so it is not converted. The else-if
        // chain reports only the first field out of range.
        if (spacingVal < 0 || 
            spacingVal > MAX_LINE_SPACING) {
            showError("Line_Spacing_Error", MAX_LINE_SPACING, null);
            errorFound = true;
        } else if (aboveVal < 0 || 
                   aboveVal > MAX_MARGIN_VERTICAL[PT_UNIT]) {
            showError("Above_Spacing_Error", MAX_MARGIN_VERTICAL[unitValue], UNIT_VALUES[unitValue]);
            errorFound = true;
        } else if (belowVal < 0 || 
                   belowVal > MAX_MARGIN_VERTICAL[PT_UNIT]) {
            showError("Below_Spacing_Error", MAX_MARGIN_VERTICAL[unitValue], UNIT_VALUES[unitValue]);
            errorFound = true;
        } else if (leftVal < 0 || 
                   leftVal > MAX_MARGIN_HORIZONTAL[PT_UNIT]) {
            showError("Left_Margin_Error", MAX_MARGIN_HORIZONTAL[unitValue], UNIT_VALUES[unitValue]);
            errorFound = true;
        } else if (rightVal < 0 || 
                   rightVal > MAX_MARGIN_HORIZONTAL[PT_UNIT]) {
            showError("Right_Margin_Error", MAX_MARGIN_HORIZONTAL[unitValue], UNIT_VALUES[unitValue]);
            errorFound = true;
        } else if (firstIndentVal < 0 || 
                   firstIndentVal > MAX_FIRSTLINE_INDENT[PT_UNIT]) {
            showError("Indent_Error", MAX_FIRSTLINE_INDENT[unitValue], UNIT_VALUES[unitValue]);
            errorFound = true;
        }
        
        // The style name is checked only when no range error was shown, so the user never sees two
        // error dialogs at once.
        return (!errorFound && validateStyleName());
    }


    /**
     * Sets initial values for style name, line spacing, margins, alignment, line break,
     * bullet style and initial list from the current layout sets.     
     */
    private void setInitialValues(boolean allowName) {

    	// if this is a local attribute dialog then the style name field is not relevant
    	if (isGlobal) {
	    	// Set the style name
	    	if (styleNameField != null) {
	    		String initialValue = layoutSet.getStyleName();
	    		if (initialValue != null) { // if a style name from another dialog is intended, use that value
			    	this.initialStyleName = initialValue;
			    	styleNameField.setText(initialValue);
				}
	            // The text is set even when editing is off, so a fixed name is still shown.
	            styleNameField.setEditable(allowName);
	        }
    		
        	// this is only available if a dialog to revert to has been specified
        	if ((this.defaultLayout != null) &&
        		(this.revertButton != null)) {
        		this.revertButton.setEnabled(true);
        	}
    	}

        
        // Set the unit information for this dialog
    	// Use the property defined units instead of the unitValue, which is only static
        if (unitValue < 0) {
        	unitValue = PT_UNIT; // Set a valid default
	        try {
	            // make sure that it is the global properties, not the document default
	            int propValue = Integer.parseInt(WmiWorksheet.getInstance().getProperties().getProperty("Format", "Units", true));
	            
	            // Only indices 0 to 2 are accepted; any other number keeps PT_UNIT. A missing or
	            // unparsable property is caught below, and PT_UNIT is kept then as well.
	            switch (propValue) {
		            case IN_UNIT:
		            case CM_UNIT:
		            case PT_UNIT:
		            	unitValue = propValue;
		            default:
		            	break;
	            }
	            
	        } catch (NumberFormatException e) {
	        	
	        } catch (NullPointerException e) {
	        	
	        }
        }
            
        setValues();
        // The listeners added in addListeners are attached only after the controls are filled, so
        // filling does not trigger them. The suffix listener from initializeComponents is already
        // attached and does fire.
        addListeners(); // add Listeners after setting the values so that we do not trigger the listeners yet.
    }

	/**
	 * Populates the dialog with values from the paragraph layout representation.
	 */
    private void setValues() {
    	
		// Line Spacing
        // conversionRatio adjusts values to bring back to the unit system specified in unitValue
        double conversionRatio = UNIT_CONVERSION[PT_UNIT][unitValue];

        // set the units
        units.setSelectedIndex(unitValue);
    	// This must run before the fields are filled. updateUnits converts whatever the fields
    	// already hold from lastUnit into unitValue. The values below are already multiplied into
    	// unitValue, so filling first would convert them twice.
    	updateUnits();
    	
    	// update unit label along with other preferences
        lineSpacing.setValue(layoutSet.getAttribute("linespacing").toString());
        aboveSpacing.setValue(Double.parseDouble(String.valueOf(layoutSet.getAttribute("spaceabove"))) * conversionRatio);
        belowSpacing.setValue(Double.parseDouble(String.valueOf(layoutSet.getAttribute("spacebelow"))) * conversionRatio);
        leftIndent.setValue(Double.parseDouble(String.valueOf(layoutSet.getAttribute("leftmargin"))) * conversionRatio);
        rightIndent.setValue(Double.parseDouble(String.valueOf(layoutSet.getAttribute("rightmargin"))) * conversionRatio);
        firstIndent.setValue(Double.parseDouble(String.valueOf(layoutSet.getAttribute("firstindent"))) * conversionRatio);
        
        // Alignment
        int index = LEFT;
        // Strings that don't match fall back to LEFT, SPACE and NO_BULLET, mirroring the defaults
        // in copyDialogAttributes. Matching is case-sensitive: "ALPHABETIC" and "ROMAN" are the
        // upper-case styles, and alignment uses the spelling "centred".
        String alignStr = (String)layoutSet.getAttribute("alignment");
        
        if (alignStr.equals("right")) {
        	index = RIGHT;
        } else if (alignStr.equals("centred")) {
        	index = CENTER;
        }
        
        this.alignment.setSelectedIndex(index);

        // Line Breaking
        index = SPACE;
        alignStr = (String)layoutSet.getAttribute("linebreak");
        
        if (alignStr.equals("any")) {
        	index = ANY;
        } else if (alignStr.equals("newline")) {
        	index = NEWLINE;
        }
        
        this.lineBreak.setSelectedIndex(index);

        // Bullet attributes
        index = NO_BULLET;
        alignStr = (String)layoutSet.getAttribute("bullet");
        
        if (alignStr.equals("dot")) {
            index = DOT_BULLET;
        } else if (alignStr.equals("dash")) {
            index = DASH_BULLET;
        } else if (alignStr.equals("indent")) {
            index = INDENT_BULLET;
        } else if (alignStr.equals("numeric")) {
            index = NUMERIC_BULLET;
        } else if (alignStr.equals("alphabetic")) {
            index = ALPHABETIC_BULLET;
        } else if (alignStr.equals("ALPHABETIC")) {
            index = UPPER_ALPHABETIC_BULLET;
        } else if (alignStr.equals("roman")) {
            index = ROMAN_BULLET;
        } else if (alignStr.equals("ROMAN")) {
            index = UPPER_ROMAN_BULLET;
        }

        // Selecting the bullet fires the suffix listener, which clears and disables the suffix for
        // styles that aren't numbered. The saved suffix is therefore applied only afterwards.
        this.bullets.setSelectedIndex(index);
        this.bulletsuffix.setSelectedItem(layoutSet.getAttribute("bulletsuffix"));

        // InitialListIndex
        if (layoutSet.isNumberedList()) {
        	int initialListIndexVal = ((Integer)layoutSet.getAttribute("initial")).intValue();
            
            // The -1 "linked" marker disables the spinner but leaves it at its default value.
            if (initialListIndexVal == -1) {
                this.linked.setSelected(true);
                this.initialListIndex.setEnabled(false);
            } else {
            	this.linked.setSelected(false);
            	this.initialListIndex.setValue(new Integer(initialListIndexVal));
            }
        } else {
        	this.linked.setSelected(false);
        	this.linked.setEnabled(false);
        	this.initialListIndex.setEnabled(false);
        }
        
        // Page break
        boolean breakBefore = "true".equals(layoutSet.getAttribute("pagebreak-before"));
    	this.pageBreak.setSelected(breakBefore);
    }


    /**
     * Displays an error message.
     * 
     * @param errorKey
     *      The resource key referencing the error message to be
     *      displayed.
     * @param maxVal
     *      The maximum value that can be displayed.
     * @param Units
     *      The units to use in the error message.
     */
    private void showError(String errorKey, double maxVal, String Units) {
    	// The number is shown using the default String.valueOf format, for example "1.38".
    	this.showError(errorKey, new String[] {String.valueOf(maxVal),Units});
    }
    
    
    /**
     * Displays an error message.
     * 
     * @param errorKey
     *      The resource key referencing the error message to be
     *      displayed.
     * @param values
     *      A String Array of values for the error message.
     */
    private void showError(String errorKey, String[] values) {
        WmiMessageDialog errorDlg = new WmiMessageDialog(this.getResourcePath());
        errorDlg.setTitle("Format_Error");
        errorDlg.setMessage(errorKey, values);
        errorDlg.setMessageType(102);
        errorDlg.show();
    }


    /**
     * Updates the unit values (this is called each time the units change),
     * so that the values are displayed in the correct unit.
     */
    private void updateUnits(){
        unitValue = units.getSelectedIndex();

        // Both spacing and indent hold exactly three panels, as built in initializeComponents.
        for (int i=0; i<3; i++){
            this.spacing[i].updateUnits(unitValue, units.getSelectedItem().toString());
            this.indent[i].updateUnits(unitValue, units.getSelectedItem().toString());
        }
    }

    
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiAbstractStyleDialog#getFontAttributeModifications()
	 */
	public WmiFontAttributeSet getFontAttributeModifications() {
		return fontSet;
	}


	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiAbstractStyleDialog#getLayoutAttributeModifications()
	 */
	public WmiLayoutAttributeSet getLayoutAttributeModifications() {
		return layoutSet;
	}

	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.dialog.WmiAbstractDialog#okAction()
	 */
	protected void okAction() {
		// Check input for errors before closing.
        if (validValues()) {
            copyDialogAttributes();
			super.okAction();
        }
	}


	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.dialog.WmiAbstractDialog#cancelAction()
	 */
	protected void cancelAction() {
		//remove our attribute sets as we were cancelled
        layoutSet = null;
        fontSet = null;
        
		super.cancelAction();
	}
	

    /**
     * Adds listeners to respond to input events ie: focus lost events, item events, etc.
     */
	protected void addListeners(){
		super.addListeners();
		
    	this.fontButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// check that styleName is valid

            	boolean ok = validateStyleName();
            	
            	if (ok) {
                	// Get field from the current, parent dialog to initialize the dialog box
                	String fontStyleName = styleNameField.getText();
                	
                	// Check for existance of attribute set from the parent dialog.
                	if (fontSet == null) {
                    	if ((parentDlg != null) && (styleNameField != null)) {
                    		fontSet = parentDlg.getFontDefinition(fontStyleName);    
                    	}
                	}
                	
                	// With no parent dialog, or no existing definition, a new set named after the
                	// current style is used.
                	if (fontSet == null) {
                		fontSet = new WmiFontAttributeSet(fontStyleName);
                	}
                	
                    // Create and show the dialog box
                    WmiCharacterStyleDialog formatFontDialog = new WmiCharacterStyleDialog(fontSet, parentDlg, false, defaultFont);
                    formatFontDialog.show();
                    
                    // Get the modifications to the font attribute set
                    WmiFontAttributeSet newFontAttrs = formatFontDialog.getAttributeModifications();

                    // If it was modified (ie. OK pressed) update the attribute set, otherwise leave it alone
                    if (newFontAttrs != null) {
                    	fontSet = newFontAttrs;
					}
                }
                
            }
        });
        
        this.units.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent evt){
                // Only recalculate if we changed to another value
                if (evt.getStateChange() == ItemEvent.SELECTED) {
                    updateUnits();
                }
            }

        });
        
        this.bullets.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
		        // If it is a non-numbered list bullet then initial list option is disabled
				int bulletType = bullets.getSelectedIndex();
		        // The first four indices are the styles that aren't numbered. Numbered styles
		        // enable the linked box, and the spinner is enabled only when the list is not
		        // linked.
		        if (bulletType == DOT_BULLET ||
		        	bulletType == DASH_BULLET ||
		        	bulletType == INDENT_BULLET ||
		        	bulletType == NO_BULLET) {
		            initialListIndex.setEnabled(false);
		            linked.setEnabled(false);
		        } else {
		        	linked.setEnabled(true);
		            if (!linked.isSelected()) {
		                initialListIndex.setEnabled(true);
		            } else {
		                initialListIndex.setEnabled(false);
		            }
		        }
			}
        });
        
        this.linked.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
	            if (!linked.isSelected()) {
	                initialListIndex.setEnabled(true);
	            } else {
	                initialListIndex.setEnabled(false);
	            }
			}
        	
        });
	}
	
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiAbstractStyleDialog#createPropertyPanel()
	 */
	protected JPanel createPropertyPanel() {
	    JPanel panel = new JPanel();
	    panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();	    
	
		// set common properties of the grid bag constraint
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0;
		c.gridy = 0;
		
		WmiDialogGroupPanel unitPanel = new WmiDialogGroupPanel(new Component[] {createLabel(UNITS_LABEL),
																				 units}, true);
		panel.add(unitPanel, c);

		
		// don't show the font selection button unless we are editing a style.
        if (isGlobal) {
    		c.gridx++;
    		c.anchor = GridBagConstraints.EAST;
            panel.add(fontButton, c);
        }

        c.anchor = GridBagConstraints.WEST;
		c.gridx = 0;
		c.gridy++;
		panel.add(createGroupPanel(spacing, false, SPACING_LABEL), c);
		c.gridx = 1;
		panel.add(createGroupPanel(indent, false, INDENT_LABEL), c);
		
		
		// Alignment
		c.gridx = 0;
		c.gridy++;
		
		WmiDialogGroupPanel alignPanel = new WmiDialogGroupPanel(new Component[] {createLabel(ALIGNMENT_LABEL),
																				  alignment}, true);
		panel.add(alignPanel, c);

		

		// Bullet Panel
		c.gridx = 0;
		// The bullet group spans both columns. gridwidth is reset to 1 below so the next row
		// splits again.
		c.gridwidth = 2;
		c.gridy++;
		
		WmiDialogGroupPanel bulletPanel = new WmiDialogGroupPanel(new Component[] {createLabel(BULLET_STYLE_LABEL),
			 																													bullets}, true);
		
		WmiDialogGroupPanel initialValue = new WmiDialogGroupPanel(new Component[] {createLabel(INITIAL_LABEL),
																					initialListIndex}, true);
		
		WmiDialogGroupPanel suffixPanel = new WmiDialogGroupPanel(new Component[] {createLabel(BULLET_SUFFIX_LABEL),
																					bulletsuffix}, true);
	
		panel.add(createGroupPanel(new Component[] {bulletPanel, linked, initialValue, suffixPanel}, false, BULLET_LABEL), c);
		
		// Page Breaking
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy++;
		
		panel.add(pageBreak, c);
	
		// Linebreak
		c.gridx = 1;
		
		WmiDialogGroupPanel linePanel = new WmiDialogGroupPanel(new Component[] {createLabel(LINEBREAK_LABEL),
																				 lineBreak}, true);
		panel.add(linePanel, c);

		// Add the titled border to the final panel (only if not a dialog on mac)
	    if (!RuntimePlatform.isMac() || isGlobal) {
	    	panel.setBorder(createTitledBorder("Properties"));
	    }
	    
        return panel;
	}


	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiAbstractStyleDialog#initializeComponents()
	 */
	protected void initializeComponents() {
	    super.initializeComponents();

	    this.units = createComboBox(UNIT_VALUES);
	    
        this.fontButton = createButton(FONT_LABEL);
        
        int labelWidth = 60;
        this.lineSpacing = new WmiFixedUnitDimensionPanel(LINE_SPACING_LABEL, labelWidth, createLabel(LINES_LABEL));
        this.aboveSpacing = new WmiVariableUnitDimensionPanel(ABOVE_SPACING_LABEL, labelWidth);
        this.belowSpacing = new WmiVariableUnitDimensionPanel(BELOW_SPACING_LABEL, labelWidth);
        
        this.spacing = new WmiAbstractDimensionPanel[] {this.lineSpacing, this.aboveSpacing, this.belowSpacing};
        
        labelWidth = 100;
        this.leftIndent = new WmiVariableUnitDimensionPanel(LEFT_MARGIN_LABEL, labelWidth);
        this.rightIndent = new WmiVariableUnitDimensionPanel(RIGHT_MARGIN_LABEL, labelWidth);
        this.firstIndent = new WmiVariableUnitDimensionPanel(FIRST_LINE_LABEL, labelWidth);
        this.indent = new WmiAbstractDimensionPanel[] {this.leftIndent, this.rightIndent, this.firstIndent};

        // Alignment drop list
        this.alignment = createComboBox(ALIGNMENT_VALUES);

        // LineBreaking drop list
        this.lineBreak = createComboBox(LINEBREAK_VALUES);
        
	    // Bullet style field
        this.bullets = createComboBox(BULLETSTYLE);
        this.bullets.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        // If it is a non-numbered list bullet then initial list option is disabled and no suffix
				if (!((bullets.getSelectedItem()).equals(mapResourceKey(NONE_LABEL))) &&
		        	!((bullets.getSelectedItem()).equals(mapResourceKey(DOT_LABEL))) && 
		        	!((bullets.getSelectedItem()).equals(mapResourceKey(DASH_LABEL))) &&
		        	!((bullets.getSelectedItem()).equals(mapResourceKey(BINDENT_LABEL)))) {
		            bulletsuffix.setEnabled(true);
		        } else {
		        	bulletsuffix.setSelectedItem("");
		            bulletsuffix.setEnabled(false);
		        }
			}
        });
        
	    // Suffix combo box
        this.bulletsuffix = new JComboBox(new String[] {"",".",",",")","-"});
        bulletsuffix.setEditable(false);
	    
	    // Initial List label
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(1, 1, 254, 1);
        this.initialListIndex = new JSpinner(spinnerModel);

	    // Linked field
	    this.linked = createCheckbox(LINKED_LABEL, false);

	    // Page break field
	    this.pageBreak = createCheckbox(PAGEBREAK_LABEL, false);
	}
	

	/** 
     * Reverts the page layout attributes back to values specified by another dialog,
     * use in cases where these attribute differences need to be reverted per style. 
     */
	protected void revertStyle(String styleName) {
		// Overlays the default layout on the current values, keeps the given style name and
		// refreshes every control. This does nothing when no default layout was supplied.
		if (defaultLayout != null) {
	        layoutSet.addAttributes(defaultLayout);
	        layoutSet.setLayoutStyleName(styleName);
	        setValues();
	    }
	}


	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiAbstractStyleDialog#styleNameDefined(java.lang.String)
	 */
	protected boolean styleNameDefined(String styleName) {
    	boolean defined = false;
    	
    	// With no parent dialog, no name counts as already defined.
    	if (parentDlg != null ) {
    		defined = (parentDlg.getLayoutDefinition(styleName) != null);
    	}

    	return defined;
	}

    // Package-private accessors used by BulletSuffixEnabler, the other version's copy of the
    // bullets listener registered inline in initializeComponents.
    static JComboBox accessSelectorBox(WmiParagraphStyleDialog dialog) { return dialog.bullets; }
    static JComboBox accessValueBox(WmiParagraphStyleDialog dialog) { return dialog.bulletsuffix; }
    static String accessResourceString(WmiParagraphStyleDialog dialog, String key) { return dialog.mapResourceKey(key); }
    static String accessFirstLabelKey() { return NONE_LABEL; }
    static String accessSecondLabelKey() { return DOT_LABEL; }
    static String accessThirdLabelKey() { return DASH_LABEL; }
    static String accessFourthLabelKey() { return BINDENT_LABEL; }


	/**
     * Class WmiDimensionTextField is designed to handle the text fields that
     * will have limitted text field sizes
     */
    private static class WmiDimensionTextField extends WmiDialogTextField {        
        private double value = 0;
        private float displayValue = 0;
        
        /**
         * Creates a WmiDimensionTextField with the specified number of text columns.
         * 
         * @param textLength
         *      The number of columns of text characters
         */
        private WmiDimensionTextField(int textLength) {
            super(textLength);
            setText("0.0");
        }
        
        
        /**
         * Returns the value from this text field as a double.
         * 
         * @return double
         *      The double representation of the value from this text field
         */
        public double getValue() {
            // Update the value if the text field value has changed
            float val = Float.parseFloat(getText());
            // The stored full-precision value is replaced only when the user has edited the text
            // to a different number. Switching units back and forth therefore does not pile up
            // display rounding. Text that isn't a number makes parseFloat throw
            // NumberFormatException to the caller.
            if (this.displayValue != val) {
                this.displayValue = val;
                this.value = this.displayValue;
            }
            
            return this.value;
        }
        
        
        /**
         * Sets the value on this text field.
         * 
         * @param newVal
         *      The new double value for the text field
         */
        public void setValue(double newVal) {
            // Save the original value
            this.value = newVal;
            
            // Update the display if it has changed
            this.displayValue = (float) ((int) ((this.value * 10000) + 0.5) / 10000.0);
            String str = Float.toString(this.displayValue);
            
            // Prepend '0' if value is '.XXXX'
            if (str.startsWith(".")) {
                str = "0" + str;
            }
            
            setText(str);
        }
    }
	
    /**
     * Class WmiAbstractDimensionPanel is an abstract implementation of
     * a paragraph dimension dialog panel
     */
    private abstract class WmiAbstractDimensionPanel extends JPanel {
		private static final int TEXT_WIDTH = 5;
    	
        protected WmiDialogLabel label;
        protected WmiDimensionTextField field;

        protected WmiDialogLabel unitsLabel;
        
        /**
         * Creates an instance of WmiAbstractDimensionPanel.
         * 
         * @param labelKey
         *      The resource key to use when looking up the textual
         *      label associated with this panel
         * @param labelWidth
         *      The width of the textual label
         * @param unitsLabel
         *      The unit labeling component
         */
        protected WmiAbstractDimensionPanel(String labelKey, int labelWidth, WmiDialogLabel unitsLabel) {
            super();
         
            this.unitsLabel = unitsLabel;

            setLayout(new GridBagLayout());
            
            this.label = createLabel(labelKey);
            this.field = new WmiDimensionTextField(TEXT_WIDTH);
            
            // Force the label size
            Dimension prefSize = this.label.getPreferredSize();
            this.label.setHorizontalAlignment(SwingConstants.RIGHT);
            prefSize.width = labelWidth;
            this.label.setPreferredSize(prefSize);
            
            // Force the units label size
            prefSize = this.unitsLabel.getPreferredSize();
            // A fixed width keeps the value fields in the two columns aligned whichever unit name
            // is shown.
            prefSize.width = 30;
            this.unitsLabel.setPreferredSize(prefSize);
            
            /* set the common properties of the grid bag constraint */
            GridBagConstraints c = new GridBagConstraints();
            c.insets = new Insets(0, 0, 0, 4);
            c.gridx = 0;
            c.gridy = 0;
            add(this.label, c);
            c.gridx++;
            add(this.field, c);
            c.gridx++;
            add(this.unitsLabel, c);
            
            // Read the initial text once so the field's stored value is in sync
            getValue();
        }
        
        
        /**
         * Gets the string value stored by this dimension
         * panel.
         * 
         * @return String
         *      The string representation of the value entered
         */
        protected String getValue() {
            return String.valueOf(field.getValue());
        }
        

        /**
         * Sets the string value for this dimension
         * panel.
         * 
         * @param val
         *      The string representation of the value to be set
         */
        protected void setValue(String val) {
            field.setValue(Double.parseDouble(val));
        }
 
        
        /**
         * Sets the numerical value for this dimension
         * panel.
         * 
         * @param val
         *      The numerical value to be set
         */
        protected void setValue(double val) {
            field.setValue(val);
        }
        
        
        /**
         * Updates the units for the value stored by this
         * dimension panel.
         * 
         * @param unit
         *      The unit index for this dimension
         * @param units
         *      The String name of this dimension's unit
         */
        protected abstract void updateUnits(int unit, String units);
    }


    /**
     * Class WmiFixedUnitDimentionPanel is used for dimensions that are
     * always in the same unit.
     */
    private class WmiFixedUnitDimensionPanel extends WmiAbstractDimensionPanel {

		
		/**
         * Creates an instance of WmiFixedUnitDimensionPanel.
         * 
         * @param labelKey
         *      The resource key to use when looking up the textual
         *      label associated with this panel
         * @param labelWidth
         *      The width of the textual label
         * @param unitsLabel
         *      The unit labeling component
		 */
		private WmiFixedUnitDimensionPanel(String labelKey, int labelWidth, WmiDialogLabel unitsLabel) {
			super(labelKey, labelWidth, unitsLabel);
		}
		

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.controller.format.WmiParagraphStyleDialog.WmiAbstractDimensionPanel#updateUnits(int, String)
		 */
		protected void updateUnits(int unit, String units) {
			// this panel does not change it's unit label
		}
    }

    /**
     * Class WmiVariableUnitDimentionPanel is used for dimensions that may
     * change between units.
     */
    private class WmiVariableUnitDimensionPanel extends WmiAbstractDimensionPanel {
		// keep track of the last unit that was used by this control
    	private int lastUnit = unitValue;

		/**
		 * Creates an instance of WmiVariableUnitDimentionPanel.
       	 * 
         * @param labelKey
         *      The resource key to use when looking up the textual
         *      label associated with this panel
         * @param labelWidth
         *      The width of the textual label
		 */
		private WmiVariableUnitDimensionPanel(String labelKey, int labelWidth) {
			// Starts with the points label; the first updateUnits call replaces it with the
			// selected unit.
			super(labelKey, labelWidth, createLabel(UNIT_VALUES[PT_UNIT]));
		}
		

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.controller.format.WmiParagraphStyleDialog.WmiAbstractDimensionPanel#updateUnits(int, String)
		 */
		protected void updateUnits(int unit, String units){
			// we know that the default unit is pt, so ensure that all the values update accordingly
			if (this.lastUnit >= 0){
		        // current Value conversion so that regulated through new conversion ratio.
		        double dVal = (this.field.getValue() * UNIT_CONVERSION[this.lastUnit][unit]);
		        this.field.setValue(dVal);
			}
			
			this.lastUnit = unit;
			this.unitsLabel.setText(units);
		}
    }
}
