package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiModelSelection;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionUtil;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.table.WmiTableDeleteColumn;
import com.tallezo.worksheet.controller.table.WmiTableDeleteRow;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.MissingResourceException;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;

/**
 * A rectangular block of cells within one table view. It serves both as the selection and as its
 * own highlight painter.
 */
public class WmiTableCellSelection extends WmiAbstractSelectionHighlighter implements WmiSelection
{

    private static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.table.resources.Table";
    private static final String DELETE_CELL_CONTENT = "Delete_Cell_Content_Label";
    private static final String DELETE_ROW = "Delete_Row_Label";
    private static final String DELETE_ROWS = "Delete_Rows_Label";
    private static final String DELETE_COLUMN = "Delete_Column_Label";
    private static final String DELETE_COLUMNS = "Delete_Columns_Label";
    private static final String DELETE_TABLE = "Delete_Table_Label";
    /**
     * Result codes from the delete dialog. Cancel is 0 so that the dialog's initial value means
     * nothing is deleted.
     */
    private static final int CANCEL_DELETE_INDEX = 0;
    private static final int STRUCTURAL_DELETE_INDEX = 1;
    private static final int CONTENT_DELETE_INDEX = 2;
    private static final int LEFT_MARGIN = 5;
    private static final int TOP_MARGIN = 5;
    private static final int X_PADDING = 5;
    private static final int Y_PADDING = 5;

    /**
     * The number of bounds indices
     */
    public static final int NUM_BOUNDS = 4;

    /**
     * The index into an array of bounds for the start row
     */
    public static final int START_ROW_INDEX = 0;
    /**
     * The index into an array of bounds for the end row
     */
    public static final int END_ROW_INDEX = 1;
    /**
     * The index into an array of bounds for the start column
     */
    public static final int START_COLUMN_INDEX = 2;
    /**
     * The index into an array of bounds for the end column
     */
    public static final int END_COLUMN_INDEX = 3;
    
    /**
     * Inclusive cell indices with start <= end. All four are -1 when nothing is selected.
     */
    private int startRow;
    private int startColumn;
    private int endRow;
    private int endColumn;
    /**
     * The fixed corner that keyboard and marker extension grow from and shrink toward.
     */
    private int anchorRow;
    private int anchorColumn;
    /**
     * null exactly when there is no selection, which is what isValid reports.
     */
    private Rectangle bounds;
    private WmiTableView table;
    private WmiMathDocumentView docView;
    
