package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;

/**
 * <p>
 * <code>WmiClassicVersionAttributeSet</code> is a special attribute set used to
 * hold the version of a classic format worksheet: the major and minor version
 * and the platform.
 * </p><p>
 * The platform is taken from the system at construction time.
 * </p>
 */
public class WmiClassicVersionAttributeSet extends WmiAbstractClassicModelAttributeSet {
    /**
     * Property that is used to get the platform information from the JRE
     */
    public static final String PLATFORM_PROPERTY        = "os.name"; //$NON-NLS-1$


    /**
     * Index of the major version field
     */
    public static final int MAJOR_VERSION_IDX           = 0;

    /**
     * Index of the minor version field
     */
    public static final int MINOR_VERSION_IDX           = 1;

    /**
     * Index of the platform version field
     */
    public static final int PLATFORM_IDX                = 2;

    /**
     * Index of the version string field
     */
    public static final int VERSION_STRING_IDX          = 3;


    /**
     * Attribute key used to define the major release of the worksheet
     */
    public static final String MAJOR_VERSION            = "major"; //$NON-NLS-1$

    /**
     * Attribute key used to define the minor release of the worksheet
     */
    public static final String MINOR_VERSION            = "minor"; //$NON-NLS-1$

    /**
     * Attribute key used to define the platform of the worksheet
     */
    public static final String PLATFORM                 = "platform"; //$NON-NLS-1$

    /**
     * Runtime translation handler for the major version.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_MAJOR_VERSION =
        new IntegerOneToOneAttribute(MAJOR_VERSION_IDX,
           MAJOR_VERSION,
           "version_major", //$NON-NLS-1$
           new Integer(WmiWorksheetAttributeSet.CURRENT_VERSION_MAJOR));


    /**
     * Runtime translation handler for the minor version.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_MINOR_VERSION =
           new IntegerOneToOneAttribute(MINOR_VERSION_IDX,
               MINOR_VERSION,
               "version_minor", //$NON-NLS-1$
               new Integer(WmiWorksheetAttributeSet.CURRENT_VERSION_MINOR));


    /**
     * Runtime translation handler for the platform.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_PLATFORM =
       new GenericClassicAttribute(PLATFORM_IDX,PLATFORM,
               ""); //$NON-NLS-1$

    /**
     * Attributes returned as the necessary attribute keys: major version,
     * minor version and platform.
     */
    private static ClassicAttribute[] NECESSARY_ATTR =
    {
         ATTRIBUTE_OBJ_MAJOR_VERSION,
         ATTRIBUTE_OBJ_MINOR_VERSION,
         ATTRIBUTE_OBJ_PLATFORM
    };


    /**
     * Attributes returned as the expected attribute keys: major and
     * minor version.
     */
    private static ClassicAttribute[] SUFFICIENT_ATTR =
    {
          ATTRIBUTE_OBJ_MAJOR_VERSION,
          ATTRIBUTE_OBJ_MINOR_VERSION
    };


    /**
     * Create an instance of <code>WmiClassicVersionAttributeSet</code>.
     * This populates the platform attribute from the system properties.
     */
    public WmiClassicVersionAttributeSet() {
        // The platform comes from the running JVM's os.name, not from a model.
        // addAttributes(WmiModel) never overwrites it.
        addAttribute(PLATFORM, System.getProperty(PLATFORM_PROPERTY));
    }


    /**
     * Reads the major and minor version of this model, falling back to the
     * current version for values that are missing or invalid.
     */
    public void addAttributes(WmiModel model)
    throws WmiNoReadAccessException {
        // The model must not be null, since it is read without a check. A missing attribute set, a
        // missing attribute or an unparseable value falls back to the current version. For
        // example, version_major "7" with no version_minor gives major "7" and the current minor.
        int majorVersion = WmiWorksheetAttributeSet.CURRENT_VERSION_MAJOR;
        int minorVersion = WmiWorksheetAttributeSet.CURRENT_VERSION_MINOR;

        // if you can, read the major and minor version numbers
        WmiAttributeSet attrSet = model.getAttributesForRead();
        if (attrSet != null){
            Object tempAttr = attrSet.getAttribute("version_major"); //$NON-NLS-1$
            if ( tempAttr != null ) {
               try {
                  majorVersion = Integer.parseInt(tempAttr.toString());
               } catch (NumberFormatException nfe) {
                  // no valid number found, report default
               }
            }

            tempAttr = attrSet.getAttribute("version_minor"); //$NON-NLS-1$
            if ( tempAttr != null ) {
               try {
                  minorVersion = Integer.parseInt(tempAttr.toString());
               } catch (NumberFormatException nfe) {
                  // no valid number found, report default
               }
            }

        }

        // roll them in an attribute set
        this.addAttribute(MAJOR_VERSION, String.valueOf(majorVersion));
        // Both values are always set, and they are stored as strings even when the model held
        // none.
        this.addAttribute(MINOR_VERSION, String.valueOf(minorVersion));
    }


    /**
     * The expected keys omit the platform, while the necessary keys include it.
     */
    protected ClassicAttribute[] getExpectedAttributeKeys()
    {
        return SUFFICIENT_ATTR;
    }


    protected ClassicAttribute[] getNecessaryAttributeKeys()
    {
        return NECESSARY_ATTR;
    }


    /**
     * Returns the major version, minor version, platform and the
     * "major.minor" version string.
     */
    public Object[] getRequiredNativeAttributes()
    {
        // Array slots follow the index constants: 0 is major, 1 is minor, 2 is platform, 3 is the
        // version string.
        Object ret[] = new Object[] {
                null, // major version
                null, // minor version
                ATTRIBUTE_OBJ_PLATFORM.getNativeValue(this),
                null // version string
        };

        // The version string joins the native major and minor values with a dot, so 5 and 1 give
        // "5.1".
        StringBuffer versionBuff = new StringBuffer();
        ret[MAJOR_VERSION_IDX] = ATTRIBUTE_OBJ_MAJOR_VERSION.getNativeValue(this);
        versionBuff.append(ret[MAJOR_VERSION_IDX].toString());
        versionBuff.append('.');
        ret[MINOR_VERSION_IDX] = ATTRIBUTE_OBJ_MINOR_VERSION.getNativeValue(this);
        versionBuff.append(ret[MINOR_VERSION_IDX].toString());

        // build the version string
        ret[VERSION_STRING_IDX] = versionBuff.toString();

        return ret;
    }

}
