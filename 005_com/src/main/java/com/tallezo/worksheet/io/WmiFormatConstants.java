package com.tallezo.worksheet.io;

/**
 * Collection of file format-related constants that are used
 * throughout the various exporters.
 */
public final class WmiFormatConstants
{
    // Private constructor
    private WmiFormatConstants() {
    }

    // These are the file extensions that are used for the various file formats
    public static final String EXTENSION_WORKBOOK = "maple";
    /**
     * Extensions carry no leading dot, for example "mw" rather than ".mw".
     */
    public static final String EXTENSION_STANDARD_WORKSHEET = "mw";
    public static final String EXTENSION_CLASSIC_WORKSHEET = "mws";
    public static final String EXTENSION_COMPRESSED_WORKSHEET = "mwz";
    public static final String EXTENSION_ANCIENT_WORKSHEET = "ms";
    public static final String EXTENSION_TEXT = "txt";
    public static final String EXTENSION_MAPLE_INPUT = "mpl";
    public static final String EXTENSION_MAPLET = "maplet";
    public static final String EXTENSION_HTML = "html";
    /**
     * This is a second extension for the same HTML format as EXTENSION_HTML.
     */
    public static final String EXTENSION_HTM = "htm";
    public static final String EXTENSION_PDF = "pdf";
    public static final String EXTENSION_RTF = "rtf";
    public static final String EXTENSION_LATEX = "tex";
    public static final String EXTENSION_XML = "xml";
    public static final String EXTENSION_MMA = "nb";
    public static final String EXTENSION_MLA = "mla";
    /**
     * The generic "zip" extension is shared with any other zip archive, so the extension alone
     * does not identify this format.
     */
    public static final String EXTENSION_MAPLE_TA = "zip";
    public static final String EXTENSION_MAPLE_HELP_DATABASE = "hdb";
    public static final String EXTENSION_MAPLE_READER_DOCUMENT = "mbook";

    // These constants are used for specifying some kind of worksheet/document
    // format, when this is an issue.
    public static final int FORMAT_NOT_SPECIFIED = -1;
    /**
     * Real format codes run from 0 to 12 without gaps, so the -1 above never matches one.
     */
    public static final int FORMAT_STANDARD_WORKSHEET = 0;
    public static final int FORMAT_CLASSIC_WORKSHEET = 1;
    public static final int FORMAT_PLAIN_TEXT = 2;
    public static final int FORMAT_MAPLE_TEXT = 3;
    public static final int FORMAT_MAPLE_INPUT = 4;
    public static final int FORMAT_MAPLET = 5;
    public static final int FORMAT_HTML = 6;
    public static final int FORMAT_RTF = 7;
    public static final int FORMAT_LATEX = 8;
    public static final int FORMAT_MAPLE_TA = 9;
    public static final int FORMAT_COMPRESSED = 10;
    public static final int FORMAT_PDF = 11;
    public static final int FORMAT_WORKBOOK = 12;
}
