/*
 * Holds constant font names and two static lookups that translate between them. The names come in
 * three groups: standard base names (Times, Helvetica, Courier, Symbol), Java logical names
 * (Serif, SansSerif, Monospaced) plus SymbolPi, and Lucida names, with style variants built by
 * appending suffixes. reverseMapFontName turns a logical name back into a base name by
 * case-insensitive prefix. mapFontFamilyName translates whole names in a direction chosen by
 * RuntimePlatform.isIrix(). The class keeps no state, so the methods can be called in any order.
 */
package com.tallezo.util;

/**
 * This class contains base font names that are useful when working with 
 * standard PostScript or PDF fonts.
 */
public class MapleFontLoaderUtil {

    /**
     * The base name of the serif font
     */
    public static final String TIMES = "Times";
    /**
     * Style variants append " Bold", " Italic" or " Bold Italic" to the base, so TIMES_BOLD_ITALIC
     * is "Times Bold Italic". mapFontFamilyName matches whole names, so these exact spellings with
     * single spaces are what callers must pass.
     */
    public static final String TIMES_BOLD = TIMES + " Bold";
    public static final String TIMES_ITALIC = TIMES + " Italic";
    public static final String TIMES_BOLD_ITALIC = TIMES + " Bold Italic";
    /**
     * The CLONE names are Java logical font families; each is paired with the base constant it is
     * translated to or from.
     */
    public static final String TIMES_CLONE = "Serif";
    public static final String TIMES_CLONE_BOLD = TIMES_CLONE + " Bold";
    public static final String TIMES_CLONE_ITALIC = TIMES_CLONE + " Italic";
    public static final String TIMES_CLONE_BOLD_ITALIC = TIMES_CLONE + " Bold Italic";

    /**
     * The base name of the non-serif font
     */
    public static final String HELVETICA = "Helvetica";
    public static final String HELVETICA_BOLD = HELVETICA + " Bold";
    public static final String HELVETICA_ITALIC = HELVETICA + " Italic";
    public static final String HELVETICA_BOLD_ITALIC = HELVETICA + " Bold Italic";
    public static final String HELVETICA_CLONE = "SansSerif";
    public static final String HELVETICA_CLONE_BOLD = HELVETICA_CLONE + " Bold";
    public static final String HELVETICA_CLONE_ITALIC = HELVETICA_CLONE + " Italic";
    public static final String HELVETICA_CLONE_BOLD_ITALIC = HELVETICA_CLONE + " Bold Italic";
    
    /**
     * The base name of the monospace font
     */
    public static final String COURIER = "Courier";
    public static final String COURIER_BOLD = COURIER + " Bold";
    public static final String COURIER_ITALIC = COURIER + " Italic";
    public static final String COURIER_BOLD_ITALIC = COURIER + " Bold Italic";
    public static final String COURIER_CLONE = "Monospaced";
    public static final String COURIER_CLONE_BOLD = COURIER_CLONE + " Bold";
    public static final String COURIER_CLONE_ITALIC = COURIER_CLONE + " Italic";
    public static final String COURIER_CLONE_BOLD_ITALIC = COURIER_CLONE + " Bold Italic";
    
    /**
     * The base name of the Symbol font.
     */
    public static final String SYMBOL = "Symbol";
    
    /**
     * "SymbolPi" lowercased begins with "symbol", so any prefix test for SYMBOL also matches this
     * name unless it is excluded explicitly.
     */
    public static final String SYMBOL_CLONE = "SymbolPi";
    
