/*
 * Keeps the view range of a 2D plot in step with its child axis models and its parent canvas.
 * Setters reach the range through getRange, which returns the pending copy's range when the caller
 * holds the write lock, and then mark the parent Plot2DCanvasModel for update. update copies the
 * pending range's extents and calculated flags into this model after the superclass update, then
 * resyncs the axes in two passes. The nested undoable edit records extents and calculated flags
 * before and after an update, so undo and redo can restore them along with the superclass state.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.plot.builders.PlotViewOptionParser;

/**
 * WmiModel container for Plot2D views.
 */
public class Plot2DViewModel extends AbstractPlotModel {
    /**
     * Each instance has its own Plot2DRange, created in the constructor, and clone builds a new
     * one for the copy, so a pending copy and the live model hold separate range objects.
     */
    Plot2DRange range = null;
    public Plot2DViewModel(WmiMathDocumentModel document) {
        super(document);
        this.range = new Plot2DRange(this);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_VIEW;
    }

    /**
     * A read-lock failure from getRange is logged and swallowed, but the parent is still marked
     * for update; the parent is cast to Plot2DCanvasModel, so any other parent type throws
     * ClassCastException.
     */
    public void setRangeExtents(PlotCoordinate axis, double min, double max) throws WmiNoWriteAccessException {
        prepareForAttributeAddition();
        try {
            getRange().setExtents(axis, min, max);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);            
        }
        ((Plot2DCanvasModel) this.parent).markForUpdate();
    }

    public void setRangeExtentsAboutCentre(double[] extents) throws WmiNoWriteAccessException {
        prepareForAttributeAddition();
        try {
            getRange().setExtentsAboutCentre(extents);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        ((Plot2DCanvasModel) this.parent).markForUpdate();
    }
    
    // X1..x2, y1..y2
    public void setRangeExtents(double[] extents) throws WmiNoWriteAccessException {
        prepareForAttributeAddition();
        try {
            getRange().setExtents(extents);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);           
        }
        ((Plot2DCanvasModel) this.parent).markForUpdate();       
    }
    
    /**
     * Unlike the other setters, this checks the write lock first, so a caller without it fails
     * before any flag is cleared.
     */
    public void setRangeExtents(Dag viewRangeDag) throws WmiNoWriteAccessException {
        verifyWriteLock();
        prepareForAttributeAddition();
        Plot2DRange range;
        try {
            range = (Plot2DRange) getRange();
            
            //Setting a new range wipes any existing calculated attributes
            range.clearCalculated(PlotCoordinate.X_COORDINATE);
            range.clearCalculated(PlotCoordinate.Y_COORDINATE);
            range.clearCalculated(PlotCoordinate.Z_COORDINATE);
            // If the parser throws PlotException, the flags stay cleared but the parent is not
            // marked for update, because markForUpdate sits inside the same try block.
            PlotViewOptionParser.processViewOption(this, viewRangeDag, 2);
            ((Plot2DCanvasModel) this.parent).markForUpdate();
        } catch (PlotException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }

    }
    
    public double[] getRangeExtents() throws WmiNoReadAccessException {
        return getRange().getExtents();
    }
    
    /**
     * Widens by 1% each axis whose range is not flagged as calculated. Linear example: 0..10 gives
     * min 0 - 10/100 = -0.1, and max then uses the already widened min, 10 + 10.1/100 = 10.101.
     * Log example: 1..100 gives min 1*(0.01)^0.01 ≈ 0.955, then max 100*(100/0.955)^0.01 ≈ 104.8.
     */
    public double[] getAxisRangeExtents() throws WmiNoReadAccessException {
        double extents[]=getRange().getExtents();
        if( !isRangeCalculated(PlotCoordinate.X_COORDINATE) ){
            if( isLog(PlotCoordinate.X_COORDINATE) ){
                // A zero min is left unchanged, and an infinite max is skipped, so a zero lower
                // bound cannot turn the log padding into zero or infinity.
                double min=extents[0]*Math.pow(extents[0]/extents[1],.01);                
                if( min != 0.0 )
                    extents[0]=min;
                double max=extents[1]*Math.pow(extents[1]/extents[0],.01);
                if( !Double.isInfinite(max) )
                    extents[1]=max;
            }
            else {
                extents[0]=extents[0]-(extents[1]-extents[0])*1.0/100.0;
                extents[1]=extents[1]+(extents[1]-extents[0])*1.0/100.0;
            }
        }
        // The Y axis uses indices 2 and 3 of the same array, with the same order of steps as X.
        if( !isRangeCalculated(PlotCoordinate.Y_COORDINATE)  ){
            if( isLog(PlotCoordinate.Y_COORDINATE) ){
                double min=extents[2]*Math.pow(extents[2]/extents[3],.01);                
                if( min != 0.0 )
                    extents[2]=min;
                double max=extents[3]*Math.pow(extents[3]/extents[2],.01);
                if( !Double.isInfinite(max) )
                    extents[3]=max;
            }
            else {
                extents[2]=extents[2]-(extents[3]-extents[2])*1.0/100.0;
                extents[3]=extents[3]+(extents[3]-extents[2])*1.0/100.0;
            }            
        }
        return extents;
    }
    
    /**
     * isLog casts the attribute set to PlotAxisAttributeSet, so this override must keep returning
     * that type.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new PlotAxisAttributeSet();
    }

    /**
     * Retrieves the axis model for the specified axis, if it exists.
     * 
     * @param axis The axis in question.
     * @return the matching axis model, or null if there is none.
     */
    public Plot2DAxisModel getAxisModel(PlotCoordinate axis) throws WmiNoReadAccessException {
        
        // Starts at the first PLOT_2D_AXIS descendant and steps forward until one reports the
        // requested axis. Running off the end yields null, which is the return value when no axis
        // matches.
        Plot2DAxisModel axisModel = (Plot2DAxisModel)
                WmiModelUtil.findFirstDescendantOfTag(this, PlotModelTag.PLOT_2D_AXIS);
        while(axisModel != null && axisModel.getAxis() != axis) {
            axisModel = (Plot2DAxisModel)
                    WmiModelUtil.findNextModel(this, axisModel, PlotModelTag.PLOT_2D_AXIS);            
        }
        return axisModel;
        
    }

    public double[] getDataExtents() {
        return null;
    }

    /**
     * Extents and flags are read from pending before super.update runs and are applied only
     * afterwards. If reading extents fails, the extents stay null and only the flags are copied.
     */
    public void update(String canvasId) throws WmiNoUpdateAccessException {
        Plot2DViewModel localPending = (Plot2DViewModel) pending;
        double[] localPendingExtents = null;
        boolean[] localCalculated = null;

        if (localPending != null) {
            try {
                localPendingExtents = localPending.range.getExtents();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
            // Make sure we update the calculated and extents value, regardless
            // of what axes we're updating.
            Plot2DRange range = localPending.range;
            localCalculated = range.getCalculated();
        }
        
        super.update(canvasId);
        
        if (localPendingExtents != null) {
            this.range.setExtents(localPendingExtents);
        }
        if (localCalculated != null) {
            this.range.setCalculated(localCalculated);
        }
        
        // Resync runs after the new range is in place, so the axes rebuild against the updated
        // extents.
        this.resyncInternalData();
    }

    /*
     * Resyncs the child axis models with the current state of the view.
     */
    protected void resyncInternalData() {
        super.resyncInternalData();
        
        //Clear the cached data extents.
        range.clearCachedExtents();
        // Two passes over the children: every axis runs resyncInternalData1 before any runs
        // resyncInternalData2. The first exception stops the loop and is logged, so the remaining
        // axes are not resynced.
        int i = 0;

        try {
            for (i = 0; i < this.getChildCount(); i++) {
                WmiModel child = this.getChild(i);
                if (child.getTag() == PlotModelTag.PLOT_2D_AXIS) {
                    ((Plot2DAxisModel) child).resyncInternalData1();
                }
            }
            for (i = 0; i < this.getChildCount(); i++) {
                WmiModel child = this.getChild(i);
                if (child.getTag() == PlotModelTag.PLOT_2D_AXIS) {
                    ((Plot2DAxisModel) child).resyncInternalData2();
                }
            }
        } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch(PlotException e){
            WmiErrorLog.log(e);
        }
    }
    
    public Object clone() throws CloneNotSupportedException {           
        Plot2DViewModel newModel=(Plot2DViewModel)super.clone();            
        // The copy gets a range built from this one and bound to the copy, so edits to the copy's
        // range do not reach this model through that field.
        newModel.range=new Plot2DRange(newModel,range);            
        return newModel;
    }

    /**
     * Checks whether the <code>PlotCoordinate</code> axis expects log data.
     * 
     * @param axis The axis in question.  X_AXIS, Y_AXIS if appropriate.
     * @return true if this axis is logarithmic.
     */
    public boolean isLog(PlotCoordinate axis) throws WmiNoReadAccessException {
        // Z throws at once. Any coordinate other than X or Y falls through and returns false.
        if (axis == PlotCoordinate.Z_COORDINATE) {
            throw new IllegalArgumentException("Plot2DRange cannot deal with Z_COORDINATE information.");
        } else {
            PlotAxisAttributeSet attr = (PlotAxisAttributeSet) getAttributesForRead();
            boolean isLog = false;
            if (axis == PlotCoordinate.X_COORDINATE) {                
                isLog = attr.isXLogAxis();
            } else if (axis == PlotCoordinate.Y_COORDINATE) {                
                isLog = attr.isYLogAxis();
            }
            return isLog;
        }
    }
    
    /**
     * Checks whether the range on the specified axis is flagged as calculated.
     * 
     * @param axis
     * @throws WmiNoReadAccessException
     */
    public boolean isRangeCalculated(PlotCoordinate axis) throws WmiNoReadAccessException {
        // Goes through getRange, so a write-lock holder with a pending edit sees the pending flag,
        // not the live one.
        Plot2DRange range = (Plot2DRange)getRange();
        return range.isCalculated(axis);
    }
    
    /**
     * Clears the calculated flag.  <b>This will not notify of model changes
     * or cause re-plots to take place - just the flag value changes.</b>
     * 
     * @param axis
     */
    public void clearRangeCalculated(PlotCoordinate axis) throws WmiNoWriteAccessException {
        prepareForAttributeAddition();
        try {
            Plot2DRange range = (Plot2DRange)this.getRange();
            range.clearCalculated(axis);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Requires a read lock. When the caller also owns the write lock and a pending copy exists,
     * that copy's range is returned, so every setter here writes to pending and not to the live
     * model.
     */
    private Plot2DRange getRange() throws WmiNoReadAccessException {
        verifyReadLock();
        Plot2DViewModel target = this;
        if(WmiModelLock.ownsWriteLock(this) && pending != null)
            target = (Plot2DViewModel) pending;
        return target.range;
    }
    
    /**
     * Notifies this model that the plot data has changed, clearing the
     * cached data extents of the current range.
     * 
     * @throws WmiNoReadAccessException
     * 
     */
    public void notifyPlotDataExtentsChanged() throws WmiNoReadAccessException {
        // Clears the cache on whichever range getRange picks, which may be the pending one.
        Plot2DRange range = this.getRange();
        if (range != null) {
            range.clearCachedExtents();
        }
    }

    /*
     * This method updates the tickmark positions for all the child axes.
     */
    public void updateAxesTickmarks() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Looks only at direct children, whereas getAxisModel searches all descendants, so an axis
        // nested deeper is not updated here.
        WmiModel child = null;
        for (int i = 0; i < this.getChildCount(); i++) {
            child = this.getChild(i);
            if (child != null && child.getTag() == PlotModelTag.PLOT_2D_AXIS) {
                ((Plot2DAxisModel)child).updateTickmarks();
            }
        }
    }

    public WmiUndoableEdit createUndoableEdit() {
        return new ViewModelUndoableEdit(this);
    }
    
    /**
     * Records the range's calculated flags and extents around an update, so undo restores the old
     * values and redo the new ones.
     */
    protected static class ViewModelUndoableEdit extends PlotModelUndoableEdit {
        
        double[] oldExtents = null;
        double[] newExtents = null;
        
        boolean[] oldCalculated = null;
        boolean[] newCalculated = null;
        
        public ViewModelUndoableEdit(Plot2DViewModel model) {
            super(model);
        }

        protected void setPreupdateProperties() {
            super.setPreupdateProperties();
            
            // The pre-update values are read straight from the model's own range field, while the
            // post-update values go through getRange, which may return the pending range under the
            // write lock.
            oldCalculated = ((Plot2DViewModel)model).range.getCalculated();
            
            try {
                oldExtents = ((Plot2DViewModel)model).range.getExtents();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        
        protected void setPostupdateProperties() {
            super.setPostupdateProperties();
            
            try {
                newCalculated = ((Plot2DViewModel)model).getRange().getCalculated();
                newExtents = ((Plot2DViewModel)model).getRange().getExtents();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        
        /**
         * Flags are set before extents, and both before the superclass applies its own values.
         */
        protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
            ((Plot2DViewModel)model).range.setCalculated(newCalculated);
            ((Plot2DViewModel)model).range.setExtents(newExtents);
            super.applyPostupdateValues();
        }
        
        /**
         * Restores the old flags and extents in the same order as the redo path.
         */
        protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
            ((Plot2DViewModel)model).range.setCalculated(oldCalculated);
            ((Plot2DViewModel)model).range.setExtents(oldExtents);
            super.applyPreupdateValues();
        }
    }
}
