package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * <CODE>WmiMenu</CODE> creates its menu UI component and its menu items
 * from a list of menu item keys read from a <CODE>WmiResourcePackage</CODE>.
 * <P> The list of keys for a menu is looked up as <CODE>key + ".menu"</CODE>;
 * keys are separated by white space, e.g. "key1 key2 - key3".
 * Menu separators are specified using the "-" token.
 * <P> The menu label is looked up as <CODE>key + ".menuitem"</CODE>; a "~"
 * in the label marks the mnemonic.
 * <P> A key that itself has a ".menu" entry becomes a sub-menu. Any other key
 * is resolved to a <CODE>WmiCommand</CODE>, either through a proxy entry
 * (".proxy" or ".fullyQualifiedProxy") or by the qualified key
 * "menuKey.itemKey".
 * </P>
 */

public class WmiMenu extends WmiJMenu implements Cloneable {
    
	private static final long serialVersionUID = 3119684431754725546L;
	/**
     * this is the delimeter for a list of keys in a string format.  
     * for a list of keys "key1 key2 key3 - key4"
     * a separator is created between "key3" and "key4"
     */
    public static final String LIST_DELIMITER = " ";
    
    /**
     * this is the delimeter for a list of keys in a 
     * hierarchical string format, e.g. "key1.key2".
     */
    public static final String ITEM_DELIMITER = ".";
    
    
    public static final String SEPERATOR_TOKEN = "-";
    
    /**
     * Built once per class load from the platform and the display locale. getMenuBuilder appends
     * it to the builder class name, so a builder is looked up per platform and locale.
     */
    protected static String MENU_BUILDER_SUFFIX = null;
    
    static {
    	// Mac is tested before Unix, so a platform reporting both gets "Mac"; any other platform
    	// gets "Win".
    	if (RuntimePlatform.isMac())
    		MENU_BUILDER_SUFFIX = "Mac";
        else if (RuntimePlatform.isUnix())
        	MENU_BUILDER_SUFFIX = "Unix";
        else
        	MENU_BUILDER_SUFFIX = "Win";
        
        Locale displayLocale = RuntimeLocale.getDisplayLocale();
        // Locale.toString() gives, for example, "en_US", so the suffix becomes "Win_en_US" on
        // Windows.
        MENU_BUILDER_SUFFIX = MENU_BUILDER_SUFFIX + "_" + displayLocale.toString();
    }
    
    /**
     * Debug flag for command loading.
     */
    private final static boolean DEBUG_COMMAND_LOAD = false;
    
    protected String menuKey = null;
    private WmiResourcePackage menuResourceBundle = null;
    protected String menuResourcePath = null;
    /**
     * Maps each item made by createMenuItem back to its command. isEmpty and containsCommand read
     * only this map, so items added any other way are not counted.
     */
    private HashMap<JMenuItem, WmiCommand> commandMap = new HashMap<JMenuItem, WmiCommand>();
    
    /**
     * List of sub-menus created by <CODE>createMenuForItem</CODE>.
     */
    private List<WmiMenu> submenuList = new ArrayList<WmiMenu>();
    
    
    /**
     * Fetches the resource package for the menuResourcePath on first use.
     * @returns a resource package
     */
    protected WmiResourcePackage getMenuResourceBundle() {
        
        // The first package found is cached, so a later change to menuResourcePath does not change
        // what is returned.
        if (menuResourceBundle == null) {
            menuResourceBundle = WmiResourcePackage.getResourcePackage(menuResourcePath);
        }
        
        return menuResourceBundle;
    }
    
    /**
     * Constructor of the menu.
     * This constructor sets the resource bundle path but does not
     * build the menu.
     * @param menuKey the key name of the menu
     * @param menuResourcePath this is the the Resource bundle path
     * and menuKey are used to build the menu
     */
    public WmiMenu(String menuKey, String menuResourcePath) {
        // "<>" stays as the label unless initialize finds a non-empty resource path and a
        // ".menuitem" label for the key.
        super("<>");  // Default menu name
        initialize(menuKey, menuResourcePath);

    }
    
