package com.tallezo.mathconnection;

/**
 * Class MathEngineMessageEvent defines an abstract base class for all
 * MathEngine events which are defined in terms of abstract string messages.
 * 
 */
public abstract class MathEngineMessageEvent extends MathEngineEvent {
	
	/**
	 * The message is kept exactly as given, null included.
	 */
	private String message;

	/**
	 * Constructor MathEngineMessageEvent.
	 */
	protected MathEngineMessageEvent(MathEngine engine, String message) {
	    super(engine);
	    this.message = message;
	}

	/**
	 * Method getMessage.
	 * 
	 * @return String
	 */
	public String getMessage() {
	    return this.message;
	}
}
