package com.tallezo.worksheet.plaf;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * This class exists to provide an NPE hack to the JFileChooserUI class.
 */
public class MetalFileChooserUIHack extends MetalFileChooserUI {

    /**
     * The component must be a JFileChooser, or the cast throws ClassCastException.
     */
    public static ComponentUI createUI(JComponent c) {
        return new MetalFileChooserUIHack((JFileChooser)c);
    }

    public MetalFileChooserUIHack(JFileChooser x) {
        super(x);
    }

    /**
     * Passes the file name on only when it is not null.
     */
    public void setFileName(String fileName) {
        // A null name is dropped instead of forwarded to the Metal UI.
        if(fileName != null) {
            super.setFileName(fileName);
        }
    }
}
