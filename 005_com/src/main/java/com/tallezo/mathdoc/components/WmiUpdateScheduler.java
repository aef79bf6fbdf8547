package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.util.WmiMutex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Component that responds to intermittent, bursty updates by aggregating their
 * actions (implicitly, by throttling the updates).  This will reduce some kinds
 * of request spam.
 */
public class WmiUpdateScheduler implements ActionListener
{
    /**
     * If an update is registered, this is the maximum amount of time that should
     * elapse before the action is executed.
     */
    private static final int UPDATE_INTERVAL_THRESHOLD = 100;

    // Initial fudge factor to prevent us from running at startup.
    private static final long STARTUP_FUDGE = System.currentTimeMillis() + 5000;


    // Monitor for access to instance data.
    private WmiMutex monitor = new WmiMutex();

    // Time of next expected action (determined by the most recent update).
    // NOTE: Do not modify this outside the synchronization block, otherwise
    // the schedule could be lost if multiple notifications are fired in rapid
    // succession.
    private long targetTime = System.currentTimeMillis() + getUpdateIntervalThreshold();

    // Timer that will call us back.
    protected Timer timer;

    // The actual thing we're going to be doing after we no longer need throttling.
    private Runnable action;

    /**
     * Constructs an update scheduler that will call {@link Runnable#run()} after
     * throttled updates are deemed acceptable.
     */
    public WmiUpdateScheduler(Runnable action)
    {
        super();

        // Enforce some additional delay at startup
        targetTime = Math.max( targetTime, STARTUP_FUDGE );

        // Ticks every threshold until the action runs once; ping restarts it for the next burst.
        timer = new Timer( getUpdateIntervalThreshold(), this );
        timer.setRepeats( true );
        timer.start();

        this.action = action;
    }

    /**
     * Executes the action, if permitted.  This is called by the underlying timer.
     */
    public void actionPerformed(ActionEvent e)
    {
        boolean acquired = false; // Whether we acquired the monitor.
        
        try {
            // Waits at most half the threshold; on a timeout this tick is skipped and the next one
            // retries.
            acquired = monitor.acquire( getUpdateIntervalThreshold()/2 );
            
            // Don't perform the action if we couldn't acquire the monitor.
            if( acquired && System.currentTimeMillis() > targetTime ) {
                // Runs while holding the monitor, so concurrent pings wait up to half the
                // threshold meanwhile.
                action.run();
                timer.stop();
            }
        } catch (InterruptedException ex) {
            // If this occurs, we have no choice except wait for the next event.
            return;
        } finally {
            if( acquired == true ) {
                monitor.release();
            }
        }
    }

    /**
     * Returns the scheduling delay, in milliseconds, that we should impose.
     */
    protected int getUpdateIntervalThreshold()
    {
        // Called from field initialization and the constructor, so overrides must not rely on
        // subclass fields.
        return UPDATE_INTERVAL_THRESHOLD;
    }

    /**
     * Registers an update, postponing the action until the threshold has
     * elapsed without further pings, and restarts the timer if needed.
     */
    public void ping()
    {
        boolean acquired = false;
        
        try {
            acquired = monitor.acquire( getUpdateIntervalThreshold()/2 );
            
            // If we couldn't acquire the monitor, just continue on without
            // updating the target time.
            if( acquired == true ) {
                // Keeps the later time, so neither the startup delay nor an earlier ping is
                // shortened. Example: with threshold 100, a ping at t=1000 moves targetTime to
                // 1100, and the action runs on the first tick after that, up to about 200 ms
                // later.
                targetTime = Math.max(System.currentTimeMillis() + getUpdateIntervalThreshold(), targetTime);
                if( ! timer.isRunning() ) {
                    timer.start();
                }
            }
        } catch( InterruptedException e ) {
            // On interruption the ping is dropped and targetTime stays unchanged.
            return;
        } finally {
            if( acquired == true ) {
                monitor.release();
            }
        }
    }

}
