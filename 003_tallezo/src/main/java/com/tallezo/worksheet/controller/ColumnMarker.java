/*
 * Acts as the vertical guide line for one column boundary while the user drags it to resize a
 * table. The controller creates it on mouse press, feeds pointer x values to dragTo during the
 * drag, and reads getPosition and getColumnIndex on release. refreshPosition caches the allowed
 * range and the table's vertical extent in document-view coordinates. dragTo clamps the guide into
 * that range, and repaintMarker invalidates the strip it leaves and the strip it enters.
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

public class ColumnMarker extends WmiViewlessPositionMarker {

    private WmiTableView table;
    /**
     * Boundary index, from 0 for the table's left edge up to the column count for its right edge.
     */
    private int columnIndex;
    private int position;
    private int top;
    private int bottom;
    private int minPosition;
    private int maxPosition;

    private final WmiTableController controller;

    ColumnMarker( WmiTableController in_controller, WmiTableView _table, int _columnIndex ) {
        controller = in_controller;
        table = _table;
        columnIndex = _columnIndex;
        refreshPosition();
    }

    /**
     * Updates the screen position of this marker.
     */
    public void refreshPosition() {
        position = controller.getColumnPosition(table, columnIndex);
        Point documentViewOffset = WmiViewUtil.getAbsoluteOffset(table);
        // The range runs from one pixel past the previous boundary (0 for the first) to the next
        // boundary. For the last boundary the upper limit is Integer.MAX_VALUE - 1, which leaves
        // it open.
        minPosition = (columnIndex == 0) ? 0 : controller.getColumnPosition(table, columnIndex - 1) + 1;
        maxPosition = ( columnIndex == table.getColumnCount() ) ? Integer.MAX_VALUE - 1 : controller.getColumnPosition(table, columnIndex + 1);

        // top and bottom span the table's full height and bound both the drawn line and the
        // repaint strip.
        top = documentViewOffset.y;
        bottom = top + table.getHeight();
    }

    public void dragTo( int newPos ) {
        Point tablePosition = WmiViewUtil.getAbsoluteOffset(table);

        // Repaints the old strip before moving and the new one at the end, so no stale line
        // remains.
        repaintMarker();
        // newPos is relative to the table view, so the table's absolute x offset is added.
        position = (tablePosition != null) ? tablePosition.x + newPos : newPos;
        int lowerLimit = 11;
        // Except at the last boundary, the guide keeps at least 11 pixels to the controller's next
        // boundary by being pulled left. For example, with the next boundary at 200 and position
        // 195, the width is 5, so position becomes 189.
        if( columnIndex < table.getColumnCount() ) {
            if( position < minPosition ) {
                position = minPosition;
            }
            int rightBoundary = controller.getColumnPosition(table, columnIndex + 1);
            int columnWidth = rightBoundary - position;
            if (columnWidth < lowerLimit) {
                position -= lowerLimit - columnWidth;
            }
        }
        // Except at the first boundary, the same 11-pixel floor is kept from the previous boundary
        // by pushing the guide right.
        if( columnIndex > 0 ) {
            if( position > maxPosition ) {
                position = maxPosition;
            }
            int leftBoundary = controller.getColumnPosition(table, columnIndex - 1);
            int columnWidth = position - leftBoundary;
            if (columnWidth < lowerLimit) {
                position += lowerLimit - columnWidth;
            }
        }
        // This last clamp puts the range limits above the width floors when the two conflict.
        if( position < minPosition ) {
            position = minPosition;
        } else if( position > maxPosition ) {
            position = maxPosition;
        }
        repaintMarker();
    }

    public int getColumnIndex(){ return columnIndex; }

    public WmiTableView getTable(){ return table; }

    public int getPosition(){ return position; }

    public Rectangle getBounds() {
        // A 4-pixel-wide strip centred on the guide and covering the table's full height,
        // inclusive of bottom.
        return new Rectangle( position - 2, top, 4, bottom - top + 1 );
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

    public WmiPositionedView getView() {
        return table;
    }

    public int getOffset() {
        return 0;
    }

    public WmiViewPath getViewPath() throws WmiNoReadAccessException {
        return null;
    }

    public void hide() {
    }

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

        // The caller's stroke and colour are restored afterwards, so the shared Graphics is left
        // as found. The line is inset by the table's static top and bottom margins.
        oldStroke = g2d.getStroke();
        oldColor = g2d.getColor();

        g2d.setStroke(WmiTableController.getMarkerStroke());
        g2d.setColor(Color.black);
        g2d.drawLine( position, top + 1 + WmiTableView.getStaticTopMargin(), position, bottom - 1 - WmiTableView.getStaticBottomMargin());

        g2d.setColor(oldColor);
        g2d.setStroke(oldStroke);
    }

    public void resync() throws WmiNoReadAccessException {
    }

    public void scrollVisible() {
    }

    public void show() {
    }

    public void updateMarkerPosition( WmiModel model, int offset) throws WmiNoReadAccessException{
    }

    public void repaintMarker() {
        WmiMathDocumentView docView = table.getDocumentView();
        // No repaint happens without a document view or while the bottom edge is not positive.
        if( docView != null && bottom > 0) {
            docView.repaint(getBounds());
        }
    }
}
