/*
 * Selects whole columns from the table header. A click selects the full column under the pointer.
 * A press records the starting column, a drag selects every row from that column to the one under
 * the pointer, and a release resets the start. Drags made while the header shows the column-resize
 * cursor are left to column resizing.
 */
package com.tallezo.worksheet.view.spreadsheet;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WmiSpreadsheetColumnSelectListener extends WmiSpreadsheetHeaderSelectListener {
    /**
     * -1 when no press is in progress.
     */
    private int mouseColumn = -1;

    public WmiSpreadsheetColumnSelectListener(WmiSpreadsheetComponent component)
    {
        super(component);
    }

    public void mouseClicked(MouseEvent e)
    {
        JTableHeader header = this.component.getTableHeader();
        TableColumnModel columnModel = header.getColumnModel();
        int column = header.columnAtPoint(e.getPoint());

        // columnAtPoint gives -1 outside all columns, so clicks there select nothing.
        if (columnModel.getColumnSelectionAllowed() && column > -1) {
            this.setSelection(0, column, this.component.getRowCount() - 1, column);
        }
    }

    public void mousePressed(MouseEvent e)
    {
        super.mousePressed(e);

        this.mouseColumn = this.component.columnAtPoint(e.getPoint());
    }

    public void mouseReleased(MouseEvent e)
    {
        super.mouseReleased(e);

        this.mouseColumn = -1;
    }

    public void mouseDragged(MouseEvent e)
    {
       // The header shows the east-resize cursor while a column border is being dragged, so no
       // selection is made.
       if (this.component.getTableHeader().getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
            // The user is trying to resize a column, so just end the drag operation
            this.component.requestFocus();
        }
        else {
            int activeColumn = this.getActiveColumn(e.getPoint());

            if (activeColumn != -1) {
                this.component.setCursor(Cursor.getDefaultCursor());

                int dragColumn = this.component.columnAtPoint(e.getPoint());
                this.setSelection(0, this.mouseColumn, this.component.getRowCount() - 1, dragColumn);
            }
        }
    }

    /**
     * Adds column widths from the left and returns the first index whose right edge lies past x.
     * With widths 50 and 50, x = 70 gives 1; an x past every column gives the column count.
     */
    private int getActiveColumn(Point p)
    {
        int x = p.x;

        int w = 0;
        int col = 0;

        for (Enumeration columns = this.component.getTableHeader().getColumnModel().getColumns(); columns.hasMoreElements();) {
            TableColumn column = (TableColumn) columns.nextElement();

            w = w + column.getWidth();

            if (w > x) {
                break;
            }

            col++;
        }

        return col;
    }
}