    /**
     * Default constructor
     */
    public WmiMenu() {
        // The label stays "<>" and no resource path is set until initialize is called.
        super("<>");
    }
    
    
    /**
     * This is used to initialize a proper menu over a menu never created.
     * this gives a default values for menu.
     * @param menuKey used to identify a default label
     * @param menuResourcePath identifies the resource package
     * for menu labels
     */
    public void initialize(String menuKey, String menuResourcePath) {
        
        this.menuKey = menuKey;
        
        // With a null or empty path only the key is stored; the label, mnemonic and
        // menuResourcePath keep their current values.
        if ((menuResourcePath != null) && (menuResourcePath.length() > 0)) {
            /* 
             * Resource bundle specified.  Read menu name from resource bundle.
             * The menu name is specified as "menuKey.menuitem".
             * If a mnemonic is marked with "~" then it is extracted from the name.
             * E.g. "~File" becomes "File" and the mnemonic is set to 'F'.
             */
            this.menuResourcePath = menuResourcePath;
            String itemLabel = getItemNameForKey(menuKey);
            
            if (itemLabel != null) {
                String mnemonic = WmiComponentUtil.getMnemonic(itemLabel);
                setText(StringTools.removeTilde(itemLabel));
                // Only a single-character mnemonic is applied; anything else leaves the mnemonic
                // as it was.
                if ((mnemonic != null) && (mnemonic.length() == 1)) {
                    setMnemonic(mnemonic.charAt(0));
                }
            }
            
        }
    }
    
    /**
     * Get the key name for the menu.
     */
    public String getMenuKey() {
        return menuKey;
    }

    /**
     * Builds a menu item using a command
     * and sets a the name of item.
     * <br>
     * 
     * if a WmiCommand is specified, then the menu item created
     * by the command gets the given text.  If no command is
     * given, a disabled WmiJMenuItem is created with the text.
     * 
     * @param text the name of text displayed by the label
     * @param command instance of command to use or null if no command to attach
     */
    protected static void addItemToMenu(String text, WmiCommand command, JMenu menu) {
         
        if (command != null) {
            /* 
             * We have an action.  Create the menu item and
             * replace the label with the given text.
             */
            JMenuItem menuItem = null;
            if (command != null) {
                menuItem = command.createMenuItem(menu);
                
                // If the command gives no item, or the text is null, nothing is relabeled.
                if ((menuItem != null) && (text != null)) {
                    Font font = menuItem.getFont();
                    // Only the first character is tested. If the current font cannot show it, a
                    // font able to show the text is put on the item.
                    if ((text.length() > 0) && !font.canDisplay(text.charAt(0))) {
                        menuItem.setFont(WmiFontResolver.getFontForCharacter(text,
                                                                               menuItem.getFont()));
                    }
                    // The text is remapped for whichever font is now on the item, including one
                    // substituted just above.
                    menuItem.setText(WmiFontResolver.mapCharactersForFont(text,
                                                                            menuItem.getFont(),
                                                                            100));
                }
            }
        } else {
            /* No command is found for {@code text}. */
            JMenuItem jmi = new WmiJMenuItem(text);
            // Without a command the label still appears, but as a disabled item with no action.
            jmi.setEnabled(false);
            menu.add(jmi);
        }
    }
    
    /**
     * Traverses the commands/submenus of this menu to verify whether any of the commands in the hierarchy of submenus are
     * visible. If none of them are visible, this method returns true.
     * 
     * @param menu
     *            the menu to check for commands/submenus
     * @return true if there are no visible commands or submenus; false otherwise
     */
    private static boolean isEmpty(WmiMenu menu) {
        // A menu with no commands and no submenus counts as empty. Visibility is read at call
        // time, so the answer follows changes in command visibility. The recursion covers only
        // submenus made by createMenuForItem.
        boolean isEmpty = true;
        for (WmiCommand command : menu.commandMap.values()) {
            if (command.isVisible()) {
                isEmpty = false;
                break;
            }
        }
        
        for (WmiMenu submenu : menu.submenuList) {
            if (!isEmpty(submenu)) {
                isEmpty = false;
                break;
            }
        }
        
        return isEmpty;
    }
    
