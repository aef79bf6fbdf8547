package com.tallezo.mathdoc.view;

import java.awt.event.MouseEvent;

/**
 * A view that handles the mouse itself, such as a plot or a drawing canvas, rather than leaving
 * it to the document's text selection. The document's mouse listener hands it the events that
 * fall inside it.
 */
public interface WmiContainerView extends WmiPositionedView
{
    public void onMouseClicked(MouseEvent e);

    public void onMousePressed(MouseEvent e);

    public void onMouseReleased(MouseEvent e);

    public void onMouseDragged(MouseEvent e);

    public void onMouseMoved(MouseEvent e);

    public void onMouseExited(MouseEvent e);

    /**
     * Tells the view whether it holds the keyboard focus of the document.
     */
    public void setFocus(boolean focus);
}
