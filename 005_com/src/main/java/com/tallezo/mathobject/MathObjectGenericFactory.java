package com.tallezo.mathobject;

/**
 * factory class to create MathObjectGeneric representation of an expression given as a string
 * the expression is wrapped into the MathObject without modification
 *
 * @see com.tallezo.mathobject.MathObjectFactory
 */
public class MathObjectGenericFactory implements MathObjectFactory {

	@Override
	public MathObject createFromExpression(String expression) throws IllegalArgumentException {
		MathObjectGeneric obj2Return = null;
		// Rejecting null here means every object this factory returns reports isValid as true.
		if (expression==null )
			throw new IllegalArgumentException("MathObjectGenericFactory.createFromExpression : null string not allowed");
		else
			obj2Return = new MathObjectGeneric(expression);
		return obj2Return;
	}

}
