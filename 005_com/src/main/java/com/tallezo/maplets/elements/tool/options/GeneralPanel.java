/*
 * Builds a settings page from six option groups: browser, auto-save, kernel mode, palette size,
 * balloon help and export width. It stacks them in a grid. Each group is an inner JPanel
 * implementing OptionsPanel: loadPanel reads its string options through getOption, savePanel
 * writes them back through setOption, and getSectionName supplies a section name. Check boxes are
 * stored as "true"/"false", radio groups as "1" to "3" codes, and text fields as plain numbers.
 * Text fields are checked and clamped by validateInput both when Enter is pressed and again inside
 * savePanel, so a value typed without pressing Enter is still corrected before it is stored.
 */
package com.tallezo.maplets.elements.tool.options;

import com.tallezo.util.PlatformInfo;

import java.awt.Color;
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
import java.util.Locale;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Each inner panel reaches the enclosing dialog through the inherited parent field, which builds
 * their labels, buttons, check boxes and radio buttons, shows error messages and moves focus to
 * OK.
 */
public class GeneralPanel extends OptionsDialogPanel
{
	private static final boolean VERBOSE = false;

	private JPanel browserPanel;
	private JPanel autoSavePanel;
    private JPanel kernelModePanel;
    private JPanel paletteSizePanel;
    private JPanel balloonPanel;
    private JPanel exportPanel;
    
    /**
     * Bounds for the auto-save interval in minutes, used by AutoSavePanel.validateInput: entries
     * outside them are clamped to the nearer bound, and text that is not an integer becomes the
     * default.
     */
    private static final int MIN_AUTOSAVE_INTERVAL = 1;
    private static final int MAX_AUTOSAVE_INTERVAL = 60;
    private static final int DEFAULT_AUTOSAVE_INTERVAL = 5;

	public GeneralPanel(OptionsDialog parent)
	{
		super(parent);
	
		// The fields hold what registerPanel returns, and those are the components placed in the
		// grid below.
		browserPanel = registerPanel(new BrowserPanel());
		autoSavePanel = registerPanel(new AutoSavePanel());
        kernelModePanel = registerPanel(new KernelModePanel());
        paletteSizePanel = registerPanel(new PaletteSizePanel());
        balloonPanel = registerPanel(new BalloonPanel());
        exportPanel = registerPanel(new ExportPanel());
        
		// Grid plan: row 0 (browser) and row 1 (auto-save) span six columns; row 2 pairs kernel
		// mode in columns 0–2 with palette size from column 3; row 3 pairs balloon help with
		// export the same way; row 4 holds glue.
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		
		gc.weightx = 1.0;
		gc.weighty = 0.0;
		gc.gridwidth = 6;
		gc.insets = new Insets(0, 0, 0, 0);

		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.anchor = GridBagConstraints.NORTHWEST;
		this.add(browserPanel, gc);
		gc.gridy = 1;
		this.add(autoSavePanel, gc);
        gc.gridy = 2;
        // The left-hand group gets no horizontal weight and a 3-pixel right inset, so spare width
        // goes to the right-hand group and the two stay slightly apart.
        gc.weightx = 0;
        gc.gridwidth = 3;
        gc.insets = new Insets(0, 0, 0, 3);
        this.add(kernelModePanel, gc);
        gc.gridx = 3;
        gc.weightx = 1.0;
        gc.insets = new Insets(0, 0, 0, 0);
        this.add(paletteSizePanel, gc);
        gc.gridy = 3;
        gc.gridx = 0;
        gc.gridwidth = 3;
        gc.weightx = 0.0;
        // The 2-pixel bottom inset on this row separates it from the glue below.
        gc.insets = new Insets(0, 0, 2, 3);
        this.add(balloonPanel, gc);
        gc.gridx = 3;
        gc.gridwidth = 2;
        gc.weightx = 1.0;
        gc.insets = new Insets(0, 0, 2, 0);
        this.add(exportPanel, gc);
		gc.gridx = 0;
		gc.gridy = 4;
		// The glue takes all spare vertical space, so the groups stay packed at the top instead of
		// spreading out when the page is taller than they need.
		gc.weighty = 1.0;
		gc.fill = GridBagConstraints.VERTICAL;
		this.add(Box.createVerticalGlue(), gc);

		this.validate();
		setVisible(true);
	}

