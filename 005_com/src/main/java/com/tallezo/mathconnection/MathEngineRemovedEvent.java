package com.tallezo.mathconnection;

/**
 * Class MathEngineRemovedEvent defines a MathConnection event that
 * is generated when a MathEngine object is removed from MathEngineServer.
 * 
 */
public class MathEngineRemovedEvent extends MathEngineServerEvent {
	
	/**
	 * The MathEngine that was removed from the MathEngineServer.
	 */
    MathEngine engine;
    
	/**
	 * Constructor MathEngineRemovedEvent.
	 */
    public MathEngineRemovedEvent(MathEngineServer server, MathEngine engine) {
        // The source is the server. EventObject rejects a null server before the asserts run.
        super(server);
        assert server != null;
        assert engine != null;
        this.engine = engine;
    }
    
    public MathEngine getMathEngine() {
        assert this.engine != null;
        return engine;
    }
}
