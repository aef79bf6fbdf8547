package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerBase;
import com.tallezo.worksheet.connection.WorksheetListener;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * This is responsible for starting up the help window at the start of the first
 * worksheet session. It schedules a task to load the help window once the
 * current worksheet becomes active.
 * 
 * This class is a singleton and can be accessed directly.
 *  
 */
public class HelpWorksheetManager extends WorksheetManagerBase implements WorksheetListener {

    private static HelpWorksheetManager instance;

    private static boolean initialized = false;;

    private static WmiWorksheetModel currentWorksheet;

    private HelpWorksheetManager() {
        super();
    }

    /**
     * Private: the instance is created lazily and used only as the listener registered on the
     * startup model.
     */
    private static HelpWorksheetManager getInstance() {
        if (instance == null) {
            instance = new HelpWorksheetManager();
        }
        return instance;
    }

    protected void initialize() {
    	//This class doesn't actually initialize the database. It waits for an active model
    	//instead.
		currentWorksheet = WorksheetApplication.getInstance().getStartupModel();
		currentWorksheet.getWorksheetListeners().addListener(getInstance());
    	
    }

    public void onOpen(WmiWorksheetModel model) {
    }

    public void onActivate(WmiWorksheetModel model) {
    	// The help window is opened before the base initialization runs.
    	HelpWorksheetManager2.getInstance().openHelpWindow(null, "worksheet,help,MapleResources", false, 0, true, null, false);
    	super.initialize();
    	initialized = true;
        // Deregistering makes this a one-time action on the first activation.
        model.getWorksheetListeners().removeListener(this);
    }

    public void onClose(WmiWorksheetModel model) {
    }

    /**
     * Gets a value indicating whether this worksheet manager is loaded
     * and initialized.
     * @return
     */
    public static boolean isInitialized() {
    	return initialized;
    }
    
    /**
     * Gets the worksheet this manager waits on to become active.
     * @return The worksheet stored at initialization, or <code>null</code> if the
     * {@link HelpWorksheetManager} is not initialized yet.
     * 
     */
    public static WmiWorksheetModel getCurrentWorksheet() {
    	return currentWorksheet;
    }
}
