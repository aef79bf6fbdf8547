package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.encoder.UTF8Encoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.regex.Matcher;

public class LocalizedStrings {
	
	/**
	 * Read only through create() and isEnglishMode(). When true, create() returns an instance that
	 * can also look up the English localized bundle.
	 */
	private static boolean englishMode = false;
		
	/**
	 * This should be used to look up localized strings in resource 
	 * bundles
	 */
	private ResourceBundle baseBundle = null;
	private ResourceBundle localeBundle = null;

	/* Set when the bundle's "__encoding" key has the value "UTF-8"; strings
	 * read from such a bundle are decoded through UTF8Encoder.
	 */
	private boolean bundleUtf8 = false;
	private boolean localizedUtf8 = false;
	
	/**
	 * Null means localized bundles come from the class path. Otherwise loadLocalizedBundle first
	 * reads a property file under this directory.
	 */
	private static String localizationDir = null;

    /*
     * The suffix is added to the end of a resource key to override
     * that resource string on a particular platform.
     */
    private static String platformSuffix = null;
    

	/**
	 * Sets the platform suffix used to look up platform-specific keys,
	 * for example commandOpen.mac, commandOpen.win or commandOpen.unix.
	 */
    public static void initPlatformSuffix() {
        // The suffix keeps its leading dot because lookupInBundle appends it to the key as is.
        if (RuntimePlatform.isMac()) {
            platformSuffix = ".mac";
        }
        else if (RuntimePlatform.isWindows()) {
            platformSuffix = ".win";
        }
        else {
            platformSuffix = ".unix";
        }
    }
    
    
	public static String getPlatformSuffix() {
		return platformSuffix;
	}

	public static boolean isEnglishMode() {
		return englishMode;
	}


	static{
		// Runs before any instance exists, so lookups never append a null suffix.
		initPlatformSuffix();
	}
	
	
	/**
	 * Creates a new <code>LocalizedStrings</code> instance.
	 *
	 * @param baseName a <code>String</code>
	 */
	protected LocalizedStrings(String baseName){
		// A null baseName leaves both bundles null, so every lookup returns null.
		if(baseName != null){
			try {
				baseBundle = ResourceBundle.getBundle(baseName);
			}catch(MissingResourceException e) {
                // A missing base bundle is tolerated, and lookups then rely on the localized
                // bundle alone.
                baseBundle = null;
			}
			try{
				localeBundle = loadLocalizedBundle(baseName, RuntimeLocale.getDisplayLocale());
			}catch (MissingResourceException e){
				localeBundle = null;
			}
			// the "__encoding" key marks bundles holding UTF-8 encoded strings
			bundleUtf8 = isUtf8Bundle(baseBundle);
			// The flags are computed once here. release() clears the bundles but not these flags.
			localizedUtf8 = isUtf8Bundle(localeBundle);
		}
	}

	/**
	 * <P>This private method assists in loading the proper resource bundles.</P>
	 * 
	 * <P>When a localization directory is set, the bundle is read from a raw
	 * property file on disk.</P>
	 * 
	 * @param bundleName String
	 * @param localeName Locale
	 * @return ResourceBundle
	 */
	private static ResourceBundle loadLocalizedBundle(String bundleName, Locale localeName){
		FileInputStream in = null;
		ResourceBundle bundle = null;
		StringBuffer buf;
		
		// Plain ResourceBundle lookup of "<baseName>_Localized", with the usual locale fallback.
		if(localizationDir == null)
			bundle = ResourceBundle.getBundle(bundleName + "_Localized", localeName);
		else{
			Locale testLocale = RuntimeLocale.normalizeLocale(localeName);
			// just get the file in question
			buf = new StringBuffer();
			buf.append(localizationDir);
			buf.append(File.separatorChar);
			// Dots in the bundle name become directories. Directory "loc", bundle "a.b.Msgs" and a
			// locale printing as "fr" give loc/a/b/Msgs_Localized_fr.properties on Unix.
			buf.append(bundleName.replace('.','/'));
			buf.append("_Localized");
			buf.append('_');
			buf.append(testLocale.toString());
			buf.append(".properties");	
			try{
				in = new FileInputStream(buf.toString());
				bundle = new PropertyResourceBundle(in);
			}catch(IOException e){
				// the file could not be read
				System.err.println("file not found: " + buf);
				// An unreadable file falls back to the class path for the normalized locale. That
				// lookup can still throw MissingResourceException, which the constructor catches.
				bundle = ResourceBundle.getBundle(bundleName + "_Localized", testLocale);
			}finally{
				if(in != null)
					try{
						in.close();
					}catch(IOException e1){}
			} // end try/finally
		} // end localeDir in use
		return bundle;
	}
	
