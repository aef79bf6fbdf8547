/*
 * Builds a horizontally stretchable arrow, harpoon or bar for a math operator view from fixed
 * outline tables chosen by the operator's character. The constructor picks a pair of tables and
 * stores them in the inherited outline and morphRules fields: a float outline, and a rule array
 * with one int per outline row. It also sets two reflection flags. Several characters share one
 * right-pointing table and differ only in those flags, which morphGlyph applies after the
 * superclass has morphed the outline. applyRenderer refuses a view when no outline is set, and
 * minimizeStretchyOperator fixes the view width at a constant.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

/**
 * The constructor sets the inherited outline and morphRules fields and the two reflection flags
 * once. Afterwards this class only reads them, so each instance stays bound to the character it
 * was built with.
 */
public class WmiHorizontalStretchyArrowRenderer extends WmiHorizontalStretchyRenderer {

    /**
     * These code points are the characters the constructor recognises. A char outside both
     * switches still constructs, but outline keeps whatever value the superclass constructor gave
     * it.
     */
    public static final char LEFT_ARROW_CHAR = 0x2190;
    public static final char RIGHT_ARROW_CHAR = 0x2192;
    public static final char LEFT_RIGHT_ARROW_CHAR = 0x2194;
    public static final char RIGHT_HARPOON_UP_CHAR = 0x21C0;
    public static final char RIGHT_HARPOON_DOWN_CHAR = 0x21C1;
    public static final char LEFT_HARPOON_UP_CHAR = 0x21BC;
    public static final char LEFT_HARPOON_DOWN_CHAR = 0x21BD;
    /**
     * U+0305 is a combining mark rather than an arrow. The constructor maps it to
     * CONJUGATE_OUTLINE, a plain bar with no reflection.
     */
    public static final char HORIZONTAL_BAR_CHAR = 0x0305;
    /**
     * EQUILIBRIUM_CHAR and REVERSE_EQUILIBRIUM_CHAR share EQUILIBRIUM_OUTLINE. Only
     * EQUILIBRIUM_CHAR is in the reflection switch, so the two draw as left-right mirror images of
     * one table.
     */
    public static final char EQUILIBRIUM_CHAR = 0x21CC;
    public static final char REVERSE_EQUILIBRIUM_CHAR = 0x21CB;
    public static final char DOUBLE_RIGHT_ARROW_CHAR = 0x21D2;
    public static final char DOUBLE_LEFT_ARROW_CHAR = 0x21D0;
    public static final char TRIPLE_RIGHT_ARROW_CHAR = 0x21DB;
    public static final char TRIPLE_LEFT_ARROW_CHAR = 0x21DA;
    public static final char RIGHT_NOT_ARROW_CHAR = 0x219B;
    public static final char LEFT_NOT_ARROW_CHAR = 0x219A;
    public static final char LEFT_LEFT_ARROW_CHAR = 0x21C7;
    public static final char RIGHT_RIGHT_ARROW_CHAR = 0x21C9;
    public static final char LEFT_ARROW_RIGHT_ARROW_CHAR = 0x21C6;
    public static final char RIGHT_ARROW_LEFT_ARROW_CHAR = 0x21C4;
    public static final char DOUBLE_LEFT_RIGHT_ARROW_CHAR = 0x21D4;
    public static final char NOT_LEFT_ARROW_CHAR = 0x21CD;
    public static final char NOT_RIGHT_ARROW_CHAR = 0x21CF;
    public static final char NOT_LEFT_RIGHT_ARROW_CHAR = 0x21CE;
    public static final char RIGHT_TEE_ARROW_CHAR = 0x21A6;
    public static final char MAP_CHAR = 0x2905;
    public static final char LARR_CHAR = 0x219E;
    public static final char RARR_CHAR = 0x21A0;
    public static final char LARRTL_CHAR = 0x21A2;
    public static final char RARRTL_CHAR = 0x21A3;
    public static final char ZIGRARR_CHAR = 0x21DD;
    public static final char HARRW_CHAR = 0x21AD;

    /**
     * Width handed to setWidth by minimizeStretchyOperator. It is a fixed value that does not
     * depend on the font or font size.
     */
    private static final int MINIMUM_WIDTH = 20;

    /**
     * Set in the constructor for characters drawn from a right-pointing table. When true,
     * morphGlyph passes the morphed outline to the inherited horizontalReflection.
     */
    private boolean horizontalReflection = false;
    /**
     * Set only for RIGHT_HARPOON_DOWN_CHAR and LEFT_HARPOON_DOWN_CHAR. morphGlyph applies it after
     * any horizontal reflection.
     */
    private boolean verticalReflection = false;
    