    /**
     * Builds a menu from the menu's resource package.
     * A key that has its own list of element keys
     * becomes a sub-menu; any other key becomes a
     * command menu item.
     * 
     * @param menuKey the name of the menu
     * @param menu the menu to fill
     */
    protected static void buildMenu(String menuKey, WmiMenu menu) {
        
        // Reads "<menuKey>.menu". If the list or the popup is missing, the menu is left untouched.
        String itemList = menu.getMenuElementKeys(menuKey);
        JPopupMenu popupMenu = menu.getPopupMenu();
        
        if ((itemList != null) && (popupMenu != null)) {
            
            // The default delimiters split on any whitespace, so runs of spaces, tabs or newlines
            // never produce empty keys.
            StringTokenizer tokenizer = new StringTokenizer(itemList);
            
            while (tokenizer.hasMoreTokens()) {
                
                String itemKey = tokenizer.nextToken();
                
                // Every "-" adds a separator, wherever it appears; two in a row give two
                // separators.
                if (itemKey.equals(WmiMenu.SEPERATOR_TOKEN)) {
                    popupMenu.addSeparator();
                    continue;
                }
                /* 
                 * build fully qualified key for submenu key or item key.
                 * If submenu key is found, then create a sub-menu for it.
                 */
                String qualifiedKey = menuKey + WmiMenu.ITEM_DELIMITER + itemKey;
                
                if (menu.getMenuElementKeys(qualifiedKey) != null) {
                    
                    JMenu subMenu = menu.createMenuForItem(qualifiedKey);
                    popupMenu.add(subMenu);
                    if(subMenu instanceof WmiMenu) {
                        // The listener sits on this parent menu, so the submenu's visibility is
                        // recomputed each time the parent is selected, deselected or canceled.
                        // Setting it now hides an empty submenu before the parent first opens.
                        if(menu.isMenuHiddenIfEmpty(qualifiedKey)) {
                            menu.addMenuListener(new WmiMenuHideIfEmptyActivateListener((WmiMenu)subMenu));
                            subMenu.setVisible(!isEmpty((WmiMenu)subMenu));
                        }
                        
                    }
                    
                } else {
                    
                    WmiCommand command = null;
                    /* 
                     * Check to see if this command is a proxy command.  If not,
                     * the command is looked up by its qualified key.
                     */
                    command = menu.getProxyCommand(menuKey, itemKey);
                    if (command == null) {
                        command = menu.getCommand(menuKey, itemKey);
                    }
                    // A null command adds nothing, so a key that resolves to no command leaves no
                    // item in the menu.
                    menu.createMenuItem(command,menu);
                }
            }
            
        }
    
    }
    
    /**
     * Get a registered sub-menu, creating it (and its parents) if needed.
     * @param key is the identifying key
     * @param subMenus is a hashmap that contains menus
     * @returns the JMenu for the key
     */
    
