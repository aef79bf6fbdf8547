/*
 * Inserts a new empty row above or below the row of the cell holding the selection, with the side
 * chosen by getRowOffsetBias in subclasses. insertRow finds the child index of the target row view
 * and calls expandCells on the rows on either side of the insertion boundary. It then adds a
 * WmiTableRowModel at that child position and fills it with one cell for each column, minus the
 * count expandCells returned. Finally it updates the document.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Insert a row below or above the current edit position.
 * 
 */
public abstract class WmiTableInsertRow extends WmiWorksheetTableMutableCommand {

    /**
     * Values returned by getRowOffsetBias: INSERT_BEFORE inserts above the current cell's row,
     * INSERT_AFTER below the last row it spans.
     */
    protected static final int INSERT_BEFORE = 0;
    protected static final int INSERT_AFTER = 1;

    public WmiTableInsertRow(String name) {
        super(name);
    }

    @Override
    public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiView view = getSourceView(ae);
        WmiTableCellView cellView = getTableCellView(view);

        if (cellView != null) {
            int row = cellView.getRowIndex();
            int rowSpan = cellView.getRowSpan();
            WmiTableView tableView = getTableView(view);

            if ((tableView != null) && (row >= 0)) {
                insertRow(tableView, row, rowSpan);
            }
        }
    }

    protected void insertRow(WmiTableView tableView, int row, int rowSpan) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {

        int rowCount = 0;
        int childCount = tableView.getChildCount();
        int insertPosition = -1;

        // Example: a cell on row 3 spanning 2 rows targets row 4 when inserting after.
        if (getRowOffsetBias() == INSERT_AFTER) {
            row += (rowSpan - 1);
        }

        // Find insertion point for new row.
        for (int i = 0; i < childCount; i++) {
            // Only row views advance rowCount, but insertPosition records the index among all
            // children; if row is past the last row, it stays -1 and nothing is inserted.
            WmiView view = tableView.getChild(i);

            if (view instanceof WmiTableRowView) {
                if (rowCount++ == row) {
                    insertPosition = i;
                    break;
                }
            }
        }

        if (insertPosition >= 0) {
            int expandCount = 0;

            if (getRowOffsetBias() == INSERT_AFTER) {
                // expandCells runs on the model before the row model is added. Its result is
                // subtracted from the column count below, so the new row gets that many fewer
                // cells; when inserting before row 0, it is given rows -1 and 0.
                expandCount = expandCells((WmiTableModel) tableView.getModel(), false, row, row + 1);
            } else {
                expandCount = expandCells((WmiTableModel) tableView.getModel(), false, row - 1, row);
            }

            if (getRowOffsetBias() == INSERT_AFTER) {
                // When inserting after, the row model goes directly after the row view found.
                insertPosition++;
            }

            try {
                WmiTableModel tableModel = (WmiTableModel) tableView.getModel();
                WmiMathDocumentModel docm = tableModel.getDocument();
                WmiCompositeModel rowModel = new WmiTableRowModel(docm);
                tableModel.addChild(rowModel, insertPosition);

                // Fill the new row, leaving out the columns covered by expanded cells.
                int columnCount = tableView.getColumnCount();

                // Example: 5 columns and an expandCount of 2 give the new row 3 cells.
                for (int i = 0; i < (columnCount - expandCount); i++) {
                    rowModel.appendChild(tableModel.createTableCellModel(docm));
                }

                docm.update(this.getResource(5));
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Subclasses return INSERT_BEFORE or INSERT_AFTER, and this value picks both the target row
     * and the side of the insertion.
     */
    public abstract int getRowOffsetBias();
}