    /**
     * Two independent switches run over the same char: the first sets the reflections, the second
     * the tables. A new character therefore needs a case in the second switch, and in the first as
     * well if it reuses a mirrored table. With no matching case, both flags stay false and this
     * class leaves outline unset.
     */
    public WmiHorizontalStretchyArrowRenderer(char arrow) {
        super();
        
        // Left-pointing glyphs reuse the right-pointing outlines, mirrored
        switch (arrow) {
        // Trace: LEFT_ARROW_CHAR (0x2190) sets horizontalReflection here and gets
        // RIGHT_ARROW_OUTLINE below, so morphGlyph reflects a right arrow.
        // RIGHT_ARROW_LEFT_ARROW_CHAR and EQUILIBRIUM_CHAR sit here too, so each is the reflection
        // of the table it shares with LEFT_ARROW_RIGHT_ARROW_CHAR or REVERSE_EQUILIBRIUM_CHAR.
        case LEFT_ARROW_CHAR:
        case LARR_CHAR:
        case LEFT_LEFT_ARROW_CHAR:
        case LEFT_HARPOON_UP_CHAR:
        case LARRTL_CHAR:
        case RIGHT_ARROW_LEFT_ARROW_CHAR:
        case DOUBLE_LEFT_ARROW_CHAR:
        case TRIPLE_LEFT_ARROW_CHAR:
        case LEFT_NOT_ARROW_CHAR:
        case EQUILIBRIUM_CHAR:
        case NOT_LEFT_ARROW_CHAR:
                horizontalReflection = true;
                break;
        // Trace: LEFT_HARPOON_DOWN_CHAR (0x21BD) sets both flags, and the second switch picks
        // RIGHT_VECTOR_OUTLINE. The single-barbed right table is therefore reflected on both axes.
        case LEFT_HARPOON_DOWN_CHAR:
            horizontalReflection = true;
            verticalReflection = true;
            break;
        // RIGHT_HARPOON_DOWN_CHAR gets only the vertical reflection of RIGHT_VECTOR_OUTLINE.
        // RIGHT_HARPOON_UP_CHAR falls to default and uses that table unreflected.
        case RIGHT_HARPOON_DOWN_CHAR:
            verticalReflection = true;
            break;
            default:
                break;
        }
        
        // Each case assigns outline and morphRules together, keeping the pair matched. Every rule
        // array below has exactly one entry per outline row, empty rows included. There is no
        // default branch, so a char without a case leaves both fields as they were.
        switch(arrow) {
        case MAP_CHAR:
            outline = MAP_OUTLINE;
            morphRules = MAP_MORPH_RULES;
            break;
        case HARRW_CHAR:
            outline = HARRW_OUTLINE;
            morphRules = HARRW_MORPH_RULES;
            break;
        case ZIGRARR_CHAR:
            outline = ZIGRARR_OUTLINE;
            morphRules = ZIGRARR_MORPH_RULES;
            break;
        case RIGHT_TEE_ARROW_CHAR:
            outline = RIGHT_TEE_ARROW_OUTLINE;
            morphRules = RIGHT_TEE_ARROW_MORPH_RULES;
            break;
        case NOT_LEFT_RIGHT_ARROW_CHAR:
            outline = NOT_LEFT_RIGHT_ARROW_OUTLINE;
            morphRules = NOT_LEFT_RIGHT_ARROW_MORPH_RULES;
            break;
        // In each two-character group of this switch, exactly one member appears in the first
        // switch, so the pair draws as mirror images of one table. Here NOT_LEFT_ARROW_CHAR is the
        // reflected one. The four harpoons share a single table and take their flips per
        // character.
        case NOT_LEFT_ARROW_CHAR:
        case NOT_RIGHT_ARROW_CHAR:
            outline = NOT_RIGHT_ARROW_OUTLINE;
            morphRules = NOT_RIGHT_ARROW_MORPH_RULES;
            break;
        case DOUBLE_LEFT_RIGHT_ARROW_CHAR:
            outline = DOUBLE_LEFT_RIGHT_ARROW_OUTLINE;
            morphRules = DOUBLE_LEFT_RIGHT_ARROW_MORPH_RULES;
            break;
        case RIGHT_ARROW_LEFT_ARROW_CHAR:
        case LEFT_ARROW_RIGHT_ARROW_CHAR:
            outline = LEFT_ARROW_RIGHT_ARROW_OUTLINE;
            morphRules = LEFT_ARROW_RIGHT_ARROW_MORPH_RULES;
            break;
        case LEFT_LEFT_ARROW_CHAR:
        case RIGHT_RIGHT_ARROW_CHAR:
            outline = RIGHT_RIGHT_ARROW_OUTLINE;
            morphRules = RIGHT_RIGHT_ARROW_MORPH_RULES;
            break;
        case RIGHT_HARPOON_DOWN_CHAR:
        case LEFT_HARPOON_DOWN_CHAR:
        case RIGHT_HARPOON_UP_CHAR:
        case LEFT_HARPOON_UP_CHAR:
            outline = RIGHT_VECTOR_OUTLINE;
            morphRules = RIGHT_VECTOR_MORPH_RULES;
            break;
        case RIGHT_ARROW_CHAR:
        case LEFT_ARROW_CHAR:
            outline = RIGHT_ARROW_OUTLINE;
            morphRules = RIGHT_ARROW_MORPH_RULES;
            break;
        case LEFT_RIGHT_ARROW_CHAR:
            outline = DOUBLE_ENDED_ARROW_OUTLINE;
            morphRules = DOUBLE_ENDED_ARROW_MORPH_RULES;
            break;
        case HORIZONTAL_BAR_CHAR:
            outline = CONJUGATE_OUTLINE;
            morphRules = CONJUGATE_MORPH_RULES;
            break;
        case EQUILIBRIUM_CHAR:
        case REVERSE_EQUILIBRIUM_CHAR:
            outline = EQUILIBRIUM_OUTLINE;
            morphRules = EQUILIBRIUM_MORPH_RULES;
            break;
        case DOUBLE_RIGHT_ARROW_CHAR:
        case DOUBLE_LEFT_ARROW_CHAR:
            outline = DOUBLE_RIGHT_ARROW_OUTLINE;
            morphRules = DOUBLE_RIGHT_ARROW_MORPH_RULES;
            break;
        case TRIPLE_LEFT_ARROW_CHAR:
        case TRIPLE_RIGHT_ARROW_CHAR:
            outline = TRIPLE_RIGHT_ARROW_OUTLINE;
            morphRules = TRIPLE_RIGHT_ARROW_MORPH_RULES;
            break;
        case RIGHT_NOT_ARROW_CHAR:
        case LEFT_NOT_ARROW_CHAR:
            outline = RIGHT_NOT_ARROW_OUTLINE;
            morphRules = RIGHT_NOT_ARROW_MORPH_RULES;
            break;
        case LARR_CHAR:
        case RARR_CHAR:
            outline = RARR_OUTLINE;
            morphRules = RARR_MORPH_RULES;
            break;
        case LARRTL_CHAR:
        case RARRTL_CHAR:
            outline = RARRTL_OUTLINE;
            morphRules = RARRTL_MORPH_RULES;
            break;
        }
        
    }

    /**
     * The parameter named outline shadows the inherited field, so the reflections act on the array
     * the caller passes in, which need not be this.outline. The superclass morph runs first, then
     * the horizontal flip, then the vertical one, and each runs only if its flag is set.
     */
    @Override
    protected void morphGlyph(float[][] outline, Font font, int fontSize) {
        super.morphGlyph(outline, font, fontSize);
        
        if(horizontalReflection) {
            horizontalReflection(outline);
        }
        
        if(verticalReflection) {
            verticalReflection(outline);
        }
    }

    /**
     * Sets the width to MINIMUM_WIDTH (20) whatever the view holds, and ignores the font size.
     */
    public void minimizeStretchyOperator(WmiMathOperatorView view) {
        view.setWidth(MINIMUM_WIDTH);
    }

