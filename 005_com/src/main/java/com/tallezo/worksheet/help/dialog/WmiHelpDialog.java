package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import javax.swing.JFrame;

/**
 * WmiHelpDialog is a class for dialogs in the help system. It implements
 * the getResourcePath method.
 */
public abstract class WmiHelpDialog extends WmiWorksheetDialog {

    /**
     * This is a link to all the resources required by the Help System, from
     * dialogs to the help menu items... everything
     */
    public final static String HELPDIALOG_RESOURCE_PATH =
            "com.tallezo.worksheet.help.dialog.resources.HelpDialog";

    /**
     * The resource package from which we do our loading.  Access this
     * method instead of directly referencing the variable to make sure
     * the resources are loaded only when they are needed.
     */
    private static WmiResourcePackage s_resourcePackage = null;

    /**
     * Creates a new WmiHelpDialog
     */
    protected WmiHelpDialog() {
        // Creates the dialog without a parent frame.
        super();
    }

    /**
     * Creates a new WmiHelpDialog
     *
     * @param parent The parent frame of the dialog
     */
    protected WmiHelpDialog(JFrame parent) {
        super(parent);
    }

    /**
     * Returns the path to the resource package to be used by the dialog.
     *
     * @return the resource package
     */
    protected String getResourcePath() {
        // Every help dialog resolves its resource keys against this shared path.
        return HELPDIALOG_RESOURCE_PATH;
    }

    /**
     * Gets the resource bundle for this dialog
     *
     * @return the resource bundle
     */
    public static WmiResourcePackage getResourceBundle() {
        // Loaded on the first call and then reused by all help dialogs through this static field.
        if (s_resourcePackage == null) {
            s_resourcePackage = WmiResourcePackage.getResourcePackage(HELPDIALOG_RESOURCE_PATH);
        }
        return s_resourcePackage;
    }
}
