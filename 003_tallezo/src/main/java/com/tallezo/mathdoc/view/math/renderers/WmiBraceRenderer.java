/*
 * Supplies one fixed curly-brace outline and its stretch rules to the glyph renderer and marks the
 * shape as a bracket. The class is abstract, so a concrete subclass must complete it.
 */
package com.tallezo.mathdoc.view.math.renderers;

public abstract class WmiBraceRenderer extends WmiGlyphRenderer {        
    /**
     * All coordinates lie between 0 and 1. Each row holds either two values or four.
     */
    private static final float braceOutline[][] = {
        {0.3343558f, 0.99591f},
        {0.3169734f, 1.0f, 0.3026585f, 1.0f},
        {0.2914111f, 1.0f, 0.2709612f, 0.99182f},
        {0.1635992f, 0.9478528f, 0.1635992f, 0.8435583f},
        {0.1635992f, 0.6319018f},
        {0.1635992f, 0.593047f, 0.1273006f, 0.5562372f},
        {0.091002f, 0.5194274f, 0.0511247f, 0.5153374f},
        {0.0511247f, 0.4846626f},
        {0.091002f, 0.4805726f, 0.1273006f, 0.4437628f},
        {0.1635992f, 0.406953f, 0.1635992f, 0.3680982f},
        {0.1635992f, 0.1564417f},
        {0.1635992f, 0.0521472f, 0.2709612f, 0.00818f},
        {0.2914111f, 0.0f, 0.3047035f, 0.0f},
        {0.3179959f, 0.0f, 0.3343558f, 0.00409f},
        {0.3343558f, 0.0224949f},
        {0.2883435f, 0.0357874f, 0.2535787f, 0.0715746f},
        {0.2167689f, 0.111452f, 0.2167689f, 0.1564417f},
        {0.2167689f, 0.3834356f},
        {0.2167689f, 0.4110429f, 0.1855828f, 0.4498978f},
        {0.1543967f, 0.4887526f, 0.1278119f, 0.5f},
        {0.1554192f, 0.5122699f, 0.1855828f, 0.5470348f},
        {0.2167689f, 0.5817996f, 0.2167689f, 0.609407f},
        {0.2167689f, 0.8394683f},
        {0.2167689f, 0.8885481f, 0.2535787f, 0.9284254f},
        {0.2883435f, 0.9642127f, 0.3343558f, 0.9775051f}
    };

    // one stretch rule per outline segment
    private int stretchRules[] = {
        3,3,3,3,0,0,0,0,0,0,
        1,1,1,1,1,1,1,0,0,0,
        0,0,3,3,3,3,3
    };
       
    /**
     * Returns the shared static table itself, so every instance hands out the very same array.
     */
    protected float[][] getGlyphOutline() {
        return braceOutline;
    }

    /**
     * Unlike the outline, the rules array is an instance field, so each brace renderer holds its
     * own array.
     */
    protected int[] getStretchRules() {
        return stretchRules;
    }

    protected boolean isBracket() {
        return true;
    }
}
