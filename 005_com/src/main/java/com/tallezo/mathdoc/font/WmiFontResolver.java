package com.tallezo.mathdoc.font;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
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
import java.util.Set;

import javax.swing.JLabel;

/**
 * Provides static methods for finding substitute fonts, when necessary.
 *
 */
// Note: This class ends up having two main purposes.  Currently it does font
// mapping (i.e. trying to find an appropriate Java font, given an attribute
// set) and symbol font mapping (given a Unicode character and the desired
// symbol font, find a corresponding place in the Java symbol font).
//
// In future we might try to separate the two issues, so that this becomes a
// "pure" Java mapping class (one font -> one font)  and the symbol font
// mapping gets handled elsewhere.

public class WmiFontResolver {
    // scales the fonts across multiple platforms
    public static float DPI_SCALE_FACTOR = 1.0f;

    // scale factor is meaningless on Mac
    private static final int LEGACY_DEFAULT_FONT_SIZE = 12;
    /**
     * Creating a JLabel here reads the look and feel's label font during class initialization. The
     * result is never below 12.
     */
    public static final int LABEL_FONT_SIZE = Math.max((new JLabel()).getFont().getSize(), LEGACY_DEFAULT_FONT_SIZE);
    public static final float SMALLER_FONT_SIZE = 10.0f;
    /**
     * The ratio of the label font size to 12, never below 1.0. For example, a 15-point label font
     * gives 1.25.
     */
    public static final float FONT_SCALE = 1.0f * LABEL_FONT_SIZE / LEGACY_DEFAULT_FONT_SIZE;

    public static final String ESSTIX_ONE_FONT_NAME = "ESSTIXOne";

    public static final String SYMBOL_FONT = ESSTIX_ONE_FONT_NAME;

    // Basic symbol font
    public static final String ESSTIX_SYMBOL_FONT = ESSTIX_ONE_FONT_NAME;

    public static final String FONT_RESOURCES_PACKAGE = "/com/tallezo/mathdoc/font/resources/";

    //
    // Define the MaplePi font
    //
    private static final String MAPLE_PI_FONT_FILE_NAME = "MaplePi.ttf";
    public static final String FONT_KEY_POSTFIX = ".font";
    /**
     * These are the characters the deprecated getFont checks the installed ESSTIXOne font for.
     */
    private static final String REQUIRED_SYMBOL_CHARACTERS = "\u23A7\u23AB\u23AA\u239B\u239E\u23A4";
    public static final String MAPLE_PI_FONT_NAME ="MaplePi";

    public static final String ESSTIX_ONE_FONT_FILE_NAME = "ESSTIX1_.TTF";
    private static FontIndexer maplePiIndexer = null;
    // -- End MaplePi Font Definitions --

    private static Font maplePiFont;
    private static Font esstixSourceFont;

    private static final int MAX_ZOOM_FACTOR = 1000;
    private static final int MAX_FONT_SIZE = 50;

    private static final Map<String, String> fontName2IndexerClassName = new HashMap<String, String>();
    private static final Map<String, FontIndexer> fontIndexerMap = new HashMap<String, FontIndexer>();

    // Hashed collections of font families.  All names are lowercase.  Client classes should use the
    // get() functions to access these collections to ensure the collections are initialized properly
    protected static Set<String> serifFamilySet = new HashSet<String>();
    protected static Set<String> sansSerifFamilySet = new HashSet<String>();
    protected static Set<String> monospacedFamilySet = new HashSet<String>();

    private static String[] indexedFonts;

    static {
        // This array's order is the search order in getFontForCharacter, where the first indexed
        // font that maps a character wins. The Greek locale leaves out ESSTIXNine through
        // ESSTIXTwelve.
        if (!RuntimeLocale.isGreek()) {
            indexedFonts = new String[] {
                    "ESSTIXOne",
                    "ESSTIXTwo",
                    "ESSTIXThree",
                    "ESSTIXFour",
                    "ESSTIXFive",
                    "ESSTIXSix",
                    "ESSTIXSeven",
                    "ESSTIXEight",
                    "ESSTIXNine",
                    "ESSTIXTen",
                    "ESSTIXEleven",
                    "ESSTIXTwelve",
                    "ESSTIXThirteen",
                    "ESSTIXFourteen",
                    "ESSTIXFifteen"
            };
        } else {
            indexedFonts = new String[] {
                    ESSTIX_ONE_FONT_NAME,
                    "ESSTIXTwo",
                    "ESSTIXThree",
                    "ESSTIXFour",
                    "ESSTIXFive",
                    "ESSTIXSix",
                    "ESSTIXSeven",
                    "ESSTIXEight",
                    "ESSTIXThirteen",
                    "ESSTIXFourteen",
                    "ESSTIXFifteen"
            };
        }
    }

