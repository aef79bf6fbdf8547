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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Static locale state: requested and display locales, per-language flags, and the string encoders
 * chosen from the requested language and platform.
 */
public class RuntimeLocale 
{
    public static final Locale GREEK = new Locale("el");
    /**
     * normalizeLocale keeps the country for "pt", so this stays pt_BR after normalization.
     */
    public static final Locale BRAZILIAN_PORTUGUESE = new Locale("pt", "BR");
    public static final Locale SPANISH = new Locale("es");
    
        
    /**
     * Searched with Arrays.binarySearch, which needs this array in ascending order.
     */
    private static final String[] cp1250Languages = {"ces", // Czech
                                               "hrv", // Croatian
                                               "hun", // Hungarian
                                               "pol", // Polish
                                               "ron", // Romanian
                                               "slk", // Slovak
                                               "slv", // Slovenian
                                             };

    /**
     * Searched with Arrays.binarySearch, which needs this array in ascending order.
     */
    private static final String[] cp1251Languages = {"bul", // Bulgarian
                                       					"rus"  // Russian
                                         				 };

    private static final String[] cp1252Languages = {"cat", // Catalan
                                               "dan", // Danish
                                               "nld", // Dutch
                                               "eng", // English
                                               "fin", // Finnish
                                               "fra", // French
                                               "deu", // German
                                               "ita", // Italian
                                               "nor", // Norwegian
                                               "por", // Portuguese
                                               "spa", // Spanish
                                               "swe"  // Swedish
                                             };

    /**
     * Searched with Arrays.binarySearch, which needs this array in ascending order.
     */
    private static final String[] cp1257Languages = {"est", // Estonian
                                               "lav", // Latvian
                                               "lit"  // Lithuanian
                                             };

    /**
     * Searched with Arrays.binarySearch, which needs this array in ascending order.
     */
    private static final String[] macCentralEuropeanLanguages = {"ces", // Czech
                                                           "est", // Estonian
                                                           "hun", // Hungarian
                                                           "lav", // Latvian
                                                           "lit", // Lithuanian
                                                           "pol", // Polish
                                                           "slk", // Slovak
                                                           "slv", // Slovenian
                                                           "wen", // Sorbian
                                                         };
	
    /**
     * Searched with Arrays.binarySearch, which needs this array in ascending order.
     */
    private static final String[] macTurkishLanguages = {"kur", // Kurdish
                                               "tur"  // Turkish
                                             };

    /**
     * Searched with Arrays.binarySearch, which needs this array in ascending order.
     */
    private static final String[] macCyrillicLanguages = {"bel", // Belarusian 
                                               "bul", // Bulgarian 
                                               "mkd", // Macedonian 
                                               "mol", // Moldovan 
                                               "rus", // Russian 
                                               "srp", // Serbian 
                                               "ukr", // Ukrainian 
                                             };

    private static final String[] macRomanLanguages = {"sqi", // Albanian
                                                "dan", // Danish
                                                "nld", // Dutch
                                                "eng", // English
                                                "fin", // Finnish
                                                "fra", // French
                                                "deu", // German
                                                "ita", // Italian
                                                "nor", // Norwegian
                                                "por", // Portuguese
                                                "spa", // Spanish
                                                "swe"  // Swedish
                                              };

    // Whether the active locale is one of these languages
    private static boolean greekLocale = false;
    /**
     * At most one of these flags is true, since a normalized locale can equal only one of the
     * four.
     */
    private static boolean japaneseLocale = false;
    private static boolean koreanLocale = false;
    private static boolean simplifiedChineseLocale = false;

    /**
     * Each encoder is created on first use and then cached.
     */
    private static KernelEncoder kernelEncoder = null;
    private static AbstractStringEncoder defaultEncoder = null;
    private static AbstractStringEncoder defaultDisplayEncoder = null;

    /**
     * requestedLocale is stored normalized when set through setRequestedLocale.
     */
    private static Locale requestedLocale = null, displayLocale = null;

    /**
     * Empty until registerToolsBundles runs. Until then isAvailableLocale is false for every
     * locale, and the display locale falls back to English.
     */
    private static Set availableLocales = new HashSet();
    private static Map localeNames;

