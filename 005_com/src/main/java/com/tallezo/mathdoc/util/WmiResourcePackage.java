package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.exception.WmiErrorLog;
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

/**
 * Encapsulates the common and localized resource bundles for a resource name.
 *
 */
public class WmiResourcePackage {

    /**
     * These are the search modes for getStringForKey. The value 2 is not defined, and any unknown
     * mode is handled like SEARCH_PREFER_LOCALIZED.
     */
    public final static int SEARCH_REQUIRE_LOCALIZED = 0;
    public final static int SEARCH_PREFER_LOCALIZED = 1;
    public final static int SEARCH_PREFER_COMMON = 3;
    public final static int SEARCH_REQUIRE_COMMON = 4;

    /**
     * The localized bundle's base name is the resource name followed by this suffix, for example
     * "Foo" becomes "Foo_Localized".
     */
    private final static String LOCALIZED_FILE_NAME_SUFFIX = "_Localized";
    private final static String RESOURCE_PACKAGE_KEY = "package";
    private final static String RESOURCE_CLASS_LIST_KEY = "classes";
    private final static String SUFFIX_MAC = ".mac";
    private final static String SUFFIX_WIN = ".win";
    private final static String SUFFIX_UNIX = ".unix";
    /**
     * A bundle whose entry for this key is exactly "UTF-8" has each value it returns passed
     * through the UTF-8 conversion.
     */
    private final static String ENCODING_KEY = "__encoding";
    // DEBUG only flag
    private static boolean DEBUG = false;

    private final static boolean REPORT_DIRECT_INSTANTIATION = false;
    private final static boolean DEBUG_LOAD = false;

    protected ResourceBundle commonBundle = null;
    protected ResourceBundle localizedBundle = null;
    protected ResourceBundle englishLocalizedBundle = null;

    protected boolean isCommonUtf8 = false;
    protected boolean isLocalizedUtf8 = false;
    protected boolean isEnglishLocalizedUtf8 = false;

    private static String resourceDir = null; // directory of localized resource files, if set

    static private String platformSuffix;

    static {
        // The suffix is fixed at class load. setPlatformSuffix is public, so the platform checks
        // can be run again.
        setPlatformSuffix();
    }

    /**
     * Construct a resource package with access to common and localized strings.
     * @param basename the string identifying the base name of the resource file to find.
    */
    protected WmiResourcePackage(String basename) {
        // A null base name loads no bundles, so every lookup returns null. The custom package
        // relies on this when only a properties file is used.
        if (basename != null) {
            try {
                this.commonBundle = ResourceBundle.getBundle(basename);
            } catch (MissingResourceException e) {
                this.commonBundle = null;
            }
            try {
                this.localizedBundle = getLocalizedResourceBundle(basename, RuntimeLocale.getDisplayLocale());
            } catch (MissingResourceException e) {
                this.localizedBundle = null;
            }
            // This is a reference comparison with Locale.ENGLISH. The separate English fallback
            // bundle is loaded only when the display locale is not that Locale.ENGLISH instance.
            if (RuntimeLocale.getDisplayLocale() != Locale.ENGLISH) {
                try {
                    this.englishLocalizedBundle = getLocalizedResourceBundle(basename, Locale.ENGLISH);
                } catch (MissingResourceException e) {
                    this.englishLocalizedBundle = null;
                }
            }

            // The encoding is checked once per bundle here rather than on every lookup. A null
            // bundle counts as not UTF-8.
            isCommonUtf8 = isUtf8(commonBundle);
            isLocalizedUtf8 = isUtf8(localizedBundle);
            isEnglishLocalizedUtf8 = isUtf8(englishLocalizedBundle);
        }
    }

