package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Collection;

/**
 * Abstract base class for various Plot-related views.
 */
abstract public class AbstractPlotView extends WmiArrayCompositeView implements PlotView
{

    protected final float MIN_NEAREST_ATOM_DISTANCE = 10;

    /**
     * Filled by setRenderState and applied to the Graphics on every draw.
     */
    protected PlotGraphicsState renderState = new PlotGraphicsState();
    
    /**
     * Translates thicknesses 0 and 1 to 1 and 1.5; other thicknesses are returned unchanged.
     */
    protected final float translateLineThickness(float thickness){
        // Negative and fractional values pass through unchanged, e.g. 0.5 stays 0.5.
        float thicknessRetVal;
        if (thickness == 0){
            thicknessRetVal = 1;
        } else if (thickness == 1){
            thicknessRetVal = 1.5f;
        } else {
            thicknessRetVal = thickness; 
        }
        return thicknessRetVal;
    }
    
    /**
     * Constructor with default parent
     * 
     * @param model
     * @param documentView
     */
    public AbstractPlotView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }
    
    /**
     * Constructor with parent
     * 
     * @param model
     * @param documentView
     * @param parentView
     */
    public AbstractPlotView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(model, documentView, parentView);
    }

   
    /**
     * Default collects the candidates of all plot children.
     * Override for more complex behaviour (e.g selected line).
     */
    public void collectNearestComponentCandidates(Collection<PlotView.NearestCandidate> candidates, Point2D point, float baseDistanceMetric) {
        // Every PlotView child gets the same point and base metric; other children add no
        // candidates.
        for (int i=0; i<getChildCount(); i++) {
            WmiView child = getChild(i);
            if (child instanceof PlotView) {
                //Composite views often include sub objects that affect rolover metrics.
                ((PlotView)child).collectNearestComponentCandidates(candidates, point, baseDistanceMetric);
            }
        }
    }
    
    
    
    /**
     * With a cloned Graphics, the copy is disposed and the caller's object is left as it was.
     * Otherwise renderState must undo its own changes on the shared object.
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle r) {
        Graphics2D g2 = (Graphics2D)g;
        
        // See if the render context wants to clone the Graphics object
        // for this view.
        if (rc.cloneGCForClip()) {
            g2 = (Graphics2D)g2.create();
        }
        
        // The state is applied before doDraw so subclasses draw with it already set.
        renderState.setGraphics(g2);

        doDraw(g2, rc, r);
        
        // This must give the same answer as the earlier call, so a copy is disposed only if one
        // was created.
        if (rc.cloneGCForClip()) {
            g2.dispose();
        }
        else {
            renderState.restoreGraphics(g2);
        }
    }


    abstract protected void doDraw(Graphics2D gc, WmiRenderContext rc, Rectangle clip);


    public void drawHighlight(Graphics2D g2, WmiRenderContext rc) {
    }
    
    /**
     * Needs read access to the model; throws WmiNoReadAccessException without it.
     */
    protected void setRenderState() throws WmiNoReadAccessException {
        PlotAttributeSet attrs = (PlotAttributeSet)getModel().getAttributesForRead();
        renderState.setupState(attrs);

        // Plot style 4 is drawn with a plain default stroke.
        int plotStyle = renderState.getPlotstyle();
        if (plotStyle == 4) {
            renderState.overrideStroke(new BasicStroke());
        }
        
        // If a Plot2DViewView is present and a non-inherited ShadingScheme attribute has
        // been set, override the paint with the view's shader for the given value.
        if (!attrs.isInherited(GfxAttributeKeys.SHADINGSCHEME_KEY)) {
            
            // The paint is overridden only when a Plot2DViewView exists for this view number and
            // returns a shader. Otherwise the paint from the attributes is kept.
            int shadingScheme = attrs.getShadingscheme();
            PlotViewView plotView = null;
            PlotMainView plotMainView = findPlotView();
            if (plotMainView != null) {
                PlotCanvasView plotCanvasView = plotMainView.getPlotCanvas();
                if (plotCanvasView != null) {
                    int viewNumber = attrs.getViewNumber();
                    plotView = plotCanvasView.getView(viewNumber);
                }
            }
            if (plotView instanceof Plot2DViewView) {
                Paint pointsShader = ((Plot2DViewView)plotView).getColorShader(shadingScheme);
                if (pointsShader != null) {
                    renderState.overridePaint(pointsShader);
                }
            }
        }
    }

    public void preLayoutCalculations() throws WmiNoReadAccessException {
        // Subclasses typically override this method.
        // The base implementation does nothing.
    }

    /**
     * Returns the closest ancestor view with the 2D plot tag.
     */
    public PlotMainView findPlotView() {
        // Returns null when there is no PLOT_2D ancestor; a match must be a PlotMainView.
        return (PlotMainView)((WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D))));
    }

    public void drawRollover(Graphics2D g2, WmiRenderContext rc) {

    }


    /**
     * Used for selecting component and inserting position marker at the same time.
     */
    public void setPositionMarker(int offset) {
        // A selectable view must have a PLOT_2D ancestor, since findPlotView() is dereferenced
        // here.
        if (isSelectable()) {
            getDocumentView().setSelection(new PlotSelection(this));
            findPlotView().setPositionMarker(offset);
        }
    }

    /**
     * Returns a string representation of this object.
     */
    public String toString() {
        return getModel().getTag() + "[x=" + x + ", y=" + y + ", w=" + width + ", h=" + height + "]";
    }
    

   protected WmiPositionedView getNearestChildView(Point point, int distance) {
      return null;
   }
   
   public WmiPositionedView getNearestChildView(Point point){
      return null;
   }
      
   public boolean isNavagableView() {
       return false;
   }
   
   public WmiPositionedView getViewForNavigation(int direction, Point pt) {
       return null;
   }
   
   /**
    * Returns the closest ancestor view that looks like a PlotCanvasView,
    * or null if there is no such ancestor.
    */
   public PlotCanvasView findCanvasView() {
       // Matches 2D, stacked 2D and 3D canvases.
       return (PlotCanvasView)WmiViewSearcher.findFirstAncestor(this, 
               WmiViewSearcher.matchAnyModelTag(CANVAS_TAGS));
   }
   
   
   private static final WmiModelTag [] CANVAS_TAGS = {
      PlotModelTag.PLOT_2D_CANVAS,
      PlotModelTag.PLOT_2D_STACKED_CANVAS,
      PlotModelTag.PLOT_3D_CANVAS
   };


   /**
    * Returns the PlotCanvasView found through the
    * plotView's ancestor list, or if that fails then through the
    * plotView's PlotMainView.
    * Returns null if no view is found.  
    */
   public static PlotCanvasView getCanvasView(PlotView plotView) {
        // A null plotView returns null.
        PlotCanvasView canvasView = null;
        if (plotView != null) {
           canvasView = plotView.findCanvasView();
           if (canvasView == null) {
              PlotMainView mainView = plotView.findPlotView();
              if (mainView != null) {
                 canvasView = mainView.getPlotCanvas();
              }
           }
        }
        return canvasView;
   }
}
