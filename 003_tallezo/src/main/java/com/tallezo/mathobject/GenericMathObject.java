package com.tallezo.mathobject;

/**
 * The GenericMathObject class is a MathObject that simply holds
 * an expression string.
 *
 */
public class GenericMathObject implements MathObject {
	/**
	 * Stored as given and may be null; the factory here never passes null.
	 */
	private String expression = null;

	public GenericMathObject(String expression) {
		this.expression = expression;
	}
	
	/**
	 * Gets the expression encapsulated by this object.
	 */
	public String getExpression() {
		return expression;
	}
	
	/**
	 * Gets a text description of the object.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("MapleObjectGeneric").append("(");
        // A null expression is printed as the text null.
        stringBuffer.append("expression=").append(this.expression);
        stringBuffer.append(")");
        return stringBuffer.toString();
	}
}
