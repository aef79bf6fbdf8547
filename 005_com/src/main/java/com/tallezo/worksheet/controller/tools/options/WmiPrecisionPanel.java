/*
 * Builds the numeric options page from four inner sub-panels: display precision, calculation
 * digits, digit and term elision, and a node limit. Each sub-panel's constructor adds its check
 * boxes, text fields and labels into one shared three-column SpringLayout grid and counts the rows
 * it adds in m_numberOfChooserRows. The outer constructor creates that grid first, registers each
 * sub-panel in turn, and then lays out the grid using the final row count. Each sub-panel reads
 * string options into its controls with getOption and enables or clears fields as its check box
 * toggles. On save it checks for non-negative integers, reporting errors through the parent
 * dialog, before writing values back with setOption.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.WmiSpringUtilities;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/**
 * This panel handles output precision.
 *
 */
public class WmiPrecisionPanel extends WmiOptionsDialogPanel
{
    /**
     * Counts three-component rows in contents. Each sub-panel constructor increments it once per
     * row, giving 1 + 1 + 8 + 1 = 11 rows before the constructor passes it to makeCompactGrid.
     */
    protected int m_numberOfChooserRows = 0;

    /**
     * Constants for the layout of the panel
     */
    protected static int COLUMNS = 3;
    /**
     * These margins and gaps go to makeCompactGrid along with COLUMNS. COLUMNS must stay 3 because
     * every row below adds exactly three components, using Box.Filler where a row has fewer real
     * controls.
     */
    protected static int INITIAL_X = 8;
    protected static int INITIAL_Y = 4;
    protected static int PADDING_X = 4;
    protected static int PADDING_Y = 4;

    /**
     * Lowest accepted display precision: with 0, "0" passes and "-1" is rejected with
     * Min_Display_Digits.
     */
    private static final int DISPLAY_RESULT_MIN = 0;

    /**
     * Shared grid that every sub-panel adds into. It is assigned in the outer constructor before
     * any sub-panel is built, because their constructors add to it directly.
     */
    private JPanel contents;
    
    // sub-panel inner classes
    private class RoundCalculationPanel implements WmiOptionsPanel {
        protected JLabel m_roundLabel;

        protected JCheckBox m_calcCheckBox;

        protected JTextField m_calcTextField;

        protected JLabel m_digitsLabel;

