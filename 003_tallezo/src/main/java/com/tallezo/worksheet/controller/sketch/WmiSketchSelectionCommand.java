package com.tallezo.worksheet.controller.sketch;

import com.tallezo.pen.controller.tool.PenToolSelectionCommand;

/**
 * This command registers the selection tool for sketch. It overrides the
 * getResourceName method so that the Sketch resource bundle is used.
 */
public class WmiSketchSelectionCommand extends PenToolSelectionCommand.SelectionTool {
    /**
     * Same bundle as WmiSketchCommand, so the selection tool's labels come from the Sketch table.
     */
    protected String getResourceName() {
        return "com.tallezo.worksheet.controller.sketch.resources.Sketch";
    }
}
