package com.tallezo.util;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.util.HashMap;

/**
 * Resolves font names to bundled TrueType resources and translates between standard and Java
 * logical family names. All state is static, and the static initializer fills the name constants
 * and the name-to-resource table once.
 */
public class MapleFontLoader {

    // Cache of assigned names to the path of the fonts resource

    private static final HashMap mappings;

    /**
     * All of the font resource files bundled with the application
     */
	private final static String fontFiles[] =  {"COBO____.ttf", //  Courant Bold Italic
	                                     "COB_____.ttf", // Courant Bold
	                                     "CON_____.ttf", // Courant
	                                     "COO_____.ttf", // Courant Italic
	                                     "HEBO____.ttf", // Helonia Bold Italic
	                                     "HEB_____.ttf", // Helonia Bold
	                                     "HEN_____.ttf", // Helonia
	                                     "HEO_____.ttf", // Helonia Italic
	                                     "MP______.ttf", // Maple Pi
	                                     "SYP_____.ttf", // Symbol Pi
	                                     "THBI____.ttf", // Thames Bold Italic
	                                     "THB_____.ttf", // Thames Bold
	                                     "THI_____.ttf", // Thames Italic
	                                     "THR_____.ttf"}; // Thames
	
	  // Some string constants that give standard names for some of Java's builtin fonts. Where
    // possible, we elect to use the alias names for the fonts where they exist.
    public static String HELVETICA;
    public static String TIMES;
    public static String COURIER;
    public static String SYMBOL;
    public static String HELVETICA_CLONE;
    public static String TIMES_CLONE;
    public static String COURIER_CLONE;
    public static String SYMBOL_CLONE;
    public static String HELVETICA_BOLD;
    public static String TIMES_BOLD;
    public static String COURIER_BOLD;
    public static String HELVETICA_CLONE_BOLD;
    public static String TIMES_CLONE_BOLD;
    public static String COURIER_CLONE_BOLD;
    public static String HELVETICA_ITALIC;
    public static String TIMES_ITALIC;
    public static String COURIER_ITALIC;
    public static String HELVETICA_CLONE_ITALIC;
    public static String TIMES_CLONE_ITALIC;
    public static String COURIER_CLONE_ITALIC;
    public static String HELVETICA_BOLD_ITALIC;
    public static String TIMES_BOLD_ITALIC;
    public static String COURIER_BOLD_ITALIC;
    public static String HELVETICA_CLONE_BOLD_ITALIC;
    public static String TIMES_CLONE_BOLD_ITALIC;
    public static String COURIER_CLONE_BOLD_ITALIC;

    public static String LUCIDA;
    public static String LUCIDA_BOLD;
    public static String LUCIDA_ITALIC;
    public static String LUCIDA_BOLD_ITALIC;
    public static String LUCIDA_BRIGHT;
    public static String LUCIDA_BRIGHT_BOLD;
    public static String LUCIDA_BRIGHT_ITALIC;
    public static String LUCIDA_BRIGHT_BOLD_ITALIC;
    public static String LUCIDA_SANS;
    public static String LUCIDA_SANS_BOLD;
    public static String LUCIDA_SANS_ITALIC;
    public static String LUCIDA_SANS_BOLD_ITALIC;
    public static String LUCIDA_TYPEWRITER;
    public static String LUCIDA_TYPEWRITER_BOLD;
    public static String LUCIDA_TYPEWRITER_ITALIC;
    public static String LUCIDA_TYPEWRITER_BOLD_ITALIC;

    public static final String fontPackage = "/com/tallezo/client/resources/fonts/";

