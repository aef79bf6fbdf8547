/*
 * Presents one grid row of the numerics options: a checkbox that switches a calculation-digits
 * setting on, a short right-aligned text field for the digit count, and a label. load copies the
 * two stored options into the widgets, and save validates them and writes them back. validate runs
 * from save and also when Enter is pressed in the field. The checkbox listener and each load call
 * updateEnabled, so the field and label are editable only while the box is checked.
 */
package com.tallezo.worksheet.controller.tools.options;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class CalculationDigitsItem implements OptionItem {
    protected JCheckBox calculationBox;
    protected JTextField digitsField;
    protected JLabel digitsLabel;
    /**
     * Owning panel, used for its dialog, its shared grid panel and its getOption and setOption
     * calls.
     */
    private final NumericsOptionsPanel outer;

    protected CalculationDigitsItem(NumericsOptionsPanel outer) {
        this.outer = outer;

        this.calculationBox = outer.dialog.newCheckBox("Calculation");
        this.calculationBox.addItemListener(new ItemListener() {
            private final CalculationDigitsItem owner;

            {
                this.owner = CalculationDigitsItem.this;
            }

            public void itemStateChanged(ItemEvent event) {
                this.owner.updateEnabled();
            }
        });
        this.digitsField = new JTextField(4);
        this.digitsField.setMaximumSize(this.digitsField.getPreferredSize());
        this.digitsField.setHorizontalAlignment(SwingConstants.RIGHT);
        this.digitsField.addKeyListener(new KeyListener() {
            private final CalculationDigitsItem owner;

            {
                this.owner = CalculationDigitsItem.this;
            }

            public void keyTyped(KeyEvent event) {
            }

            public void keyPressed(KeyEvent event) {
                // Enter validates only to show any error at once; the result is ignored and focus
                // moves to the dialog's default component either way.
                if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                    this.owner.validate();
                    CalculationDigitsItem.getOuter(this.owner).dialog.focusDefault();
                }

            }

            public void keyReleased(KeyEvent event) {
            }
        });
        this.digitsLabel = outer.dialog.newLabel("significant_digits");
        this.updateEnabled();
        // The three add calls fill one three-column row of the shared grid, so rowCount must rise
        // by exactly one to match, since the panel sizes the grid from it.
        NumericsOptionsPanel.getPanel(outer).add(this.calculationBox);
        NumericsOptionsPanel.getPanel(outer).add(this.digitsField);
        NumericsOptionsPanel.getPanel(outer).add(this.digitsLabel);
        outer.rowCount++;
    }

    public void load() {
        String value = this.outer.getOption(this, "Calculation Digits");
        String enable = this.outer.getOption(this, "Set Calculation Digits");
        // Only the exact text "true" checks the box; any other value leaves it unchecked.
        this.calculationBox.setSelected(enable.equals("true"));
        this.digitsField.setText((value != null ? value : ""));
        // Called explicitly because setSelected fires the item listener only when the state
        // actually changes.
        this.updateEnabled();
    }

    public boolean save() {
        // Nothing is written unless validation passes; with the box unchecked validation is
        // skipped, so whatever text is in the field is stored as it stands.
        boolean result = this.validate();
        if (result) {
            boolean enabled = this.calculationBox.isSelected();
            String value = this.digitsField.getText();
            this.outer.setOption(this, "Set Calculation Digits", (enabled ? "true" : "false"));
            this.outer.setOption(this, "Calculation Digits", (value != null ? value : ""));
        }

        return result;
    }

    public String getTitle() {
        return "Numerics";
    }

    protected boolean validate() {
        boolean result = true;
        // Only a checked box needs a number, and integers from zero up pass: "12" is accepted,
        // "-3" shows the minimum error with 0 as its argument, and "abc" or an empty field fails
        // parsing and shows the numeric error with the abbreviated text.
        if (this.calculationBox.isSelected()) {
            try {
                int precision = Integer.parseInt(this.digitsField.getText());
                if (precision < 0) {
                    result = false;
                    this.outer.dialog.showError("Min_Calculation_Digits", (Object) Integer.toString(0));
                }
            } catch (NumberFormatException nfe) {
                result = false;
                this.outer.dialog.showError("Numeric_Calculation_Digits", new String[]{this.outer.abbreviate(this.digitsField.getText()), Integer.toString(0)});
            }
        }

        return result;
    }

    protected void updateEnabled() {
        if (this.calculationBox.isSelected()) {
            this.digitsField.setEnabled(true);
            this.digitsLabel.setEnabled(true);
        } else {
            this.digitsField.setEnabled(false);
            this.digitsLabel.setEnabled(false);
        }

    }

    /**
     * Static accessor the anonymous key listener uses to reach the owning panel's dialog.
     */
    static NumericsOptionsPanel getOuter(CalculationDigitsItem item) {
        return item.outer;
    }
}
