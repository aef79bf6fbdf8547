package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WmiWorksheetViewMenu extends WmiMenu {
    
    private static final long serialVersionUID = 0L;

    
    /**
     * Shared by all instances. Commands are registered and the metadata commands created only on
     * the first construction, and later menus reuse them.
     */
    private static boolean cmdsReady = false;
	
	/**
	 * Suffix of the resource key of the metadata submenu.
	 */
	public static final String METADATA_MENU_NAME = ".Metadata";
	
	/** if metadata support is available, we'll keep reference to the commands
	 * that fill the metadata menu
	 */
	private static WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityOff mdOffCmd = null;
	private static WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityRollover mdRolloverCmd = null;
	private static WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityOn mdOnCmd = null;
	private static WmiWorksheetViewMetadataPopupsCommand popupsCmd = null;
	
	/**
	 * Resource location of the resource bundle that will be used to initialize this menu.
	 */
	private String resourceLocation = "com.tallezo.worksheet.controller.view.resources.View";
	
	/**
	 * Menu key
	 */
	private String menuResourceKey = "View";
	
	/**
	 * Static store of the commands that show task palettes, registered through
	 * addPaletteToShowMenu(). addTaskPalettes() appends these commands to the
	 * show palette submenu of the View menu.
	 */
	private static HashMap<WmiCommand, String> taskPaletteMap = new HashMap<WmiCommand, String>();
	
	/**
	 * Static method used to register a palette
	 * @param command The palette command
	 * @param title The name of the palette
	 */
	public static void addPaletteToShowMenu(WmiCommand command, String title) {
		// The map is keyed by command, so registering the same command twice replaces its title
		// rather than adding a second entry.
		taskPaletteMap.put(command, title);
	}
	
	/**
	 * When the menu is constructed for the first time, its is initialized with
	 * default values, otherwise a resource key and a resource location is sent to
	 * override the default values.
	 * @param menuKey Resource key for the new menu
	 * @param resourceLocation Resource bundle location
	 */
	public WmiWorksheetViewMenu(String menuKey, String resourceLocation) {
		this.resourceLocation = resourceLocation;
		this.menuResourceKey = menuKey;
		this.constructWmiWorksheetViewMenu();
	}

	/**
	 * Constructor
	 */
	public WmiWorksheetViewMenu(){
		this.constructWmiWorksheetViewMenu();
		
	}

    /**
	 * Registers the menu commands once, builds the menu and, if metadata
	 * is available, adds the metadata submenu.
	 */
	private void constructWmiWorksheetViewMenu() {
        
        // This must be looked up before initialize runs. A null builder means this is the first
        // instance of the menu key.
        WmiMenuBuilder menuBuilder = getMenuBuilder(this.menuResourceKey);
        
        // If the menu builder does not exist, then we are invoking the first instance of the
        // specific menu, and hence the resource key and resource location will be the default
        // ones.
        if (menuBuilder == null){
        	this.initialize(this.menuResourceKey, this.resourceLocation);
        }

        // Command registration comes from the existing builder if there is one, otherwise from
        // this menu's resource bundle.
        if (!cmdsReady) {
        	if (menuBuilder != null) {
        		menuBuilder.loadCommands();
        	}
        	else {
        		WmiCommand.registerCommands(getMenuResourceBundle());
        	}
        	
            // The metadata commands are created only if metadata is available on the first
            // construction. Otherwise they stay null, and later menus add none of their items.
            if (WmiWorksheet.isMetadataAvailable()) {

            	mdOffCmd = new WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityOff();
            	mdRolloverCmd = new WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityRollover();
            	mdOnCmd = new WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityOn();

            	popupsCmd = new WmiWorksheetViewMetadataPopupsCommand();

            }
            cmdsReady = true;
        }

            buildMenu(menuBuilder);

        if (WmiWorksheet.isMetadataAvailable()) {
            if (cmdsReady) {
                new WmiWorksheetMetadataVisibilityCommand();
                // The submenu key is the menu key plus ".Metadata", resolved against this menu's
                // resource location.
                WmiMenu mdMenu = new WmiMenu(this.menuKey + METADATA_MENU_NAME, this.resourceLocation);
                this.addSeparator();
                this.add(mdMenu);
                if (mdOffCmd != null) {
                	mdOffCmd.createMenuItem(mdMenu);
                }
                if (mdRolloverCmd != null) {
                	mdRolloverCmd.createMenuItem(mdMenu);
                }
                if (mdOnCmd != null) {
                	mdOnCmd.createMenuItem(mdMenu);
                }
                // The separator is added only when the popups item follows, keeping it apart from
                // the three visibility choices.
                if (popupsCmd != null) {
                	mdMenu.addSeparator();
                	popupsCmd.createMenuItem(mdMenu);
                }
            }
        }
    }
	
	/**
	 * This is per instance, so each menu gets at most one separator before task palettes, however
	 * often addTaskPalettes runs.
	 */
	private boolean _addTasksSeperator = true;
	/**
	 * The constructor was already called by the time that the task command gets installed.
	 * This class has a static variable that contains all the commands that are associated
	 * with the task palette installation.  This little function will trawl through the 
	 * show palette sub-menu in the palettes menu and add the missing commands.
	 */
	public void addTaskPalettes() {
		
		// With nothing registered, the menu is left untouched and is not re-initialized.
		if (taskPaletteMap.isEmpty()) {
			return;
		}
		
		// The resource location is set before any item names are looked up; the title stays as
		// the menu builder or initialize gave it.
		this.menuResourcePath = this.resourceLocation;

		String viewMenuName = this.getItemNameForKey(this.menuResourceKey + ".Palettes");
		String helpMenuName = this.getItemNameForKey(this.menuResourceKey + ".Palettes.ShowPalette");
		// Tildes are stripped from the palettes submenu name before lookup. The show-palette name
		// is compared with item text exactly as returned.
		JMenu viewOptionsMenu = (JMenu)this.getMenuItemForName(StringTools.removeTilde(viewMenuName));
		int itemCount = 0;
		
		if (null != viewOptionsMenu) {
			itemCount = viewOptionsMenu.getItemCount();
		}
		
		JMenuItem item = null;
		
		// item is reset to null on every pass that does not match, so after the loop it is
		// non-null only when the show-palette entry was found.
		for (int i = 0; i < itemCount; i++) {
			item = viewOptionsMenu.getItem(i);

			if (null != item) {
				String name = item.getText();
				
				if (name != null && name.equals(helpMenuName)) {
					break;
				}
			}
			item = null;
		}
		
		// Palettes are added only when the found entry is itself a submenu.
		if (item != null && item instanceof JMenu) {
			if (_addTasksSeperator) {
				((JMenu)item).addSeparator();
				_addTasksSeperator = false;
			}
			// HashMap iteration order is unspecified, so palettes may be added in any order.
			for (WmiCommand command : taskPaletteMap.keySet()) {
				// Entries that are not WmiShowPaletteCommand are skipped.
				if (command instanceof WmiShowPaletteCommand) {
					
					JMenu menu = (JMenu)item;
					int menuItemCount = menu.getItemCount();
					boolean shouldAdd = true;
					JMenuItem subItem = null; 
					String name = ((WmiShowPaletteCommand)command).getPaletteTitle();
					// Palette titles already in the submenu are skipped, so repeated calls add no
					// duplicates.
					for (int i = 0; i < menuItemCount; i++) {
						subItem = menu.getItem(i);
				
						if (null != subItem) {
							String subName = subItem.getText();
							if (subName != null && subName.equals(name)) {
								shouldAdd = false;
								break;
							}
						}
						subItem = null;
					}
					if (shouldAdd) {
						createMenuItem(command, (JMenu)item);
					}
				}
			}
		}
	}
}
