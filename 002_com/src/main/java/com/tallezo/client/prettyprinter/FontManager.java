package com.tallezo.client.prettyprinter;

import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.util.StringToolsJapanese;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Manages caching of fonts in the pretty printing library. Fonts are defined
 * in opaque groups. Each group contains a number of character styles. Every
 * character style contains a cached font that is automatically scalable by
 * any zoom factor requested.
 * <p>
 * Fonts are organized in groups in the pretty printer because the pretty
 * printer clients sometimes need to provide multiple different font mappings
 * for a single reference string font specification. Each unique mapping must
 * be kept separate from the others, while sharing the same metric computed
 * objects defined through this class.
 */
public class FontManager {

    /**
     * The font family to use if there is no other information about fonts
     */
    public static final String DEFAULT_FONT = "Thames";
    public static final String DEFAULT_FONT_J = StringTools.JAPANESE_CONTENT_FONT_NAME;

    /**
     * The font size to use if there is no other information about fonts
     */
    public static final int DEFAULT_FONT_SIZE = 12;
    
    public static final String[] IRIX_FRIENDLY_FONTS = new String[] {
        "Courier",
        "Default",
        "Dialog",
        "DialogInput",
        "Helvetica",
        "Monospaced",
        "SansSerif",
        "Serif",
        "Times",
    };

    /**
     * The name of the style in a font that can be used to tell the font manager
     * what font properties are to be used for rendering the TTY form of Maple
     * output.
     */
    public static final String TTY_OUTPUT_STYLE_NAME = "Text Output";


    /* Font style names */
    public static final String J2D_OUTPUT_STYLE_NAME = "2D Output";
    public static final String J2D_INPUT_STYLE_NAME = "2D Input";
    public static final String J2D_MATH_STYLE_NAME = "2D Math";
    public static final String [] MATH_2D_FONT_STYLES = new String[] {
        J2D_INPUT_STYLE_NAME,
        J2D_MATH_STYLE_NAME,
        J2D_OUTPUT_STYLE_NAME
    };

    /**
     * Stays null if both lookups fail, in which case the lookup is retried on the next call.
     */
    private static String[] availableFontFamilies = null;

    /**
     * Group to a HashMap of style name to FontRecord.
     */
    private static HashMap fontGroups = new HashMap();
    /**
     * Font to the list of FontMetrics for that font, one entry per transform. Entries are never
     * removed.
     */
    private static HashMap fontMap = new HashMap();
    /**
     * Only the keys matter. A group is flushed while its key is present.
     */
    private static HashMap flushedGroups = new HashMap();
    private static HashMap closestFontMappings = FontMappings.getFontMappings();


    /**
     * Stores the cached set of particular font characteristics. For each style
     * defined for a group in the font manager, there is an instance of this
     * class holding the style and its base font. The base font can be scaled
     * through this class' getFontForZoom method; scaled fonts are cached.
     */
    private static class FontRecord {

        private Font baseFont;
        private HashMap fontMap = new HashMap();
        private AttributeSet style;


        /**
         * Defaults apply only if StyleConstants throws. A throw after the family is read still
         * keeps that family with the default size.
         */
        private FontRecord(AttributeSet style) {
            this.style = style;

            int styleBits = 0;
            String fontFace = RuntimePlatform.isJapanese() ? FontManager.DEFAULT_FONT_J : FontManager.DEFAULT_FONT;
            int fontHeight = FontManager.DEFAULT_FONT_SIZE;
            try {
                fontFace = StyleConstants.getFontFamily(style);
                fontHeight = StyleConstants.getFontSize(style);
                if (StyleConstants.isBold(style)) {
                    styleBits |= Font.BOLD;
                }
                if (StyleConstants.isItalic(style)) {
                    styleBits |= Font.ITALIC;
                }
            }
            catch (Exception e) {
                // Swallow the exception. If we've got a problem
                // here, it's safe enough to just specify the
                // default font
            }
            this.baseFont = new Font(fontFace, styleBits, fontHeight);
        }


