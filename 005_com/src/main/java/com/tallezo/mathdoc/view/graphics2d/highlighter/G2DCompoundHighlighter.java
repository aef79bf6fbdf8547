/*
 * Groups several child views under one highlighter so they are resized and rotated together.
 * Parallel arrays hold, for each child that has a manipulator, its view, pending spatial state,
 * own highlighter, canvas bounds and start index into childMutableDataC, which stores two corner
 * points per child. Bounds and rotation changes hand the corner data and a ShapeData iteration to
 * a G2DGeneralBoundsUpdateDelegate. updateAllViews then pushes the results to each child
 * highlighter, and commit writes the children's changes and rebuilds the child bounds from the
 * corners.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.util.GeometryUtil;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Highlighter that manipulates several views with one set of bounds.
 * Each child keeps its own highlighter; when the compound bounds change,
 * the children's bounds are fitted to the new bounds.
 */
public class G2DCompoundHighlighter extends G2DAbstractViewHighlighter
{

    /**
     * A view of one child passed to the bounds update delegate: its slice of the corner data as
     * start index and span, plus its bounds, pending state and highlighter.
     */
    public static interface ShapeData {
        public int getStartIndex();

        public int getSpan();

        public Rectangle2D getBounds();

        public G2DSpatialState getSpatialState();

        public G2DViewHighlighter getHighlighter();
    }

    /**
     * The five arrays are parallel and trimmed to the children that have a manipulator, so index i
     * names the same child in each.
     */
    private G2DMutableView views[];
    private G2DSpatialState states[];
    private G2DViewHighlighter highlightersC[];
    private int startIndices[];
    private Rectangle2D childBoundsC[];

    /**
     * The compound's own spatial state. getSpatialState hands out a new object built from it, and
     * only setSpatialState changes it.
     */
    private G2DSpatialState thisSpatialState;
    private G2DGeneralBoundsUpdateDelegate resizeDelegateC;
    /**
     * Holds for child i its top-left corner at index 2i and its bottom-right corner at 2i+1.
     * refreshBounds fills it and the delegate rewrites it.
     */
    private GfxMutableArray childMutableDataC;
    /**
     * The last bounds from handleBoundsUpdate, which commit(true) applies and then clears.
     */
    private Rectangle2D pendingBoundsC;


    public G2DCompoundHighlighter(G2DSelection selection, G2DCompositeView view,
                                  G2DCanvasView canvasView, G2DDrawingContext context) {
        super(view, canvasView);
        // Sized from the selection's view count, so the iterator must yield at least that many
        // views.
        WmiView[] viewArray = new WmiView[selection.getViewCount()];
        Iterator it = selection.getViewIterator();
        for (int i = 0; i < viewArray.length; i++) {
            viewArray[i] = (G2DView)it.next();
        }
        this.initialize(viewArray, canvasView, context);
    }

    public G2DCompoundHighlighter(G2DCompositeView view, G2DCanvasView canvasView,
                                  G2DDrawingContext context) {
        super(view, canvasView);
        WmiView[] viewArray = new WmiView[view.getChildCount()];
        for (int i = 0; i < viewArray.length; i++) {
            viewArray[i] = view.getChild(i);
        }
        this.initialize(viewArray, canvasView, context);
    }

    public G2DCompoundHighlighter(WmiView[] viewArray, G2DCompositeView view,
                                  G2DCanvasView canvasView, G2DDrawingContext context) {
        super(view, canvasView);
        this.initialize(viewArray, canvasView, context);
    }