    /**
     * && short-circuits: super.applyRenderer runs first, and any WmiNoReadAccessException it
     * throws propagates. outline is checked only when super returns true, so a char that matched
     * no constructor case and left outline null yields false.
     */
    @Override
    public boolean applyRenderer(WmiMathOperatorView view) throws WmiNoReadAccessException {
        return (super.applyRenderer(view) && outline != null);
    }

    /**
     * Each row is either one x,y pair or two pairs (four floats), and an empty row ends a contour.
     * x runs from 0 to 1 across the glyph. This arrow spans y from 0 to 0.407, its shaft lies
     * between y 0.173 and 0.234, and its head covers x from 0.727 to 1. Unlike most later tables,
     * it does not repeat its first point before the empty row.
     */
    private static final float[][] RIGHT_ARROW_OUTLINE = {
        {1.0f, 0.21744189f},
        {0.9465117f, 0.23953493f, 0.8744186f, 0.3f},
        {0.811628f, 0.35348842f, 0.76744187f, 0.4069768f},
        {0.7267442f, 0.4069768f},
        {0.7732559f, 0.30697677f, 0.8337209f, 0.23372096f},
        {0.0f, 0.23372096f},
        {0.0f, 0.17325585f},
        {0.8337209f, 0.17325585f},
        {0.7732559f, 0.10000001f, 0.7267442f, 0.0f},
        {0.76744187f, 0.0f},
        {0.811628f, 0.053488377f, 0.8744186f, 0.106976755f},
        {0.9465117f, 0.16744187f, 1.0f, 0.18953492f},
        {}
    };
    /**
     * There are 13 entries for the 13 outline rows. In this and the other rule tables, the value
     * follows where the row sits in x. Here the two rows at x = 0 carry 8, and all other rows, the
     * empty one included, carry 9.
     */
    private static final int[] RIGHT_ARROW_MORPH_RULES = {
        9, 9, 9, 9, 9, 8, 8, 9, 9, 9, 9, 9, 9
    };
    
    /**
     * A single-barbed arrow: the shaft lies between y 0.171 and 0.231, and one barb (rows 5 to 7)
     * reaches down to y = 0. That gives seven points plus the empty row.
     */
    private static final float[][] RIGHT_VECTOR_OUTLINE = {
        {1.0f     , 0.23139535f},
        {0.0f     , 0.23139535f},
        {0.0f     , 0.17093025f},
        {0.8313953f, 0.17093025f},
        {0.7627907f, 0.091860466f, 0.7232558f, 0.0f},
        {0.7651163f, 0.0f},
        {0.8906977f, 0.1383721f, 1.0f, 0.18837209f},
        {}
    };

    /**
     * Same layout as the right arrow: rows 2 and 3, at x = 0, carry 8, and the rest, the empty row
     * included, carry 9.
     */
    private static final int[] RIGHT_VECTOR_MORPH_RULES = {
        9, 8, 8, 9, 9, 9, 9, 9
    };
    
    /**
     * Heads at both ends of one contour. The right head spans x from 0.727 to 1 and the left from
     * 0 to 0.273, joined by the shaft edges at y 0.173 and 0.234.
     */
    private static final float[][] DOUBLE_ENDED_ARROW_OUTLINE = {
        {1.0f     , 0.21744189f},
        {0.9465117f, 0.23953493f, 0.8744186f, 0.3f},
        {0.811628f, 0.3523256f, 0.76744187f, 0.4069768f},
        {0.7267442f, 0.4069768f},
        {0.7732559f, 0.30697677f, 0.8337209f, 0.23372096f},
        {0.16627908f, 0.23372096f},
        {0.2267442f, 0.30697677f, 0.27325583f, 0.4069768f},
        {0.23255815f, 0.4069768f},
        {0.18837209f, 0.3523256f, 0.1255814f, 0.3f},
        {0.053488377f, 0.23953493f, 0.0f, 0.21744189f},
        {0.0f     , 0.18953492f},
        {0.054651175f, 0.16744187f, 0.1255814f, 0.106976755f},
        {0.18837209f, 0.054651175f, 0.23255815f, 0.0f},
        {0.27325583f, 0.0f},
        {0.2267442f, 0.10000001f, 0.16627908f, 0.17325585f},
        {0.8337209f, 0.17325585f},
        {0.7732559f, 0.10000001f, 0.7267442f, 0.0f},
        {0.76744187f, 0.0f},
        {0.811628f, 0.054651175f, 0.8744186f, 0.106976755f},
        {0.9453489f, 0.16744187f, 1.0f, 0.18953492f},
        {}
    };
    /**
     * There are 21 entries. Rows 1 to 5 (the right head) carry 9. Rows 6 to 15, which trace the
     * whole left head with x at most 0.273, carry 8. Rows 16 to 21 carry 9.
     */
    private static final int[] DOUBLE_ENDED_ARROW_MORPH_RULES = {
        9, 9, 9, 9, 9, // Right side
        8, 8, 8, 8, 8, 8, 8, 8, 8, 8,  // Point
        9, 9, 9, 9, 9, 9 // Left side
    };

    /**
     * A plain rectangle 1 wide and about 0.059 high: four corner rows plus the empty row.
     */
    private static final float[][] CONJUGATE_OUTLINE = {
        {0.99999994f, 0.058787856f},
        {0.0f, 0.058787856f},
        {0.0f, 0.0f},
        {0.99999994f, 0.0f},
        {}
    };
    /**
     * The corners at x = 0 carry 8, those at x ≈ 1 carry 9, and the empty row carries 0.
     */
    private static final int[] CONJUGATE_MORPH_RULES = {
        9, 8, 8, 9, 0
    };
    
    /**
     * Two contours. The lower one (y 0 to 0.232) is a bar with a hook at its left end, reaching x
     * 0.276. The upper one (y 0.483 to 0.714) is a bar with a hook at its right end, from x 0.723.
     * Each repeats its first point before the empty row, giving 9 + 9 = 18 rows.
     */
    private static final float[][] EQUILIBRIUM_OUTLINE = {
        {0.99999994f, 0.23181817f},
        {0.0f, 0.23181817f},
        {0.0f, 0.18787879f},
        {0.10909091f, 0.13787879f, 0.23484848f, 0.0f},
        {0.27575758f, 0.0f},
        {0.23636363f, 0.090909086f, 0.1681818f, 0.17121212f},
        {0.99999994f, 0.17121212f},
        {0.99999994f, 0.23181817f},
        {},
        {0.99999994f, 0.52575755f},
        {0.8909091f, 0.57575756f, 0.7651515f, 0.71363634f},
        {0.72272724f, 0.71363634f},
        {0.7621212f, 0.6227273f, 0.83181816f, 0.5424242f},
        {0.0f, 0.5424242f},
        {0.0f, 0.48333332f},
        {0.99999994f, 0.48333332f},
        {0.99999994f, 0.52575755f},
        {}
    };

