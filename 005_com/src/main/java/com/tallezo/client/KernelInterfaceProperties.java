package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.preprocessor.PreprocessorSubstitutionTable;
import com.tallezo.util.PropertyEncryptionUtils;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This class provides an implementation of the interface.* properties
 *
 */
public class KernelInterfaceProperties {

    public static final int LPRINT = 0;
    public static final int TTY = 1;
    public static final int J2D_LABEL = 2;
    public static final int J2D_NO_LABEL = 3;
    public static final int DOTM = 4;
    public static final int XML_PRE_NORMALIZE = 5;
    public static final int XML_POST_NORMALIZE = 6;
    public static final int DAG_TOSTRING = 7;
    public static final int DAG_TOSTRING_NORMALIZE = 8;

    public static final String INFINITY_STRING = "infinity";
    public static final String PROPERTY_ANSI = "ansi";
    public static final String PROPERTY_CURRENTDIR = "currentdir";
    public static final String PROPERTY_WORKSHEETDIR = "worksheetdir";
    public static final String PROPERTY_DIGIT_ELISION_AFTER = "elisiondigitsafter";
    public static final String PROPERTY_DIGIT_ELISION_BEFORE = "elisiondigitsbefore";
    public static final String PROPERTY_DIGIT_ELISION_THRESHOLD = "elisiondigitsthreshold";
    public static final String PROPERTY_DISPLAY_PRECISION = "displayprecision";
    public static final String PROPERTY_ECHO = "echo";
    public static final String PROPERTY_ERROR_BREAK = "errorbreak";
    public static final String PROPERTY_ERROR_CURSOR = "errorcursor";
    public static final String PROPERTY_IMAGINARY_UNIT = "imaginaryunit";
    public static final String PROPERTY_INDENT_AMOUNT = "indentamount";
    public static final String PROPERTY_LABELLING = "labelling";
    public static final String PROPERTY_LABEL_WIDTH = "labelwidth";
    public static final String PROPERTY_LATEX_WIDTH = "latexwidth";
    public static final String PROPERTY_LONG_DELIM = "longdelim";
    public static final String PROPERTY_PLOT_DEVICE = "plotdevice";
    public static final String PROPERTY_PLOT_DRIVER = "plotdriver";
    public static final String PROPERTY_PLOT_OPTIONS = "plotoptions";
    public static final String PROPERTY_PLOT_OUTPUT = "plotoutput";
    public static final String PROPERTY_POSTPLOT = "postplot";
    public static final String PROPERTY_PREPLOT = "preplot";
    public static final String PROPERTY_PRETTYPRINT = "prettyprint";
    public static final String PROPERTY_PROMPT = "prompt";
    public static final String PROPERTY_QUIET = "quiet";
    public static final String PROPERTY_RTABLE_SIZE = "rtablesize";
    public static final String PROPERTY_SCREEN_HEIGHT = "screenheight";
    public static final String PROPERTY_SCREEN_PIXEL_HEIGHT = "screenpixelheight";
    public static final String PROPERTY_SCREEN_WIDTH = "screenwidth";
    public static final String PROPERTY_SHOW_ASSUMED = "showassumed";
    public static final String PROPERTY_TERM_ELISION_AFTER = "elisiontermsafter";
    public static final String PROPERTY_TERM_ELISION_BEFORE = "elisiontermsbefore";
    public static final String PROPERTY_TERM_ELISION_THRESHOLD = "elisiontermsthreshold";
    public static final String PROPERTY_TYPESETTING = "typesetting";
    public static final String PROPERTY_TYPESETTING_OFF = "standard";
    public static final String PROPERTY_TYPESETTING_ON = "extended";
    public static final String PROPERTY_USE_CLIENT_JVM = "useclientjvm";
    public static final String PROPERTY_VERBOSE_PROC = "verboseproc";
    public static final String PROPERTY_VERSION = "version";
    public static final String PROPERTY_WARN_LEVEL = "warnlevel";
    public static final String PROPERTY_HELP_BROWSER = "helpbrowser";
    public static final String PROPERTY_CONTEXT_MENU_SIZE = "contextmenusize";
    public static final String PROPERTY_CONTEXT_MENU_AUTOMATIC = "automatic";
    public static final String PROPERTY_CONTEXT_MENU_STANDARD = "standard";
    public static final String PROPERTY_CONTEXT_MENU_CONDENSED = "condensed";
    public static final String PROPERTY_CONTEXT_MENU_DEFAULT = "automatic"; // should correspond to one of the above
    public static final String PROPERTY_TYPESETTING_TERSE_UNIT_ATTRIBUTES = "unitattributes";
    public static final String PROPERTY_PROXY_SERVER = "proxyserver";

    public static final String FALSE = "false";
    public static final String TRUE = "true";

    /**
     * Provides a class for validating property changes.
     * 
     * 
     */
    protected static interface Validator {

        /**
         * Returns the value to store, which may differ from what was passed, or an error Dag to
         * report instead.
         */
        public Dag validate(String property, Dag what);
    }

    /**
     * A validator that does nothing more than deal with 'default'.
     * 
     * 
     */
    protected static class BaseValidator implements Validator {

        /**
         * Performs a no-op validation. The only exception is replacing 'default' with the actual
         * default value for the property.
         * 
         * @param property the name of the property
         * @param what The Dag to set as the new value
         * @return If 'default' is passed in the default value of the property, otherwise 'what' is
         * returned, and an error if 'what' is null.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;
            if (what != null) {
                // A value of the name 'default' is replaced with the table default. The subclasses
                // call this first, so the substituted default is then checked by their own rules;
                // for example displayprecision's default of -1 passes its range of -1..100.
                if (DagUtil.isNameNamed(what, "default")) {
                    // get the default value
                    value = getDefaultValue(property);
                } else {
                    // no change
                    value = what;
                }
            } else {
                // A null value always becomes an error, so subclass checks never receive null from
                // here.
                value = DagUtil.createErrorDag("property " + property + " can not be set to NULL");
            }
            return value;
        }
        
        /**
         * Get the default value for the specified property.
         * 
         * @param property The name of the property.
         * @return The default value for the property, as a Dag.
         */
        protected Dag getDefaultValue(String property) {
            // This returns null for a property with no table entry. setValue reports that null as
            // "null property detected".
            return defaultMap.get(property);
        }
    }

    /**
     * A validator that expects an integer to be passed for the new value.
     * 
     * 
     */
    protected static class IntegerValidator extends BaseValidator {

