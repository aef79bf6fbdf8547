/*
 * Builds the context popup menu for input regions from a fixed list of dotted menu keys.
 * buildPopupMenu first turns every key into a command. It then lays the popup out using inclusive
 * index ranges into the list that getMenuList returns, so the index constants must match positions
 * in MENU_ITEMS. Items are grouped under Insert, Convert to, Execute and Format submenus, with
 * Character and Paragraph submenus nested inside Format. Each item created is recorded in
 * commandMapping against its command.
 */
package com.tallezo.worksheet.command;

import com.tallezo.util.StringTools;
import com.tallezo.worksheet.document.WorksheetPane;

import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * This class displays a popup menu for input regions
 */
public class InputPopup extends MaplePopupMenu {

    private static JPopupMenu popup;
    private WorksheetPane pane = null;

    // top level submenu constants
    private final static String INSERT_MENU_KEY = "Insert";

    private final static String CONVERT_TO_MENU_KEY = "Format.Convert_to";
    private final static String EXECUTE_MENU_KEY = "Edit.Execute";
    private final static String FORMAT_MENU_KEY = "Format";

    // The format menu contains 2 submenu's, both of which are grouped in a
    // different spot than they originally appear.
    private final static String CHARACTER_MENU_KEY = FORMAT_MENU_KEY + ".Character";
    private final static String PARAGRAPH_MENU_KEY = FORMAT_MENU_KEY + ".Paragraph";

    // maps all of the buttons to their menu keys
    private final static String[] MENU_ITEMS = {"Edit.Cut",
            "Edit.Copy",
            "Edit.Paste",
            INSERT_MENU_KEY + ".Standard Math Input",
            INSERT_MENU_KEY + ".Maple Input",
            EXECUTE_MENU_KEY + ".Selection",
            EXECUTE_MENU_KEY + ".Worksheet",
            FORMAT_MENU_KEY + ".Styles",
            "^" + CHARACTER_MENU_KEY + ".Bold",
            "^" + CHARACTER_MENU_KEY + ".Italic",
            "^" + CHARACTER_MENU_KEY + ".Underline",
            "^" + CHARACTER_MENU_KEY + ".Superscript",
            "^" + CHARACTER_MENU_KEY + ".Subscript",
            CHARACTER_MENU_KEY + ".Color",
            CHARACTER_MENU_KEY + ".Highlight",
            CHARACTER_MENU_KEY + ".Attributes",
            "^" + PARAGRAPH_MENU_KEY + ".Left Justify",
            "^" + PARAGRAPH_MENU_KEY + ".Center Justify",
            "^" + PARAGRAPH_MENU_KEY + ".Right Justify",
            PARAGRAPH_MENU_KEY + ".Attributes",
            FORMAT_MENU_KEY + ".Page Numbers",
            FORMAT_MENU_KEY + ".Indent",
            FORMAT_MENU_KEY + ".Outdent",
            "Format.Convert to.Standard Math",
            "Format.Convert to.Standard Math Input",
            "Format.Convert to.Maple Input",
            "Format.Convert to.Hyperlink",
            "Format.Convert to.Plain Text",
    };

    /**
     * Ranges are inclusive indexes into MENU_ITEMS: 0 to 2 covers Cut, Copy and Paste, so
     * inserting or reordering an entry in the array shifts every constant after it.
     */
    private final static int EDIT_MENU_RANGE_START = 0;
    private final static int EDIT_MENU_RANGE_END = 2;

    private final static int INSERT_MENU_RANGE_START = 3;
    private final static int INSERT_MENU_RANGE_END = 4;

    /**
     * Indexes 23 to 27 are the five Format.Convert to entries, although this range is built into a
     * submenu shown between Insert and Execute.
     */
    private final static int CONVERT_MENU_RANGE_START = 23;
    private final static int CONVERT_MENU_RANGE_END = 27;

    private final static int EXECUTE_MENU_RANGE_START = 5;
    private final static int EXECUTE_MENU_RANGE_END = 6;
    private final static int STYLE_MENU_ITEM_INDEX = 7;

    /**
     * Indexes 8 to 14 run from Bold to Highlight, and 15 is the character Attributes entry that is
     * added after a separator.
     */
    private final static int CHARACTER_ITEMS_RANGE_START = 8;
    private final static int CHARACTER_ITEMS_RANGE_END = 14;
    private final static int CHARACTER_ATTRIBUTES_ITEM_INDEX = 15;

    /**
     * Indexes 16 to 18 are the three justify entries, and 19 is the paragraph Attributes entry.
     */
    private final static int PARAGRAPH_MENU_RANGE_START = 16;
    private final static int PARAGRAPH_MENU_RANGE_END = 18;
    private final static int PARAGRAPH_ATTRIBUTES_ITEM_INDEX = 19;

    private final static int PAGE_NUMBER_ITEM_INDEX = 20;

    private final static int INDENT_MENU_RANGE_START = 21;
    private final static int INDENT_MENU_RANGE_END = 22;

    /**
     * Holds the Insert submenu from the most recent build; each call to buildPopupMenu replaces
     * it.
     */
    private JMenu mInsertReplace;

    /**
     * Base name of the resource bundle that supplies the labels for submenus and items.
     */
    protected final static String RESOURCES = "com.tallezo.worksheet.command.format.resources.Format";

    public InputPopup() {
        super("input");
    }