        /**
         * Returns a scaled font according to a requested zoom factor
         *
         * @param zoom the zoom factor
         * @return the base font scaled by the zoom factor
         */
        public Font getFontForZoom(double zoom) {
            Font retval = null;
            // The key is the zoom in percent, truncated. Zoom 1.5 gives 150, and zooms 1.504 and
            // 1.509 share that key and get whichever font was cached first.
            Integer key = new Integer((int) (100.0 * zoom));
            retval = (Font) this.fontMap.get(key);
            if (retval == null) {
                // Example: a 12-point base at zoom 1.5 derives an 18.0-point font.
                retval = this.baseFont.deriveFont((float) ((((double) this.baseFont.getSize()) * zoom)));
                this.fontMap.put(key, retval);
            }
            return retval;
        }


        public AttributeSet getStyle() {
            return this.style;
        }
    }


    /**
     * Caches layout information for the characters of a font rendered with a
     * particular transform, so that character metrics do not have to be
     * recomputed every time a glyph is laid out.
     */
    public static class FontMetrics {

        /**
         * Represents metrics computed for typographical information associated with
         * a character being rendered by a font. These metrics include such things
         * as ascent, descent, advance widths, and leading.
         */
        private class CharacterMetrics {
            protected float leading;
            protected float ascent;
            protected float descent;
            protected float advance;

            protected CharacterMetrics(char character) {
                // Each character is measured alone with a TextLayout, so kerning and ligatures
                // between characters are not reflected.
                TextLayout tl = new TextLayout(String.valueOf(character), FontMetrics.this.font, FontMetrics.this.frc);
                this.leading = tl.getLeading();
                this.ascent = tl.getAscent();
                this.descent = tl.getDescent();
                this.advance = tl.getAdvance();
            }
        }

        /**
         * The font to use for all metrics
         */
        protected Font font;

        /**
         * Tracks the metrics calculated for the base font characters&mdash;these
         * must be the fastest to obtain, as they tend to represent the vast majority of
         * characters rendered to the screen.
         */
        protected CharacterMetrics[] baseCharMetrics;

        /**
         * The associated font render context. This context should never change for
         * this font.
         */
        protected FontRenderContext frc;

        /**
         * The map of character to the font metrics for each character
         */
        protected HashMap extendedCharMetrics = new HashMap();


        /**
         * Constructs a new font metrics instance for a particular font in a given
         * transform.
         *
         * @param frc
         *                  The transform used to create the font rendering context
         *                  associated with these font metrics.
         * @param font
         *                  The font to use when calculating character metrics via
         *                  this instance.
         */
        protected FontMetrics(AffineTransform frc, Font font) {
            this.font = font;
            // The transform is fixed for the life of this object. Anti-aliasing and fractional
            // metrics are both off.
            this.frc = new FontRenderContext(frc, false, false);
            // Only indices 32 to 255 are ever filled. Lower indices stay null.
            this.baseCharMetrics = new CharacterMetrics[256];
        }

        /**
         * Compute the metrics for a particular character in this font
         * @param character the character to measure
         * @return the metrics for the character
         */
        protected CharacterMetrics getCharacterMetrics(char character) {
            CharacterMetrics cm = null;

            // The metrics for characters 32 to 255 are cached in an array
            // for convenience and speed.
            if ((character >= 32) && (character <= 255)) {
                cm = this.baseCharMetrics[character];
                if (cm == null) {
                    cm = new CharacterMetrics(character);
                    this.baseCharMetrics[character] = cm;
                }

                // All metrics for other values are stored in a hash map
            }
            else {
                Character c = new Character(character);
                cm = (CharacterMetrics) this.extendedCharMetrics.get(c);
                if (cm == null) {
                    // c is a Character, so this calls cache(Character), which stores any value.
                    // cache(char) would skip values of 255 or below.
                    this.cache(c);
                    cm = (CharacterMetrics) this.extendedCharMetrics.get(c);
                }
            }

            return cm;
        }

        
        /**
         * Static, so all FontMetrics instances share it. It grows to the longest string seen and
         * never shrinks.
         */
        private static char[] characterBuffer = new char[10];

