package com.tallezo.mathconnection;

import com.tallezo.debug.Debug;

import java.util.EventObject;

/**
 * Base class for events sent by a <code>MathEngineServer</code>.
 *
 * @see com.tallezo.mathconnection.MathEngineServerListener
 *
 * @note
 *  Instances of this class are mutable.
 */
public class MathEngineServerEvent extends EventObject {
    //
    //  Public instance contructors
    //
    /**
     * @preconditions
     *   server instanceof MathEngineServer
     */
    public MathEngineServerEvent(MathEngineServer server) {
        super(server);

        Debug.assertion(server != null);
    }
    
    public MathEngineServer getMathEngineServer() {
        // The constructor accepts only a MathEngineServer as the source, so this cast holds.
        return (MathEngineServer)getSource();
    }
}
