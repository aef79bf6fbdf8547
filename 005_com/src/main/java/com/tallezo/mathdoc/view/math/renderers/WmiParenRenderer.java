package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

/**
 * This class is responsible for drawing the left and right
 * parenthesis
 */
public abstract class WmiParenRenderer extends WmiGlyphRenderer {
    // largest vertical stretch applied to the big paren; beyond it the middle of the paren is extended
    private static final float MAX_PRIMARY_STRETCH = 0.5F;


    // points marking the ratios between Small, Medium, and Large
    private static final float SMALL_MEDIUM_TRANSITION_SCALE = 1.3F;
    /**
     * scale is size / fontSize: up to 1.3 uses the small outline, up to 1.6 the medium one, and
     * above that the big one. At font size 10, size 12 is small, 15 is medium and 20 is big.
     */
    private static final float MEDIUM_LARGE_TRANSITION_SCALE = 1.6F;
    /**
     * Coordinates are in font units. An entry of two floats is one point; an entry of four floats
     * holds two, with y at indexes 1 and 3.
     */
    private static final float[][] BIG_PAREN_OUTLINE = {
            {0.3701031F, 0.9852577F},
            {0.3536082F, 1.0F},
            {0.0484536F, 0.8731959F, 0.0484536F, 0.5103093F},
            {0.0484536F, 0.4896907F},
            {0.0484536F, 0.1268041F, 0.3636082F, 0.0F},
            {0.3701031F, 0.0247423F},
            {0.1783505F, 0.1556702F, 0.1474227F, 0.243299F},
            {0.108866F, 0.3523704F, 0.108866F, 0.4896907F},
            {0.108866F, 0.5103093F},
            {0.108866F, 0.6690722F, 0.1474227F, 0.756701F},
            {0.1783505F, 0.8379381F, 0.3701031F, 0.9852577F},};
    /**
     * applyScaling recognizes the big paren by reference to this array, so exactly this instance
     * must be passed in.
     */
    private static int[] BIG_PAREN_MORPH = {3, 3, 3, 1, 1, 1, 1, 1, 3, 3, 3};


    private static final float[][] MEDIUM_PAREN_OUTLINE = {
            {0.17951669F, 1},
            {0.10471807F, 0.9309551F, 0.050632913F, 0.7848101F},
            {0, 0.64787114F, 0, 0.5373993F},
            {0, 0.46144995F},
            {0, 0.3521289F, 0.050632913F, 0.21403913F},
            {0.10471807F, 0.06904488F, 0.17951669F, 0},
            {0.17951669F, 0.0287687F},
            {0.10471807F, 0.16915995F, 0.081703104F, 0.25546604F},
            {0.0575374F, 0.3475259F, 0.0575374F, 0.49942464F},
            {0.0575374F, 0.6513234F, 0.081703104F, 0.74453396F},
            {0.10471807F, 0.83084005F, 0.17951669F, 0.9712313F},
            {0.17951669F, 1},
            new float[0],};
    /**
     * One rule per outline entry; its 13 entries match MEDIUM_PAREN_OUTLINE.
     */
    private static final int[] MEDIUM_PAREN_MORPH = {3, 3, 3, 1, 1, 1, 1, 1, 6, 3, 3, 3, 0};


    private static final float[][] SMALL_PAREN_OUTLINE = {
            {0.22147653F, 0.97449666F},
            {0.20536913F, 1},
            {0, 0.87248325F, 0, 0.49F},
            {0, 0.5F},
            {0, 0.51F},
            {0, 0.1261745F, 0.20536913F, 0},
            {0.22147653F, 0.024161074F},
            {0.13020135F, 0.102013424F, 0.09932886F, 0.24295303F},
            {0.08053692F, 0.33020136F, 0.08053692F, 0.49F},
            {0.08053692F, 0.5F},
            {0.08053692F, 0.51F},
            {0.08053692F, 0.6684564F, 0.09932886F, 0.7557047F},
            {0.13020135F, 0.89664435F, 0.22147653F, 0.97449666F},
            new float[0],};
    /**
     * One rule per outline entry; its 14 entries match SMALL_PAREN_OUTLINE.
     */
    private static final int[] SMALL_PAREN_MORPH = {3, 3, 3, 0, 1, 1, 1, 1, 1, 0, 3, 3, 3, 0};


    /**
     * OUTLINES and MORPHS are indexed in parallel by markerIndex (0 small, 1 medium, 2 big), so
     * their order must stay aligned.
     */
    private static final float[][][] OUTLINES = {
            SMALL_PAREN_OUTLINE,
            MEDIUM_PAREN_OUTLINE,
            BIG_PAREN_OUTLINE};

    private static final int[][] MORPHS = {
            SMALL_PAREN_MORPH,
            MEDIUM_PAREN_MORPH,
            BIG_PAREN_MORPH};


    protected float[][] getGlyphOutline() {

        return SMALL_PAREN_OUTLINE;
    }


    /**
     * Does nothing here. The left and right subclasses override it to scale the outline.
     */
    protected void morphGlyph(float[][] outline, float fontSize, int size, int[] morphRules) {

        // nothing to be drawn
    }


    protected boolean isBracket() {
        return true;
    }


    public boolean forcePreKernAdjustment(WmiMathOperatorView computeView) {
        return true;
    }


    public boolean forcePostKernAdjustment(WmiMathOperatorView computeView) {
        return true;
    }


