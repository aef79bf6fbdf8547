/*
 * Motif look-and-feel file chooser UI that keeps the approve button disabled until the file name
 * field holds non-blank text, rechecking after each key release and each programmatic name change.
 */
package com.tallezo.worksheet.application;

import com.sun.java.swing.plaf.motif.MotifFileChooserUI;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.plaf.ComponentUI;

public class WmiMotifFileChooserUI extends MotifFileChooserUI
{

    public WmiMotifFileChooserUI(JFileChooser filechooser)
    {
        super(filechooser);
    }

    public static ComponentUI createUI(JComponent c)
    {
        return new WmiMotifFileChooserUI((JFileChooser) c);
    }

    /**
     * Trimming means a name like " " counts as empty and disables the button.
     */
    protected void updateApproveButton(String selectedFile)
    {
        JButton approveButton = this.getApproveButton(this.getFileChooser());
        if (approveButton != null)
        {
            approveButton.setEnabled(selectedFile != null && selectedFile.trim().length() > 0);
        }
    }

    public void installComponents(JFileChooser fc)
    {
        super.installComponents(fc);
        try
        {
            // The inherited protected field is used directly; any failure here is swallowed,
            // leaving the chooser without the key listener.
            final JTextField field = filenameTextField;
            // Passing null starts the button disabled before anything is typed.
            updateApproveButton(null);
            filenameTextField.addKeyListener(new KeyAdapter()
            {
                public void keyReleased(KeyEvent e)
                {
                    updateApproveButton(field.getText());
                }
            });
        }
        catch (Exception e)
        {

        }
    }

    public void setFileName(String fileName)
    {
        // Null names are ignored rather than clearing the field.
        if (fileName != null)
        {
            super.setFileName(fileName);
            updateApproveButton(fileName);
        }
    }
}
