/*
 * Models a 2D view that takes its horizontal axis from another view on the same canvas, the
 * primary view, and keeps only its vertical data of its own. Each X query (extents, log status,
 * calculated flag, axis model) is forwarded to the view at primaryViewNumber in the canvas of the
 * enclosing plot. Y queries read this view's own range and attributes. The setters here act only
 * on the Y interval, so X extents cannot be set through this view.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

import java.util.Iterator;

public class Plot2DSharedXViewModel extends Plot2DViewModel {

    /**
     * Index of the primary view in the canvas; nothing in this class changes it from 0, so the
     * view at index 0 always supplies X.
     */
    private int primaryViewNumber = 0;
    
    /**
     * The superclass constructor runs first, and its range is then replaced, so every range call
     * in this class goes to a Plot2DPrimaryRange that recomputes its centres whenever extents
     * change.
     */
    public Plot2DSharedXViewModel(WmiMathDocumentModel mathDocModel) {
        super(mathDocModel);
        
        // Custom range object for this view: the X interval is shared with the
        // primary view, while the Y interval belongs to this view's own range.
        coordinateRange = new Plot2DPrimaryRange(this);
    }
    
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_SHAREDX_VIEW;
    }
    
    /**
     * Only Y_DIMENSION reaches the superclass; X and Z requests return with no effect and no
     * error, because X is owned by the primary view.
     */
    public void setCoordinateExtents(GfxDimension dim, double min, double max) throws WmiNoWriteAccessException {
        
        if (dim == GfxDimension.Y_DIMENSION) { 
            
            super.setCoordinateExtents(dim, min, max);
        }
    }
    
    public double[] getCoordinateExtents() throws WmiNoReadAccessException {

        // Starts from this view's own array and overwrites slots 0 and 1 (X min and max) with the
        // primary view's values, keeping slots 2 and 3 (Y). Example: own {0, 1, -5, 5} and primary
        // {2, 8, 0, 3} give {2, 8, -5, 5}.
        double[] extents = super.getCoordinateExtents(); 
        PlotViewModel primaryView = findPrimaryView();
        
        // A shared X view with no primary view is treated as a broken plot structure, not as an
        // empty result.
        if (primaryView == null) {
            
            throw new IllegalPlotStructureException("No primary view found for a shared X view.");
        }

        // we set the X extents to equal those of the primary, the Y extents are viewmodel specific
        double[] primaryExtents = primaryView.getCoordinateExtents();
        extents[0] = primaryExtents[0];
        extents[1] = primaryExtents[1];
  
        return extents;
    }

    public PlotAxisModel getAxisModel(GfxDimension axis) throws WmiNoReadAccessException {
        
        PlotAxisModel axisModel = null;

        // Searches this view's subtree depth first for 2D axis models and stops at the first one
        // whose axis is Y; with no axis models at all the result stays null.
        if (axis == GfxDimension.Y_DIMENSION) {
        
            // we return the y axis for this view
            Iterator iter = WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_AXIS)).iterator();
        
            while (iter.hasNext()) {
            
                axisModel = (Plot2DAxisModel) iter.next();
                if (axisModel.getAxis() == axis) {
                
                    break;
                }
            }
            
        } else {
        
            // the X axis model comes from the primary view
            PlotMainModel parentModel = findPlotModel();
            PlotCanvasModel canvasModel = parentModel.getCanvasModel();
            PlotViewModel primaryViewModel = canvasModel.getView(this.primaryViewNumber);
        
            // Any non-Y axis, Z included, takes this branch; unlike the other X lookups, a missing
            // primary view gives null here instead of an exception.
            if (primaryViewModel != null) {
            
                axisModel = primaryViewModel.getAxisModel(axis);
            }
        }
            
        return axisModel;
    }
    
    public boolean isLog(GfxDimension dim) throws WmiNoReadAccessException {

        if (dim == GfxDimension.Z_DIMENSION) {
            
            // we do not deal with Z data
            throw new IllegalArgumentException("Plot2DRange cannot deal with Z_DIMENSION information.");
        }

        boolean logarithmic = false;
        PlotAxisAttributeSet attributes = (PlotAxisAttributeSet) getAttributesForRead();
            
        // X log status belongs wholly to the primary view; this view's own attribute set is
        // consulted only for Y.
        if (dim == GfxDimension.X_DIMENSION) {
        
            PlotViewModel primaryView = findPrimaryView();
            
            if (primaryView == null) {
                
                throw new IllegalPlotStructureException("No primary view found for a shared X view.");
            }
            
            logarithmic = primaryView.isLog(dim);
            
        } else if (dim == GfxDimension.Y_DIMENSION) {
        
            logarithmic = attributes.isYLogAxis();
        }

        return logarithmic;
    }

    /**
     * Same split as isLog: X comes from the primary view, any other dimension from this view's own
     * range.
     */
    public boolean isCoordinateExtentsCalculated(GfxDimension dim) throws WmiNoReadAccessException {
        
        if (dim == GfxDimension.X_DIMENSION) {
        
            PlotViewModel primaryView = findPrimaryView();
            
            if (primaryView == null) {
                
                throw new IllegalPlotStructureException("No primary view found for a shared X view.");
            }

            return primaryView.isCoordinateExtentsCalculated(dim);
            
        } else {
            
            return getCoordinateRange().isCalculated(dim);
        }
    }
    
    public void clearCoordinateExtentsCalculated(GfxDimension dim) throws WmiNoWriteAccessException {
        
        if (dim == GfxDimension.X_DIMENSION) {
        
            // A read access failure while finding the primary view is logged and swallowed, so the
            // X flag may stay set without the caller seeing an error.
            try {
                
                PlotViewModel primaryView = findPrimaryView();
                
                if (primaryView == null) {
                    
                    throw new IllegalPlotStructureException("No primary view found for a shared X view.");
                }
                
                primaryView.clearCoordinateExtentsCalculated(dim);
                
            } catch (WmiNoReadAccessException e) {
                
                WmiErrorLog.log(e);
            }
        
        } else {
            
            // Any non-X flag is cleared on this view's own range, after the view is prepared for
            // an attribute change.
            prepareForAttributeAddition();
            
            try {
                
                getCoordinateRange().clearCalculated(dim);
                
            } catch (WmiNoReadAccessException ex) {
                
                WmiErrorLog.log(ex);
            }
        }
    }
    
    /**
     * Resolves the primary view on each call by going up to the enclosing plot model and asking
     * its canvas for the view at primaryViewNumber; the result can be null, and each caller here
     * checks for that.
     */
    private PlotViewModel findPrimaryView() throws WmiNoReadAccessException {
        
        PlotMainModel parentModel = findPlotModel();
        PlotCanvasModel canvasModel = parentModel.getCanvasModel();

        return canvasModel.getView(this.primaryViewNumber);
    }
    
    /**
     * Value holder for the index of the view that this shared X view uses for
     * its horizontal axis.
     */
    public int getPrimaryViewNumber() {
        
        return this.primaryViewNumber;
    }

    /**
     * In 2D, only the Y values for a view can be set, the X values are 
     * inherited from the primary view.
     */
    public void setCoordinateExtents(final double extents[]) throws WmiNoWriteAccessException {
        
        prepareForAttributeAddition();

        try {
            
            // Only slots 2 and 3 are read, so the array needs at least 4 entries and slots 0 and 1
            // are ignored; after a logged read access failure the parent canvas is still marked
            // for update.
            getCoordinateRange().setExtents(GfxDimension.Y_DIMENSION, extents[2], extents[3]);
            
        } catch (WmiNoReadAccessException ex) {
            
            WmiErrorLog.log(ex);
        }
        
        ((Plot2DCanvasModel)parent).markForUpdate();
    }
}
