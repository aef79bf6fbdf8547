package com.tallezo.mathconnection;

/**
 * Class MathEngineResultAdapter defines an empty base adapter
 * class for the MathEngineResultListener interface. This adapter
 * contains no implementation, and must be used as a base class
 * for any other implementation.
 * 
 */
public class MathEngineResultAdapter implements MathEngineResultListener {
	
	/**
	 * Constructor MathEngineResultAdapter.
	 */
	public MathEngineResultAdapter() {
	}

	/**
	 * Method beginEvaluation.  Called when the math engine
	 * begins the evaluation, and a result is about to be returned.
	 * 
	 * @param event
	 */
	public void beginEvaluation(MathEngineResultEvent event) {
	}

	/**
	 * Method endEvaluation. Called when the math engine is
	 * completing its work on an evaluation.
	 * 
	 * @param event
	 */
	public void endEvaluation(MathEngineResultEvent event) {
	}

	/**
	 * Method result.  Called when a result arrives from the
	 * engine.  Note that if half results are returned, this
	 * function is invoked once per half result, otherwise
	 * a single invocation would bring the entire result.
	 * 
	 * @param event
	 */
	public void result(MathEngineResultEvent event) {
	}

	/**
	 * Method warning. Called when a warning message comes from
	 * the engine.
	 * 
	 * @param event
	 */
	public void warning(MathEngineWarningMessageEvent event) {
	}

	/**
	 * Method diagnostic.  Called when a diagnostic message comes
	 * from the engine.
	 * 
	 * @param event
	 */
	public void diagnostic(MathEngineDiagnosticMessageEvent event) {
	}

	/**
	 * Method text.  Called when the engine returns results in the
	 * form of plain text messages.
	 * 
	 * @param event
	 */
	public void text(MathEngineTextMessageEvent event) {
	}
    
    /**
     * Method isValid.
     * 
     * @return boolean
     */
    public boolean isValid() {
        // The base adapter always reports invalid. Subclasses that hold state override this.
        return false;
    }
    
    /**
     * Method toString.
     * 
     * @return String
     */
    public String toString() {
        // This returns a fixed string and includes no state.
        final String I18N_1 = "MathEngineResultAdapter=()";
        String res = I18N_1;
        assert res != null;
        return res;
    }
}
