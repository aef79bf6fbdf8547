package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * Command to toggle the visibility of the main toolbar. 
 */
public class ViewToolbar extends ViewToggleToolbar {

    /**
     * Creates an object to handle the request to toggle the display of the 
     * tool bar. 
     */
    public ViewToolbar() {
        // No icon name is passed, so this command has no toolbar icon.
        super("^View.Toolbar", null);
    }
    
    protected String getPropertiesString() {
        // Key in the Options group that isSelected writes on Mac with the toolbar's current
        // visibility.
        return "ToolBar";
    }
    
    protected JComponent getToolbar() {
        WorksheetWindow activeWorksheet = MapleApp.getInstance().getActiveWorksheet();
        JToolBar statusBar = null;
        if (activeWorksheet != null) {
            // Stays null when no worksheet is active, which isSelected treats as unselected on
            // Mac.
            statusBar = activeWorksheet.getToolBar();
        }
        
        return statusBar;
    }
    
    protected boolean isToolbarVisible() {
        return MapleApp.getInstance().isToolBarVisible();
    }
    
    /**
     * Toggles the visibility of the main tool bar.
     * 
     * @param event - The action that triggered this method. 
     */
    public void doCommand(ActionEvent event) {
        // The toggle goes through MapleApp, not through the bar returned by getToolbar.
        MapleApp.getInstance().toggleToolBarVisible();
    }

}
