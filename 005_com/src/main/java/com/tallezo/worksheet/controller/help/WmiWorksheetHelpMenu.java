/*
 * Builds the Help menu from its menu builder, or from the help resource bundle when no builder
 * exists, and registers the help commands once per class load through a static flag. The training
 * submenu is filled on the first menu selection rather than in the constructor. Links from the
 * training link factory become child items, and the training entry is removed when none can be
 * made.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.JMenuItem;

public class WmiWorksheetHelpMenu extends WmiMenu {
	
	private static final long serialVersionUID = 7210750695285321349L;
	
	private static final String TRAINING_ITEM_KEY = "Help.Training";
	
	private static boolean commandsInitialized = false;
	/**
	 * Set after the first attempt even when no training item is found, so the lookup runs at most
	 * once per menu instance.
	 */
	private boolean trainingMenuInitialized = false;
	
    public WmiWorksheetHelpMenu() {
        WmiMenuBuilder model = this.getMenuBuilder("Help");
        
        if (model == null) {
            // Without a builder, the menu is set up from the help resource path, and the bundle
            // loaded here is used below to register commands.
            this.initialize("Help", WmiWorksheetHelpCommand.getResourcePathName());
        }
        
        // The flag is static, so only the first menu built loads or registers commands; later
        // menus reuse them.
        if(!commandsInitialized) {
            if (model != null)
                model.loadCommands();
            else {
                WmiCommand.registerCommands(this.getMenuResourceBundle());
            }
            commandsInitialized = true;
        }
        
        this.buildMenu(model);
        
        // The trailing space is added only on Mac with OS version 5 or later and an English
        // locale.
        if (RuntimePlatform.isMac() && RuntimePlatform.getMacOSVersion() >= 5 && RuntimeLocale.isEnglish()) {
            String title = this.getText();
            title += " "; // append a trailing space to the menu title
            this.setText(title);
        }
    }
    
    /**
     * Adds the training link commands as a sub menu under the training item.
     * If no training menu items can be created then the training item is
     * removed.
     */
    private void initializeTrainingMenu() {
        JMenuItem mi = this.getMenuItemForKey(TRAINING_ITEM_KEY);
    	if(mi == null) {
    		// fall back to looking the item up by its resource label
    		WmiResourcePackage helpmenu = WmiResourcePackage.getResourcePackage(WmiWorksheetHelpCommand.RESOURCES);
    		String label = null;
    		// The label is looked up under the key with .menuitem appended, that is
    		// Help.Training.menuitem.
    		if(helpmenu != null && (label = helpmenu.getStringForKey(TRAINING_ITEM_KEY+".menuitem")) != null)
                mi = this.getMenuItemForName(label);
    	}
    	if(mi != null) {
    		Collection links = WmiWorksheetHelpTrainingLinkFactory.getLinkCommands();
    		int itemCount = 0;
    		if(links != null && links.size() > 0) {
    			Iterator it = links.iterator();
    			while(it.hasNext()) {
                    Object next = it.next();
                    // Entries that are not commands, or whose menu item comes back null, are
                    // skipped and not counted.
                    WmiCommand trainingCommand = (next instanceof WmiCommand) ? (WmiCommand)next : null;
                    if (trainingCommand != null)
                    {
                        JMenuItem trainingEntry = trainingCommand.createMenuItem();
                        if(trainingEntry != null) {
                            mi.add(trainingEntry);
                            itemCount++;
                        }
                    }
    			}
    		}
    		if(itemCount == 0){
    			this.remove(mi);
    		}
    	}
    	trainingMenuInitialized = true;
    }
    
    protected void fireMenuSelected() {
    	super.fireMenuSelected();
		if(!trainingMenuInitialized) {
			this.initializeTrainingMenu();
		}
	}
}
