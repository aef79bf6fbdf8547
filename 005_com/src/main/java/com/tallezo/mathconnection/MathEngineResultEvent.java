package com.tallezo.mathconnection;

import com.tallezo.mathobject.MathObject;

/**
 * Class MathEngineResultEvent defines a MathEngine event
 * for half-result data arriving from the Math engine.
 * 
 */
public class MathEngineResultEvent extends MathEngineEvent {
	
	private MathObject result;
	
	private String data;

	/**
	 * Result and data are stored unchecked, and either may be null.
	 */
	public MathEngineResultEvent(MathEngine engine, MathObject result, String data) {
	    super(engine);
	    this.result = result;
	    this.data = data;
	}

	/**
	 * Method getData.
	 * 
	 * @return String
	 */
	public String getData() {
	    return data;
	}

	public MathObject getResult() {
	    return result;
	}
	
	
	/**
	 * Method toString.
	 * 
	 * @return String
	 */
	public String toString() {
		// This requires a non-null result, or it throws NullPointerException.
		return new String( "MathEngineResultEvent( "+result.toString()+" )" );
	}
}
