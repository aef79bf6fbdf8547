package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;

import java.util.ArrayList;

/**
 * PlotCanvasList is the root of a plot model. It contains a list of Plot2DRange instances,
 * which define plot views, each of which includes plotting elements.
 *
 */
public class PlotCanvasList extends AbstractPlotModel {


    public PlotCanvasList(DocumentModel owner) {
        super(owner);
    }
    
    /**
     * getModelType returns the model type of this node, PlotComponentType.plot2dCanvas
     * @return the model type of this node
     */
    public ModelType getModelType() {
        return PlotComponentType.plot2dCanvas;
    }

    public boolean isVisible() throws NoReadAccessException {
        return true;
    }
    
    /**
     * findView returns the first Plot2DRange child of this canvas list.
     * @param index not used
     * @return the first Plot2DRange, or null if there is none
     */
    public Plot2DRange findView(int index) throws NoReadAccessException {
        // The index argument is ignored; the first child of type plot2dView is returned.
        for(int i=0;i<this.getChildCount();i++) {
            ModelNode p = getChild(i);
            if(p.getModelType() == PlotComponentType.plot2dView) {
                return (Plot2DRange) p;
            }
        }
        return null;
    }
    
    /**
     * Collect children for initialization.
     * 
     */
    public void collectSeries() throws NoWriteAccessException {
        checkWritable();
        DocumentModel model = getOwner();
        try {
            ArrayList stack = new ArrayList();
            // The plottable class is looked up by name once and cached in a static field. A
            // missing class surfaces as NoClassDefFoundError.
            if(plottableClass == null) plottableClass = loadClass("com.tallezo.mathdoc.model.plot.aO");
            MathTreeUtils.collectOfClass(this,plottableClass,stack);
            for(int i=0;i<stack.size();i++) {
                ModelNode child = (ModelNode) stack.get(i);
                // Every node of that class under this canvas is queued on the owning document.
                model.addPending(child);
            }
        } catch(NoReadAccessException ex) {
            // A read failure is reported, not rethrown, so the caller carries on.
            ExceptionDialog.report(ex);
        }
    }
    
    protected void onInitialize() {
        // When the read lock is not granted, neither the bounds nor the views are refreshed.
        if(ModelLock.acquireRead(this,true)) {
            try {
                // Bounds are cleared first, so a failed computation leaves null rather than stale
                // bounds.
                boundValues = null;
                
                // Find the bounds
                boundValues = PlotBuilders.computeBounds(this);
                
                for(int i=0;i<getChildCount();i++) {
                    ModelNode p = getChild(i);
                    // Views are cleared and re-initialized only after the new bounds are in place.
                    if(p.getModelType() == PlotComponentType.plot2dView) {
                        ((Plot2DRange) p).clearCache();
                        ((Plot2DRange) p).onInitialize();
                    }
                }
            } catch (NoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                // The lock is released in finally so a failure cannot leave it held.
                ModelLock.releaseRead(this);
            }
        }
    }
    
    /**
     * Recompute the canvas and bounds.  Also find plottable children
     * that are registered.
     */
    public void update() throws NoReadAccessException, NoWriteAccessException {
        // Both checks run before any work, so a caller without access changes nothing.
        checkReadable();
        checkWritable();
        onInitialize();
        for(int i=0;i<getChildCount();i++) {
            ModelNode p = getChild(i);
            if(p.getModelType() == PlotComponentType.plot2dView) {
                ((Plot2DRange) p).clearCache();
            }
        }
        // Series are collected last, after the views' caches are cleared.
        collectSeries();
    }
    
    public int getOrdinal() throws NoReadAccessException {
        // Returns 0 when no child is an aO or when all ordinals are 0 or less.
        int maxOrdinal=0;
        for(int i=0;i<getChildCount();i++) {
            ModelNode p = getChild(i);
            if(p instanceof aO) {
                int ordinal = ((aO) p).getOrdinal();
                if(ordinal > maxOrdinal) maxOrdinal = ordinal;
            }
        }
        return maxOrdinal;
    }

    static Class plottableClass;
    
    /**
     * Load a class by name
     * @param x, name of class to load
     * @return, the object class
     */
    static Class loadClass(String x) {
        try {
            return Class.forName(x);
        } catch (ClassNotFoundException ex) {
            // The checked exception becomes an unchecked error, so callers need not declare
            // ClassNotFoundException.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}
