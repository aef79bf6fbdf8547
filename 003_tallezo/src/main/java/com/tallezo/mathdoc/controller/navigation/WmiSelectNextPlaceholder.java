package com.tallezo.mathdoc.controller.navigation;

/**
 * Selects the next placeholder.
 *
 */
public class WmiSelectNextPlaceholder extends WmiSelectPlaceholder {

    public WmiSelectNextPlaceholder() {
        super("select.placeholder.next");
    }

    /**
     * Tests whether the direction of the placeholder path 
     * should be forward.
     * 
     * @return <code>true</code>.
     */
    protected boolean isForward() {
        // Forward makes the text search use indexOf and the model search use
        // findPreviousByAttributeWithin.
        return true;
    }
}
