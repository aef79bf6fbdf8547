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
 * Command that deletes the selected columns in a table. If all of the columns are selected,
 * this command instead deletes the entire table.
 *
 */
public class WmiTableDeleteColumn extends WmiWorksheetTableMutableCommand {

    public WmiTableDeleteColumn() {
        super("Table.Delete.Columns");
    }

    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView sourceView = this.getMathDocumentView(e);
        if (sourceView != null) {
            // findTableView fills this array. Slots 2 and 3 hold the selected column range; slots
            // 0 and 1 are used for rows.
            int indices[] = new int[4];
            WmiTableView tableView = findTableView(sourceView, indices);
            if (tableView != null) {
                int start = indices[2];
                int end = indices[3];
                // Removing every column would leave no columns, so the whole table is deleted
                // instead.
                if (start == 0 && end == tableView.getColumnCount() - 1) {
                    deleteTable(tableView);
                }
                else {
                    deleteColumns(tableView, start, end, this.getEditDescription(5));
                }
            }
        }
    }

    public static void deleteColumns(WmiTableView tableView, int start, int end, String editDescription) {

        // An empty or inverted range does nothing, and no edit is applied.
        if (end >= start) {
            try {

                // Since we're dealing with the visible view, we should update the
                // underlying
                // model by preparing to replace the grid.
                TableCell[][] grid = getCellGrid(tableView);
                WmiTableModel tableModel = (WmiTableModel) tableView.getModel();

                // We potentially have problems if the column spans multiple.
                // Here's what we do to get around that.
                removeColumnSpans(grid, start, end, tableModel.getOwner());

                // Now we finally get around to dealing with the column group on the table
                // model. Basically, we need to find the corresponding column group
                // on the table model, so we use a running cellCount to help us find it.
                int cellCount = 0;
                // Only TABLE_COLUMN children are counted, so cellCount is the column number of
                // child i. The group for column start is given the number of removed columns, e.g.
                // start=2, end=4 gives 3.
                for (int i = 0; i < tableModel.size2(); i++) {
                    ModelNode child = tableModel.getChild(i);
                    if (child.getType() == ModelType.TABLE_COLUMN) {
                        if (cellCount == start) {
                            // This should be the corresponding group, so we'll set
                            // the span attribute

                            tableModel.setSpan(i, (end - start + 1));
                            // I need to break as the indexing for the slots will
                            // change after the
                            // setSpan call, since we set the span.
                            break;
                        }
                        cellCount++;
                    }
                }

                // Now we just rebuild the table with the grid...
                writeCellGrid(tableModel, grid);
                // ... and we're done much of the tricky stuff

                // Clean up a bit
                WmiMathDocumentView doc = tableView.getDocumentView();
                // Reset before applyEdit so the update does not keep a selection over columns that
                // no longer exist.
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
     * Fixes spans in the grid so no cell covers columns start..end. Cells wholly outside are kept.
     * Cells starting inside are dropped, and any part past end is carried by a new cell at end+1.
     * Cells starting before are trimmed.
     */
    private static void removeColumnSpans(TableCell[][] grid, int start, int end, DocumentModel doc)
        throws NoReadAccessException, NoWriteAccessException {
        for (int i = 0; i < grid.length; i++) {
            // The width of row 0 is used for every row, so all grid rows are taken to have the
            // same length.
            for (int j = 0; j < grid[0].length; j++) {
                TableCell cell = grid[i][j];
                if (cell != null) {
                    // Determine where the cell ends, and if it lies in the removed
                    // columns, we'll need to fix up the span.
                    int span = cell.getColumnSpan();
                    // Last column the cell covers; e.g. a cell at j=1 with span 3 ends at column
                    // 3.
                    int end_col = j + span - 1;
                    if (end_col < start || j > end) {
                        continue;
                    }
                    else if (j >= start && j <= end) {
                        // The cell lies within the range of the removed columns,
                        // so just drop it!
                        grid[i][j] = null;

                        if (end_col > end) {
                            // However, some of the span lies beyond the removed
                            // columns, so we should represent the span that is
                            // beyond with a new nubmer of columns
                            int rows = cell.getRowSpan();
                            // Example: a cell at j=2 with span 4 ends at 5. Deleting 2..3 leaves a
                            // new cell at column 4 with columnspan 2 and the same rowspan.
                            TableCell spannedCells = new SpreadsheetOutputBuilder(doc);
                            spannedCells.setAttribute("columnspan", new Integer(end_col - end));
                            spannedCells.setAttribute("rowspan", new Integer(rows));
                            grid[i][end + 1] = spannedCells;
                        }
                    }
                    else if (j < start && end_col >= start) {
                        // The cell may lie partially within the selected columns,
                        // so we should reset its span to not include the columns we're
                        // about to remove.
                        int newspan = span - (end - start + 1);
                        // Example: a cell at j=0 with span 5, deleting 2..3, gets span 3. A cell
                        // at j=1 with span 2, deleting 2..4, gives -1 and is clamped to 1, the
                        // columns before start.
                        if (newspan < start - j) {
                            newspan = start - j;
                        }

                        int rows = cell.getRowSpan();
                        cell.setAttribute("columnspan", new Integer(newspan));
                        cell.setAttribute("rowspan", new Integer(rows));
                    }
                }
            }
        }
    }

}
