package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ComponentModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TableColumnModel2;
import com.tallezo.mathdoc.model.TableGridModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableColumnView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.TableGridUtils;
import com.tallezo.worksheet.model.SpreadsheetOutputBuilder;

import java.awt.event.ActionEvent;

/**
 * Abstract command that inserts a column to the left or right of the selected cell,
 * taking column-spanning cells into account.
 */
public abstract class WmiTableInsertColumn extends WmiWorksheetTableMutableCommand {

    public WmiTableInsertColumn(String tag) {
        super(tag);
    }

    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        WmiView sourceView = getSourceView(ae);
        WmiTableCellView cellView = getCellView(sourceView);
        if (cellView != null) {
            int col = cellView.getColumnIndex();
            // The caret cell's column span is passed so that inserting to the right can skip past
            // every column the cell covers.
            int numCols = cellView.getColumnSpan();

            WmiTableView tableView = getTableView(sourceView);
            if ((tableView != null) && (col >= 0)) {
                this.insertColumns(tableView, col, numCols);
            }
        }
    }

    /**
     * Inserts a new column before or after the given column. Each row gets a new cell,
     * unless a cell of that row spans across the insert position.
     * 
     * @param tableView
     * @param col
     * @param colSpan
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected void insertColumns(WmiTableView tableView, int col, int colSpan) throws NoReadAccessException, NoWriteAccessException {

        int numColumns = tableView.getColumnCount();
        int numChildren = tableView.getChildCount();

        int proportionSum = 0;
        // 1 means insert after the cell, 0 means insert before it
        if (getInsertPosition() == 1) {
            // Moves col to the last column the cell covers; e.g. a cell at column 2 with span 3
            // gives 4.
            col += (colSpan - 1);
        }

        int counter = 0;
        int newGroupIndex = -1;
        for (int i = 0; i < numChildren; i++) {
            WmiView child = tableView.getChild(i);
            if (child instanceof WmiTableColumnView) {
                WmiTableColumnView columnView = (WmiTableColumnView) child;
                proportionSum += columnView.getProportionalWidth();
                // Compared before incrementing, so newGroupIndex ends as the child index of column
                // view number col. It stays -1 when there are no column views.
                if (counter++ <= col) {
                    newGroupIndex = i;
                }

            }
        }

        // With no column view found, nothing is inserted and no edit is applied.
        if (newGroupIndex >= 0) {
            // When inserting after, the new column goes after the last column
            // covered by the cell.
            if (getInsertPosition() == 1) {
                newGroupIndex++;
            }
            // The new column's weight is the mean of the existing proportional widths; e.g. widths
            // 1, 2 and 3 give 2.0. With no columns, the default weight is used.
            Double w = (numColumns > 0) ? new Double(((double) proportionSum / (double) numColumns)) : new Double(TableColumnModel2.defaultWeight.doubleValue());
            try {

                WmiTableModel tableModel = (WmiTableModel) tableView.getModel();
                DocumentModel document = tableModel.getOwner();

                // Okay, setup the columns
                int[][] grid = TableGridUtils.buildGrid((TableGridModel) tableModel);
                TableColumnModel2 columnModel = new TableColumnModel2(document);
                columnModel.setAttribute("weight", w);
                tableModel.insertAt(columnModel, newGroupIndex);

                // We add a cell for each row model to maintain the correct number
                // of columns
                // for the subsequent grid builds
                int cellCount = 0;
                // The bound is inclusive because the model now holds one more child, the inserted
                // column. ComponentModel children are taken as rows, and cellCount is their row
                // index into the grid.
                for (int i = 0; i <= numChildren; i++) {
                    ModelNode currentRow = tableModel.getChild(i);
                    if (currentRow instanceof ComponentModel) {
                        insertCellInColumn((ComponentModel) currentRow, col, cellCount, grid);
                        cellCount++;
                    }
                }

                // Now we must fix-up the column indices
                refreshColumns(tableModel, true, col, col + 1);

                // Additional cleanup
                tableView.getDocumentView().invalidateAll(tableView);
                document.applyEdit(this.getEditDescription(5));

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
     * Adds one empty cell to a row at the insert position, unless a cell in that row spans across
     * it. The cell's index within the row is found by counting occupied grid positions up to col.
     */
    private void insertCellInColumn(ComponentModel rowModel, int col, int row, int[][] grid)
        throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {

        // Equal neighbouring grid entries mean one cell covers both columns, so the spanning cell
        // already fills the new column.
        if ((getInsertPosition() == 1) && (col < (grid[row].length - 1)) && (grid[row][col] == grid[row][col + 1])) {
            // The cell spans across the insert position, so there is no need to
            // insert a new cell.
            return;
        }
        else {
            // Same check as the insert-after case, but from right to left.
            if ((getInsertPosition() == 0) && (col > 0) && (grid[row][col] == grid[row][col - 1])) {
                return;
            }

        }

        DocumentModel model = rowModel.getOwner();
        SpreadsheetOutputBuilder cell = new SpreadsheetOutputBuilder(model);

        // Example: a row occupied at positions 0, 1 and 2 with col=1 gives 1. Inserting before
        // uses index 1; inserting after uses index 2.
        int cellCounter = -1;
        for (int i = 0; i <= col; i++) {
            if (TableGridUtils.isCellOccupied(grid, row, i)) {
                cellCounter++;
            }
        }

        if (getInsertPosition() == 1) {
            cellCounter++;
        }

        // Keeps the insert index within 0..grid[0].length.
        if (cellCounter < 0) {
            cellCounter = 0;
        }
        else if (cellCounter > grid[0].length) {
            cellCounter = grid[0].length;
        }
        rowModel.insertAt(cell, cellCounter);
    }

    /**
     * 0 inserts before (left of) the cell, 1 inserts after (right of) it.
     */
    public abstract int getInsertPosition();

}
