package com.tallezo.help.command.edit;

import com.tallezo.help.HelpManager;
import com.tallezo.help.MapleHelpWin;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.edit.EditCommand;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class EditCopyExamples extends EditCommand {

    private static final String RESOURCE_PATH = "com.tallezo.help.command.edit.resources.Edit";
    private static final String WARNING_DIALOG_NAME = "NoExamplesWarningTitle";
    private static final String WARNING_DIALOG_MESSAGE = "NoExamplesWarningMessage";    
    
    public EditCopyExamples() {
        super("Edit.Copy Examples", null);
    }


    /**
     * Implements the copy examples command.  Shows a warning if there are
     * no examples to copy.
     */
    public void doCommand(ActionEvent e) {
        // Does nothing when the page has no examples, so the warning only follows a failed copy on
        // a page that has them.
        if (isEnabled()) {
            new CategorizedLogger("help.command.edit.EditCopyExamples").info("doCommand");
            // A false result means nothing was copied; the user gets a warning instead.
            if ( !HelpManager.copyExamples()  ) {
                try {
                    // Any failure while showing the dialog is swallowed, so this command never
                    // throws to its caller.
                    WorksheetDialog.showMessage(WARNING_DIALOG_NAME,WARNING_DIALOG_MESSAGE,
                                                null, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION, 
                                                getResourceBundle(), MapleHelpWin.getInstance());
                } catch (Throwable t) {
                    // ignore
                }
            }

        }

    }

    private ResourceBundle getResourceBundle() {
        // This bundle supplies the warning title and message keys used above.
        return StringTools.getResourceBundle(this.RESOURCE_PATH);
    }


    /**
     * Obtains the resource path.
     */
    public String getResourcePath() {
        return RESOURCE_PATH;
    }

    /**
     * Queries <c>HelpManager</c> for whether or not the current help page
     * has examples.
     * @return <code>true</code> if there are examples available;
     *         <code>false</code> otherwise.
     */
    public boolean isEnabled() {
        return HelpManager.hasExamples();
    }


}
