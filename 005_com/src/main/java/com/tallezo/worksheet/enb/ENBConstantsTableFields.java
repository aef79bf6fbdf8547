package com.tallezo.worksheet.enb;

/**
 * A class to hold constants about the NX Constants table
 */
public class ENBConstantsTableFields {
    /**
     * Field names used as keys in a constants table row.
     */
    public static final String TABLE_NAME = "name";
    // the base flavor of constants
    public static final String VARNAME = "varName";
    public static final String VALUE = "value";
    public static final String UNITS = "units";
    // a NX constant flavor, but could also be generic (independent of the
    // table flavor).
    public static final String NXNAME = "nxName";
    // Symbolica vs. NX
    public static final String STATUS = "status";
    // only for plain constants (might be a generic field here as well)
    public static final String LINK = "link";
    // only for nx constants (might be a generic field here as well)
    public static final String NXTYPE = "nxType";
    // NX status (with respect to the symbolica variable)
    public static final String NXSTATUS = "nxStatus";
    /**
     * Flags for whether the part and source are loaded.
     */
    public static final String PARTLOADED = "partLoaded";
    public static final String SOURCELOADED = "sourceLoaded";
    public static final String SOURCE = "source";
    // simple name to identify NX constant, means different things for different object types
    public static final String SIMPLE = "simple";
    // data fields for NX parts and sources because they have names too
    public static final String PARTNAME = "partName";
    public static final String SOURCENAME = "sourceName";
    public static final String WARNINGSERRORS = "warningsErrors";
    // extra bit of information attached to each row indicating that it has been enabled or not
    public static final String ROW_ENABLED = "_Row_Enabled";

    // default values for various field indicators in the table
    public static final String DRIVEN_BY_NX = "false";
    /**
     * Values are stored as the strings "true" and "false". The driven and status pairs share these
     * strings, so a value only has meaning together with its field.
     */
    public static final String DRIVEN_BY_SYMBOLICA = "true";
    public static final String STATUS_STALE = "true";
    public static final String STATUS_CURRENT = "false";
}
