/*
 * Builds the Spreadsheet menu from a fixed list of command keys and one resource bundle path, and
 * creates the matching command objects. The constructor hands the same bundle path to the
 * superclass and to buildMenu. loadCommands constructs one instance of each spreadsheet command
 * and keeps none of them, so any effect it has comes from those constructors. Worksheet selection
 * changes do not alter the menu.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.event.WorksheetSelectionEvent;
import com.tallezo.worksheet.event.WorksheetSelectionListener;

public class MapleSpreadsheetMenu extends MapleMenu implements
		WorksheetSelectionListener {
	
	/**
	 * Menu entries in display order; buildMenu interprets the "-" entries and the "^" prefix.
	 */
	private static final String[] INSERT_MENU_ITEMS = {
            "Spreadsheet.Evaluate Selection",
            "Spreadsheet.Evaluate Spreadsheet",
            "-",
            "Spreadsheet.Row.Height",
            "Spreadsheet.Row.Insert",
            "Spreadsheet.Row.Delete",
            "Spreadsheet.Column.Width",
            "Spreadsheet.Column.Insert",
            "Spreadsheet.Column.Delete",
            "Spreadsheet.Fill.Down",
            "Spreadsheet.Fill.Up",
            "Spreadsheet.Fill.Right",
            "Spreadsheet.Fill.Left",
            "Spreadsheet.Fill.-",
            "Spreadsheet.Fill.Detailed",
            "-",
            "Spreadsheet.Import Data.Matlab",
            "Spreadsheet.Import Data.MatrixMarket",
            "Spreadsheet.Import Data.Tab Delimited",
            "Spreadsheet.Export Data.Matlab",
            "Spreadsheet.Export Data.MatrixMarket",
            "Spreadsheet.Export Data.Tab Delimited",
            "-",
            "Spreadsheet.Properties",
            "^Spreadsheet.Show Headers",
            "Spreadsheet.Resize To Grid"
           };

    private static final String RESOURCES = "com.tallezo.worksheet.command.spreadsheet.resources.Spreadsheet";
	
    public MapleSpreadsheetMenu() {
        // Uses the same bundle path for the menu itself and for building its items.
        super("Spreadsheet", MapleSpreadsheetMenu.RESOURCES);
        this.buildMenu(MapleSpreadsheetMenu.INSERT_MENU_ITEMS, MapleSpreadsheetMenu.RESOURCES);
    }

    /**
     * Selection changes are ignored, so the menu contents stay fixed.
     */
    public void selectionChange(WorksheetSelectionEvent e) {
    }
    
    /**
     * The new objects are discarded, so only what their constructors do remains after this call.
     */
    public static void loadCommands() {
        new SpreadsheetFill.SpreadsheetFillDown();
        new SpreadsheetFill.SpreadsheetFillUp();
        new SpreadsheetFill.SpreadsheetFillRight();
        new SpreadsheetFill.SpreadsheetFillLeft();
        new SpreadsheetFillDetailed();
        new SpreadsheetEvaluate();
        new SpreadsheetColumnDelete();
        new SpreadsheetColumnInsert();
        new SpreadsheetColumnWidth();
        new SpreadsheetEvaluateSelection();
        new SpreadsheetExport.SpreadsheetExportMatlab();
        new SpreadsheetExport.SpreadsheetExportMatrixMarket();
        new SpreadsheetExport.SpreadsheetExportTabDelimited();
        new SpreadsheetImport.SpreadsheetImportMatlab();
        new SpreadsheetImport.SpreadsheetImportMatrixMarket();
        new SpreadsheetImport.SpreadsheetImportTabDelimited();
        new SpreadsheetProperties();
        new SpreadsheetResizeToGrid();
        new SpreadsheetRowHeight();
        new SpreadsheetRowDelete();
        new SpreadsheetRowInsert();
        new SpreadsheetShowHeaders();
    }
}
