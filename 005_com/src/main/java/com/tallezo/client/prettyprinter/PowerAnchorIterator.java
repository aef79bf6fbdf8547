package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * All PowerLayoutBoxes have one anchor location, placed between base and
 * superscript.
 */
class PowerAnchorIterator implements Iterator
{
    /**
     * Yields exactly one anchor, SUPERSCRIPT_10. Each getAnchors call creates a fresh iterator.
     */
    boolean read = false;

    public boolean hasNext()
    {
        return !read;
    }

    public Object next()
    {
        read = true;
        return LayoutAnchor.SUPERSCRIPT_10;
    }

    public void remove()
    {
        /* Do nothing. */
    }
}
