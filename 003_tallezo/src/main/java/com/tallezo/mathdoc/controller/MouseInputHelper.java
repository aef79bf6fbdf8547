package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

/**
 * Mouse input handling for document views: raises popup requests
 * and classifies mouse events.
 *
 */
public class MouseInputHelper extends MouseInputAdapter
{

    public void mousePressed(MouseEvent e)
    {
        if (MouseInputHelper.isPopupTrigger(e))
        {
            Object src = e.getSource();
            WmiView target = null;
            // Only events whose source is a WmiView can raise a popup request.
            if (src instanceof WmiView)
                target = (WmiView) src;
            if (target != null)
            {
                WmiMathDocumentView view = target.getDocumentView();
                if (view != null)
                {
                    view.notifyPopupRequest(target, e);
                }
            }
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        if (MouseInputHelper.isPopupTrigger(e))
        {
            Object src = e.getSource();
            WmiView target = null;
            // Only events whose source is a WmiView can raise a popup request.
            if (src instanceof WmiView)
                target = (WmiView) src;
            if (target != null)
            {
                WmiMathDocumentView view = target.getDocumentView();
                if (view != null)
                {
                    view.notifyPopupRequest(target, e);
                }
            }
        }
    }

    /**
     * check to see if the event should open a popup menu: on Mac a
     * press with control down or with the right button, elsewhere a
     * release of the right button.
     * @param e MouseEvent
     * @return true if a popup event
     */
    public static boolean isPopupTrigger(MouseEvent e)
    {
        boolean result = false;
        int id = e.getID();
        int modifiers = e.getModifiers();
        // On Mac, only MOUSE_PRESSED can trigger, through the CTRL modifier or button 3. Releases
        // never do.
        if (RuntimePlatform.isMac())
        {
            // popup on control click or right button press
            if (id == MouseEvent.MOUSE_PRESSED)
                result = (modifiers & MouseEvent.CTRL_MASK) != 0 ||
                         (e.getButton() == MouseEvent.BUTTON3);
        }
        else if (id == MouseEvent.MOUSE_RELEASED)
        {
            // On other platforms only MOUSE_RELEASED with button 3 triggers. Presses never do.
            if ((modifiers & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK)
                result = true;
        }
        else // wrong mouse event don't let through.
            result = false;

        return result;
    }

    /**
     * Determine if a mouse event is a caret placing event.  In
     * general, this will be true when the left mouse button is pressed
     *
     * @param e mouse event that is being interrogated
     *
     * @return whether or not the event should cause the caret to move
     */
    public static boolean isCaretPlacingEvent(MouseEvent e)
    {
        boolean result = false;

        if (RuntimePlatform.isMac())
        {
            // On Mac only the press counts. Elsewhere a click counts too.
            if (e.getID() == MouseEvent.MOUSE_PRESSED && !e.isShiftDown() &&
                e.getButton() == MouseEvent.BUTTON1)
            {
                result = true;
            }
        }
        else if (e.getID() == MouseEvent.MOUSE_PRESSED ||
                 e.getID() == MouseEvent.MOUSE_CLICKED)
        {
            if (!e.isShiftDown() && e.getButton() == MouseEvent.BUTTON1)
            {
                result = true;
            }
        }

        return result;
    }


    /**
     * Determine whether or not a mouse event should change the
     * current highlight.
     *
     * @param e MouseEvent that is being interrogated
     *
     * @return whether or not this event should cause the highlight to
     *         change
     */
    public static boolean isHighlightChangingEvent(MouseEvent e)
    {
        boolean result = false;

        if (RuntimePlatform.isMac())
        {
            // This is a shift+left press, the counterpart of isCaretPlacingEvent, which requires
            // shift to be up.
            if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isShiftDown() &&
                e.getButton() == MouseEvent.BUTTON1)
            {
                result = true;
            }
        }
        else if (e.getID() == MouseEvent.MOUSE_PRESSED ||
                 e.getID() == MouseEvent.MOUSE_CLICKED)
        {
            if (e.isShiftDown() && e.getButton() == MouseEvent.BUTTON1)
            {
                result = true;
            }
        }

        return result;
    }

    /**
     * Same as isPopupTrigger.
     * @param e
     */
    public static boolean isConditionalCaretPlacingEvent(MouseEvent e)
    {
        return isPopupTrigger(e);
    }

}
