package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * Iterator object that returns a single value.
 */

class SingleIterator implements Iterator {


	/**
	 * Yields LayoutAnchor.BOTTOM_LEFT once; later next calls still return it.
	 */
	boolean returned = false;


	public boolean hasNext(){
		return !returned;
	}

	public Object next(){
		// return a LayoutAnchor
		returned = true;
		return LayoutAnchor.BOTTOM_LEFT;
	}

	public void remove(){
		// none needed
	}
}
