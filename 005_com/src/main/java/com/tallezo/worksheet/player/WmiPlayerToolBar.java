/*
 * Lays out the player tool bar's buttons in a single horizontal row and rebuilds them on request.
 */
package com.tallezo.worksheet.player;

import com.tallezo.worksheet.components.WmiWorksheetToolBar;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.BoxLayout;

/**
 * A player specific tool bar.
 */
public class WmiPlayerToolBar extends WmiWorksheetToolBar
{
	private static final long serialVersionUID = 1L;
	
	public WmiPlayerToolBar(String[] toolBarCommands, int maxTools, WmiWorksheetView owner)
    {
		super(toolBarCommands, maxTools, owner);
		// LINE_AXIS follows the component orientation, so the buttons run left to right or right
		// to left.
		toolBarPnl.setLayout(new BoxLayout(toolBarPnl, BoxLayout.LINE_AXIS));
    }
	
    public void resetTools()
    {
        // Does nothing while items is null. The rebuild holds the AWT tree lock, clears the
        // command map and panel, rebuilds with the lock flag off, then relocks and fixes the bar
        // in place.
        if(items != null)
        {
            synchronized(getTreeLock())
            {
                commandMap.clear();
                toolBarPnl.removeAll();
                setToolBarLocked(false);
                buildTools();
                setToolBarLocked(true);
                setFloatable(false);
                
                if (toolBarPnl != null)
                {
                    add(toolBarPnl);
                    validate();
                }
            }
        }
    }


}
