/*
 * Represents a selection of one plot component inside a 2D plot, and acts as its own highlight
 * painter. Containment is tested by view identity, and the start and end paths both lead to that
 * same view. Deleting removes the component's model and its legend entry, refreshes the canvas and
 * axis tickmarks, marks the plot dirty, and runs one document update labelled with an undo string
 * loaded once for the class. Bounds come from the view's absolute offset and size, are cached on
 * first request, and feed the four boundary queries.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot2DLegendEntryModel;
import com.tallezo.mathdoc.model.plot.Plot2DLegendModel;
import com.tallezo.mathdoc.model.plot.Plot2DModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.MissingResourceException;

/**
 * Class representing a selection within a 2D plot.
 */
public class PlotSelection implements WmiSelection, WmiHighlightPainter {

    /**
     * The single plot component covered by this selection; stays null when the constructor
     * receives null, and most methods then return null or false, or do nothing.
     */
    PlotView selectedView;

    /**
     * Taken from the selected view at construction; resolves view paths and resets the selection
     * when the selection is deleted.
     */
    WmiMathDocumentView docView;

    // Cached bounds.
    Rectangle bounds;
    /**
     * Undo label passed to the document update in deleteSelection; remains null if the resource
     * lookup fails, because that exception is only logged.
     */
    private static String undoDeleteSelectionText;

