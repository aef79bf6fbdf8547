/*
 * Builds the worksheet Insert menu, preferring an existing menu builder and otherwise initialising
 * from the worksheet Insert resource bundle. Command registration is guarded by a static flag, so
 * it happens only for the first menu constructed in the class's lifetime; later menus only build.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WmiWorksheetInsertMenu extends WmiMenu {

	private static final long serialVersionUID = 0L;
	/**
	 * Class-wide flag, set after the first constructor registers commands so that later instances
	 * skip registration.
	 */
	private static boolean commandsInitialized = false;
	
    /**
     * The name of the MathDoc resource file used by the Insert menu.
     */
    private static final String MATHDOC_INSERT_RESOURCE = "com.tallezo.mathdoc.controller.insert.resources.Insert"; //$NON-NLS-1$
	
    public WmiWorksheetInsertMenu()
    {
        super();
        
        WmiMenuBuilder mBuilder = this.getMenuBuilder("Insert"); //$NON-NLS-1$
        if (mBuilder == null) {
            this.initialize("Insert", "com.tallezo.worksheet.controller.insert.resources.Insert"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // Math-document insert commands are registered first. The worksheet ones follow, either
        // from the builder or, when there is none, from this menu's resource bundle.
        if (!commandsInitialized) {
            WmiCommand.registerCommands(WmiResourcePackage.getResourcePackage(MATHDOC_INSERT_RESOURCE));        	
            if (mBuilder != null) {
            	mBuilder.loadCommands();
            } else {
            	WmiCommand.registerCommands(this.getMenuResourceBundle());
            }
            commandsInitialized = true;
        }
        
        // mBuilder is passed even when it was null, in which case the menu was initialised from
        // the bundle above.
        this.buildMenu(mBuilder);
        
        // On Mac, select the menu and mark its submenus as selected
        if (RuntimePlatform.isMac()) {
            this.fireMenuSelected();
            
            int numItems = this.getItemCount();
            for (int i = 0; i < numItems; i++) {
                JMenuItem nextItem = this.getItem(i); 
                if (nextItem instanceof JMenu) {
                    ((JMenu)nextItem).setSelected(true);
                }
            }
        } 
	}
}
