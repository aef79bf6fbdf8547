/*
 * Stand-in for the Windows look-and-feel file chooser UI that only the Windows JDK holds
 * (com.sun.java.swing.plaf.windows.WindowsFileChooserUI). Elsewhere the chooser is drawn by
 * Swing's own Metal file chooser UI, which gives the members the program's subclasses call.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.JFileChooser;
import javax.swing.plaf.metal.MetalFileChooserUI;

public class WindowsFileChooserUI extends MetalFileChooserUI {

    public WindowsFileChooserUI(JFileChooser filechooser) {
        super(filechooser);
    }
}
