/*
 * Wraps an indexable kernel expression whose element count, bounds, membership test and list or
 * set conversions run natively. size and isEmpty both rely on numElements.
 */
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

abstract public class Indexable extends Algebraic {

	Indexable(long ptr,long type) {
		super(ptr,type);
	}
	
	public native int numElements() throws MapleException;
	public native Algebraic min() throws MapleException;
	public native Algebraic max() throws MapleException;
	public native boolean member(Algebraic expr) throws MapleException;
	public native List toList() throws MapleException;
	public native Set toSet() throws MapleException;

    public boolean isEmpty() {
        return size()==0;
    }

    public int size() {
        try {
            return numElements();
        } catch (MapleException me) {
            // A kernel failure becomes unchecked, so callers of size and isEmpty need no throws
            // clause.
            throw new RuntimeException(me);
        }
    }
}
