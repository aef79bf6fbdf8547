package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView.WmiPlayerWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * This class is responsible for saving a Worksheet to file
 */
public class WmiPlayerFileSaveAs extends WmiWorksheetFileSaveAs
{
    private static final long serialVersionUID = 0L;

    /**
     * COMMAND_NAME is the unique identifier by which this command
     * can be executed.
     */
    public static final String COMMAND_NAME = "PlayerFile.SaveAs";

    /**
     * OPEN_RESOURCES is the string which refers to the collection of
     * resources mapping the given command. This, of course, is just the
     * string - not the collection itself.
     */
    protected static final String OPEN_RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
    
    public static final String TEMP_FILE_EXTENSION = ".sav";
    
    /**
     * Creates a WmiPlayerFileSaveAs command object with the given name 
     *
     * @param commandName The name of the command
     */
    protected WmiPlayerFileSaveAs(String commandName)
    {
        super(commandName);
        WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);
    }
    
    /**
     * Creates a WmiPlayerFileSaveAs command object
     */
    public WmiPlayerFileSaveAs()
    {
        this(COMMAND_NAME);
    }

    protected boolean saveAsFile(WmiWorksheetView view)
    {
    	if(!saveAllowed(view)) {
    		return false;
    	}
        return super.saveAsFile(view);
    }
    
    
    /**
     * Checks whether the document of the given view may be saved. Only Player
     * documents with a known original type other than mwz may be saved.
     *
     * @return true If given view can be saved.
     */
    public static boolean saveAllowed(WmiView view)
    {
    	boolean ret = true;
    	if(view == null || view.getDocumentView() == null) {
    		ret = false;
    	}else {
    		WmiModel model = view.getDocumentView().getModel();
    		if(ret && model instanceof WmiPlayerWorksheetModel) {	
    			WmiPlayerWorksheetModel playerModel = (WmiPlayerWorksheetModel)model;
    			String docType = playerModel.getOriginalDocType();
    			if(docType == null) {
    				ret = false;
    			}else if("mwz".equals(docType)) {
    				// documents originally of type mwz may not be saved
    				ret = false;
    			}
    		}else {
    			ret = false;
    		}
    	}
    	return ret;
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

    /**
     * Returns whether the save-as command is enabled for the given
     * view.
     * 
     * @param view
     *            the view to check.
     * @return true if the command is enabled for the given view.
     */
    public boolean isEnabled(WmiView view)
    {
        return saveAllowed(view);
	}

}
