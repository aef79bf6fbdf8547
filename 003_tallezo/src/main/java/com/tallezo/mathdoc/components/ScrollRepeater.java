package com.tallezo.mathdoc.components;

import javax.swing.AbstractButton;

class ScrollRepeater extends Thread
{
    ScrollableToolBar owner = null;
    AbstractButton button = null;
    boolean forward = false;
    boolean running = true;


    public ScrollRepeater( ScrollableToolBar owner, AbstractButton button, boolean forward )
    {
        super( ScrollableToolBar.scrollerName );
        this.owner = owner;
        this.button = button;
        this.forward = forward;
    }

    /**
     * Scrolls once immediately, then repeats while the button stays pressed and enabled. Releasing
     * the mouse ends a wait early.
     */
    public void run()
    {
        long wait = 1000L;
        while( 
            running &&
            owner.scrolling && // user has the button pressed
            button.isEnabled() // can scroll more
        )
        {
            long startTime = System.currentTimeMillis();
            owner.scrollBy( forward );

            // Waits up to the current delay, starting at 1000 ms.
            while(
                running && // we haven't been killed
                ( startTime + wait > System.currentTimeMillis() ) && // we haven't yet waited wait milliseconds since the start
                ( owner.scrolling ) // button still pressed
            )
            {
            }

            wait = wait / 4;

            if( 1000L - wait * 4 > 8 )
            {
                wait = wait * 4;
            }
        }
    }

    /**
     * Ends both loops at their next check.
     */
    public void requestStop()
    {
        running = false;
    }
}
