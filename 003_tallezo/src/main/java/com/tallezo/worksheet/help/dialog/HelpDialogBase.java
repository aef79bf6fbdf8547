/*
 * Abstract base for the help dialogs: subclasses get BaseDialog's two constructors, and every
 * subclass shares one resource package for the help dialog resources, loaded on the first request
 * and cached in a static field.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.dialog.BaseDialog;

import javax.swing.JFrame;

/**
 * The base class for the HelpDialog classes.
 */
public abstract class HelpDialogBase extends BaseDialog {

    private static WmiResourcePackage bundle = null;

    protected HelpDialogBase() {
    }

    protected HelpDialogBase(JFrame frame) {
        super(frame);
    }

    protected String getResourcePath() {
        return "com.tallezo.worksheet.help.dialog.resources.HelpDialog";
    }

    public static WmiResourcePackage getBundle() {

        // The package is fetched only on the first call, and later calls return the cached
        // instance.
        if (bundle == null) {
            bundle = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.help.dialog.resources.HelpDialog");
        }

        return bundle;
    }


}
