package com.tallezo.mathconnection;

/**
 * Math Engine status event source listener.  Classes implementing this interface can 
 * listen for status updates from a MathEngine.
 * @see MathEngineStatusEvent
 */
public interface MathEngineStatusListener
{
    /**
     * Called when the status of the MathEngine changes.
     */
    public void statusChanged(MathEngineStatusEvent ev);
}
