package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.components.WmiCheckComboBox;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchFilters;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

/**
 * Container panel for several child panels related to general settings.
 */
public class WmiGeneralPanel extends WmiOptionsDialogPanel
{	
	private static final long serialVersionUID = 1L;

	// Formatting constants. The panel contains several sub-panels within it, each of which
	// occupies a number of grid cells. Typically, the first column contains components relating 
	// to functionality, the second contains components for interacting with that functionality (for
	// example, a select which determines whether that functionality is enabled or by what parameters it is
	// configured), and the third may contain extra buttons.
	protected static final int PANEL_COLUMNS = 3; // number of panel columns
	protected static final int PANEL_INITIAL_X = 4; // initial padding before the panel layout is started
	protected static final int PANEL_INITIAL_Y = 4; // initial padding before the panel layout is started
	protected static final int PANEL_PADDING_X = 8; // padding between columns
	protected static final int PANEL_PADDING_Y = 4; // padding between rows

	/**
	 * Every empty grid cell is a Box.Filler with this size as its minimum, preferred and maximum,
	 * so blank cells do not stretch.
	 */
	protected Dimension buttonFillerSize = new Dimension(3, 23);

	// number of rows in the sub-panels; after the subpanels, these can be used to
	// determine the size of the entire panel
	protected int numberOfRows;

	// container panel holding the components of the subpanels.
	protected JPanel contentPanel;

	/**
	 * Constructs the panel and registers the settings sub-panels it contains.
	 * 
	 * @param parent the options dialog holding this panel
	 */
	public WmiGeneralPanel(WmiOptionsDialog parent)
	{
		super(parent);
		this.setLayout(new GridBagLayout());
		this.contentPanel = new JPanel(new SpringLayout());
		// Sub-panel constructors append to contentPanel and add to this counter, so contentPanel
		// must exist and the count must be zero before the first registerPanel call.
		this.numberOfRows = 0;

		// Registration order is row order. Each sub-panel appends exactly three components per
		// row, filling columns 0, 1 and 2 from left to right, and adds one to numberOfRows per
		// row. A sub-panel that appends a count not divisible by three shifts every later cell
		// into the wrong column.
		this.registerPanel(new WmiKernelModePanel());
		// RTF copy settings are only offered on Windows
		if (RuntimePlatform.isWindows())
		{
			// This adds one row on Windows only, so numberOfRows differs by one between platforms.
			this.registerPanel(new WmiRTFCopyPanel());
		}
		this.registerPanel(new WmiPlotPrintQualityPanel());
		this.registerPanel(new WmiLanguagePanel());
		this.registerPanel(new WmiHelpLanguagePanel());
		this.registerPanel(new WmiUserDictionaryPanel());
		this.registerPanel(new WmiMapleWordsPanel());
		this.registerPanel(new WmiAutoSavePanel());

		// format the grid, so that it has 3 columns. The number of rows depends on 
		// how many settings are currently available. The grid is compacted to ensure 
		// that everything occupies the minimum space.
		WmiSpringUtilities.makeCompactGrid(
				this.contentPanel,
				this.numberOfRows,
				WmiGeneralPanel.PANEL_COLUMNS,
				WmiGeneralPanel.PANEL_INITIAL_X,
				WmiGeneralPanel.PANEL_INITIAL_Y,
				WmiGeneralPanel.PANEL_PADDING_X,
				WmiGeneralPanel.PANEL_PADDING_Y);

		// The grid keeps its preferred size and is anchored to the top (fill NONE, weighty 0). The
		// glue in the row below takes weighty 1.0 and absorbs any extra dialog height, so the
		// settings stay at the top.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.weighty = 0.0;
		this.add(this.contentPanel, constraints);

		constraints.gridy++;
		constraints.fill = GridBagConstraints.VERTICAL;
		constraints.weighty = 1.0;
		this.add(Box.createVerticalGlue(), constraints);

		this.validate();
	}


	/**
	 * Is responsible for configuring how the properties related to loading resources from
	 * a directory are loaded or saved.
	 *
	 */
	private class WmiResourceDirectoryPanel implements WmiOptionsPanel
	{
		protected JCheckBox loadResFromDirCheckBox; // determines whether to load resources from a directory
		protected JTextField resDirTextField; // textfield into which a directory can be typed
		protected JButton browseButton; // button to invoke a file chooser for selecting a directory

