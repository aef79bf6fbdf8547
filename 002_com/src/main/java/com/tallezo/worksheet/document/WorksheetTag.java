/*
 * Defines one shared instance for each kind of worksheet element, covering both the current format
 * and the old MWS format, plus the two DOM text node names. Each tag carries three flags (forces a
 * break, is a block, belongs to the old format) and its name, which toString returns. Because the
 * constants are single shared instances, callers compare tags with ==. getTag(String) lazily
 * builds a name-to-tag map from ALL_TAGS on its first call. getTag(Element) reads the tag stored
 * as a Swing text element's StyleConstants.NameAttribute.
 */
package com.tallezo.worksheet.document;

import java.util.HashMap;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

/**
 * A "tag" object used throughout the worksheet for the implementation of the
 * document. The tag types are final static objects, so that an == comparison
 * can be made.
 */
public class WorksheetTag {


	// Standard Definitions
	public static final WorksheetTag WORKSHEET = new WorksheetTag("Worksheet", true, true);
	/**
	 * The one-argument constructor leaves all three flags false, so VERSION and the tags below it
	 * without extra arguments neither break nor form blocks.
	 */
	public static final WorksheetTag VERSION = new WorksheetTag("Version");
	public static final WorksheetTag VIEW_PROPERTIES = new WorksheetTag("View-Properties");
	public static final WorksheetTag HIDE_VIEW = new WorksheetTag("Hide");
    public static final WorksheetTag ZOOM_VIEW = new WorksheetTag("Zoom");
    
    /**
     * Here the two booleans are (breakTag, blockTag), so each of these forces a break and is also
     * a block.
     */
    public static final WorksheetTag SECTION_TITLE = new WorksheetTag("Title", true, true);
    public static final WorksheetTag SECTION = new WorksheetTag("Section", true, true);
    public static final WorksheetTag GROUP = new WorksheetTag("Group", true, true);
    public static final WorksheetTag INPUT = new WorksheetTag("Input", true, true);
    public static final WorksheetTag OUTPUT = new WorksheetTag("Output", true, true);
    public static final WorksheetTag TEXT_FIELD = new WorksheetTag("Text-field", true, true);
    public static final WorksheetTag TEXT_SEGMENT = new WorksheetTag("Segment", true, true);
    public static final WorksheetTag TEXT_RUN = new WorksheetTag("Run");
    public static final WorksheetTag EQUATION = new WorksheetTag("Equation");
    public static final WorksheetTag PLOT = new WorksheetTag("Plot");
    public static final WorksheetTag SPREADSHEET = new WorksheetTag("Spreadsheet");
    public static final WorksheetTag ROW = new WorksheetTag("Row");
    public static final WorksheetTag COLUMN = new WorksheetTag("Column");
    public static final WorksheetTag CELL = new WorksheetTag("Cell");
    
	public static final WorksheetTag FONT = new WorksheetTag("Font");
	public static final WorksheetTag LAYOUT = new WorksheetTag("Layout");
	public static final WorksheetTag HYPERLINK = new WorksheetTag("Hyperlink");
    public static final WorksheetTag IMAGELINK = new WorksheetTag("Imagelink");
	public static final WorksheetTag STYLES = new WorksheetTag("Styles");
    public static final WorksheetTag IMAGE = new WorksheetTag("Image");
    public static final WorksheetTag INK = new WorksheetTag("Ink");
    public static final WorksheetTag STROKE_PRESET = new WorksheetTag("StrokePreset");
    public static final WorksheetTag STROKE = new WorksheetTag("Stroke");
    public static final WorksheetTag PAGEBREAK = new WorksheetTag("Pagebreak");
    public static final WorksheetTag PAGE_NUMBERS = new WorksheetTag("Page-Numbers");

    // Table
    public static final WorksheetTag RTABLE = new WorksheetTag("RTable");

