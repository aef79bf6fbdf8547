/*
 * Wraps a kernel relation, exposing its two sides and its boolean value through native calls.
 */
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public class Relation extends Algebraic {
	
	Relation(long ptr,long type) {
		super(ptr,type);
	}
	
	public native Algebraic lhs() throws MapleException;
	public native Algebraic rhs() throws MapleException;
	public native boolean evalBoolean() throws MapleException;
}
