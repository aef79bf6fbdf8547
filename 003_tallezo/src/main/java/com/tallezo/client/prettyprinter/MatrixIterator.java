package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * Walks every slot in storage order, including empty slots. Past the end, next returns null
 * instead of throwing.
 */
class MatrixIterator implements Iterator {

	private GridBox matrix;
	private int index = 0;

	MatrixIterator(GridBox mbox){
		this.matrix = mbox;
	}

	public boolean hasNext(){
		return index < matrix.getChildCount();
	}

	public Object next(){
		Node2 child = matrix.getChild(index);
		index++;
		return child;
	}
	/**
	 * needed for Iterator compliance,
	 * not needed here since we are using a fixed length cells
	 */
	public void remove(){
		// ignore
	}
}
