package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.SelectionBox;

/**
 * A box whose width is set to a very large value.
 * 
 */
public class NoBreakLineBreaker extends SelectionBox {

    public NoBreakLineBreaker() {
        // A width this large fails fits() against any narrower page width.
        this.width = 100000;
    }
}
