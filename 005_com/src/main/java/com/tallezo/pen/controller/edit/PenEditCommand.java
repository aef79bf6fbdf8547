/*
 * Base for pen Edit commands: passes the command name to PenCommand and sends resource lookups to
 * the shared Edit resource path.
 */
package com.tallezo.pen.controller.edit;

import com.tallezo.pen.controller.PenCommand;

public abstract class PenEditCommand extends PenCommand {

    public static final String RESOURCES = "com.tallezo.pen.controller.edit.resources.Edit";

    public PenEditCommand(String name) {
        super(name);
    }

    protected String getResourcePath() {
        return RESOURCES;
    }
    
}
