package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.model.SpreadsheetCell;
import com.tallezo.worksheet.model.SpreadsheetCell2;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.WmiSpreadsheetCellView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Toolkit;

import javax.swing.table.AbstractTableModel;

/**
 * Class <code>WmiSpreadsheetAccessor</code> is the main interface
 * between the Spreadsheet View and the model. 
 * 
 */
public class WmiSpreadsheetAccessor extends AbstractTableModel {
    /** a reference to the owner spreadsheet component */
    private WmiSpreadsheetComponent spreadsheetComponent;

    /**
     * A null component is allowed. The table then reports zero rows and columns, and every cell
     * lookup gives null.
     */
    public WmiSpreadsheetAccessor(WmiSpreadsheetComponent spreadsheetComponent) {
	this.spreadsheetComponent = spreadsheetComponent;
    }

    public int getColumnCount() {
	return spreadsheetComponent != null ? spreadsheetComponent.getColumnCount() : 0;
    }

    public int getRowCount() {
	return spreadsheetComponent != null ? spreadsheetComponent.getRowCount() : 0;
    }
    
    protected WmiSpreadsheetCellView getCellAt(int row, int col) {
        WmiSpreadsheetCellView retval = null;
        // Returns null when there is no component or spreadsheet view, or when no cell view exists
        // at that position.
        WmiSpreadsheetView spreadsheetView = spreadsheetComponent != null ? spreadsheetComponent.getSpreadsheetView() : null;
                        
        if (spreadsheetView != null) {
            retval = spreadsheetView.findCell(row, col);
        }
        
        return retval;
    }
    
    protected void setTrackChanges(boolean trackChanges) {
        
    }
    
    /**
     * Returns the value for the cell at <code>columnIndex</code> and <code>rowIndex</code>. 
     *
     * @param	rowIndex	the row whose value is to be looked up
     * @param	columnIndex	the column whose value is to be looked up
     * @return	the value Object at the specified cell
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
	// The table value is the cell view itself, not its content. The cell renderer depends on this
	// to draw the cell.
	return getCellAt(rowIndex, columnIndex);
    }
    
    public Formula getCellInput(int row, int col) throws NoReadAccessException {
        SpreadsheetCell2 cellAttrs = getCellAttributes(row, col);
        return cellAttrs != null ? cellAttrs.getInput() : null;
    }
    
    /**
     * Returns the attributes for the cell at <code>col</code> and <code>row</code>. 
     *
     * @param	row	the row whose value is to be looked up
     * @param	col	the column whose value is to be looked up
     * @return	the attributes of the specified cell
     */
    private SpreadsheetCell2 getCellAttributes(int row, int col) throws NoReadAccessException {
	// Requires an attached component with a spreadsheet view. Unlike getCellAt, there is no null
	// guard here. A cell the model does not hold gives null.
	SpreadsheetModel spreadsheetModel = (SpreadsheetModel)spreadsheetComponent.getSpreadsheetView().getModel();
	SpreadsheetCell cell = spreadsheetModel.getCell(row, col);
        return cell != null ? (SpreadsheetCell2)cell.getAttributes() : null;
    }
    
    /**
     * Returns true regardless of parameter values. 
     *
     * @param	rowIndex	the row whose value is to be queried
     * @param	columnIndex	the column whose value is to be queried
     * @return	true
     * @see	#setValueAt
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	return true;
    }
    
    
    /**
     * Handles output data
     *
     * @param	row	the row whose output is to be queried
     * @param	col	the column whose output is to be queried
     * @return	the output of the cell, or null if there is no cell
     */
    public Object getOutputAt(int row, int col) 
    {
        WmiSpreadsheetCellView gridview = getCellAt(row, col);
        return gridview != null ? gridview.getOutput() : null;
    }
    
    /**
     * Sets the value for the cell at <code>col</code> and <code>row</code> to 
     * <code>val</code>. 
     *
     * @param	val		the new value; this can be null
     * @param	row	the row whose value is to be changed
     * @param	col 	the column whose value is to be changed
     * @see	#isCellEditable
     */
    public void setValueAt(Object val, int row, int col) {

        // Negative indices are ignored silently. Out-of-range positive ones reach the model, and
        // its exception is reported.
        if (row < 0 || col < 0) {
            return;
        }
        
	WmiSpreadsheetView spreadsheetView = spreadsheetComponent != null ? spreadsheetComponent.getSpreadsheetView() : null;
        if (spreadsheetView != null) {
            SpreadsheetModel spreadsheetModel = (SpreadsheetModel)spreadsheetView.getModel();
            
            try {
                spreadsheetModel.setCell(val, row, col);
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * Sets the output data for the cell at <code>col</code> and <code>row</code> to the
     * <code>Object</code> as specified. 
     *
     * @param	val		the new value; this can be null
     * @param	row	the row whose value is to be changed
     * @param	col 	the column whose value is to be changed
     * @see	#isCellEditable
     */
    public void setOutputAt(Object val, int row, int col) 
    {
        WmiSpreadsheetCellView gridview = getCellAt(row, col);
        if (gridview != null) {
            gridview.setOutput(val);
            // Firing the update makes the table repaint just this cell.
            fireTableCellUpdated(row,col);
        } else {
            // A beep is the only feedback when no cell view exists at that position.
            Toolkit.getDefaultToolkit().beep();
        }
    }

}
