package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Return codes follow the searcher's contract. Returning 1 after handling children here keeps the
 * searcher from descending into them again.
 */
abstract class WmiLabelVisitor implements WmiSearchVisitor
{

	/*
	 * This method is called when a Model has been found within the composite model.
	 * The following will check to see if the model itself is an execution group, a table,
	 * a section or a text field and will act appropriately.
	 * 
	 */
	@Override
	public int visitMatch(Object node)
	{
		// 2 is returned only for a null node or when one of the caught exceptions occurs.
		int ret = 2;

		try
		{
			// A node that is not a WmiModel throws ClassCastException, which is logged and yields
			// 2.
			WmiModel model = (WmiModel)node;
			
			if (model != null)
			{
				WmiModelTag tag = model.getTag();
				
				if (tag == WmiWorksheetTag.EXECUTION_GROUP)
				{
					return processExecutionGroup((WmiExecutionGroupModel)node);
				}
				
				if (tag == WmiWorksheetTag.TABLE)
				{
					// traverse the table that exists within to place labels first where the models exist
					return traverseTableCells((WmiTableModel)node);
				}
				// Sections are searched by a separate instance from createRecursiveInstance, not
				// by this visitor.
				if (tag == WmiWorksheetTag.SECTION)
				{
						// traverse through the children of the section to look for other labels
						return traverseSections((WmiSectionModel)node);
				}
				
				// Text fields return 1, like handled tables and sections. All other models return
				// 0.
				if (tag == WmiWorksheetTag.TEXT_FIELD) {
					return 1;
				} else {
					return 0;
				}
			}
		}
		catch (WmiNoReadAccessException e)
		{
			WmiErrorLog.log(e);
		}
		catch (WmiNoWriteAccessException e)
		{
			WmiErrorLog.log(e);
		}
		catch (ClassCastException e)
		{
			WmiErrorLog.log(e);
		}

		return ret;
	}

	/**
	 * This method visits all children of a section with a recursive instance of this visitor.
	 * @param model
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	private int traverseSections(WmiSectionModel model) throws WmiNoReadAccessException
	{
		// get a new instance of the visitor
		WmiLabelVisitor visitor = createRecursiveInstance(model);
		
		// cycle through all children of the section and put this new
		// visitor on each
		for (int i = 0; i < model.getChildCount(); i++)
		{
			WmiModel child = model.getChild(i);
			
			// allow this visitor to search through
			WmiModelSearcher.visitDepthFirst(child, visitor);
		}
		
		// Children were already visited above, so the searcher must not enter the section again.
		return 1;
	}

	/**
	 * Subclasses supply the visitor used inside a section and the handling of each execution
	 * group.
	 */
	protected abstract WmiLabelVisitor createRecursiveInstance(WmiSectionModel model) throws WmiNoReadAccessException;

	protected abstract int processExecutionGroup(WmiExecutionGroupModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException; 
	
	private int traverseTableCells(WmiTableModel model) throws WmiNoReadAccessException
	{
		int rows, cols;
		
		// find the dimensions of the table
		rows = model.computeRowCount();
		cols = model.computeColumnCount();
		

		
		// we have to traverse cell-by-cell, which might be in the wrong order
		int dim1, dim2;
		
		// get how the tree is organized (by rows or by columns)
		WmiAttributeSet tableAttributes = model.getAttributesForRead();
		// Only ORDER_OPTIONS[1] means column order. A missing or unrecognised value is treated as
		// row order.
		Object value =
			tableAttributes.getAttribute("order");
		
		// set a flag to say whether we are organized by row
		boolean isOrderByROW = true;
		// get the list of valid options
		if (WmiTableAttributeSet.ORDER_OPTIONS[1].equals(value))
		{
			// setup the flag to say we are organized by column
			isOrderByROW = false;
		}
		
		
		// set which dimensions of the tree are which, since we don't know the order the nodes
		// are in
		dim1 = rows;
		dim2 = cols;
		
		if (!isOrderByROW)
		{
			// the tree is organized by columns, so swap the dimensions
			dim1 = cols;
			// For column order the grid is transposed. For example, a 2-row by 3-column table
			// becomes grid[3][2].
			dim2 = rows;
		}
		
		// make a table filled with all nulls, to represent the grid of cells
		WmiTableCellModel[][] grid = new WmiTableCellModel[dim1][];
		// Slots with no cell from the iterator stay null and are skipped below.
		for (int i = 0; i < dim1; i++)
		{
			grid[i] = new WmiTableCellModel[dim2];
		}
		
		// get the iterator
		WmiTableModel.WmiTableCellIterator cellIter = new WmiTableModel.WmiTableCellIterator(model);
		// iterate through the cells, collecting them in the grid
		while (cellIter.hasNext())
		{
			WmiTableModel.WmiTableCellIteratorNode cellNode = cellIter.next();
			WmiTableCellModel cell = cellNode.getCell();
			int colNum = cellNode.getColumnIndex();
			int rowNum = cellNode.getRowIndex();
			
			if (isOrderByROW)
			{
				// The iterator's row and column indices must lie within the computed counts, or
				// this assignment throws.
				grid[rowNum][colNum] = cell;
			}
			else
			{
				// reverse the row/col indices, since we are organized by column
				grid[colNum][rowNum] = cell;
			}
		}
		
		// now we have worksheet cells, arranged in a coordinate system
		// read across the proper grid, from left to right, top to bottom
		
		
		WmiTableCellModel cell;
		
		// Cells are visited in grid order, row by row and left to right, rather than in the order
		// the iterator returned them.
		for (int row = 0; row < dim1; row++)
		{
			for (int col = 0; col < dim2; col++)
			{
				// get the next cell from the grid
				cell = grid[row][col];
				
				// make sure there's a cell there, and dive in
				if (cell != null)
				{
					// recursively search each cell using this visitor
					WmiModelSearcher.visitDepthFirst(cell, this);
				}
			}
		}
		
		// tell the searcher not to go into the table model, since 
		// we've handled it all here
		return 1;
	}
}
