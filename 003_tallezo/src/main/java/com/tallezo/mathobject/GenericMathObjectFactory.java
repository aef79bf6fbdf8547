package com.tallezo.mathobject;

/**
 * The GenericMathObjectFactory class creates GenericMathObjects.
 *
 */
public class GenericMathObjectFactory implements MathObjectFactory {
	
	/**
	 * This method returns a GenericMathObject that encapsulates the provided 
	 * string.
	 */
	public MathObject createFromExpression(String expression) throws IllegalArgumentException {
		MathObject mathObject = null;
		
		// Null is refused, so every GenericMathObject from this factory holds a non-null
		// expression.
		if (expression != null) {
			mathObject = new GenericMathObject(expression);
		} else {
			throw new IllegalArgumentException("MathObjectGenericFactory.createFromExpression : null string not allowed"); 
		}
		
		return mathObject;
	}

}
