/*
 * Captures one reply from a kernel evaluation so that another thread can block until it arrives.
 * Each handler callback records a result under the object's monitor, wakes waiters, and then
 * returns whatever the base handler returns. Text and display events store the expression's text,
 * and all other event kinds store an empty string. The input callback reads start, end and stop
 * markers to keep the evaluating and stopped flags. Callers wait with awaitResult or isSucceeded,
 * and call reset between evaluations to clear the previous reply; reset itself blocks while an
 * evaluation is still running.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.MapleExpression;
import com.tallezo.client.NoOpEventHandler;

/**
 * An event handler that captures output from a Maple kernel. Use
 * the awaitResult() method to get the result.
 */
class KernelOutputCapture extends NoOpEventHandler
{

    /**
     * Stores the kernel's text as the result. This handler and handleDisplay are the only ones
     * that keep real text. The assignment and notifyAll happen under the monitor so that a thread
     * in awaitResult sees the new value.
     */
    public boolean handleText( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = expression.getText();
            notifyAll();
        }
        return super.handleText( expression );
    }
    
    /**
     * Any non-text event counts as a reply, with an empty result. A later event overwrites the
     * stored value, and a waiter returns whichever value is set when it gets the monitor back.
     */
    public boolean handleLayout( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleLayout( expression );
    }

    public boolean handleMarkup( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleMarkup( expression );
    }

    public boolean handleGraphic( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleGraphic( expression );
    }

    public boolean handleFormat( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleFormat( expression );
    }

    public boolean handleRawText( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleRawText( expression );
    }

    public boolean handleSnapshot( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleSnapshot( expression );
    }

    public boolean handleCursor( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleCursor( expression );
    }

    public boolean handleInfo( MapleExpression expression)
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleInfo( expression );
    }

    /**
     * An error marks the evaluation as stopped, so isSucceeded returns false until reset is
     * called.
     */
    public boolean handleError( MapleExpression expression )
    {
        synchronized ( this )
        {
            stopped = true;
            result = "";
            notifyAll();
        }
        return super.handleError( expression );
    }

    public boolean handleTimeout( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleTimeout( expression );
    }

    public boolean handleSelect( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleSelect( expression );
    }

    public boolean handleAnimation( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleAnimation( expression );
    }

    public boolean handleDone( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleDone( expression );
    }

    public boolean handleMessage( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleMessage( expression );
    }

    public boolean handleStart( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleStart( expression );
    }

    public boolean handleAbort( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleAbort( expression );
    }

    public boolean handleSuspend( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleSuspend( expression );
    }

    /**
     * Like handleText, this keeps the expression's text rather than an empty string.
     */
    public boolean handleDisplay( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = expression.getText();
            notifyAll();
        }
        return super.handleDisplay( expression );
    }

    public boolean handlePrompt( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handlePrompt( expression );
    }

    public boolean handleResume( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleResume( expression );
    }

    public boolean handleRestart( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleRestart( expression );
    }

    public boolean handleEnd( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleEnd( expression );
    }

    public boolean handleProgress( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleProgress( expression );
    }

    public boolean handleSymbol( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleSymbol( expression );
    }

    public boolean handleStatus( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleStatus( expression );
    }

    public boolean handleWarning( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleWarning( expression );
    }

    /**
     * Input events carry control markers in their format: EVALSTART, EVALEND and STOP, compared
     * ignoring case. Any other format, or a null one, just goes to the base handler.
     */
    public boolean handleInput( MapleExpression expression )
    {
        if ( expression.getFormat() != null && expression.getFormat().equalsIgnoreCase( "EVALSTART" ) )
        {
            synchronized ( this )
            {
                // While this flag is true, reset waits instead of clearing the result.
                evaluating = true;
            }
        }
        if ( expression.getFormat() != null && expression.getFormat().equalsIgnoreCase( "EVALEND" ) )
        {
            synchronized ( this )
            {
                // Ensures that waiters wake with a non-null result even when the evaluation
                // produced no other event. A result already stored is kept.
                if(result==null)
                {
                    result = "";
                }
                evaluating = false;
                notifyAll();
            }
        }
        // STOP ends the evaluation and also marks it as failed for isSucceeded.
        if ( expression.getFormat() != null && expression.getFormat().equalsIgnoreCase( "STOP" ) )
        {
            synchronized ( this )
            {
                evaluating = false;
                stopped = true;
                if(result==null)
                {
                    result = "";
                }
                notifyAll();
            }
        }
        return super.handleInput( expression );
    }

    public boolean handleRecord( MapleExpression expression )
    {
        synchronized ( this )
        {
            result = "";
            notifyAll();
        }
        return super.handleRecord( expression );
    }

    /**
     * Blocks until some handler has set a result. The 10-second wait is a timed poll: the loop
     * checks again and keeps waiting, so with no reply it never returns.
     */
    public synchronized String awaitResult()
    {
        while (result == null)
        {
            try
            {
                this.wait(10000);
            }
            catch (InterruptedException e)
            {
                // An interrupt is printed and then ignored, and the loop keeps waiting.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Waits the same way as awaitResult. Returns false if an error or STOP arrived since the last
     * reset.
     */
    public synchronized boolean isSucceeded()
    {
        while(result==null)
        {
            try
            {
                this.wait(10000);
            }
            catch (InterruptedException e)
            {
                // keep waiting
            }        
        }
        return !stopped;
    }
    
    /**
     * Waits until any running evaluation ends (EVALEND or STOP clears evaluating), then clears the
     * result and the stopped flag. Call it before the next evaluation; otherwise awaitResult
     * returns the previous reply at once.
     */
    public synchronized void reset()
    {
        while(evaluating)
        {
            try
            {
                this.wait(10000);
            }
            catch (InterruptedException e)
            {
                // keep waiting
            }
        }
        result = null;
        stopped = false;
    }

    /**
     * Null means no reply yet; every handler that sets it stores a non-null value.
     */
    private String result = null;
    /**
     * Set by errors and by STOP, and cleared only by reset.
     */
    private boolean stopped = false;
    /**
     * True from EVALSTART until EVALEND or STOP.
     */
    private boolean evaluating = false;
}