	/**
	 * This method checks the value stored in "__encoding" - this is used
	 * to determine if the strings are UTF-8 encoded and need to be decoded.
	 * 
	 * @param r ResourceBundle
	 * @return boolean
	 */
	private static boolean isUtf8Bundle(ResourceBundle r){
		boolean u = false;
		if(r != null){
			String str = null;
			try{
				str = r.getString("__encoding");
				// The match is exact and case-sensitive, so "utf-8" is not recognized.
				u = (str != null && str.equals("UTF-8"));
			}catch(MissingResourceException e){
				u = false;
			}
		}
		return u;
	}

	/**
	 * Creates a new <code>LocalizedStrings</code> instance.
	 * 
	 * @param baseName
	 *            a <code>String</code>
	 */
	public static LocalizedStrings create(String baseName) {
		/*
		 * In English mode, the instance also looks up strings in the
		 * English localized bundle.
		 */
		if(englishMode)
			return new LocalizedStrings(baseName){
				private String bundleName = null;
				private ResourceBundle englishBundle = null;
				{
					bundleName = baseName;
					try{
						// The English bundle always comes from the class path, even when a
						// localization directory is set.
						englishBundle = ResourceBundle.getBundle(baseName + "_Localized", Locale.ENGLISH);
					}catch(MissingResourceException e1){
						englishBundle = null;
					}
				}
				// Only the English bundle is consulted, and a missing key yields null.
				public String lookupString(String key){
					String s = null;
					if(englishBundle != null){
						try{
							s = englishBundle.getString(key);
						}catch(MissingResourceException e1){
							s = null;
						}
					}else
						s = null;
					return s;
				}
				public String getBundleName(){
					return bundleName;
				}

			};
		else
			return new LocalizedStrings(baseName);
	}

	/**
	 * <p>
	 * Returns the data from a bundle with an exception handler.
	 * </p>
	 * 
	 * @param key
	 *            the name of the lookup key
	 * @return the value found for the associated name
	 */
    public String lookupString(String key) {
        // The base class holds no such bundle and always returns null. Only the English-mode
        // instance overrides this.
        return null;
    }

    /**
     * <p>
     * Returns the name of the held resource bundle.
     * </p>
     * 
     * @return a <code>String</code>
     */
    public String getBundleName() {
        return null;
    }

    /**
     * Given a key name, method looks up the string in the localized bundle,
     * then in the base bundle, and returns the value as a string.
     * 
     * @param key the key to be looked up
     */
    public String getString(String key) {
        return resolveString(key, 1);
    }

    /**
     * An application must resolve an array of properties.
     *
     * @param keys
     *            an array of key strings
     * @return a <code>String[]</code>
     */
    public String[] getStrings(String[] keys) {
        String[] values = new String[keys.length];
        // A missing key yields a null entry, and a null keys array throws NullPointerException.
        for(int i = 0; i < values.length; i++) {
            values[i] = this.getString(keys[i]);
        }
        return values;
    }

