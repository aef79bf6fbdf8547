package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Basic menu class that reads its items from the resource properties files 
 * instead of referencing the commands directly.
 */
public class ResourceMenu extends JMenu implements Cloneable
{

  
    /**
     *  Name of the menu according to the property defs, expects
     *  menuKey+".menu" & menuKey+".menuitem" properties
     */
    protected String menuKey = null;

    /**
     * Localized strings loaded from bundleName, cached on first use.
     */
    private WmiResourcePackage bundle = null;
    
   /**
     * Name of the resource bundle the menu structure is read from.
     */
    protected String bundleName = null;


    // Map to keep track of mappings from menu items to WmiCommands that we
    // have encountered
    private HashMap commandMap = new HashMap();

    // used to specify optional overrides for loading
    // resources, where the first element will be
    // Win/Unix/Mac, second will be the locale as
    // returned by RuntimeLocale. For example
    // Mac_en, Win_fr, Unix_zh_CN
    protected static String platformLocale;
    /**
     * Runs once per class load. The result looks like "Win_en_US" or "Mac_fr": the platform name,
     * "_", then Locale.toString() of the display locale.
     */
    static 
    {
    	if(RuntimePlatform.isMac()) 
          platformLocale = "Mac";
    	else if(RuntimePlatform.isUnix()) 
    		platformLocale = "Unix";
    	else 
    		platformLocale = "Win";

    	Locale locale = RuntimeLocale.getDisplayLocale();
    	platformLocale += "_" + locale.toString();
    }

	/**
	 * Returns the cached localized strings, loading them from
	 * bundleName on first use.
	 */
    protected WmiResourcePackage getResourceBundle()
    {
		// Strings are loaded once. A later configure() with a different bundle file keeps the
		// strings that were loaded first.
		if (bundle == null)
			bundle = WmiResourcePackage.getResourcePackage(bundleName);
		return bundle;
    }

    /**
     * Creates a new resource menu for the given property
     *
     * @param key key for properties resources composing the menu
     * @param bundleFile location of the resource bundle
     */
    public ResourceMenu(String key, String bundleFile)
    {
        // "<>" stays as the label until configure() finds a ".menuitem" entry.
        super("<>");
        initialize();
        this.configure(key, bundleFile);
    }


    /**
     * Creates a new resource menu with a placeholder label, to be
     * configured later.
     */
    public ResourceMenu()
    {
        super("<>");
        initialize();
    }


    private void initialize()
    {
        // Only Windows menus are non-opaque and toggle opacity on hover. Other platforms keep the
        // default look.
        if (RuntimePlatform.isWindows())
        {
            // the menu is only opaque while hovered or selected
            this.setOpaque(false);
            this.addMouseListener(new MouseAdapter()
            {
                public void mouseEntered(MouseEvent e)
                {
                    ResourceMenu.this.setOpaque(true);
                }


                public void mouseExited(MouseEvent e)
                {
                    // Stays opaque on exit while the menu is selected, so an open menu keeps its
                    // background.
                    ResourceMenu.this.setOpaque(ResourceMenu.this.isSelected());
                }
            });
            // use a smaller font for simplified Chinese
            if (RuntimeLocale.isSimplifiedChinese())
            {
            	// Sets a fixed 12 point size, derived from the current font, and only on Windows.
            	setFont(getFont().deriveFont(12.0f));
            }
        }
    }


    /**
     * Configure the resource menu with the given menu key and bundle
     *
     * @param key key for properties resources composing the menu
     * @param bundleFile location of the resource bundle
     */
    public void configure(String key, String bundleFile)
    {
        // menuKey is set even when bundleFile is null or empty. In that case no label is read and
        // the text stays "<>".
        this.menuKey = key;
        if (bundleFile != null && bundleFile.length() > 0)
        {
            this.bundleName = bundleFile;
            String label;

            // the label to assign to this menu
            label = this.getItemText(this.menuKey);
            // A missing key+".menuitem" entry leaves the current label unchanged.
            if (label != null)
            {
                // replace the blank menu's label with this
                String mn = IconResources.getCharAfterTilde(label);
                this.setText(StringTools.removeTilde(label));
	            // Only a one-character result becomes the mnemonic.
	            if (mn != null && mn.length() == 1)
                    this.setMnemonic(mn.charAt(0));
            }
        }
    }