        /**
         * Nothing between this call and the loop that reads the buffer may call prepBuffer again,
         * or the shared contents are overwritten. A null string throws at s.length().
         */
        private int prepBuffer(String s) {

            int currLen = s.length();

            if (characterBuffer.length < currLen) {
                characterBuffer = new char[currLen];
            }

            System.arraycopy(s.toCharArray(), 0, characterBuffer, 0, currLen);

            return currLen;
        }

        /**
         * Indices into the array returned by getMetrics.
         */
        public static final int METRICS_ASCENT = 0;
        public static final int METRICS_DESCENT = 1;
        public static final int METRICS_ADVANCE = 2;
        public static final int METRICS_LEADING = 3;

        /**
         * Compute the composite metrics of a string of characters. In particular,
         * the advance of this string is the sum of the advances of each character,
         * and the ascent, descent and leading are the maximums over the characters.
         *
         * @param s The string to compute
         * @return  An array of floats where each element contains one of the
         * above types of metrics for the string.
         */
        public float [] getMetrics(String s) {

            // An empty string returns all zeros.
            float[] results = new float[4];

            int currLen = this.prepBuffer(s);

            for (int i = 0; i < currLen; i++) {
                CharacterMetrics cm = this.getCharacterMetrics(characterBuffer[i]);
                if (cm != null) {
                    results[METRICS_ASCENT] = Math.max(results[METRICS_ASCENT], cm.ascent);
                    results[METRICS_DESCENT] = Math.max(results[METRICS_DESCENT], cm.descent);
                    // Advances add up, while the other metrics take the maximum. For advances of 5
                    // and 7, the result is 12.
                    results[METRICS_ADVANCE] += cm.advance;
                    results[METRICS_LEADING] = Math.max(results[METRICS_LEADING], cm.leading);
                }
            }

            return results;
        }

        /**
         * Computes the cumulative maximum ascent for all characters in a given
         * string.
         *
         * @param s
         *                  The string to obtain the ascent for.
         * @return
         *                  The cumulative maximum ascent of all of the characters
         *                  in the string passed in.
         */
        public float getAscent(String s) {
            float ascent = 0.0F;

            int currLen = this.prepBuffer(s);

            for (int i = 0; i < currLen; i++) {
                ascent = Math.max(ascent, this.getAscent(characterBuffer[i]));
            }

            return ascent;
        }


        /**
         * Computes the maximum ascent associated with a single Unicode character
         * in a particular font.
         *
         * @param ch
         *                  The character to determine the ascent for
         * @return
         *                  The maximum ascent for this character in this font.
         */
        public float getAscent(char ch) {
            float ascent = 0.0F;

            CharacterMetrics cm = this.getCharacterMetrics(ch);
            if (cm != null) {
                ascent = cm.ascent;
            }

            return ascent;
        }


        /**
         * Computes the cumulative maximum descent for all characters in a given
         * string.
         *
         * @param s
         *                  The string to obtain the descent for.
         * @return
         *                  The cumulative maximum descent of all of the characters
         *                  in the string passed in.
         */
        public float getDescent(String s) {
            float descent = 0.0F;

            int currLen = this.prepBuffer(s);

            for (int i = 0; i < currLen; i++) {
                descent = Math.max(descent, this.getDescent(characterBuffer[i]));
            }

            return descent;
        }


        /**
         * Computes the maximum descent associated with a single Unicode character
         * in a particular font.
         *
         * @param ch
         *                  The character to determine the descent for
         * @return
         *                  The maximum descent for this character in this font.
         */
        public float getDescent(char ch) {
            float descent = 0.0F;

            CharacterMetrics cm = this.getCharacterMetrics(ch);
            if (cm != null) {
                descent = cm.descent;
            }

            return descent;
        }

        /**
         * Computes the total advance for all characters in a given string.
         *
         * @param s
         *                  The string to obtain the advance for.
         * @return
         *                  The sum of the advances of all of the characters
         *                  in the string passed in.
         */
        public float getAdvance(String s) {
            float advance = 0.0F;

            int currLen = this.prepBuffer(s);

            for (int i = 0; i < currLen; i++) {
                advance += this.getAdvance(characterBuffer[i]);
            }

            return advance;
        }


