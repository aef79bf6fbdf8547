/*
 * Builds the Edit menu from a fixed list of command keys and the Edit resource bundle. Each time
 * the menu is selected, it sets the text of its first two items from the active worksheet's undo
 * manager. loadCommands separately passes the Edit command class names to MapleMenu.loadCommands.
 * That list also names commands that are not placed on the menu, such as EditInterrupt and
 * EditRestart.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.document.WorksheetPane;

import javax.swing.undo.UndoManager;

/**
 * The Edit menu. The menu item at offset zero is the Undo
 * menu item, and the menu item at offset one is the Redo menu item.
 *
 */
public class MapleEditMenu extends MapleMenu {

	/**
	 * These are the menus items that appear on this menu
	 */
	private static final String[] EDIT_MENU_ITEMS = { "Edit.Undo", "Edit.Redo",
			"-", "Edit.Cut", "Edit.Copy", "Edit.Paste", "Edit.Delete Element",
			"Edit.Select All", "Edit.Select Execution Group",
			"Edit.Select Section", "-", "Edit.Find", "Edit.Hyperlinks", "-",
			"Edit.Entry Mode", "-",
			"Edit.Bookmarks.Create Bookmark",
			"Edit.Bookmarks.Modify Bookmarks",
			"Edit.Bookmarks.Delete Bookmarks",
			"Edit.Bookmarks.Go To Bookmark", "-",
			"Edit.Split or Join.Split Execution Group",
			"Edit.Split or Join.Join Execution Groups",
			"Edit.Split or Join.Split Section",
			"Edit.Split or Join.Join Sections", "Edit.Execute.Selection",
			"Edit.Execute.Worksheet", "Edit.Remove Output.From Selection",
			"Edit.Remove Output.From Worksheet" };

	/**
	 * The same bundle name is passed both to the MapleMenu constructor and to buildMenu, and
	 * EnterNewNameDialog uses it too.
	 */
	private static final String RESOURCE_FILE = "com.tallezo.worksheet.command.edit.resources.Edit";
    /**
     * Constructs a MapleEditMenu
     *
     */
    public MapleEditMenu() {
        super("Edit", MapleEditMenu.RESOURCE_FILE);
        // Order matters: menuSelectionChanged writes to getItem(0) and getItem(1), so Edit.Undo
        // and Edit.Redo must stay first in EDIT_MENU_ITEMS.
        buildMenu(EDIT_MENU_ITEMS, MapleEditMenu.RESOURCE_FILE);
    }

    /**
     * Overriding MapleMenu to set the text on the undo and redo menus.
     */
    public void menuSelectionChanged(boolean selected) {
        // Labels are refreshed only on selection, so they show the undo and redo names current at
        // that moment.
        if (selected) {
            WorksheetPane pane = WorksheetPane.getActiveWorksheet();
            if (pane != null) {
                UndoManager undoManager = pane.getUndoManager();

                String undoText = undoManager.getUndoPresentationName();
                // A null presentation name falls back to the plain label.
                if (undoText == null) {
                    undoText = "Undo";
                }
                getItem(0).setText(undoText);

                String redoText = undoManager.getRedoPresentationName();
                if (redoText == null) {
                    redoText = "Redo";
                }
                getItem(1).setText(redoText);
            } else {
                // With no active worksheet, the labels go back to plain Undo and Redo instead of
                // keeping the action names of an earlier worksheet.
                getItem(0).setText("Undo");
                getItem(1).setText("Redo");
            }
        }
        // Called for both selection and deselection, so the base menu behaviour still runs after
        // the labels are set.
        super.menuSelectionChanged(selected);
    }

    /**
     * Load the commands for edit menu.
     *
     */
    public static void loadCommands() {
        // The package prefix is combined with simple class names, such as GoToBookmark and
        // JoinSections, that match command classes in this package.
        MapleMenu.loadCommands("com.tallezo.worksheet.command.edit.",
            new String[] { "EditUndo", "EditRedo", "EditCut", "EditCopy", "EditPaste", "EditDeleteElement", "SelectAll", "SelectExecutionGroup",
					"SelectSection", "FindText", "EditHyperlinks",
					"EditHyperlinkProperties", "EditOpenHyperlinkSameWindow",
					"EditOpenHyperlinkNewWindow", "CreateBookmark",
					"ModifyBookmark", "DeleteBookmarks", "GoToBookmark",
					"SplitExecutionGroup", "JoinExecutionGroup", "SplitSection",
					"JoinSections", "ExecuteSelection", "ExecuteWorksheet",
					"ExecuteCommand", "RemoveSelectionOutput",
					"RemoveWorksheetOutput", "EditInterrupt", "EditDebug",
					"EditEntryMode", "EditRestart" });
	}

}
