/*
 * Acts as the horizontal guide line for one row boundary while the user drags it to resize a
 * table. The controller builds it on press, passes pointer y values to dragTo during the drag, and
 * reads the final position and row index on release. Positions are document-view coordinates. left
 * and right span the table's width and bound both the drawn line and the repaint strip.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.WmiViewlessPositionMarker;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;

public class RowMarker extends WmiViewlessPositionMarker {

    private WmiTableView table;
    /**
     * Boundary index from 0 for the table's top edge up to the row count for its bottom edge.
     */
    private int rowIndex;
    private int position;
    private int left;
    private int right;
    private int minPosition;
    private int maxPosition;

    private final WmiTableController controller;

    RowMarker( WmiTableController in_controller, WmiTableView _table, int _rowIndex ) {
        controller = in_controller;
        table = _table;
        rowIndex = _rowIndex;
        refreshPosition();
    }

    public void refreshPosition() {
        position = controller.getRowPosition(table, rowIndex);
        Point documentViewOffset = WmiViewUtil.getAbsoluteOffset(table);
        // The range runs from one pixel below the boundary above (0 for the first) to the boundary
        // below. The last boundary has no practical upper limit.
        minPosition = (rowIndex == 0) ? 0 : controller.getRowPosition(table, rowIndex - 1) + 1;
        maxPosition = ( rowIndex == table.getRowCount() ) ? Integer.MAX_VALUE - 1 : controller.getRowPosition(table, rowIndex + 1);

        left = documentViewOffset.x;
        right = left + table.getWidth();
    }

    public void dragTo( int newPos ) {
        Point documentViewOffset = WmiViewUtil.getAbsoluteOffset(table);

        repaintMarker();
        // newPos is relative to the table view, so the table's absolute y offset is added.
        position = (documentViewOffset != null) ? documentViewOffset.y + newPos : newPos;
        // With a floor of 0, the two checks below only stop the guide from crossing the
        // neighbouring boundaries. For example, with the next boundary at 300 and position 305,
        // the height is -5, so position drops to 300.
        int lowerLimit = 0;
        if( rowIndex < table.getRowCount() ) {
            if( position < minPosition ) {
                position = minPosition;
            }
            int topOfNextRow = controller.getRowPosition(table, rowIndex + 1);
            int rowHeight = topOfNextRow - position;
            if (rowHeight < lowerLimit) {
                position -= lowerLimit - rowHeight;
            }
        }
        if( rowIndex > 0 ) {
            if( position > maxPosition ) {
                position = maxPosition;
            }
            int topOfPreviousRow = controller.getRowPosition(table, rowIndex - 1);
            int rowHeight = position - topOfPreviousRow;
            if (rowHeight < lowerLimit) {
                position += lowerLimit - rowHeight;
            }
        }

        // The range limits get the final say over the height checks.
        if( position < minPosition ) {
            position = minPosition;
        } else if( position > maxPosition ) {
            position = maxPosition;
        }
        repaintMarker();
    }

    public int getRowIndex(){ return rowIndex; }

    public WmiTableView getTable(){ return table; }

    public int getPosition(){ return position; }

    public Rectangle getBounds() {
        // A 4-pixel-tall strip centred on the guide across the table's width; it is repainted
        // before and after each drag step.
        return new Rectangle( left, position - 2,  right - left + 1, 4 );
    }

    public WmiModelPosition getModelPosition() {
        WmiModelPosition position = null;
        WmiModel tableModel;

        if (table != null) {
            tableModel = table.getModel();
            position = new WmiModelPosition(tableModel, getOffset());
        }
        return position;
    }

    public int getOffset() {
        return 0;
    }

    public WmiPositionedView getView() {
        return table;
    }

    public WmiViewPath getViewPath() throws WmiNoReadAccessException {
        return null;
    }

    public void hide() {}

    public boolean isReadOnly() throws WmiNoReadAccessException {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public void paint( Graphics g ) {
        Stroke oldStroke;
        Graphics2D g2d = (Graphics2D)g;
        Color oldColor;

        // Stroke and colour are restored after drawing so later painting on the same Graphics is
        // unaffected.
        oldStroke = g2d.getStroke();
        oldColor = g2d.getColor();

        g2d.setStroke(WmiTableController.getMarkerStroke());
        g2d.setColor(Color.black);
        g2d.drawLine(left, position, right, position);

        g2d.setColor(oldColor);
        g2d.setStroke(oldStroke);
    }

    public void resync() throws WmiNoReadAccessException {
    }

    public void scrollVisible() {
    }

    public void show() {
    }

    public void updateMarkerPosition( WmiModel model, int offset) throws WmiNoReadAccessException {
    }

    public void repaintMarker() {
        WmiMathDocumentView docView = table.getDocumentView();
        // No repaint happens without a document view or while the right edge is not positive.
        if( docView != null && right > 0) {
            docView.repaint(getBounds());
        }
    }
}