    /**
     * Adds a menu item created from a command to a menu and does the
     * required font substitution to render the text properly.
     *
     * @param displayString label of the menu item
     * @param command command to associate with the menu, may be null
     * @param menu menu that will contain the final menu item; must not be null.
     */
    protected static void addMenuItem(String displayString, WmiCommand command, JMenu menu)
    {
        JMenuItem menuItem = null;
        // With a command, the item comes from command.createMenuItem(menu). The font and text are
        // then adjusted to fit the display string.
        if (command != null)
        {
            menuItem = command.createMenuItem(menu);
            if (menuItem != null)
            {
                // The fallback font is derived before substituting the text, because the
                // substitution measures against menuItem.getFont().
                menuItem.setFont(WmiFontResolver.getFontForCharacter(displayString, menuItem.getFont()));
                menuItem.setText(
                        WmiFontResolver.mapCharactersForFont(displayString, menuItem.getFont(),
                                               100));
            }
        }
        else
        {
            // no command: add a disabled placeholder item
            JMenuItem item = new JMenuItem(displayString);
            item.setEnabled(false);
            menu.add(item);
        }
    }


    /**
     * Populates the popup of the given menu from the whitespace separated
     * item list stored under menuKey + ".menu".  "-" adds a separator,
     * items with their own ".menu" entry become submenus, and all other
     * items are resolved to commands.
     */
    protected static void populateMenu(String menuKey, ResourceMenu menu)
    {
        // The item list lives under menuKey + ".menu". For "Edit" with the value "Cut Copy -
        // Insert", it yields Cut, Copy, a separator, and Insert.
        String itemName = menu.getMenuText(menuKey);

        WmiCommand command = null;
        String commandName;

        JPopupMenu popupMenu = menu.getPopupMenu();

        // No item list, or no popup, means nothing is added.
        if (itemName == null || popupMenu == null)
            return;

        // List the menu items separated by white space
        StringTokenizer st = new StringTokenizer(itemName);

        while (st.hasMoreTokens())
        {
            // Look at the menu item to see if it represents
            // to a menu or a command
            String nextItem = st.nextToken();
            if (nextItem.equals("-"))
            {
                popupMenu.addSeparator();
                continue;
            }
            commandName = menuKey + "." + nextItem;
            // Determine the menu item's label
            String label = menu.getMenuText(commandName);
            // A token is a submenu only when its full key (e.g. "Edit.Insert") has its own ".menu"
            // entry.
            if (label != null)
            {
                // The item is really a sub-menu.  Add an item
                // to the menu to represent this nested menu
                popupMenu.add(menu.createSubmenu(commandName));
            }
            else
            {
                // The item is not a sub-menu.
                command = menu.resolveCommand(menuKey, nextItem);
                if (command == null)
                {
                    command = menu.findCommand(menuKey, nextItem);
                }
                // A null command is ignored by registerCommand, so that item is left out of the
                // menu.
                menu.registerCommand(command, menu);
            }
        }
    }


    /**
     * Gets the menu associated with the supplied key.  If this menu does
     * not exist within the HashMap, it is created along with any other
     * ancestor menus of this menu.  It is also inserted into the graph
     * of menus using the known hierarchies.
     *
     * @param key key used to identify the menu in the HashMap
     * @param menuMap HashMap containing previously created ancestor menus
     *
     * @return the requested menu item
     */
    protected static JMenu getOrCreateMenu(String key, HashMap menuMap)
    {
        JMenu menu;
        // Lookup first, so a path shared by several items is built only once.
        menu = (JMenu) menuMap.get(key);
        // If the menu doesn't exist, create it.
        if (menu == null)
        {

            String label = null, ancestry = null;

            int position;
            // For "File.Export.PDF", label is "PDF" and ancestry is "File.Export". The parent is
            // then resolved recursively.
            position = key.lastIndexOf(".");

            // A key with no '.', or with one only at index 0, becomes a top-level menu named by
            // the whole key.
            if (position <= 0)
            {
                // We are at the top of the menu hierarchy.
                menu = new JMenu(key);
                menuMap.put(key, menu);
            }
            else
            {
                // Create the menu
                label = key.substring(position + 1);
                ancestry = key.substring(0, position);
                menu = new JMenu(label);
                // The menu is stored before the parent is resolved. The recursion stops at the
                // first ancestor already in menuMap, or at a key with no '.'.
                menuMap.put(key, menu);
                JMenu parentMenu = getOrCreateMenu(ancestry, menuMap);
                if (parentMenu != null)
                    parentMenu.add(menu);
            }
        }
        return menu;
    }


