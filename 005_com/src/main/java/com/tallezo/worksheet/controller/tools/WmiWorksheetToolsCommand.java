/*
 * Abstract base for the tools commands, which points each subclass's resource lookups at the
 * shared Tools resource path.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.WmiCommand;

public abstract class WmiWorksheetToolsCommand extends WmiCommand {
    
    public static final String RESOURCES = "com.tallezo.worksheet.controller.tools.resources.Tools";

    public WmiWorksheetToolsCommand(String name) {
        super(name);
    }

    protected String getResourcePath() {
        return RESOURCES;
    }
}
