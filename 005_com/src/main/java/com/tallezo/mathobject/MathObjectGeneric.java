/*
 * Holds an expression string exactly as given; isValid reports whether it is non-null, and dump
 * prints the class name and expression with the prefix starting each line.
 */
package com.tallezo.mathobject;

public class MathObjectGeneric implements MathObject {

	private String expression=null;
	
	public MathObjectGeneric(String expression) {
		super();
		this.expression = expression;
	}
	
	public String getExpression() {
		return this.expression;
	}
	
	public boolean isValid() {
		return expression!=null;
	}
	
	
	public String toString() {
		return "MapleObjectGeneric(" +
			"expression=" + expression + 
			")";
	}
	
	public String dump( String prefix ) {
		return prefix + this.getClass().getName() + "\n" +
		       prefix + "\t- Expression :\n" +
		       prefix + "\t  " + expression;
	}
}
