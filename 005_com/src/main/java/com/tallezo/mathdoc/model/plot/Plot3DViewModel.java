/*
 * Models the 3D view of a plot, holding a Plot3DRange with per-axis extents and "calculated"
 * flags. All range access goes through getRange, which returns the pending copy's range when the
 * write lock is owned and an edit is pending. Extent setters call prepareForAttributeAddition,
 * change the range, and mark the parent Plot3DCanvasModel for update. update and
 * prepareForEditCommit carry the pending copy's extents and flags across. The commit then
 * recomputes the child axis markers and clears cached extents, and ViewModelUndoableEdit records
 * the range before and after an edit.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.builders.PlotCartesianViewOptionParser;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;

public class Plot3DViewModel extends AbstractPlotModel implements PlotViewModel {

    // View extents and calculated flags of the plot.
    Plot3DRange range = null;
    
    /**
     * Unlike the tickmark model, this stays null until setCoordinateSystem is called.
     */
    private PlotCoordinateSystem coordinateSystem = null;

    public Plot3DViewModel(WmiMathDocumentModel model) {
        super(model);
        range = new Plot3DRange(this);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_3D_VIEW;
    }

    public void setCoordinateExtents(GfxDimension axis, double min, double max) throws WmiNoWriteAccessException {
        // Runs before getRange, so during an edit the extents are written into the pending copy's
        // range.
        prepareForAttributeAddition();
        try {
            this.getRange().setExtents(axis, min, max);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        
        ((Plot3DCanvasModel)parent).markForUpdate();
    }

    public void setCoordinateExtents(double[] extents) throws WmiNoWriteAccessException {
        prepareForAttributeAddition();
        try {
            this.getRange().setExtents(extents);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        
        ((Plot3DCanvasModel)parent).markForUpdate();
    }
    
    public void setCoordinateExtents(Dag optionString) throws WmiNoWriteAccessException {
    	// Only this overload checks the write lock itself before preparing the edit.
    	verifyWriteLock();
    	
    	prepareForAttributeAddition();
    	try {
    		// Because partial values can be provided in a view string, ie., this dag may
    		// only set the x dimension bounds, make sure the coordinateCalculated flags are cleared.
    		Plot3DRange range = this.getRange();
        	range.clearCalculated(GfxDimension.X_DIMENSION);
        	range.clearCalculated(GfxDimension.Y_DIMENSION);
        	range.clearCalculated(GfxDimension.Z_DIMENSION);
        	
    		// The parser is told the plot has three dimensions and may set only some of the axes,
    		// which is why all three flags are cleared first.
    		PlotCartesianViewOptionParser.processViewOption(this, optionString, 3);
    		
    		((Plot3DCanvasModel)parent).markForUpdate();

    	} catch (PlotException e) {
    		WmiErrorLog.log(e);
    	} catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);    		
    	}
    }

    protected PlotAttributeSet createCompatibleAttributeSet() {
        return new PlotAxisAttributeSet();
    }

    /**
     * Searches depth-first and stops at the first axis model on the requested axis. If none
     * matches, the last Plot3DAxisModel seen is returned, or null if there is none.
     */
    public PlotAxisModel getAxisModel(GfxDimension axis) throws WmiNoReadAccessException {
        
    	Plot3DAxisModel axisModel = null;
        for (WmiModel found : WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchModelClass(Plot3DAxisModel.class))) {
        	axisModel = ((Plot3DAxisModel)found);
        	if (axisModel.getAxis() == axis){
        		break;
        	}
        }
    
        return axisModel;
    }

    public double[] getDataExtents(int viewNumber) {
        return null;
    }
   
    /**
     * Returns the data extents of the plot data associated with this view, as
     * reported by the parent canvas for this view's number.
     */
    public double[] getDataExtents() throws WmiNoReadAccessException {
        // The view number comes from this model's attributes; the parent canvas holds the data
        // extents for each view.
        int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(getAttributesForRead());
        
        return ((PlotCanvasModel)this.getParent()).getDataExtents(viewNumber);
    }

 
    /**
     * The pending copy's extents and flags are read before super.update(key) and written onto
     * this.range afterwards, keeping the values the pending copy had going into update.
     */
    public void update(String key) throws WmiNoUpdateAccessException {
        double[] extents = null;
        boolean[] calculated = null;
        
        // We want to preserve the extents that this object had going into update,
        // in the case that it's a pending copy.
        boolean isPending = (pending != null);
        if (isPending) 
        {
            Plot3DViewModel theOldPendingModel = (Plot3DViewModel)this.pending;
            try {
                extents = theOldPendingModel.range.getExtents();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            calculated = theOldPendingModel.range.getCalculated();
        }             
        
        super.update(key);
        
        // Push the old extents and calculated flags onto the new object.
        if (extents != null) 
        {
            this.range.setExtents(extents);
        }
        if (calculated != null)
        {
            this.range.setCalculated(calculated);
        }
        
    	// See if we need to force an update on our tickmarks.
        if (!isPending)
        {
        	// Tickmarks are refreshed only when a pending copy existed; only Plot3DAxisModel
        	// children directly under this view are asked to update.
        	return; 
        }

	   	try {
	    	int numChildren = this.getChildCount();
	    	WmiModel kid;
	
	        for (int i = 0; i < numChildren; i++) 
	        {
	            kid = this.getChild(i);
	            if (kid != null && kid instanceof Plot3DAxisModel)
	            {
	                ((Plot3DAxisModel)kid).updateTickmarkModels();
	            }
	        }
        } catch (WmiNoReadAccessException ex) {
        	WmiErrorLog.log(ex);
        } catch (WmiNoWriteAccessException ex) {
        	WmiErrorLog.log(ex);
        }
    }
    
    public Object clone() throws CloneNotSupportedException {
        Plot3DViewModel clone = (Plot3DViewModel)super.clone();
        // Swaps the range reference taken from super.clone() for a new Plot3DRange built from this
        // one and bound to the clone.
        clone.range = new Plot3DRange(clone, this.range);
        return clone;
    }

    /**
     * Looks up the appropriate log on axis flag.
     * 
     * @return the presence of the log on axis attribute.
     * @throws WmiNoReadAccessException
     */
    public boolean isLog(GfxDimension dim) throws WmiNoReadAccessException {        
        // Any dimension other than X, Y or Z gives false.
        PlotAxisAttributeSet attributes = (PlotAxisAttributeSet)this.getAttributesForRead();
        boolean result = false;
        if (dim == GfxDimension.X_DIMENSION) {
            result = attributes.isXLogAxis();
        } else if (dim == GfxDimension.Y_DIMENSION) {
            result = attributes.isYLogAxis();
        } else if (dim == GfxDimension.Z_DIMENSION) {
            result = attributes.isZLogAxis();
        }
        
        return result;
    }

    public boolean isCoordinateExtentsCalculated(GfxDimension dim) throws WmiNoReadAccessException {
        return this.getRange().isCalculated(dim);
    }

    public void clearCoordinateExtentsCalculated(GfxDimension dim) throws WmiNoWriteAccessException {
        prepareForAttributeAddition();
        try {
          this.getRange().clearCalculated(dim);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * get the range object associated with this view mode.
     * @return The range object.
     * @throws WmiNoReadAccessException 
     */
    private Plot3DRange getRange() throws WmiNoReadAccessException {
        this.verifyReadLock();
        // Redirects to the pending copy only while the write lock is owned, so readers outside the
        // edit still see the committed range.
        if (WmiModelLock.ownsWriteLock(this) && pending != null) {
            return ((Plot3DViewModel)pending).range;
            
        } else {
            return this.range;
        }
    }
    
    /**
     * Drops the range's cached extents so they are worked out again after the plot data changes.
     */
    public void notifyPlotDataExtentsChanged() throws WmiNoReadAccessException {
        Plot3DRange range = this.getRange();
        if (range != null) {
            range.clearCachedExtents();
        }
    }    
    
    public WmiUndoableEdit createUndoableEdit() {
        return new ViewModelUndoableEdit(this);
    }

    public void setCartesianExtents(GfxDimension dim, double min, double max) throws WmiNoWriteAccessException {
        this.setCoordinateExtents(dim, min, max);
    }

    public void setCartesianExtents(double[] extents) throws WmiNoWriteAccessException {
        this.setCoordinateExtents(extents);
    }

    public void setCartesianExtents(Dag optionString) throws WmiNoWriteAccessException {
        this.setCoordinateExtents(optionString);
    }

    public double[] getCartesianExtents() throws WmiNoReadAccessException {
        return this.getRange().getExtents();
    }

	public double[] getCoordinateExtents() throws WmiNoReadAccessException {
		return this.getRange().getExtents();
	}

    /**
     * The old values are read straight from the model's own range, the committed state. The new
     * values go through getRange(), which gives the pending range while the write lock is owned.
     * Both apply methods write directly to the model's own range.
     */
    protected static class ViewModelUndoableEdit extends PlotModelUndoableEdit {
        double[] oldExtents = null;
        double[] newExtents = null;
        boolean[] oldCalculated = null;
        boolean[] newCalculated = null;
        
        public ViewModelUndoableEdit(Plot3DViewModel model) {
            super(model);
        }

        protected void setPreupdateProperties() {
            super.setPreupdateProperties();
            ViewModelUndoableEdit vme = this;
            vme.oldCalculated = ((Plot3DViewModel)vme.model).range.getCalculated();
            try {
                vme.oldExtents = ((Plot3DViewModel)vme.model).range.getExtents();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        protected void setPostupdateProperties() {
            super.setPostupdateProperties();
            ViewModelUndoableEdit vme = this;
            try {
                vme.newCalculated = ((Plot3DViewModel)vme.model).getRange().getCalculated();
                vme.newExtents = ((Plot3DViewModel)vme.model).getRange().getExtents();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
            ViewModelUndoableEdit vme = this;
            ((Plot3DViewModel)vme.model).range.setExtents(vme.newExtents);
            ((Plot3DViewModel)vme.model).range.setCalculated(vme.newCalculated);            
            super.applyPostupdateValues();
        }

        protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
            ViewModelUndoableEdit vme = this;
            ((Plot3DViewModel)vme.model).range.setExtents(vme.oldExtents);
            ((Plot3DViewModel)vme.model).range.setCalculated(vme.oldCalculated);            
            super.applyPreupdateValues();
        }
    }

	@Override
	public void setCoordinateSystem(PlotCoordinateSystem newSystem) {
		this.coordinateSystem = newSystem;
	}

	@Override
	public PlotCoordinateSystem getCoordinateSystem() {
		return coordinateSystem;
	}

	public void updateAxes() {
	}

	/**
	 * Only direct Plot3DAxisModel children are recalculated; nested axis models are not visited.
	 */
	@Override
	public void forceAxisRecalculation() throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		 for (int i = 0; i < this.getChildCount(); i++) 
	        {
	            if (this.getChild(i) instanceof Plot3DAxisModel)
	            {
	                ((Plot3DAxisModel)this.getChild(i)).updateMarkerCalculations();
	            }
	        }
		
	}
	   /**
     * Copies the pending extents and calculated flags into this model before commit,
     * then recalculates the axes.
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        double[] extents = null;
        boolean[] calculated = null;

        // Skips the copy when there is no pending copy or it is this model, since copying a range
        // onto itself would change nothing.
        if (this.pending != null && this.pending != this) {
            // pull the data from the temp object we had stored
            Plot3DViewModel madrid = (Plot3DViewModel)this.pending;
            try {
                extents = madrid.range.getExtents();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            calculated = madrid.range.getCalculated();
            
            // Set the pending extents and calculated flags directly on the range.
            if (extents != null) {
                this.range.setExtents(extents);
            }
            if (calculated != null) {
                this.range.setCalculated(calculated);
            }
        }
        
        // The base commit runs after the range has taken the pending values, so the axis
        // recalculation below works from the committed extents.
        super.prepareForEditCommit();
        
        try {
            // Make sure the tickmark models are updated correctly
            this.forceAxisRecalculation();
            notifyPlotDataExtentsChanged();
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
    }        
}
