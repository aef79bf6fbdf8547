package com.tallezo.mathdoc.controller.navigation;

/**
 * Selects the previous placeholder.  See the superclass,
 * {@link WmiSelectPlaceholder} for more information.
 *
 */
public class WmiSelectPreviousPlaceholder extends WmiSelectPlaceholder {

    private static final long serialVersionUID = 0;

    public WmiSelectPreviousPlaceholder() {
        super("select.placeholder.prev");
    }

    
    /**
     * Backwards scanning searches with lastIndexOf and visits earlier siblings first.
     */
    protected boolean scanForwards() {
        return false;
    }
    
}
