/*
 * Builds the Display page of the options dialog from several small option handlers, each
 * implementing OptionsPanel. Each handler's constructor adds its controls to one of two
 * SpringLayout grids and bumps that grid's row counter. The DisplayPanel constructor creates every
 * handler first and then lays out both grids from the final counts, so all rows must be added
 * before makeCompactGrid runs. At run time loadPanel reads a string option through getOption and
 * maps it onto its control, and savePanel maps the control back to a string and stores it through
 * setOption. Every handler reports the "Worksheets" section and returns true from savePanel.
 */
package com.tallezo.worksheet.command.tool.newoptions;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

/**
 * This is the panel associated with the Worksheet/Display area of the
 * options dialog. It implements a number of OptionsPanel instances,
 * each of which handles a different option in the Display area.
 *
 */

public class DisplayPanel extends OptionsDialogPanel {
    /**
     * The chooser grid has two columns: a right-aligned label and its combo box.
     */
    protected static int CHOOSER_PANEL_COLUMNS = 2;
    protected static int CHOOSER_PANEL_INITIAL_X = 5;
    protected static int CHOOSER_PANEL_INITIAL_Y = 4;
    protected static int CHOOSER_PANEL_PADDING_X = 5;
    protected static int CHOOSER_PANEL_PADDING_Y = 5;

    protected static int CHECKBOX_PANEL_COLUMNS = 1;
    protected static int CHECKBOX_PANEL_INITIAL_X = 5;
    /**
     * Off the Mac the checkbox grid starts 20 pixels down, leaving a gap below the chooser grid;
     * on the Mac it starts flush.
     */
    protected static int CHECKBOX_PANEL_INITIAL_Y_NON_MAC = 20;
    protected static int CHECKBOX_PANEL_INITIAL_Y_MAC = 0;
    protected static int CHECKBOX_PANEL_PADDING_X = 5;
    protected static int CHECKBOX_PANEL_PADDING_Y = 5;

    protected JPanel m_chooserPanel;
    protected JPanel m_checkBoxPanel;

    /**
     * Incremented by the handler constructors as they add rows; both counts must be final before
     * the grids are laid out below.
     */
    protected int m_numberOfChooserRows = 0;
    protected int m_numberOfCheckboxRows = 0;
    /**
     * Builds the chooser and checkbox panels and registers each option panel.
     */
    public DisplayPanel(OptionsDialog parent) {
        super(parent);

        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Both grids must exist before any handler is constructed, since the handler constructors
        // add components to them.
        m_chooserPanel = new JPanel();
        m_chooserPanel.setLayout(new SpringLayout());

        m_checkBoxPanel = new JPanel();
        m_checkBoxPanel.setLayout(new SpringLayout());

        // Construction order sets row order; there are four chooser rows here, and five checkbox
        // rows off the Mac or four on it.
        registerPanel(new InputDisplayPanel());
        registerPanel(new OutputDisplayPanel());
        registerPanel(new AssumedVariablesPanel());
        registerPanel(new PlotPanel());
        registerPanel(new TwoDPlotLegendsPanel());

        // Hardware acceleration is not offered on the Mac.
        if (!RuntimePlatform.isMac()) {
            registerPanel(new HardwareAcceleratedPlotPanel());
        }

        registerPanel(new UseCachedImagesPanel());
        registerPanel(new ReplaceOutputPanel());
        registerPanel(new InsertModePanel());

        // Lay out the chooser and checkbox panels and add them to this panel
        WmiSpringUtilities.makeCompactGrid(m_chooserPanel,
                m_numberOfChooserRows, CHOOSER_PANEL_COLUMNS,			// rows, cols
                CHOOSER_PANEL_INITIAL_X, CHOOSER_PANEL_INITIAL_Y,		// initX, initY
                CHOOSER_PANEL_PADDING_X, CHOOSER_PANEL_PADDING_Y);		// xPad, yPad

        // Picks the top offset of the checkbox grid by platform.
        int initialYCheckbox = (RuntimePlatform.isMac()) ? CHECKBOX_PANEL_INITIAL_Y_MAC : CHECKBOX_PANEL_INITIAL_Y_NON_MAC;

        WmiSpringUtilities.makeCompactGrid(m_checkBoxPanel,
                m_numberOfCheckboxRows, CHECKBOX_PANEL_COLUMNS,		// rows, cols
                CHECKBOX_PANEL_INITIAL_X, initialYCheckbox,			// initX, initY
                CHECKBOX_PANEL_PADDING_X, CHECKBOX_PANEL_PADDING_Y);	// xPad, yPad

        this.add(m_chooserPanel);
        this.add(m_checkBoxPanel);
    }


