package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.WmiContainerController;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenFloatingContainerView;
import com.tallezo.pen.view.PenHierarchalMarker;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * PenContainerContentsController forwards control to another InputListenerProvider.  Events
 * are forwarded only when the pen position marker of the view hierarchy's document view marks
 * the floating container holding the event's source view as active.
 */
public class PenContainerContentsController
    implements InputListenerProvider, MouseListener, MouseMotionListener, KeyListener
{
    /**
     * The delegate's listeners are fetched again for every event, so a change in the delegate
     * takes effect on the next event.
     */
    private InputListenerProvider delegate = null;


    /**
     * Constructs a new pen container contents controller that will delegate to <code>delegate</code>
     *
     * @param delegate the object to which event messages should be delivered
     */
    public PenContainerContentsController( InputListenerProvider delegate )
    {
        super();

        this.delegate = delegate;
    }


    /**
     * Obtains a reference to the current key listener.  If there is not a current key listener,
     * then this method returns <code>null</code>.
     *
     * @return the active key listener controlling interaction; <code>null</code> if there is
     * no active key listener
     */
    public KeyListener getKeyListener()
    {
        // currentListener always returns null, so this getter and the two below always return
        // null.
        return  (KeyListener)this.currentListener();
    }


    /**
     * Obtains a reference to the current mouse listener.  If there is not a current mouse listener,
     * then this method returns <code>null</code>.
     *
     * @return the active mouse listener controlling interaction; <code>null</code> if there is
     * no active mouse listener
     */
    public MouseListener getMouseListener()
    {
        return (MouseListener)this.currentListener();
    }


    /**
     * Obtains a reference to the current mouse motion listener.  If there is not a current mouse motion listener,
     * then this method returns <code>null</code>.
     *
     * @return the active mouse motion listener controlling interaction; <code>null</code> if there is
     * no active mouse motion listener
     */
    public MouseMotionListener getMouseMotionListener()
    {
        return (MouseMotionListener)this.currentListener();
    }



    /**
     * Obtains the listener that is current for this controller.  No such listener is provided,
     * so this always returns <code>null</code>.
     *
     * @return <code>null</code>
     */
    private Object currentListener()
    {
        // Never assigned, so the result is always null.
        Object output = null;   // the eventual return value of this method

        return output;
    }


    /**
     * Tests to see if this interaction controller is responsible for handling mouse messages for
     * the view that generated <code>event</code>.
     *
     * @param event the event that describes the action that occurred
     *
     * @return <code>true</code> if this controller can deliver the event to a delegate responsible
     * for handling mouse events for <code>event</code>'s source view
     */
    private boolean acceptsEvent( InputEvent event )
    {
        // The source must be a WmiView, and its document view must be a PenDocumentView, or the
        // casts throw.
        WmiView sourceView = (WmiView)event.getSource();    // the view that generated <code>event</code>
        boolean output = false;

        if( sourceView != null )
        {
            PenHierarchalMarker scopeMarker = ( (PenDocumentView)sourceView.getDocumentView() ).getPenPositionMarker();
            WmiPositionMarker marker = scopeMarker.getCurrentMarker();

            // No marker, or a marker on the canvas itself, rejects the event; only markers away
            // from the canvas can accept.
            if( marker != null && !( marker.getView() instanceof PenCanvasView ) )
            {
                PenFloatingContainerView container = null;
                // The source may be the floating container itself; otherwise its nearest floating
                // container ancestor is used.
                if( sourceView instanceof PenFloatingContainerView )
                {
                    container = (PenFloatingContainerView)sourceView;
                }
                else
                {
                    container = (PenFloatingContainerView)WmiViewUtil.findAncestorOfClass( sourceView, PenFloatingContainerView.class );
                }
                // The event is accepted only when the pen marker reports this container as active.
                output = scopeMarker.isViewActive( container );
            }
        }

        return output;
    }


    /**
     * Tests to see if an event should be forwarded to the mouse listener handling this view.  Returns
     * <code>null</code> if it should not.
     *
     * @return the active mouse listener for the view that produced <code>event</code>; <code>null</code>
     * if this view cannot process the event
     */
    private MouseListener mouseListenerFor( MouseEvent event )
    {
        MouseListener output = null;

        // The delegate's listener is fetched only after the event is accepted.
        if( this.acceptsEvent( event ) )
        {
            output = this.delegate.getMouseListener();
        }

        return output;
    }


    /**
     * Tests to see if an event should be forwarded to the mouse motion listener handling this view.  Returns
     * <code>null</code> if it should not.
     *
     * @return the active mouse motion listener for the view that produced <code>event</code>; <code>null</code>
     * if this view cannot process the event
     */
    private MouseMotionListener mouseMotionListenerFor( MouseEvent event )
    {
        MouseMotionListener output = null;

        // The delegate's motion listener is fetched only after the event is accepted.
        if( this.acceptsEvent( event ) )
        {
            output = this.delegate.getMouseMotionListener();
        }

        return output;
    }


    /**
     * Tests to see if an event should be forwarded to the key listener handling this view.  Returns
     * <code>null</code> if it should not.
     *
     * @return the active key listener for the view that produced <code>event</code>; <code>null</code>
     * if this view cannot process the event
     */
    private KeyListener keyListenerFor( KeyEvent event )
    {
        KeyListener output = null;

        // The delegate's key listener is fetched only after the event is accepted.
        if( this.acceptsEvent( event ) )
        {
            output = this.delegate.getKeyListener();
        }

        return output;
    }


    /**
     * Delivers <code>event</code> to the appropriate mouse listener if this position marker is
     * responsible for handling mouse listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void mouseClicked( MouseEvent event )
    {
        MouseListener listener = this.mouseListenerFor( event );
        if( listener != null )
        {
            listener.mouseClicked( event );
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate mouse listener if this position marker is
     * responsible for handling mouse listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void mouseEntered( MouseEvent event )
    {
        MouseListener listener = this.mouseListenerFor( event );
        if( listener != null )
        {
            listener.mouseEntered( event );
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate mouse listener if this position marker is
     * responsible for handling mouse listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void mouseExited( MouseEvent event )
    {
        MouseListener listener = this.mouseListenerFor( event );
        if( listener != null )
        {
            listener.mouseExited( event );
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate mouse listener if this position marker is
     * responsible for handling mouse listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void mousePressed( MouseEvent event )
    {
        MouseListener listener = null;
        // A WmiContainerController delegate receives presses without the active container check,
        // so a press reaches it even when the container is not active.
        if( this.delegate instanceof WmiContainerController )
        {
            listener = this.delegate.getMouseListener();
        }
        else
        {
            listener = this.mouseListenerFor( event );
        }

        if( listener != null )
        {
            listener.mousePressed( event );
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate mouse listener if this position marker is
     * responsible for handling mouse listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void mouseReleased( MouseEvent event )
    {
        // Releases always go through the active container check, so a delivered press may have no
        // matching release.
        MouseListener listener = this.mouseListenerFor( event );
        if( listener != null )
        {
            listener.mouseReleased( event );
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate mouse motion listener if this position marker is
     * responsible for handling mouse listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void mouseDragged( MouseEvent event )
    {
        boolean activateIndicators = true;

        // For a WmiContainerController delegate, drags are dropped while the document view's
        // position marker is a caret. A source that is not a WmiView leaves drags enabled.
        if( this.delegate instanceof WmiContainerController && event.getSource() instanceof WmiView )
        {
            activateIndicators = !( ( (WmiView)event.getSource() ).getDocumentView().getPositionMarker() instanceof WmiCaret );
        }

        if( activateIndicators )
        {
            MouseMotionListener listener = this.mouseMotionListenerFor( event );
            if( listener != null )
            {
                listener.mouseDragged( event );
            }
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate mouse motion listener if this position marker is
     * responsible for handling mouse listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void mouseMoved( MouseEvent event )
    {
        MouseMotionListener listener = null;
        // Like presses, moves reach a WmiContainerController delegate without the active container
        // check.
        if( this.delegate instanceof WmiContainerController )
        {
            listener = this.delegate.getMouseMotionListener();
        }
        else
        {
            listener = this.mouseMotionListenerFor( event );
        }

        if( listener != null )
        {
            listener.mouseMoved( event );
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate key listener if this position marker is
     * responsible for handling key listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void keyPressed( KeyEvent event )
    {
        // Key events always require the active container check, whatever the delegate.
        KeyListener listener = this.keyListenerFor( event );
        if( listener != null )
        {
            listener.keyPressed( event );
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate key listener if this position marker is
     * responsible for handling key listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void keyReleased( KeyEvent event )
    {
        KeyListener listener = this.keyListenerFor( event );
        if( listener != null )
        {
            listener.keyReleased( event );
        }
    }


    /**
     * Delivers <code>event</code> to the appropriate key listener if this position marker is
     * responsible for handling key listeners for the source of <code>event</code>.  If it is not,
     * then no message is delivered.
     */
    public void keyTyped( KeyEvent event )
    {
        KeyListener listener = this.keyListenerFor( event );
        if( listener != null )
        {
            listener.keyTyped( event );
        }
    }

    /**
     * No wheel listener is provided.
     */
    public MouseWheelListener getMouseWheelListener()
    {
        return null;
    }
}