    /**
     * Given a key name, method looks up the string in either the base bundle properties 
     * file - default file without a locale - or the localized bundle and returns
     * the value as a string.
     * 
     * @param key the key to be looked up
     * @param resolveType 0 localized only, 1 localized then base, 3 base then
     * localized, 4 base only; other values behave like 1
     */
    public String resolveString(String key, int resolveType) {
        String value = null;
        
        ResourceBundle firstBundle = null, secondBundle = null;
        boolean firstEncoding = false, secondEncoding = false;
       
	    // resolveType 2 and any unlisted value fall to the default, which matches 1.
	    switch (resolveType) {
        	case 0: // localized bundle only
        	    firstBundle = localeBundle;
        	    secondBundle = null;
        	    firstEncoding = localizedUtf8;
        	    secondEncoding = false;
        	    break;
        	case 4: // base bundle only
        	    firstBundle = baseBundle;
        	    secondBundle = null;
        	    firstEncoding = bundleUtf8;
        	    secondEncoding = false;
        	    break;            	   
            case 1: // localized, then base
                firstBundle = localeBundle;
                secondBundle = baseBundle;
                firstEncoding = localizedUtf8;
                secondEncoding = bundleUtf8;
                break;
            case 3: // base, then localized
                firstBundle = baseBundle;
                secondBundle = localeBundle;
                firstEncoding = bundleUtf8;
                secondEncoding = localizedUtf8;
                break;
            default:
                firstBundle = localeBundle;
                secondBundle = baseBundle;
                firstEncoding = localizedUtf8;
                secondEncoding = bundleUtf8;
                break;           	
        }
        
        // look up the key in the first bundle, then in the second
        if(firstBundle != null){
            value = lookupInBundle(firstBundle, key);
            if(firstEncoding){
                value = UTF8Encoder.loadCodePage(value);
            }
        }
        // The second bundle is consulted only when the first gives nothing, so an empty string in
        // the first bundle still wins.
        if(value == null && secondBundle != null){
        	value = lookupInBundle(secondBundle, key);
        	if(secondEncoding){
        	    value = UTF8Encoder.loadCodePage(value);
        	}
        }
        return value;
    }

    /**
     * Localize and return a formatted string, replacing %1 with the argument.
     * 
     * @param key
     *            a <code>String</code> key to a message format
     * @param arg1
     *            a single argument to apply to the format
     * @return a <code>String</code> representing the formatted message
     */
    public String getFormattedString(String key, String arg1, int resolveType) {
        String value = resolveString(key, resolveType);
        // The argument is inserted literally, so '$' and '\' in it are kept as they are,
        // and it must not be null.
        if (value != null)
            value = value.replaceAll("%1", Matcher.quoteReplacement(arg1));
        return value;
    }

    public String getFormattedStringDefault(String key, String arg1) {
    	return getFormattedString(key, arg1, 1);
    }

    
    /**
     * Localize and return a formatted string, replacing %1, %2, ... with the
     * arguments.
     * 
     * @param key
     *            a <code>String</code> key to a message format
     * @param args
     *            a <code>String[]</code> with arguments replacing
     *            %(&lt;number&gt;)
     * @return a <code>String</code> representing the formatted message
     */
    public String getFormattedStrings(String key, String[] args, int resolveType) {
        String value = resolveString(key, resolveType);

        if (value != null) {
            for (int i=0; i<args.length; i++) {
                String argStr = "%" + (i+1);
                String argVal = args[i];
                // Each argument follows the same replacement rules as in getFormattedString.
                value = value.replaceAll(argStr, Matcher.quoteReplacement(argVal));
            }
        }

        return value;
    }

    public String getFormattedStringsDefault(String key, String[] args) {
    	return getFormattedStrings(key, args, 1);
    }

    /**
     * Gets the value for the given key, of type integer.
     * 
     * @param key a <code>String</code>
     * @return the value for the given key, or -1 if it does not exist or is not an integer
     */
    public int getIntValue(String key){
    	// A stored value of -1 cannot be told apart from a missing or malformed one.
    	return getIntValueOrDefault(key, -1);
    }
    
    /**
     * Gets the value for the given key, of type integer.
     * 
     * @param key a <code>String</code>
     * @param defaultValue The default value to return in the case where there
     * exists no resource
     * @return the value for the given key, or the provided default value if it does
     * not exist or is not an integer
     */
    public int getIntValueOrDefault(String key, int defaultValue) {
        int i = defaultValue;
        
        String zerothClause = getString(key);
        if (zerothClause != null) {

            try {
                // Integer.valueOf does not trim, so a value with trailing spaces gives the
                // default.
                i = Integer.valueOf(zerothClause).intValue();
            }
            catch(NumberFormatException e) {
                i = defaultValue;
            }

        }

    	return i;
    }
    
