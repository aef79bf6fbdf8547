/*
 * Resolves requested font family names to installed or substitute families, picks characters'
 * glyphs from the bundled ESSTIX and MaplePi symbol fonts, and caches derived fonts, family names
 * and glyph metrics. All state is static and is set up in textual order: the static block
 * registers indexer class names and loads the two bundled fonts, later field initializers wrap
 * those fonts and build familyMap last. Character lookups go through FontIndexer objects, and the
 * code treats a '\0' result from get as "no glyph". The public lookups then read this prepared
 * state.
 */
package com.tallezo.mathdoc.font;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.util.StringToolsSimplifiedChinese;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

/**
 * This class acts as a gateway to the font functionality of this application.
 */
public class FontManager {

    /**
     * Screen pixels per point, set in the static block; it keeps 1.0 when headless.
     */
    public static float scaleFactor = 1.0f;
    /**
     * Created on the first Greek lookup in getIndexerForChar and reused afterwards; it never
     * enters indexerCache.
     */
    private static FontIndexer maplePiIndexer = null;
    /**
     * Loaded from the bundled MaplePi.ttf; getCachedFont derives sized copies of it for the
     * MaplePi family, and piFonts wraps it.
     */
    private static Font maplePiFont;
    /**
     * Loaded from the bundled ESSTIX1_.TTF and wrapped by plainFonts. Both fonts stay null when
     * headless or when loading throws.
     */
    private static Font esstixFont;

    /**
     * Maps an ESSTIX family name to its indexer class name; it stays empty when headless, so
     * getIndexer then returns null for every name.
     */
    private static final Map indexerClassNames = new HashMap();
    /**
     * Filled lazily by getIndexer. A family whose class failed to load is never stored, so a later
     * call tries again.
     */
    private static final Map indexerCache = new HashMap();
    protected static HashSet fontSet = new HashSet();
    /**
     * The ESSTIX families in the order deriveFallbackFont tries them; each name also keys
     * indexerClassNames.
     */
    private static String[] esstixNames = new String[]{ 
    "ESSTIXOne", "ESSTIXTwo", "ESSTIXThree", "ESSTIXFour", "ESSTIXFive", 
    "ESSTIXSix", "ESSTIXSeven", "ESSTIXEight", "ESSTIXNine", "ESSTIXTen", 
    "ESSTIXEleven", "ESSTIXTwelve", "ESSTIXThirteen", "ESSTIXFourteen", "ESSTIXFifteen"
    };

    static {
        if (GraphicsEnvironment.isHeadless()) {

            // we need to nicely handle this situation in such a way that
            // we don't actually try to load fonts
        } else {
            // set up class names of the indexers, loaded later by name
            String prefix = "com.tallezo.mathdoc.font.";
            String suffix = "Indexer";
            for (int i = 0; i < esstixNames.length; i++) {
                String clazz = esstixNames[i];

                // replace ESSTIX with Esstix for the class name
                if (clazz.startsWith("ESSTIX")) {
                    // Only the prefix case changes: "ESSTIXTwo" keeps its tail "Two" after
                    // substring(6), giving "EsstixTwo".
                    clazz = "Esstix" + clazz.substring(6);
                }

                // Gives e.g. "com.tallezo.mathdoc.font.EsstixOneIndexer".
                clazz = prefix + clazz + suffix;
                // Keyed by the original upper-case family name, which is the name getIndexer is
                // later given.
                indexerClassNames.put(esstixNames[i], clazz);
            }

            // load fonts
            try {
                String path = "/com/tallezo/mathdoc/font/resources/ESSTIX1_.TTF";
                // Both loads share one try, so a failure on the ESSTIX font leaves maplePiFont
                // unloaded too; the error is reported and class setup continues.
                esstixFont = ResourceLoader.loadFont(path);
                String piPath = "/com/tallezo/mathdoc/font/resources/MaplePi.ttf";
                maplePiFont = ResourceLoader.loadFont(piPath);
            } catch (FontFormatException e) {
                ExceptionDialog.report(e);
            } catch (IOException e) {
                ExceptionDialog.report(e);
            }
            // Ratio of screen dots per inch to 72 points per inch, e.g. a 96 dpi screen gives 96 /
            // 72 = 1.333; dividing by 72.0 keeps the fraction that int division would drop.
            scaleFactor = (float)(Toolkit.getDefaultToolkit().getScreenResolution() / 72.0);
        }
    }

