/*
 * Declares the tag markers that the Classic worksheet writers put at the head of each braced
 * entry, as shared static constants built once when the class loads. A writer picks one constant
 * per model and either passes it to writeBeginModel, which writes an opening brace, the tag's
 * string form and a space, or builds the entry head itself the same way. The constants hold only
 * their name.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.model.WorksheetModelType;

/**
 * <p>Tag markers for the <i>Classic Maple Worksheet</i> format, in their
 * upper-case and lower-case spellings.</p>
 */
public class ClassicTag extends WorksheetModelType {

	/**
	 * Passes the marker text to the parent type unchanged; no case folding happens in this
	 * constructor.
	 */
	public ClassicTag(String name){
		super(name);
	}
	
  // Upper-case tag names.
	static final public ClassicTag BITMAP = new ClassicTag("BITMAP");
    static final public ClassicTag BTN = new ClassicTag("BTN");
    static final public ClassicTag CSTYLE = new ClassicTag("CSTYLE");
    /**
     * ClassicExchangeWriter writes every execution group under this tag with no attributes, and
     * the group's children are exported inside it.
     */
    static final public ClassicTag EXCHG = new ClassicTag("EXCHG");
    /**
     * writeHyperlink opens its entry with this tag, then writes the character style number, the
     * quoted and escaped link text and three hyperlink attribute values before the closing brace.
     */
    static final public ClassicTag HYPERLNK = new ClassicTag("HYPERLNK");
    static final public ClassicTag URLLINK = new ClassicTag("URLLINK");
    static final public ClassicTag IMAGELINK = new ClassicTag("IMAGELINK");
    /**
     * ClassicMathWriter writes an image model under BITMAP by default and switches to this tag
     * only when findNextWithTag, searching from that model, finds an image-link element; a null
     * model stays BITMAP.
     */
    static final public ClassicTag IMAGEMAP = new ClassicTag("IMAGEMAP");
    /**
     * writeTextModel uses this tag instead of TEXT2 when FontNames.isFlagSet holds for the node;
     * only this form carries an extra 1 or 0 hidden flag ahead of the style number.
     */
    static final public ClassicTag MPLTEXT = new ClassicTag("MPLTEXT");
    static final public ClassicTag MARK = new ClassicTag("MARK");
    static final public ClassicTag MATHOBJ = new ClassicTag("MATHOBJ");
    /**
     * getTagType tests for a spreadsheet ancestor before it tests for an output ancestor, so math
     * inside output inside a spreadsheet still gets this tag; writeMathAttributes then writes it
     * with R5MathObjectAttributes.
     */
    static final public ClassicTag R5MATHOBJ = new ClassicTag("R5MATHOBJ");
    static final public ClassicTag METAFILE = new ClassicTag("METAFILE");
    static final public ClassicTag OLE = new ClassicTag("OLE");
    static final public ClassicTag PAGEBK = new ClassicTag("PAGEBK");
    static final public ClassicTag PAGENUMBERS = new ClassicTag("PAGENUMBERS");
    static final public ClassicTag PARA = new ClassicTag("PARA");
    static final public ClassicTag PLOTDATA = new ClassicTag("PLOTDATA");
    static final public ClassicTag GLPLOT2D = new ClassicTag("GLPLOT2D");
    static final public ClassicTag GLPLOT3D = new ClassicTag("GLPLOT3D");
    static final public ClassicTag SMARTPLOT2D = new ClassicTag("SMARTPLOT2D");
    static final public ClassicTag SMARTPLOT3D = new ClassicTag("SMARTPLOT3D");
    static final public ClassicTag NEWSMARTPLOT2D = new ClassicTag("NEWSMARTPLOT2D");
    static final public ClassicTag NEWSMARTPLOT3D = new ClassicTag("NEWSMARTPLOT3D");
    static final public ClassicTag INLPLOT = new ClassicTag("INLPLOT");
    static final public ClassicTag PSTYLE = new ClassicTag("PSTYLE");
    /**
     * The field name carries a 2 suffix but the marker text is plain RTABLE, as with SPREADSHEET2,
     * CELL2, TEXT2 and VERSION2.
     */
    static final public ClassicTag RTABLE2 = new ClassicTag("RTABLE");
    static final public ClassicTag RTABLE_HANDLES = new ClassicTag("RTABLE_HANDLES");
    static final public ClassicTag SECT = new ClassicTag("SECT");
    static final public ClassicTag SPREADSHEET2 = new ClassicTag("SPREADSHEET");
    static final public ClassicTag NAME = new ClassicTag("NAME");
    static final public ClassicTag SSOPTS = new ClassicTag("SSOPTS");
    /**
     * ClassicCellWriter opens a cell with this tag and writes two cell values, the format and the
     * cell's math; endModel writes one more value and closes the cell, and the cell's children are
     * not exported.
     */
    static final public ClassicTag CELL2 = new ClassicTag("CELL");

