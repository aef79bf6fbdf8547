/*
 * Abstract base for Tool commands that passes the command key up and reports one shared resource
 * path for every subclass.
 */
package com.tallezo.pen.controller.tool;

import com.tallezo.pen.controller.PenCommand;

public abstract class PenToolCommand extends PenCommand {

    public static final String RESOURCES = "com.tallezo.pen.controller.tool.resources.Tool";

    public PenToolCommand(String key) {
        super(key);
    }


    protected String getResourcePath() {
        return RESOURCES;
    }

}
