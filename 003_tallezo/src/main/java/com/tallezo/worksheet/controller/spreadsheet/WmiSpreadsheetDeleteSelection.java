package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;

/**
 * This commands deletes the input from all the selected cells. It looks for a
 * WmiSpreadsheetView in the event source, or in the active (focus) location.
 */
public class WmiSpreadsheetDeleteSelection extends WmiSpreadsheetCommand {
    public WmiSpreadsheetDeleteSelection() {
        super("Spreadsheet.Delete.Selection");
    }

    /**
     * If the event yields a spreadsheet view, its selected cells are cleared directly. Otherwise
     * the document's focus decides.
     */
    public void execute(ActionEvent ae) {
        WmiView view = this.getViewFromEvent(ae);

        if (view instanceof WmiSpreadsheetView) {
           /* Delete the selection */
            DocumentModel doc = view.getModel().getOwner();
            // Opens a "Delete Selection" undo group. clearSelectedCells opens another group of the
            // same name inside it.
            doc.beginUndo("Delete Selection");
            WmiSpreadsheetDeleteSelection.clearSelection((WmiSpreadsheetView)view);
            doc.endUndo();
        } else {
            WmiSelection selection = null;
            WmiPositionMarker positionMarker = null;
            /* Otherwise use the position in the document */
            ModelNode model = null;
            WmiMathDocumentView docView = null;
            if (view != null) {
                model = view.getModel();
                docView = view.getDocumentView();
            } else {
                // With no view from the event, the active document view is used and must exist.
                docView = WmiMathDocumentView.getActiveDocumentView();
                model = docView.getModel();
            }
            try {
                // Selection and marker are read under a read lock, which is released even if a
                // read throws.
                ModelLock.acquireRead(model, true);
                selection = docView.getSelection();
                positionMarker = docView.getPositionMarker();
            } finally {
                ModelLock.releaseRead(model);
            }

            // Cells are cleared only when the document has no selection and the caret is in a
            // spreadsheet. Any other state leaves everything unchanged.
            if (selection == null && positionMarker != null) {
                // this is a valid case for deleting spreadsheet cells
                WmiPositionedView positionView = positionMarker.getView();
                if (positionView instanceof WmiSpreadsheetView) {
                    WmiSpreadsheetDeleteSelection.clearSelection((WmiSpreadsheetView)positionView);
                }
            }
        }
    }

    public boolean isEnabled(WmiView view){
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (component != null);
    }

    /**
     * This helper clears the selected cells.
     *
     * @param component the spreadsheet whose selected cells are cleared.
     */
    public static void clearSelectedCells(WmiSpreadsheetComponent component) {
        // Clears every pairing of selected row and column as one undo step. Example: rows {1,2}
        // with columns {0,3} clear four cells. A null row or column array clears nothing.
        int[] rows = component.getSelectedRows();
        int[] cols = component.getSelectedColumns();
        if (rows == null || cols == null) {
            return;
        }
        DocumentModel model = component.getSpreadsheetView().getModel().getOwner();
        model.beginUndo("Delete Selection");
        // clear the cells in the selection
        for (int row = 0; row < rows.length; row++) {
            for (int col = 0; col < cols.length; col++) {
                component.setValueAt(null, rows[row], cols[col]);
            }
        }
        model.endUndo();
    }

    /**
     * This helper clears the selection of the given spreadsheet. Nothing is
     * cleared if the selection is empty.
     *
     * @param view WYSIWYG view in which the selection will be cleared
     */
    public static void clearSelection(WmiSpreadsheetView view){
        WmiSpreadsheetComponent component = view.getComponent();
        clearSelectedCells(component);
    }
}
