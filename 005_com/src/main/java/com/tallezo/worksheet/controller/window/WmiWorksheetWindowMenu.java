package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ListIterator;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The Window menu.
 * 
 */
public class WmiWorksheetWindowMenu extends WmiMenu
{
    /**
     * Key used to look up this menu's builder and, when none exists yet, the name it is
     * initialized under.
     */
    public static final String WINDOW_MENU_NAME = "Window";

    /**
     * Caps the window items listed in the menu. Mnemonics are single decimal digits from 1 to this
     * value, so it must not exceed 9.
     */
    public static final int MAX_WINDOWS_IN_MENU = 4;

    /**
     * Static, so the layout and more-windows commands are created and loaded only once, no matter
     * how many menus are built.
     */
    private static boolean commandsInitialized = false;



    private class WmiWindowMenuUpdater implements MenuListener
    {
        /**
         * When the user selects the window menu, we want to insert the full
         * list of open windows. This method makes menu items out of all the 
         * open windows and inserts them into the menu.
         * 
         * @param event event that describes what's happening in the menu
         */
        public void menuSelected(MenuEvent event)
        {
            // Every rebuild runs under this lock, so two rebuilds never reuse the same command
            // slots at the same time.
            synchronized (wndCmds)
            {
                // figure out where to start inserting 
                if (firstWindowIndex == -1)
                {
                    // Computed once, on the first open, before any window items exist. Items are
                    // inserted just before the menu's last fixed entry.
                    firstWindowIndex = getMenuComponentCount() - 1;
                }
                
                // destroy any menu items from the old list
                for (int i = 0; i < MAX_WINDOWS_IN_MENU; i++)
                {
                    if (wndCmds[i].getWorksheetWindow() != null)
                    {
                        wndCmds[i].setWorksheet(null, null);
                        // Removing at the same index each time works because each removal shifts
                        // the next window item into that slot. Only filled slots were inserted, so
                        // the removal count matches.
                        WmiWorksheetWindowMenu.this.remove(firstWindowIndex);
                    }
                }
                
                // get the new list from worksheet manager
                wMgr.getOpenWindowList(windowList, 3);
                
                // create menu items and insert them into the menu
                int wCount;
                for (int w = wCount = 0, curMenuIndex = firstWindowIndex; w < windowList.size(); w++)
                {
                    WmiWorksheetWindow wnd = windowList.get(w);
                    ListIterator vIter;

                    vIter = wnd.getViewListIterator(wnd.getWorksheetCount());
                    // The iterator starts past the last view and walks backward. The count is
                    // shared across all windows, so the whole menu stops at MAX_WINDOWS_IN_MENU
                    // items.
                    while(vIter.hasPrevious() && wCount < MAX_WINDOWS_IN_MENU)
                    {
                        wndCmds[wCount].setWorksheet(wnd, (WmiWorksheetView) vIter.previous());             
                        JMenuItem mItem = wndCmds[wCount].createMenuItem(WmiWorksheetWindowMenu.this, curMenuIndex++);
                        
                        String pre = "";
                        
                        if (!RuntimePlatform.isMac())
                        {
                            // number the items outside of Mac
                            pre = (wCount + 1) + " ";
                            // wCount + 1 runs from 1 to 4 here, so forDigit always returns a valid
                            // digit character.
                            mItem.setMnemonic(Character.forDigit(wCount + 1, 10));
                        }
                        mItem.setText(pre + wndCmds[wCount].getMenuLabel());

                        wCount++;
                    }
                }
            }
        }

        public void menuDeselected(MenuEvent event)
        {
        }

        public void menuCanceled(MenuEvent event)
        {
        }
    };

    private WmiWindowMenuUpdater menuUpdater = new WmiWindowMenuUpdater();
      
    private WmiWorksheetManager wMgr = null;
    private int firstWindowIndex = -1;
    private Vector<WmiWorksheetWindow> windowList = new Vector<WmiWorksheetWindow>();
    private WmiSelectWindowCommand[] wndCmds;


    public WmiWorksheetWindowMenu()
    {
        super();

        // Will register the window updater whenever this menu is loaded
        this.addMenuListener(menuUpdater);
        
        WmiMenuBuilder menuBuilder = this.getMenuBuilder(WINDOW_MENU_NAME);
        if (menuBuilder == null)
        {
            this.initialize(WINDOW_MENU_NAME, "com.tallezo.worksheet.controller.window.resources.Window");
        }
        
        wMgr = WmiWorksheet.getInstance().getWorksheetManager();

        if (!commandsInitialized)
        {
            new WmiWindowLayoutCommand();
            new WmiMoreWindowsCommand();

            if (menuBuilder != null)
            {
                menuBuilder.loadCommands();
            }

            commandsInitialized = true;
        }

        // hook up the commands to the menu items
        this.buildMenu(menuBuilder);
        
        // The listener is registered earlier but only fires when the user opens the menu, which
        // happens after these slots are filled.
        wndCmds = new WmiSelectWindowCommand[MAX_WINDOWS_IN_MENU];
        for (int i = 0; i < MAX_WINDOWS_IN_MENU; i++)
        {
            wndCmds[i] = new WmiSelectWindowCommand();
        }
        
    }    
}
