/*
 * Represents one plot component view selected as a whole and also paints its own highlight.
 * Containment, start and end paths all refer to that single view, and the highlight boundaries
 * come from a rectangle built from the view's absolute offset and size. Deleting removes the model
 * from its parent, removes the matching legend entry, refreshes the canvases and axes of the
 * enclosing 2-D plot, marks that plot as pending, and applies the edit under a localized undo
 * label. Hit testing accepts a click only when it resolves to this exact view in the first frame
 * of the plot.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.LegendEntry;
import com.tallezo.mathdoc.model.plot.PlotCanvasList;
import com.tallezo.mathdoc.model.plot.PlotLegend;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotDagFactory;
import com.tallezo.mathdoc.util.LocalizedStrings;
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

public class PlotSelection implements WmiSelection, WmiHighlightPainter{

    PlotView view;
    WmiMathDocumentView documentView;
    /**
     * Filled in lazily by getBounds on its first call and reused after that; nothing in this class
     * clears it.
     */
    Rectangle bounds;

    /**
     * Used as the undo label in deleteSelection; it stays null if the resource lookup below fails.
     */
    private static String undoText;

    static {
        try {
            // Runs once, when the class is initialized; a missing key is reported to the user
            // instead of being thrown.
            undoText = LocalizedStrings.create("com.tallezo.mathdoc.view.resources.View").getString("DeleteSelection.undo");
        } catch (MissingResourceException ex) {
            ExceptionDialog.report(ex);
        }
    }

    public PlotSelection(PlotView source){
        // A null source leaves view and documentView null, so the null-checking methods return
        // null or defaults. getSourceDocument and isInsideHighlight still require a non-null view.
        if (source != null){
            this.view = source;
            this.documentView = this.view.getDocumentView();
        }
    }

    // WmiSelection interface
    public int contains(WmiView comp){
        // This is an identity test, so only the selected view itself gets 2; any other view, its
        // children included, gets 0.
        if (comp == this.view){
            return 2;
        }

        return 0;
    }

    public boolean contains(WmiView comp, int offset){
        // The offset is ignored, because the whole view is either selected or not.
        return contains(comp) == 2;
    }

    public int contains(WmiViewPath path){
        // The path is resolved against the document view first, then the identity test above is
        // applied.
        return contains(path.extractView(this.documentView));
    }

    public boolean hideCaret(){
        return true;
    }

    public WmiViewPath getSelectionStartPath(){
        WmiViewPath path = null;
        if (this.view != null){
            // Start and end paths are the same single-view path, so the selection has no inner
            // range.
            path = new WmiViewPath(this.view);
        }
        return path;
    }

    public WmiViewPath getSelectionEndPath(){
        WmiViewPath path = null;
        if (this.view != null){
            path = new WmiViewPath(this.view);
        }
        return path;
    }

    public boolean isCompoundSelection(){
        return false;
    }

    public void deleteSelection(){
        if (this.view != null){
            try {
                // The cast requires the view's model to implement Plottable.
                Plottable model = (Plottable) this.view.getModel();
                DocumentModel documentModel = model.getDocument();
                // The model is detached first; the legend loop below still finds its entry by
                // comparing targets with this same node reference.
                model.getParent().removeChild(model);

                // When there is no enclosing 2-D plot, the legend and canvas updates are skipped.
                AnimatedPlot2DModel plot2D = model.getRange();
                if (plot2D != null){

                    // first remove the legend entry of the deleted plot
                    PlotLegend legend = plot2D.getSettings();

                    // The loop stops at the first match, so at most one entry is removed and the
                    // shifted indices after removeChild are never used.
                    for(int i = 0; i < legend.getChildCount(); i++){
                        LegendEntry entry = (LegendEntry)legend.getChild(i);
                        if (entry.getTarget() == model){
                            legend.removeChild(i);
                            break;
                        }
                    }

                    // then update the plot2d canvas and axes
                    PlotCanvasList canvasList = plot2D.getDataModel();
                    if (canvasList != null){
                        canvasList.updateCanvases();
                        // Axes are recalculated only for canvas range 0.
                        Plot2DRange range = canvasList.getCanvasRange(0);
                        if (range != null){
                            range.updateAxes();
                        }
                    }

                    // Marks the enclosing plot as pending so that the edit applied below includes
                    // its changes.
                    documentModel.addPending(plot2D);
                }

                // reset the selection of the document because it is no longer valid
                this.documentView.resetSelectionOnUpdate();

                // now mark the document to deal with the pending changes
                documentModel.applyEdit(undoText);

            } catch (NoWriteAccessException e) {
                // Any of these failures stops the rest of the sequence, applyEdit included, and is
                // shown in the exception dialog.
                ExceptionDialog.report(e);
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * Ignored, because this selection covers a whole view and holds no text range.
     */
    public void replaceSelection(String replacement){
    }

    public void resync() throws NoReadAccessException{
    }

    public boolean isReadOnly() throws NoReadAccessException{
        return false;
    }

    public boolean isValid(){ // selection is valid, even if the view is not showing
        // Returns true even when the view is null.
        return true;
    }

    public WmiHighlightPainter getSelectionHighlighter(){
        // This object serves as its own painter through the boundary methods below.
        return this;
    }

    public void updateSelection(WmiViewPath path){
    }

    public void repaintDirtyRegions() {
        if (this.view != null){
            // The whole enclosing 2-D plot is repainted at once, not just a dirty sub-region.
            Plot2DView plot2DView = this.view.findPlotView();
            if (plot2DView != null){
                plot2DView.forceImmediateRepaint();
            }
        }
    }

    public boolean getModelInterval(ModelNode[] modelNodeList, int[] onePastIndexList){
        // Both arrays are left untouched, because a plot selection maps to no model interval.
        return false;
    }

    public WmiMathDocumentView getSourceDocument(){
        // There is no null check here, so a non-null view is required.
        return this.view.getDocumentView();
    }

    public Dag getSelectionDag() throws NoReadAccessException{

        Dag selDag = null;

        if (this.view != null){
            AbstractPlotModel model = (AbstractPlotModel)this.view.getModel();

            // now generate the actual plot dag
            Dag[] dags = new Dag[1];
            // The plot dag is the only element of the sequence dag built on the next line.
            dags[0] = PlotDagFactory.createPlotDag(model, 11, 0);
            selDag = DagUtil.createSequenceDag(dags);
        }

        return selDag;
    }


    public Dag getSelectionAsPlotDag(){
        // No plot-dag form of this selection is provided.
        return null;
    }

    public int getDimensions() {
        return 2;
    }

    public PlotView getView(){
        return this.view;
    }

    //from WmiHighlightPainter
    public void paint(Graphics g){
        // since this implement the painter interface, need to implement this
    }

    /**
     * Returns the left edge when y lies inside the bounds, ends included, and -1 otherwise. For
     * example, with bounds (10,20,100,50), y=70 gives 10 and y=71 gives -1.
     */
    public int getLeftBoundary(int y){
        int left = -1;
        Rectangle bounds  = this.getBounds();
        if (bounds != null){
            if (y >= bounds.y && y <= bounds.y + bounds.height){
                left = bounds.x;
            }
        }
        return left;
    }

    /**
     * Same vertical test as getLeftBoundary. With bounds (10,20,100,50) and y=40, it returns
     * 10+100=110.
     */
    public int getRightBoundary(int y){
        int right = -1;
        Rectangle bounds  = this.getBounds();
        if (bounds != null){
            if (y >= bounds.y && y <= bounds.y + bounds.height){
                right = bounds.x + bounds.width;
            }
        }
        return right;
    }

    /**
     * Returns the top edge when x lies within [x, x+width], and -1 otherwise.
     */
    public int getTopBoundary(int x){
        int top = -1;
        Rectangle bounds  = this.getBounds();
        if (bounds != null){
            if (x >= bounds.x && x <= bounds.x + bounds.width){
                top = bounds.y;
            }
        }
        return top;
    }

    /**
     * With bounds (10,20,100,50) and x=10, it returns 20+50=70; with x=111, it returns -1.
     */
    public int getBottomBoundary(int x){
        int bot = -1;
        Rectangle bounds  = this.getBounds();
        if (bounds != null){
            if (x >= bounds.x && x <= bounds.x + bounds.width){
                bot = bounds.y + bounds.height;
            }
        }
        return bot;
    }

    public Rectangle getBounds(){
        Rectangle clone = null;

        if (this.bounds == null && this.view != null){
            // The absolute offset puts the rectangle in document coordinates, the same space the
            // boundary queries use.
            Point absPt = WmiViewUtil.getAbsoluteOffset(this.view);
            this.bounds = new Rectangle(absPt.x, absPt.y, this.view.getWidth(), this.view.getHeight());
        }

        if (this.bounds != null){
            // Returns a copy, so callers cannot change the cached rectangle.
            clone = (Rectangle)this.bounds.clone();
        }

        return clone;
    }

    public Rectangle[] intersect(int minX, int minY, int maxX, int maxY){
        return null;
    }

    public boolean isInsideHighlight(Point p){
        boolean inside = false;

        // The view is used without a null check here.
        Plot2DView plot2DView = this.view.findPlotView();
        if (plot2DView != null){
            Point plotPointsToClick = new Point(p);
            Point plot2DViewAbsOffset = WmiViewUtil.getAbsoluteOffset(plot2DView);
            // Turns the absolute click point into the plot view's local coordinates. For example,
            // a click at (150,230) with the plot at (100,200) becomes (50,30).
            plotPointsToClick.translate(-(int)plot2DViewAbsOffset.getX(), -(int)plot2DViewAbsOffset.getY());

            // first make sure we are selecting the first or the only frame
            AnimatedPlot2DModel model = (AnimatedPlot2DModel)plot2DView.getModel();
            if (model != null){
                int frameStride = model.getFrameStride();
                // With any other frame stride, inside stays false and the plot cannot be picked by
                // clicking.
                if (frameStride == 0 ||
                    frameStride == 1){
                // only selectable as the first frame

                    PlotView nearestObject = plot2DView.findNearestObject(plotPointsToClick);
                    // A click counts only when the nearest component is exactly this view, not
                    // another plot in the same 2-D plot.
                    if (nearestObject != null && this.view == nearestObject){
                        inside = true;
                    }

                }
            }
        }
        return inside;
    }

    public int getDrawingLayer(){
        return 0;
    }

}
