package com.tallezo.mathconnection;

/**
 * This adapter is provided for ease of use with <code>MathEngineServerListeners</code>.
 *
 * @note
 *   Instances of this class are immutable.
 */
public class MathEngineServerAdapter implements MathEngineServerListener {
    /**
     * Both callbacks are empty, so subclasses override only the one they need.
     */
    public void mathEngineAdded(MathEngineAddedEvent event) {
        // Empty...
    }

    public void mathEngineRemoved(MathEngineRemovedEvent event) {
        // Empty...
    }
}