    protected static JMenu getSubMenu(String key, HashMap<String, JMenu> subMenus) {
        
        // Keys are dot-separated paths. Each level is created on demand and cached in subMenus, so
        // a repeated key reuses the same menu.
        JMenu subMenu = subMenus.get(key);
        
        if (subMenu == null) {
            int index = key.lastIndexOf(".");
            
            // A key with no dot, or with its only dot at position 0, becomes a menu labeled with
            // the whole key that is attached to no parent.
            if (index <= 0) {
                subMenu = new WmiJMenu(key);
                subMenus.put(key, subMenu);
            } else {
                // For example, "A.B.C" makes a menu labeled "C" under the menu for "A.B", which is
                // itself found or created under "A".
                String menuName = key.substring(index+1);
                String menuKey = key.substring(0, index);
                subMenu = new WmiJMenu(menuName);
                subMenus.put(key, subMenu);
                // Each recursive call strips one level, so the recursion ends at a cached key or
                // at a key with no dot.
                JMenu parentMenu = getSubMenu(menuKey, subMenus);
                if (parentMenu != null) {
                    parentMenu.add(subMenu);
                }
            }
        }
        return subMenu;
    }
    
    /**
     * @param item the item that was selected
     * @param aEvent the action event
     */
    public static ActionEvent createDefaultEvent(JMenuItem item, ActionEvent aEvent) {
        
        // The event's own action command wins; the item's action command is used only when the
        // event has none. The item becomes the source, and the time and modifiers are copied.
        String command = aEvent.getActionCommand();
        
        if (command == null) {
            command = item.getActionCommand();
        }
        
        return new ActionEvent(item,
                               ActionEvent.ACTION_PERFORMED,
                               command,
                               aEvent.getWhen(),
                               aEvent.getModifiers());
    }

    /**
     * Shared by all menus; disabling it affects every later getMenuBuilder call.
     */
    private static boolean useMenuBuilder = true;
    
    /**
     * If menu builder load is enabled (default condition), then
     * the getMenuBuilder... will create an instance of a menu
     * builder for particular menu.
     *
     * When disabled, the menu will be created in the standard way. Which
     * mean all menus must be fully defined in resource bundles.
     *
     * @param enabled boolean enable or disable loading
     * of menu builder.
     */
    public static void enableMenuBuilderLoad(boolean enabled) {
        useMenuBuilder = enabled;
    }
 
    /**
     * Builds the class name "com.tallezo.wksload." + key + "Menu" +
     * MENU_BUILDER_SUFFIX and instantiates it.
     * @return the menu builder, or null if loading is disabled or fails
     */
    protected WmiMenuBuilder getMenuBuilder(String key) {
        
        // For example, key "File" on Windows with an en_US locale gives
        // "com.tallezo.wksload.FileMenuWin_en_US".
        String builderName = "com.tallezo.wksload." + key + "Menu" + MENU_BUILDER_SUFFIX;
        
        WmiMenuBuilder menuBuilder = null;
        
        if (useMenuBuilder) {
            try {
                Class<?> builderClass = Class.forName(builderName);
                // The class needs an accessible no-argument constructor. Any failure, including a
                // missing class or a class of the wrong type, yields null, and
                // buildMenu(WmiMenuBuilder) then falls back to the resource files.
                menuBuilder = (WmiMenuBuilder)builderClass.newInstance();
            } catch (Exception e) { 
                // ignore exceptions and return null
            }
        }
        
        return menuBuilder;
    }
    
    /**
     * This is the main menu builder.  If a particular menuBuilder 
     * is specified, then it will be called.  Otherwise use the build
     * the menu using the reources files.
     */
    protected void buildMenu(WmiMenuBuilder menuBuilder) {
       if (menuBuilder != null) {
           menuBuilder.buildMenu(this);
       } else {
           buildMenu();
       }
    }
    
    /**
     * This makes sure that the menu's popup has the desired setting.
     * Sub-menu popups should be treated the same way.
     */
    protected void setLightweightPopupEnabled(JPopupMenu popupMenu) {
        // Applies the current global default to this popup and, recursively, to every submenu
        // popup. getPopupMenu calls this on each access, so a changed default is picked up.
        popupMenu.setLightWeightPopupEnabled(JPopupMenu.getDefaultLightWeightPopupEnabled());
        
        for (int i = 0; i < popupMenu.getComponentCount(); i++) {
            Component comp = popupMenu.getComponent(i);
            
            if (comp instanceof JMenu) {
                JPopupMenu childPopup = ((JMenu)comp).getPopupMenu();
                setLightweightPopupEnabled(childPopup);
            }
        }
    }
    
