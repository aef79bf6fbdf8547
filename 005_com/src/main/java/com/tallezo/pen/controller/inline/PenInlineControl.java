package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A control that lives on a canvas (a button, a panel, a renderer of recognition boxes). The
 * canvas view that holds it attaches it, lays it out whenever its own bounds change, draws it over
 * the canvas and sends the user's input on the control to the control's own controller.
 */
public interface PenInlineControl {

    /**
     * Called when the control is added to a container view: the control keeps the view and creates
     * what it shows.
     */
    public void attach(PenInlineControlContainerView containerView);

    /**
     * Called when the control is removed from its view: the control releases what it created.
     */
    public void detach();

    /**
     * The view the control is attached to, or null.
     */
    public PenInlineControlContainerView getView();

    /**
     * Places the control within the given bounds of its container view.
     */
    public void layout(Rectangle viewBounds);

    /**
     * The controller that answers the user's input on the control, or null for none.
     */
    public WmiController getController();

    public void setVisible(boolean visible);

    public boolean isVisible();

    /**
     * Paints the control.
     *
     * @param g the graphics to paint with
     * @param xOffset the horizontal offset of the view
     * @param yOffset the vertical offset of the view
     * @param clip the region to update
     */
    public void draw(Graphics g, int xOffset, int yOffset, Rectangle clip);
}
