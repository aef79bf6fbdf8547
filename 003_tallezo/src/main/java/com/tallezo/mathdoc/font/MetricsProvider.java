package com.tallezo.mathdoc.font;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/**
 * Builds the metric arrays that WmiFontMetrics reads by fixed index.
 */
public interface MetricsProvider
{
    public float[] getGlyphMetrics(Font font, char ch, FontRenderContext frc);
    
    public float[] getFontMetrics(Font font, WmiFontMetrics caller, FontRenderContext frc);
}
