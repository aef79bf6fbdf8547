/*
 * Holds the views of a 2D plot as its children and coordinates changes across them. getView finds
 * a direct child of the 2D, polar or shared-x view kind by its view-number attribute, while
 * getNumberOfViews counts view models at any depth below this canvas. When contents change,
 * notifyContentsChanged tells each direct child view that its data extents changed and reapplies
 * that view's attributes unless an undo or redo is running. It then marks the plot models found
 * below dirty through markForUpdate. The canvas's undoable edit calls notifyContentsChanged after
 * restoring either the earlier or the later values, so views are recomputed on both undo and redo.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;

import java.util.Iterator;
import java.util.List;

public class Plot2DCanvasModel extends AbstractPlotModel implements PlotCanvasModel {

    /**
     * Constructs a new plot model.
     * 
     * @param document The document which contains this model.
     */
    public Plot2DCanvasModel(WmiMathDocumentModel document) {
        super(document);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_CANVAS;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Only direct children are checked, so a view nested deeper is not returned. The result is
     * null when no child carries the requested view number.
     */
    public PlotViewModel getView(int viewIndex) throws WmiNoReadAccessException {

        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiModel child = this.getChild(i);
            WmiModelTag type = child.getTag();
            if (type == PlotModelTag.PLOT_2D_VIEW || type == PlotModelTag.PLOT_2D_POLAR_VIEW
                    || type == PlotModelTag.PLOT_2D_SHAREDX_VIEW) {

                WmiAttributeSet atts = child.getAttributesForRead();
                int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(atts);
                if (viewNumber == viewIndex) {
                    return (Plot2DViewModel) child;
                }
            }
        }

        return null;
    }

    public int getNumberOfViews() throws WmiNoReadAccessException {

        // Unlike getView, this counts matching models at any depth, so the two methods can
        // disagree when views are nested.
        List matchingModels = WmiModelSearcher.collectDescendants(this, WmiModelSearcher.matchModelClass(PlotViewModel.class));
        return matchingModels.size();
    }

    public void markForUpdate() throws WmiNoWriteAccessException {
        // Callers must hold the write lock before any model is marked dirty.
        this.verifyWriteLock();

        WmiMathDocumentModel document = this.getDocument();

        // Using a search here helps support grouping of plot models
        try {
            // Each model found by the depth-first search is marked dirty. A read-access failure is
            // logged and ends the loop, so models not yet reached stay unmarked.
            for (Iterator i = WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchModelClass(PlotModel.class),
                    WmiModelSearcher.matchModelClass(Plot2DAxisModel.class)).iterator(); i.hasNext();) {

                WmiModel model = (WmiModel) i.next();
                document.markDirty(model);
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.PlotCanvasModel#notifyContentsChanged()
     */
    public void notifyContentsChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException {

        this.verifyReadLock();
        this.verifyWriteLock();

        // Read once before the loop. During undo or redo, only the extents notification is sent
        // and the attributes are not set again.
        boolean isUndoOrRedo = getDocument().getUndoManager().isUndoingOrRedoing();

        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiModel child = this.getChild(i);
            if (child instanceof PlotViewModel) {
                ((PlotViewModel) child).notifyPlotDataExtentsChanged();

                if (!isUndoOrRedo) {
                    // Sets the view's current attributes back onto it after the extents
                    // notification.
                    child.setAttributes(child.getAttributes());
                }
            }
        }

        // Runs after every child view has been notified, so the models marked dirty are redrawn
        // against the new extents.
        markForUpdate();
    }

    /**
     * Returns the largest complexity among the direct plot-model children, not their sum. For
     * example, children reporting 3 and 7 give 7, and no such children give 0.
     */
    public int calculateDrawingComplexity() throws WmiNoReadAccessException {
        int count = 0;

        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiModel child = this.getChild(i);
            if (child instanceof PlotModel) {
                int myCount = ((PlotModel) child).calculateDrawingComplexity();
                if (myCount > count) {
                    count = myCount;
                }
            }
        }

        return count;
    }
    
    @Override
    public WmiUndoableEdit createUndoableEdit() {
        return new CanvasModelUndoableEdit(this);
    }

    protected static class CanvasModelUndoableEdit extends PlotModelUndoableEdit {

        public CanvasModelUndoableEdit(AbstractPlotModel newModel) {
            super(newModel);
        }

        /**
         * Both restore paths notify the canvas after the base class applies the values. Lock
         * failures are logged instead of being raised.
         */
        protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
            super.applyPostupdateValues();

            try {
                ((PlotCanvasModel) plotModel).notifyContentsChanged();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
            super.applyPreupdateValues();

            try {
                ((PlotCanvasModel) plotModel).notifyContentsChanged();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }
}
