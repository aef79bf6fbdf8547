package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Base for sketch commands. All of them read their strings from the Sketch bundle and are enabled
 * whenever a view is given.
 */
public abstract class WmiSketchCommand extends WmiCommand {

    /**
     * Creates a new <code>WmiSketchCommand</code> with the specified
     * command identifier.
     *
     * @param id an identifier for the type of <code>WmiSketchCommand</code>
     * to return.
     */
    public WmiSketchCommand(String id) {
        super(id);
    }

    protected String getResourceName() {
        return "com.tallezo.worksheet.controller.sketch.resources.Sketch";
    }

    public boolean isEnabled(WmiView view) {
        // Enabled whenever there is a view to act upon
        return (view != null);
    }
}