    /**
     * Returns null for a name with no registered class, and also when creating the instance
     * failed, because nothing was cached; otherwise the same instance comes back on every call.
     */
    private static FontIndexer getIndexer(String font) {
        if (!indexerCache.containsKey(font)) {
            String clazz = (String) indexerClassNames.get(font);
            if (clazz == null) {
                return null;
            } else {
                try {
                    // newInstance needs an accessible no-argument constructor; any failure is
                    // reported through the dialog rather than thrown.
                    Class c = Class.forName(clazz);
                    indexerCache.put(font, c.newInstance());
                } catch (Exception e) {
                    ExceptionDialog.report(e);
                }
            }
        }
        return (FontIndexer)indexerCache.get(font);
    }

    /**
     * Chooses the Japanese gothic family: Osaka when getMacOsVersion is at most 3, Hiragino Kaku
     * Gothic Pro on later Mac versions, and MS Gothic on other platforms.
     */
    private static String getPlatformGothic() {
        String platformGothic = null;
        if (RuntimePlatform.isMac()) {
            if (RuntimePlatform.getMacOsVersion() <= 3) {
                platformGothic = "Osaka";
            } else {
                platformGothic = "Hiragino Kaku Gothic Pro";
            }
        } else {
            platformGothic = "MS Gothic";
        }
        return platformGothic;
    }

    /**
     * Builds the substitution table in steps where each later put overwrites an earlier one:
     * category defaults, then every installed family mapped to itself, then the fixed ESSTIXOne
     * rule, then locale names for fonts that are not installed. It runs while familyMap is still
     * null, so getSerifFamily answers Lucida Bright here and every serif family maps to it unless
     * installed.
     */
    private static Map buildFamilyMap() {
        Map map = new HashMap();
        putFamilies(map, monospacedFamilies, getMonospacedFamily());
        putFamilies(map, sansFamilies, getSansFamily());
        putFamilies(map, serifFamilies, getSerifFamily());

        // ensure available font substitutions don't substitute themselves
        getAvailableFonts();
        // Installed names overwrite their category default, so an installed Arial maps to Arial
        // rather than to the sans family.
        for (int i=0; i < availableFontNames.length; i++) {
            map.put(availableFontNames[i], availableFontNames[i]);
        }
        // ESSTIXOne is always substituted with MaplePi
        map.put("ESSTIXOne", "MaplePi");

        //don't override fonts that are available
        if (RuntimeLocale.isJapanese()) {
            // Parallel arrays: the name at index i of the first array is replaced by the name at
            // the same index of the second.
            addLocalizedFamilies(StringToolsJapanese.fontNames, StringToolsJapanese.macFontNames, map);

        } else if (RuntimeLocale.isSameLocale(Locale.getDefault(), Locale.SIMPLIFIED_CHINESE)) {
            addLocalizedFamilies(StringToolsSimplifiedChinese.fontNames, StringToolsSimplifiedChinese.localizedFontNames, map);
        }

        return map;
    }

    /**
     * otherFontNames must be at least as long as englishSubstitutes, and availableFontNames must
     * already be filled and sorted without regard to case, since the check is a binary search.
     */
    private static void addLocalizedFamilies(String[] englishSubstitutes, String[] otherFontNames, Map map) {
        for (int i = 0; i < englishSubstitutes.length; i++) {
            final String englishName = englishSubstitutes[i];
            final String otherName = otherFontNames[i];
            // skip names of fonts that are already available
            boolean fontAlreadyAvailable = binarySearchIgnoreCase(availableFontNames, 0,
                availableFontNames.length, englishName) >= 0;
            if (!fontAlreadyAvailable){
                map.put(englishName, otherName);
            }
        }
    }