    static final public ClassicTag CELLOPTS = new ClassicTag("CELLOPTS");
    static final public ClassicTag COLWIDTHS = new ClassicTag("COLWIDTHS");
    static final public ClassicTag ROWHEIGHTS = new ClassicTag("ROWHEIGHTS");
    static final public ClassicTag SSFRAGMENT = new ClassicTag("SSFRAGMENT");
    static final public ClassicTag USTYLETAB = new ClassicTag("USTYLETAB");
    /**
     * Plain text is written as {TEXT style length "text" }, where length counts characters before
     * escaping: a"b gives length 3 but puts the four characters a\"b between the quotes.
     */
    static final public ClassicTag TEXT2 = new ClassicTag("TEXT");
    static final public ClassicTag VERSION2 = new ClassicTag("VERSION");
    static final public ClassicTag VIEWOPTS = new ClassicTag("VIEWOPTS");
    /**
     * Fallback math tag when there is neither a spreadsheet nor an output ancestor; its attributes
     * go through DefaultMathAttributes, because only R5MATHOBJ and XPPMATH have their own
     * attribute writers.
     */
    static final public ClassicTag XPPEDIT = new ClassicTag("XPPEDIT");
    /**
     * Chosen for math under an output ancestor outside any spreadsheet, and written with
     * XppMathAttributes.
     */
    static final public ClassicTag XPPMATH = new ClassicTag("XPPMATH");
  // Lower-case tag names.
	static final public ClassicTag WORKSHEET_LOWER = new ClassicTag("worksheet");
	/**
	 * The lower-case set is not a one-to-one copy of the upper-case one: some spellings differ in
	 * full, such as EXCHG and exchange or PAGEBK and pagebreak, and worksheet, legends and legend
	 * have no upper-case entry.
	 */
	static final public ClassicTag BITMAP_LOWER = new ClassicTag("bitmap");
	static final public ClassicTag CSTYLE_LOWER = new ClassicTag("cstyle");
	static final public ClassicTag EXCHANGE_LOWER = new ClassicTag("exchange");
	static final public ClassicTag HYPERLINK_LOWER = new ClassicTag("hyperlink");
	static final public ClassicTag MAPLETEXT_LOWER = new ClassicTag("mapletext");
	static final public ClassicTag MARK_LOWER = new ClassicTag("mark");
	static final public ClassicTag R5MATHOBJ_LOWER = new ClassicTag("r5mathobj");
	static final public ClassicTag WINDOWS_METAFILE_LOWER = new ClassicTag("windows-metafile");
	static final public ClassicTag MICROSOFT_OLE_OBJECT_LOWER = new ClassicTag("microsoft-ole-object");
	static final public ClassicTag PAGEBREAK_LOWER = new ClassicTag("pagebreak");
	static final public ClassicTag PAGENUMBERS_LOWER = new ClassicTag("pagenumbers");
	static final public ClassicTag PARA_LOWER = new ClassicTag("para");
	static final public ClassicTag PLOTDATA_LOWER = new ClassicTag("plotdata");
	static final public ClassicTag GLPLOT2D_LOWER = new ClassicTag("glplot2d");
	static final public ClassicTag GLPLOT3D_LOWER = new ClassicTag("glplot3d");
	static final public ClassicTag NEWSMARTPLOT2D_LOWER = new ClassicTag("newsmartplot2d");
	static final public ClassicTag NEWSMARTPLOT3D_LOWER = new ClassicTag("newsmartplot3d");
	static final public ClassicTag INLINEPLOT_LOWER = new ClassicTag("inlineplot");
	static final public ClassicTag LEGENDS_LOWER = new ClassicTag("legends");
	static final public ClassicTag LEGEND_LOWER = new ClassicTag("legend");
	static final public ClassicTag PSTYLE_LOWER = new ClassicTag("pstyle");
	static final public ClassicTag RTABLE_LOWER = new ClassicTag("rtable");
	/**
	 * Multiword markers in this set are joined with hyphens, while the upper-case names use an
	 * underscore, as in RTABLE_HANDLES, or no separator, as in COLWIDTHS.
	 */
	static final public ClassicTag RTABLE_HANDLES_LOWER = new ClassicTag("rtable-handles");
	static final public ClassicTag SECTION_LOWER = new ClassicTag("section");
	static final public ClassicTag SPREADSHEET_LOWER = new ClassicTag("spreadsheet");
	static final public ClassicTag SPREADSHEET_OPTIONS_LOWER = new ClassicTag("spreadsheet-options");
	static final public ClassicTag CELL_LOWER = new ClassicTag("cell");
	static final public ClassicTag CELL_OPTIONS_LOWER = new ClassicTag("cell-options");
	static final public ClassicTag COLUMN_WIDTHS_LOWER = new ClassicTag("column-widths");
	static final public ClassicTag ROW_HEIGHTS_LOWER = new ClassicTag("row-heights");
	static final public ClassicTag SSFRAGMENT_LOWER = new ClassicTag("ssfragment");
	static final public ClassicTag STYLE_TABLE_LOWER = new ClassicTag("style-table");
	static final public ClassicTag TEXT_LOWER = new ClassicTag("text");
	static final public ClassicTag VERSION_LOWER = new ClassicTag("version");
	static final public ClassicTag VIEWOPTS_LOWER = new ClassicTag("viewopts");
	static final public ClassicTag XPPEDIT_LOWER = new ClassicTag("xppedit");
	static final public ClassicTag XPPMATH_LOWER = new ClassicTag("xppmath");
}
