package com.tallezo.worksheet.plaf;

import com.sun.java.swing.plaf.motif.MotifFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * This class exists to provide an NPE hack to the JFileChooserUI class.
 */
public class MotifFileChooserUIHack extends MotifFileChooserUI {

    /**
     * The component must be a JFileChooser, or the cast throws ClassCastException.
     */
    public static ComponentUI createUI(JComponent c) {
        return new MotifFileChooserUIHack((JFileChooser)c);
    }

    public MotifFileChooserUIHack(JFileChooser x) {
        super(x);
    }

    /**
     * Passes the file name on only when it is not null.
     */
    public void setFileName(String fileName) {
        // A null name is dropped instead of forwarded to the Motif UI.
        if(fileName != null) {
            super.setFileName(fileName);
        }
    }
}
