package com.tallezo.mathobject;

/**
 * Common type for objects that carry their Maple expression as a string.
 */
public interface MathObject {
	
	/**
	 * method to get the Maple expression 
	 * @return the expression
	 */
	public String getExpression();
}