    /**
     * One contour forming two bars, at y 0.095 to 0.156 and 0.298 to 0.359, that run from x = 0
     * into a single head reaching x = 1. That is 16 points plus the empty row.
     */
    private static final float[][] DOUBLE_RIGHT_ARROW_OUTLINE = {
        {0.99999994f, 0.25757575f},
        {0.8242424f, 0.3121212f, 0.74545455f, 0.45454544f},
        {0.6651515f, 0.45454544f},
        {0.6909091f, 0.40454546f, 0.730303f, 0.3590909f},
        {0f, 0.3590909f},
        {0f, 0.29848483f},
        {0.79393935f, 0.29848483f},
        {0.8272727f, 0.2712121f, 0.8924242f, 0.22878787f},
        {0.8363636f, 0.18939394f, 0.79393935f, 0.1560606f},
        {0f, 0.1560606f},
        {0f, 0.095454544f},
        {0.730303f, 0.095454544f},
        {0.6909091f, 0.05151515f, 0.6651515f, 0f},
        {0.74545455f, 0f},
        {0.82575756f, 0.14393939f, 0.99999994f, 0.19848484f},
        {0.99999994f, 0.25757575f},
        {}
    };

    /**
     * 4 + 2 + 3 + 2 + 5 + 1 = 17 entries, one per row. The 8 pairs fall on rows 5 and 6 and rows
     * 10 and 11, the four rows at x = 0.
     */
    private static final int[] DOUBLE_RIGHT_ARROW_MORPH_RULES = {
        9, 9, 9, 9, // Upper right side
        8, 8, // Upper right point
        9, 9, 9, // Upper left side
        8, 8, // Upper left point
        9, 9, 9, 9, 9, // Lower left side
        0
    };
    /**
     * These are 18 entries for EQUILIBRIUM_OUTLINE. In the lower contour, the two x = 0 rows and
     * the left hook rows 4 to 6 carry 8. In the upper contour, the right hook rows 10 to 13 carry
     * 9 and the x = 0 rows 14 and 15 carry 8. Both empty rows carry 0.
     */
    private static final int[] EQUILIBRIUM_MORPH_RULES = {
        9, 8, 8, 8, 8, 8,
        9, 9,
        0,
        9, 9, 9, 9,
        8, 8,
        9, 9,
        0
    };
        
    /**
     * Three bars, at y 0.088 to 0.148, 0.291 to 0.352 and 0.492 to 0.553, each starting at x = 0
     * and joined into one head. That is 21 points plus the empty row; the trailing comma after the
     * empty row adds no element in Java.
     */
    private static final float[][] TRIPLE_RIGHT_ARROW_OUTLINE = {
        {0.99999994f, 0.35151514f},
        {0.9166666f, 0.38636363f, 0.8045454f, 0.48030302f},
        {0.71060604f, 0.55757576f, 0.6318182f, 0.6439394f},
        {0.5530303f, 0.6439394f},
        {0.58181816f, 0.6075757f, 0.6333333f, 0.5530303f},
        {0.0f, 0.5530303f},
        {0.0f, 0.49242422f},
        {0.70151514f, 0.49242422f},
        {0.79696965f, 0.40757576f, 0.8772727f, 0.35151514f},
        {0.0f, 0.35151514f},
        {0.0f, 0.29090908f},
        {0.8727273f, 0.29090908f},
        {0.8121212f, 0.24545453f, 0.69848484f, 0.14848484f},
        {0.f, 0.14848484f},
        {0.0f, 0.087878786f},
        {0.6318182f, 0.087878786f},
        {0.58181816f, 0.034848485f, 0.5530303f, 0.0f},
        {0.6318182f, 0.0f},
        {0.7090909f, 0.08484848f, 0.8045454f, 0.1621212f},
        {0.9166666f, 0.2560606f, 0.99999994f, 0.29090908f},
        {0.99999994f, 0.35151514f},
        {},
    };
    /**
     * There are 22 entries. The three pairs of 8 fall on the six x = 0 rows (6 and 7, 10 and 11,
     * 14 and 15). The head rows carry 9 and the empty row 0.
     */
    private static final int[] TRIPLE_RIGHT_ARROW_MORPH_RULES = {
        9, 9, 9, 9, 9,
        8, 8,
        9, 9,
        8, 8,
        9, 9,
        8, 8,
        9, 9, 9, 9, 9, 9,
        0
    };
    
    /**
     * A right arrow whose shaft is crossed by a slanted stroke. Rows 6 to 9 rise from the shaft to
     * y 0.523 and rows 12 to 15 drop to y = 0, so the stroke spans roughly x 0.245 to 0.555. The
     * head lies between y 0.058 and 0.465.
     */
    private static final float[][] RIGHT_NOT_ARROW_OUTLINE = {
    	{0.99999994f, 0.27575758f},
    	{0.9469697f, 0.29696968f, 0.8742424f, 0.35757574f},
    	{0.8121212f, 0.41060606f, 0.76666665f, 0.4651515f},
    	{0.7272727f, 0.4651515f},
    	{0.77272725f, 0.3651515f, 0.8333333f, 0.29242423f},
    	{0.4181818f, 0.29242423f},
    	{0.31060606f, 0.52272725f},
    	{0.24545453f, 0.52272725f},
    	{0.35151514f, 0.29242423f},
    	{0.0f, 0.29242423f},
    	{0.0f, 0.23181817f},
    	{0.38030303f, 0.23181817f},
    	{0.48787877f, 0.0f},
    	{0.55454546f, 0.0f},
    	{0.4469697f, 0.23181817f},
    	{0.8333333f, 0.23181817f},
    	{0.77272725f, 0.15757576f, 0.7272727f, 0.057575755f},
    	{0.76666665f, 0.057575755f},
    	{0.8121212f, 0.11212121f, 0.8742424f, 0.1651515f},
    	{0.94545454f, 0.22575757f, 0.99999994f, 0.24696968f},
    	{0.99999994f, 0.27575758f},
    	{}
    };