        /**
         * Verifies that an integer is being passed as the property value. If not an error is
         * returned.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;

            // The argument is replaced by the base result, so 'default' is checked as an integer
            // and an error from the base fails the isInt test.
            what = super.validate(property, what);
            if (DagUtil.isInt(what)) {
                value = what;
            } else {
                value = DagUtil.createErrorDag(property + " must be an integer");
            }
            return value;
        }
    }

    /**
     * A validator that expects a positive integer to be passed for the new value.
     * 
     * 
     */
    protected static class PositiveIntegerValidator extends BaseValidator {

        /**
         * Verifies that a positive integer is being passed as the property value. If not an error
         * is returned.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;

            what = super.validate(property, what);
            // The base result is checked here, so a null value becomes the base error and is then
            // replaced by this message.
            if (DagUtil.isPosInt(what)) {
                value = what;
            } else {
                value = DagUtil.createErrorDag(property + " must be a positive integer");
            }
            return value;
        }
    }

    /**
     * A validator that expects a positive integer to be passed for the new value or infinity
     * 
     * 
     */
    protected static class InfinityPositiveIntegerValidator extends BaseValidator {

        /**
         * Verifies that a positive integer or infinity is being passed as the property value. If not an error
         * is returned.
         * 
         * @param property the name of the property
         * @param what The Dag to set as the new value
         * @return The accepted value (the default value if 'default' is passed), otherwise an error.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;
            
            what = super.validate(property, what);
            // Accepts either a positive integer or positive infinity. This is what lets the
            // elision thresholds and rtablesize be switched off by setting infinity.
            if (DagUtil.isPosInt(what) || DagUtil.isPosInfinity(what)) {
                value = what;
            } else {
                value = DagUtil.createErrorDag(property + " must be a positive integer, or infinity");
            }
            return value;
        }
    }

    /**
     * A validator that protects a property by reporting an error.
     * 
     * 
     */
    protected static class ReadOnlyValidator implements Validator {

        /**
         * Simply returns an error indicating that the property is read only.
         * 
         * @param property the name of the property
         * @param what The Dag to set as the new value
         * @return An error stating that the property is read only.
         */
        public Dag validate(String property, Dag what) {
            // This does not extend BaseValidator, so even 'default' is rejected. It does not stop
            // setValue when validation is turned off.
            return DagUtil.createErrorDag(property + " is Read Only");
        }
    }

    /**
     * A validator for properties that only accepts values between two integral values.
     *  
     *
     */
    protected static class IntegerRangeValidator extends BaseValidator {
        
        /** The lower bound for the property. */
        int min = 0;
        
        /** The upper bound for the property. */
        int max = 0;
        
        /**
         * Constructor. 
         * 
         * @param min The lower bound for the property
         * @param max The upper bound for the property.
         */
        protected IntegerRangeValidator(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Verifies that the integer value being passed is within the allowed range.
         * 
         * @param property the name of the property
         * @param what The Dag to set as the new value
         * @return The accepted value (the default value if 'default' is passed), otherwise an error.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;
            
            what = super.validate(property, what);
            if (DagUtil.isInt(what)) {
                int number = DagUtil.parseInt(what);
                // Both bounds are inclusive. For echo (0..4), 0 and 4 are accepted and 5 is
                // rejected.
                if (number >= min && number <= max) {
                    value = what;
                }
            }
            if (value == null) {
                value = DagUtil.createErrorDag(property + " must be an integer in the range " + min + ".." + max);
            }
            return value;
        }    
    }

    /**
     * A validator that expects a number within a range to be passed for the new value.
     * 
     * 
     */
    protected static class DoubleRangeValidator extends BaseValidator {
        
        /** The lower bound for the property. */
        double min = 0;
        
        /** The upper bound for the property. */
        double max = 0;
        
        /**
         * Constructor. 
         * 
         * @param min The lower bound for the property
         * @param max The upper bound for the property.
         */
        protected DoubleRangeValidator(double min, double max) {
            this.min = min;
            this.max = max;
        }
        
        /**
         * Verifies that the double value being passed is within the allowed range.
         * 
         * @param property the name of the property
         * @param what The Dag to set as the new value
         * @return The accepted value (the default value if 'default' is passed), otherwise an error.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;
            
            what = super.validate(property, what);
            if (DagUtil.isFloat(what)) {
                double number = DagUtil.parseFloat(what);
                // Both bounds are inclusive, so latexwidth accepts 0.0 and 100.0. Only Dags for
                // which DagUtil.isFloat holds are range-checked.
                if (number >= min && number <= max) {
                    value = what;
                }
            }
            if (value == null) {
                value = DagUtil.createErrorDag(property + " must be a number in the range " + min + ".." + max);
            }
            return value;
        }        
    }

    /**
     * A validator for ensuring a property is set to either 'true' or 'false'.
     * 
     * 
     */
    protected static class BooleanValidator extends BaseValidator {

        /**
         * Verifies that the value being passed is either 'true' or 'false' (or capitalization
         * variations on). An error is returned if this is not the case.
         * 
         * @param property the name of the property
         * @param what The Dag to set as the new value
         * @return The accepted value (the default value if 'default' is passed), otherwise an error.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;
            
            what = super.validate(property, what);
            // Names that are already exactly true or false are kept as they are.
            if (DagUtil.isNameNamed(what, TRUE) || DagUtil.isNameNamed(what, FALSE)) {
                value = what;
            } else if (DagUtil.isName(what)) {
                String text = what.getData();
                if (TRUE.equalsIgnoreCase(text)) {
                    value = DagUtil.createNameDag(TRUE);
                } else if (FALSE.equalsIgnoreCase(text)) {
                    value = DagUtil.createNameDag(FALSE);
                }
            }
            if (value == null) {
                value = DagUtil.createErrorDag(property + " must be true or false");
            }
            return value;
        }
    }

    /**
     * A validator for properties that only accept specific 'enums'.
     * 
     * 
     */
    protected static class TypesetValidator extends BaseValidator {
        
