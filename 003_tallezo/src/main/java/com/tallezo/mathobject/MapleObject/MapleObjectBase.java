package com.tallezo.mathobject.MapleObject;

import com.tallezo.mathobject.MathObject;

/**
 * The MapleObjectBase class is a concrete class of the 
 * MapleObject layer that holds an expression.
 *
 */
public class MapleObjectBase implements MathObject {

    /**
     * Package-private, so classes in this package may read or replace it directly.
     */
    String expression = null;

    // Constructors.

    /**
     * Protected constructor.
     */
    protected MapleObjectBase(final String theExpression) {
        // Checked only when assertions are enabled; otherwise null is stored and toString prints
        // null.
        assert(theExpression != null);
        expression = theExpression;
    }

    /**
     * Get the expression.
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Gets a text description of the object.
     */
    public String toString() {
        final StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("MapleObject").append("(");
        stringBuffer.append("expression=").append(expression);
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
