/*
 * Contract for turning an expression string into a MathObject.
 */
package com.tallezo.mathobject;

public interface MathObjectFactory {

	public MathObject createFromExpression(String expression) throws IllegalArgumentException;
}
