package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.plot.PlotContextValueListener;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.worksheet.components.WmiContextToolBar;

/**
 * Base for plot toolbars; it tracks the canvas it last resynced with, and subclasses supply the
 * transform-mode commands.
 */
public abstract class PlotContextToolBar extends WmiContextToolBar implements PlotContextValueListener
{
    private static final long serialVersionUID = -3469007777957823361L;

    /**
     * This is the context-sensitive identifier that needs to be associated
     * with the scaling buttons.
     */
    protected static final String MODE_SCALE = "Plot.Transform.MODE_SCALE";

    /**
     * This is the context-sensitive identifier that needs to be associated
     * with the scale-zoom-in buttons.
     */
    protected static final String MODE_SCALE_ZOOM_IN = "Plot.Transform.MODE_SCALE_ZOOM_IN";

    /**
     * This is the context-sensitive identifier that needs to be associated
     * with the scale-zoom-out buttons.
     */
    protected static final String MODE_SCALE_ZOOM_OUT = "Plot.Transform.MODE_SCALE_ZOOM_OUT";

    /**
     * This is the PlotCanvasView with which we most recently succesfully
     * resynced.
     */
    protected PlotCanvasView currentPlotCanvas = null;

    public PlotContextToolBar()
    {
        super();
    }

    /**
     * Add the specified command identifiers to the toolbar.
     *
     * @param commands an array of identifiers representing the commands
     *                 that will appear on the toolbar.
     */
    protected void addCommands(String[] commands)
    {
        // commands must not be null; the identifiers are added in array order.
        for (int index = 0; index < commands.length; ++index) {
            String command = commands[index];
            this.addButtonTool(command);
        }
    }

    /**
     * Returns the transform-mode identifiers for this toolbar, in the order their buttons should
     * appear.
     */
    protected abstract String[] getTransformCommands();

    /**
     * Hook that decides whether a separator follows a tool group; subclasses return false to
     * suppress it.
     */
    protected boolean addSpace()
    {
        return true;
    }

    public PlotCanvasView getCurrentPlotCanvas()
    {
        return this.currentPlotCanvas;
    }

    /**
     * This constructor passes no document view; the three-argument constructor takes one.
     */
    @Deprecated
    public PlotContextToolBar(int iconsize, boolean setsToTransparent)
    {
        super(iconsize, setsToTransparent);
    }


    public PlotContextToolBar(int iconsize, boolean setsToTransparent, WmiMathDocumentView view)
    {
        super(iconsize, setsToTransparent, view);
    }

}