    /**
     * There are 22 entries, one per row. The stroke rows 6 to 9 and 12 to 15 carry 0, the x = 0
     * rows 10 and 11 carry 8, the head rows carry 9, and the empty row carries 0.
     */
    private static final int[] RIGHT_NOT_ARROW_MORPH_RULES = {
    	9, 9, 9, 9, 9, // Right side
    	0, 0, 0, 0, // Upper point
    	8, 8, 0, 0, 0, 0, // Arrow stem
    	9, 9, 9, 9, 9, 9, 
    	0
    };
    
    /**
     * Two identical right arrows stacked, the second shifted up by about 0.491 in y (0.218 becomes
     * 0.709). Each repeats its first point before an empty row, giving 14 + 14 = 28 rows.
     */
    private static final float[][] RIGHT_RIGHT_ARROW_OUTLINE = {
        {0.99999994f, 0.21818182f},
        {0.9469697f, 0.23939393f, 0.8742424f, 0.29999998f},
        {0.81060606f, 0.35454544f, 0.76666665f, 0.40757576f},
        {0.7272727f, 0.40757576f},
        {0.77272725f, 0.30757576f, 0.8333333f, 0.23484848f},
        {0.0f, 0.23484848f},
        {0.0f, 0.17424242f},
        {0.8333333f, 0.17424242f},
        {0.77272725f, 0.099999994f, 0.7272727f, 0.0f},
        {0.76666665f, 0.0f},
        {0.8121212f, 0.0530303f, 0.8742424f, 0.10757575f},
        {0.9469697f, 0.16969696f, 0.99999994f, 0.18939394f},
        {0.99999994f, 0.21818182f},
        {},
        {0.99999994f, 0.7090909f},
        {0.9469697f, 0.730303f, 0.8742424f, 0.79090905f},
        {0.81060606f, 0.8454545f, 0.76666665f, 0.8984848f},
        {0.7272727f, 0.8984848f},
        {0.77272725f, 0.7984848f, 0.8333333f, 0.72575754f},
        {0.0f, 0.72575754f},
        {0.0f, 0.6651515f},
        {0.8333333f, 0.6651515f},
        {0.77272725f, 0.59090906f, 0.7272727f, 0.49090907f},
        {0.76666665f, 0.49090907f},
        {0.8121212f, 0.5454545f, 0.8742424f, 0.5984848f},
        {0.9469697f, 0.660606f, 0.99999994f, 0.68030304f},
        {0.99999994f, 0.7090909f},
        {}
    };
    /**
     * Each half follows the same pattern: head rows carry 9, the x = 0 rows (6 and 7, 20 and 21)
     * carry 8, and each empty row carries 0.
     */
    private static final int[] RIGHT_RIGHT_ARROW_MORPH_RULES = {
        9, 9, 9, 9, 9,
        8, 8, 9, 9, 9, 9, 9, 9,
        0,
        9, 9, 9, 9, 9, 
        8, 8, 
        9, 9, 9, 9, 9, 9,
        0
    };

    /**
     * The lower contour is a left-pointing arrow, with its head at x 0 to 0.273 and y 0 to 0.408.
     * The upper contour is a right-pointing arrow, with its head at x 0.727 to 1 and y 0.348 to
     * 0.756. Each has 13 rows plus an empty row.
     */
    private static final float[][] LEFT_ARROW_RIGHT_ARROW_OUTLINE = {
        {0.99999994f, 0.23333332f},
        {0.1651515f, 0.23333332f},
        {0.22575757f, 0.30757576f, 0.27272725f, 0.40757576f},
        {0.23181817f, 0.40757576f},
        {0.18787879f, 0.3530303f, 0.12575758f, 0.29999998f},
        {0.0530303f, 0.23787878f, 0.0f, 0.21818182f},
        {0.0f, 0.18939394f},
        {0.05151515f, 0.1681818f, 0.12575758f, 0.10757575f},
        {0.18939394f, 0.0530303f, 0.23181817f, 0.0f},
        {0.27272725f, 0.0f},
        {0.22575757f, 0.099999994f, 0.1651515f, 0.17272727f},
        {0.99999994f, 0.17272727f},
        {0.99999994f, 0.23333332f},
        {},
        {0.99999994f, 0.56666666f},
        {0.9469697f, 0.58787876f, 0.8742424f, 0.65f},
        {0.8121212f, 0.7030303f, 0.76666665f, 0.7560606f},
        {0.7272727f, 0.7560606f},
        {0.77272725f, 0.6560606f, 0.8333333f, 0.5833333f},
        {0.0f, 0.5833333f},
        {0.0f, 0.52272725f},
        {0.8333333f, 0.52272725f},
        {0.77272725f, 0.44848484f, 0.7272727f, 0.34848484f},
        {0.76666665f, 0.34848484f},
        {0.81060606f, 0.40303028f, 0.8742424f, 0.4560606f},
        {0.9469697f, 0.5181818f, 0.99999994f, 0.5393939f},
        {0.99999994f, 0.56666666f},
        {}
   };
    /**
     * In the lower contour, each left-head row (2 to 11) carries 8 and the x ≈ 1 rows carry 9. The
     * upper contour follows the per-arrow pattern of RIGHT_RIGHT_ARROW_MORPH_RULES.
     */
    private static final int[] LEFT_ARROW_RIGHT_ARROW_MORPH_RULES = {
        9, 8, 8, 8, 8, 8,
        8, 8, 8, 8, 8, 9, 9, 0,
        9, 9, 9, 9, 9, 8, 8, 9, 9, 9, 9, 9, 9, 0
    };

