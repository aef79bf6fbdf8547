/*
 * Base class for pen tools. It holds the stroke currently being drawn, the drag precision
 * threshold the stroke tools test against, numeric tool ids and a key listener. It also names the
 * resource bundle location used to map strings such as undo keys.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.event.KeyListener;

public abstract class PenTool extends G2DDrawingTool
{

    public static final int DRAWING_PRECISION = 1;
    /**
     * Precomputed square so drag distances can be compared as squared values; with precision 1 it
     * is 1.
     */
    protected static final int DRAWING_PRECISION_SQ = DRAWING_PRECISION * DRAWING_PRECISION;

    public static final int PENCIL_TOOL = 0;
    public static final int HILITER_TOOL = 1;
    public static final int ERASER_TOOL = 2;
    public static final int SELECTION_TOOL = 3;

    private PenToolKeyListener keyListener = new PenToolKeyListener();

    /**
     * Non-null only between a stroke's press and its release.
     */
    protected PenStrokeModel activeStroke = null;

    protected PenTool(G2DDrawingContext drawingContext)
    {
        super(drawingContext);
    }


    public KeyListener getKeyListener()
    {
        return this.keyListener;
    }


    /**
     * Does nothing by default; stroke tools override it to commit an unfinished stroke.
     */
    public void notifyToolLostFocus() throws WmiNoWriteAccessException
    {

    }


    protected String getResourceLocation()
    {
        return "com/tallezo/pen/controller/pentool/resources/PenTool";
    }

    /**
     * Adds no behaviour to the default key listener.
     */
    protected class PenToolKeyListener extends WmiDefaultKeyListener
    {

    }

}
