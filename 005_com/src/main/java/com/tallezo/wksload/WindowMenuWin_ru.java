/*
 * Sets up the Russian text for five Window-menu commands and builds the Window menu from them.
 * loadCommands creates a proxy for opening a tab in a new window and sets resources on the
 * existing proxies for cascade, the three tile arrangements and more windows. buildMenu looks each
 * proxy up again by the same command id, asks it for a menu item, wires the command as the item's
 * action listener and gives the item a mnemonic that matches the letter in its label. An item
 * whose proxy or menu item is missing is left out, but both separators are always added.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Keeps no fields, so each call works only through static WmiCommand methods and the menu it is
 * given.
 */
public class WindowMenuWin_ru implements WmiMenuBuilder
{

    /**
     * Method that loads all the commands needed by the path of the Window menu.
     */
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in WindowMenuWin_ru.java");
        WmiCommand command = null;
        // Lookups below try this map first and fall back to WmiCommand.getCommandProxy; which of
        // the two answered decides whether the command is registered again after its resources are
        // set.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // Auto-registration stays off for the whole method and is switched back on just before
        // returning, so registration here happens only through the explicit registerCommand calls.
        WmiCommand.setAutoRegister(false);
        
        /** NB: Be sure to check for the register flag when setting the resources
        ** for the command directly. A flag of "true" indicates that the command
        ** was retrieved from the command (stub) map, so it needs to be
        ** re-registered after its resources have been set.
        ** If the flag is "false" the command was retrieved from
        ** WmiCommand.getCommandProxy() and is not re-registered.
        */
        
        command = new WmiCommandProxy(
        	"com.tallezo.worksheet.controller.window.WmiWorksheetOpenTabInNewWindow",
        	"Window.TabNewWindow","Worksheet",0,false,false,0,0,
        	"com.tallezo.worksheet.controller.window.resources.Window", null, true);
        // Thirteen entries in the fixed order named by the trailing comments; only the title, the
        // accelerator "NONE", the glossary flag "FALSE" and the image slice "default" are set, and
        // the other nine are null. The title marks its mnemonic letter with a tilde, while
        // buildTabNewWindowItem passes the same text with a plain letter to createMenuItem.
        command.setResources(new String[] {
        	"Открыть вкладку в новом окне (~O)",	//Page_Name (Menu_Title and Menu_Label)
        	null, 		//Multiple_Selection
        	null, 		//Included_In_Main_Toolbar
        	null, 		//Included_In_Small_Toolbar
        	null, 		//Included_In_Format_Toolbar
        	null, 		//Included_In_Matrix_Toolbar
        	null,		//Included_In_Miscellaneous_Toolbar
        	"NONE",		//Menu_Alternate_Accelerator
        	"FALSE",	//Finish_Glossary_Definition
        	"default", 	//Image_Slice_ID
        	null,		//Command_Description
        	null,		//Displayed_Document_Name
        	null,		//Maple_Help_ID
        });
		// This proxy was constructed here rather than looked up, so it is registered without the
		// flag check that the other four commands go through.
		WmiCommand.registerCommand(command);
        
        // Each of the four remaining commands follows the same steps: try the map, else take the
        // proxy and clear register; if neither lookup yields a command, its resources are skipped
        // and nothing is registered.
        command = commandMap.get("Window.Cascade");
        boolean register = true;
        if (command == null)
        {
	    command = WmiCommand.getCommandProxy("Window.Cascade");
	    register = false;
        }
        if (command != null)
        {
        	// Same layout as the first array, except that Finish_Glossary_Definition is null here
        	// instead of "FALSE".
        	command.setResources(new String[] {
        		"Каскад (~C)", //name (Menu_Title and Menu label)
        		null, 		//Multiple_Selection
        		null, 		//Included_In_Main_Toolbar
        		null, 		//Included_In_Small_Toolbar
        		null, 		//Included_In_Format_Toolbar
        		null, 		//Included_In_Matrix_Toolbar
        		null,		//Included_In_Miscellaneous_Toolbar
        		"NONE", 		//Menu_Alternate_Accelerator
        		null,		//Finish_Glossary_Definition
        		"default",	//Image_Slice_ID
        		null,		//Command_Description
        		null,		//Displayed_Document_Name
        		null,		//Maple_Help_ID
        	});
    	    // Only a command that came from the map is registered again after its resources
    	    // change; a proxy from getCommandProxy just has its resources set.
    	    if (register)
    	    	WmiCommand.registerCommand(command);
        }
        