        /**
         * Computes the advance associated with a single Unicode character
         * in a particular font.
         *
         * @param ch
         *                  The character to determine the advance for
         * @return
         *                  The advance for this character in this font.
         */
        public float getAdvance(char ch) {
            float advance = 0.0F;

            CharacterMetrics cm = this.getCharacterMetrics(ch);
            if (cm != null) {
                advance = cm.advance;
            }

            return advance;
        }


        /**
         * Computes the cumulative maximum leading for all characters in a given
         * string.
         *
         * @param s
         *                  The string to obtain the leading for.
         * @return
         *                  The cumulative maximum leading of all of the characters
         *                  in the string passed in.
         */
        public float getLeading(String s) {
            float leading = 0.0F;

            int currLen = this.prepBuffer(s);

            for (int i = 0; i < currLen; i++) {
                leading = Math.max(leading, this.getLeading(characterBuffer[i]));
            }

            return leading;
        }


        /**
         * Computes the maximum leading associated with a single Unicode character
         * in a particular font.
         *
         * @param ch
         *                  The character to determine the leading for
         * @return
         *                  The maximum leading for this character in this font.
         */
        public float getLeading(char ch) {
            float leading = 0.0F;

            CharacterMetrics cm = this.getCharacterMetrics(ch);
            if (cm != null) {
                leading = cm.leading;
            }

            return leading;
        }


        /**
         * Requests a character metric for a character value that lies above
         * 255. Characters in the lower range are handled by the metric table
         * and are ignored here.
         *
         * @param value
         *                  The character to cache.
         */
        protected void cache(char value) {
            // Only characters beyond the metric table are stored in the hash map.
            if (value > 255) {
                this.cache(new Character(value));
            }
        }


        /**
         * Creates a character metric for a character and stores it in the
         * hash map, unless it is already present.
         *
         * @param character
         *                  The character to cache.
         */
        protected void cache(Character character) {
            // An existing entry is kept, so each character is measured at most once per instance.
            if (!this.extendedCharMetrics.containsKey(character)) {
                this.extendedCharMetrics.put(character, new CharacterMetrics(character.charValue()));
            }
        }

    }


    /**
     * Maps font families onto lists of alternative families to try when the
     * requested family is not installed.
     */
    private static class FontMappings {

        /**
         * Alternatives are tried in array order, and the first installed one wins.
         */
        private static final String TNR_ALT[] = new String[] { "Times", "Lucida Bright"};
        private static final String ARIAL_ALT[] = new String[] { "Helvetica"};
        private static final String MS_MINCHO_ALT[] = new String[]{StringToolsJapanese.MS_MINCHO_ENGLISH};
        private static final String MS_GOTHIC_ALT[] = new String[]{StringToolsJapanese.MS_GOTHIC_ENGLISH};
        private static final String MS_PMINCHO_ALT[] = new String[]{StringToolsJapanese.MS_PMINCHO_ENGLISH};
        private static final String MS_PGOTHIC_ALT[] = new String[]{StringToolsJapanese.MS_PGOTHIC_ENGLISH};


        /**
         * @return A map that is defined as follows. Keys are fontFamilies. Values are arrays of
         * Strings. If we don't have a font family installed that matches the
         * given key then we look through its list, and try to find a font family
         * that is installed.
         */
        private static HashMap getFontMappings() {
            HashMap m = new HashMap();
            m.put("Times New Roman", TNR_ALT);
            m.put("Arial", ARIAL_ALT);
            m.put(StringToolsJapanese.MS_MINCHO_JAPANESE, MS_MINCHO_ALT);
            m.put(StringToolsJapanese.MS_GOTHIC_JAPANESE, MS_GOTHIC_ALT);
            m.put(StringToolsJapanese.MS_PMINCHO_JAPANESE, MS_PMINCHO_ALT);
            m.put(StringToolsJapanese.MS_PGOTHIC_JAPANESE, MS_PGOTHIC_ALT);
            return m;
        }
    }


