package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.controller.pentool.PenEraserTool;

/**
 * Tool context of pen documents: the drawing tools, and the eraser's settings that the eraser
 * tool and the eraser options panel share.
 */
public class PenToolContext extends G2DToolContext {

    // The side of the square the eraser covers, in points.
    private int eraserSize = PenEraserTool.DEFAULT_ERASER_SIZE;

    // PenEraserTool.STROKE_ERASER_MODE or PenEraserTool.BLOCK_ERASER_MODE
    private int eraserMode = PenEraserTool.STROKE_ERASER_MODE;

    public PenToolContext(WmiMathDocumentView docView) {
        super(docView);
    }

    public int getEraserSize() {
        return this.eraserSize;
    }

    /**
     * Sets the eraser size. The eraser's cursor, which shows the size, is made again on its next
     * use.
     */
    public void setEraserSize(int eraserSize) {
        if (this.eraserSize != eraserSize) {
            this.eraserSize = eraserSize;
            this.resetEraserCursor();
        }
    }

    public int getEraserMode() {
        return this.eraserMode;
    }

    /**
     * Sets the eraser mode. The eraser's cursor, whose colour shows the mode, is made again on its
     * next use.
     */
    public void setEraserMode(int eraserMode) {
        if (this.eraserMode != eraserMode) {
            this.eraserMode = eraserMode;
            this.resetEraserCursor();
        }
    }

    private void resetEraserCursor() {
        for (int i = 0; i < this.getToolCount(); i++) {
            WmiController tool = this.getTool(i);
            if (tool instanceof PenEraserTool) {
                ((G2DDrawingTool)tool).setCursor(null);
            }
        }
    }
}
