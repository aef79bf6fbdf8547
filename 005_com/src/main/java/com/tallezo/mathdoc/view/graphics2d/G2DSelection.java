package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.util.Iterator;

/**
 * Selection class tailored to work with G2D views. If multiple G2D related classes implement
 * WmiSelection there may be different G2D selections, each with the ability to handle graphics
 * specific operations.
 * This class delegates much of its functionality to G2DViewHighlighter, which allows for a variety
 * of visible G2DSelection styles.
 */
public class G2DSelection extends WmiAggregateSelection {

    /**
     * An implementation of G2DViewHighlighter that is used to show the selection
     */
    private G2DViewHighlighter painter = null;

    /**
     * Set by the first add while none is recorded. It is replaced on removal and cleared by clear.
     */
    private G2DView firstSelectedView = null;


    /**
     * @param documentView the document view this selection belongs to
     */
    public G2DSelection(WmiMathDocumentView documentView) {
        super(documentView);
    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiAggregateSelection#add(com.tallezo.mathdoc.view.WmiView)
    */
    public void add(WmiView view) {
        // The constraint may swap the view for an ancestor whose model is not subselectable. Only
        // results that are G2DViews are added and highlighted.
        WmiView correctedView = applySelectionConstraint(view);
        if ((correctedView instanceof G2DView) ) {
            super.add(correctedView);
            if(firstSelectedView == null){
                firstSelectedView = (G2DView)correctedView;
            }

            ((G2DView) correctedView).setHighlightState(G2DView.HIGHLIGHT_SELECTED);
        }

    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiAggregateSelection#remove(com.tallezo.mathdoc.view.WmiView)
     */
    public void remove(WmiView view) {
        WmiView correctedView = applySelectionConstraint(view);

        // The replacement is the first view left after the removed one is taken out of the set;
        // super.remove below then refreshes the context.
        if(correctedView == firstSelectedView){
            views.remove(correctedView);
            Iterator viewIterator = getViewIterator();
            if (viewIterator.hasNext()) {
                firstSelectedView = (G2DView) viewIterator.next();
            } else {
                firstSelectedView = null;
            }

        }


        super.remove(correctedView);

        if (correctedView instanceof G2DView) {
            ((G2DView) correctedView).clearHighlightState(G2DView.HIGHLIGHT_SELECTED);
        }

    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiAggregateSelection#clear()
     */
    public void clear() {

        // Highlights are cleared while the views are still listed, before super.clear empties the
        // selection. The cast holds because add stores only G2DViews.
        Iterator i = getViewIterator();
        while (i.hasNext()) {
            G2DView v = (G2DView) i.next();
            v.clearHighlightState(G2DView.HIGHLIGHT_SELECTED);
        }

        super.clear();
        firstSelectedView = null;
    }


    protected void deleteView(WmiView view) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Deletion listeners are notified only after the superclass has deleted the view.
        super.deleteView(view);
        if (view instanceof G2DAbstractView) {
            ((G2DAbstractView) view).notifyViewDeleted();
        } else if (view instanceof G2DDrawingContainerView) {
            ((G2DDrawingContainerView) view).notifyViewDeleted();
        }
    }


    /**
     * Tells the painter to recalculate any internal metrics and updates views for modifications.
     */
    public void resync() {
        if (painter != null) {
            painter.resync();
        }
    }


    /**
     * Sets the WmiHighlightPainter that is used to draw the visual selection.
     * 
     * @param painter the painter
     */
    public void setHighlightPainter(WmiHighlightPainter painter) {
        // Any painter that is not a G2DViewHighlighter throws ClassCastException here.
        this.painter = (G2DViewHighlighter) painter;
    }


    /**
     * @return the G2DViewHighlighter used to render this selection - may be null
     */
    public WmiHighlightPainter getSelectionHighlighter() {

        return this.painter;
    }

    public G2DView getFirstSelectedView(){
        return this.firstSelectedView;
    }


    /**
     * Selections are visible by default; however in some cases, one may wish to hide a selection
     * (e.g. creating a cursor with a color that could match the background color of the canvas)
     * 
     * @param b true if this selection should be visible; false otherwise.
     */
    public void setVisible(boolean b) {

        // Requires a painter set through setHighlightPainter; with none this throws
        // NullPointerException. The same holds for isVisible.
        this.painter.setVisible(b);
    }


    /**
     * See setVisible()
     * 
     * @return true if the selection is visible; false otherwise
     */
    public boolean isVisible() {

        return this.painter.isVisible();
    }


    /**
     * Walks from v up to, but not including, the canvas view. The result is the outermost ancestor
     * whose model is not subselectable, or v itself if none is. A null view returns null.
     */
    protected WmiView applySelectionConstraint(WmiView v) {
        WmiView correctedView = v;
        while (v != null) {
            if (v instanceof G2DCanvasView) {
                break;
            }
            WmiModel model = v.getModel();
            if (model != null) {
                if (!model.isSubselectable()) {
                    correctedView = v;
                }
            }
            v = v.getParentView();
        }

        return correctedView;
    }

}
