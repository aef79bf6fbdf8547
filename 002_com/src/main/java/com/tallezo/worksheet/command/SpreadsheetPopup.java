/*
 * Supplies the ordered entries of the spreadsheet right-click menu and pins menu building to the
 * spreadsheet resource bundle. The base class is constructed with the name "spreadsheet", reads
 * the entries through getMenuList, and does the actual building in its two-argument
 * buildPopupMenu.
 */
package com.tallezo.worksheet.command;

import javax.swing.JPopupMenu;

/**
 * The popup menu that appears when right clicking on a spreadsheet.
 */
public class SpreadsheetPopup extends MaplePopupMenu
{

    /**
     * getMenuList returns this array as is, so the order here is the order the menu receives.
     * Entries that share a leading segment, such as the four Spreadsheet.Fill directions, are kept
     * next to each other.
     */
    private static final String[] MENU_ITEMS = 
        {
            "Edit.Cut",
            "Edit.Copy",
            "Edit.Paste",
            "-",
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


    /**
     * Fully qualified bundle base name, which lives in a subpackage rather than beside this class.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.spreadsheet.resources.Spreadsheet";
    
    public SpreadsheetPopup()
    {
        super("spreadsheet");
    }

    protected String[] getMenuList()
    {
        return MENU_ITEMS;
    }

    /**
     * Every menu built through this object resolves against RESOURCES, whatever items the caller
     * passes in.
     */
    public JPopupMenu buildPopupMenu(String[] menuItems)
    {
        return buildPopupMenu(menuItems, RESOURCES);   
    }
}
