package com.tallezo.mathconnection;

/**
 * Math Engine Server listener.  Classes implementing this interface 
 * can listen for additions and removal of Math Engine connections.
 */
public interface MathEngineServerListener
{
    /**
     * Callback method that will notify listener of a MathEngine being added
     * to the observed MathEngineServer.
     */
    public void mathEngineAdded(MathEngineAddedEvent ev);
    /**
     * Callback method that will notify listener of a MathEngine being removed
     * from the observed MathEngineServer.
     */
    public void mathEngineRemoved(MathEngineRemovedEvent ev);
}
