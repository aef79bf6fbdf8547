package com.tallezo.pen.view;

import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DGeneralObjectHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DNodeHotspot;

import java.awt.geom.Rectangle2D;

/** 
 * Highlighting support for the vector graphics.  This class simply listens to
 * bounds update notifications to perform the necessary updates to the Pen Stroke view.
 */
public class PenStrokeHighlighter extends G2DGeneralObjectHighlighter {
    
    public PenStrokeHighlighter(G2DMutableView view, G2DCanvasView canvasView) {
	super(view, canvasView);
	
    }
    
    /**
     * The superclass handles the update first. The new bounds are then passed to the stroke view
     * as pending. The cast throws if the highlighted view is not a PenStrokeView.
     */
    protected void handleBoundsUpdate(Rectangle2D oldBounds, 
            Rectangle2D newBounds, int updateType) {
        
        super.handleBoundsUpdate(oldBounds, newBounds, updateType);
        
        // Propagate the update results to the underlying data view.
        PenStrokeView strokeView = (PenStrokeView)this.getView();
        strokeView.setPendingBounds(newBounds);
    }
    
    /**
     * Provides no node hotspots for stroke views.
     *
     * @return always null.
     */
    protected G2DNodeHotspot[] updateNodeHotspots(G2DMutableView view, 
        GfxMutableArray gfxArray, G2DNodeHotspot[] holder) {

        // We don't provide node handling capabilities.
        return null;
    }
}
