/*
 * A Swing dialog that edits the numeric output-format attributes of a worksheet execution group.
 * The user picks a category from a list and edits that category's card of options. Every edit ends
 * in update(), which turns the options into a mask string, writes it with its settings into the
 * shared working attribute set and redraws a rendered preview. initializeComponents fills the
 * controls from a clone of the incoming set, because filling them can fire the same listeners that
 * write into the working set. The apply-to-all button also copies the mask and its three apply
 * flags into the worksheet model's attributes under a write lock.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.dialog.WmiBasicDialogUpdateLink;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogListBoxPanel;
import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiNumericFormatter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SpringLayout;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/***
 * class WmiNumericFormatDialog
 * 
 * The purpose of the Numeric Format Dialog is provide a means for users to specify output format options for numeric values in formatted output.
 * Users can choose from several canned formats of various types, of from a custom format option.  The generated mask string is used to format the 
 * output of a number.
 * 
 */
public class WmiNumericFormatDialog extends WmiWorksheetDialog implements WmiDialogUpdateListener, ActionListener, ListSelectionListener, CaretListener, WmiWorksheetFormatOutput.WmiOutputFormattingPreferencesDialog {
	private final static long serialVersionUID = 1;

	private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
  	/**
  	 * Passed as the first argument to the category list box panel; category_keys holds seven
  	 * categories.
  	 */
  	private final static int VISIBLE_ROWS = 6;
  	private final static String APPLY_FORMATING_KEY = "Apply_Formatting_Key";
  	/**
  	 * Keys, not display text, are stored in the "masktype" attribute; update() maps a list
  	 * selection back to one of these keys by its position in category_keys.
  	 */
  	public final static String GENERAL_KEY = "General_Key";
  	public final static String CURRENCY_KEY = "Currency_Key";
  	public final static String SCIENTIFIC_KEY = "Scientific_Key";
  	public final static String ENGINEERING_KEY = "Engineering_Key";
  	public final static String PERCENTAGE_KEY = "Percentage_Key";
  	public final static String FIXED_KEY = "Fixed_Key";
  	public final static String CUSTOM_KEY = "Custom_Key";
  	
  	//A list containing the keys corresponding to the list of categories that will be
  	//displayed in the category panel.  The order of this list is the order of the panel.
  	private final static String[] category_keys = new String[]{ GENERAL_KEY, FIXED_KEY, CURRENCY_KEY, SCIENTIFIC_KEY, ENGINEERING_KEY, PERCENTAGE_KEY, CUSTOM_KEY};
		
	/**
	 * CardLayout container with one card per category key; update() and initializeComponents
	 * switch cards by key, so each card must be added under the same string that category_keys
	 * holds.
	 */
	private JPanel attributes;
  	private WmiFixedFormatPanel fixedFormatPanel = null;
	private WmiCurrencyFormatPanel currencyFormatPanel = null;
	private WmiScientificFormatPanel scientificFormatPanel = null;
	private WmiEngineeringFormatPanel engineeringFormatPanel = null;
	private WmiPercentageFormatPanel percentageFormatPanel = null;
	private WmiCustomFormatPanel customFormatPanel = null;
	/**
	 * Shows localized names in category_keys order; update() recovers the key from the position of
	 * the selected name.
	 */
	private WmiDialogListBoxPanel categoryList = null;
	private WmiApplyPanel applyPanel = null;
	private WmiPreviewPanel previewPanel = null;
    protected String initialStyleName = null;
    /**
     * Every update method writes into this set, and callers read it back through getWorkingSet;
     * initializeComponents reads from a clone of it instead.
     */
    private WmiExecutionGroupAttributeSet workingSet;
    /**
     * Set only by okAction and setOkClicked; cancelAction clears it, and callers read it through
     * isOkClicked.
     */
    private boolean okClicked;
    /**
     * Set by the apply-to-all button before okAction runs; while it is true, each update() also
     * writes the mask into the worksheet model's attributes.
     */
    private boolean okApplyAllClicked;
    /**
     * Characters placed inside generated masks, fixed to "." and "," in the constructor whatever
     * the locale.
     */
    private String decimalSeperator;
    private String thousandSeperator;
    
    //output seperators may be different than the seperators used to generate the format mask.  If 
    //current preferences indicate a different cahracter for the decimal separator, then the format
    //mask will be generated based on ".".  However, output will be generated based on the preference.
    private String outputDecimalSeperator;
    private String outputThousandSeperator;
    
    /**
     * Renders sample numbers for both the preview panel and the currency negative-number list,
     * using the output separators it was built with.
     */
    private WmiNumericFormatter formatter;

	/**
	 * Target of the apply-to-all writes; it is write-locked with WmiModelLock before its
	 * attributes change.
	 */
	private WmiWorksheetModel model;
  	
	/**
	 * Constructor
	 * 
	 * @param WmiExecutionGroupAttributeSet containing the current state of the attributes for the selected cell.
	 */
  	public WmiNumericFormatDialog(WmiExecutionGroupAttributeSet workingSet, WmiWorksheetModel model) {

  		this.model = model;
		this.workingSet = workingSet;
		this.setTitle("Numeric_Formatting");
		
		//Query for the current separators used for output.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		// DecimalFormatSymbols() uses the default locale, so in a locale whose decimal separator
		// is a comma the formatter below receives "," while masks are still built with ".".
		outputDecimalSeperator = Character.toString(dfs.getDecimalSeparator());
		outputThousandSeperator = Character.toString(dfs.getGroupingSeparator());
		
		formatter = new WmiNumericFormatter(outputDecimalSeperator, outputThousandSeperator);
		
		// Assigned before the panels are built: the currency panel concatenates these two fields
		// into its negative-mask list when it is constructed.
		decimalSeperator = ".";
		thousandSeperator = ",";
		
		layoutDialog();
    
	    // initializeComponents dereferences attributes, categoryList and applyPanel, so those must
	    // already exist when it runs.
	    initializeComponents();
    }
  	
  	/** 
  	 * 
  	 * Overrides method in WmiDialog
  	 * 
	 * @see com.tallezo.mathdoc.dialog.WmiDialog#getResourcePath()
	 */
	protected String getResourcePath() {
		return DLG_RESOURCES;
	}
  	
	/**
	 * Builds the card container; the General card is an empty panel because General has no
	 * options, and each options panel receives this dialog so its controls can report changes to
	 * it.
	 */
	private JPanel createOptionsPanel() {
		JPanel panel;
		double width, height;
		
		attributes = new JPanel( new CardLayout() );
		panel = new JPanel();
		attributes.add( panel, GENERAL_KEY );

    	fixedFormatPanel = new WmiFixedFormatPanel( this );
    	attributes.add( fixedFormatPanel, FIXED_KEY );
    	
    	currencyFormatPanel = new WmiCurrencyFormatPanel( this );
    	attributes.add( currencyFormatPanel, CURRENCY_KEY );

    	scientificFormatPanel = new WmiScientificFormatPanel( this );
    	attributes.add( scientificFormatPanel, SCIENTIFIC_KEY );

    	engineeringFormatPanel = new WmiEngineeringFormatPanel( this );
    	attributes.add( engineeringFormatPanel, ENGINEERING_KEY );

    	percentageFormatPanel = new WmiPercentageFormatPanel( this );
    	attributes.add( percentageFormatPanel, PERCENTAGE_KEY );
    	
    	customFormatPanel = new WmiCustomFormatPanel( this );
    	attributes.add( customFormatPanel, CUSTOM_KEY );
    	
    	//Get the largest size possible amongst the panels to make it one consistent size for consistency.
    	width = Math.max( currencyFormatPanel.getPreferredSize().getWidth(), 
                      Math.max( scientificFormatPanel.getPreferredSize().getWidth(), 
                                customFormatPanel.getPreferredSize().getWidth()) );
    	
    	height = Math.max( currencyFormatPanel.getPreferredSize().getHeight(),
                       Math.max( scientificFormatPanel.getPreferredSize().getHeight(), 
                                 customFormatPanel.getPreferredSize().getHeight()) );
    	// For example, preferred widths of 220, 240 and 310 give 310 for all three panels,
    	// truncated to int; only the currency, scientific and custom panels get this shared size.
    	Dimension size = new Dimension( (int)width, (int)height );
    	
    	currencyFormatPanel.setPreferredSize( size );
    	scientificFormatPanel.setPreferredSize( size );
    	customFormatPanel.setPreferredSize( size );
    	
    	return attributes;
	}
	
