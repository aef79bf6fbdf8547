/*
 * Defines a fixed set of named tag constants, each a WmiClassicWorksheetTag built from one string
 * that is passed straight to the WmiWorksheetTag constructor. The constants fall into two groups:
 * short uppercase names such as "PARA" and "EXCHG", then lowercase, often hyphenated names such as
 * "para" and "spreadsheet-options". All constants are created once, in the order written, when the
 * class is first initialized, and every caller that reads them gets the same instances. The class
 * declares no methods of its own, so any comparison or lookup behaviour a tag has is inherited
 * from WmiWorksheetTag.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Declares no fields and overrides nothing, so an instance differs from a plain WmiWorksheetTag
 * only by its runtime class.
 */
public class WmiClassicWorksheetTag extends WmiWorksheetTag
{
    
    /**
     * Uppercase group. Java string comparison is case-sensitive, so "PARA" and "para" are unequal
     * strings, and this group and the lowercase group below hold distinct names even where their
     * constant names suggest the same meaning.
     */
    public static final WmiClassicWorksheetTag CLASSIC_BITMAP = new WmiClassicWorksheetTag("BITMAP");
    public static final WmiClassicWorksheetTag CLASSIC_BUTTON = new WmiClassicWorksheetTag("BTN");
    public static final WmiClassicWorksheetTag CLASSIC_CSTYLE = new WmiClassicWorksheetTag("CSTYLE");
    /**
     * The constant name and its string are worded differently here: CLASSIC_EXECUTION_GROUP
     * carries "EXCHG", and its lowercase partner below carries "exchange".
     */
    public static final WmiClassicWorksheetTag CLASSIC_EXECUTION_GROUP = new WmiClassicWorksheetTag("EXCHG");
    public static final WmiClassicWorksheetTag CLASSIC_HYPERLINK = new WmiClassicWorksheetTag("HYPERLNK");
    public static final WmiClassicWorksheetTag CLASSIC_HYPERLINK_URL = new WmiClassicWorksheetTag("URLLINK");
    public static final WmiClassicWorksheetTag CLASSIC_IMAGELINK = new WmiClassicWorksheetTag("IMAGELINK");
    public static final WmiClassicWorksheetTag CLASSIC_IMAGEMAP = new WmiClassicWorksheetTag("IMAGEMAP");
    public static final WmiClassicWorksheetTag CLASSIC_MAPLE_TEXT = new WmiClassicWorksheetTag("MPLTEXT");
    public static final WmiClassicWorksheetTag CLASSIC_MARK = new WmiClassicWorksheetTag("MARK");
    public static final WmiClassicWorksheetTag CLASSIC_MATH_OBJECT = new WmiClassicWorksheetTag("MATHOBJ");
    /**
     * Two math-object constants coexist, "MATHOBJ" and "R5MATHOBJ", and only the second has a
     * lowercase partner, CLASSIC_XML_MATH_OBJECTR5 with "r5mathobj".
     */
    public static final WmiClassicWorksheetTag CLASSIC_MATH_OBJECTR5 = new WmiClassicWorksheetTag("R5MATHOBJ");
    public static final WmiClassicWorksheetTag CLASSIC_METAFILE = new WmiClassicWorksheetTag("METAFILE");
    public static final WmiClassicWorksheetTag CLASSIC_OLE_OBJECT = new WmiClassicWorksheetTag("OLE");
    public static final WmiClassicWorksheetTag CLASSIC_PAGEBREAK = new WmiClassicWorksheetTag("PAGEBK");
    public static final WmiClassicWorksheetTag CLASSIC_PAGENUMBERS = new WmiClassicWorksheetTag("PAGENUMBERS");
    public static final WmiClassicWorksheetTag CLASSIC_PARAGRAPH = new WmiClassicWorksheetTag("PARA");
    public static final WmiClassicWorksheetTag CLASSIC_PLOTDATA = new WmiClassicWorksheetTag("PLOTDATA");
    public static final WmiClassicWorksheetTag CLASSIC_PLOT_GL2D = new WmiClassicWorksheetTag("GLPLOT2D");
    public static final WmiClassicWorksheetTag CLASSIC_PLOT_GL3D = new WmiClassicWorksheetTag("GLPLOT3D");
    /**
     * This group declares four smart-plot constants: "SMARTPLOT2D" and "SMARTPLOT3D" here, and
     * "NEWSMARTPLOT2D" and "NEWSMARTPLOT3D" just below.
     */
    public static final WmiClassicWorksheetTag CLASSIC_PLOT_SMART2D = new WmiClassicWorksheetTag("SMARTPLOT2D");
    public static final WmiClassicWorksheetTag CLASSIC_PLOT_SMART3D = new WmiClassicWorksheetTag("SMARTPLOT3D");
    public static final WmiClassicWorksheetTag CLASSIC_PLOT_NEWSMART2D = new WmiClassicWorksheetTag("NEWSMARTPLOT2D");
    public static final WmiClassicWorksheetTag CLASSIC_PLOT_NEWSMART3D = new WmiClassicWorksheetTag("NEWSMARTPLOT3D");
    public static final WmiClassicWorksheetTag CLASSIC_PLOT_INLINE = new WmiClassicWorksheetTag("INLPLOT");
    public static final WmiClassicWorksheetTag CLASSIC_PSTYLE = new WmiClassicWorksheetTag("PSTYLE");
    public static final WmiClassicWorksheetTag CLASSIC_RTABLE = new WmiClassicWorksheetTag("RTABLE");
    public static final WmiClassicWorksheetTag CLASSIC_RTABLE_HANDLES = new WmiClassicWorksheetTag("RTABLE_HANDLES");
    public static final WmiClassicWorksheetTag CLASSIC_SECTION = new WmiClassicWorksheetTag("SECT");
    public static final WmiClassicWorksheetTag CLASSIC_SPREADSHEET = new WmiClassicWorksheetTag("SPREADSHEET");
    /**
     * The constants from here through SSFRAGMENT share the CLASSIC_SS_ prefix in code, but their
     * strings, such as "NAME" and "CELL", carry no prefix of their own.
     */
    public static final WmiClassicWorksheetTag CLASSIC_SS_NAME = new WmiClassicWorksheetTag("NAME");
    public static final WmiClassicWorksheetTag CLASSIC_SS_OPTIONS = new WmiClassicWorksheetTag("SSOPTS");
    public static final WmiClassicWorksheetTag CLASSIC_SS_CELL = new WmiClassicWorksheetTag("CELL");
    public static final WmiClassicWorksheetTag CLASSIC_SS_CELL_OPTIONS = new WmiClassicWorksheetTag("CELLOPTS");
    public static final WmiClassicWorksheetTag CLASSIC_SS_COLUMNS = new WmiClassicWorksheetTag("COLWIDTHS");
    public static final WmiClassicWorksheetTag CLASSIC_SS_ROWS = new WmiClassicWorksheetTag("ROWHEIGHTS");
    public static final WmiClassicWorksheetTag CLASSIC_SS_FRAGMENT = new WmiClassicWorksheetTag("SSFRAGMENT");
    public static final WmiClassicWorksheetTag CLASSIC_STYLE_TABLE = new WmiClassicWorksheetTag("USTYLETAB");
    public static final WmiClassicWorksheetTag CLASSIC_TEXT = new WmiClassicWorksheetTag("TEXT");
    public static final WmiClassicWorksheetTag CLASSIC_VERSION = new WmiClassicWorksheetTag("VERSION");
    public static final WmiClassicWorksheetTag CLASSIC_VIEW_OPTIONS = new WmiClassicWorksheetTag("VIEWOPTS");
    public static final WmiClassicWorksheetTag CLASSIC_XPP_EDIT = new WmiClassicWorksheetTag("XPPEDIT");
    public static final WmiClassicWorksheetTag CLASSIC_XPP_MATH = new WmiClassicWorksheetTag("XPPMATH");

