package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiDefaultSelectionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.event.ActionEvent;

/**
 *  Command for merging table cells.
 * 
 */
public class WmiTableMergeCells extends WmiWorksheetTableMutableCommand {
    
    /**
     * Create a new instance of this command.
     */
    public WmiTableMergeCells(){
        super("Table.Merge");
    }
    
    
    /**
     * The implementation of the command. This will merge a rectangular selection
     * of cells that has at least two cells. The merge takes place by copying all
     * of the children of all the cells in the selection and putting them in the
     * top-left cell, and adjusting the rowspan and colspan values of the resulting
     * cell.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        WmiMathDocumentView docView = getSourceDocument(event);
        if (docView != null) {
            int[] extremeBounds = new int[4];
            WmiTableView tableView = getTableCellSelection(docView, extremeBounds);
            if (tableView != null) { // protect against null pointer exceptions
                // The bounds array holds rows first and columns second: [0] minRow, [1] maxRow,
                // [2] minCol, [3] maxCol.
                int minCol = extremeBounds[2];
                int maxCol = extremeBounds[3];
                int minRow = extremeBounds[0];
                int maxRow = extremeBounds[1];
                // A single-cell selection leaves the table untouched, matching the test in
                // isEnabled.
                if (maxCol > minCol || maxRow > minRow) { // ensure that the selection is more than 1 cell
                    WmiTableCellView cellView = tableView.findCell(minRow, minCol);
                    WmiModel cell = (cellView != null ? cellView.getModel() : null);
                    if (cell != null) {
                        // Merge the children of all cells in this rectangle, and adjust the
                        // rowspan and colspan attributes of the cell containing the merged text.
                        mergeCells(tableView, (WmiTableCellModel)cell, minCol, maxCol, minRow, maxRow);
                        // Spans are counted inclusively, so rows 2 to 4 give a rowspan of 3.
                        cell.addAttribute("rowspan", new Integer(maxRow - minRow + 1));
                        cell.addAttribute("columnspan", new Integer(maxCol - minCol + 1));
                        try {
                            // Merging removes cells from their rows, so a row whose cells were all
                            // absorbed is left empty here. An index error while pruning is logged,
                            // and the merge itself stays.
                            removeEmptyRows(tableView);
                        } catch(WmiModelIndexOutOfBoundsException e){
                            WmiErrorLog.log(e);
                        }
                 
                        // Select the whole content of the merged cell.
                        WmiTableCellModel mergedCell = (WmiTableCellModel) cell;
                        // The selection runs from the first to the last child of the merged cell,
                        // so it covers the content moved in from the other cells.
                        WmiModel startModel = mergedCell.getChild(0);
                        WmiModel endModel = mergedCell.getChild(mergedCell.getChildCount() - 1);


                        if (cell != null) {

                            WmiWorksheetInterval selection = new WmiWorksheetInterval(docView, 
                                                                  startModel,
                                                                  -1,
                                                                  endModel,
                                                                  -1);
                            docView.setPendingPositionUpdateHandler(new WmiDefaultSelectionUpdateHandler(docView, selection));
                        }
                        // All edits are committed with one update; an update-access failure is
                        // logged rather than thrown.
                        WmiMathDocumentModel document = cell.getDocument();
                        try { 
                            document.update(this.getResource(5));
                        } catch (WmiNoUpdateAccessException e) {
                            WmiErrorLog.log(e);
                        } 
                    }
                }
            }
        }
    }
    
    
    /**
     * Determine whether the current selection is valid for merging cells.
     * This command should only be enabled if at least one rectangular 
     * block of cells is selected that has multiple cells.
     */
    public boolean isEnabled(WmiView view) {
        // Uses the same more-than-one-cell test as doCommand, so the command is enabled exactly
        // when it would change something.
        boolean res = super.isEnabled(view);
        if (view != null && res){
            res = false;
            WmiMathDocumentView docView = view.getDocumentView();
            int[] extremeBounds = new int[4];
            WmiTableView tableView = getTableCellSelection(docView, extremeBounds);
            if (tableView != null) {
                int minCol = extremeBounds[2];
                int maxCol = extremeBounds[3];
                int minRow = extremeBounds[0];
                int maxRow = extremeBounds[1];
                boolean b = (maxCol > minCol) || (maxRow > minRow);
                res = b;
            }
        }
        return res;
    }
    

