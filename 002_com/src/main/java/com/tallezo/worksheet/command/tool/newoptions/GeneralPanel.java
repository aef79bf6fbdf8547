/*
 * Builds the general page of an options dialog as a three-column SpringLayout grid of labelled
 * controls for the browser, kernel mode, RTF copying, plot print quality, math width, spelling and
 * autosave settings. Each private inner panel's constructor appends exactly three components to
 * the outer panel, one grid row, and bumps m_numberOfRows, so the grid can be laid out once every
 * panel has been constructed. Each inner panel implements OptionsPanel: loadPanel reads stored
 * strings through getOption and fills its controls, savePanel writes them back through setOption
 * and returns whether saving may proceed, and getSectionName names the option section.
 * BrowserPanel sets m_buttonFillerSize, which later panels use for their filler cells and one text
 * field height, so BrowserPanel must be constructed before the others.
 */
package com.tallezo.worksheet.command.tool.newoptions;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.file.UrlBrowser;
import com.tallezo.worksheet.command.tool.Spellcheck;
import com.tallezo.worksheet.document.WorksheetSelection;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SpringLayout;

/**
 * Every row holds a label or filler on the left, the control in the middle and a button or filler
 * on the right, which keeps all rows aligned in the same three columns.
 */
public class GeneralPanel extends OptionsDialogPanel{

	/**
	 * The grid sizing assumes each row contributes exactly this many components, which every inner
	 * panel constructor adds.
	 */
	protected static int PANEL_COLUMNS = 3;
	protected static int PANEL_INITIAL_X = 5;
	protected static int PANEL_INITIAL_Y = 5;
	protected static int PANEL_PADDING_X = 5;
	protected static int PANEL_PADDING_Y = 6;
	/**
	 * Counts grid rows; each inner panel constructor increments it once after adding its three
	 * components.
	 */
	protected int m_numberOfRows;
	/**
	 * Width 3 and the height of the browser Browse button; stays null until BrowserPanel's
	 * constructor runs.
	 */
	protected Dimension m_buttonFillerSize;
	
	public GeneralPanel(OptionsDialog parent) {
		super(parent);
		// The layout is installed before any child is added, because the inner panel constructors
		// below add straight into this panel.
		this.setLayout(new SpringLayout());
		m_numberOfRows = 0;
		
		registerPanel(new BrowserPanel());
		registerPanel(new KernelModePanel());
		// RTFCopyPanel is skipped on Mac, so the grid has seven rows there and eight elsewhere.
		if(!RuntimePlatform.isMac()) {
			registerPanel(new RTFCopyPanel());
		}	
		registerPanel(new PlotPrintQualityPanel());
		registerPanel(new MathFormatPanel());
		registerPanel(new UserDictionaryPanel());
		registerPanel(new MapleWordsPanel());
		registerPanel(new AutoSavePanel());
		
		// Runs only after every panel is registered so that m_numberOfRows matches the components
		// actually added.
		WmiSpringUtilities.makeCompactGrid(this, m_numberOfRows, PANEL_COLUMNS, PANEL_INITIAL_X, PANEL_INITIAL_Y, PANEL_PADDING_X, PANEL_PADDING_Y);
		validate();
	}
	
	/**
	 * The combo box and m_browserFullPaths are parallel: the item at combo index i is the
	 * truncated form of the full path at list index i, and index 0 is always the system default
	 * entry.
	 */
	private class BrowserPanel implements OptionsPanel{
		private static final String BROWSERS = "BrowserOptions";
		private static final String BROWSER_OPTION = "Browser";
		private static final String USE_SYSTEM_DEFAULT_BROWSER_OPTION = "Use System Default";
		
		protected JComboBox m_browserComboBox;
		protected JButton m_browseBrowseButton;
		/**
		 * Holds untruncated paths, because the combo box only shows shortened names and saving
		 * needs the full path.
		 */
		protected ArrayList m_browserFullPaths;
		protected String m_systemDefault;
		
