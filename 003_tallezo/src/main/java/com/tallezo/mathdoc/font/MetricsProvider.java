package com.tallezo.mathdoc.font;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/**
 * Builds the metric arrays that FontMetricsCache reads by fixed index.
 */
public interface MetricsProvider
{
    public float[] getGlyphMetrics(Font font, char ch, FontRenderContext frc);
    
    public float[] getFontMetrics(Font font, FontMetricsCache caller, FontRenderContext frc);
}
