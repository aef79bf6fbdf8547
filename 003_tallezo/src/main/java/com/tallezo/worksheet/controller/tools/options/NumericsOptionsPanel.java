/*
 * Builds the numerics options page as one SpringLayout grid of three columns, stacked vertically
 * inside the panel. Each option item created in the constructor adds its components to the shared
 * panel row by row, three per row, and increments rowCount once per row; the elision item is
 * defined inline here and contributes eight rows. The constructor lays out the grid from rowCount
 * only after every item is added, so the row count and component count must stay in step. Each
 * item registered with addItem has its own load, save and getTitle, while the panel supplies
 * getOption, setOption, abbreviate and the dialog used for widgets and error messages.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.SpringGrid;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

public class NumericsOptionsPanel extends OptionPanel {
    /**
     * Grid shape and padding passed to the compact grid layout; columnCount must equal the number
     * of components each item adds per row.
     */
    protected static int columnCount = 3;
    protected static int initialX = 8;
    protected static int initialY = 4;
    protected static int xPad = 4;
    protected static int yPad = 4;
    /**
     * Rows added so far; every item bumps it once for each three components it adds.
     */
    protected int rowCount = 0;
    /**
     * Shared grid container that the item classes reach through getPanel.
     */
    private JPanel panel;

    public NumericsOptionsPanel(OptionsDialog2 dialog) {
        super(dialog);
        // A vertical box, so the grid sits as one block inside this panel.
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        this.panel = new JPanel(new SpringLayout());

        // The order of the addItem calls fixes the row order in the grid: display precision,
        // calculation digits, the eight elision rows, then node limit.
        this.addItem(new DisplayPrecisionItem(this));
        this.addItem(new CalculationDigitsItem(this));

        // Inline item for elision settings with two independent groups: one for digits (threshold,
        // digits before, digits after) and one for terms (the same three for terms). Each group
        // has its own checkbox that enables its three fields and their labels.
        this.addItem(new OptionItem() {
            protected JCheckBox elisionBox;

            protected JLabel thresholdLabel;
            protected JTextField thresholdField;

            protected JLabel beforeLabel;
            protected JTextField beforeField;

            protected JLabel afterLabel;
            protected JTextField afterField;

            protected JCheckBox termBox;

            protected JLabel termThresholdLabel;
            protected JTextField termThresholdField;

            protected JLabel termBeforeLabel;
            protected JTextField termBeforeField;

            protected JLabel termAfterLabel;
            protected JTextField termAfterField;

            // Three unit labels per group, one for the third column of each of that group's field
            // rows.
            protected JLabel[] digitLabels = new JLabel[3];
            protected JLabel[] termLabels = new JLabel[3];

            {
                this.elisionBox = NumericsOptionsPanel.this.dialog.newCheckBox("elision.name");
                this.termBox = NumericsOptionsPanel.this.dialog.newCheckBox("elision.term.name");

                // Both checkboxes share updateEnabled, which uses the event source to decide which
                // group to toggle.
                this.termBox.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent event) {
                        Object source = event.getSource();
                        updateEnabled(source);
                    }
                });
                this.elisionBox.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent event) {
                        Object source = event.getSource();
                        updateEnabled(source);
                    }
                });

                this.thresholdLabel = NumericsOptionsPanel.this.dialog.newLabel("elision.threshold.label");
                this.thresholdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.thresholdLabel.setLabelFor(this.thresholdField);
                this.thresholdField = new JTextField(6);
                this.thresholdField.setMaximumSize(this.thresholdField.getPreferredSize());
                this.thresholdField.setHorizontalAlignment(SwingConstants.RIGHT);

                this.termThresholdLabel = NumericsOptionsPanel.this.dialog.newLabel("elision.term.threshold.label");
                this.termThresholdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.termThresholdLabel.setLabelFor(this.termThresholdField);
                this.termThresholdField = new JTextField(6);
                this.termThresholdField.setMaximumSize(this.termThresholdField.getPreferredSize());
                this.termThresholdField.setHorizontalAlignment(SwingConstants.RIGHT);

                this.beforeLabel = NumericsOptionsPanel.this.dialog.newLabel("elision.digitsbefore.label");
                this.beforeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.beforeLabel.setLabelFor(this.beforeField);
                this.beforeField = new JTextField(4);
                this.beforeField.setMaximumSize(this.beforeField.getPreferredSize());
                this.beforeField.setHorizontalAlignment(SwingConstants.RIGHT);

                this.termBeforeLabel = NumericsOptionsPanel.this.dialog.newLabel("elision.termsbefore.label");
                this.termBeforeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.termBeforeLabel.setLabelFor(this.termBeforeField);
                this.termBeforeField = new JTextField(4);
                this.termBeforeField.setMaximumSize(this.termBeforeField.getPreferredSize());
                this.termBeforeField.setHorizontalAlignment(SwingConstants.RIGHT);

                this.afterLabel = NumericsOptionsPanel.this.dialog.newLabel("elision.digitsafter.label");
                this.afterLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.afterLabel.setLabelFor(this.afterField);
                this.afterField = new JTextField(4);
                this.afterField.setMaximumSize(this.afterField.getPreferredSize());
                this.afterField.setHorizontalAlignment(SwingConstants.RIGHT);

                this.termAfterLabel = NumericsOptionsPanel.this.dialog.newLabel("elision.termsafter.label");
                this.termAfterLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.termAfterLabel.setLabelFor(this.termAfterField);
                this.termAfterField = new JTextField(4);
                this.termAfterField.setMaximumSize(this.termAfterField.getPreferredSize());
                this.termAfterField.setHorizontalAlignment(SwingConstants.RIGHT);

                // Each row needs its own label instance, since a Swing component can have only one
                // parent.
                for (int i = 0; i < this.digitLabels.length; i++) {
                    this.digitLabels[i] = NumericsOptionsPanel.this.dialog.newLabel("elision.digits.label");
                }

                for (int i = 0; i < this.termLabels.length; i++) {
                    this.termLabels[i] = NumericsOptionsPanel.this.dialog.newLabel("elision.terms.label");
                }

                // Eight rows are added: each checkbox row is padded with two 1x1 fillers to fill
                // three columns, and is followed by three label, field and unit rows for its
                // group.
                Dimension filler = new Dimension(1, 1);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.elisionBox);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(new Box.Filler(filler, filler, filler));
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(new Box.Filler(filler, filler, filler));
                NumericsOptionsPanel.this.rowCount++;

                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.thresholdLabel);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.thresholdField);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.digitLabels[0]);
                NumericsOptionsPanel.this.rowCount++;

                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.beforeLabel);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.beforeField);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.digitLabels[1]);
                NumericsOptionsPanel.this.rowCount++;

                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.afterLabel);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.afterField);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.digitLabels[2]);
                NumericsOptionsPanel.this.rowCount++;

                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termBox);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(new Box.Filler(filler, filler, filler));
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(new Box.Filler(filler, filler, filler));
                NumericsOptionsPanel.this.rowCount++;

                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termThresholdLabel);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termThresholdField);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termLabels[0]);
                NumericsOptionsPanel.this.rowCount++;

                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termBeforeLabel);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termBeforeField);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termLabels[1]);
                NumericsOptionsPanel.this.rowCount++;

                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termAfterLabel);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termAfterField);
                NumericsOptionsPanel.getPanel(NumericsOptionsPanel.this).add(this.termLabels[2]);
                NumericsOptionsPanel.this.rowCount++;
            }

            public void load() {
                String threshold = NumericsOptionsPanel.this.getOption(this, "elision.threshold");
                String before = NumericsOptionsPanel.this.getOption(this, "elision.before");
                String after = NumericsOptionsPanel.this.getOption(this, "elision.after");

                String ts = NumericsOptionsPanel.this.getOption(this, "elision.term.threshold");
                String tb = NumericsOptionsPanel.this.getOption(this, "elision.term.before");
                String ta = NumericsOptionsPanel.this.getOption(this, "elision.term.after");

                // -1 marks a value not yet parsed; it reaches a field only when its group stays
                // on, which requires all three parses to succeed.
                int thresholdInt = -1, beforeInt = -1, afterInt = -1;
                int tsInt = -1, tbInt = -1, taInt = -1;

                // The literal "infinity" as a threshold marks a group as switched off; any other
                // value is parsed below.
                boolean elideImmediate = !"infinity".equals(threshold);
                boolean elideAfter = !"infinity".equals(ts);

                if (elideImmediate) {
                    // If any of the three values is missing or not an integer, the group is
                    // treated as off.
                    try {
                        thresholdInt = Integer.parseInt(threshold);
                        beforeInt = Integer.parseInt(before);
                        afterInt = Integer.parseInt(after);
                    } catch (Exception e) {
                        elideImmediate = false;
                    }

                    // A threshold of Integer.MAX_VALUE also counts as off, so the group's box is
                    // left unchecked.
                    if (thresholdInt == Integer.MAX_VALUE) {
                        thresholdInt = 10000;
                        elideImmediate = false;
                    }
                }

                if (elideAfter) {
                    try {
                        tsInt = Integer.parseInt(ts);
                        tbInt = Integer.parseInt(tb);
                        taInt = Integer.parseInt(ta);
                    } catch (Exception e) {
                        elideAfter = false;
                    }

                    if (tsInt == Integer.MAX_VALUE) {
                        tsInt = 10000;
                        elideAfter = false;
                    }
                }

                // The group toggles run first because updateEnabled writes defaults of 1000, 100
                // and 100 into an enabled group or empties a disabled one. The stored numbers are
                // written afterwards so they replace those defaults; for example, stored values
                // 500, 20 and 30 with the group on end up as 500, 20 and 30.
                this.termBox.setSelected(elideAfter);
                // Called explicitly because setSelected notifies the listener only on a state
                // change.
                this.updateEnabled(this.termBox);
                this.elisionBox.setSelected(elideImmediate);
                this.updateEnabled(this.elisionBox);

                if (elideImmediate) {
                    this.thresholdField.setText(Integer.toString(thresholdInt));
                    this.beforeField.setText(Integer.toString(beforeInt));
                    this.afterField.setText(Integer.toString(afterInt));
                }

                if (elideAfter) {
                    this.termThresholdField.setText(Integer.toString(tsInt));
                    this.termBeforeField.setText(Integer.toString(tbInt));
                    this.termAfterField.setText(Integer.toString(taInt));
                }
            }

            // Nothing is written if validation fails, and save then returns false.
            public boolean save() {
                boolean result = false;

                if (this.validate()) {
                    // An unchecked group stores "infinity" as its threshold, the value load reads
                    // back as off.
                    if (this.elisionBox.isSelected()) {
                        NumericsOptionsPanel.this.setOption(this, "elision.threshold", this.thresholdField.getText());
                    } else {
                        NumericsOptionsPanel.this.setOption(this, "elision.threshold", "infinity");
                    }

                    // The before and after counts are written whatever the checkbox state; for an
                    // unchecked group these fields were emptied by updateEnabled, so empty text is
                    // usually stored.
                    NumericsOptionsPanel.this.setOption(this, "elision.before", this.beforeField.getText());
                    NumericsOptionsPanel.this.setOption(this, "elision.after", this.afterField.getText());

                    if (this.termBox.isSelected()) {
                        NumericsOptionsPanel.this.setOption(this, "elision.term.threshold", this.termThresholdField.getText());
                    } else {
                        NumericsOptionsPanel.this.setOption(this, "elision.term.threshold", "infinity");
                    }

                    NumericsOptionsPanel.this.setOption(this, "elision.term.before", this.termBeforeField.getText());
                    NumericsOptionsPanel.this.setOption(this, "elision.term.after", this.termAfterField.getText());

                    result = true;
                }

                return result;
            }

            public String getTitle() {
                return "Numerics";
            }

            // Any source other than elisionBox is treated as the term box. Enabling a group resets
            // its fields to 1000, 100 and 100, and disabling empties them, so toggling a box
            // discards whatever was typed.
            protected void updateEnabled(Object source) {
                boolean enabled;

                if (source == this.elisionBox) {
                    enabled = this.elisionBox.isSelected();
                    this.thresholdLabel.setEnabled(enabled);
                    this.thresholdField.setEnabled(enabled);
                    this.beforeLabel.setEnabled(enabled);
                    this.beforeField.setEnabled(enabled);
                    this.afterLabel.setEnabled(enabled);
                    this.afterField.setEnabled(enabled);
                    for (int i = 0; i < this.digitLabels.length; i++) {
                        this.digitLabels[i].setEnabled(enabled);
                    }

                    if (enabled) {
                        this.thresholdField.setText("1000");
                        this.beforeField.setText("100");
                        this.afterField.setText("100");
                    } else {
                        this.thresholdField.setText("");
                        this.beforeField.setText("");
                        this.afterField.setText("");
                    }
                } else {
                    enabled = this.termBox.isSelected();
                    this.termThresholdLabel.setEnabled(enabled);
                    this.termThresholdField.setEnabled(enabled);
                    this.termBeforeLabel.setEnabled(enabled);
                    this.termBeforeField.setEnabled(enabled);
                    this.termAfterLabel.setEnabled(enabled);
                    this.termAfterField.setEnabled(enabled);
                    for (int i = 0; i < this.termLabels.length; i++) {
                        this.termLabels[i].setEnabled(enabled);
                    }

                    if (enabled) {
                        this.termThresholdField.setText("1000");
                        this.termBeforeField.setText("100");
                        this.termAfterField.setText("100");
                    } else {
                        this.termThresholdField.setText("");
                        this.termBeforeField.setText("");
                        this.termAfterField.setText("");
                    }
                }
            }

            // Checks the digit group first and stops at the first failure, so at most one error
            // message is shown; the term group is checked only if the digit group passed or was
            // off.
            private boolean validate() {
                boolean result = true;

                if (this.elisionBox.isSelected()) {
                    String t = this.thresholdField.getText();
                    String b = this.beforeField.getText();
                    String a = this.afterField.getText();

                    result = this.validateNumber(this.thresholdLabel.getText(), t);
                    if (result) {
                        result = this.validateNumber(this.beforeLabel.getText(), b);
                    }
                    if (result) {
                        result = this.validateNumber(this.afterLabel.getText(), a);
                    }
                }

                if (result && this.termBox.isSelected()) {
                    String t = this.termThresholdField.getText();
                    String b = this.termBeforeField.getText();
                    String a = this.termAfterField.getText();

                    result = this.validateNumber(this.termThresholdLabel.getText(), t);
                    if (result) {
                        result = this.validateNumber(this.termBeforeLabel.getText(), b);
                    }
                    if (result) {
                        result = this.validateNumber(this.termAfterLabel.getText(), a);
                    }
                }

                return result;
            }

            // Accepts the literal "infinity" or an integer of 0 or more; anything else, including
            // an empty field, shows the positive-number error naming the field's label. For
            // example "0" and "infinity" pass, while "-1" and "" fail.
            private boolean validateNumber(String label, String n) {
                boolean valid = true;

                if (!n.equals("infinity")) {
                    try {
                        int number = Integer.parseInt(n);
                        if (number < 0) {
                            valid = false;
                        }
                    } catch (NumberFormatException e) {
                        valid = false;
                    }

                    if (!valid) {
                        NumericsOptionsPanel.this.dialog.showError("Elision_Positive_Error", (Object) label);
                    }
                }

                return valid;
            }
        });

        // The last item; with it the grid holds 11 rows, one each for display precision and
        // calculation digits, eight for elision and one for node limits, for 33 components in all.
        this.addItem(new NodeLimitItem(this));

        // Must run after all items are added, since rowCount is complete only then; the rows and
        // columns given here must cover exactly the components added to the panel.
        SpringGrid.makeCompactGrid(this.panel, this.rowCount, columnCount, initialX, initialY, xPad, yPad);
        this.add(this.panel);
    }

    /**
     * Static accessor the item classes use to add their components to the shared grid.
     */
    static JPanel getPanel(NumericsOptionsPanel outer) {
        return outer.panel;
    }
}
