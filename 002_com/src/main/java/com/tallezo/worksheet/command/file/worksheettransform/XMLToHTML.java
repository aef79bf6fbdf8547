package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.plot.PlotManager;
import com.tallezo.util.GifExport;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.welmefen.app.DEquationFactory;
import com.tallezo.welmefen.app.EquationOptions;
import com.tallezo.welmefen.app.EquationProvider;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.dialog.WorksheetConfirmDialog;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.AttributeCompare;
import com.tallezo.worksheet.document.StyleMapper;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetWriter;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.ImageView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.SpreadsheetView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;

import javax.media.jai.JAI;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLToHTML extends XMLToGraphicsFile {
	private static final int NO_OPEN_TAGS = 0;
	private static final int BOLD_OPEN = 1;
	private static final int ITALIC_OPEN = 2;
	private static final int UNDERLINE_OPEN = 4;
	private static final int FONT_OPEN = 8;
	private static final int UNORDEREDLIST_OPEN = 16;
	private static final int SUPERSCRIPT_OPEN = 32;
	private static final int SUBSCRIPT_OPEN = 64;
	
	private static final int EXPRESSION_GIF = 0;
	private static final int EXPRESSION_MATHML_1_0 = 1;
	private static final int EXPRESSION_MATHML_2_0 = 2;
	private static final int EXPRESSION_MATHML_WEB_EQ = 3;
	
	private static final String XML_GREATER_THAN = "&gt;";
	private static final String XML_LESS_THAN = "&lt;";
	private static final String XML_BLANK_SPACE = "&nbsp;";
	private static final String XML_LINE_BREAK = "\n<br>";
	
	private static final int ALT_TEXT_MAX_LENGTH = 200;
	
	private static final float WEBEQ_BASE_RESOLUTION = 68;
	private static final int MATHML_MAX_WIDTH = 360;
	private static final int MATHML_MAX_HEIGHT = 1000;
	private static final int WEBEQ_PADDING = 3;
	private static final String WEBEQ_ALIGN = "left";
	private static final String WEBEQ_VALIGN = "top";	
	
	private static final int IMAGE_GIF = 0;
	private static final int IMAGE_JPG = 1;
	protected int gifCounter = 0;
	protected int jpgCounter = 0;
	
	private HashMap fontStyles; // style descriptions for font tags
	private HashMap layoutStyles; // style descriptions for the paragraph tags
	private StyleMapper mapper; // map font and layout styles
	private Stack charAttr; // character attributes stack
	private MutableAttributeSet activeChar;	// character attributes in effect
	private MutableAttributeSet openFontTag;	// the font tag currently in the document
	private int openTags; // holds flags for what tags are open 
	private int expressionSaveType;
	private String expSubdirectory;
	private boolean formatSet;
	private boolean frames;
	private HashMap bookmarks;
	private int bmkNumber;
	private int fileNumber;
	private ArrayList frameWriters;
	private Element worksheet; // retain this for downstream use
	
	// the writer that output is currently sent to
	private StringWriter currentOut = null;
	
	private boolean replaceAllImages = false;
	private boolean exportCancelled = false;

	/**
	 * Constructor
	 */
	public XMLToHTML() {
		super();
		initialize();
	}
	
	public int getExportOptions() {
		return 3;
	}
	
	/**
	 * Executes the translation process, and writes the equivalent of the worksheet meant to be
	 * written to a worksheet file in another file format 
	 * 
	 * @param c the WrittenContents to translate
	 * @param filename the name of the file to write to
	 * 
	 * @return true if the export was successful, false otherwise
	 */
	public boolean translate(WorksheetWriter.WrittenContents c, String filename) {
		boolean success = true;
		componentMap = c.getComponents();
		this.filename = filename;
		worksheet = c.getDOM().getDocumentElement();
		this.initialize();
		
		// Initialize the format
		try {
			defineFormat();
		} catch (Throwable e) {}
		
		// Translate the worksheet, but only if the user didn't cancel in any way
		if (formatSet) {
			success = translateWorksheet(worksheet);
		}
		return success;
	}	
	
	protected String getDirectory() {
		String fn = getShortName();
		fn = filename.substring(0, filename.length() - fn.length());
		return fn;
	}
	
	protected String getImageDirectory() {
		if (expSubdirectory == null) {
			expSubdirectory = getDirectory();
		}
		return expSubdirectory;
		
	}
	
	protected String getShortName() {
		File f = new File(filename);
		String fn = f.getName();
		return fn;
	}	
	
	/**
	 * Initialize the parser for processing the document.
	 */
	protected void initialize() {
		super.initialize();
		
		// font styles are kept in a map for quick access after the Styles section is processed
		fontStyles = new HashMap();			
		// layout styles are also kept in a map
		layoutStyles = new HashMap();
		mapper = new StyleMapper(2);
		charAttr = new Stack();
		activeChar = new SimpleAttributeSet();
		openTags = NO_OPEN_TAGS;
		expressionSaveType = EXPRESSION_GIF;
		
		expSubdirectory = null;
		formatSet = false;
		
		bookmarks = new HashMap();
		bmkNumber = 0;
		fileNumber = 0;
		frameWriters = new ArrayList();
		currentOut = null;
		
		replaceAllImages = false;
		exportCancelled = false;
	}	
	
	/**
	 * Translate the entire worksheet, using the document root of the worksheet's 
	 * DOM representation as the starting point. Called only when the file conversion 
	 * begins after all the user prompting is done.
	 * 
	 * @param base The Element that represents the document root of the worksheet
	 * 
	 * @return true if the export completes successful, false otherwise
	 */
	protected boolean translateWorksheet(Element base) {
		boolean ok = true;
		
		try {
			Node onebase = base.getFirstChild();	
			
			// Prepare arrays to hold components of the DOM tree for the worksheet
			Node styles = null;
			ArrayList topLevel = new ArrayList();
			ArrayList topSections = new ArrayList();
			
			// Get references to all the top level elements in the worksheet, and to the 
			// Styles section if it has been provided
			while (ok && onebase != null) {
				String name = onebase.getNodeName();
				
				// Look for the Styles section
				if (name.equals(WorksheetTag.STYLES.toString())) {
					styles = onebase;
				} else {
					topLevel.add(onebase);
					// Get references to top level sections as well
					if (name.equals(WorksheetTag.SECTION.toString())) {
						topSections.add(onebase);
					}
				}
				onebase = onebase.getNextSibling();
			}
			
			if (ok) {
				StringWriter topContainer = assignWriter();
				insertHeaderInfo();
				insertTOC(topSections);
				// if styles exist in the DOM, then parse them
				if (styles != null) {
					ok = parseStyleTable(styles);
				}
				
				if (ok) {
					ok = parseTopLevel(topLevel);
				}
				
				currentOut = topContainer;
				insertFooterInfo();
			}
			
			if (frames) {
				makeFrameworkFile();
			}
			
			// Write out all the files that have been written to string writers
			for (int i = 0; i < frameWriters.size(); i++) {
				currentOut = (StringWriter)frameWriters.get(i);
				
				// Only write out the file if there is something to write.  This is needed
				// for when the HTML output is not set for frames, in order to prevent a null
				// file from being created
				if (currentOut != null) {
					StringBuffer fn = new StringBuffer(filename);
					if (frames) {
						int j = fn.toString().lastIndexOf(".");
						if (j == -1) {
							// No file extension.  Put these in the end of the name
							j = fn.length();
						} 
						// The first writer holds the table of contents.
						if (i == 0) {
							fn.insert(j, "TOC");	
						} else {
							fn.insert(j, String.valueOf(i));
						}
					}
					
					FileWriter out = new FileWriter(fn.toString());
					out.write(currentOut.toString());
					out.flush();
				}				
			}
		} catch (CancelException ce) {
			// this implies the user cancelled, in which case this is not an error
			ok = true;
		} catch (Throwable any) {
			ok = false;
		}
		
		return ok;
	}
	
	/**
	 * Asks the user to define any formatting options that they might have.
	 */
	protected void defineFormat() {
		
		if (!worksheet.getTagName().equals(WorksheetTag.WORKSHEET.toString())) {
			
		}
		
		HTMLFormDialog custom = new HTMLFormDialog(this);
		custom.show();
	}

	protected boolean parseEquation(Node base) throws CancelException {
		boolean success = false;
		
		pushCharacterStyle();
		NamedNodeMap attributes = base.getAttributes();
		
		Node style = attributes.getNamedItem("style");
		if (style != null) {
			// font mapping contains the appropriate warning if mapping is not found
			MutableAttributeSet fontAttr = (MutableAttributeSet)fontStyles.get(style.getNodeValue());
			if (fontAttr != null) {
				activeChar.addAttributes(fontAttr);
			}
		}		
		
		EquationView.WorksheetEquation component = (EquationView.WorksheetEquation)componentMap.get((Element)base);
		
		if (component != null) {
			boolean isInput = attributes.getNamedItem("input-equation") != null;
			
			success = equationExport((int)component.getHeight(), component.getDag(), 
					component.getFontStyle(), component.getColor(), component.getBackgroundColor(),
					super.paneWidth, isInput);
		}
		write("\n");
		popCharacterStyle();
		return success;
	}
	
	/**
	 * Parse the content of a text element that defined a change in character properties.
	 * 
	 * @param base The Element that represents the font as associated with the component
	 * @return true is the content could be parsed successfully, false otherwise
	 */
	protected boolean parseFontContent(Node base) {
		boolean success = true;
		
		SimpleAttributeSet def = new SimpleAttributeSet();
		AttributeCompare.copyStringAttributes((Element)base, def);	
		MutableAttributeSet style = mapper.mapStyle(WorksheetTag.FONT, def);
		pushCharacterStyle();
		
		NamedNodeMap attributes = base.getAttributes();		
		
		Node style2 = attributes.getNamedItem("style");
		if (style2 != null) {
			// font mapping contains the appropriate warning if mapping is not found
			MutableAttributeSet fontAttr = (MutableAttributeSet)fontStyles.get(style2.getNodeValue());
			if (fontAttr != null) {
				activeChar.addAttributes(fontAttr);
			}
		}		
		
		// add local style to base style if it has been provided
		activeChar.addAttributes(style);
		
		// Turn on any necessary tags
		openCharacterTags();		
		
		Node content = base.getFirstChild();
		while (success && content != null) {
			String tag = content.getNodeName();			
			if (tag.equals(WorksheetTag.DOM_TEXT.toString())) {
				writeSafe(content.getNodeValue());
			} else if (tag.equals(WorksheetTag.FONT.toString())) {
				// recursive parsing
				success = parseFontContent(content);				
			}
			content = content.getNextSibling();
			if (content != null) {
				openCharacterTags();				
			}
		}
		closeCharacterTags(false);
		popCharacterStyle();		
		
		return success;
	}
	
	/**
	 * Parse the Font element that defines a font style for the worksheet.
	 * 
	 * @param base The Element that represents the font as defined in the worksheet's Styles
	 * @return true is the Font could be defined, false otherwise
	 */
	protected boolean parseFontDefinition(Node base) {
		boolean success = false;
		SimpleAttributeSet def = new SimpleAttributeSet();
		AttributeCompare.copyStringAttributes((Element)base, def);
		MutableAttributeSet style = mapper.mapStyle(WorksheetTag.FONT, def);
		String id = (String)style.getAttribute("name");
		if (id != null) {
			success = true;
			fontStyles.put(id, style);
		}
		return success;
	}

	/**
	 * Parse the content of an "arranged" component in the worksheet content.  "Arranged" components
	 * are in separate paragraphs.
	 * 
	 * @param base The Element that represents the parent component of sub-components in the worksheet
	 * @return true if the content could be parsed successfully, false otherwise
	 */
	protected boolean parseGenericParentElement(Node base) throws CancelException {
		boolean success = true;
		Node content = base.getFirstChild();		
		while (success && content != null) {
			success = parseGut(content);			
			content = content.getNextSibling();
		}		
		return success;
	}
	
	/**
	 * Parse the contents of a parent element.
	 * 
	 * @param content The Element to be parsed
	 * @return true if the content could be parsed successfully, false otherwise
	 */
	protected boolean parseGut(Node content) throws CancelException {
		boolean success = true;
		String name = content.getNodeName();
		// get the content type and parse it
		if (name.equals(WorksheetTag.TEXT_FIELD.toString())) {
			success = parseTextField(content);
		} else if (name.equals(WorksheetTag.GROUP.toString()) ||
					name.equals(WorksheetTag.INPUT.toString()) ||
					name.equals(WorksheetTag.OUTPUT.toString()) || 
					name.equals(WorksheetTag.SECTION_TITLE.toString())) {
			// arranged components
			success = parseGenericParentElement(content);
		} else if (name.equals(WorksheetTag.EQUATION.toString())) {
			// call equation parser
			success = parseEquation(content);			
		} else if (name.equals(WorksheetTag.SPREADSHEET.toString())) {
			// call spreadsheet parser
			success = parseSpreadsheet((Element)content);
		}
		
		return success;
	}
	
	/**
	 * Parse the contents of an hyperlink tag in the content.
	 * 
	 * @param base The Element that represents an hyperlink in the worksheet
	 * @return true if the content could be parsed successfully, false otherwise 
	 */
	protected boolean parseHyperlink(Node base) {
		boolean success = true;
		
		NamedNodeMap attributes = base.getAttributes();
		
		String link = null;
		pushCharacterStyle();
		
		// process style information if it exists
		Node style = attributes.getNamedItem("style");
		if (style != null) {
			// font mapping contains the appropriate warning if mapping is not found
			MutableAttributeSet fontAttr = (MutableAttributeSet)fontStyles.get(style.getNodeValue());
			if (fontAttr != null) {
				activeChar.addAttributes(fontAttr);
			}
		}
		
		openCharacterTags();
		
		String closeTag = "";
		
		link = attributes.getNamedItem("linktarget").getNodeValue();
		
		// Take care of tags that are named anchors in the file
		Node anchor = attributes.getNamedItem("bookmark");
		if (anchor != null && anchor.getNodeValue().length() > 0) {
			link = link + "#" + anchor.getNodeValue();
		}
		
		// deal with links to help topics
		if (link.startsWith("Help:")) {
			String topic = link.substring("Help:".length());
			write("<!-- HelpHyperlink topic=");
			write(topic);
			write(" -->\n");			
			closeTag = "\n<!-- /HelpHyperlink -->\n";
		} else if (link.startsWith("Dictionary:")) {
			String topic = link.substring("Dictionary:".length());
			write("<!-- DictionaryHyperlink topic=");
			write(topic);
			write(" -->\n");			
			closeTag = "\n<!-- /DictionaryHyperlink -->\n";			
		} else {
			if (link.startsWith("Wks:")) {
				link = "file://" + link.substring("Wks:".length());
			} else if (link.startsWith("Maplet:")) {
				link = "file://" + link.substring("Maplet:".length());
			}
			write("<a href=\"");
			write(escapeAttribute(link));
			write("\">");
			closeTag = "</a>";
		}
				
		try {			
			// get the string of text associated with this link
			Node string = this.walkText(base);
			writeSafe(string.getNodeValue());
		} catch (NullPointerException npe) {
			// If we have a problem getting the text, just write out the close tag
		}
		write(closeTag);
		closeCharacterTags(false);
		popCharacterStyle();
		return success;
	}
	
	/**
	 * Parse an image component that was embedded in the worksheet.
	 * 
	 * @param base The Element that represents an embedded image in the worksheet
	 * @return true if the image could be retrieved successfully, false otherwise 
	 */
	protected boolean parseImage(Node base) throws CancelException {
		boolean success = false;
		ImageView.WorksheetImage component = (ImageView.WorksheetImage)componentMap.get(base);
		if (component != null) {
			BufferedImage image = component.getScaledImage(13);
			if (image != null) {
				success = embeddedImage(image, "[Inserted Image]");
			}
		}
		return success;
	}	
	
	/**
	 * Parse the Layout element that defines a paragraph layout style for the worksheet.
	 * 
	 * @param base The Element that represents the layout as defined in the worksheet's Styles
	 * @return true is the Layout could be defined, false otherwise
	 */
	protected boolean parseLayoutDefinition(Node base) {
		boolean success = false;
		SimpleAttributeSet def = new SimpleAttributeSet();
		AttributeCompare.copyStringAttributes((Element)base, def);
		MutableAttributeSet style = mapper.mapStyle(WorksheetTag.LAYOUT, def);
		
		String id = (String)style.getAttribute("name");
		if (id != null) {
			success = true;
			layoutStyles.put(id, style);
		}
		return success;
	}
	
	/**
	 * Parse a plot component that was embedded in the worksheet.
	 * 
	 * @param base The Element that represents a plot in the worksheet
	 * @return true if the plot could be retrieved successfully, false otherwise 
	 */
	protected boolean parsePlot(Node base) throws CancelException {
		boolean result = false;
		PlotView.WorksheetPlot component = (PlotView.WorksheetPlot)componentMap.get(base);
		
		if (component != null && component.getPlotModel().getDag() != null) {
			File f = getNextImageFile(IMAGE_GIF);
			String cleanFilename = f.getName();
			PlotManager manager = component.getPlotModel().getPlotManager();
			if (manager != null) {
				manager.exportToGif(f.getAbsolutePath());
				result = writeImage(cleanFilename, "[Plot]", component.getPlotVisibleWidth(), component.getPlotVisibleHeight());
			}
		}
		return result;
	}	
	
	/**
	 * Parse ink (the combination of markers and drawing primitives) associated with 
	 * the worksheet component.
	 * 
	 * @param base The Element that represents ink in the worksheet
	 * @return true if the ink could be parsed successfully, false otherwise 
	 */
	protected boolean parseInk(Node base) throws CancelException {
		boolean success = false;
		// repaint all of the ink in the worksheet
		BufferedImage image = this.inkToImage((Element)base);
		
		// turn that image into something web-consumable
		if (image != null) {
			success = embeddedImage(image, "[Ink]");
		}
		return success;
	}	
	
	protected boolean parseSection(Node base) throws CancelException {
		boolean success = true;
		Node content;
		
		StringWriter oldWriter = currentOut;
		boolean isCollapsed = ((Element)base).getAttribute("collapsed").equals("true");
		if (frames && isCollapsed) {
			oldWriter = assignWriter();
			insertHeaderInfo();
		}
		write("<dl>");
		
		// Take care of tags that are named anchors in the file
		String anchor = (String)bookmarks.get(base);
		if (anchor != null) {
			int i = anchor.lastIndexOf('#');
			write("<a name=\"" + anchor.substring(i+1) + "\" />\n");
		}
		
		content = base.getFirstChild();
		if (content != null && content.getNodeName().equals(WorksheetTag.SECTION_TITLE.toString())) {
			success = parseGenericParentElement(content);
		}
		// retrieve all of the inner content for the section beyond its title
		// in a Frames file, collapsed sections open in their own file
		if (content != null && (frames || !isCollapsed)) {
			content = content.getNextSibling();
			while (success && content != null) {
				if (content.getNodeName().equals(WorksheetTag.SECTION.toString())) {
					success = parseSection(content);
					currentOut = oldWriter;
					boolean childCollapsed = ((Element)content).getAttribute("collapsed").equals("true");
					// For collapsed sections in HTML, add a link that takes the user to this section in
					// the other file.
					if (frames && success && childCollapsed) {
						success = insertSectionLink(content);
					}
				} else {
					success = parseGut(content);
				}
				content = content.getNextSibling();
			}			
		}
		write("</dl>\n");
		if (frames && isCollapsed) {
			insertFooterInfo();
		}
		return success;
	}
	
	/**
	 * Parse the contents of a spreadsheet component in the worksheet.
	 * 
	 * @param base The Element that represents a spreadsheet in the worksheet
	 * @return true if the spreadsheet could be parsed successfully, false otherwise 
	 */
	protected boolean parseSpreadsheet(Element base) throws CancelException {
		boolean success = false;		
		SpreadsheetView.WorksheetSpreadsheet component = (SpreadsheetView.WorksheetSpreadsheet)componentMap.get(base);
		
		if (component != null) {
			success = true;
			write("<table border=\"1\">\n");
			try {	
				// find the limits of the spreadsheet (i.e. how many rows and columns need to get exported)
				Dimension limits = findSpreadsheetLimits(base);
				
				// get the total number of rows and columns as well
				int numberRows = Math.min(component.getNumberRows(), limits.height + 1);
				int numberColumns = Math.min(component.getNumberColumns(), limits.width + 1);
				
				int[] columnWidths = component.getColumnWidths();
				
				// retrieve the default cell options from the spreadsheet
				AttributeSet defaultOptions = component.getDefaultCellOptions();
				Color color = StyleConstants.getForeground(defaultOptions);
				
				// row first, then column
				AttributeSet cellOptions;
				Object[] rawCell = new Object[2];
				for (int row = 0; success && row < numberRows; row++) {
					write("<tr>\n");
					for (int col = 0; success && col < numberColumns; col++) {
						Color cellColor = color;
						write("<td>");
						// retrieve the cell contents
						if (component.getCellData(row, col, rawCell)) {
							if (rawCell[1] == null) {
								/*----------------------------------------------------
								 * Note that we write out a break even for empty cells.  This 
								 * is so that we avoid any of the browser's table 
								 * idiosyncrasies
								 *----------------------------------------------------*/
								write("<br />");
							} else {
								// Get any cell-specific options and retrieve the foreground color attribute if it exists
								cellOptions = component.getUniqueCellOptions(row, col);
								if (cellOptions != null) {
									cellColor = StyleConstants.getForeground(cellOptions);
								}
								// process the contents of the cell.  The column widths start at 0 and differ from the 
								// cell positions by 1, so we need to add that in here
								success = processSpreadsheetCell(rawCell[1], columnWidths[col] + 1, cellColor);
							}
						}
						write("</td>\n");
					}
					write("</tr>\n");
				}	
			} catch (NullPointerException npe) {
				// This isn't necessarily an error.  It can be caused by an empty spreadsheet.
			}
			write("</table>\n");
		}
		return success;
	}
	
	/**
	 * Parse the Styles element of the worksheet to retrieve the appropriate font and 
	 * paragraph layouts. 
	 * 
	 * @param base The Element that represents the Styles section of the worksheet
	 * @return true if the Styles section could be parsed successfully, false otherwise
	 */
	protected boolean parseStyleTable(Node base) {
		boolean success = true;
		// process all of the contents in the base.  We must deal with Font and Layout style
		Node firstBase = base.getFirstChild();
		Node content = firstBase;
		while (success && content != null) {
			String name = content.getNodeName();
			if (name.equals(WorksheetTag.FONT.toString())) {
				// process a font definition
				success = parseFontDefinition(content);
			} else if (name.equals(WorksheetTag.LAYOUT.toString())) {
				// process a paragraph/text layout definition
				success = parseLayoutDefinition(content);
			}
			content = content.getNextSibling();
		}
		
		return success;
	}
	
	/**
	 * Parse through a text field component embedded in the content of the worksheet.
	 * 
	 * @param base The Element that represents a text field component in the worksheet's content
	 * @return true if the text field could be processed appropriately, false otherwise 
	 */
	protected boolean parseTextField(Node base) throws CancelException {
		boolean success = true;
		boolean hasPrompt = false;
		
		NamedNodeMap attributes = base.getAttributes();
		
		Node prompt = null;
		Node style = null;
		pushCharacterStyle();
		
		write("<p");
		writeLayout(base);
		write(">");
		
		prompt = attributes.getNamedItem("prompt");
		if (prompt != null) {
			// If this is a prompted text field, then create a secondary table
			// just for the alignment			
			hasPrompt = true;
			write("<table width=\"100%\">\n<tr>\n<td valign=\"top\">");
		}
				
		style = attributes.getNamedItem("style");
		if (style != null) {
			// font mapping contains the appropriate warning if mapping is not found
			MutableAttributeSet fontAttr = (MutableAttributeSet)fontStyles.get(style.getNodeValue());
			if (fontAttr != null) {
				activeChar.addAttributes(fontAttr);
			}
		}
		
		openCharacterTags();
		
		if (prompt != null) {
			writeSafe(prompt.getNodeValue());
		}
		
		if (hasPrompt) {
			closeCharacterTags();
			// build a secondary table to separate the prompt and result part of the 
			// text field into distinct table cells
			write("</td>\n");
			write("<td width=\"100%\" valign=\"top\">");			
			openCharacterTags();
		}
						
		// get the content and parse it.  Note that this may begin with a hyperlink or other tag
		Node content = base.getFirstChild();
		
		while (success && content != null) {
			// get the content type and parse it
			String name = content.getNodeName();
			if (name.equals(WorksheetTag.DOM_TEXT.toString())) {
				writeSafe(content.getNodeValue());
			} else if (name.equals(WorksheetTag.FONT.toString())) {
				// this handles font tags in the middle of a string of text
				success = parseFontContent(content);
			} else if (name.equals(WorksheetTag.HYPERLINK.toString())) {
				// call hyperlink parser
				success = parseHyperlink(content);
			} else if (name.equals(WorksheetTag.IMAGE.toString())) {
				// call embedded image parser
				success = parseImage(content);
			} else if (name.equals(WorksheetTag.EQUATION.toString())) {
				// call equation parser
				success = parseEquation(content);			
			} else if (name.equals(WorksheetTag.SPREADSHEET.toString())) {
				// call spreadsheet parser
				success = parseSpreadsheet((Element)content);
			} else if (name.equals(WorksheetTag.PLOT.toString())) {
				// call plot parser
				success = parsePlot(content);
			} else if (name.equals(WorksheetTag.INK.toString())) {
				// call ink parser			
				success = parseInk(content);
			}
			content = content.getNextSibling();
			if (content != null) {
				openCharacterTags();				
			}
		}
		
		closeCharacterTags();
		popCharacterStyle();
		
		if (hasPrompt) {
			write("</td>\n");
			write("</tr>\n</table>");
		}
		
		write("</p>\n");
		
		return success;
	}
	
	protected boolean parseTopLevel(ArrayList topLevel) throws CancelException {
		boolean success = false;
		StringWriter oldWriter = assignWriter();
		
		if (frames) {
			insertHeaderInfo();			
		} else {
			write("<hr>\n");
		}
		write("<a name=\"MapleAutoBookmark1\" />\n");
		
		if (topLevel != null) {
			success = true;
			boolean collapsed;
			for (int i = 0; success && i < topLevel.size(); i++) {
				Node top = (Node)topLevel.get(i);
				String name = top.getNodeName();
				if (name.equals(WorksheetTag.SECTION.toString())) {
					// call section parser
					success = parseSection(top);
					currentOut = oldWriter;
					
					collapsed = ((Element)top).getAttribute("collapsed").equals("true");
					if (frames && success && collapsed) {
						success = insertSectionLink(top);
					}
				} else if (name.equals(WorksheetTag.GROUP.toString())) {
					success = parseGenericParentElement(top);					
				} else if (name.equals(WorksheetTag.TEXT_FIELD.toString())) {
					// call text field parser
					success = parseTextField(top);
				}
			}			
		}
		if (frames) {
			insertFooterInfo();
		}
		
		return success;
	}
	
	/**
	 * Export an equation in the worksheet.  Depending on user preferences, 
	 * the formatting and data type will vary.  Keep in mind that an equation can 
	 * also be a spreadsheet or plot axis label.
	 * 
	 * @param h The height of the equation
	 * @param equationDag The Dag representation of the equation
	 * @param fontStyle The font style that was used to create the equation
	 * @param foreground The equation color
	 * @param background The background color
	 * @param paneWidth The width of the worksheet pane, used to PrettyPrint the equation
	 * @param inputOnly true if only input should be written out
	 * 
	 * @return true if the equation could be exported successfully, false otherwise
	 */
	private boolean equationExport(int h, 
								Dag equationDag,
								String fontStyle,
								Color foreground,
								Color background,
								int paneWidth,
								boolean inputOnly) throws CancelException {
		boolean success = false;
		Vector images = null;
		switch (expressionSaveType) {
			case EXPRESSION_MATHML_1_0:
			case EXPRESSION_MATHML_2_0:
			case EXPRESSION_MATHML_WEB_EQ:
				if (h < MATHML_MAX_HEIGHT) {
					success = equationToMathML(equationDag, foreground);
					if (success) {
						break;
					}
					// If the attempt at MathML fails to produce a valid expression, then 
					// create an equivalent GIF image as an alternative
				}
			case EXPRESSION_GIF:
				
				images = equationToImage(equationDag, fontStyle, foreground, background, paneWidth, inputOnly);
				if (images != null) {
					success = embedImages(equationDag, images);					
				}
				break;
			default:
				break;
		}
		return success;
	}
	
	/**
	 * Translate an equation to the appropriate MathML representation.  
	 * Depending on user preferences, the formatting and data type will vary.
	 * 
	 * @param dag The Dag representation of the equation
	 * @param foreground The color of the equation
	 * 
	 * @return true if the equation could be exported successfully, false otherwise
	 */
	private boolean equationToMathML(Dag dag, Color foreground) {
		boolean success = false;
		StringBuffer command  = new StringBuffer("MathML:-ExportWorksheetExpression( ");
		
		try {
			parseDagForMathML(dag, command);
		} catch (StringIndexOutOfBoundsException sioobe) {
			// Formatting may be wrong, but we don't need to bomb and 
			// crash the rest of the conversion process
		} catch (NullPointerException npe) {
			// Formatting may be wrong, but we don't need to bomb and 
			// crash the rest of the conversion process
		}
		
		// end the command line, as required by the command-line utility
		switch (expressionSaveType) {
			case EXPRESSION_MATHML_1_0:
				command.append("MathML:-ExportPresentation, default );");
				break;
			case EXPRESSION_MATHML_2_0:
				command.append("MathML:-Export, default );");
				break;
			case EXPRESSION_MATHML_WEB_EQ:
				command.append("MathML:-ExportPresentation, WebEQ );");
				break;
			default:
				// Shouldn't happen...				
				break;
		}
		
		String mathml = null;
		if (sourceDocument != null) {
			MLEvaluator evaluator = new MLEvaluator(this, sourceDocument, command.toString());
			evaluator.internalProcess();
			mathml = evaluator.result;			
		}
		
		if (mathml != null) {
			success = true;
			switch (expressionSaveType) {
				case EXPRESSION_MATHML_1_0:
				case EXPRESSION_MATHML_2_0:
					write(mathml);
					break;
				case EXPRESSION_MATHML_WEB_EQ:
					success = wrapWebEQ(mathml, foreground);
					break;
				default:
					break;
			}
		}
		return success;			
	}
	
	/**
	 * Parses the 2D MapleCode representation of an expression as stored in a dag, 
	 * and creates a string buffer that will be passed to MLEvaluator, which in turn 
	 * will be evaluated.  This allows for the correct formatting and processing
	 * of the expression.
	 * 
	 * @param equationDag The Dag representation of the equation
	 * @param command The command being built
	 */
	private void parseDagForMathML(Dag equationDag, StringBuffer command) {
		Dag output = null;
		Dag input = null;
		
		/*-------------------------------------------------
		 * A presentation component (type 29) wrapping a single InertFormat (type 41)
		 * holds the input and the output of the equation as its first two children.
		 * The two parts are extracted separately so that each can be passed to the
		 * MathML export.
		 *-------------------------------------------------*/
		if (equationDag.getType() == 29 &&
			equationDag.getLength() == 1 &&
			equationDag.getChild(0).getType() == 41) {			
			
			// Here, we get the first node of the InertFormat component
			input = equationDag.getChild(0).getChild(0);
			output = equationDag.getChild(0).getChild(1);
		} else if (equationDag.getType() == 41) {
			input = equationDag.getChild(0);
			output = equationDag.getChild(1);
		} else {
			// Note that this assumes an equation whose content consists of only a 2D statement.
			// The issue with this is that if MLEvaluator receives a DAG with only input, then 
			// the actual equation will be returned, with quotes around it.  As such, we set the 
			// attribute output to be the equation.
			output = equationDag;
		}
		
		// Build up the command string that will be evaluated in MLEvaluator
		command.append("[");
		if (input != null) {
			command.append(DagBuilder.lPrint(input));		
		}
		command.append("]");
		command.append(", ");
		
		command.append("[");
		if (output != null) {
			command.append(DagBuilder.lPrint(output));
		}		
		command.append("]");
		command.append(", ");
		
		return;
	}
	
	/**
	 * Variation on equationExport for spreadsheets
	 * 
	 * @param content The spreadsheet contents
	 * @param width The width of the equation
	 * @param foreground The color of the equation
	 * 
	 * @return true if the structuredContent could be successfully exported, false otherwise
	 */
	private boolean processSpreadsheetCell(Object content, int width, Color foreground) throws CancelException {
		boolean success = false;
		
		String fontStyle = "2D Output";
		pushCharacterStyle();
		
		if (fontStyle != null) {
			AttributeSet fontAttr = (MutableAttributeSet)fontStyles.get(fontStyle);
			if (fontAttr != null) {
				activeChar.addAttributes(fontAttr);
			}
		}
		
		if (content instanceof String) {
			write("<p>");
			
			openCharacterTags();
			writeSafe((String)content);
			closeCharacterTags();
			write("</p>");
			success = true;
		} else if (content instanceof Dag) {
			Dag equationDag = (Dag)content;
			// the width has to be accounted for, as the equation might simply be too wide
			int height = (int)J2DFormatter.calculateHeight(equationDag, width, fontStyle);
			success = equationExport(height, equationDag, fontStyle, foreground, null, width, false);
		}
		
		popCharacterStyle();
		
		return success;
	}	
	
	private StringWriter assignWriter() {
		if (frames || currentOut == null) {
			currentOut = new StringWriter();
			frameWriters.add(currentOut);
		}
		return currentOut;
	}
	
	/**
	 * Write out an image embedded in the worksheet.
	 * 
	 * @param image the BufferedImage to export as an image
	 * @param altText the text string representing equation
	 * 
	 * @return boolean True if successful
	 */
	private boolean embeddedImage(BufferedImage image, String altText) throws CancelException {
		boolean success = true;	
		File outFile = getNextImageFile(IMAGE_GIF);
		GifExport translator = new GifExport(image);		
		try {
			success = translator.export(outFile.getAbsolutePath());			
		} catch (Throwable any) {
			// if there was anything wrong with the export, then try a JPEG
			success = false;
		}
		
		if (!success) {
			// attempt to export as a JPEG
			outFile = getNextImageFile(IMAGE_JPG);
			try {
				JAI.create("filestore", image, outFile.getPath(), "JPEG");
				success = true;
			} catch (Throwable t) {
				// there was a problem with the JAI while writing out the JPEG
				success = false;
			}
		}
		
		if (success) {
			// although we save the absolute path in outFile, the actual 
			// filename is all we really need
			success = writeImage(outFile.getName(), altText, image.getWidth(), image.getHeight());
		}
		return success;
	}
	
	/**
	 * Write out the image(s) required to represent the given equation 
	 * in the HTML file.  Supports either a GIF or JPEG image.
	 * 
	 * @param t The expression to use to generate the alternative text
	 * @param images The images used to represent the expression
	 * 
	 * @return boolean True if successful
	 */
	private boolean embedImages(Dag t, Vector images) throws CancelException {
		boolean success = true;
		String altText = getAltText(t);
		BufferedImage image;
		
		for (int i = 0; success && i < images.size(); i++) {
			image = (BufferedImage)images.get(i);
			success = embeddedImage(image, altText);
		}
		
		return success;		
	}
	
	/**
	 * Forms the alternative text that is used in the 
	 * ALT attribute
	 * 
	 * @param t The expression to use to generate the alternative text
	 * 
	 * @return String The textual representation of the expression
	 */
	private String getAltText(Dag t) {
		StringBuffer alt = new StringBuffer();
		
		try {
			alt.append(DagBuilder.lPrint(t));
			if (alt.length() > ALT_TEXT_MAX_LENGTH) {
				alt.setLength(ALT_TEXT_MAX_LENGTH);
				alt.append("...");
			}
		} catch (NullPointerException npe) {
			// something didn't get set up correctly here.  A blank alt is OK
		}
		
		return alt.toString();
	}
	
	private String getBookmarkShortName(int i) {
		StringBuffer fn = new StringBuffer(getShortName());
		if (frames) {
			if (i > 0) {
				int j = fn.toString().lastIndexOf(".");
				if (j == -1) {
					// No file extension.  Put these in the end of the name
					j = fn.length();
				} 				
				fn.insert(j, String.valueOf(i));
			}
		}
		
		return fn.toString();
	}
	
	/**
	 * Depending on the type of the image, formulate a non-clashing 
	 * filename for the file.
	 * 
	 * @param imageType IMAGE_GIF or IMAGE_JPG
	 * 
	 * @return File The image file
	 */
	private File getNextImageFile(int imageType) throws CancelException {
		String fn = getShortName();		// without directory
		String dirName = getImageDirectory();	// with directory
		File f = new File(dirName);
		f.mkdirs();
		
		// find the extension, so we can strip it off
		int i = fn.lastIndexOf(".");
		if (i < 1) {
			// no extension here...
			i = fn.length();
		}		
		
		StringBuffer nextFn = null;
		// true once the user agreed to replace the existing file
		boolean yesToAll = replaceAllImages;	
		do {
			nextFn = new StringBuffer(fn.substring(0, i));
			switch (imageType) {
				case IMAGE_GIF:
					nextFn.append("_" + (++gifCounter));
					nextFn.append(".gif");
					break;
				case IMAGE_JPG:
					nextFn.append("_" + (++jpgCounter));
					nextFn.append(".jpg");
					break;
				default:
					// this is an error 
					break;
			}			
			f = new File(dirName + nextFn.toString());
			// ask before replacing an existing file, unless the user already chose 'Yes To All'
			if (f.exists() && !replaceAllImages)  {	
				String message = "The file " + nextFn.toString()
					+ " already exists.  Would you like to replace the" +
					" existing file?";
				int result = WorksheetConfirmDialog.showYesToAllDialog(MapleApp.getFrameWindow(), 
					message);
				switch (result) {
					case 0:
						yesToAll = true;
						break;
					case 2:
						throw new CancelException(this);						
					case 100:
						yesToAll = true;
						replaceAllImages = true;
						break;
				}
			}
		} while (!yesToAll && f.exists());
				
		return f;
	}
	
	/**
	 * Write out the initial setup information for the HTML output
	 */
	private void insertHeaderInfo() {
		insertHeaderInfoCommon();
		
		write("<body bgcolor=\"FFFFFF\">\n");
	}
	
	/**
	 * Write out everything that is needed in the header of both the Frames and non-Frames output.
	 */
	private void insertHeaderInfoCommon() {
		write("<html>\n<head>\n");
		write("<title>");
		File f = new File(filename);
		String fn = f.getName();
		write(fn);
		write("</title>\n");
		write("<!-- Created by Maple 9.50");
		String os = System.getProperty("os.name");
		if (os != null) {
			write(", " + os);
		}
		write(" -->\n");
		
		write("</head>\n");
		
	}
	
	private void insertFooterInfo() {
		write("</body>\n</html>");
	}
	
	protected boolean insertSectionLink(Node base) throws CancelException {
		
		boolean success = true;
		write("<dl>");		
		
		String link = (String)bookmarks.get(base);
		int i = link.lastIndexOf('#');
		String file = link.substring(0, i);
		
		write("<a href=\"" + file);
		write("\" target=\"Content\">");
		pushCharacterStyle();
		activeChar.addAttribute("color", "#000000");
		Node content = base.getFirstChild();
		if (content != null && content.getNodeName().equals(WorksheetTag.SECTION_TITLE.toString())) {
			success = parseGenericParentElement(content);
		}
		popCharacterStyle();

		write("</a></dl>\n");
		
		return success;
	}	
	
	/**
	 * Insert a table of contents into the output
	 */
	private void insertTOC(ArrayList topSections) {
		bmkNumber++;
		
		fileNumber++;
		
		// Put in the title of the worksheet
		write("<a href=\"" + getBookmarkShortName(fileNumber));
		write("#MapleAutoBookmark");
		write("" + (bmkNumber++) + "\"");
		if (frames) {
			write(" target=\"Content\"");
		}
		write(">");
		String title = this.windowName;
		int i = Math.max(title.lastIndexOf((int)'\\'), title.lastIndexOf((int)'/'));
		if (i > -1) {
			title = title.substring(i + 1);
		}
		write(title);
		write("</a>\n");
		
		write("<ul>\n");
		// Put in top-level sections
		insertTOCSubsections(topSections, fileNumber);
		
		write("</ul>\n");
	}
	
	private void insertTOCSubsections(ArrayList sections, int prevFileNumber) {
		// Put in subsections
		for (int i = 0; i < sections.size(); i++) {
			write("<li>");
			Element e = (Element)sections.get(i);
			ArrayList topLevel = new ArrayList();
			StringBuffer name;
			Node title;
			
			name = new StringBuffer();
			boolean isCollapsed = e.getAttribute("collapsed").equals("true");
			if (isCollapsed) {
				fileNumber++;
			}
			int fn = isCollapsed ? fileNumber : prevFileNumber;
			name = new StringBuffer(getBookmarkShortName(fn));
			name.append("#MapleAutoBookmark" + (bmkNumber++));
			
			// Store the bookmark of this section for use as a link later on
			bookmarks.put(e, name.toString());
			write("<a href=\"" + name.toString() + "\"");
			if (frames) {
				write(" target=\"Content\"");
			}
			write(">");
			
			title = null;
			// If the section has a title, write out the content of that title
			// as a link.  Ensure that the section has contents first
			if (walkElements(e, topLevel)) {
				title = (Node)topLevel.get(0);
			}		
			
			
			if (title != null && title.getNodeName().equals(WorksheetTag.SECTION_TITLE.toString())) {
				// Write the plain text of the section title as the link text
				NodeList textFields = ((Element)title).getElementsByTagName(WorksheetTag.TEXT_FIELD.toString());
				for (int j = 0; j < textFields.getLength(); j++) {
					Node content = ((Element)textFields.item(j)).getFirstChild();
					while (content != null) {
						String type = content.getNodeName();
						if (type.equals(WorksheetTag.DOM_TEXT.toString())) {
							write(content.getNodeValue());
						} else if (type.equals(WorksheetTag.FONT.toString())) {
							Node inner = content.getFirstChild();
							while (inner != null) {
								write(inner.getNodeValue());
								inner = inner.getNextSibling();
							}
						} else if (type.equals(WorksheetTag.EQUATION.toString())) {
							// Use the input text of the equation
							try {
								NamedNodeMap attributes = content.getAttributes();
								Node inputAttr = attributes.getNamedItem("input-equation");
								write(inputAttr.getNodeValue());
							} catch (Exception ignored) {}
						}
						content = content.getNextSibling();
					}
				}
			}
			write("</a>\n");
			
			// Save a reference to any other subsections for later processing
			ArrayList subSections = new ArrayList();
			if (frames || !isCollapsed) {
				for (int j = 1; j < topLevel.size(); j++) {
					Node top = (Node)topLevel.get(j);
					String name2 = top.getNodeName();
					if (name2.equals(WorksheetTag.SECTION.toString())) {
						subSections.add(top);
					}
				}
			}
			
			if (!subSections.isEmpty()) {
				write("<ul>\n");
				// Put in subsections
				insertTOCSubsections(subSections, fn);
				write("</ul>\n");
			}
			
		}		
	}
	
	private void makeFrameworkFile() throws IOException {
		currentOut = new StringWriter();
		insertHeaderInfoCommon();
		if (frameWriters.size() > 1) {
			// The second frame will always be the first file.  The first frame is the TOC
			write("<frameset cols=\"25%,*\">\n");
			write("<frame src=\"");
			
			StringBuffer fn = new StringBuffer(getShortName());
			// Create the TOC file name
			int j = fn.toString().lastIndexOf(".");
			if (j == -1) {
				// No file extension.  Put these in the end of the name
				j = fn.length();
			} 
			fn.insert(j, "TOC");
			write(fn.toString() + "\"");
			
			write(" name=\"TableOfContents\" />\n");
			write("<frame src=\"");
			
			fn = new StringBuffer(getShortName());
			fn.insert(j, "1");
			write(fn.toString() + "\"");
			
			write(" name=\"Content\" />\n");
			write("<noframes>\n");
			write("Sorry, this document requires that your browser support frames.");
			write("<a href=\"" + fn.toString() + "\"");
			write(" target=\"Content\">  This link</a>");
			write(" will take you to a non-frames presentation of the document.");
			write("\n</noframes>\n");
			write("</frameset>\n");
		}
		write("</html>");		
		
		FileWriter out = new FileWriter(filename);
		out.write(currentOut.toString());
		out.flush();
	}	
	
	private void closeBold() {
		write("</strong>");
		openTags &= ~BOLD_OPEN;
	}
	
	private void closeFont() {
		write("</font>");
		openTags &= ~FONT_OPEN;
	}
	
	private void closeItalics() {
		write("</em>");
		openTags &= ~ITALIC_OPEN;		
	}
	
	private void closeUnderline() {
		write("</u>");
		openTags &= ~UNDERLINE_OPEN;		
	}
	
	private void closeSuperscript() {
		write("</sup>");
		openTags &= ~SUPERSCRIPT_OPEN;		
	}
	
	private void closeSubscript() {
		write("</sub>");
		openTags &= ~SUBSCRIPT_OPEN;		
	}
	
	private void closeUnorderedList() {
		write("</li></ul>");
		openTags &= ~UNORDEREDLIST_OPEN;		
	}
	
	private void closeCharacterTags() {
		closeCharacterTags(true);
	}
	
	private void closeCharacterTags(boolean allTags) {
		
		if (allTags && isUnorderedListOpen() && activeChar.containsAttribute("bullet", "true")) {
			closeUnorderedList();
		}
		if (isBoldOpen() && activeChar.containsAttribute("bold", "true")) {
			closeBold();
		}
		if (isItalicsOpen() && activeChar.containsAttribute("italic", "true")) {
			closeItalics();
		}
		if (isUnderlineOpen() && activeChar.containsAttribute("underline", "true")) {
			closeUnderline();
		}
		if (isSuperscriptOpen() && activeChar.containsAttribute("superscript", "true")) {
			closeSuperscript();
		}
		if (isSubscriptOpen() && activeChar.containsAttribute("subscript", "true")) {
			closeSubscript();
		}
		
		boolean needsFontTag = false;
		if (activeChar.isDefined("size") || activeChar.isDefined("color") ||
			activeChar.isDefined("face")) {
			needsFontTag = true;
		}
		
		if (needsFontTag && isFontOpen()) {
			closeFont();
		}		
	}
	
	private boolean isBoldOpen() {
		return (openTags & BOLD_OPEN) > 0;
	}
	
	private boolean isFontOpen() {
		return (openTags & FONT_OPEN) > 0;
	}
	
	private boolean isItalicsOpen() {
		return (openTags & ITALIC_OPEN) > 0;
	}
	
	private boolean isUnderlineOpen() {
		return (openTags & UNDERLINE_OPEN) > 0;
	}
	
	private boolean isSuperscriptOpen() {
		return (openTags & SUPERSCRIPT_OPEN) > 0;
	}
	
	private boolean isSubscriptOpen() {
		return (openTags & SUBSCRIPT_OPEN) > 0;
	}
	
	private boolean isUnorderedListOpen() {
		return (openTags & UNORDEREDLIST_OPEN) > 0;
	}
	
	private void openBold() {
		write("<strong>");
		openTags |= BOLD_OPEN;
	}
	
	private void openFont() {
		openFontTag = new SimpleAttributeSet();
		write("<font");
		String attribute = null;
		attribute = (String)activeChar.getAttribute("color");
		if (attribute != null) {
			writeAttribute("color", attribute);
			openFontTag.addAttribute("color", attribute);
		}
		attribute = (String)activeChar.getAttribute("background");
		if (attribute != null && !attribute.equals("#000000")) {
			writeAttribute("style", "background-color: " + attribute); 
			openFontTag.addAttribute("background", attribute);
		}
		attribute = (String)activeChar.getAttribute("size");
		if (attribute != null) {
			writeAttribute("size", attribute);
			openFontTag.addAttribute("size", attribute);
		}
		attribute = (String)activeChar.getAttribute("face");
		if (attribute != null) {
			writeAttribute("face", attribute);
			openFontTag.addAttribute("face", attribute);
		}
		write(">");		
		openTags |= FONT_OPEN;
	}
	
	private void openItalics() {
		write("<em>");
		openTags |= ITALIC_OPEN;
	}
	
	private void openUnderline() {
		write("<u>");
		openTags |= UNDERLINE_OPEN;		
	}
	
	private void openSuperscript() {
		write("<sup>");
		openTags |= SUPERSCRIPT_OPEN;		
	}
	
	private void openSubscript() {
		write("<sub>");
		openTags |= SUBSCRIPT_OPEN;		
	}
	
	private void openUnorderedList() {
		write("<ul><li>");
		openTags |= UNORDEREDLIST_OPEN;		
	}
	
	private void openCharacterTags() {
		// Begin processing needed tags
		boolean needsFontTag = false;
		if (activeChar.isDefined("size") || activeChar.isDefined("color") ||
			activeChar.isDefined("face")) {
			needsFontTag = true;
		}	
		
		if (needsFontTag) {
			if (isFontOpen()) {
				// If the font has been defined, then we test the currently active
				// font to that which is current open to see whether a new <font> tag 
				// actually needs to be opened
				AttributeSet difference = AttributeCompare.subtract(activeChar, openFontTag);
				if (difference == null) {
					// The difference is null, which means that what's defined as a separate font is 
					// the same as the background font, so there's no need to make another <font> tag
					needsFontTag = false;
				} else {					
					if (openFontTag != null) {
						// We have to close tags, remember their state so we can reassemble the font that they defined
						// when we open it again
						SimpleAttributeSet upstream = new SimpleAttributeSet(activeChar.copyAttributes());
						activeChar = openFontTag;
						activeChar.addAttributes(upstream);
					}
					closeFont();
				}				
			} 
			if (needsFontTag) {
				openFont();
			}
		}
		
		if (!isUnderlineOpen() && activeChar.containsAttribute("underline", "true")) {
			openUnderline();
		} else if (isUnderlineOpen() && activeChar.containsAttribute("underline", "false")) {
			closeUnderline();
		}
		
		if (!isItalicsOpen() && activeChar.containsAttribute("italic", "true")) {
			openItalics();
		} else if (isItalicsOpen() && activeChar.containsAttribute("italic", "false")) {
			closeItalics();
		}	
		
		if (!isBoldOpen() && activeChar.containsAttribute("bold", "true")) {
			openBold();
		} else if (isBoldOpen() && activeChar.containsAttribute("bold", "false")) {
			closeBold();
		}
		
		if (!isSuperscriptOpen() && activeChar.containsAttribute("superscript", "true")) {
			openSuperscript();
		} else if (isSuperscriptOpen() && activeChar.containsAttribute("superscript", "false")) {
			closeSuperscript();
		}	
		
		if (!isSubscriptOpen() && activeChar.containsAttribute("subscript", "true")) {
			openSubscript();
		} else if (isSubscriptOpen() && activeChar.containsAttribute("subscript", "false")) {
			closeSubscript();
		}
		
		if (!isUnorderedListOpen() && activeChar.containsAttribute("bullet", "true")) {
			openUnorderedList();
		} else if (isUnorderedListOpen() && activeChar.containsAttribute("bullet", "false")) {
			closeUnorderedList();
		}
	}
	
	private void pushCharacterStyle() {
		// Remember old font attributes so we can restore the current state
		charAttr.push(activeChar.copyAttributes());
	}
	
	private void popCharacterStyle() {
		if (!charAttr.empty()) {
			// Reset font attributes to what they were before we recursed
			activeChar = (MutableAttributeSet)charAttr.peek();
			charAttr.pop();
		}
	}
	
	private void setImageDirectory(String directory) {
		expSubdirectory = directory;
	}

	
	private boolean wrapWebEQ(String eqContent, Color foreground) {
		boolean success = false;
		
		Frame parent = new Frame();
		// retrieve the screen resolution, which potentially affects the size of the characters on the screen
		parent.setSize(0, 0);
		parent.setVisible(true);
		
		float ratio = parent.getToolkit().getScreenResolution() / WEBEQ_BASE_RESOLUTION;
		// start from the maximum allowed expression size
		int width = MATHML_MAX_HEIGHT;
		int height = MATHML_MAX_WIDTH;

		int fontSize = StyleConstants.getFontSize(activeChar);
		EquationOptions properties;
		
		int padding = WEBEQ_PADDING;
		String align = WEBEQ_ALIGN;
		String verticalAlign = WEBEQ_VALIGN;
		boolean lineBreak = true;
		
		// initialize properties
		properties = new EquationOptions();
		properties.setAlign(align);
		properties.setVAlign(verticalAlign);
		properties.setPadding(padding);
		properties.setPointsize(fontSize);
		properties.setFullSize(true); 
		
		EquationProvider translator;
		
		try {
			translator = DEquationFactory.instantiateEquationProvider(eqContent, properties, parent);
			if ((int)translator.getEquationSize().getWidth() * ratio > width) {
				// if the expression is so wide, the browser would probably have scrolling anyway.   
				// It might be nice to eventually provide for a horizontal scroller when there's a line break
				properties.setFullSize(false);
				properties.setHeight(0);
				properties.setBreakWidth(width);
				translator.updateProperties(properties);
			}
			// Add a fixed offset for the applet display, scaled by the screen resolution
			width = (int)(ratio * (translator.getEquationSize().getWidth() + 15));
			height = (int)(ratio * (translator.getEquationSize().getHeight()));			
			
			success = true;
		} catch (Exception e) {

		}		
		parent.dispose();
		
		if (success) {
			write("<applet code=com.tallezo.mathmlviewer ");
			write("codebase=\"http://www.vendor.example/standards/MathML/applets/MathMLViewer/classes\"");
			write(" width=" + width + " height=" + height + " align=middle>\n");
			write("<param name=\"background\" value=\"");
			write(StyleMapper.extractRGBForHTML(Color.white) + "\">\n");
			write("<param name=\"parser\" value=\"mathml\">\n");
			write("<param name=\"controls\" value=\"false\">\n");
			write("<param name=\"selection\" value=\"true\">\n");
			write("<param name=\"align\" value=\"");
			write(align + "\">\n");
			write("<param name=\"padding\" value=\"");
			write(padding + "\">\n");
			write("<param name=\"size\" value=\"");
			write(fontSize + "\">\n");
			write("<param name=\"foreground\" value=\""); 
			write(StyleMapper.extractRGBForHTML(foreground) + "\">\n");
			write("<param name=\"linebreak\" value=\""); 
			write(lineBreak + "\">\n");
			write("<param name=\"valign\" value=\"");
			write(verticalAlign + "\">\n");
			write("<param name=\"eq\" value=\"\n");
			write(escapeAttribute(eqContent));
			write("\">\n</applet>\n");
		} 
		return success;
	}
	
	protected void write(String s) {
		if (currentOut != null) {
			currentOut.write(s);
		}
	}
	
	private void writeAttribute(String name, String value) {
		write(" " + name + "=");
		writeString(value);		
	}
	
	private boolean writeImage(String imageFileName, String altText, 
		int imageWidth, int imageHeight) {
		boolean success = true;
		write("<img src=\"");
		
		String dirName = getImageDirectory();	// with directory
		File f = new File(dirName);
		f.mkdirs();
		String subDir = dirName.substring(getDirectory().length());
		
		write(subDir + imageFileName);
		write("\"");
		write(" width=\"" + imageWidth + "\"");
		write(" height=\"" + imageHeight + "\"");
		write(" alt=\"" + escapeAttribute(altText) + "\"");
		write(" align=\"center\">");
		
		return success;
	}
	
	/**
	 * Escapes the characters that would end or break a quoted HTML attribute value.
	 */
	private String escapeAttribute(String value) {
		String text = String.valueOf(value);
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&':
					buffer.append("&amp;");
					break;
				case '"':
					buffer.append("&quot;");
					break;
				case '<':
					buffer.append(XML_LESS_THAN);
					break;
				case '>':
					buffer.append(XML_GREATER_THAN);
					break;
				default:
					buffer.append(c);
					break;
			}
		}
		return buffer.toString();
	}
	
	private void writeLayout(Node content) {
		NamedNodeMap attributes = content.getAttributes();
		
		// process style information if it exists
		SimpleAttributeSet def = new SimpleAttributeSet();
		AttributeCompare.copyStringAttributes((Element)content, def);	
		MutableAttributeSet layoutAttr = mapper.mapStyle(WorksheetTag.LAYOUT, def);
		String align = (String)layoutAttr.getAttribute("align");
		
		Node layout = attributes.getNamedItem("layout");
		if (layout != null) {
			MutableAttributeSet layoutAttr2 = (MutableAttributeSet)layoutStyles.get(layout.getNodeValue());
			if (layoutAttr2 != null) {
				if (align == null) {
					align = (String)layoutAttr2.getAttribute("align");
				}
				activeChar.addAttributes(layoutAttr2);
			}
		}
		
		// Note that alignment is handled a bit specially in this format.
		activeChar.addAttributes(layoutAttr);
		
		if (align != null) {
			writeAttribute("align", align);			
		}
	}
	
	/**
	 * Formats the provided text string as follows and writes it out:
	 * <ul>
	 * <li>Converts instances of multiple spaces into multiple blank spaces</li>
	 * <li>Replaces '\n' with a line break</li>
	 * <li>Translates the tab '\t' into a series of eight blank spaces</li>
	 * <li>Escapes '&lt;' and '&gt;'</li>
	 * </ul>
	 * 
	 * @param string the text to write
	 */
	private void writeSafe(String string) {
		int i = 0;
		StringBuffer buffer;
		buffer = new StringBuffer(string);
		boolean lastWasSpace = false;
		
		// Deal with some tags in a safe way
		while (i < buffer.length()) {
			switch (buffer.charAt(i)) {
				case '\n':
					// Replace line feed with a line break
					buffer.deleteCharAt(i);
					buffer.insert(i, XML_LINE_BREAK);
					i += XML_LINE_BREAK.length();
					// a single space after the line break is kept as is
					lastWasSpace = false;
					break;
				case '\t':
					buffer.deleteCharAt(i);
					buffer.insert(i, XML_BLANK_SPACE + XML_BLANK_SPACE + 
						XML_BLANK_SPACE + XML_BLANK_SPACE + 
						XML_BLANK_SPACE + XML_BLANK_SPACE + 
						XML_BLANK_SPACE + XML_BLANK_SPACE);
					lastWasSpace = false;
					i += 8 * XML_BLANK_SPACE.length();
					break;
				case '>':
					buffer.deleteCharAt(i);
					buffer.insert(i, XML_GREATER_THAN);
					lastWasSpace = false;
					i += XML_GREATER_THAN.length();
					break;
				case '<':
					buffer.deleteCharAt(i);
					buffer.insert(i, XML_LESS_THAN);
					lastWasSpace = false;
					i += XML_LESS_THAN.length();
					break;
				case ' ':
					// We expand spaces only when we encounter two or more consecutively
					if (lastWasSpace) {
						buffer.deleteCharAt(i);
						buffer.insert(i, XML_BLANK_SPACE);
						i += XML_BLANK_SPACE .length();
					} else {
						i++;
					}
					lastWasSpace = true;
					break;
				default:
					i++;
					lastWasSpace = false;
					break;
			}
		}
		write(buffer.toString());
	}
	
	private void writeString(String string) {
		write("\"" + string + "\"");
	}
	
	/**
	 * Class CancelException
	 * 
	 * A simple class to escape processing by throw and catch.
	 */
	private static class CancelException extends Exception {
		
		/**
		 * A pointer to the owner, which must be an XMLToHTML instance
		 */
		private final XMLToHTML converter;
		
		/**
		 * Constructor
		 * 
		 * Constructor to allow the owner to be stored.
		 * 
		 * @param converter the <code>XMLToHTML</code> object that
		 * that wishes to stop processing
		 */
		private CancelException(XMLToHTML converter) {
    		this.converter = converter;
    	}
	}

    /**
	 * Class MLEvaluator
	 * 
	 * A simple, specialized <code>BlockingEvaluation</code> used
	 * to format equations for export.
	 */
	private static class MLEvaluator extends BlockingEvaluation {
		private String command;
		private String result;
		
		/**
		 * A pointer to the owner, which must be an XMLToHTML instance
		 */
		private final XMLToHTML converter;
		
		protected MLEvaluator(XMLToHTML converter, WorksheetDocument document, String command) {
			super(document.getKernelID(), document.getKernelListener());
			this.converter = converter;
			this.command = null;
			result = null;
			this.command = command;
			result = null;
		}
		
		protected String getCommand() {
			return command;
		}
		
		protected void update() {
			// we just extract a string from the returned dag, since we expect it to be MathML
			Object dagObject = getResult();
			if (dagObject instanceof Dag) {
				Dag output = (Dag)dagObject;
				StringBuffer parsed = new StringBuffer(DagBuilder.lPrint(output));
				// Strip off quotes, which will cause problems for both MathML and HTML
				if (parsed.length() > 0) {
					if (parsed.charAt(0) == '\"') {
						parsed.deleteCharAt(0);
					}
					if (parsed.charAt(parsed.length() - 1) == '\"') {
						parsed.deleteCharAt(parsed.length() - 1);
					}
				}
				result = parsed.toString();
			}
		}		
	}
	
	/**
	 * Class HTMLFormDialog
	 * 
	 * Class for dialog that confirms location of image files, the format used for 
	 * expressions (GIF or MathML) and whether frames are used
	 */
	public static class HTMLFormDialog extends WorksheetDialog {

		/**
		 * The default subdirectory for the image files
		 */
		private final static String DEFAULT_SUBDIRECTORY = "images";

		// User interface components
		private JTextField imageDirectory;
		private JRadioButton expAsGIF;
		private JRadioButton expAsMML1;
		private JRadioButton expAsMML2;
		private JRadioButton expAsMML_Web;
		private ButtonGroup expressionGroup;
		private JCheckBox useFrames;
		
		/**
		 * A pointer back to the <code>XMLToHTML</code> that created this
		 * <code>HTMLFormDialog</code> object.
		 */
		private final XMLToHTML converter;
		
		/**
		 * Constructor
		 * 
		 * @param converter An instance of the XML-to-HTML translator, which passes the information out to
		 * 			the translator class for use
		 */
		public HTMLFormDialog(XMLToHTML converter) {
			super();
			this.converter = converter;
			
			setTitle("HTML_Options");
			if (!RuntimePlatform.isMac()) {
				setSize(350, 220);
			}
			setResizable(false);
			setModal(true);
			
			GridBagLayout layout = new GridBagLayout();
			GridBagConstraints constraints;
			
			// Construct subpanel for the location of the image files
			JLabel subdirPrompt = new DialogLabel("Image_Subdirectory");
			subdirPrompt.setForeground(new Color(0, 0, 0));
			imageDirectory = new JTextField(15);
			if (!RuntimePlatform.isMac()) {
				imageDirectory.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
			}
		
			JPanel subdir = new JPanel();
			subdir.setLayout(layout);
			constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = 0;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 0;
			constraints.fill = GridBagConstraints.NONE;
			if(RuntimePlatform.isMac()) {
				constraints.insets =  new Insets(0, 0, 0, 4);
				constraints.anchor = GridBagConstraints.EAST;
			} else {
				constraints.anchor = GridBagConstraints.NORTHWEST;
				constraints.insets = new Insets(8, 45, 5, 5);
			}
			subdir.add(subdirPrompt, constraints);
			
			constraints.gridx = 1;
			constraints.weightx = 1;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			if(RuntimePlatform.isMac()) {
				constraints.insets =  new Insets(0, 0, 0, 0);
				constraints.anchor = GridBagConstraints.WEST;
			} else {
				constraints.anchor = GridBagConstraints.NORTHEAST;
				constraints.insets = new Insets(8, 0, 5, 50);
			}
			subdir.add(imageDirectory, constraints);
			
			// Construct subpanel for the expression image type
			JPanel imageFormat = new JPanel();
			imageFormat.setBorder(createTitledBorder("Save_Expressions_As"));
			expAsGIF = new DialogRadioButton(this, "GIF");
			expAsMML1 = new DialogRadioButton(this, "Math_ML_1");
			expAsMML2 = new DialogRadioButton(this, "Math_ML_2");
			expAsMML_Web = new DialogRadioButton(this, "Math_ML_WEQ");			
			expressionGroup = new ButtonGroup();		
			expressionGroup.add(expAsGIF);
			expressionGroup.add(expAsMML1);
			expressionGroup.add(expAsMML2);
			expressionGroup.add(expAsMML_Web);
			
			// Restore the saved expression format
			int imageType = EXPRESSION_GIF;
			WorksheetProperties properties = MapleApp.getInstance().getProperties();
			properties.setGroup("Files");
			String value = properties.getProperty("HTMLMath", true);
			try {
				imageType = Integer.parseInt(value);
			} catch (NullPointerException npe) {
				// use default value
			} catch (NumberFormatException nfe) {
				// just use the default value if this happens
			}
			
			switch (imageType) {
				case EXPRESSION_MATHML_1_0:
					expAsMML1.setSelected(true);
					break;
				case EXPRESSION_MATHML_2_0:
					expAsMML2.setSelected(true);
					break;
				case EXPRESSION_MATHML_WEB_EQ:
					expAsMML_Web.setSelected(true);
					break;
				default: // i.e. EXPRESSION_GIF:
					expAsGIF.setSelected(true);
					break;				
			}		
			boolean useFramesOption = false;
			value = properties.getProperty("HTMLFrames", true);
			if (value != null) {
				useFramesOption = value.equals("true");
			}
			useFrames = new DialogCheckBox(this, "Use_Frames", useFramesOption);			
			
			// lastly, stipulate a sensible default subdirectory for the images
			imageDirectory.setText(DEFAULT_SUBDIRECTORY);
			value = properties.getProperty("HTMLImagesDir", true);
			if (value != null) {
				imageDirectory.setText(value);
			}	
			
			updateDialog();
			
			GridBagConstraints leftConstraints = new GridBagConstraints();
			imageFormat.setLayout(layout);
			leftConstraints.gridx = 0;
			leftConstraints.gridy = 0;
			leftConstraints.gridwidth = 1;
			leftConstraints.gridheight = 1;
			leftConstraints.fill = GridBagConstraints.HORIZONTAL;
			leftConstraints.anchor = GridBagConstraints.NORTHWEST;
			leftConstraints.insets = new Insets(0, 5, 3, 5);
			imageFormat.add(expAsGIF, leftConstraints);
			leftConstraints.gridy = 1;
			imageFormat.add(expAsMML1, leftConstraints);
			leftConstraints.gridy = 2;
			imageFormat.add(expAsMML2, leftConstraints);
			leftConstraints.gridy = 3;
			imageFormat.add(expAsMML_Web, leftConstraints);		
			
			
			// OK button
			JButton OK = new DialogButton(this, "OK");			
			if (!RuntimePlatform.isMac()) {
				OK.setMaximumSize(new Dimension(75, 25));
				OK.setMinimumSize(new Dimension(75, 25));
				OK.setPreferredSize(new Dimension(75, 25));
			}
			OK.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent event) {
					// Shut down this dialog by setting the instance_variables, disposing of the dialog, freeing up resources
					setExportParameters();
					
					dispose();
			        System.gc();
				}
			});
			
			// Construct subpanel for the frames option
			JPanel optionList = new JPanel();
			optionList.setLayout(layout);
			GridBagConstraints optionConstraints = new GridBagConstraints();
			optionConstraints.gridx = 0;
			optionConstraints.gridy = 0;
			optionConstraints.gridwidth = 1;
			optionConstraints.gridheight = 1;
			optionConstraints.weightx = 0;
			optionConstraints.fill = GridBagConstraints.NONE;
			optionConstraints.anchor = GridBagConstraints.NORTHWEST;
			optionList.add(useFrames, optionConstraints);
					
			JButton cancel = new DialogButton(this, "Cancel");
			if (!RuntimePlatform.isMac()) {
				cancel.setMaximumSize(new Dimension(75, 25));
				cancel.setMinimumSize(new Dimension(75, 25));
				cancel.setPreferredSize(new Dimension(75, 25));
			}
			cancel.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent event) {
					// Close the dialog without applying the options
					
					dispose();
			        System.gc();
				}
			}
			);
			getRootPane().setDefaultButton(OK);
			
			
			JPanel okPanel = new JPanel();
			okPanel.setLayout(layout);
			constraints = new GridBagConstraints();			
			constraints.gridx = 0;
			constraints.gridy = 0;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;		
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			if(RuntimePlatform.isMac()) {
				constraints.insets =  new Insets(0, 0, 0, 12);
				okPanel.add(cancel, constraints);
			} else {
				constraints.insets = new Insets(3, 0, 3, 1);
				okPanel.add(OK, constraints);
			}
			constraints.gridx = 1;			
			constraints.anchor = GridBagConstraints.EAST;
			if(RuntimePlatform.isMac()) {
				constraints.insets =  new Insets(0, 0, 0, 0);
				okPanel.add(OK, constraints);
			}else {
				constraints.insets = new Insets(3, 1, 3, 0);
				okPanel.add(cancel, constraints);
			}
			
			GridBagConstraints contentPaneConstraints = new GridBagConstraints();
			JPanel subPanel = new JPanel();
			subPanel.setLayout(layout);
			getContentPane().add(subPanel);
			
			contentPaneConstraints.gridx = 0;		
			contentPaneConstraints.gridy = 0;
			contentPaneConstraints.gridwidth = 1;
			contentPaneConstraints.gridheight = 1;
			contentPaneConstraints.weightx = 0;
			contentPaneConstraints.fill = GridBagConstraints.HORIZONTAL;
			contentPaneConstraints.anchor = GridBagConstraints.NORTHWEST;
			if(RuntimePlatform.isMac()) {
				contentPaneConstraints.insets = new Insets(0, 0, 10, 0);
			} else {
				contentPaneConstraints.insets = new Insets(0, 3, 0, 3);
			}
			subPanel.add(subdir, contentPaneConstraints);
			
			contentPaneConstraints.gridy = 1;
			if(RuntimePlatform.isMac()) {
				contentPaneConstraints.insets = new Insets(0, 0, 10, 0);
			} else {
				contentPaneConstraints.insets = new Insets(3, 3, 0, 3);
			}
			subPanel.add(imageFormat, contentPaneConstraints);
			
			contentPaneConstraints.gridy = 2;
			contentPaneConstraints.gridwidth = 1;
			if(RuntimePlatform.isMac()) {
				contentPaneConstraints.insets =  new Insets(0, 0, 10, 0);
				contentPaneConstraints.anchor = GridBagConstraints.CENTER;
			}
			else {
				contentPaneConstraints.insets = new Insets(3, 0, 3, 50);
				contentPaneConstraints.anchor = GridBagConstraints.WEST;
			}
			subPanel.add(optionList, contentPaneConstraints);
			
			contentPaneConstraints.gridy = 3;
			if(RuntimePlatform.isMac()) {
				contentPaneConstraints.anchor = GridBagConstraints.EAST;
				contentPaneConstraints.insets =  new Insets(0, 0, 0, 0);
				contentPaneConstraints.fill = GridBagConstraints.NONE;
			} else {
				contentPaneConstraints.anchor = GridBagConstraints.NORTHWEST;
				contentPaneConstraints.insets = new Insets(0, 3, 0, 3);
			}
			subPanel.add(okPanel, contentPaneConstraints);
				
			// Keep the converter's options in sync with the dialog
			expAsMML1.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					updateDialog();
				}
			});
			
			expAsMML2.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					updateDialog();
				}
			});
			
			expAsMML_Web.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					updateDialog();
				}
			});
			
			expAsGIF.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					updateDialog();
				}
			});
			
			useFrames.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					updateDialog();
				}
			});
			
			if (RuntimePlatform.isMac()) {
				getRootPane().setBorder(WorksheetDialog.createMacDialogBorder());
			}
			
			subPanel.validate();
	        pack();
		}
		
		/**
		 * Sets available export parameters based on the options
		 * provided by the user through the user interface of
		 * this dialog
		 */
		final void setExportParameters() {
			StringBuffer directory = new StringBuffer(converter.getDirectory());
			String subdirText = imageDirectory.getText().trim();
			
			WorksheetProperties properties = MapleApp.getInstance().getProperties();
			
			properties.setGroup("Files");
			// save the settings in the worksheet properties for later use
			properties.setProperty("HTMLFrames", String.valueOf(converter.frames));
			properties.setProperty("HTMLMath", String.valueOf(converter.expressionSaveType));
			properties.setProperty("HTMLImagesDir", subdirText);
			// Append the subdirectory to the output directory
			if (subdirText.length() > 0) {
				directory.append(subdirText);
				directory.append("/");
			}				
			
			converter.setImageDirectory(directory.toString());
			
			converter.formatSet = true;
		}
		
		/**
		 * Respond to a change in the state of one of the radio buttons on the dialog box
		 */
		final void updateDialog() {
			if (expAsGIF.isSelected()) {
				converter.expressionSaveType = EXPRESSION_GIF;
			} else if (expAsMML1.isSelected()) {
				converter.expressionSaveType = EXPRESSION_MATHML_1_0;
			} else if (expAsMML2.isSelected()) {
				converter.expressionSaveType = EXPRESSION_MATHML_2_0;
			} else if (expAsMML_Web.isSelected()) {
				converter.expressionSaveType = EXPRESSION_MATHML_WEB_EQ;
			}				
			converter.frames = useFrames.isSelected();
		}
		
		/**
		 * Returns resource path to be used for accessing localized
		 * strings.
		 * 
		 * @return the path to the dialog's resources
		 */
		public String getResourcePath() {
			return "com.tallezo.worksheet.command.file.worksheettransform.resources.Transform";
		}

	}
	
}
