package com.tallezo.mathdoc.font;

import java.awt.Font;
import java.util.HashMap;

/**
 * Derives fonts of one family in the styles and sizes asked for and keeps
 * them, so each style and size is derived only once.
 */
public class WmiFontCache
{
    private final Font baseFont;

    private final HashMap<Long, Font> fonts = new HashMap<Long, Font>();

    /**
     * @param baseFont the font the others are derived from; with null, getFont returns null
     */
    public WmiFontCache(Font baseFont)
    {
        this.baseFont = baseFont;
    }

    /**
     * @param style a style of java.awt.Font (PLAIN, BOLD, ITALIC or both)
     * @param size the point size
     * @return the base font in that style and size, or null without a base font
     */
    public synchronized Font getFont(int style, int size)
    {
        Font font = null;
        if (baseFont != null)
        {
            Long key = Long.valueOf(((long) style << 32) | (size & 0xffffffffL));
            font = fonts.get(key);
            if (font == null)
            {
                font = baseFont.deriveFont(style, (float) size);
                fonts.put(key, font);
            }
        }
        return font;
    }
}