        /**
         * Verifies that the value being passed is one of the enumerated strings.
         * 
         * @param property the name of the property
         * @param what The Dag to set as the new value
         * @return The accepted value (the default value if 'default' is passed), otherwise an error.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;
            
            Dag checked = super.validate(property, what);
            // A value already given as the exact name extended or standard is accepted unchanged.
            if (DagUtil.isNameNamed(checked, PROPERTY_TYPESETTING_ON) || DagUtil.isNameNamed(checked, PROPERTY_TYPESETTING_OFF)) {
                value = checked;
            } else if (DagUtil.isText(what)) {
                String text = checked.getData();
                // Text is matched ignoring case and turned into a name Dag. For example,
                // "Extended" is stored as the name extended.
                if (PROPERTY_TYPESETTING_ON.equalsIgnoreCase(text)) {
                    value = DagUtil.createNameDag(PROPERTY_TYPESETTING_ON);
                } else if (PROPERTY_TYPESETTING_OFF.equalsIgnoreCase(text)) {
                    value = DagUtil.createNameDag(PROPERTY_TYPESETTING_OFF);
                }
            }
            if (value == null) {
                value = DagUtil.createErrorDag(property + " must be a string of "  + PROPERTY_TYPESETTING_ON + 
                                               " or " + PROPERTY_TYPESETTING_OFF);
            }
            return value;
        }
    }

    /**
     * A validator that only allows the names of supported plot devices.
     * 
     * 
     */
    protected static class PlotDeviceValidator extends BaseValidator {            
        /** The supported plot devices. */
        private static String[] supportedDevices = {"bmp", "char", "cps", "dxf", "gdi", 
                                                    "gif", "inline", "jpeg", "maplet", 
                                                    "pov", "window", "wmf", "png"};
        /** The aliases for postscript. */
        private static String[] psAliases = {"ps", "eps", "postscript"};
        /** The default postscript device.*/
        static final Dag devPS = DagUtil.createStringDag("ps");
        
        /** The set of all the names of supported devices.*/
        private static Set<String> devices = new HashSet<String>();
        /** Those devices that are alternate names for postscript. */
        private static Set<String> psDevices;
        static {
            // devices holds both the plain device names and the postscript aliases. psDevices
            // holds only the aliases, so only they are rewritten to ps.
            devices.addAll(Arrays.asList(supportedDevices));
            List<String> psList = Arrays.asList(psAliases);
            devices.addAll(psList);
            // A separate copy, so adding to devices never changes which names count as postscript.
            psDevices = new HashSet<String>(psList);
        }
        
        /**
         * Verifies that the plotdevice being set is one of the supported, and converts the alternate names
         * for postscript to the minimal name.
         * 
         * @param property The name of the property being set.
         * @param value The device value that is being set.
         * @return The value of 'ps' if an alternate name for postscript is used. If any other supported device
         * is used then 'value' is returned. If an unsupported or unknown device is used then an error is 
         * returned.
         */
        public Dag validate(String property, Dag value) {
            Dag newValue = null;
            
            if (value != null) {
                // This validator does not call the base validate, so it handles 'default' and null
                // itself.
                if (DagUtil.isNameNamed(value, "default")) {
                    // get the default value
                    newValue = getDefaultValue(property);
                } else {
                    // convert the name to the string we expect
                    String device = DagUtil.isString(value) ? value.getData() : DagBuilder.lPrint(value);

                    // remove the quotes if they are there
                    if (device.startsWith("\"") && device.endsWith("\"")) {
                        // One pair of enclosing double quotes is removed, so the printed form of a
                        // string and its raw text compare equally. For example, "eps" becomes eps.
                        device = device.substring(1, device.length()-1);
                    }
                
                    // check it is one we know
                    if (devices.contains(device)) {
                        // Every postscript alias is stored as the single shared Dag devPS, so eps,
                        // ps and postscript all read back as ps. Any other supported device keeps
                        // the Dag exactly as it was passed, whether name or string.
                        newValue = psDevices.contains(device) ? devPS : value;
                    } else {
                        // indicate its bad
                        newValue = DagUtil.createErrorDag("plotdevice " + device + " not supported.");
                    }
                }
            } else {
                newValue = DagUtil.createErrorDag("property " + property + " can not be set to NULL");
            }
            return newValue;
        }
    }

    /**
     * A validator for verifying that the context menu size property is being set correctly.
     * 
     */
    protected static class ContextMenuSizeValidator extends BaseValidator {
        
        /**
         * Determines if the new property value is one of the list of allowed values.
         * 
         * @param property The name of the property being set.
         * @param what The value being set.
         * @return A value to be set as the property value, or an error.
         */
        public Dag validate(String property, Dag what) {
            Dag value = null;
            
            Dag checked = super.validate(property, what);
            // Exact names are accepted as given.
            if (DagUtil.isNameNamed(checked, PROPERTY_CONTEXT_MENU_AUTOMATIC) || 
                DagUtil.isNameNamed(checked, PROPERTY_CONTEXT_MENU_STANDARD) || 
                DagUtil.isNameNamed(checked, PROPERTY_CONTEXT_MENU_CONDENSED)) {
                value = checked;
            } else if (DagUtil.isText(what)) {
                String text = checked.getData();
                // Text matched ignoring case is turned into the canonical name. For example,
                // "Condensed" becomes the name condensed.
                if (PROPERTY_CONTEXT_MENU_AUTOMATIC.equalsIgnoreCase(text)) {
                    value = DagUtil.createNameDag(PROPERTY_CONTEXT_MENU_AUTOMATIC);
                } else if (PROPERTY_CONTEXT_MENU_STANDARD.equalsIgnoreCase(text)) {
                    value = DagUtil.createNameDag(PROPERTY_CONTEXT_MENU_STANDARD);
                } else if (PROPERTY_CONTEXT_MENU_CONDENSED.equalsIgnoreCase(text)) {
                    value = DagUtil.createNameDag(PROPERTY_CONTEXT_MENU_CONDENSED);
                }
            }
            if (value == null) {
                value = DagUtil.createErrorDag(property + " must be one of " + PROPERTY_CONTEXT_MENU_AUTOMATIC +
                                               ", " + PROPERTY_CONTEXT_MENU_STANDARD + ", or " + 
                                               PROPERTY_CONTEXT_MENU_CONDENSED);
            }
            return value;
        }
    }
    
    /** The name of this build. */
    private static final String VERSION_NAME = "Standard Worksheet Interface";
    /** The module version number.*/
    private static final String VERSION_NUM = "Maple 2017.3";
    /** The build OS number.*/
    private static final String VERSION_OS = System.getProperty("os.name"); 
    /** The date this version (build) was created. */
    private static final String VERSION_DATE = "September 27 2017";
    /** The text preceding the Build ID when the version string is constructed.*/
    private static final String VERSION_BUILD_SEP = " Build ID ";
    /** The build id of this build.*/
    private static final int VERSION_BUILDID = 1265877;
    /** The text separating sequence items in the version string.*/
    private static final String VERSION_SEP = ", ";
    /** The version string for this build of the StandardInterface.
     * 
     * The format is <module name><num><os> <date><build id>
     */
    private static final String VERSION = VERSION_NAME + VERSION_SEP + VERSION_NUM + VERSION_SEP + VERSION_OS +
                                          VERSION_SEP + VERSION_DATE + VERSION_BUILD_SEP + VERSION_BUILDID;

