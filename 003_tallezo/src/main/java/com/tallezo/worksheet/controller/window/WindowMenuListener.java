/*
 * Rebuilds the lower part of the window menu each time the menu opens. It removes the items added
 * on the previous opening, then adds up to four items, one per view, taking each open window's
 * views from last to first. The select commands and the insertion index live on the menu, and the
 * listener changes them under a lock on the command array.
 */
package com.tallezo.worksheet.controller.window;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ListIterator;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * A MenuListener that keeps the window menu client areas in sync 
 * with the open windows.
 */
class WindowMenuListener implements MenuListener
{
    private final WindowMenu menu;
    
    WindowMenuListener( WindowMenu argMenu )
    {
        this.menu = argMenu;
    }
    
    
    public void menuCanceled(MenuEvent e)
    {
    }

    public void menuDeselected(MenuEvent e)
    {
    }

    public void menuSelected(MenuEvent e)
    {
        synchronized (this.menu.selectCommands)
        {
            // The first opening fixes the insertion point at the index of the menu's last
            // component at that moment, and every later opening reuses it.
            if (this.menu.selectedIndex == -1)
            {
                this.menu.selectedIndex = this.menu.getMenuComponentCount() - 1;
            }
    
            for (int i = 0; i < 4; i++)
            {
                // Each bound command owns one item at selectedIndex. Removing at that same index
                // works for each one because the items after it shift down.
                if (this.menu.selectCommands[i].getWorksheetWindow() != null)
                {
                    this.menu.selectCommands[i].setWorksheet(null, null);
                    this.menu.remove(this.menu.selectedIndex);
                }
            }
    
            this.menu.application.getOpenWindowList(this.menu.windows, 3);
    
            int i = 0;
            int idx = this.menu.selectedIndex;

            for (int winIdx = 0; winIdx < this.menu.windows.size(); winIdx++)
            {
                WmiWorksheetWindow window = (WmiWorksheetWindow)this.menu.windows.get(winIdx);

                // The iterator starts past the last view and walks backwards. i counts items
                // across all windows, so once four have been added, the remaining windows add
                // none.
                for ( ListIterator li = window.getViewListIterator( window.getWorksheetCount() );
                      li.hasPrevious() && i < 4;
                      i++ )
                {
                    WmiWorksheetView view = (WmiWorksheetView)li.previous();
                    this.menu.selectCommands[i].setWorksheet(window, view);
                    JMenuItem menuItem = this.menu.selectCommands[i].createMenuItem(this.menu, idx++);
                    // Number the items, except on the Mac
                    String prefix = "";
                    // Off the Mac, item i gets the number 1+i as both its prefix and its mnemonic,
                    // so the third item reads "3 " plus its label, with mnemonic '3'.
                    if ( !RuntimePlatform.isMac() )
                    {
                        prefix = Integer.toString( (1 + i) ) + " ";
                    }
                    
                    menuItem.setText( prefix + this.menu.selectCommands[i].getMenuLabel() );
                    
                    if ( !RuntimePlatform.isMac() )
                    {
                        menuItem.setMnemonic( Character.forDigit( (1 + i), 10) );  // digit mnemonic matching the prefix
                    }
                }
            } 
        }
    }

}