        // Same steps for the tile-all command; its label letter T matches the mnemonic set in
        // buildTileAllItem.
        command = commandMap.get("Window.TileAll");
        register = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Window.TileAll");
            register = false;
        }
        if (command != null)
        {
        	command.setResources(new String[] {
        		"Расположить рядом (~T)", //name (Menu_Title and Menu label)
        		null, 		//Multiple_Selection
        		null, 		//Included_In_Main_Toolbar
        		null, 		//Included_In_Small_Toolbar
        		null, 		//Included_In_Format_Toolbar
        		null, 		//Included_In_Matrix_Toolbar
        		null,		//Included_In_Miscellaneous_Toolbar
        		"NONE", 		//Menu_Alternate_Accelerator
        		null,		//Finish_Glossary_Definition
        		"default",	//Image_Slice_ID
        		null,		//Command_Description
        		null,		//Displayed_Document_Name
        		null,		//Maple_Help_ID
        	});
    	    if (register)
    	    	WmiCommand.registerCommand(command);
        }
        
        // Same steps for horizontal tiling, with label letter H.
        command = commandMap.get("Window.TileHorizontal");
        register = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Window.TileHorizontal");
            register = false;
        }
        if (command != null)
        {
        	command.setResources(new String[] {
        		"Расположить друг за другом горизонтально (~H)", //name (Menu_Title and Menu label)
        		null, 		//Multiple_Selection
        		null, 		//Included_In_Main_Toolbar
        		null, 		//Included_In_Small_Toolbar
        		null, 		//Included_In_Format_Toolbar
        		null, 		//Included_In_Matrix_Toolbar
        		null,		//Included_In_Miscellaneous_Toolbar
        		"NONE", 		//Menu_Alternate_Accelerator
        		null,		//Finish_Glossary_Definition
        		"default",	//Image_Slice_ID
        		null,		//Command_Description
        		null,		//Displayed_Document_Name
        		null,		//Maple_Help_ID
        	});
    	    if (register)
    	    	WmiCommand.registerCommand(command);
        }
        
        // Same steps for vertical tiling, with label letter V.
        command = commandMap.get("Window.TileVertical");
        register = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Window.TileVertical");
            register = false;
        }
        if (command != null)
        {
        	command.setResources(new String[] {
        		"Расположить друг за другом вертикально (~V)", //name (Menu_Title and Menu label)
        		null, 		//Multiple_Selection
        		null, 		//Included_In_Main_Toolbar
        		null, 		//Included_In_Small_Toolbar
        		null, 		//Included_In_Format_Toolbar
        		null, 		//Included_In_Matrix_Toolbar
        		null,		//Included_In_Miscellaneous_Toolbar
        		"NONE", 		//Menu_Alternate_Accelerator
        		null,		//Finish_Glossary_Definition
        		"default",	//Image_Slice_ID
        		null,		//Command_Description
        		null,		//Displayed_Document_Name
        		null,		//Maple_Help_ID
        	});
    	    if (register)
    	    	WmiCommand.registerCommand(command);
        }
        
        // Same steps for the more-windows command, with label letter M.
        command = commandMap.get("Window.MoreWindows");
        register = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Window.MoreWindows");
            register = false;
        }
        if (command != null)
        {
        	command.setResources(new String[] {
        		"Больше окон… (~M)", //name (Menu_Title and Menu label)
        		null, 		//Multiple_Selection
        		null, 		//Included_In_Main_Toolbar
        		null, 		//Included_In_Small_Toolbar
        		null, 		//Included_In_Format_Toolbar
        		null, 		//Included_In_Matrix_Toolbar
        		null,		//Included_In_Miscellaneous_Toolbar
        		"NONE", 		//Menu_Alternate_Accelerator
        		null,		//Finish_Glossary_Definition
        		"default",	//Image_Slice_ID
        		null,		//Command_Description
        		null,		//Displayed_Document_Name
        		null,		//Maple_Help_ID
        	});
    	    if (register)
    	    	WmiCommand.registerCommand(command);
        }
        
        // Restores auto-registration for commands created after this method returns.
        WmiCommand.setAutoRegister(true);
        
        // Returns true in every case, even when some proxy was not found, so the result does not
        // tell callers which commands were set up.
        return true;
    }
    

    /**
     * Method that builds the Window menu
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // All building is delegated to buildWindowMenu, which fills the given menu rather than
        // creating a new one.
        buildWindowMenu(menu);
    }
    
    /**
     * Method that builds the Window menu
     */
    private void buildWindowMenu(JMenu menu)
    {
        // The menu's own text and mnemonic are fixed here; the label shows the Latin W in
        // parentheses because the Russian word does not contain it.
        menu.setText("Окно (W)");
        menu.setMnemonic('W');
        JMenuItem childItem = null;

        // Each builder returns null when its command proxy or the menu item it creates is
        // unavailable, and the null check then skips only that item.
        childItem = buildTabNewWindowItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Separates the tab item from the four arrangement items; it is added even when the tab
        // item was skipped.
        menu.addSeparator();
        
        childItem = buildCascadeItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildTileAllItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildTileHorizontalItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildTileVerticalItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
        // Separates the arrangement items from the more-windows item.
        menu.addSeparator();
        
        childItem = buildMoreWindowsItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
    }
    
    /**
     * Builds the item from the proxy for Window.TabNewWindow and returns null when either the
     * proxy or the item it creates is null.
     */
    private JMenuItem buildTabNewWindowItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TabNewWindow", true);
        if (command != null)
        {
            item = command.createMenuItem("Открыть вкладку в новом окне (O)");
            if (item != null)
            {
                // The command itself is the action listener, so choosing the item calls the
                // command's actionPerformed.
                item.addActionListener(command);
                // The mnemonic matches the letter shown in parentheses in the label passed to
                // createMenuItem.
                item.setMnemonic('O');
                // Called last, once the item already has its action listener and mnemonic, with
                // both the parent menu and the item.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Same steps as buildTabNewWindowItem for Window.Cascade with mnemonic C; the builders below
     * differ only in command id, label and letter.
     */
    private JMenuItem buildCascadeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true);
        if (command != null)
        {
            item = command.createMenuItem("Каскад (C)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildTileAllItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll", true);
        if (command != null)
        {
            item = command.createMenuItem("Расположить рядом (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildTileHorizontalItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
        if (command != null)
        {
            // As in the other builders, the label here drops the tilde used in the title set by
            // loadCommands.
            item = command.createMenuItem("Расположить друг за другом горизонтально (H)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildTileVerticalItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileVertical", true);
        if (command != null)
        {
            item = command.createMenuItem("Расположить друг за другом вертикально (V)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildMoreWindowsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true);
        if (command != null)
        {
            item = command.createMenuItem("Больше окон… (M)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
