package com.tallezo.worksheet.document;

import com.tallezo.help.HelpManager;

/**
 * <p>
 * Title: WorksheetAttributeConstants
 * </p>
 * <p>
 * Description: This class contains several useful constants when operating on
 * xml attributes.
 * </p>
 */
public class WorksheetAttributeConstants
{

    /**
     * The attribute that holds a style's type.
     */
    public static final String STYLE_TYPE = "StyleType";

    /**
     * An attribute of CHyperlinks
     */
    public static final String HYPERLINK = "hyperlink";

    /**
     * An attribute of CHyperlinks. Specifies the hyperlink's target.
     */
    public static final String HYPERLINK_TARGET = "linktarget";

    /** An attribute of CHyperlinks */
    public static final String HELP_HYPERLINK = "Help:";

    /** An attribute of CHyperlinks */
    public static final String DICTIONARY_HYPERLINK = "Dictionary:";

    /** An attribute of CHyperlinks */
    public static final String EMAIL_HYPERLINK = "mailto:";

    /** An attribute of CHyperlinks */
    public static final String URL_HYPERLINK = "http://";

    /** An attribute of CHyperlinks */
    public static final String SECURE_URL_HYPERLINK = "https://";

    /** An attribute of CHyperlinks */
    public static final String FTP_HYPERLINK = "ftp://";

    /** An attribute of CHyperlinks */
    public static final String WORKSHEET_HYPERLINK = "Wks:";

    /** Maplet hyperlink prefix */
    public static final String MAPLET_HYPERLINK = "Maplet:";

    /**
     * The style attribute that defines the ID of the bookmark on a CBookmark
     */
    public static final String BOOKMARK = "bookmark";

    /** Default font style for hyperlinks in the document */
    public static final String DEFAULT_HYPERLINK_FONT_STYLE = "Hyperlink";

    /** Default font style for dictionary hyperlinks in the document */
    public static final String DICTIONARY_HYPERLINK_FONT_STYLE = "Dictionary Hyperlink";

    /** Default font style for input in the document */
    public static final String DEFAULT_MAPLE_INPUT_FONT_STYLE = "Maple Input";

    /**
     * The paragraph layout style name "Normal" is kept separate from the "Text" font style below.
     */
    public static final String DEFAULT_LAYOUT_STYLE = "Normal";

    public static final String DEFAULT_TEXT_FONT_STYLE = "Text";

    /**
     * The 2-D input, math and output font style names below are separate strings from the "Maple
     * Input" font style.
     */
    public static final String DEFAULT_J2D_INPUT_FONT_STYLE = "2D Input";

    public static final String DEFAULT_J2D_MATH_FONT_STYLE = "2D Math";

    public static final String DEFAULT_J2D_OUTPUT_FONT_STYLE = "2D Output";

    public static final String DEFAULT_J2D_OUTPUT_LAYOUT_STYLE = "Maple Output";

    public static final String DEFAULT_PLOT_LAYOUT_STYLE = "Maple Plot";

    /**
     * The font style and the layout style below share the name "Line Printed Output" but are
     * separate constants, so renaming one leaves the other unchanged.
     */
    public static final String DEFAULT_LPRINT_OUTPUT_FONT_STYLE = "Line Printed Output";

    public static final String DEFAULT_LPRINT_OUTPUT_LAYOUT_STYLE = "Line Printed Output";

    /**
     * The font style and the layout style below share the name "Text Output" as separate
     * constants.
     */
    public static final String DEFAULT_TEXT_OUTPUT_FONT_STYLE = "Text Output";

    public static final String DEFAULT_TEXT_OUTPUT_LAYOUT_STYLE = "Text Output";

    // Error and Warning style identifiers
    public static final String DEFAULT_ERROR_FONT_STYLE = "Error";

    /**
     * This has the same value as DEFAULT_ERROR_FONT_STYLE but is a distinct constant for the
     * layout style.
     */
    public static final String DEFAULT_ERROR_LAYOUT_STYLE = "Error";

