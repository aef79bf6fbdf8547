package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;

/**
 * This class handles the export of tables to text formats. 
 * 
 * In the general case processing of a table to text involes 
 * loop through every cell and calling a function on each cell.
 * 
 * It is hard to maintain the relation between the index in the model
 * and how the cell looks on screen.
 *          
 */
public class WmiTextTableExportAction implements WmiExportAction {
    /**
     * This function iterates over the cells in a given table 
     * model and process each cell with the corresponding formatter
     * 
     * Classes that which to use this facility should overwrite the
     * <code>workOnCell</code> function
     * 
     * @param formatter
     *            The formatter that will do the export of the model
     *            to the target stream.
     * @param model
     *            The model to export.
     * @throws IOException
     *             This is thrown whenever there is a problem writing
     *             to the target output stream. These exceptions are
     *             simply passed through
     *             
     * @see workOnCell
     */
    protected void iterateOverCells(WmiExportFormatter formatter, WmiModel model)
        throws WmiNoReadAccessException, IOException {
        
        // This cast is unchecked. openModel tests the type first, and any other caller must pass a
        // WmiTableModel.
        WmiTableModel tableModel = (WmiTableModel)model;
        
        int rowCount = tableModel.computeRowCount();
        int colCount = tableModel.computeColumnCount();
        
        boolean rowWise = !tableModel.useColumnwiseTraversal();
        
        int xOffset = 0;
        int yOffset = 0;
        int iLimit, jLimit;
        
        // The outer array index is the traversal's outer axis. For 2 rows by 3 columns, row-wise
        // traversal gives a 2x3 array indexed [row][col], and column-wise gives 3x2 indexed
        // [col][row].
        if (rowWise) {
            xOffset = rowCount;
            yOffset = colCount;
            iLimit = tableModel.computeRowCount();
            jLimit = tableModel.computeColumnCount();
        } else {
            xOffset = colCount;
            yOffset = rowCount;
            iLimit = tableModel.computeColumnCount();
            jLimit = tableModel.computeRowCount();
        }
        

        // Construct a 2d array of the table cells orders such 
        // that array[0][0] always points to the cell which appear
        // at the top left element in the table (not in the underlying model)
        WmiTableCellModel[][] tableCells = new WmiTableCellModel[xOffset][];
        for (int i = 0; i < xOffset; i++) {
        	tableCells[i] = new WmiTableCellModel[yOffset];
        }
        
        // Construct the table
        WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator(tableModel);
        // The iterator's indices must lie within the computed row and column counts, or the array
        // store throws. Positions the iterator never fills stay null and are skipped below.
        while (iterator.hasNext()) {
        	WmiTableModel.WmiTableCellIteratorNode o = iterator.next();
        	WmiTableCellModel t = o.getCell();
        	int xi = o.getColumnIndex();
        	int yi = o.getRowIndex();
        	
        	// Set the row and column indices accordingly
        	if (rowWise) {
        		tableCells[yi][xi] = t;
        	} else {
        		tableCells[xi][yi] = t;
        	}
        }
        
        // Iterate over the newly constructed array
        for (int i = 0; i < iLimit; i++) {
        	for (int j = 0; j < jLimit; j++) {
        		WmiTableCellModel t = tableCells[i][j];
        		if (t != null) {
        			// The x argument is the inner index and y the outer one. So x is the column
        			// only for row-wise traversal, and it is the row for column-wise traversal.
        			workOnCell(formatter, j, i, t);
        		}
        	}
        }
    }
    
    /**
     * This functions export the given cell by invoking the 
     * processModel method of the given formatter
     *             
     * @param formatter
     *            The formatter that will do the export of the model
     *            to the target stream.
     * @param x, y
     *            The cell coordinates.
     * @param tableCell
     *            The model to export.
     * @throws IOException
     *             This is thrown whenever there is a problem writing
     *             to the target output stream. These exceptions are
     *             simply passed through
     */
    protected void workOnCell(WmiExportFormatter formatter, int x, int y, WmiTableCellModel tableCell) throws WmiNoReadAccessException, IOException {
        ((WmiAbstractWorksheetTextFormatter) formatter).processModel(tableCell);
    }
    
    /**
     * Write the textual representation of this model to the target <code>formatter</code>
     * 
     * @param formatter The export formatter used to create the target document
     * @param model The model to translate into text
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException, IOException {
        // Make sure we are dealing with a table in an text format
        if (!(formatter instanceof WmiAbstractWorksheetTextFormatter) || !(model instanceof WmiTableModel)) {
            // Nothing is written for other formatters or models. workOnCell's cast to
            // WmiAbstractWorksheetTextFormatter relies on this check.
            return;
        }
        
        iterateOverCells(formatter, model);
    }

    /**
     * This method is an intentional no-op.  Anything written in
     * the <code>openModel</code> method should be concluded
     * at that point.
     * 
     * @param formatter unused
     * @param model unused
     * @throws WmiNoReadAccessException unused
     */    
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException {
    }

    /** 
     * This action should never process children. 
     * 
     */
    public boolean processChildModels() {
        // Cells are exported by iterateOverCells in traversal order, not by child recursion.
        return false;
    }
}
