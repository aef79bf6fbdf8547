/*
 * Command that runs evaluateAll on the spreadsheet focused in the active worksheet, doing nothing
 * when none has focus.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;

import java.awt.event.ActionEvent;

public class SpreadsheetEvaluate extends SpreadsheetCommand {

	public SpreadsheetEvaluate(){
		super("Spreadsheet.Evaluate Spreadsheet","evalss");
	}
	
	public String getActionName(){
		return "Spreadsheet Evaluate Spreadsheet";
	}
	
	/**
	 * Replaces the inherited action-map dispatch, so the action name is not looked up here.
	 */
	public void doCommand( ActionEvent e ){
		MapleSpreadsheet ss = getSelectedSpreadsheet();
		
		if( ss != null ){
			ss.evaluateAll();
		}
	}
}
