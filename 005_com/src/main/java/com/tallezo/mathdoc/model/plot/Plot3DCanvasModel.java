/*
 * Root model of a 3D plot canvas: it answers questions about its plot children and drives their
 * refresh. getNumberOfViews and markForUpdate walk all descendants depth-first, while getView,
 * notifyContentsChanged and calculateDrawingComplexity look only at direct children.
 * notifyContentsChanged needs both read and write locks and ends by calling markForUpdate, which
 * marks every plot model dirty in the owning document. Its attributes are a
 * Plot3DCanvasAttributeSet.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.util.Iterator;

public class Plot3DCanvasModel extends AbstractPlotModel implements PlotCanvasModel {

    public Plot3DCanvasModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_3D_CANVAS;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Returns one more than the largest view number among descendant PlotViewModels, not how many
     * there are: views numbered 0 and 2 give 3, and no views give 0.
     */
    public int getNumberOfViews() throws WmiNoReadAccessException {
        int n = 0;
        for (Iterator it = WmiModelSearcher.searchDepthFirstForward(this,
        WmiModelSearcher.matchModelClass(PlotViewModel.class)).iterator(); it.hasNext();) {
            WmiModel model = (WmiModel)it.next();
            PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();
            if (attributes.getViewNumber() >= n) {
                n = attributes.getViewNumber() + 1;
            }
        }

        return n;
    }

    /**
     * Looks only at direct children, in order, and returns the first tagged PLOT_3D_VIEW, or null
     * when none is found.
     */
    public PlotViewModel getView(int id) throws WmiNoReadAccessException {
        for (int r = 0; r < this.getChildCount(); r++) {
            WmiModel child = this.getChild(r);
            if (child.getTag() == PlotModelTag.PLOT_3D_VIEW) {
                return (Plot3DViewModel)child;
            }
        }
        return null;
    }

    public void markForUpdate() throws WmiNoWriteAccessException {
        // The write lock is checked first; a read failure during the search is logged, and models
        // the search had not yet reached stay unmarked.
        verifyWriteLock();
        WmiMathDocumentModel document = getDocument();
        try {
            for (Iterator i = WmiModelSearcher.searchDepthFirstForward(this,
            WmiModelSearcher.matchModelClass(PlotModel.class)).iterator(); i.hasNext();) {
                WmiModel model = (WmiModel)i.next();
                document.markDirty(model);
            }
        } catch (WmiNoReadAccessException err) {
            WmiErrorLog.log(err);
        }
    }

    /**
     * Notifies each 3D view of changed data extents, re-applies the attributes of
     * the views and their axes unless undoing or redoing, and marks all plot
     * models dirty.
     *
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void notifyContentsChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Both locks are verified before anything changes; markForUpdate at the end checks the
        // write lock again.
        verifyReadLock();
        verifyWriteLock();

        // Read once, so the whole pass treats undo state the same way.
        boolean undoing = getDocument().getUndoManager().isUndoingOrRedoing();

        for (int r = 0; r < this.getChildCount(); r++) {
            WmiModel child = this.getChild(r);
            if (child.getTag() == PlotModelTag.PLOT_3D_VIEW) {
                Plot3DViewModel viewModel = (Plot3DViewModel)child;

                // Data extents are refreshed for every view, whether or not an undo or redo is
                // running.
                viewModel.notifyPlotDataExtentsChanged();

                // Re-apply the view's attributes, except while undoing or redoing.
                if (!undoing) {
                    child.setAttributes(child.getAttributes());

                    // Same for every axis model in the view.
                    for (int ridx = 0; ridx < viewModel.getChildCount(); ridx++) {
                        WmiModel axis = viewModel.getChild(ridx);
                        if (axis instanceof PlotAxisModel) {
                            axis.setAttributes(axis.getAttributes());
                        }
                    }
                }
            }
        }

        markForUpdate();
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.PlotCanvasModel#calculateDrawingComplexity()
     */
    public int calculateDrawingComplexity() throws WmiNoReadAccessException {
        // Largest complexity among direct PlotModel children, 0 when there are none; children
        // reporting 120 and 40 give 120. Deeper descendants count only through their parent's own
        // result.
        int maxDimension = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiModel child = this.getChild(i);
            if (child instanceof PlotModel) {
                int childDimension = ((PlotModel)child).calculateDrawingComplexity();
                if (childDimension > maxDimension) {
                    maxDimension = childDimension;
                }
            }
        }

        return maxDimension;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.AbstractPlotModel#createCompatibleAttributeSet()
     */
    @Override
    protected PlotAttributeSet createCompatibleAttributeSet() {
        // A fresh set with the field initial values: projection 1.0, scaling size 1.0, lightModel
        // 3 and a mid-grey ambient colour.
        return new Plot3DCanvasAttributeSet();
    }
}