    /**
     * Lowercase group. It is not a one-to-one copy of the uppercase group: it adds "worksheet",
     * "legends" and "legend", and has no entry for "BTN", "URLLINK", "IMAGELINK", "IMAGEMAP",
     * "MATHOBJ", "SMARTPLOT2D", "SMARTPLOT3D" or "NAME".
     */
    public static final WmiClassicWorksheetTag CLASSIC_XML_WORKSHEET = new WmiClassicWorksheetTag("worksheet");
    public static final WmiClassicWorksheetTag CLASSIC_XML_BITMAP = new WmiClassicWorksheetTag("bitmap");
    public static final WmiClassicWorksheetTag CLASSIC_XML_CSTYLE = new WmiClassicWorksheetTag("cstyle");
    public static final WmiClassicWorksheetTag CLASSIC_XML_EXECUTION_GROUP = new WmiClassicWorksheetTag("exchange");
    public static final WmiClassicWorksheetTag CLASSIC_XML_HYPERLINK = new WmiClassicWorksheetTag("hyperlink");
    public static final WmiClassicWorksheetTag CLASSIC_XML_MAPLE_TEXT = new WmiClassicWorksheetTag("mapletext");
    public static final WmiClassicWorksheetTag CLASSIC_XML_MARK = new WmiClassicWorksheetTag("mark");
    public static final WmiClassicWorksheetTag CLASSIC_XML_MATH_OBJECTR5 = new WmiClassicWorksheetTag("r5mathobj");
    public static final WmiClassicWorksheetTag CLASSIC_XML_METAFILE = new WmiClassicWorksheetTag("windows-metafile");
    public static final WmiClassicWorksheetTag CLASSIC_XML_OLE_OBJECT = new WmiClassicWorksheetTag("microsoft-ole-object");
    /**
     * Several lowercase names are reworded rather than simply lowercased, for example "pagebreak"
     * for "PAGEBK" and, further down, "section" for "SECT".
     */
    public static final WmiClassicWorksheetTag CLASSIC_XML_PAGEBREAK = new WmiClassicWorksheetTag("pagebreak");
    public static final WmiClassicWorksheetTag CLASSIC_XML_PAGENUMBERS = new WmiClassicWorksheetTag("pagenumbers");
    public static final WmiClassicWorksheetTag CLASSIC_XML_PARAGRAPH = new WmiClassicWorksheetTag("para");
    public static final WmiClassicWorksheetTag CLASSIC_XML_PLOTDATA = new WmiClassicWorksheetTag("plotdata");
    public static final WmiClassicWorksheetTag CLASSIC_XML_PLOT_GL2D = new WmiClassicWorksheetTag("glplot2d");
    public static final WmiClassicWorksheetTag CLASSIC_XML_PLOT_GL3D = new WmiClassicWorksheetTag("glplot3d");
    /**
     * These constant names leave out "NEW", but their strings are "newsmartplot2d" and
     * "newsmartplot3d". They therefore match the lowercased strings of CLASSIC_PLOT_NEWSMART2D and
     * CLASSIC_PLOT_NEWSMART3D, not those of CLASSIC_PLOT_SMART2D and CLASSIC_PLOT_SMART3D.
     */
    public static final WmiClassicWorksheetTag CLASSIC_XML_PLOT_SMART2D = new WmiClassicWorksheetTag("newsmartplot2d");
    public static final WmiClassicWorksheetTag CLASSIC_XML_PLOT_SMART3D = new WmiClassicWorksheetTag("newsmartplot3d");
    public static final WmiClassicWorksheetTag CLASSIC_XML_PLOT_INLINE = new WmiClassicWorksheetTag("inlineplot");

