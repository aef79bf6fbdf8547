/*
 * Builds Maple math objects by wrapping the expression string unchanged in a MapleObject, whose
 * constructor asserts it is non-null.
 */
package com.tallezo.mathobject.MapleObject;

import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;

public class MapleObjectFactory implements MathObjectFactory {

	public MathObject createFromExpression(String expression) throws IllegalArgumentException {
		MathObject obj2Return = new MapleObject(expression);
		assert(obj2Return!=null);
		return obj2Return;
	}

}
