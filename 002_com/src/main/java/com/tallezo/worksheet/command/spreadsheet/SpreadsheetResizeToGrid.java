package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.document.view.SpreadsheetView;

import java.awt.event.ActionEvent;

/**
 * Resize a floating spreadsheet so it is aligned to the position of the
 * invisible table grid.
 */
public class SpreadsheetResizeToGrid extends SpreadsheetCommand {

	/**
	 * Construct a SpreadsheetResizeToGrid command.
	 */
	public SpreadsheetResizeToGrid() {
		super("Spreadsheet.Resize To Grid", null);
	}

    /**
     * Get the name used for this command in an undo list.
     */
    public String getActionName() {
        return "Spreadsheet Resize To Grid";
    }

	/*
	 * Adjust the size of the selected spreadsheet so that its sides
	 * align to the edges of the drawn invisible grid.
	 */
	public void doCommand(ActionEvent e) {
		// When no spreadsheet is selected, the command does nothing.
		SpreadsheetView.WorksheetSpreadsheet wksp = getSelectedWksSpreadsheet();
		if (wksp != null) {
			wksp.resizeToGrid();
		}
	}
}
