/*
 * Collects tag-name strings as interface constants, which Java makes implicitly public, static and
 * final, so the repeated modifiers change nothing; a class uses them by implementing the interface
 * or by qualified name. VERSION and TEXT hold the same strings as in NativeR3Tags, and a class
 * implementing both interfaces cannot use those two by simple name because the reference is
 * ambiguous.
 */
package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * NativeTags doesn't really have a relationship to the Native* class
 * hierarchy, it's just a place to hold these tags.
 * 
 */ 
public interface NativeTags {

    public static final String VERSION = "VERSION";

    public static final String STYLE_TABLE = "USTYLETAB";

    public static final String PSTYLE = "PSTYLE";

    public static final String CSTYLE = "CSTYLE";

    /**
     * Values here are often shortened forms of the constant names (SECTION is "SECT", EXCHANGE is
     * "EXCHG"), so search by constant, not by string.
     */
    public static final String SECTION = "SECT";

    public static final String PARAGRAPH = "PARA";

    public static final String TEXT = "TEXT";
    
    public static final String HYPERLINK = "HYPERLNK";
    
    public static final String URLLINK = "URLLINK";

    public static final String EXCHANGE = "EXCHG";

    public static final String MAPLETEXT = "MPLTEXT";

    public static final String XPPMATH = "XPPMATH";

    public static final String XPPEDIT = "XPPEDIT";

    public static final String BITMAP = "BITMAP";

    public static final String IMAGEMAP = "IMAGEMAP";

    public static final String IMAGELINK = "IMAGELINK";

    public static final String PLOTDATA = "PLOTDATA";

    public static final String GLPLOT2D = "GLPLOT2D";

    public static final String GLPLOT3D = "GLPLOT3D";

    public static final String NEWSMARTPLOT2D = "NEWSMARTPLOT2D";

    public static final String NEWSMARTPLOT3D = "NEWSMARTPLOT3D";

    public static final String SMARTPLOT2D = "SMARTPLOT2D";

    public static final String SMARTPLOT3D = "SMARTPLOT3D";

    public static final String INLINEPLOT = "INLPLOT";

    public static final String PAGEBREAK = "PAGEBK";

    public static final String METAFILE = "METAFILE";

    public static final String OLE_OBJECT = "OLE";
    
    public static final String MARK = "MARK";
    
    public static final String VIEW_OPTIONS = "VIEWOPTS";
    
    public static final String PAGE_NUMBERS = "PAGENUMBERS";
    
    public static final String RTABLE_HANDLES = "RTABLE_HANDLES";
    
    public static final String RTABLE = "RTABLE";

    public static final String SPREADSHEET = "SPREADSHEET";
    
    /**
     * The value is the bare "NAME" with no spreadsheet prefix, so only the constant name ties it
     * to the spreadsheet tags.
     */
    public static final String SPREADSHEET_NAME = "NAME";
    
    public static final String ROW_HEIGHTS = "ROWHEIGHTS"; 
    
    public static final String COLUMN_WIDTHS = "COLWIDTHS";
    
    public static final String SPREADSHEET_OPTIONS = "SSOPTS";
    
    public static final String CELL = "CELL";
    
    public static final String CELL_OPTIONS = "CELLOPTS"; 
    
    public static final String SPREADSHEET_FRAGMENT = "SSFRAGMENT";
    
    /**
     * "R5MATHOBJ" and "MATHOBJ" are distinct values, so a match on one does not match the other.
     */
    public static final String R5_MATH_OBJECT = "R5MATHOBJ";
    
    public static final String MATH_OBJECT = "MATHOBJ";
    
}
