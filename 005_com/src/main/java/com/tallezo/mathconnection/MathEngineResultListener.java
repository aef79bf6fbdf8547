package com.tallezo.mathconnection;

/**
 * Interface MathEngineResultListener defines a Java communications
 * listener class for monitoring the communications process with
 * the math engine.
 * 
 */
public interface MathEngineResultListener {
	
	/**
	 * Method beginEvaluation.  Called when the math engine
	 * begins the evaluation, and a result is about to be returned.
	 * 
	 * @param event
	 */
	public void beginEvaluation(MathEngineResultEvent event);

	/**
	 * Method endEvaluation. Called when the math engine is
	 * completing its work on an evaluation.
	 * 
	 * @param event
	 */
	public void endEvaluation(MathEngineResultEvent event);

	/**
	 * Method result.  Called when a result arrives from the
	 * engine.  Note that if half results are returned, this
	 * function is invoked once per half result, otherwise
	 * a single invocation would bring the entire result.
	 * 
	 * @param event
	 */
	public void result(MathEngineResultEvent event);

	/**
	 * Method warning. Called when a warning message comes from
	 * the engine.
	 * 
	 * @param event
	 */
	public void warning(MathEngineWarningMessageEvent event);

	/**
	 * Method diagnostic.  Called when a diagnostic message comes
	 * from the engine.
	 * 
	 * @param event
	 */
	public void diagnostic(MathEngineDiagnosticMessageEvent event);

	/**
	 * Method text.  Called when the engine returns results in the
	 * form of plain text messages.
	 * 
	 * @param event
	 */
	public void text(MathEngineTextMessageEvent event);
}
