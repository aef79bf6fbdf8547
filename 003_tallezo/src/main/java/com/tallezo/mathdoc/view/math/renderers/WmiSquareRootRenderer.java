/*
 * Draws a stretchable root sign from one fixed outline of nine points whose coordinates lie
 * between 0 and 1. morphGlyph first raises the requested size to a font-dependent minimum in
 * adjustBracketSize, then passes the rules to stretchScale.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;

import java.awt.Font;

public class WmiSquareRootRenderer extends WmiGlyphRenderer
{

    private static final float rootOutline[][] = {
        {
            0.5745098F, 0.0F
        }, {
            0.31568632F, 1.0F
        }, {
            0.28529415F, 1.0F
        }, {
            0.07156863F, 0.5872549F
        }, {
            0.0F, 0.6156863F
        }, {
            0.0F, 0.5911765F
        }, {
            0.12352941F, 0.54313725F
        }, {
            0.29607844F, 0.87647057F
        }, {
            0.5225491F, 0.0F
        }, new float[0]
    };
    /**
     * Ten entries, one per outline entry, with the final 0 matching the separator.
     */
    private static final int rootRules[] = {
        23, 3, 3, 3, 3, 3, 3, 3, 23, 0
    };

    public WmiSquareRootRenderer()
    {
    }

    protected float[][] getGlyphOutline()
    {
        return rootOutline;
    }

    protected int[] getStretchRules()
    {
        return rootRules;
    }

    protected void morphGlyph(float glyphPath[][], Font font, int operatorSize)
    {
        float fontSize = font.getSize2D();
        operatorSize = adjustBracketSize(font, operatorSize);
        stretchScale(glyphPath, fontSize, operatorSize, getStretchRules());
    }

    /**
     * The minimum is the sum of font metrics 3 and 4. With values 14 and 4, a request of 12
     * becomes 18, while 25 stays 25.
     */
    protected int adjustBracketSize(Font font, int operatorSize)
    {
        FontMetricsCache metricsTable = FontManager.getGlyphInfo(font);
        int minimumHeight = metricsTable.getCurrentMetric(3) + metricsTable.getCurrentMetric(4);
        if(operatorSize < minimumHeight)
            operatorSize = minimumHeight;
        return operatorSize;
    }
}
