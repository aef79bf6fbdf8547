/*
 * Fills cells of the focused spreadsheet's selection from one source cell at an edge, either by
 * copying its input with references translated or by writing an integer series. fill brackets all
 * writes in beginEvaluation and endEvaluation, and it records an undo edit built from mementos
 * taken before and after. Subclasses choose the axis through direction() and the source and
 * targets through createArray, getInputAt and getOutputAt. The base class's direction() of -1
 * means no line is filled. doCommand always copies, since it passes a zero increment.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.Logger;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetInput;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetMemento;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetTableModel;

import java.awt.event.ActionEvent;
import java.math.BigInteger;

public class SpreadsheetFill extends SpreadsheetCommand {
	// flag values for the direction parameter of the
	// fill operation
	protected static final int FILL_HORIZONTAL = 0;
	/**
	 * Vertical fill walks rows within one column and runs once per selected column; horizontal
	 * fill walks columns within one row, once per selected row.
	 */
	protected static final int FILL_VERTICAL = 1;
	
	
	
	public SpreadsheetFill(){
		super("Spreadsheet.Fill","fill");
	}
		
	public SpreadsheetFill(String menuItem, String commandID){
		super(menuItem, commandID);
	}
	
	public String getActionName(){
		return "Spreadsheet Fill";
	}
	
	/**
	 * Packs the fixed row or column, then the target index next to the source, then the target
	 * index farthest from it; fill reads these as iParams[0..2].
	 */
	protected int[] createArray( int endpoint, int increment1, int increment2 ){
		int[] array = new int[3];
		
		array[0] = endpoint;
		array[1] = increment1;
		array[2] = increment2;
		
		return array;
	}
	
	protected int[] createArray( int[] rows, int[] columns, int offset ){
		return null;
	}	

	protected SpreadsheetInput getInputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
		return null;
	}
	
	protected Object getOutputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
		return null;
	}
	
	protected int direction(){
		return -1;
	}
	
	
	/**
	 * increment and endValue drive series mode, and boundedAxisValue makes endValue a limit on the
	 * values written; the undo edit is handed to doc.
	 */
	public void fill( BigInteger increment, BigInteger endValue, boolean boundedAxisValue, WorksheetDocument doc ){
		MapleSpreadsheet spreadsheet = getSelectedSpreadsheet();
		
		if( spreadsheet == null ){
			return;
		}
		
		// step 1. Find the current selection interval
		int[] rows = spreadsheet.getSelectedRows();
		int[] columns = spreadsheet.getSelectedColumns();
		
		// step 2. Start evaluation colinear cells.
		try{
			spreadsheet.beginEvaluation();
		} catch( SpreadsheetTableModel.ConcurrentEvaluationException cee ){
			Logger.error("Concurrent evaluation");
			cee.printStackTrace();
			return;
		}
		
		// step 3. Get and save current state of given selection
		SpreadsheetMemento memento = spreadsheet.getMementoForSelection();
		
		// step 4. Fill selected cells in the given direction
		int max = (direction() == FILL_VERTICAL ? columns.length : (direction() == FILL_HORIZONTAL ? rows.length : 0));
		// There is one pass per line across the fill axis; any direction other than the two flags
		// gives max zero and so no passes.
		for( int i=0; i<max; i++ ){
			int[] iParams = createArray(rows, columns, i);
			SpreadsheetInput si = getInputAt( spreadsheet, rows, columns, i );
			Object ov = getOutputAt( spreadsheet, rows, columns, i );
			BigInteger current = BigInteger.ZERO;
			boolean numberOffset = false;
			
			// check whether the source cell evaluates to an integer
			if( si != null && increment.compareTo(BigInteger.ZERO) != 0 ){
				try{
					String str = DagBuilder.lPrint((Dag)ov);
					current = new BigInteger(str);
					numberOffset = true;
				} catch( Exception e2 ){
				}
			}
					
			int colinearOffset = 0;
			int limit;
			int end2;
			
			int fixed = iParams[0]; // the direction that is not being filled in
			// Forward fills (down, right) run from near to far with offsets 0,1,2; backward fills
			// start at the far end with offset far minus near, counting down, so the cell next to
			// the source always gets offset 0. Example: Fill Up over rows {2,3,4,5} gives iParams
			// {c,4,2}, and j runs 2..4 with offsets 2,1,0. With two selected lines, start equals
			// end, direction is -1 and the offset is 0.
			int direction = (iParams[1]<iParams[2] ? 1 : -1);
			colinearOffset = ( direction == 1 ? 0 : iParams[1]-iParams[2] );
			limit = ( direction == 1 ? iParams[1] : iParams[2] );
			end2 = ( direction == 1 ? iParams[2] : iParams[1] );
			
			// step 5. Fill current set of colinear cells with the appropriate fill value
			for( int j=limit; j<=end2; j++ ){
				
				// step 5a. Compute new value using stride and offset increments (sequentially)
				BigInteger newValue = current.add(new BigInteger(Integer.toString(colinearOffset+1)).multiply(
						increment));
				
				int row=0, column=0;
				
				boolean valid;				
				// valid checks the value against endValue in the direction of the increment; with
				// a zero increment the copy branch runs, so valid goes unused.
				if( increment.compareTo(BigInteger.ZERO) > 0 ){
					valid = (newValue.compareTo(endValue)<=0);
				} else {
					valid = (newValue.compareTo(endValue)>=0);
					
				}
				
				switch( direction() ){
				case FILL_HORIZONTAL:
					row = fixed;
					column = j;
					break;
				case FILL_VERTICAL:
					row = j;
					column = fixed;
					break;
				}
				
				
				// step 5b. Set cell to new value
				if( !numberOffset ){ // for expressions and references
					// si is replaced by its translated copy, so each next target translates from
					// the previous target's input; a null source writes null to every target.
					if( si != null ){
						si = si.translateReferences(spreadsheet, row, column );
					}
					spreadsheet.setInputAt(si, row, column);
				} else if( boundedAxisValue && !valid ){
					if( direction == 1 ){
						break;
					} 
				} else {
					spreadsheet.setInputAt( newValue.toString(), row, column );					
				}
				
				colinearOffset += direction;
			}
		}
		
		// step 6. Stop evaluation
		spreadsheet.endEvaluation();
		
		// step 7. Add undo memento ...

		SpreadsheetMemento cells2 = spreadsheet.getMementoForSelection();
			
		// The edit holds the selection's state before and after the fill, under this command's
		// action name.
		SpreadsheetEditUpdate edit = new SpreadsheetEditUpdate( 0,
                                                                getActionName(),
                                                                spreadsheet,
                                                                memento,
                                                                cells2 );
			
			
			doc.editUpdate(edit);
	}
	
	public void doCommand(ActionEvent e) {
		WorksheetDocument activeDocument = WorksheetDocument.getActiveDocument();
		// A zero increment forces plain copying, so the bound arguments go unused.
		fill( BigInteger.ZERO, BigInteger.ZERO, false, activeDocument );
	}
  
	
	
	// Derived Classes
	public static class SpreadsheetFillDown extends SpreadsheetFill {
		public SpreadsheetFillDown(){
			super("Spreadsheet.Fill.Down","filldown");
		}

		public SpreadsheetFillDown( String menuItem, String commandID ){
			super(menuItem, commandID);
		}
		
		public String getActionName(){
			return "Spreadsheet Fill Down";
		}
		
		/**
		 * Enabled only with two or more selected rows, since createArray reads rows[1] here and
		 * rows[length-2] in Fill Up.
		 */
		public boolean isEnabled(){
			MapleSpreadsheet ss = getSelectedSpreadsheet();
			boolean enabled = false;
			
			if( ss != null ){
				enabled = (ss.getSelectedRowCount() > 1);
			}
			
			return enabled;
		}

		/**
		 * The source row is rows[0]; targets run from rows[1] to the last selected row, in column
		 * columns[offset].
		 */
		protected int[] createArray( int[] rows, int[] columns, int offset ){
			return createArray( columns[offset], rows[1], rows[rows.length-1] );
		}
				
		protected SpreadsheetInput getInputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
			return spreadsheet.getInputAt( rows[0], columns[offset] );
		}
		
		protected Object getOutputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
			return spreadsheet.getOutputAt( rows[0], columns[offset] );
		}
		
		protected int direction(){
			return FILL_VERTICAL;
		}
	}
	
	
	public static class SpreadsheetFillUp extends SpreadsheetFillDown {
		public SpreadsheetFillUp(){
			super("Spreadsheet.Fill.Up","fillup");
		}
		
		public String getActionName(){
			return "Spreadsheet Fill Up";
		}
		
		/**
		 * The source is the last selected row; the start, rows[length-2], is greater than the end,
		 * rows[0], so fill runs backward.
		 */
		protected int[] createArray( int[] rows, int[] columns, int offset ){
			return createArray( columns[offset],rows[rows.length-2],rows[0] );
		}

		protected SpreadsheetInput getInputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
			return spreadsheet.getInputAt( rows[rows.length-1], columns[offset] );
		}
		
		protected Object getOutputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
			return spreadsheet.getOutputAt( rows[rows.length-1], columns[offset] );
		}
	}

	
	public static class SpreadsheetFillRight extends SpreadsheetFill {
		public SpreadsheetFillRight(){
			super("Spreadsheet.Fill.Right","fillright");
		}
		
		public SpreadsheetFillRight( String menuItem, String commandID ){
			super(menuItem, commandID);
		}
		
		public String getActionName(){
			return "Spreadsheet Fill Right";
		}
		
		/**
		 * Needs two or more selected columns, as columns[1] and columns[length-2] are read.
		 */
		public boolean isEnabled(){
			MapleSpreadsheet ss = getSelectedSpreadsheet();
			boolean enabled = false;
			
			if( ss != null ){
				enabled = (ss.getSelectedColumnCount() > 1);
			}
			
			return enabled;
		}
		
		/**
		 * The source column is columns[0]; targets run from columns[1] to the last selected
		 * column, in row rows[offset].
		 */
		protected int[] createArray( int[] rows, int[] columns, int offset ){
			return createArray( rows[offset], columns[1], columns[columns.length-1] );
		}

		protected SpreadsheetInput getInputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
			return spreadsheet.getInputAt( rows[offset], columns[0] );
		}
		
		protected Object getOutputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
			return spreadsheet.getOutputAt( rows[offset], columns[0] );
		}
		
		protected int direction(){
			return FILL_HORIZONTAL;
		}
	}
	
	
	public static class SpreadsheetFillLeft extends SpreadsheetFillRight {
		public SpreadsheetFillLeft(){
			super("Spreadsheet.Fill.Left","fillleft");
		}
		
		public String getActionName(){
			return "Spreadsheet Fill Left";
		}
		
		/**
		 * The source is the last selected column; the start, columns[length-2], exceeds the end,
		 * columns[0], so fill runs backward toward the first column.
		 */
		protected int[] createArray( int[] rows, int[] columns, int offset ){
			return createArray( rows[offset],columns[columns.length-2],columns[0] );
		}
		
		protected SpreadsheetInput getInputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
			return spreadsheet.getInputAt( rows[offset], columns[columns.length-1] );
		}
				
		protected Object getOutputAt( MapleSpreadsheet spreadsheet, int[] rows, int[] columns, int offset ){
			return spreadsheet.getOutputAt( rows[offset], columns[columns.length-1] );
		}
	}
}