    /**
     * Builds this menu from its resource package using its menu key.
     */
    protected void buildMenu() {
        buildMenu(menuKey, this);
    }
    
    
    protected void buildMenuFromStringArray(String[] items, WmiCommand[] cmds, String root, JMenu menu) { 
        // When menu is null, items go into this menu and theMenu is passed on as null.
        JMenu currentMenu = (menu != null) ? menu : this;
        createMenuFromStringArray(items, cmds, root, currentMenu, menu);
    }
      
    /**
     * Create menu items from an array of names.
     * 
     * The hierarchy is specified by ".".  This method uses XXX.YYY.ZZZ
     * as a representations that ZZZ is sub item of YYY, which is a 
     * sub item of XXX.
     * 
     * If a set of command objects is specified, then each command
     * creates the menu item for the name with the same index.
     *  
     * @param itemName a list of string names that determined the 
     * hierarchical set of menus
     * @param cmds a list of commands to use, or null to look up
     * command proxies by name.
     * @param base used to cut out the top level menu prefix.
     */
    public static void createMenuFromStringArray(String[] itemName, WmiCommand[] cmds, String base, JMenu menu, JMenu theMenu) {
        
        // With no base, the prefix is taken from the first non-separator name, up to its first
        // dot: "File.Open" gives "File". If that name has no dot, or every name is a separator,
        // the prefix stays null.
        String rootPrefix = base;
        if (rootPrefix == null) {
            
            int initialStringIndex = -1;
            for(int i=0; i<itemName.length; i++) {
                if(!itemName[i].equals(WmiMenu.SEPERATOR_TOKEN)) {
                    initialStringIndex = i;
                    break;
                }
            }
            
            if(initialStringIndex >= 0) {
                int index = itemName[initialStringIndex].indexOf(WmiMenu.ITEM_DELIMITER);
                if (index >= 0) {
                    rootPrefix = itemName[initialStringIndex].substring(0, index);
                }
            }
        }
        
        // builds "subMenu" describing the menu hierarchy.
        HashMap<String, JMenu> subMenus = new HashMap<String, JMenu>();
        // The prefix maps to the target menu, so a name one level under the prefix lands in menu
        // itself: "File.Open" adds "Open" to menu.
        subMenus.put(rootPrefix, menu);
        
        for (int i = 0; i < itemName.length; i++) {
            
            WmiCommand cmd = null;
            
            if(itemName[i].equals(WmiMenu.SEPERATOR_TOKEN)) {
                menu.addSeparator();
                continue;
            }
            
            if (cmds != null) {
                // cmds is indexed in parallel with itemName, separator positions included, so it
                // needs at least as many entries.
                cmd = cmds[i];
            } else {
                cmd = WmiCommand.getCommandProxy(itemName[i]);
            }

            String key = itemName[i];
            
            /* 
             * We only look at keys that have some length
             */
            if (key.length() <= 0) {
                continue;
            }
            
            /* 
             * If we are doing prefixed keys, then we only look at
             * keys whose prefixes match the ones we are creating for.
             * If the prefixes don't match then we don't pass the
             * action to WmiMenu.getSubMenu.
             */
            if (rootPrefix == null || !key.startsWith(rootPrefix)) {
                if (cmd != null) {
                    cmd.createMenuItem(menu);
                } else {
                    WmiMenu.addItemToMenu(key, null, menu);
                }
                continue;
            }
            
            String name = null;
            String qualifiedName = null;
            // The split is at the last dot: "File.Export.PDF" adds "PDF" to the menu for
            // "File.Export", which getSubMenu creates if needed.
            int index = key.lastIndexOf(WmiMenu.ITEM_DELIMITER);
            if (index >= 0) {
                /* 
                 * The hierarchy is defined by "."
                 * Visit and try to get the menu.
                 */
                name = key.substring(index+1);
                qualifiedName = key.substring(0, index);
                JMenu childMenu = WmiMenu.getSubMenu(qualifiedName, subMenus);
                if (childMenu != null) {
                    WmiMenu.addItemToMenu(name, cmd, childMenu);                        
                }
            } else {
                /* No item delimeters: add the item directly to the menu. */
                if (key.length() > 0) {
                    WmiMenu.addItemToMenu(key, cmd, menu);
                }
            }
        }
    }
    
