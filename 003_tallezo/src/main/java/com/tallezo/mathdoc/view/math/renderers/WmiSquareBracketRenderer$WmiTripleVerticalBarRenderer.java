/*
 * Draws a bracket-style glyph from the three-bar outline and rules shared by
 * WmiSquareBracketRenderer. It forces kerning adjustment on both sides, whereas the base class
 * forces only one side.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

public class WmiSquareBracketRenderer$WmiTripleVerticalBarRenderer extends WmiSquareBracketRenderer
{

    protected float[][] getGlyphOutline()
    {
        return WmiSquareBracketRenderer.getTripleBarOutline();
    }

    protected int[] getStretchRules()
    {
        return WmiSquareBracketRenderer.getTripleBarRules();
    }

    public boolean forcePreKernAdjustment(WmiMathOperatorView leaf)
    {
        return true;
    }

    public boolean forcePostKernAdjustment(WmiMathOperatorView leaf)
    {
        return true;
    }

    public WmiSquareBracketRenderer$WmiTripleVerticalBarRenderer()
    {
    }
}
