package com.tallezo.pen.controller.format;

import com.tallezo.pen.controller.PenCommand;

/**
 * Base for Format commands, which all share one resource bundle.
 */
public abstract class PenFormatCommand extends PenCommand {

    public PenFormatCommand(String name) {
        super(name);
    }

    /**
     * Returns the resource bundle used by the Format commands.
     */
    protected String getLabel() {
        // Must stay equal to the bundle that FormatCommandGroup builds its menu from.
        return "com.tallezo.pen.controller.format.resources.Format";
    }
}
