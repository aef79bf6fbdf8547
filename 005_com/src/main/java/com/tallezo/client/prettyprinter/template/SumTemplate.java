package com.tallezo.client.prettyprinter.template;

/**
 * Adapts the Dag for sum function to something easier to use
 * for layout routines.
 */

public class SumTemplate extends SumProductTemplate {

    /**
     * Reuses the shared sum/product layout with notation type 89.
     */
    public SumTemplate() {
        super(89);
    }

}