    /**
     * The outer contour (17 rows) traces both double heads and the outside edges of the two bars.
     * The inner contour (7 rows) traces the gap between the bars, from y 0.155 to 0.296, pointed
     * at x 0.107 and 0.893.
     */
    private static final float[][] DOUBLE_LEFT_RIGHT_ARROW_OUTLINE = {
        {1.0f     , 0.2556391f},
        {0.8255639f, 0.30977443f, 0.7458647f, 0.45112783f},
        {0.6661654f, 0.45112783f},
        {0.6932331f, 0.40150377f, 0.7308271f, 0.35639098f},
        {0.26766917f, 0.35639098f},
        {0.30676693f, 0.40150377f, 0.33233082f, 0.45112783f},
        {0.25263157f, 0.45112783f},
        {0.17293233f, 0.30977443f, 0.0f, 0.2556391f},
        {0.0f, 0.19699249f},
        {0.17293233f, 0.14285715f, 0.25263157f, 0.0f},
        {0.33233082f, 0.0f},
        {0.30676693f, 0.05263158f, 0.26766917f, 0.094736844f},
        {0.7308271f, 0.094736844f},
        {0.6932331f, 0.05263158f, 0.6661654f, 0.0f},
        {0.7458647f, 0.0f},
        {0.8255639f, 0.14285715f, 1.0f, 0.19699249f},
        {1.0f     , 0.2556391f},
        {},
        {0.8932331f, 0.22706766f},
        {0.8345865f, 0.18646617f, 0.7954887f, 0.15488721f},
        {0.20451128f, 0.15488721f},
        {0.16541353f, 0.18646617f, 0.10676692f, 0.22706766f},
        {0.16541353f, 0.2661654f, 0.20451128f, 0.2962406f},
        {0.7954887f, 0.2962406f},
        {0.8345865f, 0.2661654f, 0.8932331f, 0.22706766f},
        {}
    };

    /**
     * There are 26 entries. The outer contour's left-head rows 5 to 12 carry 8, as do the inner
     * contour's left rows 21 to 23 (x at most 0.205). The rows at or near x = 1 carry 9, and each
     * empty row carries 0.
     */
    private static final int[] DOUBLE_LEFT_RIGHT_ARROW_MORPH_RULES = {
        9, 9, 9, 9,
        8, 8, 8, 8, 8, 8, 8, 8,
        9, 9, 9, 9, 9, 0,
        9, 9, 8, 8, 8, 9, 9, 0
    };

    /**
     * The double left right arrow with a slanted stroke through its middle: the two contours of
     * DOUBLE_LEFT_RIGHT_ARROW_OUTLINE and a third for the stroke, which stays in the middle as the
     * arrow stretches. That gives 26 + 5 + 1 = 32 rows.
     */
    private static final float[][] NOT_LEFT_RIGHT_ARROW_OUTLINE = {
        {1.0f     , 0.2556391f},
        {0.8255639f, 0.30977443f, 0.7458647f, 0.45112783f},
        {0.6661654f, 0.45112783f},
        {0.6932331f, 0.40150377f, 0.7308271f, 0.35639098f},
        {0.26766917f, 0.35639098f},
        {0.30676693f, 0.40150377f, 0.33233082f, 0.45112783f},
        {0.25263157f, 0.45112783f},
        {0.17293233f, 0.30977443f, 0.0f, 0.2556391f},
        {0.0f, 0.19699249f},
        {0.17293233f, 0.14285715f, 0.25263157f, 0.0f},
        {0.33233082f, 0.0f},
        {0.30676693f, 0.05263158f, 0.26766917f, 0.094736844f},
        {0.7308271f, 0.094736844f},
        {0.6932331f, 0.05263158f, 0.6661654f, 0.0f},
        {0.7458647f, 0.0f},
        {0.8255639f, 0.14285715f, 1.0f, 0.19699249f},
        {1.0f     , 0.2556391f},
        {},
        {0.8932331f, 0.22706766f},
        {0.8345865f, 0.18646617f, 0.7954887f, 0.15488721f},
        {0.20451128f, 0.15488721f},
        {0.16541353f, 0.18646617f, 0.10676692f, 0.22706766f},
        {0.16541353f, 0.2661654f, 0.20451128f, 0.2962406f},
        {0.7954887f, 0.2962406f},
        {0.8345865f, 0.2661654f, 0.8932331f, 0.22706766f},
        {},
        {0.6282f, 0.0f},
        {0.4384f, 0.45112783f},
        {0.3718f, 0.45112783f},
        {0.5616f, 0.0f},
        {0.6282f, 0.0f},
        {}
    };

    /**
     * The first 26 entries repeat DOUBLE_LEFT_RIGHT_ARROW_MORPH_RULES in order. The last six, for
     * the stroke's five rows and its empty row, are all 0.
     */
    private static final int[] NOT_LEFT_RIGHT_ARROW_MORPH_RULES = {
        9, 9, 9, 9,
        8, 8, 8, 8, 8, 8, 8, 8,
        9, 9, 9, 9, 9, 0,
        9, 9, 8, 8, 8, 9, 9, 0,
        0, 0, 0, 0, 0, 0
    };

    /**
     * The outer contour is shaped like DOUBLE_RIGHT_ARROW_OUTLINE but raised by about 0.073, so
     * its head spans y 0.073 to 0.527. It is cut by a slanted stroke that reaches y 0.602 and y 0.
     * A second, six-point contour traces the gap between the bars (y 0.229 to 0.371), giving 24 +
     * 7 = 31 rows.
     */
    private static final float[][] NOT_RIGHT_ARROW_OUTLINE = {
        {0.99999994f, 0.330303f},
        {0.8242424f, 0.38484848f, 0.74545455f, 0.5272727f},
        {0.6651515f, 0.5272727f},
        {0.6909091f, 0.47727272f, 0.730303f, 0.43181816f},
        {0.3712121f, 0.43181816f},
        {0.29999998f, 0.6015151f},
        {0.23484848f, 0.6015151f},
        {0.30606058f, 0.43181816f},
        {0.0f, 0.43181816f},
        {0.0f, 0.3712121f},
        {0.330303f, 0.3712121f},
        {0.39090908f, 0.22878787f},
        {0.0f, 0.22878787f},
        {0.0f, 0.1681818f},
        {0.41666666f, 0.1681818f},
        {0.48787877f, 0.0f},
        {0.55454546f, 0.0f},
        {0.48333332f, 0.1681818f},
        {0.730303f, 0.1681818f},
        {0.6909091f, 0.12424242f, 0.6651515f, 0.07272727f},
        {0.74545455f, 0.07272727f},
        {0.82575756f, 0.21666665f, 0.99999994f, 0.2712121f},
        {0.99999994f, 0.330303f},
        {},
        {0.8924242f, 0.30151513f},
        {0.8363636f, 0.2621212f, 0.79393935f, 0.22878787f},
        {0.45757574f, 0.22878787f},
        {0.39696968f, 0.3712121f},
        {0.79393935f, 0.3712121f},
        {0.82878786f, 0.3439394f, 0.8924242f, 0.30151513f},
        {}
    };


