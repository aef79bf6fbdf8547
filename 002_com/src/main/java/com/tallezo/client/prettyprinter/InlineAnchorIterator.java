package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * Inline layout boxes, meant for laying out things side-by-side on the same
 * baseline, also offer the series of layout anchors that force layout through
 * every child of this box from left to right.
 *
 */
class InlineAnchorIterator implements Iterator {

    int currIndex = 0;
    int numAnchors;


    /**
     * There is one anchor fewer than there are children. Three children give anchors 0 and 1, and
     * zero children give none.
     */
    InlineAnchorIterator(int numAnchors) {
        this.numAnchors = numAnchors - 1;
    }


    /**
     * {@inheritDoc}
     */
    public boolean hasNext() {
        return (currIndex < numAnchors);
    }


    /**
     * {@inheritDoc}
     */
    public Object next() {
        this.currIndex++;
        return LayoutAnchor.createLeftToRightAnchor(this.currIndex - 1);
    }


    /**
     * {@inheritDoc}
     */
    public void remove() {
        // Nothing to remove. The iterator is invariant to what the user does
    }

}
