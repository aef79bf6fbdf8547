package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.controller.plot.PlotContextValueListener;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/*
 * Interface for the views used to represent the canvas components of a Plot.
 *
 */
public interface PlotCanvasView extends PlotView, WmiCompositeView
{
    /**
     * Returns the view at the given index; tickmarks use PlotAttributeSet.VIEWNUMBER_KEY values as
     * this index.
     */
    public PlotViewView getView(int index);

    /**
     * closenessFactor is the tolerance for how near the point must be to count as a hit.
     */
    public PlotView findObjectForSelection(Point2D point, float closenessFactor);

    public boolean hasRolloverView();

    public void drawRolloverView(Graphics2D graphics2d, WmiRenderContext renderContext);
    
    public void addContextValueListener(PlotContextValueListener contextValueListener);

    /**
     * Bounds of the given view's plotted range in pixels.
     */
    public Rectangle2D getPixelRangeBounds(int viewIndex);
    
    /**
     * Returns true if the given mouseMode is one of the rubber band modes (singular or combination
     * of them).
     * 
     * @param mouseMode
     * @return true if the mouse mode is a rubber band zoom mode
     */
    public boolean isRubberBandZoom(PlotMainModel.MouseMode mouseMode);
    
    /**
     * Given a rectangle selection (or click) on a 3D plot, zoom into (or out of)
     * the plot.
     * 
     * @param point The center point of the plot.
     * @param zoomIn If true, then zoom in, otherwise, zoom out.
     */
    public void zoomCanvas(Point point, boolean zoomIn) throws WmiNoReadAccessException, WmiNoWriteAccessException;
     
    /**
     * Scales the view around target point by the given direction (positive or negative scroll)
     * @param point
     * @param shiftDown
     * @param direction 
     */
    public void scaleCanvasByMouse(Point2D point, boolean shiftDown, String direction) throws WmiNoReadAccessException,
    WmiNoWriteAccessException;
    
    /**
     * Translates the view slightly 
     * @param point
     * @param shiftDown
     * @param direction 
     */
    public void translateCanvasByMouse(Point2D point, boolean shiftDown, String direction) throws WmiNoReadAccessException,
    WmiNoWriteAccessException;
    
    /**
     * Rotates the view, specifies a start and end coord. Needed when dealing with mouse based auto rotate
     * @param startCoordinate
     * @param endCoordinate
     */
    public void rotateCanvasByMouse(Point2D startCoordinate, Point2D endCoordinate, boolean keyboardshortcutmodifier, String direction) throws WmiNoReadAccessException,
    WmiNoWriteAccessException;
    
    /**
     * Find an editable text view (which could be contained deep inside a view) within the current view.
     *
     * @param mouseStart the starting location of the text
     * @return the editable text view - null if there is none present
     */ 
    public G2DDrawingContainerView findEditableTextView(Point mouseStart);
    
    /**
     * Returns true if the view found under the current mouse is editable and selectable, false otherwise.
     * @return true if the view under the mouse is editable and selectable
     */
    public boolean updateCursor();
    
    /**
     * Reports the plot value under the mouse to listeners registered with addContextValueListener.
     */
    public void firePointProbeEvent(MouseEvent mouseEvent);
}