	/**
	 * Edits the Mathematics Width export option. The user sees inches, while the stored value is a
	 * whole number of 1/72-inch units.
	 */
	private class ExportPanel extends JPanel implements OptionsPanel
	{
		private static final String MATHEMATICS_WIDTH = "Mathematics Width";
		private static final String SECTION_NAME = "Exports";
		
		/**
		 * Range enforced on the typed inch value by validateInput.
		 */
		private static final double MIN_MATHEMATICS_WIDTH = 1.0; //inches
		private static final double MAX_MATHEMATICS_WIDTH = 20.0; //inches
		
		private JTextField mathFormattWidth;
		private JLabel mathFormattWidthLabel;
		private JLabel inchesLabel;
		
		private ExportPanel()
		{
			super();
			mathFormattWidth = new JTextField(4);
			mathFormattWidthLabel = parent.createLabel("Mathematics_Formatting_Width");
            inchesLabel = new JLabel("\"");
			// Enter checks the entry at once and moves focus to the dialog's OK button.
			mathFormattWidth.addKeyListener(new KeyListener(){
				public void keyTyped(KeyEvent e) {}
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode() == KeyEvent.VK_ENTER) {
						validateInput();
						parent.setFocusOnOK();
					}
				}
				public void keyReleased(KeyEvent e) {}
			});
			mathFormattWidthLabel.setForeground(Color.black);
            inchesLabel.setForeground(Color.black);
			setBorderName("Export", this);
			
			// do some layout
			GridBagLayout gb = new GridBagLayout();
			GridBagConstraints gc = new GridBagConstraints();
			
			this.setLayout(gb);
			
