/*
 * Turns the integer children of a column-widths scope into COLUMN nodes. Each pair of column
 * number and width becomes one node, which is appended to the session and then inserted.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.worksheet.model.WorksheetModelType;

public class WmiClassicSpreadsheetColumnWidthsImportAction implements ImportActionListener {

    public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
    }

    public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
        if (session != null && content instanceof ActionScope) {
            ActionScope scope = (ActionScope) content;

            // Children come in pairs of (1-based column, width)
            int count = scope.getChildCount();
            int index = 0;
            ModelNode column;
            // Runs while a full pair remains, so an odd trailing child is ignored. Example: 5
            // children give pairs 0–1 and 2–3, and child 4 is skipped.
            while (index + 1 < count) {
                try {
                    // Column numbers are stored 1-based and converted here: a stored 3 becomes
                    // column 2.
                    int columnIndex = scope.getIntChild(index)-1;
                    int width = scope.getIntChild(index + 1);

                    column = new TypedNode(session.getModelTree(), WorksheetModelType.COLUMN);
                    column.setAttribute("column", new Integer(columnIndex));
                    column.setAttribute("width", new Integer(width));

                    session.appendModel(column);
                    session.insertModel(column);
                    
                } catch (ClassicParseException e) {
                    // A pair that fails to parse is reported and skipped. The index still advances
                    // by 2, so the later pairs are read.
                    session.fireEvent(-1, scope.getName(), scope, null, e);
                }
                index += 2;
            }

        }

    }

}
