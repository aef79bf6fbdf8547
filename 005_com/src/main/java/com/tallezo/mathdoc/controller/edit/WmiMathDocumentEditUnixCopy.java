package com.tallezo.mathdoc.controller.edit;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

/**
 * Mapping of "Edit.UnixCopy" command.
 *
 */
public class WmiMathDocumentEditUnixCopy extends WmiMathDocumentEditCopy {

    public WmiMathDocumentEditUnixCopy() {
        super("MathDoc.Edit.UnixCopy");  //String-DoNotTranslate
    }


    public WmiMathDocumentEditUnixCopy(String name) {
        super(name);
    }


    /**
     * Gets the UNIX 'clipboard' object. This clipboard only currently supports X-Windows
     * where middle-clicking over the document pastes the current selection into the document.
     *
     * @return The clipboard
     */
    protected Clipboard getClipboard() {
        // AWT returns null here on platforms that have no system selection. Anything that uses
        // this clipboard must allow for null.
        return Toolkit.getDefaultToolkit().getSystemSelection();
    }

}
