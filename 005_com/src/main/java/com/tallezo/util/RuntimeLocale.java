/*
 * Holds process-wide static locale state: the display locale, the encoding locale, the set of
 * supported localizations, and lazily built string encoders. The static initializer sets the
 * language flags from the JVM default locale on Mac and Windows. It also fills a table that maps
 * each normalized locale to a display environment value, choosing the Windows or the other form.
 * Localizations must be registered before setDisplayLocale or the first getDisplayLocale, because
 * both fall back to English when nothing matches. Export encoders are picked from the encoding
 * locale's three-letter language code and then cached, so setEncodingLocale has to come before the
 * first encoder getter.
 */
package com.tallezo.util;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.Cp1250Encoder;
import com.tallezo.util.encoder.Cp1251Encoder;
import com.tallezo.util.encoder.Cp1252Encoder;
import com.tallezo.util.encoder.Cp1253Encoder;
import com.tallezo.util.encoder.Cp1254Encoder;
import com.tallezo.util.encoder.Cp1256Encoder;
import com.tallezo.util.encoder.Cp1257Encoder;
import com.tallezo.util.encoder.Cp1258Encoder;
import com.tallezo.util.encoder.Cp874Encoder;
import com.tallezo.util.encoder.Cp936Encoder;
import com.tallezo.util.encoder.Cp949Encoder;
import com.tallezo.util.encoder.Cp950Encoder;
import com.tallezo.util.encoder.KernelEncoder;
import com.tallezo.util.encoder.MacCenteuroEncoder;
import com.tallezo.util.encoder.MacChinsimpEncoder;
import com.tallezo.util.encoder.MacChintradEncoder;
import com.tallezo.util.encoder.MacCroatianEncoder;
import com.tallezo.util.encoder.MacCyrillicEncoder;
import com.tallezo.util.encoder.MacGreekEncoder;
import com.tallezo.util.encoder.MacIcelandEncoder;
import com.tallezo.util.encoder.MacJapaneseEncoder;
import com.tallezo.util.encoder.MacKoreanEncoder;
import com.tallezo.util.encoder.MacRomanEncoder;
import com.tallezo.util.encoder.MacRomanianEncoder;
import com.tallezo.util.encoder.MacThaiEncoder;
import com.tallezo.util.encoder.MacTurkishEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * This class manages the current runtime and encoding locales and also
 * provides APIs for maintaining the list of supported locales.  It 
 * also references the underlying KernelEncoder and exporting character
 * mappings.  All clients must check this class instead of calling Java's
 * Locale APIs directly.
 *
 */

public class RuntimeLocale
{
	/**
	 * Locales that java.util.Locale does not predefine.
	 */
	public static final Locale GREEK = new Locale("el");
	/**
	 * Carries a country because normalize keeps the country for "pt", so pt_BR stays distinct from
	 * plain "pt" in every lookup.
	 */
	public static final Locale PORTUGUESE = new Locale("pt", "BR");
	public static final Locale SPANISH = new Locale("es");
	public static final Locale HUNGARIAN = new Locale("hu");
	public static final Locale SWEDISH = new Locale("sv");
	public static final Locale FINNISH = new Locale("fi");


	// These are used by selectWindowsEncoder; the arrays must stay sorted for binarySearch.
	private final static String [] CP1250 =
        { "ces", "hrv", "hun", "pol", "ron", "slk", "slv" };
	private final static String [] CP1251 = { "bul", "rus" };
	private final static String [] CP1252 =
        { "cat", "dan", "deu", "eng", "fin", "fra", "ita", 
          "nld", "nor", "por", "spa", "swe" };
	private final static String [] CP1257 = { "est", "lav", "lit" };
	/**
	 * The single codes are compared with equals against the ISO 639-2 three-letter language code
	 * that getLanguage returns, for example "ell" for Greek.
	 */
	private final static String CP1253 = "ell";
	private final static String CP1254 = "tur";
	private final static String CP1256 = "ara";
	private final static String CP1258 = "vie";
	private final static String CP874 = "tha"; // AKA Windows-874
	/**
	 * One code covers both Chinese scripts, so selectWindowsEncoder picks the code page from the
	 * country instead.
	 */
	private final static String CHINESE = "zho";
	private final static String SHIFT_JIS = "jpn";
	private final static String CP949 = "kor";

