package com.tallezo.worksheet.command;

import com.tallezo.util.FontSwingTools;
import com.tallezo.util.FontTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class provides support for the creation of menus for the Maple
 * worksheet. It provides the facility to establish mappings among
 * command strings and JMenuItem objects that can be
 * attached to menu bars.
 */
public class MapleMenu extends JMenu {

    // maps between menu names and items
    private HashMap nameMapping;

    // maps between menu items and commands
    protected HashMap commandMapping;

    /**
     * Only the label is set here: there is no resource lookup, no mnemonic and no localized font,
     * unlike the two-argument constructor.
     */
    protected MapleMenu(String label) {
        super();
        nameMapping = new HashMap();
        this.setText(label);

        this.commandMapping = new HashMap();
    }

    /**
     * Creates a new <code>MapleMenu</code> instance with
     * the specified menu name.
     *
     * @param menuName the menu to be created
     * @param menu the menu mapping to use for internationalization, could be null
     */
    protected MapleMenu(String menuName, String menu) {
        // menuName is both the resource key and the fallback text, so with no bundle or no
        // "<menuName>.Menu" key the menu shows menuName as given.
        super();
        nameMapping = new HashMap();

        // get the internationalized menu resources
        ResourceBundle resources = StringTools.getResourceBundle(menu);

        // make a note of the first item (the item that holds
        // the id for this menu name)
        String i18nName = this.mapMenu(menuName, menuName, resources);

        // first thing is set the mnemonic
        // check to see if there is a mnemonic in the translated name
        StringTools.setMnemonic(i18nName, this);
        // remove the mnemonic from the name
        i18nName = StringTools.removeTilde(i18nName);

        // The mnemonic is read from the tilde marker before removeTilde strips it; reversing the
        // two steps would lose the mnemonic.
        this.setText(i18nName);
        this.commandMapping = new HashMap();

        // update the font
        FontSwingTools.setLocalizedFont(this);
    }

    /**
     * This is just a convenience method to allow calls without a menu
     * mapping
     */
    public void buildMenu(String[] menuList) {
        buildMenu(menuList, null);
    }

