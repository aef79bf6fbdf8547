package com.tallezo.util;

/**
 * Mapped font family names used for Japanese UI and content text.
 */
public class FontTools {
    /**
     * Both names are resolved once, when the class loads, through MapleFontLoader.
     */
    public static final String JAPANESE_UI_FONT_NAME = MapleFontLoader.mapFontFamilyName(StringToolsJapanese.GOTHIC_FONT_NAME);
    public static final String JAPANESE_CONTENT_FONT_NAME = MapleFontLoader.mapFontFamilyName(StringToolsJapanese.MINCHO_FONT_NAME);
}
