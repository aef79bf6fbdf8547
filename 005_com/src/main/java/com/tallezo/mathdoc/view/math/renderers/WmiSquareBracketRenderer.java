package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

/**
 * This class renders the square bracket operators. The square bracket family
 * includes [], ||, ceil(), and floor(). These operators are base on the glyph
 * family. They are stretchy and have independent left and right bracket, unlike
 * fences, which have the same delimiter on the left and the right. Likewise
 * glyphs, these morph based on their outline.
 */
public abstract class WmiSquareBracketRenderer extends WmiGlyphRenderer {
    /**
     * This is the outline data for the left square bracket [. The right
     * bracket is this outline rotated by 180 degrees.
     */
    private static final float[][] LEFT_SQUARE_OUTLINE = {
            { 0.20000002f, 1 }, { 0, 1 }, { 0, 0 }, { 0.20000002f, 0 }, { 0.20000002f, 0.03608248f },
            { 0.061855674f, 0.03608248f }, { 0.061855674f, 0.96391755f },
            { 0.20000002f, 0.96391755f }, {} };

    /**
     * Morph factor for the border.
     */
    private static final int[] LEFT_SQUARE_MORPH_RULES = { 3, 3, 1, 1, 1, 1, 3,
            3, 0 };

    /**
     * This is the outline data for a left and right double bracket operator.
     */
    private static final float[][] DOUBLE_LEFT_OUTLINE = {
            {0.35876292f, 1}, {0, 1}, {0, 0}, {0.35876292f, 0}, 
            {0.35876292f, 0.03608248f}, {0.22061855f, 0.03608248f}, 
            {0.22061855f, 0.96391755f}, {0.35876292f, 0.96391755f}, {},
            {0.1670103f, 0.96391755f}, {0.1670103f, 0.03608248f}, 
            {0.053608246f, 0.03608248f}, {0.053608246f, 0.96391755f}, {}};

    /**
     * Morph factor for the border.
     */
    private static final int[] DOUBLE_LEFT_MORPH_RULES = { 3, 3, 1, 1, 1, 1, 3,
            3, 0, 3, 1, 1, 3, 0};
    
    /**
     * This is the outline data for the left floor operator.
     */
    private static final float[][] LEFT_FLOOR_OUTLINE = {
            { 0.20000002f, 1 }, { 0, 1 }, { 0, 0 }, { 0.061855674f, 0 },  
            { 0.061855674f, 0.96391755f }, { 0.20000002f, 0.96391755f }, {} };

    /**
     * Morph factor for the border.
     */
    private static final int[] LEFT_FLOOR_MORPH_RULES = { 3, 3, 1, 1, 3, 3, 0 };
    
    /**
     * This is the outline data for the left ceiling operator.
     */
    private static final float[][] LEFT_CEILING_OUTLINE = {
            { 0.20000002f, 0.03608248f }, { 0.061855674f, 0.03608248f }, 
            { 0.061855674f, 1 }, { 0, 1 }, { 0, 0 }, { 0.20000002f, 0 }, {} };

    /**
     * Morph factor for the border.
     */
    private static final int[] LEFT_CEILING_MORPH_RULES = {1, 1, 3, 3, 1, 1, 0};
    
    /**
     * This is the outline for a single vertical bar.
     */
    private static final float[][] SINGLE_VERTICAL_BAR_OUTLINE = {
            {0.053608254f, 1}, {0, 1}, {0, 0}, {0.053608254f, 0}, {}};

    /**
     * Morph rules for single vertical bar.
     */
    private static final int[] SINGLE_VERTICAL_BAR_MORPH_RULES = {3, 3, 1, 1, 0};

    /**
     * This is the outline for a double vertical bar.
     */
    private static final float[][] DOUBLE_VERTICAL_BAR_OUTLINE = { 
                {0.2613169f, 0.9979423f}, {0.20781894f, 0.9979423f},
                {0.20781894f, 0}, {0.2613169f, 0}, {},
                {0.05349794f, 1}, {0, 1}, {0, 0}, {0.05349794f, 0}, {} };