    /**
     * @return The version number of this build
     */
    public static String getVersionNum() {
        return VERSION_NUM;
    }

    /**
     * @return The date of this build
     */
    public static String getVersionDate() {
        return VERSION_DATE;
    }

    /**
     * @return The Build ID of this build.
     */
    public static int getVersionBuildID() {
        return VERSION_BUILDID;
    }

    /**
     * Determine the initial current directory.
     * 
     * Typically this will be the value of user.dir. However this doesn't work on non-Western Windows.
     * 
     * @return The best initial current directory available.
     */
    private static String getInitCurrentDir() {
        String dir = System.getProperty("user.dir");
        if (RuntimePlatform.isWindows()) {
            // if there is special language characters in the path, the exported result will not match the decoded
            String decodeDir = RuntimeLocale.getExportEncoder().fromUnicode(dir);
            // A path that cannot be encoded in the export encoding comes back different from the
            // original text. Such a path would not survive being passed on.
            if (!dir.equals(decodeDir)) {
                // as an alternative, use the root of the drive java.home is on
                String jhome = System.getProperty("java.home");
                char driveLetter = jhome.charAt(0);
                // Only the first character of java.home is used as a drive letter. For example, a
                // java.home starting with D gives D: followed by two backslash characters.
                dir = driveLetter + ":" + "\\\\";
            }
        }
        return dir;
    }
    
    /**
     * Obtains the current proxy settings for ProxyServer.
     * 
     * @return The string the kernel expects for the ProxyServer setting. This is a string of the format
     *         "server,port" (which is what the standard worksheet interface stores in its properties file),
     *         optionally followed by "," user" and "," password if the proxy needs authentication.
     */
    private static String getProxyServerSettings() {
        // The empty string is returned when worksheet properties are not available or no proxy is
        // set. This runs once, when the class loads, because it is called from a static
        // initializer.
        String settings = "";
        WmiWorksheetProperties prop = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (prop != null) {
            // Boolean.parseBoolean is true only for the text "true", ignoring case. A missing or
            // other value leaves the setting empty.
            if (Boolean.parseBoolean(prop.getProperty("Options", "ProxySet", true))) {
                String server = prop.getProperty("Options", "ProxyHost", true);
                String port = prop.getProperty("Options", "ProxyPort", true);
                // This gives "server,port". With authentication, user and password are appended to
                // give "server,port,user,password".
                settings = server + "," + port;
                if (Boolean.parseBoolean(prop.getProperty("Options", "ProxyAuth", true))) {
                    String userName = PropertyEncryptionUtils.decryptFromIni("Options", "ProxyUser", true);
                    String password = PropertyEncryptionUtils.decryptFromIni("Options", "ProxyPswd", true);
                    settings += "," + userName + "," + password;
                }
            }
        }
        return settings;
    }
    
    /**
     * An array of properties and sample values. Each element of the array represents
     * a different property, and has three components:
     *  1) index 0 is the name of the property
     *  2) index 1 is a Dag representing the default value of the property
     *  3) index 2 is Validator object for the property
     */
    private static Object [] propertyInitTable = {
        PROPERTY_ANSI, DagUtil.createNameDag(FALSE), new BooleanValidator(),
        PROPERTY_CURRENTDIR, DagUtil.createStringDag(getInitCurrentDir()), new BaseValidator(),
        PROPERTY_WORKSHEETDIR, DagUtil.createStringDag(getInitCurrentDir()), new BaseValidator(),
        PROPERTY_DIGIT_ELISION_AFTER, DagUtil.createIntDag(100), new PositiveIntegerValidator(),
        PROPERTY_DIGIT_ELISION_BEFORE, DagUtil.createIntDag(100), new PositiveIntegerValidator(),
        PROPERTY_DIGIT_ELISION_THRESHOLD, DagUtil.createIntDag(10000), new InfinityPositiveIntegerValidator(),
        PROPERTY_DISPLAY_PRECISION, DagUtil.createIntDag(-1), new IntegerRangeValidator(-1, 100),
        PROPERTY_ECHO, DagUtil.createIntDag(1), new IntegerRangeValidator(0, 4),
        PROPERTY_ERROR_BREAK, DagUtil.createIntDag(1), new IntegerRangeValidator(0, 2),
        PROPERTY_ERROR_CURSOR, DagUtil.createNameDag(FALSE), new BooleanValidator(),
        PROPERTY_HELP_BROWSER, DagUtil.createStringDag("standard"), new ReadOnlyValidator(),
        PROPERTY_IMAGINARY_UNIT, DagUtil.createNameDag("I"), new BaseValidator(),
        PROPERTY_INDENT_AMOUNT, DagUtil.createIntDag(4), new PositiveIntegerValidator(),
        PROPERTY_LABELLING, DagUtil.createNameDag(TRUE), new BooleanValidator(),
        PROPERTY_LABEL_WIDTH, DagUtil.createIntDag(20), new PositiveIntegerValidator(),
        PROPERTY_LATEX_WIDTH, DagUtil.createFloatDag(5.0f), new DoubleRangeValidator(0.0, 100.0),
        PROPERTY_LONG_DELIM, DagUtil.createNameDag(TRUE), new BooleanValidator(),
        PROPERTY_PLOT_DEVICE, DagUtil.createStringDag("inline"), new PlotDeviceValidator(),
        PROPERTY_PLOT_DRIVER, DagUtil.createStringDag("opengl"), new ReadOnlyValidator(),
        PROPERTY_PLOT_OPTIONS, DagUtil.createStringDag(""), new BaseValidator(),
        PROPERTY_PLOT_OUTPUT, DagUtil.createStringDag("terminal"), new BaseValidator(),
        PROPERTY_POSTPLOT, DagUtil.createStringDag(""), new BaseValidator(),
        PROPERTY_PREPLOT, DagUtil.createStringDag(""), new BaseValidator(),
        PROPERTY_PRETTYPRINT, DagUtil.createIntDag(3), new IntegerRangeValidator(0,3),
        PROPERTY_PROMPT, DagUtil.createStringDag("> "), new BaseValidator(),
        PROPERTY_QUIET, DagUtil.createNameDag(FALSE), new BooleanValidator(),
        PROPERTY_RTABLE_SIZE, DagUtil.createIntDag(10), new InfinityPositiveIntegerValidator(),
        PROPERTY_SCREEN_HEIGHT, DagUtil.createIntDag(25), new IntegerRangeValidator(1, 9999),
        PROPERTY_SCREEN_WIDTH, DagUtil.createIntDag(79), new IntegerRangeValidator(10, 9999),
        PROPERTY_SHOW_ASSUMED, DagUtil.createIntDag(1), new IntegerRangeValidator(0, 2),
        PROPERTY_TERM_ELISION_AFTER, DagUtil.createIntDag(100), new PositiveIntegerValidator(),
        PROPERTY_TERM_ELISION_BEFORE, DagUtil.createIntDag(100), new PositiveIntegerValidator(),
        PROPERTY_TERM_ELISION_THRESHOLD, DagUtil.createIntDag(10000), new InfinityPositiveIntegerValidator(),
        PROPERTY_TYPESETTING, DagUtil.createNameDag(PROPERTY_TYPESETTING_OFF), new TypesetValidator(),
        PROPERTY_CONTEXT_MENU_SIZE, DagUtil.createNameDag(PROPERTY_CONTEXT_MENU_DEFAULT), new ContextMenuSizeValidator(),
        PROPERTY_SCREEN_PIXEL_HEIGHT, DagUtil.createIntDag(RuntimePlatform.displayHeightInPixels()), new ReadOnlyValidator(),
        PROPERTY_USE_CLIENT_JVM, DagUtil.createNameDag(TRUE), new BooleanValidator(),
        PROPERTY_VERBOSE_PROC, DagUtil.createIntDag(1), new IntegerRangeValidator(0, 3),
        PROPERTY_VERSION, DagUtil.createNameDag(VERSION), new ReadOnlyValidator(),
        PROPERTY_WARN_LEVEL, DagUtil.createIntDag(3), new IntegerRangeValidator(0, 4),
        PROPERTY_PROXY_SERVER, DagUtil.createStringDag(getProxyServerSettings()), new ReadOnlyValidator(),
        PROPERTY_TYPESETTING_TERSE_UNIT_ATTRIBUTES, 
            DagUtil.createExpSeqDag(new Dag[] {DagUtil.createEquationDag(new Dag[] {DagUtil.createStringDag("fontweight"), DagUtil.createStringDag("bold")})}),
            new BaseValidator()
    };