    static {
        // When headless, no indexer classes are registered, so getFontIndexer returns null for
        // every name. The bundled fonts also stay null and DPI_SCALE_FACTOR stays 1.0.
        if(!GraphicsEnvironment.isHeadless()){
            String indexerPackage = "com.tallezo.mathdoc.font.";
            String indexerSuffix = "Indexer";
            for (int i = 0; i < indexedFonts.length; i++) {
                String name = indexedFonts[i];

                // below is a name remap needed because the indexer classes don't
                // follow the same naming convention as the actual long name of the fonts
                if (name.startsWith("ESSTIX")) {
                    // substring(6) strips the six letters of "ESSTIX", so "ESSTIXOne" becomes the
                    // class com.tallezo.mathdoc.font.EsstixOneIndexer. The map key stays the
                    // real font name.
                    name= "Esstix" + name.substring(6);
                }
                String className = indexerPackage + name + indexerSuffix;
                String key = indexedFonts[i];
                fontName2IndexerClassName.put(key, className);
            }

            // Both fonts share one try block. If the ESSTIX font fails to load, MaplePi is not
            // attempted and both may remain null.
            try {
                esstixSourceFont = ResourceLoader.getResourceAsFont(FONT_RESOURCES_PACKAGE+ESSTIX_ONE_FONT_FILE_NAME, ESSTIX_ONE_FONT_NAME);
                maplePiFont = ResourceLoader.getResourceAsFont(FONT_RESOURCES_PACKAGE+MAPLE_PI_FONT_FILE_NAME, MAPLE_PI_FONT_NAME);
            } catch (FontFormatException e) {
                WmiErrorLog.log(e);
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }

            Toolkit.getDefaultToolkit().getScreenResolution();

            // A point is 1/72 inch, so the factor is screen dots per inch over 72. For example, 96
            // dpi gives 1.333.
            DPI_SCALE_FACTOR = RuntimePlatform.needsFontScaling() ?
                    (float) (Toolkit.getDefaultToolkit().getScreenResolution() / 72.0) :
                    1.0f;
        }
    }

    /**
     * Indexers are created lazily by reflection and kept for reuse. Names without a registered
     * class give null. If instantiation fails nothing is stored, so later calls retry the load and
     * return null each time it fails.
     */
    private static FontIndexer getFontIndexer(String fontName) {
        if (!fontIndexerMap.containsKey(fontName)) {
            String indexerClassName = fontName2IndexerClassName.get(fontName);
            if (indexerClassName != null) {
                try {
                    Class indexerClass = Class.forName(indexerClassName);
                    fontIndexerMap.put(fontName, (FontIndexer) indexerClass.newInstance());
                } catch (Exception e) {
                    // It is unclear what to do here other than alert the user to the
                    // error.
                    WmiErrorLog.log(e);
                }
            } else {
                return null;
            }
        }

        return fontIndexerMap.get(fontName);
    }

    // Cache for storing Fonts
    private static HashMap<WmiFontAttributeSet, Font>[][] fontCache = new HashMap[WmiFontResolver.MAX_ZOOM_FACTOR][];
    private static HashMap<WmiFontAttributeSet, Font>[][] printFontCache = new HashMap[WmiFontResolver.MAX_ZOOM_FACTOR][];

    // cache for storing font families
    private static HashMap<Font, String> fontFamilyCache = new HashMap<Font, String>();

    private static HashMap<Font, WmiFontMetrics> metricsCache = new HashMap<Font,WmiFontMetrics>();

    private static String[] availableFontFamilies = null;
    private static String defaultSerifFontFamily = null;

    private static Font[] asianFonts = null;
    private static String defaultAsianFontName = null;

    // TODO: add a listener to detect if the default language changes

    private static final String FONT_DEFAULT_MONOSPACED = (RuntimePlatform.getMacOSVersion() >= 7) ?
            "Courier" : "Lucida Sans Typewriter";
    private static final String FONT_DEFAULT_SANSSERIF   = "Lucida Sans";
    private static final String FONT_DEFAULT_SERIF       = "Lucida Bright";
    private static final String FONT_TIMES_NEW_ROMAN     = "Times New Roman";

    static {
        // The Japanese font defaults below search the available font families,
        // so they must be loaded first
        getAvailableFontFamilyNames();
    }

    // FIXME: Dynamically detect system fonts?  Might be as simple as trying to load them.
    public static final String FONT_DEFAULT_MONOSPACED_JAPANESE = RuntimePlatform.isMac() ?
            getDefaultJapaneseSansSerifFont() : "MS Mincho";
    public static final String FONT_DEFAULT_SANSSERIF_JAPANESE  = getDefaultJapaneseSansSerifFont();
    public static final String FONT_DEFAULT_SERIF_JAPANESE      = getDefaultJapaneseSerifFont();
    public static final String FONT_DEFAULT_JAPANESE = FONT_DEFAULT_SERIF_JAPANESE;
    public static final String FONT_DEFAULT_KOREAN          = "\uBC14\uD0D5\uCCB4";
    public static final String FONT_DEFAULT_CHINESE_SIMPLIFIED  = "SimSun";
    public static final String FONT_DEFAULT_CHINESE_TRADITIONAL = "MingLiU";


    private static final String[] FONT_FAMILIES_MONOSPACED = {
            "American Typewriter",           // AmericanTypewriter
            "Andale Mono",                   // AndaleMono
            "Courier",                       // Courier
            "Courier New",                   // CourierNew
            "Lucida Sans Typewriter",
            "MS Gothic",                     // MSGothic
            "Monaco",                        // Monaco
            "Monospaced",                    // Monospaced (Monospaced is Sun's default
                                             // monospaced font; we list it here so we
                                             // can detect and treat a request for this
                                             // font as a request for the default
                                             // monospaced font.)
            "SimSun",                        // SimSun
    };

