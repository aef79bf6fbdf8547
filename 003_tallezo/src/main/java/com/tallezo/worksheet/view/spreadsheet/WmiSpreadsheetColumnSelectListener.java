package com.tallezo.worksheet.view.spreadsheet;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The <code>WmiSpreadsheetColumnSelectListener</code> handles clicks in the column
 * header of the spreadsheet. When the header is clicked, the entire column 
 * is selected.
 */
public class WmiSpreadsheetColumnSelectListener extends WmiSpreadsheetHeaderSelectListener {

    /** the column that was pressed */
    private int pressedColumn = -1;

    /**
     * Construct a spreadsheet listener for the column header cells.
     * 
     * @param spreadsheetComponent The spreadsheet component.
     */
    public WmiSpreadsheetColumnSelectListener(WmiSpreadsheetComponent spreadsheetComponent) {
        super(spreadsheetComponent);
    }

    /**
     * Handle the mouse click on the column header cell. This
     * will select all the cells in the column
     * 
     * @param e a MouseEvent
     */
    public void mouseClicked(MouseEvent e) {
        // get the header
        JTableHeader header = spreadsheetComponent.getTableHeader();
        // get the selected column by finding hit region
        TableColumnModel colModel = header.getColumnModel();
        Point point = e.getPoint();
        // columnAtPoint returns -1 outside every column, so such clicks select nothing.
        int index = header.columnAtPoint(point);

        if (colModel.getColumnSelectionAllowed() && index > -1) {
            int numRows = spreadsheetComponent.getRowCount();
            // Selects rows 0 through numRows-1 of the clicked column.
            setSelection(0, index, numRows - 1, index);
        }
    }

    /**
     * Remember which column was clicked
     * 
     * @param e the mouse event
     */
    public void mousePressed(MouseEvent e) {
        super.mousePressed(e);
        Point mousePoint = e.getPoint();
        // The pressed column is the fixed anchor for drag selection. It is -1 when no press is in
        // progress.
        pressedColumn = spreadsheetComponent.columnAtPoint(mousePoint);
    }

    /**
     * Clear which column was clicked
     * 
     * @param e the mouse event
     */
    public void mouseReleased(MouseEvent e) {
        super.mouseReleased(e);
        pressedColumn = -1;
    }

    /**
     * Drag sets a column selection range
     * 
     * @param e the mouse event.
     */
    public void mouseDragged(MouseEvent e) {
        // Only allow selection when not on a border
        // The current cursor is used to determine this
        JTableHeader header = spreadsheetComponent.getTableHeader();
        // Predefined cursors are shared instances, so identity comparison works. A resize cursor
        // means a column border is being dragged, so the selection is left unchanged.
        if (header.getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
            spreadsheetComponent.requestFocus();
            return;
        }

        Point mousePoint = e.getPoint();
        int selectedColumn = getActiveColumn(mousePoint);
        if (selectedColumn != -1) {
            spreadsheetComponent.setCursor(Cursor.getDefaultCursor());
            int index = spreadsheetComponent.columnAtPoint(mousePoint);
            int numRows = spreadsheetComponent.getRowCount();
            // Selects every row from the anchor column through the column under the mouse.
            setSelection(0, pressedColumn, numRows - 1, index);
        }
    }

    /**
     * Determine which column was pressed based on the X position
     * 
     * @return the column index of the pressed column
     */
    private int getActiveColumn(Point point) {
        JTableHeader header = spreadsheetComponent.getTableHeader();
        Enumeration columnEnum = header.getColumnModel().getColumns();
        int index = 0;
        int totalWidth = 0;
        while (columnEnum.hasMoreElements()) {
            TableColumn column = (TableColumn) columnEnum.nextElement();
            totalWidth += column.getWidth();
            if (totalWidth > point.x) {
                break;
            }
            index++;
        }
        return index;
    }
}