    /**
     * There are 31 entries. The stroke rows 5 to 8, 11 and 12, and 15 to 18 carry 0, and the four
     * x = 0 rows (9 and 10, 13 and 14) carry 8. In the inner contour, the two rows cut by the
     * stroke (x 0.458 and 0.397) carry 0 and the rows toward x ≈ 0.9 carry 9.
     */
    private static final int[] NOT_RIGHT_ARROW_MORPH_RULES = {
        9, 9, 9, 9,
        0, 0, 0, 0,
        8, 8, 0, 0,
        8, 8, 0, 0, 0, 0,
        9, 9, 9, 9, 9, 0,
        9, 9, 0, 0, 9, 9, 0
    }; 
        
    /**
     * A right arrow with a second head set into the shaft at x 0.497 to 0.738. It repeats its
     * first point before the empty row, giving 21 points plus that row.
     */
    private static final float[][] RARR_OUTLINE = {
        {0.99999994f, 0.21818182f},
        {0.9469697f, 0.23939393f, 0.8742424f, 0.29999998f},
        {0.8121212f, 0.3530303f, 0.76666665f, 0.40757576f},
        {0.7272727f, 0.40757576f},
        {0.77272725f, 0.30757576f, 0.8333333f, 0.23484848f},
        {0.73787874f, 0.23484848f},
        {0.630303f, 0.29545453f, 0.53787875f, 0.40757576f},
        {0.49696967f, 0.40757576f},
        {0.54393935f, 0.30757576f, 0.6045454f, 0.23484848f},
        {0.0f, 0.23484848f},
        {0.0f, 0.17424242f},
        {0.6045454f, 0.17424242f},
        {0.54393935f, 0.099999994f, 0.49696967f, 0.0f},
        {0.53787875f, 0.0f},
        {0.630303f, 0.11212121f, 0.73787874f, 0.17424242f},
        {0.8333333f, 0.17424242f},
        {0.77272725f, 0.099999994f, 0.7272727f, 0.0f},
        {0.76666665f, 0.0f},
        {0.8121212f, 0.054545455f, 0.8742424f, 0.10757575f},
        {0.9469697f, 0.1681818f, 0.99999994f, 0.18939394f},
        {0.99999994f, 0.21818182f},
        {}
    };

    /**
     * There are 22 entries. Only the x = 0 rows 10 and 11 carry 8. Both heads' rows carry 9, and
     * the empty row carries 0.
     */
    private static final int[] RARR_MORPH_RULES = {
        9, 9, 9, 9, 9,
        9, 9, 9, 9, 8, 
        8, 9, 9, 9, 9, 
        9, 9, 9, 9, 9, 9, 0
    };
    
    /**
     * A right arrow whose left end is a curved tail rather than a flat cut. The tail covers rows 6
     * to 12, with x from 0 to 0.236 and the full height from 0 to 0.408.
     */
    private static final float[][] RARRTL_OUTLINE = {
            {0.99999994f, 0.21818182f},
            {0.94545454f, 0.23939393f, 0.8742424f, 0.29999998f},
            {0.8121212f, 0.3530303f, 0.76666665f, 0.40757576f},
            {0.7272727f, 0.40757576f},
            {0.77272725f, 0.30757576f, 0.8333333f, 0.23484848f},
            {0.23636363f, 0.23484848f},
            {0.14696969f, 0.28484848f, 0.03939394f, 0.40757576f},
            {0.0f, 0.40757576f},
            { 0.049999997f, 0.29696968f,  0.13484848f, 0.20454545f},
            {0.049999997f, 0.11060606f, 0.0f, 0.0f},
            {0.03939394f, 0.0f},
            {0.14696969f, 0.12424242f, 0.23636363f, 0.17424242f},
            {0.8333333f, 0.17424242f},
            {0.77272725f, 0.099999994f, 0.7272727f, 0.0f},
            {0.76666665f, 0.0f},
            {0.8121212f, 0.054545455f, 0.8742424f, 0.10757575f},
            {0.94545454f, 0.1681818f, 0.99999994f, 0.18939394f},
            {0.99999994f, 0.21818182f},
            {}
    };

    /**
     * There are 19 entries. The seven tail rows carry 8, the head rows 9, and the empty row 0.
     */
    private static final int[] RARRTL_MORPH_RULES = {
        9, 9, 9, 9, 9,
        8, 8, 8, 8, 8, 8, 8,
        9, 9, 9, 9, 9, 9, 0
    };
    
    // Shares some similarity to DOUBLE_ENDED_ARROW_OUTLINE
    private static final float[][] HARRW_OUTLINE = {
            {0.99999994f, 0.21818182f},
            {0.94545454f, 0.23939393f, 0.8742424f, 0.29999998f},
            {0.8121212f, 0.3530303f, 0.76666665f, 0.40757576f},
            {0.7272727f, 0.40757576f},
            {0.77272725f, 0.30757576f, 0.8333333f, 0.23484848f},
            {0.6439394f, 0.23484848f},
            {0.580303f, 0.17575757f},
            {0.44848484f, 0.29242423f},
            {0.39090908f, 0.29242423f},
            {0.32575756f, 0.23484848f},
            {0.1651515f, 0.23484848f},
            {0.22575757f, 0.30757576f, 0.27272725f, 0.40757576f},
            {0.23181817f, 0.40757576f},
            {0.18636364f, 0.3530303f, 0.12575758f, 0.29999998f},
            {0.054545455f, 0.23939393f, 0.0f, 0.21818182f},
            {0.0f, 0.18939394f},
            {0.054545455f, 0.1681818f, 0.12575758f, 0.10757575f},
            {0.18636364f, 0.054545455f, 0.23181817f, 0.0f},
            {0.27272725f, 0.0f},
            {0.22575757f, 0.099999994f, 0.1651515f, 0.17424242f},
            {0.3560606f, 0.17424242f},
            {0.41969696f, 0.23181817f},
            {0.55151516f, 0.11515151f},
            {0.60909086f, 0.11515151f},
            {0.6727272f, 0.17424242f},
            {0.8333333f, 0.17424242f},
            {0.77272725f, 0.099999994f, 0.7272727f, 0.0f},
            {0.76666665f, 0.0f},
            {0.8121212f, 0.054545455f, 0.8742424f, 0.10757575f},
            {0.94545454f, 0.1681818f, 0.99999994f, 0.18939394f},
            {0.99999994f, 0.21818182f},
            {}
    };