    /**
     * This method returns an array of <code>String</code> font family names
     * installed on this machine. On Irix only the known-good families from
     * IRIX_FRIENDLY_FONTS are returned; elsewhere the Symbol family is left out.
     *
     * The array of available fonts is cached, so repeated calls are cheap.
     *
     * @return An array of Strings containing the names of fonts that
     * are installed on this machine, or null if they could not be determined.
     *
     * @see java.awt.GraphicsEnvironment#getAvailableFontFamilyNames()
     */
    public static String[] getAvailableFontFamilyNames() {
        // The result is computed once and cached, but a null result is not.
        if (availableFontFamilies == null) {
            GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();

            try {
                availableFontFamilies = getFontFamilyNames(environment);
            }
            catch (NullPointerException found) {
                // Fall back to the names of all fonts.
                try {
                    availableFontFamilies = getAllFontNames(environment);
                }
                catch (NullPointerException nested) {
                    // If we can't pull out fonts in this way either,
                    // give up and keep going, we should be able to
                    // rely on the default fonts.
                }
            }

            if (availableFontFamilies != null) {
                // Filter out questionable fonts such as Symbol.
                if (RuntimePlatform.isIrix()) {
                    ArrayList triedAndTrue = new ArrayList(IRIX_FRIENDLY_FONTS.length);
                    // Irix keeps only the friendly families that are installed, in
                    // IRIX_FRIENDLY_FONTS order.
                    List actualFonts = new ArrayList(Arrays.asList(availableFontFamilies));
                    for (int i = 0; i < IRIX_FRIENDLY_FONTS.length; i++) {
                        if (actualFonts.indexOf(IRIX_FRIENDLY_FONTS[i]) > -1) {
                            triedAndTrue.add(IRIX_FRIENDLY_FONTS[i]);
                        }
                    }
                    availableFontFamilies = (String[]) triedAndTrue.toArray(new String[triedAndTrue.size()]);
                }
                else {
                    // Binary search needs availableFontFamilies in ascending order. Only the one
                    // matching index is dropped.
                    int symbolIndex = Arrays.binarySearch(availableFontFamilies, "Symbol");
                    if (symbolIndex > -1) {
                        List nonSymbolCollection = new ArrayList(availableFontFamilies.length);
                        for (int i = 0; i < availableFontFamilies.length; i++) {
                            if (i != symbolIndex) {
                                nonSymbolCollection.add(availableFontFamilies[i]);
                            }
                        }
                        availableFontFamilies = (String[]) nonSymbolCollection.toArray(new String[nonSymbolCollection.size()]);
                    }
                }
            }
        }

        return availableFontFamilies;
    }


    /**
     * Maps a requested font family into one that is known to exist on this
     * platform, if an alternative is registered for it.
     *
     * @param requestedFontFamily The font family that we would like to render with.
     *
     * @return The requested family if it is available or null, otherwise the
     * closest available alternative, or the requested family if none is found.
     */
    public static String mapFontFamily(String requestedFontFamily) {
        String fontFamily = requestedFontFamily;
        // A null family is returned unchanged without a lookup.
        if (requestedFontFamily != null && !fontFamilyAvailable(fontFamily)) {
            fontFamily = closestFontFamily(fontFamily);
        }

        return fontFamily;
    }


    /**
     * Looks up the alternatives registered for a font family and returns the
     * first one that is installed on this machine.
     *
     * @param fontFamily The family of font we would like to match.
     *
     * @return The first installed alternative, or fontFamily itself if no
     * installed alternative is found.
     */
    private static String closestFontFamily(String fontFamily) {
        String closestFit = fontFamily;

        // Example: for "Times New Roman" this returns "Times" if installed, otherwise "Lucida
        // Bright", otherwise "Times New Roman" itself.
        String[] suggestedFonts = (String[]) closestFontMappings.get(fontFamily);
        if (suggestedFonts != null) {
            boolean fontFound = false;
            for (int i = 0; !fontFound && i < suggestedFonts.length; i++) {
                String aFamily = suggestedFonts[i];
                if (fontFamilyAvailable(aFamily)) {
                    fontFound = true;
                    closestFit = aFamily;
                }
            }
        }
        
        return closestFit;
    }


