/*
 * Draws horizontally stretched braces by wrapping a vertical-brace renderer whose morphGlyph turns
 * the stretched outline on its side. Outline lookup, stretch rules and morphing are all delegated
 * to that inner renderer.
 */
package com.tallezo.mathdoc.view.math.renderers;

import java.awt.Font;

/**
 * This renderer draws horizontally stretched braces by reusing the
 * outline of the vertical brace renderer.
 *
 */
public class WmiHorizontalStretchyBraceRenderer extends WmiHorizontalStretchyRenderer {


    private char braceChar;
    private WmiBraceRenderer braceRenderer;
    
    public WmiHorizontalStretchyBraceRenderer(String glyph)
    {
        // A null or empty glyph leaves braceChar at zero, so no case below matches.
        if (glyph != null  && glyph.length() > 0){
            braceChar = glyph.charAt(0);
        }
        
        // Only 0xfe37 and 0xfe38 create braceRenderer; the delegating methods below need it set.
        switch (braceChar){
            case 0xfe37: braceRenderer = new WmiBraceRenderer(){
                
                
                protected void morphGlyph(float[][] glyph, Font f, int height)
                {
                    // Stretching runs on the vertical brace's y axis before the x/y swap, so the
                    // extra length ends up horizontal. getStretchRules here returns the brace
                    // renderer's own table.
                    this.stretchScale(glyph, f.getSize2D(), height, getStretchRules());
                    this.xyReflection(glyph);
                };
                
                
            }; break;
            
            case 0xfe38: braceRenderer = new WmiBraceRenderer(){
                
                
                protected void morphGlyph(float[][] glyph, Font f, int height)
                {
                    this.stretchScale(glyph, f.getSize2D(), height, getStretchRules());
                    this.xyReflection(glyph);
                    // rotate180 then flips both axes within the bounds, giving the mirror image of
                    // the 0xfe37 brace.
                    rotate180(glyph);
                    
                };
                
                
            }; break;
        }
        
    
    }

    protected void morphGlyph(float[][] glyph, Font f, int height) 
    {
        braceRenderer.morphGlyph(glyph, f, height);
    }


    protected float[][] getGlyphOutline()
    {
        return braceRenderer.getGlyphOutline();
    }


    // get the rules corresponding to the outline to determine how to strech the glyph. 
    protected int[] getStretchRules()
    {
        return braceRenderer.getStretchRules();
    }


}