    /**
     * Gets the value for the given key, of type boolean.
     * 
     * @param key a <code>String</code>
     * @param defaultVal the default boolean if the key is not in the resource bundle
     * @return the value for the given key
     */
    public boolean getBooleanValue(String key, boolean defaultVal){
    	boolean b = defaultVal;
    	String s = null;
    	s = getString(key);
        if(s != null){	
            // Only "true", in any case, gives true. Any other text, such as "yes", gives false
            // rather than the default.
            b = (Boolean.valueOf(s)).booleanValue();
        }
        return b;
    }

    /**
     * Loads the classes listed under the "classes" key, which live in the
     * Java package named by the "package" key.  Each entry is either a class
     * name, or a class name and a command name separated by a colon, in which
     * case a command proxy is created instead of an instance.
     *
     * @param commandMap the map receiving the loaded objects keyed by class
     * name, or null
     * @return true if all classes were loaded
     */
    public boolean loadClasses(HashMap commandMap){
		boolean b = true;
		
        // resolveType 3 searches the base bundle before the localized one.
        String packageVal = resolveString("package", 3);
        String classesVal = resolveString("classes", 3);
        if(packageVal == null || classesVal == null)
            b = false;

        
        // if the package and classes are present, load the classes straight away
        if(b){
            // Entries are separated by runs of spaces, so "A B:open" gives "A" and "B:open".
            String[] classes = classesVal.split("  *");
			for(int i = 0; i < classes.length; i++){
				// either <classname> or <classname>:<command_name>
				String[] classAndCmdName = classes[i].split(":");
				assert classAndCmdName.length == 1 || classAndCmdName.length == 2;
				assert classAndCmdName[0].length() > 0: "this should be <class>:<command name> but isn't: "
					+ classes[i] + " index " + i + " from [" + classesVal + "]";
				// Package "p.q" and entry "B:open" give "p.q.B".
				String classNm = packageVal + "." + classAndCmdName[0];
				try{
					Object instance;
					// just a single classname
					if(classAndCmdName.length == 1){
						// The class needs an accessible no-argument constructor. trim drops stray
						// whitespace around the name.
						instance = Class.forName(classNm.trim()).newInstance();
					}
					// case for class associated with a command
					else{
						assert classAndCmdName[1].length() > 0;
						String cmdNm = classAndCmdName[1];
						// Command entries are not instantiated here. The proxy is given the class
						// name instead.
						instance = new WmiCommandProxy(cmdNm, classNm, this);
					}
					// Keyed by the full class name, so a repeated entry replaces the earlier
					// object.
					if(commandMap != null)
						commandMap.put(classNm, instance);
				}catch(Exception e){
					// One failure does not stop the loop. Later classes still load, but the result
					// is false.
					b = false;
					ExceptionDialog.report(e);
				}
			}
        }// end if strings found	
		return b;
	}
    
	public boolean loadAllClasses(){
		return loadClasses(null);
	}

    /**
     * Frees the localized and non-localized resource bundle resources to facilitate
     * garbage collection.
     */
    public void release() {
        // After this, bundle lookups return null.
        baseBundle = null;
        localeBundle = null;
    }

    /**
     * This method takes a bundle and a key and performs a lookup in a single
     * bundle, first trying the key with the platform suffix and then the plain
     * key.  Callers are responsible for decoding UTF-8 encoded values.
     * 
     * @param bundle ResourceBundle a resource bundle representing the properties file
     * where to look for the string represented by the key.
     * @param key String the key to lookup in the bundle
     */
    protected String lookupInBundle(ResourceBundle bundle, String key) {
        String value = null;

        // The platform key wins, so on a Mac "commandOpen.mac" is tried before "commandOpen".
        value = this.getStringFromBundle(bundle, key+platformSuffix);
        if(value == null){
            value = this.getStringFromBundle(bundle, key);
        }

        return value;
    }

    protected String getStringFromBundle(ResourceBundle resourceBundle, String key) {
        String value = null;
        try {
            if (resourceBundle != null) {
                value = resourceBundle.getString(key);
            }
        }
        catch(MissingResourceException e) {
            value = null;
        }
        return value;
    }
    
}
