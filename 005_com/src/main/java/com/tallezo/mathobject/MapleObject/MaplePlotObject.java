package com.tallezo.mathobject.MapleObject;

import com.tallezo.mathobject.MathObject;

/**
 * Base class for Maple plot objects.
 *
 */
public class MaplePlotObject implements MathObject {

	/**
	 * intentionally hide the default constructor of MaplePlotObject 
	 */
	protected MaplePlotObject() {
	}
	
	/**
	 * Plots carry no expression text, so the empty string is returned and isValid is always true.
	 */
	@Override
	public String getExpression() {
		String expr = "";
		return expr;
	}
	
	public boolean isValid() {
		return true;
	}
	
	public String dump( String prefix ) {
		return prefix + toString();
	}

}
