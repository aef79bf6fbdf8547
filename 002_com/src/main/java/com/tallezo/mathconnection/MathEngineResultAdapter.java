package com.tallezo.mathconnection;

import com.tallezo.debug.Debug;

/**
 * This adapter is provided for ease of use with MathEngineResultListeners.
 * All listener methods within this class are empty.  Any new implementations 
 * require derivation and custom overriding of the appropriate methods.
 *
 * @note
 * Instances of this class are immutable.
 */
public class MathEngineResultAdapter implements MathEngineResultListener {
    //
    //  Public instance methods
    //
    public void beginEvaluation(MathEngineResultEvent event) {
        // Empty...
    }

    public void endEvaluation(MathEngineResultEvent event) {
        // Empty...
    }

    public void result(MathEngineResultEvent event) {
        // Empty...
    }

    public void warning(MathEngineWarningMessageEvent event) {
        // Empty...
    }

    public void diagnostic(MathEngineDiagnosticMessageEvent event) {
        // Empty...
    }

    public void text(MathEngineTextMessageEvent event) {
        // Empty...
    }

    /**
     * The adapter holds no state and reports invalid. Subclasses that hold state override this, as
     * MathEngineResultCollector does.
     */
    public boolean isValid() {
        return (false);
    }

    public String toString() {
        String string = "MathEngineResultAdapter=()";

        Debug.postcondition(string != null);

        return (string);
    }
}
