package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;
import java.util.Stack;

/**
 * <p>When flattening/exporting a table (a structure of rows each of which contains cells),
 * add elements from within the table, each of which need to include metadata about
 * RTF output, such as column widths, and table nesting depth.  We also need to handle
 * special case nuances of column widths here, as the cell width is used to calculate
 * column widths.
 *
 */
public class WmiRTFTableCellExportAction implements WmiExportAction {

    /**
     * Saved max widths, shared by all instances. openModel pushes one when it sets a cell's width
     * and closeModel pops it, so nested cells restore in LIFO order.
     */
    private static Stack oldWidth = new Stack();
	
    /*
     * Prior to a cell being exported, we need to manipulate table cells for optimal export widths.
     */
	public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws WmiNoReadAccessException 
	{
		if (exportFormatter == null || model == null || !(exportFormatter instanceof WmiRTFWorksheetFormatter) || !(model instanceof WmiTableCellModel)) {
			return;
		}
			
		// need to update the max width length for cells
		
		// This is the row that this cell is in
		WmiAbstractArrayCompositeModel row = WmiRTFTableRowExportAction.getCurrentRow();
		
		// This is the parent table
		WmiAbstractArrayCompositeModel table = WmiRTFTableExportAction.getCurrentTable();
		
		// Indexed [row][col]; the column count comes from row 0, so an empty array gives 0
		// columns.
		WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();
		if (tableArray != null)
		{
			int numCols = 0;
			if (tableArray.length > 0)
				numCols = tableArray[0].length;
			
			// The row's child index in the table, minus numCols, gives its row in tableArray.
			int rowNum = table.indexOf(row) - numCols;
		
			int colNum = 0;
			// Scans for the column whose element holds this cell. If none matches, colNum ends at
			// numCols.
			for (colNum = 0; (colNum < numCols) && 
				((tableArray[rowNum][colNum] == null) || (tableArray[rowNum][colNum].getNode().getCell() != model)); colNum++);
							
			if (tableArray[rowNum][colNum] != null) {
				oldWidth.push(new Integer(WmiRTFWorksheetFormatter.getMaxWidth()));
		          // The cell element's width becomes the max width while the cell's children are
		          // exported. closeModel restores the previous value.
		          WmiRTFWorksheetFormatter.setMaxWidth(tableArray[rowNum][colNum].getWidth());
			} else {
	        	// nothing is pushed here, so closeModel has nothing to pop
	        	WmiErrorLog.log(new Exception("Cell element not present. Unable to set widths"));	        	
	        }
		} else {
			WmiErrorLog.log(new Exception("Table array not found/initialized in Table Cell"));
		}
	}

	/**
	 * Ends the cell. It then writes an empty cell terminator for each later grid column covered by
	 * a span from an earlier row, stopping at the next column that has its own element. Finally it
	 * restores the saved width.
	 */
	public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws WmiNoReadAccessException, IOException 
	{
		if (exportFormatter == null || model == null || !(exportFormatter instanceof WmiRTFWorksheetFormatter) || !(model instanceof WmiTableCellModel)) 
			return;
		
		if(WmiRTFTableExportAction.getDepth() > 1) {
			exportFormatter.writeBinary("\\nestcell ");  //inside nested tables
		} else {
			exportFormatter.writeBinary("\\cell ");
		}
		
		// Handle weird column width issues
		WmiAbstractArrayCompositeModel row = WmiRTFTableRowExportAction.getCurrentRow();
		WmiAbstractArrayCompositeModel table = WmiRTFTableExportAction.getCurrentTable();
		WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();
		
		if ((row != null) && (table != null) && (tableArray != null)) {

			// Get the # columns in the table from tableArray
			int numCols = 0;
			if (tableArray.length > 0) {
				numCols = tableArray[0].length;
			}
			
			int rowNum = table.indexOf(row) - numCols;
			int colNum = 0;
			for (colNum = 0; (colNum < numCols) && ((tableArray[rowNum][colNum] == null) || (tableArray[rowNum][colNum].getNode().getCell() != model)); colNum++);
			WmiTableCellAttributeSet attribs = (WmiTableCellAttributeSet)(model.getAttributesForRead());
			// Skips this cell's own span. For example, a cell at column 1 spanning 2 starts the
			// check at column 3.
			colNum += attribs.getColumnSpan();
			
			// Need to undo any cells that are not in this cell's column span
			while (colNum < numCols && (tableArray[rowNum][colNum] == null)) {
				// Find the row that holds the cell used for this colum
				int masterRow = rowNum;
				// Walks up to the nearest row that owns this column, stopping at row 0.
				while ((masterRow > 0) && (tableArray[masterRow][colNum] == null))
					masterRow--;
				
				if (masterRow >= 0) {
					// We have found the single previous row index that holds the
					// cell for this column. Write the remaining column data (above and to the
					// right of the cell)
					if(WmiRTFTableExportAction.getDepth() > 1) {
						exportFormatter.writeBinary("\\nestcell ");  //inside nested tables
					} else {
						exportFormatter.writeBinary("\\cell ");
					}

					int colSpan = 1;
					// If no owning element was found, colSpan stays 1 and the scan advances a
					// single column.
					if ((tableArray[masterRow][colNum] != null)) {
						WmiTableModel.WmiTableCellIteratorNode node = tableArray[masterRow][colNum].getNode();

						WmiModel cell = node.getCell();
						// A cell without table-cell attributes still got its terminator above, but
						// advances only one column.
						if (cell == null || !(cell.getAttributesForRead() instanceof WmiTableCellAttributeSet)) {
							colNum++;
							continue;
						}
						
						WmiTableCellAttributeSet cellAttribs = (WmiTableCellAttributeSet)(cell.getAttributesForRead()); // Get attribs for the cell from a previous row that spans over this column
						colSpan = cellAttribs.getColumnSpan();
					}

					colNum += colSpan;
				} else {
					WmiErrorLog.log(new Exception("Invalid row index; cell not found"));
				}
			}
		}

		if (oldWidth.peek() != null) {
			WmiRTFWorksheetFormatter.setMaxWidth(((Integer)(oldWidth.pop())).intValue());
		} else {
        	WmiErrorLog.log(new Exception("Have popped widths too many times."));
		}
	}

	public boolean processChildModels() 
	{
		// The handler exports the children between openModel and closeModel, so they see the width
		// set for this cell.
		return true;
	}

}
