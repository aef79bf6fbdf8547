/*
 * Handles mouse input on table views so users can resize columns and rows by dragging their
 * boundaries. On move, hit tests pick a resize cursor. On press, a ColumnMarker or RowMarker is
 * installed as the document view's position marker and the table is set as the captured view.
 * Drags move that marker, and release removes it and applies the resize. Resizing writes column
 * weight, table width or cell container sizes and then updates the document under a localized undo
 * name. Press, release and cursor feedback are ignored while the document reports itself dirty.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableColumnView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.view.WmiWorksheetTableView;

import java.awt.BasicStroke;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.MissingResourceException;

public class WmiTableController implements InputListenerProvider {
    static { // static block to init the string containing localized undo string names
        // Loads the localized undo names once per class. If the resource is missing, the error is
        // reported and both names stay null. The static fields are declared later without
        // initialisers, so these assignments are kept.
        try {
            LocalizedStrings strings = LocalizedStrings.create("com.tallezo.worksheet.model.resources.Model");
            columnResizeUndo =
                strings.getString("ColumnResize.undo");
            rowResizeUndo =
                strings.getString("RowResize.undo");
        } catch (MissingResourceException exc) {
            ExceptionDialog.report(exc);
        }
    }

    /**
     * No key or wheel handling is supplied; both getters return null.
     */
    public KeyListener getKeyListener(){
        return null;
    }

    /**
     * A single 2-pixel stroke shared by the paint methods of both marker types.
     */
    private static final Stroke markerStroke = new BasicStroke(2f);
    static Stroke getMarkerStroke() {
        return markerStroke;
    }

    public MouseListener getMouseListener() {
        return mouseListener;
    }

    /**
     * Starts a drag on press and applies it on release; the marker stored in the document view
     * carries the drag state between the two events.
     */
    private MouseListener mouseListener = new MouseListener() {
            public void mouseClicked( MouseEvent e ) {
            }

            public void mousePressed( MouseEvent e ) {
                if (!e.isConsumed()) {
                    WmiView view = (WmiView)e.getSource();
                    ModelNode model = view.getModel();

                    // No drag starts while the document is dirty.
                    if(model.getDocument().isDirty())
                        return;

                    ModelType type = model != null ? model.getType() : null;
                    if( type == WorksheetModelType.TABLE ) {
                        Point p = e.getPoint();
                        // Column boundaries take priority; a row boundary is tested only when no
                        // column boundary lies within 3 pixels.
                        int column = hitTestColumn((WmiTableView)view, p.x, true);
                        if (column >= 0) {
                            ColumnMarker marker =
                                new ColumnMarker(WmiTableController.this, (WmiTableView)view, column);
                            WmiMathDocumentView docView = view.getDocumentView();
                            // Capturing the table, clearing the selection and installing the
                            // marker prepare the drag; mouseReleased undoes the capture and
                            // removes the marker.
                            docView.getMouseListener().setCapturedView(view);
                            docView.setSelection(null);
                            docView.setPositionMarker(marker);
                            docView.repaint();
                            e.consume();
                        } else {
                            int row = hitTestRow((WmiTableView)view, p.y, true);
                            // Row drags are allowed only on tables that report themselves not
                            // mutable, the same condition mouseMoved uses for the row cursor.
                            if (row >= 0 && !((WmiTableView)view).isMutable() ) {
                                RowMarker marker = new RowMarker(WmiTableController.this, (WmiTableView)view, row);
                                WmiMathDocumentView docView = view.getDocumentView();
                                docView.getMouseListener().setCapturedView(view);
                                docView.setSelection(null);
                                docView.setPositionMarker(marker);
                                docView.repaint();
                                e.consume();
                            }
                        }
                    }
                }
            }
            public void mouseReleased( MouseEvent e ) {
                if (!e.isConsumed()) {
                    WmiView view = (WmiView)e.getSource();
                    DocumentModel model = view.getModel().getDocument();
                    if (!model.isDirty()) {
                        WmiMathDocumentView docView = view.getDocumentView();
                        WmiPositionMarker marker = docView.getPositionMarker();
                        // The marker is removed and the capture released before resizing, so the
                        // drag ends even if the resize fails.
                        if( marker instanceof ColumnMarker ) {
                            docView.setPositionMarker(null);
                            docView.getMouseListener().setCapturedView(null);
                            docView.repaint();
                            ColumnMarker columnMarker = (ColumnMarker)marker;
                            int columnIndex = columnMarker.getColumnIndex();
                            int maxColumn = columnMarker.getTable().getColumnCount();
                            // Interior boundaries move width between two neighbours, while
                            // boundary 0 and boundary columnCount change only the first or last
                            // column's width.
                            if( columnIndex > 0 && columnIndex < maxColumn ) {
                                resizeColumn((ColumnMarker)marker);
                            } else if( columnIndex == 0 ) {
                                resizeFirstColumn(columnMarker);
                            } else if( columnIndex == maxColumn ) {
                                resizeLastColumn(columnMarker);
                            }
                            e.consume();
                        } else if( marker instanceof RowMarker ) {
                            docView.setPositionMarker(null);
                            docView.getMouseListener().setCapturedView(null);
                            docView.repaint();
                            RowMarker rowMarker = (RowMarker)marker;
                            int rowIndex = rowMarker.getRowIndex();
                            int maxRow = rowMarker.getTable().getRowCount();
                            // Every boundary from 0 to the row count goes to resizeRow, which
                            // handles the edge rows itself.
                            if( rowIndex >= 0 && rowIndex <= maxRow ) {
                                resizeRow((RowMarker)marker);
                            }
                            e.consume();
                        }
                    }
                }
            }
            public void mouseEntered(MouseEvent e) {
                Object source = e.getSource();
                if (source instanceof WmiTableView) {
                    // Records the table under the pointer as the focused table; mouseExited clears
                    // it.
                    WmiWorksheetTableView.updateFocusedTable((WmiTableView)source);
                }
            }
            public void mouseExited(MouseEvent e) {
                Object source = e.getSource();
                if (source instanceof WmiTableView) {
                    WmiWorksheetTableView.updateFocusedTable(null);
                }

                if (!e.isConsumed()) {
                    WmiMathDocumentView docView = null;
                    if (source instanceof WmiTableView) {
                        docView = ((WmiView)source).getDocumentView();
                    }

                    // Leaving a table restores the default cursor if a resize cursor was showing.
                    if (docView != null) {
                        Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                        if (docView != null && !docView.getCursor().equals(defaultCursor)) {
                            docView.setCursor(defaultCursor);
                        }
                        e.consume();
                    }
                }
            }
        };

    public MouseMotionListener getMouseMotionListener() {
        return mouseMotionListener;
    }

    public MouseWheelListener getMouseWheelListener(){
        return null;
    }

    private MouseMotionListener mouseMotionListener = new MouseMotionListener() {
            // Forwards the pointer coordinate, relative to the table view, to the active marker: x
            // for a column guide, y for a row guide.
            public void mouseDragged( MouseEvent e ) {
                if (!e.isConsumed()) {
                    WmiView view = (WmiView)e.getSource();
                    WmiMathDocumentView docView = view.getDocumentView();
                    WmiPositionMarker marker = docView.getPositionMarker();

                    if( marker instanceof ColumnMarker ) {
                        Point p = e.getPoint();
                        ((ColumnMarker)marker).dragTo(p.x);
                        e.consume();
                    } else if( marker instanceof RowMarker ) {
                        Point p = e.getPoint();
                        ((RowMarker)marker).dragTo(p.y);
                        e.consume();
                    }
                }
            }

            public void mouseMoved( MouseEvent e ) {
                if (!e.isConsumed()) {
                    Object source = e.getSource();
                    WmiMathDocumentView docView = null;
                    if (source instanceof WmiTableView) {
                        docView = ((WmiView)source).getDocumentView();
                    }

                    if (docView != null) {
                        Point p = e.getPoint();
                        Cursor cursor = null;
                        WmiTableView table = (WmiTableView) source;
                        // Shows a resize cursor over a boundary under the same conditions
                        // mousePressed uses to start a drag, and the default cursor elsewhere.
                        if (hitTestColumn(table, p.x, false) >= 0 &&
                            !((DocumentModel)docView.getModel()).isDirty()) {
                            cursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
                        } else if( (hitTestRow( table, p.y, false ) >= 0) &&
                                   !((DocumentModel)docView.getModel()).isDirty() &&
                                   !((WmiTableView)table).isMutable() ) {
                            cursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
                        } else {
                            cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                        }

                        // setCursor is called only when the cursor actually changes.
                        if (docView != null && !docView.getCursor().equals(cursor)) {
                            docView.setCursor(cursor);
                        }
                        e.consume();
                    }
                }
            }
        };

    /**
     * Returns the index of the column boundary nearest to mouseX, or -1 if none is within 3 pixels
     * or the table has no columns. Index 0 is the left margin, and index i lies after column i-1.
     * For example, a margin of 5 and widths of 40 and 60 give boundaries 5, 45 and 105, so mouseX
     * 47 is 2 away from 45 and returns 1. Ties keep the lower index, since only a strictly smaller
     * distance replaces it.
     */
    public int hitTestColumn( WmiTableView tableView, int mouseX, boolean exactHit ) {
        int columnIndex = -1;
        int columnCount = tableView.getColumnCount();

        if (columnCount > 0) {

            // The table's left margin is the first candidate boundary (index 0).

            int minimumDistance =
                Math.abs(mouseX - tableView.getLeftMargin());
            columnIndex = 0;
            int leftColumnBoundary = tableView.getLeftMargin();
            for (int i = 1; i <= columnCount; i++) {
                leftColumnBoundary += tableView.getColumnWidth(i - 1);
                int dist = Math.abs(mouseX - leftColumnBoundary);
                if (dist < minimumDistance) {
                    minimumDistance = dist;
                    columnIndex = i;
                }
            }

            // only a boundary within 3 pixels counts as a hit
            if (minimumDistance >= 3) {
                columnIndex = -1;
            }
        }

        return columnIndex;
    }

    /**
     * Works like hitTestColumn for rows: it finds the boundary nearest to mouseY, counting down
     * from the top margin, and returns -1 beyond 3 pixels or when there are no rows.
     */
    public int hitTestRow( WmiTableView tableView, int mouseY, boolean exactHit ) {
        int rowIndex = -1;
        int rowCount = tableView.getRowCount();

        if (rowCount > 0) {

            // The table's top margin is the first candidate boundary (index 0).

            int minimumDistance  =
                Math.abs(mouseY - tableView.getTopMargin());
            rowIndex = 0;
            int topRowBoundary = tableView.getTopMargin();
            for (int i = 1; i <= rowCount; i++) {
                topRowBoundary += tableView.getRowHeight(i - 1);
                int dist = Math.abs(mouseY - topRowBoundary);
                if (dist < minimumDistance) {
                    minimumDistance  = dist;
                    rowIndex = i;
                }
            }

            // only a boundary within 3 pixels counts as a hit
            if (minimumDistance  >= 3) {
                rowIndex = -1;
            }
        }

        return rowIndex;
    }

    /**
     * Absolute x of boundary columnIndex: the left margin, plus the widths of the preceding
     * columns, plus the table's absolute offset. For example, margin 5, widths 40 and 60 and
     * offset 100 put boundary 2 at 205. A negative index adds no widths and gives the same value
     * as 0.
     */
    public int columnBoundaryX( WmiTableView tableView, int columnIndex ) {
        int x = tableView.getLeftMargin();
        for( int i = 0; i < columnIndex; i++ ) {
            x += tableView.getColumnWidth(i);
        }
        Point p = WmiViewUtil.getAbsoluteOffset(tableView);
        if( p != null ) {
            x += p.x;
        }
        return x;
    }

    /**
     * The same sum over row heights, giving the absolute y of boundary rowIndex.
     */
    public int rowBoundaryY( WmiTableView tableView, int rowIndex ) {
        int y = tableView.getTopMargin();
        for( int i = 0; i < rowIndex; i++ ) {
            y += tableView.getRowHeight(i);
        }
        Point p = WmiViewUtil.getAbsoluteOffset(tableView);
        if( p != null ) {
            y += p.y;
        }
        return y;
    }

    /**
     * Moves an interior boundary by splitting the two adjoining columns' combined proportional
     * width in the ratio of the guide's place within their span. For example, a span of 100 to
     * 300, position 150 and a combined weight of 100 give ratio 0.25, so the weights become 25 and
     * 75. Cells on either side are then sized to their new pixel widths and the document is
     * updated. A beep sounds when the guide lies outside the span, a column is missing or access
     * fails.
     */
    protected void resizeColumn( ColumnMarker marker ) {
        boolean done = false;
        WmiTableView tableView = marker.getTable();
        WmiMathDocumentView docView = tableView.getDocumentView();
        int columnIndex = marker.getColumnIndex();
        // These are the left edge of the left column and the right edge of the right column.
        int leftColumnBoundary = columnBoundaryX(tableView, columnIndex - 1);
        int rightColumnBoundary = columnBoundaryX(tableView, columnIndex + 1);
        int position = marker.getPosition();
        WmiTableColumnView leftColumn = tableView.getColumn(columnIndex - 1);
        WmiTableColumnView rightColumn = tableView.getColumn(columnIndex);
        if (leftColumn != null && rightColumn != null &&
            position > leftColumnBoundary && position < rightColumnBoundary) {

            try {
                // The table model's write lock covers the attribute and cell changes and is
                // released in finally.
                ModelLock.acquireWrite(tableView.getModel(), true);
                int proportionalTotalWidth =
                    leftColumn.getProportionalWidth() + rightColumn.getProportionalWidth();
                float ratio = (float)(position - leftColumnBoundary) / (rightColumnBoundary - leftColumnBoundary);
                float invertRatio = 1.0f - ratio;
                int leftWeight = Math.round(ratio * proportionalTotalWidth);
                int rightWeight = Math.round(invertRatio * proportionalTotalWidth);
                ModelNode leftModel = leftColumn.getModel();
                ModelNode rightModel = rightColumn.getModel();
                leftModel.addAttribute("weight", new Integer(leftWeight));
                rightModel.addAttribute("weight", new Integer(rightWeight));
                resizeCellsInColumn(tableView, columnIndex - 1, position - leftColumnBoundary);
                resizeCellsInColumn(tableView, columnIndex, rightColumnBoundary - position);
                DocumentModel docViewModel = (DocumentModel)docView.getModel();
                docViewModel.update(columnResizeUndo);
                done = true;
            } catch (NoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } catch (NoWriteAccessException ex) {
                ExceptionDialog.report(ex);
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                ModelLock.releaseWrite(tableView.getModel());
            }
        }
        if (!done) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * The change is the guide's distance past the table's right edge: dragging right widens the
     * last column and dragging left narrows it.
     */
    protected void resizeLastColumn( ColumnMarker marker ) {
        WmiTableView table = marker.getTable();
        int rightEdge = columnBoundaryX(table, table.getColumnCount());
        int position = marker.getPosition();
        resizeColumnWidth(table, table.getColumnCount() - 1, position - rightEdge);
    }

    /**
     * Here the sign is reversed: a guide 20 pixels left of the left edge widens the first column
     * by 20.
     */
    protected void resizeFirstColumn( ColumnMarker marker ) {
        WmiTableView table = marker.getTable();
        int leftEdge = columnBoundaryX(table, 0);
        int position = marker.getPosition();
        resizeColumnWidth(table, 0, leftEdge - position);
    }

    /**
     * Resizes the row above and the row below the boundary to the guide's distance from their
     * outer edges, then updates the document under the row undo name. For boundary 0 only row 0
     * matches, and for the bottom boundary only the last row does.
     */
    protected void resizeRow( RowMarker marker ) {
        boolean done = false;
        WmiTableView tableView = marker.getTable();
        int rowIndex = marker.getRowIndex();
        int topRowBoundary = rowBoundaryY(tableView, rowIndex - 1);
        int bottomRowBoundary = rowBoundaryY(tableView, rowIndex + 1);
        int i;
        int row = 0;
        // Only TABLE_ROW children are counted, so other child views do not shift the row
        // numbering.
        for( i = 0; i < tableView.getChildCount(); i++ ) {
            WmiView view = tableView.getChild(i);
            if( view.getModel() != null &&
                view.getModel().getType() == ModelType.TABLE_ROW ) {
                if( row == rowIndex - 1 ) {
                    resizeRowCells((WmiTableRowView)view, marker.getPosition() - topRowBoundary);
                } else if( row == rowIndex ) {
                    resizeRowCells((WmiTableRowView)view, bottomRowBoundary - marker.getPosition());
                }
                row++;
            }
        }
        WmiMathDocumentView docView = tableView.getDocumentView();
        DocumentModel model = (docView != null) ? (DocumentModel)docView.getModel() : null;
        // The update runs only if the document write lock is obtained; otherwise, or on failure, a
        // beep sounds.
        if (model != null && ModelLock.acquireWrite(model, true)) {
            try {
                model.update(rowResizeUndo);
                done = true;
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                ModelLock.releaseWrite(model);
            }
        }
        if (!done) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Sets every resizable container in each cell of the row to the given span minus 10 pixels;
     * for example, a 60-pixel span gives height 50.
     */
    private void resizeRowCells(WmiTableRowView row, int widthChange) {
        int newHeight = widthChange - 10;
        for( int i = 0; i < row.getChildCount(); i++ ) {
            WmiView child = row.getChild(i);
            if (child instanceof WmiTableCellView) {
                WmiTableCellView cellView = (WmiTableCellView)child;
                for( int j = 0; j < cellView.getChildCount(); j++ ) {
                    WmiView innerChild = cellView.getChild(j);
                    if( innerChild instanceof WmiResizableContainerView ) {
                        // -2 leaves the width unchanged
                        ((WmiResizableContainerView)innerChild).
                            resizeModel(-2, newHeight, false);
                    }
                }
            }
        }
    }

    /**
     * Resizes each cell in the column that holds exactly one resizable container to columnWidth
     * less the container's horizontal offset and 5 pixels. For example, width 120 and offset 4
     * give 111. Cells with any other content are left alone.
     */
    private void resizeCellsInColumn(WmiTableView tableView,
                                     int columnIndex, int columnWidth) {
        for( int i = 0; i < tableView.getChildCount(); i++ ) {
            ModelNode model = tableView.getChild(i).getModel();
            if( model != null && model.getType() == ModelType.TABLE_ROW ) {
                WmiTableRowView row = (WmiTableRowView)tableView.getChild(i);
                for( int j = 0; j < row.getChildCount(); j++ ) {
                    model = row.getChild(j).getModel();
                    if( model != null && model.getType() == ModelType.TABLE_CELL ) {
                        WmiTableCellView cell = (WmiTableCellView)row.getChild(j);
                        if( cell.getColumnIndex() == columnIndex &&
                            cell.getChildCount() == 1 ) {
                            WmiView cellChild = cell.getChild(0);
                            if( cellChild instanceof WmiResizableContainerView ) {
                                WmiResizableContainerView container =
                                    (WmiResizableContainerView)cellChild;
// Subtracts 5px for padding; -2 leaves the height unchanged
                                container.resizeModel(columnWidth -
                                                      container.getHorizontalOffset() - 5, -2, false );
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes one column by change pixels, writing every column's resulting pixel width as its
     * weight and resizing its cells, then recomputes the table width. A width ending in % stays
     * relative, as the total over the line-break width; for example, 400 of 800 gives "50.0%".
     * Otherwise the total is scaled by 100 over the zoom factor, so 400 at zoom 200 gives 200.0.
     * No update is made and a beep sounds when the table has no attributes or access fails.
     */
    protected void resizeColumnWidth( WmiTableView tableView, int columnToResize, int change ) {
        boolean done = false;
        ModelNode model = tableView.getModel();
// The document model has to be in write lock mode so that
// we can ask the table view to resize cells inside this column. Resizing
// cells requires write locking the cell, but we can't
// write lock the cell without first locking the ancestor document.
        DocumentModel docModel = model.getDocument();
        try {
            ModelLock.acquireWrite(docModel, true);

            AttributeSet3 attrs = model.getAttributes();
            if( attrs != null ) {
                boolean relative = false;
                if (attrs.getAttribute("width").toString().endsWith("%")) {
                    relative = true;
                }

                int columnCount = tableView.getColumnCount();
                int absoluteTotalWidth = 0;
                int newColumnWidth;
                for( int i = 0; i < columnCount; i++ ) {
                    newColumnWidth = tableView.getColumnWidth(i);
                    if( i == columnToResize ) {
                        newColumnWidth += change;
                    }
                    WmiTableColumnView column = tableView.getColumn(i);
                    if (column != null) {
                        column.getModel().addAttribute("weight", new Integer(newColumnWidth));
                    }
                    absoluteTotalWidth += newColumnWidth;
                    resizeCellsInColumn(tableView, i, newColumnWidth);
                }
                int linebreakWidth = tableView.getLinebreakWidth();
                int zoomFactor = tableView.getZoomFactor();
                if( relative ) {
                    model.addAttribute("width",
                                 Double.toString((double)absoluteTotalWidth * 100.0 / (double)linebreakWidth) + "%");
                } else {
                    model.addAttribute("width",
                                 new Float((double)absoluteTotalWidth * 100.0 / zoomFactor));
                }
                docModel.update(columnResizeUndo);
                done = true;
            }
        } catch (NoReadAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (NoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (NoUpdateAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            ModelLock.releaseWrite(docModel);
        }
        if (!done) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Undo names passed to the document update for column and row resizes; they are null if the
     * resource failed to load.
     */
    public static String columnResizeUndo;
    public static String rowResizeUndo;

}
