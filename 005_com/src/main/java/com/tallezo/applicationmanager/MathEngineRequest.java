package com.tallezo.applicationmanager;

/**
 * One request queued in a MathEngineRequestBuffer for the engine thread: the operation, its
 * parameters and the application that made it, to which errors are reported. The engine thread
 * hands back no result through the request, so the last constructor argument is not kept.
 */
class MathEngineRequest {
	private MathEngineApplication application;
	private Object operation;
	private Object[] parameters;

	MathEngineRequest(MathEngineApplication application, Object operation, Object[] parameters, Object result) {
		this.application = application;
		this.operation = operation;
		this.parameters = parameters;
	}

	MathEngineApplication getApplication() {
		return this.application;
	}

	Object getOperation() {
		return this.operation;
	}

	Object[] getParameters() {
		return this.parameters;
	}
}
