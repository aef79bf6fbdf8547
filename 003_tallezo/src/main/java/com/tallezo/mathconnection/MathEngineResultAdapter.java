package com.tallezo.mathconnection;

/**
 * Empty implementation of <code>MathEngineResult</code>.
 */
public class MathEngineResultAdapter implements MathEngineResult {

	/**
	 * @return a fixed description of this adapter.
	 */
    public String toString() {
        // The text is constant because the adapter holds no state to describe.
        String descriptor = "MathEngineResultAdapter=()";

        assert descriptor != null;

        return descriptor;

    }

    
}
