/*
 * Configures the inherited stroke drawing tool with a highlighter undo key and canvas layer.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.pen.controller.PenDrawingContext;

@Deprecated
public class PenHiliteTool extends PenStrokeDrawingTool {

    public PenHiliteTool(PenDrawingContext drawingContext) {
        super(drawingContext);
    }

    protected String getUndoKey() {
        return "Highlighter_edit";
    }

    /**
     * The eraser also searches layer 1 for strokes.
     */
    protected int getPenCanvasLayer() {
        return 1;
    }

}