    static
    {
        Locale defaultLocale = Locale.getDefault();
        // On other platforms the flags stay false until setDisplayLocale recomputes them.
        if (RuntimePlatform.isMac() || RuntimePlatform.isWindows())
        {
            initLocaleFlags(defaultLocale);
        }

        localeNames = new HashMap();

        // Keys are normalized, so lookups with a normalized display locale match.
        // Locale.SIMPLIFIED_CHINESE keeps its country and is stored as zh_CN.
        registerLocaleName(Locale.JAPANESE, "ja_JP", "Japanese_Japan.932");
        registerLocaleName(Locale.SIMPLIFIED_CHINESE, "zh_CN", "Chinese_People's Republic of China.936");
        registerLocaleName(Locale.KOREAN, "ko_KR", "Korean_Korea.949");
        registerLocaleName(GREEK, "el_GR", "Greek_Greece.1253");
        registerLocaleName(BRAZILIAN_PORTUGUESE, "pt_BR", "Portuguese_Brazil.1252");
        registerLocaleName(SPANISH, "es_ES", "Spanish_Spain.1252");
        registerLocaleName(Locale.FRENCH, "fr_FR", "French_France.1252");
        registerLocaleName(Locale.ENGLISH, "C", "English_United States.1252");
    }

    private static void registerLocaleName(Locale locale, String unixName, String windowsName)
    {
        // One name per locale, chosen by platform. Korean maps to "Korean_Korea.949" on Windows
        // and "ko_KR" elsewhere.
        localeNames.put(
            normalizeLocale(locale),
            RuntimePlatform.isWindows() ? windowsName : unixName);
    }

    private static void initLocaleFlags(Locale defaultLocale)
    {
        // Each flag compares normalized locales, so el_GR or el_CY both set greekLocale.
        greekLocale = isSameLocale(defaultLocale, GREEK);
        japaneseLocale = !greekLocale && isSameLocale(defaultLocale, Locale.JAPANESE);
        koreanLocale = !japaneseLocale && isSameLocale(defaultLocale, Locale.KOREAN);
        simplifiedChineseLocale = !koreanLocale && isSameLocale(defaultLocale, Locale.SIMPLIFIED_CHINESE);
    }

    /**
     * Sets the display locale.  If the requested locale is not available,
     * the default locale is used if it is available, otherwise English.
     * 
     * @param requestedLocale
     */
    public static void setDisplayLocale(Locale requestedLocale)
    {
        if (requestedLocale == null)
        {
            // Null is rejected explicitly rather than failing later inside normalizeLocale.
            throw new NullPointerException("Display locale cannot be null");
        }

        // Fall back to the user's default locale, then to English.
        Locale normalized = normalizeLocale(requestedLocale);
        if (!isAvailableLocale(normalized))
        {
            normalized = normalizeLocale(Locale.getDefault());
            if (!isAvailableLocale(normalized))
            {
                // English is used even when it was never registered as available.
                normalized = Locale.ENGLISH;
            }
        }

        RuntimeLocale.displayLocale = normalized;
        // The flags follow the chosen display locale on every platform, unlike the static
        // initializer.
        initLocaleFlags(normalized);
    }

    /**
     * Sets the display locale from a name such as <code>pt_BR</code>.
     * 
     * @param localeName
     */
    public static void setDisplayLocaleByName(String localeName)
    {
        Locale locale = parseLocale(localeName);
        setDisplayLocale(locale);
    }

    /**
     * Returns the display locale.
     * 
     * @return The display locale.
     */
    public static Locale getDisplayLocale()
    {
        // Computed once on first call. It stays fixed until setDisplayLocale replaces it.
        if (displayLocale == null)
        {
            if (requestedLocale != null && isAvailableLocale(requestedLocale))
            {
                displayLocale= (requestedLocale);
            }
            else if (isAvailableLocale(Locale.getDefault()))
            {
                displayLocale = normalizeLocale(Locale.getDefault());
            }
            else
            {
                displayLocale = Locale.ENGLISH;
            }
        }

        return displayLocale;
    }

    /**
     * Returns a string suitable for passing to the kernel indicating the locale.
     * 
     * @return The locale name (suitable for passing to setlocale).
     */
    public static String getLocaleName()
    {
        Locale locale = getDisplayLocale();
        String name = "C";

        // mapping from ISO locale codes to something the kernel understands.
        if (null != locale)
        {
            // A display locale with no registered name, such as German, yields null.
            name = (String) localeNames.get(locale);
        }
        return name;
    }

    /**
     * Sets the actual locale requested by the user.
     * 
     * @param locale The locale.
     */
    public static void setRequestedLocale(Locale locale)
    {
        requestedLocale = normalizeLocale(locale);
    }

