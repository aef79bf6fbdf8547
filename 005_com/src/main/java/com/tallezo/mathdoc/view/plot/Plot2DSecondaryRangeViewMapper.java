package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;

import java.awt.geom.Rectangle2D;

/**
 * Range view mapper for secondary views in stacked canvases. The pixel
 * extents are taken from the primary view.
 */
public class Plot2DSecondaryRangeViewMapper extends Plot2DRangeViewMapper {
	
	/**
	 * Constructor. Instantiate this mapper for the given Plot2DViewView. 
	 */
	
	public Plot2DSecondaryRangeViewMapper(Plot2DViewView parentView) {
		super(parentView);
	}
	
    /**
     * Return the pixel range for this view.
     * 
     * @return the pixel range for this view.
     */
	@Override
	public float[] getPixelExtents() {
		
        // The cast requires the parent to be a Plot2DSecondaryViewView; any other view type fails
        // here.
        Plot2DSecondaryViewView thisView = (Plot2DSecondaryViewView)
        getParentView();
        
        if (thisView == null) {
            throw new IllegalPlotStructureException
            ("RangeViewMapper does not have a ViewView set."); //$NON-NLS-1$
        }

        // Retrieve the pixel extent of this view from the canvas
        PlotCanvasView canvasView = thisView.findCanvasView();
        if (canvasView == null) {
            throw new IllegalPlotStructureException
            ("ViewView does not have a canvas ancestor."); //$NON-NLS-1$
        }
        
       
        // Now use the origin of the "driving" view. IMPORTANT!!!
        Plot2DViewView primaryView = (Plot2DViewView)canvasView.
        getView(thisView.getPrimaryViewNumber());
        if (primaryView == null) {
            throw new IllegalPlotStructureException
            ("Cannot find a view numbered " +  thisView.getPrimaryViewNumber()); //$NON-NLS-1$
        }
        // The secondary view takes its pixel bounds from the primary view, so both share the same
        // horizontal placement.
        Rectangle2D primaryViewBounds = primaryView.getPixelRangeBounds();

        // The order is min X, max X, then max Y before min Y, so Y is stored reversed relative to
        // X.
        float extents[] = new float[4];
        extents[0] = (float) primaryViewBounds.getMinX();
        extents[1] = (float) primaryViewBounds.getMaxX();
        extents[2] = (float) primaryViewBounds.getMaxY(); 
        extents[3] = (float) primaryViewBounds.getMinY(); 
        
        return extents;
	}

}