    protected int[] getStretchRules() {

        return SMALL_PAREN_MORPH;
    }


    /**
     * Picks an outline by scale and morphs a private copy. At font size 10, size 14 picks medium
     * and size 20 picks big.
     */
    public RenderedGlyph createGlyph(Font font, int size) {

        float fontSize = font.getSize2D();
        float scale = size / fontSize;

        int markerIndex = 0;
        if (scale > MEDIUM_LARGE_TRANSITION_SCALE) {
            markerIndex = 2;
        } else {
            // the transition is going to be ugly unless we first
            // adjust the font size so that it matches the difference
            // in outline size (between the small and medium outlines)
            // exactly.  This will make the morph as uniform as possible,
            // although it might stil not be as nice as we like to get
            // the transition to be.
            fontSize *= scale;
            if (scale > SMALL_MEDIUM_TRANSITION_SCALE) {
                markerIndex = 1;
            }
        }

        int[] morphs = MORPHS[markerIndex];

        // Copy the chosen outline so that the shared outline
        // arrays are never modified by the morph.
        float[][] chosenOutline = OUTLINES[markerIndex];
        // A deep copy, because morphing writes into the coordinate arrays in place.
        float[][] myOutline = new float[chosenOutline.length][];
        for (int i = 0; i < chosenOutline.length; i++) {
            float[] point = chosenOutline[i];
            myOutline[i] = new float[point.length];
            System.arraycopy(point, 0, myOutline[i], 0, point.length);
        }

        morphGlyph(myOutline, fontSize, size, morphs);

        return new RenderedGlyph(myOutline);
    }


    /**
     * Only the big paren takes this path; the other outlines go to stretchScale.
     */
    protected void applyScaling(float[][] outlineCoords, float fontSize, int size, int[] morphRules) {
        if (morphRules == BIG_PAREN_MORPH) {
            // we are already a big paren, so we need to stretch it to match
            // the target size

            // first, scale the outline to the font size
            uniformScale(outlineCoords, fontSize);

            // This maps y in 0..fontSize onto 0..size around the middle. At font size 10 and size
            // 13, verticalScale is 0.3 and the shift is 1.5, so y 0 stays 0 and y 10 becomes 13.
            float verticalScale = (size - fontSize) / fontSize;
            float originalHeight = fontSize * 0.5F;
            float scaleShift = 0.5F * (size - fontSize);
            boolean tooBig = false;
            // At font size 10 and size 20, verticalScale is capped at 0.5 and the shift is 2.5, so
            // the paren first spans 0..15.
            if (verticalScale > MAX_PRIMARY_STRETCH) {
                // limit the stretch and extend the middle afterwards
                verticalScale = MAX_PRIMARY_STRETCH;
                tooBig = true;
                scaleShift = 0.5F * verticalScale * fontSize;
            }


            // scale in the vertical direction
            for (int i = 0; i < outlineCoords.length; i++) {
                float[] point = outlineCoords[i];
                if (point.length == 2) {
                    point[1] += scaleShift - (originalHeight - point[1]) * verticalScale;
                    if (point[1] < 0) {
                        if (verticalScale == 0.5F) {
                            System.out.print("** ");
                        }
                        System.out.println(fontSize + ", " + point[1]);
                    }
                } else if (point.length == 4) {
                    point[1] += scaleShift - (originalHeight - point[1]) * verticalScale;
                    point[3] += scaleShift - (originalHeight - point[3]) * verticalScale;
                }
            }

            if (tooBig) {
                // move the points of the upper half up so the paren reaches the target size
                scaleShift = 0.5F * ((verticalScale + 1) * fontSize);
                // Continuing that example, the midline is 7.5 and the extension is 5. Every y
                // above the midline moves up 5, so the top reaches 20 and only the middle
                // lengthens.
                float extension = size - 2 * scaleShift;
                for (int i = 0; i < outlineCoords.length; i++) {
                    float[] point = outlineCoords[i];
                    if (point.length == 2) {
                        if (point[1] > scaleShift) {
                            point[1] += extension;
                        }
                    } else if (point.length == 4) {
                        if (point[1] > scaleShift) {
                            point[1] += extension;
                        }
                        if (point[3] > scaleShift) {
                            point[3] += extension;
                        }
                    }
                }
            }
        } else {
            // stretch the outline
            stretchScale(outlineCoords, fontSize, size, morphRules);
        }
    }


    /**
     * This is the specific renderer for the left paren in Maple.
     * It knows how to modify the paren outline, so that it has
     * the correct size/look
     */
    public static class WmiLeftParenRenderer extends WmiParenRenderer {

        /**
         * The left paren uses the outline as stored.
         */
        protected void morphGlyph(float[][] outlineCoords, float fontSize, int size, int[] morphRules) {

            applyScaling(outlineCoords, fontSize, size, morphRules);
        }
    }


    /**
     * This is the specific renderer for the right paren in Maple.
     * It knows how to modify the paren outline, so that it has
     * the correct size/look
     */
    public static class WmiRightParenRenderer extends WmiParenRenderer {

        protected void morphGlyph(float[][] outlineCoords, float fontSize, int size, int[] morphRules) {

            applyScaling(outlineCoords, fontSize, size, morphRules);
            // The right paren is the scaled left outline turned by 180 degrees, so the rotation
            // must come after scaling.
            rotate180(outlineCoords);
        }
    }
}
