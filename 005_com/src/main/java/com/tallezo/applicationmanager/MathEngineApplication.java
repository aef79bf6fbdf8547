package com.tallezo.applicationmanager;

/**
 * An application that uses a math engine. The ApplicationManager hands it the request buffer of
 * its engine before the application's thread starts, and the engine thread reports the errors of
 * its requests through mathEngineError.
 */
public interface MathEngineApplication extends Application {
	public void setMathEngineRequest(MathEngineRequestBuffer mathEngineRequest);

	public void mathEngineError(MathEngineErrorType err, String message);
}
