/*
 * Builds the Insert menu. It uses a registered menu builder when getMenuBuilder returns one, and
 * otherwise initializes from the worksheet Insert resource bundle. Command registration runs once
 * for all instances through a static flag. On Mac the menu is fired as selected and every submenu
 * item is marked selected.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class InsertMenu extends WmiMenu {
	/**
	 * Shared by every instance; the first constructor call registers commands and later ones skip
	 * that step.
	 */
	private static boolean initialized = false;

	public InsertMenu() {
		super();

		String menuName = "Insert";
		WmiMenuBuilder menuExtension = getMenuBuilder(menuName);
		if (menuExtension == null) {
			initialize("Insert", "com.tallezo.worksheet.controller.insert.resources.Insert");
		}
		if (!initialized) {
			WmiCommand.registerCommands(WmiResourcePackage
					.getResourcePackage("com.tallezo.mathdoc.controller.insert.resources.Insert"));

			// A builder loads its own commands, so the menu bundle's commands are registered only
			// when there is no builder.
			if (menuExtension != null) {
				menuExtension.loadCommands();
			} else {
				WmiCommand.registerCommands(getMenuResourceBundle());
			}
			initialized = true;
		}

		buildMenu(menuExtension);

		if (RuntimePlatform.isMac()) {
			fireMenuSelected();

            int numItem = getItemCount();
            for(int n = 0; n < numItem; n++) {
                JMenuItem item = getItem(n);
                if (item instanceof JMenu){
                    JMenu submenu = (JMenu) item;
                    submenu.setSelected(true);
                }
            }      
		}
	}


}
