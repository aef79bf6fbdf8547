/*
 * Marks a native Maple plot as two-dimensional, passing both handles up unchanged.
 */
package com.tallezo.mathobject.MapleObject;

public class MaplePlotObject2D extends MapleNativePlotObject {

	public MaplePlotObject2D(long plotHandle, long mplotHandle) {
		super(plotHandle, mplotHandle);
	}
	
}
