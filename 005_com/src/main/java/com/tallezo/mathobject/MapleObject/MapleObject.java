package com.tallezo.mathobject.MapleObject;

import com.tallezo.mathobject.MathObject;

/**
 * class to host a maple object given as the string of its maple expression
 *
 */
public class MapleObject implements MathObject {
	
	String expr=null;
	
	/**
	 * The assert rejects null only when assertions are enabled. Otherwise a null expression is
	 * stored and isValid reports false.
	 */
	protected MapleObject( String expr ) {
		assert (expr != null);
		this.expr = expr;
	}
	
	public String getExpression() {
		return this.expr;
	}
	
	public boolean isValid() {
		if (this.expr!=null)
			return true;
		else
			return false;
	}

	public String toString() {
		return "MapleObject("+
					"expression="+expr+
				")";
	}
	
	public String dump( String prefix ) {
		return prefix + this.getClass().getName() + "\n" +
				prefix + "\t- Expression :\n" +
				prefix + "\t" + expr;
	}
}
