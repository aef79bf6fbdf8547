/*
 * Opens a worksheet or dictionary hyperlink at the caret in the current window. The target is
 * converted with getWorksheetLink and loaded through the pane's mouse listener with mode 1.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.insert.HyperlinkInfo;
import com.tallezo.worksheet.document.WorksheetAttributeConstants;
import com.tallezo.worksheet.document.WorksheetMouseListener;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class EditOpenHyperlinkSameWindow extends EditOpenHyperlink {
    
    public EditOpenHyperlinkSameWindow() {
        super("Edit.OpenHyperlinkSameWindow", null);
    }

    public boolean isEnabled() {
        HyperlinkInfo hli = getLink();
        if (hli == null) {
            return false;
        }
        String uri = hli.getTarget();
        // Unlike the new-window command, dictionary links are accepted here, and any other kind of
        // target disables the command.
        boolean enabled = 
            WorksheetAttributeConstants.isWorksheetHyperlink(uri) || 
            WorksheetAttributeConstants.isDictionaryHyperlink(uri);
        return (enabled && WorksheetPane.getActiveWorksheet() != null);
    }
    
    public void doCommand(ActionEvent evt) {
        HyperlinkInfo hli = getLink();
        String uri = hli.getTarget();
        // Worksheet and dictionary targets both pass through getWorksheetLink before loading.
        uri = WorksheetAttributeConstants.getWorksheetLink(uri);
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        WorksheetMouseListener wml = (WorksheetMouseListener)(ws.getMouseListener());
        wml.loadWorksheet(uri, 1);
    }
}
