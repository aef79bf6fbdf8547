/*
 * Draws single or double angle brackets as stretched outlines for WmiGlyphRenderer. The
 * constructor picks a shared outline and rule table from the character, using the left-hand shape
 * for both sides and setting a flag for right-hand characters. morphGlyph stretches the outline
 * and mirrors it horizontally when the flag is set. The same flag decides whether the bracket
 * forces kerning before or after itself.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

public class WmiAngleBracketRenderer extends WmiGlyphRenderer {
    public static final char LEFT_ANGLE_BRACKET_CHAR = 0x2329;
    public static final char RIGHT_ANGLE_BRACKET_CHAR = 0x232a;
    public static final char LEFT_DOUBLE_ANGLE_BRACKET_CHAR = 0x300A;
    public static final char RIGHT_DOUBLE_ANGLE_BRACKET_CHAR = 0x300B;

    private static final float[][] LEFT_ANGLE_OUTLINE = {
            {(float) 0.2337796, (float) 0.9897013},
            {(float) 0.2028836, (float) 1},
            {(float) 0, (float) 0.49948502},
            {(float) 0.2028836, 0},
            {(float) 0.2337796, (float) 0.010298651},
            {(float) 0.06591143, (float) 0.49948502},
            new float[0]
    };

    /**
     * The table has one entry per outline row, counting the empty last row, so there are seven
     * entries for seven rows.
     */
    private static final int[] LEFT_ANGLE_MORPH_RULES = {
            3,
            3, 22, 1, 1, 22,
            0,
    };

    /**
     * The first six rows are the single outline shifted right by 0.2070031 (0.2337796 + 0.2070031
     * = 0.4407827). An empty row follows, then the single outline unchanged, so the result is two
     * copies of the single shape side by side.
     */
    private static final float[][] DOUBLE_LEFT_ANGLE_OUTLINE = {
            {(float) 0.4407827, (float) 0.9897013},
            {(float) 0.4098867, (float) 1},
            {(float) 0.2070031, (float) 0.49948502},
            {(float) 0.4098867,  (float) 0},
            {(float) 0.4407827,  (float) 0.010298651},
            {(float) 0.2729145,  (float) 0.49948502},
            new float[0],
            {(float) 0.2337796, (float) 0.9897013},
            {(float) 0.2028836, (float) 1},
            {(float) 0, (float) 0.49948502},
            {(float) 0.2028836, 0},
            {(float) 0.2337796,  (float) 0.010298651},
            {(float) 0.06591143,  (float) 0.49948502},
            new float[0]
    };

    /**
     * The single rule table is repeated once for each copy, with 22 at the empty row between them,
     * giving fourteen entries for fourteen rows.
     */
    private static final int[] DOUBLE_LEFT_ANGLE_MORPH_RULES = {
            3,
            3, 22, 1, 1, 22,
            22,
            3,
            3, 22, 1, 1, 22,
            0,
    };

    float[][] outline;
    int[] morphRules;
    boolean rightBracket = false;

    /**
     * A character outside the four constants matches no case, which leaves outline and morphRules
     * null and rightBracket false.
     */
    public WmiAngleBracketRenderer(char unicodeChar) {
        switch (unicodeChar) {
            case LEFT_ANGLE_BRACKET_CHAR:
            case RIGHT_ANGLE_BRACKET_CHAR:
                outline = LEFT_ANGLE_OUTLINE;
                morphRules = LEFT_ANGLE_MORPH_RULES;
                break;
            case LEFT_DOUBLE_ANGLE_BRACKET_CHAR:
            case RIGHT_DOUBLE_ANGLE_BRACKET_CHAR:
                outline = DOUBLE_LEFT_ANGLE_OUTLINE;
                morphRules = DOUBLE_LEFT_ANGLE_MORPH_RULES;
                break;
        }

        // The right-hand characters already share the left outline from the first switch, so this
        // flag is the only thing that tells the two sides apart.
        switch (unicodeChar) {
            case RIGHT_ANGLE_BRACKET_CHAR:
            case RIGHT_DOUBLE_ANGLE_BRACKET_CHAR:
                rightBracket = true;
        }
    }

    protected float[][] getGlyphOutline() {
        return outline;
    }

    protected int[] getStretchRules() {
        return morphRules;
    }

    protected boolean isBracket() {
        return true;
    }

    /**
     * The left-hand shape is stretched as stored, using the table that getStretchRules returns,
     * and a right bracket is mirrored only after that.
     */
    protected void morphGlyph(float[][] glyphOutline, Font font, int stretch) {
        stretchScale(glyphOutline, font.getSize2D(), stretch, getStretchRules());
        if (rightBracket) {
            horizontalReflection(glyphOutline);
        }
    }

    /**
     * A left bracket forces the kern adjustment before it and a right bracket the one after it, so
     * exactly one of these two methods returns true for any instance.
     */
    public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
        return !rightBracket;
    }

    public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
        return rightBracket;
    }
}