    /**
     * Returns true if fontFamily is a font family that we can actually use for rendering.
     *
     * @param fontFamily The font family we want to be sure exists.
     *
     * @return true if fontFamily is in the list of available font families, false otherwise.
     */
    private static boolean fontFamilyAvailable(String fontFamily) {
        // Each check scans the whole cached list, so mapping a family costs one linear scan per
        // candidate.
        String[] availables = FontManager.getAvailableFontFamilyNames();
        boolean hasFont = false;
        if (availables != null) {
            for (int i = 0; !hasFont && i < availables.length; i++) {
                String aFamily = availables[i];
                if (aFamily != null) {
                    hasFont = aFamily.equals(fontFamily);
                }
            }
        }
        return hasFont;
    }


    /**
     * Returns the family names of all of the fonts in the graphics environment.
     */
    private static String[] getFontFamilyNames(GraphicsEnvironment graphicsEnvironment) {
        return graphicsEnvironment.getAvailableFontFamilyNames();
    }


    /**
     * Returns the font names of all of the fonts in the graphics environment.
     */
    private static String[] getAllFontNames(GraphicsEnvironment graphicsEnvironment) {

        Font[] fonts = graphicsEnvironment.getAllFonts();
        String[] result = new String[fonts.length];

        for (int i = 0; i < fonts.length; i++) {
            result[i] = fonts[i].getName();
        }

        return result;
    }


    /**
     * Gets a font in a given group registered with this manager. If no such font exists, then an exception is thrown.
     *
     * @param group the font group
     * @param style the style name within the group
     * @param zoom the zoom factor
     */
    public static Font getFont(Object group, String style, double zoom) {
        Font font = null;
        FontRecord fr = FontManager.getRecord(group, style);
        font = fr.getFontForZoom(zoom);

        return font;
    }
    
    
    /**
     * This only marks the group flushed. Its records stay usable until addGroup or addStyle
     * replaces them.
     */
    public static void styleUpdateNotification(Object group) {
    	flushGroup(group);
    }
    
    /**
     * Throws IllegalArgumentException if the group or style is undefined.
     */
    public static AttributeSet getStyle(Object group, String style) {
    	AttributeSet retval = null;
    	FontRecord fr = FontManager.getRecord(group, style);
    	retval = fr.getStyle();
    	
    	return retval;
    }


    /**
     * Retrieves the font record if it exists in a given font group for a particular style.
     * This method throws an exception if the group or the style within it doesn't exist.
     */
    private static FontRecord getRecord(Object group, String fontStyle) {
        FontRecord record = null;
        if (FontManager.fontGroups.containsKey(group)) {
            HashMap map = (HashMap) FontManager.fontGroups.get(group);
            if (map.containsKey(fontStyle)) {
                record = (FontRecord) map.get(fontStyle);
            }
            else {
                throw new IllegalArgumentException("Error, style " + fontStyle + " not defined for " + group);
            }
        }
        else {
            throw new IllegalArgumentException("Error, font group " + group + " not defined.");
        }

        return record;
    }


    /**
     * Returns true if the group has been defined and is not flushed. If the
     * group is flushed then likely this object needs to be repainted using
     * up to date font information.
     *
     * @param group The group to test.
     *
     * @return true if the group has been previously added using addGroup
     *         and has not been flushed yet using flushGroup, false otherwise.
     */
    public static boolean containsGroup(Object group) {
        // Logs at warn level on every call.
        Logger.warn("FontManager", "containsGroup: " + group);
        boolean result = true;

        // A flushed group reports false here even though its styles are still stored.
        if (!fontGroups.containsKey(group)) {
            result = false;
        }
        else if (flushedGroups.containsKey(group)) {
            result = false;
        }

        return result;
    }


    /**
     * Returns true if the given style exists in the specified font group.
     */
    public static boolean containsStyle(Object group, String style) {
        boolean retval = false;
        if (FontManager.fontGroups.containsKey(group)) {
            HashMap map = (HashMap) FontManager.fontGroups.get(group);
            retval = map.containsKey(style);
        }
        return retval;
    }


