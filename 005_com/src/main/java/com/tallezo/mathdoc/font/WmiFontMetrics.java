/*
 * Measures glyphs and whole fonts for text layout and keeps the results, so that each char of a
 * font is measured at most once per kind of context. A provider picked once by platform fills the
 * arrays, and a set of shared static render contexts decides which context measures. One of them
 * is the current screen context, switched for every instance by setFontAntiAliasing. Each instance
 * fixes its font-wide arrays when created and fills two per-char caches on demand. The static hint
 * methods save, set and restore the anti-aliasing and fractional-metrics hints of a Graphics2D
 * around drawing.
 */
package com.tallezo.mathdoc.font;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiUnicodeMapper;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class WmiFontMetrics
{
    /**
     * Chosen once when the class loads and shared by every instance; it fills the per-char arrays
     * with 7 entries and the font-wide arrays with 6.
     */
    private static MetricsProvider provider;

    static
    {
        if (RuntimePlatform.isMac() && !RuntimePlatform.isJava15())
        {
            // On a Mac where isJava15() is false, glyphs are measured through
            // ScaledMetricsProvider; the override recomputes indices 4 and 5 from the bounds,
            // which are already scaled down, after the inherited fill.
            provider = new ScaledMetricsProvider()
            {
                protected void fillMetrics(float[] metrics, GlyphVector vect, GlyphMetrics glyphMetrics, Rectangle2D bounds)
                {
                    super.fillMetrics(metrics, vect, glyphMetrics, bounds);
                    // This provider puts the bounds' part above the baseline at index 4 and the
                    // depth below it at index 5.
                    metrics[4] = (float) -bounds.getMinY();
                    metrics[5] = (float) (bounds.getHeight() + bounds.getMinY());
                }
            };
        }
        else
        {
            // Elsewhere glyphs are measured directly on the given font and context, with no
            // scaling.
            provider = new MetricsProvider()
            {
                public float[] getGlyphMetrics(Font font, char ch, FontRenderContext frc)
                {
                    float[] metrics = new float[7];
                    GlyphVector vect = font.createGlyphVector(frc, Character.toString(ch));
                    GlyphMetrics glyphMetrics = vect.getGlyphMetrics(0);
                    Rectangle2D bounds = glyphBounds(vect, glyphMetrics);

                    fillMetrics(metrics, vect, glyphMetrics, bounds);
                    return metrics;
                }

                // Example: bounds x -1, y -8, width 6, height 10 and advance 5 give width 6,
                // height above the baseline 8, depth 2, left bearing 1 and overhang 6 - 1 - 5 = 0.
                protected void fillMetrics(float[] metrics, GlyphVector vect,
                        GlyphMetrics glyphMetrics, Rectangle2D bounds)
                {
                    metrics[2] = glyphMetrics.getAdvance();
                    
                    // these provide specialized properties for the char which cannot
                    // be represented in the glyph metrics. Coord system is top down.
                    metrics[5] = (float)(bounds.getMinY() + bounds.getHeight());
                    metrics[4] = (float)-bounds.getY();
    
                    metrics[0] = (float)(bounds.getWidth());
                    
                    metrics[6] = vect.getGlyphCode(0);

                    // Both bearings are clamped at zero; with x 1 instead of -1, the left bearing
                    // -1 becomes 0 and the overhang is 6 + 1 - 5 = 2.
                    float bearing = (float)-bounds.getMinX();
                    if (bearing < 0)
                    {
                        bearing = 0;
                    }
                    metrics[1] = bearing;
                    bearing = (float)(bounds.getWidth() + bounds.getMinX() - glyphMetrics.getAdvance());
                    if (bearing < 0)
                    {
                        bearing = 0;
                    }
                    metrics[3] = bearing;
                }

                protected Rectangle2D glyphBounds(GlyphVector vect, GlyphMetrics glyphMetrics)
                {
                    return glyphMetrics.getBounds2D();
                }
                // Example: max char bounds with minY -10 and height 13 give ascent 10, descent 3,
                // height 13, index 1 as 6.5 and index 0 as 1.0.
                public float[] getFontMetrics(Font font, WmiFontMetrics caller, FontRenderContext frc)
                {
                    float[] metrics = new float[6];
    
                    Rectangle2D bounds = font.getMaxCharBounds(frc);
                    metrics[3] = (float)-bounds.getMinY();
                    metrics[2] = (float)(bounds.getWidth());
                    metrics[4] = (float)(bounds.getHeight() + bounds.getMinY());
                    
                    metrics[5] = (float)(bounds.getHeight());
                    metrics[1] = 0.65F * metrics[3];
                    metrics[0] = 0.1F * metrics[3];
            
                    return metrics;
                }
            };

        }
    }
    
    public static final AffineTransform IDENTITY_TRANSFORM = new AffineTransform();
    /**
     * True on a Mac or under a Japanese locale; it turns on anti-aliasing in the default and
     * fractional contexts, so mode 0 of setFontAntiAliasing anti-aliases only then.
     */
    public static final boolean fractionalEnabled = RuntimePlatform.isMac() || RuntimeLocale.isJapanese();
    /**
     * All contexts share the identity transform; only this one uses fractional metrics, and it
     * serves both as the print context and as the measuring context for any context that
     * isStandardContext rejects.
     */
    private static FontRenderContext fractionalContext = new FontRenderContext(IDENTITY_TRANSFORM, fractionalEnabled, true);
    private static FontRenderContext defaultContext = new FontRenderContext(IDENTITY_TRANSFORM, fractionalEnabled, false);
    private static FontRenderContext antiAliasedContext = new FontRenderContext(IDENTITY_TRANSFORM, true, false);
    private static FontRenderContext plainContext = new FontRenderContext(IDENTITY_TRANSFORM, false, false);
    /**
     * Shared, mutable state that setFontAntiAliasing switches.
     */
    private static FontRenderContext currentContext = defaultContext; 
    /**
     * Per-char caches keyed by char: the screen cache holds arrays measured with currentContext,
     * the other holds arrays measured with fractionalContext.
     */
    private WmiUnicodeMapper screenGlyphCache = new WmiUnicodeMapper();
    private WmiUnicodeMapper fractionalGlyphCache = new WmiUnicodeMapper();
    private float[] currentMetrics = new float[6];
    private float[] fractionalMetrics = new float[6];
    protected Font font;

    /**
     * Returns null for a null font; otherwise every call makes a new instance whose glyph caches
     * start empty.
     */
    public static WmiFontMetrics createFontMetrics(Font f)
    {
        WmiFontMetrics result = null;

        if (f != null)
        {
            if (f.getName().equals("MaplePi"))
            {
                result = new WmiFontMetrics(f)
                {
                    // MaplePi metrics are looked up for the char that WmiFontResolver maps c to.
                    protected float[] getMetrics(char c, FontRenderContext frc)
                    {
                        return super.getMetrics(WmiFontResolver.mapCharacterForFont(c, font), frc);
                    }
                };
            }
            else
            {
                result = new WmiFontMetrics(f);
            }
        }

        return result;
    }
    
    protected WmiFontMetrics(Font f)
    {
        this.font = f;
        // Font-wide metrics are fixed here; a later setFontAntiAliasing doesn't refresh
        // currentMetrics.
        this.currentMetrics = provider.getFontMetrics(f, this, currentContext);
        this.fractionalMetrics = provider.getFontMetrics(f, this, fractionalContext);
    }
    
    /**
     * Switches the shared screen context for all instances: 0 the default context, 1 anti-aliased,
     * 2 plain, with 1 and 2 both without fractional metrics. Any other value throws and leaves the
     * context as it was.
     */
    public static void setFontAntiAliasing(int antiAliasingMode)
    {
        switch(antiAliasingMode)
        {
            case 0:
                currentContext = defaultContext;
                break;
            case 1:
                currentContext = antiAliasedContext;
                break;
            case 2:
                currentContext = plainContext;
                break;
            default:
                throw new IllegalArgumentException("invalid value for anti-aliasing:" + antiAliasingMode);
        }
    }
    
    public static FontRenderContext getScreenContext()
    {
        return currentContext;
    }
    
    public static FontRenderContext getPrintContext()
    {
        return fractionalContext;
    }
    
    /**
     * Compares by identity, so a context that is equal but separately created counts as
     * non-standard; fractionalContext is never standard here.
     */
    public static boolean isStandardContext(FontRenderContext frc)
    {
        return frc == currentContext
            || frc == defaultContext
            || frc == antiAliasedContext
            || frc == plainContext;
    }
    
    public int getFontProperty(final int metric)
    {
        return getFontProperty(metric, false);
    }
    
    /**
     * The index must fall in 0 to 5; the float is truncated toward zero, so an ascent of 10.7
     * reads as 10.
     */
    public int getFontProperty(final int metric, final boolean f)
    {
        if (f)
        {
            return (int)fractionalMetrics[metric];
        }
        
        return (int)currentMetrics[metric];
    }

    /**
     * Only the identical fractionalContext object selects the fractional array; any other context,
     * even one equal to it, reads the screen array.
     */
    public int getFontProperty(final int metric, final FontRenderContext frc)
    {
        return getFontProperty(metric, (frc == fractionalContext));
    }
    
    public int getCharacterProperty(final int metric, final char c, final boolean f)
    {
        return getCharacterProperty(metric, c, f ? fractionalContext : currentContext);
    }
    
    /**
     * The index may run from 0 to 6 here, and the value is truncated like the font-wide ones.
     */
    public int getCharacterProperty(final int metric, final char c, final FontRenderContext frc)
    {
        return (int)lookupMetric(metric, c, frc);
    }
    
    /**
     * Returns -1 when getMetrics yields no array; an index outside the array throws.
     */
    public float lookupMetric(final int metric, final char c, final FontRenderContext frc)
    {
        float result = -1;

        float[] metrics = getMetrics(c, frc);
        if (metrics != null)
        {
            result = metrics[metric];
        }

        return result;
    }
    
    /**
     * The MaplePi subclass overrides this, so both character lookups and lookupMetric pass through
     * its mapping. A computed array is stored and returned for that char from then on.
     */
    protected float[] getMetrics(final char c, final FontRenderContext frc)
    {   
        float[] metrics;

        if (isStandardContext(frc))
        {
            metrics = (float[])screenGlyphCache.get(c);
 
            if (metrics == null)
            {
                // The passed context is not the one that measures: every standard context is
                // measured with currentContext as it is at the first lookup of the char. The cache
                // is not cleared by setFontAntiAliasing, so chars measured earlier keep their
                // earlier arrays.
                metrics = computeMetrics(c, currentContext);
                screenGlyphCache.put(c, metrics);
            }
        }
        else
        {
            metrics = (float[])fractionalGlyphCache.get(c);

            if (metrics == null)
            {
                // Every non-standard context, including a caller's own, shares this one cache
                // measured with fractionalContext.
                metrics = computeMetrics(c, fractionalContext);
                fractionalGlyphCache.put(c, metrics);
            }
        }
        
        return metrics;
    }

    private float[] computeMetrics(final char c, final FontRenderContext frc)
    {
        return provider.getGlyphMetrics(font, c, frc);
    }

    /**
     * The anti-aliasing and fractional-metrics hints of a Graphics2D, saved by
     * getRenderingHints so that setRenderingHints(Graphics2D, RenderingHintsContainer) can put
     * them back.
     */
    public static class RenderingHintsContainer
    {
        private final Object antiAliasing;
        private final Object textAntiAliasing;
        private final Object fractionalMetrics;

        /**
         * Reads the three hints once, at the time the container is made; later changes to the
         * Graphics2D are not seen.
         */
        private RenderingHintsContainer(Graphics2D g)
        {
            antiAliasing = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            textAntiAliasing = g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
            fractionalMetrics = g.getRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS);
        }
    }

    /**
     * Saves the hints that setRenderingHints changes.
     */
    public static RenderingHintsContainer getRenderingHints(Graphics2D g)
    {
        return new RenderingHintsContainer(g);
    }

    /**
     * Sets the hints that match the screen context: anti-aliasing as chosen by
     * setFontAntiAliasing (mode 0 anti-aliases only where the default context does), with
     * fractional metrics off.
     */
    public static void setRenderingHints(Graphics2D g)
    {
        // The anti-aliasing follows only the current context, not the font being drawn, and the
        // fractional-metrics hint is forced off whatever the context says.
        boolean antiAlias = currentContext.isAntiAliased();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                antiAlias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
    }

    /**
     * Puts back hints saved by getRenderingHints. A null container leaves the hints unchanged.
     */
    public static void setRenderingHints(Graphics2D g, RenderingHintsContainer hints)
    {
        if (hints != null)
        {
            restoreHint(g, RenderingHints.KEY_ANTIALIASING, hints.antiAliasing);
            restoreHint(g, RenderingHints.KEY_TEXT_ANTIALIASING, hints.textAntiAliasing);
            restoreHint(g, RenderingHints.KEY_FRACTIONALMETRICS, hints.fractionalMetrics);
        }
    }

    /**
     * Turns anti-aliasing off, for drawing that must stay crisp whatever the setting.
     */
    public static void unsetRenderingHints(Graphics2D g)
    {
        // The fractional-metrics hint is left as it is; restoring a container saved beforehand
        // puts the anti-aliasing hints back.
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    }

    private static void restoreHint(Graphics2D g, RenderingHints.Key key, Object value)
    {
        // A hint that was unset reads as null and cannot be set back as null.
        if (value != null)
        {
            g.setRenderingHint(key, value);
        }
    }
   
}
