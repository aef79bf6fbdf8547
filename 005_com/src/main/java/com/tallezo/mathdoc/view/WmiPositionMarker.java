package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Marks a position in a document: the view that holds it and an offset within that view (a
 * character for text views, a child for composite views). The caret is one, the bounds drawn
 * around a selected object another.
 */
public interface WmiPositionMarker
{
    /**
     * @return the view holding the position
     */
    public WmiPositionedView getView();

    /**
     * @return the offset of the position within its view
     */
    public int getOffset();

    /**
     * @return the same position in terms of the model, null if the marker has no view
     */
    public WmiModelPosition getModelPosition();

    /**
     * @return the path from the document view down to the position
     */
    public WmiViewPath getViewPath() throws WmiNoReadAccessException;

    /**
     * Moves the marker to an offset within a model; the view is found from the model.
     */
    public void updateMarkerPosition(WmiModel model, int offset) throws WmiNoReadAccessException;

    /**
     * Brings the marker back in step with its model after the views were rebuilt.
     */
    public void resync() throws WmiNoReadAccessException;

    /**
     * @return true if the document may not be edited at the position
     */
    public boolean isReadOnly() throws WmiNoReadAccessException;

    /**
     * @return the area that the marker covers in the document
     */
    public Rectangle getBounds();

    public void paint(Graphics g);

    public void show();

    public void hide();

    public boolean isVisible();

    /**
     * Scrolls the document so that the marker can be seen.
     */
    public void scrollVisible();

    /**
     * Scrolls the document so that the marker is at the top of the visible area.
     */
    public void scrollToTop();
}
