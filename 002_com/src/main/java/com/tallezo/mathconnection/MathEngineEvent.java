package com.tallezo.mathconnection;

import java.util.EventObject;

/**
 * @note
 *  Instances of this class are mutable.
 */
public abstract class MathEngineEvent extends EventObject {
    //
    //  Protected instance constructor
    //
    protected MathEngineEvent(MathEngine engine) {
        // The constructor takes only a MathEngine as the source, so the cast in getMathEngine
        // holds.
        super(engine);
    }

    //
    //  Public instance method
    //

    public MathEngine getMathEngine() {
        return (MathEngine)getSource();
    }

    /**
     * Generates a unique string describing the math engine event.
     *
     * @param linePrefix This string is inserted at the front of every line in
     * the string.
     */
    public String dump(String linePrefix) {
        // Writes only the class name on one line; subclasses override this to add their own
        // fields.
        return (linePrefix + getClass().getName() + "\n");
    }
}
