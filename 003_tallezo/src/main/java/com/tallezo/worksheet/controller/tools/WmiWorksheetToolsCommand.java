package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * This is the abstract command class that provides some specialized
 * methods for commands in the tools menu.  
 * 
 */
public abstract class WmiWorksheetToolsCommand extends WmiCommand {

    /**
     * Construct a new command object with the specified name.
     * 
     * @param name The command name.
     */
    public WmiWorksheetToolsCommand(String name) {
        super(name);
    }
    
    /**
     * Override the abstract class method to provide the resource bundle
     * for the tools menu.
     */
    protected String getResourceBundle() {
        // Shared bundle name for tools menu commands. Subclasses may override it.
        return "com.tallezo.worksheet.controller.tools.resources.Tools";
    }

}
