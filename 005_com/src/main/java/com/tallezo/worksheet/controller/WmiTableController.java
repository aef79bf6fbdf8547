package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableColumnView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.WmiViewlessPositionMarker;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetTableView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.MissingResourceException;

public class WmiTableController
    implements WmiController
{

    /** Tolerance range which a cursor must be in, to be used to resize column */
    private static final int COLUMN_GRAB_THRESHOLD = 3;

    /**
     * The stroke used to draw a column boundary marker.
     */
    private final static int STROKE_WIDTH = 2;
    private final static Stroke COLUMN_STROKE = new BasicStroke (STROKE_WIDTH);

    static Stroke getMarkerStroke() {
        return COLUMN_STROKE;
    }

    public static String UNDO_COLUMN_RESIZE_TEXT;
    public static String UNDO_ROW_RESIZE_TEXT;

    /**
     * If the resource lookup fails, the error is logged and both undo labels stay null.
     */
    static
    {
        try
        {
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage( "com.tallezo.worksheet.model.resources.Model" );

            UNDO_COLUMN_RESIZE_TEXT = resources.getStringForKey( "ColumnResize.undo" );
            UNDO_ROW_RESIZE_TEXT = resources.getStringForKey( "RowResize.undo" );
        }
        catch ( MissingResourceException e )
        {
            WmiErrorLog.log( e );
        }
    }
    
    /**
     * Constructor
     */
    public WmiTableController()
    {
        super();
    }
    
    /**
     * A drag-only marker drawn as a vertical line at a column boundary. Its offset holds the
     * absolute x position of the boundary while it is dragged and is read back on release.
     */
    protected class WmiColumnBoundaryMarker extends WmiViewlessPositionMarker {
        
        /**
         * The table associated with this marker.
         */
        private WmiTableView tableView;
        
        /**
         * The current column boundary.
         */
        private int column;
        
        /**
         * The current boundary position
         */
        private int offset;
        
        /**
         * Coordinate to use for the top of the drawn marker.
         */
        private int top;
        
        /**
         * Coordinate to use for the bottom of the drawn marker.
         */
        private int bottom;
        
        /**
         * The lower limit that the column boundary can be dragged.
         */
        private int lowerLimit;
        
        /**
         * The upper limit that the column boundary can be dragged.
         */
        private int upperLimit;
        
        /**
         * Constructor
         * 
         * @param tableView The table to attach this marker to.
         * @param column The column boundary to show the marker at.
         */
        WmiColumnBoundaryMarker(WmiTableView tableView, int column) {
            this.tableView = tableView;
            this.column = column;
            computeBounds();
        }
        
        /**
         * Updates the bounds of this marker. This should be called if the table moves or changes size.
         */
        public void computeBounds() {
            offset = getColumnPosition(tableView, column);
            Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(tableView);
            // The lower limit is one pixel past the previous boundary. Boundary 0 may go to 0, and
            // the last boundary has an effectively unbounded upper limit.
            lowerLimit = (column == 0? 0 : getColumnPosition(tableView, column - 1) + 1);
            upperLimit = (column == tableView.getColumnCount()? Integer.MAX_VALUE - 1 : getColumnPosition(tableView, column + 1));
            top = absoluteOffset.y;
            bottom = top + tableView.getHeight();
        }
        
        /**
         * Updates the bounds of the marker by a certain relative offset.
         * If the new offset of the marker is outside of acceptable range,
         * a more suitable value is set.
         * 
         * @param newOffset The offset relative to the table.
         */
        public void updateRelativeOffset(int newOffset) {
            Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(tableView);   
            
            // Repainting before and after the move dirties both the old and the new marker region,
            // so no stale line is left behind.
            repaint();
            
            // The drag point is relative to the table, but offset is kept in absolute coordinates
            // like getColumnPosition. When the table has no absolute offset, the relative value is
            // used as is.
            offset = (absoluteOffset == null? newOffset : absoluteOffset.x + newOffset);
            
            // Smallest allowed distance to the neighbouring boundaries
            int minGap = 11;
            if (column < tableView.getColumnCount()) {
                if (offset < lowerLimit) {
                    offset = lowerLimit;
                }
                
                int rightSide = getColumnPosition(tableView, column + 1);
                int gap = rightSide - offset;
                if (gap < minGap) {
                    // Pushes the boundary back so it stays at least minGap pixels left of the next
                    // boundary. For example, rightSide 200 and offset 195 give gap 5, so offset
                    // becomes 189.
                    offset = offset - (minGap - gap);
                }
            }
            
            if (column > 0) {
                if (offset > upperLimit) {
                    offset = upperLimit;
                }
                
                int leftSide = getColumnPosition(tableView, column - 1);
                int gap = offset - leftSide;
                if (gap < minGap) {
                    // Pushes the boundary right so it stays at least minGap pixels past the
                    // previous boundary. For example, leftSide 100 and offset 104 move offset to
                    // 111.
                    offset = offset + (minGap - gap);
                }
            }
            
            // A final clamp to the limits from computeBounds wins over the minGap adjustments
            // above. At the outer boundaries the limits are the only bound on one side.
            if (offset < lowerLimit) {
                offset = lowerLimit;
            } else if (offset > upperLimit) {
                offset = upperLimit;
            }
            
            repaint();
        }

        /**
         * Returns the column boundary index.
         * 
         * @return The column boundary index.
         */
        public int getColumnIndex() {
            return column;
        }
        
        /**
         * Returns the registered table.
         * 
         * @return The registered table.
         */
        public WmiTableView getTableView() {
            return tableView;
        }

        /**
         * Returns the current column boundary.
         * 
         * @return The current column boundary.
         */
        public int getUpdatedColumnBoundary() {
            return offset;
        }
        
        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getModelPosition()
         */
        public WmiModelPosition getModelPosition() {
            // The position always points at offset 0 of the table model, whatever boundary is
            // being dragged.
            WmiModelPosition result = null;
            if (tableView != null) {
                WmiModel layoutModel = tableView.getModel();
                result = new WmiModelPosition(layoutModel, getOffset());
            }
            return result;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getOffset()
         */
        public int getOffset() {
            return 0;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getView()
         */
        public WmiPositionedView getView() {
            return tableView;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getBounds()
         */
        public Rectangle getBounds() {
            // The dirty rectangle spans offset - 2 to offset + 1, 4 pixels wide, covering the 2
            // pixel stroke centred on offset.
            int x = offset - STROKE_WIDTH;
            return new Rectangle(x, top, (STROKE_WIDTH / 2) + 1 + STROKE_WIDTH, bottom - top + 1);
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getViewPath()
         */
        public WmiViewPath getViewPath() {
            return null;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#hide()
         */
        public void hide() {
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#isReadOnly()
         */
        public boolean isReadOnly() throws WmiNoReadAccessException {
            return false;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#isVisible()
         */
        public boolean isVisible() {
            return true;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#paint(java.awt.Graphics)
         */
        public void paint(Graphics graphics) {
            Graphics2D g = (Graphics2D)graphics;
            
            // Save current settings
            Stroke oldStroke = g.getStroke();
            Color oldColor = g.getColor();
            
            // Set marker properties
            g.setStroke(COLUMN_STROKE);
            g.setColor(Color.BLACK);
            // The line is inset by one pixel plus the table's top and bottom margins, so it only
            // covers the table body.
            g.drawLine(offset, top + 1 + WmiTableView.getStaticTopMargin(),
                    offset, bottom - 1 - WmiTableView.getStaticBottomMargin());
            
            // Restore settings
            g.setColor(oldColor);
            g.setStroke(oldStroke);
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#resync()
         */
        public void resync() throws WmiNoReadAccessException {
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#scrollVisible()
         */
        public void scrollVisible() {
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#show()
         */
        public void show() {
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#updateMarkerPosition(com.tallezo.mathdoc.model.WmiModel, int)
         */
        public void updateMarkerPosition(WmiModel model, int offset) throws WmiNoReadAccessException {
        }
        
        /**
         * Marks the region where the marker was as dirty and needing to be repainted.
         */
        public void repaint() {
            WmiMathDocumentView docView = tableView.getDocumentView();
            
            // Nothing is repainted while bottom is not positive, for example a table of zero
            // height whose top lies at the origin.
            if (docView != null && bottom > 0) {
                docView.repaint(getBounds());
            }
        }
        
    }

    /**
     * A drag-only marker drawn as a horizontal line at a row boundary. Its offset holds the
     * absolute y position of the boundary while it is dragged.
     */
    protected class WmiRowBoundaryMarker extends WmiViewlessPositionMarker {
        
        /**
         * The table associated with this marker.
         */
        private WmiTableView tableView;
        
        /**
         * The current row boundary.
         */
        private int row;
        
        /**
         * The current boundary position
         */
        private int offset;
        
        /**
         * Coordinate to use for the left side of the drawn marker.
         */
        private int left;
        
        /**
         * Coordinate to use for the right of the drawn marker.
         */
        private int right;
        
        /**
         * The lower limit that the row boundary can be dragged.
         */
        private int lowerLimit;
        
        /**
         * The upper limit that the row boundary can be dragged.
         */
        private int upperLimit;
        
        /**
         * Constructor
         * 
         * @param tableView The table to attach this marker to.
         * @param row The row boundary to show the marker at.
         */
        WmiRowBoundaryMarker(WmiTableView tableView, int row) {
            this.tableView = tableView;
            this.row = row;
            computeBounds();
        }
        
        /**
         * Updates the bounds of this marker. This should be called if the table moves or changes size.
         */
        public void computeBounds() {
            offset = getRowPosition(tableView, row);
            Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(tableView);
            lowerLimit = (row == 0? 0 : getRowPosition(tableView, row - 1) + 1);
            upperLimit = (row == tableView.getRowCount()? Integer.MAX_VALUE - 1 : getRowPosition(tableView, row + 1));
            left = absoluteOffset.x;
            right = left + tableView.getWidth();
        }
        
        /**
         * Updates the bounds of the marker by a certain relative offset.
         * If the new offset of the marker is outside of acceptable range,
         * a more suitable value is set.
         * 
         * @param newOffset The offset relative to the table.
         */
        public void updateRelativeOffset(int newOffset) {
            Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(tableView);   
            
            repaint();
            
            offset = (absoluteOffset == null? newOffset : absoluteOffset.y + newOffset);
            
            // With a gap of 0, a row boundary dragged past a neighbouring boundary snaps onto that
            // neighbour instead of keeping a minimum distance, unlike the 11 pixels used for
            // columns.
            int minGap = 0;
            if (row < tableView.getRowCount()) {
                if (offset < lowerLimit) {
                    offset = lowerLimit;
                }
                
                int bottom = getRowPosition(tableView, row + 1);
                int gap = bottom - offset;
                if (gap < minGap) {
                    offset = offset - (minGap - gap);
                }
            }
            
            if (row > 0) {
                if (offset > upperLimit) {
                    offset = upperLimit;
                }
                
                int top = getRowPosition(tableView, row - 1);
                int gap = offset - top;
                if (gap < minGap) {
                    offset = offset + (minGap - gap);
                }
            }
            
            if (offset < lowerLimit) {
                offset = lowerLimit;
            } else if (offset > upperLimit) {
                offset = upperLimit;
            }
            
            repaint();
        }

        /**
         * Returns the row boundary index.
         * 
         * @return The row boundary index.
         */
        public int getRowIndex() {
            return row;
        }
        
        /**
         * Returns the registered table.
         * 
         * @return The registered table.
         */
        public WmiTableView getTableView() {
            return tableView;
        }

        /**
         * Returns the current row boundary.
         * 
         * @return The current row boundary.
         */
        public int getUpdatedRowBoundary() {
            return offset;
        }
        
        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getModelPosition()
         */
        public WmiModelPosition getModelPosition() {
            WmiModelPosition result = null;
            if (tableView != null) {
                WmiModel layoutModel = tableView.getModel();
                result = new WmiModelPosition(layoutModel, getOffset());
            }
            return result;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getOffset()
         */
        public int getOffset() {
            return 0;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getView()
         */
        public WmiPositionedView getView() {
            return tableView;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getBounds()
         */
        public Rectangle getBounds() {
            int y = offset - STROKE_WIDTH;
            // The same 4 pixel band as the column marker, vertical here: offset - 2 to offset + 1.
            return new Rectangle(left, y, right - left + 1, (STROKE_WIDTH / 2) + 1 + STROKE_WIDTH);
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#getViewPath()
         */
        public WmiViewPath getViewPath() {
            return null;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#hide()
         */
        public void hide() {
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#isReadOnly()
         */
        public boolean isReadOnly() throws WmiNoReadAccessException {
            return false;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#isVisible()
         */
        public boolean isVisible() {
            return true;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#paint(java.awt.Graphics)
         */
        public void paint(Graphics graphics) {
            Graphics2D g = (Graphics2D)graphics;
            
            // Save current settings
            Stroke oldStroke = g.getStroke();
            Color oldColor = g.getColor();
            
            // Set marker properties
            g.setStroke(COLUMN_STROKE);
            g.setColor(Color.BLACK);
            g.drawLine(left, offset, right, offset);
            
            // Restore settings
            g.setColor(oldColor);
            g.setStroke(oldStroke);
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#resync()
         */
        public void resync() throws WmiNoReadAccessException {
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#scrollVisible()
         */
        public void scrollVisible() {
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#show()
         */
        public void show() {
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.view.WmiPositionMarker#updateMarkerPosition(com.tallezo.mathdoc.model.WmiModel, int)
         */
        public void updateMarkerPosition(WmiModel model, int offset) throws WmiNoReadAccessException {
        }
        
        /**
         * Marks the region where the marker was as dirty and needing to be repainted.
         */
        public void repaint() {
            WmiMathDocumentView docView = tableView.getDocumentView();
            
            // Nothing is repainted while right is not positive.
            if (docView != null && right > 0) {
                docView.repaint(getBounds());
            }
        }
        
    }

    /**
     * A single listener instance serves every table this controller handles. All state lives in
     * the document view's position marker.
     */
    private MouseListener mouseListener = new WmiTableMouseListener();
    private MouseMotionListener motionListener = new WmiTableMouseMotionListener();
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiController#getKeyListener()
     */
    public KeyListener getKeyListener() {
        // Tables take no keyboard input through this controller.
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiController#getMouseListener()
     */
    public MouseListener getMouseListener() {
        return mouseListener;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiController#getMouseMotionListener()
     */
    public MouseMotionListener getMouseMotionListener() {
        return motionListener;
    }

    /**
     * Attempts to map the coordinate provided down onto a table column boundary. If the coordinate is close enough,
     * it is accepted as on the boundary, and the index of that boundary is returned, otherwise -1 is.
     * 
     * @param tableView The table to map onto.
     * @param coordinate The horizontal coordinate to map.
     * @param isLeftBoundaryColumn Not used.
     * @return The column boundary index, or -1 if no column boundary was found.
     */
    public int getColumnIndex(WmiTableView tableView, int coordinate, boolean isLeftBoundaryColumn) {
        int minDistance;
        int result = -1;
        int colIndex = 0;
        int colCount = tableView.getColumnCount();
        
        if (colCount > 0) {
            int currentX = tableView.getLeftMargin();
            minDistance = Math.abs(coordinate - tableView.getLeftMargin());
            
            // Boundary i lies after column i - 1, so indices run from 0 (left margin) to colCount
            // (right edge). The coordinate is relative to the table, and no absolute offset is
            // added.
            for (int i = 1; i <= colCount; i++) {
                currentX += tableView.getColumnWidth(i - 1);
                int distance = Math.abs(coordinate - currentX);
                // The comparison is strict, so on a tie the leftmost of the equally near
                // boundaries is kept.
                if (distance < minDistance) {
                    minDistance = distance;
                    colIndex = i;
                }
            }
            
            // Only distances 0, 1 and 2 grab a boundary. With no columns, the result is always -1.
            if (minDistance < COLUMN_GRAB_THRESHOLD) {
                result = colIndex;
            }
        }
        
        return result;
    }
    
    /**
     * Attempts to map the coordinate provided down onto a table row boundary. If the coordinate is close enough,
     * it is accepted as on the boundary, and the index of that boundary is returned, otherwise -1 is.
     * 
     * @param tableView The table to map onto.
     * @param coordinate The vertical coordinate to map.
     * @param isTopBoundaryRow Not used.
     * @return The row boundary index, or -1 if no row boundary was found.
     */
    public int getRowIndex(WmiTableView tableView, int coordinate, boolean isTopBoundaryRow) {
        int minDistance;
        int result = -1;
        int rowIndex = 0;
        int rowCount = tableView.getRowCount();
        
        if (rowCount > 0) {
            int currentY = tableView.getTopMargin();
            minDistance = Math.abs(coordinate - tableView.getTopMargin());
            
            for (int i = 1; i <= rowCount; i++) {
                currentY += tableView.getRowHeight(i - 1);
                int distance = Math.abs(coordinate - currentY);
                if (distance < minDistance) {
                    minDistance = distance;
                    rowIndex = i;
                }
            }
            
            // Rows use the same grab threshold as columns.
            if (minDistance < COLUMN_GRAB_THRESHOLD) {
                result = rowIndex;
            }
        }
        
        return result;
    }
    
    /**
     * Maps the provided boundary to an absolute position in the worksheet.
     * 
     * @param tableView The table view to use the mapping from.
     * @param columnBoundary The column boundary to map.
     * @return The absolute coordinate of the table boundary.
     */
    public int getColumnPosition(WmiTableView tableView, int columnBoundary) {
        // Unlike getColumnIndex, this includes the table's absolute offset, so the result is in
        // worksheet coordinates. Boundary 0 is the left margin.
        int x = tableView.getLeftMargin();

        for (int i = 0; i < columnBoundary; ++i) {
            x += tableView.getColumnWidth(i);
        }
        
        Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(tableView);
        if (absoluteOffset != null) {
            x += absoluteOffset.x;
        }

        return x;
    }
    
    /**
     * Maps the row boundary provided to an absolute position in the worksheet.
     * 
     * @param tableView The table view to use the mapping from.
     * @param rowBoundary The row boundary to map.
     * @return The absolute coordinate of the table boundary.
     */
    public int getRowPosition(WmiTableView tableView, int rowBoundary) {
        int y = tableView.getTopMargin();

        for (int i = 0; i < rowBoundary; ++i) {
            y += tableView.getRowHeight(i);
        }
        
        Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(tableView);
        if (absoluteOffset != null) {
            y += absoluteOffset.y;
        }

        return y;
    }
    
    protected class WmiTableMouseListener implements MouseListener {

        /* (non-Javadoc)
         * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
         */
        public void mouseClicked(MouseEvent event) {
        }

        /* (non-Javadoc)
         * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
         */
        public void mousePressed(MouseEvent event) {
            if (!event.isConsumed()) {
                WmiView source = (WmiView)event.getSource();
                WmiModel model = source.getModel();
                
                if (!model.getDocument().isReadOnly()) {
                    WmiModelTag tag = model != null? model.getTag() : null;
                    if (tag == WmiWorksheetTag.TABLE) {
                        Point point = event.getPoint();
                        
                        // Column boundaries take precedence, and a row boundary is only considered
                        // when no column boundary is within reach.
                        int columnIndex = getColumnIndex((WmiTableView)source, point.x, true);
                        if (columnIndex >= 0) {
                            WmiColumnBoundaryMarker marker = new WmiColumnBoundaryMarker((WmiTableView)source, columnIndex);
                            
                            WmiMathDocumentView docView = source.getDocumentView();
                            // The source becomes the drag view so later drag and release events
                            // reach this controller with the marker installed. The selection is
                            // cleared so it is not drawn over the marker.
                            docView.getMouseListener().setMouseDragView(source);
                            docView.setSelection(null);
                            docView.setPositionMarker(marker);
                            docView.repaint();
                            event.consume();
                        } else {
                            int rowBoundary = getRowIndex((WmiTableView)source, point.y, true);
                            // Row boundaries can only be dragged on tables whose isMutable() is
                            // false.
                            if (rowBoundary >= 0 && !((WmiTableView)source).isMutable()) {
                                WmiRowBoundaryMarker marker = new WmiRowBoundaryMarker((WmiTableView)source, rowBoundary);
                                
                                WmiMathDocumentView docView = source.getDocumentView();
                                docView.getMouseListener().setMouseDragView(source);
                                docView.setSelection(null);
                                docView.setPositionMarker(marker);
                                docView.repaint();
                                event.consume();
                            }
                        }
                    }
                }
            }
        }

        /* (non-Javadoc)
         * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
         */
        public void mouseReleased(MouseEvent event) {
            if (!event.isConsumed()) {
                WmiView source = (WmiView)event.getSource();
                WmiModel model = source.getModel();
                WmiMathDocumentModel document = model.getDocument();
                
                if (!document.isReadOnly()) {
                    WmiMathDocumentView docView = source.getDocumentView();
                    WmiPositionMarker marker = docView.getPositionMarker();
                    if (marker instanceof WmiColumnBoundaryMarker) {
                        // The marker is cleared and drag routing reset before the model update, so
                        // the boundary line does not stay drawn after release.
                        docView.setPositionMarker(null);
                        docView.getMouseListener().setMouseDragView(null);
                        docView.repaint();
                        
                        WmiColumnBoundaryMarker columnMarker = ((WmiColumnBoundaryMarker)marker);
                        int index = columnMarker.getColumnIndex();
                        WmiTableView tableView = columnMarker.getTableView();
                        int columnCount = tableView.getColumnCount();
                        
                        // An interior boundary redistributes width between its two neighbours,
                        // while boundary 0 or columnCount resizes the whole table through its
                        // first or last column.
                        if (index > 0 && index < columnCount) {
                            repositionColumnBoundary(columnMarker);
                        } else if (index == 0) {
                            repositionLeftBoundary(columnMarker);
                        } else if (index == columnCount) {
                            repositionRightBoundary(columnMarker);
                        }
                    
                        event.consume();
                    } else if (marker instanceof WmiRowBoundaryMarker) {
                        docView.setPositionMarker(null);
                        docView.getMouseListener().setMouseDragView(null);
                        docView.repaint();
                        
                        WmiRowBoundaryMarker rowMarker = ((WmiRowBoundaryMarker)marker);
                        int index = rowMarker.getRowIndex();
                        WmiTableView tableView = rowMarker.getTableView();
                        int rowCount = tableView.getRowCount();
                        
                        // Every boundary from 0 through rowCount is passed on to
                        // repositionRowBoundary.
                        if (index >= 0 && index <= rowCount) {
                            repositionRowBoundary(rowMarker);
                        }
                        
                        event.consume();
                    }
                }
            }
        }

        /* (non-Javadoc)
         * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
         */
        public void mouseEntered(MouseEvent event) {
            Object source = event.getSource();
            if (source instanceof WmiTableView) {
                // The focused table is updated even for consumed events.
                WmiWorksheetTableView.updateFocusedTable((WmiTableView)source);
            }
        }

        /* (non-Javadoc)
         * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
         */
        public void mouseExited(MouseEvent event) {
            Object source = event.getSource();
            if (source instanceof WmiTableView) {
                WmiWorksheetTableView.updateFocusedTable(null);
            }
            // Leaving the table restores the default cursor, which may have been a resize cursor.
            if (!event.isConsumed()) {
                WmiMathDocumentView docView = null;
                Cursor newCursor;

                if (source instanceof WmiTableView) {
                    docView = ((WmiView)source).getDocumentView();
                }

                if (docView != null) {
                    newCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

                    // setCursor is only called when the cursor actually changes.
                    if (docView != null && !docView.getCursor().equals(newCursor)) {
                        docView.setCursor(newCursor);
                    }                                        
                    event.consume();
                } 
            }
        }
        
    }

    protected class WmiTableMouseMotionListener implements MouseMotionListener {
        
        /* (non-Javadoc)
         * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
         */
        public void mouseDragged(MouseEvent event) {
            if (!event.isConsumed()) {
                WmiView source = (WmiView)event.getSource();
                WmiMathDocumentView docView = source.getDocumentView();
                WmiPositionMarker marker = docView.getPositionMarker();
                if (marker instanceof WmiColumnBoundaryMarker) {
                    Point current = event.getPoint();
                    ((WmiColumnBoundaryMarker)marker).updateRelativeOffset(current.x);
                    event.consume();
                } else if (marker instanceof WmiRowBoundaryMarker) {
                    Point current = event.getPoint();
                    ((WmiRowBoundaryMarker)marker).updateRelativeOffset(current.y);
                    event.consume();
                }
            }
        }

        /* (non-Javadoc)
         * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
         */
        public void mouseMoved(MouseEvent event) {
            if (!event.isConsumed()) {
                WmiMathDocumentView docView = null;
                Cursor newCursor;
                Object mouseSource = event.getSource();

                if (mouseSource instanceof WmiTableView) {
                    docView = ((WmiView)mouseSource).getDocumentView();
                }

                if (docView != null) {
                    Point point = event.getPoint();
                    WmiTableView tableView = (WmiTableView)mouseSource;
                    int colIndex = getColumnIndex(tableView, point.x, false);

                    // The resize cursors follow the same rules as mousePressed: a column boundary
                    // first, and a row boundary only when the table is not mutable, both only on a
                    // writable document.
                    if (colIndex >= 0 && !((WmiMathDocumentModel)docView.getModel()).isReadOnly()) {
                        newCursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
                    } else {
                        int rowIndex = getRowIndex(tableView, point.y, false);
                        if (rowIndex >= 0 && !((WmiMathDocumentModel)docView.getModel()).isReadOnly() && !tableView.isMutable()) {
                            newCursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
                        } else {
                            newCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                        }
                    }

                    if (docView != null && !docView.getCursor().equals(newCursor)) {
                        docView.setCursor(newCursor);
                    }                                        
                    // The event is consumed whenever the source is a table, even when the default
                    // cursor is set.
                    event.consume();
                } 
            }
        }
    }
        
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiController#getMouseWheelListener()
     */
    public MouseWheelListener getMouseWheelListener() {
        return null;
    }
    
    /**
     * Updates the table's column model with new widths. This is done when a user drags a column boundary.
     * 
     * @param marker The marker used to manipulate the column.
     */
    protected void repositionColumnBoundary(WmiColumnBoundaryMarker marker) {
        boolean succeeded = false;
        WmiTableView tableView = marker.getTableView();
        WmiMathDocumentView docView = tableView.getDocumentView();

        int index = marker.getColumnIndex();
        // Boundary positions and the marker offset are all absolute worksheet coordinates, so
        // their differences are pixel widths of the two columns either side of boundary index.
        int leftBoundary = getColumnPosition(tableView, index - 1);
        int rightBoundary = getColumnPosition(tableView, index + 1);
        int currentBoundary = marker.getUpdatedColumnBoundary();
        WmiTableColumnView leftColumn = tableView.getColumn(index - 1);
        WmiTableColumnView rightColumn = tableView.getColumn(index);
        
        if (leftColumn != null && rightColumn != null) {
            // The marker must lie strictly between the neighbouring boundaries. Otherwise nothing
            // is written and the method beeps.
            if (currentBoundary > leftBoundary && currentBoundary < rightBoundary) {
                try {
                    // The write lock is released in finally whether or not it was obtained or the
                    // update threw.
                    WmiModelLock.writeLock(tableView.getModel(), true);

                    int combinedWidth = leftColumn.getProportionalWidth() + rightColumn.getProportionalWidth();
                    // The dragged boundary splits the two neighbours' combined weight in
                    // proportion to its pixel position between the outer boundaries. For example,
                    // weights 30 and 70 (combined 100), boundaries at 100 and 300 and the marker
                    // at 150 give leftSpan 0.25, so the new weights are 25 and 75.
                    float leftSpan = ((float)(currentBoundary - leftBoundary)) / ((float)(rightBoundary - leftBoundary));
                    float rightSpan = 1.0f - leftSpan;
                    // Both weights are rounded independently, so their sum can differ from
                    // combinedWidth by one. For example, combined 3 with leftSpan 0.5 rounds to 2
                    // and 2.
                    int newLeftColumnWeight = Math.round(leftSpan * combinedWidth);    
                    int newRightColumnweight = Math.round(rightSpan * combinedWidth);    

                    WmiModel leftModel = leftColumn.getModel();
                    WmiModel rightModel = rightColumn.getModel();

                    leftModel.addAttribute("weight", new Integer(newLeftColumnWeight));
                    rightModel.addAttribute("weight", new Integer(newRightColumnweight));
                    changeColumnContentsWidth(tableView, index - 1, currentBoundary - leftBoundary);
                    changeColumnContentsWidth(tableView, index, rightBoundary - currentBoundary);
                    ((WmiMathDocumentModel)docView.getModel()).update(UNDO_COLUMN_RESIZE_TEXT);
                    succeeded = true;
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(tableView.getModel());
                }
            }
        }
        
        // Any failure, including a column missing on either side, ends in a beep instead of an
        // error.
        if (!succeeded) {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    /**
     * Resizes the table by moving its right boundary. This is done when the user drags the rightmost
     * column boundary.
     * 
     * @param marker The marker used to manipulate the column.
     */
    protected void repositionRightBoundary(WmiColumnBoundaryMarker marker) {
        WmiTableView tableView = marker.getTableView();
        
        int previousLinebreakWidth = getColumnPosition(tableView, tableView.getColumnCount());
        int newWidth = marker.getUpdatedColumnBoundary();
        // A positive change widens the last column and the table. For example, the old right edge
        // at 500 and the marker at 540 give +40.
        int widthChange = newWidth - previousLinebreakWidth;
        int column = tableView.getColumnCount() - 1;
        
        resizeTable(tableView, column, widthChange);
    }
    
    /**
     * Resizes the table so it indents in the left column a certain amount.
     * 
     * @param marker The marker used to manipulate the column.
     */
    protected void repositionLeftBoundary(WmiColumnBoundaryMarker marker) {
        WmiTableView tableView = marker.getTableView();
        int previousLinebreakWidth = getColumnPosition(tableView, 0);
        int newWidth = marker.getUpdatedColumnBoundary();
        // The sign is reversed from the right boundary, so dragging left widens the first column.
        // For example, the old edge at 100 and the marker at 80 give +20.
        int widthChange = previousLinebreakWidth - newWidth;
        int column = 0;
        
        resizeTable(tableView, column, widthChange);
    }
    
    /**
     * Updates the rows with the new upper boundary of the row. This is done when the user drags the upper 
     * row boundary.
     * 
     * @param marker The marker used to manipulate the row.
     */
    protected void repositionRowBoundary(WmiRowBoundaryMarker marker) {
        boolean succeeded = false;
        WmiTableView tableView = marker.getTableView();
        
        // Row marker index i is the boundary above row i. Here row is the row above the boundary,
        // and row + 1 is the row below it.
        int row = marker.getRowIndex() - 1;
        int topBoundary = getRowPosition(tableView, row);
        int bottomBoundary = getRowPosition(tableView, row + 2);
        
        // Only TABLE_ROW children are counted, so other children of the table view do not shift
        // the row numbering.
        int currentRow = 0;
        for (int i = 0; i < tableView.getChildCount(); i++) {
            WmiView view = tableView.getChild(i);
            if (view.getModel() != null && view.getModel().getTag() == WmiModelTag.TABLE_ROW) {
                if (currentRow == row) {
                    // The row above gets the distance from its top boundary to the dragged
                    // boundary, and the row below gets the rest up to its own bottom boundary.
                    changeRowContentsHeight((WmiTableRowView)view, marker.getUpdatedRowBoundary() - topBoundary);
                } else if (currentRow == row + 1) {
                    changeRowContentsHeight((WmiTableRowView)view, bottomBoundary - marker.getUpdatedRowBoundary());
                }
                currentRow++;
            }
        }
        
        WmiMathDocumentView docView = tableView.getDocumentView();
        WmiMathDocumentModel model = docView != null? (WmiMathDocumentModel)docView.getModel() : null;
        // The update only runs, and the lock is only released, when the write lock was obtained.
        // Otherwise the method beeps.
        if (model != null && WmiModelLock.writeLock(model, true)) {
            try {
                model.update(UNDO_ROW_RESIZE_TEXT);
                succeeded = true;
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }
        
        if (!succeeded) {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    /**
     * Changes the height of the contents of a row to match that of the marker.
     * 
     * @param view The view to change.
     * @param updatedBoundary The new row boundary provided by the marker.
     */
    private void changeRowContentsHeight(WmiTableRowView view, int updatedBoundary) {
        final int widthPadding = 10;
        
        // Ten pixels of the row height are reserved for padding, so a 60 pixel row gives contents
        // 50 pixels.
        int availableHeight = updatedBoundary - widthPadding;
        
        for (int i = 0; i < view.getChildCount(); i++) {
            WmiView child = view.getChild(i);
            
            if (child instanceof WmiTableCellView) {
                WmiTableCellView cellView = (WmiTableCellView)child;
                for (int j = 0; j < cellView.getChildCount(); j++) {
                    WmiView cellChild = cellView.getChild(j);
                    
                    // Every resizable child in each cell of the row is resized, unlike the column
                    // path, which only touches cells with a single child.
                    if (cellChild instanceof WmiResizableContainerView) {
                        // -2 leaves the width unchanged
                        ((WmiResizableContainerView)cellChild).resizeModel(-2, 
                                availableHeight, false);
                    }
                }
            }
        }
    }
    
    /**
     * Changes the width of the contents of a column to match that of the marker.
     * 
     * @param tableView The view to change.
     * @param column The column to open up.
     * @param updatedWidth The new width of the column.
     */
    private void changeColumnContentsWidth(WmiTableView tableView, int column, int updatedWidth) {
        for (int i = 0; i < tableView.getChildCount(); i++) {
            WmiView view = tableView.getChild(i);
            WmiModel model = view.getModel();
            
            if (model != null && model.getTag() == WmiModelTag.TABLE_ROW) {
                WmiTableRowView row = (WmiTableRowView)tableView.getChild(i);
                
                for (int j = 0; j < row.getChildCount(); j++) {
                    WmiView child = row.getChild(j);
                    WmiModel childModel = child.getModel();
                    if (childModel != null && childModel.getTag() == WmiModelTag.TABLE_CELL) {
                        WmiTableCellView cell = (WmiTableCellView)row.getChild(j);
                        int descendantCol = cell.getColumnIndex();
                        
                        // Cells are matched by their own column index, not by their position
                        // within the row.
                        if (descendantCol == column) {
                            // Only cells with a single child are resized.
                            if (cell.getChildCount() == 1) {
                                WmiView cellChild = cell.getChild(0);
                                
                                if (cellChild instanceof WmiResizableContainerView) {
                                    WmiResizableContainerView container = (WmiResizableContainerView)cellChild;
                                    // -2 leaves the height unchanged
                                    container.resizeModel(updatedWidth - container.getHorizontalOffset() - 5, 
                                            -2, false);
                                }
                            }
                        } 
                    }
                }
            }
        }
    }

    /**
     * Helper method to stretch one of the table columns to a new width. The table is resized as well.
     * 
     * @param tableView Table view to operate on.
     * @param column Column to resize.
     * @param widthChange The amount the column is stretching (or shrinking).
     */
    protected void resizeTable(WmiTableView tableView, int column, int widthChange) {
        boolean succeeded = false;
        WmiModel model = tableView.getModel();
        WmiMathDocumentModel document = model.getDocument();
        
        try {
            // The lock is taken on the whole document because the update below is recorded there
            // for undo.
            WmiModelLock.writeLock(document, true);
            
            WmiAttributeSet attSet = model.getAttributesForRead();
            if (attSet != null) {
                // Whether the table width is stored as a percentage decides the format written
                // back below. This reads the existing "width" attribute, so that attribute is
                // expected to be present.
                boolean showPercentages = attSet.getAttribute("width").toString().endsWith("%");
                int columnCount = tableView.getColumnCount();
                int totalWidth = 0;

                // Every column weight is rewritten as its current pixel width, with widthChange
                // added only to the given column. Weights therefore end up in pixels after this
                // call.
                for (int i = 0; i < columnCount; i++) {
                    int width = tableView.getColumnWidth(i);
                    if (i == column) {
                        width += widthChange;
                    }
                    WmiTableColumnView columnView = tableView.getColumn(i);
                    if (columnView != null) {
                        columnView.getModel().addAttribute("weight", new Integer(width));
                    }
                    totalWidth += width;
                    changeColumnContentsWidth(tableView, i, width);
                }

                int linebreakWidth = tableView.getLinebreakWidth();
                int zoomFactor = tableView.getZoomFactor();
                
                if (showPercentages) {
                    // For example, totalWidth 300 with linebreakWidth 600 stores "50.0%".
                    model.addAttribute("width", Double.toString(((double)totalWidth * 100d) / (double)linebreakWidth) + "%");
                } else {
                    // The non-percentage width is the pixel total scaled back by the zoom factor.
                    // For example, 300 pixels at zoom 150 stores 200.0.
                    model.addAttribute("width", new Float(((double)totalWidth * 100d) / ((double)zoomFactor)));
                }
                
                document.update(UNDO_COLUMN_RESIZE_TEXT);
                succeeded = true;
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(document);
        }
        
        if (!succeeded) {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
