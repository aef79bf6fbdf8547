/*
 * Yields one anchor for each adjacent pair of stacked boxes, tying the bottom-left corner of each
 * box to the top-left corner of the next one.
 */
package com.tallezo.client.prettyprinter;

import java.util.Iterator;

class MultilineAnchorIterator implements Iterator {

	int currIndex = 0;
	int numAnchors = 0;

	MultilineAnchorIterator(int numLayoutBoxes) {
		// There is one fewer anchor than boxes, so three boxes give anchors (0,1) and (1,2), and
		// zero or one box gives none.
		numAnchors = numLayoutBoxes - 1;
	}

	/* (non-Javadoc)
	 * @see java.util.Iterator#hasNext()
	 */
	public boolean hasNext() {
		return currIndex < numAnchors;
	}

	/* (non-Javadoc)
	 * @see java.util.Iterator#next()
	 */
	public Object next() {
		currIndex++;
		LayoutAnchor retAnchor = new LayoutAnchor(currIndex - 1,
			LayoutVector.SOUTHWEST, currIndex, LayoutVector.NORTHWEST);
		return retAnchor;
	}

	/* (non-Javadoc)
	 * @see java.util.Iterator#remove()
	 */
	public void remove() {

	}

}
