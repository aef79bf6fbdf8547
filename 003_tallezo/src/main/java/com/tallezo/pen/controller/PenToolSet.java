/*
 * Tool context that also stores the pen stroke width and eraser width, which start at 12 and 2.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

public class PenToolSet extends G2DToolContext
{
    private int strokeWidth = 12;
    private int eraserWidth = 2;

    public PenToolSet(WmiMathDocumentView owner)
    {
        super(owner);
    }

    public int getStrokeWidth()
    {
        return this.strokeWidth;
    }

    public void setStrokeWidth(int w)
    {
        this.strokeWidth = w;
        // Changing the stroke width also makes the tool at index 2 the current tool.
        this.setCurrentTool(this.getTool(2));
    }

    public int getEraserWidth()
    {
        return this.eraserWidth;
    }

    public void setEraserWidth(int w)
    {
        this.eraserWidth = w;
    }

}
