/*
 * Builds the View menu, either from a loaded extension or from the worksheet's own resource
 * bundle, and appends a Metadata submenu. The first construction runs a one-time setup guarded by
 * a static flag: it registers the bundle when there is no extension and, if worksheets are
 * enabled, creates the metadata visibility and popup commands. These commands live in static
 * fields and are shared by every View menu built afterwards. Each menu then adds its own Metadata
 * submenu and hangs the shared commands' items on it.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.PopupMenuContributor;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.worksheet.application.WorksheetApplication;

public class WmiWorksheetViewMenu extends ResourceMenu {
    
    /**
     * Static guard, so the bundle registration and command creation happen once per class load,
     * not once per menu.
     */
    private static boolean initialized = false;
    
    private static WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityOff offCommand = null;
    private static WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityRollover rolloverCommand = null;
    private static WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityOn onCommand = null;
    private static WmiWorksheetViewMetadataPopupsCommand popupsCommand = null;
    
    public WmiWorksheetViewMenu() {
        PopupMenuContributor extension;
        extension = this.loadMenuExtension("View");
        
        // Only register our resource if there isn't an extension
        if (extension == null) {
            this.registerResource("View", "com.tallezo.worksheet.controller.view.resources.View");
        }
        
        if (!initialized) {
            if (extension != null) {
                extension.isMenuEnabled();
            } else {
                WmiCommand.registerBundle(this.getResourceBundle());
            }
            
            // When worksheets are disabled at first construction the command fields stay null, and
            // the null checks below skip their items.
            if (WorksheetApplication.getInstance().isWorksheetEnabled()) {
                // Only create the instances of commands used later.
                offCommand = new WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityOff("View.Metadata.VisOff", 0);
                rolloverCommand = new WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityRollover("View.Metadata.VisRollover", 1);
                onCommand = new WmiWorksheetMetadataVisibilityCommand.WmiSetMDVisibilityOn("View.Metadata.VisOn", 2);
                popupsCommand = new WmiWorksheetViewMetadataPopupsCommand();
            }

            initialized = true;
        }
        
        this.applyExtension(extension);
        
        /*
         * Add the Metadata sub menu to the View menu.
         */
        if (WorksheetApplication.getInstance().isWorksheetEnabled() && initialized) {
            new WmiWorksheetMetadataVisibilityCommand();
            
            // The submenu key extends this menu's key with ".Metadata" and uses the same resource
            // bundle path as the View menu.
            ResourceMenu metadata = new ResourceMenu(this.menuKey + ".Metadata",
                "com.tallezo.worksheet.controller.view.resources.View");
            this.addSeparator();
            this.add(metadata);
            
            if (offCommand != null) {
                offCommand.addMenuItems(metadata);
            }
            
            if (rolloverCommand != null) {
                rolloverCommand.addMenuItems(metadata);
            }
            
            if (onCommand != null) {
                onCommand.addMenuItems(metadata);
            }
            
            if (popupsCommand != null) {
                // The separator is added only along with the popups item, setting it apart from
                // the three visibility items.
                metadata.addSeparator();
                popupsCommand.addMenuItems(metadata);
            }
        }
    }
}
