/*
 * Inserts a new column next to the column of the cell holding the selection, and subclasses choose
 * the side through getColumnOffsetBias. insertColumn adds a WmiTableColumnModel whose weight is
 * the mean proportional width of the existing columns. It then walks the row models and gives each
 * row a new cell unless the neighbouring position on the inserting side belongs to the same merged
 * cell, judged by a merge matrix built before the column was added. expandCells then adjusts the
 * spanning cells, and the document is updated.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableColumnView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiWorksheetTablePasteUtil;
import com.tallezo.worksheet.model.WmiWorksheetTableCellModel;

import java.awt.event.ActionEvent;

public abstract class WmiTableInsertColumn 
extends WmiWorksheetTableMutableCommand
{

    /**
     * Values returned by getColumnOffsetBias: INSERT_BEFORE places the column on the left of the
     * current cell, INSERT_AFTER on the right.
     */
    protected static final int INSERT_BEFORE = 0;
    protected static final int INSERT_AFTER = 1;

    public WmiTableInsertColumn(String name) {
        super(name);
    }

    @Override
    public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiView view = getSourceView(ae);
        WmiTableCellView tcv = getTableCellView(view);

        if (tcv != null) {
            int columnIndex = tcv.getColumnIndex();
            int colSpan = tcv.getColumnSpan();
            WmiTableView tv = getTableView(view);

            if ((tv != null) && (columnIndex >= 0)) {
                this.insertColumn(tv, columnIndex, colSpan);
            }
        }
    }

    protected void insertColumn(WmiTableView tableView, int columnIndex, int colSpan) 
    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        int width = 0;
        int columnCount = tableView.getColumnCount();
        int childCount = tableView.getChildCount();
        int addOffset = -1;
        int index = 0;
        // Example: a cell at column 2 spanning 3 columns gives columnIndex 4 when inserting after,
        // so the new column follows every column the cell spans.
        if (getColumnOffsetBias() == INSERT_AFTER){
        	columnIndex += colSpan - 1;
        }
        // Only column views are counted, and width sums all their proportional widths. addOffset
        // ends as the child index of column number columnIndex, or of the last column if
        // columnIndex is beyond the column count; it stays -1 when the table has no column views.
        for (int i = 0; i < childCount; i++) {
            WmiView view = tableView.getChild(i);

            if (view instanceof WmiTableColumnView) {
                width += ((WmiTableColumnView) view).getProportionalWidth();
                if (index++ <= columnIndex) {
                    addOffset = i;
                }
            }
        }

        if (addOffset >= 0) {
        	// When inserting after, the column model goes one child position later, directly after
        	// the column found.
        	if (this.getColumnOffsetBias() == INSERT_AFTER){
    			addOffset++;
    		}
            // Example: three columns with proportional widths 1, 1 and 2 give the new column a
            // weight of 4/3.
            Double averageWeight = (columnCount > 0) ? new Double((double) width / (double) columnCount) :
                new Double(WmiTableColumnModel.DEFAULT_COLUMN_WEIGHT.doubleValue());

            try {
                WmiTableModel tableModel = (WmiTableModel) tableView.getModel();
                WmiMathDocumentModel docm = tableModel.getDocument();

                // The matrix is built before the new column model is added, so its column indexes
                // follow the original columns.
                int[][] mergeMatrix = WmiWorksheetTablePasteUtil.createTableMergeMatrix(tableModel);

                // add the new column
                WmiTableColumnModel newColumn = new WmiTableColumnModel(docm);
                newColumn.addAttribute("weight", averageWeight);
                tableModel.addChild(newColumn, addOffset);

                int clcCount = 0;
                // Insert the cell to each row.
                for (int i = 0; i <= childCount; i++) {
                    WmiModel model = tableModel.getChild(i);

                    if (model instanceof WmiTableRowModel) {
                        this.insertCellIntoRow((WmiTableRowModel) model, columnIndex, clcCount++, mergeMatrix);
                    }
                }

                // if there is a row span we did not add a cell for that row. Therefore, we need to
                // increase the colspan for the spanning cell.
                expandCells(tableModel, true, columnIndex, columnIndex + 1);

                tableView.getDocumentView().invalidateAll(tableView);
                docm.update(this.getResource(5));

            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    private void insertCellIntoRow(WmiTableRowModel rowModel, int columnIndex, int rowIndex, int[][] rowMergeMatrix)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        // Example: with merge entries {5, 7, 7} for a row and columnIndex 1, inserting after finds
        // entries 1 and 2 equal and adds no cell, while inserting before compares entries 1 and 0,
        // which differ, so a cell is added.
        if (!(((this.getColumnOffsetBias() == INSERT_AFTER) && (columnIndex < rowMergeMatrix[rowIndex].length - 1) &&
                (rowMergeMatrix[rowIndex][columnIndex] == rowMergeMatrix[rowIndex][columnIndex + 1])) ||
                ((this.getColumnOffsetBias() == INSERT_BEFORE) && (columnIndex > 0) &&
                (rowMergeMatrix[rowIndex][columnIndex] == rowMergeMatrix[rowIndex][columnIndex - 1])))){
            WmiMathDocumentModel docm = rowModel.getDocument();

            // Add a new cell in this row.
            WmiWorksheetTableCellModel newCellModel = new WmiWorksheetTableCellModel(docm);

            // Find insertion point for new cell, aligned with the column being
            // inserted into, from the occupied cells up to that column.
            int clcCount = -1;

            // Starting at -1, counting the occupied positions 0 to columnIndex gives the child
            // index for inserting before; for example, three occupied positions give 2, and
            // inserting after adds one to give 3.
            for (int i = 0; i <= columnIndex; i++) {
                if (WmiWorksheetTablePasteUtil.isOccupied(rowMergeMatrix, rowIndex, i)) {
                    clcCount++;
                }
            }

            if (getColumnOffsetBias() == INSERT_AFTER) {
                clcCount++;
            }

            // Ensure new position is valid.
            if (clcCount < 0) {
                clcCount = 0;
            }

            // Clamped to the merge matrix's column count so addChild is never given a position
            // past the end of the row.
            if (clcCount > rowMergeMatrix[0].length) {
                clcCount = rowMergeMatrix[0].length;
            }

            rowModel.addChild(newCellModel, clcCount);
        }
    }

    /**
     * Subclasses return INSERT_BEFORE or INSERT_AFTER, and this value picks both the column index
     * adjustment and the cell positions.
     */
    public abstract int getColumnOffsetBias();
}