    /**
     * Displays the current setting for Inline vs. Window plotting. Allows the
     * user to change this setting.
     */
    private class PlotPanel implements OptionsPanel {
        private final static String PLOT_DEVICE = "PlotDevice";
        private final static String INLINE = "inline";
        private final static String WINDOW = "window";

        protected JComboBox m_plotDisplayComboBox;

        protected PlotPanel() {
            String[] plotDisplay = {
                    getResource("Inline"),
                    getResource("Window")
            };

            m_plotDisplayComboBox = new JComboBox(plotDisplay);
            // Caps the combo box at its preferred size so a layout honouring maximum sizes does
            // not widen it.
            m_plotDisplayComboBox.setMaximumSize(m_plotDisplayComboBox.getPreferredSize());

            JLabel label = m_parent.createDialogLabel("Plot_Display");
            // Trailing alignment puts the label text against its combo box; setLabelFor ties the
            // label to that control.
            label.setHorizontalAlignment(SwingConstants.TRAILING);
            label.setLabelFor(m_plotDisplayComboBox);

            m_chooserPanel.add(label);
            m_chooserPanel.add(m_plotDisplayComboBox);
            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            // Only the exact value "window" selects Window (index 1); any other string selects
            // Inline (index 0), matching the array order above.
            if (getOption(this, PLOT_DEVICE).equals(WINDOW)) {
                m_plotDisplayComboBox.setSelectedIndex(1);
            } else {
                m_plotDisplayComboBox.setSelectedIndex(0);
            }
        }

        public boolean savePanel() {
            // Index 0 saves "inline"; every other index, including -1 for no selection, saves
            // "window".
            String plotValue = WINDOW;

            if (m_plotDisplayComboBox.getSelectedIndex() == 0) {
                plotValue = INLINE;
            }
            setOption(this, PLOT_DEVICE, plotValue);

            return true;
        }

        public String getSectionName() {
            return "Worksheets";
        }
    }

    /**
     * This model sets the 2D Plot legend display
     */
    private class TwoDPlotLegendsPanel implements OptionsPanel {

        private static final String DISPLAY_2D_LEGENDS = "Display 2-D Legends";

        protected JCheckBox m_twoDLegendCheckBox;

        protected TwoDPlotLegendsPanel() {

            m_twoDLegendCheckBox = m_parent.createDialogCheckBox("Display_2D_Legends");
            m_checkBoxPanel.add(m_twoDLegendCheckBox);
            m_numberOfCheckboxRows++;
        }

        // The value can be "true" or "false".
        public void loadPanel() {

            String showLegend = getOption(this, DISPLAY_2D_LEGENDS);

            // Only the exact string "true" ticks the box; a missing or different value leaves it
            // clear, and saving then writes "false".
            m_twoDLegendCheckBox.setSelected("true".equals(showLegend));
        }

        public boolean savePanel() {

            String showLegend = (m_twoDLegendCheckBox.isSelected() ? "true" : "false");

            setOption(this, DISPLAY_2D_LEGENDS, showLegend);

            return true;
        }

        public String getSectionName() {
            return "Worksheets";
        }
    }

    /**
     * This model sets the Plot rendering pipeline
     */
    private class HardwareAcceleratedPlotPanel implements OptionsPanel {
        private static final String PLOT_RENDERER = "PlotRenderer";

        protected JCheckBox m_plotCheckBox;

        protected HardwareAcceleratedPlotPanel() {

            m_plotCheckBox = m_parent.createDialogCheckBox("Use_Hardware_Accel");
            m_checkBoxPanel.add(m_plotCheckBox);
            m_numberOfCheckboxRows++;
        }

        // The value can be "SOFTWARE" or "HARDWARE".
        public void loadPanel() {
            // Disable the hardware plotting checkbox for MDI only.
            if (MapleApp.getInstance().hasMultiDocumentInterface()) {
                m_plotCheckBox.setEnabled(false);
            }

            // Case-sensitive match; a missing value or any other text shows the box clear, which
            // savePanel then stores as "SOFTWARE".
            boolean useHardwarePipeline =
                    "HARDWARE".equals(getOption(this, PLOT_RENDERER));

            m_plotCheckBox.setSelected(useHardwarePipeline);
        }

        public boolean savePanel() {

            String plotChoice = (m_plotCheckBox.isSelected() ? "HARDWARE" : "SOFTWARE");

            setOption(this, PLOT_RENDERER, plotChoice);

            return true;
        }

        public String getSectionName() {
            return "Worksheets";
        }
    }

    /**
     * This model sets the worksheet "Do Not Use Cached Images" option
     */
    private class UseCachedImagesPanel implements OptionsPanel {

        private static final String USE_CACHED_IMAGES = "Do Not Use Cached Images";

        protected JCheckBox m_insertCheckBox;