    public static final String DEFAULT_WARNING_FONT_STYLE = "Warning";

    /**
     * This has the same value as DEFAULT_WARNING_FONT_STYLE but is a distinct constant for the
     * layout style.
     */
    public static final String DEFAULT_WARNING_LAYOUT_STYLE = "Warning";

    /** Placeholder style used for empty Command Placeholders in MapleInput */
    public static final String MAPLE_INPUT_PLACEHOLDER_STYLE_NAME = "Maple Input Placeholder";

    /** identifies a style's name. It is the ID of a paragraph or font style. */
    public static final String STYLE_NAME = "name";

    /**
     * identifies the application used to render a an Image Element. This value
     * is normally a full path.
     */
    public static final String EXECUTABLE = "executable";

    /** An attribute of CDocument */
    public static final String ENCODING = "encoding";

    /** shift_JIS */
    public static final String SHIFT_JIS = "shift_JIS";

    /** ISO8859-1 */
    public static final String ISO8859_1 = "ISO8859-1";

    /** UTF-8 */
    public static final String UTF8 = "UTF-8";

    /**
     * This marks the upper bound Id that Tallezo will assign the default
     * Tallezo style.
     */
    public static final int MWS_FIRST_USER_STYLE_NUM = 200;

    /** An attribute of any object that has colour. */
    public static final String RED = "red";

    /** An attribute of any object that has colour. */
    public static final String GREEN = "green";

    /** An attribute of any object that has colour. */
    public static final String BLUE = "blue";

    /** An attribute of a layout style. Determines the text colour. */
    public static final String COLOUR_FOREGROUND = "foreground";

    /** An attribute of a layout style. Determines the background colour. */
    public static final String COLOUR_BACKGROUND = "background";

    /**
     * An attribute of a Placeholder. Determines the object opaque behind this
     * component, if set, it will behave as a normal awt component, ie. not get
     * painted with transparent pixels.
     */
    public static final String OPAQUE = "opaque";

    /** Tallezo meta data */
    public static final String WIDTH = "width";

    /** Tallezo meta data */
    public static final String HEIGHT = "height";

    /** The location of the baseline relative to the bounds of the image */
    public static final String ASCENT = "ascent";

    /** The prompt attribute that appears on a CInput tag */
    public static final String PROMPT = "prompt";

    /**
     * An attribute of CInputMarker tags. Defines the 2-D display of this output
     */
    public static final String LAYOUT = "layout";

    /** An attribute of a CFontStyle that defines it's style */
    public static final String STYLE = "style";

    /**
     * An attribute of a CField tag. Defines whether this CField is readonly or
     * not
     */
    public static final String READONLY = "readonly";

    /** An attribute of a layout style */
    public static final String LINEBREAK = "linebreak";

    /** Defined for linebreaking, makes a space a break candidate */
    public static final String LINEBREAK_SPACE = "space";

    /**
     * Defined for linebreaking. If this is a margin, any character can be a
     * linebreaking position.
     */
    public static final String LINEBREAK_ANY = "any";

    /**
     * Defined for linebreaking. If this is a margin, it implies a newline
     * position.
     */
    public static final String LINEBREAK_NEWLINE = "newline";

    /** Determines the alignment of a margin or a GridPlaceholder */
    public static final String ALIGNMENT = "alignment";

    /** An attribute of a CBullet */
    public static final String BULLET = "bullet";

    /** The value of a CBullet's BULLET attribute */
    public static final String BULLET_DOT = "dot";

    /** The value of a CBullet's BULLET attribute */
    public static final String BULLET_DASH = "dash";

    /** The value of a CBullet's BULLET attribute */
    public static final String BULLET_INDENT = "indent";

    /**
     * An attribute of any page-break candidate such as ParagraphStyles or
     * paragraphs.
     */
    public static final String PAGEBREAK_BEFORE = "pagebreak-before";

    /** An attribute of a CPlotComponent */
    public static final String PLOT_TYPE = "type";