        /**
         * Builds one row: check box, digits field and label. The item listener keeps the field and
         * label enabled in step with the box, and the first updateCalculationPanel call applies
         * the box's starting state before any event fires.
         */
        protected RoundCalculationPanel()
        {
            m_calcCheckBox = parentDialog.createDialogCheckBox("Calculation");
            m_calcCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e)
                {
                    updateCalculationPanel();
                }
            });

            // create a JTextField where the user enters the rounding digits
            m_calcTextField = new JTextField(4);
            // Pinning the maximum to the preferred size keeps the field at its four-column width
            // instead of letting the layout stretch it.
            m_calcTextField.setMaximumSize(m_calcTextField.getPreferredSize());
            m_calcTextField.setHorizontalAlignment(JTextField.RIGHT);
            m_calcTextField.addKeyListener(new KeyListener()
            {
                public void keyPressed(KeyEvent e)
                {
                    // Enter runs validation, which shows an error dialog for bad text, and then
                    // moves focus to OK whatever the result. Options are only written through
                    // savePanel.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        validateInput();
                        parentDialog.setFocusOnOK();
                    }
                }

                public void keyReleased(KeyEvent e)
                {
                }

                public void keyTyped(KeyEvent e)
                {
                }
            });

            m_digitsLabel = parentDialog.createDialogLabel("significant_digits");

            updateCalculationPanel();

            // The order check box, field, label fills the three grid columns of this row. Changing
            // it, or the number of adds, would shift every later row out of alignment.
            contents.add(m_calcCheckBox);
            contents.add(m_calcTextField);
            contents.add(m_digitsLabel);

            m_numberOfChooserRows++;
        }

        public void loadPanel()
        {
            String calcDigits = getOption(this, "Calculation Digits");
            String setCalcDigits = getOption(this, "Set Calculation Digits");

            // The box is selected only when the flag text is exactly "true"; any other text leaves
            // it cleared.
            m_calcCheckBox.setSelected(setCalcDigits.equals("true") ? true : false);
            // A missing digits option shows as an empty field. If the box is checked,
            // validateInput later rejects it, because parseInt of "" throws NumberFormatException.
            m_calcTextField.setText((calcDigits != null) ? calcDigits : "");
            updateCalculationPanel();
        }

        public boolean savePanel()
        {
            boolean saved = false;

            // Nothing is written unless validation passes, so a bad entry leaves both stored
            // options unchanged and the method returns false. With the box unchecked, validation
            // is skipped and the field text is stored as it stands, next to "false".
            if (validateInput()) {
                boolean checked = m_calcCheckBox.isSelected();
                String text = m_calcTextField.getText();

                setOption(this, "Set Calculation Digits",
                    (checked) ? "true" : "false");
                setOption(this, "Calculation Digits", (text != null) ? text : "");

                saved = true;
            }

            return saved;
        }

        /**
         * All four sub-panels return this same section name.
         */
        public String getSectionName()
        {
            return "Numerics";
        }

        protected boolean validateInput()
        {
            int value;
            boolean valid = true;
            // Only a checked box is validated. Example: "12" passes. "-3" shows
            // Min_Calculation_Digits with "0". "abc" or "" throws NumberFormatException and shows
            // Numeric_Calculation_Digits with the shortened text and "0". Zero itself is accepted.
            if (m_calcCheckBox.isSelected()) {
                try {
                    value = Integer.parseInt(m_calcTextField.getText());
                    if (value < 0) {
                        valid = false;
                        parentDialog.showOptionsError(
                            "Min_Calculation_Digits", Integer.toString(0));
                    }
                }
                catch (NumberFormatException nfe) {
                    valid = false;
                    String errorArgument = shortenErrorArgument(m_calcTextField.getText());
                    parentDialog.showOptionsError(
                        "Numeric_Calculation_Digits", new String[] {
                            errorArgument, Integer.toString(0)
                        });
                }
            }
            return valid;
        }

        protected void updateCalculationPanel()
        {
            // Toggling only enables or disables the controls. Unlike the elision and node-limit
            // rows, it leaves the entered text in place.
            if (m_calcCheckBox.isSelected()) {
                m_calcTextField.setEnabled(true);
                m_digitsLabel.setEnabled(true);
            }
            else {
                m_calcTextField.setEnabled(false);
                m_digitsLabel.setEnabled(false);
            }
        }
    }

    private class RoundScreenDisplayPanel implements WmiOptionsPanel {
        private static final String DECIMAL_PLACES_CHECKED = "Set Display Precision";

        private static final String HOW_MANY_DECIMAL_PLACES = "Display Precision";

        protected JLabel m_roundLabel;

        protected JCheckBox m_screenDisplayCheckBox;

        protected JTextField m_screenDisplayTextField;

        protected JLabel m_decimalLabel;

        /**
         * Follows the same one-row pattern as the calculation row: check box, right-aligned
         * four-column field and decimal places label, enabled together by
         * updateDisplayResultsPanel.
         */
        protected RoundScreenDisplayPanel()
        {
            m_screenDisplayCheckBox = parentDialog.createDialogCheckBox("Display_Results");
            m_screenDisplayCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e)
                {
                    updateDisplayResultsPanel();
                }
            });

            m_screenDisplayTextField = new JTextField(4);
            m_screenDisplayTextField.setMaximumSize(m_screenDisplayTextField.getPreferredSize());
            m_screenDisplayTextField.setHorizontalAlignment(JTextField.RIGHT);
            m_screenDisplayTextField.addKeyListener(new KeyListener()
            {
                public void keyPressed(KeyEvent e)
                {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        validateInput();
                        parentDialog.setFocusOnOK();
                    }
                }

                public void keyReleased(KeyEvent e)
                {
                }

                public void keyTyped(KeyEvent e)
                {
                }
            });

            m_decimalLabel = parentDialog.createDialogLabel("decimal_places");

            updateDisplayResultsPanel();

            contents.add(m_screenDisplayCheckBox);
            contents.add(m_screenDisplayTextField);
            contents.add(m_decimalLabel);

            m_numberOfChooserRows++;
        }

        public void loadPanel()
        {

            String displayPrecision = getOption(this, "Display Precision");
            String setDisplayPrecision = getOption(this,
                "Set Display Precision");

            try {

                // When the stored precision parses, the "Set Display Precision" option is
                // rewritten from its sign: "5" stores "true" and "-1" stores "false". The check
                // box below uses setDisplayPrecision, which was read before this write.
                int precision = Integer.parseInt(displayPrecision);

                // store whether a non-negative display precision is set
                if (precision > -1) {
                    setOption(this, "Set Display Precision", "true");
                }
                else {
                    setOption(this, "Set Display Precision", "false");
                }
            }
            catch (NumberFormatException e) {
                // a malformed display precision is left unchanged
            }

            boolean checked = setDisplayPrecision.equals("true");

            m_screenDisplayCheckBox.setSelected(checked);

            String precision = (displayPrecision != null) ? displayPrecision : "";

            // a display precision of -1 (automatic) is shown as 10
            if (precision.equals("-1")) {
                precision = "10";
            }

            m_screenDisplayTextField.setText(precision);

            // This runs after the text is set. The update only enables or disables, so the loaded
            // text survives either way.
            updateDisplayResultsPanel();
        }

        public boolean savePanel()
        {
            boolean saved = false;

            // Writes the flag as "true" or "false" and the field text unchanged. A stored "-1",
            // shown as "10", is saved back as "10" once this runs.
            if (validateInput()) {

                boolean checked = m_screenDisplayCheckBox.isSelected();
                String text = m_screenDisplayTextField.getText();

                setOption(this, "Set Display Precision", (checked) ? "true"
                        : "false");
                setOption(this, "Display Precision", (text != null) ? text : "");

                saved = true;
            }

            return saved;
        }

        public String getSectionName()
        {
            return "Numerics";
        }

        protected boolean validateInput()
        {
            int value;
            boolean valid = true;
            // Compares against DISPLAY_RESULT_MIN. "-2" gives Min_Display_Digits with "0", and "x"
            // gives Numeric_Display_Digits with the shortened text and "0".
            if (m_screenDisplayCheckBox.isSelected()) {
                try {
                    value = Integer.parseInt(m_screenDisplayTextField.getText());
                    if (value < DISPLAY_RESULT_MIN) {
                        valid = false;
                        parentDialog.showOptionsError(
                                "Min_Display_Digits", Integer.toString(DISPLAY_RESULT_MIN));
                    }
                }
                catch (NumberFormatException nfe) {
                    valid = false;
                    String errorArgument = shortenErrorArgument(m_screenDisplayTextField.getText());
                    parentDialog.showOptionsError(
                        "Numeric_Display_Digits", new String[] {
                            errorArgument, Integer.toString(DISPLAY_RESULT_MIN)
                        });
                }
            }
            return valid;
        }

        protected void updateDisplayResultsPanel()
        {
            if (m_screenDisplayCheckBox.isSelected()) {
                m_screenDisplayTextField.setEnabled(true);
                m_decimalLabel.setEnabled(true);
            }
            else {
                m_screenDisplayTextField.setEnabled(false);
                m_decimalLabel.setEnabled(false);
            }
        }
    }

    private class ElisionPanel implements WmiOptionsPanel {
        private static final String ELISION_ERROR_KEY = "Elision_Positive_Error";

        /**
         * These defaults fill the fields whenever a group's box is turned on: threshold 1000, 100
         * before and 100 after.
         */
        private static final String THRESHOLD_DEFAULT = "1000";

        private static final String BEFORE_DEFAULT = "100";

        private static final String AFTER_DEFAULT = "100";

        protected JLabel m_enableLabel;

        protected JCheckBox m_digitsElisionCheckBox;

        protected JLabel m_digitsThresholdLabel;

        protected JTextField m_digitsThresholdTextField;

        protected JLabel m_digitsLeadingLabel;

        protected JTextField m_digitsLeadingTextField;

        protected JLabel m_digitsTrailingLabel;

        protected JTextField m_digitsTrailingTextField;

        protected JCheckBox m_termsElisionCheckBox;

        protected JLabel m_termsThresholdLabel;

        protected JTextField m_termsThresholdTextField;

        protected JLabel m_termsLeadingLabel;

        protected JTextField m_termsLeadingTextField;

        protected JLabel m_termsTrailingLabel;

        protected JTextField m_termsTrailingTextField;

        /**
         * Each group has three unit labels, one at the end of each value row. Separate instances
         * are needed because a Swing component can occupy only one place in a container.
         */
        protected JLabel[] m_digitsLabels = new JLabel[3];

        protected JLabel[] m_termsLabels = new JLabel[3];

        /**
         * Builds eight rows: a check box row followed by threshold, leading and trailing rows for
         * digits, then the same four for terms. Both listeners pass the event source, so one
         * updateElisionPanel handles either group.
         */
        protected ElisionPanel()
        {
            m_digitsElisionCheckBox = parentDialog.createDialogCheckBox("elision.name");
            m_termsElisionCheckBox = parentDialog.createDialogCheckBox(
                "elision.term.name");

            m_termsElisionCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e)
                {
                    Object source = e.getSource();
                    updateElisionPanel(source);
                }
            });

            m_digitsElisionCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e)
                {
                    Object source = e.getSource();
                    updateElisionPanel(source);
                }
            });

            m_digitsThresholdTextField = new JTextField(6);
            m_digitsThresholdTextField.setMaximumSize(m_digitsThresholdTextField.getPreferredSize());
            m_digitsThresholdTextField.setHorizontalAlignment(JTextField.RIGHT);
            m_digitsThresholdLabel = parentDialog.createDialogLabel("elision.threshold.label");
            // The label is right-aligned toward its field. setLabelFor ties it to the field so a
            // label mnemonic, if one is set, moves focus there.
            m_digitsThresholdLabel.setHorizontalAlignment(JLabel.TRAILING);
            m_digitsThresholdLabel.setLabelFor(m_digitsThresholdTextField);

            m_termsThresholdTextField = new JTextField(6);
            m_termsThresholdTextField.setMaximumSize(m_termsThresholdTextField.getPreferredSize());
            m_termsThresholdTextField.setHorizontalAlignment(JTextField.RIGHT);
            m_termsThresholdLabel = parentDialog.createDialogLabel(
                "elision.term.threshold.label");
            m_termsThresholdLabel.setHorizontalAlignment(JLabel.TRAILING);
            m_termsThresholdLabel.setLabelFor(m_termsThresholdTextField);

            m_digitsLeadingTextField = new JTextField(4);
            m_digitsLeadingTextField.setMaximumSize(m_digitsLeadingTextField.getPreferredSize());
            m_digitsLeadingTextField.setHorizontalAlignment(JTextField.RIGHT);
            m_digitsLeadingLabel = parentDialog.createDialogLabel("elision.digitsbefore.label");
            m_digitsLeadingLabel.setHorizontalAlignment(JLabel.TRAILING);
            m_digitsLeadingLabel.setLabelFor(m_digitsLeadingTextField);

            m_termsLeadingTextField = new JTextField(4);
            m_termsLeadingTextField.setMaximumSize(m_termsLeadingTextField.getPreferredSize());
            m_termsLeadingTextField.setHorizontalAlignment(JTextField.RIGHT);
            m_termsLeadingLabel = parentDialog.createDialogLabel("elision.termsbefore.label");
            m_termsLeadingLabel.setHorizontalAlignment(JLabel.TRAILING);
            m_termsLeadingLabel.setLabelFor(m_termsLeadingTextField);

            m_digitsTrailingTextField = new JTextField(4);
            m_digitsTrailingTextField.setMaximumSize(m_digitsTrailingTextField.getPreferredSize());
            m_digitsTrailingTextField.setHorizontalAlignment(JTextField.RIGHT);
            m_digitsTrailingLabel = parentDialog.createDialogLabel("elision.digitsafter.label");
            m_digitsTrailingLabel.setHorizontalAlignment(JLabel.TRAILING);
            m_digitsTrailingLabel.setLabelFor(m_digitsTrailingTextField);

            m_termsTrailingTextField = new JTextField(4);
            m_termsTrailingTextField.setMaximumSize(m_termsTrailingTextField.getPreferredSize());
            m_termsTrailingTextField.setHorizontalAlignment(JTextField.RIGHT);
            m_termsTrailingLabel = parentDialog.createDialogLabel("elision.termsafter.label");
            m_termsTrailingLabel.setHorizontalAlignment(JLabel.TRAILING);
            m_termsTrailingLabel.setLabelFor(m_termsTrailingTextField);

            for (int i = 0; i < m_digitsLabels.length; i++) {
                m_digitsLabels[i] = parentDialog.createDialogLabel("elision.digits.label");
            }

            for (int i = 0; i < m_termsLabels.length; i++) {
                m_termsLabels[i] = parentDialog.createDialogLabel("elision.terms.label");
            }

            // The 1x1 fillers take the second and third cells of each check box row, keeping every
            // row at exactly three components.
            Dimension min = new Dimension(1, 1);

            contents.add(m_digitsElisionCheckBox);
            contents.add(new Box.Filler(min, min, min));
            contents.add(new Box.Filler(min, min, min));
            m_numberOfChooserRows++;

            contents.add(m_digitsThresholdLabel);
            contents.add(m_digitsThresholdTextField);
            contents.add(m_digitsLabels[0]);
            m_numberOfChooserRows++;

            contents.add(m_digitsLeadingLabel);
            contents.add(m_digitsLeadingTextField);
            contents.add(m_digitsLabels[1]);
            m_numberOfChooserRows++;

            contents.add(m_digitsTrailingLabel);
            contents.add(m_digitsTrailingTextField);
            contents.add(m_digitsLabels[2]);
            m_numberOfChooserRows++;

            contents.add(m_termsElisionCheckBox);
            contents.add(new Box.Filler(min, min, min));
            contents.add(new Box.Filler(min, min, min));
            m_numberOfChooserRows++;

            contents.add(m_termsThresholdLabel);
            contents.add(m_termsThresholdTextField);
            contents.add(m_termsLabels[0]);
            m_numberOfChooserRows++;

            contents.add(m_termsLeadingLabel);
            contents.add(m_termsLeadingTextField);
            contents.add(m_termsLabels[1]);
            m_numberOfChooserRows++;

            contents.add(m_termsTrailingLabel);
            contents.add(m_termsTrailingTextField);
            contents.add(m_termsLabels[2]);
            m_numberOfChooserRows++;
        }

        public void loadPanel()
        {
            // Values start at -1 and are only shown when their group ends up enabled, so the -1
            // never reaches a field.
            int digitsThreshold = -1;
            int digitsBefore = -1;
            int digitsAfter = -1;

            int termsThreshold = -1;
            int termsBefore = -1;
            int termsAfter = -1;

            boolean digitsEnabled;

            boolean termsEnabled;

            String digitsThresholdString = getOption(this, "elision.threshold");
            String digitsBeforeString = getOption(this, "elision.before");
            String digitsAfterString = getOption(this, "elision.after");
            String termsThresholdString = getOption(this,
                "elision.term.threshold");
            String termsBeforeString = getOption(this, "elision.term.before");
            String termsAfterString = getOption(this, "elision.term.after");

            // The threshold text "infinity" marks a group as off. A null option counts as on here,
            // then fails parsing below, which turns the group off.
            digitsEnabled = !"infinity".equals(digitsThresholdString);
            termsEnabled = !"infinity".equals(termsThresholdString);

            // Elision on significant digits

            if (digitsEnabled) {

                // If any of the three values fails to parse, the whole group is disabled. For
                // example, threshold "500" with before "abc" gives a cleared box.
                try {
                    digitsThreshold = Integer.parseInt(digitsThresholdString);
                    digitsBefore = Integer.parseInt(digitsBeforeString);
                    digitsAfter = Integer.parseInt(digitsAfterString);
                }
                catch (Exception e) {
                    digitsEnabled = false;
                }

                // A threshold of Integer.MAX_VALUE is also treated as off, the same as "infinity".
                if (digitsThreshold == Integer.MAX_VALUE) {
                    digitsThreshold = 10000;
                    digitsEnabled = false;
                }
            }

            // Elision on terms

            if (termsEnabled) {
                try {
                    termsThreshold = Integer.parseInt(termsThresholdString);
                    termsBefore = Integer.parseInt(termsBeforeString);
                    termsAfter = Integer.parseInt(termsAfterString);
                }
                catch (Exception e) {
                    termsEnabled = false;
                }

                if (termsThreshold == Integer.MAX_VALUE) {
                    termsThreshold = 10000;
                    termsEnabled = false;
                }
            }

            // Order matters here. setSelected may fire the listener, and the explicit
            // updateElisionPanel call then resets the fields to defaults or blanks. Stored values
            // are copied in only afterwards, so a loaded threshold such as 2500 replaces the
            // default 1000 instead of being overwritten by it.
            m_termsElisionCheckBox.setSelected(termsEnabled);
            updateElisionPanel(m_termsElisionCheckBox);

            m_digitsElisionCheckBox.setSelected(digitsEnabled);
            updateElisionPanel(m_digitsElisionCheckBox);

            if (digitsEnabled) {
                m_digitsThresholdTextField.setText(Integer.toString(digitsThreshold));
                m_digitsLeadingTextField.setText(Integer.toString(digitsBefore));
                m_digitsTrailingTextField.setText(Integer.toString(digitsAfter));
            }

            if (termsEnabled) {
                m_termsThresholdTextField.setText(Integer.toString(termsThreshold));
                m_termsLeadingTextField.setText(Integer.toString(termsBefore));
                m_termsTrailingTextField.setText(Integer.toString(termsAfter));
            }
        }

        public boolean savePanel()
        {
            boolean saved = false;

            // Ensure that all of the values in this panel
            // are valid
            if (validateInput()) {
                // Update the significant digits elision
                // preferences
                if (m_digitsElisionCheckBox.isSelected()) {
                    // An unchecked group stores "infinity" as its threshold, which loadPanel reads
                    // back as off.
                    setOption(this, "elision.threshold",
                        m_digitsThresholdTextField.getText());
                }
                else {
                    setOption(this, "elision.threshold", "infinity");
                }
                // The before and after counts are written whether or not the group is on. When it
                // is off they hold whatever the disabled fields contain, which is empty once
                // updateElisionPanel has cleared them.
                setOption(this, "elision.before",
                    m_digitsLeadingTextField.getText());
                setOption(this, "elision.after",
                    m_digitsTrailingTextField.getText());

                // Update the terms elision preferences
                if (m_termsElisionCheckBox.isSelected()) {
                    setOption(this, "elision.term.threshold",
                        m_termsThresholdTextField.getText());
                }
                else {
                    setOption(this, "elision.term.threshold", "infinity");
                }
                setOption(this, "elision.term.before",
                    m_termsLeadingTextField.getText());
                setOption(this, "elision.term.after",
                    m_termsTrailingTextField.getText());

                saved = true;
            }

            return saved;
        }

        public String getSectionName()
        {
            return "Numerics";
        }

        /**
         * Toggling a box resets its group: on fills 1000, 100 and 100, and off blanks all three,
         * discarding typed values. Any source other than the digits box is handled as the terms
         * box.
         */
        protected void updateElisionPanel(Object source)
        {
            if (source == m_digitsElisionCheckBox) {
                boolean selected = m_digitsElisionCheckBox.isSelected();

                m_digitsThresholdLabel.setEnabled(selected);
                m_digitsThresholdTextField.setEnabled(selected);
                m_digitsLeadingLabel.setEnabled(selected);
                m_digitsLeadingTextField.setEnabled(selected);
                m_digitsTrailingLabel.setEnabled(selected);
                m_digitsTrailingTextField.setEnabled(selected);

                for (int i = 0; i < m_digitsLabels.length; i++) {
                    m_digitsLabels[i].setEnabled(selected);
                }

                if (selected) {
                    m_digitsThresholdTextField.setText(THRESHOLD_DEFAULT);
                    m_digitsLeadingTextField.setText(BEFORE_DEFAULT);
                    m_digitsTrailingTextField.setText(AFTER_DEFAULT);
                }
                else {
                    m_digitsThresholdTextField.setText("");
                    m_digitsLeadingTextField.setText("");
                    m_digitsTrailingTextField.setText("");
                }
            }
            else {
                boolean selected = m_termsElisionCheckBox.isSelected();

                m_termsThresholdLabel.setEnabled(selected);
                m_termsThresholdTextField.setEnabled(selected);
                m_termsLeadingLabel.setEnabled(selected);
                m_termsLeadingTextField.setEnabled(selected);
                m_termsTrailingLabel.setEnabled(selected);
                m_termsTrailingTextField.setEnabled(selected);

                for (int i = 0; i < m_termsLabels.length; i++) {
                    m_termsLabels[i].setEnabled(selected);
                }

                if (selected) {
                    m_termsThresholdTextField.setText(THRESHOLD_DEFAULT);
                    m_termsLeadingTextField.setText(BEFORE_DEFAULT);
                    m_termsTrailingTextField.setText(AFTER_DEFAULT);
                }
                else {
                    m_termsThresholdTextField.setText("");
                    m_termsLeadingTextField.setText("");
                    m_termsTrailingTextField.setText("");
                }
            }
        }

        /**
         * Checks up to six fields and stops at the first bad one, so at most one error dialog
         * appears. Terms are checked only when the digits group passed, and unchecked groups are
         * not validated at all.
         */
        private boolean validateInput()
        {
            // Assume that the input is valid
            boolean valid = true;

            String digitsThreshold;
            String digitsBefore;
            String digitsAfter;
            String termsThreshold;
            String termsBefore;
            String termsAfter;

            // Validate the values for the significant
            // digits elision, if enabled
            if (m_digitsElisionCheckBox.isSelected()) {
                digitsThreshold = m_digitsThresholdTextField.getText();
                digitsBefore = m_digitsLeadingTextField.getText();
                digitsAfter = m_digitsTrailingTextField.getText();

                // The label's displayed text is passed as the error argument, so the message names
                // the field at fault.
                valid = testElisionValue(m_digitsThresholdLabel.getText(), digitsThreshold);
                
                if (valid) {
                    valid = testElisionValue(m_digitsLeadingLabel.getText(), digitsBefore);
                }
                if (valid) {
                    valid = testElisionValue(m_digitsTrailingLabel.getText(), digitsAfter);
                }
            }

            // Validate the values for the terms elision,
            // if enabled
            if (valid && m_termsElisionCheckBox.isSelected()) {
                termsThreshold = m_termsThresholdTextField.getText();
                termsBefore = m_termsLeadingTextField.getText();
                termsAfter = m_termsTrailingTextField.getText();
                
                valid = testElisionValue(m_termsThresholdLabel.getText(), termsThreshold);
                
                if (valid) {
                    valid = testElisionValue(m_termsLeadingLabel.getText(), termsBefore);
                }
                if (valid) {
                    valid = testElisionValue(m_termsTrailingLabel.getText(), termsAfter);
                }
            }
           
            return valid;
        }
        
        /**
         * "infinity" is accepted without parsing. Any other text must be an integer of at least 0.
         * Example: "0" passes, while "-1" or "" fails and shows Elision_Positive_Error with the
         * label text.
         */
        private boolean testElisionValue (String key, String value) {
            boolean valid = true;
            if (!value.equals("infinity")) {
                int i;
                try {
                    i = Integer.parseInt(value);
                    if (i < 0) {
                        valid = false;
                    }
                } catch (NumberFormatException e) {
                    valid = false;
                }
                if (!valid) {
                    parentDialog.showOptionsError(ELISION_ERROR_KEY, key);
                }
            }
            return valid;
        }
    }

    /**
     * Constructor
     */
    public WmiPrecisionPanel(WmiOptionsDialog dialog)
    {
        super(dialog);

        // Stacks the single grid panel vertically inside this panel.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Install the individual sub-panels, each of which
        // manages different precision properties and adds
        // its rows to the shared grid
        contents = new JPanel(new SpringLayout());
        // Registration order is row order: display, calculation, elision, node limit. Each
        // sub-panel constructor adds to contents and increments m_numberOfChooserRows, so contents
        // must already exist at this point.
        WmiPrecisionPanel.this.registerPanel(new RoundScreenDisplayPanel());
        WmiPrecisionPanel.this.registerPanel(new RoundCalculationPanel());
        WmiPrecisionPanel.this.registerPanel(new ElisionPanel());
        WmiPrecisionPanel.this.registerPanel(new NodeLimitPanel());
        // This runs only after every sub-panel is built, because it needs the final row count: 11
        // rows of 3 columns, 33 components.
        WmiSpringUtilities.makeCompactGrid(contents, m_numberOfChooserRows, COLUMNS, INITIAL_X, INITIAL_Y, PADDING_X, PADDING_Y);
        add(contents);
    }

    private class NodeLimitPanel implements WmiOptionsPanel
    {
        protected static final String NODE_DIGITS = "Node_Digits";

        protected static final String NODE_LIMIT = "Node_Limits";
        protected static final String NODE_LIMIT_PREFIX = "Node_Limit_Prefix";
        protected static final String NODE_LIMIT_SUFFIX = "Node_Limit_Suffix";

        /**
         * This value goes into the field when the box is turned on. loadPanel also substitutes it
         * for a negative or unparsable stored limit.
         */
        protected static final int NODE_LIMIT_DEFAULT = 1000000;
        protected static final int NODE_LIMIT_MIN = 0;

        protected JTextField nodeField = null;
        protected JCheckBox nodeCheck = null;

        protected NodeLimitPanel()
        {
            nodeCheck = parentDialog.createDialogCheckBox(NODE_LIMIT);
            nodeCheck.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e)
                {
                    updateNodeLimitPanel();
                }
            });

            // No column count is given here, unlike the other fields, so the pinned maximum comes
            // from the empty field's preferred size.
            nodeField = new JTextField();
            nodeField.setMaximumSize(nodeField.getPreferredSize());
            nodeField.setHorizontalAlignment(JTextField.RIGHT);
            nodeField.addKeyListener(new KeyListener() {
                public void keyTyped(KeyEvent e)
                {
                }

                public void keyPressed(KeyEvent e)
                {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        validateInput();
                        parentDialog.setFocusOnOK();
                    }
                }

                public void keyReleased(KeyEvent e)
                {
                }
            });

            // One filler takes the third column, since this row has no unit label.
            Dimension min = new Dimension(1, 1);

            contents.add(nodeCheck);
            contents.add(nodeField);
            contents.add(new Box.Filler(min, min, min));
            m_numberOfChooserRows++;
        }

        /**
         * Negative and non-numeric entries share the Node_Digits message with the shortened text.
         * "0" passes; "-1" and "1e6" fail.
         */
        protected boolean validateInput()
        {
            boolean valid = true;
            int value;
            String errorArgument;

            if (nodeCheck.isSelected()) {
                errorArgument = nodeField.getText();

                try {
                    value = Integer.parseInt(errorArgument);

                    if (value < NODE_LIMIT_MIN) {
                        valid = false;
                        parentDialog.showOptionsError(
                            NODE_DIGITS, shortenErrorArgument(errorArgument));
                    }
                }
                catch (NumberFormatException nfe) {
                    valid = false;
                    parentDialog.showOptionsError(
                        NODE_DIGITS, shortenErrorArgument(errorArgument));
                }
            }

            return valid;
        }

        protected void updateNodeLimitPanel()
        {
            // Turning the box on always refills 1000000 and turning it off blanks the field, so
            // typed values are lost on each toggle.
            if (nodeCheck.isSelected()) {
                nodeField.setEnabled(true);
                nodeField.setText(Integer.toString(NODE_LIMIT_DEFAULT));
            }
            else {
                nodeField.setEnabled(false);
                nodeField.setText("");
            }
        }

        public String getSectionName()
        {
            return "Numerics";
        }

        public void loadPanel()
        {
            String enabledOption = getOption(this, "Node Limit Enabled");
            String limit = getOption(this, "Node Limit");
            boolean enabled = true;
            int value;

            // The limit is enabled unless the option is exactly "false". A missing option leaves
            // the box checked.
            if (enabledOption != null && enabledOption.equals("false")) {
                enabled = false;
            }

            nodeCheck.setSelected(enabled);
            // Example: a stored "-5" or "abc" shows "1000000", and a missing limit also fails
            // parsing and shows the default. Setting the text after setSelected keeps the
            // listener's default from replacing a valid stored limit.
            if (enabled) {
                try {
                    value = Integer.parseInt(limit);
                    if (value < NODE_LIMIT_MIN) {
                        limit = Integer.toString(NODE_LIMIT_DEFAULT);
                    }
                }
                catch (NumberFormatException e) {
                    limit = Integer.toString(NODE_LIMIT_DEFAULT);
                }

                nodeField.setText(limit);
            }
        }

        public boolean savePanel()
        {
            boolean saved = false;

            // Boolean.toString writes "true" or "false", matching the "false" test in loadPanel.
            // The limit text is written even when the box is off.
            if (validateInput()) {
                setOption(this, "Node Limit Enabled",
                    Boolean.toString(nodeCheck.isSelected()));
                setOption(this, "Node Limit", nodeField.getText());

                saved = true;
            }

            return saved;
        }
    }
}
