package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A stacked canvas view.
 * <p>
 * The 2D views are stacked vertically and share the same horizontal
 * pixel extents.
 */
public class Plot2DStackedCanvasView extends Plot2DCanvasView {
    
    /**
     * The number of pixels to leave between stacked views.
     */
    private static final int offset = 2;

    /**
     * Instantiate a new Stacked Canvas view on the given document view.
     * 
     * @param model            
     *          the model for this view.
     * @param docView     
     *          the document view for this view.
     */
    public Plot2DStackedCanvasView(WmiModel model, WmiMathDocumentView docView) {

        super(model, docView);
        
    }
    
    /**
     * Instantiate a new Stacked Canvas view on the given document and parent view.
     * 
     * @param model            
     *          the model for this view.
     * @param docView     
     *          the document view for this view.
     * @param parent
     *          the parent of this view.
     */
    public Plot2DStackedCanvasView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {

        super(model, docView, parent);
    }

    
    @Override
    protected void adjustViewMappings() throws WmiNoReadAccessException {
        // While mappings are locked, the layout is left untouched.
        if (lockViewMappings) {
            return;
        }
        
        List children = new ArrayList();
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child instanceof Plot2DViewView) {
                children.add(child);
            }
        }
        
        int count = children.size();
        float graphHeight;

        // This is a provisional height with count + 1 gaps, used only to lay out the last view
        // once so its X-axis tick marks can be measured. For example, height 400 with 3 views
        // gives (400 - 8) / 3, about 130.7.
        graphHeight = (float) (height - ((count + 1) * offset)) / count;
        Plot2DViewView bottomView = (Plot2DViewView) children.get(count - 1);
        
        bottomView.setPixelExtents(0, width, 0, graphHeight);
        
        //Layout the bottom view.
        List data = new ArrayList();
        bottomView.getMappingAdjustmentData(data);
        bottomView.adjustPixelExtents(data);
        bottomView.layoutView();
        
        // The union of the tick mark bounds gives the height the last view's axis labels need.
        List tickmarks = WmiViewSearcher.collectDescendants(((Plot2DAxisView)bottomView.getAxisView(GfxDimension.X_DIMENSION)),
                WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D_TICKMARK));
        Rectangle2D bottomTickmarks = null;
        for (Iterator i = tickmarks.iterator(); i.hasNext();) {
            Plot2DTickmarkView tickView = (Plot2DTickmarkView)i.next();
            Rectangle2D bounds = tickView.getAbsoluteViewBounds();
            if (bottomTickmarks == null) {
                bottomTickmarks = bounds;
            } else {
                Rectangle2D.union(bounds, bottomTickmarks, bottomTickmarks);
            }
        }
        float bottomHeight = 0;
        if (bottomTickmarks != null) {
            bottomHeight = (float)bottomTickmarks.getHeight();
        }
        // The rest of the height is split evenly with count - 1 gaps. For example, height 400,
        // tick height 20 and 3 views give (400 - 20 - 4) / 3, about 125.3.
        float stackedViewHeight = (height - bottomHeight - ((count - 1) * offset)) / count;
        
        float maxXLeftExtent = Float.MIN_VALUE;
        float minXRightExtent = Float.MAX_VALUE;
        float topY = height;
        // The last view also receives the tick mark height on top of its share.
        float bottomY = topY - stackedViewHeight - bottomHeight;
        
        // Views are placed from the last child to the first, each starting offset below the
        // previous one's lower edge.
        for (int i = count -1; i >= 0; i--) {
            Plot2DViewView view = (Plot2DViewView) children.get(i);
            
            // Layout the view
            view.setWidth(width);
            view.setHeight((int) (topY - bottomY));
            view.invalidate(1);
            view.setPixelExtents(0, width, bottomY, topY);
            
            // Adjust the axis as needed
            view.getMappingAdjustmentData(data);
            view.adjustPixelExtents(data);
            // Cleared so the next view's adjustment does not see this view's entries.
            data.clear();
            
            //record the maximum and minimum offsets of the x-axis
            Rectangle2D bounds = view.getPixelRangeBounds();
            // Keeps the largest left edge and smallest right edge, the horizontal range every view
            // can share.
            maxXLeftExtent = Math.max(maxXLeftExtent, (float)bounds.getMinX());
            minXRightExtent = Math.min(minXRightExtent, (float)bounds.getMaxX());
            
            //get ready for next cycle            
            topY = bottomY - offset;
            bottomY = topY - stackedViewHeight;
        }

        // Stored as offsets from the canvas edges, e.g. a right edge at 380 in width 400 gives 20.
        forcedLeftOffset = Math.round(maxXLeftExtent);
        forcedRightOffset = Math.round(width - minXRightExtent);
        
        // The second pass gives every view the shared X range and keeps its own Y range. The cast
        // requires the pixel bounds to be a Rectangle2D.Float.
        for (int i = count - 1; i >= 0; i--) {
            Plot2DViewView view = (Plot2DViewView) children.get(i);
            Rectangle2D.Float extents = view.getPixelRangeBounds();
            view.setPixelExtents(maxXLeftExtent, minXRightExtent, extents.y, extents.y + extents.height);
        }
    }

}
