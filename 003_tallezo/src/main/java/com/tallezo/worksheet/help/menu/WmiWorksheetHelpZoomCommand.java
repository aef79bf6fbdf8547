package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.databaseworksheet.DatabaseZoomController;

import java.awt.event.ActionEvent;

/**
 * Supports the 'zoom' commands in the Database Worksheet's View ->
 * Zoom menu.
 */
public class WmiWorksheetHelpZoomCommand extends WmiWorksheetHelpWindowCommand {

    /**
     * Matches the number in the command key. For example, HelpView.Zoom.Zoom150 uses 150.
     */
    protected int zoomLevel;


    /**
     * Creates a new <code>WmiWorksheetHelpZoomCommand</code>
     * 
     * @param commandKey The command's key.
     * @param zoomLevel The zoom level.
     */
    protected WmiWorksheetHelpZoomCommand(String commandKey, int zoomLevel) {
        super(commandKey);
        this.zoomLevel = zoomLevel;
    }

    /**
     * Invoked when an action is performed.
     * 
     * @param e the event to be processed
     */
    public void performAction(ActionEvent e) {
        DatabaseZoomController zm = null;
        // Without a controller instance the command does nothing.
        if ((zm = DatabaseZoomController.getInstance()) != null) {
            zm.setZoom(zoomLevel);
        }
    }

    /**
     * Determines whether this is the selected command.
     * 
     * @return <code>true</code> if this is the selected command; <br />
     *         <code>false</code> otherwise.
     */
    public boolean isSelected() {
        boolean selected = false;
        DatabaseZoomController zm = null;
        if ((zm = DatabaseZoomController.getInstance()) != null) {
            // Selected only when the controller's zoom equals this level exactly. Without a
            // controller it is never selected.
            selected = zm.getZoom() == this.zoomLevel;
        }
        return selected;
    }

    /**
     * Retrieves the style flag for the command.
     * 
     * @return the style flag for the command
     */
    public int getStyle() {
        return 1;
    }
}
