package com.tallezo.mathconnection;

/**
 * MathEngineServer class adapter.  Defines no-op methods so that MathEngineServerListener
 * extendors only have to override the methods they are interested in.
 */
public class MathEngineServerAdapter
implements
    MathEngineServerListener
{
    /**
     * Empty implementation of mathEngineAdded(MathEngineAddedEvent ev) defined in the 
     * MathEngineServerListener interface.
     * @param ev a MathEngineAddedEvent to be ignored by this empty implementation.
     */
    public void mathEngineAdded(MathEngineAddedEvent ev) { }
    /**
     * Empty implementation of mathEngineRemoved(MathEngineRemovedEvent ev) defined in the 
     * MathEngineServerListener interface.
     * @param ev a MathEngineRemovedEvent to be ignored by this empty implementation.
     */
    public void mathEngineRemoved(MathEngineRemovedEvent ev) { }
}
