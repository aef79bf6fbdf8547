package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * The ChildIterator allows sequential access to each of the children in a node.
 */
class ChildIterator implements Iterator {
    int i;
    private final CompositeBox root;

    ChildIterator(CompositeBox root){
        this.root = root;
        i = 0;
    }
    public boolean hasNext() {
        // This reads childCount on every call, so children added during iteration are also
        // visited.
        return i < root.childCount;
    }
    public Object next() {
        // next goes through getChild, which can compact the array when it reaches the last child.
        return root.getChild(i++);
    }
    public void remove() {
       root.removeChildAt(i);
    }
}
