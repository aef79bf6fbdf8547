package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetAccessor;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.HashMap;

/**
 * Class WmiSpreadsheetColumnDelete - represents a command that deletes one or more columns from a spreadsheet.
 */
public class WmiSpreadsheetColumnDelete extends WmiSpreadsheetCommand
{

    /**
     * Selected column indices, recorded by getAndRemoveAffectedCells and read by
     * applyPointTransform. applyCellIndexTransform calls the two in that order.
     */
    private int[] columns = null;

    /**
     * Create a new command, using the given String as the command's name.
     */
    public WmiSpreadsheetColumnDelete()
    {
        super("Spreadsheet.Column.Delete");
    }

    /**
     * Entry point for the command-agent. Shifts the cells of the active spreadsheet
     * if at least one column is selected.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (spreadsheet == null) {
            return;
        }

        // With no selected column, getAndRemoveAffectedCells would read columns[0] of an empty
        // array.
        if (spreadsheet.getSelectedColumnCount() < 1)
        {
            return;
        }

        this.applyCellIndexTransform(spreadsheet);

    }

    /**
     * Given a spreadsheet, retrieve all mappings from Point to Object, where the point represents a row-column
     * value, where some component of the point will be modified upon deletion of a column. Set the
     * value of those cells to null, and return the map. Cells of the deleted columns are not included.
     * 
     * @param src
     *            - the spreadsheet this operates on
     * @throws WmiNoReadAccessException
     *             - WmiNoReadAccessException
     */
    protected HashMap getAndRemoveAffectedCells(WmiSpreadsheetComponent src) throws WmiNoReadAccessException
    {
        HashMap cellMap = new HashMap();
        WmiSpreadsheetAccessor model = (WmiSpreadsheetAccessor) src.getModel();
        this.columns = src.getSelectedColumns();
        // Starts at the first selected column, assuming the selection is sorted ascending. Cells
        // left of it keep their index and are not touched.
        for (int col = columns[0]; col < model.getColumnCount(); col++)
        {
            for (int row = 0; row < model.getRowCount(); row++)
            {
                // Cells in deleted columns are cleared but not saved, so they are dropped.
                if (!isInSelection(columns, col))
                {
                    cellMap.put(new Point(row, col), model.getCellInput(row, col));
                }
                model.setValueAt(null, row, col);
            }
        }
        return cellMap;
    }

    /**
     * Given a point, perform the appropriate transformation depending on the column-shift we apply to all cells, for
     * the delete columns function.
     * 
     * @param p
     *            - a point, representing a row-column coordinate
     */
    protected Point applyPointTransform(Point p)
    {
        // Points are (row, column). For deleted columns {1,3}, column 4 has offset 2 and moves to
        // 2, and column 2 has offset 1 and moves to 1.
        return new Point(p.x, p.y - selectionOffset(columns, p.y));
    }

    /**
     * Return true if there is an active spreadsheet.
     */
    public boolean isEnabled(WmiView v)
    {
        WmiSpreadsheetComponent source = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (source != null);
    }
}
