/*
 * Presents one grid row for a node-limit setting: a checkbox, a right-aligned field, and a 1x1
 * filler in the third column. Checking the box enables the field and fills in 1000000, and
 * unchecking disables and empties it. load treats the limit as on unless the flag is exactly
 * "false", and it falls back to 1000000 for a missing, negative or unparsable limit. save
 * validates and writes the flag and the field text.
 */
package com.tallezo.worksheet.controller.tools.options;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class NodeLimitItem implements OptionItem {
    protected JTextField nodeLimitField;
    protected JCheckBox nodeLimitBox;
    private final NumericsOptionsPanel outer;

    protected NodeLimitItem(NumericsOptionsPanel outer) {
        this.outer = outer;
        this.nodeLimitField = null;
        this.nodeLimitBox = null;
        this.nodeLimitBox = outer.dialog.newCheckBox("Node_Limits");
        this.nodeLimitBox.addItemListener(new ItemListener() {
            private final NodeLimitItem owner;

            {
                this.owner = NodeLimitItem.this;
            }

            public void itemStateChanged(ItemEvent event) {
                this.owner.updateEnabled();
            }
        });
        this.nodeLimitField = new JTextField();
        this.nodeLimitField.setMaximumSize(this.nodeLimitField.getPreferredSize());
        this.nodeLimitField.setHorizontalAlignment(SwingConstants.RIGHT);
        this.nodeLimitField.addKeyListener(new KeyListener() {
            private final NodeLimitItem owner;

            {
                this.owner = NodeLimitItem.this;
            }

            public void keyTyped(KeyEvent event) {
            }

            // Enter shows any validation error at once, ignoring the result, then moves focus to
            // the dialog's default component.
            public void keyPressed(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                    this.owner.validate();
                    NodeLimitItem.getOuter(this.owner).dialog.focusDefault();
                }

            }

            public void keyReleased(KeyEvent event) {
            }
        });
        Dimension filler = new Dimension(1, 1);
        NumericsOptionsPanel.getPanel(outer).add(this.nodeLimitBox);
        NumericsOptionsPanel.getPanel(outer).add(this.nodeLimitField);
        // The filler stands in for a third component so the row keeps the grid's three columns;
        // rowCount rises by one to match.
        NumericsOptionsPanel.getPanel(outer).add(new Box.Filler(filler, filler, filler));
        outer.rowCount++;
    }

    protected boolean validate() {
        boolean result = true;
        // Only a checked box needs a number; negatives and unparsable text both show the same
        // error with the abbreviated text, as with "-5" and "abc".
        if (this.nodeLimitBox.isSelected()) {
            String value = this.nodeLimitField.getText();

            try {
                int intValue = Integer.parseInt(value);
                if (intValue < 0) {
                    result = false;
                    this.outer.dialog.showError("Node_Digits", (Object) this.outer.abbreviate(value));
                }
            } catch (NumberFormatException nfe) {
                result = false;
                this.outer.dialog.showError("Node_Digits", (Object) this.outer.abbreviate(value));
            }
        }

        return result;
    }

    protected void updateEnabled() {
        if (this.nodeLimitBox.isSelected()) {
            this.nodeLimitField.setEnabled(true);
            // Checking the box always replaces the text with the default, so an earlier entry is
            // lost when the box is toggled off and on.
            this.nodeLimitField.setText(Integer.toString(1000000));
        } else {
            this.nodeLimitField.setEnabled(false);
            this.nodeLimitField.setText("");
        }

    }

    public String getTitle() {
        return "Numerics";
    }

    public void load() {
        String enable = this.outer.getOption(this, "Node Limit Enabled");
        String value = this.outer.getOption(this, "Node Limit");
        boolean enabled = true;
        // A null flag counts as enabled, so the limit is on by default.
        if (enable != null && enable.equals("false")) {
            enabled = false;
        }

        // If this changes the state, the listener runs updateEnabled, which writes the default or
        // empties the field before the stored value is applied below.
        this.nodeLimitBox.setSelected(enabled);
        if (enabled) {
            int intValue;
            try {
                // A stored "250" is kept, while "-5", "abc" or null become 1000000.
                intValue = Integer.parseInt(value);
                if (intValue < 0) {
                    value = Integer.toString(1000000);
                }
            } catch (NumberFormatException nfe) {
                value = Integer.toString(1000000);
            }

            this.nodeLimitField.setText(value);
        }

    }

    public boolean save() {
        boolean result = this.validate();
        if (result) {
            // Boolean.toString yields "true" or "false", the text load compares against; when the
            // box is unchecked the field is normally empty, so an empty limit is stored.
            String enable = Boolean.toString(this.nodeLimitBox.isSelected());
            String value = this.nodeLimitField.getText();
            this.outer.setOption(this, "Node Limit Enabled", enable);
            this.outer.setOption(this, "Node Limit", value);
        }

        return result;
    }

    static NumericsOptionsPanel getOuter(NodeLimitItem item) {
        return item.outer;
    }
}
