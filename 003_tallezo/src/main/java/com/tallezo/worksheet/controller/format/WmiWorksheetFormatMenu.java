/*
 * Builds the Format menu, from a menu extension when one can be loaded and from the Format
 * resource bundle otherwise. It then appends a Metadata submenu when the application enables
 * metadata. Command resources and the three metatag commands are created once per process through
 * static fields guarded by the initialized flag. Later menus reuse those same command instances to
 * add their items.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.PopupMenuContributor;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.worksheet.application.WorksheetApplication;

public class WmiWorksheetFormatMenu extends ResourceMenu {

    /**
     * Static, so the one-time setup runs for the first menu built and is shared by every later
     * instance.
     */
    private static boolean initialized = false;

    private static WmiWorksheetFormatApplyMetatag applyMetatag = null;
	private static WmiWorksheetFormatEditMetatag editMetatag = null;
	private static WmiWorksheetFormatDeleteMetatag deleteMetatag = null;
    
    public WmiWorksheetFormatMenu() {
        PopupMenuContributor menuExt = loadMenuExtension("Format");

        if (menuExt == null) {
            initResources("Format", "com.tallezo.worksheet.controller.format.resources.Format");
        }

        // With an extension, only its isMenuEnabled hook is called; without one, command resources
        // are registered from this menu's bundle.
        if (!initialized) {
            if (menuExt != null) {
                menuExt.isMenuEnabled();
            } else {
                WmiCommand.registerResources(getResourceBundle());
            }

            // Create the metadata commands if the metadata menu is enabled.
            if ( WorksheetApplication.getInstance().isMetadataMenuEnabled() ) 
            {
                // Create the tag items
                applyMetatag = new WmiWorksheetFormatApplyMetatag();
                editMetatag = new WmiWorksheetFormatEditMetatag();
                deleteMetatag = new WmiWorksheetFormatDeleteMetatag();
            }

            initialized = true;
        }

        // Called on each construction, whether or not an extension was loaded.
        applyExtension(menuExt);
        
        
        // Create the metadata menu if it is enabled.
        if ( WorksheetApplication.getInstance().isMetadataMenuEnabled() && initialized )
        {
            // The submenu key extends this menu's key, and its text comes from the same Format
            // bundle.
            ResourceMenu metadataMenu = new ResourceMenu( menuKey + ".Metadata", "com.tallezo.worksheet.controller.format.resources.Format" );

            // Add separator
    		this.addSeparator();

    		// Add the new menu
            add( metadataMenu );

            // Add commands to the menu
            if (applyMetatag != null) {
                // Each command is null if metadata was disabled when the first menu was built, so
                // each one is checked before adding its items.
                applyMetatag.addMenuItems( metadataMenu );
            }
            if (editMetatag != null) {
    		    editMetatag.addMenuItems( metadataMenu );
            }
            if (deleteMetatag != null) {
                deleteMetatag.addMenuItems( metadataMenu );
            }
        }
    }
}
