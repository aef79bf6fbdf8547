/*
 * Draws angle brackets as scalable outlines. The constructor picks one of two outline and
 * stretch-rule tables by the bracket character. morphGlyph then scales the outline it is given to
 * the new height with stretchScale, and reflects it for the closing forms. The same mirrored flag
 * decides which side gets a forced kerning adjustment.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

public class WmiAngleBracketRenderer extends WmiGlyphRenderer {
    /**
     * All coordinates lie between 0 and 1, and the empty row is the last entry after the six
     * points.
     */
    private static final float smallAngleOutline[][] = {
        {0.2337796f, 0.9897013f},
        {0.2028836f, 1.0f},
        {0.0f, 0.49948502f},
        {0.2028836f, 0.0f},
        {0.2337796f, 0.010298651f},
        {0.06591143f, 0.49948502f},
        new float[0]
    };
    
    /**
     * Holds seven entries, one for each row of smallAngleOutline including the empty one, and is
     * passed unchanged to stretchScale.
     */
    private static final int smallAngleStretchRules[] = {
        3, 3, 22,
        1, 1, 22,
        0,
    };
    
    
    /**
     * Holds two copies of the same six-point shape. The outer copy is shifted right by 0.2070031
     * (0.4407827 - 0.2337796), and each copy is followed by an empty row.
     */
    private static final float largeAngleOutline[][] = {
        // outer boundary
        {0.4407827f, 0.9897013f},
        {0.4098867f, 1.0f},
        {0.2070031f, 0.49948502f},
        {0.4098867f, 0.0f},
        {0.4407827f, 0.010298651f},
        {0.2729145f, 0.49948502f},
        new float[0],
        // inner boundary
        {0.2337796f, 0.9897013f},
        {0.2028836f, 1.0f},
        {0.0f, 0.49948502f},
        {0.2028836f, 0.0f},
        {0.2337796f, 0.010298651f},
        {0.06591143f, 0.49948502f},
        new float[0]        
    };
    
    /**
     * Holds fifteen entries, one for each row of largeAngleOutline. Both halves repeat the
     * small-bracket rules, except the entry at the outer boundary's empty row.
     */
    private static final int largeAngleStretchRules[] = {
        // stretching for outer boundary
        3, 3, 22,
        1, 1, 22,
        22,
        // stretching for inner boundary
        3, 3, 22,
        1, 1, 22,
        0        
    };
    
    float glyphOutline[][];
    int stretchRules[];
    
    // indicates that we need to reflect the outline (left <-> right) 
    // about the center line
    boolean mirrored = false;
        
    /**
     * Any character other than the four handled leaves glyphOutline and stretchRules null, so both
     * getters return null and mirrored stays false.
     */
    public WmiAngleBracketRenderer(char bracketType) {
        
        switch(bracketType) {
            case '\u2329' :
            case '\u232a' :
                glyphOutline = smallAngleOutline;
                stretchRules = smallAngleStretchRules;
                break;
            case '\u300a' :
            case '\u300b' :
                glyphOutline = largeAngleOutline;
                stretchRules = largeAngleStretchRules;                
                break;
        }

        // the right-hand brackets are drawn as mirrored left-hand ones
        switch(bracketType) {
            case '\u232a' :
            case '\u300b' :
                mirrored = true;
                break;
        }
    }
    
    protected float[][] getGlyphOutline() {
        return glyphOutline;
    }

    protected int[] getStretchRules() {
        return stretchRules;
    }

    protected boolean isBracket() {
        return true;
    }
    
    protected void morphGlyph(float[][] outline, Font font, int newHeight) {
        // scale glyph to the new height, using knowledge about how to stretch
        // each region
        stretchScale(outline, font.getSize2D(), newHeight, getStretchRules());
        // Reflection runs after scaling, so it acts on the already stretched points.
        if(mirrored) {
            horizontalReflection(outline);
        }
    }
    
    
    /**
     * Exactly one of the two kerning overrides is true. Opening forms force the pre-kern
     * adjustment, and the mirrored closing forms force the post-kern one.
     */
    public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
        // mirrored variants of this operator get special treatment
        return !mirrored;
    }

    public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
        return mirrored;
    }
}