    private static void putFamilies(Map map, String[] keys, String value) {
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], value);
        }
    }

    /**
     * Memoizes Font.getFamily per Font object, so repeated indexer lookups for one font skip the
     * family query.
     */
    private static String getFontFamily(Font font) {
        String family = (String) familyByFont.get(font);
        if (family == null) {
            family = font.getFamily();
            familyByFont.put(font, family);
        }
        return family;
    }

    private FontManager() {
    }

    /**
     * Lists one name per font returned by getAllFonts, so a family can appear several times; used
     * only when listing family names throws.
     */
    private static String[] listFontNames(GraphicsEnvironment env) {
        Font[] availableFonts = env.getAllFonts();
        String[] availableFontNames = new String[availableFonts.length];
        for (int i = 0; i < availableFonts.length; i++) {
            availableFontNames[i] = availableFonts[i].getName();
        }
        return availableFontNames;
    }

    private static String[] listFamilyNames(GraphicsEnvironment env) {
        return env.getAvailableFontFamilyNames();
    }

    /**
     * Get the available font family names, or the font names (Font.getName) if the families cannot be listed.
     * @return list of available font names
     */
    public static String[] getAvailableFonts() {
        // Computed once and kept in availableFontNames; a null result is not kept, so a later call
        // tries again.
        if (availableFontNames == null) {
            GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
            try {

                availableFontNames = listFamilyNames(env);

            } catch (NullPointerException e) {
                try {
                    availableFontNames = listFontNames(env);
                } catch (NullPointerException f) {
                    return availableFontNames;
                }
            }

            if (availableFontNames != null) {
                int monospaceIndex = -1;
                if (RuntimeLocale.isJapanese() || RuntimeLocale.isKorean()) {
                    // filter out "Monospaced" in Japanese and Korean locales
                    monospaceIndex = binarySearchIgnoreCase(availableFontNames, 0,
                        availableFontNames.length, "Monospaced");
                }

                // Arrays.binarySearch compares case-sensitively and relies on sorted input, so
                // only an exact "ESSTIXOne" entry is found; a negative result means absent.
                int esstixIndex = Arrays.binarySearch(availableFontNames, "ESSTIXOne");

                // remove ESSTIXOne (and "Monospaced", if filtered) from the list
                if (esstixIndex > -1) {
                    ArrayList v = new ArrayList(availableFontNames.length);
                    for (int i = 0; i < availableFontNames.length; i++) {
                        if (i != esstixIndex && (monospaceIndex == -1 || i != monospaceIndex)) {
                            v.add(availableFontNames[i]);
                        }
                    }

                    // update font list
                    availableFontNames = (String[]) v.toArray(new String[v.size()]);
                }
            }
        }

        return availableFontNames;
    }

    /**
     * Recursive search over the half-open range [startIndex, endIndex), comparing without case;
     * returns a matching index or -1. For {"Arial", "Courier", "Times"} and key "courier" the
     * middle index 1 matches at once; for "Zapf" it moves to [2, 3), then to the empty [3, 3),
     * which gives -1.
     */
    private static int binarySearchIgnoreCase(String[] names, int startIndex, int endIndex, String key) {
        int index = -1;
        if (startIndex < endIndex) {
            index = (endIndex - startIndex) / 2 + startIndex;
            int result = names[index].compareToIgnoreCase(key);
            if (result > 0) {
                index = binarySearchIgnoreCase(names, startIndex, index, key);
            } else if (result < 0) {
                index = binarySearchIgnoreCase(names, index + 1, endIndex, key);
            }
        }
        return index;
    }

    /**
     * Look for a character in the string that the Font doesn't support.
     */
    public static int findUnsupportedChar(Font font, String s) {
        // When the font's family has an indexer, only the indexer decides, and a fully mapped
        // string returns s.length() rather than -1, e.g. 3 for three characters. Without an
        // indexer Font.canDisplay decides, newlines are skipped, and -1 means every character can
        // be shown.
        int pos = -1;

        // maplePi cannot support characters with no glyphs
        FontIndexer indexer = getIndexer(getFontFamily(font));
        if (indexer != null) {
            pos = s.length();
            for (int i = 0, n = s.length(); i < n; i++) {
                if (indexer.get(s.charAt(i)) == '\0') {
                    pos = i;
                    break;
                }
            }
        }

        if (pos == -1) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c != '\n' && !font.canDisplay(s.charAt(i))) {
                    pos = i;
                    break;
                }
            }
        }

        return pos;
    }

    /**
     * Given a font family, return the name of a font family that should
     * be used as a substitute.
     */
    public static String getSubstitute(String family) {
        // Names absent from familyMap fall back to the serif family, so an unknown family gets
        // getSerifFamily's answer.
        String substitute = (String) familyMap.get(family);
        if (substitute == null) {
            // default to the serif family
            substitute = getSerifFamily();
        }
        return substitute;
    }

    public static String getMonospacedFamily() {
        String mono = "Lucida Sans Typewriter";
        if (RuntimeLocale.isJapanese()) {
            mono = japaneseMonoFamily;
        } else if (RuntimeLocale.isKorean()) {
            mono = "\uBC14\uD0D5\uCCB4";
        }
        return mono;
    }

    /**
     * Before familyMap exists it answers Lucida Bright without caching. Afterwards the first call
     * caches what Times New Roman maps to: itself when installed, otherwise e.g. Lucida Bright
     * from the serif defaults; Japanese and Korean locales then override that choice.
     */
    public static String getSerifFamily() {
        if (familyMap == null) {
            return "Lucida Bright";
        }
        if (serifFamily == null) {
            if (familyMap != null && familyMap.get("Times New Roman") != null) {

                serifFamily = (String) familyMap.get("Times New Roman");
            } else {
                serifFamily = "Lucida Bright";
            }
            //replace the serifFamily font in Japanese or Korean locales
            if (RuntimeLocale.isJapanese()) {
                serifFamily = "Times New Roman";
            } else if (RuntimeLocale.isKorean()) {
                serifFamily = "\uBC14\uD0D5\uCCB4";
            }

        }
        return serifFamily;
    }

    /**
     * Japanese locales use the platform gothic family resolved once by getPlatformGothic.
     */
    public static String getSansFamily() {
        String sans = "Lucida Sans";
        if (RuntimeLocale.isJapanese()) {
            sans = platformGothicFamily;
        } else if (RuntimeLocale.isKorean()) {
            sans = "\uBC14\uD0D5\uCCB4";
        }
        return sans;
    }

    /**
     * Decides by the first character of s only. Greek letters take MaplePi at the base style and
     * size; other characters keep base when its indexer maps them, otherwise the first family in
     * esstixNames whose indexer maps the character for that style supplies the font. Null or empty
     * s, or no family mapping the character, returns base.
     */
    public static Font deriveFallbackFont(String s, Font base) {
        Font substitute = base;
        if (s != null && s.length() > 0) {
            char c = s.charAt(0);
            if (isGreekChar(c)) {
                substitute = piFonts.deriveFont(base.getStyle(), base.getSize());
            } else {
                // if our font doesn't have the character, try another one
                FontIndexer indexer = getIndexer(getFontFamily(base));
                // A family with no indexer counts as not supporting the character, so ordinary
                // system fonts always go through the ESSTIX search.
                boolean supportChar = indexer != null && indexer.get(c) != '\0';
                if (!supportChar) {
                    int style = base.getStyle();

                    for (int i = 0; i < esstixNames.length; i++) {
                        indexer = getIndexer(esstixNames[i]);
                        if (indexer != null && indexer.get(c, style) != '\0') {
                            substitute = indexer.getFont(style, base.getSize());
                            break;
                        }
                    }
                }
            }
        }
        return substitute;
    }

    /**
     * Maps c to its code in the indexer's font; a '\0' result or a missing indexer leaves c
     * unchanged.
     */
    public static char substituteChar(char c, Font font) {
        char sub = c;
        FontIndexer indexer = getIndexerForChar(font, c);
        if (indexer != null) {
            char index = indexer.get(c);
            if (index != '\0') {
                sub = index;
            }
        }
        return sub;
    }
    /**
     * The indexer is chosen from the first character and applied to all of them, so s must be
     * non-empty or charAt(0) throws. With an indexer the result is cut to at most n characters,
     * e.g. "abcdef" with n = 3 gives three, and unmapped ones stay as they are; without one s is
     * returned whole and unchanged.
     */
    public static String substituteString(String s, Font font, int n){
        FontIndexer indexer = getIndexerForChar(font, s.charAt(0));
        if (indexer != null) {
            int length = s.length();
            if (length > n) {
                length = n;
            }
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                char c = s.charAt(i);
                chars[i] = indexer.get(c);
                if (chars[i] == '\0') {
                    chars[i] = c;
                }
            }
            s = new String(chars);
        }
        return s;
    }

    /**
     * Greek letters use the shared MaplePi indexer; anything else uses the indexer of the font's
     * family, which may be null.
     */
    private static FontIndexer getIndexerForChar(Font font, char c) {
        FontIndexer indexer = null;
        // Only substitute Greek chars if the GUI is not Greek!
        if (isGreekChar(c)) {
            if (maplePiIndexer == null) {
                maplePiIndexer = new MaplePiIndexer();
            }
            indexer = maplePiIndexer;
        } else {
            indexer = FontManager.getIndexer(getFontFamily(font));
        }
        return indexer;
    }

    /**
     * The range runs from capital Alpha to small omega, so the accented letters between the two
     * cases count too.
     */
    private static boolean isGreekChar(char c) {
        // final sigma is excluded
        return 0x391 <= c && c <= 0x3C9 && c != 0x3C2 && !RuntimeLocale.isGreek();
    }

    /**
     * Indexed by fontSize, then by the style's size percent; each slot maps a TextStyle to its
     * Font. Sizes of 1000 and up and percents outside 1 to 49 are never cached.
     */
    private static HashMap[][] fontCache = new HashMap[1000][];
    private static HashMap[][] alternateFontCache = new HashMap[1000][];

    /**
     * The first request for a size and percent only creates that slot's map, so fonts are stored
     * from the second request on. The code sets bold for attribute 1 and italic for attribute 2;
     * size is percent * fontSize / 100 in int arithmetic, e.g. 40 percent of 25 gives 10.
     */
    public static Font getCachedFont(TextStyle style, int fontSize, boolean useAlternateFont) {

        Font font = null;
        HashMap fonts = null;
        HashMap[] cc = null;
        int percent = style.getSizePercent();
        if (fontSize < fontCache.length) {
            if (useAlternateFont) {
                cc = alternateFontCache[fontSize];
                if (cc == null) {
                    cc = alternateFontCache[fontSize] = new HashMap[50];
                }
            } else {
                cc = fontCache[fontSize];
                if (cc == null) {
                    cc = fontCache[fontSize] = new HashMap[50];
                }
            }
            if (percent > 0 && percent < 50) {
                fonts = cc[percent];
                if (fonts == null) {
                    cc[percent] = new HashMap();
                }
            }
        }

        String fontName = style.getFamily();
        int fontStyle = 0;

        if (fonts != null) {
            font = (Font) fonts.get(style);
        }

        if (font == null) {
            if (style.hasAttribute(1)) {
                fontStyle |= Font.BOLD;
            }
            if (style.hasAttribute(2)) {
                fontStyle |= Font.ITALIC;
            }
            int size = percent * fontSize / 100;

            // MaplePi takes only the computed size from the bundled font; fontStyle is not applied
            // to it.
            if (fontName.equals("MaplePi")) {
                font = maplePiFont.deriveFont((float) size);
            }
            if (font == null) {
                // Other families go through getSubstitute, so a name absent from familyMap ends up
                // in the serif family.
                font = new Font(getSubstitute(fontName), fontStyle, size);
            }
            if (fonts != null) {
                fonts.put(style, font);
            }
        }

        return font;
    }

    /**
     * Static initializers run in textual order, so these run after the static block has loaded
     * esstixFont and maplePiFont.
     */
    private static FontDeriver plainFonts = new FontDeriver(esstixFont);
    private static FontDeriver piFonts = new FontDeriver(maplePiFont);

    public static Font getPlainFont(int size) {
        return plainFonts.deriveFont(Font.PLAIN, size);
    }

    /**
     * One FontMetricsCache per Font, created on first request; entries are never removed.
     */
    private static HashMap glyphInfoCache = new HashMap();

    public static FontMetricsCache getGlyphInfo(Font font) {
        FontMetricsCache glyphs = (FontMetricsCache) glyphInfoCache.get(font);
        if (glyphs == null) {
            glyphs = FontMetricsCache.create(font);
            glyphInfoCache.put(font, glyphs);
        }
        return glyphs;
    }

    private static HashMap familyByFont = new HashMap();
    /**
     * Declared above familyMap, so this null initializer runs before buildFamilyMap fills the
     * array rather than wiping it afterwards.
     */
    private static String[] availableFontNames = null;

    private static final String[] serifFamilies = new String[]{
        "Apple Chancery", "AppleMyungjo", "Baskeville", "Baskeville Old Face", "Batang", "Bell MT", "Bernard MT Condensed", "BiauKai", "Book Antiqua", "Bookman Old Style", "Calisto MT", "Century",
        "Century Schoolbook", "Cochin", "Colonna MT", "Copper Black", "Curiz MT", "Didot", "Edwardian Script ITC", "Engravers MT", "Footlight MT Light", "Garamond", "Georgia", "Goudy Old Style", "Harrington", "Hoefler Text", "Imprint MT Shadow",
        "LiSong Pro", "Lucida Blackletter", "Lucida Bright", "Lucida Fax", "MS Mincho", "MS PMincho", "Matura MT Script Capitals", "Mistral",
        "Modern No. 20", "Monotype Corsiva", "Onyx", "PMingLiU", "Papyrus", "Playbil", "Rockwell", "Rockwell Extra Bold", "STFangsong", "STKaiti",
        "STSong", "Serif", "Stencil", "Times", "Times New Roman", "Wide Latin", "Zapfino"
    };

    private static final String[] monospacedFamilies = new String[]{
        "American Typewriter", "Andale Mono", "Courier", "Courier New", "Lucida Sans Typewriter", "MS Gothic", "Monaco", "Monospaced", "SimSun"
    };

    private static final String[] sansFamilies = new String[]{
        "#GungSeo", "#HeadLineA", "#PCMyungjo", "#PilGi",
        "Abadi MT Condensed Extra Bold", "Abadi MT Condensed Light", "Apple Gothic", "Apple LiGothic", "Apple LiSung", "Arial", "Arial Black", "Arial Narrow", "Arial Rounded MT Bold", "Bauhaus 93",
        "Big Caslon", "Braggadocio", "Britannic Bold", "Brush Script MT", "Century Gothic", "Chalkboard", "Comic Sans MS", "Copperplate", "Copperplate Gothic Bold", "Copperplate Gothic Light",
        "Default", "Desdemona", "Dialog", "Dialog Input", "Eurostile", "Fang Song", "Futura", "Geneva", "Gill Sans",
        "Gill Sans Ultra Bold", "Gloucester MT Extra Condensed", "Gulim", "Haettenschweiler", "Hei", "Helvetica", "Helvetica Neue",
        "Herculanum", "Hiragino Kaku Gothic Pro", "Hiragino Kaku Gothic Std", "Hiragino Maru Gothic Pro", "Hiragino Mincho Pro", "Impact",
        "Kai", "Kino MT", "LiHei Pro", "Lucida Calligraphy", "Lucida Grande", "Lucida Handwriting", "Lucida Sans", "MS PGothic",
        "MT Extra", "Marker Felt", "News Gothic MT", "Optima", "Osaka", "Perpetua Titling MT", "STHeiti", "SansSerif", "Skia", "Song",
        "Tahoma", "Trebuchet MS", "Verdana",

    };

    /**
     * Written only by getSerifFamily once familyMap exists; while the map is being built
     * getSerifFamily returns early and leaves it null.
     */
    private static String serifFamily = null;
    private static Font[] fallbackFonts = null;
    private static String fallbackFamily = null;

    private static final String japaneseMonoFamily = RuntimePlatform.isMac() ? "MS Gothic" : "MS Gothic";
    /**
     * Resolved before familyMap because getSansFamily reads it while the map is built.
     */
    private static final String platformGothicFamily = getPlatformGothic();

    /**
     * The platform gothic family regardless of locale; it heads the fallback list.
     */
    public static final String defaultFamily = platformGothicFamily;

    // built after the families above, which it reads
    private static Map familyMap = buildFamilyMap();

    /**
     * Returns the family of the first fallback font that can show all of s, tried as
     * defaultFamily, then the Korean, Simplified Chinese and Traditional Chinese fonts;
     * canDisplayUpTo gives -1 when every character is displayable. If none can, a family chosen
     * once from the default locale is cached and returned, defaultFamily for any other locale.
     */
    public static String getFallbackFamily(String s) {
        if (fallbackFonts == null) {
            String family = defaultFamily;

            fallbackFonts = new Font[]{
                        createFont(family),
                        createFont("바탕체"), // Batang - Korean Font
                        createFont("SimSun"), // Chinese Simplified
                        createFont("MingLiU"), // Chinese Traditional
                    };
        }
        String familyName = null;
        for (int i = 0; i < fallbackFonts.length; i++) {
            int offset = fallbackFonts[i].canDisplayUpTo(s);
            if (offset < 0) {
                familyName = fallbackFonts[i].getFamily();
                break;
            }
        }
        if (familyName == null) {
            if (fallbackFamily == null) {
                Locale locale = Locale.getDefault();
                if (RuntimeLocale.isSameLocale(locale, Locale.KOREAN)) {
                    fallbackFamily = "\uBC14\uD0D5\uCCB4";
                }
                else if (RuntimeLocale.isSameLocale(locale, Locale.SIMPLIFIED_CHINESE)) {
                    fallbackFamily = "SimSun";
                }
                else if (RuntimeLocale.isSameLocale(locale, Locale.TRADITIONAL_CHINESE)) {
                    fallbackFamily = "MingLiU";
                }
                else {
                    fallbackFamily = defaultFamily;
                }
            }
            familyName = fallbackFamily;
        }
        return familyName;
    }

    /**
     * Uses familyMap's entry for name when it has one, otherwise name as given, and builds a plain
     * 12-point font.
     */
    private static Font createFont(String name) {
        String family = (String) familyMap.get(name);
        if (family == null) {
            family = name;
        }
        Font font = new Font(family, Font.PLAIN, 12);
        return font;
    }
}
