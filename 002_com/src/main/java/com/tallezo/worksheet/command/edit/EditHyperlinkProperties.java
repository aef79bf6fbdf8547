/*
 * Shows the hyperlink properties dialog for the link at the caret of the active worksheet. The
 * whole dialog session is wrapped in one edit named by getActionName.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.insert.HyperlinkInfo;
import com.tallezo.worksheet.command.insert.HyperlinkPropertiesDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class EditHyperlinkProperties extends EditCommand {
    
    public EditHyperlinkProperties() {
        super("Edit.HyperlinkProperties", null);
    }

    public boolean hasDialog() {
        return true;
    }
    
    /**
     * Always enabled; doCommand does nothing when there is no active worksheet.
     */
    public boolean isEnabled() {
        return true;
    }

    public static String getActionName() {
        return "Edit Hyperlink";
    }
    
    public void doCommand(ActionEvent evt) {
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        if (ws != null) {
            // startEdit and endEdit use the same name, and the dialog is shown between them, so
            // its document changes fall inside that one edit.
            ws.startEdit(getActionName());
            int caret = ws.getCaretPosition();
            WorksheetDocument d = (WorksheetDocument)ws.getDocument();
            HyperlinkInfo hli = new HyperlinkInfo(d, caret);
            HyperlinkPropertiesDialog hlpd = new HyperlinkPropertiesDialog(hli, d);
            hlpd.show();
            ws.endEdit(getActionName());
        }
    }

}
