/*
 * Draws curly braces from one stored outline of a left brace, with four nested subclasses choosing
 * the orientation. Each subclass first stretches the outline with the shared rule table and then
 * applies its own transform. The left brace uses no transform, the right brace a 180-degree
 * rotation, the over brace an xy reflection, and the under brace that reflection followed by the
 * rotation. The left and right braces also force kerning on their outer side, before and after
 * respectively.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

public abstract class WmiBraceRenderer extends WmiGlyphRenderer {
    /**
     * The x coordinates run from 0.0511247 to 0.3343558 and the y coordinates from 0 to 1. Rows
     * mirror about y = 0.5 (0.6319018 + 0.3680982 = 1), and the leftmost point, x = 0.0511247,
     * lies between y = 0.4846626 and y = 0.5153374.
     */
    private static final float[][] OUTLINE = {
            {(float) 0.3343558, (float) 0.99591},
            {(float) 0.3169734, 1, (float) 0.3026585, 1},
            {(float) 0.2914111, 1, (float) 0.2709612, (float) 0.99182},
            {(float) 0.1635992, (float) 0.9478528, (float) 0.1635992, (float) 0.8435583},
            {(float) 0.1635992, (float) 0.6319018},
            {(float) 0.1635992, (float) 0.593047, (float) 0.1273006, (float) 0.5562372},
            {(float) 0.091002, (float) 0.5194274, (float) 0.0511247, (float) 0.5153374},
            {(float) 0.0511247, (float) 0.4846626},
            {(float) 0.091002, (float) 0.4805726, (float) 0.1273006, (float) 0.4437628},
            {(float) 0.1635992, (float) 0.406953, (float) 0.1635992, (float) 0.3680982},
            {(float) 0.1635992, (float) 0.1564417},
            {(float) 0.1635992, (float) 0.0521472, (float) 0.2709612, (float) 0.00818},
            {(float) 0.2914111, 0, (float) 0.3047035, 0},
            {(float) 0.3179959, 0, (float) 0.3343558, (float) 0.00409},
            {(float) 0.3343558, (float) 0.0224949},
            {(float) 0.2883435, (float) 0.0357874, (float) 0.2535787, (float) 0.0715746},
            {(float) 0.2167689, (float) 0.111452, (float) 0.2167689, (float) 0.1564417},
            {(float) 0.2167689, (float) 0.3834356},
            {(float) 0.2167689, (float) 0.4110429, (float) 0.1855828, (float) 0.4498978},
            {(float) 0.1543967, (float) 0.4887526, (float) 0.1278119, (float) 0.5},
            {(float) 0.1554192, (float) 0.5122699, (float) 0.1855828, (float) 0.5470348},
            {(float) 0.2167689, (float) 0.5817996, (float) 0.2167689, (float) 0.609407},
            {(float) 0.2167689, (float) 0.8394683},
            {(float) 0.2167689, (float) 0.8885481, (float) 0.2535787, (float) 0.9284254},
            {(float) 0.2883435, (float) 0.9642127, (float) 0.3343558, (float) 0.9775051},
    };

    /**
     * Every subclass passes this table to stretchScale unchanged, through getStretchRules.
     */
    private int[] MORPH_RULES = {
            3, 3, 3, 3,
            0, 0, 0, 0, 0, 0,
            1, 1, 1, 1, 1, 1, 1,
            0, 0, 0, 0, 0,
            3, 3, 3, 3, 3,
    };

    /**
     * No transform is applied, because the stored outline already has its point on the left and
     * its ends on the right.
     */
    public static class WmiLeftBraceRenderer extends WmiBraceRenderer {
        protected void morphGlyph(float[][] glyphOutline, Font font, int stretch) {
            stretchScale(glyphOutline, font.getSize2D(), stretch, getStretchRules());
        }

        public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
            return true;
        }
    }

    /**
     * The 180-degree rotation after stretching moves the point of the brace from the left side to
     * the right.
     */
    public static class WmiRightBraceRenderer extends WmiBraceRenderer {
        protected void morphGlyph(float[][] glyphOutline, Font font, int stretch) {
            stretchScale(glyphOutline, font.getSize2D(), stretch, getStretchRules());
            rotate180(glyphOutline);
        }

        public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
            return true;
        }
    }

    /**
     * Swapping x and y turns the upright brace on its side after it has been stretched.
     */
    public static class WmiOverBraceAdapter extends WmiBraceRenderer {
        protected void morphGlyph(float[][] glyphOutline, Font font, int stretch) {
            stretchScale(glyphOutline, font.getSize2D(), stretch, getStretchRules());
            xyReflection(glyphOutline);
        }
    }

    /**
     * This applies the same reflection as the over brace and then a 180-degree turn, so the brace
     * faces the opposite way to the over brace.
     */
    public static class WmiUnderBraceAdapter extends WmiBraceRenderer {
        protected void morphGlyph(float[][] glyphOutline, Font font, int stretch) {
            stretchScale(glyphOutline, font.getSize2D(), stretch, getStretchRules());
            xyReflection(glyphOutline);
            rotate180(glyphOutline);
        }
    }

    protected float[][] getGlyphOutline() {
        return OUTLINE;
    }

    protected int[] getStretchRules() {
        return MORPH_RULES;
    }

    /**
     * All four subclasses report themselves as brackets, because none of them overrides this
     * method.
     */
    protected boolean isBracket() {
        return true;
    }
}
