/*
 * Forwards each key event from a label to one of two listeners, chosen afresh for every event: the
 * worksheet math listener when the event's source view has a math-tagged ancestor, the default
 * listener otherwise.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class WmiLabelKeyListener implements KeyListener
{
    /**
     * Both delegates are static, so every instance of this class forwards to the same two listener
     * objects.
     */
    private static KeyListener MATH_KEY_LISTENER = new WmiWorksheetMathKeyListener();
    private static KeyListener DEFAULT_KEY_LISTENER = new WmiDefaultKeyListener();

    public void keyTyped( KeyEvent e )
    {
        if ( isInMath( e ) )
        {
            MATH_KEY_LISTENER.keyTyped( e );
        }
        else
        {
            DEFAULT_KEY_LISTENER.keyTyped( e );
        }
    }

    public void keyPressed( KeyEvent e )
    {
        if ( isInMath( e ) )
        {
            MATH_KEY_LISTENER.keyPressed( e );
        }
        else
        {
            DEFAULT_KEY_LISTENER.keyPressed( e );
        }
    }

    public void keyReleased( KeyEvent e )
    {
        if ( isInMath( e ) )
        {
            MATH_KEY_LISTENER.keyReleased( e );
        }
        else
        {
            DEFAULT_KEY_LISTENER.keyReleased( e );
        }
    }

    private boolean isInMath( KeyEvent e )
    {
        boolean inMath = false;
        Object evtSource = e.getSource();
        // A source that is not a view, including null, leaves inMath false, so that event goes to
        // the default listener.
        if ( evtSource instanceof WmiView )
        {
            inMath = WmiViewSearcher.findFirstAncestor( ( WmiView ) evtSource, WmiViewSearcher.matchModelTag( WmiModelTag.MATH ) ) != null;
        }

        return inMath;
    }
}