    private static final String[] FONT_FAMILIES_SERIF = {
            "Apple Chancery",                // AppleChancery
            "AppleMyungjo",                  // AppleMyungjo
            "Baskeville",                    // Baskeville
            "Baskeville Old Face",           // BaskevilleOldFace
            "Batang",                        // Batang
            "Bell MT",                       // BellMT
            "Bernard MT Condensed",          // BernardMTCondensed
            "BiauKai",
            "Book Antiqua",
            "Bookman Old Style",             // BookmanOldStyle
            "Calisto MT",                    // CalistoMT
            "Century",                       // Century
            "Century Schoolbook",            // CenturySchoolbook
            "Cochin",                        // Cochin
            "Colonna MT",                    // ColonnaMT
            "Copper Black",                  // CopperBlack
            "Curiz MT",
            "Didot",                         // Didot
            "Edwardian Script ITC",          // Edwardian Script ITC
            "Engravers MT",                  // EngraversMT
            "Footlight MT Light",            // FootlightMTLight
            "Garamond",
            "Georgia",                       // Georgia
            "Goudy Old Style",               // GoudyOldStyle
            "Harrington",                    // Harrington
            "Hoefler Text",                  // Hoefler Text
            "Imprint MT Shadow",             // ImprintMTShadow
            "LiSong Pro",                    // LiSong Pro
            "Lucida Blackletter",            // Lucida BlackLetter
            "Lucida Bright",                 // Lucida Bright
            "Lucida Fax",
            "MS Mincho",                     // MS Mincho
            "MS PMincho",
            "Matura MT Script Capitals",     // MaturaMTScriptCapitals
            "Mistral",                       // Mistral
            "Modern No. 20",
            "Monotype Corsiva",              // Monotype Corsiva
            "Onyx",                          // Onyx
            "PMingLiU",                      // PMingLiU
            "Papyrus",                       // Papyrus
            "Playbil",                       // Playbil
            "Rockwell",                      // Rockwell
            "Rockwell Extra Bold",           // Rockwell Extra Bold
            "STFangsong",                    // STFangsong
            "STKaiti",
            "STSong",                        // STSong
            "Serif",                         // Java logical "Serif" font
            "Stencil",
            "Times",                         // Times
            "Times New Roman",               // TimesNewRoman
            "Wide Latin",                    // WideLatin
            "Zapfino",
    };


    private static final String[] FONT_FAMILIES_SANSSERIF = {
            "#GungSeo",
            "#HeadLineA",
            "#PCMyungjo",
            "#PilGi",
            "Abadi MT Condensed Extra Bold",
            "Abadi MT Condensed Light",
            "Apple Gothic",                 // Apple Gothic
            "Apple LiGothic",               // Apple LiGothic
            "Apple LiSung",                 // Apple LiSung
            "Arial",                        // Arial
            "Arial Black",                  // Arial Black
            "Arial Narrow",                 // ArialNarrow
            "Arial Rounded MT Bold",
            "Bauhaus 93",
            "Big Caslon",
            "Braggadocio",                  // Braggadocio
            "Britannic Bold",               // Britannic Bold
            "Brush Script MT",              // BrushScriptMT
            "Century Gothic",               // Century Gothic
            "Chalkboard",                   // Chalkboard
            "Comic Sans MS",
            "Copperplate",                  // Copperplate
            "Copperplate Gothic Bold",      // Copperplate Gothic Bold
            "Copperplate Gothic Light",     // Copperplate Gothic Light
            "Default",
            "Desdemona",
            "Dialog",
            "Dialog Input",
            "Eurostile",                    // Eurostile
            "Fang Song",                    // Fang Song
            "Futura",                       // Futura
            "Geneva",                       // Geneva
            "Gill Sans",                    // Gill Sans
            "Gill Sans Ultra Bold",         // Gill Sans Ultra Bold
            "Gloucester MT Extra Condensed", // Gloucester MT Extra Condensed
            "Gulim",                         // Gulim
            "Haettenschweiler",              // Haettenschweiler
            "Hei",                           // Hei
            "Helvetica",                     // Helvetica
            "Helvetica Neue",                // Helvetica Neue
            "Herculanum",                    // Herculanum
            "Hiragino Kaku Gothic Pro",      // Hiragino Kaku Gothic Pro
            "Hiragino Kaku Gothic Std",      // Hiragino Kaku Gothic Std
            "Hiragino Maru Gothic Pro",      // Hiragino Maru Gothic Pro
            "Hiragino Mincho Pro",           // Hiragino Mincho Pro
            "Impact",                        // Impact
            "Kai",                           // Kai
            "Kino MT",                       // Kino MT
            "LiHei Pro",
            "Lucida Calligraphy",            // Lucida Calligraphy
            "Lucida Grande",
            "Lucida Handwriting",            // Lucida Handwriting
            "Lucida Sans",                   // Lucida Sans
            "MS PGothic",                    // MS P Gothic
            "MT Extra",                      // MT Extra
            "Marker Felt",                   // Marker Felt
            "News Gothic MT",                // NewsGothicMT
            "Optima",                        // Optima
            "Osaka",                         // Osaka
            "Perpetua Titling MT",           // Perpetua Titling MT
            "STHeiti",                       // STHeiti
            "SansSerif",                     // "SansSerif" logical font name in Java
            "Skia",
            "Song",
            "Tahoma",                        // Tahoma
            "Trebuchet MS",                  // Trebuchet MS
            "Verdana",                       // Verdana
    };