    /**
     * The method is called whenever an item is selected.
     * 
     * Calls a standard default event; subclasses may
     * override this to provide a custom action event.
     * @param item the item that was selected
     * @param aEvent the action event
     */
    public ActionEvent createEvent(JMenuItem item, ActionEvent aEvent) {
        return WmiMenu.createDefaultEvent(item, aEvent);
    }
    
    /** 
     * By default, look up the command by the qualified key "menuKey.itemKey".
     * @param itemKey the item which is to have a command  
     */
    protected WmiCommand getCommand(String menuKey, String itemKey) {
        return WmiCommand.getCommandInstance(menuKey + "." + itemKey);
    }
    
    /**
     * This gets the displayed name for item.
     * @return a string for the name of the menu item
     */    
    public String getItemNameForKey(String menuKey) {
        return getMenuResourceBundle().getStringForKey(menuKey + 
                                                       ".menuitem");
    }
    
    /**
     *  This returns string that is a list of keys
     * that separated with white space
     * or null if no key list. A key list defines
     * a menu item that should be created.
     */
    public String getMenuElementKeys(String menuKey) {
        return getMenuResourceBundle().getStringForKey(menuKey + 
                                                       ".menu");
    }
    
    /**
     * Determines if a submenu should be hidden if it is empty.
     * This is decided via the resource files.
     * @param menuKey
     * @return
     */
    public boolean isMenuHiddenIfEmpty(String menuKey) {
        return getMenuResourceBundle().getBooleanForKey(menuKey 
                + ".hideIfEmpty");
    }

    /**
     * This returns a string that should be the command to
     * proxy.  
     * @return the proxied command as a string or null if not found
     */    
    protected String getProxiedCommandForKey(String menuKey) {
        return getMenuResourceBundle().getStringForKey(menuKey + 
                                                       ".proxy");
    }
    

    /**
     * This returns a string that should be the fully qualified command to
     * proxy.  
     * @return the fully qualified proxied command as a string or null if not found
     */    
    protected String getFullyQualifiedProxiedCommandForKey(String menuKey) {
        return getMenuResourceBundle().getStringForKey(menuKey + 
                                                       ".fullyQualifiedProxy");
    }
    
    /**
     * this creates a WmiCommandProxy from a fully qualified command
     */
    protected WmiCommandProxy createProxiedCommandForFullyQualifiedKey(String fqcommand) {
       // the command is either "<class>" which is instantiated directly,
       // or "<class>:<command name>" which creates a WmiCommandProxy
       // for the command name with the class name.
    
       String[] elements = fqcommand.split(":");
       assert elements.length == 1 || elements.length == 2;
       assert elements[0].length() > 0 : "this should be <class>:<command name> but isn't: " + fqcommand;
       
       Object command = null;
       
       try{
    
           if (elements.length == 1) {
              Class<?> clss = Class.forName(elements[0].trim());
              command = clss.newInstance();
           } else {
               assert elements[1].length() > 0;
               String resourceCommand = elements[1];
               command = new WmiCommandProxy(resourceCommand,elements[0],menuResourceBundle);
           }
       } catch (Exception e) {
           // log the error and return null
           WmiErrorLog.log(e);
       }
       return (WmiCommandProxy)command;
    }