    /** The value of a CPlotComponent type */
    public static final String PLOT_TYPE_2D = "two-dimensional";

    /** The value of a CPlotComponent type */
    public static final String PLOT_TYPE_3D = "three-dimensional";

    /** An attribute of a CPlotComponent */
    public static final String PLOT_SCALE = "plot-scale";

    /** An attribute of a CPlotComponent */
    public static final String PLOT_XTRANS = "plot-xtrans";

    /** An attribute of a CPlotComponent */
    public static final String PLOT_YTRANS = "plot-ytrans";

    /**
     * The cell attribute "row" differs by one letter from the spreadsheet attribute "rows" below,
     * so the two are easy to confuse.
     */
    public static final String CELL_ROW_NUMBER = "row";

    /**
     * The cell attribute "column" differs by one letter from the spreadsheet attribute "columns"
     * below.
     */
    public static final String CELL_COLUMN_NUMBER = "column";

    public static final String SPREADSHEET_NUMBER_ROWS = "rows";

    public static final String SPREADSHEET_NUMBER_COLUMNS = "columns";

    /**
     * Display precision and calculation precision are separate cell attributes.
     */
    public static final String CELL_DISPLAY_PRECISION = "display-precision";

    public static final String CELL_CALCULATION_PRECISION = "calculation-precision";

    public static final String CELL_EVALUATION_TYPE = "evaluation-type";

    public static final String CELL_INPUT = "input";

    public static final String CELL_STALE = "stale";

    public static final String SPREADSHEET_SHOW_HEADERS = "show-headers";

    /**
     * The attribute name "enabled" is generic and holds no page-number prefix.
     */
    public static final String PAGE_NUMBERS_ENABLED = "enabled";

    public static final String PAGE_NUMBERS_VERTICAL = "vertical-location";

    public static final String PAGE_NUMBERS_HORIZONTAL = "horizontal-location";

    /**
     * "first-number" is the starting number, while "first-numbered-page" below is the first page
     * that shows a number.
     */
    public static final String PAGE_NUMBERS_START_AT = "first-number";

    public static final String PAGE_NUMBERS_START_PAGE = "first-numbered-page";

    /**
     * This is an attribute of CZoomLevels
     */
    public static final String ZOOM_VALUE = "percentage";

    /**
     * This is an attribute of CZoomLevels
     */
    public static final String ZOOMABLE = "zoomable";

    /**
     * This is an attribute of ZoomLayouts (Tallezo internal)
     */
    public static final String X_POSITION = "x-position";

    /**
     * This is an attribute of ZoomLayouts (Tallezo internal)
     */
    public static final String Y_POSITION = "y-position";

    /**
     * The Tallezo handle for this RTable
     */
    public static final String RTABLE_HANDLE = "handle";

    /**
     * "input-equation" and "equation" below are separate attribute names.
     */
    public static final String INPUT_EQUATION = "input-equation";

    public static final String EQUATION = "equation";

    /**
     * All members are static, and the private constructor prevents instances of this holder class.
     */
    private WorksheetAttributeConstants()
    {
    }


    /**
     * Check whether the given link begins with the "Help:" marker
     * meaning it is a Help link. 
     *
     * @param link
     * @return true if the given link is a help link, false otherwise
     */
    public static boolean isHelpHyperlink(String link)
    {
        // startsWith is case-sensitive, so "help:plot" is not a help link. A null link throws
        // NullPointerException here, as in every is...Hyperlink check below.
        return link.startsWith(HELP_HYPERLINK);
    }

    /**
     * Check whether the given link begins with the "Dictionary:" marker
     * meaning it is a Dictionary link. 
     *
     * @param link
     * @return true if the linked item is a dictionary link, false
     * otherwise
     */
    public static boolean isDictionaryHyperlink(String link)
    {
        return link.startsWith(DICTIONARY_HYPERLINK);
    }