    /**
     * Create a WmiTableCellSelection given a start cell and and end cell.
     * @param documentView The document view this selection applies to
     * @param startCellPath The starting point of the selection. 
     * @param endCellPath The end point of the selection.
     */
    public WmiTableCellSelection(WmiMathDocumentView documentView, WmiViewPath startCellPath, WmiViewPath endCellPath)
    {
        this.docView = documentView;
        this.bounds = null;
        WmiView startView = startCellPath.extractView(documentView);
        WmiView endView = endCellPath.extractView(documentView);

        int endRow = -1;
        int endColumn = -1;
        int startRow = -1;
        int startColumn = -1;
        
        this.table = null;
        // When the start view is itself a cell, the indices go on to setCellIndices even if start
        // and end match. verifySelection then decides whether anything is selected.
        boolean sameCell = startView instanceof WmiTableCellView;
        WmiTableCellView startCell = startView instanceof WmiTableCellView ? (WmiTableCellView) startView : (WmiTableCellView) WmiViewSearcher.findFirstAncestor(startView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        if (startCell != null) {
            startColumn = startCell.getColumnIndex();
            startRow = startCell.getRowIndex();
            this.anchorColumn = startColumn;
            this.anchorRow = startRow;
            
            //verify that the start cell is in a table view
            this.table = (WmiTableView)WmiViewSearcher.findFirstAncestor(startCell, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        }
        
        WmiTableCellView endCell = endView instanceof WmiTableCellView ? (WmiTableCellView) endView : (WmiTableCellView) WmiViewSearcher.findFirstAncestor(endView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        if (endCell != null) {
            endColumn = endCell.getColumnIndex();
            endRow = endCell.getRowIndex();
            //update table view in case a different table owns the end index
            if (WmiViewSearcher.findFirstAncestor(endCell, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE)) != this.table) {
                this.table = null;
            }
        }
        
        // If the start resolved to a cell only by ancestor search, start and end must differ.
        // Matching indices from that kind of search produce no selection.
        if (this.table != null && startCell != null && endCell != null && (sameCell || startRow != endRow || startColumn != endColumn)) {
            setCellIndices(startRow, startColumn, endRow, endColumn);
        }
        else {
            this.endRow = -1;
            this.startRow = -1;
            this.endColumn = -1;
            this.startColumn = -1;
            this.bounds = null;
        }
    }

    /**
     * Creates a WmiTableCellSelection given the table, and the cell start and end indices
     * @param documentView The document view this selection applies to
     * @param table   The table containing the selected cells
     * @param indices The start and end indices of the selection
     */
    public WmiTableCellSelection(WmiMathDocumentView documentView, WmiTableView table, int[] indices)
    {
        this.docView = documentView;
        this.table = table;
        
        // These indices are taken as given. They are not reordered, not widened for spanning
        // cells, and no caret is moved. The anchor becomes the start corner.
        this.anchorColumn = this.startColumn = indices[START_COLUMN_INDEX];
        this.endColumn = indices[END_COLUMN_INDEX];
        this.anchorRow = this.startRow = indices[START_ROW_INDEX];
        this.endRow = indices[END_ROW_INDEX];
        
        computeBounds();
    }
    
    /**
     * Create a WmiTableCellSelection given a start cell and and end cell.
     * @param startCellModel The starting point of the selection. 
     * @param endCellModel The end point of the selection.
     */
    public WmiTableCellSelection(WmiMathDocumentView documentView, WmiModel startCellModel, WmiModel endCellModel)
    {
        this.docView = documentView;

        try {
            WmiModel startCell = (startCellModel.getTag() == WmiWorksheetTag.TABLE_CELL ? startCellModel : WmiModelSearcher.findFirstAncestor(startCellModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL)));
            WmiModel endCell = (endCellModel.getTag() == WmiWorksheetTag.TABLE_CELL ? endCellModel : WmiModelSearcher.findFirstAncestor(endCellModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL)));

            endRow = -1;
            startRow = -1;
            endColumn = -1;
            startColumn = -1;
            this.bounds = null;
            
            //verify that the start cell is in a table view
            WmiTableCellView startCellView = (WmiTableCellView)WmiViewUtil.modelToView(documentView, startCell, 0); 
            if (startCellView != null) {
                int startColumn = startCellView.getColumnIndex();
                int startRow = startCellView.getRowIndex();
                this.anchorColumn = startColumn;
                this.anchorRow = startRow;
                this.table = (WmiTableView)WmiViewSearcher.findFirstAncestor(startCellView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
            }
            
            //verify that the end cell is in the correct table view
            WmiTableCellView endCellView = (WmiTableCellView)WmiViewUtil.modelToView(documentView, endCell, 0);
            if (endCellView != null) {
                int endColumn = endCellView.getColumnIndex();
                int endRow = endCellView.getRowIndex();
                if (WmiViewSearcher.findFirstAncestor(endCellView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE)) != this.table){
                    this.table = null;
                }
            }
            if(WmiViewSearcher.findFirstAncestor(endCellView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE)) != this.table){
                this.table = null;
            }
                
            boolean sameCell = startCellModel.getTag() == WmiWorksheetTag.TABLE_CELL; 
            // A start that only resolves to a cell through its ancestors must be a different cell
            // from the end for a selection to form.
            if (startCell != null && endCell != null && (startCell != endCell || sameCell)) {
                WmiTableModel table = (WmiTableModel)WmiModelSearcher.findFirstAncestor(startCell, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
                // The two cells must share one table model. If they do not, the constructor
                // returns with every index at -1 and bounds null.
                if (table == null || table != WmiModelSearcher.findFirstAncestor(endCell, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE))) {
                    return;
                }
            
                if (startCellView != null && endCellView != null) {
                    this.table = (WmiTableView)WmiViewSearcher.findFirstAncestor(startCellView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
                    
                    this.startRow = startCellView.getRowIndex();
                    this.startColumn = startCellView.getColumnIndex();
                    this.endRow = endCellView.getRowIndex();
                    this.endColumn = endCellView.getColumnIndex();
                    // Unlike setCellIndices, this path does not widen the range for spanning cells
                    // or move the caret. It also relies on the view indices already being ordered.
                    computeBounds();
                }
            }
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Sorts each pair so that start <= end. For example, rows (3, 0) and columns (1, 2) become
     * rows 0..3 and columns 1..2. A read-access failure during verification is ignored, and the
     * sorted indices are kept.
     */
    private void setCellIndices(int startRow, int startColumn, int endRow, int endColumn)
    {
        if (startRow < endRow) {
            this.startRow = startRow;
            this.endRow = endRow;
        } 
        else {
            this.startRow = endRow;
            this.endRow = startRow;
        }
        if (startColumn < endColumn) {
            this.startColumn = startColumn;
            this.endColumn = endColumn;
        } 
        else {
            this.startColumn = endColumn;
            this.endColumn = startColumn;
        }
        try {
            verifySelection();
        }
        catch (WmiNoReadAccessException e) {
            //do nothing
        }
    }

    /**
     * Calculate and set the bounds for this selection given a start cell and end cell
     */
    private void computeBounds()
    {
        Point offset = WmiViewUtil.getAbsoluteOffset(this.table);
        int startY = offset.y + table.getTopMargin();
        int endY = startY;
        int startX = offset.x + table.getLeftMargin();
        int endX = startX;
        
        int currentY = 0;
        int currentX = 0;
        for (int col = 0; col < table.getColumnCount(); col++) {
            if (startColumn == col) {
                startX += currentX;
            }
            currentX += table.getColumnWidth(col);
            if (endColumn == col) {
                endX += currentX;
            }
        }
        for (int row = 0; row < table.getRowCount(); row++) {
            if (startRow == row) {
                startY += currentY;
            }
            currentY += table.getRowHeight(row);
            if (endRow == row) {
                endY += currentY;
            }
        }

        // The +1 makes the right and bottom edges inclusive, so columns 1..2 above give a width of
        // 51.
        bounds = new Rectangle(startX, startY, endX - startX + 1, endY - startY + 1);
    }

    /**
     * Determine whether or not the selection contains the given
     * view in the given row.
     *
     * @param view the view to check.
     * @param row the row for which it check.
     * @return true if the selection contains the view in the given row, false otherwise.
     */
    public boolean contains(WmiView view, int row)
    {
        // The row argument is not used. Containment depends only on the cell's own row and column.
        return contains(view) != SelectionType.None;
    }
 
    public SelectionType contains(WmiView view)
    {
        WmiTableCellView cellView = null;
        boolean isContained = false;
        
        cellView = (view instanceof WmiTableCellView) ? (WmiTableCellView)view : null;
        if (cellView == null){
            cellView = (WmiTableCellView)WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchModelTag(WmiModelTag.TABLE_CELL));
        }
        // If the view exists and belongs to this table's hierarchy
        // then assume that it is indeed contained. Since the selection
        // considers cells to be completely contained, then as long as
        // the view parameter is within an overlapping row/column region
        // of this table selection, the passed in view must be within
        // the selection.
        WmiTableView tableView = (WmiTableView)WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        // The view must sit under this exact table view instance, not just any view of the same
        // table.
        if (tableView != null && tableView == table && cellView != null) {
            int cellColumn = cellView.getColumnIndex();
            int cellRow = cellView.getRowIndex();
            if (cellColumn >= startColumn && cellColumn <= endColumn && 
                cellRow >= startRow && cellRow <= endRow) {
                isContained = true;
            }
        }
        return isContained ? SelectionType.Full : SelectionType.None;
    }
    
    /** 
     * Determine whether or not the selection contains the given model at the given offset
     * @param model The model to check
     * @return The type of intersection with the selected model
     */
    public SelectionType contains(WmiModel model) throws WmiNoReadAccessException
    {
        SelectionType hasSelection = SelectionType.None;
        WmiModelObserver observer;

        // A non-cell model is replaced by its enclosing cell. With no enclosing cell, the result
        // is None.
        if (model.getTag() != WmiModelTag.TABLE_CELL) {
            model = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.TABLE_CELL));
        }
        if (model != null){
            observer = model.getObserver();
            // One model can have a view in several document views. Only cell views belonging to
            // this selection's document view that lie inside this selection's table view count.
            while (observer != null){
                if (observer instanceof WmiTableCellView){
                    WmiTableCellView cellView = (WmiTableCellView)observer;
                    if (cellView.getDocumentView() == this.getSourceDocument()){
                        int cellColumn = cellView.getColumnIndex();
                        int cellRow = cellView.getRowIndex();
                        if (cellColumn >= startColumn && cellColumn <= endColumn && 
                                cellRow >= startRow && cellRow <= endRow) {
                            WmiView parentView = cellView.getParentView();
                            while (parentView != null){
                                if (parentView == this.table){
                                    hasSelection = SelectionType.Full;
                                    break;
                                }
                                parentView = parentView.getParentView();
                            }
                        }
                    }
                }
                observer = observer.getNextObserver();
            }
        }
        return hasSelection;
    }

    /**
     * This will delete any rows and columns that have been selected by user.
     * It will display a pop up window (@see WmiTableDeleteDialog) asking the 
     * use to confirm or cancel the delete and provide options. 
     * The user has the option of deleting the complete rows and columns or 
     * just the contents of the cells.
     */
    public void deleteSelection()
    {
        performDeletion(false);
    }
    
    /**
     * This will delete the rows and columns selected by user by explicitly
     * resetting the structural/content delete choice to content deletion.
     * It does not display a pop up window (@see WmiTableDeleteDialog) asking 
     * the use to confirm or cancel the delete and provide options. 
     * Then the content of the cells are deleted.
     */
    public void deleteSelectionForReplace()
    {
        performDeletion(true);
    }    
    
    /**
     * The label invalidation runs under a read lock before any branch deletes anything. If that
     * lock is not obtained, invalidation is skipped and deletion still proceeds.
     */
    private void performDeletion(boolean forReplace)
    {
        boolean allColumns = false;
        boolean allRows = false;
        boolean dragAndDrop = docView.getClipboardManager().isActiveDragAndDrop();
        // For example, in a 3-row table, rows 0..2 count as all rows.
        if (startRow == 0 && endRow == table.getRowCount() - 1){
            allRows = true; 
        }
        if (startColumn == 0 && endColumn == table.getColumnCount() - 1){
            allColumns = true;
        }
                
        // readLock reports whether the lock was obtained. Only then is the matching unlock done.
        if ( WmiModelLock.readLock(docView.getModel(), true)) {
            try{
            WmiLabelModel.invalidateLabelsForDocument((WmiMathDocumentModel)docView.getModel());
            }catch(WmiNoReadAccessException e){
                WmiErrorLog.log(e);
            }finally{
                WmiModelLock.readUnlock(docView.getModel());
            }
        }
        if (allColumns && allRows) {
            deleteTable(dragAndDrop, forReplace);
        }
        else if (allColumns ) {
            deleteRows(dragAndDrop, forReplace);
        }
        else if (allRows) {
            deleteColumns(dragAndDrop, forReplace);
        }
        else {
            deleteCells();
        }
    }


    /**
     * No special support for replaceSelection that does nothing but
     * provide the API for WmiSelection.replaceSelection
     * @param text the text with which to replace this selection
     */
    public void replaceSelection(String text)
    {
    }

    /**
     * WmiTableCellSelection returns the view
     * @return the source doc view for this selection
     */
    public WmiMathDocumentView getSourceDocument()
    {
        return this.docView;
    }

    /**
     * This should return the view path to the end point of the selection.
     */
    public WmiViewPath getSelectionEndPath()
    {
        WmiViewPath viewPath = null;
        if (table != null){
            WmiTableCellView endCell = findCell(endRow, endColumn);
            if (endCell != null){
                viewPath = new WmiViewPath(endCell);
            }
        }
        return viewPath; 
    }

    /**
     * Get the painter that highlights background of the
     * selection.
     */
    public WmiHighlightPainter getSelectionHighlighter()
    {
        return this;
    }

    /**
     * The current caret should always be hidden, return true.
     */
    public boolean hideCaret()
    {
        return true;
    }

    /**
     * This should return the view path to the start point of the selection.
     */
    public WmiViewPath getSelectionStartPath()
    {
        WmiViewPath viewPath = null;
        if (table != null){
            WmiTableCellView startCell = findCell(startRow, startColumn);
            if (startCell != null){
                viewPath = new WmiViewPath(startCell);
            }
        }
        return viewPath;
    }

    /**
     * Always not a consolidated node.
     */
    public boolean isCompoundSelection()
    {
        return false;
    }

    /**
     * A table cell selection is never read only.
     */
    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    /**
     * This method is just a convenience that calls repaint on the sourcedoc view.
     */
    public void repaintDirtyRegions()
    {
        docView.repaint();
    }

    /**
     * Force the selection to resync.
     */
    public void resync()
    {
        computeBounds();
        repaintDirtyRegions();
    }

    /**
     * Update the selector given the update marker
     */
    public void updateSelection(WmiModelPosition updateMarker)
    {
        // The anchor cell stays fixed and the cell under the marker becomes the opposite corner.
        // For example, anchor (2,3) with the marker in cell (0,5) gives rows 0..2 and columns
        // 3..5.
        boolean areaSelected = false;
        WmiTableCellView cellView = null;
        WmiView destView = null;
        WmiModel model = updateMarker.getModel();
        
        if (WmiModelLock.readLock(model, true)) {
            try {
                destView = WmiViewUtil.modelToView(docView, model, 0);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(model);
            }
        }

        if (destView != null){ 
            cellView = (WmiTableCellView)WmiViewSearcher.findFirstAncestor(destView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
            
            if (cellView != null){
                WmiTableView tableView = (WmiTableView)WmiViewSearcher.findFirstAncestor(cellView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
                //The update position is within a cell inside this table 
                if (tableView == this.table){
                    int endColumn = cellView.getColumnIndex();
                    int endRow = cellView.getRowIndex();
                    if (endRow < this.anchorRow) {
                        this.startRow = endRow;
                        this.endRow = this.anchorRow;
                        
                    }
                    else {
                        this.startRow = this.anchorRow;
                        this.endRow = endRow;
                    }
                    if (endColumn < this.anchorColumn) {
                        this.startColumn = endColumn;
                        this.endColumn = this.anchorColumn;
                    }
                    else {
                        this.startColumn = this.anchorColumn;
                        this.endColumn = endColumn;
                    }
                    if (startRow != endRow || startColumn != endColumn) {
                        computeBounds();
                        areaSelected = true;
                    }
                }
            }
        }
        if (!areaSelected){
            this.endColumn = -1;
            this.endRow = -1;
            this.startColumn = -1;
            this.startRow = -1;
            this.bounds = null;
        }
        // After a clear, all four indices are -1 and equal, so verifySelection only keeps the
        // cleared state.
        try {
            verifySelection();
        }
        catch (WmiNoReadAccessException e) {
            //do nothing
        }
    }

    /**
     * Table cell selections have no model selections; this returns null.
     */
    @Override
	public Iterator<WmiModelSelection> getModelSelectionIterator()
    {
        // Callers must handle the null result, since this selection has no model intervals.
        return null;
    }

    /**
     * Left boundary in absolute coordinates at a line with ycoord
     * @param ycoord the y coordinate to look at.
     * @return left boundary in absolute coordinates
     */
    public int getLeftBoundary(int ycoord)
    {
        // Returns -1 when there is no selection or ycoord lies outside the inclusive vertical
        // extent. The other three boundary getters follow the same rule.
        return bounds != null && ycoord >= bounds.y && ycoord <= bounds.y + bounds.height
                ? bounds.x
                : -1;
    }

    /**
     * Right boundary in absolute coordinates at line with ycoord.
     * @param ycoord the y coordinate to look at
     * @return right boundary in absolute coordinates.
     */
    public int getRightBoundary(int ycoord)
    {
        return bounds != null && ycoord >= bounds.y && ycoord <= bounds.y + bounds.height
                ? bounds.x + bounds.width
                : -1;
    }

    /**
     * Top boundary in absolute coordinates at line with xcoord.
     * @param xcoord the x coordinate to look at
     * @return top boundary in absolute coordinates.
     */
    public int getTopBoundary(int xcoord)
    {
        return bounds != null && xcoord >= bounds.x && xcoord <= bounds.x + bounds.width
                ? bounds.y
                : -1;
    }

    /**
     * Bottom boundary in absolute coordinates at line with xcoord
     * @param xcoord the x coordinate to look at
     * @return bottom boundary in absolute coordinates.
     */
    public int getBottomBoundary(int xcoord)
    {
        return bounds != null && xcoord >= bounds.x && xcoord <= bounds.x + bounds.width
                ? bounds.y + bounds.height
                : -1;
    }

    public Rectangle getBounds()
    {
        return this.bounds;
    }

    public void paint(Graphics graphics)
    {

        
        Color oldColor = graphics.getColor();

        graphics.setColor(docView.getColor(4));
        if(this.bounds != null) {
            graphics.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }
        
        // The previous color is restored so later painting with this Graphics is unaffected.
        graphics.setColor(oldColor);
    }
    
    /**
     * Returns whether the selection is a valid selection
     * The only invalid table cell selection is an empty cell selection
     * @return True if there is a selection, false otherwise
     */
    public boolean isValid()
    {
        return bounds != null;
    }
  
    /**
     * Gets the indices for the start row, end row, start column, and end column
     * These indices can be accessed with WmiTableCellSelection.START_ROW_INDEX, etc
     * @param indices An array of length WmiTableCellSelection.NUM_BOUNDS
     */
    public void getSelectionIndices(int[] indices)
    {
        // A null array or one shorter than NUM_BOUNDS is left untouched without any error.
        if (indices != null && indices.length >= NUM_BOUNDS) {
            indices[START_ROW_INDEX] = this.startRow;
            indices[END_ROW_INDEX] = this.endRow;
            indices[START_COLUMN_INDEX] = this.startColumn;
            indices[END_COLUMN_INDEX] = this.endColumn; 
        }
    }
    
    /**
     * Gets the WmiTableView associated with the cell selection
     * @return The WmiTableView associated with the selection
     */
    public WmiTableView getTable()
    {
        return this.table;
    }
    
    /**
     * Moves top left boundary when shift left pressed.
     * Returns true if the top left boundary is already in top left corner.
     */
    public boolean moveLeft() throws WmiNoReadAccessException
    {
        // When the end column is at the anchor, the selection grows leftwards. Otherwise the right
        // edge shrinks toward the anchor. At column 0 it falls through to moveUp, and it returns
        // true only when that also cannot move.
        boolean isPositionAtStartOrEnd = false;

        if (endColumn == anchorColumn) {
            if (startColumn > 0)
            {
                startColumn--;
            }
            else
            {
                isPositionAtStartOrEnd = moveUp();
            }
        } else {    //shrink selection;
            endColumn--;
        }
        verifySelection();
        return isPositionAtStartOrEnd;
    }

    /**
     * Moves top right boundary when shift right pressed.
     * Returns true if the top right boundary is already in top right corner.
     */
    public boolean moveRight() throws WmiNoReadAccessException
    {
        boolean isPositionAtStartOrEnd = false;

        // Mirrors moveLeft. At the last column it falls through to moveDown.
        if (startColumn == anchorColumn) {
            if (endColumn < (table.getColumnCount() - 1)) {
                endColumn++;
            }else{
                isPositionAtStartOrEnd = moveDown();
            }
        } else {    //shrink selection;
            startColumn++;
        }
        verifySelection();
        return isPositionAtStartOrEnd;
    }

    /**
     * Moves top boundary one up when shift up pressed.
     * Returns true if the top boundary is already in top corner.
     */
    public boolean moveUp() throws WmiNoReadAccessException
    {
        boolean isPositionAtStartOrEnd = false;

        // Grows upward while the bottom edge is at the anchor, and otherwise pulls the bottom edge
        // in. Returns true only at row 0.
        if (endRow == anchorRow) {
            if (startRow > 0) {
                startRow--;
            }
            else {
                isPositionAtStartOrEnd = true;
            }
        } else { //shrink selection;
            endRow--;
        }
        verifySelection();
        return isPositionAtStartOrEnd;
    }

    /**
     * Moves bottom boundary one down when shift down pressed.
     * Returns true if the bottom boundary is already in bottom corner.
     */
    public boolean moveDown() throws WmiNoReadAccessException
    {
        boolean isPositionAtStartOrEnd = false;

        // Grows downward while the top edge is at the anchor, and otherwise pulls the top edge in.
        // Returns true only at the last row.
        if (startRow == anchorRow) {
            if (endRow < (table.getRowCount() - 1)) {
                endRow++;
            }else{
                isPositionAtStartOrEnd = true;
            }
        } else { //shrink selection;
            startRow++;
        }
        verifySelection();
        return isPositionAtStartOrEnd;
    }

    /**
     * Verify the current start and end points for the selection are valid
     */
    private void verifySelection() throws WmiNoReadAccessException
    {
        // A selection that shrinks to a single cell counts as no selection, so every index goes
        // back to -1 and bounds to null. Otherwise the range is first widened to cover spanning
        // cells, then the bounds are recomputed, and then the caret is moved to the corner
        // opposite the anchor.
        if (startRow == endRow && startColumn == endColumn) {
            endColumn = -1;
            endRow = -1;
            startColumn = -1;
            startRow = -1;
            bounds = null;
        } 
        else {

            WmiTableView.WmiRowColumnRange range = this.table.new WmiRowColumnRange(startRow, startColumn, endRow, endColumn);
            // The range is widened before computeBounds so that the highlight and the stored
            // indices cover whole merged cells rather than part of one.
            this.table.extendRangeForSpanningCells(range);
            startRow = range.startRow;
            startColumn = range.startColumn;
            endRow = range.endRow;
            endColumn = range.endColumn;
            
            computeBounds();
            
            WmiTableCellView endCell = null;
            
            // The moving corner is whichever corner is not pinned to the anchor. For example, with
            // anchor (2,2) and rows 2..4, columns 2..5, startRow equals anchorRow, so the caret
            // goes to the end cell (4,5).
            if (startRow == anchorRow || startColumn == anchorColumn){
                endCell = findCell(endRow, endColumn);
            }else{
                endCell = findCell(startRow, startColumn);
            }
            int[] offset = new int[1]; 
            if (endCell != null){
               // The caret lands at the end of the target cell's content. The offset into the
               // extracted view is returned through the one-element array.
               WmiView targetView = WmiViewUtil.mapEndOfCompositeView(endCell).extractView(docView, offset);
               WmiPositionMarker caret = docView.getPositionMarker();
               WmiModel model = targetView.getModel();
               // A caret is needed before it can be moved. When none exists, one is created at the
               // start of the anchor cell, and the shared line below then moves it.
               if (caret == null){
                   WmiTableCellView anchorCell = findCell(anchorRow, anchorColumn);
                   WmiCaret anchorCaret = new WmiCaret(docView);
                   anchorCaret.updateView(anchorCell, 0);
                   docView.setPositionMarker(anchorCaret);
               }
               docView.getPositionMarker().updateMarkerPosition(model, offset[0]);
            }
        }
        
    }
    
    /**
     * Creates and displays a dialog requesting the type of delete to perform from the user
     * @param msgPrefix The resource key of the label for the structural delete option
     * @return The user's selection as an integer
     */
    protected int showDialog(String msgPrefix) {
    	// Returns CANCEL_DELETE_INDEX unless okAction ran before the result is read.
    	WmiTableDeleteDialog tableDialog = new WmiTableDeleteDialog(msgPrefix);
    	tableDialog.show();
    	return tableDialog.getDeleteType();
    }
    
	private void deleteTable(boolean dragAndDrop, boolean forReplace) {
    	int deleteSelection;
		// During drag and drop the delete is always structural and no dialog is shown. A replace
		// always clears content only. A cancelled dialog matches neither branch below, so nothing
		// is deleted.
		if (dragAndDrop) {
			deleteSelection = STRUCTURAL_DELETE_INDEX;
		}
		else if (forReplace){
		    deleteSelection = CONTENT_DELETE_INDEX;
		}
		else {
	    	// Ask the user how they want to delete the table
        	deleteSelection = showDialog(DELETE_TABLE);
		}
        if (deleteSelection == STRUCTURAL_DELETE_INDEX) {
            if (table != null) {
            	WmiModel tableModel = table.getModel();
            	WmiMathDocumentModel document = tableModel.getDocument();
            	try {
                	WmiModelLock.writeLock(tableModel, true);
            		WmiCompositeModel parent = tableModel.getParent();
                	int index;
                	// The table is removed only if its parent still lists it. The update is named
                	// by the DELETE_TABLE resource.
                	if ((index = parent.indexOf(tableModel)) >= 0) {
                        parent.removeChild(index);
                        // The selection is reset before the update because this selection refers
                        // to a view of the table being removed.
                        docView.resetSelectionOnUpdate();
                        invalidateLabels(tableModel);
                        document.update(getResource(DELETE_TABLE));
                	}
            	} catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
            	} catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
				} catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
				} catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(tableModel);
				}
            }
        } else if (deleteSelection == CONTENT_DELETE_INDEX) {
            deleteCells();
        }
	}

	/**
	 * If the model is a table model with a reference to it,
	 * invalidates any labels that reference it.
	 * @param model the deleted model
	 */
	protected void invalidateLabels(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if(model instanceof WmiTableModel){
			final WmiTableModel tModel = (WmiTableModel)model;
			if (tModel.hasReference()){
				tModel.invalidateReferencingLabels(true);
			}			
		}
	}

	private void deleteRows(boolean dragAndDrop, boolean forReplace) {
        // The singular or plural label is chosen for both the dialog option and the update name.
        String message = (startRow == endRow) ? DELETE_ROW : DELETE_ROWS;
        // Ask the user how they want to delete the rows.
        int deleteSelection;
		if (dragAndDrop) {
			deleteSelection = STRUCTURAL_DELETE_INDEX;
		}
		else if (forReplace){
		    deleteSelection = CONTENT_DELETE_INDEX;
		}
		else {
	    	deleteSelection = showDialog(message);
		}
         if (deleteSelection == STRUCTURAL_DELETE_INDEX){
             WmiModel tableModel = table.getModel();
             try {
                 WmiModelLock.writeLock(tableModel, true);
                 WmiTableDeleteRow.deleteRows(table, startRow, endRow, getResource(message));
             }
             finally {
                 WmiModelLock.writeUnlock(tableModel);
             }
        }
        else if (deleteSelection == CONTENT_DELETE_INDEX){
            deleteCells();
        }
	}

	private void deleteColumns(boolean dragAndDrop, boolean forReplace) {
        String message = (startColumn == endColumn) ? DELETE_COLUMN : DELETE_COLUMNS;
        // Ask the user how they want to delete the columns.
        int deleteSelection;
		if (dragAndDrop) {
			deleteSelection = STRUCTURAL_DELETE_INDEX;
		}
		else if (forReplace){
		    deleteSelection = CONTENT_DELETE_INDEX;
		}
		else {
	    	deleteSelection = showDialog(message);
		}
        if (deleteSelection == STRUCTURAL_DELETE_INDEX){
            WmiModel tableModel = table.getModel();
            try {
                WmiModelLock.writeLock(tableModel, true);
                WmiTableDeleteColumn.deleteColumns(table, startColumn, endColumn, getResource(message));
            }
            finally {
                WmiModelLock.writeUnlock(tableModel);
            }
        }
        else if (deleteSelection == CONTENT_DELETE_INDEX){
            deleteCells();
        }
	}

	/**
	 * Empties every cell in the range but keeps the rows, columns and cells themselves. Afterwards
	 * focus goes to the cell in the last affected row at startColumn.
	 */
	private void deleteCells()
	{
        if (table != null) {
            WmiMathDocumentModel document = (WmiMathDocumentModel)docView.getModel();
            try {
            	// Grab a write lock on the model.
            	WmiModelLock.writeLock(document, true);
            	
                WmiTableRowView[] rows = findRows();        // Get all the rows that will be affected by the delete.
                for (int i = 0; i < rows.length; i++){      // Remove the contents of the rows.
                    deleteColumns(rows[i]);
                }
                
                // Find the last deleted cell. It will be in the last row and the first deleted column.
                WmiTableCellModel cellModel = null;
                if ((rows != null) && (rows.length > 0)) {
                    WmiTableRowView lastRow = rows[rows.length - 1];
                    int cellCount = lastRow.getChildCount();
                    for (int i = 0; i < cellCount; ++i) {
                        WmiTableCellView cellView = (WmiTableCellView)lastRow.getChild(i);
                        // cellModel stays null if no cell in the last row reports startColumn. In
                        // that case the null check after the leaf search skips the pending
                        // position handler.
                        if (cellView.getColumnIndex() == this.startColumn) {
                            cellModel = (WmiTableCellModel)cellView.getModel();
                        }
                    }
                }
                
                // Find the best position to place the caret at the end of the delete to get a sensible focus position.
                WmiModelPosition position = new WmiModelPosition(cellModel, 0);
                // The return value is not used. The position passed in is what is read afterwards.
                WmiSelectionUtil.findLeafPosition(position, 1);

                if (position != null && position.getModel() != null) {
                	// Tell the control that this is how we want to update the pending position after the delete.
                    WmiDefaultPositionUpdateHandler updateHandler = new WmiDefaultPositionUpdateHandler(docView, position);                
                    // The handler is set before document.update so it is already pending when the
                    // update is processed.
                    docView.setPendingPositionUpdateHandler(updateHandler);
                }
                
                WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
                String formatString = null;
                try {
                    formatString = resourcePackage.getStringForKey(DELETE_CELL_CONTENT);
                }
                catch (MissingResourceException e) {
                    // A missing label resource is logged rather than thrown.
                    WmiErrorLog.log(e);
                }
                // If the label resource is missing, formatString is still null when it is passed
                // here.
                document.update(formatString);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
			catch (WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			}
            finally {
            	WmiModelLock.writeUnlock(document);
            }
        }
	}
	
    /**
     * Find and return all the WmiTableRowView objects that lie
     * in the range indicated by the selection's top and bottom 
     * indices.
     * @return An array of table rows corresponding to the range
     *         indicated by the selection.
     */
    private WmiTableRowView[] findRows()
    {
        // The array has one slot per row in the range and is filled in child order. colIndex holds
        // the row number of each row view.
        WmiTableRowView[] rows = new WmiTableRowView[endRow - startRow + 1]; 
        int colIndex;
        int childCount = table.getChildCount();
        int rowCount = 0;
        
        for (int i = 0; i < childCount; ++i) {
            WmiView child = table.getChild(i);
            if (child instanceof WmiTableRowView) {
                WmiTableRowView row = (WmiTableRowView)child;
                colIndex = row.getRow();
                if (colIndex >= startRow && colIndex <= endRow) {
                    rows[rowCount++] = row;
                }
            }
        }
        
        return rows;
    }

    /**
     * Delete the column indicated by the start and end column indices 
     * from the row indicated by rowView.
     * @param rowView The row whose columns must be deleted.
     */
    private void deleteColumns(WmiTableRowView rowView) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException
    {
        int colIndex;
        int childCount = rowView.getChildCount();
        WmiTableCellModel cellModel;

        for (int i = 0; i < childCount; ++i) {
            WmiTableCellView cellView = (WmiTableCellView)rowView.getChild(i);
            colIndex = cellView.getColumnIndex();
            if (colIndex >= startColumn && colIndex <= endColumn) {
               cellModel = (WmiTableCellModel)cellView.getModel();
               // Removes all children of the cell. The cell model itself stays in the row.
               cellModel.removeChildren(0, cellModel.getChildCount());
            }
        }    
    }
	
	private String getResource(String key)
	{
		String resource = null;
		WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
        try{
        	resource = resourcePackage.getStringForKey(key);
        }
        catch (MissingResourceException e){
            WmiErrorLog.log(e);
        }
		return resource;
	}

    /**
     * Finds a table cell view at the given row and column using the table reference. This method
     * will still return the correct cell at the indication row and column if spanning cells are
     * affected
     * @param row A valid row index
     * @param column A valid column index
     * @return The cell view located at a position that is contained in range of spanned cells, or
     *         the normal row and column position, may return null
     */
    private WmiTableCellView findCell(int row, int column)
    {
        // Defers to the table so that a position covered by a spanning cell returns the spanning
        // cell. Returns null when there is no table.
        return table != null ? table.findCell(row, column) : null;
    }
    
    /**
     * Intersect this selection with the given rect
     * @param x x coord of rect
     * @param y y coord of rect
     * @param width width of rect
     * @param height height of rect
     * @return array of rects corresponding to the intersection
     * of the rect with this selection.
     * There should only ever be one of these rectangles, as table selections
     * are rectangular.
     */
    public Rectangle[] intersect(int x, int y, int width, int height)
    {
        // computeIntersection narrows testRect in place. The result is null when the width comes
        // out as 0. For example, bounds (10,10,51,31) and rect (0,0,20,20) give (10,10,10,10).
        // bounds must be non-null.
        Rectangle testRect = new Rectangle(x, y, width, height);
        SwingUtilities.computeIntersection(bounds.x, bounds.y, bounds.width, bounds.height, testRect);

        Rectangle[] intersectingRects = null;
        if (testRect.width > 0) {
            intersectingRects = new Rectangle[1];
            intersectingRects[0] = testRect;
        } 
        return intersectingRects;
    }

	public WmiModelPosition getIntervalStart() 
	{
		// Intervals always start at offset 0 of the corner cell. The offset getters below return 0
		// when no cell is found.
		final WmiView startView = this.findCell(startRow, startColumn);
		return (startView != null) ? new WmiModelPosition(startView.getModel(), 0) : null;
	}

	public WmiModelPosition getIntervalEnd()
	{
		final WmiView endView = this.findCell(endRow, endColumn);
		return (endView != null) ? new WmiModelPosition(endView.getModel(), 0) : null;
	}

    public WmiModel getStartModel()
    {
        WmiModelPosition pos = getIntervalStart();
        WmiModel model = null;
        if (pos !=null){
            model = pos.getModel();
        }
        return model;
    }

    public WmiModel getEndModel()
    {
        WmiModelPosition pos = getIntervalEnd();
        WmiModel model = null;
        if (pos !=null){
            model = pos.getModel();
        }
        return model;
    }

    public int getStartOffset()
    {
        WmiModelPosition pos = getIntervalStart();
        int offset = 0;
        if (pos !=null){
            offset = pos.getOffset();
        }
        return offset;
    }

    public int getEndOffset()
    {
        WmiModelPosition pos = getIntervalEnd();
        int offset = 0;
        if (pos !=null){
            offset = pos.getOffset();
        }
        return offset;
    }

	// Dialog for table delete
    protected static class WmiTableDeleteDialog extends WmiWorksheetDialog
    {
        private static final long serialVersionUID = 5220393987889363734L;

        private WmiDialogRadioButton structuralDelete;
        private WmiDialogRadioButton contentDelete;
        private int deleteType = CANCEL_DELETE_INDEX; 

        protected WmiTableDeleteDialog(String msg) {
            super();
            this.setTitle("Delete_Table_Contents");
            this.initializeComponents(msg);
            this.layoutDialog();
        }

        @Override
        protected String getResourcePath()
        {
            return RESOURCE_PATH;
        }

        private void initializeComponents(String msg)
        {
            this.structuralDelete = this.createRadioButton(msg);
            this.contentDelete = this.createRadioButton(DELETE_CELL_CONTENT);
            ButtonGroup group = new ButtonGroup();
            group.add(this.structuralDelete);
            group.add(this.contentDelete);
            // Structural delete is preselected, so pressing OK without changing anything removes
            // rows, columns or the table.
            this.structuralDelete.setSelected(true);
            
            this.createOKButton();
            this.createCancelButton();
        }
        
        protected void addComponents()
        {
            Container container = this.getContentPane();
            container.setLayout(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            
            // The radio group panel
            JPanel rbPanel = new JPanel();
            rbPanel.setLayout(new SpringLayout());
            rbPanel.add(this.structuralDelete);
            rbPanel.add(this.contentDelete);
        	WmiSpringUtilities.makeCompactGrid(rbPanel, 
                    1, 2,               //rows, cols
                    LEFT_MARGIN, TOP_MARGIN,        //initX, initY
                    X_PADDING, Y_PADDING);       //xPad, yPad
            
            // The okay/cancel button panel
            JPanel okCancelButtonPanel = new JPanel();
            okCancelButtonPanel.setLayout(new SpringLayout());
            // On Mac the Cancel button comes before OK. Elsewhere OK comes first.
            if (RuntimePlatform.isMac()) {
                okCancelButtonPanel.add(this.cancelButton);
                okCancelButtonPanel.add(this.okButton);
            } else {
                okCancelButtonPanel.add(this.okButton);
                okCancelButtonPanel.add(this.cancelButton);
            }
            WmiSpringUtilities.makeCompactGrid(okCancelButtonPanel,
                    1, 2,               //rows, cols
                    LEFT_MARGIN, TOP_MARGIN,        //initX, initY
                    X_PADDING, Y_PADDING);

            // add the components
            constraints.gridy = 0;
            constraints.gridx = 0;
            constraints.weighty = 1;
            constraints.weightx = 1;
            constraints.gridheight = 1;
            constraints.gridwidth = 1;
            constraints.anchor = GridBagConstraints.CENTER;
            constraints.fill = GridBagConstraints.NONE;
            container.add(rbPanel, constraints);
            
            constraints.gridy = 1;
            constraints.anchor = GridBagConstraints.EAST;
            container.add(okCancelButtonPanel, constraints);
            
            // Pressing Enter triggers OK, which uses the current radio choice.
            getRootPane().setDefaultButton(this.okButton);
        }

        @Override
        protected void okAction()
        {
            // Cancel never sets deleteType, so it keeps its initial CANCEL_DELETE_INDEX.
            this.deleteType = this.structuralDelete.isSelected() ? STRUCTURAL_DELETE_INDEX : CONTENT_DELETE_INDEX; 
            this.dispose();
        }
        
        private int getDeleteType() {
        	return this.deleteType;
        }
    }
}