    /**
     * Morph rules for double vertical bar.
     */
    private static final int[] DOUBLE_VERTICAL_BAR_MORPH_RULES = {3, 3, 1, 1, 0,
            3, 3, 1, 1, 0};
    
    /**
     * This is the outline for a triple vertical bar.
     */
    private static final float[][] TRIPLE_VERTICAL_BAR_OUTLINE = { 
            {0.46804124f, 1}, {0.41443303f, 1}, {0.41443303f, 0}, {0.46804124f, 0}, {}, 
            {0.26082474f, 1}, {0.20721652f, 1}, {0.20721652f, 0}, {0.26082474f, 0}, {},
            {0.053608246f, 1}, {0, 1}, {0, 0}, {0.053608246f, 0}, {}};

    /**
     * Morph rules for the triple vertical bar.
     */
    private static final int[] TRIPLE_VERTICAL_BAR_MORPH_RULES = {3, 3, 1, 1, 0,
        3, 3, 1, 1, 0,
        3, 3, 1, 1, 0 };
    
    /**
     * The bracket shift factor used by the double brackets.
     */
    private static final float DOUBLE_BRACKET_SHIFT_FACTOR = 0.2f;
    
    
    /**
     * This method, which is overridden by right brackets, indicates whether 
     * this is a right bracket or not. In the case of the square bracket 
     * operators, this information is non-trivial information because the users
     * sees a different glyph on the right than on the left. The general rule
     * for bracket operators is that the right operators are just the left
     * operators rotated by 180 degrees. Sometimes, however, that rotated glyph
     * is not what most people expect (cf. the left and right floor and ceiling 
     * operators.
     * 
     * @return Always <code>false</code> for the base class.
     */
    protected boolean isRightBracket() {
        // Subclasses that return true here get rotated in morphGlyph and take the kerning
        // adjustment on their leading side.
        return false;
    }
    
    /**
     * @return Always returns <code>true</code> as all of the square brackets are
     * indeed brackets.
     */
    protected boolean isBracket() {
        // This holds for the whole family, including the vertical bars.
        return true;
    }
    
    /**
     * This method stretches the glyph appropriately.
     */
    protected void morphGlyph(float[][] glyph, Font f, int targetHeight) {
        // The stretch rules pair point by point with the left-hand outline, so stretching happens
        // in that orientation. Rotation comes after, and only for right brackets.
        stretchScale(glyph, f.getSize2D(), targetHeight, this.getStretchRules());
        if (this.isRightBracket()){
            rotate180(glyph);
        }
    }
    
    public boolean forcePreKernAdjustment(WmiMathOperatorView operator) {
        // A right bracket closes its content, so it adjusts kerning before itself. A left bracket
        // opens its content, so it adjusts after.
        return this.isRightBracket();
    }

    public boolean forcePostKernAdjustment(WmiMathOperatorView operator) {
        return !this.isRightBracket();
    }
    
    /**
     * The right floor operator is the left ceiling operator rotated by 180 degrees.
     * 
     */
    public static class WmiRightFloorRenderer extends WmiSquareBracketRenderer {
        
        /**
         * @return returns the outline of the left ceiling operator.
         */
        protected float[][] getGlyphOutline()
        {
            // Turned 180 degrees, the ceiling's bar moves to the other vertical end and to the
            // right side.
            return LEFT_CEILING_OUTLINE;
        }
        
        /**
         * @return returns the morph rules of the left ceiling operator
         */
        protected int[] getStretchRules()
        {
            // The rules must come from the same table as the outline because each entry applies to
            // the point at the same index.
            return LEFT_CEILING_MORPH_RULES;
        }
        
