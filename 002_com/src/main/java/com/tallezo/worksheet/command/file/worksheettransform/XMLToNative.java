package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.DefaultEncoder;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.AlignCell;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.AlignPageNum;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.AxesStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.BackgroundColor;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.BoolAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.BoolDefault;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.BoolInherited;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.CStyleIdx;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.CharacterSet;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.ColorStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.DotMCode;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.GridStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.Justify;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.LightModel;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.LineBreak;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.LineSpacing;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.LinkType;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.ListStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.MarginControl;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.NativeAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PStyleIdx;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PageLocation;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PitchAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PlotDashStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PlotStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PlotSymbol;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.ProjectionStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PtSizeControl;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.Zoom;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetRTableIOEvaluator;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetWriter;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * Handles translation from the XML worksheet format to the native format
 * for reading by Maple as a string.
 * 
 */
public class XMLToNative extends XMLToFile {

	/**
	 * The string type decides which escaping applies and whether a wrapped line ending in a space
	 * gets \+.
	 */
	private static final int NOT_STRING = 0;

	private static final int UNCODED_STRING = 1;

	private static final int CODED_STRING = 2;

	/**
	 * Maximum output line length; longer text is wrapped by bufferNoSpace.
	 */
	private static final int WRAP_WIDTH = 70;

	/**
	 * Above this code, characters in uncoded strings are written as octal escapes.
	 */
	private static final int MAX_BASIC_CHAR = 127;

	/**
	 * Above this code, a character triggers the DefaultEncoder pass on the whole string.
	 */
	private static final int MAX_ASCII8 = 255;

	private static final int MAX_MAC_ROMAN_COMMON_SYMBOLS = 127;

	/**
	 * Static, so the setting is shared by every instance. initialize() resets it to false, and
	 * translate(Document, boolean) sets it for the run.
	 */
	private static boolean decodeCDATA = false;

	private HashMap cStyles;

	private HashMap pStyles;

	private ArrayList rTableHandles;

	private WorksheetDocument inDoc;

	private StringBuffer lineBuffer = new StringBuffer();

	public XMLToNative() {
		super();
	}

	/**
	 * @return There are no exporting options for file transformations.
	 */
	public int getExportOptions() {
		return 0;
	}
	
	/**
	 * 
	 * Sets the document being transformed.  It must be supplied prior to
	 * starting the transform.
	 * 
	 * @param document The document being transformed.  It is used to
	 * write out the external RTables.
	 */
	public void setSourceDocument(WorksheetDocument document) {
		// Only parseRTables uses this. When it is null or has no connection, external RTables are
		// skipped without error.
		this.inDoc = document; 
	}

	/**
	 * Converts a dom Written Document structure to to output stream
	 * 
	 * @param WorksheetWriter.WrittenContents document with DOM Document and a table of plots to embedd if needed
	 * @param String path of file to be written
	 * @return true if the conversion was successfull, false otherwise (Exceptions)
	 */
	public boolean translate(WorksheetWriter.WrittenContents document, String fileName) {
		// rTableHandles must be set before the base translate runs, since parseRTables and
		// parseRTableHandles read it.
		this.rTableHandles = document.getRTables();
		return super.translate (document, fileName);

	}

	/**
	 * Converts a dom Written Document structure to a string
	 * 
	 * @param WorksheetWriter.WrittenContents document with DOM Document and a table of plots to embedd if needed
	 * @return String result of the conversion.
	 */
	public String translate(WorksheetWriter.WrittenContents document) {
		this.rTableHandles = document.getRTables();
		return this.translate(document.getDOM());
	}

	/**
	 * Converts a DOM Document structure to a string
	 * 
	 * @param Document
	 *            the org.w3c.dom document to convert
	 * @param boolean
	 *            whether the conversion should assume internal CDATA
	 *            obfuscation.
	 * @return String result of the conversion.
	 */
	public String translate(Document document, boolean decodeCDATA){
		initialize();

		// This must follow initialize(), which resets decodeCDATA to false.
		XMLToNative.decodeCDATA = decodeCDATA;

		try {
			// On failure the state is initialized again, which also clears decodeCDATA. Exceptions
			// are swallowed, and whatever output string exists is returned.
			if ( !this.translateWorksheet(document.getDocumentElement()) )
				initialize();
		} catch (Throwable t) {
		}
		
		return this.getOutputString();
	}
	
	/**
	 * Converts a DOM Document structure to a string
	 * 
	 * <p>
	 * Assumes document is <b>NOT</b> obscured in CDATA.
	 * 
	 * @param Document
	 *            the org.w3c.dom document to convert
	 * @return String result of the conversion.
	 */
	public String translate(Document document) {
		return this.translate(document, false);

	}

	/**
	 * Initializes the class before a translate.
	 */
	protected void initialize() {
		super.initialize();
		
		this.cStyles = new HashMap();
		this.pStyles = new HashMap();

		// Reset the CDATA decoding configuration to the default.
		decodeCDATA = false;
	}

	/**
	 * Translate the <code>mws_worksheet</code> node of the document
	 * 
	 * @param Element
	 *            element node of the document to parse
	 * @return boolean true if the contents of element has been parsed
	 *         successfully
	 */
	protected boolean translateWorksheet(Element element) {
		// Children are collected first and then written in a fixed order whatever their order in
		// the XML: VERSION, USTYLETAB, sections, MARK, VIEWOPTS, PAGENUMBERS, then RTables. For
		// single nodes such as version or mark only the last one found is kept. Sections and
		// rtable nodes keep their document order.
		boolean result = true;

		Node versionNode = null;
		Node styleTableNode = null;
        ArrayList sectionNodes = new ArrayList();
        Node markNode = null;
        Node viewOptsNode = null;
        Node pageNumsNode = null;
        Node rTableHandlesNode = null;
        ArrayList rTableNodes = new ArrayList();
        
		if (element != null
				&& element.getTagName().equals(
						WorksheetTag.MWS_WORKSHEET.toString())) {
			try {
				Node node = element.getFirstChild();

				while (node != null) {
					String name = node.getNodeName();

					if (name.equals(WorksheetTag.MWS_VERSION.toString()))
						versionNode = node;
					else if (name.equals(WorksheetTag.MWS_STYLE_TABLE.toString()))
						styleTableNode = node;
                    else if (name.equals(WorksheetTag.MWS_SECTION.toString()))
                        sectionNodes.add(node);
                    else if (name.equals(WorksheetTag.MWS_MARK.toString()))
                        markNode = node;
                    else if (name.equals(WorksheetTag.MWS_VIEW_OPTS.toString()))
                        viewOptsNode = node;
                    else if (name.equals(WorksheetTag.MWS_PAGENUMBERS.toString()))
                        pageNumsNode = node;
                    else if (name.equals(WorksheetTag.MWS_RTABLE_HANDLES.toString()))
                        rTableHandlesNode = node;
                    else if (name.equals(WorksheetTag.MWS_RTABLE.toString()))
                        rTableNodes.add(node);

					node = node.getNextSibling();
				}

				if (result) {
					// Without a version node nothing is written and the result stays true.
					if (versionNode != null) {
						result = parseVersion(versionNode);

						if (result) {
							// The style table must come before the sections, because parsing it
							// fills cStyles and pStyles. assignCStyle and assignPStyle use those
							// maps to turn style names into indices.
							if (styleTableNode != null) {
								result = parseStyleTable(styleTableNode);
							}
							
							if ( result ) {
								result = parseSections(sectionNodes);
								
								if ( result ) {
								    if (markNode != null) {
								        result = parseMark(markNode);
								    }
								    
								    if ( result) {
	                                    if (viewOptsNode != null) {
	                                        result = parseViewOpts(viewOptsNode);
	                                    }
	                                    
	                                    if (result) {
	                                        // This is called even when the node is absent, so a
	                                        // PAGENUMBERS entry is always written, using the
	                                        // values in parsePageNumsDefault.
	                                        result = parsePageNums (pageNumsNode);
	                                    }
	                                    
	                                    // RTables are written only when the document has a handles
	                                    // node or handles were supplied with the written contents.
	                                    if (result && ( rTableHandlesNode != null || rTableHandles != null ) ) {
	                                        result = parseRTables(rTableHandlesNode, rTableNodes);
	                                    }
								    }
								}
							}
						}
					}
				}
			} catch (Throwable t) {
				// Any exception ends the translation with false; the buffered output is still
				// flushed below.
				result = false;
			}

			this.flushBuffer(); // translate any remaining buffered output to
								// file before finishing
			return result;
		} else {
			return false;
		}
	}