	// MWS file format definitions
	public static final WorksheetTag MWS_WORKSHEET = new WorksheetTag("worksheet", true, true);
	/**
	 * Tags from here on pass the fourth argument as true, so isOldTag reports them as MWS-format
	 * tags; MWS_STYLE_TABLE and its siblings set both other flags false.
	 */
	public static final WorksheetTag MWS_VERSION = new WorksheetTag("version");
	public static final WorksheetTag MWS_STYLE_TABLE = new WorksheetTag("style-table", false, false, true);
	public static final WorksheetTag MWS_PSTYLE = new WorksheetTag("pstyle", false, false, true);
	public static final WorksheetTag MWS_CSTYLE = new WorksheetTag("cstyle", false, false, true);
	public static final WorksheetTag MWS_SECTION = new WorksheetTag("section", true, true, true);
	public static final WorksheetTag MWS_PARAGRAPH = new WorksheetTag("para", true, true, true);
	public static final WorksheetTag MWS_EXCHG = new WorksheetTag("exchange", true, true, true);	
    /**
     * Unlike MWS_SECTION, these are blocks that do not force a break: breakTag is false and
     * blockTag is true.
     */
    public static final WorksheetTag MWS_TEXT = new WorksheetTag("text", false, true, true);	
	public static final WorksheetTag MWS_MAPLE_TEXT = new WorksheetTag("mapletext", false, true, true);	
	public static final WorksheetTag MWS_XPP_MATH = new WorksheetTag("xppmath", false, true, true);	
	public static final WorksheetTag MWS_XPP_EDIT = new WorksheetTag("xppedit", false, true, true);
	public static final WorksheetTag MWS_HYPERLINK = new WorksheetTag("hyperlink", false, true, true);	
    public static final WorksheetTag MWS_MATH_OBJECT = new WorksheetTag("mathobj", false, true, true);
    public static final WorksheetTag MWS_MATH_OBJECT_R5 = new WorksheetTag("r5mathobj", false, true, true);
    public static final WorksheetTag MWS_BITMAP = new WorksheetTag("bitmap", false, true, true);
    public static final WorksheetTag MWS_CELL = new WorksheetTag("cell", false, true, true);
    public static final WorksheetTag MWS_CELL_OPTS = new WorksheetTag("cell-options", false, true, true);
    public static final WorksheetTag MWS_INLINE_PLOT = new WorksheetTag("inlineplot", true, true, true);
    public static final WorksheetTag MWS_MARK = new WorksheetTag("mark", false, true, true);
    public static final WorksheetTag MWS_METAFILE = new WorksheetTag("windows-metafile", false, true, true);
    public static final WorksheetTag MWS_OLE_OBJECT = new WorksheetTag("microsoft-ole-object", false, true, true);
	public static final WorksheetTag MWS_PAGEBREAK = new WorksheetTag("pagebreak", false, true, true);	
	public static final WorksheetTag MWS_PAGENUMBERS = new WorksheetTag("pagenumbers", false, true, true);	
    public static final WorksheetTag MWS_PLOTDATA = new WorksheetTag("plotdata", false, true, true);
    public static final WorksheetTag MWS_GLPLOT_2D = new WorksheetTag("glplot2d", true, true, true);
    public static final WorksheetTag MWS_GLPLOT_3D = new WorksheetTag("glplot3d", true, true, true);
    public static final WorksheetTag MWS_SMARTPLOT_2D = new WorksheetTag("smartplot2d", true, true, true);
    public static final WorksheetTag MWS_SMARTPLOT_3D = new WorksheetTag("smartplot3d", true, true, true);
    public static final WorksheetTag MWS_NEWSMARTPLOT_2D = new WorksheetTag("newsmartplot2d", true, true, true);
    public static final WorksheetTag MWS_NEWSMARTPLOT_3D = new WorksheetTag("newsmartplot3d", true, true, true);
    public static final WorksheetTag MWS_LEGENDS_GROUP = new WorksheetTag("legends", false, true, true);	
    public static final WorksheetTag MWS_LEGEND = new WorksheetTag("legend", false, true, true);	
    public static final WorksheetTag MWS_RTABLE = new WorksheetTag("rtable", false, true, true);
    public static final WorksheetTag MWS_RTABLE_HANDLES = new WorksheetTag("rtable-handles", false, true, true);
    public static final WorksheetTag MWS_SPREADSHEET = new WorksheetTag("spreadsheet", false, true, true);
    public static final WorksheetTag MWS_SS_OPTS = new WorksheetTag("spreadsheet-options", false, true, true);
    public static final WorksheetTag MWS_SS_COLS = new WorksheetTag("column-widths", false, true, true);
    public static final WorksheetTag MWS_SS_ROWS = new WorksheetTag("row-heights", false, true, true);
    public static final WorksheetTag MWS_SS_FRAGMENT = new WorksheetTag("ssfragment", false, true, true);
    public static final WorksheetTag MWS_VIEW_OPTS = new WorksheetTag("viewopts", false, true, true);

	/**
	 * These names match the DOM nodeName values for text and CDATA nodes, so a parser walking DOM
	 * nodes can resolve them through getTag(String) like any element name.
	 */
	public static final WorksheetTag DOM_TEXT = new WorksheetTag("#text");
	public static final WorksheetTag DOM_CDATA = new WorksheetTag("#cdata-section");
	
