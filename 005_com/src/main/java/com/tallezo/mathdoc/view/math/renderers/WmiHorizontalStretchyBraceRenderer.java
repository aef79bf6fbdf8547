/*
 * Renders horizontal over- and underbraces by delegating the outline, stretch rules and morphing
 * to a brace adapter chosen once from the rule's first character.
 */
package com.tallezo.mathdoc.view.math.renderers;

import java.awt.Font;

public class WmiHorizontalStretchyBraceRenderer extends WmiHorizontalStretchyRenderer
{

    public static final char OVERBRACE_CHAR = (char)0xfe37;
    public static final char UNDERBRACE_CHAR = (char)0xfe38;

    private char stretchyChar;

    private WmiBraceRenderer braceFont; 

    public WmiHorizontalStretchyBraceRenderer(String rule)
    {
        // A null or empty rule, or any character other than the two braces, leaves braceFont null,
        // so a valid brace rule is required before any glyph method is called.
        if (rule != null && rule.length() > 0) {
        	stretchyChar = rule.charAt(0);
        }
        switch (stretchyChar) {
            case OVERBRACE_CHAR:
                braceFont = new WmiBraceRenderer.WmiOverBraceAdapter();
                break;
            case UNDERBRACE_CHAR:
                braceFont = new WmiBraceRenderer.WmiUnderBraceAdapter();
                break;
        }
    }
    
    @Override
    protected void morphGlyph(float[][] glyphPoints, Font f, int glyphHeight)
    {
        braceFont.morphGlyph(glyphPoints, f, glyphHeight);
    }

    @Override
    protected float[][] getGlyphOutline()
    {
    	return braceFont.getGlyphOutline();
    }

    @Override
    protected int[] getStretchRules()
    {
    	return braceFont.getStretchRules();
    }
}