    /**
     * Splits on '_': "pt_BR" gives language pt and country BR, and "en" gives language only.
     * Tokens after the third are ignored.
     */
    public static Locale parseLocale(String localeName)
    {
        String language = "", country = "", variant = "";

        String[] tokens = localeName.split("_");
        language = tokens[0];
        if (tokens.length > 1)
        {
            country = tokens[1];
        }
        if (tokens.length > 2)
        {
            variant = tokens[2];
        }

        Locale locale = new Locale(language, country, variant);

        return locale;
    }

    /**
     * Returns the requested locale.
     * 
     * @return The requested locale.
     */
    public static Locale getRequestedLocale()
    {
        // The JVM default is returned as is, without normalization.
        return requestedLocale != null ? requestedLocale : Locale.getDefault();
    }

    private static void registerAvailableLocale(Locale locale, String bundleName)
    {
        locale = normalizeLocale(locale);
        try
        {
            if (bundleName != null)
            {
                // The bundle name is the prefix plus the normalized locale, for example prefix +
                // "pt_BR" or prefix + "ja".
                ResourceBundle.getBundle(bundleName + locale.toString());
            }
            // Reached only if the bundle loaded, or if no bundle name was given.
            availableLocales.add(locale);
        }
        catch (MissingResourceException ignored)
        {
            // A locale without a bundle is not registered.
        }
    }

    /**
     * Only locales whose Tools_Localized_ bundle loads become available.
     */
    public static void registerToolsBundles()
    {
        registerAvailableLocale(Locale.ENGLISH,"com.tallezo.worksheet.controller.tools.resources.Tools_Localized_");
        registerAvailableLocale(Locale.JAPANESE,"com.tallezo.worksheet.controller.tools.resources.Tools_Localized_");
        registerAvailableLocale(Locale.KOREAN,"com.tallezo.worksheet.controller.tools.resources.Tools_Localized_");
        registerAvailableLocale(Locale.SIMPLIFIED_CHINESE,"com.tallezo.worksheet.controller.tools.resources.Tools_Localized_");
        registerAvailableLocale(GREEK,"com.tallezo.worksheet.controller.tools.resources.Tools_Localized_");
        registerAvailableLocale(Locale.FRENCH,"com.tallezo.worksheet.controller.tools.resources.Tools_Localized_");
        registerAvailableLocale(SPANISH,"com.tallezo.worksheet.controller.tools.resources.Tools_Localized_");
        registerAvailableLocale(BRAZILIAN_PORTUGUESE,"com.tallezo.worksheet.controller.tools.resources.Tools_Localized_");    	
    }
    
    public static boolean isAvailableLocale(Locale locale)
    {
        return availableLocales.contains(normalizeLocale(locale));
    }

    /**
     * Reduces a locale to the parts we care about.  For most languages only the
     * language is kept.
     * <p>
     * For 'zh' and 'pt' the country is kept as well, and only the variant is dropped.
     * 
     * @param locale
     * @return the normalized locale
     */
    public static Locale normalizeLocale(Locale locale)
    {
        // Examples: en_US becomes en, zh_TW stays zh_TW, and pt_BR_x becomes pt_BR.
        String language = locale.getLanguage();
        
        boolean acceptsVariant = (language.equals("zh") || language.equals("pt")); 
        // Keep only the language
        if (!acceptsVariant && (locale.getCountry().length() > 0 || locale.getVariant().length() > 0))
        {
            locale = new Locale(locale.getLanguage());
        }
        else if (acceptsVariant && locale.getVariant().length() > 0)
        {
            // Keep the language and the country, drop the variant
            locale = new Locale(language, locale.getCountry());
        }
        
        return locale;
    }
    
    /**
     * Determines if two locales are the same after normalization.
     *@see #normalizeLocale(Locale)
     * 
     * @param locale1
     * @param locale2
     * @return <code>true</code> if the normalized locales are equal.
     */
    public static boolean isSameLocale(Locale locale1, Locale locale2)
    {
        locale1 = normalizeLocale(locale1);
        locale2 = normalizeLocale(locale2);
        
        return locale1.equals(locale2);
    }
    
    /**
     * Determines if the simplified Chinese version of Maple is running.
     * 
     * @return <code>true</code> if Simplified Chinese is the current display locale of Maple.
     */
    public static boolean isSimplifiedChinese()
    {
        return RuntimeLocale.simplifiedChineseLocale;
    }
    
    /**
     * Determines if the Japanese version of Maple is running.
     * 
     * @return <code>true</code> if Japanese is the current display locale of Maple.
     */
    public static boolean isJapanese()
    {
        return RuntimeLocale.japaneseLocale;
    }
    
    /**
     * Determines if the Korean version of Maple is running.
     * 
     * @return <code>true</code> if Korean is the current display locale of Maple.
     */
    public static boolean isKorean()
    {
        return RuntimeLocale.koreanLocale;
    }
    