    /**
     * Builds the menu using the menu items provided in the array.
     *
     * @param menuList an array of menu names. If any menu items have a
     * '.' in their name, they are used to represent submenus.
     * For example, a menu item like "Export.HTML", indicates that
     * there is a submenu called "Export" and the the pulldown menu
     * item "HTML" actually belongs to that submenu.
     * @param menu the menu mapping to use for internationalization, could be null
     */
    public void buildMenu(String[] menuList, String menu) {
        JMenuItem item;
        int i;
        String currentItem, currentMenu = null, currentSubMenu;
        JMenu subMenu = null;
        int itemStart;
        int dotPos;
        HashMap menus = new HashMap();

        // get the internationalized menu resources
        ResourceBundle resources = StringTools.getResourceBundle(menu);

        // check to see if we need to remove a '^' or '#' character
        // before transforming the key
        // and build a command item out of it.

        for (i = 0; i < menuList.length; i++) {
            // the sub menu is determined anew for every item
            subMenu = null;

            // Reset for every item so that the first segment of this entry is never taken as a
            // child of the last segment of the previous entry.
            currentSubMenu = null;

            currentItem = menuList[i];
            if (currentItem == null) {
                continue;
            }
            if (currentItem.equals("-")) {
                // add separator
                this.addSeparator();
                continue;
            }

            // have to do this because the accelerators can be first in the
            // string (eg. ^Plot).
            int c = currentItem.indexOf(':');
            // Segment text starts after the first ':' so that any prefix before it stays out of
            // submenu names.
            itemStart = (c != -1 ? c + 1 : 0);

            // The first segment only becomes currentMenu, the parent for the next segment; a
            // submenu is created for the second and later segments. For example, "A.B.C" puts
            // submenu "B" on this menu and item "C" in it, while "A.C" puts "C" straight on this
            // menu.
            dotPos = currentItem.indexOf(".");
            while (dotPos >= 0) {
                currentMenu = currentSubMenu;
                currentSubMenu = currentItem.substring(itemStart, dotPos);
                currentSubMenu = this.stripExtraCharacters(currentSubMenu);

                itemStart = dotPos + 1;

                if (currentMenu != null) {
                    // now we have a submenu and a menu
                    Object menuItem = menus.get(currentMenu);
                    // When the parent segment was never created as a submenu (the first segment),
                    // this menu is the parent.
                    JMenu parentMenu = (menuItem != null ? (JMenu) menuItem : this);
                    Object subMenuItem = menus.get(currentSubMenu);
                    subMenu = (subMenuItem != null ? (JMenu) subMenuItem : null);

                    if (subMenu == null) {
                        // create a new sub-menu
                        subMenu = buildSubMenu(currentItem.substring(0, dotPos), currentSubMenu, resources);
                        // Submenus are keyed by segment name alone, so a later entry that names
                        // the same segment reuses this submenu whatever its parent.
                        menus.put(currentSubMenu, subMenu);
                        parentMenu.add(subMenu);
                    }
                }
                //update and continue
                String suffix = currentItem.substring(itemStart);
                // The dot is searched in the suffix and then shifted back to an index into
                // currentItem.
                dotPos = suffix.indexOf(".");
                if (dotPos >= 0) {
                    dotPos += itemStart;
                }
            }

            // Now we have determined the menu we belong to
            JMenu menuItemToAddTo = (subMenu != null ? subMenu : this);

            // strip a leading "Popup." (optionally after one prefix character)
            currentItem = (currentItem.indexOf("Popup.") == 0 || currentItem.indexOf("Popup.") == 1) ?
                    (currentItem.indexOf("Popup.") == 1 ? currentItem.substring(0, 1) : "") +
                            currentItem.substring(currentItem.indexOf('.') + 1) : currentItem;

            // currentItem now has any leading "Popup." removed, keeping one prefix character. For
            // example, "^Popup.Copy" becomes "^Copy". A null from buildCommand means the entry is
            // not a command.
            MapleCommand cmd = this.buildCommand(currentItem);
            if (cmd != null) {
                // we found a Maple command, so let's create it
                String i18nName = mapMenuItem(currentItem, menuList[i], resources);

                item = cmd.createMenuItem(menuItemToAddTo, i18nName);
                FontSwingTools.setLocalizedFont(item);
                // Command items are keyed by their translated label, so getItem needs that label
                // to find them.
                nameMapping.put(i18nName, item);
                commandMapping.put(item, cmd);
            }
            else {
                // we didn't find a Maple command, we can still make
                // a menu item out of it though
                String itemString = MapleCommand.shortName(currentItem);
                // An entry whose short name is "-" becomes a separator in the resolved submenu,
                // not an item.
                if (itemString.equals("-")) {
                    menuItemToAddTo.addSeparator();
                }
                else {
                    String i18nName = mapMenuItem(currentItem, itemString, resources);
                    i18nName = StringTools.removeTilde(i18nName);

                    item = new JMenuItem(i18nName);
                    FontSwingTools.setLocalizedFont(item);
                    // Entries without a command get a disabled item because no command is attached
                    // to them.
                    item.setEnabled(false);
                    // Non-command items are keyed by the raw menuList entry, unlike command items.
                    nameMapping.put(menuList[i], item);
                    menuItemToAddTo.add(item);
                }
            }
        }

    }

    /**
     * Builds the sub menu for the menu using the internationalized
     * java resource file
     *
     * @param itemName String, optionally with an accelerator signifier
     * @param mnemonicString mnemonic for the subMenu String (without accelerator signifiers)
     * @param resources the resources used for translation, could be null
     *
     * @see #buildMenu
     *
     */
    public JMenu buildSubMenu(String itemName, String mnemonicString, ResourceBundle resources) {
        // Same steps as the two-argument constructor, but the menu is a plain JMenu, so the Mac
        // mnemonic rule in setMnemonic does not apply.
        JMenu menu = new JMenu();

        // determine the name of the menu item from the resource file
        String i18nName = this.mapMenu(itemName, mnemonicString, resources);

        // check to see if there is a mnemonic in the translated name
        StringTools.setMnemonic(i18nName, menu);
        // remove the mnemonic from the name
        i18nName = StringTools.removeTilde(i18nName);
        menu.setText(i18nName);

        FontSwingTools.setLocalizedFont(menu);
        return menu;
    }

