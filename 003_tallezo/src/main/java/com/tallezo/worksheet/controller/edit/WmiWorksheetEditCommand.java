package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * Base edit command. This serves to direct the command
 * to the appropriate resources.
 * 
 */
public abstract class WmiWorksheetEditCommand extends WmiCommand {
    /**
     * Constructor that sets the name of the command.
     * 
     * @param key
     *            The name of the command.
     */
    public WmiWorksheetEditCommand(String key) {
        super(key);
    }

    /**
	 * Returns the location of the resources that holds this command's strings.
	 * 
	 * @return the base name of the resource bundle.
	 */
	protected String getResourceName() {
    	// Every subclass shares this bundle for its strings. WmiEditRestartKernel passes the same
    	// base name to its prompt dialog.
    	return "com.tallezo.worksheet.controller.edit.resources.Edit";
    }
   
}
