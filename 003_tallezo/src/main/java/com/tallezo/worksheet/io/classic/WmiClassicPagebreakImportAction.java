/*
 * Handles a page-break element. beginAction appends a SpreadsheetDeleteCommand node and records it
 * as the scope target when content is an ActionScope. endAction calls insertModel with null rather
 * than with that node.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.SpreadsheetDeleteCommand;

public class WmiClassicPagebreakImportAction implements ImportActionListener {

    public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
        if (session != null) {
            SpreadsheetDeleteCommand pagebreak = new SpreadsheetDeleteCommand(session.getModelTree());
            if (content instanceof ActionScope) {
                ((ActionScope) content).setTarget(pagebreak);
            }
            session.appendModel(pagebreak);
        }
    }

    public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
        if (session != null) {
            // The cast selects the insertModel overload that takes a ModelNode for the null
            // argument.
            session.insertModel((ModelNode)null);
        }

    }

}
