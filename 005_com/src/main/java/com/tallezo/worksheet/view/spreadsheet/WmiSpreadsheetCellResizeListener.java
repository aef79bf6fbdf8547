/*
 * Lets the user drag the corner triangle of a clipped cell to resize both its column and its row.
 * checkMouseInResizeHandle hit-tests the pointer and records the target row and column, the
 * starting point and the cell. mouseMoved uses that test to set the cursor, and mousePressed uses
 * it to begin a resize. mouseDragged then applies pointer movement to the column width and row
 * height. mouseReleased clears the cell's resizing state and asks the component to resync with its
 * model. Drag handling relies on a press in the handle having set resizeOrigin and resizeTarget
 * first.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.view.WmiSpreadsheetCellView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class WmiSpreadsheetCellResizeListener implements MouseListener, MouseMotionListener {

    /**
     * Must match the triangle size drawn by WmiSpreadsheetCellRenderer.
     */
    private static final int CUTOFF_INDICATOR_WIDTH = 12;
    private static final int CUTOFF_INDICATOR_HEIGHT = 12;

    private WmiSpreadsheetComponent component;
    /**
     * Moved to the pointer after each applied change, so each drag delta is measured from the last
     * accepted position.
     */
    private Point resizeOrigin = null;
    /**
     * Holds the row in x and the column in y, not screen coordinates.
     */
    private Point resizeTarget = null;
    private WmiSpreadsheetCellView resizeCell = null;
    private boolean inResizeHandle = false;

    /**
     * Constructs the resize listener
     * @param component a spreadsheet that this listener looks after
     */
    public WmiSpreadsheetCellResizeListener(WmiSpreadsheetComponent component)
    {
        super();
        this.component = component;
    }

    /**
     * Turns table coordinates into cell-local ones by subtracting the heights of earlier rows and
     * the widths of earlier columns. With two 20-pixel rows above, y = 50 becomes 10.
     * inResizeHandle is reset first, but the other fields keep earlier values when the test
     * misses.
     */
    private void checkMouseInResizeHandle(MouseEvent e)
    {
        inResizeHandle = false;
        Point p = e.getPoint();

        int row = component.rowAtPoint(p);
        int col = component.columnAtPoint(p);

        WmiSpreadsheetView sv = (this.component != null) ? this.component.getSpreadsheetView() : null;
        WmiSpreadsheetCellView cell = (sv != null) ? sv.findCell(row, col) : null;

        if (cell != null && cell.hasCutoffIndicator()) {

            int pointX = p.x;
            int pointY = p.y;

            //now adjust the y value to address the offset to pinpoint the row
            for (int a = 0; a < row; a++) {
                pointY -= component.getRowHeight(a);
            }

            //now the same thing, only for the col
            for (int a = 0; a < col; a++) {
                pointX -= component.getColumnWidth(a);
            }

            //get the bounds
            int w = component.getColumnWidth(col);
            int h = component.getRowHeight(row);

            // Check if the point falls inside the cutoff indicator
            if ((h - pointY) < CUTOFF_INDICATOR_HEIGHT
                && (w - pointX) < CUTOFF_INDICATOR_WIDTH) {
                resizeTarget = new Point(row, col);
                resizeOrigin = p;
                resizeCell = cell;
                cell.setResizing(true);
                inResizeHandle = true;
            }
        }
    }


    public void mousePressed(MouseEvent e)
    {
        // The component is marked as resizing on every press, even one outside the handle.
        this.component.setResizing(true);


        //check to see if the mouse was clicked in the resize handle, and if it was, consume the event
        this.checkMouseInResizeHandle(e);
        // The press is consumed only when it lands on the handle.
        if (this.inResizeHandle) {
            this.component.repaint();
            e.consume();
        }
    }


    public void mouseReleased(MouseEvent e)
    {
        this.component.setResizing(false);

        // Cleanup and model resync happen only when the last hit test was on the handle.
        if (this.inResizeHandle && this.resizeCell != null) {
            this.resizeTarget = null;
            this.resizeCell.setResizing(false);
            this.resizeCell = null;
            this.component.forceModelResync();
            this.component.repaint();
            e.consume();
        }
    }


    public void mouseClicked(MouseEvent e)
    {
    }


    public void mouseEntered(MouseEvent e)
    {
    }


    public void mouseExited(MouseEvent e)
    {
    }


    /**
     * Hit-tests on every move and sets the cursor on the document view rather than on the table.
     */
    public void mouseMoved(MouseEvent e)
    {
        this.checkMouseInResizeHandle(e);

        int cursor = Cursor.DEFAULT_CURSOR;
        if (this.inResizeHandle) {
            cursor = Cursor.SE_RESIZE_CURSOR;
        }

        WmiSpreadsheetView sv = (this.component != null) ? this.component.getSpreadsheetView()
            : null;
        if (sv != null) {
            WmiMathDocumentView docView = sv.getDocumentView();
            if (docView != null) {
                docView.setCursor(Cursor.getPredefinedCursor(cursor));
            }
        }
    }


    public void mouseDragged(MouseEvent e)
    {
        if (this.inResizeHandle) {
            Point p = e.getPoint();

            // Example: width 80, origin x 100, pointer at 110 gives a new width of 90, and origin
            // x becomes 110.
            int xChange = p.x - this.resizeOrigin.x;
            int yChange = p.y - this.resizeOrigin.y;

            int oldColWidth = this.component.getColumnWidth(this.resizeTarget.y);
            int oldRowHeight = this.component.getRowHeight(this.resizeTarget.x);

            int newColWidth = oldColWidth + xChange;
            int newRowHeight = oldRowHeight + yChange;

            // Sizes below 2 pixels are refused, and the origin is then left in place, so later
            // moves are measured from the last accepted point.
            if (newColWidth >= 2) {
                this.component.setColumnWidth(this.resizeTarget.y, newColWidth);
                this.resizeOrigin.x = p.x;
            }
            if (newRowHeight >= 2) {
                this.component.setRowHeight(this.resizeTarget.x, newRowHeight);
                this.resizeOrigin.y = p.y;
            }

            e.consume();
        }
    }


}
