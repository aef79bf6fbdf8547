package com.tallezo.client.prettyprinter;

import java.util.Iterator;

class ChildIterator implements Iterator {
    int index = 0;
    int limit;

    ChildIterator( int limit ) {
        // Yields limit-1 left anchors, indexed 0 to limit-2. A limit of 0 or 1 yields nothing.
        this.limit = limit-1;
    }

    public boolean hasNext( ) {
        return (index < limit);
    }

    public Object next( ) {
      return(LayoutAnchor.getLeftAnchor(index++));
    }

    public void remove( ) { }
}