		private WmiResourceDirectoryPanel()
		{
			// initialize components
			this.loadResFromDirCheckBox = parentDialog.createDialogCheckBox("Load_res_check_box");
			// An ActionListener fires on user clicks, not on setSelected, so loading the panel
			// never opens the chooser.
			this.loadResFromDirCheckBox.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{

					// remember whether loading resources from directory is TRUE or FALSE
					// if is true, make the components for selecting the directory enabled.
					// when disabled, they're greyed out.
					WmiResourceDirectoryPanel.this.setSelected(
							WmiResourceDirectoryPanel.this.loadResFromDirCheckBox.isSelected()); 

					// if the resource directory box is selected but no text has yet been 
					// entered into the text box, bring up a file selection box
					if (WmiResourceDirectoryPanel.this.loadResFromDirCheckBox.isSelected())
					{
						String resDir = WmiResourceDirectoryPanel.this.resDirTextField.getText();
						if (resDir == null || resDir.length() == 0)
						{
							// If no directory is chosen, the field stays empty while the checkbox
							// stays selected.
							WmiResourceDirectoryPanel.this.chooseResourceDirectory();
						}
					}
				}
			});

			// create a JTextField in which a resource directory can be entered
			this.resDirTextField = new JTextField(15);
			this.resDirTextField.setMaximumSize(this.resDirTextField.getPreferredSize());

