package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpUtil;

import java.awt.event.ActionEvent;

/**
 * A command for toggling the display for Help worksheet examples
 */
public class WmiHelp2DToggleCommand extends WmiWorksheetHelpWindowCommand {

    private static final long serialVersionUID = -3013609673633008544L;
    
	// The name of the command as known to the application command dispatcher and the command
	// registry in the initialization file.
    public static final String COMMAND_NAME = "HelpView.2DToggle";

    /**
     * Creates an instance of <code>WmiHelp2DToggleCommand</code>
     */
    public WmiHelp2DToggleCommand() {
        super(COMMAND_NAME);
        
        WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);
    }
    
    /**
	 * Gets the type of the action.
	 * @return the kind of this action
	 */ 
    public int getType() {
    	return 1;
    }
    
    public boolean isSelected() {
    	// When no properties object exists the command reports itself as selected. Otherwise the
    	// value comes from the Help/Help2D property.
    	boolean result = true;
    	WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
    	
        if (properties != null) {
            result = properties.getPropertyAsBoolean("Help", "Help2D", false, true);
        }
        
        return result;
    }
    
    public boolean isSelected(WmiMathDocumentView context) {
    	return isSelected();
    }
    
    /**
     * Enables the command
     */
    public boolean isEnabled(WmiView context) {
        return true;
    }

    /**
     * Toggles the "help output" property
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	// The current state is read before writing, so the stored value becomes its inverse. With
    	// no properties object nothing changes, and open windows are left alone.
    	boolean						prevToggle = isSelected();
    	WmiWorksheetProperties		properties = WmiWorksheet.getInstance().getProperties();
    	
        if (properties != null) {
            boolean toggle = !prevToggle;
            properties.setProperty("Help", "Help2D", toggle?"true":"false", true);
            // Give every open help window a chance to reformat the open examples 
            for (WmiWorksheetWindow next : WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList()) {
                if (next instanceof WmiHelpFrameWindow) {
                	WmiHelpFrameWindow win = (WmiHelpFrameWindow) next;
                	WmiDatabaseWorksheetView view = win.getHelpViewPanel().getWorksheetView();
                    
                    // toggle the display of examples in this window
                    if (toggle) {
                    	
                		// Conversion to 2D is done only while holding the model write lock. If the
                		// lock is not obtained, this window's examples stay as they are.
                		if (WmiModelLock.writeLock(view.getModel(), false)) {
                            try {
                            	WmiHelpUtil.examplesTo2D(null, view);
                            }
                            finally {
                                // Released in finally so that a failing conversion cannot leave
                                // the model locked.
                                WmiModelLock.writeUnlock(view.getModel());
                            }
                        }
                    }
                    else {
                    	// The 1D conversion is handed the whole window, and no lock is taken here.
                    	WmiHelpUtil.examplesTo1D((WmiHelpFrameWindow) next);
                    }
                }
            }
        }
    }
}
