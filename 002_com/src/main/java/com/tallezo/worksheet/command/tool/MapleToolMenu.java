/*
 * Builds the worksheet's Tool menu from a resource bundle of menu keys. Starting at the Tool key,
 * each tag's .menu entry lists child tags separated by whitespace. A tag with children becomes a
 * submenu built recursively, a tag named "-" becomes a separator, and any other tag becomes a
 * command item. A tag with a .command entry is wrapped in a CommandWrapper that inserts and runs
 * that text, while other tags are looked up through MapleMenu under a Tool-prefixed name. Missing
 * resources read as empty strings, which is how each lookup tells present from absent.
 */
package com.tallezo.worksheet.command.tool;

import com.tallezo.util.FontSwingTools;
import com.tallezo.util.FontTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleMenu;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MapleToolMenu extends MapleMenu {

    /**
     * Bundle holding the .name, .menu, .command and .disableWhenNotFound keys read by
     * getMenuResource.
     */
    private static final String MENU_RESOURCES = "com.tallezo.worksheet.command.tool.resources.ToolMenu";

    private static final String RESOURCES = "com.tallezo.worksheet.command.tool.resources.Tool";

    private static final String MENUNAME = ".name";
    private static final String SUBMENU = ".menu";
    private static final String COMMAND = ".command";
    private static final String DISABLE_WHEN_NOT_FOUND = ".disableWhenNotFound";

    private static final String SEPARATOR = "-";

    /**
     * Root tag of the menu tree; it is also the first segment of every CommandWrapper name.
     */
    private static final String TOPMENU = "Tool";
    /**
     * Prefix for names of commands looked up through MapleMenu, whatever submenu the item sits in.
     */
    private static final String TOPPREFIX = "Tool";

    /**
     * Builds the whole menu tree at construction, so the bundle is read then.
     */
    public MapleToolMenu() {
        super(TOPMENU, RESOURCES);
        buildMenu();
    }

    /**
     * Loads the listed command classes from this package through MapleMenu.
     */
    public static void loadCommands() {
        String classNames[] = new String[]{"Spellcheck",
                                           "CommandCompletion",
                                           "UnitConverter",
                                           "WorksheetOptions", "RTableBrowser", "MapletBuilder"};

        MapleMenu.loadCommands("com.tallezo.worksheet.command.tool.", classNames);
    }

    /**
     * Sets the root caption, then builds each top-level tag with prefix Tool.
     */
    private void buildMenu() {
        setMenuText(TOPMENU, this);
        StringTokenizer menuItems;
        menuItems = getMenuSubmenu(TOPMENU);
        if (menuItems != null) {
            while (menuItems.hasMoreTokens()) {
                String token = menuItems.nextToken();
                buildMenu(token, this, TOPMENU);
            }
        }
    }

    // build the menus
    private void buildMenu(String tag, JMenu parent, String currPrefix) {
        String name = getMenuName(tag);
        // a name of "-" marks a separator
        if (name.equals(SEPARATOR)) {
            parent.addSeparator();
        } else {
            StringTokenizer menuItems;
            menuItems = getMenuSubmenu(tag);
            if (menuItems != null) {
                // Children of a submenu get the parent prefix plus the submenu tag, so a command
                // item X under submenu Sub is named Tool.Sub.X.
                String prefix = new StringBuffer().append(currPrefix).append(".").append(tag).toString();
                JMenu menu = new JMenu();
                setMenuText(name, menu);
                parent.add(menu);
                while (menuItems.hasMoreTokens()) {
                    String menuTag = menuItems.nextToken();
                    buildMenu(menuTag, menu, prefix);
                }
            } else {
                // A leaf that yields no command is still shown, disabled, unless its
                // .disableWhenNotFound resource is exactly "false"; a missing resource reads as
                // empty, so it too gives the disabled item.
                MapleCommand command = buildCommand(tag, currPrefix);
                if (command != null) {
                    FontSwingTools.setLocalizedFont(command.createMenuItem(parent, name));
                } else {
                    String disableWhenNotFound = getMenuResource(new StringBuffer().append(tag).append(DISABLE_WHEN_NOT_FOUND).toString());
                    if (!"false".equals(disableWhenNotFound)) {
                        JMenuItem menuItem = new JMenuItem();
                        setMenuText(tag, menuItem);
                        menuItem.setEnabled(false);
                        parent.add(menuItem);
                    }
                }
            }
        }
    }

    /**
     * Reads the caption for the tag, passes it to StringTools.setMnemonic and shows it after
     * removeTilde.
     */
    private void setMenuText(String tag, JMenuItem menu) {
        String name = getMenuName(tag);
        StringTools.setMnemonic(name, menu);
        menu.setText(StringTools.removeTilde(name));
        FontSwingTools.setLocalizedFont(menu);
    }

    // build the command for this item; items without a command resource
    // fall back to MapleMenu.buildCommand()

    protected MapleCommand buildCommand(String tag, String currPrefix) {

        MapleCommand command = null;

        // An empty command resource means the item is not a text command.
        String menuCommand = getMenuCommand(tag);
        if (!menuCommand.equals("")) {
            String caption = getMenuName(tag);
            // The command name is prefix plus tag, the inserted text is the resource value, and
            // the undo name is the caption without tildes.
            command = (MapleCommand) new CommandWrapper(new StringBuffer().append(currPrefix).append(".").append(tag).toString(), menuCommand, StringTools.removeTilde(caption));
        } else {
            // Underscores in the tag become spaces, so tag A_B looks up command Tool.A B; the
            // submenu prefix is not used on this path.
            String commandName = new StringBuffer().append(TOPPREFIX).append(".").append(tag.replace('_', ' ')).toString();
            command = super.buildCommand(commandName);
        }
        return command;
    }

    /**
     * On a Mac the .menu.mac list is preferred, and the plain .menu list is used when it is
     * missing or empty; elsewhere only .menu is read. Returns null for an empty list, which
     * callers treat as a leaf.
     */
    private StringTokenizer getMenuSubmenu(String tag) {
        String tagList = null;
        if (RuntimePlatform.isMac()) {
            tagList = getMenuResource(new StringBuffer().append(tag).append(SUBMENU).append(".mac").toString());
        }
        if (!RuntimePlatform.isMac() || (tagList == null) || (tagList.length() == 0)) {
            tagList = getMenuResource(new StringBuffer().append(tag).append(SUBMENU).toString());
        }
        StringTokenizer st = null;
        if (!tagList.equals("")) {
            st = new StringTokenizer(tagList);
        }
        return st;
    }

    /**
     * Falls back to the tag itself when no .name resource exists.
     */
    private String getMenuName(String tag) {
        String name = getMenuResource(new StringBuffer().append(tag).append(MENUNAME).toString());
        if (name.equals("")) {
            name = tag;
        }
        return name;
    }

    private String getMenuCommand(String tag) {
        String name = getMenuResource(new StringBuffer().append(tag).append(COMMAND).toString());
        return name;
    }

    /**
     * Returns the bundle value, or an empty string when the bundle is null or lacks the key.
     */
    private String getMenuResource(String tag) {
        String name = "";
        ResourceBundle resBundle = StringTools.getResourceBundle(MENU_RESOURCES);
        try {
            if (resBundle != null) {
                name = resBundle.getString(tag);
            }
        } catch (MissingResourceException e) {
        }
        return name;
    }
}
