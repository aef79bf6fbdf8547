package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * WmiWorksheetFormatCommand provides a common set of utility functions for
 * all the worksheet format commands.
 */
public abstract class WmiWorksheetFormatCommand extends WmiCommand {

    public static final String RESOURCES
        = "com.tallezo.worksheet.controller.format.resources.Format";

    public WmiWorksheetFormatCommand(String s) {
        super(s);
    }

    /**
     * Returns the path to the resource file that contains the translated
     * resources for format commands.  The returned resource file name
     * is:
     *
     * <p>
     *   com.tallezo.worksheet.controller.format.resources.Format
     * </p>
     */
    protected String getResourcePath() {
        return RESOURCES;
    }
    
    /**
     * If the current selection is a table or table cell selection, then
     * this method computes the selected table cells and format each one
     * individually.
     *
     * @param interval WmiWorksheetInterval that represents the selection.
     */
    public void formatTableSelection(WmiWorksheetInterval interval) {
        formatTableSelection(interval, null);
    }

    /**
     * If the current selection is a table or table cell selection, then
     * this method computes the selected table cells and format each one
     * individually.
     *
     * @param interval WmiWorksheetInterval that represents the selection.
     */
    public void formatTableSelection(WmiWorksheetInterval interval, Object val) {
        // Non-table selections, a null table, or a failed bounds lookup leave everything
        // unchanged.
        if (interval.isTableSelection()) {
            WmiTableView table = interval.getTable();
            int[] bounds = new int[4];
            if (table != null && interval.getTableBounds(bounds)) {
                // bounds holds firstRow, lastRow, firstColumn, lastColumn, so it is reordered
                // here. For example, {1,2,0,3} formats rows 1-2 and columns 0-3.
                formatTable(table, bounds[2], bounds[3], bounds[0], bounds[1], val);
            }
        }
    }

    /**
     * Finds all rows in a table within the specified bounds.  The row bounds
     * are inclusive.
     *
     * @param table WmiTableView that is being searched
     * @param firstColumn int representing the first column in the column range
     * @param lastColumn int representing the last column in the column range
     * @param firstRow int representing the first row in the row range
     * @param lastRow int representing the last row in the row ranage
     */
    private void formatTable(WmiTableView table, int firstColumn, int lastColumn, int firstRow, int lastRow, Object val) {
        // Only WmiTableRowView children count. Rows are matched by getRow(), not by child
        // position, and both ends are inclusive.
        int n = table.getChildCount();
        for (int i = 0; i < n; i++) {
            WmiView child = table.getChild(i);
            if (child instanceof WmiTableRowView) {
                WmiTableRowView row = (WmiTableRowView) child;
                int rowIndex = row.getRow();
                if (rowIndex >= firstRow && rowIndex <= lastRow) {
                    formatTableRow(row, firstColumn, lastColumn, val);
                }
            }
        }
    }

    /**
     * Finds all cells in a row within the specified bounds.  The column
     * bounds are inclusive.
     *
     * @param row WmiTableRowView representing the row being searched for
     *   table cells
     * @param firstColumn int representing the first column in the column range
     * @param lastColumn int representing the last column in the column range
     */
    private void formatTableRow(WmiTableRowView row, int firstColumn, int lastColumn, Object val) {
        int n = row.getChildCount();
        for (int i = 0; i < n; i++) {
            // Every child of a row is assumed to be a WmiTableCellView; any other child type would
            // throw ClassCastException.
            WmiTableCellView cell = (WmiTableCellView) row.getChild(i);
            int columnIndex = cell.getColumnIndex();
            // Columns are matched by getColumnIndex(), inclusive at both ends.
            if (columnIndex >= firstColumn && columnIndex <= lastColumn) {
                formatTableCell((WmiTableCellModel) cell.getModel(), val);
            }
        }
    }

    /**
     * Format a specific table cell with a certain value.
     *
     * @param cell WmiTableCellModel to be formatted
     * @param val Object representing the value of the format command.
     */
    public void formatTableCell(WmiTableCellModel cell, Object val) {
        // By default val is ignored and the call reaches the one-argument form, which does
        // nothing, so subclasses must override to have any effect on cells.
        formatTableCell(cell);
    }

    /**
     * This method is no longer supported.  To support
     * more complicated paragraph formatting such as paragraph
     * indentation, tables now have their own specific formatting
     * behaviour.  No derived command class for format should be
     * using this method any more.
     *
     * @param cell WmiTableCellModel representing the cell to format
     */
    public void formatTableCell(WmiTableCellModel cell) {
        // Do nothing -- deprecated.
    }
    
    /**
     * Returns true if the current edit position is in a code edit region,
     * or if the model could not be read-locked.
     */
    protected boolean isInCodeEditRegion(WmiMathDocumentView documentView){
    	boolean inRegion = false;
    	
    	WmiPositionMarker pm = documentView.getPositionMarker();
    	// A missing marker, position or model gives false.
    	if (pm != null){
    		WmiModelPosition mp = pm.getModelPosition();
    		if (mp != null){
    			WmiModel model = mp.getModel();
    			if (model != null){
    				// If the read lock cannot be taken, the result is true, treating the position
    				// as inside a code edit region.
    				if (WmiModelLock.readLock(model, false)){
    					try{
    						// Any ancestor tagged CODEEDITOR_EXECGROUP counts, not just the direct
    						// parent.
    						WmiModel ancestor = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.CODEEDITOR_EXECGROUP));
    						inRegion = (ancestor != null);
    					}catch(WmiNoReadAccessException e){
    						WmiErrorLog.log(e);
    					}finally {
    						WmiModelLock.readUnlock(model);
    					}
    				}else{
    					inRegion = true;
    				}
    			}
    		}
    	}
    	return inRegion;
    }
    
    

}
