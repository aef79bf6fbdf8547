/*
 * Clears the values of the selected cells in a spreadsheet as an undoable edit. The command first
 * looks for a spreadsheet view in the event, then falls back to the document's position marker.
 * Both paths end in the static helper, which nulls every selected row and column pair through the
 * spreadsheet component.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;

/**
 * Command that deletes the current selection within a spreadsheet
 */
public class WmiSpreadsheetDeleteSelection extends WmiSpreadsheetCommand
{
    /**
     * Initialize the command with its name
     */
    public WmiSpreadsheetDeleteSelection()
    {
        super("Spreadsheet.Delete.Selection");
    }

    /**
     * @see WmiCommand#doCommand(ActionEvent)
     */
    public void doCommand(ActionEvent event)
    {
        WmiMathDocumentView masterView;
        WmiModel model;
        WmiView view = getView(event);
        // A spreadsheet view taken from the event is cleared directly, without checking the
        // document selection or marker.
        if (view instanceof WmiSpreadsheetView)
        {
            WmiMathDocumentModel docModel = view.getModel().getDocument();
            // The helper opens its own edit of the same name, so here that edit is nested inside
            // this one.
            docModel.startUndoableEdit("Delete Selection");
            deleteSpreadsheetSelection((WmiSpreadsheetView) view);
            docModel.endUndoableEdit();

        }
        else
        {
            masterView = null;
            model = null;
            if (view != null)
            {
                model = view.getModel();
                masterView = view.getDocumentView();
            }
            else
            {
                // With no view in the event, the active document view supplies both the selection
                // and the model to lock.
                masterView = WmiMathDocumentView.getActiveDocumentView();
                model = masterView.getModel();
            }
            WmiSelection selection = null;
            WmiPositionMarker marker = null;
            try
            {
                // The selection and marker are read under the model's read lock, and the finally
                // block releases it even if a getter throws.
                WmiModelLock.readLock(model, true);
                selection = masterView.getSelection();
                marker = masterView.getPositionMarker();
            }
            finally
            {
                WmiModelLock.readUnlock(model);
            }

            // Cells are cleared only when the document has no selection and the caret sits inside
            // a spreadsheet view; otherwise the command does nothing.
            if (selection == null && marker != null)
            {
                WmiPositionedView positionedView = marker.getView();
                if (positionedView instanceof WmiSpreadsheetView)
                {
                    deleteSpreadsheetSelection((WmiSpreadsheetView) positionedView);
                }
            }
        }
    }

    /**
     * @see WmiCommand#isEnabled(WmiView)
     */
    public boolean isEnabled(WmiView view)
    {
        // The view argument is ignored; any active spreadsheet enables the command.
        WmiSpreadsheetComponent source = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return source != null;
    }

    /**
     * A shared utility method to delete the cell selection within a spreadsheet component.
     * 
     * @param spreadsheet
     *            The component whose selection will be deleted
     */
    public static void deleteSpreadsheetSelection(WmiSpreadsheetComponent spreadsheet)
    {
        int[] rows = spreadsheet.getSelectedRows();
        int[] columns = spreadsheet.getSelectedColumns();

        // Empty arrays pass this check, so an edit is still opened and closed with no cell
        // changed.
        if ((rows != null) && (columns != null))
        {
            WmiMathDocumentModel document = spreadsheet.getSpreadsheetView().getModel().getDocument();
            document.startUndoableEdit("Delete Selection");
            // Every row is paired with every column. For example, rows {1,2} and columns {0,3}
            // clear (1,0), (1,3), (2,0) and (2,3).
            for (int row = 0; row < rows.length; row++)
            {
                for (int column = 0; column < columns.length; column++)
                {
                    spreadsheet.setValueAt(null, rows[row], columns[column]);
                }
            }
            document.endUndoableEdit();
        }
    }
    
    /**
     * A convenience method that deletes the selection from a spreadsheet view by passing the 
     * request to the contained spreadsheet component.
     * 
     * @param spreadsheetView
     *             The parent view whose spreadsheet component is deleting the selection.
     */
    public static void deleteSpreadsheetSelection(WmiSpreadsheetView spreadsheetView)
    {
        // Works on the view's contained component, so both entry points share one clearing
        // routine.
        deleteSpreadsheetSelection(spreadsheetView.getComponent());
    }
}
