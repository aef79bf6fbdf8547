/*
 * Graphical installer panel that collects a serial number in one text field. It validates the
 * number with SerialNumbersCheck before the user can move on. setupUI builds the components once,
 * panelIsDisplayed gives the field focus, and okToContinue either shows an error dialog and holds
 * the panel or stores the number and its class in installer variables.
 */
package com.Tallezo.ia.Installer;

import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class SerialNumbersPanel extends CustomCodePanel
{
    private JTextField textField;
    /**
     * Set on the first setupUI call so that later calls, when the panel is shown again, do not add
     * a second label and field.
     */
    private boolean inited;
    
    public boolean setupUI(final CustomCodePanelProxy proxy) {
        if (this.inited) {
            return true;
        }
        this.inited = true;
        // Axis 1 is BoxLayout.Y_AXIS, which stacks the label above the field; the 0.0 alignments
        // keep both flush left.
        this.setLayout(new BoxLayout(this, 1));
        final JLabel title = new JLabel("<html><font face=Dialog><b>Please enter the serial number.</b></font>");
        title.setAlignmentX(0.0f);
        this.add(title);
        this.textField = new JTextField();
        this.textField.setFont(new Font("Dialog", 0, 12));
        // The 24-pixel height cap stops BoxLayout from stretching the field vertically, while the
        // large width lets it fill the panel.
        this.textField.setMaximumSize(new Dimension(30000, 24));
        this.textField.setAlignmentX(0.0f);
        this.add(this.textField);
        return true;
    }
    
    public void panelIsDisplayed() {
        this.textField.requestFocus();
    }
    
    /**
     * Returning false keeps the user on this panel after the error dialog closes; returning true
     * lets the installer advance.
     */
    public boolean okToContinue() {
        final SerialNumbersCheck snCheck = new SerialNumbersCheck();
        final String serialNumClass = snCheck.Check(this.textField.getText());
        if (serialNumClass == "Invalid") {
            final String message = new String("Please enter a valid serial number.");
            final ZGStandardDialog error = new ZGStandardDialog("Maple 9.5", "Invalid serial number.", message);
            error.show();
            return false;
        }
        // The raw field text is stored, with no trimming.
        this.customCodePanelProxy.setVariable("$SERIAL_NUMBER$", this.textField.getText());
        this.customCodePanelProxy.setVariable("$SERIAL_NUMBER_CLASS$", serialNumClass);
        return true;
    }
    
    public String getTitle() {
        return "Enter Serial Number";
    }
}
