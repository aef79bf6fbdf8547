package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * The ChildIterator allows sequential access to each of the children in a node.
 */
class ChildIterator implements Iterator {
    int i;
    private final CompositeBox root;
    int index = 0;
    int limit;

    ChildIterator(CompositeBox root){
        this.root = root;
        i = 0;
    }

    /**
     * Iterates the left anchors instead of the children of a box.
     */
    ChildIterator( int limit ) {
        this.root = null;
        // Yields limit-1 left anchors, indexed 0 to limit-2. A limit of 0 or 1 yields nothing.
        this.limit = limit-1;
    }

    public boolean hasNext() {
        if (root == null) {
            return (index < limit);
        }
        // This reads childCount on every call, so children added during iteration are also
        // visited.
        return i < root.childCount;
    }
    public Object next() {
        if (root == null) {
            return(LayoutAnchor.getLeftAnchor(index++));
        }
        // next goes through getChild, which can compact the array when it reaches the last child.
        return root.getChild(i++);
    }
    public void remove() {
       if (root != null) {
           root.removeChildAt(--i);
       }
    }
}