		private BrowserPanel(){
			// Want the System Default as the first option, select it here
			m_systemDefault = getResource("System_Default");
			m_browserFullPaths = new ArrayList();
			m_browserFullPaths.add(m_systemDefault);
			// Create and populate the combo box here
			m_browserComboBox = new JComboBox();
			m_browserComboBox.setMaximumSize(m_browserComboBox.getPreferredSize());
			m_browserComboBox.setEditable(false);
			
			m_browserComboBox.addKeyListener(new KeyListener(){

				public void keyPressed(KeyEvent e) {
					int keyCode = e.getKeyCode();
					// Both parallel entries are removed at the same index so combo positions and
					// full paths stay aligned; index 0 and no selection (-1) are left alone.
					if (keyCode == KeyEvent.VK_DELETE){
						int selected = m_browserComboBox.getSelectedIndex();
						// Don't allow System Default to be deleted
						if (selected > 0){
							m_browserComboBox.removeItemAt(selected);
							m_browserFullPaths.remove(selected);
						}
					}
				}

				public void keyReleased(KeyEvent e) { }

				public void keyTyped(KeyEvent e) { }
			});
			JLabel browserLabel = m_parent.createDialogLabel("Browser");
			browserLabel.setHorizontalAlignment(JLabel.TRAILING);
			browserLabel.setLabelFor(m_browserComboBox);
			m_browseBrowseButton = m_parent.createDialogButton("Browse");
			// The filler copies the button's height but is only 3 pixels wide, so filler cells in
			// other rows match the button row's height without taking width.
			m_buttonFillerSize = new Dimension(m_browseBrowseButton.getPreferredSize());
			m_buttonFillerSize.width = 3;
			if (!RuntimePlatform.isMac()){
				// The mnemonic is the first character of the localized button text, set only off
				// Mac.
				m_browseBrowseButton.setMnemonic(m_browseBrowseButton.getText().charAt(0));
			}
			m_browseBrowseButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent arg0) {
					browse();
				}
			});
			GeneralPanel.this.add(browserLabel);
			GeneralPanel.this.add(m_browserComboBox);
			GeneralPanel.this.add(m_browseBrowseButton);
			m_numberOfRows++;
		}
		
		public void loadPanel() {
			// Get system default first
			boolean useSystem = "true".equals(getOption(this, USE_SYSTEM_DEFAULT_BROWSER_OPTION));

			// Both lists are cleared so a repeated load does not duplicate entries; the system
			// default is then re-added at index 0 to keep the pairing.
			m_browserFullPaths.clear();
			m_browserComboBox.removeAllItems();
			
			// Add the system default first
			m_browserFullPaths.add(m_systemDefault);
			m_browserComboBox.addItem(m_systemDefault);
			
			// Then all of the browsers available
			String browserCount = getOption(this,BROWSERS);
			if (browserCount != null && !browserCount.equals(""))
				{
			// index starts at 1 instead of 0
			int count = Integer.valueOf(browserCount).intValue();
			for (int i = 1; i <= count; i++){
				String fullPath = getOption(this,BROWSERS+i);
				m_browserFullPaths.add(fullPath);
				String shortPath = truncatePath(fullPath);
					m_browserComboBox.addItem(shortPath);
				}
			}
			// Then select the correct launcher
			String selectedBrowser = getOption(this,BROWSER_OPTION);
			if (selectedBrowser != null && !selectedBrowser.equals("")){
				String shortBrowser = truncatePath(selectedBrowser);
				// Should the browser not exist in BROWSERS, add it
				if (!m_browserFullPaths.contains(selectedBrowser)){
					m_browserFullPaths.add(selectedBrowser);
					m_browserComboBox.addItem(shortBrowser);
				}
				// Now select the browser
				if (useSystem){
				m_browserComboBox.setSelectedIndex(0);
				} else {
					m_browserComboBox.setSelectedItem(shortBrowser);
				}
			} else {
				m_browserComboBox.setSelectedIndex(0);
			}		
		}
		
		public boolean savePanel() {
			// The size minus one excludes the system default at index 0; a list of default plus
			// two paths saves a count of 2.
			int oldNumberOfBrowser = m_browserFullPaths.size()-1;
			
			// Save browser info first
			setOption(this, BROWSERS, String.valueOf(oldNumberOfBrowser));
			// Keys are written from n down to 1, each list index i going to key BROWSERSi,
			// matching the 1-based reading in loadPanel.
			for (int i = oldNumberOfBrowser; i > 0; i--){
				String currPath = (String)m_browserFullPaths.get(i);
				setOption(this,BROWSERS+i,currPath);
			}
			
			// Now save the selected browser
			int selected = m_browserComboBox.getSelectedIndex();
			
			// For index 0 this stores the localized system default text itself as the browser
			// value.
			setOption(this,BROWSER_OPTION,(String)m_browserFullPaths.get(selected));
						
			// If the selected item is 0, then save that system default is checked
			if (selected == 0) 
			{
				setOption(this,USE_SYSTEM_DEFAULT_BROWSER_OPTION,"true");
			} else 	{
				setOption(this,USE_SYSTEM_DEFAULT_BROWSER_OPTION,"false");
			}
			return true;
		}

		public String getSectionName() {
			return "Internet Browser";
		}
		
		/**
		 * A chosen path is appended to both parallel lists and selected at once; a null path
		 * leaves everything unchanged.
		 */
		protected void browse(){
			try{
				String path = UrlBrowser.selectBrowserPath(GeneralPanel.this);
				if (path != null){
					m_browserFullPaths.add(path);
					String shortPath = truncatePath(path);
					m_browserComboBox.addItem(shortPath);
					m_browserComboBox.setSelectedItem(shortPath);
				}
			} catch (NullPointerException e){
				return;
			}	
		}
		
		/**
		 * Converts a path to "...\filename.ext" if necessary.
		 * @param fullPath the path to shorten
		 * @return the shortened path, or the given path if it is not nested
		 */
		protected String truncatePath(String fullPath){
			// Shortens only paths with at least two separators: with "/" as separator,
			// "/usr/bin/firefox" has its last separator at 8 and its first at 0, giving
			// ".../firefox", while "/firefox" and "bin/firefox" come back unchanged.
			String separator = System.getProperty("file.separator");
			String shortPath = fullPath;
			int sepLocation = fullPath.lastIndexOf(separator);

			if (sepLocation > 0 /* Exist with more than just the / */
					&& fullPath.indexOf(separator)<sepLocation /* Nested in the filesystem */){
				String end = fullPath.substring(sepLocation+1);
				shortPath = "..."+separator+end;
			}
			return shortPath;
		}
	}
	
	private class KernelModePanel implements OptionsPanel{
		private static final String KERNEL_MODE = "Kernel Mode";
		
		protected JComboBox m_kernelModeComboBox;
		protected String[] m_kernelModes;
		
		private KernelModePanel(){
			// The array order fixes the stored codes: Shared is 1, Parallel 2 and Mixed 3, each
			// being the combo index plus one.
			m_kernelModes = new String[]{getResource("Shared"), getResource("Parallel"), getResource("Mixed")};
			m_kernelModeComboBox = new JComboBox(m_kernelModes);
			m_kernelModeComboBox.setMaximumSize(m_kernelModeComboBox.getPreferredSize());
			JLabel kernelModeLabel = m_parent.createDialogLabel("Kernel_Mode");
			kernelModeLabel.setHorizontalAlignment(JLabel.TRAILING);
			kernelModeLabel.setLabelFor(m_kernelModeComboBox);
			GeneralPanel.this.add(kernelModeLabel);
			GeneralPanel.this.add(m_kernelModeComboBox);
			GeneralPanel.this.add(new Box.Filler(m_buttonFillerSize, m_buttonFillerSize, m_buttonFillerSize));
			m_numberOfRows++;
		}
		
		public void loadPanel() {
			int mode = MapleApp.getInstance().getKernelMode();
	
	        // Codes 1 to 3 map to indexes 0 to 2; zero, negative or larger codes fall back to the
	        // first entry.
	        if (mode > 0 && mode <= m_kernelModes.length)
	        	m_kernelModeComboBox.setSelectedIndex(mode - 1);
	        else
	            // Undefined
	        	m_kernelModeComboBox.setSelectedIndex(0);
		}

		public boolean savePanel() {
			int mode = m_kernelModeComboBox.getSelectedIndex();
			// Stores the 1-based code, so selecting Mixed at index 2 saves "3".
			setOption(this,KERNEL_MODE,String.valueOf(mode+1));
			return true;
		}

		public String getSectionName() {
			return "Options";
		}		
	}
	
	private class RTFCopyPanel implements OptionsPanel{
		private static final String COPY_RTF = "Copy RTF";
		
		protected JComboBox m_rtfComboBox;
		protected String[] m_rtfChoices;
		
		private RTFCopyPanel(){
			// The stored option is the position in this array, so the order of the three choices
			// must not change.
			m_rtfChoices = new String[]{getResource("Disable_Copy_RTF_Always"), getResource("Disable_Copy_RTF_Never"), getResource("Disable_Copy_RTF_Large")};
			m_rtfComboBox = new JComboBox(m_rtfChoices);
			m_rtfComboBox.setMaximumSize(m_rtfComboBox.getPreferredSize());
			JLabel rtfComboLabel = m_parent.createDialogLabel("Disable_Copy_RTF");
			rtfComboLabel.setHorizontalAlignment(JLabel.TRAILING);
			rtfComboLabel.setLabelFor(m_rtfComboBox);
			
			GeneralPanel.this.add(rtfComboLabel);
			GeneralPanel.this.add(m_rtfComboBox);
			GeneralPanel.this.add(new Box.Filler(m_buttonFillerSize, m_buttonFillerSize, m_buttonFillerSize));
			m_numberOfRows++;
		}
		
		public void loadPanel() {
			int mode = WorksheetSelection.getGlobalCopyRTF();
	
			// The global setting is used directly as the combo index, without a range check.
			m_rtfComboBox.setSelectedIndex(mode);
		}

		public boolean savePanel() {
			int mode = m_rtfComboBox.getSelectedIndex();
			setOption(this,COPY_RTF,String.valueOf(mode));
			return true;
		}

		public String getSectionName() {
			return "Exports";
		}		
	}
	
	private class MathFormatPanel implements OptionsPanel{
		/**
		 * Rows are units (inches, then centimetres) and columns are min and max; the centimetre
		 * row is the inch row times 2.54, so 1 to 20 inches equals 2.54 to 50.8 cm.
		 */
		private final double MIN_MAX_VALUES [][] = {{1, 20},{2.54,50.8}};
		/**
		 * Inches per centimetre, 1/2.54: multiplying converts centimetres to inches and dividing
		 * converts inches to centimetres.
		 */
		private final double CM_IN = 0.39370078740157477;
		private final int INCHES = 0;
		private final int CMS = 1;
		private final int MIN = 0;
		private final int MAX = 1;
		
		protected JTextField m_mathWidthTextField = new JTextField(6);
		protected JComboBox m_mathWidthUnits;
		/**
		 * Records which units the text in the field is currently expressed in, so a units change
		 * knows what to convert from.
		 */
		protected int m_originalMathWidthUnits;
		protected String[] m_unitsChoices;
		
		private MathFormatPanel(){
			Dimension size = m_mathWidthTextField.getPreferredSize();
			// Off Mac the field takes the Browse button's height so this row lines up with the
			// others; on Mac it keeps its own preferred height.
			if (!RuntimePlatform.isMac()) {
				// Need to resize this component so that all of them are vertically sized the same on Windows and Linux
				size.height = m_buttonFillerSize.height;
			}
			m_mathWidthTextField.setPreferredSize(size);
			m_mathWidthTextField.setMaximumSize(size);
			m_mathWidthTextField.setMinimumSize(size);
			m_mathWidthTextField.setHorizontalAlignment(JTextField.RIGHT);
			m_mathWidthTextField.addKeyListener(new KeyListener(){
				public void keyPressed(KeyEvent e) {
					// Enter validates to show any range or format error dialog, but focus moves to
					// OK whether or not validation passed.
					if(e.getKeyCode() == KeyEvent.VK_ENTER) {						
						try {
							validateInput();
						} catch (IllegalArgumentException iae) {
							// Do nothing
						}
						m_parent.setFocusOnOK();
					} 
				}
				public void keyReleased(KeyEvent e) {
				}
				public void keyTyped(KeyEvent e) {
				}
			});
			m_unitsChoices = new String[]{getResource("inches"),getResource("cms")};
			m_mathWidthUnits = new JComboBox(m_unitsChoices);
			size = m_mathWidthUnits.getPreferredSize();
			size.width += 10;
			m_mathWidthUnits.setPreferredSize(size);
			m_mathWidthUnits.setMaximumSize(size);
			m_mathWidthUnits.setMinimumSize(size);
			m_mathWidthUnits.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Compares against the tracked units rather than the previous combo value, so
					// reselecting the current units does nothing.
					int oldSelection = m_originalMathWidthUnits;
					int newSelection = m_mathWidthUnits.getSelectedIndex();
					// Only change if there is really a change to be made
					if (oldSelection != newSelection){
						try {
							// Need to convert the number in the TextField to the current units
							String old = m_mathWidthTextField.getText();
							// Parses with the default locale, the same format the field is
							// displayed in, so a comma decimal separator is read correctly where
							// the locale uses one.
							NumberFormat format = NumberFormat.getInstance();
							double value;
							value = format.parse(old).doubleValue();
							double newValue = 0;
							// We now have a value to convert
							if (oldSelection == INCHES){
								// Incoming is inches, outgoing is cms
								newValue = value/CM_IN;
							} else if (oldSelection == CMS){
								// Incoming is cms, outgoing is inches
								newValue = value * CM_IN;
							}
							
							// Example: 10 inches switched to centimetres gives 10 / 0.3937 = 25.40
							// after rounding to two places.
							DecimalFormat df = new DecimalFormat("0.00");
							String result = df.format(newValue);
							m_mathWidthTextField.setText(result);
							// Set the new value
							m_originalMathWidthUnits = newSelection;
						} catch (ParseException pe) {
							// Just ignore it
						}
					}
				}
			});
			JLabel mathWidthLabel = m_parent.createDialogLabel("Math_Formatting_Width");
			mathWidthLabel.setHorizontalAlignment(JLabel.TRAILING);
			mathWidthLabel.setLabelFor(m_mathWidthTextField);
			JPanel wrapper = new JPanel(new SpringLayout());
			wrapper.add(GeneralPanel.this.createWrapper(m_mathWidthTextField));
			wrapper.add(m_mathWidthUnits);
			// The field and units combo share one 1 by 2 sub-grid so together they fill the single
			// middle cell of the outer grid.
			WmiSpringUtilities.makeCompactGrid(wrapper, 1, 2, 0, 0, 3, 3);
			GeneralPanel.this.add(mathWidthLabel);
			GeneralPanel.this.add(wrapper);
			GeneralPanel.this.add(new Box.Filler(m_buttonFillerSize, m_buttonFillerSize, m_buttonFillerSize));
			m_numberOfRows++;
			}

		public void loadPanel() {
			// The width is always stored in inches; the units option only chooses how it is
			// displayed.
			String prev = getOption(this,"Mathematics Width Units");
			String val = getOption(this,"Mathematics Width");
			// With no stored units the field shows inches, index 0.
			int units = 0;
		
			if ((prev != null) && (!prev.equals(""))){
				units = Integer.valueOf(prev).intValue();
			}
			m_originalMathWidthUnits = units;
			m_mathWidthUnits.setSelectedIndex(units);

			try {
				// A null value becomes an empty string, which Double.parseDouble rejects, so the
				// field is left blank; Double.parseDouble also needs a period as decimal
				// separator, which savePanel guarantees.
				double d = Double.parseDouble(val != null ? val : "");
				// Need to convert the number into the correct type
				if (units == 1){
					// Document is saved in inches, need to convert to cms
					d = d/CM_IN;
				}
				// Need to enforce two decimal places on this string.
				DecimalFormat df = new DecimalFormat("0.00");
				String result = df.format(d);	
				m_mathWidthTextField.setText(result);
			} catch (NumberFormatException nfe) {
				// This field should be blank
				m_mathWidthTextField.setText("");
			}
		}

		public boolean savePanel() {
			boolean proceed = true;
			
			int units = m_mathWidthUnits.getSelectedIndex();
			
			try{
			double value = validateInput();
				
			// Always save with the US decimal separator
			DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

			String result = df.format(value);
			setOption(this, "Mathematics Width", result);
			// Units are written only when the width is valid, so the stored pair stays consistent.
			setOption(this,"Mathematics Width Units", String.valueOf(units));
			} catch (IllegalArgumentException iae){
				// Do not proceed with this options panel
				proceed = false;
			}
			// False blocks saving this panel after validateInput has already shown its error.
			return proceed;
		}

		public String getSectionName() {
			return "Exports";
		}
		
		/**
		 * This validates the input, and throws an exception if it fails, with a value between the min and
		 * max value for this unit.  It returns the valid value, stored as INCHES or throws an exception.
		 * @return the valid width in inches
		 * @throws IllegalArgumentException
		 */
		protected double validateInput() throws IllegalArgumentException{
			// Retrieve measuring units
			int units = m_mathWidthUnits.getSelectedIndex();

			double valid = 0;
			try{
				// Want to take the value in whatever locale is available
				String inputString = m_mathWidthTextField.getText();
				NumberFormat format = NumberFormat.getInstance();
				double inputValue;
				// NumberFormat.parse reads only a leading numeric prefix, so text such as "5abc"
				// is accepted as 5, and only text that does not start with a number reaches the
				// ParseException branch.
				inputValue = format.parse(inputString).doubleValue();
				// Convert to inches to store
				double modInputValue = inputValue;
				if (units == CMS)
					modInputValue = modInputValue * CM_IN;
				
				// Now check that the value is in range
				double minVal = MIN_MAX_VALUES[INCHES][MIN];
				double maxVal = MIN_MAX_VALUES[INCHES][MAX];

				if (modInputValue < minVal)
					{
					m_parent.showOptionsError("Min_Math_Format_Width", Double.toString(MIN_MAX_VALUES[units][MIN]));
					throw new IllegalArgumentException("Math format width "+modInputValue+" inches less than min value "+minVal);
				}

				if (modInputValue > maxVal)
				{
					m_parent.showOptionsError("Max_Math_Format_Width", Double.toString(MIN_MAX_VALUES[units][MAX]));
					throw new IllegalArgumentException("Math format width "+modInputValue+" inches greater than max value "+maxVal);
				}
				// We finally have a valid value
				valid = modInputValue;
			} catch (ParseException e){
				// The string is not valid
				String[] objs = {shortenErrorArgument(m_mathWidthTextField.getText()), Double.toString(MIN_MAX_VALUES[units][MIN]), Double.toString(MIN_MAX_VALUES[units][MAX])};
				m_parent.showOptionsError("Numeric_Math_Format_Width", objs);
				throw new IllegalArgumentException("Math format width unparsable.");
			}
			return valid;
		}
	}
	
	private class UserDictionaryPanel implements OptionsPanel{
		private static final String USER_DICTIONARY = "User Dictionary";
		
		protected JTextField m_userDictionaryTextField;
		protected JButton m_dictionaryBrowseButton;
		
		private UserDictionaryPanel(){
			m_userDictionaryTextField = new JTextField (15);
			// The field is fixed at its 15-column preferred size so it cannot stretch or shrink
			// with the grid.
			final Dimension size = m_userDictionaryTextField.getPreferredSize();
			
			m_userDictionaryTextField.setMinimumSize(size);
			m_userDictionaryTextField.setMaximumSize(size);
			m_userDictionaryTextField.setPreferredSize(size);
			final JLabel userDictLabel = m_parent.createDialogLabel("User_Dictionary");
			userDictLabel.setHorizontalAlignment(JLabel.TRAILING);
			userDictLabel.setLabelFor(m_userDictionaryTextField);
			m_userDictionaryTextField.addKeyListener(new KeyListener(){
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode() == KeyEvent.VK_ENTER) {
						m_parent.setFocusOnOK();
					} 
				}
				public void keyReleased(KeyEvent e) {
				}
				public void keyTyped(KeyEvent e) {
				}
			});
			m_dictionaryBrowseButton = m_parent.createDialogButton("Browse");
			m_dictionaryBrowseButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					chooseUserDictionary();
				}
			});
			GeneralPanel.this.add(userDictLabel);
			GeneralPanel.this.add(GeneralPanel.this.createWrapper(m_userDictionaryTextField));
			GeneralPanel.this.add(GeneralPanel.this.createWrapper(m_dictionaryBrowseButton));
			m_numberOfRows++;
			}

		public void loadPanel() {
			String userDictionary = getOption(this, USER_DICTIONARY);
			// A missing option shows as an empty field rather than a null.
			m_userDictionaryTextField.setText(userDictionary != null ? userDictionary : "" );
		}

		public boolean savePanel() {
			// The text is saved as typed, including an empty string, without checking that the
			// file exists.
			setOption(this,USER_DICTIONARY, m_userDictionaryTextField.getText());
			return true;
		}

		public String getSectionName() {
			return "Spell";
		}
		
		protected void chooseUserDictionary() {
			// Only a non-null result replaces the field text, so a null return keeps the current
			// path.
			String path = Spellcheck.selectUserDictionary(GeneralPanel.this);
			
			if (path != null) {
				m_userDictionaryTextField.setText(path);
			}
		}		
	}
	
	private class MapleWordsPanel implements OptionsPanel{
		private static final String MAPLE_WORDS = "Use Maple Words";	
		
		protected JCheckBox m_mapleWordsCheckBox;
		
		private MapleWordsPanel(){
			m_mapleWordsCheckBox = m_parent.createDialogCheckBox("Use_Maple_Words");
			// Fillers on both sides put the check box in the middle column, under the other
			// controls.
			GeneralPanel.this.add(new Box.Filler(m_buttonFillerSize, m_buttonFillerSize, m_buttonFillerSize));
			GeneralPanel.this.add(m_mapleWordsCheckBox);
			GeneralPanel.this.add(new Box.Filler(m_buttonFillerSize, m_buttonFillerSize, m_buttonFillerSize));
			m_numberOfRows++;
			}

		public void loadPanel() {
			String mapleWordsOption = getOption(this, MAPLE_WORDS);
			// Anything other than the exact string "true", including a missing option, leaves the
			// box unchecked.
			boolean mapleWords = "true".equals(mapleWordsOption);
			m_mapleWordsCheckBox.setSelected(mapleWords);
		}

		public boolean savePanel() {
			boolean mapleWords = m_mapleWordsCheckBox.isSelected();
			setOption(this,MAPLE_WORDS, mapleWords ? "true" : "false");
			return true;
		}

		public String getSectionName() {
			return "Spell";
		}		
	}	
	
	private class AutoSavePanel implements OptionsPanel{
		private static final int MIN_AUTOSAVE_INTERVAL = 1;
		private static final int MAX_AUTOSAVE_INTERVAL = 60;
		private static final int DEFAULT_AUTOSAVE_INTERVAL = 5;
		/**
		 * The spinner allows whole minutes from 1 to 60 in steps of 1 and starts at 5 until
		 * loadPanel sets the stored value.
		 */
		private static final int AUTOSAVE_INTERVAL_INCREMENT = 1;
		
		protected JCheckBox m_autoSaveCheckBox;
		protected JSpinner m_autoSaveInterval;
		protected JLabel m_everyLabel;
		protected JLabel m_minutesLabel;
		protected JLabel m_commentLabel;
		
		private AutoSavePanel(){
			m_autoSaveCheckBox = m_parent.createDialogCheckBox("Enable_AutoSave");
			// The listener keeps the interval controls enabled only while the check box is ticked.
			m_autoSaveCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent aEvent) {
					updateAutoSavePanel();
				}
			});

			// Add the spinner for the autosave time
			m_autoSaveInterval = new JSpinner(new SpinnerNumberModel(new Integer(DEFAULT_AUTOSAVE_INTERVAL), 
					new Integer(MIN_AUTOSAVE_INTERVAL), new Integer(MAX_AUTOSAVE_INTERVAL), 
					new Integer(AUTOSAVE_INTERVAL_INCREMENT)));
			m_autoSaveInterval.setMaximumSize(m_autoSaveInterval.getPreferredSize());
			m_everyLabel = m_parent.createDialogLabel("Every");
			m_minutesLabel = m_parent.createDialogLabel("minutes");
			m_minutesLabel.setLabelFor(m_autoSaveInterval);
			m_commentLabel = m_parent.createDialogLabel("AutoSave_extension");
			
			// The label for the interval needs to adjacent to the spinner
			JPanel autoSavePanel = new JPanel();
			autoSavePanel.setLayout(new GridBagLayout());
			// One constraints object is reused and gridx advanced after each add, so check box,
			// label, spinner and unit label sit in one row of the inner panel.
			final GridBagConstraints constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = 0;
			constraints.insets = new Insets(0, 0, 0, 0);
			autoSavePanel.add(m_autoSaveCheckBox, constraints);
			constraints.gridx++;
			if(RuntimePlatform.isMac()) {
				// Slight top inset to align the row on macOS
				constraints.insets = new Insets(1, 4, 0, 0);
			}
			autoSavePanel.add(m_everyLabel,constraints);
			constraints.gridx++;
			autoSavePanel.add(m_autoSaveInterval, constraints);
			constraints.gridx++;
			autoSavePanel.add(m_minutesLabel,constraints);

			GeneralPanel.this.add(new Box.Filler(m_buttonFillerSize, m_buttonFillerSize, m_buttonFillerSize));
			GeneralPanel.this.add(autoSavePanel);
			GeneralPanel.this.add(new Box.Filler(m_buttonFillerSize, m_buttonFillerSize, m_buttonFillerSize));
			m_numberOfRows++;		
		}
		
		public void loadPanel() {
			String autoSaveOption = getOption(this, "AutoSaveEnabled");
			boolean autoSave = "true".equals(autoSaveOption);
			m_autoSaveCheckBox.setSelected(autoSave);
			String intervalOption = getOption(this,"AutoSaveDuration");
			// The stored duration goes into the spinner's 1 to 60 model.
			m_autoSaveInterval.setValue(Integer.valueOf(intervalOption));
			// Called explicitly because setSelected fires no ItemEvent when the state is
			// unchanged, so the listener alone would not sync the enabled state after a load.
			updateAutoSavePanel();	
		}

		public boolean savePanel() {
			boolean autoSave = m_autoSaveCheckBox.isSelected();
			Object interval = m_autoSaveInterval.getValue();
			
			setOption(this, "AutoSaveEnabled",autoSave ? "true" : "false");
			// The spinner value is saved through toString, so 5 minutes is stored as "5".
			setOption(this,"AutoSaveDuration", interval != null ? interval.toString() : "" );
			// There is no cancelling for AutoSave
			return true;
		}

		public String getSectionName() {
			return "Options";
		}
		
		protected void updateAutoSavePanel() {
			if (m_autoSaveCheckBox.isSelected()) {
				m_autoSaveInterval.setEnabled(true);
				m_everyLabel.setEnabled(true);
				m_minutesLabel.setEnabled(true);
				m_commentLabel.setEnabled(true);
			} else {
				m_autoSaveInterval.setEnabled(false);
				m_everyLabel.setEnabled(false);
				m_minutesLabel.setEnabled(false);
				m_commentLabel.setEnabled(false);
			}
		}		
	}
	
	private class PlotPrintQualityPanel implements OptionsPanel{
	
		protected JComboBox m_plotPrintPlotQualityCombo;
		protected String[] m_printQualityChoices;
		
		private PlotPrintQualityPanel()
		{
			// Index 0 is high quality and index 1 screen quality; the stored option is this index.
			m_printQualityChoices = new String[] {getResource("High_Quality_Plots"), getResource("Screen_Quality_Plots")};
			m_plotPrintPlotQualityCombo = new JComboBox(m_printQualityChoices);
			m_plotPrintPlotQualityCombo.setMaximumSize(m_plotPrintPlotQualityCombo.getPreferredSize());
			final JLabel printPlotQualityLabel = m_parent.createDialogLabel("Plot_Print_Quality");
			printPlotQualityLabel.setHorizontalAlignment(JLabel.TRAILING);
			GeneralPanel.this.add(printPlotQualityLabel);
			GeneralPanel.this.add(m_plotPrintPlotQualityCombo);
			GeneralPanel.this.add(new Box.Filler(m_buttonFillerSize, m_buttonFillerSize, m_buttonFillerSize));
			m_numberOfRows++;
		}	
	
		public void loadPanel() {
			int quality = 0;
			try{
			 // A missing or non-numeric option makes Integer.parseInt throw NumberFormatException,
			 // leaving index 0.
			 quality = Integer.parseInt(getOption(this, "PlotPrintQuality"));
			} catch (NumberFormatException nfe){
				// Keep the first choice
			}
			// A parsed number outside 0 and 1 is passed to the combo unchanged.
			m_plotPrintPlotQualityCombo.setSelectedIndex(quality);
			
		}
	
		public boolean savePanel() {
			int quality = m_plotPrintPlotQualityCombo.getSelectedIndex();
			// Saves the selected index as text, so screen quality is stored as "1".
			setOption(this,"PlotPrintQuality",String.valueOf(quality));
			return true;
		}
	
		public String getSectionName() {
			return "Printer";
		}
		
	}
	
}
