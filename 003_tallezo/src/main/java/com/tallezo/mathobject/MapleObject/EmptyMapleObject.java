package com.tallezo.mathobject.MapleObject;

import com.tallezo.mathobject.MathObject;

/**
 * The EmptyMapleObject class is a concrete class of the 
 * MapleObject layer. It is intended to be used for "empty" objects
 * that rely on methods to provide their contents.
 *
 */
public class EmptyMapleObject implements MathObject {

    // Constructors.
    /**
     * Protected constructor.
     */
    protected EmptyMapleObject() {
    }

    /**
     * Get the expression.
     */
    public String getExpression() {
        // Subclasses that keep their content elsewhere inherit this empty expression.
        return "";
    }
}
