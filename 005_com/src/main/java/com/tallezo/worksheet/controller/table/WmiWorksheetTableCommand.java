package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * An abstract implementation of a Command that provides support
 * for the Worksheet specific Table commands. The methods in this
 * class are common between the table commands.
 *
 */
public abstract class WmiWorksheetTableCommand extends WmiCommand
{

	/**
	 * Base name of the resource bundle returned by getResourcePath, so every table command looks
	 * up its labels and messages here.
	 */
	public static final String RESOURCES = "com.tallezo.worksheet.controller.table.resources.Table";
	
	
	public WmiWorksheetTableCommand(String name)
	{
		super(name);
	}


	protected String getResourcePath()
	{
		return WmiWorksheetTableCommand.RESOURCES;
	}
	
	
	/**
	 * Returns null when the event source is not a WmiView; otherwise returns the document view
	 * that contains it.
	 */
	public WmiMathDocumentView getSourceDocument(ActionEvent e)
	{
		WmiMathDocumentView view = null;
		Object source = e.getSource();
		WmiView viewParam = (source instanceof WmiView) ? (WmiView)source : null;
		if (viewParam != null)
		{
			view = viewParam.getDocumentView();
		}
		return view;
	}
	
    
	/**
	 * Attempts to retrieve a cell or range of cells selected
	 * by the document culrrently in focus.
	 * @param view the <code>WmiMathDocumentView</code>
	 * representing the document containing the selected cells.
	 * @param cellBounds should be a four element array.  If cells are
	 * found, the values 0, 1, 2 and 3 will be set to reflect the range of
	 * cells selected.<br/>
	 * index 0 - initial row of the selection bounds<br/>
	 * index 1 - final row of the selection bounds<br/>
	 * index 2 - initial column of the selection bounds<br/>
	 * index 3 - final column of the selection bounds<br/>
	 * If this array is <code>null</code>, or its length is less than 4,
	 * this parameter ii ignored and no cell bounds data will be reported.
	 */
	public WmiTableView getTableCellSelection(WmiMathDocumentView view, int[] cellBounds)
	{
		// A table interval selection takes precedence. Only when there is none is the cell holding
		// the insertion marker used, and then the bounds collapse to that one cell. For example, a
		// marker in row 2, column 3 gives {2, 2, 3, 3}.
		WmiTableView table = null;
		
		WmiSelection selection = view.getSelection();
		if (selection instanceof WmiWorksheetInterval)
		{
			WmiWorksheetInterval inverval = (WmiWorksheetInterval)selection;
			if (inverval.isTableSelection())
			{
				table = inverval.getTable();
				// In the interval case, filling cellBounds is left entirely to getTableBounds.
				inverval.getTableBounds(cellBounds);
			}
		}
		
		if (table == null)
		{
			// if no inversal was found, check for compaitible views
			// that contain the insertion marker.
			WmiPositionMarker marker = view.getPositionMarker();
			if (marker != null)
			{
				WmiPositionedView markerView = marker.getView();
				WmiTableCellView selectedCell = 
					(WmiTableCellView)WmiViewSearcher.findFirstAncestor(markerView, 
						WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
				
				if (selectedCell != null)
				{
					// The table is found from the marker view, not from the cell, so a marker in a
					// nested table resolves to its nearest enclosing table.
					table = (WmiTableView)WmiViewSearcher.findFirstAncestor(markerView, 
						WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
					if (cellBounds != null && cellBounds.length >= 4)
					{
						// Indices 2 and 3 hold columns and 0 and 1 hold rows, matching the layout
						// documented above.
						cellBounds[2] = cellBounds[3] = selectedCell.getColumnIndex();
						cellBounds[0] = cellBounds[1] = selectedCell.getRowIndex();
					}
				}
			}
		}
		
		return table;
	}
	
    /**
     * Retrieves the view holding the position marker in the
     * document that an event occurred in.
     * @param e ActionEvent
     * @return WmiView
     */
    public WmiView getSourceView(ActionEvent e)
	{
    	// Returns null if the source is not a WmiView or its document has no marker. The cast
    	// requires the document view to be a WmiWorksheetView.
    	WmiPositionedView sourceView = null;
    	Object source = e.getSource();
    	WmiView viewParam = (source instanceof WmiView) ? (WmiView)source : null;
    	if (viewParam != null)
    	{
    		WmiPositionMarker marker = ((WmiWorksheetView)viewParam.getDocumentView()).getPositionMarker(); 
    		if (marker != null)
    		{
    			sourceView = marker.getView(); 
    		}
    	}
		return sourceView;
	}
    
	
    /**
     * Retrieves the index of the row of the table cell that contains
     * a view.
     * @param view The view for which to check the row
     * @return an integer specifying the index of the row.  Indices are zero-based.
     * -1 is returned if:
     *   <ul>
     *   <li>the view is <code>null</code></li>
     *   <li>the view is not inside a table cell</li>
     *   </ul> 
     */
    public int getTableRowIndex(WmiView view)
    {
    	int rowIndex = -1;
    	if (view != null)
    	{
    		WmiTableCellView cell = (WmiTableCellView)WmiViewSearcher.findFirstAncestor(view, 
    			WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
    		if (cell != null)
    		{
    			rowIndex = cell.getRowIndex();
    		}
    	}
    	
    	return rowIndex;
    }


    /**
     * Returns v itself when it is a cell view, otherwise its nearest table-cell ancestor. Returns
     * null for null input or when there is no enclosing cell.
     */
    public WmiTableCellView getTableCellView(WmiView v)
    {
    	WmiTableCellView cell = null;
    	if (v != null)
    	{
	    	if (v instanceof WmiTableCellView)
	    	{
	    		cell = (WmiTableCellView)v;
	    	}
	    	else
	    	{
	    		cell = (WmiTableCellView)WmiViewSearcher.findFirstAncestor(v, 
    				WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
    		}
    	}
    	return cell;
    }
    
    
    /**
     * Unlike getTableRowIndex, a cell view passed in directly counts as its own cell. Returns -1
     * for null input or when there is no enclosing cell.
     */
    public int getTableColumnIndex(WmiView v)
    {
    	int colIndex = -1;
    	WmiTableCellView cell = getTableCellView(v);
	    if (cell != null)
	    {
	    	colIndex = cell.getColumnIndex();
	    }
	    return colIndex;
    }
    

    /**
     * Returns the nearest enclosing table view, or null when v is null or lies outside any table.
     */
    public WmiTableView getTableView(WmiView v)
    {
    	WmiTableView tv = null;
    	if (v != null)
    	{
			tv = (WmiTableView)WmiViewSearcher.findFirstAncestor(v, 
				WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
    	}
    	return tv;
    }

    
    /**
	 * delete's this table from the worksheet
	 */
	protected void deleteTable(WmiTableView tableView)
	{
		// The table is removed from its parent model, then the selection is reset before the
		// update is committed. If the table has no parent or is not among its children, nothing
		// changes. Access and index failures are logged, not rethrown.
		WmiMathDocumentView documentView = tableView.getDocumentView();
		WmiTableModel table = (WmiTableModel)tableView.getModel();
		try
		{
			WmiCompositeModel parent = (table != null ? table.getParent() : null); 
			int index = (parent != null ? parent.indexOf(table) : -1);
			if (index >= 0)
			{
				parent.removeChild(index);
				
				WmiMathDocumentModel documentModel = (WmiMathDocumentModel)documentView.getModel();
				documentView.resetSelectionOnUpdate();
				documentModel.update(getResource(5));
			}
		}
		catch (WmiNoReadAccessException orae)
		{
			WmiErrorLog.log(orae);
		}
		catch (WmiNoWriteAccessException owae)
		{
			WmiErrorLog.log(owae);
		}
		catch (WmiNoUpdateAccessException ouae)
		{
			WmiErrorLog.log(ouae);
		}
		catch (WmiModelIndexOutOfBoundsException oiaoobe)
		{
			WmiErrorLog.log(oiaoobe);
		}
	}
	
	
	  /**
	    * expands the cells so that we have one additional row/column. The cells
	    * that will be expanded will be in the range [startIndex, endIndex]. For
	    * Expanding a row, the <code>expandCols</code> flag will need to be
	    * false, for expanding columns, <code>expandCol</code> will need to be
	    * true. Cells will only be expanded if they span all rows/ columns in the
	    * specified range.
	    * 
	    * @param tableModel
	    *           the table model. Must not be null
	    * @param expandCols
	    *           flag to indicate that columns will be expanded.
	    * @param startIndex
	    *           the start index of the range of rows/ columns that should be
	    *           expanded.
	    * @param endIndex
	    *           the end index of the range of rows/ columns that should be
	    *           expanded.
	    * @return the number of cells that were expanded.
	    * @throws WmiNoReadAccessException
	    * @throws WmiNoWriteAccessException
	    */
	   protected int expandCells(WmiTableModel tableModel, boolean expandCols,
	                             int startIndex, int endIndex)
	      throws WmiNoWriteAccessException, WmiNoReadAccessException
	   {
	      // Spans are read as Integer or String and default to 1. A cell qualifies when it starts
	      // at or before startIndex and its last covered index is at or after endIndex. For
	      // example, a cell at column 1 with columnspan 3 covers columns 1 to 3, so for the range
	      // [2, 3] it becomes columnspan 4.
	      int expandedCells = 0;

	      WmiTableModel.WmiTableCellIterator it = new WmiTableModel.WmiTableCellIterator(tableModel);
	      while (it.hasNext())
	      {
	         WmiTableModel.WmiTableCellIteratorNode node = 
	            it.next();
	         int currentCol = node.getColumnIndex();
	         int currentRow = node.getRowIndex();
	         WmiAttributeSet currentSet =
	            node.getCell().getAttributesForRead();
	         int currentColSpan = 1;
	         int currentRowSpan = 1;
	         Object colSpanAttr = currentSet.getAttribute("columnspan");
	         if (colSpanAttr instanceof Integer)
	         {
	        	 currentColSpan = ((Integer)colSpanAttr).intValue();
	         }
	         else if (colSpanAttr instanceof String)
	         {
	            // A non-numeric span string throws NumberFormatException, which propagates to the
	            // caller.
	            currentColSpan = Integer.parseInt((String)colSpanAttr);
	         }
	          
	         Object rowSpanAttr = currentSet.getAttribute("rowspan");
	         if (rowSpanAttr instanceof Integer)
	         {
	        	 currentRowSpan = ((Integer)rowSpanAttr).intValue();
	         }
	         else if (rowSpanAttr instanceof String)
	         {
	            currentRowSpan = Integer.parseInt((String)rowSpanAttr);
	         }
	         
	         if ((expandCols) && (currentCol <= startIndex)
	               && (currentCol + currentColSpan - 1 >= endIndex))
	         {
	            node.getCell().addAttribute("columnspan",
	                                        new Integer(currentColSpan + 1));
	            // Each widened cell fills one new slot per row it spans, so the return value
	            // counts grid positions, not cells.
	            expandedCells += currentRowSpan;
	         }
	         else if ((!expandCols) && (currentRow <= startIndex)
	               && (currentRow + currentRowSpan - 1 >= endIndex))
	         {
	            node.getCell().addAttribute("rowspan",
	                                        new Integer(currentRowSpan + 1));
	            // For a row expansion, each widened cell adds one slot per column it spans.
	            expandedCells += currentColSpan;
	         }
	      }

	      return expandedCells;
	   }
	   
	   
	   protected static WmiTableCellModel[][] makeMatrixFromTable(WmiTableView tableView)
	   	throws WmiNoReadAccessException
	   {
	      // The grid is sized from the view's row and column counts. Positions where the iterator
	      // reports no cell stay null. Iterator indices outside those counts throw
	      // ArrayIndexOutOfBoundsException.
	      WmiTableModel tableModel = (WmiTableModel) tableView.getModel();
	      WmiTableCellModel[][] result = null;
	      int rows = tableView.getRowCount();
	      int cols = tableView.getColumnCount();
	      result = new WmiTableCellModel[tableView.getRowCount()][];
	      for (int r = 0; r < rows; r++)
	      {
	         result[r] = new WmiTableCellModel[cols];
	         for (int c = 0; c < cols; c++)
	         {
	            result[r][c] = null;
	         }
	      }
	      WmiTableModel.WmiTableCellIterator it = new WmiTableModel.WmiTableCellIterator(tableModel);
	      while (it.hasNext())
	      {
	         WmiTableModel.WmiTableCellIteratorNode node =
	            it.next();
	         result[node.getRowIndex()][node.getColumnIndex()] = node.getCell();
	      }

	      return result;
	   }
	   
	   
	   protected static void addCellsToTable(WmiTableModel tableModel,
	   WmiTableCellModel[][] matrixCells)
	      throws WmiNoReadAccessException, WmiNoWriteAccessException,
	      WmiModelIndexOutOfBoundsException
	   {
	      // Each row model's cells are replaced by the non-null entries of the matching matrix
	      // row, in column order. Non-row children are skipped and do not advance the matrix row,
	      // so the matrix needs at least as many rows as the table has row models.
	      if ((matrixCells.length > 0) && (tableModel != null))
	      {
	         int currentRow = 0;
	         for (int i = 0; i < tableModel.getChildCount(); i++)
	         {
	            WmiModel child = tableModel.getChild(i);
	            if (child instanceof WmiTableRowModel)
	            {
	               WmiTableRowModel row = (WmiTableRowModel) child;
	               // Existing cells are removed first so that appending does not leave them
	               // alongside the new ones.
	               row.removeChildren(0, row.getChildCount());
	               if (matrixCells[currentRow] == null)
	               {
	                  System.out.println("NULL in matrix for row " + currentRow);
	               }
	               else
	               {
	                  for (int col = 0; col < matrixCells[currentRow].length; col++)
	                  {
	                     if (matrixCells[currentRow][col] != null)
	                     {
	                        row.appendChild(matrixCells[currentRow][col]);
	                     }
	                  }
	               }
	               currentRow++;
	            }
	         }
	      }
	   }

}