    /**
     * Merge the children of all cells that contain cells bounded by the coordinates minCol, maxCol, minRow, maxRow
     * into the top-left cell topMergedCell.
     */
    private void mergeCells(WmiTableView tableView, WmiTableCellModel topMergedCell, int minCol, int maxCol, int minRow, int maxRow)
        throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // Visits the rectangle row by row, so moved content is appended left to right, then top to
        // bottom.
        for (int r = minRow; r <= maxRow; r++){
            for (int c = minCol; c <= maxCol; c++){
                if (c <= minCol && r <= minRow) continue; // skip the top-left cell itself
                // Positions with no cell view are skipped.
                WmiTableCellView cellView = tableView.findCell(r, c);
                WmiTableCellModel cellModel = (cellView != null ? (WmiTableCellModel)cellView.getModel() : null);
                if (cellModel != null) {
                    mergeCells(topMergedCell, cellModel);
                }
            }
        }
    }
    
    
    /**
     * A cell counts as empty when following single-child composites ends at a childless composite
     * or a zero-length text model. A composite with two or more children, or any non-text leaf,
     * makes it non-empty. For example, a cell holding one paragraph with empty text is empty, and
     * a cell with two paragraphs is not.
     */
    private boolean isEmpty(WmiTableCellModel cellModel) throws WmiNoReadAccessException{
        boolean b = true;
        WmiModel model = cellModel;
        while (model != null){
            if (!(model instanceof WmiCompositeModel)) {
                if (model instanceof WmiTextModel) {
                    b = ((WmiTextModel)model).getLength() == 0;
                } else {
                    b = false;
                }
                break;
            }
            WmiCompositeModel cmp = (WmiCompositeModel)model;
            int n = cmp.getChildCount();
            
            if (n == 0) {
                break;
            } else if (n == 1) {
                model = cmp.getChild(0);
                continue;
            } else if (n >= 2){
                b = false;
                break;
            }
        }
        return b;
    }
    
    
    /**
     * Move the children of cellModel (unless it is empty) to the end of topMergedCellModel,
     * and remove cellModel from its row.
     */
    private void mergeCells(WmiTableCellModel topMergedCellModel, WmiTableCellModel cellModel)
        throws WmiNoReadAccessException, WmiNoWriteAccessException{
        int n = cellModel.getChildCount();
        int m = topMergedCellModel.getChildCount();
        // An empty cell contributes no children, so blank content does not pile up in the merged
        // cell.
        WmiModel[] c = isEmpty(cellModel) ? null : new WmiModel[n];
        
        if (c != null){
            for (int i = 0; i < n; i++){
                c[i] = cellModel.getChild(i);
            }
        }
        
        try {
            if (c != null){
                // Added at the current child count, so the top cell's own content stays first.
                topMergedCellModel.addChildren(c, m);
            }
            
            // The source cell is removed from its row even when it was empty. If it is not found
            // in its parent, nothing is removed.
            WmiCompositeModel cellContainer = cellModel.getParent();
            int indexInRow = cellContainer.indexOf(cellModel);
            if (indexInRow >= 0) {
                cellContainer.removeChild(indexInRow);
            }
        } catch (WmiModelIndexOutOfBoundsException e) {
            // The error is only logged, so the remaining cells of the rectangle are still merged.
            WmiErrorLog.log(e);
        }
    }
    
    
    /**
     * Method that looks at all rows in the table, removes all rows that are empty, and adjusts any cells that
     * span multiple rows to no longer span the removed rows.
     */
    private void removeEmptyRows(WmiTableView tableView)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiTableModel model = (WmiTableModel)tableView.getModel();
        int colCount = model.computeColumnCount(); // the number of columns in the table
        int count = (model != null ? model.getChildCount() : 0);
        
        // Removing row i shifts only the rows after it, and those rows have already been visited.
        for (int i = count-1; i >= 0; i--){ // iterate through the rows in reverse order
            WmiModel rowModel = model.getChild(i);
            if (rowModel instanceof WmiTableRowModel) {
                if (((WmiTableRowModel)rowModel).getChildCount() == 0) {
                    // We have encountered an empty row
                    for (int k = i-1; k >= 0; k--){
                        // Adjust any cells in the rows above this empty row
                        // that span the row we are deleting. Stop after the
                        // first row above that is complete, meaning the number
                        // of cells it contains is equal to the number of
                        // columns in the table.
                        
                        boolean itemAdjusted = adjustCellsForEmptyRow(model, colCount, k, i);
                        // A complete row above ends the walk, since no cell further up can reach
                        // past it.
                        if (!itemAdjusted) {break;}
                    }
                    // Row spans are adjusted before the removal, while indices r and i still refer
                    // to the original rows.
                    model.removeChild(i); // remove the row.
                }
            }
        }
    }
    
    
    
    /**
     * Reduce by one the rowspan of the cells in row r that span down to
     * the row being removed.
     * 
     * @return true if row r has fewer cells than the table has columns, so
     *         that rows further above may still span the removed row, and
     *         false otherwise.
     */
    private boolean adjustCellsForEmptyRow(WmiTableModel model, int colCount, int r, int i)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean res = false;
        WmiModel rowModel = model.getChild(r);
        if (rowModel instanceof WmiTableRowModel){
            WmiTableRowModel r2Model = (WmiTableRowModel)rowModel;
            int n = r2Model.getChildCount();
            res = n != colCount; // an incomplete row means cells above it may span further down
            for (int k = 0; k < n; k++){
                // Iterate through all cells in row r, look for those that span rows, and we adjust their number of row spans.
                WmiModel cellModel = r2Model.getChild(k);
                WmiAttributeSet atts = cellModel.getAttributesForRead();
                if (atts instanceof WmiTableCellAttributeSet){
                    WmiTableCellAttributeSet cellAtts = (WmiTableCellAttributeSet)atts;
                    int rowspan = cellAtts.getRowSpan();
                    // A cell in row r reaches row i when its rowspan exceeds i - r. For r=2 and
                    // i=4, rowspan 3 covers rows 2 to 4 and drops to 2. Rowspan 2 covers only rows
                    // 2 and 3 and is left alone.
                    if (rowspan > i - r){
                        // The check reads the set obtained for reading; the change goes through
                        // getAttributes and is written back with setAttributes.
                        WmiTableCellAttributeSet normAtts = (WmiTableCellAttributeSet)cellModel.getAttributes();
                        normAtts.setRowSpan(rowspan - 1);
                        cellModel.setAttributes(normAtts);
                    }
                }
            }
        }
        return res;
    }
}
