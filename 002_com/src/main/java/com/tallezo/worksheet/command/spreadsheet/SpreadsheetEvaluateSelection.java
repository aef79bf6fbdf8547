/*
 * Command that runs evaluateSelection on the spreadsheet focused in the active worksheet,
 * returning early when no spreadsheet has focus.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;

import java.awt.event.ActionEvent;

public class SpreadsheetEvaluateSelection extends SpreadsheetCommand {

	public SpreadsheetEvaluateSelection(){
		super("Spreadsheet.Evaluate Selection",null);
	}
	
	public String getActionName(){
		return "Spreadsheet Evaluate Selection";
	}
	
	/**
	 * Overrides the inherited action-map dispatch and calls the spreadsheet directly.
	 */
	public void doCommand( ActionEvent e ){
		MapleSpreadsheet ss = getSelectedSpreadsheet();
		
		if( ss == null ){
			return;
		}
		
		ss.evaluateSelection();
	}
}
