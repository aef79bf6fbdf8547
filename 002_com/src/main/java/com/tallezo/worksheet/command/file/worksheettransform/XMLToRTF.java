package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.mathdoc.io.rtf.WmiRTFFormatter;
import com.tallezo.client.dag.Dag;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.GreekStringEncoder;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.document.AttributeCompare;
import com.tallezo.worksheet.document.StyleMapper;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.ImageView;
import com.tallezo.worksheet.document.view.SpreadsheetView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import javax.media.jai.JAI;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * Traverses the Worksheet XML DOM and exports an RTF representation of the
 * document.
 */
public class XMLToRTF extends XMLToGraphicsFile {

    private static final String RTF_LINE_FEED = "\\\n";

    private static final int RTF_SIZE_SCALE = 20;

    // Used to scale the image dimensions to the correct level
    private static final int RTF_IMAGE_SIZE_SCALE = 15;

    private static final double EQUATION_WIDTH_SCALE_FACTOR = 0.666;

    // RTF colour component control words
    private static final String COLOUR_RED = "\\red";

    private static final String COLOUR_GREEN = "\\green";

    private static final String COLOUR_BLUE = "\\blue";

    // Marks a paragraph as part of a table
    private static final String TABLE_INDICATOR = "\\intbl";

    // The size of header in a standard Windows Bitmap file
    private static final int BITMAP_FILE_HEADER_SIZE = 14;

    // All RTF documents will be wrapped at this many columns. This is
    // generally inconsequential, but makes the resulting document a bit
    // easier to read.
    private static final int RTF_WRAP_WIDTH = 129;

    // Amount of indent for page if bullets are enabled.
    private static final int BULLET_INDENT = 18;

    // Maximum text width that we'll output
    private static final int MAX_WIDTH = 780;

    // Default font size
    private static final int BASE_FONT_HEIGHT = 12;

    // Only double our size for a zoom level.
    private static final double RTF_ZOOM = 2.0;