	/**
	 * Creates the panel that contains the category list.
	 * 
	 * @return A WmiDialogListBox panel
	 */
	private JPanel createCategoryPanel() {
		String[] categories;
	
		// The dialog is registered on the link handed to the list box, which ties the category
		// list to this dialog's update listener role.
		WmiBasicDialogUpdateLink link = new WmiBasicDialogUpdateLink();
		link.addDialogUpdateListener( this );
    	
    	//Lookup the display values for the category keys
    	categories = new String[category_keys.length];
    	
    	// Display names must stay in category_keys order, since update() finds the key by the
    	// index of the selected name.
    	for(int i = 0; i < categories.length; i++){
    		categories[i] = this.mapResourceKey(category_keys[i]);
    	}
		
		categoryList = new WmiDialogListBoxPanel( VISIBLE_ROWS,
                                                  categories,
                                                  link );
		GridBagLayout layout = new GridBagLayout();

		// set the border and title
		JPanel panel = new JPanel();
		panel.setBorder( BorderFactory.createTitledBorder( BorderFactory.createEmptyBorder(), this.mapResourceKey( "Category_Title" ) ) );

		// fill in the layout manager
		panel.setLayout( layout );
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = 1;
		// One cell that fills both ways with full weight, so the list grows with the panel.
		gbc.fill = GridBagConstraints.BOTH;

		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		layout.setConstraints( categoryList, gbc );
		panel.add( categoryList );
		
		return panel;
	}
	
  	/**
  	 * Builds the content pane as two rows in one column under SpringLayout: the property panel
  	 * above the button row.
  	 */
  	protected void addComponents() {
    	Container container = getContentPane();
    	// The OK button's label comes from the Apply_Formatting_Key resource.
    	JPanel buttonPanel = createDefaultButtonsPanel(this.mapResourceKey("Apply_Formatting_Key"), null);

    	// create the apply to all button
    	WmiDialogButton dialogButton = createButton( "Apply_to_all_worksheets");
    	// Inserted at position 1, so it appears second in the button row.
    	buttonPanel.add( dialogButton, 1 );
    	dialogButton.addActionListener( new ActionListener() {
    		public void actionPerformed( ActionEvent e ) {
    			// The flag has to be set before okAction(), because the update() inside okAction
    			// checks it to also write the worksheet-wide default.
    			okApplyAllClicked = true;
    			okAction();
    		}
    	});
    	
    	// set the OK button to be the default
    	getRootPane().setDefaultButton( okButton );
    	
    	JPanel panel = createPropertyPanel();

    	SpringLayout rootLayout = new SpringLayout();
    	container.setLayout( rootLayout );
    	
    	int numComponents = 0;
    	container.add( panel );
    	numComponents++;
    	container.add( buttonPanel );
    	numComponents++;

    	WmiSpringUtilities.makeCompactGrid( container, 
                                    numComponents, 1, 
                                    5, 5, 
                                    5, 5 );
  	}
  	
  	/**
  	 * okClicked is cleared before the base cancel runs, so a caller checking isOkClicked
  	 * afterwards sees false.
  	 */
  	protected void cancelAction(){
  		this.okClicked = false;
  		super.cancelAction();
  	}
  	
  	/**
  	 * Kept in applyPanel because update() and initializeComponents read its three checkboxes.
  	 */
  	protected WmiApplyPanel createApplyPanel(){
  		applyPanel = new WmiApplyPanel();
  		return applyPanel;
  	} 	
  	
	/**
	 * Creates the property panel, which houses the selection list, the properties panes and the preview panel.
	 * The property panel uses a GridBagLayout so that the category list is positioned on the left hand side,
	 * and the selected configuration panel is added to the right.
	 */
  	protected JPanel createPropertyPanel() {
  		JPanel panel = new JPanel();
  		GridBagLayout layout = new GridBagLayout();
  		GridBagConstraints c = new GridBagConstraints();
  		panel.setLayout(layout);

  		//Category panel
		JPanel categoryPanel = createCategoryPanel();
		// Added without constraints; setConstraints further down replaces them for this component.
		panel.add( categoryPanel );

		//Attributes panel holds all of the other panels
		JPanel attributePanel = createOptionsPanel();
		c.ipadx = 10;
		// GridBagLayout copies the constraints on add and setConstraints, so later edits to c
		// affect only components added or configured after them; the apply panel below keeps ipadx
		// 10 and default fill.
		panel.add( attributePanel, c );

		//Add a panel that contains checkboxes to apply the mask to integer numbers or rational numbers.  For example
		//This would allow you to apply the mask "0.00%" to only the float in an expression such as 2.5 + ( (4/6) * 2.5 )
		panel.add(createApplyPanel(), c);

		// These insets go into the constraints set afterwards for the category, attributes and
		// preview panels, not the apply panel already added.
		if(RuntimePlatform.isMac()){
			c.insets = new Insets(6,6,6,6);  //Set some space on the mac between the preview panl and other components
		}
			
  		//Confiure the category panel
		c.fill = GridBagConstraints.BOTH;
  		c.weightx = 1;
        c.weighty = 1;
  		// The category list gets ipadx 10, fill BOTH and full weight in both directions, so it
  		// takes extra space as the dialog grows.
  		layout.setConstraints(categoryPanel, c);

  		//Configure the attributes panel
  		c.ipadx = 0;
  		// REMAINDER ends the first row after the attributes panel, so the apply panel and the
  		// preview, which follow it in component order, start the second row.
  		c.gridwidth = GridBagConstraints.REMAINDER;
  		layout.setConstraints(attributePanel, c);

  		//Add the preview panel
  		c.gridwidth = 1;
  		c.weightx = 0;
        c.weighty = 0;
  		c.anchor = GridBagConstraints.SOUTH;
  		c.fill = GridBagConstraints.BOTH;
  		// Created here because previewSetup writes to previewPanel; its zero weights keep it from
  		// absorbing extra space.
  		previewPanel = new WmiPreviewPanel(this);
		layout.setConstraints(previewPanel, c);
		panel.add(previewPanel, c);
	 	this.validate();
		return panel;
	}

