/*
 * Shows the help page's context menu when a mouse event is a popup trigger on the current
 * platform, reusing one shared HelpPopup for every request.
 */
package com.tallezo.help.command;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.MaplePopupManager;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.MouseEvent;

public class MapleHelpWinPopupManager extends MaplePopupManager {

    private static HelpPopup helpPopup = new HelpPopup();
    
    
	/**
	 * Returns true only when the event was a popup trigger, so callers know whether a menu was
	 * requested.
	 */
	public static boolean requestPopup(MouseEvent e) {
        boolean result = false;
        if (ContextToolBarManager.isCrossPlatformPopupTrigger(e)) {
            result = true;
            showPopup(e);
        }        
        return result;
    }

    /**
     * Used to actually display the popup menu to the user.
     * @param e the mouse event which triggered the popup's invocation.
     */
    public static synchronized void showPopup(MouseEvent e) {
        MapleHelpWin helpWin = MapleHelpWin.getInstance();
        WorksheetPane helpPagePane = helpWin.getHelpPagePane();
        // Nothing is shown while the help window has no page pane.
        if (helpPagePane != null) {
            helpPopup.setName("help");
            MaplePopupManager.display(helpPagePane, e, helpPopup.getContextMenu());
        }
    }
    
}