    /**
     * getTag(String) builds its lookup map only from this array, so a new constant must also be
     * added here to be found by name.
     */
    public static final WorksheetTag[] ALL_TAGS = {
        WORKSHEET, VERSION, VIEW_PROPERTIES,
        HIDE_VIEW, ZOOM_VIEW, SECTION, SECTION_TITLE, GROUP, INPUT,
        OUTPUT, EQUATION, PLOT, SPREADSHEET, ROW, COLUMN, CELL, TEXT_FIELD, TEXT_SEGMENT, TEXT_RUN, FONT,
        LAYOUT, HYPERLINK, IMAGELINK, STYLES, IMAGE, STROKE_PRESET, INK, STROKE, PAGEBREAK,
        PAGE_NUMBERS, RTABLE, MWS_WORKSHEET, MWS_VERSION,
        MWS_STYLE_TABLE, MWS_PSTYLE, MWS_CSTYLE, MWS_SECTION, MWS_EXCHG, MWS_PARAGRAPH,
        MWS_TEXT, MWS_MAPLE_TEXT, MWS_XPP_MATH, MWS_XPP_EDIT, MWS_HYPERLINK, MWS_MATH_OBJECT,
        MWS_MATH_OBJECT_R5, MWS_BITMAP, MWS_CELL, MWS_CELL_OPTS, MWS_INLINE_PLOT,
        MWS_MARK, MWS_METAFILE, MWS_OLE_OBJECT, MWS_PAGEBREAK, MWS_PAGENUMBERS, MWS_PLOTDATA,
        MWS_GLPLOT_2D, MWS_GLPLOT_3D, MWS_SMARTPLOT_2D, MWS_SMARTPLOT_3D, MWS_NEWSMARTPLOT_2D,
        MWS_NEWSMARTPLOT_3D, MWS_LEGENDS_GROUP, MWS_LEGEND, MWS_RTABLE, MWS_RTABLE_HANDLES,
        MWS_SPREADSHEET, MWS_SS_OPTS, MWS_SS_COLS, MWS_SS_ROWS, MWS_SS_FRAGMENT,
        MWS_VIEW_OPTS, DOM_TEXT, DOM_CDATA
    };

	/**
	 * True when the element groups other content as a block; returned by isBlock.
	 */
	private boolean blockTag;
	/**
	 * True when the element forces a structural break; returned by forceBreak.
	 */
	private boolean breakTag;
	/**
	 * Text form of the tag, used both by toString and as the key in tagTable.
	 */
	private String name;
	/**
	 * Marks tags of the old MWS format; returned by isOldTag.
	 */
	private boolean oldTag;
	/**
	 * Stays null until the first getTag(String) call, which fills it from ALL_TAGS.
	 */
	static HashMap tagTable = null;

	/**
	 * Leaves name null and all flags false, so toString returns null and getTag(String) cannot
	 * find such an instance.
	 */
	public WorksheetTag() {
	}

	/**
	 * Defines a document tag and sets the string representation of the tag
	 * to be the supplied name.
	 */
	protected WorksheetTag(String name) {
		// Delegates with breakTag, blockTag and old all false.
		this(name, false, false, false);
	}

	protected WorksheetTag(String name, boolean breakTag, boolean blockTag) {
		// Delegates with old set to false, so tags built through this form count as current-format
		// tags.
		this(name, breakTag, blockTag, false);
	}

	/**
	 * The flags are set only here and never changed afterwards, so each constant keeps its
	 * behaviour for the life of the program.
	 */
	protected WorksheetTag(String name, boolean breakTag, boolean blockTag, boolean old) {
		super();
		this.name = name;
		this.breakTag = breakTag;
		this.blockTag = blockTag;
		this.oldTag = old;
	}

	/**
	 * Whether this is a "block" tag.
	 */
	public boolean isBlock() {
		// Returns the blockTag flag given at construction.
		return this.blockTag;
	}

	/**
	 * Whether this tag forces a break in the structure.
	 */
	public boolean forceBreak() {
		// Returns the breakTag flag given at construction.
		return this.breakTag;
	}

	/**
	 * Whether this tag belongs to the old MWS file format.
	 */
	public boolean isOldTag() {
		// Returns the old flag given to the four-argument constructor, and false for the shorter
		// forms.
		return this.oldTag;
	}

	/**
	 * To allow tags to be specified as attributes.
	 */
	public String toString() {

		// Because this is the lookup key, getTag(tag.toString()) returns the same instance for any
		// tag listed in ALL_TAGS.
		return name;
	}

	/**
	 * Finds the WorksheetTag with the supplied name.
	 */
	public static WorksheetTag getTag(String name) {
		// The map is built on first use and reused afterwards; every entry is keyed by the tag's
		// toString value.
		if (tagTable == null) {
			tagTable = new HashMap();
			// Each name is put in the map once, so the map holds one entry per listed tag.
			for (int i = 0; i < ALL_TAGS.length; i++)
				tagTable.put(ALL_TAGS[i].toString(), ALL_TAGS[i]);
		}
		// Lookup is case-sensitive: "Worksheet" returns WORKSHEET and "worksheet" returns
		// MWS_WORKSHEET. An unknown name returns null.
		return (WorksheetTag) tagTable.get(name);
	}

	/**
	 * Find what tag is associated with a particular element (if any)
	 */
	public static WorksheetTag getTag(Element elem) {
		// Stays null unless the element's name attribute holds a WorksheetTag.
		WorksheetTag result = null;
		AttributeSet attr = elem.getAttributes();
		// Swing text elements store their kind under NameAttribute; for a worksheet element this
		// holds the tag object itself rather than a string.
		Object tagObj = attr.getAttribute(StyleConstants.NameAttribute);

		// If the element carries some other name value, or none at all, the result stays null, so
		// callers must check for null before comparing with ==.
		if (tagObj instanceof WorksheetTag) {
			result = (WorksheetTag) tagObj;
		}
		return result;
	}
}
