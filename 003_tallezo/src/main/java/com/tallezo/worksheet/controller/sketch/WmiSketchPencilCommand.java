package com.tallezo.worksheet.controller.sketch;

import com.tallezo.pen.controller.tool.PenToolSelectionCommand;

/**
 * This command registers the pencil tool for sketch. It overrides the
 * getResourceName method so that the Sketch resource bundle is used.
 */
public class WmiSketchPencilCommand extends PenToolSelectionCommand.PencilTool {
    /**
     * Same bundle as WmiSketchCommand, so the pencil's labels come from the Sketch table.
     */
    protected String getResourceName() {
        return "com.tallezo.worksheet.controller.sketch.resources.Sketch";
    }
}
