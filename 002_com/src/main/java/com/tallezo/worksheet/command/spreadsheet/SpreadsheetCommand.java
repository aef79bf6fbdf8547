package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetInput;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetTableModel;
import com.tallezo.worksheet.document.view.ResizableComponent;
import com.tallezo.worksheet.document.view.SpreadsheetView;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.Action;

/**
 * Base for spreadsheet menu commands. All subclasses share one resource bundle, and by default a
 * command runs the worksheet action that getActionName names.
 */
public abstract class SpreadsheetCommand extends MapleCommand {
	/**
	 * A single static bundle serves every subclass through getStaticResourceBundle and
	 * setStaticResourceBundle.
	 */
	private static ResourceBundle spreadsheetResources = null;
	
	protected SpreadsheetCommand( String commandString, String key ){
		super(commandString,key);
	}
		
	/**
	 * Subclasses that keep the inherited doCommand must return the key under which the active
	 * worksheet's action map holds their action.
	 */
	public String getActionName() {
		return null;
	}

	/**
	 * Find the currently selected spreadsheet (if any).
	 * 
	 * @return The spreadsheet that contains focus (within the selected WorksheetPane)
	 */
	public static MapleSpreadsheet getSelectedSpreadsheet(){
		MapleSpreadsheet ss = null;
		
		SpreadsheetView.WorksheetSpreadsheet wss = getSelectedWksSpreadsheet();
		
		if( wss != null ){
			ss = wss.getSpreadsheet();
		}
		
		return ss;
	}
	
	
	/**
	 * Find the currently selected WorksheetSpreadsheet (if any).
	 * 
	 * @return The WorksheetSpreadsheet that contains focus (within the selected WorksheetPane)
	 */
	public static SpreadsheetView.WorksheetSpreadsheet getSelectedWksSpreadsheet(){
		SpreadsheetView.WorksheetSpreadsheet spreadsheet = null;
		
		WorksheetPane ws = WorksheetPane.getActiveWorksheet();
		
		if( ws != null ){
			ResizableComponent component = ws.getComponentFocused();
			if( component != null && component instanceof SpreadsheetView.WorksheetSpreadsheet ){
				spreadsheet = (SpreadsheetView.WorksheetSpreadsheet)component;
			}
		}
		
		return spreadsheet;
	}
	
	
	/**
	 * Expects interval sorted ascending. True only if candidate occurs in it, e.g. {2,4,7} gives
	 * true for 4 and false for 5; an empty array gives false.
	 */
	protected boolean isInSelection( int[] interval, int candidate ){
		boolean inSelection = false;
		
		int i;
		for( i=0; i<interval.length; i++ ){
			if( interval[i] >= candidate ){
				break;
			}
		}
		
		if( i < interval.length && interval[i] == candidate ){
			inSelection = true;
		}
		
		return inSelection;
	}
	
	/**
	 * Counts entries of the ascending interval that are not greater than candidate, e.g. {2,4,7}
	 * gives 2 for 4, 0 for 1 and 3 for 9.
	 */
	protected int selectionOffset( int[] interval, int candidate ){
		int i;
		for( i=0; i<interval.length; i++ ){
			if( interval[i] > candidate ){
				break;
			}
		}
		
		return i;
	}
	
	/**
	 * Get a list of the cells affected by this operation and remove them.
	 * 
	 * Cells that are subsequently updated are stored in HashMap by their row, 
	 * column coordinates (as a Point) and value (an Object, possibly a
	 * SpreadsheetInput). Interested clients can use the storedCells HashMap to
	 * insert data into the model but won't know which cells were cleared.
	 * 
	 * @param ss The MapleSpreadsheet that will be cleared
	 * @return A HashMap containing the affected cells [(Point,Object)]
	 */
	protected HashMap getAndRemoveAffectedCells( MapleSpreadsheet ss ){
		// Callers of applyCellIndexTransform need an override that returns a map, because that
		// method iterates the result without a null check.
		return null;
	}
	
	/**
	 * Overrides must return a non-null Point with x as the row and y as the column, matching how
	 * applyCellIndexTransform reads it.
	 */
	protected Point applyPointTransform( Point in ){
		return null;
	}
	
	/**
	 * Removes the affected cells first, then writes each stored value at its transformed position.
	 * A value whose target falls outside the current rows or columns is dropped.
	 */
	protected void applyCellIndexTransform( MapleSpreadsheet spreadsheet ){
		if( spreadsheet == null ){
			return;
		}
		
		// 1. Get a list of affected cells
		HashMap storedCells = getAndRemoveAffectedCells( spreadsheet );
		
		Iterator ptIt = storedCells.keySet().iterator();
		
		try{
			// step 2. Start evaluation (have to do some updating).
			spreadsheet.beginEvaluation();
		} catch( Exception ce ){
			ce.printStackTrace();
			return;
		}
		
		
		SpreadsheetTableModel model = (SpreadsheetTableModel)spreadsheet.getModel();
		
		// step 3. Shift each cell to its new location
		while( ptIt.hasNext() ){
			Point old = (Point)ptIt.next();
			Object value = storedCells.get(old);
			
			Point target = applyPointTransform(old);
			
			// The value was already removed from its old cell, so skipping it here discards it.
			if( target.x >= spreadsheet.getRowCount() ||
				target.y >= spreadsheet.getColumnCount() ){
				
				continue;
			}
			
			// step 3a. Adjust references nested inside the cell (if any)
			if( value instanceof SpreadsheetInput ){
				// Rewrites references relative to the new cell so that they move along with it.
				value = (Object)(((SpreadsheetInput)value).translateReferences(spreadsheet, target.x, target.y ));
			}
			
			// step 3b. Shift cell's value to new location
			model.setInputAt(value, target.x, target.y);

			// Set the stale flag as needed.
			model.setStale( target.x, target.y, (value != null) );
			
			// step 3c. Evaluate new location (if not empty)
			if( value != null ){
				// An empty target is marked not stale and is never evaluated.
				model.evaluate(target.x, target.y);
			}
		}
		
		// step 4. Finish evaluation
		spreadsheet.endEvaluation();
	}
	
	/**
	 * Runs the Swing action registered under getActionName in the active worksheet, and beeps if
	 * none exists. Does nothing when no worksheet is active.
	 */
	public void doCommand(ActionEvent e) {
		// Get the action string so that the appropriate action is executed.  
		String action = this.getActionName();
		
		// Get the active worksheet.
		WorksheetPane ws = WorksheetPane.getActiveWorksheet();
		
		if( ws != null ){
			Action realAction = ws.getActionMap().get(action);
			if( realAction != null ){
				realAction.actionPerformed(e);
			} else {
				Toolkit.getDefaultToolkit().beep();
			}
			
		}
		
	}

	/**
	 * Enabled whenever a worksheet is active, even when no spreadsheet has focus.
	 */
	public boolean isEnabled(){
		return (WorksheetPane.getActiveWorksheet() != null);
	}

	/**
	 * Dotted bundle name, while getImagePath uses a slash-separated directory.
	 */
	public String getResourcePath() {
		return super.getResourcePath()+".spreadsheet.resources.Spreadsheet";
	}
	
	public String getImagePath() {
		return super.getImagePath()+"/spreadsheet/resources/";
	}
	
    protected ResourceBundle getStaticResourceBundle() {
    	return spreadsheetResources;
    }
    
    protected void setStaticResourceBundle( ResourceBundle rb ){
    	spreadsheetResources = rb;
    }
}