    /**
     * Retargets an action event to a new source.  The names of the commands
     * are preserved.
     *
     * @param menuItem item that defines the new source of the actionEvent
     * @param e the actionEvent to retarget
     * @return the reformatted actionEvent
     */
    public static ActionEvent createRetargetedEvent(JMenuItem menuItem, ActionEvent e)
    {

        String command = e.getActionCommand();
        // When the event has no command string, the menu item's action command is used instead.
        if (command == null)
        {
            command = menuItem.getActionCommand();
        }
        // The source becomes the menu item. The id is always ACTION_PERFORMED. Timestamp and
        // modifiers are copied from the original event.
        ActionEvent actionEvent = new ActionEvent(menuItem,
                                                  ActionEvent.ACTION_PERFORMED,
                                                  command,
                                                  e.getWhen(),
                                                  e.getModifiers());
        return actionEvent;
    }

    /**
     * Builds the class name from the package, the given base name,
     * "Menu" and the platform/locale string, and instantiates that class.
     *
     * @param className base name of the extension class
     * @return the extension, or null if it could not be loaded
     */
    protected PopupMenuContributor loadMenuExtension(String className)
    {
        // For className "Foo" on Windows with an en_US locale, this loads
        // "com.tallezo.wksload.FooMenuWin_en_US".
        String customMenuName = "com.tallezo.wksload."+className+"Menu" + platformLocale;
        PopupMenuContributor ext = null;
        try 
        {
        	Class cls = Class.forName(customMenuName);
        	// A class that is missing, cannot be instantiated, or is not a PopupMenuContributor
        	// lands in the catch, and null is returned.
        	ext = (PopupMenuContributor)cls.newInstance();
        }
        catch (Exception e) 
        {
        	// not an error, no extension is defined
        }
        return ext;
    }

    /**
     * Lets the extension fill this menu, or populates it from the
     * resources when there is no extension.
     *
     * @param inst the extension, may be null
     */
	protected void applyExtension(PopupMenuContributor inst) 
	{
		// An extension replaces the resource-driven population entirely. populate() is not called
		// when inst is non-null.
		if (inst != null)
			inst.addMenuItems(this);
		else
			populate();
	}

	/**
	 * Applies the default lightweight popup setting to the popup and
	 * to the popups of all nested submenus.
	 * 
	 * @param menu the popup to configure
	 */
	protected void configurePopup(javax.swing.JPopupMenu menu) 
	{
		// This runs on every getPopupMenu() call, so the setting follows the current global
		// default.
		menu.setLightWeightPopupEnabled(javax.swing.JPopupMenu.getDefaultLightWeightPopupEnabled());
		
		Component c = null;
        for (int i = 0; i < menu.getComponentCount(); i++)
        {
            c = menu.getComponent(i);
            if (c instanceof javax.swing.JMenu)
            {
                JMenu m = (JMenu) c;
                // Nested ResourceMenus run their own configurePopup through the getPopupMenu
                // override, so every level gets the setting.
                configurePopup(m.getPopupMenu());
            }
        }
	}
	
    /**
     * Populates this resource menu's popupMenu from the resources.
     */
    protected void populate()
    {
        // Items are appended to the popup, so each call adds another copy of the items.
        populateMenu(menuKey, this);
    }

    /**
     * Builds menu items from a list of dotted item names.  A "-" entry
     * adds a separator.  Items that start with the root are placed in
     * submenus created from their dotted prefix; other items are added
     * directly to the target menu.
     *
     * @param items the item names
     * @param commands the commands matching the items, or null to look
     *                 each one up by its item name
     * @param root the root prefix, or null to take it from the first
     *             item that is not a separator
     * @param target the menu to fill, or null for this menu
     */
    protected void buildMenu(String[] items, WmiCommand[] commands, String root, JMenu target)
    {
        // null target means this menu
        JMenu targetMenu = (target != null) ? target : this;

        // For {"-", "File.Open"}, the separator is skipped and root becomes "File".
        if (root == null)
        {
            int i = -1;

            // find the first element which is not a separator
            for (int k = 0; k < items.length; k++)
            {
                if (!items[k].equals("-"))
                {
                    i = k;
                    break;
                }
            }

            // found an entry
            if (i >= 0)
            {
                int j = items[i].indexOf(".");
                if (j >= 0)
                {
                    // the root is everything before the first '.'
                    String el = items[i];
                    root = el.substring(0, j);
                }
            }
        }

        // The root maps to targetMenu, so dotted prefixes equal to the root attach directly to the
        // target.
        HashMap menuMap = new HashMap();
        // Prepopulate the HashMap with the header.  This
        // guarantees that new menus created tracing ancestry
        // will link up correctly
        menuMap.put(root, targetMenu);

        WmiCommand command = null;
        String label = "", itemName = "";

        for (int i = 0; i < items.length; i++)
        {
            itemName = items[i];

            if (itemName.equals("-"))
            {
                targetMenu.addSeparator();
                continue;
            }

            // if commands are null, look the command up by name
            command = (commands != null) ? commands[i] : WmiCommand.getCommandProxy(itemName);

            // construct the item
            label = itemName;
            if (label.length() > 0)
            {
                // Items without the root prefix go straight into the target. A missing command
                // there becomes a disabled item showing the full name.
                if (root == null || !label.startsWith(root))
                {
                    // Not rooted -- add directly to the target menu
                    if (command != null)
                        command.createMenuItem(targetMenu);
                    else
                        // disabled placeholder for a missing command
                        addMenuItem(label, command, targetMenu);
                }
                else
                {
                    // Everything to the right of the last '.' is the
                    // item label, everything to the left names the submenu.
                    int j = label.lastIndexOf(".");

                    if (j >= 0)
                    {
                        // For root "File" and "File.Export.PDF", the label is "PDF", placed in an
                        // "Export" submenu under the target.
                        String n = label.substring(j + 1); // get the final portion
                        String prefix = label.substring(0, j); // get everything before the last '.'
                        JMenu subMenu = getOrCreateMenu(prefix, menuMap);
                        if (subMenu != null)
                            addMenuItem(n, command, subMenu);
                    }
                    // no '.' so add it to the target menu
                    else if (label.length() > 0)
                        addMenuItem(label, command, targetMenu);
                }
            }
        }
    }


