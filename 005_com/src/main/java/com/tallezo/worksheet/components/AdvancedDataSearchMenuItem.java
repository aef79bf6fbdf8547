/*
 * Menu item that, when chosen, inserts a DataSets:-InsertSearchBox command carrying the given
 * search text into the active worksheet, then hides the menu that holds it.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;
import com.tallezo.worksheet.view.WmiWorksheetView;

public class AdvancedDataSearchMenuItem extends CategoryMenuItem {
    private static final String CMD_PREFIX = "DataSets:-InsertSearchBox(search=\"";
    String command;
    /**
     * @param text
     * @param search
     */
    public AdvancedDataSearchMenuItem(String text, String search) {
        // The inherited term is left empty because doAction below ignores it and inserts the
        // prebuilt command instead.
        super(text, "");
        // escape the search term so it stays inside the Maple string literal
        String escaped = String.valueOf((Object) search).replace("\\", "\\\\").replace("\"", "\\\"");
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; search a"b gives the command
        // DataSets:-InsertSearchBox(search="a\"b").
        command = CMD_PREFIX+ escaped+"\")";
    }

    /**
     * Inserts cmd, no need to evaluate anything else.

     * @param term ignored here
     */
    protected void doAction(String term) {
        WmiWorksheetWindow activeWindow =  WmiWorksheet.getInstance().getActiveWorksheet();

        if (activeWindow != null) {
            WmiWorksheetView view = activeWindow.getWorksheetView();
            // The command is inserted only if writeLock returns true, and the finally block
            // releases the lock even after an access exception has been logged.
            if (view != null && WmiModelLock.writeLock(view.getModel(), true)) {
                try {
                    WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();
                    WmiLaunchMapleStatementUtil.insertCommand(view, command, true);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(view.getModel());
                }
            }
        }
        // The parent is hidden even when no worksheet is active or no lock was obtained.
        this.getParent().setVisible(false);
    }
}
