/*
 * Picks a fixed outline and matching per-row stretch rules for a horizontal accent (overbar,
 * tilde, or the hat/wedge family) from one character, and reports how much extra room each accent
 * needs above its glyph. Outline rows hold normalized coordinates: two values are a point, six a
 * cubic segment, and an empty row closes the shape.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

public class WmiHorizontalStretchyAccentRenderer extends WmiHorizontalStretchyRenderer
{

    // Render models for different stretchy operators:

    // Accents
    public static final char OVERBAR_ACCENT_CHAR = '\u00af';
 
    public static final char HAT_ACCENT_CHAR = '^';
    public static final char TILDE_ACCENT_CHAR = '~';

    public static final char WEDGE_CHAR = (char)0x22c0;
    public static final char AND_CHAR = (char)0x2227;   // equivalent to wedge
    public static final char CIRC_CHAR = (char)0x02c6;  // equivalent to hat

    private static final int MINIMUM_WIDTH = 20;

    private char stretchyChar;

    /*
     * RenderedGlyph font rendering for wedge/"and" characters..
     */
    private static final float[][] WEDGE_OUTLINE = new float[][] { { 1F, 0.25921875F }, { 0.8F, 0.25921875F }, { 0.5F, 0.07421875F }, { 0.2F, 0.25921875F }, { 0.0F, 0.25921875F },
            { 0.2F, 0.25921875F }, { 0.2F, 0.20713542F }, { 0.45052084F, 0.0F }, { 0.5494792F, 0.0F }, { 0.8F, 0.20713542F }, { 0.8F, 0.25921875F }, { 1F, 0.25921875F },
            new float[0] };

    /**
     * One rule per outline row, 13 of each: points at x 0.8 and 1 move right, those at 0 and 0.2
     * move left, and the apex rows use MOVE_UPHALF, which rises by at most half the base scale, so
     * widening lifts the peak only a little.
     */
    private static final int[] WEDGE_MORPH_RULES = new int[] { MOVE_RIGHT, MOVE_RIGHT, MOVE_UPHALF, MOVE_LEFT, MOVE_LEFT, MOVE_LEFT, MOVE_LEFT, MOVE_UPHALF, MOVE_UPHALF, MOVE_RIGHT,
            MOVE_RIGHT, MOVE_RIGHT, 0, };

    /*
     * RenderedGlyph font rendering for tilde characters.
     */
    private static final float [][] TILDE_OUTLINE = new float [][] 
     { { 0.99999994f, 0.12700534f }, { 0.88335925f, 0.35632053f, 0.62208396f, 0.41276732f, 0.46811816f, 0.21403591f }, 
       { 0.33592534f, 0.10623629f, 0.13219284f, 0.04586303f, 0.0f, 0.30284312f }, { 0.0f, 0.363594f }, 
       { 0.13219282f, 0.22225934f, 0.33592534f, 0.17639631f, 0.46811816f, 0.34043223f }, 
       { 0.62208396f, 0.4291636f, 0.88335925f, 0.5327168f, 0.99999994f, 0.22826944f }, { 0.99999994f, 0.12700534f },
       new float[0] };
     
    /*
     * RenderedGlyph font rendering for overline characters.
     */
    private static final float[][] OVERLINE_OUTLINE = new float[][] { { 1.0F, 0.115606934F }, { 0.0F, 0.115606934F }, { 0.0F, 0.0F }, { 1.0F, 0.0F }, { 1.0F, 0.115606934F }, new float[0] };

    /**
     * Eight rules for eight rows; on the six-value curve rows MOVE_RIGHT_RIGHT_FIXED shifts both
     * control points but not the end point, while the three-way rules shift the whole segment.
     */
    private static final int[] TILDE_MORPH_RULES = new int[] { MOVE_RIGHT, MOVE_RIGHT_RIGHT_FIXED, MOVE_LEFT_LEFT_LEFT, MOVE_LEFT, MOVE_LEFT_LEFT_FIXED, MOVE_RIGHT_RIGHT_RIGHT, MOVE_RIGHT, 0, };

    /**
     * Points at x 1 move right and those at x 0 move left, so the bar widens while its thickness
     * stays.
     */
    private static final int[] OVERLINE_MORPH_RULES = new int[] { MOVE_RIGHT, MOVE_LEFT, MOVE_LEFT, MOVE_RIGHT, MOVE_RIGHT, 0, };

    public WmiHorizontalStretchyAccentRenderer(String rule)
    {
        // A null or empty rule string throws before any outline is chosen.
        this(rule.charAt(0));
    }

    public WmiHorizontalStretchyAccentRenderer(char c)
    {
        super();
        stretchyChar = c;
        switch (stretchyChar) {
            case OVERBAR_ACCENT_CHAR:
                outline = OVERLINE_OUTLINE;
                morphRules = OVERLINE_MORPH_RULES;
                break;
            case TILDE_ACCENT_CHAR:
                outline = TILDE_OUTLINE;
                morphRules = TILDE_MORPH_RULES;
                break;
            case HAT_ACCENT_CHAR:
            case WEDGE_CHAR:
            case AND_CHAR:
            case CIRC_CHAR:
                outline = WEDGE_OUTLINE;
                morphRules = WEDGE_MORPH_RULES;
                break;
            // Any other character keeps whatever outline and rules the superclass constructor set.
            default:
                break;
        }
    }


    @Override
    public int extraPaddingAbove(WmiGlyphRenderer.RenderedGlyph glyph)
    {
        int extraPadding = 0;
        switch (stretchyChar) {
            case OVERBAR_ACCENT_CHAR:
                // The overbar asks for one and a half times its glyph height, e.g. a 4-unit-high
                // bar gives round(6.0) = 6; the tilde and unknown characters fall through to 0.
                extraPadding = (int)Math.round(glyph.getBounds().getHeight() * 1.5);
                break;
            case HAT_ACCENT_CHAR:
            case WEDGE_CHAR:
            case AND_CHAR:
            case CIRC_CHAR:
                // Add extra padding for the "extra" horizontal bar.
                extraPadding = (int)Math.round(glyph.getBounds().getHeight());
                break;
            default:
                break;
        }
        return extraPadding;
    }


    /**
     * Only the width is reset, to 20; the height is left as it was.
     */
    public void minimizeStretchyOperator(WmiMathOperatorView view)
    {
        view.setWidth(MINIMUM_WIDTH);
    }
}
