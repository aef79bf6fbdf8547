package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.WorksheetWindow;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Command to toggle the visibility of the status bar. 
 */
public class ViewStatusbar extends ViewToggleToolbar {
    /**
     * Creates an object to handle the request to toggle the display of the 
     * status bar. 
     */
    public ViewStatusbar() {
        // No icon name is passed, so this command has no toolbar icon.
        super("^View.Status Bar", null);
    }
    
    protected String getPropertiesString() {
        // Key in the Options group that isSelected writes on Mac with the bar's current
        // visibility.
        return "StatusBar";
    }
    
    protected JComponent getToolbar() {
        // With no active worksheet this returns null, and isSelected then reports unselected on
        // Mac.
        WorksheetWindow activeWorksheet = MapleApp.getInstance().getActiveWorksheet();
        MapleStatusBar statusBar = null;
        if (activeWorksheet != null) {
            statusBar = activeWorksheet.getStatusBar();
        }
        
        return statusBar;
    }
    
    protected boolean isToolbarVisible() {
        return MapleApp.getInstance().isStatusBarVisible();
    }
    
    /**
     * Toggles the visibility of the status bar.
     * 
     * @param event - The action that triggered this method. 
     */
    public void doCommand(ActionEvent event) {
        // The toggle goes through MapleApp, not through the bar returned by getToolbar.
        MapleApp.getInstance().toggleStatusBarVisible();
    }
    
}
