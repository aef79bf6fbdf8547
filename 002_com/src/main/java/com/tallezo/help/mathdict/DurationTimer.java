package com.tallezo.help.mathdict;

/**
 * Provides utilities to time an event and report the amount of time that it took
 * when it's done.
 * <p>
 * To use this, create a new instance of it and call {@link #start()} when you want
 * to start timing, and {@link #end()} when you want to finish timing. You can get
 * a string representation of the amount of time that has passed between start and
 * end, by calling the {@link #report()} method, or by calling the {@link #toString()}
 * method directly.
 */
public class DurationTimer
{
    /**
     * Both times are in milliseconds from System.currentTimeMillis. They stay 0 until start() and
     * end() are called.
     */
    protected long m_startTime;
    protected long m_endTime;
    
    /**
     * start the timer. 
     */
    public void start()
    {
        this.m_startTime = System.currentTimeMillis();
    }
    
    
    /**
     * end the timer.
     */
    public void end()
    {
        this.m_endTime = System.currentTimeMillis();
    }
    
    
    /**
     * Return a string which formats the number of hours, minutes, seconds, and
     * milliseconds that have elapsed between the call to {@link #start()} and
     * the call to {@link #end()}.
     */
    public String report()
    {
        return this.toString();
    }
    
    
    /**
     * Return a string which formats the number of hours, minutes, seconds, and
     * milliseconds that have elapsed between the call to {@link #start()} and
     * the call to {@link #end()}.
     */
    public String toString()
    {
        // If end() was never called, duration is negative. All three branches are then skipped,
        // and the result is "0 hours, 0 minutes, 0 seconds, -N ms".
        long duration = this.m_endTime - this.m_startTime;
        
        long onesec = 1000;
        long onemin = 60 * onesec;
        long onehr = 60 * onemin;
        
        int hrs = 0;
        int mins = 0;
        int secs = 0;
        
        // Units are peeled off largest first, e.g. 3,723,456 ms gives 1 hours, 2 minutes, 3
        // seconds, 456 ms.
        if (duration >= onehr) {
            hrs = (int) Math.floor(duration / onehr);
            duration = duration - (hrs * onehr);
        }
                        
        if (duration >= onemin) {
            mins = (int) Math.floor(duration / onemin);
            duration = duration - (mins * onemin);
        }
                
        if (duration >= onesec) {
            secs = (int) Math.floor(duration / onesec);
            duration = duration - (secs * onesec);
        }
        
        return hrs + " hours, " + mins  + " minutes, " + secs + " seconds, " + duration + " ms";
    }    
}
