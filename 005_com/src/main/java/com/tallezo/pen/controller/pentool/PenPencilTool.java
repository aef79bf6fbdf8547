/*
 * Configures the inherited stroke drawing tool with a pencil undo key and canvas layer.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.pen.controller.PenDrawingContext;

public class PenPencilTool extends PenStrokeDrawingTool {

    public PenPencilTool(PenDrawingContext drawingContext) {
        super(drawingContext);
    }

    protected String getUndoKey() {
        return "Pencil_edit";
    }

    /**
     * The eraser searches layer 2 first.
     */
    protected int getPenCanvasLayer() {
        return 2;
    }

}
