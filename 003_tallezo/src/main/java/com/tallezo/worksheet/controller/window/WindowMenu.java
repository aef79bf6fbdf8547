package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;

import java.util.Vector;

/**
 * The resource menu for the Window menu.
 * A listener keeps the lower part of the list up-to-date with the 
 * currently open windows.
 */
public class WindowMenu extends WmiMenu
{
    /**
     * Static, so the Window commands are registered once per process, however many menus are
     * built.
     */
    private static boolean initialized = false;
    WmiWorksheetManager application = null;
    /**
     * -1 means the insertion point for window items is not yet known; the listener sets it on the
     * first open.
     */
    int selectedIndex = -1;
    Vector windows = new Vector();
    WmiSelectWindowCommand selectCommands[];
    private WindowMenuListener listener = new WindowMenuListener(this);

    public WindowMenu()
    {
        // Attach a menu listener to synchronize this menu with the open windows.
        this.addMenuListener
        (
            this.listener
        );
        
        // Load the menu
        WmiMenuBuilder cont = getMenuBuilder("Window");
        if (cont == null)
        {
            // Without an extension, the built-in Window resource defines the menu.
            initialize(  "Window", "com.tallezo.worksheet.controller.window.resources.Window" );
        }
        
        this.application = WmiWorksheet.getInstance().getWorksheetManager();
        
        // Register commands, if this hasn't been done already.
        if (!initialized)
        {
            new WmiWindowLayoutCommand();
            new WmiMoreWindowsCommand();
            new WmiOutlineWindowCommand();

            if (cont != null)
            {
                cont.loadCommands();
            }
            
            // Don't initialize again.
            initialized = true;
                    
        }
        
        // Apply the menu extension, if any
        buildMenu(cont);
        
        /* Commands for the most recent windows */
        this.selectCommands = new WmiSelectWindowCommand[4];
        // Four selection commands, matching the four slots the listener fills.
        for (int i = 0; i < 4; i++) 
        {
            this.selectCommands[i] = new WmiSelectWindowCommand();
        }
    }



}
