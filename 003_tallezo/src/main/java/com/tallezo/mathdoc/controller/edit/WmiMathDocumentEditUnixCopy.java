package com.tallezo.mathdoc.controller.edit;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

/**
 * Performs a copy operation between the view and the "system selection" clipboard.
 *
 */
public class WmiMathDocumentEditUnixCopy extends WmiMathDocumentEditCopy
{

    /**
     * Copies to the system selection, using the parent's copy flow.
     */
    public WmiMathDocumentEditUnixCopy()
    {
        super("MathDoc.Edit.UnixCopy");
    }
    
    /**
     * Return the "system selection" clipboard.
     * 
     * @return The system selection
     */
    protected Clipboard getClipboard()
    {
        // Toolkit returns null where the platform has no system selection, and the copy then
        // beeps.
        return Toolkit.getDefaultToolkit().getSystemSelection();
    }
}
