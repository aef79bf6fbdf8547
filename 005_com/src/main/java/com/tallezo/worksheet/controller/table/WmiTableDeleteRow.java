package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelectionUtil;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.worksheet.model.WmiWorksheetTableCellModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * Deletes every row touched by the current table cell selection, or the whole table when the
 * selection covers all rows.
 */
public class WmiTableDeleteRow extends WmiWorksheetTableMutableCommand
{

    public WmiTableDeleteRow()
    {
        super("Table.Delete.Rows");
    }

    /**
     * Determine the rows containing all or part of the selection and
     * then delete those rows and update the table with its new model.
     *
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
     */
    @Override
    public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView docv = this.getSourceDocument(ae);
        if (docv != null) {
            // Filled by getTableCellSelection; entries 0 and 1 are read here as the first and last
            // selected row.
            int[] index = new int[4];
            WmiTableView tableView = this.getTableCellSelection(docv, index);

            if (tableView != null) {
                int firstRow = index[0];
                int lastRow = index[1];

                // Deleting every row removes the whole table.
                if (firstRow == 0 && lastRow == tableView.getRowCount() - 1) {
                    deleteTable(tableView);
                } else {
                    deleteRows(tableView, firstRow, lastRow, getResource(5));
                }
            }
        }
    }

    /**
     * Remove the given range of rows from the table within the provided view.
     *
     * @param tableView The view of the table to operate on.
     * @param firstRow The index of the first row to delete.
     * @param lastRow The index of the last row to delete.
     * @param compoundName the name to give this command in the undoable action queue
     */
    public static void deleteRows(WmiTableView tableView, int firstRow, int lastRow, String compoundName)
    {
        // An inverted range deletes nothing and leaves the document untouched.
        if (lastRow >= firstRow){
            try {
                WmiTableCellModel[][] cellModelMatrix = WmiWorksheetTableMutableCommand.makeMatrixFromTable(tableView);
                WmiTableModel tableModel = (WmiTableModel) tableView.getModel();
                // Clears the deleted rows' cells from the matrix and trims or splits row spans
                // that cross the range. This must happen before the surviving rows are shifted up.
                deleteRows(cellModelMatrix, firstRow, lastRow, tableModel.getDocument());

                // The available cells must be shifted into position.
                WmiTableCellModel firstCell = null;
                int moveRow = firstRow;
                // Example: with 5 rows and rows 1..2 deleted, rows 3 and 4 move to 1 and 2, and
                // slots 3 and 4 are nulled. If the deleted rows were the last ones, no row moves
                // and firstCell stays null.
                for (int row = (lastRow + 1); row < cellModelMatrix.length; row++) {
                    cellModelMatrix[moveRow] = cellModelMatrix[row];
                    cellModelMatrix[row] = null;
                    if (firstCell == null) {
                        // Retrieve the first available cell in order to update the position marker.
                        firstCell = cellModelMatrix[moveRow][0];
                    }
                    moveRow++;
                }

                // Delete the rows.
                int rowCount = 0;
                // Only TABLE_ROW children count as rows; other children between them are skipped.
                // Removal starts at the child index of row firstRow and takes lastRow - firstRow +
                // 1 consecutive children.
                for (int clrIndex = 0; clrIndex < tableModel.getChildCount(); clrIndex++) {
                    if (tableModel.getChild(clrIndex).getTag() == WmiWorksheetTag.TABLE_ROW) {
                        if (rowCount == firstRow) {
                            tableModel.removeChildren(clrIndex, 1 + (lastRow - firstRow));
                            break;
                        } else {
                            rowCount++;
                        }
                    }
                }

                // Add back the cells required to match the shifted table.
                addCellsToTable(tableModel, cellModelMatrix);

                // Set the position marker to the first cell.
                WmiMathDocumentView docView = tableView.getDocumentView();
                docView.resetSelectionOnUpdate();
                // The position is adjusted in place by findLeafPosition. A pending handler is only
                // set if the position still refers to a model.
                WmiModelPosition position = new WmiModelPosition(firstCell, -1);
                WmiSelectionUtil.findLeafPosition(position, 1);
                if (position != null && position.getModel() != null) {
                    docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, position));
                }

                // Update the model with the new table.
                WmiMathDocumentModel docm = (WmiMathDocumentModel) docView.getModel();
                // One update applies the whole deletion under compoundName.
                docm.update(compoundName);
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

    /**
     * Remove the given range of rows from the table cell matrix.
     *
     * @param cellModelMatrix The cell matrix for the table.
     * @param firstRow The index of the first row to delete.
     * @param lastRow The index of the last row to delete.
     * @param docm The WmiMathDocumentModel.
     */
    private static void deleteRows(WmiTableCellModel[][] cellModelMatrix, int firstRow, int lastRow, WmiMathDocumentModel docm)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiTableCellModel model;
        WmiTableCellModel cloneModel;

        for (int row = 0; row < cellModelMatrix.length; row++) {
            // Every row is taken to be as wide as row 0.
            for (int col = 0; col < cellModelMatrix[0].length; col++) {
                model = cellModelMatrix[row][col];

                if (model != null) {
                    int rowSpan = model.getRowSpan();
                    // For example, a cell at row 2 with rowspan 3 covers rows 2..4.
                    int endRow = row + rowSpan - 1;

                    if ((endRow >= firstRow) && (row <= lastRow)) {
                        if ((row >= firstRow) && (row <= lastRow)) {
                            cellModelMatrix[row][col] = null;

                            if (endRow > lastRow) {
                                int columnSpan = model.getColumnSpan();

                                // Add the new cell for the row beyond those being deleted.
                                cloneModel = new WmiWorksheetTableCellModel(docm);
                                cloneModel.addAttribute("rowspan", new Integer(endRow - lastRow));
                                cloneModel.addAttribute("columnspan", new Integer(columnSpan));
                                // Example: a cell at row 1 with span 4 covers rows 1..4. Deleting
                                // rows 1..2 puts a span-2 cell at row 3, which becomes row 1 after
                                // the shift.
                                cellModelMatrix[lastRow + 1][col] = cloneModel;
                            }
                        } else if ((row < firstRow) && (endRow >= firstRow)) {
                            // Example: a cell at row 0 with span 5, deleting rows 2..3, gives 5 -
                            // 2 = 3. A cell at row 0 with span 3, deleting rows 2..6, gives -2,
                            // which is raised to 2 so the rows above the range stay covered.
                            int maxClear = rowSpan - (lastRow - firstRow + 1);

                            if (maxClear < firstRow - row) {
                                maxClear = firstRow - row;
                            }

                            // Adjust the existing cell to its new row span.
                            model.addAttribute("rowspan", new Integer(maxClear));
                        }
                    }
                }
            }
        }
    }
}