    /**
     * Get a resource bundle for the specified locale. Throws a {@link MissingResourceException}
     * if it cannot find the resources.
     * 
     * @param name the resource bundle's base name
     * @param loc the locale of the resources to get
     * 
     * @return a resource bundle with the resources for the specified locale; 
     */
    private static ResourceBundle getLocalizedResourceBundle(String name, Locale loc) {
        ResourceBundle bundle = null;
        if (resourceDir == null) {
            bundle = ResourceBundle.getBundle(name + LOCALIZED_FILE_NAME_SUFFIX, loc);
        } else {
            // The file path is built from the directory, the dotted name turned into slashes, and
            // the normalized locale. For example, "/res", "a.b.Strings" and fr give
            // "/res/a/b/Strings_Localized_fr.properties".
            loc = RuntimeLocale.normalize(loc);

            StringBuffer fileName = new StringBuffer();
            fileName.append(resourceDir);
            fileName.append(File.separatorChar);
            fileName.append(name.replace('.', '/'));
            fileName.append(LOCALIZED_FILE_NAME_SUFFIX);
            fileName.append('_');
            fileName.append(loc.toString());
            fileName.append(".properties");

            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(fileName.toString());
                bundle = new PropertyResourceBundle(inputStream);
            } catch (IOException e) {
                // If the file is missing or unreadable, the class-path bundle is used instead.
                // That lookup can still throw MissingResourceException, which reaches the
                // constructor.
                System.err.println("file not found: " + fileName);
                // fall back to the bundle on the class path
                bundle = ResourceBundle.getBundle(name + LOCALIZED_FILE_NAME_SUFFIX, loc);
            } finally {
                // The stream is closed whether or not loading succeeded. A failure to close does
                // not affect the bundle that was already read.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // do nothing
                    }
                }
            }

        }

        return bundle;
    }


    /**
     * Check whether the resource bundle declares a UTF-8 encoding.
     * 
     * @param rb the resource bundle to check
     * 
     * @return true if the resource bundle is a UTF-8 resource; false otherwise
     */
    protected static boolean isUtf8(ResourceBundle rb) {
        boolean isUtf8 = false;
        if ( rb != null ) {
            try {
                String encodeType = rb.getString(ENCODING_KEY);
                // The match is exact and case-sensitive, so "utf-8" is treated as not UTF-8.
                isUtf8 = ( encodeType != null && encodeType.equals("UTF-8") );
            } catch (MissingResourceException e) {
                isUtf8 = false; // assume non-utf8
            }
        }

        return isUtf8;
    }

    public static WmiResourcePackage getResourcePackage(String basename) {
        // DEBUG is read when the package is created, so setResourceDebug only affects packages
        // created afterwards.
        if (DEBUG) {
            return new WmiDebugResourcePackage(basename);
        } else {
            return new WmiResourcePackage(basename);
        }
    }

    public static void setPlatformSuffix() {
        if (RuntimePlatform.isMac()) {
            platformSuffix = SUFFIX_MAC;
        } else if (RuntimePlatform.isWindows()) {
            platformSuffix = SUFFIX_WIN;
        } else {
            platformSuffix = SUFFIX_UNIX;
        }
    }

    public static String getPlatformSuffix() {
        return platformSuffix;
    }

    public static void setResourceDebug(boolean debugOnOff) {
        DEBUG = debugOnOff;
    }

    public static boolean isDebugEnabled() {
        return DEBUG;
    }

    public static void setResourceDir(String prstr)
    {
        // This only affects bundles loaded after the call, because the localized bundles are read
        // in the constructor.
        resourceDir = prstr;
    }


    /**
     * Return true if this resource package has any data.
     */
    public boolean hasResources() {
        return (this.commonBundle != null || this.localizedBundle != null || this.englishLocalizedBundle != null);
    }

    /**
     * Return the English string associated with the specified key.
     */
    public String getEnglishLocalizedString(String key) {
        // The base class always returns null. Only the debug subclass answers this.
        return null;
    }

    /**
     * Return the package name associated with this resource package.
     */
    public String getPackageName() {
        return null;
    }

    public String getStringForKey(String key) {
        // call the real one
        return getStringForKey(key, SEARCH_PREFER_LOCALIZED);
    }

    /**
     * Returns one value per key, in the same order, using SEARCH_PREFER_LOCALIZED. A key that is
     * not found gives a null entry.
     */
    public String[] getStringsForKeyArray(String[] keys) {

        String[] values = new String[keys.length];

        for (int i = 0; i < values.length; i++) {
            values[i] = this.getStringForKey(keys[i]);
        }

        return values;
    }

    /**
     * Return the string for the specified key.
     * @param key the key for which to search
     * @param searchMode the mode for searching the resource package
     */
    public String getStringForKey(String key, int searchMode) {
        ResourceBundle bundle1 = null;
        ResourceBundle bundle2 = null;
        boolean isLocPref = true;

        boolean is1Utf8 = false;
        boolean is2Utf8 = false;

        // Picks the first bundle and the fallback bundle for the mode. The two REQUIRE modes have
        // no fallback bundle.
        switch (searchMode) {
            case SEARCH_REQUIRE_LOCALIZED:
                isLocPref = false; // means not return avenue 2 if avenue 1 fails!
                bundle1 = this.localizedBundle;
                is1Utf8 = isLocalizedUtf8;
                break;
            case SEARCH_PREFER_LOCALIZED:
                bundle1 = this.localizedBundle;
                bundle2 = this.commonBundle;
                is1Utf8 = isLocalizedUtf8;
                is2Utf8 = isCommonUtf8;
                break;
            case SEARCH_PREFER_COMMON:
                bundle1 = this.commonBundle;
                bundle2 = this.localizedBundle;
                is1Utf8 = isCommonUtf8;
                is2Utf8 = isLocalizedUtf8;
                break;
            case SEARCH_REQUIRE_COMMON:
                isLocPref = false; // means not return avenue 2 if avenue 1 fails!
                bundle1 = this.commonBundle;
                is1Utf8 = isCommonUtf8;
                break;
            default:
                bundle1 = this.localizedBundle;
                bundle2 = this.commonBundle;
                is1Utf8 = isLocalizedUtf8;
                is2Utf8 = isCommonUtf8;
                break;

        }
        String value = null;

        if (bundle1 != null) {
            value = doPlatformBundleSearch(bundle1, key);
            if(is1Utf8)
            {
                value = UTF8Encoder.convertUtf8ToUnicode(value);
            }
        }

        // The REQUIRE modes clear isLocPref, so they never consult the second bundle.
        if (isLocPref && value == null && bundle2 != null) {
            value = doPlatformBundleSearch(bundle2, key);
            if (is2Utf8) {
                value = UTF8Encoder.convertUtf8ToUnicode(value);
            }
        }

        // The English localized bundle is the last resort in every mode, including the REQUIRE
        // modes. It is null when the display locale is English.
        if (value == null && this.englishLocalizedBundle != null) {
            value = doPlatformBundleSearch(this.englishLocalizedBundle, key);
            if (isEnglishLocalizedUtf8) {
                value = UTF8Encoder.convertUtf8ToUnicode(value);
            }
        }

        return value;
    }

    /**
     * Return the string for the specified key, with the substitution string inserted for %1.
     * @param key the key for which to search
     * @param substitution a substitution to insert
     * @param searchMode the mode for searching the resource package
     */
    public String getStringForKey(String key, String substitution, int searchMode) {
        String value = getStringForKey(key, searchMode);
        if (value != null && substitution != null) {
            // quoteReplacement makes '$' and '\' in the substitution literal. Every "%1" in the
            // string is replaced.
            value = value.replaceAll("%1", Matcher.quoteReplacement(substitution));
        }
        return value;
    }

    public String getStringForKey(String key, String substitution) {
        // call the real one
        return getStringForKey(key, substitution, SEARCH_PREFER_LOCALIZED);
    }

    /**
     * Return the string for the specified key, with the substitution string inserted. The first entry in <code>substitutions</code> corresponds to %1 in
     * the string, the second %2, etc.
     * @param key the key for which to search
     * @param substitutions the substitutions to insert, in order of the parameter index numbers
     * @param searchMode the mode for searching the resource package
     */
    public String getStringForKey(String key, String[] substitutions, int searchMode) {
        String value = getStringForKey(key, searchMode);
        if (value != null) {
            for (int i = 0; i < substitutions.length; i++) {
                // Placeholders are replaced in order, from %1 upward, one pass per substitution.
                String replacement = substitutions[i] == null ? null : Matcher.quoteReplacement(substitutions[i]);
                value = replacement == null ? value : value.replaceAll("%" + (i + 1), replacement);
            }
        }
        return value;
    }

    public String getStringForKey(String key, String[] substitions) {
        // call the real one
        return getStringForKey(key, substitions, SEARCH_PREFER_LOCALIZED);
    }

    /**
     * Returns -1 when the key is missing or its value does not parse as an int.
     */
    public int getIntForKey(String key) {
        return getIntForKey(key, -1);
    }

    public double getDoubleForKey(String key) {
        return getDoubleForKey(key, -1.0);
    }

    public int getIntForKey(String key, int defaultValue) {
        int value = defaultValue;

        String stringFromKey = getStringForKey(key);

        if (stringFromKey != null) {
            try {
                // Integer.valueOf does not trim, so a value such as " 5" fails and yields the
                // default.
                value = Integer.valueOf(stringFromKey);
            } catch (NumberFormatException e) {
                value = defaultValue;
            }
        }

        return value;
    }

    public double getDoubleForKey(String key, double defaultValue) {
        double value = defaultValue;

        String stringFromKey = getStringForKey(key);

        if (stringFromKey != null) {
            try {
                value = Double.valueOf(stringFromKey);
            } catch (NumberFormatException e) {
                value = defaultValue;
            }
        }

        return value;
    }

    public boolean getBooleanForKey(String key) {
        return getBooleanForKey(key, false);
    }

    public boolean getBooleanForKey(String key, boolean defaultValue) {
        boolean value = defaultValue;

        String stringFromKey = getStringForKey(key);

        if (stringFromKey != null) {
            // A value that is present is true only if it equals "true", ignoring case. Any other
            // value gives false, whatever the default.
            value = Boolean.valueOf(stringFromKey);
        }

        return value;
    }

    public boolean instantiateClasses(HashMap<String, WmiCommand> list) {
        return instantiateClasses(list, false);
    }

    /**
     * Instantiate the listed classes, and store command proxy objects for entries that name a command.
     * @param list   the map into which proxies are stored
     * @param strict if true, proxies are stored by command name; otherwise by class name
     * @return       true if all classes were processed successfully
     */
    public boolean instantiateClasses(HashMap<String, WmiCommand> list, boolean strict) {
        // load the plugins code and instantiate the classes
        String packageName = this.getStringForKey(RESOURCE_PACKAGE_KEY, SEARCH_PREFER_COMMON);
        // The package name and class list are looked up in the common bundle first.
        String classLine = this.getStringForKey(RESOURCE_CLASS_LIST_KEY, SEARCH_PREFER_COMMON);

        boolean retval = true;
        if (packageName == null || classLine == null) {
            retval = false;
        }

        if (retval) {
            // Splits on runs of one or more spaces. For example, "A B:cmd" gives "A" and "B:cmd",
            // and each entry has the form class or class:command.
            String[] classes = classLine.split("  *");
            for (int j = 0; j < classes.length; j++) {
                String[] names = classes[j].split(":");

                assert names.length == 1 || names.length == 2;
                assert names[0].length() > 0 : "this should be <class>:<command name> but isn't: " + classes[j] + " index "
                        + j + " from [" + classLine + "]";
                String classname = packageName + "." + names[0];
                String commandName = null;

                try {
                    WmiCommandProxy cmd = null;
                    // An entry without a command is constructed directly and discarded. An entry
                    // with a command gets a WmiCommandProxy instead.
                    if (names.length == 1) {
                        // instantiate the class and throw it away
                        Class.forName(classname.trim()).newInstance();
                    } else {
                        assert names[1].length() > 0;
                        commandName = names[1];
                        // instantiate a proxy for command
                        cmd = new WmiCommandProxy(commandName, classname, this);
                    }

                    // Only proxies are stored. In strict mode the key is the command name,
                    // otherwise it is the fully qualified class name.
                    if (list != null && cmd != null) {
                        if (strict) {
                            if (commandName != null) {
                                list.put(commandName, cmd);
                            }
                        } else {
                            list.put(classname, cmd);
                        }
                    }
                } catch (Exception e) {
                    // A failing entry makes the result false, but the remaining entries are still
                    // processed.
                    retval = false;
                    WmiErrorLog.log(e);
                }
            }
        }

        return retval;
    }

    public boolean instantiateClasses() {
        return instantiateClasses(null);
    }

    /**
     * The English localized bundle is kept, so hasResources can still return true after this call.
     */
    public void release() {
        commonBundle = null;
        localizedBundle = null;
    }

    protected String doPlatformBundleSearch(ResourceBundle bundle, String key) {
        String value = null;

        String normalizedKey = key;

        // A key that already ends in the platform suffix is stripped first. For example, "foo.mac"
        // is searched as "foo.mac" and then "foo".
        if (key != null && key.endsWith(platformSuffix)) {
            normalizedKey = key.substring(0, key.lastIndexOf(platformSuffix));
        }

        value = doBundleSearch(bundle, normalizedKey + platformSuffix);
        if (value == null) {
            value = doBundleSearch(bundle, normalizedKey);
        }

        return value;

    }

    protected String doBundleSearch(ResourceBundle b, String key) {
        String value = null;
        if (b != null) {
            try {
                value = b.getString(key);
            } catch (MissingResourceException e) {
                value = null;
            }
        }
        return value;
    }

    /**
     * Resource package used when resource debugging is enabled. It additionally keeps the
     * English localized bundle and the package name.
     */
    private static class WmiDebugResourcePackage extends WmiResourcePackage {

        private String name = null;
        private ResourceBundle englishBundle = null;

        /**
         * The English bundle is always loaded from the class path, regardless of resourceDir.
         */
        protected WmiDebugResourcePackage(String basename) {
            super(basename);

            this.name = basename;

            try {
                this.englishBundle = ResourceBundle.getBundle(basename + LOCALIZED_FILE_NAME_SUFFIX, Locale.ENGLISH);
            } catch (MissingResourceException e) {
                this.englishBundle = null;
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.tallezo.mathdoc.util.WmiResourcePackage#getEnglishLocalizedString(java.lang.String)
         */
        public String getEnglishLocalizedString(String key) {
            String value = null;
            if (this.englishBundle != null) {
                try {
                    value = this.englishBundle.getString(key);
                } catch (MissingResourceException e) {
                    value = null;
                }
            }
            return value;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.tallezo.mathdoc.util.WmiResourcePackage#getPackageName()
         */
        public String getPackageName() {
            return this.name;
        }
    
    }
}
