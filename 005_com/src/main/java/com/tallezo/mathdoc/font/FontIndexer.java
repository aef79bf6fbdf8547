package com.tallezo.mathdoc.font;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.ResourceLoader;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;

/**
 * An indexer that manages a mapping of Unicode characters to font code points
 * and has an associated WmiFontCache for fetching WmiPhysicalFont instances
 * of the font it describes.
 */
public class FontIndexer {
    // These can be viewed as a two-level table
    // The first level is based on the first byte
    // The second level is based on the second byte
    private static final int TABLE_SIZE = 256;
    private String fontName;
    private String fontPath; // The path to the font whose properties we are
                             // trying to access. May be null.
    private Font referenceFont;
    
    /**
     * Two-level table indexed by the high and low byte of a char; second-level rows are allocated
     * lazily on the first put into them.
     */
    private char[][] data = new char[TABLE_SIZE][];
    private WmiFontCache cache; // required for accessing a font.
    
    /**
     * Shared table collecting every mapping from indexers whose forceMapping returns true. Built
     * with no name and no path, so it loads no font and has no initializer table.
     */
    private static FontIndexer overrideIndexer = new FontIndexer(null, null);
    
    /**
     * Create a new instance of FontIndexer
     * @param name the name of the font it describes
     * @param defaultFontPath the path to the font whose properties we will 
     *                        use at run-time. Can be null, in which case no
     *                        font is loaded.
     */
    protected FontIndexer(String name, String defaultFontPath) {
        fontName = name;
        fontPath = defaultFontPath;
        // Runs from the constructor, so subclass overrides of getInitializerTable and forceMapping
        // execute before subclass instance fields are set; the shown subclasses return static data
        // or constants.
        initialize();
    }
    
    protected void initialize() {
        char[] table = getInitializerTable();
        
        if (table != null) {
            int count = table.length;
            // The table must have even length, or table[i+1] throws
            // ArrayIndexOutOfBoundsException. A later pair for the same char overwrites the
            // earlier one.
            for (int i=0; i < count; i += 2) {
                put(table[i], table[i+1]);
            }
        }

        // A load failure is only logged; referenceFont and cache stay null, and getFont then
        // returns null.
        if (fontPath != null) {
            try {
                referenceFont = ResourceLoader.getResourceAsFont(fontPath, this.fontName);
            } catch (FontFormatException e) {
                WmiErrorLog.log(e);
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }
        
        // Set up the cache for creating Fonts of variable point-size
        // and style from the reference font created above. 
        if (this.referenceFont != null) {
            this.cache = new WmiFontCache(this.referenceFont);
        }
    }

    
    /**
     * Returns a table describing the mapping to perform on initialization.
     * The table will be 2n char values long. Each pair of values describes
     * a font point mapped to a Unicode char.
     * [u1, p1, u2, p2, u3, p3, ... un, pn], where u is the Unicode char
     * and p is the code point.
     * @return the table, or null if there is no initializer table.
     */
    protected char[] getInitializerTable() {
        return null;
    }
    
    
    /**
     * Assigns a mapping from a Unicode character to a code point.
     * @param unicodeChar the Unicode character
     * @param code the code point to match it against
     */
    public void put(char unicodeChar, char code) {
        // A char is 16 bits, so high is always 0..255. Example: 0x25ca gives high 0x25 and low
        // 0xca.
        int high = (unicodeChar >> 8);
        int low = (unicodeChar & 0xFF);

        char[] codeTable = data[high];
        if (codeTable == null) {
            codeTable = new char[TABLE_SIZE];
            data[high] = codeTable;
        }
        // Mapping a char to code 0 cannot be told apart from no mapping, since get returns 0 for
        // both.
        codeTable[low] = code;
        
        // The != this check keeps the override table from copying into itself.
        if (this.forceMapping() && overrideIndexer != null && overrideIndexer != this) {
            overrideIndexer.put(unicodeChar, code);
        }
    }
    
    
    /**
     * Fetches the code point 
     * @param unicodeChar the Unicode character
     * @return the mapped code point, or 0 if there is no mapping
     */
    public char get(char unicodeChar) {
        char result = (char) 0;
        int high = (unicodeChar >> 8);
        int low = (unicodeChar & 0xFF);
        
        char[] codeTable = data[high];
        if (codeTable != null) {
            result = codeTable[low];
        }
        return result;
    }


    /**
     * Converts the unicode character to a char in the specific flavour of code
     * labelled by flavour.  This is a way of supporting alias font mappings
     * @param unicodeChar the unicode char
     * @param flavour the flavour of alias character, where 0 is the default
     *                flavour.
     * @return the code point for this font
     */
    public char get(char unicodeChar, int flavour) {
        return get(unicodeChar);
    }
    
    
    /**
     * Fetches the name of the font this indexer describes
     * @return the name
     */
    public String getName() {
    	return this.fontName;
    }
    
    
    /**
     * Fetches the path to the font resource associated with this indexer. 
     * @return the font path, or null if there is none
     */
    public String getFontPath() {
        return this.fontPath;
    }
    
    
    /**
     * Creates and fetches a font for this indexer with the specified style
     * and font point size.
     * @param style the style (see java.awt.Font)
     * @param fontPointSize the number of font points
     * @return the font, or null if one could not be created
     */
    public Font getFont(int style, int fontPointSize) {
        return (cache != null) ? cache.getFont(style, fontPointSize) : null;
    }
    

    /**
     * Determines if the index is to make a symbol from this font's
     * character table mandatory. For instance, if a supplementary
     * character string is being loaded into the font map, should
     * the presence of symbols from the table be enough to ensure
     * that the font is required? Return true if it should
     * @return true if the font should be forcibly mapped and added to the font chain if found,
     *         false otherwise.
     */
    protected boolean forceMapping() {
        return false;
    }

    /**
    * Checks if the given string will result in a mapping of any kind, forcing a font change.
    * If a mapping of any kind is found, the position of the character contributing to the mapping
    * is returned.
     * @param string The string to test for font mappings
     * @return The index of the string where a mapping first occurs, or -1 if none is detected.
     */
    public static int getForceMappingIndex(String string) {
        int pos = -1;
        if(overrideIndexer != null) {
            for(int i = 0, len = string.length(); i < len; i++) {
                char ch = string.charAt(i);
                if(overrideIndexer.get(ch) != (char)0) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }

}