    /**
     * This is a method to strip out the extra characters at the
     * menu specification string. The '^' and '#' are both special
     * characters that must be removed, if the menu is going to be
     * I18N'ed.
     *
     * @param s the string to strip
     *
     * @return a string with all the extra characters stripped out
     */
    private String stripExtraCharacters(String s) {
        // Removes only '^' and '#'; '@' and ':' are kept. For example, "^#Plot" becomes "Plot".
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);

            if (!((c == '^') || (c == '#'))) {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * This method maps the English menu name to the translated
     * java resource message file. If an entry exists in the java resource
     * message file, the key ".Menu" will be used to reflect the
     * key entry in the properties file.
     *
     * @param menu_str, String description of the menu not counting any trailing / leading '^', '#' or ':'
     * @param mnemonicString, String description of the menu without an trailing comand or leading signifiers
     * @param resources, the resources to load up for this menu
     */
    public String mapMenu(String menu_str, String mnemonicString, ResourceBundle resources) {
        return mapResourceItem(menu_str, mnemonicString, resources, ".Menu");
    }

    /**
     * This method is to map the English menu item,  identified as menuItem, to
     * the translated java menu item resource message file, in the current
     * locale. If an entry exists in the java resource message file for the
     * current locale, the key ".MenuItem" will be used to reflect the key
     * entry in the properties file.
     *
     * @param menuItem, String description of the menu item not counting any trailing / leading '^', '#' or ':'
     * @param mnemonicString, String description of the menu item without an trailing comand or leading signifiers
     * @param resources, the resources to load up for this menu item
     */
    public String mapMenuItem(String menuItem, String mnemonicString, ResourceBundle resources) {
        return mapResourceItem(menuItem, mnemonicString, resources, ".MenuItem");
    }


    /**
     * This method maps the English name to the translated
     * java resource message file. If an entry exists in the java resource
     * message file, the postfix will be used to reflect the
     * key entry in the properties file.
     *
     * @param resourceName, String description of the resource not counting any trailing / leading '^', '#' or ':'
     * @param defaultResourceString, String description of the resource without an trailing comand or leading signifiers
     * @param resources, the resources to load up for this resource
     * @param postfix, the post-fix to add to the resources file (e.g., .Menu)
     *
     */
    public String mapResourceItem(String resourceName, String defaultResourceString, ResourceBundle resources, String postfix) {
        // The default is returned when there is no bundle, when resourceName is null or empty, or
        // when the lookup fails.
        String mapString = defaultResourceString;

        if (resources != null) {
            String listItem, l;

            try {
                listItem = null;

                if ((resourceName != null) && (resourceName.length() > 0)) {
                    // check to remove above mentioned special characters
                    int c;
                    // Order matters: "Popup." is removed first, then one leading '^', '#' or '@',
                    // then everything up to the first ':'. For example, "^Copy Special%" with
                    // ".MenuItem" gives the key "Copy_Special.MenuItem".
                    if (resourceName.startsWith("Popup.")) {
                        resourceName = resourceName.substring(6);
                    }
                    c = resourceName.charAt(0);
                    if ((c == '^') || (c == '#') || (c == '@')) {
                        resourceName = resourceName.substring(1);
                    }
                    // drop everything up to and including the ':'
                    c = resourceName.indexOf(':');
                    if (c >= 0) {
                        resourceName = resourceName.substring(c + 1);
                    }

                    // replace any ' ' with '_' and drop any '%'
                    listItem = StringTools.replace(resourceName, " ", "_");

                    listItem = StringTools.replace(listItem, "%", "");

                    l = listItem + postfix;
                    // check to see if this string exists in
                    // the resources file and if so, translate it.
                    listItem = resources.getString(l);
                }
            }
            catch (Exception e) {
                // A missing key or a non-string value from getString falls back to the default.
                listItem = null;
            }

            if (listItem != null) {
                mapString = listItem;
            }
        }
        return mapString;
    }

    /**
     * Loads and instantiates each of the named classes.
     *
     * @param library the prefix prepended to every class name
     * @param classNames the class names we're trying to load
     */
    public static void loadCommands(String library, String[] classNames) {
        // Each class is instantiated through its no-argument constructor. Names are joined without
        // a separator, so library must end with '.' for package names. A class that cannot be
        // found or built is skipped and the loop goes on.
        for (int i = 0; i < classNames.length; i++) {
            String name = library + classNames[i];
            Class cls;
            boolean missingCommand = false;

            try {
                cls = Class.forName(name);
                if (cls != null) {
                    cls.newInstance();
                }
                else {
                    missingCommand = true;
                }

            }
            catch (Exception e) {
                missingCommand = true;
            }
        }
    }


    public void setMnemonic(char c) {
        // No mnemonic is set when running on the Mac platform.
        if (!RuntimePlatform.isMac()) {
            super.setMnemonic(c);
        }
    }


    /**
     * this is the method that we use to build an
     * instace of MapleCommand out of a command name. This method
     * should be overridden by subclasses to provide different
     * behaviour that is specific to that menu.
     */
    protected MapleCommand buildCommand(String name) {
        // The default lookup by name; subclasses override it to supply menu-specific commands.
        return MapleCommand.getCommand(name);
    }

    /**
     * returns the JMenuItem corresponding to the String specified
     */
    public JMenuItem getItem(String item) {
        // Returns null for an unknown key.
        return (JMenuItem) nameMapping.get(item);
    }

    /**
     * returns the MapleCommand that the JMenuItem corresponds to
     *
     * @param item the JMenuItem to retrieve the corresponding MapleCommand
     *
     * @see MapleCommand
     */
    protected MapleCommand getCommand(JMenuItem item) {
        return (MapleCommand) commandMapping.get(item);
    }

    /**
     * enables/disables the specified item
     *
     * @param item the name of the JMenuItem to enable/disable
     * @param enable boolean true if enable, false if disable
     */
    public void enableMenuItem(String item, boolean enable) {
        JMenuItem jmi = this.getItem(item);
        if (jmi != null) {
            jmi.setEnabled(enable);
        }
    }

    /**
     * Returns the JMenuItem of the given menu command.
     *
     * @param menuCommand String The maple command
     * @return JMenuItem The corresponding item on the menu bar
     */
    public JMenuItem getMenuItem(String menuCommand) {
        return this.getItem(menuCommand);
    }

    /**
     * Looks up the given key, with spaces replaced by underscores, in the
     * named resource bundle. Returns the key itself if there is no bundle.
     */
    public String getResource(String s, String l) {
        String result;
        ResourceBundle resources = StringTools.getResourceBundle(l);
        // Unlike mapResourceItem, no postfix is appended and '%' is kept; a missing key is not
        // caught here, so the exception from getString propagates.
        String listItem = StringTools.replace(s, " ", "_");

        if (resources != null) {
            result = resources.getString(listItem);
        }
        else {
            result = listItem;
        }
        return result;
    }

    /**
     * Creates a menu item on this menu for the named command.
     */
    protected void addCommand(String command) {
        MapleCommand cmd = MapleCommand.getCommand(command);
        // The label is the raw command name, and the item is not put in nameMapping or
        // commandMapping, so getItem and getCommand do not find it.
        cmd.createMenuItem(this, command);
    }

    public void dispose() {
        popupListener = null;
        // After this call both maps are null, so lookups through them fail; dispose must be the
        // last call on the menu.
        if (commandMapping != null) {
            commandMapping.clear();
            commandMapping = null;
        }

        if (nameMapping != null) {
            nameMapping.clear();
            nameMapping = null;
        }
    }
}