    /**
     * The map containing sample property values
     */
    private static HashMap<String, Dag> defaultMap = new HashMap<String, Dag>();

    /**
     * The properties that keep their values across a reset.
     */
    private static String retainsValueOnReset[] = {PROPERTY_DISPLAY_PRECISION,
                                                   PROPERTY_LATEX_WIDTH,
                                                   PROPERTY_PLOT_DEVICE,
                                                   PROPERTY_PLOT_OUTPUT,
                                                   PROPERTY_PRETTYPRINT,
                                                   PROPERTY_SHOW_ASSUMED,
                                                   PROPERTY_VERSION,
                                                   PROPERTY_DIGIT_ELISION_THRESHOLD,
                                                   PROPERTY_DIGIT_ELISION_BEFORE,
                                                   PROPERTY_DIGIT_ELISION_AFTER,
                                                   PROPERTY_TERM_ELISION_THRESHOLD,
                                                   PROPERTY_TERM_ELISION_BEFORE,
                                                   PROPERTY_TERM_ELISION_AFTER,
                                                   PROPERTY_PLOT_DRIVER,
                                                   PROPERTY_CONTEXT_MENU_SIZE,
                                                   PROPERTY_SCREEN_PIXEL_HEIGHT
                                                   };

    /**
     * A table of alternative names for properties.
     * The alias name is the first of each duplicate.
     * For all properties in this table, the base property
     * must exist on the propertyMap
     */
    private static String[] aliasTable = {"Ansi", PROPERTY_ANSI,
        "ANSI", PROPERTY_ANSI,
        "CurrentDir", PROPERTY_CURRENTDIR,
        "currentDir", PROPERTY_CURRENTDIR,
        "displayPrecision", PROPERTY_DISPLAY_PRECISION,
        "DisplayPrecision", PROPERTY_DISPLAY_PRECISION,
        "Echo", PROPERTY_ECHO,
        "errorBreak", PROPERTY_ERROR_BREAK,
        "ErrorBreak", PROPERTY_ERROR_BREAK,
        "errorCursor", PROPERTY_ERROR_CURSOR,
        "ErrorCursor", PROPERTY_ERROR_CURSOR,
        "imaginaryUnit", PROPERTY_IMAGINARY_UNIT,
        "ImaginaryUnit", PROPERTY_IMAGINARY_UNIT,
        "indentAmount", PROPERTY_INDENT_AMOUNT,
        "IndentAmount", PROPERTY_INDENT_AMOUNT,
        "Labelling",    PROPERTY_LABELLING,
        "latexWidth", PROPERTY_LATEX_WIDTH,
        "LatexWidth", PROPERTY_LATEX_WIDTH,
        "longDelim", PROPERTY_LONG_DELIM,
        "LongDelim", PROPERTY_LONG_DELIM,
        "plotDevice", PROPERTY_PLOT_DEVICE,
        "PlotDevice", PROPERTY_PLOT_DEVICE,
        "plotOptions", PROPERTY_PLOT_OPTIONS,
        "PlotOptions", PROPERTY_PLOT_OPTIONS,
        "plotOutput", PROPERTY_PLOT_OUTPUT,
        "PlotOutput", PROPERTY_PLOT_OUTPUT,
        "prePlot", PROPERTY_PREPLOT,
        "PrePlot", PROPERTY_PREPLOT,
        "postPlot", PROPERTY_POSTPLOT,
        "PostPlot", PROPERTY_POSTPLOT,
        "prettyPrint", PROPERTY_PRETTYPRINT,
        "PrettyPrint", PROPERTY_PRETTYPRINT,
        "Prompt", PROPERTY_PROMPT,
        "Quiet", PROPERTY_QUIET,
        "rTableSize", PROPERTY_RTABLE_SIZE,
        "RTableSize", PROPERTY_RTABLE_SIZE,
        "RtableSize", PROPERTY_RTABLE_SIZE,
        "screenHeight", PROPERTY_SCREEN_HEIGHT,
        "ScreenHeight", PROPERTY_SCREEN_HEIGHT,
        "screenWidth", PROPERTY_SCREEN_WIDTH,
        "ScreenWidth", PROPERTY_SCREEN_WIDTH,
        "showAssumed", PROPERTY_SHOW_ASSUMED,
        "ShowAssumed", PROPERTY_SHOW_ASSUMED,
        "verboseProc", PROPERTY_VERBOSE_PROC,
        "VerboseProc", PROPERTY_VERBOSE_PROC,
        "Version", PROPERTY_VERSION,
        "warnLevel", PROPERTY_WARN_LEVEL,
        "WarnLevel", PROPERTY_WARN_LEVEL,
        "labeling", PROPERTY_LABELLING,//British/American spelling conflict
        "Labeling", PROPERTY_LABELLING,
        "Labelling", PROPERTY_LABELLING,
        "ElisionThreshold", PROPERTY_DIGIT_ELISION_THRESHOLD,
        "elisionthreshold", PROPERTY_DIGIT_ELISION_THRESHOLD,
        "ElisionDigitsThreshold", PROPERTY_DIGIT_ELISION_THRESHOLD,
        "ElisionDigitsAfter", PROPERTY_DIGIT_ELISION_AFTER,
        "ElisionDigitsBefore", PROPERTY_DIGIT_ELISION_BEFORE,
        "TermElisionThreshold", PROPERTY_TERM_ELISION_THRESHOLD,
        "termelisionthreshold", PROPERTY_TERM_ELISION_THRESHOLD,
        "ElisionTermsThreshold", PROPERTY_TERM_ELISION_THRESHOLD,
        "elisiontermthreshold", PROPERTY_TERM_ELISION_THRESHOLD,
        "termelisionafter", PROPERTY_TERM_ELISION_AFTER,
        "termelisionbefore", PROPERTY_TERM_ELISION_BEFORE,
        "TermElisionAfter", PROPERTY_TERM_ELISION_AFTER,
        "TermElisionBefore", PROPERTY_TERM_ELISION_BEFORE,
        "elisiontermsafter", PROPERTY_TERM_ELISION_AFTER,
        "elisiontermsbefore", PROPERTY_TERM_ELISION_BEFORE,
        "ElisionTermsAfter", PROPERTY_TERM_ELISION_AFTER,
        "ElisionTermsBefore", PROPERTY_TERM_ELISION_BEFORE,
        "UseClientJVM", PROPERTY_USE_CLIENT_JVM,
        "Typesetting", PROPERTY_TYPESETTING,
        "plotDriver", PROPERTY_PLOT_DRIVER,
        "PlotDriver", PROPERTY_PLOT_DRIVER,
        "HelpBrowser", PROPERTY_HELP_BROWSER,
        "helpBrowser", PROPERTY_HELP_BROWSER,
        "Helpbrowser", PROPERTY_HELP_BROWSER,
        "ProxyServer", PROPERTY_PROXY_SERVER,
        "proxyServer", PROPERTY_PROXY_SERVER
    };

