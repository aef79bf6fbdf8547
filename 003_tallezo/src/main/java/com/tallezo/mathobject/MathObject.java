package com.tallezo.mathobject;

/**
 * A MathObject encapsulates an expression.
 *
 */
public interface MathObject {
	
	/**
	 * Gets an expression (string) encapsulated by this object.
	 */
	String getExpression();
	
}
