package com.tallezo.mathdoc.font;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * A MetricsProvider that measures glyphs on a copy of the font scaled up by SCALE and scales the
 * results back down, for platforms whose glyph metrics are rounded to whole pixels. The arrays
 * have the same layout as those of the default provider in WmiFontMetrics.
 */
public class ScaledMetricsProvider implements MetricsProvider
{
    /**
     * The factor by which glyphs are enlarged before they are measured.
     */
    private static final float SCALE = 10.0f;

    public float[] getGlyphMetrics(Font font, char ch, FontRenderContext frc)
    {
        float[] metrics = new float[7];
        Font scaled = font.deriveFont(AffineTransform.getScaleInstance(SCALE, SCALE));
        GlyphVector vect = scaled.createGlyphVector(frc, Character.toString(ch));
        GlyphMetrics glyphMetrics = vect.getGlyphMetrics(0);
        Rectangle2D big = glyphMetrics.getBounds2D();
        Rectangle2D bounds = new Rectangle2D.Float((float) big.getX() / SCALE, (float) big.getY() / SCALE,
                (float) big.getWidth() / SCALE, (float) big.getHeight() / SCALE);

        fillMetrics(metrics, vect, glyphMetrics, bounds);
        return metrics;
    }

    /**
     * Per-char layout: 0 bounds width, 1 left bearing, 2 advance, 3 overhang past the advance,
     * 4 height above the baseline, 5 depth below it, 6 glyph code. bounds are already scaled
     * down; the advance of glyphMetrics is not.
     */
    protected void fillMetrics(float[] metrics, GlyphVector vect, GlyphMetrics glyphMetrics, Rectangle2D bounds)
    {
        float advance = glyphMetrics.getAdvance() / SCALE;
        metrics[2] = advance;
        metrics[5] = (float) (bounds.getMinY() + bounds.getHeight());
        metrics[4] = (float) -bounds.getY();
        metrics[0] = (float) bounds.getWidth();
        metrics[6] = vect.getGlyphCode(0);
        metrics[1] = Math.max(0, (float) -bounds.getMinX());
        metrics[3] = Math.max(0, (float) (bounds.getWidth() + bounds.getMinX() - advance));
    }

    /**
     * Font-wide layout: 3 ascent, 4 descent, 5 full height, 2 width, and 1 and 0 as fixed
     * fractions of the ascent.
     */
    public float[] getFontMetrics(Font font, WmiFontMetrics caller, FontRenderContext frc)
    {
        float[] metrics = new float[6];
        Font scaled = font.deriveFont(AffineTransform.getScaleInstance(SCALE, SCALE));
        Rectangle2D bounds = scaled.getMaxCharBounds(frc);
        metrics[3] = (float) -bounds.getMinY() / SCALE;
        metrics[2] = (float) bounds.getWidth() / SCALE;
        metrics[4] = (float) (bounds.getHeight() + bounds.getMinY()) / SCALE;
        metrics[5] = (float) bounds.getHeight() / SCALE;
        metrics[1] = 0.65F * metrics[3];
        metrics[0] = 0.1F * metrics[3];
        return metrics;
    }
}