	// These are used by selectClassicMacEncoder; the arrays must stay sorted for binarySearch.
	private final static String [] MACCENTEURO = 
        { "ces", "est", "hun", "lav", "lit", "pol", "slk", "slv", "wen" }; 
	private final static String [] MACTURKISH = { "kur", "tur" };
	private final static String [] MACCYRILLIC = 
		{ "bel", "bul", "mkd", "mol", "rus", "srp", "ukr" };
	private final static String [] MACROMAN =
        { "dan", "deu", "eng", "fin", "fra", "ita", "nld", "nor",
          "por", "spa", "sqi", "swe" };
	/**
	 * The Mac tables group languages differently from the Windows ones: est, lav and lit fall
	 * under Central European here, and hrv and ron have their own encoders.
	 */
	private final static String MACCHINESE = "zho";
	private final static String MACCROATIAN = "hrv"; 
	private final static String MACGREEK = "ell";
	private final static String MACICELAND = "isl"; 
	private final static String MACJAPANESE = "jpn";
	private final static String MACKOREAN = "kor"; 
	private final static String MACROMANIAN = "ron"; 
    	private final static String MACTHAI = "tha"; 
    	
    /**
     * Written only by setFlags and read by the is* getters and usesCJKFont; they stay false on
     * platforms other than Mac and Windows until setDisplayLocale runs.
     */
    private static boolean isEnglish = false;
    private static boolean isGreek = false;
    private static boolean isJapanese = false;
    private static boolean isKorean = false;
    private static boolean isSimplifiedChinese = false;
    private static boolean isTraditionalChinese = false;
    /**
     * Cache from each locale ever passed to areLocalesEqual to its normalized form; it only grows.
     */
    private static HashMap<Locale, Locale> normalisedLocaleMap = new HashMap<Locale, Locale>();

    /**
     * Always wraps UTF-8 unless setKernelEncoder replaces it; oldKernelEncoder may differ on
     * Windows.
     */
    private static KernelEncoder kernelEncoder = null;
    private static KernelEncoder oldKernelEncoder = null;
    /**
     * Cached by getExportEncoder and also reused by getOldKernelEncoder on Windows.
     */
    private static AbstractStringEncoder exportEncoder = null;
    private static AbstractStringEncoder classicEncoder = null;
    /**
     * Stored already normalized; null means "use the JVM default", as getEncodingLocale shows.
     */
    private static Locale encodingLocale = null;
    private static Locale displayLocale  = null;
    /**
     * Holds normalized locales only, so callers must normalize before testing membership, as
     * isSupported does.
     */
    private static Set<Locale> supportedLocalizations =  new HashSet<Locale>();
    /**
     * Keys are normalized locales; values are the Windows name on Windows, the other name
     * everywhere else.
     */
    private static Map<Locale, String> localeToDisplayEnv;

    static {
        // Determine if the default machine locales require special processing
        Locale locale = Locale.getDefault();
        // On other platforms the flags keep their false defaults here.
        if (RuntimePlatform.isMac() || RuntimePlatform.isWindows()) {
            setFlags(locale);
        }
        // Maps locales to the value of the display environment variable.
        localeToDisplayEnv = new HashMap<Locale, String>();

        // Must follow the map allocation above, because addLocaleMapping writes into
        // localeToDisplayEnv.
        addLocaleMapping(Locale.JAPANESE, "ja_JP", "Japanese_Japan.932");
        addLocaleMapping(Locale.SIMPLIFIED_CHINESE, "zh_CN", "chs");
        addLocaleMapping(Locale.TRADITIONAL_CHINESE, "zh_TW", "Chinese_Taiwan.950");
        addLocaleMapping(Locale.KOREAN ,"ko_KR", "Korean_Korea.949");
        addLocaleMapping(RuntimeLocale.GREEK ,"el_GR", "Greek_Greece.1253");
        addLocaleMapping(RuntimeLocale.PORTUGUESE, "pt_BR", "Portuguese_Brazil.1252");
        addLocaleMapping(RuntimeLocale.SPANISH, "es_ES", "Spanish_Spain.1252");
        addLocaleMapping(RuntimeLocale.HUNGARIAN, "hu_HU", "Hungarian_Hungary.1250");
        addLocaleMapping(Locale.FRENCH ,"fr_FR", "French_France.1252");
        // Off Windows, English maps to "C", the same value getDisplayEnvVariableName starts from.
        addLocaleMapping(Locale.ENGLISH, "C", "English_United States.1252");
        addLocaleMapping(RuntimeLocale.SWEDISH, "sv_SE", "Swedish_Sweden.1252");
        addLocaleMapping(RuntimeLocale.FINNISH, "fi_FI", "Finnish_Finland.1252");


    }