	/**
	 * Translate the <code>mws_bitmap</code> node of the document
	 * 
	 * @param bitmap
	 *            node of the document to parse
	 * @return boolean result true if the contents of bitmap has been converted
	 */
	private boolean parseBitmap(Node node) {
		boolean result = true;
		ArrayList imagelinkNodes = new ArrayList ();
		// The entry becomes IMAGEMAP when walkElements returns true; the collected elements are
		// written as IMAGELINK entries after the data.
		boolean isImageMap = walkElements (node, imagelinkNodes);
		
		this.bufferTag(isImageMap ? "IMAGEMAP" : "BITMAP");

		NamedNodeMap attributes = node.getAttributes();

		try {
			this.buffer(attributes.getNamedItem("width"));
			this.buffer(attributes.getNamedItem("height"));
			this.buffer(attributes.getNamedItem("ascent"));
			this.buffer(attributes.getNamedItem("compression-type"));

			Node textNode = this.walkCDataSection(node);
			this.bufferCoded(decodeCDATA ? 
					DotMCode.decode(textNode.getNodeValue()) : textNode.getNodeValue());
			
			// translate all of the links, if needed.
			for ( int ii = 0; ii < imagelinkNodes.size(); ++ii )
				parseImagelink((Node) imagelinkNodes.get(ii));
		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");

		return result;
	}

	/**
	 * Translate the <code>mws_cell</code> node of the document
	 * 
	 * @param cell
	 *            node of the document to parse
	 * @return boolean result true if the contents of cell have been converted
	 *         properly
	 */
	private boolean parseCell(Node node) {
		boolean result = true;

		this.bufferTag("CELL");

		NamedNodeMap attributes = node.getAttributes();

		Node attr = null;

		try {
			this.buffer(attributes.getNamedItem("row"));
			this.buffer(attributes.getNamedItem("col"));

			// There is only a single CellOpts node, so it is
			// parsed in place; all other children are parsed afterwards.

			Node node2 = node.getFirstChild();
			
			ArrayList guts = new ArrayList ();

			while (node2 != null) {
				String name = node2.getNodeName();

				if (name.equals(WorksheetTag.MWS_CELL_OPTS.toString())) {
					result = this.parseCellOpts(node2);
				}
				else {
					guts.add (node2);
				}

				node2 = node2.getNextSibling();
			}
			
			// Content is written after CELLOPTS whatever its XML order, and it stops at the first
			// failing child.
			for ( int ii = 0; result && ii < guts.size(); ++ii  )
				result = this.parseGut((Node) guts.get(ii));

			// stale is written last, and only when all content succeeded.
			if (result) {
				attr = attributes.getNamedItem("stale");
				this.buffer(new BoolAttribute(attr.getNodeValue()));
			}
		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Translate the <code>mws_cell_opts</code> node of the document
	 * 
	 * @param cell_opts
	 *            node of the document to parse
	 * @return boolean result true if the contents of cell_opts have been
	 *         converted properly
	 */
	private boolean parseCellOpts(Node node) {
		this.bufferTag("CELLOPTS");

		NamedNodeMap attributes = node.getAttributes();

		Node attr = null;

		try {
			attr = attributes.getNamedItem("alignment");
			this.buffer(new AlignCell(attr.getNodeValue()));
			this.buffer(attributes.getNamedItem("calculate-precision"));
			this.buffer(attributes.getNamedItem("display-precision"));
			this.buffer(attributes.getNamedItem("evaltype"));

			attr = attributes.getNamedItem("bgcolourvalid");
			this.buffer(new BackgroundColor(attr.getNodeValue()));

			this.buffer(attributes.getNamedItem("red"));
			this.buffer(attributes.getNamedItem("green"));
			this.buffer(attributes.getNamedItem("blue"));
		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");
		return true;
	}

	/**
	 * Translate the <code>mws_cstyle</code> node of the document
	 * 
	 * @param cstyle
	 *            node of the document to parse
	 * @return boolean result true if the contents of cstyle have been converted
	 *         properly
	 */
	private boolean parseCStyle(Node node) {

		boolean result = true;
		

		this.bufferTag("CSTYLE");

		NamedNodeMap attributes = node.getAttributes();

		Node attr = null;

		// An attribute read with attr.getNodeValue() must be present. If it is missing, the
		// NullPointerException skips every remaining field, though the closing brace is still
		// written. Attributes passed to buffer(Node) just add no field when missing.
		try {
			// Remember the self & name of this cstyle since we may need it in
			// assignCStyle
			attr = attributes.getNamedItem("self");
			if (attr != null) {
				String self = attr.getNodeValue();
				attr = attributes.getNamedItem("name");
				if (attr != null) {
					String name = attr.getNodeValue();
					// Only styles with an index other than -1 and a non-empty name are registered,
					// and a later style with the same name replaces the earlier entry.
					if (self != null && name != null && !self.equals("-1")
							&& name.length() > 0)
						cStyles.put(name, self);
				}
			}

			this.bufferString(attributes.getNamedItem("name"));
			this.buffer(attributes.getNamedItem("parent"));
			this.buffer(attributes.getNamedItem("self"));
			this.bufferString(attributes.getNamedItem("typeface"));

			attr = attributes.getNamedItem("pointsize-control");
			this.buffer(new PtSizeControl(attr.getNodeValue()));
			this.buffer(attributes.getNamedItem("pointsize"));

			this.buffer(attributes.getNamedItem("red"));
			this.buffer(attributes.getNamedItem("green"));
			this.buffer(attributes.getNamedItem("blue"));

			attr = attributes.getNamedItem("colour-valid");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			attr = attributes.getNamedItem("italic");
			this.buffer(new BoolInherited(attr.getNodeValue()));

			attr = attributes.getNamedItem("bold");
			this.buffer(new BoolInherited(attr.getNodeValue()));

			attr = attributes.getNamedItem("underline");
			this.buffer(new BoolInherited(attr.getNodeValue()));

			attr = attributes.getNamedItem("hidden");
			this.buffer(new BoolInherited(attr.getNodeValue()));

			attr = attributes.getNamedItem("maple-input");
			this.buffer(new BoolInherited(attr.getNodeValue()));

			attr = attributes.getNamedItem("readonly");
			this.buffer(new BoolInherited(attr.getNodeValue()));

			attr = attributes.getNamedItem("linebreak");
			this.buffer(new LineBreak(attr.getNodeValue()));

			attr = attributes.getNamedItem("charset");
			this.buffer(new CharacterSet(attr.getNodeValue()));

			attr = attributes.getNamedItem("pitch");
			this.buffer(new PitchAttribute(attr.getNodeValue()));

			attr = attributes.getNamedItem("zoom");
			this.buffer(new BoolInherited(attr.getNodeValue()));
		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Translate the the default <code>mws_cstyle</code> node of the document
	 * 
	 * This is for when a pstyle has no cstyle of its own. In this case, a
	 * default cstyle with a self index of -1 is output.
	 * 
	 * @return boolean result True if the contents of cstyle have been converted
	 *         properly
	 */
	private boolean parseCStyleDefault() {
		// The default cstyle has parent and self -1. Its remaining numeric fields go out as one
		// breakable token.
		bufferTag("CSTYLE");
		bufferString("");
		buffer("-1", false); // parent
		buffer("-1", false); // self
		bufferString("");
		buffer("0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0");

		bufferNoSpace("}");
		return true;
	}

	/**
	 * Translate the <code>mws_exchange</code> node of the document
	 * 
	 * @param exchange
	 *            node of the document to parse
	 * @return boolean result True if the contents of exg have been converted
	 *         properly
	 */
	private boolean parseExchange(Node node) {
		boolean result = true;

		this.bufferTag("EXCHG");

		Node item = node.getFirstChild();

		// Every child is translated; the returned value is that of the last child.
		while (item != null) {
			result = this.parseGut(item);
			item = item.getNextSibling();
		}

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Translate the group of children nodes of the document
	 * 
	 * @param node
	 *            of the document to parse
	 * @return boolean result True if the contents of gut has been converted
	 *         properly
	 */
	private boolean parseGut(Node item) {
		// Dispatches on the node name. Unrecognized nodes, such as whitespace text, write nothing
		// and return true. Plot and math-object names are matched by suffix, and the name itself,
		// upper-cased, becomes the output tag.
		boolean result = true;

		String name = item.getNodeName();
		
		if (name.equals(WorksheetTag.MWS_TEXT.toString()))
			result = this.parseText(item);
		else if (name.equals(WorksheetTag.MWS_MAPLE_TEXT.toString()))
			result = this.parseMapleText(item);
		else if (name.equals(WorksheetTag.MWS_XPP_MATH.toString()))
			result = this.parseXPPMath(item);
		else if (name.equals(WorksheetTag.MWS_XPP_EDIT.toString()))
			result = this.parseXPPEdit(item);
		else if (name.equals(WorksheetTag.MWS_PLOTDATA.toString()))
			result = this.parsePlotData((Element) item);
		else if (name.endsWith("plot2d") || name.endsWith("plot3d"))
			result = this.parseOutlinePlot(item, name);
		else if (name.equals(WorksheetTag.MWS_INLINE_PLOT.toString()))
			result = this.parseInlinePlot((Element) item);
		else if (name.equals(WorksheetTag.MWS_HYPERLINK.toString()))
			result = this.parseHyperlink(item);
		else if (name.equals(WorksheetTag.MWS_EXCHG.toString()))
			result = this.parseExchange(item);
		else if (name.equals(WorksheetTag.MWS_PARAGRAPH.toString()))
			result = this.parsePara(item);
		else if (name.equals(WorksheetTag.MWS_SECTION.toString()))
			result = this.parseSection(item);
		else if (name.equals(WorksheetTag.MWS_PAGEBREAK.toString()))
			result = this.parsePagebreak();
		else if (name.equals(WorksheetTag.MWS_SPREADSHEET.toString()))
			result = this.parseSpreadsheet(item);
		else if (name.equals(WorksheetTag.MWS_SS_FRAGMENT.toString()))
			result = this.parseSSFragment(item);
		else if (name.endsWith(WorksheetTag.MWS_MATH_OBJECT.toString()))
			result = this.parseMathObj(item, name);
		else if (name.equals(WorksheetTag.MWS_BITMAP.toString()))
			result = this.parseBitmap(item);
		else if (name.equals(WorksheetTag.MWS_METAFILE.toString()))
			result = this.parseMetafile(item);
		else if (name.equals(WorksheetTag.MWS_OLE_OBJECT.toString()))
			result = this.parseOLE(item);

		return result;
	}
	
	private boolean parseHyperlink(Node node) {
		boolean result = true;

		this.bufferTag("HYPERLNK");

		NamedNodeMap attributes = node.getAttributes();

		Node attr = null;

		try {
			this.assignCStyle(attributes);

			Node content = this.walkText(node);
			String text = content.getNodeValue();
			this.bufferString(text);

			attr = attributes.getNamedItem("type");
			this.buffer(new LinkType(attr.getNodeValue()));

			attr = attributes.getNamedItem("document");
			
			String document;
			
			if ( attr != null ) {
				document = attr.getNodeValue();
				
				if ( document == null )
					document = "";
			} else
				document = "";
			
			// The document name is written without the escaping bufferString applies, but it is
			// wrapped as an uncoded string, so a cut line ending in a space gets \+.
			this.bufferNoSpace("\"" + document + "\"", 
					true, UNCODED_STRING);
			this.bufferNoSpace(" ");

			attr = attributes.getNamedItem("bookmark");
			this.bufferString(attr != null ? attr.getNodeValue() : "");
		} catch (NullPointerException e) {

		}

		this.bufferNoSpace("}");
		return result;
	}
	
	/**
	 * Parse the image link.
	 * 
	 * @param element
	 *            MWS document element
	 * 
	 * @return boolean True if the image link was parsed successfully.
	 */
	private boolean parseImagelink(Node node) {
		boolean result = true;

		this.bufferTag("IMAGELINK");

		NamedNodeMap attributes = node.getAttributes();

		try {

			this.buffer(attributes.getNamedItem("x-position"));
			this.buffer(attributes.getNamedItem("y-position"));
			this.buffer(attributes.getNamedItem("width"));
			this.buffer(attributes.getNamedItem("height"));
			this.buffer("3");
			Node content = this.walkText(node);
			
			if ( content != null ) {
				String text = content.getNodeValue();
				this.bufferString(text);
			}
			
			// A trailing empty string always follows, whether or not there is link text.
			this.bufferString("");
		} catch (NullPointerException e) {

		}

		this.bufferNoSpace("}");
		return result;
	}


	/**
	 * Translate the <code>mws_inline_plot</code> node of the document
	 * 
	 * @param inline_plot
	 *            node of the document to parse
	 * @return boolean result True if the contents of inlPlot have been
	 *         converted properly
	 */
	private boolean parseInlinePlot(Element element) {

		this.bufferTag("INLPLOT");

		NamedNodeMap attributes = element.getAttributes();
		Node attr = null;

		try {
			Node content = this.walkCDataSection(element);
			this.bufferCoded(decodeCDATA ? 
					DotMCode.decode(content.getNodeValue()) : content.getNodeValue());
			this.buffer(attributes.getNamedItem("mode"));
			this.buffer(attributes.getNamedItem("width"));
			this.buffer(attributes.getNamedItem("height"));
			this.buffer(attributes.getNamedItem("ascent"));

			attr = attributes.getNamedItem("style");
			this.buffer(new PlotStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("symbol");
			this.buffer(new PlotSymbol(attr.getNodeValue()));

			attr = attributes.getNamedItem("dashpattern");
			this.buffer(new PlotDashStyle(attr.getNodeValue()));

			this.buffer(attributes.getNamedItem("symbol-size"));
			this.buffer(attributes.getNamedItem("thickness"));

			attr = attributes.getNamedItem("grid-style");
			this.buffer(new GridStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("colour-style");
			this.buffer(new ColorStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("light-model");
			this.buffer(new LightModel(attr.getNodeValue()));

			attr = attributes.getNamedItem("axes-style");
			this.buffer(new AxesStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("constrained");
			this.buffer(new BoolDefault(attr.getNodeValue()));

			this.buffer(attributes.getNamedItem("r"));
			this.buffer(attributes.getNamedItem("phi"));
			this.buffer(attributes.getNamedItem("theta"));

			attr = attributes.getNamedItem("device-style");
			this.buffer(new PlotStyle(attr.getNodeValue()));

			this.buffer(attributes.getNamedItem("device-line-style"));

			attr = attributes.getNamedItem("device-symbol");
			this.buffer(new PlotSymbol(attr.getNodeValue()));

			this.buffer(attributes.getNamedItem("device-line-thickness"));

			attr = attributes.getNamedItem("device-grid-style");
			this.buffer(new GridStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("device-colour-style");
			this.buffer(new ColorStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("device-light-model");
			this.buffer(new LightModel(attr.getNodeValue()));

			attr = attributes.getNamedItem("device-axes-style");
			this.buffer(new AxesStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("device-projection-style");
			this.buffer(new ProjectionStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("device-constrained");
			this.buffer(new BoolInherited(attr.getNodeValue()));

			attr = attributes.getNamedItem("is-virtual-device");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			this.buffer(attributes.getNamedItem("red"));
			this.buffer(attributes.getNamedItem("green"));
			this.buffer(attributes.getNamedItem("blue"));

			this.buffer(attributes.getNamedItem("pen-red"));
			this.buffer(attributes.getNamedItem("pen-green"));
			this.buffer(attributes.getNamedItem("pen-blue"));

			this.buffer(attributes.getNamedItem("estyle"));

			this.buffer(attributes.getNamedItem("current-width"));
			this.buffer(attributes.getNamedItem("rotate-x"));
			this.buffer(attributes.getNamedItem("rotate-y"));

			attr = attributes.getNamedItem("rotation-disabled");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			this.buffer(attributes.getNamedItem("locate-x"));
			this.buffer(attributes.getNamedItem("locate-y"));

			this.buffer(attributes.getNamedItem("animation-mode"));
			this.buffer(attributes.getNamedItem("fast-animation"));
			this.buffer(attributes.getNamedItem("animation-type"));
			this.buffer(attributes.getNamedItem("animation-direction"));
			this.buffer(attributes.getNamedItem("frame-delay"));

			attr = attributes.getNamedItem("projection-style");
			this.buffer(new ProjectionStyle(attr.getNodeValue()));

			attr = attributes.getNamedItem("display-legend");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

		} catch (NullPointerException e) {
		}

		// Legends are written even when attribute reading stopped early, and they are found at any
		// depth.
		NodeList legells = element
				.getElementsByTagName(WorksheetTag.MWS_LEGEND.toString());
		for (int i = 0; i < legells.getLength(); i++) {
			Node n = this.walkText(legells.item(i));
			if (n != null) {
				this.bufferString(n.getNodeValue());
			}
		}

		this.bufferNoSpace("}");

		return true;
	}

	/**
	 * Translate the <code>mws_maple_text</code> node of the document
	 * 
	 * @param maple_text
	 *            node of the document to parse
	 * @return boolean result true if the contents of mpltxt have been converted
	 *         properly
	 */
	private boolean parseMapleText(Node node) {
		boolean result = true;

		this.bufferTag("MPLTEXT");

		NamedNodeMap attributes = node.getAttributes();

		Node attr = null;

		try {
			attr = attributes.getNamedItem("maple-input");
			this.buffer(new BoolInherited(attr.getNodeValue()));
			this.assignCStyle(attributes);
		} catch (NullPointerException e) {
		}

		Node content = this.walkText(node);

		// An element without text writes length 0 and an empty string.
		if (content == null) {
			this.buffer("0");
			this.buffer("\"\"", false);
		} else {
			String text = content.getNodeValue();
			// The length written is that of the unescaped text, so a"b gives 3 even though it is
			// written as "a\"b".
			this.buffer(String.valueOf(text.length()), false);
			this.bufferString(text);
		}

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Translate a <code>maple_math_object</code> node of the document
	 * 
	 * @param maple_math_object
	 *            node of the document to parse
	 * @param tag
	 *            name of the maple_math_object to be used in file
	 * @return boolean has been converted properly
	 */
	private boolean parseMathObj(Node node, String tag) {
		this.bufferTag(tag.toUpperCase());

		NamedNodeMap attributes = node.getAttributes();

		try {
			this.bufferString(attributes.getNamedItem("input"));

			this.assignCStyle(attributes);
			Node content = this.walkCDataSection(node);
			this.bufferCoded(decodeCDATA ? 
					DotMCode.decode(content.getNodeValue()) : content.getNodeValue());

		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");
		return true;
	}

	/**
	 * Translate the <code>mws_metafile</code> node of the document
	 * 
	 * @param metafile
	 *            node of the document to parse
	 * @return boolean result true if the contents of meta have been converted
	 */
	private boolean parseMetafile(Node node) {
		boolean result = true;

		this.bufferTag("METAFILE");

		NamedNodeMap attributes = node.getAttributes();

		try {
			this.buffer(attributes.getNamedItem("width"));
			this.buffer(attributes.getNamedItem("height"));
			this.buffer(attributes.getNamedItem("ascent"));
			this.buffer(attributes.getNamedItem("compression-type"));
		} catch (NullPointerException e) {
		}

		Node textNode = this.walkCDataSection(node);
		this.bufferCoded(decodeCDATA ? 
				DotMCode.decode(textNode.getNodeValue()) : textNode.getNodeValue());
		
		this.bufferNoSpace("}");

		return result;
	}

	/**
	 * Translate the <code>mws_ole_object</code> node of the document
	 * 
	 * @param ole_object
	 *            node of the document to parse
	 * @return boolean result true if the contents of ole have been converted
	 */
	private boolean parseOLE(Node node) {
		boolean result = true;

		this.bufferTag("OLE");

		NamedNodeMap attributes = node.getAttributes();

		try {
			this.buffer(attributes.getNamedItem("aspect"));
			this.buffer(attributes.getNamedItem("memSize"));
			this.buffer(attributes.getNamedItem("compression-type"));
			Node textNode = this.walkCDataSection(node);
			this.bufferCoded(decodeCDATA ? 
					DotMCode.decode(textNode.getNodeValue()) : textNode.getNodeValue());
		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");
		return result;
	}

	/*
	 * Translate the <code>mws_mark</code> node of the document
	 * 
	 * @param mark node of the document to parse
	 * @return boolean result true if the contents of mark have been converted
	 * properly
	 */
	private boolean parseMark(Node node) {
		NamedNodeMap attributes = node.getAttributes();

		this.bufferTag("MARK");

		try {
			this.bufferString(attributes.getNamedItem("linedata"));
			this.buffer(attributes.getNamedItem("markdata"));
		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");
		return true;
	}

	/**
	 * Translate the <code>mws_plot</code> node of the document
	 * 
	 * @param plot
	 *            node of the document to parse
	 * @param tag
	 *            name of the plot2d or plot3d node
	 * @return boolean result true if the <xml> has been converted correctly
	 */
	private boolean parseOutlinePlot(Node node, String tag) {
		boolean result = true;

		this.bufferTag(tag.toUpperCase());

		NamedNodeMap attributes = node.getAttributes();

		try {
			this.buffer(attributes.getNamedItem("width"));
			this.buffer(attributes.getNamedItem("height"));
			this.buffer(attributes.getNamedItem("ascent"));
			if (attributes.getNamedItem("command") != null)
				this.bufferString(attributes.getNamedItem("command"));
		} catch (NullPointerException e) {
		}

		ArrayList plots = new ArrayList();

		this.walkElements (node, plots);
		
		// Every plot data child is translated; the returned value is that of the last one.
		for ( int ii = 0; ii < plots.size(); ++ii )
			result = parsePlotData ((Element) plots.get(ii));
		
		this.bufferNoSpace("}");

		return result;
	}

	/**
	 * Translate the <code>mws_pagebreak</code> node of the document
	 * 
	 * @return boolean result true if the contents of pagebreak have been
	 *         converted properly
	 */
	private boolean parsePagebreak() {
		this.bufferTag("PAGEBK");
		this.bufferNoSpace("}");
		return true;
	}

   	/**
	 * Translate the <code>mws_page_numbers</code> node
	 * 
	 * @param Node node of the document to parse
	 * @return boolean result true if the contents have been converted properly
	 */
	private boolean parsePageNums(Node pageNumbers) {
	    if(pageNumbers == null)
	        return parsePageNumsDefault();
	    
	    NamedNodeMap attributes = pageNumbers.getAttributes();
	    Node attr = null;
	    
	    this.bufferTag("PAGENUMBERS");
	    
	    try {
	        attr = attributes.getNamedItem("enabled");
	        this.buffer(new BoolAttribute(attr.getNodeValue()));
	        attr = attributes.getNamedItem("location");
	        // A missing location or alignment falls back to 1 or 2, the same values
	        // parsePageNumsDefault writes.
	        if(attr == null)
	            this.buffer("1");
	        else
	            this.buffer(new PageLocation(attr.getNodeValue()));
	        attr = attributes.getNamedItem("alignment");
	        if(attr == null)
	            this.buffer("2");
	        else
	            this.buffer(new AlignPageNum(attr.getNodeValue()));
	        this.assignCStyle(attributes);	  
	        this.buffer(attributes.getNamedItem("start"));
	        attr = attributes.getNamedItem("numberfirst");
	        this.buffer(new BoolAttribute(attr.getNodeValue()));
		} catch (NullPointerException e) {
	    }
		
	    this.bufferNoSpace("}");
	    return true;
	 }
	
	private boolean parsePageNumsDefault() {
	    this.bufferTag("PAGENUMBERS");
	    this.buffer("0"); // enabled
	    this.buffer("1");   // location
	    this.buffer("2");  // alignment
	    this.buffer("33");   // font
	    this.buffer("1"); // start
	    this.buffer("1"); // number first

	    this.bufferNoSpace("}");
	    return true;
	}
	
	/**
	 * Translate the <code>mws_paragraph</code> node of the document
	 * 
	 * @param para
	 *            node of the document to parse
	 * @return boolean result True if the contents of para have been converted
	 *         properly
	 */
	private boolean parsePara(Node node) {
		boolean result = true;

		this.bufferTag("PARA");

		NamedNodeMap attributes = node.getAttributes();

		Node attr = null;

		try {
			this.assignPStyle(attributes);

			attr = attributes.getNamedItem("prompt");
			this.bufferString(attr != null ? attr.getNodeValue() : "");

			attr = attributes.getNamedItem("maple-output");
			if (attr == null)
				this.buffer("0");
			else
				this.buffer(new BoolAttribute(attr.getNodeValue()));

			attr = attributes.getNamedItem("bookmark");
			this.bufferString(attr != null ? attr.getNodeValue() : "");
		} catch (NullPointerException e) {
		}

		Node item = node.getFirstChild();

		while (result && item != null) {
			result = this.parseGut(item);
			item = item.getNextSibling();
		}

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Translate the <code>mws_plotdata</code> node of the document
	 * 
	 * @param element
	 *            node of the document to parse
	 * @return boolean result True if the contents of pltData have been
	 *         converted properly
	 */
	private boolean parsePlotData(Element element) {

		this.bufferTag("PLOTDATA");

		NamedNodeMap attributes = element.getAttributes();
		Node attr = null;

		try {
			this.buffer(attributes.getNamedItem("mode"));
			Node node = this.walkCDataSection(element);
			this.bufferCoded(decodeCDATA ? 
					DotMCode.decode(node.getNodeValue()) : node.getNodeValue());

			// The style fields are written only after a leading 1; plot data without a style
			// attribute writes just 0.
			if (attributes.getNamedItem("style") != null) {
				this.buffer("1");

				attr = attributes.getNamedItem("style");
				this.buffer(new PlotStyle(attr.getNodeValue()));

				attr = attributes.getNamedItem("symbol");
				this.buffer(new PlotSymbol(attr.getNodeValue()));

				attr = attributes.getNamedItem("dashpattern");
				this.buffer(new PlotDashStyle(attr.getNodeValue()));

				this.buffer(attributes.getNamedItem("symbol-size"));
				this.buffer(attributes.getNamedItem("thickness"));

				attr = attributes.getNamedItem("grid-style");
				this.buffer(new GridStyle(attr.getNodeValue()));

				attr = attributes.getNamedItem("colour-style");
				this.buffer(new ColorStyle(attr.getNodeValue()));

				attr = attributes.getNamedItem("light-model");
				this.buffer(new LightModel(attr.getNodeValue()));

				attr = attributes.getNamedItem("axes-style");
				this.buffer(new AxesStyle(attr.getNodeValue()));

				attr = attributes.getNamedItem("constrained");
				this.buffer(new BoolDefault(attr.getNodeValue()));

				this.buffer(attributes.getNamedItem("r"));
				this.buffer(attributes.getNamedItem("phi"));
				this.buffer(attributes.getNamedItem("theta"));

				attr = attributes.getNamedItem("projection-style");
				this.buffer(new ProjectionStyle(attr.getNodeValue()));

				attr = attributes.getNamedItem("display-legend");
				// display-legend is optional here, while parseInlinePlot requires it.
				if (attr != null)
					this.buffer(new BoolAttribute(attr.getNodeValue()));

				NodeList legells = element
						.getElementsByTagName(WorksheetTag.MWS_LEGEND.toString());
				for (int i = 0; i < legells.getLength(); i++) {
					Node n = this.walkText(legells.item(i));
					if (n != null) {
						this.bufferString(n.getNodeValue());
					}
				}

			} else
				this.buffer("0");
		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");

		return true;
	}

	/**
	 * Translate the <code>mws_pstyle</code> node of the document
	 * 
	 * @param pstyle
	 *            node of the document to parse
	 * @return boolean result True if the contents of pstyle have been converted
	 *         properly
	 */
	private boolean parsePStyle(Element element) {
		boolean result = true;

		this.bufferTag("PSTYLE");

		NamedNodeMap attributes = element.getAttributes();

		Node attr = null;

		try {
			// Remember the self & name of this pstyle since we may need it in
			// assignPStyle
			attr = attributes.getNamedItem("self");
			if (attr != null) {
				String self = attr.getNodeValue();
				attr = attributes.getNamedItem("name");
				if (attr != null) {
					String name = attr.getNodeValue();
					if (self != null && name != null && !self.equals("-1")
							&& name.length() > 0)
						pStyles.put(name, self);
				}
			}

			this.bufferString(attributes.getNamedItem("name"));
			this.buffer(attributes.getNamedItem("parent"));
			this.buffer(attributes.getNamedItem("self"));
			this.buffer("1"); // Custom

			// getElementsByTagName searches all descendants, not only direct children.
			NodeList cstyleList = element
					.getElementsByTagName(WorksheetTag.MWS_CSTYLE.toString());

			// Exactly one nested cstyle is expected. None writes the default cstyle, and more than
			// one fails the pstyle.
			switch (cstyleList.getLength()) {
			case 0:
				result = parseCStyleDefault();
				break;
			case 1:
				result = parseCStyle(cstyleList.item(0));
				break;
			default:
				result = false;
			}

			if (result) {
				attr = attributes.getNamedItem("justify");
				this.buffer(new Justify(attr.getNodeValue()));

				attr = attributes.getNamedItem("ilspacing");
				this.buffer(new LineSpacing(attr.getNodeValue()));

				this.buffer(attributes.getNamedItem("ilspace"));
				this.buffer(attributes.getNamedItem("firstindent"));
				this.buffer(attributes.getNamedItem("pre-leading"));
				this.buffer(attributes.getNamedItem("post-leading"));

				attr = attributes.getNamedItem("left-margin-control");
				this.buffer(new MarginControl(attr.getNodeValue()));
				this.buffer(attributes.getNamedItem("left-margin-amount"));

				attr = attributes.getNamedItem("right-margin-control");
				this.buffer(new MarginControl(attr.getNodeValue()));
				this.buffer(attributes.getNamedItem("right-margin-amount"));

				attr = attributes.getNamedItem("pagebreak");
				this.buffer(new BoolInherited(attr.getNodeValue()));

				attr = attributes.getNamedItem("keepnext");
				this.buffer(new BoolInherited(attr.getNodeValue()));

				this.buffer(attributes.getNamedItem("next-pstyle"));

				attr = attributes.getNamedItem("liststyle");
				this.buffer(new ListStyle(attr.getNodeValue()));

				// The closing brace is written only on this path.
				this.bufferNoSpace("}");
			}
		} catch (NullPointerException e) {
		}

		return result;
	}

    /**
     * Translate the <code>mws_rtable_handles</code> node of the document
     * 
     * @param element                   node of the document to parse
     * @return boolean result           true if the RTAbleHandles info has been written
     */
    private boolean parseRTableHandles(Node rtableHandles) {
        boolean result = true;
        Node textNode = null;
        
        if ( rtableHandles != null )
            textNode = this.walkText(rtableHandles);
                
        // When there is neither handles text nor a non-empty handle list, nothing is written, not
        // even the tag.
        if ( textNode == null && (rTableHandles == null || rTableHandles.size() <= 0) )
            // Nothing to write
            return result;
                
        this.bufferTag("RTABLE_HANDLES");
        
        // Handles from the node text come first, with commas turned into spaces, followed by the
        // supplied handles as decimal numbers.
        if ( textNode != null )
            this.removeCommaDelimitation(textNode.getNodeValue());
    
        if ( rTableHandles != null )
            for ( int ii = 0; ii < rTableHandles.size(); ++ii )
                this.buffer(((Long) rTableHandles.get(ii)).toString());
                
        this.bufferNoSpace(" }");
        
        return result;
    }

	/**
	 * Writes an RTable node stored in the document to the native file.
	 * 
	 * @param rtable node holding the RTable data
	 * @return always true
	 */
    private boolean parseRTable(Node rtable) {
        Node textNode = this.walkCDataSection(rtable);
        
        if ( textNode != null ) {
            this.bufferTag("RTABLE");
            // The RTable text is written unescaped starting on its own line, not as a quoted
            // string.
            this.bufferNoSpace("\n");
            this.bufferNoSpace(decodeCDATA ? 
            		DotMCode.decode(textNode.getNodeValue()) : textNode.getNodeValue());
            this.bufferNoSpace("}\n");
        }
        
        return true;
    }
    
    /**
     * Writes the RTables to the native file.  External RTables are written
     * through the source document's connection.
     * 
     * @param rtableHandles the <code>mws_rtable_handles</code> node, may be null
     * @param rtables the collected <code>mws_rtable</code> nodes
     * @return true if the handles and document RTables were written
     */
	private boolean parseRTables(Node rtableHandles, ArrayList rtables) {
		// The handles are written first, then the document RTable nodes, stopping at the first
		// failure, then the external RTables. A failed external write stops that loop but does not
		// change the returned value.
		boolean result = true;
		
		// Translate the handles information first.
		result = parseRTableHandles(rtableHandles);
		
		// if there are any RTable nodes
		for ( int ii = 0; result && ii < rtables.size(); ++ii ) {
		    result = parseRTable((Node) rtables.get(ii));
		}

		// Translate the external RTables if needed.
		if ( this.rTableHandles != null ) {
			try {
				if ( this.inDoc != null && this.inDoc.getConnection() != null ) {
					WorksheetRTableIOEvaluator evaluator = null;
					
					evaluator = new WorksheetRTableIOEvaluator (this.inDoc, 2);
					
					boolean written = true;
					for ( int ii = 0; written && ii < this.rTableHandles.size(); ++ii ) {
						written = parseRTableFromFile(evaluator, 
								((Long) this.rTableHandles.get(ii)).intValue());
					}
				}
			} catch ( Throwable t ) {
			}
			
		}
		
		return result;
	}
	
	/**
	 * Writes one external RTable by streaming the evaluator's output straight out in 300-character
	 * chunks, bypassing the line wrapping. The line buffer is flushed first so earlier text stays
	 * ahead of it. The closing brace is written even when no reader is returned, and the result is
	 * then false.
	 */
	private boolean parseRTableFromFile(WorksheetRTableIOEvaluator evaluator, int ID) {
		boolean result = false;
        
        this.bufferTag("RTABLE");
        
        this.flushBuffer();
		
		// This is a kludge to write the buffer.  We are getting the buffered file write
		// next, and are going to write that directly out, so it will come out in the
		// right order.
		this.write("\n");
		
		FileReader reader = evaluator.processWrite(ID);
		
		char [] temp = new char [300];
		int chread;
		
		if ( reader != null ) {
			result = true;
			
			try {
				do {
					// read returns -1 at the end; a read of zero characters writes nothing.
					chread = reader.read(temp, 0, 300);
					if ( chread > 0 ) {
						StringBuffer curText = new StringBuffer();
						curText.append(temp, 0, chread);
						this.write(curText.toString());
					}
				} while ( chread != -1 );
				reader.close();
			} catch ( IOException ex ) {
				result = false;
			}
			
		}
		
		this.write("}\n");
		
		return result;
	}

	/**
	 * Translate the <code>mws_section</code> node of the document
	 * 
	 * @param section
	 *            node of the document to parse
	 * @return boolean result True if the contents have been converted properly.
	 */
	private boolean parseSection(Node node) {
		boolean result = true;

		this.bufferTag("SECT");

		try {
			Node attr = node.getAttributes().getNamedItem("hidden");

			// A missing hidden attribute is written as 0.
			if (attr == null)
				this.buffer("0");
			else
				this.buffer(new BoolAttribute(attr.getNodeValue()));
		} catch (NullPointerException e) {
		}

		Node item = node.getFirstChild();

		while (result && item != null) {
			result = this.parseGut(item);
			item = item.getNextSibling();
		}

		this.bufferNoSpace("}");

		return result;
	}
    /**
	 * Translate all of the section nodes in the worksheet.
	 * 
	 * @param sections
	 *            collected nodes of the section
	 * @return boolean result True if the contents have been converted properly.
	 */
    private boolean parseSections(ArrayList sections) {
        // A null list fails; an empty list succeeds and writes nothing.
        boolean result = false;
        
        if ( sections != null ) {
            result = true;
            for ( int ii = 0; result && ii < sections.size(); ++ii )
                result = parseSection((Node) sections.get(ii));
        }
        
        return result;
    }


	/**
	 * Translate the <code>mws_spreadsheet</code> node of the document
	 * 
	 * @param spreadsheet
	 *            node of the document to parse
	 * @return boolean result True if the contents of ss have been converted
	 *         properly
	 */
	private boolean parseSpreadsheet(Node node) {
		boolean result = true;

		this.bufferTag("SPREADSHEET");

		NamedNodeMap attributes = node.getAttributes();
		Node attr = null;
		
		try {
			this.bufferTag("NAME");
			attr = attributes.getNamedItem("name");
			this.bufferString(attr);
			this.buffer("}");
		} catch (NullPointerException e) {
			result = false;
		}
		
		Node item = null;
		
		Node rowHeightNode = null;
		Node colWidthNode = null;
		Node ssOptsNode = null;
		ArrayList cellNodes = new ArrayList();
		Node ssFragmentNode = null;

		// If the name could not be written, no children are collected and the spreadsheet fails.
		item = node.getFirstChild();
		
		// This loop tries to find and collect all of the important stuff we might need.
		while ( result && item != null) {
			String name = item.getNodeName();

			if (name.equals(WorksheetTag.MWS_SS_ROWS.toString()))
				rowHeightNode = item;
			else if (name.equals(WorksheetTag.MWS_SS_COLS.toString()))
				colWidthNode = item;
			else if (name.equals(WorksheetTag.MWS_SS_OPTS.toString()))
				ssOptsNode = item;
			else if (name.equals(WorksheetTag.MWS_CELL.toString()))
				cellNodes.add(item);
			else if (name.equals(WorksheetTag.MWS_SS_FRAGMENT.toString()))
				ssFragmentNode = item;

			item = item.getNextSibling();
		} 
		
		// Row heights, column widths and options are all required. Without any of them only the
		// NAME entry and the closing brace are written.
		result = rowHeightNode != null && colWidthNode != null && ssOptsNode != null;
		
		// prepare the sub-fragment
		if ( result && ssFragmentNode != null )
			result = parseSSFragment (ssFragmentNode);

		// Write all of the information.
		if ( result ) {
			// Output order is fragment, ROWHEIGHTS, COLWIDTHS, SSOPTS, the size fields, then the
			// cells, each written only after the previous part succeeded.
			result = this.parseSSRowHeights(rowHeightNode);
			
			if ( result ) {
				result = this.parseSSColWidths(colWidthNode);
				
				if ( result ) {
					result = this.parseSSOpts(ssOptsNode);
					
					if ( result ) {
						try {
							this.buffer(attributes.getNamedItem("width"));
							this.buffer(attributes.getNamedItem("height"));
							this.buffer(attributes.getNamedItem("ascent"));
						} catch (NullPointerException e) {
						}
						
						for ( int ii = 0; result && ii < cellNodes.size(); ++ii )
							result = this.parseCell((Node) cellNodes.get(ii));
					}
				}
			}
		}

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Parses the <code>mws_ss_colwidths</code> node of the document for
	 * spreadsheet processing.
	 * 
	 * @param Node
	 *            of the branch containing the <code>mws_ss_colwidths</code>
	 * @return True if the column widths were parsed successfully.
	 */
	private boolean parseSSColWidths(Node colWidths) {
		boolean result = true;

		this.bufferTag("COLWIDTHS");

		Node textNode = this.walkText(colWidths);
		
		if ( textNode != null )
			this.removeCommaDelimitation(textNode.getNodeValue());

		this.buffer("}");
		
		return result;
	}

	/**
	 * Writes the additional parameters required for spreadsheet fragments.
	 * 
	 * @param Node
	 *            with the nodes
	 * @return True if the processing succeeded.
	 */
	private boolean parseSSFragment(Node node) {
		boolean result = true;

		this.bufferTag("SSFRAGMENT");

		NamedNodeMap attributes = node.getAttributes();

		try {
			this.buffer(attributes.getNamedItem("rowstart"));
			this.buffer(attributes.getNamedItem("colstart"));
			this.buffer(attributes.getNamedItem("rowend"));
			this.buffer(attributes.getNamedItem("colend"));
			this.buffer(attributes.getNamedItem("spreadID"));
			this.buffer(attributes.getNamedItem("dragged"));
			this.buffer(attributes.getNamedItem("source"));
		} catch (NullPointerException e) {
		}

		return result;
	}

	/**
	 * Translate the <code>mws_ss_opts</code> node of the document for an
	 * exported spreadsheet
	 * 
	 * @param spreadSheetOpts
	 *            Node of the document
	 * @return boolean True if the parsing was successful
	 */
	private boolean parseSSOpts(Node node) {
		boolean result = false;

		this.bufferTag("SSOPTS");

		Node attr;
		ArrayList elements = new ArrayList();
		
		// Only the first collected element is used as the cell options. When walkElements returns
		// false the result is false and only the tag and brace are written.
		if ( walkElements(node, elements) )
			result = this.parseCellOpts((Node) elements.get(0));
			

		// The show-border attribute is written if it is found,
		// otherwise nothing is written for it.
		if (result) {
			try {
				attr = node.getAttributes().getNamedItem("show-border");
				
				this.buffer(new BoolAttribute(attr.getNodeValue()));
			} catch (NullPointerException e) {
			}
		}

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Writes the row heights to the worksheet.
	 * 
	 * @param Node
	 *            with the nodes
	 * @return boolean True if the row heights were successfully parsed.
	 */
	private boolean parseSSRowHeights(Node rowHeights) {
		boolean result = true;

		this.bufferTag("ROWHEIGHTS");

		Node textNode = this.walkText(rowHeights);
		
		if ( textNode != null )
			this.removeCommaDelimitation(textNode.getNodeValue());

		this.buffer("}");
		return result;
	}

	/**
	 * Translate the cstyle or pstyle node of the document
	 * 
	 * @param item
	 *            cstyle or pstyle node of the document to parse
	 * @return boolean result True if the contents of style have been converted
	 *         properly
	 */
	private boolean parseStyle(Node item) {
		boolean result = false;

		String name = item.getNodeName();

		if (name.equals(WorksheetTag.MWS_CSTYLE.toString()))
			result = this.parseCStyle(item);
		else if (name.equals(WorksheetTag.MWS_PSTYLE.toString()))
			result = this.parsePStyle((Element) item);

		return result;
	}

	/**
	 * Translate the <code>mws_style_table</code> node of the document
	 * 
	 * @param node
	 *            node of the document to parse
	 * @return boolean result True if the contents of ustyle have been converted
	 *         properly
	 */
	private boolean parseStyleTable(Node node) {
		boolean result = true;

		this.bufferTag("USTYLETAB");

		Node item = node.getFirstChild();

		// Children other than pstyle and cstyle are skipped, and the table stops at the first
		// failing style.
		while (result && item != null) {
			String name = item.getNodeName();
			if (name.equals(WorksheetTag.MWS_PSTYLE.toString())
					|| name.equals(WorksheetTag.MWS_CSTYLE.toString()))
				result = this.parseStyle(item);
			item = item.getNextSibling();
		}

		this.bufferNoSpace("}\n");

		this.flushBuffer(); // translate any remaining buffered output to file
							// before continuing
		
		return result;
	}

	/**
	 * Translate the <code>mws_text</code> node of the document
	 * 
	 * @param text
	 *            node of the document to parse
	 * @return boolean result True if the contents of text have been converted
	 *         properly
	 */
	private boolean parseText(Node node) {
		boolean result = true;

		this.bufferTag("TEXT");

		NamedNodeMap attributes = node.getAttributes();

		try {
			this.assignCStyle(attributes);
		} catch (NullPointerException e) {
		}

		Node content = this.walkText(node);
		if (content == null) {
			this.buffer("0"); // length
			this.buffer("\"\"", false); //text
		} else {
			String text = content.getNodeValue();

			// The length is taken before escaping, as in parseMapleText.
			this.buffer(String.valueOf(text.length()), false);
			this.bufferString(text);
		}

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Translate the <code>mws_version</code> node of the worksheet. This data
	 * is written to the worksheet directly since it is unprefixed.
	 * 
	 * @param node
	 *            node of the document to parse
	 * @return boolean true if the contents of version have been converted
	 *         properly
	 */
	private boolean parseVersion(Node node) {
		// With major 5 and minor 1 this writes {VERSION 5 1, the quoted platform and "5.1", then }
		// and a newline. It is flushed so it precedes everything else. It always returns true.
		NamedNodeMap attributes = node.getAttributes();

		try {
			String version = attributes.getNamedItem("major").getNodeValue();
			StringBuffer dot = new StringBuffer(version + ".");
			String rev = attributes.getNamedItem("minor").getNodeValue();
			dot.append(rev);
			String platform = attributes.getNamedItem("platform")
					.getNodeValue();

			this.bufferTag("VERSION");
			this.buffer(version + " " + rev);
			this.bufferString(platform);
			this.bufferString(dot.toString());
		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}\n");

		this.flushBuffer(); // translate any remaining buffered output to file
							// before continuing
		
		return true;
	}

	/**
	 * Translate the <code>mws_view_opts</code> element of the document
	 * 
	 * @param element
	 *            mws_view_opts element to parse
	 * @return boolean result True if the contents of viewopt have been
	 *         converted properly
	 */
	private boolean parseViewOpts(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		Node attr = null;

		this.bufferTag("VIEWOPTS");

		try {
			attr = attributes.getNamedItem("show-sections");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			attr = attributes.getNamedItem("show-paralists");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			attr = attributes.getNamedItem("show-invisibles");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			this.buffer(attributes.getNamedItem("zoom-numer"));
			this.buffer(attributes.getNamedItem("zoom-denom"));

			attr = attributes.getNamedItem("zoom-cmd");
			this.buffer(new Zoom(attr.getNodeValue()));

			attr = attributes.getNamedItem("show-spreadsheets");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			attr = attributes.getNamedItem("show-input");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			attr = attributes.getNamedItem("show-output");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			attr = attributes.getNamedItem("show-graphics");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

		} catch (NullPointerException e) {
		}

		this.bufferNoSpace("}");
		return true;
	}

	/**
	 * Translate the <code>mws_xpp_edit</code> node of the document
	 * 
	 * @param xpp_edit
	 *            node of the document to parse
	 * @return boolean result true if the contents of xppEdit have been
	 *         converted properly
	 */
	private boolean parseXPPEdit(Node node) {
		boolean result = true;

		this.bufferTag("XPPEDIT");

		NamedNodeMap attributes = node.getAttributes();

		Node attr = null;

		try {
			this.assignCStyle(attributes);

			attr = attributes.getNamedItem("isinput");
			this.buffer(new BoolAttribute(attr.getNodeValue()));

			this.bufferString(attributes.getNamedItem("maple"));
		} catch (NullPointerException e) {
		}

		Node content = this.walkCDataSection(node);
		this.bufferCoded(decodeCDATA ? 
				DotMCode.decode(content.getNodeValue()) : content.getNodeValue());

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Translate the <code>mws_xpp_math</code> node of the document
	 * 
	 * @param xpp_math
	 *            node attributes of the document to parse
	 * @return boolean result true if the contents of xppMath have been
	 *         converted properly
	 */
	private boolean parseXPPMath(Node node) {
		boolean result = true;

		this.bufferTag("XPPMATH");

		NamedNodeMap attributes = node.getAttributes();

		try {
			this.assignCStyle(attributes);
		} catch (NullPointerException e) {
		}

		Node content = this.walkCDataSection(node);
		this.bufferCoded(decodeCDATA ? 
				DotMCode.decode(content.getNodeValue()) : content.getNodeValue());

		this.bufferNoSpace("}");
		return result;
	}

	/**
	 * Writes a CSTYLE reference as required by the native format from the
	 * styleIndecies array
	 * 
	 * @param attributes
	 *            the NamedNodeMap containing the local indecies and their
	 *            corresponding value
	 */
	private void assignCStyle(NamedNodeMap attributes) {
		// Writes the cstyle index as one unbreakable token. A name is looked up in cStyles, filled
		// from the style table, and otherwise converted by CStyleIdx. For example, a style named
		// Heading registered with self 5 writes "5 ".
		String cstyle = "-1";

		Node attr = attributes.getNamedItem("cstyle");

		if (attr != null) {
			String value = attr.getNodeValue();

			if (value.length() > 0) {

				String val = (String) cStyles.get(value);

				// Style not found in list. Try to get value from string in case it's an integer.
				// If this isn't an integer, use -999 (custom style)
				if (val == null) {
					val = new CStyleIdx(value).getMWSString();
				}

				// -999 is never written; -1 takes its place, as it does when the attribute is
				// missing or empty.
				if (!val.equals(String.valueOf(-999)))
					cstyle = val;
			}
		}

		this.buffer(cstyle, false);
	}

	/**
	 * Writes a PSTYLE reference as required by the native format from the
	 * styleIndecies array
	 * 
	 * @param attributes
	 *            the NamedNodeMap containing the local indecies and their
	 *            corresponding value
	 */
	private void assignPStyle(NamedNodeMap attributes) {
		// Same rules as assignCStyle, using pStyles and PStyleIdx.
		String pstyle = "-1";

		Node attr = attributes.getNamedItem("pstyle");

		if (attr != null) {
			String value = attr.getNodeValue();

			if (value.length() > 0) {

				String val = (String) pStyles.get(value);

				// Style not found in list. Try to get value from string in case it's an integer.
				// If this isn't an integer, use -999 (custom style)
				if (val == null) {
					val = new PStyleIdx(value).getMWSString();
				}

				if (!val.equals(String.valueOf(-999)))
					pstyle = val;
			}
		}

		this.buffer(pstyle, false);
	}
	

	/**
	 * Replaces , in a string with a ' '.
	 * 
	 * Typically used in conjunction with a bufferString in which the argument
	 * list is in comma-delimited form.
	 * 
	 * @param String
	 *            comma delimited value list
	 */
	private void removeCommaDelimitation(String string) {
		// Only commas are replaced, so "12,15,20" becomes the single unbreakable token "12 15 20
		// ". An empty string writes a lone space.
		StringBuffer buffer = new StringBuffer();
		char charTemp;

		int length = string.length();

		for (int i = 0; i < length; i++) {
			charTemp = string.charAt(i);

			switch (charTemp) {
			case ',':
				charTemp = ' ';
				break;
			}

			buffer.append(charTemp);
		}

		this.buffer(buffer.toString(), false);
	}


	// /////////////////////////
	//
	// Buffered file I/O
	//
	// /////////////////////////

	// Basic
	private void buffer(String text) {
		this.buffer(text, true);
	}

	private void buffer(String text, boolean canBreak) {
		this.buffer(text, canBreak, NOT_STRING);
	}

	private void buffer(String text, boolean canBreak, int stringType) {
		this.bufferNoSpace(text + " ", canBreak, stringType);
	}

	/**
	 * A NullPointerException from the attribute conversion writes nothing.
	 */
	private void buffer(NativeAttribute attributes) {
		try {
			this.buffer(attributes.getMWSString(), false);
		} catch (NullPointerException e) {
		}
	}

	/**
	 * A missing node writes nothing, so an absent attribute drops its field from the output.
	 */
	private void buffer(Node node) {
		String text;

		try {
			text = node.getNodeValue();
			this.buffer(text, false);
		} catch (NullPointerException e) {
		}
	}

	// -- space & no space

	private void bufferCoded(String text) {
		// Coded strings skip the platform encoder and the octal escapes but still get newline,
		// quote, brace and backslash escaping.
		this.bufferString(text, CODED_STRING);
	}

	private void bufferNoSpace(String text) {
		this.bufferNoSpace(text, true);
	}

	private void bufferNoSpace(String text, boolean canBreak) {
		this.bufferNoSpace(text, canBreak, NOT_STRING);
	}

	/**
	 * Inserts character into the translation file buffer. Text that extends
	 * beyond WRAP_WIDTH will not be appeneded to the current buffer line, but
	 * placed on the next line.
	 * 
	 * @param Text
	 *            to the file
	 * @param Whether
	 *            text can be written over two lines without issue. Set to false
	 *            when writing numbers or other values that otherwise should
	 *            remain together.
	 * @param Whether
	 *            the text is a String, and what kind (which determines what
	 *            extra escape codes may be appended to the end of the lines
	 */
	private void bufferNoSpace(String text, boolean canBreak, int stringType) {
		// The line buffer never holds more than WRAP_WIDTH characters, because every branch below
		// either appends to a flushed buffer or keeps the sum within the width. Equality therefore
		// means the line is full, and it is ended before anything else is added.
		if (lineBuffer.length() == WRAP_WIDTH) {
			// buffer is full, write it
			this.flushBuffer();
			this.write("\n");
		}

		// Worked example for breakable text: with 60 characters buffered and a 25-character text,
		// firstLine is 10. The buffered 60 and those 10 go out as one 70-character line, and the
		// last 15 stay in the buffer.
		if (lineBuffer.length() + text.length() > WRAP_WIDTH) {
			// need to wrap. Put part on the current line and part on the next
			// line
			// flush the buffer to make space
			StringBuffer remainder = new StringBuffer(text);

			int firstLine = WRAP_WIDTH - lineBuffer.length();

			this.flushBuffer();

			// Breakable text is cut across lines, while unbreakable text (tags, numbers, comma
			// lists) is moved whole to a fresh line instead. The cut point backs up over trailing
			// backslashes so an escape is carried to the next line, and an uncoded string whose
			// cut line ends in a space gets \+ after it.
			if (canBreak) {

				// if breaking inside a string, do not write half an escape
				// sequence. move to next line
				while (firstLine > 0
						&& remainder.charAt(firstLine - 1) == '\\')
					firstLine--;

				// append part of text to the buffer, write and start a new
				// line.
				this.write(remainder.substring(0, firstLine));

				// does this trigger our need for escaping a space at the
				// end of the wrapped line?
				if (stringType == UNCODED_STRING
						&& remainder.charAt(firstLine - 1) == ' ')
					this.write("\\+");

				this.write("\n");

			} else {
				// Worked example for unbreakable text: with 65 characters buffered, a 9-character
				// numeric token does not fit. The 65 characters end their line and the token
				// starts the buffer of the next line. A token of 70 or more characters is written
				// as a line of its own.
				this.write("\n");
				// Setting firstLine to the full length makes the delete below empty the remainder,
				// so the chunk loop does nothing and an empty string is appended.
				firstLine = remainder.length();
				if (remainder.length() < WRAP_WIDTH) {
					// actually, not in a string and we have room in the first
					// line
					this.lineBuffer.append(remainder.toString());
				} else {
					// we can write this remainder as a line of its own.
					this.write(remainder.toString());
					this.write("\n");
				}
			}

			remainder.delete(0, firstLine); // remove first part of string

			// truncate escape sequences at the end of the line if necessary,
			// write and
			// start a new line.
			while (remainder.length() > WRAP_WIDTH) {

				// Each further chunk is at most WRAP_WIDTH characters, and fewer when backslashes
				// at the cut move to the next line. For example, a 150-character remainder with no
				// backslashes goes out as 70 and 70, leaving 10 in the buffer.
				int endCharIndex = WRAP_WIDTH;
				// This while loop checks for any escape sequences that have
				// been bisected due to the carriage-return insertion. It
				// backs up until there is no backslash at the end of the
				// line, thus ensuring that the escape sequence is carried
				// over to the next line.
				while (endCharIndex > 0
						&& remainder.charAt(endCharIndex - 1) == '\\')
					endCharIndex--;

				// append part of text to the buffer, write and start a new
				// line.
				this.write(remainder.substring(0, endCharIndex));

				// does this trigger our need for escaping a space at the end of
				// the wrapped line?
				if (stringType == UNCODED_STRING
						&& remainder.charAt(endCharIndex - 1) == ' ')
					this.write("\\+");

				this.write("\n");
				remainder.delete(0, endCharIndex);
			}

			// At most WRAP_WIDTH characters remain here, so the buffer stays within the width.
			this.lineBuffer.append(remainder.toString());
		} else {
			this.lineBuffer.append(text);
		}
	}

	// String

	private void bufferString(String string) {
		this.bufferString(string, UNCODED_STRING);
	}

	/**
	 * Uncoded strings pass through the platform encoder and get octal escapes for characters above
	 * 127. Coded strings skip both and only get newline, quote, brace and backslash escaping. The
	 * result is written in double quotes followed by a space.
	 */
	private void bufferString(String string, int stringType) {
		boolean unicodeChars = false;

		// If stringType == UNCODED_STRING and the string contains unicode
		// characters then the string must be stored as a sequence of octal
		// character codes. Otherwise, save as-is.

		if (stringType == UNCODED_STRING) {
			// perform any translation necessary in this platform

			AbstractStringEncoder encoder = RuntimeLocale.getClassicExportEncoder();
			// A null platform encoder leaves the string as it is.
			if (encoder != null)
				string = encoder.fromUnicode(string);

			// check if any remaining unicode chars lurk
			int len = string.length();
			for (int i = 0; i < len; i++) {
				// Only characters above 255 trigger the DefaultEncoder pass; characters from 128
				// to 255 are handled by the octal escapes below.
				if (string.charAt(i) > MAX_ASCII8) {
					unicodeChars = true;
					break;
				}
			}
		}

		if (unicodeChars) {
			AbstractStringEncoder asciiEncoder = new DefaultEncoder();
			string = asciiEncoder.fromUnicode(string);
		}

		StringBuffer buffer = new StringBuffer(string);

		for (int i = 0; i < buffer.length(); i++) {
			char c;

			// we must use octal escape sequences for non-basic chars
			c = buffer.charAt(i);

			// For uncoded strings each character above 127 becomes a backslash and its octal code,
			// so code 233 becomes \351. i is moved past the inserted digits so they are not
			// scanned again.
			if (stringType == UNCODED_STRING && c > MAX_BASIC_CHAR) {
				try {
					StringBuffer hex = new StringBuffer(Integer.toOctalString(c));

					while (hex.length() < 3)
						hex.insert(0, '0');

					buffer.replace(i, i + 1, "\\" + hex);
					i += hex.length();

				} catch (NumberFormatException e) {
				}
			} else
				switch (c) {
				case '\n':
					// A newline becomes the two characters backslash and n, so line breaks in the
					// output come only from wrapping.
					buffer.replace(i, i + 1, "\\n");
					i++;
					break;
				// Quotes and braces delimit strings and tags in the output, so inside a string
				// they are escaped.
				case '"':
				case '{':
				case '}':
					buffer.replace(i, i + 1, "\\" + c);
					i++;
					break;
				// A backslash already followed by three digits is kept as an octal escape and not
				// doubled. Any other backslash is doubled, so \x becomes \\x. count < 3 is tested
				// first, so the digit checks never read past the end.
				case '\\':
					int count = buffer.length() - i - 1; // number of remaining
															// chars in buffer
															// after the
															// current one

					if (count < 3
							|| !Character.isDigit(buffer.charAt(i + 1))
							|| !Character.isDigit(buffer.charAt(i + 2))
							|| !Character.isDigit(buffer.charAt(i + 3))) {
						// if there are 3 tokens remaining & they're
						// all numbers, assume they form an escape code and
						// don't replace the '\', otherwise, add a '\' before it
						buffer.replace(i, i + 1, "\\" + c);
					}
					// When the backslash was doubled this skips the added one. When it was kept,
					// this skips the first digit, which needs no escaping anyway.
					i++;
				}
		}

		// \sequences of three digits would be broken by a \+ and so will be
		// avoided
		// within the bufferNoSpace method by wrapping a line early if this
		// occurs.
		// Single or doubled, followed by a digit will be accepted though, so
		// \5512 results in a break of \55\+12.

		this.bufferNoSpace("\"" + buffer.toString() + "\"", true, stringType);
		// The trailing space is a separate breakable piece, added after the quoted string has been
		// placed.
		this.bufferNoSpace(" ");
	}

	private void bufferString(Node node) {
		String text;

		try {
			text = node.getNodeValue();
			this.bufferString(text);
		} catch (NullPointerException e) {
		}
	}

	// Tags
	private void bufferTag(String tag) {
		// The tag and its opening brace form one unbreakable token, so a tag name is never split
		// across lines.
		this.buffer("{" + tag, false);
	}

	/**
	 * Writes without a newline; callers add line ends themselves.
	 */
	private void flushBuffer() {
		this.write(this.lineBuffer.toString());
		lineBuffer = new StringBuffer();
	}
}