    /**
     * Determines if the Greek version of Maple is running.
     * 
     * @return <code>true</code> if Greek is the current display locale of Maple.
     */
    public static boolean isGreek()
    {
        return RuntimeLocale.greekLocale;
    }
    
    /* Determines the kernel encoder.  On Windows this wraps the default
     * encoder, elsewhere it uses UTF-8.
     */
    public static KernelEncoder getKernelEncoder()
    {
    	// Created once. A later setDefaultEncoder does not replace this cached instance.
    	if (RuntimeLocale.kernelEncoder == null)
        {
            if (RuntimePlatform.isWindows())
            {
                RuntimeLocale.kernelEncoder = new KernelEncoder(getDefaultEncoder());
            }
            else
            {
            	RuntimeLocale.kernelEncoder = new KernelEncoder(new UTF8Encoder());
            }
        }
        return RuntimeLocale.kernelEncoder;
    }
    
    /* The default encoder is what should be used for interacting with 
     * third party components that use strings.  This could be file, user-interface,
     * etc.
     */
	public static void setDefaultEncoder(AbstractStringEncoder encoder)
	{
		if (encoder == null)
		{
			// Passing null resets to the encoder derived from the requested language.
			encoder = createDefaultEncoder();
		}
		RuntimeLocale.defaultEncoder = encoder;
	}


    /* The default encoder is what should be used for interacting with 
     * third party components that use strings.  This could be file, user-interface,
     * etc.
     */
	public static AbstractStringEncoder getDefaultEncoder()
	{
		if (RuntimeLocale.defaultEncoder == null)
		{
			setDefaultEncoder(createDefaultEncoder());
		}
		return RuntimeLocale.defaultEncoder;
	}
	
	/* The default display encoder is what should be used when working with 
	 * display of third party components.
	 * 
	 * If the encoder is set to <code>null</code>, a default is chosen:
	 * the Mac encoder on the Mac, otherwise the default encoder.
	 */
	public static void setDefaultDisplayEncoder(AbstractStringEncoder displayEncoder)
	{
		if (displayEncoder == null)
		{
			if (RuntimePlatform.isMac())
			{
				displayEncoder = createMacEncoder();
			}
			else
			{
				displayEncoder = createDefaultEncoder();
			}
		}
		RuntimeLocale.defaultDisplayEncoder = displayEncoder;
	}
	
	
    /**
	 * @return the default display encoder, created on first use
	 */
	public static AbstractStringEncoder getDefaultDisplayEncoder()
	{
		if (RuntimeLocale.defaultDisplayEncoder == null)
		{
			if (RuntimePlatform.isMac())
			{
				defaultDisplayEncoder = createMacEncoder();
			}
			else
			{
				defaultDisplayEncoder = createDefaultEncoder();
			}
		}
		// Both creation paths above return an encoder, so the cached display encoder is what is
		// returned here.
		return RuntimeLocale.defaultDisplayEncoder != null ? RuntimeLocale.defaultDisplayEncoder : getDefaultEncoder();
	}
	
	/**
	 * Returns the ISO3 language for the current requested locale.  This can
	 * be used to determine the default font, default encoder, etc.  If the language
	 * cannot be found, this method returns null.
	 * 
	 * @return
	 */
	private static String getIso3Language()
	{
		String isoLanguage = null;
		
		Locale locale = getRequestedLocale();
		try
		{
			// getISO3Language throws MissingResourceException when the language has no
			// three-letter code. The method then returns null.
			isoLanguage = locale.getISO3Language();
        }
        catch (MissingResourceException ex)
        {
        	isoLanguage = null;
        }
        return isoLanguage;
	}
	
	private static AbstractStringEncoder createDefaultEncoder()
	{
		String language = getIso3Language();
		Locale locale = getRequestedLocale();
    	AbstractStringEncoder encoder = null;
		
		// Only Windows picks a code-page encoder. Every other platform, or an unknown language,
		// gets UTF-8.
		if (language != null && RuntimePlatform.isWindows())
		{
			encoder = createEncoderForLanguage(language, locale);
		}
        if (encoder == null)
        {
        	// Not on Windows or no language known: use UTF-8.
            encoder = new UTF8Encoder();
        }
        
        return encoder;
	}

