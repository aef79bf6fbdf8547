package com.tallezo.worksheet.io.classic;

/**
 * Delimiters and fixed values of the classic worksheet text format.
 */
public interface WmiClassicConstants
{
    /**
     * Classic file format tags and important characters
     */
    static final char START_TAG_DELIMITER = '{';
    static final char END_TAG_DELIMITER = '}';
    static final char QUOTE = '"';
    static final char LITERAL = '\\';
    static final char NEWLINE = '\n';
    static final char NEWLINE2 = '\r';
    static final char SPACE = ' ';
    /**
     * Same character as LITERAL.
     */
    static final char BACKSLASH = '\\';
    static final char STRING_WRAP = '+';
    static final char SEMICOLON = ';';
    static final char COLON = ':';
    static final char TAB = '\t';
    /**
     * Matches the -1 that Reader.read returns at end of stream.
     */
    static final int EOF = -1;
    // this is the lowest-valued character that the non-CharIO
    // parser will process (e.g. for math tokens)
    // all others will be treated as EOF whites pace
    static final int MINIMUM_VALID_CHAR = 9;
    
    /**
     * The translator numbers user-defined character and paragraph styles upward from this value.
     */
    static final int MWS_FIRST_USER_STYLE_NUM = 200;
    static final String CSTYLE_PREFIX = "_cstyle";
    static final String PSTYLE_PREFIX = "_pstyle";

    /**
     * Text a classic file starts with.
     */
    static final String MWS_HEADER = "{VERSION";
    static final int RELEASE3_VERSION_MAJOR = 1;

    /**
     * Define the string that tabs get converted to for Classic files
     */
    static final String TAB_REPLACEMENT = "        ";

}
