package com.tallezo.worksheet.controller.format;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.insert.WmiActionsCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiNumericFormatter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.WmiContextPanelFieldFocusListener;
import com.tallezo.worksheet.controller.WmiContextPanelUpdater;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class WmiNumericFormatPanel extends WmiWorksheetDialog implements ActionListener, ListSelectionListener, ItemListener, WmiContextPanelUpdater {

	private static final long serialVersionUID = 1L;

	private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";

	private static final int INDENT = 20;
	private static final int VERTICAL_SPACE = 5;

	// keys
	public static final String GENERAL_KEY = "General_Key";
	public static final String CURRENCY_KEY = "Currency_Key";
	public static final String SCIENTIFIC_KEY = "Scientific_Key";
	public static final String ENGINEERING_KEY = "Engineering_Key";
	public static final String PERCENTAGE_KEY = "Percentage_Key";
	public static final String FIXED_KEY = "Fixed_Key";
	public static final String CUSTOM_KEY = "Custom_Key";
	/**
	 * This order sets both the combo order and the index mapping in update; the two must stay in
	 * step.
	 */
	private static final String[] CATEGORY_KEYS = {GENERAL_KEY, FIXED_KEY, CURRENCY_KEY, SCIENTIFIC_KEY, ENGINEERING_KEY, PERCENTAGE_KEY, CUSTOM_KEY};	
	
	// main panel, and the panel where all the options are for the property panel
	private JPanel cardPanel; 
	private JPanel panel;
	
	// formatting panels
	private WmiFixedFormatPanel fixedFormatPanel = null; 
	private WmiCurrencyFormatPanel currencyFormatPanel = null;
	private WmiScientificFormatPanel scientificFormatPanel = null;
	private WmiEngineeringFormatPanel engineeringFormatPanel = null;
	private WmiPercentageFormatPanel percentageFormatPanel = null;
	private WmiCustomFormatPanel customFormatPanel = null;
	
	// combo box for caegories (Scientific, Fixed, etc.)
	private JComboBox<String> categoryCombo = null;
	
	protected String initialStyleName = null;
	private WmiAttributeSet workingSet;
	private boolean okClicked;
	private String decimalSeperator;
	private String thousandSeperator;
	private String outputDecimalSeperator;
	private String outputThousandSeperator;
	private WmiNumericFormatter formatter;

	private WmiMathDocumentModel docModel;
	private WmiExecutionGroupModel executionModel;
    
	/**
	 * These lists are filled by the sub-panel constructors during createPropertyPanel. The
	 * constructor then registers this dialog on every entry.
	 */
	private List<JTextField> fields = new ArrayList<JTextField>();
	private List<JComboBox<String>> comboBoxes = new ArrayList<JComboBox<String>>();
	private List<JCheckBox> checkBoxes = new ArrayList<JCheckBox>();
	
	/*-----------------------------------------------------------------------------------------------------*/
	/**
	 * Create a dialog to set numeric styles.
	 * 
	 * @param execModel The execution group to be formatted
	 * 
	 * @param initialSet the initial set of attributes
	 * 
	 * @param model the document model
	 */
	public WmiNumericFormatPanel(WmiExecutionGroupModel execModel, WmiAttributeSet initialSet, WmiMathDocumentModel model) {
	
		this.docModel = model;
		this.executionModel = execModel;
		this.workingSet = initialSet;

		// Get the symbols used to seperate decimal places and thousands.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		this.outputDecimalSeperator = Character.toString(dfs.getDecimalSeparator());
		this.outputThousandSeperator = Character.toString(dfs.getGroupingSeparator());
		// The formatter uses the locale's symbols, so the sample images show what the user will
		// see. The masks themselves keep the fixed symbols.
		this.formatter = new WmiNumericFormatter(this.outputDecimalSeperator, this.outputThousandSeperator);
		
		// Set the symbols used to seperate decimal places and thousands in our own masks.
		// The masks always use fixed symbols rather than the locale's symbols.
		decimalSeperator = ".";
		thousandSeperator = ",";
		
		// The separators must be set first. The currency panel's negativeMaskList initializer
		// reads them while this builds the sub-panels.
		createPropertyPanel();

		initializeComponents();
		
		// Listeners are attached only after initializeComponents. Restoring the saved values into
		// the fields and combos therefore does not trigger update and a reformat.
		for(JTextField t : fields){
			t.addActionListener(this);
			t.addFocusListener(new WmiContextPanelFieldFocusListener(this));
		}
		
		for(JCheckBox c : checkBoxes){
			c.addActionListener(this);
		}
		
		for(JComboBox<String> c : comboBoxes){
			c.addItemListener(this);
		}
	}
	//-------------------------------------------------------------------------------
	/**
	 * The context path used for getting strings out of a resource bundle
	 * 
	 * @return Returns the String to an item in the property file.
	 */
	protected String getResourcePath() {
		return DLG_RESOURCES;
	}
	//-------------------------------------------------------------------------------	
	public JPanel getPanel() {
		return panel;
	}
	
	//-------------------------------------------------------------------------------	
	private JPanel createOptionsPanel() {
	
		// create the card panel to show different panels based on category
		cardPanel = new JPanel(new CardLayout());

		// General is just empty.
		JPanel generalPanel = new JPanel();
		// Cards are named by the localized category names. cardLayout.show must be given the same
		// mapped string, or the card will not switch.
		cardPanel.add(generalPanel, mapResourceKey(GENERAL_KEY));
		
		// create all the panels, and add them into cardPanel be a constant name
		fixedFormatPanel = new WmiFixedFormatPanel(this);
		cardPanel.add(fixedFormatPanel, mapResourceKey(FIXED_KEY));
		
		currencyFormatPanel = new WmiCurrencyFormatPanel(this);
		cardPanel.add(currencyFormatPanel, mapResourceKey(CURRENCY_KEY));
		
		scientificFormatPanel = new WmiScientificFormatPanel(this);
		cardPanel.add(scientificFormatPanel, mapResourceKey(SCIENTIFIC_KEY));
		
		engineeringFormatPanel = new WmiEngineeringFormatPanel(this);
		cardPanel.add(engineeringFormatPanel, mapResourceKey(ENGINEERING_KEY));
		
		percentageFormatPanel = new WmiPercentageFormatPanel(this);
		cardPanel.add(percentageFormatPanel, mapResourceKey(PERCENTAGE_KEY));		

		customFormatPanel = new WmiCustomFormatPanel(this);
		cardPanel.add(customFormatPanel, mapResourceKey(CUSTOM_KEY));		
		
		return cardPanel;
	}
	
	private JComboBox<String> createCategoryCombo() {
		// Items are the localized names, not the keys. update and initializeComponents translate
		// with mapResourceKey in the same way.
		String[] categories = new String[CATEGORY_KEYS.length];
		for (int i = 0; i < categories.length; i++) {
			categories[i] = mapResourceKey(CATEGORY_KEYS[i]);
		}			
		return new JComboBox<String>(categories);
	}
	
	@Override
	protected void addComponents() {
	// no op. The contents are built by createPropertyPanel.
	}
	//-------------------------------------------------------------------------------	
	@Override
	protected void cancelAction() {
	// If you hit cancel, you forfeit any changes.
		this.okClicked = false;
		super.cancelAction();
	}	
	//-------------------------------------------------------------------------------	
	protected JPanel createPropertyPanel(){
		
	    panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		
		// Title
		String title = mapResourceKey("Numeric_Panel_Title");
		{		
			JLabel titleLabel = createLabel(title);
			titleLabel.setFont(WmiActionsCommand.MenuItemUI.FONT);
			// The left inset is INDENT - 16 = 4, so the title sits left of the combo, which is
			// indented by 20.
			titleLabel.setBorder( BorderFactory.createEmptyBorder(VERTICAL_SPACE, INDENT - 16, VERTICAL_SPACE, 0) );
			
			JPanel titlePanel = new JPanel();
			titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
			titlePanel.add(titleLabel);
			titlePanel.add(Box.createHorizontalGlue());
			panel.add(titlePanel);
			
			panel.add(Box.createVerticalStrut(VERTICAL_SPACE));
		}

		// category combo
		{		
			categoryCombo = createCategoryCombo();
			// Registering the category combo here lets a category change reach update through
			// itemStateChanged.
			comboBoxes.add(categoryCombo);
			
			JPanel categoryPanel = new JPanel();
			categoryPanel.setLayout(new BoxLayout(categoryPanel, BoxLayout.X_AXIS));
			categoryPanel.add(Box.createHorizontalStrut(INDENT));
			categoryPanel.add(categoryCombo);
			categoryPanel.add(Box.createHorizontalGlue());
			panel.add(categoryPanel);
		}
		
		// Add the category specific panel.
		cardPanel = createOptionsPanel();
		// The left inset of INDENT lines the options up with the category combo's strut.
		cardPanel.setBorder(BorderFactory.createEmptyBorder(VERTICAL_SPACE, INDENT, 0, 0) );
		panel.add(cardPanel);

		validate();
		return panel;
	}
	/*-----------------------------------------------------------------------------------------------------*/
	/**
	 * Fills the components from the initial attribute set.
	 */
	protected void initializeComponents() {

		WmiExecutionGroupAttributeSet originalSet = null;
		CardLayout cardLayout = (CardLayout) cardPanel.getLayout();

	    try {
	    	// Read the initial values from a copy, since the working set is changed by update.
	    	originalSet = (WmiExecutionGroupAttributeSet) ((WmiExecutionGroupAttributeSet)workingSet).clone();
	    }
	    catch (CloneNotSupportedException e) {
	    	WmiErrorLog.log(e);
	    }

	    // If we couldn't clone, then originalSet will be null and the components keep their defaults.
	    if (originalSet != null) {
	    	
			String masktype = (String) originalSet.getAttribute("masktype");
			if (masktype != null) {
				
				// masktype is stored as the key, so it is mapped to the localized item before
				// selecting. For a non-editable combo, a value not in the list leaves the
				// selection unchanged.
				categoryCombo.setSelectedItem( mapResourceKey(masktype) );

				if (masktype.equals(GENERAL_KEY)) {
					cardLayout.show(cardPanel, mapResourceKey(GENERAL_KEY));
				}
				else if(masktype.equals(FIXED_KEY)) {
					cardLayout.show(cardPanel, mapResourceKey(FIXED_KEY));
					// For each mask type, the matching attributes must be present, because
					// toString() is called on them directly.
					fixedFormatPanel.getDecimalPlaceField().setText(originalSet.getAttribute("decimalplaces").toString());
					// The box is ticked only when the stored value equals the string "true".
					fixedFormatPanel.getUseThousands().setSelected((originalSet.getAttribute("usethousands").equals("true")));
				}
				else if(masktype.equals(CURRENCY_KEY)) {
					cardLayout.show(cardPanel, mapResourceKey(CURRENCY_KEY));
					currencyFormatPanel.getDecimalPlaceField().setText(originalSet.getAttribute("decimalplaces").toString());
					// Values that are not among the combo's items leave the current selection in
					// place.
					currencyFormatPanel.getCurrencyBox().setSelectedItem(originalSet.getAttribute("currencysymbol"));
					currencyFormatPanel.getNegativeCombo().setSelectedItem(originalSet.getAttribute("negativenumbers"));
				}  
				else if(masktype.equals(SCIENTIFIC_KEY)) {
					cardLayout.show(cardPanel, mapResourceKey(SCIENTIFIC_KEY));
					scientificFormatPanel.getDecimalPlaceField().setText(originalSet.getAttribute("decimalplaces").toString());
					scientificFormatPanel.getMinimumExponents().setText(originalSet.getAttribute("minimumexponent").toString());
					scientificFormatPanel.getShowPositiveBox().setSelected((originalSet.getAttribute("showpositive").equals("true")));
				}
				else if(masktype.equals(ENGINEERING_KEY)) {
					cardLayout.show(cardPanel, mapResourceKey(ENGINEERING_KEY));
					engineeringFormatPanel.getDecimalPlaceField().setText(originalSet.getAttribute("decimalplaces").toString());
					engineeringFormatPanel.getMinimumExponents().setText(originalSet.getAttribute("minimumexponent").toString());
					engineeringFormatPanel.getShowPositiveBox().setSelected((originalSet.getAttribute("showpositive").equals("true")));
				}
				else if(masktype.equals(PERCENTAGE_KEY)) {
					cardLayout.show(cardPanel, mapResourceKey(PERCENTAGE_KEY));
					percentageFormatPanel.getDecimalPlaceField().setText(originalSet.getAttribute("decimalplaces").toString());
				}				
				else if(masktype.equals(CUSTOM_KEY)) {
					cardLayout.show(cardPanel, mapResourceKey(CUSTOM_KEY));
					customFormatPanel.getCustomStringField().setText(originalSet.getAttribute("outputmask").toString());
				}				
			}
	    }
	}	
	//-------------------------------------------------------------------------------
	protected void okAction() {
		// The flag is set before update so that it is already true while the final values are
		// applied.
		this.okClicked = true;
		update();
		super.okAction();
	}
	//-------------------------------------------------------------------------------	
	public void update() {
		update(true);
	}
	//-------------------------------------------------------------------------------	
	private void updateGeneral()
	{
		// When General is selected:
		// 1) Clear the outputmask
		// 2) Set the output mask implicit flag
		// 3) Clear the output decimal places
		// 4) Clear the output use thousands flag
		// 5) Clear the output negative numters
		// 6) Clear the output currencsymbol
		
		workingSet.addAttribute("outputmask", "");
		// General and Custom leave showpositive and minimumexponent as they were. Only update
		// resets engineeringnotation for them.
		workingSet.addAttribute("outputmaskimplicit", "true");
		workingSet.addAttribute("decimalplaces", "");
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");		
	}
	//-------------------------------------------------------------------------------	
	private void updateCurrency(boolean updateNegativeList, StringBuffer formatBuffer)
	{
		// When false, nothing is written and the buffer stays empty. Whether update then reformats
		// depends only on the stored mask being "".
		if (updateNegativeList) {
			
			String decimalPlaces = currencyFormatPanel.getDecimalPlaceField().getText().trim();
			if (decimalPlaces.length() == 0) {
				// An empty field defaults to "2". The field only admits digits, so parseInt
				// receives digit text.
				decimalPlaces = "2";
			}
			String currencySymbol = (String)(currencyFormatPanel.getCurrencyBox().getSelectedItem());
			String negativeNumbers = (String) currencyFormatPanel.getNegativeCombo().getSelectedItem();
			
			formatBuffer.append(currencySymbol);
			// Masks always use "." and ",", whatever the locale. With "$" and 2 places this yields
			// "$#,##0.0{2}".
			formatBuffer.append("#" + thousandSeperator + "##0" + decimalSeperator);
			formatBuffer.append("0{" + Integer.parseInt(decimalPlaces) + "}");                  
			
			// Only the first character of the chosen sample decides the negative style. The
			// samples start with '-', '(' or '['. Any other first character adds no negative
			// section.
			if (negativeNumbers.charAt(0) == '-') {
				// toString() is evaluated before the append, so the negative section repeats the
				// positive mask. With "-" and 2 places this gives "$#,##0.0{2};-$#,##0.0{2}". With
				// "(" it gives "$#,##0.0{2};($#,##0.0{2})". With "[" it gives
				// "$#,##0.0{2};[red]$#,##0.0{2}".
				formatBuffer.append(";-" + formatBuffer.toString());
			} else if (negativeNumbers.charAt(0) == '(') {
				formatBuffer.append(";(" + formatBuffer.toString() + ")");
			} else if (negativeNumbers.charAt(0) == '[') {
				formatBuffer.append(";[red]" + formatBuffer.toString());
			}
			
			// When Currency is selected:
			// 1) outputmask will be the formatted string, using format directives.
			// 2) Clear the output mask implicit flag
			// 3) Set the decimal places it to the value of the currency dialog's decimal-places property
			// 4) Clear the output use thousands flag
			// 5) Set the info dialog's negative numbers property.
			// 6) Set the currency-symbol property to for the info dialog's currency selection.		
			workingSet.addAttribute("outputmask", formatBuffer.toString());
			workingSet.addAttribute("outputmaskimplicit", "false");
			workingSet.addAttribute("decimalplaces", decimalPlaces);
			workingSet.addAttribute("usethousands", "");
			workingSet.addAttribute("negativenumbers", negativeNumbers);
			workingSet.addAttribute("currencysymbol", currencySymbol);					
		}
	}
	//-------------------------------------------------------------------------------	
	private void updateScientific(StringBuffer formatBuffer)
	{
		String decimalPlaces = scientificFormatPanel.getDecimalPlaceField().getText().trim();
		String minimumExponent = scientificFormatPanel.getMinimumExponents().getText().trim();

		if (decimalPlaces.length() == 0) {
			decimalPlaces = "2";
		}
		if (minimumExponent.length() == 0) {
			minimumExponent = "1";
		}

		formatBuffer.append("0" + decimalSeperator);
		// With 2 places, 1 minimum exponent and show-positive off, the mask is "0.0{2}E-0{1}".
		// With show-positive on, it is "0.0{2}E+0{1}".
		formatBuffer.append("0{" + Integer.parseInt(decimalPlaces) + "}");
		formatBuffer.append("E");
		formatBuffer.append((scientificFormatPanel.getShowPositiveBox().isSelected())?("+"):("-"));
		formatBuffer.append("0{" + Integer.parseInt(minimumExponent) + "}");

		// When Scientific is selected:
		// 1) outputmask becomes a format string, with the 
		//    appropriate decmial places and minimum exponent settings.
		// 2) Clear the output mask implicit flag
		// 3) Set the show positive flag based on the corresponding property in the info dialog.
		// 4) Set the engineering notation flag to false, since we're not doing engineering.
		// 5) Set the decimal places it to the value of the scientific dialog's decimal-places property
		// 6) Set the minimum exponent it to the value of the scientific dialogs minimum-exponent property
		// 7) Clear the output use thousands flag
		// 8) Clear the output negative numters
		// 9) Clear the output currencsymbol

		workingSet.addAttribute("outputmask", formatBuffer.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("showpositive", Boolean.toString(scientificFormatPanel.getShowPositiveBox().isSelected()));
		workingSet.addAttribute("engineeringnotation", "false");
		workingSet.addAttribute("decimalplaces", decimalPlaces);
		workingSet.addAttribute("minimumexponent", minimumExponent);
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");						
	}
	//-------------------------------------------------------------------------------	
	private void updateEngineering(StringBuffer formatBuffer)
	{
		String decimalPlaces = engineeringFormatPanel.getDecimalPlaceField().getText().trim();
		String minimumExponent = engineeringFormatPanel.getMinimumExponents().getText().trim();

		if (decimalPlaces.length() == 0) {
			decimalPlaces = "2";
		}
		if (minimumExponent.length() == 0) {
			minimumExponent = "1";
		}

		formatBuffer.append("##0" + decimalSeperator);
		// With the defaults the mask is "##0.0{2}E-0{1}". The "##0" integer part is what differs
		// from Scientific.
		formatBuffer.append("0{" + Integer.parseInt(decimalPlaces) + "}");
		formatBuffer.append("E");
		formatBuffer.append((engineeringFormatPanel.getShowPositiveBox().isSelected())?("+"):("-"));
		formatBuffer.append("0{" + Integer.parseInt(minimumExponent) + "}");

		// When Engineering is selected:
		// 1) outputmask becomes a format string, with the 
		//    appropriate decmial places and minimum exponent settings.
		// 2) Clear the output mask implicit flag
		// 3) Set the show positive flag based on the corresponding property in the info dialog.
		// 4) Set the engineering notation flag to true.
		// 5) Set the decimal places it to the value of the engineering dialog's decimal-places property
		// 6) Set the minimum exponent it to the value of the engineering dialogs minimum-exponent property
		// 7) Clear the output use thousands flag
		// 8) Clear the output negative numters
		// 9) Clear the output currencsymbol

		workingSet.addAttribute("outputmask", formatBuffer.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("showpositive", Boolean.toString(engineeringFormatPanel.getShowPositiveBox().isSelected()));
		workingSet.addAttribute("engineeringnotation", "true");
		workingSet.addAttribute("decimalplaces", decimalPlaces);
		workingSet.addAttribute("minimumexponent", minimumExponent);
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");						
	}
	//-------------------------------------------------------------------------------	
	private void updateFixed(StringBuffer formatBuffer)
	{
		String decimalPlaces = fixedFormatPanel.getDecimalPlaceField().getText().trim();
		boolean useThousands = fixedFormatPanel.getUseThousands().isSelected();

		if (decimalPlaces.length() == 0) {
			decimalPlaces = "2";
		}
		formatBuffer.append("0");
		// With thousands on and 2 places the mask is "0,#.0{2}"; without, it is "0.0{2}".
		if (useThousands) {
			formatBuffer.append(",#");
		}
		formatBuffer.append(decimalSeperator);
		formatBuffer.append("0{" + Integer.parseInt(decimalPlaces) + "}");
			
		// When Fixed is selected:
		// 1) outputmask becomes a format string, with the 
		//    appropriate decmial places and use thousands settings.
		// 2) Clear the output mask implicit flag
		// 3) Clear the showpositive flag
		// 4) Clear the engineering notation flag
		// 5) Set the decimal places it to the value of the fixed dialog's decimal-places property
		// 6) Clear the minimum exponent
		// 7) Set the use thousands flag based on the corresponding property in the fixed dialog.
		// 8) Clear the output negative numters
		// 9) Clear the output currencsymbol

		workingSet.addAttribute("outputmask", formatBuffer.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("showpositive", "");
		workingSet.addAttribute("engineeringnotation", "");
		workingSet.addAttribute("decimalplaces", decimalPlaces);
		workingSet.addAttribute("minimumexponent", "");
		workingSet.addAttribute("usethousands", ((useThousands)?("true"):("false")));
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");						
	}
	//-------------------------------------------------------------------------------
	private void updatePercentage(StringBuffer formatBuffer)
	{
		String decimalPlaces = percentageFormatPanel.getDecimalPlaceField().getText().trim();

		if (decimalPlaces.length() == 0) {
			decimalPlaces = "2";
		}
		formatBuffer.append("#" + decimalSeperator);
		// With 2 places the mask is "#.0{2}%".
		formatBuffer.append("0{" + Integer.parseInt(decimalPlaces) + "}");
		formatBuffer.append("%");
			
		// When Percentage is selected:
		// 1) outputmask becomes a format string, with the 
		//    appropriate decmial places.
		// 2) Clear the output mask implicit flag
		// 3) Clear the showpositive flag
		// 4) Clear the engineering notation flag
		// 5) Set the decimal places it to the value of the percentage dialog's decimal-places property
		// 6) Clear the minimum exponent
		// 7) Clear the output use thousands flag
		// 8) Clear the output negative numters
		// 9) Clear the output currencsymbol
		workingSet.addAttribute("outputmask", formatBuffer.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("showpositive", "");
		workingSet.addAttribute("engineeringnotation", "");
		workingSet.addAttribute("decimalplaces", decimalPlaces);
		workingSet.addAttribute("minimumexponent", "");
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");						
	}
	//-------------------------------------------------------------------------------
	private void updateCustom(StringBuffer formatBuffer) {
		String customMask = customFormatPanel.getCustomStringField().getText();
		// The custom text is used verbatim. Unlike the other fields, it is not restricted to
		// digits or length.
		formatBuffer.append(customMask);

		// When custom is selected:
		// 1) outputmask becomes the text of the custom field.
		// 2) Clear the output mask implicit flag
		// 3) Clear the output decimal places
		// 4) Clear the output use thousands flag
		// 5) Clear the output negative numters
		// 6) Clear the output currencsymbol
		workingSet.addAttribute("outputmask", formatBuffer.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("decimalplaces", "");
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");	
	}
	//-------------------------------------------------------------------------------
	public void update(boolean updateNegativeList) {
		
		boolean isChange = true;
		// This must be read before the per-category update, because every branch overwrites
		// "outputmask" in the working set.
		Object initialMask = workingSet.getAttribute("outputmask");
		
		// Find the constant of the format item selected (Fixed, Scientific, etc)
		String catString = (String) categoryCombo.getSelectedItem();
		int i = 0;
		// This maps the localized combo text back to its key by position. It relies on the combo
		// items being built in CATEGORY_KEYS order. A null selection leaves i at 0, which is
		// General.
		while((catString != null) && !catString.equals(mapResourceKey(CATEGORY_KEYS[i]))){
			i++;
		}
		
		// add numerical component
		StringBuffer outputMaskBuffer = new StringBuffer("");
		String category = CATEGORY_KEYS[i];
		
		// show the correct panels
		CardLayout cardLayout = (CardLayout) cardPanel.getLayout();
		// The visible card follows the combo on every update, since category changes arrive
		// through itemStateChanged.
		cardLayout.show(cardPanel, mapResourceKey(category));

		// engineeringnotation is reset to "false" first. Engineering then sets "true", and Fixed
		// and Percentage overwrite it with "". applyint and applyrational are stored as Boolean
		// values, not strings.
		workingSet.addAttribute("masktype", category);
		workingSet.addAttribute("applyint", true);
		workingSet.addAttribute("applyrational", true);
		workingSet.addAttribute("engineeringnotation", "false");
		
		if (category.equals(GENERAL_KEY)) {
			updateGeneral();
		} else if (category.equals(CURRENCY_KEY)) {
			updateCurrency(updateNegativeList, outputMaskBuffer);
		} else if (category.equals(SCIENTIFIC_KEY)) {
			updateScientific(outputMaskBuffer);
		} else if(category.equals(ENGINEERING_KEY)) {
			updateEngineering(outputMaskBuffer);
		} else if (category.equals(PERCENTAGE_KEY)) {
			updatePercentage(outputMaskBuffer);
		} else if(category.equals(FIXED_KEY)) {
			updateFixed(outputMaskBuffer);
		} else if (category.equals(CUSTOM_KEY)) {
			updateCustom(outputMaskBuffer);
		}
		
		// In the case where only focus is being leaving a text field, it is possible that
		// nothing actually changed. Lets see if we can save ourselves the work of
		// re-rendering if nothing happened.
		if(outputMaskBuffer.toString().equals(initialMask)){
			isChange = false;
		}
		
		if(isChange){
			// The document's write lock is held only for the reformat, and try-with-resources
			// releases it. A lock failure is logged, and the working set keeps the new values.
			try (WmiModelLock.CloseableLock c = WmiModelLock.writeLock(docModel)) {
				workingSet.addAttribute("displayunit", "dont_change");
				WmiWorksheetFormatOutput.formatExecutionGroup(workingSet, executionModel);
			} catch (WmiModelLockException e) {
				WmiErrorLog.log(e);
			}
		} 
			
	}
	/*-----------------------------------------------------------------------------------------------------*/
	public class WmiCustomFieldUpdater implements Runnable
	{
	  private String mask;
	  JTextField field;
	  
	  public WmiCustomFieldUpdater(String mask, JTextField field)
	  {
	    this.mask = mask;
	    this.field = field;
	  }

	  public void run()
	  {
	    // When run, this sets the field to the mask passed in.
	    field.setText(mask);
	  }
	}
	/*-----------------------------------------------------------------------------------------------------*/
	private class WmiCurrencyFormatPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;

		// Number form options
		public String[] negativeMaskList = new String[]{
				"-$" + "#" + WmiNumericFormatPanel.this.thousandSeperator + "#" + WmiNumericFormatPanel.this.decimalSeperator + "00",
				"($" + "#" + WmiNumericFormatPanel.this.thousandSeperator + "#" + WmiNumericFormatPanel.this.decimalSeperator + "00)",
				"[red]$" + "#" + WmiNumericFormatPanel.this.thousandSeperator + "#" + WmiNumericFormatPanel.this.decimalSeperator + "00"
		};

		private JTextField decimalPlaceField;
		private JComboBox<String> negativeCombo;
		private JComboBox<String> currencyBox;

		public WmiCurrencyFormatPanel(WmiNumericFormatPanel dialog)
		{			

			// Decimal Places
	        JLabel decimalPlaceLabel = createLabel("Decimal_places");
	        decimalPlaceField = createLengthField();
	        fields.add(decimalPlaceField);

	        // default for currency mask is 2
	        decimalPlaceField.setText("2");
	        
	        // Currency symbol
	        JLabel currencySymbolLabel = createLabel("Currency_symbol");
	        currencyBox = createCurrencyBox();
	        comboBoxes.add(currencyBox);
	        		
	        // Negative numbers box
	        JLabel negativeLabel= createLabel("Negative_numbers");

	        negativeCombo = new JComboBox<>();
	        negativeCombo.setRenderer(new WmiCurrencyCellRendered());
	        comboBoxes.add(negativeCombo);
	        
	        // Add the options
	        updateList("$");        
	        
			JPanel labelPanel = new JPanel();
			labelPanel.setLayout(new GridLayout(0, 1));
			labelPanel.add(decimalPlaceLabel);
			labelPanel.add(currencySymbolLabel);
			labelPanel.add(negativeLabel);
			
			JPanel fieldPanel = new JPanel();
			fieldPanel.setLayout(new GridLayout(0, 1));
			fieldPanel.add(decimalPlaceField);
			fieldPanel.add(currencyBox);
			fieldPanel.add(negativeCombo);

			JPanel contentPanel = new JPanel();
			contentPanel.setLayout(new BorderLayout());
			contentPanel.add(fieldPanel, BorderLayout.WEST);
			contentPanel.add(labelPanel, BorderLayout.CENTER);
			
			this.setLayout(new BorderLayout());
			this.add(contentPanel, BorderLayout.NORTH);
		}
		
		private JComboBox<String> createCurrencyBox(){
			// These are the dollar, pound, yen and euro signs.
			String[] items = new String[]{"$", "\u00A3", "\u00A5", "\u20AC"};
			JComboBox<String> box = new JComboBox<String>(items);
			box.setEditable(false);
			return box;
		}
		
		public JTextField getDecimalPlaceField() {
			return decimalPlaceField;
		}
		
		public JComboBox<String> getNegativeCombo() {
			return negativeCombo;
		}
		
		public JComboBox<String> getCurrencyBox() {
			return currencyBox;
		}
		
		// This method updates the elements in negative number's list
		public void updateList(String currencySymbol)
		{
			// The selected position is kept across the model swap. With no selection (-1), as on
			// the first call, the first entry is chosen.
			int index = negativeCombo.getSelectedIndex();
			
			// Replace the $ with the new currency symbol
			String[] newNegativeMaskList = new String[negativeMaskList.length];
			for(int i = 0; i < negativeMaskList.length; i++){
				// Only the first character of the symbol replaces '$'. The symbols offered are
				// single characters, so "-$#,#.00" becomes "-€#,#.00" for the euro sign.
				newNegativeMaskList[i] = negativeMaskList[i].replace('$', currencySymbol.charAt(0));
			}
			
			negativeCombo.setModel(new DefaultComboBoxModel<String>(newNegativeMaskList));
			negativeCombo.setSelectedIndex(index == -1 ? 0 : index);
		}
	}
	/*-----------------------------------------------------------------------------------------------------*/
	/**
	 * Renders each negative-number mask as an image of a sample number
	 * formatted with that mask.
	 */
	private class WmiCurrencyCellRendered extends JLabel implements ListCellRenderer<Object> 
	{
		private static final long serialVersionUID = 1L;
		protected Border noFocusBorder;

		private Hashtable<Object,Icon> iconCache = new Hashtable<Object,Icon>();

		public WmiCurrencyCellRendered() 
		{
			if (noFocusBorder == null) 
			{
				noFocusBorder = new EmptyBorder(1, 1, 1, 1);
			}
			setOpaque(true);
			setBorder(noFocusBorder);
		}

		public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
		{
			if (value != null) 
			{
				// Standard cell painting initialization
				setComponentOrientation(list.getComponentOrientation());

				if (isSelected) 
				{
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				} else 
				{
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}
				
				// Look for a previous icon for the value
				Icon icon = iconCache.get(value);

				if (icon == null){
					// Sample number 1234 * 10^2 to format with the mask
					Dag mantissaDag = Dag.createDag(1, null, "1234", false);
					Dag exponentDag = Dag.createDag(1, null, "2", false);
					Dag dag = Dag.createDag(4, new Dag[]{mantissaDag, exponentDag}, null, false);
					
					WmiNumericFormatter.WmiFormattedNumeric fmt = null;
					try {
						fmt = formatter.format(dag, value.toString());	
					} catch (Error e) {
						// An unsupported number format leaves fmt as null; other errors are rethrown.
						if (e.getMessage().indexOf("number format not supported") == - 1){
							throw e;
						}
					}

					// Create the image from the formatted number
					if (fmt != null) {
						icon = IconBuilder.buildExampleIcon(fmt.getMantissa(), fmt.getExponent(), fmt.getRGBColor());
						iconCache.put(value, icon);
					}
				}

				setIcon(icon);
				setEnabled(list.isEnabled());
				setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
			}
			return this;
		}
	}
	/*-----------------------------------------------------------------------------------------------------*/
	private class WmiScientificFormatPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;

		private JTextField decimalPlaceField;
		private JTextField minimumExponents;
		private JCheckBox showPositiveBox;

		public WmiScientificFormatPanel(WmiNumericFormatPanel dialog)
		{
			// Decimal places
	        JLabel decimalPlaceLabel = createLabel("Decimal_places");
	        decimalPlaceField = createLengthField();
	        decimalPlaceField.setText("2");
	        fields.add(decimalPlaceField);
	        
	        // Minimum exponents
	        JLabel minimumExponentLabel = createLabel("Minimum_exponent");

	        minimumExponents = createLengthField();
	        minimumExponents.setText("1");
	        fields.add(minimumExponents);
	        
	        // Show positive numbers
	        JLabel showPositiveLabel = createLabel("Show_positive");

	        this.showPositiveBox = new JCheckBox();
	        checkBoxes.add(showPositiveBox);
	        
			JPanel labelPanel = new JPanel();
			labelPanel.setLayout(new GridLayout(0, 1));
			labelPanel.add(decimalPlaceLabel);
			labelPanel.add(minimumExponentLabel);
			labelPanel.add(showPositiveLabel);
			
			JPanel fieldPanel = new JPanel();
			fieldPanel.setLayout(new GridLayout(0, 1));
			fieldPanel.add(decimalPlaceField);
			fieldPanel.add(minimumExponents);
			fieldPanel.add(showPositiveBox);

			JPanel contentPanel = new JPanel();
			contentPanel.setLayout(new BorderLayout());
			contentPanel.add(fieldPanel, BorderLayout.WEST);
			contentPanel.add(labelPanel, BorderLayout.CENTER);
	        
			this.setLayout(new BorderLayout());
			this.add(contentPanel, BorderLayout.NORTH);
		}

		public JTextField getDecimalPlaceField() {
			return decimalPlaceField;
		}

		public JTextField getMinimumExponents() {
			return minimumExponents;
		}

		public JCheckBox getShowPositiveBox() {
			return showPositiveBox;
		}
	}
	/*-----------------------------------------------------------------------------------------------------*/
	private class WmiEngineeringFormatPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		
		private JTextField decimalPlaceField;
		private JTextField minimumExponents;
		private JCheckBox showPositiveBox;

		public WmiEngineeringFormatPanel(WmiNumericFormatPanel dialog)
		{
			// Decimal places
	        JLabel decimalPlaceLabel = createLabel("Decimal_places");
	        decimalPlaceField = createLengthField();
	        decimalPlaceField.setText("2");
	        fields.add(decimalPlaceField);
	        
	        // Minimum exponents
	        JLabel minimumExponentLabel = createLabel("Minimum_exponent");
	        minimumExponents = createLengthField();
	        minimumExponents.setText("1");
	        fields.add(minimumExponents);
	        
	        // Show positive numbers
	        JLabel showPositiveLabel = createLabel("Show_positive");	        
	        showPositiveBox = new JCheckBox();
	        checkBoxes.add(showPositiveBox);
	        
			JPanel labelPanel = new JPanel();
			labelPanel.setLayout(new GridLayout(0, 1));
			labelPanel.add(decimalPlaceLabel);
			labelPanel.add(minimumExponentLabel);
			labelPanel.add(showPositiveLabel);
			
			JPanel fieldPanel = new JPanel();
			fieldPanel.setLayout(new GridLayout(0, 1));
			fieldPanel.add(decimalPlaceField);
			fieldPanel.add(minimumExponents);
			fieldPanel.add(showPositiveBox);

			JPanel contentPanel = new JPanel();
			contentPanel.setLayout(new BorderLayout());
			contentPanel.add(fieldPanel, BorderLayout.WEST);
			contentPanel.add(labelPanel, BorderLayout.CENTER);
	        
			this.setLayout(new BorderLayout());
			this.add(contentPanel, BorderLayout.NORTH);
		}
		
		public JTextField getDecimalPlaceField() {
			return decimalPlaceField;
		}

		public JTextField getMinimumExponents() {
			return minimumExponents;
		}

		public JCheckBox getShowPositiveBox() {
			return showPositiveBox;
		}
	}
	/*-----------------------------------------------------------------------------------------------------*/
	private class WmiPercentageFormatPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		
		private JTextField decimalPlaceField;

		public WmiPercentageFormatPanel(WmiNumericFormatPanel dialog)
		{
			// Decimal places
	        JLabel decimalPlaceLabel = createLabel("Decimal_places");
	        
	        decimalPlaceField = createLengthField();
	        // Three columns keeps this field narrow, since it sits in a FlowLayout rather than a
	        // grid.
	        decimalPlaceField.setColumns(3);
	        decimalPlaceField.setText("2");
	        fields.add(decimalPlaceField);
	        
			JPanel contentPanel = new JPanel();
			contentPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			contentPanel.add(decimalPlaceField);
			contentPanel.add(decimalPlaceLabel);
	        
			this.setLayout(new BorderLayout());
			this.add(contentPanel, BorderLayout.NORTH);	
		}
		
		public JTextField getDecimalPlaceField() {
			return decimalPlaceField;
		}
	}	
	/*-----------------------------------------------------------------------------------------------------*/
	private class WmiFixedFormatPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		
		private JTextField decimalPlaceField;
		private JCheckBox useThousands;

		public WmiFixedFormatPanel(WmiNumericFormatPanel dialog)
		{
			JPanel labelPanel = new JPanel();
			labelPanel.setLayout(new GridLayout(0, 1));

			JPanel fieldPanel = new JPanel();
			fieldPanel.setLayout(new GridLayout(0, 1));

			// Decimal places
	        JLabel decimalPlaceLabel = createLabel("Decimal_places");
	        labelPanel.add(decimalPlaceLabel);
	        decimalPlaceField = createLengthField();
	        decimalPlaceField.setText("2");
	        fields.add(decimalPlaceField);
	        fieldPanel.add(decimalPlaceField);
	        
	        // Thousands option group
	        JLabel thousandsLabel = createLabel("Use_ThousandsSeparator");
	        labelPanel.add(thousandsLabel);
	        useThousands = new JCheckBox(); 
	        checkBoxes.add(useThousands);
	        fieldPanel.add(useThousands);
	        
			JPanel contentPanel = new JPanel();
			contentPanel.setLayout(new BorderLayout());
			contentPanel.add(fieldPanel, BorderLayout.WEST);
			contentPanel.add(labelPanel, BorderLayout.CENTER);
	        
			this.setLayout(new BorderLayout());
			this.add(contentPanel, BorderLayout.NORTH);
		}
		
		public JTextField getDecimalPlaceField() {
			return decimalPlaceField;
		}

		public JCheckBox getUseThousands() {
			return useThousands;
		}
	}
	/*-----------------------------------------------------------------------------------------------------*/
	private class WmiCustomFormatPanel extends JPanel
	{		
		private static final long serialVersionUID = 1L;
		
		private JTextField customStringField = new JTextField(15);

		public WmiCustomFormatPanel(WmiNumericFormatPanel dialog)
		{
			fields.add(customStringField);
			
			JPanel fieldPanel = new JPanel();
			fieldPanel.setLayout(new BoxLayout(fieldPanel,BoxLayout.X_AXIS));
			fieldPanel.add(customStringField);
			fieldPanel.add(Box.createHorizontalGlue());	       
			
			this.setLayout(new BorderLayout());
			this.add(fieldPanel, BorderLayout.NORTH);
		}
		
		public JTextField getCustomStringField() {
			return customStringField;
		}
	}
	//-------------------------------------------------------------------------------	
	// Builds the example image generated by the MathML in the numeric pop up box
	private static class IconBuilder{
		// Convert to a hexadecimal string
		@SuppressWarnings("boxing")
		private static String getHex(int dec){
			String hexStr = "0123456789ABCDEF";
			StringBuffer result = new StringBuffer();
			int cur = dec;
			// This produces uppercase hex digits and pads single digits to two. For example, 10
			// gives "0A", 255 gives "FF" and 0 gives "00". Values above 255 give three or more
			// digits.
			while(cur > 15){
				result.insert(0,hexStr.charAt(cur%16));
				cur/= 16;
			}
			result.insert(0,hexStr.charAt(cur%16));
			if(result.length() == 1){
				result.insert(0, "0");
			}
			return result.toString();
		}
		//-------------------------------------------------------------------------------
		// Get the hexadecimal representation of some colour
		@SuppressWarnings("boxing")
		private static String getColourString(float[] colour){
			StringBuffer result = new StringBuffer("#");
			for(int i = 0; i < colour.length; i++){
				// Each component in 0..1 is scaled to 0..255 and rounded. For {1, 0.5, 0} this
				// gives "#FF8000", because 0.5*255+0.5 = 128 = 0x80.
				result.append(getHex((int)((colour[i]*255f)+0.5)));
			}
			return result.toString();
		}	

		//-------------------------------------------------------------------------------
		public static Icon buildExampleIcon(String mantissa, String exponent, float[] colour) {
			
			// Cut off the strings if they are too long ...
			if (mantissa != null && mantissa.length() > 15) {
				// Truncation happens before escaping, so an escaped entity is never cut. For
				// example, a 20-character mantissa becomes its first 10 characters plus "...".
				mantissa = mantissa.substring(0, 10) + "...";
			}
			if (exponent != null && exponent.length() > 5) {
				exponent = exponent.substring(0, 5) + "...";
			}
			
			// Escape the symbols for use in the MathML
			if (mantissa != null) {
				mantissa = WmiXMLExportFormatter.convertToXMLSafe(mantissa);
			}
			if (exponent != null) {
				exponent = WmiXMLExportFormatter.convertToXMLSafe(exponent);
			}

			// default to black if no colour is provided
			if (colour == null) {
				colour = new float[] {0, 0, 0};
			}

			// Construct a MathML expression from the mantissa, exponent, 
			// and colour of the number.
		    StringBuffer mathML = new StringBuffer();
			mathML.append("<mrow><mi color=\"" + getColourString(colour) + "\">");
			mathML.append(mantissa);
			mathML.append("</mi>");
			// The "×10^exponent" part is omitted when the exponent is null or empty.
			if (exponent != null && exponent.length() > 0) {
				mathML.append("<mo>&InvisibleTimes;</mo><msup>"
				+ "<mi>10</mi><mi>");
				mathML.append(exponent);
				mathML.append("</mi></msup>");
			}
			mathML.append("</mrow>");			

			// On Mac the math is rendered at a larger level.
			Image image = null;		
			WmiMathDocumentView view = new WmiMathDocumentView();
			
			try
			{
				// The temporary view's model is write-locked while rendering, and the finally
				// block always releases it.
				WmiModelLock.writeLock(view.getModel(), true);
				image = WmiMathViewUtil.renderMathML(mathML.toString(), view, (RuntimePlatform.isMac()) ? 3 : 0, false);
			} catch (WmiNoReadAccessException e) {
				e.printStackTrace();
			} catch (WmiNoWriteAccessException e) {
				e.printStackTrace();
			} finally {
				WmiModelLock.writeUnlock(view.getModel());
			}

			return new ImageIcon(image);
		}
	}
	
	/*-----------------------------------------------------------------------------------------------------*/
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) 
	{
		update();
	}
	/*-----------------------------------------------------------------------------------------------------*/
	/**
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) 
	{
		// Events from the negative combo call update(false). updateCurrency then writes no
		// currency attributes.
		if(e.getSource() == this.currencyFormatPanel.getNegativeCombo()){
			// We are updating the negative number aspect of the format string,
			// thus, we don't need to update the negative number combobox.
			update(false);
		}
		else{
			update();
		}
	}
	/*-----------------------------------------------------------------------------------------------------*/
	public boolean isOkClicked() 
	{
		return okClicked;
	}
	/*-----------------------------------------------------------------------------------------------------*/
	public void setOkClicked(boolean okClicked) 
	{
		this.okClicked = okClicked;
	}
	//-------------------------------------------------------------------------------
	protected boolean makeResizable() {
		return true;
	}	

	/*-----------------------------------------------------------------------------------------------------*/
	/**
	 * Creates a text field that accepts only short strings of digits.
	 */
	private JTextField createLengthField() {
		JTextField field = new JTextField();
		field.setDocument(new WmiNumericFormattingLimitDocument());
		return field;
	}
	/*-----------------------------------------------------------------------------------------------------*/
	private class WmiNumericFormattingLimitDocument extends PlainDocument
	{
		private static final long serialVersionUID = 1L;

		public WmiNumericFormattingLimitDocument() {
		}
		//-------------------------------------------------------------------------------
		public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
			// Only insert digits, and only while the content is short
			boolean isAllDigits = true;
			for(int i = 0; i < str.length(); i++){
				if(!Character.isDigit(str.charAt(i))){
					isAllDigits = false;
				}
			}
			
			// A string with any non-digit is dropped whole. Inserts are accepted while the content
			// is at most 5 characters long. Typing one character at a time therefore stops at 6
			// digits; for example, "12345" accepts one more digit.
			if(this.getContent().length() <= 5 && isAllDigits){
				super.insertString(offs,str,attributes);
			}
		}
	}

	/*-----------------------------------------------------------------------------------------------------*/
	/**
	 * Detects if an item state has changed.
	 * @param e ItemEvent
	 */	
	public void itemStateChanged(ItemEvent e){
		// A combo selection change fires both DESELECTED and SELECTED. Filtering on SELECTED gives
		// one update per change.
		if(e.getStateChange() == ItemEvent.SELECTED){
			update();
		}
	}
}
