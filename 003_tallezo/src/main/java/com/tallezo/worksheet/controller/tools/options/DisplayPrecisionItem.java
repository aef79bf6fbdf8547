/*
 * Presents one grid row for the display-precision setting: a checkbox, a right-aligned field for
 * the number of places, and a label. load reads the precision and its on/off flag, rewrites the
 * flag from the precision when it parses, and maps -1 to 10 for display. save validates and writes
 * both options back. The checkbox listener and load both call updateEnabled, so the field and
 * label are editable only while the box is checked.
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

class DisplayPrecisionItem implements OptionItem {
    protected JCheckBox displayBox;
    protected JTextField displayField;
    protected JLabel displayLabel;
    private final NumericsOptionsPanel outer;

    protected DisplayPrecisionItem(NumericsOptionsPanel outer) {
        this.outer = outer;
        this.displayBox = outer.dialog.newCheckBox("Display_Results");
        this.displayBox.addItemListener(new ItemListener() {
            private final DisplayPrecisionItem owner;

            {
                this.owner = DisplayPrecisionItem.this;
            }

            public void itemStateChanged(ItemEvent event) {
                this.owner.updateEnabled();
            }
        });
        this.displayField = new JTextField(4);
        this.displayField.setMaximumSize(this.displayField.getPreferredSize());
        this.displayField.setHorizontalAlignment(SwingConstants.RIGHT);
        this.displayField.addKeyListener(new KeyListener() {
            private final DisplayPrecisionItem owner;

            {
                this.owner = DisplayPrecisionItem.this;
            }

            public void keyTyped(KeyEvent event) {
            }

            // Enter validates just to show an error immediately; the result is ignored and focus
            // moves to the dialog's default component.
            public void keyPressed(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                    this.owner.validate();
                    DisplayPrecisionItem.getOuter(this.owner).dialog.focusDefault();
                }

            }

            public void keyReleased(KeyEvent event) {
            }
        });
        this.displayLabel = outer.dialog.newLabel("decimal_places");
        this.updateEnabled();
        // These three components make one row of the shared three-column grid, matched by the
        // single rowCount increment.
        NumericsOptionsPanel.getPanel(outer).add(this.displayBox);
        NumericsOptionsPanel.getPanel(outer).add(this.displayField);
        NumericsOptionsPanel.getPanel(outer).add(this.displayLabel);
        outer.rowCount++;
    }

    public void load() {
        String value = this.outer.getOption(this, "Display Precision");
        String enable = this.outer.getOption(this, "Set Display Precision");

        // When the stored precision parses, the flag option is rewritten from it: "5" stores
        // "true" and "-1" stores "false". A value that is not an integer, including null, leaves
        // the flag option untouched.
        try {
            int intValue = Integer.parseInt(value);
            if (intValue > -1) {
                this.outer.setOption(this, "Set Display Precision", "true");
            } else {
                this.outer.setOption(this, "Set Display Precision", "false");
            }
        } catch (NumberFormatException nfe) {
        }

        // Only the exact text "true" checks the box.
        boolean enabled = enable.equals("true");
        this.displayBox.setSelected(enabled);
        if (value == null) {
            value = "";
        }

        // -1 is shown as 10 in the field
        if (value.equals("-1")) {
            value = "10";
        }

        this.displayField.setText(value);
        // Needed because setSelected notifies the item listener only when the state changes.
        this.updateEnabled();
    }

    public boolean save() {
        // Options are written only after validation passes; an unchecked box skips validation, so
        // the field text is stored as it is, for example "10" after a loaded -1.
        boolean result = this.validate();
        if (result) {
            boolean enabled = this.displayBox.isSelected();
            String value = this.displayField.getText();
            this.outer.setOption(this, "Set Display Precision", (enabled ? "true" : "false"));
            this.outer.setOption(this, "Display Precision", (value != null ? value : ""));
        }

        return result;
    }

    public String getTitle() {
        return "Numerics";
    }

    protected boolean validate() {
        boolean result = true;
        // With the box checked the text must be an integer of 0 or more: "3" passes, "-2" shows
        // the minimum error, and "" or "x" fails parsing and shows the numeric error with the
        // abbreviated text.
        if (this.displayBox.isSelected()) {
            try {
                int precision = Integer.parseInt(this.displayField.getText());
                if (precision < 0) {
                    result = false;
                    this.outer.dialog.showError("Min_Display_Digits", (Object) Integer.toString(0));
                }
            } catch (NumberFormatException nfe) {
                result = false;
                this.outer.dialog.showError("Numeric_Display_Digits", new String[]{this.outer.abbreviate(this.displayField.getText()), Integer.toString(0)});
            }
        }

        return result;
    }

    protected void updateEnabled() {
        if (this.displayBox.isSelected()) {
            this.displayField.setEnabled(true);
            this.displayLabel.setEnabled(true);
        } else {
            this.displayField.setEnabled(false);
            this.displayLabel.setEnabled(false);
        }

    }

    /**
     * Static accessor the anonymous key listener uses to reach the owning panel.
     */
    static NumericsOptionsPanel getOuter(DisplayPrecisionItem item) {
        return item.outer;
    }
}