    /**
     * The platform branch runs once at class initialization, so a later RuntimePlatform.setOS does
     * not change the stored names.
     */
    private static void addLocaleMapping(Locale locale, String envName, String windowsEnvName) {
        localeToDisplayEnv.put(normalize(locale), (RuntimePlatform.isWindows() ? windowsEnvName : envName));
    }


    /**
     * Comparisons go through normalization, so ja_JP sets isJapanese while zh_CN and zh_TW stay
     * distinct and at most one Chinese flag is true; plain "zh" matches neither.
     */
    private static void setFlags(Locale locale) {
        isEnglish = areLocalesEqual(locale, Locale.ENGLISH);
        isGreek = areLocalesEqual(locale, GREEK);       
        isJapanese = !isGreek && areLocalesEqual(locale, Locale.JAPANESE);  
        isKorean = !isJapanese && areLocalesEqual(locale, Locale.KOREAN);  
        isSimplifiedChinese = !isKorean && areLocalesEqual(locale, Locale.SIMPLIFIED_CHINESE); 
        isTraditionalChinese = areLocalesEqual(locale, Locale.TRADITIONAL_CHINESE);
    }

    /**
     * Falls back from the requested locale to the JVM default and then to English, which is used
     * even if it was never registered. For example, with only "en" registered, de_DE fails, a
     * default of en_US normalizes to en, and en is chosen. Unlike getDisplayLocale, this also
     * refreshes the language flags.
     */
    public static void setDisplayLocale(Locale displayLocale) {
        if (displayLocale == null) {
            throw new NullPointerException("Display locale cannot be null");
        }
        Locale normalizedLocale = normalize(displayLocale);
        if (!isSupported(normalizedLocale)) {
            normalizedLocale = normalize(Locale.getDefault());
            if (!isSupported(normalizedLocale)) {
                normalizedLocale = Locale.ENGLISH;
            }
        }
        RuntimeLocale.displayLocale = normalizedLocale;
        setFlags(normalizedLocale);
    }

    /**
     * Accepts forms such as "pt_BR" or "zh_TW", parsed by decodeLocale.
     */
    public static void setDisplayLocale(String localeStr) {
        setDisplayLocale(decodeLocale(localeStr));
    }
    
    /**
     * Chosen once and cached; it prefers the encoding locale, then the normalized JVM default,
     * then English, and does not touch the language flags.
     */
    public static Locale getDisplayLocale() {
        if (displayLocale == null) {
            if (encodingLocale != null && isSupported(encodingLocale)) {
                displayLocale = encodingLocale;
            } else if (isSupported(Locale.getDefault())) {
                displayLocale = normalize(Locale.getDefault());
            } else {
                displayLocale = Locale.ENGLISH;
            }
        }
        return displayLocale;
    }

    /**
     * Returns null when the display locale has no entry in the table, for example a locale
     * registered only through addLocalizations.
     */
    public static String getDisplayEnvVariableName() {
        Locale displayLocale = getDisplayLocale();
        String envVar = "C";
        if (displayLocale != null) {
            envVar = localeToDisplayEnv.get(displayLocale);
        }
        return envVar;
    }

    /**
     * Normalizing means en_US is stored as en; a null argument fails inside normalize with a
     * NullPointerException.
     */
    public static void setEncodingLocale(Locale encodingLocale) {
        encodingLocale = normalize(encodingLocale);
        RuntimeLocale.encodingLocale = encodingLocale;
    }

    public static void setEncodingLocale(String localeStr) {
        setEncodingLocale(decodeLocale(localeStr));
    }

    /**
     * Splits on underscores and ignores any part after the third: "zh_TW" gives language zh and
     * country TW, and "en" gives language only. A null string throws.
     */
    public static Locale decodeLocale(String localeStr) {
    	String language = "";
        String country = "";
    	String variant = "";
    	
        String[] parts = localeStr.split("_");
        language = parts[0];
        if (parts.length > 1) {
            country = parts[1];
        }
        if (parts.length > 2) {
            variant = parts[2];
        }
        return new Locale(language, country, variant);
    }

