/*
 * Message dialog with a single-line text field under the message. The field is created lazily, so
 * setText works before or after the message component is built. getText returns the field's text
 * only after a YES_OPTION result, and null otherwise.
 */
package com.tallezo.worksheet.dialog;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TextInputDialog extends MapleDialog {

    /**
     * Field width in columns, shared by all instances.
     */
    private static int columns = 25;

    protected JTextField textField;

    public TextInputDialog(String resourcePath) {
        super(resourcePath);
        this.mnemonicsEnabled = false;
    }

    protected JComponent createMessageComponent() {
        JPanel outer = new JPanel(new BorderLayout());
        outer.add(super.createMessageComponent(), BorderLayout.NORTH);
        this.ensureField();
        outer.add(this.textField, BorderLayout.SOUTH);
        return outer;
    }

    private void ensureField() {
        if (this.textField == null) {
            this.textField = new JTextField();
            this.textField.setColumns(columns);
        }
    }

    public String getText() {
        String retval = null;
        if (this.textField != null) {
            if (this.result == JOptionPane.YES_OPTION) {
                retval = this.textField.getText();
            }
        }
        return retval;
    }

    public void setText(String inputString) {
        this.ensureField();
        this.textField.setText(inputString);
        // A non-null value is fully selected, so typing replaces it; null just empties the field.
        if (inputString != null) {
            this.textField.setSelectionStart(0);
            this.textField.setSelectionEnd(inputString.length());
        }
    }

}