    //Plot legends
    public static final WmiClassicWorksheetTag CLASSIC_XML_PLOT_LEGENDS_GROUP = new WmiClassicWorksheetTag("legends");
    public static final WmiClassicWorksheetTag CLASSIC_XML_PLOT_LEGEND = new WmiClassicWorksheetTag("legend");

    public static final WmiClassicWorksheetTag CLASSIC_XML_PSTYLE = new WmiClassicWorksheetTag("pstyle");
    public static final WmiClassicWorksheetTag CLASSIC_XML_RTABLE = new WmiClassicWorksheetTag("rtable");
    /**
     * Lowercase names use hyphens where the uppercase ones use underscores or run words together,
     * for example "rtable-handles" against "RTABLE_HANDLES" and "cell-options" against "CELLOPTS".
     */
    public static final WmiClassicWorksheetTag CLASSIC_XML_RTABLE_HANDLES = new WmiClassicWorksheetTag("rtable-handles");
    public static final WmiClassicWorksheetTag CLASSIC_XML_SECTION = new WmiClassicWorksheetTag("section");
    public static final WmiClassicWorksheetTag CLASSIC_XML_SPREADSHEET = new WmiClassicWorksheetTag("spreadsheet");
    public static final WmiClassicWorksheetTag CLASSIC_XML_SS_OPTIONS = new WmiClassicWorksheetTag("spreadsheet-options");
    public static final WmiClassicWorksheetTag CLASSIC_XML_SS_CELL = new WmiClassicWorksheetTag("cell");
    public static final WmiClassicWorksheetTag CLASSIC_XML_SS_CELL_OPTIONS = new WmiClassicWorksheetTag("cell-options");
    public static final WmiClassicWorksheetTag CLASSIC_XML_SS_COLUMNS = new WmiClassicWorksheetTag("column-widths");
    public static final WmiClassicWorksheetTag CLASSIC_XML_SS_ROWS = new WmiClassicWorksheetTag("row-heights");
    public static final WmiClassicWorksheetTag CLASSIC_XML_SS_FRAGMENT = new WmiClassicWorksheetTag("ssfragment");
    /**
     * Shares its constant suffix with CLASSIC_STYLE_TABLE, but that constant's string is
     * "USTYLETAB", whose leading letter has no counterpart in "style-table".
     */
    public static final WmiClassicWorksheetTag CLASSIC_XML_STYLE_TABLE = new WmiClassicWorksheetTag("style-table");
    public static final WmiClassicWorksheetTag CLASSIC_XML_TEXT = new WmiClassicWorksheetTag("text");
    public static final WmiClassicWorksheetTag CLASSIC_XML_VERSION = new WmiClassicWorksheetTag("version");
    public static final WmiClassicWorksheetTag CLASSIC_XML_VIEW_OPTIONS = new WmiClassicWorksheetTag("viewopts");
    public static final WmiClassicWorksheetTag CLASSIC_XML_XPP_EDIT = new WmiClassicWorksheetTag("xppedit");
    public static final WmiClassicWorksheetTag CLASSIC_XML_XPP_MATH = new WmiClassicWorksheetTag("xppmath");


    /**
     * The constructor is public, so other code can create further tags. Each call makes a new
     * instance, so a tag built from the same string as one of these constants is a separate object
     * from that constant.
     */
    public WmiClassicWorksheetTag(String tagName)
    {
        // Hands the name unchanged to WmiWorksheetTag, and this class applies no check of its own
        // for null or empty names.
        super(tagName);
    }
}