    /**
     * The fallback is the raw JVM default, not normalized.
     */
    public static Locale getEncodingLocale() {
        return (encodingLocale != null) ?
            encodingLocale : Locale.getDefault();
    }

    /**
     * The bundle name is the prefix plus the normalized locale string, for example the prefix plus
     * "zh_CN". If the bundle is missing, the locale is silently left out. With a null resource,
     * the locale is always added.
     */
    private static void addSupportedLocalization(Locale locale, String resource) {
        locale = normalize(locale);
        try {
            if (resource != null) {
                ResourceBundle.getBundle(resource + locale.toString());
            }
            supportedLocalizations.add(locale);
        } catch (MissingResourceException e) {
        }
    }

    /**
     * Registers each locale without a bundle check; duplicates collapse in the set.
     */
    public static void addLocalizations(Collection<Locale> localesToAdd) {
        for(Locale locale : localesToAdd) {
            addSupportedLocalization(locale, null);
        }
    }

    /**
     * The base name ends in an underscore, so each probe looks for a bundle such as
     * Tools_Localized_ja, and only languages whose bundle loads become supported.
     */
    public static void addWorksheetLocalizations() {
        String bundle = "com.tallezo.worksheet.controller.tools.resources.Tools_Localized_";
        addSupportedLocalization(Locale.ENGLISH, bundle);
        addSupportedLocalization(Locale.JAPANESE, bundle);
        addSupportedLocalization(Locale.KOREAN ,bundle);
        addSupportedLocalization(Locale.SIMPLIFIED_CHINESE, bundle);
        addSupportedLocalization(Locale.TRADITIONAL_CHINESE, bundle);
        addSupportedLocalization(RuntimeLocale.GREEK ,bundle);
        addSupportedLocalization(Locale.FRENCH ,bundle);
        addSupportedLocalization(RuntimeLocale.SPANISH, bundle);
        addSupportedLocalization(RuntimeLocale.PORTUGUESE, bundle);
        addSupportedLocalization(RuntimeLocale.HUNGARIAN, bundle);
        addSupportedLocalization(RuntimeLocale.SWEDISH, bundle);
        addSupportedLocalization(RuntimeLocale.FINNISH, bundle);
    }

    public static boolean isSupported(Locale locale) {
        return supportedLocalizations.contains(normalize(locale));
    }

    /**
     * Chinese and Portuguese keep language and country and drop only the variant, for example
     * zh_TW_X becoming zh_TW. Every other language is cut to the language alone, so en_US becomes
     * en. A null locale throws.
     */
    public static Locale normalize(Locale locale) {
        String language = locale.getLanguage();
        if (language.equals("zh") || language.equals("pt")) {
            if (locale.getVariant().length() > 0) {
                locale = new Locale(language, locale.getCountry());
            }
        } else if (locale.getCountry().length() > 0 ||
                   locale.getVariant().length() > 0) {
            locale = new Locale(locale.getLanguage());
        }
        return locale;
    }

    /**
     * Each argument's normalized form is looked up in, or added to, normalisedLocaleMap. So en_GB
     * and en_US compare equal, while zh_CN and zh_TW do not.
     */
    public static boolean areLocalesEqual(Locale a, Locale b) {
    		Locale firstLocale = null;
    		Locale secondLocale = null;
    		if(normalisedLocaleMap.containsKey(a)) {
    			firstLocale = normalisedLocaleMap.get(a);
    		}
    		else {
    			firstLocale = normalize(a);
    			normalisedLocaleMap.put(a, firstLocale);
    		}
    		if(normalisedLocaleMap.containsKey(b)) {
    			secondLocale = normalisedLocaleMap.get(b);
    		}
    		else {
    			secondLocale = normalize(b);
    			normalisedLocaleMap.put(b, secondLocale);
    		}
        return (firstLocale.equals(secondLocale));
    }

    /**
     * Driven by the flags, so the answer reflects the last setDisplayLocale or, before that, the
     * JVM default.
     */
    public static boolean usesCJKFont() {
        return (isSimplifiedChinese || isTraditionalChinese || isKorean || isJapanese);
    }

    public static boolean isSimplifiedChinese() {
        return isSimplifiedChinese;
    }

    public static boolean isTraditionalChinese() {
        return isTraditionalChinese;
    }

