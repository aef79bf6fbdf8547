package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCut;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

/**
 * Implements the Edit Cut function for Maple worksheets.
 * This edit function copies the document selection to the
 * clipboard and then deletes the contents of the selection.
 *
 */
public class WmiWorksheetEditCut extends WmiMathDocumentEditCut {

    /**
     * Clears a spreadsheet's selection when the caret is a bounds marker on a
     * spreadsheet and there is no document selection; otherwise uses the
     * inherited handling.
     */
    protected void afterCopy(WmiMathDocumentView docView) {

        boolean customCommandHandled = false;
        WmiPositionMarker caret = docView.getPositionMarker();
        // Only with no document selection and a bounds-marker caret on a spreadsheet view is the
        // spreadsheet selection cleared. In that case the inherited afterCopy is skipped entirely.
        if (docView.getSelection() == null && caret instanceof WmiBoundsMarker) {
            WmiPositionedView caretView = caret.getView();
            if (caretView instanceof WmiSpreadsheetView) {
                WmiSpreadsheetDeleteSelection.clearSelection((WmiSpreadsheetView) caretView);
                customCommandHandled = true;
            }
        }
        // Every other case uses the inherited after-copy handling.
        if (!customCommandHandled) {
            super.afterCopy(docView);
        }
    }


    /**
     * @return The String <code>"Worksheet"</code>.
     */
    public String getDocumentTypeName() {
        // Identifies the document type this cut command handles.
        return "Worksheet";
    }
}
