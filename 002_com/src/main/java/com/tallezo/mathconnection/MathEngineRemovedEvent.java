package com.tallezo.mathconnection;

import com.tallezo.debug.Debug;

/**
 * @note
 *  Instances of this class are immutable.
 *
 * @see com.tallezo.mathconnection.MathEngineServerAdapter
 * @see com.tallezo.mathconnection.MathEngineServerListener
 */
public class MathEngineRemovedEvent extends MathEngineServerEvent {
    //
    //  Private instance variables
    //
    /**
     * @invariants
     *   engine instanceof MathEngine
     */
    MathEngine engine;

    //
    //  Public instance constructor
    //
    public MathEngineRemovedEvent(MathEngineServer server,
                                  MathEngine engine) {
        // The server is the event source; the removed engine is kept separately so listeners can
        // tell which engine left.
        super(server);

        Debug.assertion(server != null);
        Debug.assertion(engine != null);

        this.engine = engine;
    }

    //
    //  Public instance method
    //
    public MathEngine getMathEngine() {
        Debug.assertion(this.engine != null);
        return this.engine;
    }
}