    /**
     * These are 32 entries for HARRW_OUTLINE's 31 points and empty row. The zigzag rows 6 to 10
     * and 21 to 25, which bend the shaft edges between x 0.326 and 0.673, carry 0. The ten
     * left-head rows 11 to 20, with x at most 0.273, carry 8.
     */
    private static final int[] HARRW_MORPH_RULES = {
        9, 9, 9, 9, 9, // Right side
        0, 0, 0, 0, 0, // Right point
        8, 8, 8, 8, 8, 
        8, 8, 8, 8, 8, // Shared shaft
        0, 0, 0, 0, 0,  // Left point
        9, 9, 9, 9, 9, 9, // Left side
        0
    };

    /**
     * A right arrow whose shaft zigzags between x 0.087 and 0.565. The zigzag runs along one edge
     * in rows 6 to 11 and along the other in rows 14 to 20, and rows 12 and 13 form a flat cut at
     * x = 0.
     */
    private static final float[][] ZIGRARR_OUTLINE = {
            {0.99999994f, 0.21818182f},
            {0.94545454f, 0.23939393f, 0.8742424f, 0.29999998f},
            {0.8121212f, 0.3530303f, 0.76666665f, 0.40757576f},
            {0.7272727f, 0.40757576f},
            {0.77272725f, 0.30757576f, 0.8333333f, 0.23484848f},
            {0.54090905f, 0.23484848f},
            {0.47727272f, 0.16969696f},
            {0.3560606f, 0.29242423f},
            {0.29696968f, 0.29242423f},
            {0.17575757f, 0.16969696f},
            {0.11060605f, 0.23484848f},
            {0.f, 0.23484848f},
            {0.0f, 0.17424242f},
            {0.08697282f, 0.17424242f},
            {0.14545454f, 0.11515151f},
            {0.20454545f, 0.11515151f},
            {0.32575756f, 0.23787878f},
            {0.44848484f, 0.11515151f},
            {0.5060606f, 0.11515151f},
            {0.5651515f, 0.17424242f},
            {0.8333333f, 0.17424242f},
            {0.77272725f, 0.099999994f, 0.7272727f, 0.0f},
            {0.76666665f, 0.0f},
            {0.8121212f, 0.054545455f, 0.8742424f, 0.10757575f},
            {0.94545454f, 0.1681818f, 0.99999994f, 0.18939394f},
            {0.99999994f, 0.21818182f},
            {}
    };

    /**
     * There are 27 entries. The zigzag rows carry 0, the two x = 0 rows carry 8, and the head rows
     * 9.
     */
    private static final int[] ZIGRARR_MORPH_RULES = {
        9, 9, 9, 9, 9, // Right side
        0, 0, 0, 0, 0, 0,
        8, 8,
        0, 0, 0, 0, 0, 0, 0, 
        9, 9, 9, 9, 9, 9, // Left side
        0
    };

    /**
     * A right arrow ending at the left in a vertical bar from x 0 to 0.059 that spans the full
     * height, y 0 to 0.408 (rows 6 to 11).
     */
    private static final float[][] RIGHT_TEE_ARROW_OUTLINE = {
        {0.99999994f, 0.21818182f},
        {0.9469697f, 0.23939393f, 0.8742424f, 0.29999998f},
        {0.8121212f, 0.3530303f, 0.76666665f, 0.40757576f},
        {0.7272727f  , 0.40757576f},
        {0.77272725f, 0.30757576f, 0.8333333f, 0.23484848f},
        {0.05909091f, 0.23484848f},
        {0.05909091f, 0.40757576f},
        {0.0f     , 0.40757576f},
        {0.0f     , 0.0f},
        {0.05909091f, 0.0f},
        {0.05909091f, 0.17424242f},
        {0.8333333f, 0.17424242f},
        {0.77272725f, 0.099999994f, 0.7272727f, 0.0f},
        {0.76666665f, 0f},
        {0.8121212f, 0.054545455f, 0.8742424f, 0.10757575f},
        {0.94545454f, 0.1681818f, 0.99999994f, 0.18939394f},
        {0.99999994f, 0.21818182f},
        {},
    };

    /**
     * There are 18 entries. The six bar rows carry 8, the head rows 9, and the empty row 0.
     */
    private static final int[] RIGHT_TEE_ARROW_MORPH_RULES = {
        9, 9, 9, 9, 9, // Right side
        8, 8, 8,
        8, 8, 8, 
        9, 9, 9, 9, 9, 9, 0
    };

    /**
     * RARR_OUTLINE's two heads combined with RIGHT_TEE_ARROW_OUTLINE's left bar in place of the
     * flat cut at x = 0. That gives 25 points plus the empty row.
     */
    private static final float[][] MAP_OUTLINE = {
        {0.99999994f, 0.21818182f},
        {0.94545454f, 0.23939393f, 0.8742424f, 0.29999998f},
        {0.8121212f, 0.3530303f, 0.76666665f, 0.40757576f},
        {0.7272727f, 0.40757576f},
        {0.77272725f, 0.30757576f, 0.8333333f, 0.23484848f},
        {0.73787874f, 0.23484848f},
        {0.630303f, 0.29545453f, 0.53787875f, 0.40757576f},
        {0.49696967f, 0.40757576f},
        {0.54393935f, 0.30757576f, 0.6045454f, 0.23484848f},
        {0.05909091f, 0.23484848f},
        {0.05909091f, 0.40757576f},
        {0.0f     , 0.40757576f},
        {0.0f     , 0.0f},
        {0.05909091f, 0.0f},
        {0.05909091f, 0.17424242f},
        {0.6045454f, 0.17424242f},
        {0.54393935f, 0.099999994f, 0.49696967f, 0.0f},
        {0.53787875f, 0.0f},
        {0.630303f, 0.11212121f, 0.73787874f, 0.17424242f},
        {0.8333333f, 0.17424242f},
        {0.77272725f, 0.099999994f, 0.7272727f, 0.0f},
        {0.76666665f, 0.0f},
        {0.8121212f, 0.054545455f, 0.8742424f, 0.10757575f},
        {0.94545454f, 0.1681818f, 0.99999994f, 0.18939394f},
        {0.99999994f, 0.21818182f},
        {}
    };

    /**
     * There are 26 entries. Only the bar rows 10 to 15 carry 8. The rows of both heads carry 9,
     * and the final empty row carries 0.
     */
    private static final int[] MAP_MORPH_RULES = {
        9, 9, 9, 9, 9,
        9, 9, 9, 9, 8,
        8, 8, 8, 8, 8,
        9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 0
    };
}