    /**
     * The Lucida names are read only in the IRIX branch of mapFontFamilyName, where they fold into
     * Times (plain and Bright), Helvetica (Sans) or Courier (Typewriter).
     */
    public static final String LUCIDA = "Lucida";
    public static final String LUCIDA_SANS = "Lucida Sans";
    public static final String LUCIDA_BRIGHT = "Lucida Bright";
    public static final String LUCIDA_TYPEWRITER = "Lucida Typewriter";
    public static final String LUCIDA_BOLD = LUCIDA + " Bold";
    public static final String LUCIDA_SANS_BOLD = LUCIDA_SANS + " Bold";
    public static final String LUCIDA_BRIGHT_BOLD = LUCIDA_BRIGHT + " Bold";
    public static final String LUCIDA_TYPEWRITER_BOLD = LUCIDA_TYPEWRITER + " Bold";
    public static final String LUCIDA_ITALIC = LUCIDA + " Italic";
    public static final String LUCIDA_SANS_ITALIC = LUCIDA_SANS + " Italic";
    public static final String LUCIDA_BRIGHT_ITALIC = LUCIDA_BRIGHT + " Italic";
    public static final String LUCIDA_TYPEWRITER_ITALIC = LUCIDA_TYPEWRITER + " Italic";
    public static final String LUCIDA_BOLD_ITALIC = LUCIDA + " Bold Italic";
    public static final String LUCIDA_SANS_BOLD_ITALIC = LUCIDA_SANS + " Bold Italic";
    public static final String LUCIDA_BRIGHT_BOLD_ITALIC = LUCIDA_BRIGHT + " Bold Italic";
    public static final String LUCIDA_TYPEWRITER_BOLD_ITALIC = LUCIDA_TYPEWRITER + " Bold Italic";
    
    // Maps a Java logical font name back to its standard base font name;
    // defaults to Times.
    public static String reverseMapFontName(String fontName) {
        
        // Default used when fontName is null or matches no known prefix, so "Dialog" yields
        // "Times".
        String reverseMappedName = "Times";
        if (fontName != null) {
            // Lowercasing the input and every constant makes each prefix test case-insensitive.
            String fontId = fontName.toLowerCase();
            // Base names are kept as given, with their original case and any style suffix, so
            // "helvetica bold" comes back unchanged. SymbolPi is excluded here because "symbolpi"
            // also starts with "symbol"; without the exclusion it would be kept as-is instead of
            // reaching the SymbolPi branch below.
            if (fontId.startsWith(COURIER.toLowerCase()) || fontId.startsWith(HELVETICA.toLowerCase()) ||
                fontId.startsWith(TIMES.toLowerCase()) ||
                (fontId.startsWith(SYMBOL.toLowerCase()) && !fontId.startsWith(SYMBOL_CLONE.toLowerCase()))) {
                
                reverseMappedName = fontName;
            }
            else if (fontId.startsWith(COURIER_CLONE.toLowerCase())) {
                // Only the base family is returned and any style suffix is dropped, so "Monospaced
                // Bold Italic" gives "Courier".
                reverseMappedName = COURIER;
            }
            else if (fontId.startsWith(HELVETICA_CLONE.toLowerCase())) {
                reverseMappedName = HELVETICA;
            }
            else if (fontId.startsWith(TIMES_CLONE.toLowerCase())) {
                // Tested after SansSerif; the order does not matter here because "sansserif" does
                // not start with "serif".
                reverseMappedName = TIMES;
            }
            else if (fontId.startsWith(SYMBOL_CLONE.toLowerCase())) {
                // Reached for "SymbolPi" and anything starting with it, such as "SymbolPi
                // Regular", which all become "Symbol".
                reverseMappedName = SYMBOL;
            }
        }
        
        return reverseMappedName;
    }
    