    /**
     * A map from alias to base name
     */
    private static HashMap<String, String> aliasMap = new HashMap<String, String>();

    /**
     * A map from base name to validator.
     */
    private static HashMap<String, Validator> validatorMap = new HashMap<String, Validator>();

    /**
     * The set of properties that retain their value on a reset maple.
     */
    private static HashSet<String> retainedPropertySet = new HashSet<String>();

    /**
     *  Initialize the static components
     */
    static {
        // build the default property map
        for (int i = 0; i < propertyInitTable.length; i += 3) {
            // Entries are read as triples of name, default Dag and Validator, so the table length
            // must be a multiple of three. An entry out of order fails here with a
            // ClassCastException while the class loads. This block runs after the field
            // initializers above it, so defaultMap, aliasMap and retainedPropertySet already exist
            // when it starts.
            String name = (String) propertyInitTable[i];
            Dag sample = (Dag) propertyInitTable[i + 1];
            defaultMap.put(name, sample);
        }
        
        // build the alias map
        for (int i = 0; i < aliasTable.length; i++) {
            // Pairs are read two at a time: the body's ++i takes the base name, and the loop's i++
            // moves to the next alias. The table must therefore have an even length. If an alias
            // appears twice, put keeps its last mapping.
            aliasMap.put(aliasTable[i], aliasTable[++i]);
        }
        // build the set of properties retained on reset
        for (int i = 0; i < retainsValueOnReset.length; i++) {
            retainedPropertySet.add(retainsValueOnReset[i]);
            
        }
    }

    /**
     * A map of the current property values
     */
    private HashMap<String, Dag> propertyMap = new HashMap<String, Dag>();
    
    /**
     * A list of all the interested change listeners.
     */
    private LinkedList<KernelInterfacePropertiesChangeListener> changeListeners = new LinkedList<KernelInterfacePropertiesChangeListener>();

    private KernelConnection user = null; 
    
    /**
     * Substitution table for the lexer hints 
     */
    private PreprocessorSubstitutionTable subsTable;

    /**
     * Constructor. Creates new instance. Builds the property map from
     * the initial property table.
     */
    public KernelInterfaceProperties(KernelConnection user){
        // Each instance starts with the same default Dag objects that defaultMap holds, so the two
        // maps share references until a property is set. validatorMap is static and is refilled
        // here with the same validator objects on every construction.
        for (int i = 0; i < propertyInitTable.length; i += 3) {
            String name = (String) propertyInitTable[i];
            Dag sample = (Dag) propertyInitTable[i + 1];
            Validator validator = (Validator) propertyInitTable[i + 2];
            propertyMap.put(name, sample);
            validatorMap.put(name, validator);
        }
        
        this.user = user;
        
        subsTable =  new PreprocessorSubstitutionTable();
    }


    /**
     * Gets the value of a interface property
     * @param prop An interface property name
     * @return The property for that name
     */
    public Object getValue(String prop) {
        Object value = null;
        prop = alias(prop);
        if (propertyMap.containsKey(prop)) {
            Dag dagValue = propertyMap.get(prop);

            value = convertDag(dagValue);
        }else {
            Dag error = DagUtil.createErrorDag(prop + " not a valid property name");
            // With a null reply the error call above does nothing, so an unknown property name
            // simply yields null.
            throwInterfaceErrorToKernel(error, null);
        }
        return value;
    }
    
    /**
     * Get the type of a property. This is the kernel lisp type defined in com.tallezo.client.dag.Dag.
     * @return the type or -1 if no default or invalid property
     */
    public int getType(String prop) {
        // The type comes from the table default, not the current value. Unknown names give -1.
        prop = alias(prop);
        Dag value = defaultMap.get(prop);
        return  value != null ? value.getType() : -1;
    }
    
