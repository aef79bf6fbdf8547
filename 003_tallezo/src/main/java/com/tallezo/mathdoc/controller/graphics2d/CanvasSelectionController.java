/*
 * Keeps the selection state for one math document view: the document model, a highlighter supplied
 * by a subclass, an arrowhead view factory and a list of selection listeners. Callers pass
 * selection events out through the notify methods, which call every registered listener in the
 * order it was added. findCanvasView maps any view to the canvas that holds it, or else to a
 * positioned view. redraw hands off to the highlighter to commit its pending edit.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadModelFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowhead;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DArrowheadViewFactory;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DPrimitiveView;

import java.awt.Shape;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public abstract class CanvasSelectionController {

    private WmiMathDocumentModel documentModel;
    /**
     * Raw list of G2DSelectionListener that keeps duplicates: a listener added twice is notified
     * twice, and each remove call drops only its first occurrence.
     */
    private List selectionListeners = new ArrayList();
    private G2DArrowheadViewFactory arrowheadViewFactory;
    private boolean selecting = false;
    /**
     * No setter exists, so getDefaultSpacing always returns 25.
     */
    private int defaultSpacing = 25;

    private G2DToolManager highlighter;

    public CanvasSelectionController(WmiMathDocumentView documentView) {
        // The view's model must be a WmiMathDocumentModel; any other model raises
        // ClassCastException here.
        this.documentModel = (WmiMathDocumentModel)documentView.getModel();
        // createHighlighter runs from inside this constructor, so a subclass override runs before
        // that subclass's own field initializers.
        this.highlighter = createHighlighter(documentView);

        // Uses the document model fetched above, so this step must come after the cast.
        this.arrowheadViewFactory = new G2DArrowheadViewFactory(G2DArrowheadModelFactory.getInstance(),
                                                                documentView.getViewFactory(),
                                                                this.documentModel);
    }

    protected abstract G2DToolManager createHighlighter(WmiMathDocumentView documentView);

    public G2DToolManager getHighlighter() {
        return this.highlighter;
    }

    public void addSelectionListener(G2DSelectionListener listener) {
        this.selectionListeners.add(listener);
    }

    public void removeSelectionListener(G2DSelectionListener listener) {
        this.selectionListeners.remove(listener);
    }

    /**
     * The index loop calls listeners in the order they were added; the other two notify methods
     * walk the list the same way.
     */
    public void notifySelectionStarted(WmiPositionedView rootView, Point2D position) {
        for (int i = 0; i < this.selectionListeners.size(); i++) {
            ((G2DSelectionListener)this.selectionListeners.get(i)).selectionStarted(rootView, position);
        }
    }

    public void notifySelectionFinished(WmiPositionedView rootView, Point2D position) {
        for (int i = 0; i < this.selectionListeners.size(); i++) {
            ((G2DSelectionListener)this.selectionListeners.get(i)).selectionFinished(rootView, position);
        }
    }

    public void notifySelectionShapeChanged(WmiPositionedView rootView, Shape newShape) {
        for (int i = 0; i < this.selectionListeners.size(); i++) {
            ((G2DSelectionListener)this.selectionListeners.get(i)).selectionShapeChanged(rootView, newShape);
        }
    }

    public void setSelecting(boolean flag) {
        this.selecting = flag;
    }

    public boolean isSelecting() {
        return this.selecting;
    }

    public int getDefaultSpacing() {
        return this.defaultSpacing;
    }

    /**
     * Tried in order: a canvas returns itself; otherwise the nearest G2DCanvasView ancestor; if
     * there is none, the view itself when it is positioned, else its nearest WmiPositionedView
     * ancestor. For example, a view nested inside a canvas yields that canvas.
     */
    public WmiPositionedView findCanvasView(WmiView selectedView) {
        G2DCanvasView canvasView;

        if (selectedView instanceof G2DCanvasView) {
            return (G2DCanvasView)selectedView;
        } else {
            // Each Class object is looked up by name on first use and cached in the static fields
            // below, so later calls skip the lookup.
            canvasView = (G2DCanvasView)WmiViewUtil.findAncestorOfClass(selectedView, CanvasSelectionController.graphCanvasClass == null ? CanvasSelectionController.graphCanvasClass = loadClass("com.tallezo.mathdoc.view.graphics2d.G2DCanvasView") : CanvasSelectionController.graphCanvasClass);
            if (canvasView == null) {
                return selectedView instanceof WmiPositionedView ? (WmiPositionedView)selectedView : (WmiPositionedView)WmiViewUtil.findAncestorOfClass(selectedView, CanvasSelectionController.positionedViewClass == null ? CanvasSelectionController.positionedViewClass = loadClass("com.tallezo.mathdoc.view.WmiPositionedView") : CanvasSelectionController.positionedViewClass);
            }

            return canvasView;
        }
    }

    /**
     * Plain cast: a node that is not a WmiCompositeModel raises ClassCastException. The declared
     * exceptions are never thrown here.
     */
    public WmiCompositeModel castModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return (WmiCompositeModel)model;
    }

    public WmiMathDocumentModel getModel() {
        return this.documentModel;
    }

    /**
     * Redrawing here only commits the highlighter's pending edit; this method issues no repaint
     * itself.
     */
    public void redraw() {
        this.highlighter.commitPendingEdit();
    }

    public G2DPrimitiveView createArrowheadView(G2DArrowhead arrowhead, float lineWidth) throws WmiNoReadAccessException {
        return this.arrowheadViewFactory.createView(arrowhead, lineWidth);
    }

    static Class graphCanvasClass;
    static Class positionedViewClass;

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError whose cause is the
     * ClassNotFoundException, so the lookup expressions need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