    private static RenderingHints imageRenderHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_OFF);

    /**
     * Holds the styles defined in this document, so that we can reference them
     * later on
     */
    private HashMap fontStyles, layoutStyles, layoutElements;

    /**
     * RTF doesn't use names to reference stylesheet definitions, so we'll use a
     * sequential number to refer to styles
     */
    private int nextStyleNum;

    private boolean defineBullets = false;

    private int pageWidth = MAX_WIDTH;

    // Range of Greek characters that need Greek encoding
    private static final char UNICODE_GREEK_START = '\u0391';

    private static final char UNICODE_GREEK_END = '\u03ce';

    /**
     * Creates and initializes this converter.
     * 
     */
    public XMLToRTF() {
        initialize();
    }

    /**
     * embeddedImage divides by this for spreadsheet-cell images, so a 200-pixel image is declared
     * as 100.
     */
    protected double getZoom() {
        return RTF_ZOOM;
    }

    protected void initialize() {
        super.initialize();
        this.fontStyles = new HashMap();
        this.layoutStyles = new HashMap();
        this.layoutElements = new HashMap();
        // Character (\cs) and paragraph (\s) styles share this counter, so every style gets a
        // distinct number starting at 12. A number is consumed even when a definition is later
        // dropped for lack of a name.
        this.nextStyleNum = 12;
        // Runs after the field initialisers, so this replaces MAX_WIDTH.
        this.pageWidth = paneWidth;
    }

    /**
     * Returns false unless the element is the worksheet root. Output order is header, style table,
     * document info, body, footer. Any Throwable makes the result false and leaves whatever was
     * already written.
     */
    protected boolean translateWorksheet(Element element) {

        if (!element.getTagName().equals(WorksheetTag.WORKSHEET.toString())) {
            return false;
        }

        boolean success = true;
        try {
            ArrayList unordered = new ArrayList();
            ArrayList topLevel = new ArrayList();
            Node pageNumbers = null, styleTable = null;

            walkElements(element, unordered);

            // Order the various sections so that we can process them
            // logically. A more robust implementation would move these
            // while looking for them. For example, we could move the styles
            // to the top of the document so that we don't have to buffer
            // anything.
            for (int i = 0; i < unordered.size(); i++) {
                // If several styles or page-numbers nodes exist, the last one wins.
                Node node = (Node) unordered.get(i);
                String tag = node.getNodeName();
                if (tag.equals(WorksheetTag.STYLES.toString())) {
                    styleTable = node;
                } else if (tag.equals(WorksheetTag.PAGE_NUMBERS.toString())) {
                    pageNumbers = node;
                } else {
                    topLevel.add(node);
                }
            }

            if (success) {
                insertHeader();

                if (styleTable != null) {
                    success = parseStyleTable(styleTable, pageNumbers);
                }

                // Document info and body are written only when the style table succeeded or was
                // absent.
                if (success) {
                    insertDocumentInfo();
                    success = parseTopLevel(topLevel);
                }
                // Runs even after a failure, so the group opened by insertHeader is always closed
                // here.
                insertFooter();
            }
        } catch (Throwable e) {
            success = false;
        }

        return success;
    }

    /*
     * Individual parsing routines.
     */

    /**
     * Converts an equation to an image.
     * 
     * @param node
     *            The DOM element representing the Maple equation.
     * @param prefix
     *            An RTF prefix, to be output prior to the image.
     * @return true if the input was successfully written as an image
     */
    protected boolean parseEquation(Node node, String prefix) {
        boolean success = false;
        try {
            // We figure out a reasonable scaling for the worksheet.
            float latexWidth = ((Float) this.sourceDocument.getInterfaceProperties().getValue("latexwidth"))
                    .floatValue();
            // Scales latexwidth into the maximum equation width, truncated: 6.5 gives 585.
            int maxWidth = (int) (latexWidth * 90.0);

            ArrayList img = equationToWMF((Element) node, maxWidth);
            if (img != null) {
                success = writeWMFImages(img);
            }
        } catch (Throwable e) {
            success = false;
        }

        return success;
    }

    /**
     * Converts a FONT stylesheet definition to RTF.
     * <p>
     * see getFontCharacterTags for notes about the mapping of properties onto
     * RTF.
     */
    protected boolean parseFontDefinition(Node node) {
        boolean success = false;
        Element element = (Element) node;
        // A definition becomes "\csN" plus character tags, stored by name. The stylesheet writes
        // it as an additive character style, and parseTextField and parseHyperlink paste the same
        // string inline.
        StringBuffer out = new StringBuffer("\\cs" + (this.nextStyleNum++));
        out.append(this.getFontCharacterTags(element));

        String id = element.getAttribute("name");
        // A nameless definition is not stored and returns false.
        if (id.length() > 0) {
            success = true;
            this.fontStyles.put(id, out.toString());
        }

        return success;
    }

    /**
     * Converts a FONT element within a containing element (say, a TEXTFIELD)
     * into RTF.
     */
    protected boolean parseFontContent(Node node) {
        boolean success = true;
        Element element = (Element) node;

        // Each FONT opens its own group, so its formatting ends at the closing brace and a nested
        // FONT adds to the enclosing one. Children other than text and FONT are skipped.
        this.write("{");
        this.write(getFontCharacterTags(element));

        Node child = node.getFirstChild();
        while (success && child != null) {
            String tagName = child.getNodeName();
            if (tagName.equals(WorksheetTag.DOM_TEXT.toString())) {
                this.writeSafe(child.getNodeValue());
            } else if (tagName.equals(WorksheetTag.FONT.toString())) {
                success = parseFontContent(child);
            }
            child = child.getNextSibling();
        }

        this.write("}");
        return success;
    }

    /**
     * Convert an arbitrary bounding element into RTF.
     */
    protected boolean parseGenericParentElement(Node node) {
        boolean success = true;

        Node child = node.getFirstChild();

        while (success && child != null) {
            success = parseGut(child);
            child = child.getNextSibling();
        }

        return success;
    }

    /**
     * Converts and arbitrary "body" element into RTF.
     * <p>
     * Within worksheets, there remain only "floating" elements, such as
     * sections, pagebreaks, etc. This function converts all such elements into
     * RTF.
     * 
     */
    protected boolean parseGut(Node node) {
        boolean success = true;
        String tagName = node.getNodeName();

        // Tags not listed here are skipped and still count as success.
        if (tagName.equals(WorksheetTag.TEXT_FIELD.toString())) {
            success = parseTextField(node);
        } else if (tagName.equals(WorksheetTag.SECTION.toString())) {
            success = parseSection(node);
        } else if (tagName.equals(WorksheetTag.GROUP.toString()) || tagName.equals(WorksheetTag.SECTION_TITLE.toString())
                || tagName.equals(WorksheetTag.INPUT.toString()) || tagName.equals(WorksheetTag.OUTPUT.toString())) {
            success = parseGenericParentElement(node);
        } else if (tagName.equals(WorksheetTag.PAGEBREAK.toString())) {
            success = parsePageBreak();
        }

        return success;
    }

    /**
     * Writes hyperlinks as styled text.
     * <p>
     * This function attempts to create a hyperlink, if the URL is an HTTP URL.
     * The text within the hyperlink uses the hyperlink character style, if one
     * was defined.
     * 
     */
    protected boolean parseHyperlink(Node node) {
        boolean success = true;
        Node value = null;

        // Preprocess the font style, so that we can use it later on
        NamedNodeMap attrs = node.getAttributes();
        Node nvo = null;
        // Falls back to the "Hyperlink" character style. If no style of that name is defined, the
        // text is written without one.
        String styleName = "Hyperlink";
        nvo = attrs.getNamedItem("style");
        if (nvo != null) {
            styleName = nvo.getNodeValue();
        }
        String style = (String) this.fontStyles.get(styleName);

        try {
            // Build up a field that creates this hyperlink.
            nvo = attrs.getNamedItem("linktarget");
            String target = nvo.getNodeValue();
            boolean isHttp = target.startsWith("http://");
            if (isHttp) {
                this.write("{\\field{\\*\\fldinst { HYPERLINK ");
                this.write("\"" + target + "\"}}{\\fldrslt\n");
            }
            value = this.walkText(node);

            // Print out an equivelent inline text field.
            this.write("{");
            if (style != null) {
                this.write(style);
            }
            this.writeSafe(value.getNodeValue());
            this.write("}\n");

            if (isHttp) {
                this.write("}\n}");
            }
        } catch (NullPointerException e) {

            // There's an off chance that there might not be a linktarget
            // attribute. if not, we just won't write out the field.
        }

        return success;
    }

    /**
     * Converts a bitmap image to an RTF embedded image.
     * 
     * @param node
     *            The DOM representation of the image
     * @return true if the image was successfully converted
     */
    protected boolean parseImage(Node node) {
        boolean success = false;
        ImageView.WorksheetImage image = (ImageView.WorksheetImage) this.componentMap.get((Element) node);
        if (image != null) {
            java.awt.image.BufferedImage biImage = image.getScaledImage(13);
            if (biImage != null) {
                success = this.embeddedImage(biImage);
            }
        }

        return success;
    }

    /**
     * Converts a layout stylesheet definition to RTF.
     * <p>
     * Worksheets don't use style names per paragraph, so we remember the layout
     * name, and its RTF equivilent, and map the one onto the other in
     * resolveLayout.
     * 
     */
    protected boolean parseLayoutDefinition(Node node) {
        // Always returns true, even when the definition has no name and is not stored.
        boolean success = true;
        Element element = (Element) node;

        StringBuffer pTags = new StringBuffer("\\s" + (this.nextStyleNum++));
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        AttributeCompare.copyStringAttributes(element, attributes);
        pTags.append(this.getLayoutParagraphTags(attributes));

        String styleName = element.getAttribute("name");

        if (styleName.length() > 0) {
            success = true;
            this.layoutStyles.put(styleName, pTags.toString());
            // The element is kept so resolveLayout can merge its attributes with those of a
            // referencing text field.
            this.layoutElements.put(styleName, element);
        }
        return success;
    }

    /**
     * Converts a pagebreak (a top-level element) to RTF.
     * 
     * @return true, as we can always export a pagebreak
     */
    protected boolean parsePageBreak() {
        this.write("\n{\\page \\par}\n");
        return true;
    }

    /**
     * Converts a plot to an RTF embedded image.
     * <p>
     * we use RTFs singular embedded image function to embed the plot.
     * 
     */
    protected boolean parsePlot(Node node) {
        boolean success = false;

        BufferedImage bi = plotToImage((Element) node);
        if (bi != null) {
            success = embeddedImage(bi);
        }
        return success;
    }

    /**
     * Converts ink to an RTF embedded image.
     * 
     */
    protected boolean parseInk(Node node) {
        boolean success = false;
        BufferedImage bi = inkToImage((Element) node);
        if (bi != null) {
            success = embeddedImage(bi);
        }
        return success;
    }

    /**
     * Converts a section (leaf or container) into RTF.
     * <p>
     * We look at the Section as a group of elements, and write out everything
     * that we find. Nested sections are handled recursively; all other
     * children are walked as body elements.
     * 
     * @return true if the entire tree was successfully put into RTF.
     */
    protected boolean parseSection(Node node) {
        boolean success = true;

        Node child = node.getFirstChild();
        while (success && child != null) {
            String tagName = child.getNodeName();

            if (tagName.equals(WorksheetTag.SECTION.toString())) {
                success = this.parseSection(child);
            } else {
                success = this.parseGut(child);
            }

            child = child.getNextSibling();
        }
        return success;
    }

    /**
     * Converts a spreadsheet to RTF.
     * <p>
     * Spreadsheets are nice neat little tables, so we describe the table format
     * as RTF, and then write out each cell's content inside the cell
     * location.
     * <p>
     * If you need to tweak the column layout, check out the cellx pattern.
     * 
     */
    protected boolean parseSpreadsheet(Element element) {
        boolean success = false;

        write("{");

        SpreadsheetView.WorksheetSpreadsheet spreadsheet = (SpreadsheetView.WorksheetSpreadsheet) this.componentMap
                .get(element);

        if (spreadsheet != null) {

            success = true;

            try {
                Dimension dims = this.findSpreadsheetLimits(element);

                // Rows and columns are capped at one more than the findSpreadsheetLimits
                // dimensions. Limits of 4 by 2 allow at most 3 rows and 5 columns.
                int numRows = Math.min(spreadsheet.getNumberRows(), dims.height + 1);
                int numColumns = Math.min(spreadsheet.getNumberColumns(), dims.width + 1);

                int[] columnWidths = spreadsheet.getColumnWidths();
                int[] edges = new int[numColumns + 1];
                int xPos = 0;

                if (spreadsheet.isHeaderVisible()) {
                    // here, we're defining the corner cell of the header row.
                    this.startTableRow();
                    // The corner cell is 600 twips wide and shaded, and the column edges start
                    // after it.
                    xPos = 600;
                    this.startTableCell();
                    this.write("\\clshdng2500");
                    this.write("\n\\cellx");
                    this.write(xPos);
                    this.write("{\\cell}");
                    edges[0] = xPos;
                } else {
                    edges[0] = 0;
                }

                for (int i = 0; i < numColumns; i++) {
                    // RTF assumes TWIPS, which is 1/20 of a point, so the
                    // column widths are scaled by RTF_SIZE_SCALE.
                    xPos += (columnWidths[i] * RTF_SIZE_SCALE);
                    if (spreadsheet.isHeaderVisible()) {
                        this.startTableCell();
                        this.write("\\clshdng2500");
                        this.write("\n\\cellx");
                        this.write(xPos);
                        this.write("{\\pard\\qc\\intbl{\n");
                        this.write(spreadsheet.getSpreadsheet().getColumnName(i));
                        this.write("\n\\cell}}");
                    }
                    edges[i + 1] = xPos;
                }
                if (spreadsheet.isHeaderVisible()) {
                    this.write("\n\\row");
                }

                // Now, we walk through the spreadsheet cells and write them
                // out one by one.
                Object[] wrap = new Object[2];
                for (int row = 0; success && row < numRows; row++) {

                    // \cellx definitions are written only for row 0. Later rows have no \trowd, so
                    // they keep row 0's layout.
                    if (row == 0) {
                        this.startTableRow();

                        if (spreadsheet.isHeaderVisible()) {
                            this.startTableCell();
                            this.write("\\clshdng2500");
                            this.write("\n\\cellx");
                            this.write(edges[0]);
                        }
                    } else {
                        this.write("\n\\intbl");
                    }

                    if (spreadsheet.isHeaderVisible()) {
                        this.write("{\\pard\\qc\\intbl{\n");
                        // The header column shows 1-based row numbers.
                        this.write(row + 1);
                        this.write("\n\\cell}}");
                    }

                    for (int col = 0; success && col < numColumns; col++) {
                        if (row == 0) {
                            this.startTableCell();
                            this.write("\n\\cellx");
                            this.write(edges[col + 1]);
                        }
                        this.write("{\n");

                        // A cell without data still gets an empty group, so every row has the same
                        // number of cells.
                        if (spreadsheet.getCellData(row, col, wrap) && wrap[1] != null) {

                            // Here, we figure out how large the spreadsheet
                            // cell is.
                            // This is important for sizing element equations.
                            int pixelWidth = columnWidths[col] + 1;

                            // A cell that is neither a Dag nor a String, or a Dag that fails to
                            // render, returns false and ends the table.
                            success = this.processSpreadsheetCell(wrap[1], pixelWidth);
                        }

                        this.write("\\cell}");
                    }
                    this.write("\\row");
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }

        // Written even after the exception above, so the group opened at the start is closed.
        this.write("}\n");

        return success;
    }

    /**
     * Outputs the stylesheet at the top of the document.
     * <p>
     * Note that we use class-level variables to process all elements within a
     * style table. We build up maps of named styles, and then map them onto
     * appropriately named RTF codes.
     * <p>
     * We pre-process the entire document to make sure that we catch all fonts,
     * colours, styles, etc.
     * 
     */
    protected boolean parseStyleTable(Node styles, Node numbers) {
        boolean success = true;

        ArrayList shiftFonts = new ArrayList();
        ArrayList shiftColours = new ArrayList();

        // Index 0 of both tables is reserved: Times New Roman is font 0 (the \deff0 default from
        // insertHeader) and black is colour 0.
        shiftFonts.add("Times New Roman");
        shiftColours.add("\\red0\\green0\\blue0");

        // Get the document, so we can find all formatting elements.
        Element document = (Element) styles.getParentNode();

        // This must run before the font definitions and the body are parsed. It writes the f, cf
        // and cb attributes onto every FONT element, and getFontCharacterTags takes font and
        // colour from nothing else.
        this.processColoursandFonts(document, shiftFonts, shiftColours);

        Node child;
        child = styles.getFirstChild();
        // A nameless FONT definition returns false and ends this loop, so the remaining
        // definitions are skipped.
        while (success && child != null) {
            String tagName = child.getNodeName();
            if (tagName.equals(WorksheetTag.FONT.toString())) {
                success = this.parseFontDefinition(child);
            } else if (tagName.equals(WorksheetTag.LAYOUT.toString())) {
                success = this.parseLayoutDefinition(child);
            }
            child = child.getNextSibling();
        }

        StringBuffer pageNumbers = new StringBuffer();
        if (numbers != null) {
            // Runs after the definitions because it looks up fontStyles. It also runs before the
            // stylesheet is written because it registers the "footer_header" layout that must
            // appear there. Its output is held back until after the stylesheet and list tables.
            this.processPageNumbers(numbers, pageNumbers);
        }

        this.write("{\\fonttbl\n");
        for (int i = 0; i < shiftFonts.size(); i++) {
            String font = (String) shiftFonts.get(i);
            this.write("{\\f" + i + " " + font + ";}\n");
        }
        // Always declared after the collected fonts as \f31 with \fcharset161 (Greek), however
        // many fonts were collected.
        this.write("{\\f31\\froman\\fcharset161\\fprq2 Times New Roman Greek;}");
        this.write("}\n");

        this.write("{\\colortbl\n");
        for (int i = 0; i < shiftColours.size(); i++) {
            String colour = (String) shiftColours.get(i);
            this.write(colour + ";\n");
        }
        this.write("}\n");

        this.write("{\\stylesheet\n");

        for (String key : (Set<String>) this.fontStyles.keySet()) {
            String data = (String) this.fontStyles.get(key);
            this.write("{\\*" + data + "\\additive " + key + ";}\n");
        }

        for (String key : (Set<String>) this.layoutStyles.keySet()) {
            String data = (String) this.layoutStyles.get(key);
            this.write("{" + data + key + ";}\n");
        }

        this.write("}\n");

        // defineBullets is set by getLayoutParagraphTags while the layout definitions above were
        // parsed, so the list table appears only when a stylesheet layout uses bullets. \ls1 (dot)
        // and \ls2 (dash) here must match the numbers getLayoutParagraphTags writes.
        if (this.defineBullets) {
            this.write("{\\*\\listtable\n");

            this.write("{\\list\\listtemplateid1\\listsimple1{\\listlevel\\");
            this.write("levelnfc23\\leveljc0\\levelfollow0\\levelstartat1" + "{\\leveltext\\'01\\u9679 ?;}"
                    + "{\\levelnumbers;}\\f1\\fbias0 }" + "{\\listname ;}\\listid1}\n");

            this.write("{\\list\\listtemplateid2\\listsimple1{\\listlevel\\");
            this.write("levelnfc23\\leveljc0\\levelfollow0\\levelstartat1" + "{\\leveltext\\'01-;}"
                    + "{\\levelnumbers;}\\f1\\fbias0 }" + "{\\listname ;}\\listid2}}\n");

            this.write("{\\*\\listoverridetable\n");

            this.write("{\\listoverride\\listid1\\listoverridecount0\\ls1}\n");
            this.write("{\\listoverride\\listid2\\listoverridecount0\\ls2}}\n");
        }

        if (pageNumbers.length() > 0) {
            this.write(pageNumbers.toString());
        }

        return success;
    }

    /**
     * Converts a textfield to RTF, and dispatches all appropriate children.
     * Applies styles, where required.
     * 
     */
    protected boolean parseTextField(Node node) {
        boolean success = true;
        Node child;

        child = node.getFirstChild();

        // If the first child is a spreadsheet, the whole field is the table; its other children
        // and its style are not written.
        if (child != null && child.getNodeName().equals(WorksheetTag.SPREADSHEET.toString())) {
            return this.parseSpreadsheet((Element) child);
        }

        // Look-up the style for this paragraph.
        NamedNodeMap attrs = node.getAttributes();
        Node nvo = null;
        String style = null;
        nvo = attrs.getNamedItem("style");
        if (nvo != null) {
            style = (String) this.fontStyles.get(nvo.getNodeValue());
        }

        // Build up the paragraph prefix.
        StringBuffer out = new StringBuffer();

        // \plain restores all styles to the package default. This is essential
        // for avoiding bleed-through.
        out.append("{\\pard\\plain\n");

        // here we resolve based on a number of elements, ranging from the
        // styles down to the element's own directly-defined attributes.
        out.append(resolveLayout((Element) node));

        out.append("{");

        // Apply a character style.
        if (style != null) {
            out.append(style);
        }

        // Add the prompt, if there is one.
        try {
            nvo = attrs.getNamedItem("prompt");
            if (nvo != null) {
                out.append(nvo.getNodeValue());
            }
        } catch (NullPointerException e) {
            // do nothing... no prompt.
        }

        // And now, we're ready to start writing out the text in the field,
        // unless it is an equation or any other special "embedded" control.
        this.write(out.toString());

        child = node.getFirstChild();
        while (success && child != null) {
            String name = child.getNodeName();
            if (name.equals(WorksheetTag.DOM_TEXT.toString())) {
                this.writeSafe(child.getNodeValue());
            } else if (name.equals(WorksheetTag.FONT.toString())) {
                success = this.parseFontContent(child);
            } else if (name.equals(WorksheetTag.EQUATION.toString())) {
                success = this.parseEquation(child, out.toString());
            } else if (name.equals(WorksheetTag.HYPERLINK.toString())) {
                success = this.parseHyperlink(child);
            } else if (name.equals(WorksheetTag.IMAGE.toString())) {
                success = this.parseImage(child);
            } else if (name.equals(WorksheetTag.PLOT.toString())) {
                success = this.parsePlot(child);
            } else if (name.equals(WorksheetTag.INK.toString())) {
                success = this.parseInk(child);
            }
            child = child.getNextSibling();
        }

        // Close the character group.
        this.write("\n}\n");

        // And finally, the paragraph delimiter.
        this.write("\\par}\n");

        return success;
    }

    /**
     * Takes a collection of objects, hopefully in a logical order, and writes
     * them out to RTF.
     * 
     */
    protected boolean parseTopLevel(ArrayList output) {
        // A null list gives false and an empty one gives true. Only sections, groups, text fields
        // and section titles are written; other top-level nodes, page breaks included, are
        // skipped.
        boolean success = false;

        if (output != null) {
            success = true;
            for (int i = 0; success && i < output.size(); i++) {
                Node node = (Node) output.get(i);
                String name = node.getNodeName();

                if (name.equals(WorksheetTag.SECTION.toString())) {
                    success = this.parseSection(node);
                } else if (name.equals(WorksheetTag.GROUP.toString())) {
                    success = this.parseGenericParentElement(node);
                } else if (name.equals(WorksheetTag.TEXT_FIELD.toString())) {
                    success = this.parseTextField(node);
                } else if (name.equals(WorksheetTag.SECTION_TITLE.toString())) {
                    success = this.parseGenericParentElement(node);
                }
            }
        }

        return success;
    }

    /*
     * The following functions exist to aid in the navigation of the
     * proprietary RTF file format.
     */

    /**
     * Tranlates RTF Colour definitions to Java Colour objects.
     * <p>
     * RTF colours always contain red, green and blue components.
     * 
     * @param rtfColour
     *            an RTF colour (e.g., "\\red123\\green0\\blue255")
     * @return an equivilent Java Colour object, if the input was valid, or
     *         black if it wasn't.
     */
    protected Color getJavaColour(String rtfColour) {

        Color result = Color.black;

        if (rtfColour != null) {
            int red = 0, green = 0, blue = 0;

            int control = rtfColour.indexOf(COLOUR_RED);
            if (control != 3) {
                for (int i = control + COLOUR_RED.length(); i < rtfColour.length()
                        && Character.isDigit(rtfColour.charAt(i)); i++) {
                    red *= 10;
                    red += Integer.parseInt(rtfColour.substring(i, i + 1));
                }
            }

            control = rtfColour.indexOf(COLOUR_GREEN);
            if (control != 3) {
                for (int i = control + COLOUR_GREEN.length(); i < rtfColour.length()
                        && Character.isDigit(rtfColour.charAt(i)); i++) {
                    green *= 10;
                    green += Integer.parseInt(rtfColour.substring(i, i + 1));
                }
            }

            control = rtfColour.indexOf(COLOUR_BLUE);
            if (control != 3) {
                for (int i = control + COLOUR_BLUE.length(); i < rtfColour.length()
                        && Character.isDigit(rtfColour.charAt(i)); i++) {
                    blue *= 10;
                    blue += Integer.parseInt(rtfColour.substring(i, i + 1));
                }
            }

            result = new Color(red, green, blue);
        }

        return result;
    }

    /**
     * Translates a Worksheet colour to an RTF colour.
     * <p>
     * RTF colours are numbered according to a colour table. The number defines
     * and index into a table of red,green, blue triples.
     * 
     * @param colour
     *            the numbered colour (e.g., "[255,0,255]")
     * @return the equivilent RTF colour (e.g., "\\red255\\green0\\blue255"),
     *         or null for an empty colour
     */
    protected String getRTFColour(String colour) {

        // "[255,0,255]" gives "\red255\green0\blue255". The first comma starts green and any later
        // comma starts blue. Brackets are dropped and every other character is copied. An empty
        // string gives null, which callers take as "no colour".
        if (colour.length() == 0) {
            return null;
        }

        StringBuffer result = new StringBuffer(COLOUR_RED);
        int stage = 0;

        for (int i = 0; i < colour.length(); i++) {
            char pos = colour.charAt(i);
            switch (pos) {
            case ',':
                if (stage == 0) {
                    result.append(COLOUR_GREEN);
                    stage++;
                } else {
                    result.append(COLOUR_BLUE);
                }
                break;
            case '[':
            case ']':
                break;
            default:
                result.append(pos);
                break;
            }
        }

        return result.toString();
    }

    /**
     * quick utility function to give us faster access to the various colours
     * and fonts defined in the stylesheets
     * 
     * @param document
     *            the document being translated
     * @param shiftFonts
     *            the collection of font ID's and their integer values
     * @param shiftColours
     *            the list of colour IDs and their integer values
     */
    private void processColoursandFonts(Element document, ArrayList shiftFonts, ArrayList shiftColours) {
        // The list index of each entry is its RTF table number. A repeated font or colour reuses
        // the index of its first occurrence.
        Element examine;
        NodeList searcher = document.getElementsByTagName(WorksheetTag.FONT.toString());

        for (int i = 0; i < searcher.getLength(); i++) {
            Node child = searcher.item(i);
            examine = (Element) child;

            // Font family.
            String fontFamily = examine.getAttribute("family");
            // getAttribute returns an empty string for an absent attribute, so a zero length means
            // "not set".
            if (fontFamily.length() > 0) {
                // If the font family does not exists in the list we add it to
                // the font table and use the new index to represent the
                // fontfamily
                // If the font family alredy exist in the table we simply use
                // the existing id for it
                fontFamily = StyleMapper.toRTFFont(fontFamily);
                if (StringToolsJapanese.isShiftJISJapaneseText(fontFamily)) {
                    fontFamily = WmiRTFFormatter.rtfEncode(AbstractStringEncoder.xmlDecode(fontFamily));
                }
                int pos = -1;

                if (shiftFonts.contains(fontFamily)) {
                    pos = shiftFonts.indexOf(fontFamily);
                } else {
                    pos = shiftFonts.size();
                    shiftFonts.add(fontFamily);
                }

                examine.setAttribute("f", String.valueOf(pos));
            }

            // Foreground colour.
            String fgColour = this.getRTFColour(examine.getAttribute("foreground"));
            // Fonts inside the style table always get a foreground colour, black by default. Fonts
            // elsewhere without one get no cf and keep the enclosing colour.
            if (fgColour == null && child.getParentNode().getNodeName().equals(WorksheetTag.STYLES.toString())) {
                fgColour = "\\red0\\green0\\blue0";
            }

            if (fgColour != null) {
                int pos = -1;

                if (shiftColours.contains(fgColour)) {
                    pos = shiftColours.indexOf(fgColour);
                } else {
                    pos = shiftColours.size();
                    shiftColours.add(fgColour);
                }

                examine.setAttribute("cf", String.valueOf(pos));
            }

            // Background colour.
            String bgColour = this.getRTFColour(examine.getAttribute("background"));
            boolean hasBG = false;
            if (examine.getAttribute("opaque") != null) {
                hasBG = examine.getAttribute("opaque").equals("true");
            }

            // && binds tighter than ||. Any font not marked opaque="true" gets white, and so does
            // a style-table font with no background.
            if (!hasBG || bgColour == null && child.getParentNode().getNodeName().equals(WorksheetTag.STYLES.toString())) {
                bgColour = "\\red255\\green255\\blue255";
            }

            if (bgColour != null) {
                int pos = -1;

                if (shiftColours.contains(bgColour)) {
                    pos = shiftColours.indexOf(bgColour);
                } else {
                    pos = shiftColours.size();
                    shiftColours.add(bgColour);
                }

                examine.setAttribute("cb", String.valueOf(pos));
            }
        }
    }

    /**
     * Sets up the page number information that we need in order to customize
     * the footer of a document.
     * 
     */
    private void processPageNumbers(Node node, StringBuffer out) {
        // Writes nothing unless enabled is "true". \titlepg gives the first page its own header or
        // footer (the ...f group), followed by the regular one. Both hold a PAGE field whose " 1"
        // result shows until the reader updates fields.
        NamedNodeMap attrs = node.getAttributes();
        Node nvo = null;

        nvo = attrs.getNamedItem("enabled");

        if (nvo != null && nvo.getNodeValue().equals("true")) {
            String start = "1";

            nvo = attrs.getNamedItem("first-number");
            if (nvo != null) {
                start = nvo.getNodeValue();
            }

            // A first-number of 3 gives "\titlepg\pgnstart3 \pgnrestart".
            out.append("\\titlepg\\pgnstart" + start + " \\pgnrestart\n");

            String vLoc = "footer";

            nvo = attrs.getNamedItem("vertical-location");
            if (nvo != null && nvo.getNodeValue().equals("top")) {
                vLoc = "header";
            }

            String style = null;
            nvo = attrs.getNamedItem("style");
            if (nvo != null) {
                style = (String) this.fontStyles.get(nvo.getNodeValue());
            }

            StringBuffer out2 = new StringBuffer("\\s" + (this.nextStyleNum++));
            // Right by default; "left" gives \ql and "centred" gives \qc.
            String hLoc = "qr";

            nvo = attrs.getNamedItem("horizontal-location");
            if (nvo != null) {
                if (nvo.getNodeValue().equals("left")) {
                    hLoc = "ql";
                } else if (nvo.getNodeValue().equals("centred")) {
                    hLoc = "qc";
                }
            }
            out2.append("\\" + hLoc + " ");

            // Registered as a layout style so the stylesheet writes it with its number.
            this.layoutStyles.put("footer_header", out2.toString());

            boolean doTitle = true;
            nvo = attrs.getNamedItem("first-numbered-page");
            if (nvo != null) {
                // The first page is numbered only when first-numbered-page is "1" or absent;
                // otherwise its group stays empty.
                doTitle = (nvo.getNodeValue().equals("1"));
            }

            out.append("{\\" + vLoc + "f ");

            if (doTitle) {
                out.append("\\pard\\plain" + out2.toString());

                if (style != null) {
                    out.append(style);
                }

                out.append(" Page {\\field{\\*\\fldinst{ PAGE }}");
                out.append("{\\fldrslt { 1}}}\n");
            }

            out.append("}\n");

            out.append("{\\" + vLoc + " ");
            out.append("\\pard\\plain" + out2.toString());
            if (style != null) {
                out.append(style);
            }

            out.append(" Page {\\field{\\*\\fldinst{ PAGE }}");
            out.append("{\\fldrslt { 1}}}\n}\n");
        }
    }

    /**
     * Writes one cell paragraph, using the "2D Output" character style and the "Maple Output"
     * layout when they are defined; \intbl keeps it inside the cell. A Dag becomes blue equation
     * images limited to two thirds of the cell width, a String is escaped, and anything else
     * returns false.
     */
    private boolean processSpreadsheetCell(Object cellValue, int maxWidth) {
        boolean success = false;
        StringBuffer cellStart = new StringBuffer();
        String rowStyle = null;
        String presetStyle = "2D Output";

        rowStyle = (String) this.fontStyles.get(presetStyle);

        // \plain resets all styles to the package defaults.
        cellStart.append("{\\pard\\plain\n");
        cellStart.append(TABLE_INDICATOR);

        String layout = (String) this.layoutStyles.get("Maple Output");
        if (layout != null) {
            cellStart.append(layout + "\n");
        }

        cellStart.append("{");
        if (rowStyle != null) {
            cellStart.append(rowStyle);
        }
        this.write(cellStart.toString());

        if (cellValue instanceof Dag) {
            Vector img = this.equationToImage((Dag) cellValue, presetStyle, Color.blue,
                    (int) (maxWidth * EQUATION_WIDTH_SCALE_FACTOR));
            if (img != null) {
                // a dag is rendered as images, scaled down by the zoom so
                // that they fit inside the cell.
                success = this.writeImages(img, cellStart.toString(), true);
            }
        } else if (cellValue instanceof String) {
            // a string representing particular data is being passed in; one
            // call to print it out to RTF file
            success = true;
            this.writeSafe((String) cellValue);
        }

        this.write("\n}\n");
        this.write("\\par}\n");

        return success;
    }

    /**
     * Writes a single bitmap file to RTF as an EMBEDDED image.
     * <p>
     * RTF is all text, so we write it out as a Hex string.
     * 
     * @param bi
     *            the image to convert
     * @return true if the write operation succeeeded
     */
    private boolean embeddedImage(RenderedImage bi) {
        return this.embeddedImage(bi, false);
    }

    /**
     * this will convert an image to its string representation in RTF. In
     * addition it will also change size of the images if doEquatScale is true.
     * 
     * @param bi
     *            Buffered Image to be converted
     * @param doEquatScale
     *            if the image size should be divided by the zoom.
     * @return true, once the image has been written
     */
    private boolean embeddedImage(RenderedImage bi, boolean doEquatScale) {
        int width = bi.getWidth();
        int height = bi.getHeight();

        if (doEquatScale) {
            // when we have an image inside a cell in a spreadsheet we resize
            // the image back from the zoomed size
            width /= this.getZoom();
            height /= this.getZoom();
        }
        this.write("\n{\\pict\\wmetafile8");
        // A 100-pixel-wide image gives \picw3000 (100 x 15 x 2). With doEquatScale a width of 101
        // first becomes 50, since the division is truncated back to int.
        this.write("\\picw" + width * RTF_IMAGE_SIZE_SCALE * 2);
        this.write("\\pich" + height * RTF_IMAGE_SIZE_SCALE * 2);
        this.write("\n");

        // Encode the image as a BMP, then wrap it in a metafile.
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ParameterBlock pb = new ParameterBlock();

        pb.addSource(bi);
        pb.add(bo);
        pb.add("BMP");

        // Antialiasing is off for the encode. The BMP bytes land in bo, which saveAsWMF then
        // wraps.
        JAI.create("encode", pb, imageRenderHints);
        this.saveAsWMF(bo.toByteArray(), bi);
        this.write("}");
        // Always returns true; encoding errors propagate to the caller as exceptions.
        return true;
    }

    private String getFontCharacterTags(Element element) {
        StringBuffer font = new StringBuffer();

        // Font family
        String fId = element.getAttribute("f");
        if (fId.length() > 0) {
            font.append("\\f" + fId);
        }

        // Foreground colour
        String cfId = element.getAttribute("cf");
        if (cfId.length() > 0) {
            font.append("\\cf" + cfId);
        }

        // Background colour
        String cbId = element.getAttribute("cb");
        if (cbId.length() > 0) {
            font.append("\\chshdng0\\chcbpat" + cbId);
        }

        // Font height.
        String size = element.getAttribute("size");
        if (size.length() > 0) {
            // Expressed in halfpoints.
            font.append("\\fs" + (2 * Integer.parseInt(size)));
        }

        // Italics
        String italic = element.getAttribute("italic");
        if (italic.length() > 0) {
            font.append("\\i");
            // Any value other than "true" turns the property off explicitly, so italic="false"
            // gives \i0.
            if (!italic.equals("true")) {
                font.append("0");
            }
        }

        // Bold
        String bold = element.getAttribute("bold");
        if (bold.length() > 0) {
            font.append(" \\b");
            if (!bold.equals("true")) {
                font.append("0");
            }
        }

        // Underline
        String underline = element.getAttribute("underline");
        if (underline.length() > 0) {
            font.append(" \\ul");
            if (!underline.equals("true")) {
                font.append("0");
            }
        }

        String superscript = element.getAttribute("superscript");
        // Superscript wins; subscript is checked only when superscript is not "true".
        if (superscript.length() > 0 && superscript.equals("true")) {
            font.append(" \\super");
        } else {
            String subscript = element.getAttribute("subscript");
            if (subscript.length() > 0 && subscript.equals("true")) {
                font.append(" \\sub");
            }
        }

        // Always left an extra space between commands and results.
        font.append(" ");

        return font.toString();
    }

    private String getLayoutParagraphTags(AttributeSet attributes) {
        StringBuffer params = new StringBuffer();

        String align = (String) attributes.getAttribute("alignment");
        if (align != null) {
            if (align.equals("centred")) {
                params.append(" \\qc");
            } else if (align.equals("right")) {
                params.append(" \\qr");
            } else if (align.equals("justify")) {
                params.append(" \\qj");
            } else {
                // An unrecognised alignment falls back to left; an absent one writes nothing.
                params.append(" \\ql");
            }
        }

        String lineSpacing = (String) attributes.getAttribute("linespacing");
        if (lineSpacing != null) {
            // 240 is single spacing under \slmult1, so linespacing 0.5 gives \sl360, one and a
            // half lines.
            int factor = (int) ((240 * (1f + (new Float(lineSpacing)).floatValue())));
            params.append(" \\sl" + factor + " \\slmult1");
        }

        String spaceBelow = (String) attributes.getAttribute("spacebelow");
        if (spaceBelow != null) {
            // Points to twips: 6 gives 120.
            params.append(" \\sa" + (int) (20 * (new Float(spaceBelow)).floatValue()));
        }

        String spaceAbove = (String) attributes.getAttribute("spaceabove");
        if (spaceAbove != null) {
            params.append(" \\sb" + (int) (20 * (new Float(spaceAbove)).floatValue()));
        }

        // update page break to false
        params.append(" \\pagebb0");

        boolean doBullets = false;

        // Bullets... this part is nasty business.
        String bullets = (String) attributes.getAttribute("bullet");
        if (bullets != null && (bullets.equals("dot") || bullets.equals("dash"))) {
            doBullets = true;
            this.defineBullets = true;
            // "dot" gives \ls1 and "dash" gives \ls2; any other value means no bullets. It also
            // sets defineBullets for the list table.
            params.append(" \\jclisttab{\\*\\pn \\pnlvlblt" + "\\ilvl0\\ls");
            int num = 1;
            if (bullets.equals("dash")) {
                num = 2;
            }

            params.append(num + "\\pnrnot0 }\\ls");
            params.append(num);
        }

        // Horizontal indentation (don't forget about the negative first indent
        // zone).
        String indentLeft = (String) attributes.getAttribute("leftmargin");
        String indentInitial = (String) attributes.getAttribute("firstindent");
        String indentRight = (String) attributes.getAttribute("rightmargin");
        float negIndent = 0;

        if (indentInitial != null && (new Float(indentInitial)).floatValue() < 0d) {
            negIndent += negIndent;
        }

        float dIndentLeft = 0;
        if (indentLeft != null) {
            dIndentLeft = (new Float(indentLeft)).floatValue() - negIndent;
            if (doBullets) {
                dIndentLeft += BULLET_INDENT;
            }
        }
        // Always written, 0 when absent. A leftmargin of 10 gives \li200, or (10 + 18) x 20 = 560
        // with bullets, leaving room for the \tx360 tab after the bullet.
        params.append(" \\li" + (int) (RTF_SIZE_SCALE * dIndentLeft));
        params.append("\\fi" + (int) (RTF_SIZE_SCALE * negIndent));

        if (doBullets) {
            params.append("\\tx360");
        }

        float dIndentRight = 0;
        if (indentRight != null) {
            dIndentRight = (new Float(indentRight)).floatValue() - negIndent;
        }
        params.append("\\ri" + (int) (RTF_SIZE_SCALE * dIndentRight));

        params.append(" ");

        return params.toString();
    }

    /**
     * Builds the paragraph tags for a text field. A named layout contributes its \s number and its
     * tags. Attributes set on the element itself are laid over the named layout's attributes, same
     * keys winning, and the tags are regenerated from the merged set. An unknown layout name
     * contributes nothing.
     */
    private String resolveLayout(Element element) {
        StringBuffer output = new StringBuffer();

        String styleName = null;
        String styledLayout = null;
        Element styledElement = null;

        NamedNodeMap attrs = element.getAttributes();
        Node nvo = null;
        nvo = attrs.getNamedItem("layout");
        if (nvo != null) {
            styleName = nvo.getNodeValue();
            styledLayout = (String) this.layoutStyles.get(styleName);
            styledElement = (Element) this.layoutElements.get(styleName);
        }

        MutableAttributeSet elementAttributes = new SimpleAttributeSet();
        AttributeCompare.copyStringAttributes(element, elementAttributes);
        MutableAttributeSet as = new StyleMapper(0).mapStyle(WorksheetTag.LAYOUT, elementAttributes);

        as = new StyleMapper(1).mapStyle(WorksheetTag.LAYOUT, as);
        // If mapping leaves no attributes, the named layout's tags are used verbatim.
        if (as.getAttributeCount() > 0) {
            if (styledLayout != null) {
                // Keeps only the style number, e.g. "\s14" from "\s14 \qc \pagebb0 ...". A space
                // is always present because getLayoutParagraphTags always emits " \pagebb0".
                output.append(styledLayout.substring(0, styledLayout.indexOf(' ')));
            }
            MutableAttributeSet ma = new SimpleAttributeSet();
            if (styledElement != null) {
                AttributeCompare.copyStringAttributes(styledElement, ma);
            }
            ma.addAttributes(as);
            styledLayout = getLayoutParagraphTags(ma);
        }

        if (styledLayout != null) {
            output.append(styledLayout + "\n");
        }

        return output.toString();
    }

    private void insertDocumentInfo() {
        if (this.sourceDocument != null) {
            WorksheetWindow window = this.sourceDocument.getWorksheetPane().getWindow();
            if (window != null) {
                String title = window.getName();
                if (title != null) {
                    this.write("{\\info{\\title " + title + "}}\n");
                }
            }
        }
    }

    private void insertFooter() {
        this.write("}");
    }

    private void insertHeader() {
        this.write("{\\rtf1\\ansi");
        if (this.getShiftJIS()) {
            // Code page 932 (Shift JIS) is used for Japanese output and 1252 otherwise. \deff0
            // makes font 0 the default.
            this.write("\\ansicpg932");
        } else {
            this.write("\\ansicpg1252");
        }
        this.write("\\deff0\n");
    }

    /**
     * Writes an integer as its decimal text.
     */
    private void write(int i) {
        this.write(String.valueOf(i));
    }

    protected boolean writeImages(Vector img, String cellStart) {
        return this.writeImages(img, cellStart, false);
    }

    protected boolean writeImages(Vector img, String cellStart, boolean doEquatScale) {
        boolean success = true;

        for (int i = 0; success && i < img.size(); i++) {
            // From the second image on, the character group and paragraph opened by cellStart are
            // closed and reopened, so each image gets its own paragraph. With a null cellStart the
            // images run together.
            if (i > 0 && cellStart != null) {
                // Paragraphs and tables can't overlap one another.
                this.write("\n}\\par}\n");
                this.write(cellStart);
            }
            success = this.embeddedImage((RenderedImage) img.get(i), doEquatScale);
        }

        return success;
    }

    protected boolean writeWMFImages(ArrayList img) {
        boolean success = true;
        for (WMFImageInfo imgInfo : (ArrayList<WMFImageInfo>) img) {
            this.writeWMFImage(imgInfo);
        }
        return success;
    }

    protected boolean writeWMFImage(WMFImageInfo wmfImage) {
        boolean success = true;
        ByteArrayOutputStream bo = null;

        try {
            bo = new ByteArrayOutputStream();
            wmfImage.image.writeWMF(bo);
            bo.toString();

            // Unlike saveAsWMF, this hex is written as one unbroken line.
            this.write("\n{\\pict\\wmetafile8");
            this.write("\\picw" + wmfImage.width * RTF_IMAGE_SIZE_SCALE * 2);
            this.write("\\pich" + wmfImage.height * RTF_IMAGE_SIZE_SCALE * 2);
            this.write("\n");

            StringBuffer n = new StringBuffer();
            byte[] out = bo.toByteArray();
            for (int i = 0; i < out.length; i++) {

                // Java bytes are signed, and adding 256 maps -1 to 255 ("ff"). A single digit gets
                // a leading zero, so every byte is exactly two hex characters.
                int byteVal = (new Byte(out[i])).intValue();
                if (byteVal < 0) {
                    byteVal = byteVal + 256;
                }
                String s = Integer.toHexString(byteVal);
                if (s.length() == 1) {
                    n.append('0');
                }
                n.append(s);
            }
            this.write(n.toString());
            this.write("}");

        } catch (IOException e) {
            success = false;
        } finally {
            try {
                if (bo != null) {
                    bo.close();
                }
            } catch (IOException e) {
            }
        }

        return success;
    }

    /**
     * Writes RTF-safe strings to the file.
     * <p>
     * We use RTFs controlwords, escape characters and grouping commands to
     * write a safe character string to the file.
     * 
     * @param text
     *            the text to write
     */
    private void writeSafe(String text) {

        // Escape the text. Some characters like \n are also escaped like this.
        boolean containsHighCharacters = false;

        // First pass: a backslash or brace gets a backslash prefix, and the index skips both
        // characters so the same one is not escaped again. "a{b" becomes "a\{b". A newline becomes
        // backslash-newline, which RTF reads as a paragraph break.
        StringBuffer result = new StringBuffer(text);
        for (int i = 0; i < result.length();) {
            switch (result.charAt(i)) {
            case '\\':
            case '{':
            case '}':
                result.insert(i, '\\');
                i += 2;
                break;

            case '\n':
                result.deleteCharAt(i);
                result.insert(i, RTF_LINE_FEED);
                i += RTF_LINE_FEED.length();
                break;

            default:
                i++;
                break;
            }
        }

        // Take-care of the correct escaping for characters such as é, ñ, ü,
        // etc.
        boolean plain = false;
        // Second pass: characters from 0x7F to 0xFF are put inside a group opened with {\plain,
        // which resets character formatting. The group is closed when ordinary text resumes or the
        // string ends.
        for (int i = 0; i < result.length(); i++) {
            char pos = result.charAt(i);
            if (pos >= 0x007F && pos <= 0x00FF) {
                containsHighCharacters = true;
                if (!plain) {
                    result.insert(i, "{\\plain");
                    i += 7;
                    plain = true;
                }
                if (i == result.length() - 1) {

                    // If our string ends with a high-unicode character, then
                    // we must append an extra bracket.

                    result.append('}');
                    i++;
                    plain = false;
                }
            } else if (plain) {
                result.insert(i, '}');
                i++;
                plain = false;
            }
        }

        // Convert to Shift JIS if needed
        String tmp = result.toString();
        // Japanese text is converted to Shift JIS first. It then counts as high text, so it goes
        // through the escape encoder below.
        if (StringToolsJapanese.isJapaneseText(tmp)) {
            containsHighCharacters = true;
            tmp = StringToolsJapanese.shiftJISEncode(tmp, false);
        }
        String writeBuff = null;
        // Greek takes precedence. A string with any character from U+0391 to U+03CE goes through
        // GreekStringEncoder, even if it also holds other high characters.
        if (this.containsGreek(tmp)) {
            writeBuff = GreekStringEncoder.rtfEncode(tmp);
        } else if (containsHighCharacters) {
            // If this string contains high unicode values, then we must encode
            // into RTF's wacky
            // little escape format.
            writeBuff = WmiRTFFormatter.rtfEncode(tmp);
        } else {
            writeBuff = tmp;
        }

        this.write(writeBuff);
    }

    /**
     * @param tmpVal
     *            the text to check
     * @return true if the text contains a Greek character
     */
    private boolean containsGreek(String tmpVal) {
        boolean containsGreek = false;
        for (int i = 0; i < tmpVal.length(); i++) {
            char pos = tmpVal.charAt(i);
            if (pos >= UNICODE_GREEK_START && pos <= UNICODE_GREEK_END) {
                containsGreek = true;
                break;
            }
        }
        return containsGreek;
    }

    /**
     * Takes care of initializing cell tables for spreadsheet widgets.
     */
    private void startTableCell() {
        this.write("\n\\clbrdrt\\brdrw10\\brdrs");
        this.write("\\clbrdrl\\brdrw10\\brdrs");
        this.write("\\clbrdrb\\brdrw10\\brdrs");
        this.write("\\clbrdrr\\brdrw10\\brdrs");
    }

    /**
     * Takes care of initializing row tables for spreadsheet widgets
     */
    private void startTableRow() {
        // \trowd starts a fresh row definition; every border is single and 10 twips wide.
        this.write("\n\\trowd\\intbl\n");
        this.write("\\trbrdrt\\brdrs\\brdrw10 ");
        this.write("\\trbrdrl\\brdrs\\brdrw10 ");
        this.write("\\trbrdrb\\brdrs\\brdrw10 ");
        this.write("\\trbrdrr\\brdrs\\brdrw10");
    }

    /**
     * Writes a windows metafile that wraps a device independent bitmap.
     * 
     * @param buff
     *            raw BMP data from which the wmf is based
     * @param bi
     *            the image whose dimensions are used
     */
    private void saveAsWMF(byte[] buff, RenderedImage bi) {

        // skip the 14 byte bitmap file header and the 40 byte info header

        int skipCount = 54;
        // Everything after the first 54 bytes of the BMP (14-byte file header plus 40-byte info
        // header) is copied as is. Any colour table the encoder wrote therefore travels ahead of
        // the pixel bits.
        int imageDataSize = buff.length - skipCount;
        // Despite its name this counts 16-bit words, the unit all WMF sizes use. 1000 bytes of BMP
        // data after the headers give 500.
        int colourTableEntryCount = imageDataSize / 2;
        int imageHeight = bi.getHeight();
        int imageWidth = bi.getWidth();

        StringBuffer n = new StringBuffer();

        int headerSize = 9;

        // The StretchDIB record has 14 words of fixed fields plus the 20-word (40-byte) info
        // header, hence the 34 on top of the data words. 500 data words give 534.
        int maxRecordLength = colourTableEntryCount + 34;
        // The other records add 26 words: the 9-word header, SetMapMode (4), SetWindowOrg (5),
        // SetWindowExt (5) and the 3-word end record. With 534 this gives a total of 560.
        int WMFSize = maxRecordLength + 26;

        // WMF type
        this.writeWORD(n, 1);

        // HEADERSIZE in 16 bit words
        this.writeWORD(n, headerSize);

        // WMF Version 3 0x0300
        this.writeWORD(n, 0x0300);

        // total size in 16 bit words
        this.writeDWORD(n, WMFSize);

        // number of objects
        this.writeWORD(n, 0);

        // size of the largest record in 16 bit words
        this.writeDWORD(n, maxRecordLength);

        // unused
        this.writeWORD(n, 0);

        // SetMapMode record: size, function, mode
        this.writeDWORD(n, 4);
        // 259 is 0x0103. Mode 8 is the anisotropic map mode, so the picture is stretched to the
        // \picw and \pich box given in the RTF.
        this.writeWORD(n, 259);
        this.writeWORD(n, 0x0008);

        // SetWindowOrg record: size, function, y, x
        this.writeDWORD(n, 5);
        // 523 is 0x020B and 524 below is 0x020C. A window origin of 0,0 with an extent equal to
        // the image size maps one logical unit to one pixel.
        this.writeWORD(n, 523);
        this.writeWORD(n, 0);
        this.writeWORD(n, 0);

        // SetWindowExt record: size, function, height, width
        this.writeDWORD(n, 5);
        this.writeWORD(n, 524);
        this.writeWORD(n, imageHeight);
        this.writeWORD(n, imageWidth);

        // StretchDIB record holding the bitmap
        this.writeDWORD(n, maxRecordLength);

        // 3907 is 0x0F43. Source and destination rectangles both cover the full image, so the
        // metafile itself neither crops nor scales.
        this.writeWORD(n, 3907);
        this.writeDWORD(n, 0x00cc0020); // raster operation -- srccopy

        this.writeWORD(n, 0x0000); // colour usage

        this.writeWORD(n, imageHeight);
        this.writeWORD(n, imageWidth);

        this.writeWORD(n, 0x0000); // y
        this.writeWORD(n, 0x0000); // x
        this.writeWORD(n, imageHeight); // h
        this.writeWORD(n, imageWidth); // w
        this.writeWORD(n, 0x0000); // y
        this.writeWORD(n, 0x0000); // x

        // bitmap info header
        // the following values are deliberately hardcoded. Otherwise we'll
        // have to parse the bmp !!
        // 40
        this.writeDWORD(n, 0x00000028);
        // These must match the height and width in the StretchDIB record above; both come from the
        // same RenderedImage.
        this.writeDWORD(n, imageWidth);
        this.writeDWORD(n, imageHeight);
        this.writeWORD(n, 0x0001); // color planes
        // bits per pixel
        this.writeWORD(n, 0x0008);
        this.writeDWORD(n, 0x00000000); // compression scheme
        // image size
        this.writeDWORD(n, imageDataSize);
        // XPixelPerMeter
        this.writeDWORD(n, 0x00000000);
        // YPixelPerMeter
        this.writeDWORD(n, 0x00000000);
        // color used
        this.writeDWORD(n, 0x00000000);
        // color important
        this.writeDWORD(n, 0x00000000);

        // Now we write the remaining bytes of the BMP as hex.
        for (int i = skipCount; i < buff.length; i++) {
            // transcribe the image data
            int tmp = (new Byte(buff[i])).intValue();
            if (tmp < 0) {
                tmp = tmp + 256;
            }
            String s = Integer.toHexString(tmp);
            if (s.length() == 1) {
                n.append('0');
            }
            n.append(s);
        }

        // EOF marker
        this.writeDWORD(n, 0x03);
        this.writeWORD(n, 0x0000);

        String wmfRTF = null;
        // 130 = wrap length + 1
        int pos = RTF_WRAP_WIDTH;
        // Put a line break in at the 130th character or so, to make it easier
        // to read.
        while (pos < n.length()) {
            n.insert(pos, '\n');
            // Each inserted newline shifts the rest of the buffer by one, so the step is one more
            // than the wrap width. Breaks land at 129, 259, 389, leaving 129 hex digits per line.
            pos += RTF_WRAP_WIDTH + 1;
        }
        wmfRTF = n.toString();

        this.write(wmfRTF);
    }

    /**
     * Appends the low byte, then the high byte, as two hex digits each: 0x0300 becomes "0003" and
     * 9 becomes "0900". Only the low 16 bits survive, so 70000 is written as 4464.
     */
    private void writeWORD(StringBuffer n, int i) {
        String s = Integer.toHexString(i & 0x00ff);
        if (s.length() == 1) {
            n.append('0');
        }
        n.append(s);
        s = Integer.toHexString((i >> 8) & 0x00ff);
        if (s.length() == 1) {
            n.append('0');
        }
        n.append(s);
    }

    /**
     * Little-endian, low word first: 0x00cc0020 becomes "2000cc00".
     */
    private void writeDWORD(StringBuffer n, int i) {
        this.writeWORD(n, i & 0xffff);
        this.writeWORD(n, (i >> 16) & 0xffff);
    }

}
