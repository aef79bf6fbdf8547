package com.tallezo.mathconnection;

import java.util.EventObject;

/**
 * MathEngineServer Event.
 */
public class MathEngineServerEvent 
extends EventObject
{
    /**
     * A MathEngineServerEvent is constructed to hold onto the MathEngineServer object that it occured on.
     */
    public MathEngineServerEvent(MathEngineServer mes) 
    {
        // EventObject rejects a null source, so the assertion is only reached with a non-null
        // server.
        super(mes);
        assert(mes != null);
    }
    
    /**
     * Gets the MathEngineServer object that generated this event.
     */
    public MathEngineServer getMathEngineServer() 
    {
        // The cast always holds, because the constructor only accepts a MathEngineServer.
        return((MathEngineServer)getSource());
    }
}
