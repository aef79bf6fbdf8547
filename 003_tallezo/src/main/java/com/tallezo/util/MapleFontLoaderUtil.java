/*
 * Maps font family and font names between Java's logical names (Serif, SansSerif, Monospaced),
 * Lucida names, and the Times, Helvetica, Courier and Symbol names. toBaseFamily reduces any
 * family to one of those four by a case-insensitive prefix. toPlatformFontName translates whole
 * names: on Irix towards Times, Helvetica and Courier, elsewhere towards the logical names. A name
 * with no rule comes back unchanged from toPlatformFontName but falls back to Times in
 * toBaseFamily.
 */
package com.tallezo.util;

/**
 * Utility methods for loading fonts.
 */
public class MapleFontLoaderUtil {
    /**
     * Returns Times for null or unmatched families. A family that already starts with Courier,
     * Helvetica, Times or Symbol is returned exactly as given, case included, so "helvetica-bold"
     * stays "helvetica-bold". Logical names map to their base, e.g. "SansSerif.bold" to
     * "Helvetica" and "Monospaced" to "Courier", while "Arial" gives "Times".
     */
    public static String toBaseFamily(String family) {
        String baseFamily = "Times";
        if (family != null) {
            String f = family.toLowerCase();
            if (f.startsWith("Courier".toLowerCase()) || f.startsWith("Helvetica".toLowerCase())
                    || f.startsWith("Times".toLowerCase()) || f.startsWith("Symbol".toLowerCase())) {
                baseFamily = family;
            } else if (f.startsWith("Monospaced".toLowerCase())) {
                baseFamily = "Courier";
            } else if (f.startsWith("SansSerif".toLowerCase())) {
                baseFamily = "Helvetica";
            } else if (f.startsWith("Serif".toLowerCase())) {
                baseFamily = "Times";
            } else if (f.startsWith("SymbolPi".toLowerCase())) {
                baseFamily = "Symbol";
            }
        }
        return baseFamily;
    }

    /**
     * Maps the specified font name onto the matching font name for the
     * current platform.
     * 
     * @param fontName
     *            Name of the font to maybe map into a platform font
     * 
     * @return the platform font name if necessary, or fontName otherwise
     */
    public static String toPlatformFontName(String fontName) {
        // fontName must not be null, since each test calls equalsIgnoreCase on it. On Irix,
        // logical and Lucida names become Times, Helvetica or Courier names with the same style
        // suffix. The whole name must match in any letter case and the style must read "Bold
        // Italic", so "Serif Bold Italic" maps to "Times Bold Italic" while "Serif Italic Bold" is
        // returned unchanged.
        if (RuntimePlatform.isIrix()) {
            // Times
            if (fontName.equalsIgnoreCase("Serif") || fontName.equalsIgnoreCase("Lucida")
                    || fontName.equalsIgnoreCase("Lucida Bright")) {
                return "Times";
            }
            if (fontName.equalsIgnoreCase("Serif Bold") || fontName.equalsIgnoreCase("Lucida Bold")
                    || fontName.equalsIgnoreCase("Lucida Bright Bold")) {
                return "Times Bold";
            }
            if (fontName.equalsIgnoreCase("Serif Italic") || fontName.equalsIgnoreCase("Lucida Italic")
                    || fontName.equalsIgnoreCase("Lucida Bright Italic")) {
                return "Times Italic";
            }
            if (fontName.equalsIgnoreCase("Serif Bold Italic") || fontName.equalsIgnoreCase("Lucida Bold Italic")
                    || fontName.equalsIgnoreCase("Lucida Bright Bold Italic")) {
                return "Times Bold Italic";
            }

            // Helvetica
            if (fontName.equalsIgnoreCase("SansSerif") || fontName.equalsIgnoreCase("Lucida Sans")) {
                return "Helvetica";
            }
            if (fontName.equalsIgnoreCase("SansSerif Bold") || fontName.equalsIgnoreCase("Lucida Sans Bold")) {
                return "Helvetica Bold";
            }
            if (fontName.equalsIgnoreCase("SansSerif Italic") || fontName.equalsIgnoreCase("Lucida Sans Italic")) {
                return "Helvetica Italic";
            }
            if (fontName.equalsIgnoreCase("SansSerif Bold Italic") || fontName.equalsIgnoreCase("Lucida Sans Bold Italic")) {
                return "Helvetica Bold Italic";
            }

            // Courier
            if (fontName.equalsIgnoreCase("Monospaced") || fontName.equalsIgnoreCase("Lucida Typewriter")) {
                return "Courier";
            }
            if (fontName.equalsIgnoreCase("Monospaced Bold") || fontName.equalsIgnoreCase("Lucida Typewriter Bold")) {
                return "Courier Bold";
            }
            if (fontName.equalsIgnoreCase("Monospaced Italic") || fontName.equalsIgnoreCase("Lucida Typewriter Italic")) {
                return "Courier Italic";
            }
            if (fontName.equalsIgnoreCase("Monospaced Bold Italic") || fontName.equalsIgnoreCase("Lucida Typewriter Bold Italic")) {
                return "Courier Bold Italic";
            }
        } else {
            // Default -- Helvetica
            if (fontName.equalsIgnoreCase("Helvetica")) {
                return "SansSerif";
            }
            if (fontName.equalsIgnoreCase("Helvetica Bold")) {
                return "SansSerif Bold";
            }
            if (fontName.equalsIgnoreCase("Helvetica Italic")) {
                return "SansSerif Italic";
            }
            if (fontName.equalsIgnoreCase("Helvetica Bold Italic")) {
                return "SansSerif Bold Italic";
            }
            // Times
            if (fontName.equalsIgnoreCase("Times")) {
                return "Serif";
            }
            if (fontName.equalsIgnoreCase("Times Bold")) {
                return "Serif Bold";
            }
            if (fontName.equalsIgnoreCase("Times Italic")) {
                return "Serif Italic";
            }
            if (fontName.equalsIgnoreCase("Times Bold Italic")) {
                return "Serif Bold Italic";
            }
            // Courier
            if (fontName.equalsIgnoreCase("Courier")) {
                return "Monospaced";
            }
            if (fontName.equalsIgnoreCase("Courier Bold")) {
                return "Monospaced Bold";
            }
            if (fontName.equalsIgnoreCase("Courier Italic")) {
                return "Monospaced Italic";
            }
            if (fontName.equalsIgnoreCase("Courier Bold Italic")) {
                return "Monospaced Bold Italic";
            }            
            // Symbol
            if (fontName.equalsIgnoreCase("Symbol")) {
                return "SymbolPi";
            }
        }
        // Names without a rule, including Symbol on Irix, are returned as given.
        return fontName;
    }
}
