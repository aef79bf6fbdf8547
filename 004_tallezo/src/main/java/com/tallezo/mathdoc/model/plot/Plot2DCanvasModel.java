package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;

import java.util.ArrayList;

/**
 * Plot2DCanvasModel contains and represents the container for
 * the 2D view(s) and other elements to draw a 2D plot. Typically,
 * there is only one view in a 2D plot.
 */
public class Plot2DCanvasModel extends AbstractPlotModel {
	
	int currentFrameNumber;
	
	/**
	 * @param model
	 */
	public Plot2DCanvasModel(WmiMathDocumentModel model) {
		super(model);
	}

	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_CANVAS;
	}

	/**
	 * The canvas is always visible
	 */
	public boolean isVisible() throws WmiNoReadAccessException {
		return true;
	}

	/**
	 * Returns the Plot2DViewModel that gets drawn.
	 * 
	 * @param frameNumber  Unused, since there is only one view
	 * @return  The Plot2DViewModel that is drawn, or null if none exist
	 * @throws WmiNoReadAccessException
	 */
	public Plot2DViewModel getView(int frameNumber) throws WmiNoReadAccessException {
		// The frame number is ignored. This returns the first child tagged PLOT_2D_VIEW in child
		// order, or null when the canvas has none.
		for (int i = 0; i < getChildCount(); i++) {
			WmiModel child = this.getChild(i);
			if(child.getTag() == PlotModelTag.PLOT_2D_VIEW) {
				return (Plot2DViewModel)child;
			}
		}
		return null;
	}
	
	/**
	 * Loaded by name the first time markForUpdate runs, then reused on later calls.
	 */
	private static Class plotModelClass = null;

	/**
	 * Marks all of the PlotModel descendants as dirty, so that their preferred sizes get recalculated
	 * at document update time.
	 * 
	 * @throws WmiNoWriteAccessException
	 */
    public void markForUpdate() throws WmiNoWriteAccessException {
        // markForUpdate changes dirty state on the document, so the caller must hold the write
        // lock.
        verifyWriteLock();
    	WmiMathDocumentModel document = getDocument();
    	ArrayList list;
		try {
			list = new ArrayList();
			// Gathers the models of class PlotModel under this canvas into the list. Each one is
			// then marked dirty so its preferred size is recalculated.
			WmiModelUtil.collectModels(this, plotModelClass == null ? (plotModelClass = loadClass("com.tallezo.mathdoc.model.plot.PlotModel")) : plotModelClass, list);
			for(int i = 0; i < list.size(); i++) {
				document.markDirty((WmiModel)list.get(i));
			}
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
    }
    
	public void notifyContentsChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		verifyReadLock();
		verifyWriteLock();

        // Extents are recomputed first, so each view is notified against fresh data and models are
        // marked dirty only after both steps.
        resyncInternalData();
        for (int i = 0; i < getChildCount(); i++) {
            final WmiModel child = getChild(i);
            if (child.getTag() == PlotModelTag.PLOT_2D_VIEW) {
                ((Plot2DViewModel)child).notifyPlotDataExtentsChanged();
            }
        }
        
        markForUpdate();
    }

    /**
     * resyncInternalData() is used to compute the child data extents when the Plot2DViewModel
     * is added or removed from the PlotModel.
     * 
     * !! this should only be used after addition/removal from the PlotModel, otherwise the extents calculation
     * may be incorrect !!
     */
    protected void resyncInternalData() {
        // If the read lock cannot be taken, nothing happens and the extents keep their previous
        // value.
        if (!WmiModelLock.readLock(this, true)) {
        } else {
            try {
                // Cleared first, so if computeDataExtents throws, extents is left null rather than
                // stale.
                extents = null;
                extents = PlotFactory.computeDataExtents(this);

                for (int i = 0; i < getChildCount(); i++) {
                    final WmiModel child = getChild(i);
                    if (child.getTag() == PlotModelTag.PLOT_2D_VIEW) {
                        ((Plot2DViewModel)child).notifyPlotDataExtentsChanged();
                        ((Plot2DViewModel)child).resyncInternalData();
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // Releases the read lock taken above, even when computing the extents fails.
                WmiModelLock.readUnlock(this);        
            }   
        }
	}

	/**
	 * Takes the maximum over PlotModel children, not the sum. For example, children of 10 and 40
	 * give 40. With no PlotModel children the result is 0.
	 */
	public int calculateDrawingComplexity() throws WmiNoReadAccessException {
		int maxComplexity = 0;
		for (int i = 0; i < this.getChildCount(); i++) {
			final WmiModel child = this.getChild(i);
			if (child instanceof PlotModel) {
				int complexity = ((PlotModel)child).calculateDrawingComplexity();
				if (complexity > maxComplexity) {
					maxComplexity = complexity;
				}
			}
		}
		return maxComplexity;
	}
	
	 /**
	  * A missing class is rethrown as an unchecked NoClassDefFoundError, with the original
	  * exception as its cause.
	  */
	 static Class loadClass(final String name) {
		    Class cls;
		    try {
		    	cls = Class.forName(name);
		    } catch (ClassNotFoundException e) {
		      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		    } 
		    return cls;
		  }

}