    /*
     * Chooses the Windows code page encoder for a language, given as an
     * ISO 639-2 three-letter code.
     * 
     * @param language The ISO-639-2 language code to use.
     * @param locale The locale whose country selects the Chinese variant.
     */
	private static AbstractStringEncoder createEncoderForLanguage(String language, Locale locale)
	{
		AbstractStringEncoder encoder = null;
		// Branches are tried in order, and the first list that contains the language wins.
		if (Arrays.binarySearch(cp1252Languages, language) >= 0)
        {
            encoder = new Cp1252Encoder();
        }
        else if (Arrays.binarySearch(cp1251Languages, language) >= 0)
        {
            encoder = new Cp1251Encoder();
        }
        else if (Arrays.binarySearch(cp1250Languages, language) >= 0)
        {
            encoder = new Cp1250Encoder();
        }
        else if (Arrays.binarySearch(cp1257Languages, language) >= 0)
        {
            encoder = new Cp1257Encoder();
        }
        else if (language.equals("jpn"))
        {
            encoder = new ShiftJISEncoder();
        }
        else if (language.equals("zho"))
        {
            // Need to know the country to choose the right variant
            String isoCountry = "";
            try
            {
                // getISO3Country throws when the country has no three-letter code, leaving "". So
                // zh_CN gets Cp936, while zh_TW, plain zh, or an unknown country get Cp950.
                isoCountry = locale.getISO3Country();
            }
            catch (MissingResourceException ex)
            {
            }
            
            if (isoCountry.equals("CHN"))
            {
                encoder = new Cp936Encoder();
            }
            else
            {
                encoder = new Cp950Encoder();
            }
        }
        else if (language.equals("kor"))
        {
            encoder = new Cp949Encoder();
        }
        else if (language.equals("ell"))
        {
            encoder = new Cp1253Encoder();
        }
        else if (language.equals("tur"))
        {
            encoder = new Cp1254Encoder();
        }
        else if (language.equals("ara"))
        {
            encoder = new Cp1256Encoder();
        }
        else if (language.equals("vie"))
        {
            encoder = new Cp1258Encoder();
        }
        else if (language.equals("tha"))
        {
            encoder = new Cp874Encoder();
        }
        else
        {
            // Any unlisted language gets Cp1252.
            encoder = new Cp1252Encoder();
        }		

		return encoder;
	}
	
    /**
     * Chooses the encoder to use for the Mac, based on the language of the
     * requested locale.
     * <p>
     * The return value of this method is suitable for 
     * setting the DefaultDisplayEncoder.
     * 
     * @return the Mac encoder for the current language
     */
    public static AbstractStringEncoder createMacEncoder()
    {
    	AbstractStringEncoder encoder = null;

        String language = getIso3Language();        
        
        // The Japanese display flag is checked first and gives ShiftJIS. The "jpn" branch below is
        // reached only when that flag is false.
        if (RuntimeLocale.isJapanese())
        {
            encoder = new ShiftJISEncoder();
        }
        else if (language == null || Arrays.binarySearch(macRomanLanguages, language) >= 0)
        {
            encoder = new MacRomanEncoder();
        }
        else if (Arrays.binarySearch(macCyrillicLanguages, language) >= 0)
        {
            encoder = new MacCyrillicEncoder();
        }
        else if (Arrays.binarySearch(macCentralEuropeanLanguages, language) >= 0)
        {
            encoder = new MacCenteuroEncoder();
        }
        else if (Arrays.binarySearch(macTurkishLanguages, language) >= 0)
        {
            encoder = new MacTurkishEncoder();
        }
        else if (language.equals("jpn"))
        {
            encoder = new MacJapaneseEncoder();
        }
        else if (language.equals("kor"))
        {
            encoder = new MacKoreanEncoder();
        }
        else if (language.equals("zho"))
        {
            // The country comes from the requested locale.
            if (getRequestedLocale().getISO3Country().equals("CHN"))
            {
                encoder = new MacChinsimpEncoder();
            }
            else
            {
                encoder = new MacChintradEncoder();
            }
        }
        else if (language.equals("hrv"))
        {
            encoder = new MacCroatianEncoder();
        }
        else if (language.equals("ell"))
        {
            encoder = new MacGreekEncoder();
        }
        else if (language.equals("isl"))
        {
            encoder = new MacIcelandEncoder();
        }
        else if (language.equals("ron"))
        {
            encoder = new MacRomanianEncoder();
        }
        else if (language.equals("tha"))
        {
            encoder = new MacThaiEncoder();
        }
        else
        {
            // Any unlisted language gets MacRoman.
            encoder = new MacRomanEncoder();
        }

        return encoder;
    }
    
    
	// The constructor is private to prevent instantiation of this class.
	private RuntimeLocale()
	{
		super();
	}
}
