/*
 * Opens the hyperlink at the caret through the pane's WorksheetMouseListener. Targets that start
 * with Wks: are turned into a worksheet link and loaded with mode 0; any other target goes to
 * processHyperlink.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.insert.HyperlinkInfo;
import com.tallezo.worksheet.document.WorksheetAttributeConstants;
import com.tallezo.worksheet.document.WorksheetMouseListener;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class EditOpenHyperlinkNewWindow extends EditOpenHyperlink {
    
    public EditOpenHyperlinkNewWindow() {
        super("Edit.OpenHyperlinkNewWindow", null);
    }

    public boolean isEnabled() {
        HyperlinkInfo hli = getLink();
        if (hli == null) {
            return false;
        }
        String uri = hli.getTarget();
        boolean enabled = true;
        // Dictionary: targets always leave this command disabled.
        if (uri.startsWith("Dictionary:")) {
            enabled = false;
        } else if (uri.startsWith("Wks:")) {
            String label = null;
            // For "Wks:notes.mws#top", start is 13 and uri becomes "notes.mws", so the command is
            // enabled. "Wks:#top" gives an empty uri and disables it. With no '#', uri keeps its
            // Wks: prefix and is never blank.
            int start = uri.indexOf('#');
            if (start >= 0) {
                label = uri.substring(start+1);
                uri = uri.substring(4, start);
            }
            if (uri != null && uri.trim().equals("")) {
                enabled = false;
            }
        }
        
        return (enabled && WorksheetPane.getActiveWorksheet() != null);
    }
    
    /**
     * Needs a link and an active worksheet, as isEnabled checks, because hli and ws are used
     * without null checks.
     */
    public void doCommand(ActionEvent evt) {
        HyperlinkInfo hli = getLink();
        String uri = hli.getTarget();
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        if (uri.startsWith("Wks:")) {
            uri = WorksheetAttributeConstants.getWorksheetLink(uri);
            WorksheetMouseListener wml = (WorksheetMouseListener)(ws.getMouseListener());
            wml.loadWorksheet(uri, 0);
        } else {
            WorksheetMouseListener wml = (WorksheetMouseListener)(ws.getMouseListener());
            wml.processHyperlink(uri, null);
        }
    }
}