        protected UseCachedImagesPanel() {

            m_insertCheckBox = m_parent.createDialogCheckBox("Do_Not_Use_Cached_Images");
            String toolTipString = getResource("Do_Not_Use_Cached_Images.Tip");
            // The tooltip is set only when getResource returns a non-null string.
            if (toolTipString != null) {
                m_insertCheckBox.setToolTipText(toolTipString);
            }

            m_checkBoxPanel.add(m_insertCheckBox);
            m_numberOfCheckboxRows++;
        }

        public String getSectionName() {
            return "Worksheets";
        }

        // The value can be "true" or "false".
        public void loadPanel() {

            String doNotUseCachedImages = getOption(this, USE_CACHED_IMAGES);

            // A ticked box means cached images are not used, since the stored flag is the negative
            // option.
            m_insertCheckBox.setSelected("true".equals(doNotUseCachedImages));
        }

        /* (non-Javadoc)
         * @see com.tallezo.worksheet.command.tool.newoptions.OptionsPanel#savePanel()
         */
        public boolean savePanel() {

            String doNotUseCachedImages = (m_insertCheckBox.isSelected() ? "true" : "false");

            setOption(this, USE_CACHED_IMAGES, doNotUseCachedImages);

            return true;
        }
    }

    /**
     * This model sets the worksheet "Insert Mode" option
     */
    private class InsertModePanel implements OptionsPanel {

        private static final String INSERT_MODE = "InsertMode";

        protected JCheckBox m_insertCheckBox;

        protected InsertModePanel() {

            m_insertCheckBox = m_parent.createDialogCheckBox("Insert_Mode");

            m_checkBoxPanel.add(m_insertCheckBox);
            m_numberOfCheckboxRows++;
        }

        public void loadPanel() {

            String insertMode = getOption(this, INSERT_MODE);

            // Only "true" ticks the box; saving always writes "true" or "false", so a missing
            // value becomes "false" after one save.
            m_insertCheckBox.setSelected("true".equals(insertMode));
        }

        /* (non-Javadoc)
         * @see com.tallezo.worksheet.command.tool.newoptions.OptionsPanel#savePanel()
         */
        public boolean savePanel() {

            String insertMode = (m_insertCheckBox.isSelected() ? "true" : "false");

            setOption(this, INSERT_MODE, insertMode);

            return true;
        }

        public String getSectionName() {
            return "Worksheets";
        }
    }


    /**
     * This model sets the worksheet "Replace Output" option
     */
    private class ReplaceOutputPanel implements OptionsPanel {

        private static final String REPLACE_OUTPUT = "ReplaceOutput";

        protected JCheckBox m_replaceCheckBox;

        protected ReplaceOutputPanel() {

            m_replaceCheckBox = m_parent.createDialogCheckBox("Replace_Output");

            m_checkBoxPanel.add(m_replaceCheckBox);
            m_numberOfCheckboxRows++;
        }

        public void loadPanel() {

            String replaceOutput = getOption(this, REPLACE_OUTPUT);

            // Same exact-"true" test as the other checkbox handlers.
            m_replaceCheckBox.setSelected("true".equals(replaceOutput));
        }

        /* (non-Javadoc)
         * @see com.tallezo.worksheet.command.tool.newoptions.OptionsPanel#savePanel()
         */
        public boolean savePanel() {

            String replaceOutput = (m_replaceCheckBox.isSelected() ? "true" : "false");

            setOption(this, REPLACE_OUTPUT, replaceOutput);

            return true;
        }

        public String getSectionName() {
            return "Worksheets";
        }
    }


    /**
     * Outputs the readable form of the assumed variables. A value of 0 outputs no annotation, 1 outputs
     * trailing tildes, and 2 outputs phrases.
     * Sets the Assumed Variables Annotation field
     */
    private class AssumedVariablesPanel implements OptionsPanel {
        private final static String SHOW_ASSUMED = "ShowAssumed";

        protected JComboBox m_assumedVariablesComboBox;

        /**
         * The array order is the stored encoding: index 0, 1 and 2 are what savePanel writes.
         */
        protected AssumedVariablesPanel() {
            /* The array 'assumedVariablesSetting' is a String list of the three settings for assumed	*
             * variables annotation.																	*/
            String[] assumedVariablesSetting = {
                    getResource("No_Annotation"),
                    getResource("Trailing_Tildes"),
                    getResource("Phrase")
            };

            m_assumedVariablesComboBox = new JComboBox(assumedVariablesSetting);
            m_assumedVariablesComboBox.setMaximumSize(m_assumedVariablesComboBox.getPreferredSize());

            JLabel label = m_parent.createDialogLabel("Assumed_Variables");
            label.setHorizontalAlignment(SwingConstants.TRAILING);
            label.setLabelFor(m_assumedVariablesComboBox);

            m_chooserPanel.add(label);
            m_chooserPanel.add(m_assumedVariablesComboBox);
            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            String option = getOption(this, SHOW_ASSUMED);
            // A missing value gives 0; otherwise the text must parse as an integer, for example
            // "2" selects Phrase. Non-numeric text throws NumberFormatException, and a number
            // outside 0 to 2 makes setSelectedIndex throw IllegalArgumentException.
            int optionValue = (option == null) ? 0 : Integer.valueOf(option).intValue();

            m_assumedVariablesComboBox.setSelectedIndex(optionValue);
        }

