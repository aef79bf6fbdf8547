/*
 * Builds the General page of an options dialog from six bordered sub-panels, each an OptionsPanel
 * that reads its values in loadPanel and writes them back in savePanel through the owning
 * GeneralPanel's getOption and setOption. The constructor registers every sub-panel and places it
 * in a grid. The sub-panels reach the dialog's widget factories, error display and OK-focus helper
 * through parent.parent. Options travel as strings: booleans as "true" or "false", radio choices
 * as digit codes, the autosave interval as whole minutes, and the export width as whole points
 * shown in inches. Free-text numbers are normalised by a validateInput method before they are
 * saved.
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

public class GeneralPanel extends OptionsDialogPanel {
    private static final boolean VERBOSE = false;

    /**
     * Bounds and fallback, in minutes, used by AutoSavePanel.validateInput: a value below 1 or
     * above 60 is replaced by the nearer bound, and an unparsable one by 5.
     */
    private static final int MIN_AUTOSAVE_INTERVAL = 1;
    private static final int MAX_AUTOSAVE_INTERVAL = 60;
    private static final int DEFAULT_AUTOSAVE_INTERVAL = 5;

    // GUI for Browser info
    private JPanel browserPanel;
    //GUI for Auto Save
    private JPanel autoSavePanel;
    // GUI for Kernel Mode
    private JPanel kernelModePanel;
    // GUI for Palette Size
    private JPanel paletteSizePanel;
    // GUI for ballooning option
    private JPanel balloonPanel;
    // GUI for export
    private JPanel exportPanel;

    public GeneralPanel(OptionsDialog parent) {
        super(parent);

        // Create the panels
        browserPanel = registerPanel(new BrowserPanel(this));
        autoSavePanel = registerPanel(new AutoSavePanel(this));
        kernelModePanel = registerPanel(new KernelModePanel(this));
        paletteSizePanel = registerPanel(new PaletteSizePanel(this));
        balloonPanel = registerPanel(new BalloonPanel(this));
        exportPanel = registerPanel(new ExportPanel(this));

        // Add the sub panels to the panel
        GridBagConstraints gbc = new GridBagConstraints();

        // Add browser panel
        gbc.gridx = 0;
        // One GridBagConstraints object is reused for every add, so each setting stays in force
        // until it is reassigned, and the order of the assignments below decides what each
        // sub-panel gets. Browser and auto-save span all six columns and stretch horizontally.
        gbc.gridy = 0;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.gridwidth = 6;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        this.add(this.browserPanel, gbc);

        // Add auto save panel
        gbc.gridy = 1;
        this.add(this.autoSavePanel, gbc);

        // Add kernel mode and palette size panels
        gbc.gridy = 2;
        // Row 2 splits the six columns in half: kernel mode takes columns 0 to 2 with weightx 0
        // and a 3-pixel right gap, and palette size starts at column 3 and takes the spare width.
        gbc.weightx = 0;
        gbc.gridwidth = 3;
        gbc.insets = new Insets(0, 0, 0, 3);
        this.add(this.kernelModePanel, gbc);

        gbc.gridx = 3;
        gbc.weightx = 1;
        gbc.insets = new Insets(0, 0, 0, 0);
        this.add(this.paletteSizePanel, gbc);

        // Add ballooning option and export panel
        gbc.gridy = 3;
        gbc.gridx = 0;
        gbc.gridwidth = 3;
        gbc.weightx = 0;
        gbc.insets = new Insets(0, 0, 2, 3);
        this.add(this.balloonPanel, gbc);

        gbc.gridx = 3;
        // Horizontal fill set for row 0 is still active here, so with weightx 1 the export panel
        // stretches across its two columns.
        gbc.gridwidth = 2;
        gbc.weightx = 1;
        gbc.insets = new Insets(0, 0, 2, 0);
        this.add(this.exportPanel, gbc);

        // Append filler
        gbc.gridx = 0;
        // The glue in row 4 is the only cell with weighty 1, so it takes all the extra height and
        // keeps the sub-panels packed at the top. It also inherits gridwidth 2, weightx 1 and the
        // bottom inset set for the export panel.
        gbc.gridy = 4;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.VERTICAL;
        this.add(Box.createVerticalGlue(), gbc);

        this.validate();
        this.setVisible(true);
    }

    /**
     * Lets the user name a browser executable or, on Windows only, choose the system default.
     * While the checkbox is ticked, the path field and Browse button are disabled, but their text
     * is still saved.
     */
    static class BrowserPanel extends JPanel implements OptionsPanel {
        private static final String USE_SYSTEM_DEFAULT = "Use System Default";
        private static final String BROWSER = "Browser";
        private static final String SECTION_NAME = "Internet Browser";

        private JTextField browserText;
        private JButton browserButton;
        private JCheckBox useSysDefault;

        private final GeneralPanel generalPanel;

        private BrowserPanel(GeneralPanel parent) {
            this.generalPanel = parent;
            this.browserText = new JTextField(28);
            this.browserButton = parent.parent.createButton("Browse...");
            this.useSysDefault = parent.parent.createCheckBox("Use_System_Default");

            this.browserButton.setMnemonic(KeyEvent.VK_B);
            // Setting the minimum, maximum and preferred size to the same 90x27 keeps the layout
            // from shrinking or stretching the button.
            this.browserButton.setMaximumSize(new Dimension(90, 27));
            this.browserButton.setMinimumSize(new Dimension(90, 27));
            this.browserButton.setPreferredSize(new Dimension(90, 27));


            // Add listeners to the components
            this.useSysDefault.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    updateBrowserPanel();
                }
            });

            this.browserButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    browse();
                }
            });

            OptionsDialogPanel.setBorderName("Browser", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 0;
            gbc.weighty = 1;
            gbc.gridwidth = 2;
            gbc.gridheight = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.browserText, gbc);

            gbc.gridx = 2;
            gbc.weightx = 1;
            gbc.gridwidth = 1;
            gbc.insets = new Insets(0, 5, 2, 2);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            this.add(this.browserButton, gbc);

            // The system-default checkbox is placed only on Windows. Elsewhere it is created but
            // never shown, and loadPanel keeps it cleared so the path controls stay enabled.
            if (PlatformInfo.getOSName().equals("Windows")) {
                gbc.gridx = 0;
                gbc.gridy = 1;
                gbc.weightx = 1;
                gbc.weighty = 1;
                gbc.gridwidth = 3;
                gbc.insets = new Insets(0, 5, 2, 0);
                this.add(this.useSysDefault, gbc);
            }

            this.validate();
        }

        public void loadPanel() {
            if (PlatformInfo.getOSName().equals("Windows")) {
                // Any stored value other than exactly "true" leaves the box cleared.
                this.useSysDefault.setSelected(this.generalPanel.getOption(this, USE_SYSTEM_DEFAULT).equals("true"));
            } else {
                this.useSysDefault.setSelected(false);
            }

            String optionString = this.generalPanel.getOption(this, BROWSER);

            this.browserText.setText(optionString != null ? optionString : "");

            // Called directly because setSelected fires no item event when the state does not
            // change, so the listener alone could leave the enabled state out of step with the
            // loaded value.
            updateBrowserPanel();
        }

        public void savePanel() {
            // Both keys are written on every save, so the path is kept while the checkbox is
            // ticked, and on non-Windows systems the default flag is stored as "false".
            this.generalPanel.setOption(this, USE_SYSTEM_DEFAULT,
                            this.useSysDefault.isSelected() ? "true" : "false");
            this.generalPanel.setOption(this, BROWSER,
                            this.browserText.getText() != null ? this.browserText.getText() : "");
        }

        public String getSectionName() {
            return SECTION_NAME;
        }

        /**
         * Reached from the checkbox listener and from loadPanel; the path controls are enabled
         * exactly when the checkbox is clear.
         */
        final void updateBrowserPanel() {
            boolean selected = this.useSysDefault.isSelected();

            if (selected) {
                this.browserText.setEnabled(false);
                this.browserButton.setEnabled(false);
            } else {
                this.browserText.setEnabled(true);
                this.browserButton.setEnabled(true);
            }
        }

        final void browse() {
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setPreferredSize(new Dimension(450, 300));
            fileChooser.setDialogTitle("Select Browser");
            if (PlatformInfo.getOSName().equals("Windows")) {
                // Only Windows limits the chooser to .exe files; other systems list every file.
                fileChooser.setFileFilter(new OptionsDialogFileFilter("exe", "Executable files"));
            }
            int returnVal = fileChooser.showDialog(this, "Open");

            // If the dialog closes with no file chosen, getSelectedFile returns null, and the
            // NullPointerException is caught so the field keeps its text. The APPROVE_OPTION test
            // also leaves the field unchanged when a file was highlighted but the dialog was
            // cancelled.
            try {
                String selectedFile = fileChooser.getSelectedFile().getAbsolutePath();

                if (selectedFile != null && returnVal == JFileChooser.APPROVE_OPTION) {
                    this.browserText.setText(selectedFile);
                }
            } catch (NullPointerException exception) {
            }
        }
    }

    /**
     * Edits whether autosave is on and its interval in whole minutes. The interval field and its
     * three labels are greyed out together while autosave is off. The interval is normalised by
     * validateInput when Enter is pressed in the field and again before every save.
     */
    static class AutoSavePanel extends JPanel implements OptionsPanel {
        private static final String AUTOSAVE_ENABLED = "AutoSaveEnabled";
        private static final String AUTOSAVE_DURATION = "AutoSaveDuration";
        private static final String SECTION_NAME = "Options";

        private JCheckBox enableAutoSave;
        private JTextField autoSaveMinutes;
        private JLabel every;
        private JLabel minutes;
        private JLabel description;

        final GeneralPanel generalPanel;

        private AutoSavePanel(GeneralPanel parent) {
            this.generalPanel = parent;
            this.enableAutoSave = parent.parent.createCheckBox("Enable_AutoSave");
            this.autoSaveMinutes = new JTextField(3);
            this.every = parent.parent.createLabel("Every");
            this.minutes = parent.parent.createLabel("minutes");
            this.description = parent.parent.createLabel("AutoSaved_files_contain_the_string__MAS_after_the_filename");

            // Add listeners to the components
            this.enableAutoSave.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    updateAutoSavePanel();
                }
            });

            this.autoSaveMinutes.addKeyListener(new KeyListener() {
                public void keyPressed(KeyEvent e) {
                    // Enter normalises the typed interval at once and then moves focus to the
                    // dialog's OK control, so the user sees the corrected value before confirming.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        validateInput();
                        generalPanel.parent.setFocusOnOK();
                    }
                }

                public void keyReleased(KeyEvent e) {
                }

                public void keyTyped(KeyEvent e) {
                }
            });

            this.every.setForeground(Color.black);
            this.minutes.setForeground(Color.black);
            this.description.setForeground(Color.black);

            OptionsDialogPanel.setBorderName("AutoSave", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.gridwidth = 3;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.enableAutoSave, gbc);

            gbc.gridx = 0;
            // Row 1 reads "Every", then the field, then "minutes", each in its own column; the
            // description sits below, spanning all three.
            gbc.gridy = 1;
            gbc.weightx = 0;
            gbc.weighty = 1;
            gbc.gridwidth = 1;
            this.add(this.every, gbc);

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.weightx = 0;
            this.add(this.autoSaveMinutes, gbc);

            gbc.gridx = 2;
            gbc.weightx = 1;
            this.add(this.minutes, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.gridwidth = 3;
            this.add(this.description, gbc);

            this.validate();
        }

        /**
         * Normalises the interval text. A parsed value below the minimum or above the maximum
         * shows an error and is replaced by that bound, so "0" becomes "1" and "75" becomes "60".
         * In-range text is rewritten in plain form, so "07" becomes "7". Text that does not parse
         * as an int, such as "", "abc", "2.5" or a number beyond int range, becomes "5" with no
         * error shown. Afterwards the field holds an integer from 1 to 60.
         */
        final void validateInput() {
            try {
                Integer i = new Integer(this.autoSaveMinutes.getText());

                if (i.intValue() < MIN_AUTOSAVE_INTERVAL) {
                    this.generalPanel.parent.showError("Min_Autosave_Interval", Integer.toString(MIN_AUTOSAVE_INTERVAL));
                    i = new Integer(MIN_AUTOSAVE_INTERVAL);
                } else if (i.intValue() > MAX_AUTOSAVE_INTERVAL) {
                    this.generalPanel.parent.showError("Max_Autosave_Interval", Integer.toString(MAX_AUTOSAVE_INTERVAL));
                    i = new Integer(MAX_AUTOSAVE_INTERVAL);
                }

                this.autoSaveMinutes.setText(i.toString());
            } catch (NumberFormatException e) {
                this.autoSaveMinutes.setText(Integer.toString(DEFAULT_AUTOSAVE_INTERVAL));
            }
        }

        public void loadPanel() {
            this.enableAutoSave.setSelected(this.generalPanel.getOption(this, AUTOSAVE_ENABLED).equals("true"));

            String optionString = this.generalPanel.getOption(this, AUTOSAVE_DURATION);

            // The loaded text is shown as stored; an out-of-range value is only corrected on Enter
            // or on save.
            this.autoSaveMinutes.setText(optionString != null ? optionString : "");

            updateAutoSavePanel();
        }

        public void savePanel() {
            // Validating first means the stored duration is an integer from 1 to 60 even while
            // autosave is disabled, and an out-of-range entry can raise the error dialog during
            // the save.
            validateInput();
            this.generalPanel.setOption(this, AUTOSAVE_ENABLED, this.enableAutoSave.isSelected() ? "true" : "false");
            this.generalPanel.setOption(this, AUTOSAVE_DURATION,
                            this.autoSaveMinutes.getText() != null ? this.autoSaveMinutes.getText() : "");
        }

        public String getSectionName() {
            return SECTION_NAME;
        }

        final void updateAutoSavePanel() {
            boolean selected = this.enableAutoSave.isSelected();

            if (selected) {
                this.autoSaveMinutes.setEnabled(true);
                this.every.setEnabled(true);
                this.minutes.setEnabled(true);
                this.description.setEnabled(true);
            } else {
                this.autoSaveMinutes.setEnabled(false);
                this.every.setEnabled(false);
                this.minutes.setEnabled(false);
                this.description.setEnabled(false);
            }
        }
    }

    /**
     * Three mutually exclusive radio buttons stored under one key as the codes "1" for shared, "2"
     * for parallel and "3" for mixed.
     */
    private static class KernelModePanel extends JPanel implements OptionsPanel {
        private static final String LABEL = "Kernel Mode";
        private static final String SHARED = "1";
        private static final String PARALLEL = "2";
        private static final String MIXED = "3";
        private static final String SECTION_NAME = "Options";

        private JRadioButton shareMode;
        private JRadioButton parallelMode;
        private JRadioButton mixedMode;
        private ButtonGroup buttonGroup;

        private final GeneralPanel generalPanel;

        private KernelModePanel(GeneralPanel parent) {
            this.generalPanel = parent;
            this.shareMode = parent.parent.createRadioButton("Shared");
            this.parallelMode = parent.parent.createRadioButton("Parallel");
            this.mixedMode = parent.parent.createRadioButton("Mixed");
            this.buttonGroup = new ButtonGroup();

            this.buttonGroup.add(this.shareMode);
            this.buttonGroup.add(this.parallelMode);
            this.buttonGroup.add(this.mixedMode);

            OptionsDialogPanel.setBorderName("Kernel_Mode", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 0.33;
            gbc.weighty = 1;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.shareMode, gbc);

            gbc.gridy = 1;
            this.add(this.parallelMode, gbc);

            gbc.gridy = 2;
            this.add(this.mixedMode, gbc);

            this.validate();
        }

        public void loadPanel() {
            String optionString = this.generalPanel.getOption(this, LABEL);

            // Any other stored value falls back to shared, so exactly one button is selected after
            // loading.
            if (optionString.equals(SHARED)) {
                this.shareMode.setSelected(true);
            } else if (optionString.equals(PARALLEL)) {
                this.parallelMode.setSelected(true);
            } else if (optionString.equals(MIXED)) {
                this.mixedMode.setSelected(true);
            } else {
                this.shareMode.setSelected(true);
            }
        }

        public void savePanel() {
            String optionString = null;
            // The final branch stores mixed whenever neither of the first two buttons is selected.
            // After loadPanel has selected a button, the group keeps one selected, so that case
            // means mixed was chosen.
            if (this.shareMode.isSelected()) {
                optionString = SHARED;
            } else if (this.parallelMode.isSelected()) {
                optionString = PARALLEL;
            } else {
                optionString = MIXED;
            }
            this.generalPanel.setOption(this, LABEL, optionString);
        }

        public String getSectionName() {
            return SECTION_NAME;
        }
    }

    /**
     * Palette size is stored under "Preferred size" as "1" for small, "2" for large and "3" for
     * best choice. Its fallback is best choice, while kernel mode falls back to its first button.
     */
    private static class PaletteSizePanel extends JPanel implements OptionsPanel {
        private static final String PREFERRED_SIZE = "Preferred size";
        private static final String BESTCHOICE_PALETTE = "3";
        private static final String LARGE_PALETTE = "2";
        private static final String SMALL_PALETTE = "1";
        private static final String SECTION_NAME = "Palettes";

        private JRadioButton smallPallette;
        private JRadioButton largePallette;
        private JRadioButton bestChoicePallette;
        private ButtonGroup paletteSizeButtonGroup;

        private final GeneralPanel generalPanel;

        private PaletteSizePanel(GeneralPanel parent) {
            this.generalPanel = parent;
            this.smallPallette = parent.parent.createRadioButton("Small");
            this.largePallette = parent.parent.createRadioButton("Large");
            this.bestChoicePallette = parent.parent.createRadioButton("Best_Choice");
            this.paletteSizeButtonGroup = new ButtonGroup();

            this.paletteSizeButtonGroup.add(this.smallPallette);
            this.paletteSizeButtonGroup.add(this.largePallette);
            this.paletteSizeButtonGroup.add(this.bestChoicePallette);

            OptionsDialogPanel.setBorderName("Palette_Size", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 0.33;
            gbc.weighty = 1;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.smallPallette, gbc);

            gbc.gridy = 1;
            this.add(this.largePallette, gbc);

            gbc.gridy = 2;
            this.add(this.bestChoicePallette, gbc);

            this.validate();
        }

        public void loadPanel() {
            String optionString = this.generalPanel.getOption(this, PREFERRED_SIZE);

            // An unrecognised stored value selects best choice, the same as code "3".
            if (optionString.equals(SMALL_PALETTE)) {
                this.smallPallette.setSelected(true);
            } else if (optionString.equals(LARGE_PALETTE)) {
                this.largePallette.setSelected(true);
            } else if (optionString.equals(BESTCHOICE_PALETTE)) {
                this.bestChoicePallette.setSelected(true);
            } else {
                this.bestChoicePallette.setSelected(true);
            }
        }

        public void savePanel() {
            String optionString = null;

            // As with kernel mode, the last choice is the catch-all: anything not small or large
            // is stored as "3".
            if (this.smallPallette.isSelected()) {
                optionString = SMALL_PALETTE;
            } else if (this.largePallette.isSelected()) {
                optionString = LARGE_PALETTE;
            } else {
                optionString = BESTCHOICE_PALETTE;
            }

            this.generalPanel.setOption(this, PREFERRED_SIZE, optionString);
        }

        public String getSectionName() {
            return SECTION_NAME;
        }
    }

    /**
     * A single checkbox stored as "true" or "false" under "Balloon Help"; only an exact "true"
     * ticks it on load.
     */
    private static class BalloonPanel extends JPanel implements OptionsPanel {
        private static final String BALLOON_HELP = "Balloon Help";
        private static final String SECTION_NAME = "Options";

        private JCheckBox balloonHelp;

        private final GeneralPanel generalPanel;

        private BalloonPanel(GeneralPanel parent) {
            this.generalPanel = parent;
            this.balloonHelp = parent.parent.createCheckBox("Balloon_Help");

            OptionsDialogPanel.setBorderName("Balloon", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.balloonHelp, gbc);

            this.validate();
        }

        public void loadPanel() {
            this.balloonHelp.setSelected(this.generalPanel.getOption(this, BALLOON_HELP).equals("true"));
        }

        public void savePanel() {
            this.generalPanel.setOption(this, BALLOON_HELP, this.balloonHelp.isSelected() ? "true" : "false");
        }

        public String getSectionName() {
            return SECTION_NAME;
        }
    }

    /**
     * Edits the mathematics formatting width used for exports. The option is stored as whole
     * points but shown and typed in inches, at 72 points per inch, with an inch mark after the
     * field.
     */
    static class ExportPanel extends JPanel implements OptionsPanel {
        private static final String MATHEMATICS_WIDTH = "Mathematics Width";
        private static final String SECTION_NAME = "Exports";

        /**
         * Inch bounds enforced by validateInput, which become 72 to 1440 points once saved.
         */
        private static final double MIN_MATHEMATICS_WIDTH = 1.0;
        private static final double MAX_MATHEMATICS_WIDTH = 20.0;

        private JTextField mathFormattWidth;
        private JLabel mathFormattWidthLabel;
        private JLabel inchesLabel;

        final GeneralPanel generalPanel;

        private ExportPanel(GeneralPanel parent) {
            this.generalPanel = parent;
            this.mathFormattWidth = new JTextField(4);
            this.mathFormattWidthLabel = parent.parent.createLabel("Mathematics_Formatting_Width");
            this.inchesLabel = new JLabel("\"");

            // As in the autosave panel, Enter clamps the typed width and moves focus to the
            // dialog's OK control.
            this.mathFormattWidth.addKeyListener(new KeyListener() {
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        validateInput();
                        generalPanel.parent.setFocusOnOK();
                    }
                }

                public void keyReleased(KeyEvent e) {
                }

                public void keyTyped(KeyEvent e) {
                }
            });

            this.mathFormattWidthLabel.setForeground(Color.black);
            this.inchesLabel.setForeground(Color.black);

            OptionsDialogPanel.setBorderName("Export", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 0;
            gbc.gridwidth = 1;
            gbc.weighty = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 6, 0);
            this.add(this.mathFormattWidthLabel, gbc);

            gbc.gridx = 1;
            gbc.insets = new Insets(0, 1, 6, 0);
            this.add(this.mathFormattWidth, gbc);

            gbc.gridx = 2;
            gbc.weightx = 1;
            this.add(this.inchesLabel, gbc);

            this.validate();
        }

        /**
         * Clamps the typed width to 1.0 to 20.0 inches without an error message, so "0.5" becomes
         * "1.0" and "25" becomes "20.0". In-range text is rewritten by Double.toString, so "3"
         * shows as "3.0". Text that does not parse as a double, such as "" or "abc", becomes
         * "5.0".
         */
        final void validateInput() {
            try {
                Double d = new Double(this.mathFormattWidth.getText());

                if (d < MIN_MATHEMATICS_WIDTH) {
                    d = new Double(MIN_MATHEMATICS_WIDTH);
                } else if (d > MAX_MATHEMATICS_WIDTH) {
                    d = new Double(MAX_MATHEMATICS_WIDTH);
                }

                this.mathFormattWidth.setText(d.toString());
            } catch (NumberFormatException e) {
                this.mathFormattWidth.setText("5.0");
            }
        }

        public void loadPanel() {
            String optionString = this.generalPanel.getOption(this, MATHEMATICS_WIDTH);

            // The stored width is in points; the field shows inches
            try {
                // Parsing as Integer accepts only a whole-point value; a missing, empty or
                // fractional stored value throws NumberFormatException and leaves the field empty.
                // For example, "360" gives 360 / 72.0 = 5.0, shown as "5.00".
                Integer integer = new Integer(optionString);
                Double value = new Double(integer.intValue() / 72.0);
                // Locale.US fixes the decimal separator to a dot, so the text can be parsed back
                // as a Double in validateInput and savePanel whatever the default locale is.
                DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

                this.mathFormattWidth.setText(formatter.format(value.doubleValue()));
            } catch (NumberFormatException e) {
                this.mathFormattWidth.setText("");
            }
        }

        public void savePanel() {
            // Runs first so the field holds a number from 1.0 to 20.0 before it is converted to
            // points.
            validateInput();
            String optionString = this.mathFormattWidth.getText();

            try {
                Double dObj = new Double(optionString);
                // Adding 0.5 before the int cast rounds these positive values to the nearest
                // point: 5.0 inches gives 360.5, stored as "360", and 2.995 gives 215.64 + 0.5 =
                // 216.14, stored as "216". A stored value from 72 to 1440 survives an unchanged
                // load and save, for example 360 to "5.00" and back to 360. This works because the
                // two-decimal display is off by at most 0.005 inch, which is 0.36 point, less than
                // the half point that rounding allows.
                double d = (dObj.doubleValue() * 72.0) + 0.5;
                Integer i = new Integer((int) d);

                optionString = i.toString();
                this.generalPanel.setOption(this, MATHEMATICS_WIDTH, optionString);
            } catch (NumberFormatException e) {
                this.generalPanel.setOption(this, MATHEMATICS_WIDTH, "");
            }
        }

        public String getSectionName() {
            return SECTION_NAME;
        }
    }
}