			gc.gridx = 0;
			gc.gridy = 0;
			gc.weightx = 0.0;
			gc.gridwidth = 1;
			gc.weighty = 1.0;
			gc.anchor = gc.WEST;
			gc.insets = new Insets(0, 5, 6, 0);
			this.add(mathFormattWidthLabel, gc);
			gc.gridx = 1;
			gc.insets = new Insets(0, 1, 6, 0);
			this.add(mathFormattWidth, gc);
			gc.gridx = 2;
			gc.weightx = 1.0;
			this.add(inchesLabel, gc);
			this.validate();
			
		}
		
		/**
		 * Parses the text as a double, clamps it to 1–20 inches, and rewrites the field with
		 * Double.toString. For example, "0.5" becomes "1.0", "25" becomes "20.0", and text that
		 * does not parse becomes "5.0".
		 */
		protected void validateInput(){
			try{
				Double mathDouble = new Double(mathFormattWidth.getText());
				if(mathDouble < MIN_MATHEMATICS_WIDTH){
					mathDouble = new Double(MIN_MATHEMATICS_WIDTH);
				}
				else if (mathDouble > MAX_MATHEMATICS_WIDTH){
					mathDouble = new Double(MAX_MATHEMATICS_WIDTH);
				}
				mathFormattWidth.setText(mathDouble.toString());
			}
			catch (NumberFormatException nfe){
				mathFormattWidth.setText("5.0");
			}
		}
		
		/**
		 * Converts the stored units to inches with two decimals, using US symbols so the separator
		 * is a period in any locale. Stored "360" shows "5.00" and "100" shows "1.39". A stored
		 * value that is not an integer, such as "5.0" or "", leaves the field blank.
		 */
		public void loadPanel()
		{
			String mathFormattWidthString = getOption(this, MATHEMATICS_WIDTH);
			
			try{
				Integer mathFormattWidthInteger = new Integer(mathFormattWidthString);
				Double mathFormattWidthDouble = new Double(mathFormattWidthInteger.intValue() / 72.0);
				DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
				mathFormattWidth.setText(decimalFormat.format(mathFormattWidthDouble.doubleValue()));
			}
			catch (NumberFormatException nfe){
				mathFormattWidth.setText("");
				return;
			}
		}

		public void savePanel()
		{
			validateInput(); // in case we have an incomplete entry
			String mathFormattWidthString = mathFormattWidth.getText();
			try{
				Double mathFormattWidthDouble = new Double(mathFormattWidthString);
				// Converts inches back to units by multiplying by 72 and rounding half up through
				// the added 0.5 and the int cast. 2.5 gives 180.5, stored as "180"; 1.39 gives
				// 100.58, stored as "100", so a loaded value survives a save unchanged.
				int mathInt = (int)((mathFormattWidthDouble.doubleValue()*72) + .5);
				Integer mathFormattInterger = new Integer(mathInt);
				mathFormattWidthString = mathFormattInterger.toString();
				setOption(this, MATHEMATICS_WIDTH, mathFormattWidthString);
			}
			catch (NumberFormatException nfe){
				setOption(this, MATHEMATICS_WIDTH, "");
			}	
		}
		
		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}
	

	/**
	 * Balloon help on or off, stored as "true" or "false". It shares the section name "Options"
	 * with KernelModePanel and AutoSavePanel.
	 */
	private class BalloonPanel extends JPanel implements OptionsPanel
	{
		private static final String BALLOON_HELP = "Balloon Help";
		private static final String SECTION_NAME = "Options";
		
		private JCheckBox balloonHelp;
		
		private BalloonPanel()
		{
			super();

			balloonHelp = parent.createCheckBox("Balloon_Help");

			setBorderName("Balloon", this);
			
			// do some layout
			GridBagLayout gb = new GridBagLayout();
			GridBagConstraints gc = new GridBagConstraints();
			this.setLayout(gb);
			
			gc.gridx = 0;
			gc.gridy = 0;
			gc.weightx = 1.0;

			gc.weighty = 1.0;
			gc.anchor = gc.NORTHWEST;
			gc.insets = new Insets(0, 5, 2, 0);
			this.add(balloonHelp, gc);

			this.validate();
		}
		
		public void loadPanel()
		{
			String balloonHelpState = getOption(this, BALLOON_HELP);
			// Only the exact string "true" selects the box; any other stored text leaves it
			// cleared.
			balloonHelp.setSelected(balloonHelpState.equals("true"));
		}

		public void savePanel()
		{
			setOption(this, BALLOON_HELP, balloonHelp.isSelected() ? "true" : "false");
		}
		
		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}
	
    /**
     * Palette size, stored as a one-character code: "1" small, "2" large, "3" best choice. The
     * ButtonGroup keeps at most one of the three selected.
     */
    private class PaletteSizePanel extends JPanel implements OptionsPanel
    {
        private static final String PREFERRED_SIZE = "Preferred size";
        private static final String BESTCHOICE_PALETTE = "3";
        private static final String LARGE_PALETTE = "2";
        private static final String SMALL_PALETTE = "1";
        private static final String SECTION_NAME = "Palettes";

        private JRadioButton smallPallette;
        private JRadioButton largePallette;
        private JRadioButton bestChoicePallette;
        private ButtonGroup paletteSizeButtonGroup;

        private PaletteSizePanel()
        {
            super();
            smallPallette = parent.createRadioButton("Small");
            largePallette = parent.createRadioButton("Large");
            bestChoicePallette = parent.createRadioButton("Best_Choice");

            paletteSizeButtonGroup = new ButtonGroup();
            paletteSizeButtonGroup.add(smallPallette);
            paletteSizeButtonGroup.add(largePallette);
            paletteSizeButtonGroup.add(bestChoicePallette);

            setBorderName("Palette_Size", this);

            // do some layout
            GridBagLayout gb = new GridBagLayout();
            GridBagConstraints gc = new GridBagConstraints();
            this.setLayout(gb);

            gc.gridx = 0;
            gc.gridy = 0;
            gc.weightx = 0.33;
            gc.weighty = 1.0;
            gc.gridwidth = 1;
            gc.anchor = gc.NORTHWEST;
            gc.fill = gc.NONE;
            gc.insets = new Insets(0, 5, 2, 0);
            this.add(smallPallette, gc);
            gc.gridy = 1;
            this.add(largePallette, gc);
            gc.gridy = 2;
            this.add(bestChoicePallette, gc);

            this.validate();
        }

        public void loadPanel()
        {
            String paletteSizeState = getOption(this, PREFERRED_SIZE);
            // An unrecognised stored value, including "", selects best choice, the same as "3".
            if (paletteSizeState.equals(SMALL_PALETTE))
                smallPallette.setSelected(true);
            else if (paletteSizeState.equals(LARGE_PALETTE))
                largePallette.setSelected(true);
            else if (paletteSizeState.equals(BESTCHOICE_PALETTE))
                bestChoicePallette.setSelected(true);
            else
                bestChoicePallette.setSelected(true);
        }

        public void savePanel()
        {
            String paletteSizeSetting = null;
            // Anything other than small or large is saved as best choice, so the code written is
            // always one of the three.
            if (smallPallette.isSelected())
                paletteSizeSetting = SMALL_PALETTE;
            else if (largePallette.isSelected())
                paletteSizeSetting = LARGE_PALETTE;
            else
                paletteSizeSetting = BESTCHOICE_PALETTE;

            setOption(this, PREFERRED_SIZE, paletteSizeSetting);
        }

        public String getSectionName()
        {
            return SECTION_NAME;
        }
    }

    /**
     * Kernel mode, stored under key Kernel Mode as "1" shared, "2" parallel or "3" mixed.
     */
    private class KernelModePanel extends JPanel implements OptionsPanel
    {
        private static final String LABEL = "Kernel Mode";
        private static final String SHARED = "1";
        private static final String PARALLEL = "2";
        private static final String MIXED = "3";
        private static final String SECTION_NAME = "Options";

        private JRadioButton shareMode;
        private JRadioButton parallelMode;
        private JRadioButton mixedMode;
        private ButtonGroup buttonGroup;

        private KernelModePanel()
        {
            super();

            shareMode = parent.createRadioButton("Shared");
            parallelMode = parent.createRadioButton("Parallel");
            mixedMode = parent.createRadioButton("Mixed");

            buttonGroup = new ButtonGroup();
            buttonGroup.add(shareMode);
            buttonGroup.add(parallelMode);
            buttonGroup.add(mixedMode);

            setBorderName("Kernel_Mode", this);

            // do some layout
            GridBagLayout gb = new GridBagLayout();
            GridBagConstraints gc = new GridBagConstraints();
            this.setLayout(gb);

            gc.gridx = 0;
            gc.gridy = 0;
            gc.weightx = 0.33;

            gc.weighty = 1.0;
            gc.gridwidth = 1;
            gc.anchor = gc.NORTHWEST;
            gc.fill = gc.NONE;
            gc.insets = new Insets(0, 5, 2, 0);
            this.add(shareMode, gc);
            gc.gridy = 1;
            this.add(parallelMode, gc);
            gc.gridy = 2;
            this.add(mixedMode, gc);

            this.validate();
        }

        public void loadPanel()
        {
            String kernelModeState = getOption(this, LABEL);
            // Unrecognised stored values fall back to shared.
            if (kernelModeState.equals(SHARED))
                shareMode.setSelected(true);
            else if (kernelModeState.equals(PARALLEL))
                parallelMode.setSelected(true);
            else if (kernelModeState.equals(MIXED))
                mixedMode.setSelected(true);
            else
                shareMode.setSelected(true);
        }

        public void savePanel()
        {
            String kernelMode = null;
            // Shared is checked first, then parallel. Any other state, including none selected,
            // saves mixed.
            kernelMode = shareMode.isSelected() ? SHARED : parallelMode.isSelected() ? PARALLEL : MIXED;

            setOption(this, LABEL, kernelMode);
        }

        public String getSectionName()
        {
            return SECTION_NAME;
        }
    }

	/**
	 * Auto-save switch plus an interval in minutes. The interval field and its three labels are
	 * enabled only while the switch is on.
	 */
	private class AutoSavePanel extends JPanel implements OptionsPanel
	{
		private static final String AUTOSAVE_ENABLED = "AutoSaveEnabled";
		private static final String AUTOSAVE_DURATION = "AutoSaveDuration";
		private static final String SECTION_NAME = "Options";
		
		private JCheckBox enableAutoSave;
		private JTextField autoSaveMinutes;
		private JLabel every;
		private JLabel minutes;
		private JLabel description;
		
		private AutoSavePanel()
		{
			super();

			enableAutoSave = parent.createCheckBox("Enable_AutoSave");
			autoSaveMinutes = new JTextField(3);
			every = parent.createLabel("Every");
			minutes = parent.createLabel("minutes");
			description = parent.createLabel("AutoSaved_files_contain_the_string__MAS_after_the_filename");
			
			// Each change of the check box enables or greys out the interval controls.
			enableAutoSave.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					updateAutoSavePanel();
				}
			});
			
			// Enter validates the minutes and moves focus to OK, as in ExportPanel.
			autoSaveMinutes.addKeyListener(new KeyListener(){
				public void keyTyped(KeyEvent e) {}
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode() == KeyEvent.VK_ENTER) {
						validateInput();
						parent.setFocusOnOK();
					}
				}
				public void keyReleased(KeyEvent e) {}
			});
			
			every.setForeground(Color.black);
			minutes.setForeground(Color.black);
			description.setForeground(Color.black);
			setBorderName("AutoSave", this);
			
			// do some layout
			GridBagLayout gb = new GridBagLayout();
			GridBagConstraints gc = new GridBagConstraints();
			this.setLayout(gb);
			
			// Row 0 holds the check box across three columns. Row 1 holds "Every", the field and
			// "minutes". Row 2 holds the description across three columns.
			gc.gridx = 0;
			gc.gridy = 0;
			gc.weightx = 1.0;
			gc.weighty = 1.0;
			gc.gridwidth = 3;
			gc.anchor = gc.WEST;
			gc.fill = gc.NONE;
			gc.insets = new Insets(0, 5, 2, 0);
			this.add(enableAutoSave, gc);

			gc.gridy = 1;

			
			gc.weightx = 0.0;
			gc.gridwidth = 1;
			this.add(every, gc);
			gc.gridx = 1;
			gc.gridy = 1;

			gc.weightx = 0.0;
			this.add(autoSaveMinutes, gc);
			gc.gridx = 2;
			gc.weightx = 1.0;
			this.add(minutes, gc);
			
			gc.gridx = 0;
			gc.gridy = 2;
			gc.gridwidth = 3;
			this.add(description, gc);
			this.validate();
		}
		
		
		/**
		 * Parses whole minutes. A value outside 1–60 shows an error through the parent and is
		 * replaced by the bound, so "0" becomes "1" and "90" becomes "60". Non-integer text such
		 * as "abc" or "2.5" silently becomes "5".
		 */
		protected void validateInput() {
			try{
				Integer minutesInt = new Integer(autoSaveMinutes.getText());
				if(minutesInt.compareTo(new Integer(MIN_AUTOSAVE_INTERVAL)) < 0){
					parent.showError("Min_Autosave_Interval", Integer.toString(MIN_AUTOSAVE_INTERVAL));
					minutesInt = new Integer(MIN_AUTOSAVE_INTERVAL);
				}
				else if (minutesInt.compareTo(new Integer(MAX_AUTOSAVE_INTERVAL)) > 0){
					parent.showError("Max_Autosave_Interval", Integer.toString(MAX_AUTOSAVE_INTERVAL));
					minutesInt = new Integer(MAX_AUTOSAVE_INTERVAL);
				}
				autoSaveMinutes.setText(minutesInt.toString());
			}
			catch (NumberFormatException nfe){
				autoSaveMinutes.setText(Integer.toString(DEFAULT_AUTOSAVE_INTERVAL));
			}
			
		}


		public void loadPanel()
		{
			String autoSaveEnabledState = getOption(this, AUTOSAVE_ENABLED);
			enableAutoSave.setSelected(autoSaveEnabledState.equals("true"));
			String autoSaveDuration = getOption(this, AUTOSAVE_DURATION);
			// A null stored duration shows an empty field.
			autoSaveMinutes.setText(autoSaveDuration != null ? autoSaveDuration : "");
			// setSelected fires the item listener only when the state actually changes, so this
			// call is needed when the loaded value equals the current one.
			updateAutoSavePanel();
		}

		public void savePanel()
		{
			validateInput(); // in case the user has not pressed enter yet
			setOption(this, AUTOSAVE_ENABLED, enableAutoSave.isSelected() ? "true" : "false");
			setOption(this, AUTOSAVE_DURATION, autoSaveMinutes.getText() != null ? autoSaveMinutes.getText() : "");
		}
		
		public String getSectionName()
		{
			return SECTION_NAME;
		}
		
		/**
		 * Sets the field and all three labels to match the check box.
		 */
		protected void updateAutoSavePanel()
		{
			if(enableAutoSave.isSelected()){
				autoSaveMinutes.setEnabled(true);
				every.setEnabled(true);
				minutes.setEnabled(true);
				description.setEnabled(true);
			}else{
				autoSaveMinutes.setEnabled(false);
				every.setEnabled(false);
				minutes.setEnabled(false);
				description.setEnabled(false);
			}
		}
	}

	/**
	 * Browser choice: a path to a browser program and, on Windows only, a system-default switch
	 * that disables the path field and the Browse button.
	 */
	private class BrowserPanel extends JPanel implements OptionsPanel
	{
		private static final String USE_SYSTEM_DEFAULT = "Use System Default";
		private static final String BROWSER = "Browser";
		private static final String SECTION_NAME = "Internet Browser";
		
		private JTextField browserText ;
		private JButton browserButton;
		private JCheckBox useSysDefault;
		
		private BrowserPanel()
		{
			super();

			browserText = new JTextField(28);
			browserButton = parent.createButton("Browse...");
			useSysDefault = parent.createCheckBox("Use_System_Default");
            browserButton.setMnemonic('B');

			// keep the button at a fixed size
			browserButton.setMaximumSize(new Dimension(90, 27));
			browserButton.setMinimumSize(new Dimension(90, 27));
			browserButton.setPreferredSize(new Dimension(90, 27));
			
			useSysDefault.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					updateBrowserPanel();
				}
			});
			
			browserButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					browse();
				}
			});
			setBorderName("Browser", this);
			
			// do some layout
			GridBagLayout gb = new GridBagLayout();
			GridBagConstraints gc = new GridBagConstraints();
			this.setLayout(gb);
			
			gc.gridx = 0;
			gc.gridy = 0;
			gc.weightx = 0.0;
			gc.weighty = 1.0;
			gc.gridwidth = 2;
			gc.gridheight = 1;
			gc.anchor = gc.WEST;
			gc.insets = new Insets(0, 5, 2, 0);
			// Row 0 holds the text field over two columns and the button in column 2, which takes
			// the spare width.
			this.add(browserText, gc);
			gc.gridx = 2;
			gc.weightx = 1.0;
			gc.gridwidth = 1;
			gc.insets = new Insets(0, 5, 2, 2);
			gc.anchor = gc.NORTHWEST;
			this.add(browserButton, gc);
	
			// The system-default check box is added only on Windows; on other systems it exists
			// but is never shown.
			if (PlatformInfo.getOSName().equals("Windows")){
				gc.gridx = 0;
				gc.gridy = 1;

				
				gc.weightx = 1.0;
				gc.weighty = 1.0;
				gc.gridwidth = 3;
				gc.insets = new Insets(0, 5, 2, 0);
				this.add(useSysDefault, gc);
			}
			
			this.validate();
		}
		
		public void loadPanel()
		{
			// Off Windows the hidden check box is forced off, so the path field and button stay
			// enabled and savePanel writes "false".
			if (PlatformInfo.getOSName().equals("Windows")){
				String browserState = getOption(this, USE_SYSTEM_DEFAULT);
				useSysDefault.setSelected(browserState.equals("true"));
			} else {
				useSysDefault.setSelected(false);
			}
			String browser = getOption(this, BROWSER);
			browserText.setText(browser != null ? browser : "");
			
			// Needed for the same reason as in AutoSavePanel.loadPanel: setSelected only notifies
			// on a change.
			updateBrowserPanel();
		}

		public void savePanel()
		{
			// The switch is written on every platform, not only on Windows.
			setOption(this, USE_SYSTEM_DEFAULT, useSysDefault.isSelected() ? "true" : "false");
			setOption(this, BROWSER, browserText.getText() != null ? browserText.getText() : "");
		}
		
		public String getSectionName()
		{
			return SECTION_NAME;
		}

		/**
		 * While system default is selected, the path cannot be edited or browsed.
		 */
		protected void updateBrowserPanel()
		{
			if(useSysDefault.isSelected()){
				browserText.setEnabled(false);
				browserButton.setEnabled(false);
			}else{
				browserText.setEnabled(true);
				browserButton.setEnabled(true);
			}
		}

		/**
		 * Opens a file chooser, filtered to .exe files on Windows. It copies the chosen file's
		 * absolute path into the field only when showDialog returns 0, which is
		 * JFileChooser.APPROVE_OPTION.
		 */
		protected void browse()
		{
			JFileChooser chooser = new JFileChooser();
			String filename = "";
			int result;
			
			chooser.setPreferredSize(new Dimension(450, 300));
			chooser.setDialogTitle("Select Browser");
			if (PlatformInfo.getOSName().equals("Windows")){
				chooser.setFileFilter(new OptionsDialogFileFilter("exe", "Executable files"));
			}
			
			result = chooser.showDialog(this, "Open");
			try {
				// With no file chosen, getSelectedFile returns null and this call throws; the
				// catch then leaves the field as it was.
				filename = chooser.getSelectedFile().getAbsolutePath();
				
				if(filename != null && result == 0){
					browserText.setText(filename);
				}
			} catch (NullPointerException e) {
				// no file was selected
			}
		}
	}
}
