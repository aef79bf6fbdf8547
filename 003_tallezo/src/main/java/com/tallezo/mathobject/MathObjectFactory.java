package com.tallezo.mathobject;

/**
 * Implementations may reject an expression with IllegalArgumentException.
 */
public interface MathObjectFactory {
	
	/**
	 * Create a new MathObject for the passed expression.
	 *
	 * This factory method is used to create a concrete MathObject, based on an expression. 
	 *           
	 */
	MathObject createFromExpression(String expression) throws IllegalArgumentException;
}
