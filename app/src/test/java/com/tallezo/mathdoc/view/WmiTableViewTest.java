/*
 * Builds a table model whose plotalignlists attribute lacks its leading bracket, then lays out
 * rows and aligns plots under the document's write lock. The test passes as long as no exception
 * escapes layoutRowsAndAlignPlots.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTableModel;

import org.junit.Test;

/** A malformed plot alignment attribute is logged, not thrown out of table layout. */
public class WmiTableViewTest {

    @Test
    public void alignmentWithoutLeadingBracketDoesNotFailLayout() throws Exception {
        WmiMathDocumentView view = new WmiMathDocumentView();
        WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
        WmiModelLock.writeLock(document, true);
        try {
            WmiTableModel model = new WmiTableModel(document);
            // The value starts with "1" and not "[", unlike the bracketed column specifications
            // that parseAlignColumnsOption returns.
            model.addAttribute("plotalignlists", "1[1 2]");
            new WmiTableView(model, view).layoutRowsAndAlignPlots(false);
        } finally {
            WmiModelLock.writeUnlock(document);
        }
    }
}