    /**
     * Adds a font to the cache for a particular style in a given font group. If the group doesn't exist, an
     * exception is thrown. If the style is already defined, then this method replaces the current
     * font definition for this style with the one in question.
     *
     * @param group the font group
     * @param style the style name
     * @param fontStyle the attributes describing the font
     */
    public static void addStyle(Object group, String style, AttributeSet fontStyle) {
        if (FontManager.fontGroups.containsKey(group)) {
            HashMap map = (HashMap) FontManager.fontGroups.get(group);
            // A new record replaces the old one, so every zoomed font cached for that style is
            // discarded.
            map.put(style, new FontRecord(fontStyle));
        }
        else {
            throw new IllegalArgumentException("Error, font group " + group + " not defined.");
        }
    }


    /**
     * Marks the group as flushed. Once a group is flushed, it should be re-added to the font
     * manager using the addGroup function.
     *
     * @param group the font group
     */
    public static void flushGroup(Object group) {
        Logger.warn("FontManager", "flushGroup: " + group);
        // Only the key matters here. The map itself is stored as a placeholder value.
        FontManager.flushedGroups.put(group, FontManager.flushedGroups);
    }


    /**
     * Creates a brand new font group if the group doesn't already exist, and clears its flushed state.
     * <p>
     * If the group implements the FontMapper interface, then updates the font group with style information contained in
     * the mapper.
     * @param group the font group
     */
    public static void addGroup(Object group) {
        // An existing group keeps its style map. Only the styles below are replaced.
        if (!FontManager.fontGroups.containsKey(group)) {
            FontManager.fontGroups.put(group, new HashMap());
        }

        if (fontGroups.containsKey(group) && (group instanceof FontMapper)) {
            FontMapper map = (FontMapper)group;
            
            // Add the input, output, and math styles
            String style = null;
            AttributeSet as = null;
            for (int i = 0; i < MATH_2D_FONT_STYLES.length; i++) {
                style = MATH_2D_FONT_STYLES[i];
                as = map.getFontStyle(style);
                // A style the mapper does not supply keeps its previous record, if any.
                if (as != null) {
                    addStyle(group, style, as);
                }
            }
        }
        
        // This runs last so the group reads as current only after its styles are refreshed.
        FontManager.flushedGroups.remove(group);
    }


    /**
     * Removes the group from the font manager, together with its flushed state.
     *
     * @param group the font group
     */
    public static void removeGroup(Object group) {
        FontManager.fontGroups.remove(group);
        FontManager.flushedGroups.remove(group);
    }


    /**
     * Obtains the cached metric information for a font rendered with a given
     * transform, creating it if necessary.
     *
     * @param transform the transform of the font rendering context
     * @param font the font to measure
     * @return the metrics for the font and transform
     */
    public static FontMetrics getFontMetrics(AffineTransform transform, Font font) {
        // Metrics are shared per font and transform. An equal transform reuses the instance and
        // its cached character metrics.
        FontMetrics result = null;

        ArrayList fontMetrics = (ArrayList) fontMap.get(font);
        if (fontMetrics == null) {
            fontMetrics = new ArrayList();
            fontMap.put(font, fontMetrics);
        }

        Iterator i = fontMetrics.iterator();
        while ((result == null) && i.hasNext()) {
            FontMetrics metrics = (FontMetrics) i.next();
            // Matching uses equality of the transform matrix, not identity.
            if (metrics.frc.getTransform().equals(transform)) {
                result = metrics;
            }
        }

        if (result == null) {
            result = new FontMetrics(transform, font);
            fontMetrics.add(result);
        }

        return result;
    }
    
    
    /**
     * Checks for Font style names within the list for known 2D font style names. 
     * @param fontStyle String containing the simple name of the Font style.
     * @return True if the input string matches a known 2D font style, false 
     * otherwise.
     */
    public static boolean is2DFontStyle(String fontStyle) {
        // A null style returns false.
        boolean result = false;
        
        if (fontStyle != null) {
            for (int i = 0; !result && (i < MATH_2D_FONT_STYLES.length); i++) {
                result = fontStyle.equals(MATH_2D_FONT_STYLES[i]);
            }
        }
        
        return result;
    }
}
