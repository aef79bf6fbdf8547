package com.tallezo.client.prettyprinter;

import java.util.Iterator;

/**
 * Class that implements the iterator interface so as to return
 * anchors ion a fashion that is consistent with an exponent operator.
 * Namely it returns the constant instance LayoutAnchor.SUPERSCRIPT_10
 */
/* package */ class PowerAnchorIterator implements Iterator
{
    boolean read = false;

    public boolean hasNext()
    {
        // SUPERSCRIPT_10 is yielded once; later next() calls still return it even though hasNext()
        // is false.
        return (!read);
    }

    public Object next()
    {
        read = true;
        return LayoutAnchor.SUPERSCRIPT_10;
    }

    public void remove()
    {
        //
        // Not supported
        //
    }

}