    private void initialize(WmiView[] viewArray, G2DCanvasView canvasView,
                            G2DDrawingContext context) {
        this.views = new G2DMutableView[viewArray.length];
        this.states = new G2DSpatialState[viewArray.length];
        this.highlightersC = new G2DViewHighlighter[viewArray.length];
        this.childBoundsC = new Rectangle2D[viewArray.length];
        this.startIndices = new int[viewArray.length];
        this.childMutableDataC = GfxArrayFactory.createEmptySingleStructureArrayF();

        G2DToolContext toolContext = context.getToolContext();
        int count = 0;
        for (int index = 0; index < viewArray.length; index++) {
            G2DMutableView view = (G2DMutableView)viewArray[index];
            G2DObjectFactory manipulator =
                toolContext.getManipulator(view.getModel().getTag());
            // A child without a manipulator is left out of the arrays.
            if (manipulator != null) {
                this.views[count] = view;
                this.highlightersC[count] = manipulator.createHighlighter(view, canvasView);
                this.states[count] = view.getPendingSpatialState();
                this.childBoundsC[count] = this.highlightersC[count].getCanvasBounds();
                // Start indices follow the compacted count, not the input index. If the second of
                // three views has no manipulator, the third gets slot 1 and start index 2.
                this.startIndices[count] = count * 2;
                count++;
            } else {
                WmiErrorLog.log(new Exception("unable to find highlighter for " +
                                              view.getModel()));
            }
        }
        // Trims each array to the children actually kept, keeping the arrays parallel.
        this.views = Arrays.copyOf(this.views, count);
        this.states = Arrays.copyOf(this.states, count);
        this.highlightersC = Arrays.copyOf(this.highlightersC, count);
        this.childBoundsC = Arrays.copyOf(this.childBoundsC, count);
        this.startIndices = Arrays.copyOf(this.startIndices, count);
        // refreshBounds needs the trimmed arrays and the corner array. thisSpatialState must exist
        // before updateBoundsHotspots, which reads it through getSpatialState.
        this.refreshBounds();
        this.thisSpatialState = new G2DSpatialState();
        Rectangle2D bounds = this.getCanvasBounds();
        // The compound's origin starts at the centre of the combined canvas bounds.
        this.thisSpatialState.setOrigin(bounds.getCenterX(),
                                        bounds.getCenterY());
        this.updateBoundsHotspots();
        this.resizeDelegateC = new G2DGeneralBoundsUpdateDelegate(this, true);
    }

    public void commit() throws WmiNoWriteAccessException {
        super.commit();
        this.commit(true);
    }

    /**
     * Commit the child translations to the model.
     */
    public void commit(boolean changeBounds) throws WmiNoWriteAccessException {
        // Each child highlighter commits first, whether or not changeBounds is set.
        for (int u = 0; u < this.highlightersC.length; u++) {
            this.highlightersC[u].commit();
        }
        if (changeBounds) {
            if (pendingBoundsC != null) {
                this.setBounds(this.pendingBoundsC, 0, false);
            }
            for (int i = 0; i < this.views.length; i++) {
                float x0 = this.childMutableDataC.getXValueF(i * 2);
                float y0 = this.childMutableDataC.getYValueF(i * 2);
                float w = this.childMutableDataC.getXValueF(i * 2 + 1) - x0;
                float h = this.childMutableDataC.getYValueF(i * 2 + 1) - y0;
                // Rebuilds the child bounds from the corner pairs. Corners (10, 20) and (40, 60)
                // give a rectangle at (10, 20) sized 30 by 40.
                this.childBoundsC[i] = new Rectangle2D.Double(x0, y0, w, h);
            }
            this.pendingBoundsC = null;
            this.resizeDelegateC.refresh();
        }
    }

    public void centerSpatialStateOrigin() {
        this.centerInBounds(0);
    }

    public boolean contains(Point2D point) {
        // Hit-tests by the canvas child view under the point rather than by geometry.
        return this.containsView(this.getCanvas().getChildView2D(point));
    }

    public boolean containsView(G2DView view) {
        for (int i = 0; i < this.highlightersC.length; i++) {
            if (this.highlightersC[i].containsView(view)) {
                return true;
            }
        }
        return false;
    }

    public Rectangle2D getModelBounds() {
        return this.getCanvasBounds();
    }

    public G2DSpatialState getSpatialState() {
        return new G2DSpatialState(this.thisSpatialState);
    }