    static {
        try {
            undoDeleteSelectionText = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View").getStringForKey("DeleteSelection.undo"); //$NON-NLS-1$
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Creates a new selection
     */
    public PlotSelection(PlotView selectedView) {
        if (selectedView != null) {
            this.selectedView = selectedView;
            this.docView = this.selectedView.getDocumentView();
        }
    }

    /**
     * Only the exact selected view matches, so its ancestors and descendants return 0; the
     * partial-containment value is never produced.
     */
    public int contains(WmiView view) {
        // 2: fully contained, 0: not contained
        if (view == this.selectedView) {
            return (2);
        }
        return (0);
    }

    /**
     * The offset is ignored, because a plot component is either wholly selected or not at all.
     */
    public boolean contains(WmiView view, int offset) {
        return (this.contains(view) == 2);
    }

    public int contains(WmiViewPath viewPath) {
        // Resolves the path against the owning document view, then applies the same identity test.
        WmiView view = viewPath.extractView(this.docView);
        return (this.contains(view));
    }

    public boolean hideCaret() {
        // Since we can't put a caret in a 2D plot, we can safely return true.
        return (true);
    }

    /**
     * The start and end paths both wrap the same view, so the selection has no extent inside it.
     */
    public WmiViewPath getSelectionStartPath() {
        WmiViewPath viewPath = null;
        if (selectedView != null) {
            viewPath = new WmiViewPath(this.selectedView);
        }
        return (viewPath);
    }

    public WmiViewPath getSelectionEndPath() {
        WmiViewPath viewPath = null;
        if (selectedView != null) {
            viewPath = new WmiViewPath(this.selectedView);
        }
        return (viewPath);
    }

    public boolean isCompoundSelection() {
        return (false);
    }

    /**
     * Steps run in order: detach the model, clean up the legend, refresh the canvas and tickmarks,
     * mark the plot dirty, reset the selection, then update once with the undo label.
     */
    public void deleteSelection() {
        if (selectedView != null) {
            try {
                PlotModel plotModel = (PlotModel) selectedView.getModel();
                WmiMathDocumentModel document = plotModel.getDocument();
                plotModel.getParent().removeChild(plotModel);

                Plot2DModel plot2D = plotModel.findPlotModel();
                if (plot2D != null) {
                    // Remove anything in the legend related to the deleted entry.
                    Plot2DLegendModel legend = plot2D.getLegendModel();
                    // Stops at the first entry that refers to the removed model, so at most one
                    // legend entry is removed, and the loop index is not used after the removal.
                    for(int i=0; i<legend.getChildCount(); i++) {
                        Plot2DLegendEntryModel entry = (Plot2DLegendEntryModel) legend.getChild(i);
                        if (entry.getEntry() == plotModel) {
                            legend.removeChild(i);
                            break;
                        }
                    }

                    // Update axes tickmark positions if the canvas was adjusted.
                    Plot2DCanvasModel canvas = plot2D.getCanvasModel();
                    if (canvas != null) {
                        // Notifies the canvas of the content change before the axis tickmarks of
                        // its first view are recomputed.
                        canvas.notifyContentsChanged();
                        Plot2DViewModel viewModel = canvas.getView(0);
                        if (viewModel != null) {
                            viewModel.updateAxesTickmarks();
                        }
                    }

                    // Marks the enclosing plot dirty so that the following update includes it.
                    document.markDirty(plot2D);
                }

                // Destroy the selection and update.
                this.docView.resetSelectionOnUpdate();
                document.update(undoDeleteSelectionText);

            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    public void replaceSelection(String str) {
        // We can't replace objects on a plot (nor really wrap them up), do nothing.
    }

    public void resync() throws WmiNoReadAccessException {
        // Nothing to do here.
    }

    public boolean isReadOnly() throws WmiNoReadAccessException {
        // We can never be read only, so always return false.
        return false;
    }

    public boolean isValid() {
        return (true);
    }

    public WmiHighlightPainter getSelectionHighlighter() {
        return (this);
    }

    public void updateSelection(WmiViewPath viewPath) {
        // Nothing to do.
    }

    public void repaintDirtyRegions() {
        if (selectedView != null) {
            // Repaints the whole enclosing plot at once, not a clipped region.
            Plot2DView parent = selectedView.findPlotView();
            if (parent != null) {
                parent.forceImmediateRepaint();
            }
        }
    }

    public boolean getModelInterval(WmiModel[] selectionModels, int[] rangeArray) {
        // Plots don't have an interval, simply return false.
        return (false);
    }

    public WmiMathDocumentView getSourceDocument() {
        return (selectedView.getDocumentView());
    }

    /**
     * Converts the selected component's model to a Dag and wraps that single value in an
     * expression sequence.
     */
    public Dag getSelectionDag() throws WmiNoReadAccessException {
        Dag selection = null;
        if (selectedView != null) {
            AbstractPlotModel plotModel = (AbstractPlotModel) selectedView.getModel();
            Dag value = PlotModelDagFactory.toDag(plotModel, 11, 0);
            selection = DagUtil.createExpSeqDag(new Dag[]{value});
        }
        return (selection);
    }

    public Dag getSelectionAsPlotDag() {
        // No plot dag is produced for this selection.
        return (null);
    }

    public int getDimensions() {
        // 2D drawing dimension.
        return (2);
    }

    public PlotView getView() {
        return selectedView;
    }

    public void paint(Graphics g) {
        // Nothing to do.
    }

    /**
     * Returns the rectangle's left edge only when y lies within its vertical span, ends included.
     * For example, with bounds x=10, y=20, w=100, h=50, y=70 gives 10, but y=71 gives -1.
     */
    public int getLeftBoundary(int y) {
        int result = -1;
        Rectangle bounds = getBounds();

        if (bounds != null) {
            if (y >= bounds.y && y <= (bounds.y + bounds.height)) {
                result = bounds.x;
            }
        }
        return result;
    }

    /**
     * Same inclusive test as the left boundary; with the bounds above, y=45 gives 10+100 = 110.
     */
    public int getRightBoundary(int y) {
        int result = -1;
        Rectangle bounds = getBounds();

        if (bounds != null) {
            if (y >= bounds.y && y <= (bounds.y + bounds.height)) {
                result = bounds.x + bounds.width;
            }
        }
        return result;
    }

    /**
     * Mirrors the left and right checks on the x span; with the bounds above, x=110 still gives
     * 20, but x=111 gives -1.
     */
    public int getTopBoundary(int x) {
        int result = -1;
        Rectangle bounds = getBounds();

        if (bounds != null) {
            if (x >= bounds.x && x <= (bounds.x + bounds.width)) {
                result = bounds.y;
            }
        }
        return result;
    }

    /**
     * With the bounds above, x=50 gives 20+50 = 70.
     */
    public int getBottomBoundary(int x) {
        int result = -1;
        Rectangle bounds = getBounds();

        if (bounds != null) {
            if (x >= bounds.x && x <= (bounds.x + bounds.width)) {
                result = bounds.y + bounds.height;
            }
        }
        return result;
    }

    /**
     * Computed lazily from the view's absolute offset, width and height; nothing in this class
     * clears the cache, so the first rectangle is reused for the life of the selection.
     */
    public Rectangle getBounds() {
        Rectangle result = null;

        // Build the cached bounds if not already set.
        if (bounds == null && selectedView != null) {
            Point p = WmiViewUtil.getAbsoluteOffset(selectedView);
            bounds = new Rectangle(p.x, p.y, selectedView.getWidth(), selectedView.getHeight());
        }

        // Return a clone of the internal bounds, for safety.
        if (bounds != null) {
            // Returns a copy, so callers cannot change the cached rectangle.
            result = (Rectangle) bounds.clone();
        }
        return (result);
    }

    /**
     * Returns null, not an empty array, which callers must handle.
     */
    public Rectangle[] intersect(int bx, int by, int bw, int bh) {
        // A plot selection can't be intersected.
        return (null);
    }

    /**
     * The point is in absolute coordinates. For example, p=(150,90) with the plot view at absolute
     * offset (100,50) is tested as (50,40) relative to the plot.
     */
    public boolean isInsideHighlight(Point p) {
        boolean result = false;
        Plot2DView view = selectedView.findPlotView();
        if (view != null) {
            Point relative = new Point(p);
            Point paneOffset = WmiViewUtil.getAbsoluteOffset(view);

            // Make the point relative to the plot view.
            relative.translate(-(int) paneOffset.getX(), -(int) paneOffset.getY());

            // Check that we are in the correct mouse mode (0 or 1).
            Plot2DModel model = (Plot2DModel) view.getModel();
            if (model != null) {
                int mouseMode = model.getMouseMode();
                // Hits count only in mouse modes 0 and 1; every other mode returns false.
                if (mouseMode == 0 || mouseMode == 1) {
                    // Make sure the object is also the selected object.
                    PlotView hitObj = view.findNearestObject(relative);
                    // The nearest object must be this exact view; a hit on another component in
                    // the same plot returns false.
                    if (hitObj != null && (selectedView == hitObj)) {
                        result = true;
                    }
                }
            }
        }
        return (result);
    }

    public int getDrawingLayer() {
        return (0);
    }


}
