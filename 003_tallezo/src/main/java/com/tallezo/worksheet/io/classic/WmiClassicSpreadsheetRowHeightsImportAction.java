/*
 * Turns the integer children of a row-heights scope into ROW nodes. Each pair of row number and
 * height becomes one node, which is appended to the session and then inserted.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.worksheet.model.WorksheetModelType;

public class WmiClassicSpreadsheetRowHeightsImportAction implements ImportActionListener {

    public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
    }

    public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
        if (session != null && content instanceof ActionScope) {
            ActionScope scope = (ActionScope) content;

            // Children come in pairs of (1-based row, height)
            int count = scope.getChildCount();
            int index = 0;
            ModelNode row;
            // Runs while a full pair remains, so an odd trailing child is ignored. Example: 3
            // children give one pair at 0–1, and child 2 is skipped.
            while (index + 1 < count) {
                try
                {
                    // Row numbers are stored 1-based and converted here: a stored 1 becomes row 0.
                    int rowIndex = scope.getIntChild(index)-1;
                    int height  = scope.getIntChild(index + 1);

                    row = new TypedNode(session.getModelTree(), WorksheetModelType.ROW);
                    row.setAttribute("row", new Integer(rowIndex));
                    row.setAttribute("height", new Integer(height));

                    session.appendModel(row);
                    session.insertModel(row);
                    
                } catch (ClassicParseException e){
                    // A pair that fails to parse is reported and skipped. The index still advances
                    // by 2, so the later pairs are read.
                    session.fireEvent(-1, scope.getName(), scope, null, e);
                }
                index += 2;
            }

        }

    }

}