    /**
     * In this method, we just repackage the event and send it along.
     * This method is designed to be overridden.
     *
     * @param menuItem the menu item invoking the action
     * @param e the raw actionEvent that caused the action
     */
    public ActionEvent retargetEvent(JMenuItem menuItem, ActionEvent e)
    {
        // The method to create the retargeted event is broken out
        // to simplify any necessary overriding
        return createRetargetedEvent(menuItem, e);
    }


    /**
     * Finds the command registered under the name menuKey.itemKey.
     *
     * @param menuKey The root name for the menu
     * @param itemKey The shortcut key name of the menu item
     *
     * @return the command associated with the menu item or, if no such
     *         command exists, null
     */
    protected WmiCommand findCommand(String menuKey, String itemKey)
    {
        WmiCommand command = null;

        String commandName = menuKey + '.' + itemKey;

        // The lookup key is the dotted pair, e.g. "Edit" and "Cut" give "Edit.Cut".
        command = WmiCommand.getCommand(commandName);
        return command;
    }


    /**
     * get the name of the menu's text from the resource bundle.
     * The name of the bundle is passed in when configuring the
     * menu.
     *
     * @param menuKey this menu's internal key that needs a
     * caption
     *
     * @return resolved label content from the resource bundle
     */
    public String getItemText(String menuKey)
    {
        // The caption key is menuKey + ".menuitem". The result is null when the bundle has no such
        // entry.
        return getResourceBundle().getStringForKey(menuKey + ".menuitem");
    }


    /**
     * get the item list of the menu from the resource bundle.
     */
    public String getMenuText(String menuKey)
    {
        return getResourceBundle().getStringForKey(menuKey + ".menu");
    }


    /**
     * gets the proxy name of the command for a previously registered
     * WmiCommandProxy command name (implying not fully qualified)
     *
     * @param key name of the command refering this menu
     * @return string representing the mapped proxy for this item,
     *          or null if no entry was found
     */
    protected String getProxyName(String key)
    {
        String s = getResourceBundle().getStringForKey(key + ".proxy");
    	return s;
    }

    /**
     * This just gets the fully qualified proxy name.
     * @param key name of the command refering this menu
     * @return the fully qualified proxy entry, or null if none was found
     */
    protected String getFullyQualifiedProxy(String key)
    {
        String s = getResourceBundle().getStringForKey(key + ".fullyQualifiedProxy");
        return s;
    }

    /**
     * instantiate and return the command instance referenced
     * by the property string.
     *
     * Input is of the format:
     * class or class:command
     *
     * @param string
     * @return new wmi command proxy instance, or null if it could not
     *         be created
     */
    protected WmiCommandProxy createProxy(String string) 
    {
		// "com.x.Foo" is instantiated through reflection. "com.x.Foo:Edit.Cut" builds a
		// WmiCommandProxy with the name "Edit.Cut" and the class "com.x.Foo".
		String[] s = string.split(":");
		assert (s.length == 1 || s.length == 2);
		assert (s[0].length() > 0) : "this should be <class>:<command name> but isn't: " + string;
		
		Object proxy = null;
		try
		{
			// newInstance creation
			if (s.length == 1)
			{
				Class proxyClass = Class.forName(s[0].trim());
				proxy = proxyClass.newInstance();
			}
			// class name and command name
			else
			{
				assert s[1].length()>0;
				String name = s[1];
				// This uses the bundle field directly. Callers reach this after
				// getFullyQualifiedProxy() has loaded it through getResourceBundle().
				proxy = new WmiCommandProxy(name, s[0], bundle);
			}
		}
		catch (Exception e)
		{
			// Creation failures are reported to the user, and null is returned.
			ExceptionDialog.report(e);
		}
    	return (WmiCommandProxy) proxy;
	}
    