    public InputPopup(String name) {
        super(name);
    }

    /**
     * Every range passed to buildMenuRange is looked up in this list, so a subclass that overrides
     * it must keep the same positions or supply matching ranges.
     */
    protected String[] getMenuList() {
        return MENU_ITEMS;
    }

    /**
     * Fills a fresh JPopupMenu; the two-argument form can fill a menu the caller already holds.
     */
    public JPopupMenu buildPopupMenu(String[] menuKeys) {
        return buildPopupMenu(menuKeys, new JPopupMenu());
    }

    public JPopupMenu buildPopupMenu(String[] menuKeys, JPopupMenu popup) {

        HashMap commands = new HashMap();
        ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);

        // Builds one command per key; a duplicate key replaces the earlier command in the map.
        // Every key used by the index ranges must appear in menuKeys, otherwise the lookup in
        // buildMenuRange yields null.
        for (int i = 0; i < menuKeys.length; i++) {

            MapleCommand newCommand = this.buildCommand(menuKeys[i]);
            commands.put(menuKeys[i], newCommand);
        }

        // build the edit menu and its submenus (insert/replace and execute)
        buildMenuRange(popup, EDIT_MENU_RANGE_START, EDIT_MENU_RANGE_END, commands, resources);

        popup.addSeparator();
        // Each submenu is labelled from the bundle and filled before it is attached, so it enters
        // the popup already complete.
        this.mInsertReplace = this.buildSubMenu(INSERT_MENU_KEY, INSERT_MENU_KEY, resources);
        buildMenuRange(mInsertReplace, INSERT_MENU_RANGE_START, INSERT_MENU_RANGE_END, commands, resources);
        popup.add(mInsertReplace);

        popup.addSeparator();
        JMenu mConvertTo = this.buildSubMenu(CONVERT_TO_MENU_KEY, CONVERT_TO_MENU_KEY, resources);
        buildMenuRange(mConvertTo, CONVERT_MENU_RANGE_START, CONVERT_MENU_RANGE_END, commands, resources);
        popup.add(mConvertTo);

        popup.addSeparator();
        JMenu execute = this.buildSubMenu(EXECUTE_MENU_KEY, EXECUTE_MENU_KEY, resources);
        buildMenuRange(execute, EXECUTE_MENU_RANGE_START, EXECUTE_MENU_RANGE_END, commands, resources);
        popup.add(execute);

        popup.addSeparator();
        JMenu format = this.buildSubMenu(FORMAT_MENU_KEY, FORMAT_MENU_KEY, resources);
        // A range whose start and end are equal adds a single item, here Styles at index 7.
        buildMenuRange(format, STYLE_MENU_ITEM_INDEX, STYLE_MENU_ITEM_INDEX, commands, resources);

        format.addSeparator();
        JMenu mCharacter = this.buildSubMenu(CHARACTER_MENU_KEY, CHARACTER_MENU_KEY, resources);
        buildMenuRange(mCharacter, CHARACTER_ITEMS_RANGE_START, CHARACTER_ITEMS_RANGE_END, commands, resources);
        mCharacter.addSeparator();
        buildMenuRange(mCharacter, CHARACTER_ATTRIBUTES_ITEM_INDEX, CHARACTER_ATTRIBUTES_ITEM_INDEX,
                commands, resources);

        JMenu mParagraph = this.buildSubMenu(PARAGRAPH_MENU_KEY, PARAGRAPH_MENU_KEY, resources);
        buildMenuRange(mParagraph, PARAGRAPH_MENU_RANGE_START, PARAGRAPH_MENU_RANGE_END,
                commands, resources);
        mParagraph.addSeparator();
        buildMenuRange(mParagraph, PARAGRAPH_ATTRIBUTES_ITEM_INDEX, PARAGRAPH_ATTRIBUTES_ITEM_INDEX, commands, resources);

        // The Character and Paragraph submenus are attached after Styles and its separator but
        // before Page Numbers, so they appear in the middle of Format.
        format.add(mCharacter);
        format.add(mParagraph);

        buildMenuRange(format, PAGE_NUMBER_ITEM_INDEX, PAGE_NUMBER_ITEM_INDEX, commands, resources);
        format.addSeparator();
        buildMenuRange(format, INDENT_MENU_RANGE_START, INDENT_MENU_RANGE_END, commands, resources);
        popup.add(format);

        // Runs only after every item and submenu is in place.
        this.updateItems(popup);
        return popup;
    }

    protected void buildMenuRange(JComponent popup, int startRange, int endRange, HashMap commands, ResourceBundle resources) {
        this.buildMenuRange(popup, this.getMenuList(), startRange, endRange, commands, resources);
    }

    /**
     * Loops from startRange to endRange inclusive. Each command creates its own menu item from the
     * mapped label, and that item is stored in commandMapping so the item can later be traced back
     * to its command. A missing command makes the cast return null and the call throw
     * NullPointerException.
     */
    protected void buildMenuRange(JComponent popup, String[] menuKeys, int startRange, int endRange, HashMap commands, ResourceBundle resources) {

        for (int i = startRange; i <= endRange; i++) {

            JMenuItem mi = ((MapleCommand) commands.get(menuKeys[i])).createMenuItem(
                    mapMenuItem(menuKeys[i], menuKeys[i], resources));
            this.commandMapping.put(mi, commands.get(menuKeys[i]));
            popup.add(mi);
        }
    }
}
