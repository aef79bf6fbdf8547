/*
 * Builds the right-click menu for hyperlinks. buildPopupMenu creates a command for each hyperlink
 * key, adds the properties item, then the two open items, each group followed by a separator, and
 * hands the menu to the inherited builder to finish it.
 */
package com.tallezo.worksheet.command;

import com.tallezo.util.StringTools;

import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;

public class HyperlinkPopup extends InputPopup {
	private static final String[] HYPERLINK_ITEMS = {
	    	"Edit.HyperlinkProperties",
	    	"Edit.OpenHyperlinkSameWindow",
	    	"Edit.OpenHyperlinkNewWindow"
	};
	/**
	 * Index ranges into HYPERLINK_ITEMS: 0 to 0 is the editor item, 1 to 2 are the two open items.
	 */
	public static final int HYPERLINK_EDITOR_INDEX = 0;
	public static final int HYPERLINK_OPEN_RANGE_START = 1;
	public static final int HYPERLINK_OPEN_RANGE_END = HYPERLINK_OPEN_RANGE_START + 1;
	
	private static String[] COMBINED_ITEMS = null;

	public HyperlinkPopup() {
		super("hyperlink");
	}

    public JPopupMenu buildPopupMenu(String[] item) {
    	JPopupMenu popup = new JPopupMenu();
    	ResourceBundle bundle = StringTools.getResourceBundle("com.tallezo.worksheet.command.format.resources.Format");
    	MapleCommand command;

    	// Maps each key to its built command so that buildMenuRange can find the command for each
    	// menu item.
    	HashMap commandList = new HashMap();
    	for(int i = 0; i < HYPERLINK_ITEMS.length; i++){
        	command = buildCommand(HYPERLINK_ITEMS[i]);
        	commandList.put(HYPERLINK_ITEMS[i], command);
    	}

    	this.buildMenuRange(popup, HYPERLINK_ITEMS, HYPERLINK_EDITOR_INDEX,
                HYPERLINK_EDITOR_INDEX, commandList, bundle);
        popup.addSeparator();
    	this.buildMenuRange(popup, HYPERLINK_ITEMS, HYPERLINK_OPEN_RANGE_START,
                HYPERLINK_OPEN_RANGE_END, commandList, bundle);
        popup.addSeparator();
    	
    	return super.buildPopupMenu(item, popup);
    }
}
