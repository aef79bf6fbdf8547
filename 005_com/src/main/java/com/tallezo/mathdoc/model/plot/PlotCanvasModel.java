package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * Root model of a plot scene, and the source of its view models.
 */
public interface PlotCanvasModel extends PlotModel {

    /**
     * Notifies this model that its contents have been changed.
     *
     */
    public void notifyContentsChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Needs read access to the model.
     */
    public int calculateDrawingComplexity() throws WmiNoReadAccessException;

    /**
     * The number of views available is reported by getNumberOfViews.
     */
    public PlotViewModel getView(int pos) throws WmiNoReadAccessException;

    /**
     * Returns the number of view models containing valid view attributes
     * which have descended from this scene.
     */
    public int getNumberOfViews() throws WmiNoReadAccessException;

}
