package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * Class that implements the Iterator interface so as to return LayoutAnchors 
 * the way that the iterator ought to.
 */
/* package */ class MultilineAnchorIterator implements Iterator
{
    int currIndex = 0;
    int numAnchors;

    MultilineAnchorIterator(int numAnchors)
    {
        // One anchor joins each pair of adjacent lines, so n children give n - 1 anchors, and 0 or
        // 1 children give none.
        this.numAnchors = numAnchors - 1;
    }

    public boolean hasNext()
    {
        return currIndex < numAnchors;
    }

    public Object next()
    {
        // Anchor k joins line k - 1 to line k.
        currIndex++;

        //Bottom of one line is  ok for multiline parents.
        //top of the next is ok for children.
        LayoutAnchor la = 
            new LayoutAnchor(currIndex-1, LayoutVector.SOUTHWEST,
                             currIndex, LayoutVector.NORTHWEST);
        return la;
    }

    public void remove()
    {
    }
}
