package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionBuilder;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;

/**
 * A controller creates views for models through createView2, attaches to views and document views,
 * and supplies input listeners through findHandler. Caret movement and selection creation are
 * routed through it so they can be specialised. It is declared Cloneable alongside copy(),
 * receives document changes as a WmiModelListener, and reset() readies it for a new series of
 * events.
 */
public interface WmiEditController extends WmiModelListener, Cloneable {

    /**
     * Method called to create a view for the given model, controlled by this
     * edit controller.
     */
    public WmiView createView2(WmiModel model, WmiCompositeView parentView) throws WmiNoReadAccessException;

    /**
     * Method to allow the edit controller to register itself with the
     * specified view.
     */
    public void attachView(WmiView view);

    /**
     * Method to allow the edit controller to attach itself to the
     * specified document view.
     */
    public void attachDocumentView(WmiMathDocumentView view);

    /**
     * Returns the appropriate input listener to handle events for the
     * given view.
     */
    public InputListenerProvider findHandler(WmiView view);

    /**
     * Returns a copy of this controller.
     */
    public WmiEditController copy();

    /**
     * This API can be used to implement specialized caret movement behavior.
     */
    public void moveCaret(WmiView view, int direction);

    /**
     * This sets the selection builder used when handling events.
     */

    public void setSelectionBuilder(WmiSelectionBuilder selectionBuilder);

    /**
     * This returns the currently  used selection builder.
     */

    public WmiSelectionBuilder getSelectionBuilder();


    /**
     * Factory method to create a selection between the given paths.
     */
    public WmiSelection createSelection(WmiViewPath start, WmiViewPath end);


    /**
     * Resets this controller to be ready for a new series of events.
     */
    public void reset();
}
