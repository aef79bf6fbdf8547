/*
 * Builds the Insert menu from an ordered list of command names, with labels taken from the Insert
 * resource bundle. loadCommands creates one instance of each insert command. Each instance's
 * constructor passes a name matching a list entry, for example InsertSmartplot2D uses
 * "Insert.Plot.2D" and InsertSpreadsheet uses "Insert.Spreadsheet".
 */
package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.command.MapleMenu;

/**
 *
 *
 * <p>Title: MapleInsertMenu</p>
 * Main menu class for the insert menu bar
 */
public class MapleInsertMenu extends MapleMenu
{
    /**
     * The "-" entries are passed to buildMenu alongside the command names and split the items into
     * three runs.
     */
    private static final String[] INSERT_MENU_ITEMS =
    {
        "Insert.Text",
        "Insert.Standard Math",
        "Insert.Maple Input",
        "Insert.Standard Math Input",
	    "-",
        "Insert.Execution Group.Before Cursor",
        "Insert.Execution Group.After Cursor",
        "Insert.Paragraph.Before Cursor",
        "Insert.Paragraph.After Cursor",
        "Insert.Plot.2D",
        "Insert.Plot.3D",
        "Insert.Spreadsheet",
	    "-",
        "Insert.Section",
        "Insert.Subsection",
        "Insert.Hyperlink",
        "Insert.Image",
        "Insert.Sketch",
        "Insert.Page Break"
    };

    private static final String RESOURCES = "com.tallezo.worksheet.command.insert.resources.Insert";

	public MapleInsertMenu()
    {
        super("Insert", RESOURCES);
        buildMenu(INSERT_MENU_ITEMS, RESOURCES);
    }

    /**
     * The created objects are not stored here, so this method has effect only through what each
     * command's constructor does.
     */
    public static void loadCommands()
    {
        new InsertText();
        new InsertTextAfter();
        new InsertMapleInput();
        new InsertMapleInputAfter();
        new InsertStandardMath();
        new InsertStandardMathInput();
        new InsertHyperlink();
        new InsertSection();
        new InsertSubSection();
        new InsertGroupBefore();
        new InsertGroupAfter();
        new InsertParagraphBefore();
        new InsertParagraphAfter();
        new InsertImage();
        new InsertInk();
        new InsertSpreadsheet();
        new InsertPageBreak();
        new InsertSmartplot.InsertSmartplot2D();
        new InsertSmartplot.InsertSmartplot3D();
    }
}
