package com.tallezo.mathconnection;

/**
 * Math Engine status event.
 */
public class MathEngineStatusEvent
extends MathEngineEvent
{
    /**
     * Stored as given and may be null. Callers identify the status kind by its type.
     */
    private MathEngineStatusContext context;
    
    /**
     * Unique status types should implement the MathEngineStatusContext 
     * interface to identify themselves.
     */
    public MathEngineStatusEvent(MathEngine con, MathEngineStatusContext context)
    {
        super(con);
        this.context = context;
    }
    
    public MathEngineStatusContext getContext() {
        return(context);
    }
}