  	/**
     * 
     * Setup the initial dialog values for the components. This also includes setting the various
     * observers and values on the RadioButtons, CheckBox and ComboBox components of the dialog.
   	 *
	 */
  	protected void initializeComponents() {
  		WmiExecutionGroupAttributeSet clone = null;
  		try {
			// Values are read from a clone because setting text, items and selections below can
			// fire update(), which overwrites decimalplaces, currencysymbol and the other
			// attributes in workingSet with the panels' current defaults before they are read; for
			// example, setting the currency decimal field can store the combo's first symbol as
			// currencysymbol.
			clone = (WmiExecutionGroupAttributeSet)workingSet.clone();
		} catch (CloneNotSupportedException e) {
			// On failure clone stays null, nothing below runs, and the controls keep their
			// built-in defaults.
			WmiErrorLog.log(e);
		}
  		
  		
  		if(clone != null){
  			CardLayout layout = (CardLayout)attributes.getLayout();
  			Object value;
  			
  			// Holds one of the category keys; null means the group has never been formatted.
  			value = clone.getAttribute("masktype");
  			if ( value != null ) {
  				//If we have a mask, then make sure we are using the localized string for the
  				//key.  The attributes are stored as keys to avoid storing localized strings.
  				String displayKey = (String)value;
  				
  				// Selection is by display name, mapped from the stored key, since the list shows
  				// display names.
  				this.categoryList.setSelection(mapResourceKey(displayKey), true );
  				// Each apply flag is checked only when its attribute is present and equals "true";
  				// a missing attribute leaves the box unchecked.
  				this.applyPanel.getIntBox().setSelected( clone.getAttribute("applyint") != null && clone.getAttribute("applyint").equals("true") );
  				this.applyPanel.getRationalBox().setSelected( clone.getAttribute("applyrational") != null && clone.getAttribute("applyrational").equals("true") ) ;
  				this.applyPanel.getExponentBox().setSelected( clone.getAttribute("applyexponent") != null && clone.getAttribute("applyexponent").equals("true") );
  				
  				if(displayKey.equals(GENERAL_KEY)){
  					layout.show(attributes, GENERAL_KEY );
  				}else if(displayKey.equals(FIXED_KEY)){
  					layout.show( attributes, FIXED_KEY);
  					// A Fixed mask is expected to carry decimalplaces and usethousands, as written
  					// by updateFixed.
  					fixedFormatPanel.getDecimalPlaceField().setText(clone.getAttribute( "decimalplaces" ).toString());  					
  					fixedFormatPanel.getUseThousands().setSelected(clone.getAttribute( "usethousands" ).equals("true") );
  					// setSelected fires no action, so the mask written by the field's caret event
  					// is rebuilt with the box set
  					update();
  				}else if( displayKey.equals(CURRENCY_KEY)){
  					layout.show( attributes, CURRENCY_KEY );
  					
  					currencyFormatPanel.getDecimalPlaceField().setText( clone.getAttribute( "decimalplaces" ).toString() );
  					// Selecting an item fires the combo's action listener and so update(); the
  					// next line then restores the stored negative style.
  					currencyFormatPanel.getCurrencyBox().setSelectedItem(clone.getAttribute( "currencysymbol" ) );
  					
  					// The list entries contain the current currency symbol; a value not found in
  					// the list leaves the selection unchanged.
  					currencyFormatPanel.getNegativeList().setSelectedValue(clone.getAttribute( "negativenumbers" ), true);
  				} else if( displayKey.equals(SCIENTIFIC_KEY)){
  					layout.show( attributes, SCIENTIFIC_KEY );
  					scientificFormatPanel.getDecimalPlaceField().setText( clone.getAttribute( "decimalplaces" ).toString() );
  					scientificFormatPanel.getMinimumExponents().setText( clone.getAttribute( "minimumexponent" ).toString() );
  					scientificFormatPanel.getShowPositiveBox().setSelected( clone.getAttribute( "showpositive" ).equals("true") );
  					// The show-positive checkbox, like the thousands box above, only reaches the
  					// working set through this explicit call.
  					update();
    			} else if( displayKey.equals(ENGINEERING_KEY)){
  					layout.show( attributes, ENGINEERING_KEY );
  					engineeringFormatPanel.getDecimalPlaceField().setText( clone.getAttribute( "decimalplaces" ).toString() );
  					engineeringFormatPanel.getMinimumExponents().setText( clone.getAttribute( "minimumexponent" ).toString() );
  					engineeringFormatPanel.getShowPositiveBox().setSelected( clone.getAttribute( "showpositive" ).equals("true") );
  					update();
  				} else if(displayKey.equals(PERCENTAGE_KEY)){
  					layout.show( attributes, PERCENTAGE_KEY );
  					// The percentage card has no checkbox, so no explicit update() follows.
  					percentageFormatPanel.getDecimalPlaceField().setText( clone.getAttribute( "decimalplaces" ).toString() );
  				} else if( displayKey.equals( CUSTOM_KEY ) ) {
  					// Set the custom field text later on the Swing event queue
  					layout.show( attributes, CUSTOM_KEY );
  					// outputmask is the stored mask text, copied into the custom field unchanged.
  					EventQueue.invokeLater( new WmiCustomFieldUpdater( clone.getAttribute("outputmask").toString(), customFormatPanel.getCustomStringField() ) );
  				}
  			}else{
  				//If no value has been applied to the execution group, then set the defaults to apply the format
  				//to all integers and rationals
  				this.applyPanel.getIntBox().setSelected(true);
  				// The exponent box is left unchecked by default.
  				this.applyPanel.getRationalBox().setSelected(true);				
  			}
  			
  			// Draws the preview from workingSet, which holds either the original attributes or
  			// whatever the updates fired above wrote.
  			previewSetup();
  		}
  	}
	
	/**
	 * okClicked is set and the working set rebuilt before the base action runs, so it reflects the
	 * final state of the controls; with okApplyAllClicked set, this same update() also writes the
	 * worksheet default.
	 */
	protected void okAction(){
		okClicked = true;
		update();
		super.okAction();
	}
  	/**
     * 
     * Updates the working set and the preview from the current dialog state.
	 */
	public void update(){
		// Refreshes both the custom-field text and the currency list.
		update(true, true);
	}
	
	/**
	 * General stores an empty mask marked implicit and blanks the fixed and currency settings;
	 * previewSetup then shows the unformatted sample.
	 */
	private void updateGeneral(){
		String s = "";
		workingSet.addAttribute("outputmask", s);
		workingSet.addAttribute("outputmaskimplicit", "true");
		workingSet.addAttribute("decimalplaces", s);					
		workingSet.addAttribute("usethousands", s);
		workingSet.addAttribute("negativenumbers", s);
		workingSet.addAttribute("currencysymbol", s);			
	}
	
	/**
	 * With refresh false nothing is written, so rawMask stays empty and the working set keeps its
	 * previous currency mask.
	 */
	private void updateCurrency(boolean refresh, StringBuffer rawMask){
		if(refresh){
			String decimalPlaces = currencyFormatPanel.getDecimalPlaceField().getText().trim();
			
			//If a valid value does not exist, use two decimal places
			if(decimalPlaces.length() == 0) decimalPlaces = "2";
			
			String currencySymbol = (String)currencyFormatPanel.getCurrencyBox().getSelectedItem();
			String negativeNumbers = (String)currencyFormatPanel.getNegativeList().getSelectedValue();
			
			//Update the currency list options to use the currency symbol
			currencyFormatPanel.updateList(currencySymbol );
			
			rawMask.append(currencySymbol);
			rawMask.append("#"+this.thousandSeperator+"##0"+this.decimalSeperator);
			// With "$" and "2" the mask so far is "$" + "#,##0." + "0{2}" = "$#,##0.0{2}"; trimmed
			// digits such as "02" still give "0{2}" while the attribute keeps "02".
			rawMask.append("0{"+Integer.parseInt(decimalPlaces)+"}");
			
			// negativeNumbers is one of the list entries, and its first character picks the style;
			// the positive part is read by toString() before the append, so "(" gives
			// "$#,##0.0{2};($#,##0.0{2})".
			if( negativeNumbers.charAt(0) == '-'){
				rawMask.append(";-"+rawMask.toString());				
			}
			else if(negativeNumbers.charAt(0) == '('){
				rawMask.append(";("+rawMask.toString()+")");
			}
			else if(negativeNumbers.charAt(0) == '['){
				rawMask.append(";[red]"+rawMask.toString());
			}
			
			// These six attributes are what initializeComponents reads back for a currency mask.
			workingSet.addAttribute("outputmask", rawMask.toString());
			workingSet.addAttribute("outputmaskimplicit", "false");
			workingSet.addAttribute("decimalplaces", decimalPlaces);					
			workingSet.addAttribute("usethousands", "");
			workingSet.addAttribute("negativenumbers", negativeNumbers);
			workingSet.addAttribute("currencysymbol", currencySymbol);			
		}		
	}
	