    /**
     * This field initializer runs after the static block that loads availableFontFamilies and
     * after the Japanese default constants, all of which buildFontFamilyMap reads. Moving it above
     * them would make it search a null array or read null defaults. As a side effect it also fills
     * the three lowercase family sets.
     */
    private static Map<String, String> fontFamilyMap = buildFontFamilyMap();

    /**
     * This value of ttlNumCharsToMap makes mapCharactersForFont map the whole string.
     */
    public static final int MAP_ALL_CHARS = -1;
    public static final int MAP_ONE_CHAR = 1;

    private static WmiFontCache esstixCache;
    private static WmiFontCache maplePiCache;

    static {
        // These sources are null when running headless or when the bundled fonts failed to load.
        esstixCache = new WmiFontCache(esstixSourceFont);
        maplePiCache = new WmiFontCache(maplePiFont);
    }


    private WmiFontResolver() {
    }

    private static String getDefaultJapaneseSansSerifFont() {
        String font = null;
        if (RuntimePlatform.isMac()) {
            if (RuntimePlatform.getMacOSVersion() <= 3) {
                font = "Osaka";
            } else {
                font = "Hiragino Kaku Gothic Pro";
            }
        } else {
            // Windows
            font = "MS PGothic";
            // binarySearch needs availableFontFamilies to be loaded and sorted, and the static
            // block above loads it before these constants are initialized. When MS PGothic is not
            // found, MS Gothic is used without being checked.
            if (binarySearch(availableFontFamilies, 0, availableFontFamilies.length, font) < 0) {
                font = "MS Gothic";
            }
        }
        return font;
    }

    private static String getDefaultJapaneseSerifFont() {
        String font = null;
        if (RuntimePlatform.isMac()) {
            font = FONT_TIMES_NEW_ROMAN;
        } else {
            // Windows
            font = "MS PMincho";
            if (binarySearch(availableFontFamilies, 0, availableFontFamilies.length, font) < 0) {
                font = "MS Mincho";
            }
        }
        return font;
    }

    private static String[] getAllFontNames(GraphicsEnvironment graphicsEnvironment) {
        Font[] allFonts = graphicsEnvironment.getAllFonts();
        String[] allFontNames = new String[allFonts.length];
        for (int i = 0; i < allFonts.length; i++) {
            allFontNames[i] = allFonts[i].getName();
        }
        return allFontNames;
    }

    private static String[] getFontFamilyNames(GraphicsEnvironment graphicsEnvironment) {
        return graphicsEnvironment.getAvailableFontFamilyNames();
    }

    // note ESSTIXOne is mapped to MaplePi
    private static Map<String, String> buildFontFamilyMap() {
        Map<String, String> map = new HashMap<String, String>();

        // Every known family is first mapped to the default of its category;
        // each installed family is then mapped to itself, so a requested name
        // resolves to the installed font when there is one and falls back to
        // the category default otherwise.
        addFontFamilyMappings(map, monospacedFamilySet, FONT_FAMILIES_MONOSPACED, getDefaultMonospacedFontFamily());
        addFontFamilyMappings(map, sansSerifFamilySet, FONT_FAMILIES_SANSSERIF, getDefaultSansSerifFontFamily());
        addFontFamilyMappings(map, serifFamilySet, FONT_FAMILIES_SERIF, getDefaultSerifFontFamily());
        // Installed families are put after the category defaults, so they override them.
        // SYMBOL_FONT is put after both, so it always resolves to MaplePi.
        for (int i = 0; i < availableFontFamilies.length; i++) {
            map.put(availableFontFamilies[i], availableFontFamilies[i]);
        }

        map.put(SYMBOL_FONT, MAPLE_PI_FONT_NAME);


        // Alternate names are added only for families that are not installed, so an installed
        // family keeps its self-mapping.
        if (RuntimeLocale.isJapanese()) {
            addFontFamilyMappingIfNecessary(StringToolsJapanese.JAPANESE_FONT_NAMES,
                    StringToolsJapanese.JAPANESE_FONT_ALTERNATE_NAMES,
                    map);
        } else if (RuntimeLocale.areLocalesEqual(Locale.getDefault(), Locale.SIMPLIFIED_CHINESE)) {
            addFontFamilyMappingIfNecessary(StringToolsSimplifiedChinese.SIMPLIFIED_CHINESE_FONT_NAMES,
                    StringToolsSimplifiedChinese.SIMPLIFIED_CHINESE_FONT_ALTERNATE_NAMES,
                    map);
        }

        return map;
    }

