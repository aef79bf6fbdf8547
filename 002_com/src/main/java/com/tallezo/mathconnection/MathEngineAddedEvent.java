package com.tallezo.mathconnection;

import com.tallezo.debug.Debug;

/**
 * @note
 *  Instances of this class are immutable.
 *
 * @see com.tallezo.mathconnection.MathEngineServerAdapter
 * @see com.tallezo.mathconnection.MathEngineServerListener
 */
public class MathEngineAddedEvent extends MathEngineServerEvent {
    //
    //  Private instance variables
    //
    /**
     * @invariants
     *   engine instanceof MathEngine
     */
    MathEngine engine = null;

    //
    //  Public instance constructor
    //
    public MathEngineAddedEvent(MathEngineServer server, MathEngine engine) {
        // The server becomes the event source, so getMathEngineServer returns it; the added engine
        // is kept in its own field.
        super(server);

        Debug.assertion(server != null);
        Debug.assertion(engine != null);

        this.engine = engine;
    }

    //
    //  Public instance method
    //
    public MathEngine getMathEngine() {
        Debug.assertion(engine != null);

        return this.engine;
    }
}