    /**
     * Get the Dag of the property
     */
    public Dag getDagValue(String prop) {
        prop = alias(prop);
        // Returns null for an unknown name; no error is reported.
        return propertyMap.get(prop);
    }

    /**
     * Convert a dag object to a corresponding JAVA object
     * @param dd The Dag to fetch
     * @return The JAVA object
     */
    protected Object convertDag(Dag dd) {
        Object value=null;
        // Integers are tested before floats and the true and false names before other names. Any
        // remaining non-text Dag is returned in its printed form.
        if (DagUtil.isInt(dd)) {
            value = new Integer(DagUtil.parseInt(dd));
        } else if (DagUtil.isFloat(dd)) {
            value = new Float(DagUtil.parseFloat(dd));
        } else if (DagUtil.isNameNamed(dd, TRUE)) {
            value = Boolean.TRUE;
        } else if (DagUtil.isNameNamed(dd, FALSE)) {
            value = Boolean.FALSE;
        } else if(DagUtil.isText(dd)) {
            value = dd.getData();
        } else {
            // Names other than true and false, such as the imaginary unit I, come back as their
            // printed text.
            value = DagBuilder.lPrint(dd);
        }
        return value;
    }


    /**
     * Checks if a property is a present in the list of recognized properties
     * @param key The label
     * @return True if a legal property
     */
    public boolean isValidProperty(String key) {
        // Both base names and aliases are accepted.
        return propertyMap.containsKey(alias(key));
    }

    /**
     * Sets the interface property identified by key.
     * Generates an event if the property has changed.
     * Sets the Kernel error if an unknown property,
     * or if the new value is not valid
     * @param key An interface property name
     * @param value The new value for the property
     * @param reply A struct to send back the error
     */
    public void setValue(String key,Dag value,KernelEvent reply) {
        String name = alias(key);
        Dag previousValue;
        // The name is resolved through aliases before lookup. The error message uses the resolved
        // name.
        if (propertyMap.containsKey(name)) {
            previousValue = propertyMap.get(name);

            Validator validator = validatorMap.get(name);
            Dag validatedValue = validator.validate(name, value);
            // An error from the validator is sent back and the stored value is kept.
            if (DagUtil.isError(validatedValue)) {
                throwInterfaceErrorToKernel(validatedValue, reply);
            } else if (validatedValue != null){
                // save new value
                propertyMap.put(name,validatedValue);
                // The previous value is sent back, and a change event fired, only when a reply is
                // given. When reply is null the value is stored but listeners are not told. The
                // overload that returns a Dag fires the event whether or not there is a reply.
                if (previousValue != null && reply != null){
                    // set previous value as response data
                    reply.setResponseAsDag(previousValue);
                    // if the value is different, fire event 
                    if (!previousValue.equals(validatedValue)) {
                        // The new value is stored before the event is fired, because
                        // fireChangeEvent reads the current value back through getValue. The event
                        // therefore carries the new value as a Java object and the old value as
                        // printed text.
                        fireChangeEvent(name,DagBuilder.lPrint(previousValue));
                    }
                }
            } else {
                Dag error = DagUtil.createErrorDag("null property detected for property " + key);
                throwInterfaceErrorToKernel(error, reply);
            }
        }else {
            Dag error = DagUtil.createErrorDag(name + " not a valid property name");
            throwInterfaceErrorToKernel(error, reply);            
        }
    }
    
    /**
     * Sets the interface property identified by key, validating the new value.
     * Generates an event if the property has changed.
     * @param key An interface property name
     * @param value The new value for the property
     * @return The previous value, or an error if an unknown property or the new value is not valid
     */
    public Dag setValue(String key, Dag value) {
        return setValue(key, value, true);
    }
    
    /**
     * Sets the interface property identified by key.
     * Generates an event if the property has changed.
     * @param key An interface property name
     * @param value The new value for the property
     * @param validate Whether the new value is passed through the property's validator
     * @return The previous value, or an error if an unknown property or the new value is not valid
     */
    public Dag setValue(String key, Dag value, boolean validate) {
        Dag result = null;
        
        String name = alias(key);
        if (propertyMap.containsKey(name)) {

            // get the current value just in case it's different.
            Dag previousValue = propertyMap.get(name);

            Validator validator = validatorMap.get(name);
            // With validate false the value bypasses every validator, including ReadOnlyValidator.
            // This is the only route that can change a read-only property such as version or
            // proxyserver. A null value is still caught by the check below.
            Dag validatedValue = validate ? validator.validate(name, value) : value;
            if (validatedValue == null) {
                // The error message quotes the key as the caller gave it, not its resolved base
                // name.
                result = DagUtil.createErrorDag("null property detected for property " + key);
            }
            else if (DagUtil.isError(validatedValue)) {
                result = validatedValue;
            } else {
                // On success the previous value is returned, not the one just stored. An error Dag
                // is returned for an unknown name, a null result or a failed validation, and the
                // stored value is left untouched in those cases.
                result = previousValue;

                // save new value whether they are different or not
                propertyMap.put(name, validatedValue);

                // if the value is different, fire event
                if (previousValue != null && !previousValue.equals(validatedValue)) {
                    fireChangeEvent(name, DagBuilder.lPrint(previousValue));
                }
            }
        }
        else {
            result = DagUtil.createErrorDag(name + " not a valid property name");
        }
        return result;
    }

