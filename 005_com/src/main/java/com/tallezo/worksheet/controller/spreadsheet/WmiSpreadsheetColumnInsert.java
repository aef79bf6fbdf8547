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
 * Class WmiSpreadsheetColumnInsert - represents a command that inserts one or more columns into a spreadsheet.
 */
public class WmiSpreadsheetColumnInsert extends WmiSpreadsheetCommand
{

	/**
	 * Selected column indices, recorded by getAndRemoveAffectedCells and read later by
	 * applyPointTransform.
	 */
	private int[] columns = null; 
	
    /**
     * Create a new command, using the given String as the command's name.
     */
    public WmiSpreadsheetColumnInsert()
    {
        super("Spreadsheet.Column.Insert");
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

        if (spreadsheet.getSelectedColumnCount() < 1)
        {
            return;
        }

        this.applyCellIndexTransform(spreadsheet);

    }

    /**
     * Given a spreadsheet, retrieve all mappings from Point to Object, where the point represents a row-column
     * value, where some component of the point will be modified upon insertion of a column. Set the
     * value of those cells to null, and return the map.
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
        // Every cell from the first selected column rightward is saved and cleared, because all of
        // them shift right.
        for (int col = columns[0]; col < model.getColumnCount(); col++)
        {
            for (int row = 0; row < model.getRowCount(); row++)
            {
                cellMap.put(new Point(row, col), model.getCellInput(row, col));
                model.setValueAt(null, row, col);
            }
        }
        return cellMap;
    }

    /**
     * When inserting columns, no cell is treated as part of the selection.
     */
    protected boolean isInSelection(int[] selection, int value)
    {
        // Overrides the base check so that no column counts as selected during insertion.
        return false;
    }

    /**
     * Given a point, perform the appropriate transformation depending on the column-shift we apply to all cells, for
     * the insert columns function.
     * 
     * @param p
     *            - a point, representing a row-column coordinate
     */
    protected Point applyPointTransform(Point p)
    {
        // For selection {1,3}, column 1 moves to 2, column 2 to 3, and column 3 to 5. Cells pushed
        // past the last column are dropped by the bounds check in applyCellIndexTransform.
        return new Point(p.x, p.y + selectionOffset(columns, p.y));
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