        /**
         * @return the right floor operator is actually a right bracket, so this will
         * return <code>true</code>
         */
        protected boolean isRightBracket() {
            // Returning true makes morphGlyph rotate the left ceiling outline and moves the
            // kerning adjustment to the pre side.
            return true;
        }
    }
    
    /**
     * This class keeps the inherited false from isRightBracket, so its outline is drawn as stored,
     * without rotation.
     */
    public static class WmiLeftFloorRenderer extends WmiSquareBracketRenderer {
        /**
         * @return returns the outline of the left floor operator.
         */
        protected float[][] getGlyphOutline()
        {
            return LEFT_FLOOR_OUTLINE;
        }
        
        /**
         * @return returns the morph rules of the left floor operator
         */
        protected int[] getStretchRules()
        {
            return LEFT_FLOOR_MORPH_RULES;
        }
    }
    
    /**
     * The right ceiling operator is the left floor operator rotated by 180 degrees.
     * 
     */
    public static class WmiRightCeilingRenderer extends WmiSquareBracketRenderer {
        /**
         * @return returns the outline of the left floor operator.
         */
        protected float[][] getGlyphOutline()
        {
            // Like the right floor, this reuses the opposite left outline, and the 180-degree turn
            // moves its bar to the other end.
            return LEFT_FLOOR_OUTLINE;
        }
        
        /**
         * @return returns the morph rules of the left floor operator
         */
        protected int[] getStretchRules()
        {
            // These rules must match LEFT_FLOOR_OUTLINE index for index.
            return LEFT_FLOOR_MORPH_RULES;
        }

        /**
         * @return the right ceiling operator is a right bracket, so this will
         * simply return <code>true</code>
         */
        protected boolean isRightBracket() {
            // Returning true is what makes the borrowed floor outline rotate.
            return true;
        }
    }
    
    public static class WmiLeftCeilingRenderer extends WmiSquareBracketRenderer {
        /**
         * @return returns the outline of the left ceiling operator.
         */
        protected float[][] getGlyphOutline()
        {
            return LEFT_CEILING_OUTLINE;
        }
        
        /**
         * @return returns the morph rules of the left ceiling operator
         */
        protected int[] getStretchRules()
        {
            return LEFT_CEILING_MORPH_RULES;
        }
    }
    
    /**
     * Right double bracket operator. A right double bracket operator is simply
     * a rotated left double bracket operator.
     */
    public static class WmiDoubleRightBracketRenderer extends WmiSquareBracketRenderer {
        /**
         * @return returns the outline of the left double bracket operator.
         */
        protected float[][] getGlyphOutline()
        {
            // The shape is the same as for the left double bracket; isRightBracket below is what
            // turns it.
            return DOUBLE_LEFT_OUTLINE;
        }
        
        /**
         * @return returns the morph rules for a left double bracket operator
         */
        protected int[] getStretchRules()
        {
            return DOUBLE_LEFT_MORPH_RULES;
        }
        /**
         * @return the right double bracket is in fact a right bracket.
         */
        protected boolean isRightBracket() {
            // This also moves the forced kerning adjustment from after the glyph to before it.
            return true;
        }
        
        /**
         * @return For the double brackets operators, the bracket shift factor 
         * is constant.
         */
        protected float getBracketShiftFactor() {
            // Both double brackets use the constant 0.2. The other renderers here keep the shift
            // factor they inherit.
            return DOUBLE_BRACKET_SHIFT_FACTOR;
        }
    }

    public static class WmiDoubleLeftBracketRenderer extends WmiSquareBracketRenderer {
        /**
         * @return returns the outline of the left double bracket operator.
         */
        protected float[][] getGlyphOutline()
        {
            return DOUBLE_LEFT_OUTLINE;
        }
        
        /**
         * @return returns the morph rules for a left double bracket operator
         */
        protected int[] getStretchRules()
        {
            return DOUBLE_LEFT_MORPH_RULES;
        }

