/*
 * Wraps a native handle: loading the class loads a native library, and loadExpression calls the
 * native method only while no expression is cached.
 */
package com.tallezo.mathobject.MapleObject;

public class NativePlotObject extends EmptyMapleObject {
	private long handle;
	private String expression;
	
	static {
		// If the library cannot be found, class initialization fails with an UnsatisfiedLinkError.
		System.loadLibrary("MaplePlotObject");
	}
	
    private native long a(long obj);
	
	public NativePlotObject() {
		handle = 0;
		expression = null;
	}

	public String loadExpression() {
		if (expression == null) {
			long ptr = a(handle);
			assert(ptr > 0);
		}
		return expression;
	}
	
    /**
     * Get the expression.
     */
    public String getExpression() {
        return "";
    }
}