    public static boolean isJapanese() {
        return isJapanese;
    }

    public static boolean isKorean() {
        return isKorean;
    }

    public static boolean isGreek() {
        return isGreek;
    }

    public static boolean isEnglish() {
        return isEnglish;
    }
    
    /**
     * Iterates the live set in unspecified order.
     */
    public static Iterator<Locale> getSupportedLocaleIterator() {
        return supportedLocalizations.iterator();
    }
    
    /**
     * On Windows this wraps whatever export encoder is current at the first call; later
     * setExportEncoder calls do not change the cached wrapper.
     */
    public static KernelEncoder getOldKernelEncoder() {
    	    if (oldKernelEncoder == null) {
    		    if (RuntimePlatform.isWindows()) {
			    oldKernelEncoder = new KernelEncoder(getExportEncoder());
		    }
		    else {
			    // Other platforms use UTF-8.
			    oldKernelEncoder = new KernelEncoder(new UTF8Encoder());
		    }
        	}
        	return oldKernelEncoder;
    }

    public static KernelEncoder getKernelEncoder() {
    		if (kernelEncoder == null) {
			// All platforms use UTF-8.
    		    kernelEncoder = new KernelEncoder(new UTF8Encoder());
        	}
        	return kernelEncoder;
    }

    /**
     * A caller can save getKernelEncoder(), call this, and later hand the saved instance back
     * through restoreKernelEncoder.
     */
    public static void setKernelEncoder(AbstractStringEncoder encoder) {
    		kernelEncoder = new KernelEncoder(encoder);
    }
    
    public static void restoreKernelEncoder(KernelEncoder encoder) {
    		kernelEncoder = encoder;
    }

    /**
     * Passing null re-derives the encoder from the current encoding locale and platform instead of
     * clearing it.
     */
    public static void setExportEncoder(AbstractStringEncoder encoder) {
        if (encoder == null) {
            encoder = selectDefaultExportEncoder();
        }
        exportEncoder = encoder;
    }

    public static AbstractStringEncoder getExportEncoder() {
    		if (exportEncoder == null) {
		        setExportEncoder(selectDefaultExportEncoder());
    		}
    		return exportEncoder;
    }
    
    /**
     * As with setExportEncoder, null re-selects a default, here the classic Mac encoder on Mac.
     */
    public static void setClassicExportEncoder(AbstractStringEncoder encoder) {
        if (encoder == null) {
            if (RuntimePlatform.isMac()) {
                encoder = selectClassicMacEncoder();
            }
            else {
                encoder = selectDefaultExportEncoder();
            }
        }
        classicEncoder = encoder;
    }

    public static AbstractStringEncoder getClassicExportEncoder() {
        if (classicEncoder == null) {
            if (RuntimePlatform.isMac()) {
                classicEncoder = selectClassicMacEncoder();
            } 
            else {
                classicEncoder = selectDefaultExportEncoder();
            }
        }
        return (classicEncoder != null ? classicEncoder : getExportEncoder());
    }

    /**
     * For example "eng" for en. The result is null when the locale has no three-letter code, which
     * getISO3Language signals with MissingResourceException.
     */
    private static String getLanguage() {
    		String language = null;
    		Locale locale = getEncodingLocale();
		try {
			language = locale.getISO3Language();
		} catch (MissingResourceException e) {
		}
		return (language);
    }

    /**
     * Only Windows consults the code-page tables. selectWindowsEncoder always returns an encoder,
     * so on Windows UTF-8 is used only when no three-letter code exists.
     */
    private static AbstractStringEncoder selectDefaultExportEncoder() {
 	    String                 language = getLanguage();
	    	Locale                 locale = getEncodingLocale();
    		AbstractStringEncoder  encoder = null;
    	
    		if (language != null && RuntimePlatform.isWindows()) {
			encoder = selectWindowsEncoder(language, locale);
		}
		if (encoder == null) {
			// Non-Windows platforms use UTF-8.
			encoder = new UTF8Encoder();
		}
    		
    		return (encoder);
    }
    