    static {
		// Keys are matched exactly and case-sensitively, so each face is registered under several
		// spellings. For example, "Courant", "Courant Regular" and "CourantRegular" all resolve to
		// the same file. Values are full resource paths built from fontPackage.
		mappings = new HashMap();
		
        // The following is a listing of the font resources and their associated names 
        // that the ResourceLoader will use to assign resource names to font resources.
        mappings.put("Courant Bold Italic" , fontPackage + "COBO____.ttf");
        mappings.put("CourantBoldItalic", fontPackage + "COBO____.ttf");

        mappings.put("Courant Bold" , fontPackage + "COB_____.ttf");
        mappings.put("CourantBold", fontPackage + "COB_____.ttf");

        mappings.put("Courant" , fontPackage + "CON_____.ttf");
        mappings.put("Courant Regular" , fontPackage + "CON_____.ttf");
        mappings.put("CourantRegular", fontPackage + "CON_____.ttf");

        mappings.put("Courant Italic", fontPackage + "COO_____.ttf");
        mappings.put("CourantItalic", fontPackage + "COO_____.ttf");

        mappings.put("Helonia Bold Italic", fontPackage + "HEBO____.ttf");
        mappings.put("HeloniaBoldItalic", fontPackage + "HEBO____.ttf");

        mappings.put("Helonia Bold" , fontPackage + "HEB_____.ttf");
        mappings.put("HeloniaBold", fontPackage + "HEB_____.ttf");

        mappings.put("Helonia", fontPackage + "HEN_____.ttf");
        mappings.put("Helonia Regular", fontPackage + "HEN_____.ttf");
        mappings.put("HeloniaRegular", fontPackage + "HEN_____.ttf");

        mappings.put("Helonia Italic", fontPackage + "HEO_____.ttf");
        mappings.put("HeloniaItalic", fontPackage + "HEO_____.ttf");

        mappings.put("MaplePi", fontPackage + "MP______.ttf");
        mappings.put("MaplePiRegular", fontPackage + "MP______.ttf");
        mappings.put("Maple Pi", fontPackage + "MP______.ttf");
        mappings.put("Maple Pi Regular", fontPackage + "MP______.ttf");

        mappings.put("SymbolPi", fontPackage + "SYP_____.ttf");
        mappings.put("SymbolPiRegular", fontPackage + "SYP_____.ttf");
        mappings.put("Symbol Pi Regular", fontPackage + "SYP_____.ttf");
        mappings.put("SymbolPi Regular", fontPackage + "SYP_____.ttf");


        mappings.put("Thames Bold Italic", fontPackage + "THBI____.ttf");
        mappings.put("ThamesBoldItalic", fontPackage + "THBI____.ttf");

        mappings.put("Thames Bold", fontPackage + "THB_____.ttf");
        mappings.put("ThamesBold", fontPackage + "THB_____.ttf");

        mappings.put("ThamesItalic", fontPackage + "THI_____.ttf");
        mappings.put("Thames Italic", fontPackage + "THI_____.ttf");

        mappings.put("Thames Regular", fontPackage + "THR_____.ttf");
        mappings.put("ThamesRegular", fontPackage + "THR_____.ttf");
		mappings.put("Thames", fontPackage + "THR_____.ttf");

        // java
        HELVETICA = "Helvetica";
        TIMES = "Times";
        COURIER = "Courier";
        SYMBOL = "Symbol";
        // The first three _CLONE names are Java logical families, which every Java runtime
        // provides. SYMBOL_CLONE is not a logical family. These fields are public and not final,
        // and reverseMapFontName and mapFontFamilyName read them at call time, so reassigning one
        // changes both translations.
        HELVETICA_CLONE = "SansSerif";
        TIMES_CLONE = "Serif";
        COURIER_CLONE = "Monospaced";
        SYMBOL_CLONE = "SymbolPi";

        HELVETICA_BOLD = "Helvetica Bold";
        TIMES_BOLD = "Times Bold";
        COURIER_BOLD = "Courier Bold";
        HELVETICA_CLONE_BOLD = "SansSerif Bold";
        TIMES_CLONE_BOLD = "Serif Bold";
        COURIER_CLONE_BOLD = "Monospaced Bold";

        HELVETICA_ITALIC = "Helvetica Italic";
        TIMES_ITALIC = "Times Italic";
        COURIER_ITALIC = "Courier Italic";
        HELVETICA_CLONE_ITALIC = "SansSerif Italic";
        TIMES_CLONE_ITALIC = "Serif Italic";
        COURIER_CLONE_ITALIC = "Monospaced Italic";

        HELVETICA_BOLD_ITALIC = "Helvetica Bold Italic";
        TIMES_BOLD_ITALIC = "Times Bold Italic";
        COURIER_BOLD_ITALIC = "Courier Bold Italic";
        HELVETICA_CLONE_BOLD_ITALIC = "SansSerif Bold Italic";
        TIMES_CLONE_BOLD_ITALIC = "Serif Bold Italic";
        COURIER_CLONE_BOLD_ITALIC = "Monospaced Bold Italic";

        LUCIDA = "Lucida";
        LUCIDA_BOLD = "Lucida Bold";
        LUCIDA_ITALIC = "Lucida Italic";
        LUCIDA_BOLD_ITALIC = "Lucida Bold Italic";

        LUCIDA_BRIGHT = "Lucida Bright";
        LUCIDA_BRIGHT_BOLD = "Lucida Bright Bold";
        LUCIDA_BRIGHT_ITALIC = "Lucida Bright Italic";
        LUCIDA_BRIGHT_BOLD_ITALIC = "Lucida Bright Bold Italic";

        LUCIDA_SANS = "Lucida Sans";
        LUCIDA_SANS_BOLD = "Lucida Sans Bold";
        LUCIDA_SANS_ITALIC = "Lucida Sans Italic";
        LUCIDA_SANS_BOLD_ITALIC = "Lucida Sans Bold Italic";

        LUCIDA_TYPEWRITER = "Lucida Typewriter";
        LUCIDA_TYPEWRITER_BOLD = "Lucida Typewriter Bold";
        LUCIDA_TYPEWRITER_ITALIC = "Lucida Typewriter Italic";
        LUCIDA_TYPEWRITER_BOLD_ITALIC = "Lucida Typewriter Bold Italic";
    }
    
