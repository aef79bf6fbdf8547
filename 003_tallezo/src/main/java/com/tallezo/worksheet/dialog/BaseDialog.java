package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WorksheetApplication;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * This is the base class for worksheet dialogs. It sets the parent and resource file location to sensible
 * worksheet-app values.
 */
public abstract class BaseDialog extends com.tallezo.mathdoc.dialog.MapleDialog {

    /**
     * Parents the dialog to the application's main frame.
     */
    public BaseDialog() {
        this(WmiWorksheet.getWindowFrame());
    }

    public BaseDialog(JFrame parentFrame) {
        super(parentFrame);
    }

    public BaseDialog(JDialog parentDialog) {
        super(parentDialog);
    }

    /**
     * Subclasses read strings from the worksheet dialog bundle unless they override this.
     */
    protected String getResourcePath() {
        return "com.tallezo.worksheet.dialog.resources.Dialog";
    }
}