    protected Rectangle2D getHotspotDrawBounds() {
        Rectangle2D bounds = this.getCanvasBounds();
        AffineTransform transform = this.getCanvas().getTransform();
        if (transform != null) {
            // The canvas transform can rotate or shear, so the result is the axis-aligned box
            // around the transformed bounds. With no transform the canvas bounds are used as they
            // are.
            bounds = transform.createTransformedShape(bounds).getBounds2D();
        }
        return bounds;
    }

    public void setContainerBounds(Rectangle2D parentBounds) {
        // The compound bounds are set to the parent bounds through the superclass before the
        // delegate and the superclass are told of the container bounds.
        super.setBounds(parentBounds, 0, false);
        this.resizeDelegateC.setContainerBounds(parentBounds);

        super.setContainerBounds(parentBounds);
    }

    public void refreshBounds() {
        Rectangle2D compoundBounds = null;
        for (int i = 0; i < this.views.length; i++) {
            this.childBoundsC[i] = this.highlightersC[i].getCanvasBounds();
            Rectangle2D eachChildBounds =
                this.views[i].getTransformedBounds(this.getTransformCanvasToParent());
            // Compound bounds are the union of each view's bounds in parent coordinates. They
            // start from the rectangle GeometryUtil.createMutableRectangle makes from the first
            // child, and Rectangle2D.union grows that rectangle in place.
            if (compoundBounds != null) {
                Rectangle2D.union(compoundBounds, eachChildBounds, compoundBounds);
            } else {
                compoundBounds = GeometryUtil.createMutableRectangle(eachChildBounds);
            }
            // Stores the child's canvas bounds as its two corners.
            this.childMutableDataC.setValue2D(i*2, this.childBoundsC[i].getX(),
                                              this.childBoundsC[i].getY());
            this.childMutableDataC.setValue2D(i*2+1,
                                              this.childBoundsC[i].getX() + this.childBoundsC[i].getWidth(),
                                              this.childBoundsC[i].getY() + this.childBoundsC[i].getHeight());
        }
        // With no views, compoundBounds is still null when it is passed to setBounds.
        this.setBounds(compoundBounds, 0, false);
    }

    public void setSpatialState(G2DSpatialState spatialState) {
        // The delta must be taken before the field is overwritten. Going from 0.5 to 0.8 radians
        // rotates each child by 0.3.
        double dRadians = spatialState.getRotationRadians() -
            this.thisSpatialState.getRotationRadians();
        this.thisSpatialState.set(spatialState);
        // Children move only when the rotation changes and the highlighter is not centering. Other
        // state changes reach only thisSpatialState and the superclass.
        if (dRadians != 0 && !this.isCentering()) {
            Iterable<ShapeData> it = this.iterable();
            this.resizeDelegateC.update(this.getCanvasBounds(),
                                        spatialState, this.childMutableDataC,
                                        it, false);
            this.updateAllViews(dRadians);
        }
        super.setSpatialState(spatialState);
    }

    public void handleBoundsUpdate(Rectangle2D oldBounds, Rectangle2D newBounds,
                                   int updateMode) {
        // While centering, the children are left as they are, but the new bounds are still
        // recorded for commit. oldBounds and updateMode are not read.
        if (!this.isCentering()) {
            Iterable<ShapeData> it = this.iterable();
            this.resizeDelegateC.update(newBounds, this.thisSpatialState,
                                        this.childMutableDataC, it, false);
            this.updateAllViews(0);
        }
        pendingBoundsC = newBounds;
    }

    /**
     * Pushes each child's corner pair back as its canvas bounds, rotates its pending state by
     * dRadians, then recentres it. handleBoundsUpdate passes zero, so only setSpatialState turns
     * the children.
     */
    private void updateAllViews(double dRadians) {
        for (int i = 0; i < this.views.length; i++) {
            float x0 = this.childMutableDataC.getXValueF(i * 2);
            float y0 = this.childMutableDataC.getYValueF(i * 2);
            float w = this.childMutableDataC.getXValueF(i * 2 + 1) - x0;
            float h = this.childMutableDataC.getYValueF(i * 2 + 1) - y0;
            this.highlightersC[i].setCanvasBounds(new Rectangle2D.Float(x0, y0, w, h));
            this.states[i].rotateByRadians(dRadians);
            this.highlightersC[i].setSpatialState(this.states[i]);
            this.highlightersC[i].centerInWorldBounds();
        }
    }

