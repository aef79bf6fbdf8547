/*
 * Static helpers that find the plot view for a given view or for the active document, then read
 * that plot's model, attributes and kind. getPlotView first tries the view itself and then falls
 * back to the view under the document's position marker. getPlotModel and the attribute lookups
 * build on that view, and attribute reads hold the model's read lock. is2DPlot and isAnimation
 * feed getTypeMask, which packs the plot kind into bits. A missing view, model, lock or manager
 * gives null, false or zero.
 */
package com.tallezo.worksheet.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiPlotAttributeSet;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.PlotManager;

public class WmiPlotUtil {

    /**
     * A plot view passed in is returned as is. Otherwise the plot view under the document's
     * position marker is used, if there is one. The result is null when currentView is null, when
     * there is no document view or marker, or when the marked view is not a plot view.
     */
    public static WmiPlotView getPlotView(WmiView currentView) {
        WmiPlotView plotView = null;
        if (currentView != null) {
            plotView = (currentView instanceof WmiPlotView) ? (WmiPlotView)currentView : null;
            if (plotView == null) {
                WmiMathDocumentView docView = currentView.getDocumentView();
                if (docView != null) {
                    WmiPositionMarker pm = docView.getPositionMarker();
                    if (pm != null) {
                        WmiPositionedView posView = pm.getView();
                        plotView = (posView instanceof WmiPlotView) ? (WmiPlotView)posView : null;
                    }
                }
            }
        }
        
        return plotView;
    }

    public static WmiPlotView getPlotView() {
        WmiPlotView plotView = null;
        
        // Returns null when no document is active.
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if (view != null) {
            plotView = getPlotView(view);
        }
        
        return plotView;
    }
    
    public static WmiPlotModel getPlotModel(WmiView currentView) {
        WmiPlotModel model = null;
        
        WmiPlotView plotView = getPlotView(currentView);
        
        if (plotView != null) {
            WmiModel m = plotView.getModel(); 
            // A model of any other type gives null, not a cast failure.
            model = (m instanceof WmiPlotModel) ? (WmiPlotModel)m : null;
        }
        
        return model;
    }
    
    public static WmiPlotAttributeSet getPlotAttributes(WmiPlotView plotView) {
        WmiPlotAttributeSet attributes = null;
        
        if (plotView != null) {            
            WmiPlotModel model = (WmiPlotModel)plotView.getModel();
            if (model != null) {
                attributes = getPlotAttributes(model);
            }
        }
        
        return attributes;
    }
    
    public static WmiPlotAttributeSet getPlotAttributes(WmiPlotModel model) {
        WmiPlotAttributeSet attributes = null;
        
        if (model != null) {
            // The lock is released in finally only after it was acquired, so a failed readLock
            // returns null without unlocking.
            boolean isReadLockAcquired = WmiModelLock.readLock(model, true);
            
            if (isReadLockAcquired) {
                try {                
                    attributes = (WmiPlotAttributeSet)model.getAttributes();
                } catch (WmiNoReadAccessException e) {
                    // This shouldn't happen - we requested the read lock initially
                } finally {
                    // Always release the lock if we acquired it
                    if (isReadLockAcquired) {
                        WmiModelLock.readUnlock(model);
                    }
                }                
            }
        }
        
        return attributes;
    }
    
       
    public static boolean is2DPlot(WmiPlotView plotView) {
        boolean is2D = false;
        
        WmiPlotAttributeSet attributes = getPlotAttributes(plotView);
        if (attributes != null) {
            // Any type value other than "three-dimensional", including a missing one, counts as
            // 2D. With no readable attributes the answer stays false.
            is2D = !"three-dimensional".equals(attributes.getAttribute("type"));
        }
        
        return is2D;
    }
    
    public static boolean is2DPlot(WmiPlotModel model) {
        boolean is2D = false;
        
        WmiPlotAttributeSet attributes = getPlotAttributes(model);
        if (attributes != null) {
            is2D = !"three-dimensional".equals(attributes.getAttribute("type"));
        }
        
        return is2D;
    }
    
    public static boolean isAnimation(WmiPlotView plotView) {
        boolean isAnimation = false;
        
        if (plotView != null) {
            PlotManager manager = plotView.getPlotManager();
            if (manager != null) {
                // A plot view without a PlotManager is treated as not animated.
                isAnimation = manager.isAnimation();
            }
        }
        
        return isAnimation;
    }
    
    /**
     * 0 bit - 1 : 2D plot
     * 1 bit - 1 : 3D plot
     * 2 bit - 1 : animation, 0 : non-animation
     */
    public static int getTypeMask(WmiPlotView plotView) {
        int mask = 0;
        
        // A 2D animation gives 1 | 4 = 5 and a still 3D plot gives 2. A null view gives 0. A
        // non-null view whose attributes cannot be read fails is2DPlot and so gets the 3D bit.
        if (is2DPlot(plotView)) {
            mask |= 1;
        } else if (plotView != null) {
            mask |= 1 << 1;
        }
        
        if (isAnimation(plotView)) {
            mask |= 1 << 2;
        }
        
        return mask;
    }
    
    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private WmiPlotUtil(){};
    
}
