/*
 * Supplies the ordered format entries of the popup menu for text, and builds that menu against the
 * format resource bundle through the base class's two-argument buildPopupMenu.
 */
package com.tallezo.worksheet.command;

import javax.swing.JPopupMenu;

public class TextPopup extends MaplePopupMenu {

	/**
	 * The comma after the last entry is legal in a Java array initializer and adds no element, so
	 * the array holds 25 entries. Blank lines only group the source and add nothing.
	 */
	private static final String[] MENU_ITEMS = 
        {
		    "Format.Styles",
		    "-",
		    "Format.Character.Bold",
		    "Format.Character.Italic",
		    "Format.Character.Underline", 
		    "Format.Character.Color",
		    "Format.Character.Highlight",
		    "Format.Character.-",
		    "Format.Character.Attributes",
		    "Format.Paragraph.Left Justify",
		    "Format.Paragraph.Center Justify",
		    "Format.Paragraph.Right Justify",
		    "Format.Paragraph.-",
		    "Format.Paragraph.Attributes",
		    "Format.Page Numbers",
	        "-",
            
	        "Format.Indent",
            "Format.Outdent",
            "-",
            
            "Format.Convert to.Standard Math",
            "Format.Convert to.Standard Math Input",
            "Format.Convert to.Maple Input",
            "Format.Convert to.-",
            "Format.Convert to.Hyperlink",
            "Format.Convert to.Plain Text",
        };

    /**
     * The bundle is the format one, matching the Format prefix that every entry carries.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.format.resources.Format";
    
    public TextPopup() {
        super("text");
    }

    /** 
     * Returns an ordered array of names of the items in the popup menu
     */
    protected String[] getMenuList() {
        return MENU_ITEMS;
    }

    /**
     * Fixes the bundle to RESOURCES for any item list passed in.
     */
    public JPopupMenu buildPopupMenu(String[] menuItems)
    {
        return buildPopupMenu(menuItems, RESOURCES);   
    }
}