    /**
     * Resolves a command from its proxy name or direct class entry.
     * The <key>.proxy entry is looked up first; if it does not resolve,
     * the <key>.fullyQualifiedProxy entry is used to create the command.
     *
     * @param menuKey
     * @param itemKey
     * @return the command pointed to by this entry, or null
     */
    protected WmiCommand resolveCommand(String menuKey, String itemKey)
    {
        WmiCommandProxy proxy = null;
        // The ".proxy" entry names an already registered proxy. Only when that gives nothing is a
        // new proxy created from ".fullyQualifiedProxy".
        String pn = getProxyName(menuKey + "." + itemKey);
        if (pn != null)
        {
        	proxy = WmiCommand.getCommandProxy(pn);
        }
        if (proxy == null) // attempt to find command by property class name
        {
            pn = getFullyQualifiedProxy(menuKey + "." + itemKey);
            if (pn != null)
            {
            	proxy = createProxy(pn);
            }
        }
        return proxy;
    }

    /**
     * Create a submenu associated with the menu item called
     * menuKey.
     *
     * @param menuKey name of the menu item
     *
     * @return the JMenu
     */
    protected JMenu createSubmenu(String menuKey)
    {
        // The submenu shares this menu's bundle name but caches its own strings.
        JMenu menu = new ResourceMenu(menuKey, bundleName);
        // Populate the new nested menu, by calling the menu's populate method
        ((ResourceMenu) menu).populate();
        
        return menu;
    }


    // receives a command that has just been created for this menu and registers it
    protected void registerCommand(WmiCommand command, JMenu menu)
    {
        if (command != null && menu != null)
        {
            // get the menu item (to use as a key for the registry)
            JMenuItem item = command.createMenuItem(menu);

            if (item != null)
            {
                commandMap.put(item, command);
            }
        }
    }


    /**
     * Retrieves the WmiCommand instance that is paired with the
     * supplied menu item.  This pair is simply held in a map
     * where the command is registered against the item.
     *
     * @param menuItem item to use in the command retrieval
     *
     * @return the command associated with a menu item or null
     *         if the menu does not exist in the hashing structure
     */
    protected WmiCommand getCommand(JMenuItem menuItem)
    {
        // Lookup is by item identity, so only items created in registerCommand are found.
        return (WmiCommand) commandMap.get(menuItem);
    }


    /**
     * Retrieves the menu item that corresponds to a menu item key,
     * by first retrieving the key's language specific label 
     * and then retrieving the menu item (if it exists) 
     * from a call to findItemByText.
     *
     * @param key key to retrieve the menu item with
     *
     * @return the menu item with an associated label or
     *         null if that item was not located
     */
    protected JMenuItem getMenuItem(String key)
    {
        // The lookup uses the ".menuitem" caption, so it matches only items whose text equals that
        // caption exactly.
        String itemText = this.getItemText(key);
        return this.findItemByText(itemText);
    }


    /**
     * finds a menu item identified by the given text.
     * @param text text of the menu caption to compare to.
     *
     * @return the menu item with the provided text or
     * null if the item was not located.
     */
    protected JMenuItem findItemByText(String text)
    {

        JMenuItem menuItem, menuItemText = null;
        if (text != null)
        {
            int numItems = this.getItemCount();
            String itemText;

            for (int i = 0; i < numItems; i++)
            {
                menuItem = this.getItem(i);
                // getItem returns null for separators and other non-item components, so those are
                // skipped.
                if (menuItem != null)
                {
                    itemText = menuItem.getText();
                    // if the menuItem's text corresponds to the
                    // one being sought, break out and return it
                    if (itemText != null)
                    {
                        // The first item with exactly equal text wins.
                        if (itemText.equals(text))
                        {
                            menuItemText = menuItem;
                            break;
                        }
                    }
                }
            }
        }
        return menuItemText;
    }

	/**
	 * Returns the popup menu after applying configurePopup to it.
	 */
    public JPopupMenu getPopupMenu()
    {
    	JPopupMenu popupMenu = super.getPopupMenu();
        configurePopup(popupMenu);
    	return popupMenu;
    }

}
