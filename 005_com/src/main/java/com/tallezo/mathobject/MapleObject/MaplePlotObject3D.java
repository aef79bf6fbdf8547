/*
 * Marks a native Maple plot as three-dimensional, passing both handles up unchanged.
 */
package com.tallezo.mathobject.MapleObject;

public class MaplePlotObject3D extends MapleNativePlotObject {

	public MaplePlotObject3D(long plotHandle, long mplotHandle) {
		super(plotHandle, mplotHandle);
	}
	
}
