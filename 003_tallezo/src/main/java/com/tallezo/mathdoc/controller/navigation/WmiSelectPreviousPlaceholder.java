package com.tallezo.mathdoc.controller.navigation;

/**
 * Selects the previous placeholder.
 *
 */
public class WmiSelectPreviousPlaceholder extends WmiSelectPlaceholder {

    /**
     * Same search as the next-placeholder command, run in the opposite direction.
     */
    public WmiSelectPreviousPlaceholder() {
        super("select.placeholder.prev");
    }

    /**
     * Tests whether the direction of the placeholder path
     * should be forward.
     * 
     * @return <code>false</code>.
     */
    protected boolean isForward() {
        // Backward searches text with lastIndexOf, starting earlier text siblings at their end.
        return false;
    }
}