    protected void updateBoundsHotspots() {
        G2DSpatialState state = this.getSpatialState();
        Point2D origin = state.getOrigin();
        // Hotspots turn with the compound about its origin.
        AffineTransform rotate =
            AffineTransform.getRotateInstance(state.getRotationRadians(),
                                              origin.getX(), origin.getY());
        // World points come from the bounds mapped by the canvas transform and become draw
        // locations. Canvas points come from the untransformed bounds and are used for
        // hit-testing.
        Rectangle2D worldBounds = this.getHotspotDrawBounds();
        Rectangle2D canvasBounds = this.getCanvasBounds();
        this.hotspotDelegate.setBoundHotspotPositions(worldBounds, canvasBounds, rotate);
    }

    public GfxArray getData() {
        // Returns the live corner array, so writes through it change the data that updateAllViews
        // and commit read.
        return this.childMutableDataC;
    }

    public G2DMutableView getView() {
        // Returns the first kept child, or null when none was kept.
        return this.views != null && this.views.length > 0 ? this.views[0] : null;
    }

    private Iterable<ShapeData> iterable() {
        // Each call makes a new iterable, but every iterator it creates walks the same shared
        // arrays.
        return new ShapeIterable();
    }

    private class ShapeIterable implements Iterable<ShapeData>
    {

        public Iterator<ShapeData> iterator() {
            return new CompoundShapeIterator();
        }

        private class CompoundShapeIterator
            implements Iterator<ShapeData>
        {

            int totalLength, currentIndex = -1;
            /**
             * One ShapeData is reused and re-pointed by next, so a value taken from an earlier
             * next call describes the current child afterwards.
             */
            ConcreteShapeData current = new ConcreteShapeData(-1);

            public CompoundShapeIterator() {
                // The value count of the corner array, used as the end of the last child's span.
                this.totalLength = G2DCompoundHighlighter.this.childMutableDataC.getValueCount(0);
            }

            public ShapeData next() {
                this.currentIndex++;
                this.current.setIndex(this.currentIndex);
                return this.current;
            }

            public boolean hasNext() {
                // Stops after the last start index. next does not check this, so callers must call
                // hasNext first.
                return this.currentIndex < (G2DCompoundHighlighter.this.startIndices.length - 1);
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }

            private class ConcreteShapeData implements ShapeData
            {

                int currentIndex;

                public ConcreteShapeData(int currentIndex) {
                    this.currentIndex = currentIndex;
                }

                public void setIndex(int index) {
                    this.currentIndex = index;
                }

                public int getStartIndex() {
                    return G2DCompoundHighlighter.this.startIndices[this.currentIndex];
                }

                public int getSpan() {
                    // The span is the gap to the next child's start index, or for the last child
                    // the total value count minus its start. With starts 0, 2 and 4, the first two
                    // spans are both 2.
                    return this.currentIndex < (G2DCompoundHighlighter.this.startIndices.length - 1) ?
                        G2DCompoundHighlighter.this.startIndices[this.currentIndex + 1] -
                        G2DCompoundHighlighter.this.startIndices[this.currentIndex] :
                        ShapeIterable.CompoundShapeIterator.this.totalLength -
                        G2DCompoundHighlighter.this.startIndices[this.currentIndex];
                }

                public Rectangle2D getBounds() {
                    return G2DCompoundHighlighter.this.childBoundsC[this.currentIndex];
                }

                public G2DSpatialState getSpatialState() {
                    return G2DCompoundHighlighter.this.states[this.currentIndex];
                }

                public G2DViewHighlighter getHighlighter() {
                    return G2DCompoundHighlighter.this.highlightersC[this.currentIndex];
                }

            }

        }

    }

}
