package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * InlineAnchorIterator is a simple class that will traverse all of the
 * children who have inline relationships (see InlineLayoutBox)
 *
 */
class InlineAnchorIterator implements Iterator {
    

    /** The number of anchors this iterator will need to create */
    int numAnchors;
    
    /** The index to which the iterator is currently located */
    int currIndex = 0;    
    
    /**
     * Constructor for InlineAnchorIterator
     * @param size An integer the specifies the number of things to
     * iterate over.
     */
    InlineAnchorIterator(int size) {
        // There is one anchor per adjacent pair of children, so 4 children give 3 anchors and 0 or
        // 1 give none.
        this.numAnchors = size - 1;
    }

    /**
     * @return whether another anchor remains
     */
    public boolean hasNext() {
        return currIndex < numAnchors;
    }

    /**
     * @return a new LeftToRightAnchor for the current index each time, in essence making this an Iterator
     * for anchors.
     */
    public Object next() {
        currIndex++;
        // Anchors are created for indices 0 to size-2.
        return LayoutAnchor.createLeftToRightAnchor(currIndex - 1);
    }

    /**
     * Removal does nothing.
     */
    public void remove() {
    }


}
