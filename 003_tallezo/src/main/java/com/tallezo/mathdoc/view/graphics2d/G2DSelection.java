package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.util.Iterator;

public class G2DSelection extends WmiAggregateSelection {

    private G2DViewHighlighter highlighter = null;
    private G2DView firstSelectedView = null;

    public G2DSelection(WmiMathDocumentView documentView) {
        super(documentView);
    }

    // Override 3 add/remove methods from superclass.
    // These allow us to:
    // - apply a more extensive selection constraint for G2DViews
    // - manipulate each view's highlight state

    public void add(WmiView view) {
        // The constraint can swap the view for a non-editable ancestor. Only a G2DView result is
        // stored; any other result is ignored without error.
        view = applySelectionConstraint(view);
        if (view instanceof G2DView) {
            super.add(view);
            // Set once and reset by neither clear() nor remove(), so it can name a view that is no
            // longer selected.
            if (firstSelectedView == null) firstSelectedView = (G2DView) view;
            ((G2DView) view).setHighlightState(1);
        }
    }

    public void remove(WmiView view) {
        // Applies the same constraint as add(), so the ancestor that add() stored is the one
        // removed.
        view = applySelectionConstraint(view);
        super.remove(view);
        if (view instanceof G2DView) {
            ((G2DView) view).clearHighlightState(1);
        }
    }

    public void clear() {
        Iterator viewIter = getViewIterator();
        while (viewIter.hasNext()) {
            // The cast holds because add() stores only G2DView instances. Highlights must be
            // cleared before super.clear() empties the iterator.
            G2DView view = (G2DView) viewIter.next();
            view.clearHighlightState(1);
        }
        super.clear();
    }

    // Override this to add 2D-specific delete processing
    protected void deleteView(WmiView view)
        throws NoReadAccessException, NoWriteAccessException
    {
        // The superclass deletion runs before the view is told it was deleted.
        super.deleteView(view);
        if (view instanceof G2DAbstractView) {
            ((G2DAbstractView)view).notifyViewDeleted();
        } else if (view instanceof G2DDrawingContainerView) {
            ((G2DDrawingContainerView)view).notifyViewDeleted();
        }
    }

    public void resync() {
        // The highlighter starts null; setHighlightPainter must run before this, setVisible or
        // isVisible.
        highlighter.resync();
    }

    public void setHighlightPainter(WmiHighlightPainter painter) {
        // The painter must be a G2DViewHighlighter, or this throws ClassCastException.
        highlighter = (G2DViewHighlighter) painter;
    }

    public WmiHighlightPainter getSelectionHighlighter() {
        return highlighter;
    }

    public G2DView getFirstSelectedView() {
        return firstSelectedView;
    }

    public void setVisible(boolean visible) {
        highlighter.setVisible(visible);
    }

    public boolean isVisible() {
        return highlighter.isVisible();
    }

    //
    // Protected methods
    //

    // Selection constraint used in 2D content. Walk up from the view until
    // a G2DCanvasView is located. If any views in the hierarchy are not
    // editable, just select the last non-editable view found.
    protected WmiView applySelectionConstraint(WmiView view) {
        WmiView newView = view;
        // Stops below the canvas, so the result is the topmost non-editable view under it. If
        // every view is editable, the input is returned. A null input returns null.
        while (view != null && !(view instanceof G2DCanvasView)) {
            ModelNode node = view.getModel();
            if (node != null && !node.isEditable()) {
                newView = view;
            }
            view = view.getParentView();
        }
        return newView;
    }
}
