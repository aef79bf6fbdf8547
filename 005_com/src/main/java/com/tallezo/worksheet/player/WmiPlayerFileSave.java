package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSave;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * This class is responsible for saving a Player Window to file
 */
public class WmiPlayerFileSave extends WmiWorksheetFileSave
{
    private static final long serialVersionUID = 0L;

    private static boolean isSaving = false;
    
    /**
     * COMMAND_NAME is the unique identifier by which this command can be executed.
     */
    public static final String COMMAND_NAME = "PlayerFile.Save";

    /**
     * OPEN_RESOURCES is the string which refers to the collection of
     * resources mapping the given command. This, of course, is just the
     * string - not the collection itself.
     */
    protected static final String OPEN_RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";

    /**
     * Creates a WmiPlayerFileSave command object
     *
     * @param commandName The name of the command
     */
    protected WmiPlayerFileSave(String commandName)
    {
        super(commandName);
        WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);
    }
    
    /**
     * Creates a WmiPlayerFileSave command object
     */
    public WmiPlayerFileSave()
    {
        this(COMMAND_NAME);
    }
    
    protected boolean saveFile(WmiWorksheetView view)
    {
    	if(!WmiPlayerFileSaveAs.saveAllowed(view)) {
    		return false;
    	}
    	return super.saveFile(view);
    }
    
    /**
     * Allows access to the resource path for this command.
     *
     * @return The resource path for this command.
     */
    protected String getResourcePath()
    {
        return OPEN_RESOURCES;
    }
    
    
    protected void doTheSave(WmiWorksheetView view) {
    	if(!WmiPlayerFileSaveAs.saveAllowed(view)) {
    		return;
    	}
    	super.doTheSave(view);
    }



    /**
     * Performs the save, if saving is allowed for the given view.
     * 
     * @param view
     *            The WmiView that is to be saved
     */
    public void saveFromView(WmiView view)
    {
    	if(WmiPlayerFileSaveAs.saveAllowed(view)) {
    		super.saveFromView(view);
    	}
    }
    
    /**
     * Returns whether the save command is enabled for the given view.
     * 
     * @param view the view to check.
     * @return true if the command is enabled for the given view.
     */
    public boolean isEnabled(WmiView view)
    {
        return WmiPlayerFileSaveAs.saveAllowed(view);
    }
    
    public static synchronized boolean isSaving(){
    	return isSaving;
    }
}