        /**
         * @return For the double brackets operators, the bracket shift factor 
         * is constant.
         */
        protected float getBracketShiftFactor() {
            // This must stay equal to the right double bracket's factor so the pair stays
            // symmetric.
            return DOUBLE_BRACKET_SHIFT_FACTOR;
        }
    }

    /**
     * Renderer for the right square bracket operator ].
     * This operator is simply the left square bracket operator rotated by 180 degrees.
     */
    public static class WmiRightSquareBracketRenderer extends WmiSquareBracketRenderer {
        /**
         * @return returns the outline of the left square bracket operator.
         */
        protected float[][] getGlyphOutline()
        {
            // The right square bracket has no outline of its own; it is the left outline turned
            // 180 degrees.
            return LEFT_SQUARE_OUTLINE;
        }
        
        /**
         * @return returns the morph rules for a left square bracket operator
         */
        protected int[] getStretchRules()
        {
            return LEFT_SQUARE_MORPH_RULES;
        }

        /**
         * @return simply returns <code>true</code> as the right square bracket operator 
         * is indeed a right bracket operator.
         */
        protected boolean isRightBracket() {
            return true;
        }
    }
    
    /**
     * Renderer for the left square bracket operator [.
     */
    public static class WmiLeftSquareBracketRenderer extends WmiSquareBracketRenderer {

        /**
         * @return returns the outline of the left square bracket operator.
         */
        protected float[][] getGlyphOutline()
        {
            return LEFT_SQUARE_OUTLINE;
        }
        
        /**
         * @return returns the morph rules of the left square bracket operator
         */
        protected int[] getStretchRules()
        {
            return LEFT_SQUARE_MORPH_RULES;
        }
    }
    
    /**
     * The vertical bars are never rotated. Unlike the brackets, they force kerning adjustment on
     * both sides.
     */
    public static class WmiSingleVerticalBarRenderer extends WmiSquareBracketRenderer {

        protected float[][] getGlyphOutline() {
            return SINGLE_VERTICAL_BAR_OUTLINE;
        }

        protected int[] getStretchRules() {
            return SINGLE_VERTICAL_BAR_MORPH_RULES;
        }
        
        /**
         * This replaces the left/right choice made in the base class.
         */
        public boolean forcePreKernAdjustment(WmiMathOperatorView operator) {
            return true;
        }

        public boolean forcePostKernAdjustment(WmiMathOperatorView operator) {
            return true;
        }

    }

    /**
     * This operator displays a double vertical bar, a glyph made up of
     * two vertical bars.
     */
    public static class WmiDoubleVerticalBarRenderer extends WmiSquareBracketRenderer {

        protected float[][] getGlyphOutline() {
            return DOUBLE_VERTICAL_BAR_OUTLINE;
        }

        protected int[] getStretchRules() {
            return DOUBLE_VERTICAL_BAR_MORPH_RULES;
        }
        
        /**
         * As with the single bar, both sides are forced regardless of position.
         */
        public boolean forcePreKernAdjustment(WmiMathOperatorView operator) {
            return true;
        }

        public boolean forcePostKernAdjustment(WmiMathOperatorView operator) {
            return true;
        }
    }

    /**
     * This operator displays a triple vertical bar, a glyph made up of
     * three vertical bars.
     */
    public static class WmiTripleVerticalBarRenderer extends WmiSquareBracketRenderer {

        protected float[][] getGlyphOutline() {
            return TRIPLE_VERTICAL_BAR_OUTLINE;
        }

        protected int[] getStretchRules() {
            return TRIPLE_VERTICAL_BAR_MORPH_RULES;
        }
        
        /**
         * As with the single bar, both sides are forced regardless of position.
         */
        public boolean forcePreKernAdjustment(WmiMathOperatorView operator) {
            return true;
        }

        public boolean forcePostKernAdjustment(WmiMathOperatorView operator) {
            return true;
        }
    }

}