    /**
     * Translates a full family name by exact, case-insensitive comparison and returns the input
     * unchanged when nothing matches. familyName must not be null because equalsIgnoreCase is
     * called on it. Results use the constants' own casing, so "times bold" becomes "Serif Bold"
     * off IRIX.
     */
    public static String mapFontFamilyName(String familyName) {
        // On IRIX the mapping runs from logical and Lucida names to base names; for example
        // "Lucida Sans Bold" gives "Helvetica Bold". Elsewhere it runs from base names to logical
        // names, and "Symbol" gives "SymbolPi". The IRIX branch has no Symbol case, and the other
        // branch has no Lucida cases.
        if (RuntimePlatform.isIrix()) {
            // IRIX fonts -- we map from Serif/SansSerif/Monospaced and Lucida fonts to Times/Helvetica/Courier
            if (familyName.equalsIgnoreCase(TIMES_CLONE) ||
                familyName.equalsIgnoreCase(LUCIDA) ||
                familyName.equalsIgnoreCase(LUCIDA_BRIGHT))
                return TIMES;
            else if (familyName.equalsIgnoreCase(TIMES_CLONE_BOLD) ||
                     familyName.equalsIgnoreCase(LUCIDA_BOLD) ||
                     familyName.equalsIgnoreCase(LUCIDA_BRIGHT_BOLD))
                return TIMES_BOLD;
            else if (familyName.equalsIgnoreCase(TIMES_CLONE_ITALIC) ||
                     familyName.equalsIgnoreCase(LUCIDA_ITALIC) ||
                     familyName.equalsIgnoreCase(LUCIDA_BRIGHT_ITALIC))
                return TIMES_ITALIC;
            else if (familyName.equalsIgnoreCase(TIMES_CLONE_BOLD_ITALIC) ||
                     familyName.equalsIgnoreCase(LUCIDA_BOLD_ITALIC) ||
                     familyName.equalsIgnoreCase(LUCIDA_BRIGHT_BOLD_ITALIC))
                return TIMES_BOLD_ITALIC;
            else if (familyName.equalsIgnoreCase(HELVETICA_CLONE) ||
                     familyName.equalsIgnoreCase(LUCIDA_SANS))
                return HELVETICA;
            else if (familyName.equalsIgnoreCase(HELVETICA_CLONE_BOLD) ||
                     familyName.equalsIgnoreCase(LUCIDA_SANS_BOLD))
                return HELVETICA_BOLD;
            else if (familyName.equalsIgnoreCase(HELVETICA_CLONE_ITALIC) ||
                     familyName.equalsIgnoreCase(LUCIDA_SANS_ITALIC))
                return HELVETICA_ITALIC;
            else if (familyName.equalsIgnoreCase(HELVETICA_CLONE_BOLD_ITALIC) ||
                     familyName.equalsIgnoreCase(LUCIDA_SANS_BOLD_ITALIC))
                return HELVETICA_BOLD_ITALIC;
            else if (familyName.equalsIgnoreCase(COURIER_CLONE) ||
                     familyName.equalsIgnoreCase(LUCIDA_TYPEWRITER))
                return COURIER;
            else if (familyName.equalsIgnoreCase(COURIER_CLONE_BOLD) ||
                     familyName.equalsIgnoreCase(LUCIDA_TYPEWRITER_BOLD))
                return COURIER_BOLD;
            else if (familyName.equalsIgnoreCase(COURIER_CLONE_ITALIC) ||
                     familyName.equalsIgnoreCase(LUCIDA_TYPEWRITER_ITALIC))
                return COURIER_ITALIC;
            else if (familyName.equalsIgnoreCase(COURIER_CLONE_BOLD_ITALIC) ||
                     familyName.equalsIgnoreCase(LUCIDA_TYPEWRITER_BOLD_ITALIC))
                return COURIER_BOLD_ITALIC;
            else
                return familyName;                    
        }
        else {
            // Otherwise, map from Helvetica/Times/Courier to SansSerif/Serif/Monospaced
            if(familyName.equalsIgnoreCase(HELVETICA))
                return HELVETICA_CLONE;
            else if(familyName.equalsIgnoreCase(HELVETICA_BOLD))
                return HELVETICA_CLONE_BOLD;
            else if(familyName.equalsIgnoreCase(HELVETICA_ITALIC))
                return HELVETICA_CLONE_ITALIC;
            else if(familyName.equalsIgnoreCase(HELVETICA_BOLD_ITALIC))
                return HELVETICA_CLONE_BOLD_ITALIC;
            else if(familyName.equalsIgnoreCase(TIMES))
                return TIMES_CLONE;
            else if(familyName.equalsIgnoreCase(TIMES_BOLD))
                return TIMES_CLONE_BOLD;
            else if(familyName.equalsIgnoreCase(TIMES_ITALIC))
                return TIMES_CLONE_ITALIC;
            else if(familyName.equalsIgnoreCase(TIMES_BOLD_ITALIC))
                return TIMES_CLONE_BOLD_ITALIC;
            else if(familyName.equalsIgnoreCase(COURIER))
                return COURIER_CLONE;
            else if(familyName.equalsIgnoreCase(COURIER_BOLD))
                return COURIER_CLONE_BOLD;
            else if(familyName.equalsIgnoreCase(COURIER_ITALIC))
                return COURIER_CLONE_ITALIC;
            else if(familyName.equalsIgnoreCase(COURIER_BOLD_ITALIC))
                return COURIER_CLONE_BOLD_ITALIC;
            else if(familyName.equalsIgnoreCase(SYMBOL))
                return SYMBOL_CLONE;
            else
                return familyName;            
        }
    
    
    }
}//MapleFontLoaderUtil