    /**
     * names and alternateNames are parallel arrays, and alternateNames must be at least as long as
     * names.
     */
    private static void addFontFamilyMappingIfNecessary(String[] names, String[] alternateNames, Map<String, String> map) {
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String alternateName = alternateNames[i];
            int index = binarySearch(availableFontFamilies, 0, availableFontFamilies.length, name);
            if (index < 0) {
                map.put(name, alternateName);
            }
        }
    }

    /**
     * Later calls overwrite earlier ones, so a name listed in more than one category maps to the
     * default of the last category added, which is serif.
     */
    private static void addFontFamilyMappings(Map<String, String> map, Set<String> set, String[] fontFamilies, String defaultFontFamily) {
        for (int i = 0; i < fontFamilies.length; i++) {
            map.put(fontFamilies[i], defaultFontFamily);

            // Add all fonts defined for this category to the appropriate hashed collection.  All names are lowercase.
            set.add(fontFamilies[i].toLowerCase());
        }
    }


    /**
     * Family names are cached per Font value. Font equality covers name, style, size and
     * transform, so each size of a font gets its own entry.
     */
    private static String getFontFamily(Font font) {
        String fontFamily = fontFamilyCache.get(font);
        if (fontFamily == null) {
            fontFamily = font.getFamily();
            fontFamilyCache.put(font, fontFamily);
        }
        return fontFamily;
    }


    public static Font getSmallerFont(Font font) {
        return getScaledFont(font, SMALLER_FONT_SIZE);
    }


    public static Font getScaledFont(Font font, float baseSize) {
        return font.deriveFont(1.0f * getScaledFontSize(baseSize));
    }


    /**
     * On Mac the base size is used as is. Elsewhere it is scaled by FONT_SCALE and rounded to the
     * nearest integer, with ties going to even. With FONT_SCALE 1.25, a base of 10 gives 12.5,
     * which rounds to 12, and 11 gives 13.75, which rounds to 14.
     */
    public static int getScaledFontSize(float baseSize) {
        float scale = (RuntimePlatform.isMac()) ? 1.0f : WmiFontResolver.FONT_SCALE;

        return (int) Math.rint(scale * baseSize);
    }


    public static String[] getAvailableFontFamilyNames() {
        if (availableFontFamilies == null) {
            GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();

            // Enumerating the font family names can throw NullPointerException
            // on some JDKs (e.g. when running headless).  Fall back to the full
            // font name list in that case.
            try {
                availableFontFamilies = getFontFamilyNames(graphicsEnvironment);
            } catch (NullPointerException e) {
                try {
                    availableFontFamilies = getAllFontNames(graphicsEnvironment);
                } catch (NullPointerException e2) {
                    // There's not much we can do here but try not to crash.
                }
            }

            if (availableFontFamilies != null) {
                // Remove ESSTIXOne from the list; for Japanese and Korean locales
                // also remove the "Monospaced" font family.
                int monoIndex = -1;
                if (RuntimeLocale.isJapanese() || RuntimeLocale.isKorean()) {
                    monoIndex = binarySearch(availableFontFamilies, 0, availableFontFamilies.length, "Monospaced");
                }

                // This lookup is case-sensitive. Arrays.binarySearch encodes an insertion point in
                // its negative results, so only a result above -1 means the name was found.
                int esstixIndex = Arrays.binarySearch(availableFontFamilies, SYMBOL_FONT);
                // Monospaced is removed only inside this branch, so it stays in the list whenever
                // ESSTIXOne is not installed.
                if (esstixIndex > -1) {
                    ArrayList<String> alteredList = new ArrayList<String>(availableFontFamilies.length);
                    for (int i = 0; i < availableFontFamilies.length; i++) {
                        if ((i != esstixIndex) && ((monoIndex == -1) || (i != monoIndex))) {
                            alteredList.add(availableFontFamilies[i]);
                        }
                    }
                    availableFontFamilies = new String[alteredList.size()];
                    alteredList.toArray(availableFontFamilies);
                }

                // On these systems Courier New is dropped, so buildFontFamilyMap does not map it
                // to itself and a request for it resolves to the monospaced category default.
                if (RuntimePlatform.getMacOSVersion() >= 7) {
                    int courierNewIndex = binarySearch(availableFontFamilies, 0, availableFontFamilies.length, "Courier New");
                    if (courierNewIndex > -1) {
                        ArrayList<String> alteredList = new ArrayList<String>(availableFontFamilies.length);
                        for (int i = 0; i < availableFontFamilies.length; i++) {
                            if (i != courierNewIndex) {
                                alteredList.add(availableFontFamilies[i]);
                            }
                        }
                        availableFontFamilies = new String[alteredList.size()];
                        alteredList.toArray(availableFontFamilies);
                    }
                }
            }
        }
        return availableFontFamilies;
    }

    /**
     * Case-insensitive search over the half-open range [fromIndex, toIndex). Unlike
     * Arrays.binarySearch, it returns -1 rather than an insertion point when the target is absent.
     * It assumes a is sorted in an order consistent with compareToIgnoreCase.
     */
    private static int binarySearch(String[] a, int fromIndex, int toIndex, String target) {
        int retVal = -1;
        if (fromIndex < toIndex) {
            int mid = (toIndex - fromIndex) / 2 + fromIndex;
            String comp = a[mid];
            int ret = comp.compareToIgnoreCase(target);
            if (ret > 0) {
                retVal = binarySearch(a, fromIndex, mid, target);
            } else if (ret < 0) {
                retVal = binarySearch(a, mid + 1, toIndex, target);
            } else {
                retVal = mid;
            }
        }
        return retVal;
    }

    /**
     * Returns -1 when every character can be shown, otherwise the index of the first one that
     * cannot. With an indexer for the font's family, a fully mappable string returns its length
     * instead of -1, and an empty string returns 0, so callers must accept both forms. Without an
     * indexer the font itself is asked, and newlines never count as undisplayable.
     */
    public static int canDisplayUpTo(Font font, String string) {
        int retVal = -1;
        FontIndexer indexer = getFontIndexer(getFontFamily(font));
        if (indexer != null) {
            int len = string.length();
            retVal = len;
            char asciiChar;
            for (int i = 0; i < len; i++) {
                asciiChar = indexer.get(string.charAt(i));
                // A mapped value of 0 means the indexer has no glyph for that character.
                if (asciiChar == 0) {
                    retVal = i;
                    break;
                }
            }

        }

        // No indexer for this font: ask the font itself, ignoring newlines.
        if (retVal == -1) {
            for (int i = 0; i < string.length(); i++) {
                if (string.charAt(i) != '\n' &&
                        !font.canDisplay(string.charAt(i))) {
                    return i;
                }
            }
        }

        return retVal;
    }


    /**
     * Membership is tested on the lowercased family, so this matches only names from the built-in
     * lists, regardless of case.
     */
    public static boolean isMonospacedFont(Font font) {
        String family = getFontFamily(font);
        return monospacedFamilySet.contains(family.toLowerCase());
    }


    public static boolean isSansSerifFont(Font font) {
        String family = getFontFamily(font);
        return sansSerifFamilySet.contains(family.toLowerCase());
    }


    public static boolean isSerifFont(Font font) {
        String family = getFontFamily(font);
        return serifFamilySet.contains(family.toLowerCase());
    }


    /**
     * Lookup is case-sensitive. A name that is neither installed nor in any category list falls
     * back to the default serif family.
     */
    public static String findExistingFontFamily(String requestedName) {
        String realFamily = fontFamilyMap.get(requestedName);
        if (realFamily == null) {
            realFamily = getDefaultSerifFontFamily();
        }
        return realFamily;
    }


    public static String getDefaultMonospacedFontFamily() {
        String font = FONT_DEFAULT_MONOSPACED;
        if (RuntimeLocale.isJapanese()) {
            font = FONT_DEFAULT_MONOSPACED_JAPANESE;
        } else if (RuntimeLocale.isKorean()) {
            font = FONT_DEFAULT_KOREAN;
        }
        return font;
    }


    /**
     * While buildFontFamilyMap is still running, fontFamilyMap is null. In that case every serif
     * category entry maps to Lucida Bright, nothing is cached, and the Korean override is not
     * applied.
     */
    public static String getDefaultSerifFontFamily() {
        if (fontFamilyMap == null) {
            return FONT_DEFAULT_SERIF;
        }
        // Once the map exists, this is computed only once. Times New Roman resolves to itself when
        // installed and to Lucida Bright otherwise. A Korean locale replaces either result.
        if (defaultSerifFontFamily == null) {
            if (fontFamilyMap != null) {
                if (fontFamilyMap.get(FONT_TIMES_NEW_ROMAN) != null) {
                    defaultSerifFontFamily = fontFamilyMap.get(FONT_TIMES_NEW_ROMAN);
                } else {
                    defaultSerifFontFamily = FONT_DEFAULT_SERIF;
                }
            }

            if (RuntimeLocale.isKorean()) {
                defaultSerifFontFamily = FONT_DEFAULT_KOREAN;
            }
        }
        return defaultSerifFontFamily;
    }


    public static String getDefaultSansSerifFontFamily() {
        String font = FONT_DEFAULT_SANSSERIF;
        if (RuntimeLocale.isJapanese()) {
            font = FONT_DEFAULT_SANSSERIF_JAPANESE;
        } else if (RuntimeLocale.isKorean()) {
            font = FONT_DEFAULT_KOREAN;
        }

        return font;
    }


    /**
     * Unlike the other defaults, this checks the encoding locale rather than the runtime locale
     * flags.
     */
    public static String getDefaultStyleFontFamily() {
        String font = FONT_TIMES_NEW_ROMAN;
        if (RuntimeLocale.areLocalesEqual(RuntimeLocale.getEncodingLocale(), Locale.JAPANESE)) {
            font = FONT_DEFAULT_JAPANESE;
        }
        return font;
    }


    // This function will search through all the available fonts to see
    // if it can find one appropriate for showing the given character
    public static Font getFontForCharacter(String character, Font originalFont) {
        // Only the first character is examined, and a null or empty string returns originalFont.
        // Letters chosen by shouldUseMaplePi get MaplePi in the original style and size. Otherwise
        // the indexed fonts are tried in order for the current style. If none maps the letter, the
        // original font is returned.
        Font font = originalFont;
        if (character != null) {
            if (character.length() > 0) {
                char letter = character.charAt(0);
                if (shouldUseMaplePi(letter)) {
                    font = maplePiCache.getFont(originalFont.getStyle(), originalFont.getSize());
                } else {
                    FontIndexer indexer = getFontIndexer(getFontFamily(originalFont));
                    boolean canDisplay = indexer != null && indexer.get(letter) != 0;
                    // If the current font cannot display the character, try one of
                    // the special indexed fonts
                    if (!canDisplay) {
                        int style = originalFont.getStyle();
                        for (int i = 0; i < indexedFonts.length; i++) {
                            indexer = getFontIndexer(indexedFonts[i]);
                            if (indexer != null && indexer.get(letter, style) != 0) {
                                return indexer.getFont(style, originalFont.getSize());
                            }
                        }
                    }
                }
            }
        }

        return font;
    }


    public static char mapCharacterForFont(char symbol, Font font) {
        char result = symbol;

        FontIndexer indexer = getIndexer(font, symbol);

        if (indexer != null) {
            char mappedChar = indexer.get(symbol);

            if (mappedChar != 0) {
                result = mappedChar;
            }
        }

        return result;
    }


    // This method is like mapCharacterForFont, but will convert all the
    // characters in a string, for values up to ttlNumCharsToMap.  -1
    // means to map all of the characters in the string; values > -1
    // will map the first ttlNumCharsToMap characters only.
    public static String mapCharactersForFont(String str, Font font, int ttlNumCharsToMap) {
        // The indexer is chosen from the first character only, so str must not be empty and every
        // character goes through that one indexer. Unmappable characters are kept as they are.
        // When a count is given, the result holds only the first ttlNumCharsToMap characters and
        // drops the rest: "abcd" with 2 returns two characters, and 0 returns an empty string.
        // With no indexer, str is returned unchanged.
        FontIndexer indexer = getIndexer(font, str.charAt(0));

        if (indexer != null) {
            // Do the loop conversion
            int ttlChars = str.length();
            if (ttlNumCharsToMap >= 0 && ttlChars > ttlNumCharsToMap) {
                ttlChars = ttlNumCharsToMap;
            }
            char[] mappedCharArray = new char[ttlChars];
            char symb;
            for (int i = 0; i < ttlChars; i++) {
                symb = str.charAt(i);
                mappedCharArray[i] = indexer.get(symb);
                if (mappedCharArray[i] == 0) { // Didnt map? Revert back to default as a fail safe...
                    mappedCharArray[i] = symb;
                }
            }
            str = new String(mappedCharArray);
        }

        return str;
    }


    private static FontIndexer getIndexer(Font font, char symbol) {
        FontIndexer indexer = null;
        if (shouldUseMaplePi(symbol)) {
            if (maplePiIndexer == null) {
                maplePiIndexer = new MaplePiIndexer();
            }
            indexer = maplePiIndexer;
        } else {
            indexer = getFontIndexer(getFontFamily(font));
        }
        return indexer;
    }

    /**
     * The ranges skip U+03A2, which is unassigned, and U+03C2, the final sigma. Final sigma is
     * therefore never sent to MaplePi.
     */
    private static boolean shouldUseMaplePi(char symbol) {
        // The Greek locale never uses MaplePi
        if (RuntimeLocale.isGreek()) {
            return false;
        }
        // Capital Greek letters
        return ('\u0391' <= symbol && symbol <= '\u03A1') ||
                ('\u03A3' <= symbol && symbol <= '\u03A9') ||
                // Small Greek letters
                ('\u03B1' <= symbol && symbol <= '\u03C1') ||
                ('\u03C3' <= symbol && symbol <= '\u03C9');
    }


    public static Font getFontForStyleName(WmiMathDocumentModel model,
                                           int zoomFactor,
                                           boolean isPrinting,
                                           String styleName) {
        Font result;
        if (model != null) {
            WmiStyleAttributeSet styleSet = null;
            // If the read lock is not granted, no style is read and the default font attributes
            // are used. Unlocking happens only on the path where the lock was taken.
            if (WmiModelLock.readLock(model, false)) {
                try {
                    styleSet = model.getStyle(0, styleName);
                } catch (WmiNoReadAccessException e) {
                    // ignore
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }

            if (styleSet != null) {
                WmiFontAttributeSet fontAttSet = new WmiFontAttributeSet();
                fontAttSet.addAttributes(styleSet);
                result = WmiFontResolver.getFont(fontAttSet, zoomFactor, isPrinting);
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        if (result == null) {
            result = WmiFontResolver.getFont(WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES, zoomFactor, isPrinting);
        }

        return result;
    }

    /**
     * Results are cached per print mode, zoom factor and point size, keyed by the attribute set. A
     * map created for a new zoom and size is not filled on this call, so caching starts with the
     * second request for those values. Sizes outside 1 to 49 and zoom factors of 1000 or more are
     * never cached.
     */
    public static Font getFont(WmiFontAttributeSet attSet, int zoomFactor, boolean isPrinting) {
        Font result = null;
        HashMap<WmiFontAttributeSet, Font> fontCache = null;
        int pointSize = attSet.getSize();

        // zoom factors beyond the largest supported one are not cached
        if (zoomFactor < WmiFontResolver.fontCache.length) {
            HashMap<WmiFontAttributeSet, Font>[][] cacheHolder;
            if (isPrinting) {
                cacheHolder = WmiFontResolver.printFontCache;
            } else {
                cacheHolder = WmiFontResolver.fontCache;
            }
            // retrieve font cache
            HashMap<WmiFontAttributeSet, Font>[] tmpCaches = cacheHolder[zoomFactor];

            // initialize the font cache
            if (tmpCaches == null) {
                // initialize the cache for this zoom factor
                tmpCaches = new HashMap[WmiFontResolver.MAX_FONT_SIZE];
                cacheHolder[zoomFactor] = tmpCaches;
            }

            // initialize the HashMap for this particular pointSize, if necessary
            if (pointSize > 0 && pointSize < WmiFontResolver.MAX_FONT_SIZE) {
                fontCache = tmpCaches[pointSize];
                if (fontCache == null) {
                    tmpCaches[pointSize] = new HashMap<WmiFontAttributeSet, Font>();
                }
            }
        }

        String requestedName = attSet.getFamily();

        //check for the font in our font cache
        if (fontCache != null) {
            result = fontCache.get(attSet);
        }

        if (result == null) {
            int style = Font.PLAIN;
            // Style 1 adds bold and style 2 adds italic, so having both gives Font.BOLD |
            // Font.ITALIC.
            if (attSet.hasStyle(1)) {
                style = style | Font.BOLD;
            }
            if (attSet.hasStyle(2)) {
                style = style | Font.ITALIC;
            }
            // Integer arithmetic truncates. For example, zoom 150 and size 11 give 1650 / 100 = 16
            // points.
            int zoomedPointSize = (zoomFactor * pointSize) / 100;

            // The bundled MaplePi font is used directly. deriveFont with only a size keeps the
            // font's own style, so the bold and italic bits computed above do not apply.
            if (requestedName.equals("MaplePi")) {
                result = maplePiFont.deriveFont((float) zoomedPointSize);
            }
            if (result == null) {
                String realFamily = findExistingFontFamily(requestedName);
                result = new Font(realFamily, style, zoomedPointSize);
            }
            if (fontCache != null) {
                fontCache.put(attSet, result);
            }
        }

        return result;
    }


    public static Font getOperatorRendererFont(int size) {
        return esstixCache.getFont(0, size);
    }


    @Deprecated
    public static Font getFont(String fontName, int style, int size) {
        Font font = new Font(fontName, style, size);
        if (fontName.equals("ESSTIXOne")) {
            if (font == null || font.canDisplayUpTo(REQUIRED_SYMBOL_CHARACTERS) != -1) {
                // Fall back to MaplePi
                font = maplePiFont.deriveFont(style, size);
            }
        }
        // For ESSTIXOne, the returned font is always derived from the bundled ESSTIX font.
        if (fontName.equals("ESSTIXOne")) {
            font = esstixSourceFont.deriveFont(style,size);
        }
        return font;
    }

    /**
     * Metrics are cached per Font until clearFontMetricsCache is called.
     */
    public static WmiFontMetrics getFontMetrics(Font font) {
        WmiFontMetrics metrics = metricsCache.get(font);
        if (metrics == null) {
            metrics = WmiFontMetrics.createFontMetrics(font);
            metricsCache.put(font, metrics);
        }
        return metrics;
    }



    public static void clearFontMetricsCache() {
        metricsCache.clear();
    }


    /**
     * The four fonts are created once, plain at 12 points, in the order Japanese, Korean,
     * simplified Chinese, traditional Chinese. The prefFont indexes below rely on this order.
     */
    public static String getCJKFontForText(String text) {
        if (asianFonts == null) {
            asianFonts = new Font[4];
            asianFonts[0] = createFont(FONT_DEFAULT_JAPANESE);
            asianFonts[1] = createFont(FONT_DEFAULT_KOREAN);
            asianFonts[2] = createFont(FONT_DEFAULT_CHINESE_SIMPLIFIED);
            asianFonts[3] = createFont(FONT_DEFAULT_CHINESE_TRADITIONAL);
        }

        int prefFont = -1;
        if (RuntimeLocale.isJapanese()) {
            prefFont = 0;
        } else if (RuntimeLocale.isKorean()) {
            prefFont = 1;
        } else if (RuntimeLocale.isSimplifiedChinese()) {
            prefFont = 2;
        } else if (RuntimeLocale.isTraditionalChinese()) {
            prefFont = 3;
        }

        // The user locale picks the preferred CJK font; if it cannot display
        // the text, the first font that can is used.
        String family = null;
        // Font.canDisplayUpTo returns -1 when the whole text can be shown.
        if ((prefFont >= 0) && (asianFonts[prefFont].canDisplayUpTo(text) < 0)) {
            family = asianFonts[prefFont].getFamily();
        } else {
            for (int i = 0; i < asianFonts.length; i++) {
                if (asianFonts[i].canDisplayUpTo(text) < 0) {
                    family = asianFonts[i].getFamily();
                    break;
                }
            }
        }

        // The fallback is chosen once from the JVM default locale, not from the RuntimeLocale
        // flags used above, and is then reused for all later text.
        if (family == null) { // Fallback
            if (defaultAsianFontName == null) { // Init
                Locale local = Locale.getDefault();
                if (RuntimeLocale.areLocalesEqual(local, Locale.KOREAN)) {
                    defaultAsianFontName = FONT_DEFAULT_KOREAN;
                } else if (RuntimeLocale.areLocalesEqual(local, Locale.SIMPLIFIED_CHINESE)) {
                    defaultAsianFontName = FONT_DEFAULT_CHINESE_SIMPLIFIED;
                } else if (RuntimeLocale.areLocalesEqual(local, Locale.TRADITIONAL_CHINESE)) {
                    defaultAsianFontName = FONT_DEFAULT_CHINESE_TRADITIONAL;
                } else {
                    defaultAsianFontName = FONT_DEFAULT_JAPANESE;
                }
            }
            family = defaultAsianFontName;
        }

        return family;
    }

    // Handle aliases when creating a font object
    private static Font createFont(String familyName) {
        // Aliases are resolved through fontFamilyMap. Callers use only the family and glyph
        // coverage of these fonts, so the fixed size does not matter.
        String realName = fontFamilyMap.get(familyName);
        if (realName == null) {
            realName = familyName;
        }
        return new Font(realName, Font.PLAIN, 12);
    }
}