    /**
     * Stricter than {@link #isHelpHyperlink(String)}: returns true only if
     * the link is a help link whose topic is an active help topic.
     * <p>
     * PRECONDITION: link must be non-null
     * 
     * @param link
     * @return true if the link refers to an active help page.
     */
    public static boolean isActiveHelpHyperlink(String link)
    {
        if (!link.startsWith(HELP_HYPERLINK))
        {
            return false;
        }
        // The prefix check above ensures getHelpLink never returns null here. For example,
        // "Help:plot" passes the topic "plot" to HelpManager.
        return HelpManager.isActiveHelp(getHelpLink(link));
    }

    /**
     * Check whether the given link begins with the "Wks:" marker
     * meaning it is to a worksheet. 
     *
     * @param link
     * @return true if the linked item is an internal worksheet link, false
     * otherwise
     */
    public static boolean isWorksheetHyperlink(String link)
    {
        return link.startsWith(WORKSHEET_HYPERLINK);
    }

    /**
     * Check whether the given link begins with the "mailto:" marker
     * meaning it is an email hyperlink. 
     *
     * @param link
     * @return true if the linked item is an email link, false
     * otherwise
     */
    public static boolean isEmailHyperlink(String link)
    {
        return link.startsWith(EMAIL_HYPERLINK);
    }

    /**
     * Check whether the given link begins with the "http://", "https://"
     * or "ftp://" marker meaning it is a web hyperlink. 
     *
     * @param link
     * @return true if the linked item is an url, false
     * otherwise
     */
    public static boolean isURLHyperlink(String link)
    {
        return link.startsWith(URL_HYPERLINK) || link.startsWith(SECURE_URL_HYPERLINK) || link.startsWith(FTP_HYPERLINK);
    }

    /**
     * Check whether the given link begins with the "Maplet:" marker
     * meaning it is a maplet hyperlink. 
     *
     * @param link
     * @return true if the linked item is a maplet link, false
     * otherwise
     */
    public static boolean isMapletHyperlink(String link)
    {
        return link.startsWith(MAPLET_HYPERLINK);
    }

    /**
     * Return the path of a help link. This method will only return the
     * actual path value if link has a valid Help hyperlink prefix.
     * Otherwise, null will be returned.
     * 
     * @param link
     * @return the help topic after the prefix, or null
     */
    public static String getHelpLink(String link)
    {
        // The path stays null unless the "Help:" prefix is present, so callers must check for
        // null. The bare link "Help:" yields an empty string, not null.
        String path = null;
        if (isHelpHyperlink(link))
            path = link.substring(HELP_HYPERLINK.length(), link.length());
        return path;
    }

    /**
     * Returns the text after "Dictionary:", or null when that prefix is absent. The prefix is 11
     * characters, so "Dictionary:term" yields "term" and "Dictionary:" alone yields "".
     */
    public static String getDictionaryLink(String link)
    {
        String path = null;
        if (isDictionaryHyperlink(link))
            path = link.substring(DICTIONARY_HYPERLINK.length(), link.length());
        return path;
    }

    /**
     * Returns the text after "Wks:", or null when that prefix is absent.
     */
    public static String getWorksheetLink(String link)
    {
        String path = null;
        if (isWorksheetHyperlink(link))
        {
            // the path always runs to the end of the link
            int endIndex = -1;
            // endIndex is -1 on entry, so this branch always runs and the substring ends at
            // link.length().
            if (endIndex < 0)
            {
                endIndex = link.length();
            }

            // "Wks:" is 4 characters, so "Wks:sheet.mw" gives substring(4, 12), which is
            // "sheet.mw".
            path =
                link.substring(WORKSHEET_HYPERLINK.length(), endIndex);
        }
        return path;
    }

    /**
     * Returns the text after "mailto:", or null when that prefix is absent. "mailto:" is 7
     * characters, so "mailto:x" yields "x".
     */
    public static String getEmailLink(String link)
    {
        String path = null;
        if (isEmailHyperlink(link))
        {
            int entireLength = link.length();
            path = link.substring(EMAIL_HYPERLINK.length(), entireLength);
        }
        return path;
    }
}
