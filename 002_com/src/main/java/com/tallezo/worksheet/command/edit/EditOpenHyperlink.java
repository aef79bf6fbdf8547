/*
 * Base for commands that act on the hyperlink at the caret. Subclasses decide when they are
 * enabled and what they do; getLink builds the HyperlinkInfo they work with.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.insert.HyperlinkInfo;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

/**
 * EditOpenHyperlink is a base class for Commands that will use a selected Hyperlink.
 */
public abstract class EditOpenHyperlink extends EditCommand {
    protected EditOpenHyperlink(String name, String displayName) {
        super(name, displayName);
    }
    
    public boolean hasDialog() {
        return false;
    }

    public abstract boolean isEnabled();
    
    public abstract void doCommand(ActionEvent evt);

    /**
     * Returns null when no worksheet is active. A new HyperlinkInfo is built on every call, so
     * isEnabled and doCommand each read the current caret.
     */
    protected HyperlinkInfo getLink() {
        HyperlinkInfo hli = null;
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        if (ws != null) {
            hli = new HyperlinkInfo((WorksheetDocument)ws.getDocument(), ws.getCaretPosition());
        }
        return hli;
    }
}