    /**
     * Allows the mappings between names for fonts and the resources 
     * that should be loaded into applications to be set
     * 
     * @param fontName the name that should be associated to the given resource
     * @param resource the resource name (typically an absolute path)
     * 
     * @see #getResourceAsFont(String)
     */
    public static void addFontMapping(String fontName, String resource) {
        // Replaces any earlier mapping for the same name, including the built-in ones from the
        // static initializer. Later lookups match fontName exactly and case-sensitively.
        mappings.put(fontName, resource);
    }
    
    /**
     * Retrieves a font by name from the set of mappings stored in this loader
     *
     * @param fontName The name of the font to retrieve
     * 
     * @throws IllegalArgumentException If the font mapping is not found
     * @throws FontFormatException If the resource cannot be converted to 
     *                             a Font
     * @throws IOException If the Font resource cannot be found
     */
    public static Font getResourceAsFont(String fontName) throws IllegalArgumentException, FontFormatException, IOException{
        // An unmapped name raises IllegalArgumentException rather than returning null. Because the
        // lookup is case-sensitive, "courant" does not find "Courant".
        if (mappings.containsKey(fontName)){
            String filename = (String)mappings.get(fontName);
            return ResourceLoader.getResourceAsFont(filename);
        }
        throw new IllegalArgumentException("No Mapping from " + fontName + 
                             " to a font resource.");
    }    
    
    /**
     * Retrieves a font by name from the set of mappings stored in this loader
     *
     * @param fontName The name of the font to retrieve
     * @param pointSize the desired point size for the derived font
     * @throws IllegalArgumentException If the font mapping is not found
     * @throws FontFormatException If the resource cannot be converted to 
     *                             a Font
     * @throws IOException If the Font resource cannot be found
     */
    public static Font getResourceAsFont(String fontName, float pointSize) throws IllegalArgumentException, FontFormatException, IOException{
        // Uses the same lookup rule as the one-argument form. pointSize is handed to
        // ResourceLoader unchanged.
        if (mappings.containsKey(fontName)){
            String filename = (String)mappings.get(fontName);
            return ResourceLoader.getResourceAsFont(filename, pointSize);
        }
        throw new IllegalArgumentException("No Mapping from " + fontName + 
                             " to a font resource.");
    }

