package com.tallezo.mathconnection;

/**
 * Class MathEngineAddedEvent defines a MathConnection event that
 * is generated when a new MathEngine object is added to MathEngineServer.
 * 
 */
public class MathEngineAddedEvent extends MathEngineServerEvent {
	
	/**
	 * The MathEngine that was added.
	 */
    MathEngine engine = null;
    
	/**
	 * Constructor MathEngineAddedEvent.  Creates a new MathEngineAddedEvent for the
	 * given MathEngineServer/MathEngine.
	 */
    public MathEngineAddedEvent(MathEngineServer server, MathEngine engine) {
        // The event source is the server. The EventObject constructor already rejects a null
        // server before the assert is reached.
        super(server);
        assert server != null;
        assert engine != null;
        this.engine = engine;
    }
    
	/**
	 * Method getMathEngine.
	 * 
	 * @return MathEngine
	 */
    public MathEngine getMathEngine() {
        // The assertions are checked only when the JVM runs with assertions enabled.
        assert this.engine != null;
        return engine;
    }

}
