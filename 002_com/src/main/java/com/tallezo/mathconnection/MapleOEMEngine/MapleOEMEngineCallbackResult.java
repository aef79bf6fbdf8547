package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.debug.Debug;
import com.tallezo.mathconnection.MathEngineCallbackResult;

/**
 * This encapsulates the result of a callback to a listener. The only result supported is
 * a string.
 * 
 * @see MathEngineCallbackResult
 */
public class MapleOEMEngineCallbackResult implements MathEngineCallbackResult {
	
	private String stringResult; // hold onto the string result returned from the callback listener.

	/**
	 *	create a callback result object.
	 */
	public MapleOEMEngineCallbackResult(String stringResult) {
		super();
		// Null is rejected only by this assertion. broadcastCallback hands this string back to the
		// native side, where a null would look the same as no listener answering.
		Debug.assertion(stringResult != null);
		this.stringResult = stringResult;
	}
	
	/**
	 *	Return any string result from a callback to Maple (if supplied).
	 */
	public String getCallbackResult() {
		return stringResult;
	}
}