    /**
     * Retrieves a font by name from the set of mappings stored in this loader
     *
     * @param fontName The name of the font to retrieve
     * @param fontStyle Font.BOLD, Font.ITALIC, etc.
     * @param pointSize the desired point size for the derived font
     * @throws IllegalArgumentException If the font mapping is not found
     * @throws FontFormatException If the resource cannot be converted to 
     *                             a Font
     * @throws IOException If the Font resource cannot be found
     */
    public static Font getResourceAsFont(String fontName, int fontStyle, float pointSize)  throws IllegalArgumentException, FontFormatException, IOException{
        // Uses the same lookup rule as the one-argument form. fontStyle and pointSize are handed
        // to ResourceLoader unchanged.
        if (mappings.containsKey(fontName)){
            String filename = (String)mappings.get(fontName);
            return ResourceLoader.getResourceAsFont(filename, fontStyle, pointSize);
        }
        throw new IllegalArgumentException("No Mapping from " + fontName + 
                             " to a font resource.");
    }


    
    /**
     * Loads all of the font resources bundled with the application
     * through the ResourceLoader. Failures are printed to standard error.
     */
    public static void installFonts() {
        // A single try surrounds the whole loop, so the first file that fails stops the remaining
        // ones from being attempted. The error is only printed, never rethrown, and callers cannot
        // tell how many fonts were loaded.
        try{
            // fontFiles and the values in mappings name the same fourteen files, so adding a
            // bundled face means updating both.
            for (int i = 0; i < fontFiles.length; i++) {
                // The returned Font is not kept, so only the call's effect inside ResourceLoader
                // matters here.
                ResourceLoader.getResourceAsFont(fontPackage + fontFiles[i]);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
        }
    }

    /**
     * Maps a Java built-in font name back to its standard font name.
     *
     * If the conversion fails it returns the originally provided fontName.
     *
     * @param fontName  A font family name
     * @return A String containing the converted font name.
     */
    public static String reverseMapFontName(String fontName) {

        // A null name gives back null instead of throwing.
        if ( fontName == null ) {
            return null;
        }

        String fontNameLC = fontName.toLowerCase();

        // Matching is by prefix on lower-cased text. A name already in standard form comes back
        // unchanged with any style suffix, so "Times Bold" stays "Times Bold".
        if ( fontNameLC.startsWith(MapleFontLoader.COURIER.toLowerCase()) ||
                fontNameLC.startsWith(MapleFontLoader.HELVETICA.toLowerCase()) ||
                fontNameLC.startsWith(MapleFontLoader.TIMES.toLowerCase()) ||
                fontNameLC.startsWith(MapleFontLoader.SYMBOL.toLowerCase()) ) {
            return fontName;
        }
        else if ( fontNameLC.startsWith(MapleFontLoader.COURIER_CLONE.toLowerCase())) {
            // Only the bare family is returned and any style suffix is dropped. For example,
            // "Monospaced Bold" yields "Courier" and "serif italic" yields "Times".
            return MapleFontLoader.COURIER;
        }
        else if ( fontNameLC.startsWith(MapleFontLoader.HELVETICA_CLONE.toLowerCase()) ) {
            return MapleFontLoader.HELVETICA;
        }
        else if ( fontNameLC.startsWith(MapleFontLoader.TIMES_CLONE.toLowerCase()) ) {
            return MapleFontLoader.TIMES;
        }
        else if ( fontNameLC.startsWith(MapleFontLoader.SYMBOL_CLONE.toLowerCase()) ) {
            return MapleFontLoader.SYMBOL;
        }

        // Names matching none of the prefixes, such as "Dialog", are returned exactly as given.
        return fontName;

    }
    /**
   * Maps the font family name to a font family name available on the system. As font availability
   * may vary from platform to platform, this is an attempt to find a font family name that will be
   * available at runtime given the font family name that was requested. For example, outside of
   * Irix, Helvetica will map to the font family name SansSerif which is always present within the
   * Java runtime.
   *
   * @param fontFamilyName The name of the font that was requested
   * @return The name of the font it will be mapped to
   */
    public static String mapFontFamilyName(String fontFamilyName) {

        // On Irix, logical and Lucida names are turned into standard names. Elsewhere, standard
        // names are turned into logical ones. Matching is whole-string and case-insensitive, so
        // "Times Roman" is not mapped. fontFamilyName must not be null, since equalsIgnoreCase is
        // called on it.
        if (RuntimePlatform.isIrix()) {

            // Times
            if (fontFamilyName.equalsIgnoreCase(TIMES_CLONE) || fontFamilyName.equalsIgnoreCase(LUCIDA) || fontFamilyName.equalsIgnoreCase(LUCIDA_BRIGHT)) {
                // Lucida and Lucida Bright both map to the Times family, Lucida Sans to Helvetica
                // and Lucida Typewriter to Courier. Each variant keeps its style, so "Lucida Bold"
                // becomes "Times Bold".
                fontFamilyName = TIMES;
            }
            else if (fontFamilyName.equalsIgnoreCase(TIMES_CLONE_BOLD) || fontFamilyName.equalsIgnoreCase(LUCIDA_BOLD) || fontFamilyName.equalsIgnoreCase(LUCIDA_BRIGHT_BOLD)) {
                fontFamilyName = TIMES_BOLD;
            }
            else if (fontFamilyName.equalsIgnoreCase(TIMES_CLONE_ITALIC) || fontFamilyName.equalsIgnoreCase(LUCIDA_ITALIC) || fontFamilyName.equalsIgnoreCase(LUCIDA_BRIGHT_ITALIC)) {
                fontFamilyName = TIMES_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(TIMES_CLONE_BOLD_ITALIC) || fontFamilyName.equalsIgnoreCase(LUCIDA_BOLD_ITALIC) || fontFamilyName.equalsIgnoreCase(LUCIDA_BRIGHT_BOLD_ITALIC)) {
                fontFamilyName = TIMES_BOLD_ITALIC;
            }

            // Helvetica
            else if (fontFamilyName.equalsIgnoreCase(HELVETICA_CLONE) || fontFamilyName.equalsIgnoreCase(LUCIDA_SANS)) {
                fontFamilyName = HELVETICA;
            }
            else if (fontFamilyName.equalsIgnoreCase(HELVETICA_CLONE_BOLD) || fontFamilyName.equalsIgnoreCase(LUCIDA_SANS_BOLD)) {
                fontFamilyName = HELVETICA_BOLD;
            }
            else if (fontFamilyName.equalsIgnoreCase(HELVETICA_CLONE_ITALIC) || fontFamilyName.equalsIgnoreCase(LUCIDA_SANS_ITALIC)) {
                fontFamilyName = HELVETICA_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(HELVETICA_CLONE_BOLD_ITALIC) || fontFamilyName.equalsIgnoreCase(LUCIDA_SANS_BOLD_ITALIC)) {
                fontFamilyName = HELVETICA_BOLD_ITALIC;
            }

            // Courier
            else if (fontFamilyName.equalsIgnoreCase(COURIER_CLONE) || fontFamilyName.equalsIgnoreCase(LUCIDA_TYPEWRITER)) {
                fontFamilyName = COURIER;
            }
            else if (fontFamilyName.equalsIgnoreCase(COURIER_CLONE_BOLD) || fontFamilyName.equalsIgnoreCase(LUCIDA_TYPEWRITER_BOLD)) {
                fontFamilyName = COURIER_BOLD;
            }
            else if (fontFamilyName.equalsIgnoreCase(COURIER_CLONE_ITALIC) || fontFamilyName.equalsIgnoreCase(LUCIDA_TYPEWRITER_ITALIC)) {
                fontFamilyName = COURIER_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(COURIER_CLONE_BOLD_ITALIC) || fontFamilyName.equalsIgnoreCase(LUCIDA_TYPEWRITER_BOLD_ITALIC)) {
                fontFamilyName = COURIER_BOLD_ITALIC;
            }
        }
        else {

            // Each standard name keeps its style when converted, so "Helvetica Bold" becomes
            // "SansSerif Bold" and "COURIER" becomes "Monospaced". Lucida names pass through this
            // branch unchanged.
            if (fontFamilyName.equalsIgnoreCase(HELVETICA)) {
                fontFamilyName = HELVETICA_CLONE;
            }
            else if (fontFamilyName.equalsIgnoreCase(HELVETICA_BOLD)) {
                fontFamilyName = HELVETICA_CLONE_BOLD;
            }
            else if (fontFamilyName.equalsIgnoreCase(HELVETICA_ITALIC)) {
                fontFamilyName = HELVETICA_CLONE_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(HELVETICA_BOLD_ITALIC)) {
                fontFamilyName = HELVETICA_CLONE_BOLD_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(TIMES)) {
                fontFamilyName = TIMES_CLONE;
            }
            else if (fontFamilyName.equalsIgnoreCase(TIMES_BOLD)) {
                fontFamilyName = TIMES_CLONE_BOLD;
            }
            else if (fontFamilyName.equalsIgnoreCase(TIMES_ITALIC)) {
                fontFamilyName = TIMES_CLONE_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(TIMES_BOLD_ITALIC)) {
                fontFamilyName = TIMES_CLONE_BOLD_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(COURIER)) {
                fontFamilyName = COURIER_CLONE;
            }
            else if (fontFamilyName.equalsIgnoreCase(COURIER_BOLD)) {
                fontFamilyName = COURIER_CLONE_BOLD;
            }
            else if (fontFamilyName.equalsIgnoreCase(COURIER_ITALIC)) {
                fontFamilyName = COURIER_CLONE_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(COURIER_BOLD_ITALIC)) {
                fontFamilyName = COURIER_CLONE_BOLD_ITALIC;
            }
            else if (fontFamilyName.equalsIgnoreCase(SYMBOL)) {
                // Symbol is mapped only off Irix. On Irix a Symbol request is returned as given.
                fontFamilyName = SYMBOL_CLONE;
            }
        }

        // A name matched by no branch is returned unchanged on either platform.
        return fontFamilyName;
    }
    
}