    /**
     * Sets the interface property identified by key from a string value,
     * converted to the type of the property's default value.
     * Generates an event if the property has changed.
     * Sets the Kernel error if the new value is not valid.
     * 
     * @param key An interface property name
     * @param value The new value for the property
     * @param reply A struct to send back the error
     */
    @Deprecated
    public void setValue(String key,String value,KernelEvent reply) {
        // An unknown key is ignored here without any error being sent. The string is converted to
        // the same Dag kind as the property's default before normal validation runs.
        String name = alias(key);
        if (propertyMap.containsKey(name)) {
            Dag sample = defaultMap.get(name);
            Dag newDag = null;
            if (DagUtil.isString(sample)) {
                newDag = DagUtil.createStringDag(value);
            } else if (DagUtil.isName(sample)) {
                newDag = DagUtil.createNameDag(value);
            } else if (DagUtil.isInt(sample)) {
                try {
                    // A non-integer string leaves newDag null. It may still become infinity below,
                    // or otherwise produces the construction error.
                    newDag = DagUtil.createIntDag(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    // Ignore
                }
            } else if (DagUtil.isFloat(sample)) {
                try {
                    newDag = DagUtil.createFloatDag(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                    // Ignore
                }
            }
            
            // This only matters when a numeric parse failed above, because string and name
            // defaults always produce a Dag. For example, rtablesize has an integer default, so
            // "infinity" fails Integer.parseInt and becomes the name infinity, which is then
            // handed to the property's validator.
            if (newDag == null && INFINITY_STRING.equals(value)) {
                newDag = DagUtil.createNameDag(INFINITY_STRING);
            }
            
            // we know how to construct the Dag
            if (newDag != null) {
                // The original key is passed on and is aliased again by the Dag overload.
                // Validation errors reach the kernel through reply.
                setValue(key, newDag, reply);
            }
            else {
                // Only reached for a known property whose string could not be converted.
                Dag err = DagUtil.createErrorDag("Could not construct property for " + key + " : " + value);
                throwInterfaceErrorToKernel(err, reply); 
            }
        }
    }

    /**
     * @return the substitution table
     */
    public PreprocessorSubstitutionTable getSubstitutionTable(){
        return subsTable;
    }

    /**
     * 
     * NOP if <code>r == null</code> or there is no connection. Sets the kernel error.
     * @param p The error Dag to be sent
     * @param r The KernelEvent structure to handle the reply
     */
    protected void throwInterfaceErrorToKernel(Dag p, KernelEvent r) {
        // Errors are dropped when there is no reply to carry them or the instance was built
        // without a connection. Callers that pass null for the reply get no error report.
        if (r == null || user == null) {
            return; 
        } else {
            r.setResponseAsDag(p);
        }
    }

    /**
     * Names with no alias entry are returned unchanged, so base names and unknown names pass
     * straight through. Matching is exact and case-sensitive.
     */
    private String alias(String key) {
        if (aliasMap.containsKey(key)) {
            key = aliasMap.get(key);
        }
        return key;
    }

    public KernelEvent createGetReply(Dag readNames, KernelEvent r) {
        Dag error = null;
        // A request that is not an expression sequence, or is empty, leaves r untouched and
        // returns it as it was. Every item is examined even after an error, so the last bad item
        // decides the error text. No partial result is sent.
        if (DagUtil.isExpSeq(readNames) && readNames.getLength() > 0) {
            Dag [] responseDags = new Dag[readNames.getLength()];
            for (int i = 0; i < readNames.getLength(); i++) {
                Dag item = readNames.getChild(i);
                if (DagUtil.isName(item)) {
                    String name = item.getData();
                    if (name != null && isValidProperty(name)) {
                        responseDags[i] = propertyMap.get(alias(name));
                    } else {
                        error = DagUtil.createErrorDag("unknown interface variable, " + name);
                    }
                } else {
                    error = DagUtil.createErrorDag("Malformed interface property get");
                }
            }
            if (error == null) {
                // 29 is the expression sequence Dag type
                Dag response = Dag.createDag(29, responseDags, null, false);
                // r must not be null on this path. The response lists values in the same order as
                // the requested names, each resolved through its alias.
                r.setResponseAsDag(response);
            } else {
                throwInterfaceErrorToKernel(error, r); 
            }
        }
        return r;
    }
    
    public KernelEvent createSetReply(String name, Dag valued, KernelEvent r) {
        // isValidProperty resolves aliases, so any alias is accepted here. The value is wrapped in
        // a one-element expression sequence and is not validated. r must not be null when the name
        // is valid.
        if (isValidProperty(name)) {
            // 29 is the expression sequence Dag type
            Dag response = Dag.createDag(29, new Dag[] {valued}, null, false);
            r.setResponseAsDag(response);
        } else {
            Dag error = DagUtil.createErrorDag("unknown interface variable, " + name);
            throwInterfaceErrorToKernel(error, r); 
        }
        return r;
    }

    /**
     * Adds a listener to the list of change listeners
     * @param listener
     */
    public void addChangeListener(KernelInterfacePropertiesChangeListener listener) {
        // Duplicates are allowed. The listener is told it is connected straight away, during this
        // call.
        changeListeners.add(listener);
        // event type 1: connected
        KernelInterfacePropertiesChangeEvent event = new KernelInterfacePropertiesChangeEvent(1,this);
        listener.processConnected(event);
    }

    /**
     * Removes a listener from the list of change listeners
     * @param listener
     * @return The corresponding entry if it appeared in the list
     */
    public KernelInterfacePropertiesChangeListener removeChangeListener(KernelInterfacePropertiesChangeListener listener) {
        KernelInterfacePropertiesChangeListener foundItem = null;
        int found = -1;
        // indexOf uses equals, and only the first matching entry is removed. The listener is told
        // it is disconnected after it has been removed.
        if ((found = changeListeners.indexOf(listener)) >= 0) {
            foundItem = changeListeners.remove(found);
            // event type 3: disconnected
            KernelInterfacePropertiesChangeEvent event = new KernelInterfacePropertiesChangeEvent(3,this);
            foundItem.processDisconnected(event);
        }
        return foundItem;
    }

    /**
     * Notifies all listeners that a property has changed.
     * @param key The name of the changed property
     * @param value The previous value of the property
     */
    void fireChangeEvent(String key, String value) {
        // event type 2: updated
        KernelInterfacePropertiesChangeEvent event = new KernelInterfacePropertiesChangeEvent(
                2, this, key, getValue(key), value);

        // The listener list is iterated directly, so a listener must not add or remove listeners
        // while handling this event. Doing so would make the LinkedList iterator throw a
        // ConcurrentModificationException.
        for (KernelInterfacePropertiesChangeListener listener : changeListeners) {
            listener.processPropertiesUpdated(event);
        }
    }
    
    /**
     * Returns the number of settable properties
     * @return The number of properties
     */
    public int getNumberProperties(){
        // Counts base property names only; aliases are not counted.
        return propertyMap.size();
    }
    
    /**
     * Returns a iterator for the list of properties
     * @return An iterator over the set of properties
     */
    public Iterator<String> getIterator(){
        // The iterator runs over base names only, backed by the live property map.
        return propertyMap.keySet().iterator();
    }

    /**
     * Determines whether a property should be changed as part of a reset;
     * retained properties keep their values.
     * @param newName the name of a property
     * @return true if the value of the property should change
     */
    public static boolean shouldChangeOnReset(String newName) {
        // The name is not resolved through aliases, so callers must pass the base name. For
        // example, DisplayPrecision returns true while displayprecision returns false.
        return !retainedPropertySet.contains(newName);
    }
}
