package com.tallezo.client.prettyprinter.template;

/**
 * Gradient template variant reporting the divergence type
 *
 */
public class DivergenceTemplate extends GradientTemplate {
    /**
     * Layout is inherited unchanged; only the reported type differs.
     */
    public int getType() { return 88; }
}
