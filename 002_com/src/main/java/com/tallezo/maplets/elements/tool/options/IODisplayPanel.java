package com.tallezo.maplets.elements.tool.options;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This panel is for setting the worksheet display preferences.
 */
 public class IODisplayPanel extends OptionsDialogPanel {

    /**
     * The panel for setting the Input Display options.
     */
    private JPanel inputDisplayPanel = registerPanel(new InputDisplayPanel(this));

    /**
     * The panel for setting the Output Display options.
     */
    private JPanel outputDisplayPanel = registerPanel(new OutputDisplayPanel(this));

    /**
     * The panel for setting the Assumed Variables options.
     */
    private JPanel assumedVariablesPanel = registerPanel(new AssumedVariablesPanel(this));

    /**
     * As with the fields above, this initializer runs after super(parent) returns and before the
     * constructor body. The nested panel can therefore read owner.parent, and it exists by the
     * time the body adds it.
     */
    private JPanel replaceOutputPanel = registerPanel(new ReplaceOutputPanel(this));

    private JPanel insertModePanel = registerPanel(new InsertModePanel(this));

    /**
     * Constructor. Instantiates the visible objects and positions them.
     *
     * @param parent  The options dialog from which this panel is shown.
     */
    public IODisplayPanel(OptionsDialog parent) {
        super(parent);

        // One constraints object is reused for every component. Any field not reassigned before an
        // add carries over from the previous one, so the order of these assignments matters.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // Input and output display each span all four columns of the grid, one full-width row
        // apiece.
        gbc.gridwidth = 4;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 0, 0);
        this.add(this.inputDisplayPanel, gbc);

        gbc.gridy = 1;
        this.add(this.outputDisplayPanel, gbc);

        gbc.gridx = 0;
        gbc.gridy = 2;
        // Assumed variables takes columns 0-1 across rows 2 and 3. The two checkbox panels stack
        // beside it in columns 2-3, one per row.
        gbc.gridwidth = 2;
        gbc.gridheight = 2;
        // The right inset of 3 here and the left inset of 2 below leave a 5-pixel gap between the
        // left and right halves.
        gbc.insets = new Insets(0, 0, 0, 3);
        this.add(this.assumedVariablesPanel, gbc);

        gbc.gridx = 2;
        // Height goes back to one row, but gridwidth stays 2, so this panel covers columns 2-3 of
        // row 2.
        gbc.gridheight = 1;
        gbc.insets = new Insets(0, 2, 0, 0);
        this.add(this.replaceOutputPanel, gbc);

        // gridx is still 2 from the previous component, so insert mode sits directly under replace
        // output.
        gbc.gridy = 3;
        this.add(this.insertModePanel, gbc);

        /* Finally make sure that whatever height isn't used up by the other
           elements is given away to the blank space at the bottom. */
        gbc.gridx = 0;
        // The glue inherits gridwidth 2 and the left inset of 2. It is the only component with
        // weighty 1.0, so every panel above keeps its preferred height.
        gbc.gridy = 4;
        gbc.weighty = 1.0;
        this.add(Box.createVerticalGlue(), gbc);

        this.validate();
        this.setVisible(true);
    }

    /**
     * A single checkbox stored under key "InsertMode" as the exact strings "true" or "false".
     */
    private static class InsertModePanel extends JPanel implements OptionsPanel {

        private static final String INSERT_MODE = "InsertMode";

        /**
         * Checkbox for enabling/disabling insert mode in worksheet
         */
        private JCheckBox insertMode;

        /**
         * All five panels report the same section, so their option keys share one namespace and
         * must stay distinct.
         */
        private static final String SECTION_NAME = "Worksheets";

        /**
         * Reference of parent in order to retrieve values from
         */
        private final IODisplayPanel owner;

        private InsertModePanel(IODisplayPanel owner) {
            super();

            this.owner = owner;

            // The same key labels the checkbox and names the border.
            this.insertMode = owner.parent.createCheckBox("Insert_Mode");
            OptionsDialogPanel.setBorderName("Insert_Mode", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.insertMode, gbc);

            this.validate();
        }

        public void loadPanel() {
            // getOption must not return null here, because equals is called on its result. The
            // comparison is case-sensitive, so any value other than exactly "true" leaves the box
            // unchecked.
            boolean insert = this.owner.getOption(this, InsertModePanel.INSERT_MODE).equals("true");
            this.insertMode.setSelected(insert);
        }

        public void savePanel() {
            this.owner.setOption(this, InsertModePanel.INSERT_MODE, this.insertMode.isSelected() ? "true" : "false");
        }

        public String getSectionName() {
            return InsertModePanel.SECTION_NAME;
        }
    }

    /**
     * Same shape as InsertModePanel, stored under key "ReplaceOutput" as "true" or "false".
     */
    private static class ReplaceOutputPanel extends JPanel implements OptionsPanel {
        private static final String REPLACE_OUTPUT = "ReplaceOutput";

        /**
         * Checkbox for enabling/disabling automatic output replacement in the
         * worksheet
         */
        private JCheckBox replaceOutput;

        private static final String SECTION_NAME = "Worksheets";

        /**
         * Reference of parent in order to retrieve values from
         */
        private final IODisplayPanel owner;

        private ReplaceOutputPanel(IODisplayPanel owner) {
            super();

            this.owner = owner;

            this.replaceOutput = owner.parent.createCheckBox("Replace_Output");
            OptionsDialogPanel.setBorderName("Replace_Output", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.replaceOutput, gbc);

            this.validate();
        }

        public void loadPanel() {
            // getOption must not return null. Only the exact string "true" checks the box.
            boolean replace = this.owner.getOption(this, ReplaceOutputPanel.REPLACE_OUTPUT).equals("true");
            this.replaceOutput.setSelected(replace);
        }

        public void savePanel() {
            this.owner.setOption(this, ReplaceOutputPanel.REPLACE_OUTPUT, this.replaceOutput.isSelected() ? "true" : "false");
        }

        public String getSectionName() {
            return ReplaceOutputPanel.SECTION_NAME;
        }
    }

    /**
     * Three mutually exclusive choices stored under "ShowAssumed" as "0", "1" or "2". Changing
     * these codes changes the meaning of already-stored values.
     */
    private static class AssumedVariablesPanel extends JPanel implements OptionsPanel {

        private static final String SHOW_ASSUMED = "ShowAssumed";

        /**
         * Radio button for selecting the No Annotation option.
         */
        private JRadioButton noAnnotation;

        /**
         * Radio button for selecting the TrailingTildes option.
         */
        private JRadioButton trailingTildes;

        /**
         * Radio button for selecting the Phrase option.
         */
        private JRadioButton phrase;

        /**
         * Button Group Used for this set of radio buttons.
         */
        private ButtonGroup assumedVariablesButtonGroup;

        /**
         * Indicates the menu option to use no annotation.
         */
        private static final String NO_ANNOTATION = "0";

        /**
         * Indicates the menu option to use trailing tildes.
         */
        private static final String TRAILING_TILDES = "1";

        /**
         * Indicates the menu option to use a phrase.
         */
        private static final String PHRASE = "2";

        private static final String SECTION_NAME = "Worksheets";

        /**
         * Reference of parent in order to retrieve values from
         */
        private final IODisplayPanel owner;

        private AssumedVariablesPanel(IODisplayPanel owner) {
            super();

            this.owner = owner;

            this.noAnnotation = owner.parent.createRadioButton("No_Annotation");
            this.trailingTildes = owner.parent.createRadioButton("Trailing_Tildes");
            this.phrase = owner.parent.createRadioButton("Phrase");

            /*The JRadioButtons only become joined when they are added to a button
            group:*/
            this.assumedVariablesButtonGroup = new ButtonGroup();
            this.assumedVariablesButtonGroup.add(this.noAnnotation);
            this.assumedVariablesButtonGroup.add(this.trailingTildes);
            this.assumedVariablesButtonGroup.add(this.phrase);

            OptionsDialogPanel.setBorderName("Assumed_Variables", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            // Each row gets weighty 1, so extra height is shared evenly among the three buttons.
            // This panel can receive extra height because it spans two outer rows.
            gbc.weightx = 1;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.noAnnotation, gbc);

            gbc.gridy = 1;
            this.add(this.trailingTildes, gbc);

            gbc.gridy = 2;
            this.add(this.phrase, gbc);

            this.validate();
        }

        public void loadPanel() {
            String showAssumed;
            showAssumed = this.owner.getOption(this, AssumedVariablesPanel.SHOW_ASSUMED);

            // getOption must not return null, because equals is called on the result.
            if (showAssumed.equals(AssumedVariablesPanel.NO_ANNOTATION)) {
                this.noAnnotation.setSelected(true);
            } else if (showAssumed.equals(AssumedVariablesPanel.TRAILING_TILDES)) {
                this.trailingTildes.setSelected(true);
            } else if (showAssumed.equals(AssumedVariablesPanel.PHRASE)) {
                this.phrase.setSelected(true);
            } else {
                // An unrecognised stored value selects no annotation, so the next save writes "0"
                // over it.
                this.noAnnotation.setSelected(true);
            }
        }

        public void savePanel() {
            String showAssumed = null;

            if (this.noAnnotation.isSelected()) {
                showAssumed = AssumedVariablesPanel.NO_ANNOTATION;
            } else if (this.trailingTildes.isSelected()) {
                showAssumed = AssumedVariablesPanel.TRAILING_TILDES;
            } else {
                // Reached when phrase is selected, and also when no button is selected at all.
                // loadPanel always selects one, so after a load this branch means phrase.
                showAssumed = AssumedVariablesPanel.PHRASE;
			}
            this.owner.setOption(this, AssumedVariablesPanel.SHOW_ASSUMED, showAssumed);
        }

        public String getSectionName() {
			return AssumedVariablesPanel.SECTION_NAME;
		}
    }

    /**
     * Four mutually exclusive choices stored under "PrettyPrint" as "0" through "3".
     */
    private static class OutputDisplayPanel extends JPanel implements OptionsPanel {

        private static final String PRETTY_PRINT = "PrettyPrint";

        /**
         * Radio button for selecting the Maple Notation option.
         */
        private JRadioButton mapleNotation;

        /**
         * Radio button for selecting the Character Notation option.
         */
        private JRadioButton characterNotation;

        /**
         * Radio button for selecting the Typeset Notation option.
         */
        private JRadioButton typesetNotation;

        /**
         * Radio button for selecting the StandardMath Notation option.
         */
        private JRadioButton standardMathNotation;

        /**
         * Button Group Used for this set of radio buttons.
         */
        private ButtonGroup outputDisplayButtonGroup;

        /**
         * Indicates output should be displayed in Maple notation.
         */
        private static final String MAPLE_NOTATION = "0";

        /**
         * Indicates output should be displayed in character notation.
         */
        private static final String CHARACTER_NOTATION = "1";

        /**
         * Indicates output should be displayed in typeset notation.
         */
        private static final String TYPESET_NOTATION = "2";

        /**
         * Indicates output should be displayed in standard-math notation.
         */
        private static final String STANDARDMATH_NOTATION = "3";

        private static final String SECTION_NAME = "Worksheets";

        /**
         * Reference of parent in order to retrieve values from
         */
        private final IODisplayPanel owner;

        private OutputDisplayPanel(IODisplayPanel owner) {
            super();

            this.owner = owner;

            this.mapleNotation = owner.parent.createRadioButton("Maple_Notation");
            this.characterNotation = owner.parent.createRadioButton("Character_Notation");
            this.typesetNotation = owner.parent.createRadioButton("Typeset_Notation");
            this.standardMathNotation = owner.parent.createRadioButton("Standard_Math_Notation");

            /*The JRadioButtons only become joined when they are added to a button
            group:*/
            this.outputDisplayButtonGroup = new ButtonGroup();
            this.outputDisplayButtonGroup.add(this.mapleNotation);
            this.outputDisplayButtonGroup.add(this.characterNotation);
            this.outputDisplayButtonGroup.add(this.typesetNotation);
            this.outputDisplayButtonGroup.add(this.standardMathNotation);

            OptionsDialogPanel.setBorderName("Output_Display", this);


            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.mapleNotation, gbc);

            gbc.gridy = 1;
            this.add(this.characterNotation, gbc);

            gbc.gridy = 2;
            this.add(this.typesetNotation, gbc);

            gbc.gridy = 3;
            this.add(this.standardMathNotation, gbc);

            this.validate();
        }

        public void loadPanel() {
            String prettyPrint;
            prettyPrint = this.owner.getOption(this, OutputDisplayPanel.PRETTY_PRINT);

            // getOption must not return null, because equals is called on the result.
            if (prettyPrint.equals(OutputDisplayPanel.MAPLE_NOTATION)) {
                this.mapleNotation.setSelected(true);
            } else if (prettyPrint.equals(OutputDisplayPanel.CHARACTER_NOTATION)) {
                this.characterNotation.setSelected(true);
            } else if (prettyPrint.equals(OutputDisplayPanel.TYPESET_NOTATION)) {
                this.typesetNotation.setSelected(true);
            } else if (prettyPrint.equals(OutputDisplayPanel.STANDARDMATH_NOTATION)) {
                this.standardMathNotation.setSelected(true);
            } else {
                // An unrecognised stored value selects Maple notation, so the next save writes "0"
                // over it.
                this.mapleNotation.setSelected(true);
            }
        }

        public void savePanel() {
            String prettyPrint = null;

            if (this.mapleNotation.isSelected()) {
                prettyPrint = OutputDisplayPanel.MAPLE_NOTATION;
            } else if (this.characterNotation.isSelected()) {
                prettyPrint = OutputDisplayPanel.CHARACTER_NOTATION;
            } else if (this.typesetNotation.isSelected()) {
                prettyPrint = OutputDisplayPanel.TYPESET_NOTATION;
			} else {
				// Reached when standard math is selected, and also when no button is selected at
				// all.
				prettyPrint = OutputDisplayPanel.STANDARDMATH_NOTATION;
			}

            this.owner.setOption(this, OutputDisplayPanel.PRETTY_PRINT, prettyPrint);
        }

        public String getSectionName() {
			return OutputDisplayPanel.SECTION_NAME;
		}
    }

    /**
     * Two choices stored as a boolean string: "false" for Maple notation, "true" for standard-math
     * notation.
     */
    private static class InputDisplayPanel extends JPanel implements OptionsPanel {

        /**
         * The stored key contains a space, unlike the other keys, and must match it exactly.
         */
        private static final String TYPESET_INPUT = "Typeset Input";

        /**
         * Radio button for selecting the Maple Notation option.
         */
        private JRadioButton mapleNotation;

        /**
         * Radio button for selecting the StandardMath Notation option.
         */
        private JRadioButton standardMathNotation;

        /**
         * Button Group Used for this set of radio buttons.
         */
        private ButtonGroup inputDisplayButtonGroup;

        /**
         * Indicates input should be displayed in Maple notation.
         */
        private static final String MAPLE_NOTATION = "false";

        /**
         * Indicates input should be displayed in standard-math notation
         */
        private static final String STANDARDMATH_NOTATION = "true";

        private static final String SECTION_NAME = "Worksheets";

        /**
         * Reference of parent in order to retrieve values from
         */
        private final IODisplayPanel owner;

        private InputDisplayPanel(IODisplayPanel owner) {
            super();

            this.owner = owner;

            this.mapleNotation = owner.parent.createRadioButton("Maple_Notation");
            this.standardMathNotation = owner.parent.createRadioButton("Standard_Math_Notation");

            /*The JRadioButtons only become joined when they are added to a button
            group:*/
            this.inputDisplayButtonGroup = new ButtonGroup();
            this.inputDisplayButtonGroup.add(this.mapleNotation);
            this.inputDisplayButtonGroup.add(this.standardMathNotation);

            OptionsDialogPanel.setBorderName("Input_Display", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            this.add(this.mapleNotation, gbc);

            gbc.gridy = 1;
            this.add(this.standardMathNotation, gbc);

            this.validate();
        }

        public void loadPanel() {
            String typesetInput = this.owner.getOption(this, InputDisplayPanel.TYPESET_INPUT);

            // getOption must not return null, because equals is called on the result.
            if (typesetInput.equals(InputDisplayPanel.MAPLE_NOTATION)) {
                this.mapleNotation.setSelected(true);
            } else if (typesetInput.equals(InputDisplayPanel.STANDARDMATH_NOTATION)) {
                this.standardMathNotation.setSelected(true);
            } else {
                // An unrecognised value, including "True" in another case, selects Maple notation,
                // so the next save writes "false".
                this.mapleNotation.setSelected(true);
            }
        }

        public void savePanel() {
            String typesetInput = null;

            if (this.mapleNotation.isSelected()) {
                typesetInput = InputDisplayPanel.MAPLE_NOTATION;
			} else {
				// Reached when standard math is selected, and also when neither button is
				// selected.
				typesetInput = InputDisplayPanel.STANDARDMATH_NOTATION;
			}
            this.owner.setOption(this, InputDisplayPanel.TYPESET_INPUT, typesetInput);
        }

        public String getSectionName() {
			return InputDisplayPanel.SECTION_NAME;
		}
    }

}
