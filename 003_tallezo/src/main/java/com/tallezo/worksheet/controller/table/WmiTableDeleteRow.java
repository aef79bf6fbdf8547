package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SpreadsheetOutputBuilder;

import java.awt.event.ActionEvent;

/**
 * Command that deletes the selected rows in a table. If all of the rows are selected,
 * this command instead deletes the entire table.
 *
 */
public class WmiTableDeleteRow extends WmiWorksheetTableMutableCommand {

    public WmiTableDeleteRow() {
        super("Table.Delete.Rows");
    }

    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView sourceView = this.getMathDocumentView(e);
        if (sourceView != null) {
            // findTableView fills this array. Slots 0 and 1 hold the selected row range; slots 2
            // and 3 are used for columns.
            int indices[] = new int[4];
            WmiTableView tableView = findTableView(sourceView, indices);
            if (tableView != null) {
                int start = indices[0];
                int end = indices[1];
                // Removing every row would leave no rows, so the whole table is deleted instead.
                if (start == 0 && end == tableView.getRowCount() - 1) {
                    deleteTable(tableView);
                }
                else {
                    deleteRows(tableView, start, end, this.getEditDescription(5));
                }
            }
        }
    }

    public static void deleteRows(WmiTableView tableView, int start, int end, String editDescription) {

        // An empty or inverted range does nothing, and no edit is applied.
        if (end >= start) {

            try {

                // Since we're dealing with the visible view, we should update the
                // model
                // that maintains the table grid. The cell grid has a zero origin,
                // so we're still safe using the row indices from the view.
                TableCell[][] grid = getCellGrid(tableView);
                WmiTableModel tableModel = (WmiTableModel) tableView.getModel();

                // Fix up the cells whose row span overlaps the removed rows.
                removeRowSpans(grid, start, end, tableModel.getOwner());

                // Now blow away our desired rows.
                int current = start;
                // Shifts the rows after end up to start and nulls the vacated tail; the array
                // length stays the same. For example, with 5 rows and 1..2 deleted, rows 3 and 4
                // move to 1 and 2. This runs after removeRowSpans, so a replacement placed at row
                // end+1 moves into row start.
                for (int rowToDelete = end + 1; rowToDelete < grid.length; rowToDelete++) {
                    grid[current] = grid[rowToDelete];
                    grid[rowToDelete] = null;
                    current++;
                }

                // Adjust the table.row group, shrinking its size by the number of deleted
                // rows. This is done by setting the span attribute on the row.
                int count = 0;
                // Only TABLE_ROW children are counted, so count is the row number of child i. The
                // group for row start is given the number of removed rows.
                for (int i = 0; i < tableModel.size2(); i++) {
                    ModelNode child = tableModel.getChild(i);
                    if (child.getType() == ModelType.TABLE_ROW) {
                        if (count == start) {
                            // This should be the corresponding group, so we'll set
                            // the span attribute
                            tableModel.setSpan(i, (end - start + 1));
                            // I need to break as the indexing for the slots will
                            // change after the
                            // setSpan call, since we set the span.
                            break;
                        }
                        count++;
                    }
                }

                // Re-write the table model
                writeCellGrid(tableModel, grid);
                // ... and we're done much of the tricky stuff

                // Clean up a bit
                WmiMathDocumentView doc = tableView.getDocumentView();
                // Reset before applyEdit so the update does not keep a selection over rows that no
                // longer exist.
                doc.resetSelectionOnUpdate();
                ((DocumentModel) doc.getModel()).applyEdit(editDescription);
            }
            catch (NoReadAccessException nrae) {
                // On any of these failures the error is reported and applyEdit is not reached.
                ExceptionDialog.report(nrae);
            }
            catch (NoWriteAccessException nwae) {
                ExceptionDialog.report(nwae);
            }
            catch (ModelIndexOutOfBoundsException miobe) {
                ExceptionDialog.report(miobe);
            }
            catch (NoUpdateAccessException nuae) {
                ExceptionDialog.report(nuae);
            }
        }
    }

    /**
     * Fixes spans in the grid so no cell covers rows start..end. Cells wholly outside are kept.
     * Cells starting inside are dropped, and any part past end is carried by a new cell at row
     * end+1. Cells starting above are trimmed.
     */
    private static void removeRowSpans(TableCell[][] grid, int start, int end, DocumentModel doc)
        throws NoReadAccessException, NoWriteAccessException {

        for (int i = 0; i < grid.length; i++) {
            // The width of row 0 is used for every row, so all grid rows are taken to have the
            // same length.
            for (int j = 0; j < grid[0].length; j++) {
                TableCell cell = grid[i][j];
                if (cell != null) {
                    // Determine where the cell ends, and if it lies in the removed
                    // rows, we'll need to fix up the span.
                    int span = cell.getRowSpan();
                    // Last row the cell covers; e.g. a cell at i=1 with span 4 ends at row 4.
                    int end_row = i + span - 1;
                    if (end_row < start || i > end) {
                        continue;
                    }
                    else if (i >= start && i <= end) {
                        // The cell lies within the range of the removed rows,
                        // so just drop it!
                        grid[i][j] = null;

                        if (end_row > end) {
                            // However, some of the span lies beyond the removed
                            // rows, so we should represent the span that is
                            // beyond with a new number of rows
                            int cols = cell.getColumnSpan();
                            // Example: a cell at i=1 with rowspan 4, deleting 1..2, leaves a new
                            // cell at row 3 with rowspan 2 and the same columnspan.
                            TableCell spannedCells = new SpreadsheetOutputBuilder(doc);
                            spannedCells.setAttribute("rowspan", new Integer(end_row - end));
                            spannedCells.setAttribute("columnspan", new Integer(cols));
                            grid[end + 1][j] = spannedCells;
                        }
                    }
                    else if (i < start && end_row >= start) {
                        // The cell may lie partially within the selected rows,
                        // so we should reset its span to not include the rows we're
                        // about to remove.
                        int newspan = span - (end - start + 1);
                        // Example: a cell at i=0 with span 5, deleting 2..3, gets span 3. A cell
                        // at i=1 with span 2, deleting 2..4, gives -1 and is clamped to 1, the
                        // rows above start.
                        if (newspan < start - i) {
                            newspan = start - i;
                        }

                        // Only the row span changes here; the column span is left as it is.
                        cell.setAttribute("rowspan", new Integer(newspan));
                    }
                }
            }
        }
    }
}
