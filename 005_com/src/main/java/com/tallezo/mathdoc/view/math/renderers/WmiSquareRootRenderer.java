package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;

import java.awt.Font;

/**
 * A square root built in the traditional style - part glyph, part typesetting.
 * 
 */
public class WmiSquareRootRenderer extends WmiGlyphRenderer {
    /**
     * This is the outline data for the radical sign.
     */
    private static final float[][] OUTLINE = { { 0.5745098F, 0.0F },
            { 0.31568632F, 1.0F }, { 0.28529415F, 1.0F },
            { 0.07156863F, 0.5872549F }, { 0.0F, 0.6156863F },
            { 0.0F, 0.5911765F }, { 0.12352941F, 0.54313725F },
            { 0.29607844F, 0.87647057F }, { 0.5225491F, 0.0F }, {} };

    /**
     * Morph factor for the border.
     */
    private static final int[] MORPH_RULES = { 23, 3, 3, 3, 3, 3, 3, 3, 23, 0 };


    protected float[][] getGlyphOutline() {
        return OUTLINE;
    }


    protected int[] getStretchRules() {
        return MORPH_RULES;
    }
    
    
    /**
     * This method stretches the glyph appropriately.
     */
    protected void morphGlyph(float[][] glyph, Font f, int targetHeight) {
        // The target height is raised to the font minimum before stretching. There is no rotation
        // step, unlike the brackets.
        stretchScale(glyph, f.getSize2D(), adjustBracketSize(f, targetHeight), this.getStretchRules());
    }

    /**
     * Ensures the bracket is at least as tall as the sum of the font's
     * top and bottom properties.
     * 
     * @param regularFont
     *            A basic, non-stretched instance of the font which contains the
     *            bracket we're drawing.
     * @param inHeight
     *            The current, unadjusted height.
     * @return The true desired height of the final scaled bracket.
     */
    protected int adjustBracketSize(Font regularFont, int inHeight) {
        int outHeight;
        WmiFontMetrics fMetrics = WmiFontResolver.getFontMetrics(regularFont);
        // The minimum is the sum of font properties 3 and 4. With values 9 and 3 the margin is 12:
        // an input of 10 becomes 12, and an input of 20 stays 20.
        int margin = fMetrics.getFontProperty(3)
                + fMetrics.getFontProperty(4);
        // This has the same effect as Math.max(inHeight, margin).
        if (inHeight < margin) {
            outHeight = margin;
        } else {
            outHeight = inHeight;
        }

        return outHeight;
    }
}