        public boolean savePanel() {
            // The selected index is stored as decimal text, so reordering the array would change
            // what stored values mean.
            String assumedAnnotationValue = String.valueOf(m_assumedVariablesComboBox.getSelectedIndex());
            setOption(this, SHOW_ASSUMED, assumedAnnotationValue);

            return true;
        }

        public String getSectionName() {
            return "Worksheets";
        }
    }

    /**
     * A toggle switch stating the format for output with a 0 being Maple Notation, 1 specifying Character
     * Notation, 2 specifying Typeset/2D Math Notation, and 3 signifying Standard Math Notation
     * Sets the Output Display field
     */
    private class OutputDisplayPanel implements OptionsPanel {
        private final static String PRETTY_PRINT = "PrettyPrint";

        protected JComboBox m_outputDisplayComboBox;

        protected OutputDisplayPanel() {
            // Array order matches the stored values 0 to 3 that loadPanel reads and savePanel
            // writes.
            String[] outputDisplaySetting = {
                    getResource("Maple_Notation"),
                    getResource("Character_Notation"),
                    getResource("Typeset_Notation"),
                    getResource("Standard_Math_Notation")
            };

            m_outputDisplayComboBox = new JComboBox(outputDisplaySetting);
            m_outputDisplayComboBox.setMaximumSize(m_outputDisplayComboBox.getPreferredSize());

            JLabel label = m_parent.createDialogLabel("Output_Display");
            label.setHorizontalAlignment(SwingConstants.TRAILING);
            label.setLabelFor(m_outputDisplayComboBox);

            m_chooserPanel.add(label);
            m_chooserPanel.add(m_outputDisplayComboBox);
            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            String option = getOption(this, PRETTY_PRINT);
            // Missing gives 0; for example "2" selects Typeset_Notation. Values outside 0 to 3 or
            // non-numeric text throw as in the assumed variables handler.
            int optionValue = (option == null) ? 0 : Integer.valueOf(option).intValue();

            m_outputDisplayComboBox.setSelectedIndex(optionValue);
        }

        public boolean savePanel() {
            String outputValue = String.valueOf(m_outputDisplayComboBox.getSelectedIndex());
            setOption(this, PRETTY_PRINT, outputValue);

            return true;
        }

        public String getSectionName() {
            return "Worksheets";
        }
    }

    /**
     * This panel contains the combo box which has 2 values - Maple notation, or standard math notation.
     * Sets the "Typeset Input" option.
     */
    private class InputDisplayPanel implements OptionsPanel {
        private final static String TYPESET_INPUT = "Typeset Input";
        /**
         * The option is stored as a boolean string: "false" is index 0 and "true" is index 1.
         */
        private final static String MAPLE_NOTATION = "false";
        private final static String STANDARDMATH_NOTATION = "true";

        protected JComboBox m_inputDisplayComboBox;

        protected InputDisplayPanel() {
            String[] inputDisplaySetting = {
                    getResource("Maple_Notation"),
                    getResource("Standard_Math_Notation")
            };

            m_inputDisplayComboBox = new JComboBox(inputDisplaySetting);
            m_inputDisplayComboBox.setMaximumSize(m_inputDisplayComboBox.getPreferredSize());

            JLabel label = m_parent.createDialogLabel("Input_Display");
            label.setHorizontalAlignment(SwingConstants.TRAILING);
            label.setLabelFor(m_inputDisplayComboBox);

            m_chooserPanel.add(label);
            m_chooserPanel.add(m_inputDisplayComboBox);
            m_numberOfChooserRows++;
        }

        public void loadPanel() {
            // Only the exact value "true" selects standard math notation; any other string selects
            // Maple notation.
            if (getOption(this, TYPESET_INPUT).equals(STANDARDMATH_NOTATION)) {
                m_inputDisplayComboBox.setSelectedIndex(1);
            } else {
                m_inputDisplayComboBox.setSelectedIndex(0);
            }
        }

        public boolean savePanel() {
            String inputValue = STANDARDMATH_NOTATION;

            // Index 0 saves "false"; every other index, including -1 for no selection, saves
            // "true".
            if (m_inputDisplayComboBox.getSelectedIndex() == 0) {
                inputValue = MAPLE_NOTATION;
            }
            setOption(this, TYPESET_INPUT, inputValue);

            return true;
        }

        public String getSectionName() {
            return "Worksheets";
        }
    }
}
