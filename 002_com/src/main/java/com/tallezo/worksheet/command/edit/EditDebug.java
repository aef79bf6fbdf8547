/*
 * Always-enabled command that asks the active worksheet's kernel connection to enter debug mode,
 * and shows an error dialog if the request fails.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.client.KernelConnection;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class EditDebug extends EditCommand
{
    public EditDebug()
    {
        super("Edit.Debug", "debug");
    }

    public boolean isEnabled()
    {
        // Enabled even with no active worksheet; doDebugMode then does nothing.
        return true;
    }

    public void doCommand(ActionEvent e)
    {
        doDebugMode();
    }

    private void doDebugMode()
    {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null)
        {
            KernelConnection kconn = ((WorksheetDocument)pane.getDocument()).getConnection();
            try
            {
                // If getConnection returned null, the NullPointerException is thrown here, inside
                // the try, so it also ends in the error dialog.
                kconn.toDebugMode();
            }
            catch (Throwable t)
            {
                // Any Throwable, errors included, produces this one fixed message; the throwable's
                // details are not shown.
                WorksheetDialog.showError("Kernel_DebugMode",
                                          "Cannot_Communicate",
                                          this.getStaticResourceBundle());
            }
        }
    }
}
