/*
 * Holds fixed outlines for brackets and vertical bars and stretches the chosen one to the operator
 * size. Each outline is a list of points with coordinates between 0 and 1, split into groups by
 * empty arrays. Each outline has a rule table with one entry per outline entry, holding 0 where
 * the outline has a separator. morphGlyph hands the rules to stretchScale and, when isRightBracket
 * is true, rotates the result by 180 degrees; the same flag decides which side's kerning is
 * forced.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

public abstract class WmiSquareBracketRenderer extends WmiGlyphRenderer
{


    /**
     * One group of eight points; leftBracketRules matches it entry for entry.
     */
    private static final float leftBracketOutline[][] = {
        {0.20000002F, 1.0F},
        {0.0F, 1.0F},
        {0.0F, 0.0F},
        {0.20000002F, 0.0F},
        {0.20000002F, 0.03608248F},
        {0.061855674F, 0.03608248F},
        {0.061855674F, 0.96391755F},
        {0.20000002F, 0.96391755F},
        new float[0]
    };
    /**
     * Nine entries, one per outline entry; the final 0 lines up with the empty separator.
     */
    private static final int leftBracketRules[] = {
        3, 3, 1, 1, 1, 1, 3, 3, 0
    };











    /**
     * Two groups, eight points and then four, each closed by an empty array.
     */
    private static final float doubleBarOutline[][] = {
        {0.35876292F, 1.0F},
        {0.0F, 1.0F},
        {0.0F, 0.0F},
        {0.35876292F, 0.0F},
        {0.35876292F, 0.03608248F},
        {0.22061855F, 0.03608248F},
        {0.22061855F, 0.96391755F},
        {0.35876292F, 0.96391755F},
        new float[0], {
            0.1670103F, 0.96391755F
        }, {
            0.1670103F, 0.03608248F
        }, {
            0.053608246F, 0.03608248F
        }, {
            0.053608246F, 0.96391755F
        }, new float[0]
    };
    /**
     * Fourteen entries, whose zeros at positions 8 and 13 line up with the two separators. Adding
     * a point to a group therefore means adding a rule at the same index.
     */
    private static final int doubleBarRules[] = {
        3, 3, 1, 1, 1, 1, 3, 3, 0, 3, 
        1, 1, 3, 0
    };



















    /**
     * Same shape of table as the left bracket, but with six points.
     */
    private static final float thinLeftBracketOutline[][] = {
        {0.20000002F, 1.0F},
        {0.0F, 1.0F},
        {0.0F, 0.0F},
        {0.061855674F, 0.0F},
        {0.061855674F, 0.96391755F},
        {0.20000002F, 0.96391755F},
        new float[0]
    };
    private static final int thinLeftBracketRules[] = {
        3, 3, 1, 1, 3, 3, 0
    };





















    /**
     * A single group of six points, closed by a separator.
     */
    private static final float rightBracketOutline[][] = {
        {0.20000002F, 0.03608248F},
        {0.061855674F, 0.03608248F},
        {0.061855674F, 1.0F},
        {0.0F, 1.0F},
        {0.0F, 0.0F},
        {0.20000002F, 0.0F},
        new float[0]
    };
    private static final int rightBracketRules[] = {
        1, 1, 3, 3, 1, 1, 0
    };




















    /**
     * One four-point group.
     */
    private static final float shortBarOutline[][] = {
        {0.053608254F, 1.0F},
        {0.0F, 1.0F},
        {0.0F, 0.0F},
        {0.053608254F, 0.0F},
        new float[0]
    };
    private static final int shortBarRules[] = {
        3, 3, 1, 1, 0
    };







    /**
     * Two four-point groups, with each group's rules following the same pattern.
     */
    private static final float dualBarOutline[][] = {
        {0.2613169F, 0.9979423F},
        {0.20781894F, 0.9979423F},
        {0.20781894F, 0.0F},
        {0.2613169F, 0.0F},
        new float[0], {
            0.05349794F, 1.0F
        }, {
            0.0F, 1.0F
        }, {
            0.0F, 0.0F
        }, {
            0.05349794F, 0.0F
        }, new float[0]
    };
    private static final int dualBarRules[] = {
        3, 3, 1, 1, 0, 3, 3, 1, 1, 0
    };
















    /**
     * Three four-point groups; the 15 rules have zeros at positions 4, 9 and 14.
     */
    private static final float tripleBarOutline[][] = {
        {0.46804124F, 1.0F},
        {0.41443303F, 1.0F},
        {0.41443303F, 0.0F},
        {0.46804124F, 0.0F},
        new float[0], {
            0.26082474F, 1.0F
        }, {
            0.20721652F, 1.0F
        }, {
            0.20721652F, 0.0F
        }, {
            0.26082474F, 0.0F
        }, new float[0], {
            0.053608246F, 1.0F
        }, {
            0.0F, 1.0F
        }, {
            0.0F, 0.0F
        }, {
            0.053608246F, 0.0F
        }, new float[0]
    };
    private static final int tripleBarRules[] = {
        3, 3, 1, 1, 0, 3, 3, 1, 1, 0, 
        3, 3, 1, 1, 0
    };



















    public WmiSquareBracketRenderer()
    {
    }

    /**
     * Hook for subclasses. Returning true makes morphGlyph rotate the stretched path and moves the
     * forced kerning to the pre side.
     */
    protected boolean isRightBracket()
    {
        return false;
    }

    protected boolean isBracket()
    {
        return true;
    }

    /**
     * No minimum size is applied here, unlike the square root and horizontal stretchy renderers;
     * the requested size goes straight to stretchScale.
     */
    protected void morphGlyph(float glyphPath[][], Font font, int operatorSize)
    {
        float fontSize = font.getSize2D();
        stretchScale(glyphPath, fontSize, operatorSize, getStretchRules());
        if(isRightBracket())
            rotate180(glyphPath);
    }

    /**
     * Exactly one side is forced: pre for right brackets and post otherwise.
     */
    public boolean forcePreKernAdjustment(WmiMathOperatorView leaf)
    {
        return isRightBracket();
    }

    public boolean forcePostKernAdjustment(WmiMathOperatorView leaf)
    {
        return !isRightBracket();
    }

    // Accessors for the outline and rule tables used by the bracket renderer subclasses.
    static float[][] getLeftBracketOutline()
    {
        // These accessors return the shared static arrays themselves, so writing into a returned
        // array changes it for every renderer.
        return leftBracketOutline;
    }

    static int[] getLeftBracketRules()
    {
        return leftBracketRules;
    }

    static float[][] getDoubleBarOutline()
    {
        return doubleBarOutline;
    }

    static int[] getDoubleBarRules()
    {
        return doubleBarRules;
    }

    static float[][] getRightBracketOutline()
    {
        return rightBracketOutline;
    }

    static int[] getRightBracketRules()
    {
        return rightBracketRules;
    }

    static float[][] getThinLeftBracketOutline()
    {
        return thinLeftBracketOutline;
    }

    static int[] getThinLeftBracketRules()
    {
        return thinLeftBracketRules;
    }

    static float[][] getShortBarOutline()
    {
        return shortBarOutline;
    }

    static int[] getShortBarRules()
    {
        return shortBarRules;
    }

    static float[][] getDualBarOutline()
    {
        return dualBarOutline;
    }

    static int[] getDualBarRules()
    {
        return dualBarRules;
    }

    static float[][] getTripleBarOutline()
    {
        return tripleBarOutline;
    }

    static int[] getTripleBarRules()
    {
        return tripleBarRules;
    }

}
