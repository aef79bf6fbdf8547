/*
 * Metal look-and-feel file chooser UI that enables the approve button only while the file name
 * holds non-blank text, rechecked on each key release and each programmatic name change.
 */
package com.tallezo.worksheet.application;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

public class WmiMetalFileChooserUI extends MetalFileChooserUI
{

    public WmiMetalFileChooserUI(JFileChooser filechooser)
    {
        super(filechooser);
    }

    /**
     * Swing's UI lookup calls this static factory for the class registered under the FileChooserUI
     * key.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new WmiMetalFileChooserUI((JFileChooser) c);
    }

    protected void updateApproveButton(String selectedFile)
    {
        JButton approveButton = this.getApproveButton(this.getFileChooser());
        if (approveButton != null)
        {
            // A whitespace-only name such as "  " trims to length 0, so it disables the button
            // just as null does.
            approveButton.setEnabled(selectedFile != null && selectedFile.trim().length() > 0);
        }
    }

    public void installComponents(JFileChooser fc)
    {
        super.installComponents(fc);
        try
        {
            // The name field is located by position, as child 1 of the bottom panel's first child;
            // if the layout differs, the cast or index exception is swallowed and no listener is
            // added.
            JPanel sub = (JPanel) getBottomPanel().getComponent(0);
            final JTextField field = (JTextField) sub.getComponent(1);
            updateApproveButton(null);
            field.addKeyListener(new KeyAdapter()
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
        // A null name is dropped, so field and button keep their current state.
        if (fileName != null)
        {
            super.setFileName(fileName);
            updateApproveButton(fileName);
        }
    }
}