	private void updateScientific(StringBuffer rawMask){
		String decimalPlaces = scientificFormatPanel.getDecimalPlaceField().getText().trim();
		String exponentLength = scientificFormatPanel.getMinimumExponents().getText().trim();
		// Blank fields fall back to the same values the panel shows at start; the fields accept
		// digits only, so parseInt receives a digit string.
		if(decimalPlaces.length() == 0) decimalPlaces = "2";
		if(exponentLength.length() == 0) exponentLength = "1";
		
		rawMask.append("0"+this.decimalSeperator);
		rawMask.append("0{"+Integer.parseInt(decimalPlaces)+"}");
		rawMask.append("E");
		rawMask.append(scientificFormatPanel.getShowPositiveBox().isSelected() ? "+" : "-");
		// Defaults with show-positive checked give "0." + "0{2}" + "E" + "+" + "0{1}" =
		// "0.0{2}E+0{1}"; unchecked gives "0.0{2}E-0{1}".
		rawMask.append("0{"+Integer.parseInt(exponentLength)+"}");
		
		workingSet.addAttribute("outputmask", rawMask.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		// Stored as "true" or "false", the exact strings initializeComponents compares against.
		workingSet.addAttribute("showpositive", Boolean.toString(scientificFormatPanel.getShowPositiveBox().isSelected()));
		// Scientific and engineering write the same attributes; this flag is what tells them
		// apart.
		workingSet.addAttribute("engineeringnotation", "false");
		workingSet.addAttribute("decimalplaces", decimalPlaces);					
		workingSet.addAttribute("minimumexponent", exponentLength);
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");
	}
	
	private void updateEngineering(StringBuffer rawMask){
		
		String decimalPlaces = engineeringFormatPanel.getDecimalPlaceField().getText().trim();
		String exponentLength = engineeringFormatPanel.getMinimumExponents().getText().trim();
		
		if(decimalPlaces.length() == 0) decimalPlaces = "2";
		if(exponentLength.length() == 0) exponentLength = "1";
				
		// Differs from scientific only in the "##0" integer part: defaults with show-positive
		// unchecked give "##0.0{2}E-0{1}".
		rawMask.append("##0"+this.decimalSeperator);
		rawMask.append("0{"+Integer.parseInt(decimalPlaces)+"}");
		rawMask.append("E");
		rawMask.append(engineeringFormatPanel.getShowPositiveBox().isSelected() ? "+" : "-");
		rawMask.append("0{"+Integer.parseInt(exponentLength)+"}");
		
		workingSet.addAttribute("outputmask", rawMask.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("showpositive", Boolean.toString(engineeringFormatPanel.getShowPositiveBox().isSelected()));
		workingSet.addAttribute("engineeringnotation", "true");
		workingSet.addAttribute("decimalplaces", decimalPlaces);					
		workingSet.addAttribute("minimumexponent", exponentLength);
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");
		
	}
	
	private void updateFixed(StringBuffer rawMask){
		
		String decimalPlaces = fixedFormatPanel.getDecimalPlaceField().getText().trim();
		boolean useThousands = fixedFormatPanel.getUseThousands().isSelected();
		if(decimalPlaces.length() == 0) decimalPlaces = "2";
		rawMask.append("#");
		if(useThousands){
			rawMask.append(","+"#");
		}
		rawMask.append(this.decimalSeperator);
		// With three decimals and the thousands box checked the mask is "#,#.0{3}"; unchecked it
		// is "#.0{3}".
		rawMask.append("0{"+Integer.parseInt(decimalPlaces)+"}");
		
		workingSet.addAttribute("outputmask", rawMask.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("showpositive", "");
		workingSet.addAttribute("engineeringnotation", "");
		workingSet.addAttribute("decimalplaces", decimalPlaces);					
		workingSet.addAttribute("minimumexponent", "");
		// Stored as "true" or "false" for initializeComponents to read back.
		workingSet.addAttribute("usethousands", useThousands ? "true" : "false");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");
	}
	
	private void updatePercentage(StringBuffer rawMask){
		String decimalPlaces = percentageFormatPanel.getDecimalPlaceField().getText().trim();
		if(decimalPlaces.length() == 0) decimalPlaces = "2";
		rawMask.append("#"+this.decimalSeperator);
		rawMask.append("0{"+Integer.parseInt(decimalPlaces)+"}");
		// Two decimals give "#.0{2}%".
		rawMask.append("%");
		
		workingSet.addAttribute("outputmask", rawMask.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("showpositive", "");
		workingSet.addAttribute("engineeringnotation", "");
		workingSet.addAttribute("decimalplaces", decimalPlaces);					
		workingSet.addAttribute("minimumexponent", "");
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");
	}
	
	private void updateCustom(StringBuffer rawMask ){
		// The mask is the field text verbatim; when the field is empty rawMask stays empty and
		// update() queues no field refresh.
		rawMask.append(customFormatPanel.getCustomStringField().getText());
		
		workingSet.addAttribute("outputmask", rawMask.toString());
		workingSet.addAttribute("outputmaskimplicit", "false");
		workingSet.addAttribute("decimalplaces", "");					
		workingSet.addAttribute("usethousands", "");
		workingSet.addAttribute("negativenumbers", "");
		workingSet.addAttribute("currencysymbol", "");				
	}
	 
    /**
     * 
     * Builds the mask for the selected category, stores it with the related attributes in the
     * working set and refreshes the preview.
     * 
     * @param refresh If true, the custom string field is updated with the generated mask.
     * @param refreshCurrency If true, the currency mask and attributes are rebuilt.
  	 */
	public void update(boolean refresh, boolean refreshCurrency){
	
		// The selected display name is matched against each mapped key in turn; selecting the
		// third name stops the loop at index 2, so key becomes CURRENCY_KEY.
		String key = (String)categoryList.getSelection();
		
		//Since the category panel holds a list of user friendly names, the keys have to be looked
		//up using this method.  A null selection falls back to the first category.
		int index = 0;
		while(key != null && !key.equals(this.mapResourceKey(category_keys[index]) )) index++;
	
		//Holds the mask being built for the selected category
		StringBuffer rawMask = new StringBuffer("");
		
		//Fetch the actual enumeration name so that it can be put in the workingSet.
		//This is required so that the enumeration will still work if the resource file text is
		//changed.
		key = category_keys[index];
		
		//The key will be the category type, so show the corresponding panel
		//with the proper attributes for the mask
    	((CardLayout)attributes.getLayout() ).show(attributes, key);
		
    	// masktype and the three apply flags are written for every category; engineeringnotation
    	// is reset to false here, set to true only by updateEngineering, and blanked by fixed and
    	// percentage.
    	workingSet.addAttribute("masktype", key );
    	workingSet.addAttribute("applyint", applyPanel.getIntBox().isSelected() ? "true" : "false"  );
		workingSet.addAttribute("applyrational", applyPanel.getRationalBox().isSelected() ? "true" : "false" );
		workingSet.addAttribute("applyexponent", applyPanel.getExponentBox().isSelected() ? "true" : "false" );
		workingSet.addAttribute("engineeringnotation", "false");

		//Add all other relavelent attributes to the ExecutionGroupAttributeSet and create
    	//the mask for the output
		if(key.equals(GENERAL_KEY)){
			updateGeneral();
		}		
		else if(key.equals( CURRENCY_KEY)){
			updateCurrency(refreshCurrency, rawMask);
		}		 
		else if(key.equals( SCIENTIFIC_KEY)){
			updateScientific(rawMask);
		}				
		else if(key.equals( ENGINEERING_KEY)){
			updateEngineering(rawMask);
		}			
		else if(key.equals(PERCENTAGE_KEY)){
			updatePercentage(rawMask);
		} 				
		else if(key.equals( FIXED_KEY)){
			updateFixed(rawMask);
		}				
		else if(key.equals( CUSTOM_KEY)){
			updateCustom(rawMask);
		}			
		
        // General yields an empty mask yet still clears the custom field; any other empty mask,
        // such as blank custom text or a currency call with refreshCurrency false, leaves the
        // field alone. Setting the text later moves the custom field's caret, and caretUpdate then
        // calls update(false, true), which queues nothing further.
        if( (refresh && rawMask.length() > 0) || (refresh && key.equals(GENERAL_KEY))){
        	EventQueue.invokeLater(new WmiCustomFieldUpdater(rawMask.toString(), customFormatPanel.getCustomStringField()));
        }			
		
        // Four attributes are read back from workingSet as strings, null when absent, and copied
        // under NumericFormat-* names into the model's attribute set.
        if(okApplyAllClicked){
    		Object outputmaskObj = workingSet.getAttribute("outputmask");
    		String outputmask = outputmaskObj == null ? null : outputmaskObj.toString();
    		
    		Object applyintObj = workingSet.getAttribute("applyint");
    		String applyint = applyintObj == null ? null : applyintObj.toString();
    		
    		Object applyrationalObj = workingSet.getAttribute("applyrational");
    		String applyrational = applyrationalObj == null ? null : applyrationalObj.toString();
    		
    		Object applyexponentObj = workingSet.getAttribute("applyexponent");
    		String applyexponent = applyexponentObj == null ? null : applyexponentObj.toString();
    		
    		// Runs only when the write lock is granted; the finally releases it on every path
    		// through the try, including the three logged access failures.
    		if(WmiModelLock.writeLock(model, true)){
	    		try {
	    			WmiAttributeSet attrset = model.getAttributes();
					attrset.addAttribute("NumericFormat-OutputMask", outputmask );
					attrset.addAttribute("NumericFormat-ApplyInteger", applyint );
					attrset.addAttribute("NumericFormat-ApplyRational", applyrational );
					attrset.addAttribute("NumericFormat-ApplyExponent", applyexponent );
					
					model.setAttributes(attrset);
					model.update(null);
				} catch (WmiNoReadAccessException e) {
			   		WmiConsoleLog.error("Could not set default numeric format to " + outputmask);
				} catch (WmiNoWriteAccessException e) {
			   		WmiConsoleLog.error("Could not set default numeric format to " + outputmask);
				} catch (WmiNoUpdateAccessException e) {
			   		WmiConsoleLog.error("Could not set default numeric format to " + outputmask);					
				}finally{
					WmiModelLock.writeUnlock(model);
				}
    		}
		}//if( okApplyAllClicked )
		// Runs for every category, after workingSet holds the new mask.
		previewSetup();
	}
	
	/**
	 * An empty or missing mask shows "12345.678" unformatted in black; otherwise the mask is
	 * applied to a fixed sample expression and the formatter supplies mantissa, exponent and
	 * colour.
	 */
	private void previewSetup(){
		String iMask = (String)workingSet.getAttribute("outputmask");
		String mantissa = null, exponent = null;
		float[] colour = {0,0,0};
		
		if( iMask == null || iMask.length() == 0 ){
			mantissa = "12345.678";
			exponent = "";
		}else{
			Dag a,b,c;
			WmiNumericFormatter.WmiFormattedNumeric fNum = null;
			// The same sample expression is rebuilt on every call.
			a = Dag.createDag(2,  null, "123456789", false);
			b = Dag.createDag(1,  null, "4", false );
			c = Dag.createDag(4,  new Dag[]{a,b}, null, false);
			
			try{
				// The formatter reports masks it cannot handle by throwing an Error; any Error
				// whose message lacks "number format not supported" propagates.
				fNum = formatter.format(c, iMask);
			}catch(Error Err ){
				//Unsupported masks leave the preview unchanged
			if (Err.getMessage().indexOf("number format not supported") == -1) {
				throw Err;
			}
			}
			
			// After a swallowed Error fNum is null, mantissa and exponent stay null, and the check
			// below skips setExample.
			if(fNum != null){
				mantissa = fNum.getMantissa();
				exponent = fNum.getExponent();
				colour = fNum.getRGBColor();
			}
		}
		
		//Pass the formatted values into the renderer adapter to render the graphic version of the number
		if( mantissa != null || exponent != null){
			previewPanel.setExample(mantissa, exponent, colour);
		}
	}
	
	/**
	 * Reached by Enter in the option fields and the custom field, the option checkboxes and the
	 * currency combo.
	 */
	public void actionPerformed(ActionEvent e) {
		update();
	}
	
	/**
	 * Only the negative list's own events skip the currency rebuild, because rebuilding resets
	 * that list and would fire this method again.
	 */
	public void valueChanged( ListSelectionEvent e ) {
		if(e.getSource() == currencyFormatPanel.getNegativeList()){
			update( true, false );
		}else{
			update();
		}
	}

	public WmiExecutionGroupAttributeSet getWorkingSet() {
		return workingSet;
	}

	/**
	 * Only swaps the set later updates write into; the controls are not refilled from the new set.
	 */
	public void setWorkingSet(WmiExecutionGroupAttributeSet workingSet) {
		this.workingSet = workingSet;
	}

	/**
	 * Caret events fire on each edit and cursor move, so every keystroke in a numeric field
	 * rebuilds the mask and preview.
	 */
	public void caretUpdate(CaretEvent event) {
		if(event.getSource() == customFormatPanel.getCustomStringField()){
			//Don't overwrite the custom text field while it is being edited
			update(false, true);
		}else{
			//All other updates follow the same path
			update();
		}
	}
	
	public boolean isOkClicked(){
		return okClicked;
	}
	
	public void setOkClicked( boolean okClicked ){
		this.okClicked = okClicked;
	}
	
	/**
     * The dialog can be resized.
    */
    protected boolean makeResizable(){
        return true;
    }
	
	//Creates a field that only accepts digits and limits the length of its content.
	private JTextField createLengthField(){
		// Each numeric field gets its own document instance, so the length limit is counted per
		// field.
		JTextField field = new JTextField();
		
		field.setDocument( new WmiNumericFormattingLimitDocument() );
		
		return field;		
	}
    
    private class WmiNumericFormattingLimitDocument extends PlainDocument{
    	
    	private static final long serialVersionUID = 1;
	    /**
	     * The whole insertion is dropped, not trimmed, when any character is not a digit or the
	     * result would be too long. getContent() includes the trailing newline a PlainDocument's
	     * content keeps, so at most five characters fit: typing into "12345" is rejected, as is
	     * pasting "1a".
	     */
	    public void insertString(int offs, String s, AttributeSet a) throws BadLocationException {
	    	 boolean isDigit = true;;
	    	 for( int i=0; i < s.length(); i++){
	    		 if(! Character.isDigit( s.charAt(i) )) isDigit = false;
	    	 }
	    		 
	    	 if( this.getContent().length() + s.length() <= 6 && isDigit){
	    		 super.insertString( offs, s, a);
	    	 }
	    }		
    }
	
    private class WmiApplyPanel extends JPanel{
    	
    	private static final long serialVersionUID = 1;
    	private JCheckBox intBox;
    	private JCheckBox rationalBox;
    	private WmiDialogCheckBox exponentBox;
    	
    	/**
    	 * Three checkboxes in a five-row grid; all start unchecked and initializeComponents sets
    	 * them.
    	 */
    	public WmiApplyPanel( ){
    		this.setLayout(new GridLayout(5,1));
    		
        	intBox = createCheckbox( "Apply_to_integer", false );
        	rationalBox = createCheckbox( "Apply_to_rational", false );
        	exponentBox = createCheckbox( "Apply_to_exponent", false );
        	
    		this.add(intBox);
    		this.add(rationalBox);
    		this.add(exponentBox);
    		
    	}
    	
    	public JCheckBox getIntBox(){ return intBox; }
    	
    	public JCheckBox getRationalBox(){ return rationalBox; }
    	
    	public JCheckBox getExponentBox(){ return exponentBox; }
    }
    
	/***
	 * 
	 * 
	 * class WmiPreviewPanel
	 * 
	 * The panel containing a preview of the numeric formatting options.
	 */
  	private class WmiPreviewPanel extends JPanel{

    	private static final long serialVersionUID = 1;

    	//Need something that shows a rough size of what they get back.
    	private JLabel previewField;
    	
		public WmiPreviewPanel(WmiNumericFormatDialog panel){
    		this.setLayout(new GridBagLayout() );
    		
    		GridBagConstraints c = new GridBagConstraints();
    		WmiDialogLabel label = null;
    		
    		label = createLabel( "Preview_string" );
    		
    		c.gridx = 0;
    		c.gridy = 0;
    		c.insets = new Insets(0, 3, 0, 0);
    		
    		this.add( label, c );
    		
    		// Starts with an icon rendered from empty strings; previewSetup replaces it.
    		previewField = new JLabel(IconBuilder.buildExampleIcon( "", "", new float[]{0,0,0}));
    		previewField.setBackground( Color.WHITE );
    		
    		c.insets = new Insets(0, 0, 0, 0);
    		c.gridx = 1;
    		c.weightx = 0.7;
    		c.anchor = GridBagConstraints.SOUTH;
    		
    		this.add(previewField, c);
    		
    		this.setBorder( BorderFactory.createEtchedBorder() );
    	}

    	/***
    	 * Sets the example text to a String of numbers.  
    	 * 
    	 * @param mantissa The mantissa values of the sample number.
    	 * @param exponent The exponent value of the sample number.
    	 */
    	public void setExample(String mantissa, String exponent, float[] colour ){

    		// A new icon is built on every call; nothing is cached here, unlike the currency list
    		// renderer.
    		Icon icon = IconBuilder.buildExampleIcon(mantissa,exponent,colour);
    		previewField.setIcon( icon );
    	}
    }
	
	/**
	 * Turns a mantissa, exponent and RGB colour into an image by writing MathML and rendering it
	 * in a new math document view.
	 */
	private static class IconBuilder{
		
		/**
		 * Converts a non-negative int to upper-case hex padded to at least two digits: 10 gives
		 * "0A", 255 gives "FF", and 256 gives "100" after two passes of the loop.
		 */
		private static String getHex(int number){
			String charCodes = "0123456789ABCDEF";
			StringBuffer buff = new StringBuffer();
			int r = number;
			
			while( r > 15){
				buff.insert(0, charCodes.charAt( r % 16 ));
				r /= 16;
			}
			buff.insert(0, charCodes.charAt( r % 16 ));
			
			//Pad to two digits as necessary
			if(buff.length() == 1) buff.insert(0,"0");
			
			return buff.toString();
		}
		
		/**
		 * Each channel in 0..1 is scaled to 0..255 and rounded by adding 0.5: {1, 0, 0.5} gives
		 * 255, 0 and 128, so "#FF0080".
		 */
		private static String getColourString(float[] data ){
			StringBuffer buff = new StringBuffer();
			
			buff.append("#");
			for(int w = 0; w < data.length; w++){
				buff.append( IconBuilder.getHex( (int)(data[w] * 255 + 0.5)));
			}
			
			return buff.toString();			
		}
		
		public static Icon buildExampleIcon(String mantissa, String exponent, float[] colour ) {
		
			// A mantissa over 15 characters is cut to its first 10 plus "...", so a 16-character
			// one becomes 13; an exponent over 5 keeps 5 plus "...".
			if(mantissa != null && mantissa.length() > 15 ) mantissa = mantissa.substring(0, 10 ) + "...";
			if(exponent != null && exponent.length() > 5 ) exponent = exponent.substring(0, 5 ) + "...";
			
			// Escaping runs after truncation, so an escape sequence is never cut in half.
			if(mantissa != null) mantissa = WmiXMLExportFormatter.convertToXMLSafe(mantissa);	
			if(exponent != null) exponent = WmiXMLExportFormatter.convertToXMLSafe(exponent);
			  
			StringBuffer sb = new StringBuffer();
			if(colour == null) colour = new float[]{0,0,0};
			
			//Root element is an mrow;
			sb.append("<mrow><mi color=\""+IconBuilder.getColourString(colour)+"\">");
			sb.append(mantissa);
			sb.append("</mi>");
			if( exponent != null && exponent.length() > 0){
				sb.append("<mo>&InvisibleTimes;</mo><msup><mi>10</mi><mi>");
				sb.append(exponent);
				sb.append("</mi></msup>");
			}
			sb.append("</mrow>");
			
			Image image = null;
			WmiMathDocumentView docView = new WmiMathDocumentView();
			
			try {
				// The view's model is write-locked around rendering and unlocked in finally, even
				// when rendering throws.
				WmiModelLock.writeLock(docView.getModel(), true);
				image = WmiMathViewUtil.renderMathML(sb.toString(), docView, RuntimePlatform.isMac() ? 3 : 0, false );
			} catch (WmiNoReadAccessException e) {
				e.printStackTrace();
			} catch (WmiNoWriteAccessException e) {
				e.printStackTrace();
			}finally{
				WmiModelLock.writeUnlock(docView.getModel());
			}
	
			return new ImageIcon(image);
		}
	}
	  	
    /***
	 * 
	 * class WmiCustomFormatPanel
	 * 
	 * The panel used to display a custom format option
	 */
	private class WmiCustomFormatPanel extends JPanel{

		private static final long serialVersionUID = 1;
		private JTextField customStringField;
		
		public WmiCustomFormatPanel(WmiNumericFormatDialog panel){
    		WmiDialogLabel label;
    		GridBagConstraints c = new GridBagConstraints();
    		
			this.setLayout(new GridBagLayout());
			c.fill = GridBagConstraints.BOTH;
			c.ipadx = 10;
			c.gridx = 0;
			c.gridy = 0;
			
	    	label = createLabel( "Custom_string");
	    	label.setHorizontalAlignment(JLabel.LEFT);
	    	this.add( label, c );
	    	
	    	this.customStringField = new JTextField("");
	    	// Caret events from this field take update(false, true), so the text is not rewritten
	    	// while it is typed.
	    	customStringField.addActionListener(panel);
	    	customStringField.addCaretListener(panel);
	    	c.gridx = 1;
	    	c.weightx = 0.9;
	    	this.add( customStringField, c );	    	
		}
		
		public JTextField getCustomStringField(){ return customStringField; }
	}	
	
	/***
	 * 
	 * class WmiFixedFormatPanel
	 * 
	 * The panel used to display a panel containing the options for a fixed mask.
	 */
	private class WmiFixedFormatPanel extends JPanel{
		
    	private static final long serialVersionUID = 1;
    	private JTextField decimalPlaceField;
    	private JCheckBox useThousands;
    	public WmiFixedFormatPanel(WmiNumericFormatDialog panel){
    		JLabel label;
    		GridBagConstraints c = new GridBagConstraints();    		
    		this.setLayout(new GridBagLayout());
    		c.fill = GridBagConstraints.BOTH;
    		c.ipadx = 10;
    		
	    	label = createLabel( "Decimal_places");
	    	label.setHorizontalAlignment(JLabel.RIGHT);	    	
	    	c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 0;
	    	this.add( label, c );

	    	decimalPlaceField = createLengthField();
	    	// The text is set before the dialog is added as listener, so building the panel fires
	    	// no update() while applyPanel and the panel fields are still unassigned.
	    	decimalPlaceField.setText("2");
	    	decimalPlaceField.addActionListener(panel);
	    	decimalPlaceField.addCaretListener(panel);
	    	c.gridx = 1;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add(decimalPlaceField, c);
	    	
	    	label = createLabel( "Use_ThousandsSeparator" );
	    	label.setHorizontalAlignment(JLabel.RIGHT);		    	
	  		c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 1;
	    	c.weightx = 0;
	    	this.add( label, c );
	    	
	    	this.useThousands = new JCheckBox();
	    	this.useThousands.addActionListener(panel);
	    	c.gridx = 1;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add( this.useThousands, c );
    		
    	}
    	
   		public JTextField getDecimalPlaceField(){ return decimalPlaceField; }
		
		public JCheckBox getUseThousands(){ return useThousands; }

    }
		    
	/***
	 * 
	 * class WmiPercentageFormatPanel
	 * 
	 * The panel used to display a panel containing the options for a Percentage mask.
	 */
	private class WmiPercentageFormatPanel extends JPanel{

		private static final long serialVersionUID = 1;
		private JTextField decimalPlaceField;
		
    	public WmiPercentageFormatPanel(WmiNumericFormatDialog panel){
    		JLabel label;
    		GridBagConstraints c = new GridBagConstraints();    		
    		this.setLayout(new GridBagLayout());
    		c.fill = GridBagConstraints.BOTH;
    		c.ipadx = 10;    		
    		
	    	label = createLabel( "Decimal_places" );
	    	label.setHorizontalAlignment(JLabel.RIGHT);	
	    	c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 0;
	    	this.add( label, c );

	    	decimalPlaceField = createLengthField();
	    	// Same start value "2" as the fallback updatePercentage uses for a blank field.
	    	decimalPlaceField.setText("2");
	    	decimalPlaceField.addActionListener(panel);
	    	decimalPlaceField.addCaretListener(panel);
	    	c.gridx = 1;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add(decimalPlaceField, c);	    	
		}
    	
   		public JTextField getDecimalPlaceField(){ return decimalPlaceField; }		
		
	}	
	/***
	 * 
	 * class WmiEngineeringFormatPanel
	 * 
	 * The panel used to display a panel containing the options for an Engineering mask.
	 * 
	 */
	private class WmiEngineeringFormatPanel extends JPanel{

		private static final long serialVersionUID = 1;
		private JTextField decimalPlaceField;
		private JTextField minimumExponents;
		private JCheckBox showPositiveBox;
		
		/**
		 * Same controls and defaults as the scientific panel; only updateEngineering builds the
		 * different mask.
		 */
		public WmiEngineeringFormatPanel(WmiNumericFormatDialog panel){
    		JLabel label;
    		GridBagConstraints c = new GridBagConstraints();    		
    		this.setLayout(new GridBagLayout());
    		c.fill = GridBagConstraints.BOTH;
    		c.ipadx = 10;    		    		
    		
	    	label = createLabel( "Decimal_places" );
	    	label.setHorizontalAlignment(JLabel.RIGHT);	
	    	c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 0;
	    	this.add( label, c );

	    	decimalPlaceField = createLengthField();
	    	decimalPlaceField.setText("2");
	    	decimalPlaceField.addActionListener(panel);
	    	decimalPlaceField.addCaretListener(panel);
	    	c.gridx = 1;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add(decimalPlaceField, c);	    	

	    	label = createLabel("Minimum_exponent");
	    	label.setHorizontalAlignment(JLabel.RIGHT);
	    	c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 1;
	    	this.add(label, c);

	    	minimumExponents = createLengthField();
	    	// Same start value "1" as the fallback used for a blank exponent field.
	    	minimumExponents.setText("1");
	    	minimumExponents.addActionListener(panel);
	    	minimumExponents.addCaretListener(panel);
	    	c.gridx = 1;
	    	c.gridy = 1;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add(minimumExponents, c);
	    	
	    	label = createLabel("Show_positive");
	    	label.setHorizontalAlignment(JLabel.RIGHT);
	    	c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 2;
	    	this.add(label, c);
	    	
	    	showPositiveBox = new JCheckBox();
	    	showPositiveBox.addActionListener(panel);
	    	c.gridx = 1;
	    	c.gridy = 2;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add(showPositiveBox, c); 
    		
    	}
    	
    	public JTextField getDecimalPlaceField(){ return decimalPlaceField; }
    	
    	public JTextField getMinimumExponents(){ return minimumExponents; }
    	
    	public JCheckBox getShowPositiveBox(){ return showPositiveBox; }

	}
    
	/***
	 * 
	 * class WmiScientificFormatPanel
	 * 
	 * The panel that displays the options for a core Scientific number format.
	 *
	 */
	private class WmiScientificFormatPanel extends JPanel{
		private static final long serialVersionUID = 1;
		private JTextField decimalPlaceField;
		private JTextField minimumExponents;
		private JCheckBox showPositiveBox;
		
		/**
		 * Built the same way as the engineering panel; its values feed updateScientific.
		 */
		public WmiScientificFormatPanel(WmiNumericFormatDialog panel){
    		JLabel label;
    		GridBagConstraints c = new GridBagConstraints();    		
    		this.setLayout(new GridBagLayout());
    		c.fill = GridBagConstraints.BOTH;
    		c.ipadx = 10;
    		    		
	    	label = createLabel( "Decimal_places" );
	    	label.setHorizontalAlignment(JLabel.RIGHT);	
	    	c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 0;
	    	this.add( label, c );

	    	decimalPlaceField = createLengthField();
	    	decimalPlaceField.setText("2");
	    	decimalPlaceField.addActionListener(panel);
	    	decimalPlaceField.addCaretListener(panel);
	    	c.gridx = 1;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add(decimalPlaceField, c);	    	
	    	
	    	label = createLabel("Minimum_exponent");
	    	label.setHorizontalAlignment(JLabel.RIGHT);
	    	c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 1;
	    	this.add(label, c);

	    	minimumExponents = createLengthField();
	    	minimumExponents.setText("1");
	    	minimumExponents.addActionListener(panel);
	    	minimumExponents.addCaretListener(panel);
	    	c.gridx = 1;
	    	c.gridy = 1;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add(minimumExponents, c);
	    	
	    	label = createLabel("Show_positive");
	    	label.setHorizontalAlignment(JLabel.RIGHT);
	    	c.anchor = GridBagConstraints.EAST;
	    	c.gridx = 0;
	    	c.gridy = 2;
	    	this.add(label, c);
	    	
	    	showPositiveBox = new JCheckBox();
	    	showPositiveBox.addActionListener(panel);
	    	c.gridx = 1;
	    	c.gridy = 2;
	    	c.weightx = 0.7;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add(showPositiveBox, c);   		
    	}
    	
    	public JTextField getDecimalPlaceField(){ return decimalPlaceField; }
    	
    	public JTextField getMinimumExponents(){ return minimumExponents; }
    	
    	public JCheckBox getShowPositiveBox(){ return showPositiveBox; }
    	
	}

	/***
	 * 
	 * class WmiCurrencyCellRendered
	 * 
	 * This class creates a customized rendered cell for the Negative values box used when creating a Currency format.
	 */
    private class WmiCurrencyCellRendered extends JLabel implements ListCellRenderer{
    	
    	private static final long serialVersionUID = 1;
    	
    	protected Border noFocusBorder;
    	private Hashtable<Object,Icon> iconCache = new Hashtable<Object,Icon>();
    	
    	public WmiCurrencyCellRendered(){
    		if(noFocusBorder == null ){
    			noFocusBorder = new EmptyBorder(1,1,1,1);
    		}
    		setOpaque(true);
    		setBorder(noFocusBorder);
    	}
    	
		/**
		 * Draws each negative-style entry as an icon formatted from a fixed sample and caches it
		 * per list value; the entries change with the currency symbol, so each symbol and style
		 * pair is rendered once.
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			
			Icon cellIcon = null;
			
			this.setComponentOrientation(list.getComponentOrientation());

			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			
			cellIcon = iconCache.get(value);
			if(cellIcon == null){
				Dag a,b,c;
				a = Dag.createDag(1,  null, "12345678", false);
				b = Dag.createDag(1,  null, "4", false );
				c = Dag.createDag(4,  new Dag[]{a,b}, null, false);
				WmiNumericFormatter.WmiFormattedNumeric fNum = null;
				try{
					// The list entry itself is used directly as the mask.
					fNum = formatter.format(c, value.toString());
				}catch(Error Err ){
					//Unsupported masks are shown without an icon
					if( Err.getMessage().indexOf("number format not supported") == -1 ) throw Err;
				}
				// An unsupported mask leaves cellIcon null and nothing is cached, so it is tried
				// again on the next paint.
				if(fNum != null){
					cellIcon = IconBuilder.buildExampleIcon( fNum.getMantissa(), fNum.getExponent(), fNum.getRGBColor() );
					iconCache.put(value, cellIcon );
				}
			}
			
			setIcon(cellIcon);
			
			setEnabled(list.isEnabled());
			setFont(list.getFont());
			
			if (cellHasFocus) {
				// The focus border comes from the current look and feel.
				setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
			} else {
				setBorder(noFocusBorder);
			}
						
			return this;
		}
    }
	
    /***
     * 
     * class WmiCurrencyFormatPanel
     * 
     * The panel that houses the customized currency options.
     */
	private class WmiCurrencyFormatPanel extends JPanel{
    	private static final long serialVersionUID = 1;
		private JTextField decimalPlaceField;
		private JList negativeList;
		private JComboBox currencyBox;
		/**
		 * Built from the outer separators when this panel is constructed: with "," and "." the
		 * entries read "-$#,#.00", "($#,#.00)" and "[red]$#,#.00". The '$' is a placeholder that
		 * updateList replaces, and each entry's first character is what updateCurrency tests.
		 */
		public String[] negativeMaskList = { "-$#"+thousandSeperator+"#"+decimalSeperator+"00",
											 "($#"+thousandSeperator+"#"+decimalSeperator+"00)",
											 "[red]$#"+thousandSeperator+"#"+decimalSeperator+"00" };
		
		public WmiCurrencyFormatPanel(WmiNumericFormatDialog panel){
    		JLabel label;
    		GridBagConstraints c = new GridBagConstraints(); 
    		this.setLayout(new GridBagLayout());
    		c.fill = GridBagConstraints.BOTH;
    		c.ipadx = 10;
    		c.insets = new Insets(2, 0, 2, 0);
    		c.anchor = GridBagConstraints.NORTHEAST;
    		
	    	label = createLabel( "Decimal_places" );
	    	label.setHorizontalAlignment(JLabel.RIGHT);		    	
	    	c.gridx = 0;
	    	c.gridy = 0;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add( label, c );

	    	decimalPlaceField = createLengthField();
	    	decimalPlaceField.setText("2");
	    	// The text is set before the listeners are attached, so construction fires no
	    	// update().
	    	decimalPlaceField.addCaretListener(panel);
	    	c.gridx = 1;
	    	c.gridy = 0;
	    	decimalPlaceField.addActionListener(panel);
	    	this.add( decimalPlaceField, c );
	    	
	    	label = createLabel( "Currency_symbol" );
	    	label.setHorizontalAlignment( JLabel.RIGHT );
	    	c.gridx = 0;
	    	c.gridy=  1;
	    	c.anchor = GridBagConstraints.NORTHEAST;
	    	this.add( label, c );
	    	this.currencyBox = createCurrencyBox();
	    	this.currencyBox.addActionListener(panel);
	    	c.gridx = 1;
	    	c.gridy=  1;
	    	c.anchor = GridBagConstraints.CENTER;
	    	this.add( currencyBox, c );
	    	
	    	label = createLabel( "Negative_numbers" );
	    	label.setHorizontalAlignment( JLabel.RIGHT );
	    	c.gridx = 0;
	    	c.gridy = 2;
	    	c.fill = GridBagConstraints.NONE;
	    	c.anchor = GridBagConstraints.NORTHEAST;
	    	this.add( label, c );
	    	c.anchor = GridBagConstraints.CENTER;
	    	c.fill = GridBagConstraints.BOTH;
	    	
	    	negativeList = new JList();
	    	negativeList.setCellRenderer( new WmiCurrencyCellRendered());
	    	// Filled before the dialog is registered as listener: currencyFormatPanel is still
	    	// null during construction, and valueChanged dereferences it.
	    	updateList("$");
	    	
	    	negativeList.addListSelectionListener(panel);
	    	
	    	JScrollPane s = new JScrollPane(negativeList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
	    	
	    	// Fixed preferred size, with a vertical scrollbar only when the entries overflow.
	    	s.setPreferredSize( new Dimension(75,60) );
	    	c.gridx = 1;
	    	c.gridy = 2;
	    	c.fill = GridBagConstraints.HORIZONTAL;
	    	this.add( s, c);	    	
    	}
		
		private JComboBox createCurrencyBox(){
			JComboBox list;
			// Non-editable, so getSelectedItem is one of these four; a JComboBox built from a
			// non-empty array starts on the first, "$".
			String[] currencyList = new String[]{ "$", "\u00a3", "\u00a5", "\u20ac"  };   
			
			list = new JComboBox(currencyList);
			list.setEditable(false);
			
			return list;
		}
    	
    	public JTextField getDecimalPlaceField(){ return decimalPlaceField; }
    	
    	public JList getNegativeList(){ return negativeList; }
    	
    	public JComboBox getCurrencyBox(){ return currencyBox; }
    	
    	/**
    	 * Replaces every '$' in each template with the first character of the symbol and keeps the
    	 * previous index: 2 stays 2, and no selection (-1) becomes 0. The index is read first
    	 * because setListData installs a new model, which clears the selection.
    	 */
    	public void updateList(String currencySymbol ){
    		int index = negativeList.getSelectedIndex();
    		String[] currMask = new String[negativeMaskList.length];
    		
    		for(int i = 0; i < negativeMaskList.length; i++){
    			currMask[i] = negativeMaskList[i].replace('$', currencySymbol.charAt(0));
    		}
    		
			negativeList.setListData( currMask );
			
			//If a value hasn't been selected, set it to the first index so at least one value will be selected
			negativeList.setSelectedIndex( index == -1 ? 0 : index );
    	}
    }	
    
	
	/***
	 *
	 * class WmiCustomFieldUpdater
	 *
	 * Sets the text of a field to the given mask when run, e.g. from the Swing event queue.
	 */
	public class WmiCustomFieldUpdater implements Runnable{
		/**
		 * Queued with EventQueue.invokeLater by update and initializeComponents, so the text is
		 * set after the current event finishes rather than inside a listener.
		 */
		private String mask;
		JTextField field;
		public WmiCustomFieldUpdater(String mask, JTextField field ){
			this.mask = mask;
			this.field = field;
		}
		
		public void run(){
			field.setText( mask );
		}
	}
}