			this.browseButton = parentDialog.createDialogButton("Browse");
			this.browseButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					WmiResourceDirectoryPanel.this.chooseResourceDirectory();
				}
			});

			// create a default, empty component for the first column in the next row
			// +1 rows
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			// 1: checkbox to determine whether to load resources from directory
			contentPanel.add(loadResFromDirCheckBox);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));

			// create a default, empty component for the first column in the next row
			// +1 rows
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			// 1: text field for the name of the directory (wrapped in a panel)
			contentPanel.add(createWrapper(this.resDirTextField));
			// 2: browse button to bring up a file selection dialog to choose a directory (wrap it too)
			contentPanel.add(createWrapper(this.browseButton));
			
			// remember this block in the grid uses two rows
			numberOfRows+=2; 
		}

		public void loadPanel()
		{
			// if the option setting to load resources from a directory is TRUE, enable the related components
			this.setSelected(WmiWorksheetProperties.booleanValue(
					WmiGeneralPanel.this.getOption(this, "Resource Load From Files")));

			// attempt to read the resource directory from the setting store. It may not always exist -
			// for example, if the user has never browsed for it
			String resDir = WmiGeneralPanel.this.getOption(this, "Resource Dir");
			// Null or empty text clears the field, so text from an earlier load does not linger.
			if (resDir != null && resDir.length() > 0)
			{
				this.resDirTextField.setText(resDir);
			}
			else
			{
				// create an empty string for the text field and move on without exception.
				this.resDirTextField.setText(""); //$NON-NLS-1$
			}
		}

		private void setSelected(boolean isSelected)
		{
			// when resource loading from a directory is selected, the other, related components
			// determining the resource directory and related settings should be enabled.
			this.resDirTextField.setEnabled(isSelected);
			this.browseButton.setEnabled(isSelected);
			// The checkbox stays enabled in both states, so the option can always be switched
			// back.
			this.loadResFromDirCheckBox.setEnabled(true);
			this.loadResFromDirCheckBox.setSelected(isSelected);
		}

		public boolean savePanel()
		{
			// save both the switch for enabling resource loading from a directory, 
			// and the related options. Even though these may not be relevant when they  
			// are disabled. Their values should be retained so that they're not lost if the 
			// options are toggled on and off.
			String loadResFromDirValue =
							(this.loadResFromDirCheckBox.isSelected()
									? "true"
									: "false");
			WmiGeneralPanel.this.setOption(this, "Resource Load From Files", loadResFromDirValue);

			// always save the directory name
			WmiGeneralPanel.this.setOption(this, "Resource Dir", this.resDirTextField.getText());

			return true; // was saved
		}


		public String getSectionName()
		{
			return "Options";
		}

		protected void chooseResourceDirectory()
		{
			JFileChooser fileChooser; // select a directory

			String fieldText = this.resDirTextField.getText();
			if (fieldText != null && fieldText.length() > 0)
			{
				// A non-empty field is passed to the chooser as its starting directory.
				fileChooser = new JFileChooser(fieldText); // set initial directory
			}
			else
			{
				fileChooser = new JFileChooser();
			}
			fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY); // only directories are of interest
			// The chooser is modal to parentDialog. Only APPROVE_OPTION changes the field.
			if (fileChooser.showDialog(parentDialog, "Choose") == JFileChooser.APPROVE_OPTION)
			{
				File resDir = fileChooser.getSelectedFile();
				// if a directory was selected, put it into the dialog box; 
				// if the directory was cancelled, then don't change the current value.
				this.resDirTextField.setText(resDir.getAbsolutePath());
			}
		}
	}

	/**
	 * Manages settings for resource debugging mode.
	 */
	private class WmiResourceDebugPanel implements WmiOptionsPanel
	{
		protected JCheckBox resourceDebugCheckBox; // determines whether resource debugging is enabled

		private WmiResourceDebugPanel()
		{
			// initialize the widgets
			this.resourceDebugCheckBox = parentDialog.createDialogCheckBox("Resource_debug_check_box");

			// create a default, empty component for the first column in the next row
			// +1 rows
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			// 1: checkbox to determine whether resource debugging is enabled
			contentPanel.add(this.resourceDebugCheckBox);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));

			// remember this panel uses one row
			numberOfRows++; 
		}

		public void loadPanel()
		{
			// read the current setting from the settings store
			String debug = WmiGeneralPanel.this.getOption(this, "Resource Debug");
			// set the checkbox to true if the debug setting is true
			boolean isSelected = debug != null && debug.equals("true");
			this.resourceDebugCheckBox.setSelected(isSelected);
		}

		public boolean savePanel()
		{
			boolean isSelected = this.resourceDebugCheckBox.isSelected();

			// update and save the setting.
			WmiGeneralPanel.this.setOption(this, "Resource Debug", 
					isSelected ? "true" : "false");
			return true;
		}


		public String getSectionName()
		{
			return "Options";
		}
	}






	/**
	 * Manages settings for the auto-save function. The settings are: whether autosave is enabled
	 * and, if it is, the interval at which it will run (in minutes)
	 *
	 */
	private class WmiAutoSavePanel implements WmiOptionsPanel
	{
		private static final String AUTOSAVE_ENABLED = "AutoSaveEnabled";
		private static final String AUTOSAVE_DURATION = "AutoSaveDuration";
		private static final int MIN_AUTOSAVE_INTERVAL = 1; // minutes
		private static final int MAX_AUTOSAVE_INTERVAL = 600; // minutes
		private static final int DEFAULT_AUTOSAVE_INTERVAL = 5; // minutes
		private static final int AUTOSAVE_INTERVAL_INCREMENT = 1; // minutes

		// widgets
		protected JCheckBox m_autoSaveCheckBox;
		protected JSpinner m_autoSaveInterval;
		protected JLabel m_everyLabel;
		protected JLabel m_minutesLabel;
		protected JLabel m_commentLabel;

		private WmiAutoSavePanel()
		{
			m_autoSaveCheckBox = parentDialog.createDialogCheckBox("Enable_AutoSave");

			m_autoSaveCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					WmiAutoSavePanel.this.updateAutoSavePanel();
				}
			});

			// The spinner runs from 1 to 600 minutes in steps of 1 and shows 5 until loadPanel
			// sets the stored value.
			m_autoSaveInterval = new JSpinner(
					new SpinnerNumberModel(
							new Integer(DEFAULT_AUTOSAVE_INTERVAL), 
							new Integer(MIN_AUTOSAVE_INTERVAL),
							new Integer(MAX_AUTOSAVE_INTERVAL), 
							new Integer(AUTOSAVE_INTERVAL_INCREMENT))
					);
			// Pinning the maximum to the preferred size keeps the layout from stretching the
			// spinner.
			m_autoSaveInterval.setMaximumSize(m_autoSaveInterval.getPreferredSize());

			m_everyLabel = parentDialog.createDialogLabel("Every");
			m_minutesLabel = parentDialog.createDialogLabel("minutes");
			m_minutesLabel.setLabelFor(m_autoSaveInterval);

			m_commentLabel = parentDialog.createDialogLabel("AutoSave_extension");

			JPanel autoSavePanel = new JPanel();
			autoSavePanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.insets = new Insets(0,0,0,0);
			autoSavePanel.add(m_autoSaveCheckBox, gbc);

			gbc.gridx++;
			// On macOS, "Every" gets a 4-pixel gap after the checkbox and sits 1 pixel lower. gbc
			// is reused, so these insets also apply to every later cell in this row.
			if (RuntimePlatform.isMac())
			{
				gbc.insets = new Insets(1,4,0,0);
			}
			autoSavePanel.add(m_everyLabel, gbc);

			gbc.gridx++;
			autoSavePanel.add(m_autoSaveInterval, gbc);

			gbc.gridx++;
			autoSavePanel.add(m_minutesLabel, gbc);
			
			gbc.gridx++;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.;
			// The glue takes all spare width (weightx 1), so the checkbox, spinner and labels stay
			// packed to the left.
			autoSavePanel.add(Box.createHorizontalGlue(), gbc);

			WmiGeneralPanel.this.lockSizes(autoSavePanel);
			
			SpringLayout.Constraints constraints = ((SpringLayout) contentPanel.getLayout()).getConstraints(autoSavePanel);
			constraints.setConstraint(
					SpringLayout.WEST,
					Spring.constant(0));
			
			constraints.setConstraint(
					SpringLayout.EAST,
					Spring.constant(PANEL_PADDING_X));
			
			constraints.setConstraint(
					SpringLayout.NORTH,
					Spring.constant(PANEL_PADDING_Y));
			

			// 0 column
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			// 1 column
			contentPanel.add(autoSavePanel);
			// 2 column
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));

			numberOfRows++;
		}

		public void loadPanel()
		{
			// read the option from properties
			boolean isEnabled = "true".equals(WmiGeneralPanel.this.getOption(this, AUTOSAVE_ENABLED));
			m_autoSaveCheckBox.setSelected(isEnabled);

			// read the option from properties
			String intervalStr = WmiGeneralPanel.this.getOption(this, AUTOSAVE_DURATION);
			// The stored duration must be decimal text. Null or non-numeric input
			// falls back to the default interval.
			int interval = DEFAULT_AUTOSAVE_INTERVAL;
			try
			{
				interval = Integer.parseInt(intervalStr);
			}
			catch (NumberFormatException e)
			{
				interval = DEFAULT_AUTOSAVE_INTERVAL;
			}
			m_autoSaveInterval.setValue(Integer.valueOf(interval));

			// An ItemListener fires on a programmatic setSelected only when the state actually
			// changes. The enabled states are therefore refreshed here explicitly.
			this.updateAutoSavePanel();
		}

		public boolean savePanel()
		{
			boolean isEnabled = m_autoSaveCheckBox.isSelected();
			Object intervalValue = m_autoSaveInterval.getValue();

			WmiGeneralPanel.this.setOption(this, AUTOSAVE_ENABLED, 
					isEnabled ? "true" : "false");
			WmiGeneralPanel.this.setOption(this, AUTOSAVE_DURATION, 
					(intervalValue != null ? intervalValue.toString() : ""));
			return true;
		}


		public String getSectionName()
		{
			return "Options"; //$NON-NLS-1$
		}

		protected void updateAutoSavePanel()
		{
			// if the checkbox is selected, enable the dependent components 
			if (m_autoSaveCheckBox.isSelected())
			{
				m_autoSaveInterval.setEnabled(true);
				m_everyLabel.setEnabled(true);
				m_minutesLabel.setEnabled(true);
				m_commentLabel.setEnabled(true);
			}
			else
			{
				// otherwise gray them out to indicate they don't apply.
				m_autoSaveInterval.setEnabled(false);
				m_everyLabel.setEnabled(false);
				m_minutesLabel.setEnabled(false);
				m_commentLabel.setEnabled(false);
			}
		}
	}
	
	
	/**
	 * Manages the setting for the use of Maple words in spell checking.
	 *
	 */
	private class WmiMapleWordsPanel implements WmiOptionsPanel
	{
		private static final String MAPLE_WORDS = "Use Maple Words";
		
		// widgets
		protected JCheckBox m_mapleWordsCheckBox;
		
		private WmiMapleWordsPanel()
		{
			m_mapleWordsCheckBox = parentDialog.createDialogCheckBox("Use_Maple_Words");
			
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			contentPanel.add(m_mapleWordsCheckBox);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			
			numberOfRows++;
		}
		
		public void loadPanel()
		{
			// read the option from properties
			boolean isEnabled = "true".equals(WmiGeneralPanel.this.getOption(this, MAPLE_WORDS));
			m_mapleWordsCheckBox.setSelected(isEnabled);

		}

		public boolean savePanel()
		{
			boolean isEnabled = m_mapleWordsCheckBox.isSelected();

			WmiGeneralPanel.this.setOption(this, MAPLE_WORDS, 
					isEnabled ? "true" : "false");
			return true;
		}


		public String getSectionName()
		{
			return "Spell";
		}

	}
	

	/**
	 * Contains settings related to the user's custom dictionary. This will be the
	 * simple path of the dictionary, as selected through a file chooser. 
	 */
	private class WmiUserDictionaryPanel implements WmiOptionsPanel
	{
		// option key for the user dictionary path
		private static final String USER_DICTIONARY = "User Dictionary";
		
		// widgets
		protected JTextField m_userDictionaryTextField;
		protected JButton m_dictionaryBrowseButton;

		/**
		 * Constructor.
		 * 
		 * Creates the widgets, their listeners and layout.
		 */
		private WmiUserDictionaryPanel()
		{
			m_userDictionaryTextField = new JTextField(15);
			m_userDictionaryTextField.setMaximumSize(m_userDictionaryTextField.getPreferredSize());

			
			JLabel userDictionaryLabel = parentDialog.createDialogLabel("User_Dictionary");
			userDictionaryLabel.setHorizontalAlignment(SwingConstants.TRAILING);
			userDictionaryLabel.setLabelFor(m_userDictionaryTextField);
			m_userDictionaryTextField.addKeyListener(new KeyAdapter()
			{
				public void keyPressed(KeyEvent keyEvent)
				{
					// Only Enter is handled. Other keys reach the text field as usual.
					if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
					{
						parentDialog.setFocusOnOK();
					}
				}
			});
			
			m_dictionaryBrowseButton = parentDialog.createDialogButton("Browse");
			m_dictionaryBrowseButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					WmiUserDictionaryPanel.this.chooseUserDictionary();
				}
			});

			contentPanel.add(userDictionaryLabel);
			contentPanel.add(createWrapper(m_userDictionaryTextField));
			contentPanel.add(createWrapper(m_dictionaryBrowseButton));
			
			numberOfRows++;
		}

		/**
		 * Loads data into the panel widgets (method required by WmiOptionsPanel).
		 */
		public void loadPanel()
		{
			String dictionaryPath = WmiGeneralPanel.this.getOption(this, USER_DICTIONARY);
			m_userDictionaryTextField.setText((dictionaryPath != null ? dictionaryPath : "")); //$NON-NLS-1$
		}

		/**
		 * Saves the selected options for the user dictionary to properties (method
		 * required by WmiOptionsPanel).
		 * 
		 * @return true if the panel was saved successfully. Will currently not return
		 * false.
		 */
		public boolean savePanel()
				{
			// The typed text is saved exactly as entered, including an empty string.
			WmiGeneralPanel.this.setOption(this, USER_DICTIONARY, m_userDictionaryTextField.getText());
			return true;
		}

		public String getSectionName()
		{
			return "Spell";
		}

		/**
		 * opens a file chooser window to select the custom dictionary.
		 *
		 */
		protected void chooseUserDictionary()
		{
			String dictionaryPath = WmiWorksheetToolsSpellcheck.selectUserDictionary(WmiGeneralPanel.this);
			// A null result leaves the current text unchanged.
			if (dictionaryPath != null)
			{
				m_userDictionaryTextField.setText(dictionaryPath);
			}
		}
	}

	
	/**
	 * Manages settings related to what quality (high or screen) printer output is produced for plots.
	 *
	 */
	private class WmiPlotPrintQualityPanel implements WmiOptionsPanel
	{
		// key for the property relating the print quality
		private static final String PLOT_PRINT_QUALITY = "PlotPrintQuality";

		// widgets
		protected JComboBox m_plotPrintQualityComboBox;
		// enumeration of the printing options
		protected String[] m_printQualityModes;

		/**
		 * Simple constructor.
		 *
		 */
		private WmiPlotPrintQualityPanel()
		{
			m_printQualityModes = new String[]{
				getResource("High_Quality"),
				getResource("Screen_Quality")
			};
			
			m_plotPrintQualityComboBox = new JComboBox(m_printQualityModes);
			m_plotPrintQualityComboBox.setMaximumSize(m_plotPrintQualityComboBox.getPreferredSize());

			JLabel label = parentDialog.createDialogLabel("PlotPrintQuality");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_plotPrintQualityComboBox);

			contentPanel.add(label);
			contentPanel.add(m_plotPrintQualityComboBox);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			
			numberOfRows++;
		}

		public void loadPanel()
		{
			// the selected mode corresponds to an integer. Load the value and set the 
			// combo box to select the corresponding entry.
			int printQuality = 0;
			try
			{
				// The stored value is the combo index: 0 for high quality, 1 for screen.
				// Integer.parseInt throws NumberFormatException for null too, so a missing option
				// also falls back to 0.
				printQuality = Integer.parseInt(WmiGeneralPanel.this.getOption(this, PLOT_PRINT_QUALITY));
			}
			catch (NumberFormatException e)
			{
				// if we can't load the integer from the setting, then fall back to default
				printQuality = 0;
			}

			m_plotPrintQualityComboBox.setSelectedIndex(printQuality);
		}

		public boolean savePanel()
		{
			// save the index of the currently selected combo box entry
			int selectedKernelMode = m_plotPrintQualityComboBox.getSelectedIndex();
			// Because the index is stored, the order of m_printQualityModes is part of the stored
			// format.
			WmiGeneralPanel.this.setOption(this, PLOT_PRINT_QUALITY, 
					String.valueOf(selectedKernelMode));
			return true;
		}


		public String getSectionName()
		{
			return "Printer";
		}

	}
	
	
	/**
	 * Manages elements for selecting the RTF mode. 
	 */
	private class WmiRTFCopyPanel implements WmiOptionsPanel
	{
		private static final String COPY_RTF = "Copy RTF";

		// widgets
		protected JComboBox m_rtfComboBox;
		// enumeration of the options available in the combo box
		protected String[] m_rtfChoices;


		private WmiRTFCopyPanel()
		{
			m_rtfChoices = new String[]{
				getResource("Enable_Copy_RTF_Never"),
				getResource("Enable_Copy_RTF_Always"),
				getResource("Enable_Copy_RTF_Small")
			};

			m_rtfComboBox = new JComboBox(m_rtfChoices);
			m_rtfComboBox.setMaximumSize(m_rtfComboBox.getPreferredSize());

			JLabel label = parentDialog.createDialogLabel("Enable_Copy_RTF");
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(m_rtfComboBox);

			contentPanel.add(label);
			contentPanel.add(m_rtfComboBox);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			
			numberOfRows++;

		}

		// note that if the value found in the settings cannot be interpreted, the selection
		// will be set to small RTF.
		public void loadPanel()
		{
			// determine the default to select - set to SMALL
			int copyRTF = 2;

			try
			{
				// Stored values are 0 for never, 1 for always and 2 for small. A missing option,
				// which makes parseInt throw, or unparsable text keeps 2.
				copyRTF = Integer.parseInt(WmiGeneralPanel.this.getOption(this, COPY_RTF));
			}
			catch (NumberFormatException e)
			{
				// if there's a problem, don't sweat it. Just use the default.
			}

			m_rtfComboBox.setSelectedIndex(copyRTF);
		}

		public boolean savePanel()
		{
			int selectedKernelMode = m_rtfComboBox.getSelectedIndex();
			// The index is stored, so the order of m_rtfChoices must not change.
			WmiGeneralPanel.this.setOption(this, COPY_RTF, 
					String.valueOf(selectedKernelMode));
			return true;
		}


		public String getSectionName()
		{
			return "Exports";
		}

	}

	/**
	 * Manages settings determining if and how the Maple kernel runs in parallel mode.
	 * Loads the settings from the properties table that are relevant to kernel mode,
	 * and allows them to be configured by the user.
	 *
	 */
	private class WmiKernelModePanel implements WmiOptionsPanel
	{
		// kernel mode options
		private static final String KERNEL_MODE = "Kernel Mode";

		// the combo box for selecting the kernel mode
		protected JComboBox m_kernelModeComboBox;
		// enumeration of the modes that may be selected
		protected String[] m_kernelModes;


		/**
		 * Private constructor. Instantiates the widgets, but does not load settings.
		 */
		private WmiKernelModePanel()
		{
			// load the strings for the modes from the resources
			m_kernelModes = new String[]{
				getResource("Shared"),
				getResource("Parallel"),
				getResource("Always_Ask")
			};
			
			// the default options
			m_kernelModeComboBox = new JComboBox(m_kernelModes);
			m_kernelModeComboBox.setMaximumSize(m_kernelModeComboBox.getPreferredSize());

			JLabel label = parentDialog.createDialogLabel("Kernel_Mode");
			JLabel modeLabel = parentDialog.createDialogLabel("Kernel_Description");

			// Set the font of the comment to be smaller.
			modeLabel.setFont(WmiFontResolver.getSmallerFont(modeLabel.getFont()));

			
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			modeLabel.setVerticalAlignment(SwingConstants.TOP);
			label.setVerticalAlignment(SwingConstants.TOP);

			contentPanel.add(label);

			contentPanel.add(modeLabel);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));

			numberOfRows++;
			
			// a blank cell, then the combo box
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			contentPanel.add(m_kernelModeComboBox);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));

			numberOfRows++;
			
			// a half-height spacer row
			Dimension fillerSize = new Dimension(buttonFillerSize.width/2, buttonFillerSize.height/2); 
			contentPanel.add(new Box.Filler(fillerSize, fillerSize, fillerSize));
			contentPanel.add(new Box.Filler(fillerSize, fillerSize, fillerSize));
			contentPanel.add(new Box.Filler(fillerSize, fillerSize, fillerSize));

			numberOfRows++;
		}

		/**
		 * The selection comes from the running worksheet's kernel mode, not from the stored
		 * "Kernel Mode" option. Modes 1 to 3 map to indices 0 to 2. Any other value leaves the
		 * current selection as it is.
		 */
		public void loadPanel()
		{
			// the worksheet's kernel mode is used instead of the property set.
			int kernelMode = WmiWorksheet.getInstance().getKernelMode();
			if (kernelMode > 0 && kernelMode <= m_kernelModes.length)
			{
				// the kernel modes (1, 2, 3) are offset by one from the
				// array index (0, 1, 2), which is why we subtract 1.
				m_kernelModeComboBox.setSelectedIndex(kernelMode - 1);
			}
		}

		public boolean savePanel()
		{
			// add the offset again because the worksheet expects 1, 2 and 3
			// not 0, 1, 2 on save
			int selectedKernelMode = m_kernelModeComboBox.getSelectedIndex();
			// For example, "Parallel" is index 1 and is stored as "2". The order of m_kernelModes
			// must match the worksheet's mode numbering.
			WmiGeneralPanel.this.setOption(this, KERNEL_MODE, String.valueOf(selectedKernelMode+1));

			return true;
		}


		public String getSectionName()
		{
			return "Options";
		}
	}
	
	/**
	 * Chooses the interface language: a "default" entry followed by each listed language the
	 * runtime supports. The choice is stored as a language code or as "default".
	 */
	private class WmiLanguagePanel implements WmiOptionsPanel
	{
		private static final String LANGUAGE_CHOICES_KEY = "Language_Choices";
		private static final String LANGUAGE_LABEL_KEY_PREFIX = "Language_Label_";
		private static final String LANGUAGE_LABEL_KEY = "Language";
		private static final String LANGUAGE_WARNING_KEY = "Language_Warning";
		private static final String LANGUAGE_DEFAULT_KEY = "Language_Default";


		private JComboBox languageComboBox = null;
		private String[] languageCodes = null;


		/**
		 * Private constructor. Instantiates the widgets, but does not load settings.
		 */
		private WmiLanguagePanel()
		{
			this.languageComboBox = new JComboBox();
			this.languageComboBox.setMaximumSize(languageComboBox.getPreferredSize());
			
			// Prevent the JComboBox from becoming editable.
			this.languageComboBox.setEditable(false);

			// Get the list of supported languages, and create the combobox list
			// items based on the corresponding language names.
			String[] languageChoices = parentDialog.getResource(LANGUAGE_CHOICES_KEY).split("\\s+");
			// This array is sized for every listed choice, but only its first i entries are
			// filled, one per supported language. Items and codes are added in the same branch, so
			// combo index k (k >= 1) always matches languageCodes[k - 1].
			this.languageCodes = new String[languageChoices.length];
			
			// We've put the default option as the first language
			this.languageComboBox.addItem(parentDialog.getResource(LANGUAGE_DEFAULT_KEY));
			
			// i counts only supported languages, so it falls behind langCount once an unsupported
			// language is skipped.
			int i = 0;
			for (int langCount = 0; langCount < languageChoices.length; langCount++)
			{
				// Only use languages which are supported by this Java virtual machine.
				if (RuntimeLocale.isSupported(RuntimeLocale.decodeLocale(languageChoices[langCount])))
				{
					// Look up the name of the language and add it into the dropdown list.
					String languageChoice = parentDialog.getResource(LANGUAGE_LABEL_KEY_PREFIX + languageChoices[langCount]);
					this.languageComboBox.addItem(languageChoice);
					this.languageCodes[i++] = languageChoices[langCount];
				}
			}
			
			JLabel label = parentDialog.createDialogLabel(LANGUAGE_LABEL_KEY);
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(this.languageComboBox);
			JLabel warnLabel = parentDialog.createDialogLabel(LANGUAGE_WARNING_KEY);
			// Set the font of the label to be smaller
			warnLabel.setFont(WmiFontResolver.getSmallerFont(warnLabel.getFont()));
			
			contentPanel.add(label);
			contentPanel.add(this.languageComboBox);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			contentPanel.add(warnLabel);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));

			numberOfRows++;

			numberOfRows++;
		}

		public void loadPanel()
		{
			// Load the language option from properties and set the corresponding selection
			// in the combobox.
			String language = WmiGeneralPanel.this.getOption(this, "Language");
			if (language != null)
			{
				if (language.equals("default"))
				{
					this.languageComboBox.setSelectedIndex(0);
				}
				else
				{
					// The match is by display label, not by code. A non-editable JComboBox keeps
					// its current selection when the label is not one of its items, for example a
					// language this runtime does not support. A null option also leaves the
					// selection unchanged.
					this.languageComboBox.setSelectedItem(parentDialog.getResource(LANGUAGE_LABEL_KEY_PREFIX + language));
				}
			}
		}

		public boolean savePanel()
		{
			int selectedIndex = this.languageComboBox.getSelectedIndex();
			// Index 0 is the "default" entry. For example, with codes [a, b] and index 2 selected,
			// languageCodes[1] = "b" is saved.
			if (selectedIndex != 0)
			{
				// the combo box has the default entry first, so its index is one past the code's
				WmiGeneralPanel.this.setOption(this, "Language", 
						languageCodes[selectedIndex-1]);
			} else
			{
				// Selection was the default (i.e. index 0)
				WmiGeneralPanel.this.setOption(this, "Language", "default");
			}
			return true;
		}


		public String getSectionName()
		{
			return "Options";
		}

		
	}
	
	/**
	 * Chooses the help languages from a checked multi-select list. The selection is stored under
	 * "HelpLanguages".
	 */
	private class WmiHelpLanguagePanel implements WmiOptionsPanel
	{
		private static final String LANGUAGE_LABEL_KEY_PREFIX = "Language_Label_";
		private static final String HELP_LANGUAGE_LABEL_KEY = "HelpLanguage";
		private static final String LANGUAGE_WARNING_KEY = "Language_Warning";

		private WmiCheckComboBox helpLanguageComboBox = null;


		/**
		 * Private constructor. Instantiates the widgets, but does not load settings.
		 */
		private WmiHelpLanguagePanel()
		{
			this.helpLanguageComboBox = new WmiCheckComboBox();
			
			JLabel label = parentDialog.createDialogLabel(HELP_LANGUAGE_LABEL_KEY);
			label.setHorizontalAlignment(SwingConstants.TRAILING);
			label.setLabelFor(this.helpLanguageComboBox);
			JLabel warnLabel = parentDialog.createDialogLabel(LANGUAGE_WARNING_KEY);
			// Set the font of the label to be smaller
			warnLabel.setFont(WmiFontResolver.getSmallerFont(warnLabel.getFont()));
			
			contentPanel.add(label);
			contentPanel.add(this.helpLanguageComboBox);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));
			contentPanel.add(warnLabel);
			contentPanel.add(new Box.Filler(buttonFillerSize, buttonFillerSize, buttonFillerSize));

			numberOfRows += 2;
		}
		
		/**
		 * Converts "ll_CC" into Locale("ll", "CC") and "ll" into a language-only Locale. The split
		 * is at the first underscore, so everything after it becomes the country. Every element
		 * must be non-null.
		 */
		private WmiCheckComboBox.LanguageSelectionItem[] getLanguageList(final String[] locales)
		{
			Locale[] localeList = new Locale[locales.length];
			Locale localeItem;
			
			if (locales != null) 
			{
				for (int i = 0; i < locales.length; ++i)
				{
					String localeName = locales[i];
					if (localeName.contains("_")) {
						String country = localeName.substring(localeName.indexOf("_") + 1);
						String language = localeName.substring(0, localeName.indexOf("_"));
						localeItem = new Locale(language, country);
					}
					else
					{
						localeItem = new Locale(localeName);
					}
					localeList[i] = localeItem;
				}
			}
			return getLanguageList(localeList);
			
		}

		/**
		 * Only locales this runtime supports are kept, so the result can be shorter than the
		 * input, or empty. Labels are looked up under "Language_Label_" plus "ll" or "ll_CC".
		 */
		private WmiCheckComboBox.LanguageSelectionItem[] getLanguageList(final Locale[] locales) 
		{	

			ArrayList<WmiCheckComboBox.LanguageSelectionItem> languageList =
				new ArrayList<WmiCheckComboBox.LanguageSelectionItem>();


			if ( locales != null )
			{
				for ( int i = 0; i < locales.length; ++i )
				{
					if ( RuntimeLocale.isSupported( locales[i] ) )
					{
						String key = locales[i].getLanguage();
						// A Locale built without a country reports an empty string, which this
						// check treats like null.
						if (locales[i].getCountry() != null && !locales[i].getCountry().isEmpty())
						{
							key = key + "_" + locales[i].getCountry();
						}
						String name = parentDialog.getResource( LANGUAGE_LABEL_KEY_PREFIX + key );

						// fall back to the locale's own display name if no label resource exists
						if ( name == null || name.isEmpty() )
						{
							// getDisplayLanguage names the language in the default locale and
							// ignores the country. Two regional variants with no label resource
							// therefore show the same name.
							name = locales[i].getDisplayLanguage();
						}
						languageList.add( new WmiCheckComboBox.LanguageSelectionItem( locales[i],
								name ) );

					}
				}
			}

			WmiCheckComboBox.LanguageSelectionItem[] languages =
				new WmiCheckComboBox.LanguageSelectionItem[languageList.size()];

			for(int i = 0; i < languageList.size(); i++) {
				languages[i] = languageList.get(i);
			}
			return languages;

		}

		public void loadPanel()
		{
			//get the list of installed languages in the help system:
			WmiHelpSearchFilters.getLanguageList( new HelpCallback<Locale[]>(){
				public void onResult(final Locale[] languages) {
					helpLanguageComboBox.setListData( getLanguageList( languages ), 
							getLanguageList(WmiHelpSearchFilters.getSelectedLanguageCodes()));
				}
			});
		
		}

		public boolean savePanel()
		{
			String selectedItems = this.helpLanguageComboBox.getSelectedItems();
			
			// A null selection is stored as an empty string, so the option is always written.
			if(selectedItems == null) {
				selectedItems = "";
			}
			WmiGeneralPanel.this.setOption(this, "HelpLanguages", 
					selectedItems);
			return true;
		}


		public String getSectionName()
		{
			return "Options";
		}

		
	}
}