    /**
     * Determine if the item key is a proxy command.
     * @param menuKey prefix for the menu
     * @param itemKey the item whose command may  
     * be proxied to another command.
     */
    protected WmiCommand getProxyCommand(String menuKey, String itemKey) {
       /* 
        * A command proxy specified by command name.
        */
       WmiCommandProxy proxiedCommand = null;
       String itemStr = getProxiedCommandForKey(menuKey + "." + itemKey);
       if (itemStr != null) {
           proxiedCommand = WmiCommand.getCommandProxy(itemStr);
       }
       
       /* 
        * A command proxy specified as "<class>:<command name>" or "<class>".
        */
       if (proxiedCommand == null) {
           itemStr = getFullyQualifiedProxiedCommandForKey(menuKey + "." + itemKey);
           if (itemStr != null) {
              proxiedCommand = createProxiedCommandForFullyQualifiedKey(itemStr);
           }
       }
       
       return proxiedCommand;
    }
    /**
     * This creates a menu for an item.
     * @param itemKey the key denoting the item
     * @return the newly created JMenu
     */
    protected JMenu createMenuForItem(String itemKey) {
        // create a sub menu with the ItemKey as the
           // prefix for all its subitems.
        WmiMenu subMenu =  new WmiMenu(itemKey, menuResourcePath);
        subMenu.buildMenu(); // must be done to create its sub items
        submenuList.add(subMenu);
        return subMenu;
    }
    
    protected void createMenuItem(WmiCommand command, JMenu currentMenu) {
        if (command != null) {
            /* 
             * Only commands get created as menu items.  Sub menus are added
             * further upstream
             */
            if (currentMenu != null) {
                JMenuItem menuItem = command.createMenuItem(currentMenu);
                if (menuItem != null) {
                    commandMap.put(menuItem, command);
                }
            }
        }
    }
    
    protected WmiCommand getCommandForItem(JMenuItem menuItem) {
        return commandMap.get(menuItem);
    }
    
    protected JMenuItem getMenuItemForKey(String itemKey) {
        
        String itemName = getItemNameForKey(itemKey);
        JMenuItem menuItem = getMenuItemForName(itemName);
        return menuItem;
    }
        
    protected JMenuItem getMenuItemForName(String itemName) {

        JMenuItem menuItem = null;
        
        if (itemName != null) {
            int itemCount = getItemCount();
            for (int i = 0; (i < itemCount); i++) {
                JMenuItem item = getItem(i);
                
                if (item != null) {
                    String text = item.getText();
                    if (text != null) {
                        if (text.equals(itemName)) {
                            return item;
                        }
                    }
                }
            }
        }
        
        return menuItem;
    }

    /**
     * check to see if the menu contains the given WMI command.
     * @param cmd the command to check for
     * @return whether the command is contained somewhere in this menu
     */
    public boolean containsCommand(WmiCommand cmd) {
        return commandMap.containsValue(cmd);
    }
    
    public JPopupMenu getPopupMenu() {
        JPopupMenu popupMenu = super.getPopupMenu();
        setLightweightPopupEnabled(popupMenu);
        return popupMenu;
    }

    /**
     * A <code>MenuListener</code> that will hide it's associated <code>WmiMenu</code> if it
     * is empty.
     */
    private static class WmiMenuHideIfEmptyActivateListener implements MenuListener {
        protected WmiMenu menu;
        
        /**
         * Constructs an <code>WmiMenuHideIfEmptyActivateListener</code> for the passed in
         * menu.
         * 
         * @param menu
         */
        public WmiMenuHideIfEmptyActivateListener(WmiMenu menu) {
            this.menu = menu;
        }
        
        public void menuCanceled(MenuEvent arg0) {
            menu.setVisible(!isEmpty(menu));
        }

        public void menuDeselected(MenuEvent arg0) {
            menu.setVisible(!isEmpty(menu));
        }

        public void menuSelected(MenuEvent arg0) {
            menu.setVisible(!isEmpty(menu));
        }
    }
}