    /**
     * The sorted arrays are searched first, then the single codes, and anything unmatched gets
     * CP1252. For example Locale("pl") yields "pol", which is found in CP1250.
     */
    private static AbstractStringEncoder selectWindowsEncoder(String language, Locale locale) {
		AbstractStringEncoder encoder = null;
		
    		if (Arrays.binarySearch(CP1252, language) >= 0) {
    			encoder = new Cp1252Encoder();
    		}
    		else if (Arrays.binarySearch(CP1251, language) >= 0) {
    			encoder = new Cp1251Encoder();
    		}
    		else if (Arrays.binarySearch(CP1250, language) >= 0) {
    			encoder = new Cp1250Encoder();
    		}
    		else if (Arrays.binarySearch(CP1257, language) >= 0) {
    			encoder = new Cp1257Encoder();
    		}
    		else if (language.equals(SHIFT_JIS)) {
    			encoder = new ShiftJISEncoder();
    		}
    		else if (language.equals(CHINESE)) {
    			String country = "";
    			
    			try {
    				country = locale.getISO3Country(); 
    			} catch (MissingResourceException e) {
    			}
    			// A zh_CN encoding locale gives "CHN" and code page 936. zh_TW, plain zh, or a
    			// country with no three-letter code gives 950.
    			if (country.equals("CHN")) {
				encoder = new Cp936Encoder();
    			}
    			else {
    				encoder = new Cp950Encoder();
    			}
    		}
    		else if (language.equals(CP949)) {
    			encoder = new Cp949Encoder();
    		}
    		else if (language.equals(CP1253)) {
    			encoder = new Cp1253Encoder();
    		}
    		else if (language.equals(CP1254)) {
    			encoder = new Cp1254Encoder();
    		}
    		else if (language.equals(CP1256)) {
    			encoder = new Cp1256Encoder();
    		}
    		else if (language.equals(CP1258)) {
    			encoder = new Cp1258Encoder();
    		}
    		else if (language.equals(CP874)) {
    			encoder = new Cp874Encoder();
    		}
    		else {
    			// Default to CP1252.
    			encoder = new Cp1252Encoder();
    		}
    		
    		
    		return (encoder);
    	
    }
    
    /**
     * The Japanese test uses the display flag, not the encoding language, so it is made first. A
     * null language falls to MacRoman before any equals call can touch it.
     */
    public static AbstractStringEncoder selectClassicMacEncoder() {
		AbstractStringEncoder  encoder = null;
		String                 language = getLanguage();
		
    		if (isJapanese()) {
			encoder = new ShiftJISEncoder();
		}
		else if (language == null || Arrays.binarySearch(MACROMAN, language) >= 0) {
			encoder = new MacRomanEncoder();
		}
		else if (Arrays.binarySearch(MACCYRILLIC, language) >= 0) {
			encoder = new MacCyrillicEncoder();
		}
		else if (Arrays.binarySearch(MACCENTEURO, language) >= 0) {
			encoder = new MacCenteuroEncoder();
		}
		else if (Arrays.binarySearch(MACTURKISH, language) >= 0) {
			encoder = new MacTurkishEncoder();
		}
		else if (language.equals(MACJAPANESE)) {
			// Reached only when the encoding language is jpn while the display flag is off, for
			// example an English display with a Japanese encoding locale.
			encoder = new MacJapaneseEncoder();
		}
		else if (language.equals(MACKOREAN)) {
			encoder = new MacKoreanEncoder();
		}
		else if (language.equals(MACCHINESE)) {
			// Like the Windows path, this reads the country from the encoding locale.
			String country = getEncodingLocale().getISO3Country(); 

			// Only zh_CN-style locales get the simplified encoder; zh_TW and plain zh get the
			// traditional one.
			if (country.equals("CHN")) {
				encoder = new MacChinsimpEncoder();
			}
			else {
				encoder = new MacChintradEncoder();
			}
		}
		else if (language.equals(MACCROATIAN)) {
			encoder = new MacCroatianEncoder();
		}
		else if (language.equals(MACGREEK)) {
			encoder = new MacGreekEncoder();
		}
		else if (language.equals(MACICELAND)) {
			encoder = new MacIcelandEncoder();
		}
		else if (language.equals(MACROMANIAN)) {
			encoder = new MacRomanianEncoder();
		}
		else if (language.equals(MACTHAI)) {
			encoder = new MacThaiEncoder();
		}
		else {
			// Default to MacRoman.
			encoder = new MacRomanEncoder();
		}

    		return (encoder);
    	
    }
    
    /**
     * Blocks instantiation; all state and behaviour are static.
     */
    private RuntimeLocale() {
    }
}
