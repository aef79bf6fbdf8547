package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.FontManager;
import com.tallezo.client.prettyprinter.template.RtableTemplate;
import com.tallezo.peninput.xml.XMLToInk;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.FontTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.util.WheelerCompression;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.file.NewWorksheet;
import com.tallezo.worksheet.command.file.worksheettransform.NativeToXML;
import com.tallezo.worksheet.command.peninput.DotMCompressor;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetManager;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.ImageView;
import com.tallezo.worksheet.document.view.InkView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.SpreadsheetView;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

public class WorksheetReader extends AbstractWorksheetReader
{
    public static final int COMPONENT_EMERGENCY_SIZE = 20;

    // Spreadsheet cell keys kept on the character attribute set
    private static final String CELL_ROW = "CellRow";
    private static final String CELL_COLUMN = "CellColumn";
    private static final String CELL_INPUT = "CellInput";
    private static final String CELL_STALE = "CellStale";

    // Size of header checked for file style detection
    private static final int HEADER_SIZE = 20;

    // Option flags
    public static final int OPTION_SKIP_DECODE = 1; // Don't do base64 decode
    public static final int OPTION_COLLAPSE_ALL_SECTIONS = 2;

    private static final String RESOURCES = "com.tallezo.worksheet.document.resources.Document";

    // the tag/action mappings for this worksheet reader
    private HashMap tagTable;

    // a table which holds references to objects, so that they can be
    // proxied into the worksheet for performance reasons
    private static HashMap objectTable = new HashMap();

    // current section level
    private int sectionLevel = 0;

    // section title has been added implicitly, so we need to do extra
    // processing in the section handlers
    private boolean implicitSectionTitle = false;

    // variable for looking up parent paragraph style
    private int parentPStyle = -1;

    // helper for building styles using a mapping strategy
    private StyleMapper styleMapper = new StyleMapper(0);

    // flag for when we're processing something which is part of the output
    // flow
    private boolean inOutput = false;

    // flag for when we're processing something which is part of the input
    // flow
    private boolean inInput = false;

    // hold onto paragraph styles for merging after all styles have been read
    private Vector pStylesUnmapped = new Vector();
    // hold onto character styles for merging after all styles have been read
    private Vector cStylesUnmapped = new Vector();

    // flag for modifying behaviour of setting : set each style as it occurs
    // instead of building complete sheet, register in style mapper
    private boolean setEachStyleRevertible = false;
    private boolean setEachStyleUserDefined = false;
    private int optionsMask = 0;

    // table which keeps track of paragraph+character attribute combinations
    // that have already resulted in worksheet style definitions
    // this avoids having multiple styles definitions for similar combinations
    // of paragraph/character attributes
    private HashMap newStyles = new HashMap();

    // arraylists for holding rtable handles
    private ArrayList oldRTableHandles = new ArrayList();
    private ArrayList newRTableHandles = new ArrayList();
    private int mwsRTableIndex = 0;

    // nodes which failed to load, and nodes which have no handler
    private ArrayList errorElements = new ArrayList();
    private ArrayList unsupportedElements = new ArrayList();
    
    // component which checks the validity of certain parts of the worksheet
    private WorksheetVersionValidator validator = null;
    
    /**
     * Constructor
     * 
     * @param wd
     *            the worksheet document into which this reader will read XML
     */
    public WorksheetReader(WorksheetDocument wd)
    {
        super(wd);
    }

    public WorksheetReader(WorksheetDocument wd, int resetDocument,
            ArrayList transparentFonts)
    {
        super(wd, resetDocument, transparentFonts);
    }

    /**
     * Get a parse buffer from a node. This could be a single node, and doesn't
     * need to be a document node.
     * 
     * @param n
     *            the node from which to generate a parse buffer
     * 
     * @return the parse buffer, ready to be inserted into worksheet
     */
    public ArrayList getParseBuffer(Node n)
    {
        try
        {
            this.readIntoWorksheet(n);
        }
        catch (Throwable t)
        {
        }

        return this.parseBuffer;
    }

    /**
     * Get a parse buffer from a XML string representation of a node This could
     * be a single node, and doesn't need to be a document node.
     * 
     * @param xmlNode
     *            the xmlNode for which to generate a parse buffer
     * 
     * @return the parse buffer, ready to be inserted into worksheet
     */
    public ArrayList getParseBuffer(String xmlNode)
    {
        if (xmlNode != null)
        {
            try
            {
                StringReader sp = new StringReader(xmlNode);
                DocumentBuilder db = newDocumentBuilderFactory()
                        .newDocumentBuilder();

                Document xml = db.parse(new InputSource(sp));

                Node node = xml.getDocumentElement();

                readIntoWorksheet(node);
            }
            catch (Throwable t)
            {
                // the node could not be parsed, so nothing gets added to
                // the worksheet document
            }

        }

        return parseBuffer;

    }

    /**
     * this method sets a mask for controlling behaviour of the reader. The
     * available options are : WorksheetReader.OPTION_SKIP_DECODE - don't base64
     * decode source (required for help/document)
     * WorksheetReader.OPTION_COLLAPSE_ALL_SECTIONS - collapse all sections
     * 
     * @param optionsMask
     *            bitmask of options to set
     */
    public void setOptions(int optionsMask)
    {
        this.optionsMask = optionsMask;
    }
    
    public void setValidator(WorksheetVersionValidator validator)
    {
        this.validator = validator;
    }

    /**
     * Loads the stream into the worksheet document.
     */
    protected void readIntoWorksheet(Node doc)
    {
        this.errorElements = new ArrayList();
        this.unsupportedElements = new ArrayList();
        
        if (this.validator != null) {
            this.validator.setLoadError(false);
            this.validator.setLoadUnsupported(false);
        }
        
        try
        {
            // always start off with the document. The processNode() method
            // will deal with the worksheet node
            processNode(doc);
        }
        catch (Throwable t)
        {
        }
        
        if (this.validator != null) {
            this.validator.setLoadError(!errorElements.isEmpty());
            this.validator.setLoadUnsupported(!unsupportedElements.isEmpty());
        }
    }

    /**
     * Process a node in the worksheet file
     * 
     * @param parent
     *            the node to be processed
     */
    protected void processNode(Node parent)
    {
        if (parent == null)
        {
            return;
        }

        WorksheetTag tag = WorksheetTag.getTag(parent.getNodeName());
        WorksheetTagAction action = null;

        if (tag != null)
        {
            boolean doChildren = true;
            action = (WorksheetTagAction) tagTable.get(tag);
            if (action != null)
            {
                try
                {
                    // begin activities of the particular tag element
                    doChildren = action.start(tag, getAttributes(parent),
                            parent);
                }
                catch (RuntimeException t)
                {
                    errorElements.add(parent);
                }

                // process the children of the current node if the action
                // requires that we do so
                for (Node n = parent.getFirstChild(); doChildren && n != null; n = n
                        .getNextSibling())
                {
                    processNode(n);
                }

            }
            else
            {
                // This node is unused...
                this.unsupportedElements.add(parent);
            }
        }
        else
        {
            // no tag is known for this node
            this.unsupportedElements.add(parent);
        }

        // allow the event to complete, if necessary
        if (action != null)
        {
            action.end(tag);
        }
    }

    /**
     * Find all the text under a node, and collect it into a buffer
     * 
     * @param n
     *            the node for which all text should be collected
     * @param collector
     *            the place where all text should be collected
     */
    protected void findAllText(Node n, StringBuffer collector)
    {
        if (n instanceof Text && n.getNodeName().equals(WorksheetTag.DOM_TEXT.toString()))
        {
            collector.append(n.getNodeValue());
            return;
        }

        // have to check for children, as well
        for (Node child = n.getFirstChild(); child != null; child = child
                .getNextSibling())
        {
            findAllText(child, collector);
        }
    }

    /**
     * Initialise the tagTable object
     * 
     */
    protected void initialize()
    {
        tagTable = new HashMap();
        optionsMask = 0;
        newStyles = new HashMap();

        BlockAction block = new BlockAction();
        ParentAction parentBlock = new ParentAction();
        GroupAction group = new GroupAction();
        TextFieldAction textField = new TextFieldAction();
        FontAction font = new FontAction();
        LayoutAction layout = new LayoutAction();
        InkStyleAction inkStyle = new InkStyleAction();
        HyperlinkAction hyperlink = new HyperlinkAction();

        // Legacy actions
        MWSSectionAction section = new MWSSectionAction();
        MWSParagraphAction paragraph = new MWSParagraphAction();
        MWSTextAction text = new MWSTextAction();
        MWSParaStyleAction paragraphStyle = new MWSParaStyleAction();
        MWSCharStyleAction characterStyle = new MWSCharStyleAction();
        WorksheetAction worksheet = new WorksheetAction();
        MWSWorksheetAction mwsWorksheet = new MWSWorksheetAction();
        MWSExchangeAction mwsExchange = new MWSExchangeAction();
        VersionAction version = new VersionAction();
        MWSVersionAction mwsVersion = new MWSVersionAction();
        MWSHyperlinkAction mwsHyperlink = new MWSHyperlinkAction();
        MWSStyleAction mwsStyle = new MWSStyleAction();
        MWSMathAction mwsMath = new MWSMathAction();
        HideAction hide = new HideAction();
        ZoomAction zoom = new ZoomAction();
        MWSViewOptsAction mwsViewOpts = new MWSViewOptsAction();
        EquationAction equation = new EquationAction();
        ImageAction image = new ImageAction();
        InkAction ink = new InkAction();
        PlotAction plot = new PlotAction();
        SpreadsheetAction spreadsheet = new SpreadsheetAction();
        RowAction row = new RowAction();
        ColumnAction column = new ColumnAction();
        CellAction cell = new CellAction();
        MWSBitmapAction mwsBitmap = new MWSBitmapAction();
        MWSPlotDataAction mwsPlotData = new MWSPlotDataAction();
        MWSSpreadsheetAction mwsSpreadsheet = new MWSSpreadsheetAction();
        MWSCellAction mwsCell = new MWSCellAction();
        MWSCellOptsAction mwsCellOpts = new MWSCellOptsAction();
        DOMTextAction textDOM = new DOMTextAction();
        MWSPageBreakAction pageBreak = new MWSPageBreakAction();
        PageNumbersAction pageNumbers = new PageNumbersAction();
        MWSPageNumbersAction mwsPageNumbers = new MWSPageNumbersAction();
        RTableAction rtable = new RTableAction();
        MWSRTableHandlesAction mwsRTableHandles = new MWSRTableHandlesAction();
        MWSRTableAction mwsRTable = new MWSRTableAction();

        // Important internal actions
        tagTable.put(WorksheetTag.DOM_TEXT, textDOM);
        tagTable.put(WorksheetTag.DOM_CDATA, parentBlock);
        tagTable.put(WorksheetTag.WORKSHEET, worksheet);
        tagTable.put(WorksheetTag.VERSION, version);
        tagTable.put(WorksheetTag.VIEW_PROPERTIES, parentBlock);
        tagTable.put(WorksheetTag.HIDE_VIEW, hide);
        tagTable.put(WorksheetTag.ZOOM_VIEW, zoom);
        tagTable.put(WorksheetTag.SECTION, block);
        tagTable.put(WorksheetTag.SECTION_TITLE, block);
        tagTable.put(WorksheetTag.GROUP, group);
        tagTable.put(WorksheetTag.INPUT, block);
        tagTable.put(WorksheetTag.OUTPUT, block);
        tagTable.put(WorksheetTag.EQUATION, equation);
        tagTable.put(WorksheetTag.PLOT, plot);
        tagTable.put(WorksheetTag.SPREADSHEET, spreadsheet);
        tagTable.put(WorksheetTag.ROW, row);
        tagTable.put(WorksheetTag.COLUMN, column);
        tagTable.put(WorksheetTag.CELL, cell);
        tagTable.put(WorksheetTag.TEXT_FIELD, textField);
        tagTable.put(WorksheetTag.FONT, font);
        tagTable.put(WorksheetTag.LAYOUT, layout);
        tagTable.put(WorksheetTag.STROKE_PRESET, inkStyle);
        tagTable.put(WorksheetTag.HYPERLINK, hyperlink);
        tagTable.put(WorksheetTag.IMAGELINK, hyperlink);
        tagTable.put(WorksheetTag.STYLES, parentBlock);
        tagTable.put(WorksheetTag.IMAGE, image);
        tagTable.put(WorksheetTag.INK, ink);
        tagTable.put(WorksheetTag.PAGEBREAK, block);
        tagTable.put(WorksheetTag.PAGE_NUMBERS, pageNumbers);
        tagTable.put(WorksheetTag.RTABLE, rtable);
        
        // Handle / ignore some more legacy styles and such
        tagTable.put(WorksheetTag.MWS_WORKSHEET, mwsWorksheet);
        tagTable.put(WorksheetTag.MWS_VERSION, mwsVersion);
        tagTable.put(WorksheetTag.MWS_STYLE_TABLE, mwsStyle);
        tagTable.put(WorksheetTag.MWS_PSTYLE, paragraphStyle);
        tagTable.put(WorksheetTag.MWS_CSTYLE, characterStyle);
        tagTable.put(WorksheetTag.MWS_SECTION, section);
        tagTable.put(WorksheetTag.MWS_PARAGRAPH, paragraph);
        tagTable.put(WorksheetTag.MWS_EXCHG, mwsExchange);
        tagTable.put(WorksheetTag.MWS_TEXT, text);
        tagTable.put(WorksheetTag.MWS_MAPLE_TEXT, text);
        tagTable.put(WorksheetTag.MWS_XPP_MATH, mwsMath);
        tagTable.put(WorksheetTag.MWS_XPP_EDIT, mwsMath);
        tagTable.put(WorksheetTag.MWS_BITMAP, mwsBitmap);
        tagTable.put(WorksheetTag.MWS_HYPERLINK, mwsHyperlink);
        tagTable.put(WorksheetTag.MWS_MATH_OBJECT, mwsMath);
        tagTable.put(WorksheetTag.MWS_MATH_OBJECT_R5, mwsMath);
        tagTable.put(WorksheetTag.MWS_NEWSMARTPLOT_2D, parentBlock);
        tagTable.put(WorksheetTag.MWS_NEWSMARTPLOT_3D, parentBlock);
        tagTable.put(WorksheetTag.MWS_SMARTPLOT_2D, parentBlock);
        tagTable.put(WorksheetTag.MWS_SMARTPLOT_3D, parentBlock);
        tagTable.put(WorksheetTag.MWS_INLINE_PLOT, mwsPlotData);
        tagTable.put(WorksheetTag.MWS_PLOTDATA, mwsPlotData);
        tagTable.put(WorksheetTag.MWS_GLPLOT_2D, parentBlock);
        tagTable.put(WorksheetTag.MWS_GLPLOT_3D, parentBlock);
        tagTable.put(WorksheetTag.MWS_SPREADSHEET, mwsSpreadsheet);
        tagTable.put(WorksheetTag.MWS_SS_ROWS, parentBlock);
        tagTable.put(WorksheetTag.MWS_SS_COLS, parentBlock);
        tagTable.put(WorksheetTag.MWS_SS_OPTS, parentBlock);
        tagTable.put(WorksheetTag.MWS_CELL, mwsCell);
        tagTable.put(WorksheetTag.MWS_CELL_OPTS, mwsCellOpts);
        tagTable.put(WorksheetTag.MWS_VIEW_OPTS, mwsViewOpts);
        tagTable.put(WorksheetTag.MWS_PAGEBREAK, pageBreak);
        tagTable.put(WorksheetTag.MWS_PAGENUMBERS, mwsPageNumbers);
        tagTable.put(WorksheetTag.MWS_RTABLE_HANDLES, mwsRTableHandles);
        tagTable.put(WorksheetTag.MWS_RTABLE, mwsRTable);
        tagTable.put(WorksheetTag.MWS_MARK, parentBlock);
    }

    /**
     * Reads a worksheet from the XML in the string
     * 
     * @param xml
     *            a XML string that conforms to the TalleZo worksheet DTD
     * 
     * @return true if there was no parsing error; otherwise, false
     */
    public boolean readFromString(String xml)
    {
        boolean success = false;

        // MWS needs to be processed differently in the reader than XML

        if (xml.startsWith("{VERSION"))
        {
            try
            {
                success = readMWS(new StringReader(xml), null);
            }
            catch (Exception e)
            {
            }
        }
        else if (xml.startsWith("<?xml")
                || xml.startsWith("<" + WorksheetTag.WORKSHEET.toString() + ">") || xml.startsWith("<" + WorksheetTag.MWS_WORKSHEET.toString() + ">"))
        {

            // add the terminating tag if it is missing
            if (!xml.endsWith(WorksheetWriter.MW_TERMINATION_TAG))
            {
                xml += WorksheetWriter.MW_TERMINATION_TAG;
            }

            // Parse string for DOM
            Document doc = parseXMLStringToDOM(xml);
            if (doc != null)
            {
                // Process DOM
                try
                {
                    readXML(doc, null);
                    success = true;
                }
                catch (Throwable t)
                {
                }
            }
        }

        // Returns false if nothing was parsed.
        return success;
    }

    /**
     * Incrementally load a file.
     * 
     * @param file
     *            the file from which to load
     * @param bookmark
     *            an optional bookmark for document search
     * 
     * @return success status of read
     */
    public boolean readFile(File file, String bookmark)
    {
        boolean success = false;
        char[] start = new char[HEADER_SIZE];

        // Manner in which we read file depends on its contents
        try
        {
            boolean eof = false;
            int inChar;
            FileReader fr = new FileReader(file);
            int extra = 0;

            do
            {
                inChar = fr.read();
                if (inChar == -1)
                {
                    eof = true;
                }
                else if (inChar <= 0x20)
                {
                    extra++;
                }
                else
                {
                    eof = true;
                }

            }
            while (!eof);

            // Keep the first non-whitespace character
            start[0] = (char) inChar;
            // Load header
            fr.read(start, 1, HEADER_SIZE - 1);
            fr.close();

        }
        catch (Throwable t)
        {
        }

        String startString = new String(start);

        // Load file
        if (startString.startsWith("{VERSION"))
        {
            try
            {
                success = readMWS(new FileReader(file), bookmark);
            }
            catch (FileNotFoundException e)
            {
            }
        }
        else if (startString.startsWith("<?xml")
                || startString.startsWith("<" + WorksheetTag.WORKSHEET.toString() + ">")
                || startString.startsWith("<" + WorksheetTag.MWS_WORKSHEET.toString() + ">"))
        {
            Document doc = parseXMLToDOM(file);
            if (doc != null)
            {
                // Process DOM
                try
                {
                    readXML(doc, bookmark);
                    success = true;
                }
                catch (Throwable t)
                {
                }
            }
        }
        else
        {
            WorksheetTextReader wtr = new WorksheetTextReader(this.document);
            // Set default document styles
            loadStylesTemplate(NewWorksheet.getDefaultStyleFile(true));
            loadUserDefinedStylesTemplate(true, null);
            success = wtr.readFile(file, bookmark);
        }

        return success;
    }

    /**
     * Incrementally load XML
     * 
     * @param doc
     *            the XML to load
     */
    public void loadXML(Document doc)
    {
        readXML(doc, null);
    }

    /**
     * Loads help content, given either as XML or as MWS
     * 
     * @param xml
     *            the XML area to load
     * @param collapse
     *            a boolean to collapse sections
     */
    protected boolean loadHelp(String xml, boolean collapse)
    {
        boolean success = false;

        if (collapse)
        {
            optionsMask |= OPTION_COLLAPSE_ALL_SECTIONS;
        }

        // The help documentation contains XML elements surrounded
        // by double quotes.  These double quotes are currently
        // being escaped.  However since the reader is expecting
        // simple double quotes, it is necessary to convert them
        // all back to simple double quote.
        if (xml.startsWith("<?xml"))
        {
            Document doc = parseXMLStringToDOM(xml.replaceAll("\\\\\\\"", "\""));
            if (doc != null)
            {
                try
                {
                    readXML(doc, null);
                    success = true;
                }
                catch (Throwable t)
                {
                }
            }
        }
        else
        {
            success = readMWS(new StringReader(xml), null, true);
        }

        return success;
    }

    /**
     * Incrementally load MWS
     * 
     * @param charSource
     *            the source of characters (probably from a file)
     * @param bookmark
     *            bookmark to apply for finding correct location
     */
    protected boolean readMWS(Reader charSource, String bookmark, boolean byPassStrokesLookup)
    {
        NativeToXML recorder = new NativeToXML(byPassStrokesLookup);
        int parseError = recorder.parseWorksheet(charSource);
        Document doc = recorder.getDocument();

        if (doc != null)
        {
            // Flag base 64 decode to be skipped
            optionsMask |= OPTION_SKIP_DECODE;

            // Process into worksheet document
            readXML(doc, bookmark);
        }

        if (parseError != 0 && validator != null) {
            this.validator.setLoadError(true);    
        }

        return (doc != null);
    }

    protected boolean readMWS(Reader charSource, String bookmark)
    {
        return readMWS(charSource, bookmark, false);
    }

    /**
     * Incrementally load XML
     * 
     * @param doc
     *            the XML to load
     * @param bookmark
     *            bookmark to apply for finding correct location
     */
    private void readXML(Document doc, String bookmark)
    {
        if (resetDocument)
        {
            // Remove any existing content in the document
            try
            {
                document.remove(0, document.getLength());
            }
            catch (BadLocationException e)
            {
            }
        }

        readIntoWorksheet(doc.getDocumentElement());
        flushBuffer(bookmark);
    }

    /******************************************************************
     * Implementation of the BlockAction class
     * 
     * 
     * @see WorksheetTag
     * @see WorksheetAttributeConstants
     */
    public class BlockAction implements WorksheetTagAction
    {

        /**
         * Default action to perform on create/open tag events this is in
         * contrast to the close action
         * 
         * @param tag
         *            the tag which is actionable
         * @param attributes
         *            the attributes of the XML element
         * @param currentNode
         *            the current xml source node
         */
        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            openBlock(tag, attributes);
            return true;
        }

        /**
         * Default action to perform upon close tag elements, which pops the
         * worksheet block created by its corresponding create action
         * 
         * @param tag
         *            the tag which is actionable
         */
        public void end(WorksheetTag tag)
        {
            closeBlock(tag);
        }
    }

    /******************************************************************
     * Implementation of the WorksheetTagAction class
     * 
     * 
     * @see WorksheetTag
     * @see WorksheetAttributeConstants
     */
    public class ParentAction implements WorksheetTagAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // do nothing, which is the purpose of this class
            return true;
        }

        public void end(WorksheetTag tag)
        {
            // do nothing, which is the purpose of this class
        }
    }

    /******************************************************************
     * Implementation of the DOMTextAction class
     * 
     * 
     * @see WorksheetTag
     * @see WorksheetAttributeConstants
     */
    public class DOMTextAction implements WorksheetTagAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // DOM Text nodes are handled as children of :
            // TEXT_FIELD and FONT tags
            // MWS row heights tags (legacy)
            // MWS column widths tags (legacy)
            Node nodeParent = currentNode.getParentNode();
            if (nodeParent != null)
            {
                String parentName = nodeParent.getNodeName();
                if (parentName.equals(WorksheetTag.TEXT_FIELD.toString()) ||
                        parentName.equals(WorksheetTag.FONT.toString()))
                {
                    processText(currentNode);
                }
                // legacy processing
                else if (parentName.equals(WorksheetTag.MWS_SS_ROWS.toString()))
                {
                    processMWSRowHeights(currentNode.getNodeValue());
                }
                else if (parentName.equals(WorksheetTag.MWS_SS_COLS.toString()))
                {
                    processMWSColumnWidths(currentNode.getNodeValue());
                }

            }

            return true;
        }

        public void end(WorksheetTag tag)
        {
            // do nothing
        }
    }

    /******************************************************************
     * Implementation of the GroupAction class.
     */
    public class GroupAction extends BlockAction
    {
        private boolean groupOpened = true;

        public void end(WorksheetTag tag)
        {
            if (groupOpened)
            {
                super.end(tag);
            }
            // an empty group ends right after it starts, so any enclosing
            // group still being processed was opened
            groupOpened = true;
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            groupOpened = currentNode.hasChildNodes();
            if (groupOpened)
            {
                super.start(tag, attributes, currentNode);
            }
            return groupOpened;
        }
    }

    /******************************************************************
     * Implementation of the TextFieldAction class This action has the side
     * effect of registering the default layout and text styles
     * 
     * @see WorksheetTag
     * @see WorksheetAttributeConstants
     */
    public class TextFieldAction extends BlockAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // for determining the explicit character attributes
            AttributeSet explicitAttribs = null;

            SimpleAttributeSet layoutAttribs = new SimpleAttributeSet();

            // copy the prompt value from the attribute set
            if (attributes.isDefined("prompt"))
            {
                layoutAttribs.addAttribute("prompt",
                        attributes.getAttribute("prompt"));
            }

            // can have bookmark (in case of MWS Paragraph tag)
            if (attributes.isDefined("bookmark"))
            {
                Object bookmark = attributes.getAttribute("bookmark");
                bookmark = decodeJapanese((String) bookmark);
                layoutAttribs.addAttribute("bookmark", bookmark);
            }

            // if this field has no style, then it may not get
            // initialised. Therefore, add in the default
            // document styles
            Object style = attributes.getAttribute("style");
            pushCharacterStyle();
            if (style != null)
            {
                style = decodeJapanese((String) style);

                explicitAttribs = document.getFontStyle((String) style);
                if (explicitAttribs != null)
                {
                    layoutAttribs.addAttribute("style", style);
                    charAttr.addAttribute("style", style);
                    charAttr.addAttributes(explicitAttribs);
                }
            }

            // text fields also carry a layout style
            Object layoutStyle = attributes.getAttribute("layout");
            if (layoutStyle != null)
            {
                layoutStyle = decodeJapanese((String) layoutStyle);
                AttributeSet layoutStyleAttribs = document
                        .getLayoutStyle((String) layoutStyle);
                if (layoutStyleAttribs != null)
                {
                    layoutAttribs.addAttribute("layout", layoutStyle);
                    charAttr.addAttribute("layout", layoutStyle);
                    charAttr.addAttributes(layoutStyleAttribs);
                }
            }

            if (!charAttr.isDefined(StyleConstants.FontFamily))
            {
                // fall back to Times New Roman when no font family is set
                StyleConstants.setFontFamily(charAttr, FontManager.mapFontFamily("Times New Roman"));
            }

            if (currentNode.getNodeName().equals(WorksheetTag.MWS_PARAGRAPH.toString()))
            {
                SimpleAttributeSet mutual = findCommonAttributes(currentNode);
                if (mutual != null)
                {
                    SimpleAttributeSet parent = new SimpleAttributeSet();
                    if (explicitAttribs != null)
                    {
                        parent.addAttributes(explicitAttribs);
                    }

                    Object mutualNameAttr = mutual.getAttribute("name");
                    mutualNameAttr = decodeJapanese((String) mutualNameAttr);

                    SimpleAttributeSet mutualNoName = new SimpleAttributeSet(
                            mutual);
                    mutualNoName
                            .removeAttribute("name");
                    charAttr.addAttributes(mutualNoName);

                    parent.addAttributes(mutual);
                    style = defineNewFontStyle((String) mutualNameAttr, parent);
                    charAttr.addAttribute("style", style);
                    layoutAttribs.addAttribute("style", style);
                }
            }

            layoutAttribs.addAttributes(StyleMapper
                    .copyParagraphLayout(charAttr));
            layoutAttribs.addAttributes(styleMapper.mapStyle(WorksheetTag.LAYOUT,
                    attributes));

            // two nested actions are required : one to operate on the field
            if (!hasAncestor(currentNode, WorksheetTag.SPREADSHEET))
            {
                // in context of a spreadsheet cell, this won't be correct
                // to call openBlock, because it will disrupt the current
                // state of attribute set
                super.start(tag, layoutAttribs, currentNode);
                // the other to surround the text fragment
                layoutAttribs.removeAttribute("bookmark");
                layoutAttribs.addAttributes(StyleMapper
                        .copyCharacterFont(charAttr));
                super.start(WorksheetTag.TEXT_SEGMENT, layoutAttribs,
                        currentNode);
            }
            return true;
        }

        public void end(WorksheetTag tag)
        {
            Component c = StyleConstants.getComponent(charAttr);
            // no blocks were opened for text inside a spreadsheet
            if (c == null || !(c instanceof SpreadsheetView.WorksheetSpreadsheet))
            {
                // close the text segment
                super.end(WorksheetTag.TEXT_SEGMENT);
                // close the text field, itself
                super.end(tag);
            }

            popCharacterStyle();
        }
    }

    /******************************************************************
     * Implementation of the LayoutAction class Styles should not
     * actually insert any content into the worksheet
     * 
     * @see WorksheetTag
     * @see WorksheetAttributeConstants
     */
    public class LayoutAction implements WorksheetTagAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // LAYOUT tags are only registered as styles when found
            // inside STYLES tags
            if (hasAncestor(currentNode, WorksheetTag.STYLES))
            {
                MutableAttributeSet mappedStyle = styleMapper.mapStyle(
                        tag, attributes);
                Object nameAttr = attributes
                        .getAttribute("name");
                if (nameAttr != null)
                {
                    nameAttr = decodeJapanese((String) nameAttr);
                    // paragraph style type
                    StyleMapper.expandStyleType(2, mappedStyle);

                    // if this style isn't already defined, then mark it as a
                    // user-defined style
                    if (setEachStyleUserDefined
                            && document.getLayoutStyle((String) nameAttr) == null)
                    {
                        StyleMapper.expandStyleType(8, mappedStyle);
                    }
                    
                    // after this, we can set the styles as it may be normally
                    // set in the document, or as a document default
                    if (setEachStyleRevertible)
                    {
                        document.setRevertibleStyle((String) nameAttr,
                                mappedStyle);
                    }
                    else
                    {
                        document.setStyle((String) nameAttr, mappedStyle);
                    }
                }
            }
            return true;
        }

        public void end(WorksheetTag tag)
        {

        }
    }

    /******************************************************************
     * Implementation of the FontAction class Fonts should not actually insert
     * any content into the worksheet
     * 
     * @see WorksheetTag
     * @see WorksheetAttributeConstants
     */
    public class FontAction implements WorksheetTagAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // set the previous font, so this action can be disposed of
            pushCharacterStyle();

            String encoding = null;
            MutableAttributeSet mappedStyle = null;
            encoding = (String) attributes
                    .getAttribute("encoding");
            if (encoding == null)
            {
                // Only reset the encoding if the attribute is explicitly
                // defined. The most recent encoding attribute will be applied
                // if there isn't one explicitly defined.
                if (!textEncoding.empty())
                {
                    encoding = (String) textEncoding.peek();
                }
                else
                {
                    encoding = "";
                }

            }
            textEncoding.push(encoding);

            // map the font attributes before processing further
            mappedStyle = styleMapper.mapStyle(WorksheetTag.FONT, attributes);

            if (mappedStyle.isDefined(StyleConstants.FontFamily))
            {
                String fontName = StyleConstants.getFontFamily(mappedStyle);
                if (encoding.equals("UTF-8")
                        && StringToolsJapanese
                                .isUTF8JapaneseFont(fontName))
                {
                    // If the encoding type is UTF8 and we have a font name
                    // that's UTF8, decode it as UTF8; otherwise fall back to
                    // shift_JIS decoding for Japanese names.
                    fontName = StringTools.UTF8Decode(fontName);
                }
                else if (StringToolsJapanese.isShiftJISJapaneseText(fontName))
                {
                    fontName = StringTools.shiftJISDecode(fontName);

                }
                StyleConstants
                        .setFontFamily(mappedStyle, FontManager.mapFontFamily(fontName));
            }

            if (hasAncestor(currentNode, WorksheetTag.STYLES))
            {
                // if this is occuring in the context of styles, then
                // register the style information in the document
                Object nameAttr = attributes.getAttribute("name");
                if (nameAttr != null)
                {
                    nameAttr = decodeJapanese((String) nameAttr);
                    // character style type
                    StyleMapper.expandStyleType(1, mappedStyle);

                    // if this style isn't already defined, then mark it as a
                    // user-defined style
                    if (setEachStyleUserDefined
                            && document.getFontStyle((String) nameAttr) == null)
                    {
                        StyleMapper.expandStyleType(8, mappedStyle);
                    }
                    
                    // after this, we can set the styles as it may be normally
                    // set in the document, or as a document default
                    if (setEachStyleRevertible)
                    {
                        document.setRevertibleStyle((String) nameAttr,
                                mappedStyle);
                    }
                    else
                    {
                        document.setStyle((String) nameAttr, mappedStyle);
                    }
                }
            }
            else
            {
                Object style = attributes.getAttribute("style");
                if (style != null)
                {
                    style = decodeJapanese((String) style);
                    charAttr.addAttribute("style", style);
                    AttributeSet styleAttrs = document
                            .getFontStyle((String) style);
                    if (styleAttrs != null)
                    {
                        charAttr.addAttributes(styleAttrs);
                    }
                }

                // no content, just set this information in the current
                // character attribute set

                charAttr.addAttributes(mappedStyle);
            }
            return true;
        }

        public void end(WorksheetTag tag)
        {
            popCharacterStyle();

            if (textEncoding.size() != 0)
            {
                textEncoding.pop();
            }
        }
    }

    /******************************************************************
     * Implementation of the InkStyleAction class Inline ink styles should not
     * actually insert any content into the worksheet
     * 
     * @see WorksheetTag
     * @see WorksheetAttributeConstants
     */
    public class InkStyleAction implements WorksheetTagAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            MutableAttributeSet mappedStyle = null;

            if (hasAncestor(currentNode, WorksheetTag.STYLES))
            {
                mappedStyle = styleMapper.mapStyle(tag, attributes);

                Object nameAttr = attributes.getAttribute("name");
                nameAttr = decodeJapanese((String) nameAttr);
                if (nameAttr != null)
                {
                    // inline ink style type
                    StyleMapper.expandStyleType(4, mappedStyle);
                    document.setStyle((String) nameAttr, mappedStyle);
                }

            }

            // Nothing more to do
            return true;
        }

        public void end(WorksheetTag tag)
        {
            // No worksheet content was created from this; close method does
            // nothing
        }
    }

    /******************************************************************
     * Implementation of the HyperlinkAction class
     * 
     * @see WorksheetTag
     * @see WorksheetAttributeConstants
     */
    public class HyperlinkAction extends FontAction
    {
        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
    
            Object style = attributes
                    .getAttribute("style");
            if (style != null) {
                style = decodeJapanese((String) style);
            }
            if (style == null) {
                attributes.addAttribute("style", "Hyperlink");
            }
    
            String linkTarget = (String) attributes.getAttribute("linktarget");
            
            // Need to process font atributes first to set the charAttributes with the correct
            // style name
            super.start(tag, attributes, currentNode);

            if (linkTarget != null) {
                
                String encoding = (String) attributes.getAttribute("encoding");
                
                if (encoding != null) {
                    if (encoding.equals("UTF-8")) {
                        linkTarget = StringTools.UTF8Decode(linkTarget);
                    } else if (encoding.equals("shift_JIS")) {
                        linkTarget = StringTools.shiftJISDecode(linkTarget);
                    } else if (encoding.equals("ISO8859-1")) {
                        linkTarget = AbstractStringEncoder.xmlDecode(linkTarget);
                    }
                }
    
                charAttr.addAttribute("linktarget", linkTarget);
            }

            // find the text content of the element and use that. The
            // previously mapped attributes will be copied in
            StringBuffer textBuffer = new StringBuffer();
            findAllText(currentNode, textBuffer);
            if (textBuffer.length() > 0)
            {
                processText(textBuffer.toString());
            }

            // no child text and no nested elements
            return false;
        }
    }

    /******************************************************************
     * 
     * Implementation of the WorksheetTagAction interface
     */
    public interface WorksheetTagAction
    {

        /**
         * Action to perform on create/open tag events this is in contrast to
         * the close action
         * 
         * @param tag
         *            the tag which is actionable
         * @param attributes
         *            the attributes of the XML element
         * @param currentNode
         *            the current xml source node
         * 
         * @return boolean flag indicating whether this element's children
         *         should be processed
         */
        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode);

        /**
         * Action to perform when the tag is closed
         * 
         * @param tag
         *            the tag which is actionable
         */
        public void end(WorksheetTag tag);
    }

    /* Implementation of the WorksheetTagAction class */
    public class InkAction extends ObjectAction
    {
        public InkAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            super.start(tag, attributes, currentNode);

            Element inkElem = (Element) currentNode;
            if (!inkElem.hasAttribute("objectproxy"))
            {
                processInk(inkElem, attributes);
            }

            return false;

        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class EquationAction extends ObjectAction
    {
        public EquationAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            super.start(tag, attributes, currentNode);

            boolean isInput = false;
            Object mapleInput = (String) attributes
                    .getAttribute("input-equation");
            Object executable = (String) attributes.getAttribute("executable");

            // read the executable value from the parent attribute set
            if (charAttr.containsAttribute("executable", "true"))
            {
                isInput = true;
            }

            if (executable != null)
            {
                charAttr.addAttribute("executable", executable);
                isInput = ((String) executable).equals("true");
            }

            Node invis = currentNode.getFirstChild();
            if (invis != null && invis.getNodeName().equals(WorksheetTag.DOM_TEXT.toString()))
            {
                try
                {
                    processMath(invis, (String) mapleInput, isInput);
                }
                catch (Throwable t)
                {
                    errorElements.add(currentNode);
                }
            }

            // No text elements were processed
            return false;
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class ImageAction extends ObjectAction
    {
        public ImageAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            super.start(tag, attributes, currentNode);

            Object height = attributes
                    .getAttribute("height");
            Object width = attributes
                    .getAttribute("width");
            Object zoomable = attributes.getAttribute("zoomable");

            Element imgElem = (Element) currentNode;
            if (!imgElem.hasAttribute("objectproxy"))
            {
                // Follow the content/child nodes
                Node child;
                Object contentString = null;
                ArrayList imagelinks = new ArrayList();
                for (child = currentNode.getFirstChild(); child != null; child = child
                        .getNextSibling())
                {
                    String nodeName = child.getNodeName();
                    if (nodeName.equals(WorksheetTag.DOM_TEXT.toString()))
                    {
                        contentString = child.getNodeValue();
                    }
                    else if (nodeName.equals(WorksheetTag.IMAGELINK.toString())) {
                        // process embedded links
                        processImageLink((Element) child, imagelinks);    
                    }
                }

                if (contentString != null)
                {
                    try {
                        processImage((String) contentString, (String) height, (String) width,
                                (String) zoomable, imagelinks);
                    } catch (Throwable th) {
                        errorElements.add(currentNode);
                    }
                }
            }
            return false;
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class PlotAction extends ObjectAction
    {
        public PlotAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            super.start(tag, attributes, currentNode);

            Node invis = currentNode.getFirstChild();
            if (invis != null && invis.getNodeName().equals(WorksheetTag.DOM_TEXT.toString()))
            {
                Object plotType = attributes
                        .getAttribute("type");

                final int DEFAULT_SIZE = 400;
                int height = DEFAULT_SIZE;
                Object heightObject = attributes
                        .getAttribute("height");
                if (heightObject != null)
                {
                    try
                    {
                        height = Integer.parseInt((String) heightObject);
                        if (height <= 0)
                        {
                            height = DEFAULT_SIZE;
                        }
                    }
                    catch (NumberFormatException e)
                    {
                    }
                }

                int width = DEFAULT_SIZE;
                Object widthObject = attributes
                        .getAttribute("width");
                if (widthObject != null)
                {
                    try
                    {
                        width = Integer.parseInt((String) widthObject);
                        if (width <= 0)
                        {
                            width = DEFAULT_SIZE;
                        }
                    }
                    catch (NumberFormatException e)
                    {
                    }
                }

                try
                {
                    processPlot(attributes, invis.getNodeValue(),
                            (String) plotType, height, width, true, null);                    
                }
                catch (Throwable t)
                {
                    errorElements.add(currentNode);
                }
            }
            // no children to process
            return false;
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class SpreadsheetAction extends BlockAction
    {
        // set when start declined a spreadsheet, so end has nothing to close
        private boolean duplicateSkipped = false;

        public SpreadsheetAction()
        {
        }

        public void end(WorksheetTag tag)
        {
            if (duplicateSkipped)
            {
                duplicateSkipped = false;
                return;
            }
            popCharacterStyle();
            super.end(WorksheetTag.SPREADSHEET);
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            final WorksheetDocument wd = MapleApp.getInstance().getActiveWorksheet().getDocument();
            String name = (String) attributes.getAttribute("name");
            
            if(SpreadsheetManager.isDuplicateName(name, wd)){
                WorksheetDialog.showError("Duplicate_Spreadsheet_Name", "Duplicate_Spreadsheet_Name_Message", name,
                        StringTools.getResourceBundle(RESOURCES));
                duplicateSkipped = true;
                return false;
            }

            final int DEFAULT_ROWS = 100;
            int rows = DEFAULT_ROWS;
            Object rowsObject = attributes.getAttribute("rows");
            if (rowsObject != null)
            {
                rows = Integer.parseInt((String) rowsObject);
            }
            else
            {
                // for table-based spreadsheets, this information
                // will not be available, so set it the first time
                // it is viewed
                attributes.addAttribute("rows",
                        String.valueOf(rows));
            }

            final int DEFAULT_COLUMNS = 52;
            int columns = DEFAULT_COLUMNS;
            Object columnsObject = attributes
                    .getAttribute("columns");
            if (columnsObject != null)
            {
                columns = Integer.parseInt((String) columnsObject);
            }
            else
            {
                attributes.addAttribute("columns",
                        String.valueOf(columns));
            }

            // retrieve the spreadsheet, and put whatever row/column headings
            // need to be there
            pushCharacterStyle();
            Object heightObject = attributes.getAttribute("height");
            Object widthObject = attributes.getAttribute("width");
            Object showHeaders = attributes.getAttribute("show-headers");
            WorksheetPane wp = document.getWorksheetPane();
            boolean showSpreadsheets = true;
            if (wp != null)
            {
                String showSpreadsheetsProperty = wp
                        .getProperty("Show Spreadsheets");
                if (showSpreadsheetsProperty != null)
                {
                    showSpreadsheets = showSpreadsheetsProperty.equals("true");
                }
            }
            SpreadsheetView.WorksheetSpreadsheet ss = new SpreadsheetView.WorksheetSpreadsheet(wp, name,
                    showSpreadsheets, rows, columns);

            AttributeSet defaultCellOptions = ss.getDefaultCellOptions();
            SimpleAttributeSet newCellOptions = new SimpleAttributeSet(
                    defaultCellOptions);

            processCellOptions(attributes, newCellOptions);
            ss.setCellOptions(newCellOptions);

            if (heightObject != null)
            {
                try
                {
                    int height = Integer.parseInt((String) heightObject);
                    if (height > 0)
                    {
                        ss.setHeight(height);
                    }
                }
                catch (NumberFormatException e)
                {
                }
            }

            if (widthObject != null)
            {
                try
                {
                    int width = Integer.parseInt((String) widthObject);
                    if (width > 0)
                    {
                        ss.setWidth(width);
                    }
                }
                catch (NumberFormatException e)
                {
                }
            }

            if (showHeaders != null && ((String) showHeaders).equals("false"))
            {
                ss.setHeaderVisible(false);
            }

            // set the spreadsheet proxy
            StyleConstants.setComponent(attributes, ss);
            StyleConstants.setComponent(charAttr, ss);

            boolean valid = super.start(WorksheetTag.SPREADSHEET, attributes, currentNode);
            addContent(AbstractWorksheetReader.SPACE, 0, 1);
            return valid;
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class RowAction implements WorksheetTagAction
    {
        public RowAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            Object row = attributes
                    .getAttribute("row");
            Object height = attributes
                    .getAttribute("height");
            if (row != null && height != null)
            {
                SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet) StyleConstants
                        .getComponent(charAttr);
                if (ss != null)
                {
                    // ignore if no spreadsheet could be found on the
                    // currently applicable component
                    ss.setRowHeight(Integer.parseInt((String) row), Integer
                            .parseInt((String) height));
                }
            }
            // no children
            return true;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class ColumnAction implements WorksheetTagAction
    {
        public ColumnAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            Object column = attributes
                    .getAttribute("column");
            Object width = attributes.getAttribute("width");
            if (column != null && width != null)
            {
                SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet) StyleConstants
                        .getComponent(charAttr);
                if (ss != null)
                {
                    // ignore if no spreadsheet could be found on the
                    // currently applicable component
                    ss.setColumnWidth(Integer.parseInt((String) column), Integer
                            .parseInt((String) width));
                }
            }
            // no children
            return true;
        }

        public void end(WorksheetTag tag)
        {
            // do nothing, here. This explicit definition keeps the start/end
            // contract
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class CellAction implements WorksheetTagAction
    {
        public CellAction()
        {
        }

        public void end(WorksheetTag tag)
        {
            popCharacterStyle();
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            pushCharacterStyle();

            if (hasAncestor(currentNode, WorksheetTag.SPREADSHEET))
            {
                Object row = attributes
                        .getAttribute("row");
                if (row != null)
                {
                    charAttr.addAttribute(CELL_ROW, row);
                }
                Object column = attributes
                        .getAttribute("column");
                if (column != null)
                {
                    charAttr.addAttribute(CELL_COLUMN, column);
                }
                Object input = attributes.getAttribute("input");
                if (input != null)
                {
                    charAttr.addAttribute(CELL_INPUT, input);
                }
                if (attributes.containsAttribute("stale", "true"))
                {
                    charAttr.addAttribute(CELL_STALE, "true");
                }

                SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet) StyleConstants
                        .getComponent(charAttr);
                if (ss != null)
                {
                    SimpleAttributeSet newCellOptions = new SimpleAttributeSet();

                    processCellOptions(attributes, newCellOptions);

                    // in most cases, we're just setting one attribute, so don't
                    // be too hard on the GC
                    if (!newCellOptions.isEmpty())
                    {
                        ss.setCellOptions(Integer.parseInt((String) row), Integer
                                .parseInt((String) column), newCellOptions);
                    }
                }
            }

            return true;
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class ObjectAction implements WorksheetTagAction
    {
        public ObjectAction()
        {
        }

        public void end(WorksheetTag tag)
        {
            popCharacterStyle();
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            pushCharacterStyle();

            Object style = attributes.getAttribute("style");
            if (style != null)
            {
                style = decodeJapanese((String) style);
                charAttr.addAttribute("style", style);
                AttributeSet styleAttrs = document.getFontStyle((String) style);
                if (styleAttrs != null)
                {
                    charAttr.addAttributes(styleAttrs);
                }
            }

            // objects may be proxied through the object reference table
            Object proxyKey = attributes.getAttribute("objectproxy");
            if (proxyKey != null)
            {
                attributes.removeAttribute("objectproxy");
                // the referenced array holds attribute key/value pairs
                Object[] proxied = (Object[]) objectTable.get(proxyKey);
                if (proxied != null)
                {
                    for (int i = 0; i < proxied.length; i += 2)
                    {
                        attributes.addAttribute(proxied[i], proxied[i + 1]);
                    }
                }

                if (!hasAncestor(currentNode, WorksheetTag.SPREADSHEET))
                {
                    openBlock(tag, attributes);
                    if (tag.equals(WorksheetTag.EQUATION) || tag.equals(WorksheetTag.PLOT))
                    {
                        addContent(AbstractWorksheetReader.SPACE, 0, 1);
                    }
                    closeBlock(tag);
                }
            }

            return true;
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class WorksheetAction extends BlockAction
    {
        public WorksheetAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            loadStylesTemplate(NewWorksheet.getDefaultStyleFile(true));
            loadUserDefinedStylesTemplate(true, null);
            return super.start(tag, attributes, currentNode);
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class ZoomAction implements WorksheetTagAction
    {
        public ZoomAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            if (hasAncestor(currentNode, WorksheetTag.VIEW_PROPERTIES))
            {
                WorksheetPane wp = document.getWorksheetPane();
                Object percentage = attributes.getAttribute("percentage");
                try
                {
                    int zoomFactor = Integer.parseInt((String) percentage);
                    // map the old 133 zoom factor to 100
                    if (zoomFactor == 133)
                    {
                        zoomFactor = 100;
                    }
                    wp.setZoomFactor(zoomFactor);
                }
                catch (NumberFormatException e)
                {
                }
                catch (NullPointerException e)
                {
                }
            }
            return true;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class HideAction implements WorksheetTagAction
    {
        public HideAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            if (hasAncestor(currentNode, WorksheetTag.VIEW_PROPERTIES))
            {
                WorksheetPane wp = document.getWorksheetPane();
                Object hiddenName = attributes.getAttribute("name");
                if (hiddenName != null)
                {
                    wp.setProperty("Show " + hiddenName, "false");
                }
            }
            return true;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class PageNumbersAction implements WorksheetTagAction
    {
        public PageNumbersAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            document.setPageNumbers(new WorksheetDocument.WorksheetPageNumbers(attributes));
            return true;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class RTableAction implements WorksheetTagAction
    {
        public RTableAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // Read only if there is a connection
            if (document.getConnection() == null)
            {
                return false;
            }

            Object handleObj = attributes.getAttribute("handle");
            if (handleObj != null)
            {
                String mwsFileStr = null;
                Node firstChild = currentNode.getFirstChild();
                if (firstChild != null && firstChild.getNodeName().equals(WorksheetTag.DOM_TEXT.toString()))
                {
                    try
                    {
                        mwsFileStr = decodeXML(firstChild.getNodeValue(), true);
                    }
                    catch (OutOfMemoryError err)
                    {
                        mwsFileStr = null;
                    }
                }

                if (mwsFileStr != null)
                {
                    long oldRTableHandle = Long.parseLong((String) handleObj);
                    WorksheetRTableIOEvaluator ioEvaluator = new WorksheetRTableIOEvaluator(
                            document, 1);
                    long newRTableHandle = ioEvaluator.processRead(
                            oldRTableHandle, mwsFileStr);
                    ioEvaluator.dispose();

                    if (newRTableHandle > 0 && newRTableHandle != oldRTableHandle)
                    {
                        oldRTableHandles.add(new Long(oldRTableHandle));
                        newRTableHandles.add(new Long(newRTableHandle));
                        RtableTemplate.addRTableTranslation(Long.toString(oldRTableHandle),
                                Long.toString(newRTableHandle));
                    }
                }
            }
            return false;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    /********************************* LEGACY 'MWS' HANDLERS **************************************************************************************
     * 
     * 
     * 
     * 
     */
    public class MWSWorksheetAction extends BlockAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {

            // we need to force the reading of these styles, if necessary
            loadStylesTemplate(NewWorksheet.getDefaultStyleFile(true));
            loadStylesTemplate(NewWorksheet.getDefaultStyleFile(false));
            loadUserDefinedStylesTemplate(true, null);
            return super.start(WorksheetTag.WORKSHEET, attributes, currentNode);
        }

        public void end(WorksheetTag tag)
        {
            super.end(WorksheetTag.WORKSHEET);
        }
    }

    public class MWSVersionAction implements WorksheetTagAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            Object major = attributes.getAttribute("major");
            Object minor = attributes.getAttribute("minor");
            Object platform = attributes.getAttribute("platform");
            // try to get a major and minor version from the values supplied
            try
            {
                int majorVersion = Integer.parseInt((String) major);
                int minorVersion = Integer.parseInt((String) minor);
                document.setWorksheetVersion(majorVersion, minorVersion,
                        (String) platform);
            }
            catch (NumberFormatException e)
            {
            }
            catch (NullPointerException e)
            {
            }

            // this tag does nothing more than set up some stream variables
            return true;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    public class VersionAction implements WorksheetTagAction
    {

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            Object major = attributes.getAttribute("major");
            Object minor = attributes.getAttribute("minor");

            // try to get a major and minor version from the values supplied
            try
            {
                int majorVersion = Integer.parseInt((String) major);
                int minorVersion = Integer.parseInt((String) minor);
                document.setWorksheetVersion(majorVersion, minorVersion);
            }
            catch (NumberFormatException e)
            {
            }
            catch (NullPointerException e)
            {
            }

            // this tag does nothing more than set up some stream variables
            return true;
        }

        public void end(WorksheetTag tag)
        {
            // do nothing, but keep consistent with open/close semantics
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class MWSSectionAction implements WorksheetTagAction
    {

        public MWSSectionAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            if (sectionLevel == 0)
            {
                implicitSectionTitle = false;
            }
            else
            {
                implicitSectionTitle = true;
                if ((optionsMask & OPTION_COLLAPSE_ALL_SECTIONS) > 0
                        || attributes.containsAttribute("hidden", "true"))
                {
                    // Collapse all sections, or hidden sections
                    attributes.addAttribute("collapsed", "true");
                }

                attributes.removeAttribute("hidden");

                // handle the mws section specially
                openBlock(WorksheetTag.SECTION, attributes);
            }
            sectionLevel++;
            return true;
        }

        public void end(WorksheetTag tag)
        {
            sectionLevel--;
            if (sectionLevel > 0)
            {
                closeBlock(WorksheetTag.SECTION);
            }
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class MWSExchangeAction implements WorksheetTagAction
    {

        public MWSExchangeAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            openBlock(WorksheetTag.GROUP, attributes);
            return true;
        }

        public void end(WorksheetTag tag)
        {
            if (inInput)
            {
                closeBlock(WorksheetTag.INPUT);
                inInput = false;
            }

            if (inOutput)
            {
                closeBlock(WorksheetTag.OUTPUT);
                inOutput = false;
            }

            closeBlock(WorksheetTag.GROUP);
        }
    }

    /* Implementation of the WorksheetTagAction class */
    public class MWSParagraphAction extends TextFieldAction
    {

        public MWSParagraphAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {

            // if we're not in the midst of normal paragraph reading
            if (implicitSectionTitle)
            {
                attributes.removeAttribute("prompt");
                openBlock(WorksheetTag.SECTION_TITLE, new SimpleAttributeSet());
            }
            else
            {
                boolean createField = true;
                if (hasAncestor(currentNode, WorksheetTag.MWS_EXCHG))
                {
                    Object isOutput = attributes
                            .getAttribute("maple-output");

                    if (isOutput != null
                            && ((String) isOutput).equals("true"))
                    {
                        if (inInput)
                        {
                            closeBlock(WorksheetTag.INPUT);
                            inInput = false;
                        }
                        if (!inOutput)
                        {
                            inOutput = true;
                            openBlock(WorksheetTag.OUTPUT,
                                    new SimpleAttributeSet());
                        }

                    }
                    else
                    {
                        if (inOutput)
                        {
                            closeBlock(WorksheetTag.OUTPUT);
                            inOutput = false;
                        }
                        if (!inInput)
                        {
                            inInput = true;
                            openBlock(WorksheetTag.INPUT,
                                    new SimpleAttributeSet());
                        }
                    }
                    createField = !inInput;
                }

                if (createField)
                {
                    attributes.removeAttribute("prompt");
                }
            }

            Object pstyle = attributes.getAttribute("pstyle");
            pstyle = decodeJapanese((String) pstyle);
            if (pstyle != null && !pstyle.equals("-1"))
            {
                // set both style and layout
                attributes.addAttribute("style", pstyle);
                attributes.addAttribute("layout", pstyle);
            }
            attributes.removeAttribute("pstyle");
            attributes.removeAttribute("maple-output");

            return super.start(WorksheetTag.TEXT_FIELD, attributes, currentNode);
        }

        public void end(WorksheetTag tag)
        {
            super.end(WorksheetTag.TEXT_FIELD);
            if (implicitSectionTitle)
            {
                closeBlock(WorksheetTag.SECTION_TITLE);
            }

            implicitSectionTitle = false;
        }
    }

    public class MWSTextAction extends FontAction
    {

        public MWSTextAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            Object cStyle = attributes.getAttribute("cstyle");
            cStyle = decodeJapanese((String) cStyle);

            pushCharacterStyle();

            // set up style information
            if (cStyle != null && !cStyle.equals("-1"))
            {
                // get the old style to merge from
                charAttr.addAttribute("style", cStyle);
                // merge text overrides of the form '_style'
                AttributeSet oldStyle = document
                        .getFontStyle((String) cStyle);
                if (oldStyle != null)
                {
                    charAttr.addAttributes(oldStyle);

                    if (((String) cStyle).startsWith("_subscript"))
                    {
                        charAttr.addAttribute(
                                StyleConstants.ParagraphConstants.Subscript, Boolean.TRUE);
                    }
                    else if (((String) cStyle).startsWith("_superscript"))
                    {
                        charAttr.addAttribute(
                                StyleConstants.ParagraphConstants.Superscript, Boolean.TRUE);
                    }

                    if (tag.equals(WorksheetTag.MWS_TEXT))
                    {
                        charAttr
                                .removeAttribute("executable");
                    }

                    applyStepdown(oldStyle);
                }
            }

            Node invis = currentNode.getFirstChild();

            //---- Adjust Font Family if the invis text has Japanese ----

            if (invis != null && StringToolsJapanese.isJapaneseText(invis
                    .getNodeValue()))
            {
                String fontFamily = StyleConstants.getFontFamily(charAttr);
                if (fontFamily == null || fontFamily.equals("")
                        || fontFamily.equals("Times New Roman"))
                {
                    StyleConstants.setFontFamily(charAttr,
                            FontTools.JAPANESE_CONTENT_FONT_NAME);
                }
            }

            //-----------------------------------------------------------

            if (invis != null && invis.getNodeName().equals(WorksheetTag.DOM_TEXT.toString()))
            {

                // only text marked as executable is treated as input
                boolean executable = charAttr.containsAttribute("executable", "true");
                processText(invis, executable);
            }

            return false;
        }
    }

    public class MWSMathAction extends MWSTextAction
    {

        public MWSMathAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            super.start(tag, attributes, currentNode);
            boolean isInput = attributes.containsAttribute("isinput", "true");
            if (isInput)
            {
                charAttr.addAttribute("executable", "true");
            }

            if (hasAncestor(currentNode, WorksheetTag.MWS_SPREADSHEET))
            {
                Object input = attributes.getAttribute("input");
                if (input != null)
                {
                    charAttr.addAttribute(CELL_INPUT, input);
                }
            }

            Object mapleInput = attributes.getAttribute("maple");
            Node invis = currentNode.getFirstChild();
            if (invis != null && invis.getNodeName().equals(WorksheetTag.DOM_CDATA.toString()))
            {

                try
                {
                    processMath(invis, (String) mapleInput, isInput);
                }
                catch (Throwable t)
                {
                    errorElements.add(currentNode);
                }
            }
            return false;
        }
    }

    public class MWSCharStyleAction implements WorksheetTagAction
    {

        public MWSCharStyleAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            if (hasAncestor(currentNode, WorksheetTag.MWS_STYLE_TABLE))
            {
                if (parentPStyle == -1)
                {
                    // just take the attributes as they are, we'll process them
                    // later
                    Object self = attributes
                            .getAttribute("self");
                    int temp = (self != null) ? Integer.parseInt((String) self) : -1;
                    if (self != null && isStyleIndexInTable(currentNode, temp))
                    {
                        if (temp >= cStylesUnmapped.size())
                        {
                            cStylesUnmapped.setSize(temp + 1);
                        }
                        cStylesUnmapped.add(temp, attributes);
                    }
                }
                else
                {
                    // remove superfluous attributes
                    attributes.removeAttribute("self");
                    attributes.removeAttribute("parent");
                    attributes
                            .removeAttribute("name");
                    // got an old-style associate of paragraph and character
                    // style
                    if (parentPStyle < pStylesUnmapped.size())
                    {
                        MutableAttributeSet psAttr = (MutableAttributeSet) pStylesUnmapped
                                .get(parentPStyle);
                        // copy the character style across into the style
                        // definition
                        if (psAttr != null)
                        {
                            psAttr.addAttributes(attributes);
                        }
                    }
                }
            }

            return true;
        }

        public void end(WorksheetTag tag)
        {
            // no processing required
        }
    }

    public class MWSParaStyleAction implements WorksheetTagAction
    {

        public MWSParaStyleAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            if (hasAncestor(currentNode, WorksheetTag.MWS_STYLE_TABLE))
            {
                Object self = attributes.getAttribute("self");
                int index = (self != null) ? Integer.parseInt((String) self) : -1;
                if (self != null && isStyleIndexInTable(currentNode, index))
                {
                    parentPStyle = index;
                    if (parentPStyle >= pStylesUnmapped.size())
                    {
                        pStylesUnmapped.setSize(parentPStyle + 1);
                    }
                    pStylesUnmapped.add(parentPStyle, attributes);
                }
            }
            return true;
        }

        public void end(WorksheetTag tag)
        {
            parentPStyle = -1;
        }
    }

    public class MWSHyperlinkAction extends HyperlinkAction
    {

        public MWSHyperlinkAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // first, map the Japanese character style
            Object cStyle = attributes.getAttribute("cstyle");
            cStyle = decodeJapanese((String) cStyle);
            if (cStyle != null && !cStyle.equals("-1"))
            {
                attributes.addAttribute("style", cStyle);
            }
            attributes.removeAttribute("cstyle");

            // build the link target from the legacy type and document
            String objectType = (String) attributes
                    .getAttribute("type");
            String encodedTarget = (String) attributes
                    .getAttribute("document");

            if (objectType != null && encodedTarget != null)
            {
                if (objectType.equals("worksheet"))
                {
                    encodedTarget = "Wks:" + encodedTarget;
                }
                else if (objectType.equals("help"))
                {
                    encodedTarget = "Help:" + encodedTarget;
                }
                else if (objectType.equals("popup"))
                {
                    encodedTarget = "Popup:" + encodedTarget;
                }
                else if (objectType.equals("dictionary"))
                {
                    encodedTarget = "Dictionary:" + encodedTarget;
                }
                else
                {
                    if (!WorksheetAttributeConstants.isURLHyperlink(encodedTarget)
                            && !encodedTarget.startsWith("mailto:"))
                    {
                        encodedTarget = "http://" + encodedTarget;
                    }
                }

                // append the bookmark, if any
                String bookmark = (String) attributes.getAttribute("bookmark");
                if (bookmark != null)
                {
                    encodedTarget += "#" + bookmark;
                }

                attributes.addAttribute("linktarget",
                        encodedTarget);
            }

            // this ensures that the hyperlink character style will take hold
            attributes.addAttribute("hyperlink", "true");

            return super.start(tag, attributes, currentNode);
        }
    }

    public class MWSStyleAction implements WorksheetTagAction
    {

        public MWSStyleAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // need vectors for handling styles
            pStylesUnmapped = new Vector();
            pStylesUnmapped = new Vector();
            return true;
        }

        public void end(WorksheetTag tag)
        {
            // once the styles have been gathered, we can resolve paragraph
            // styles and their character styles
            // mask 3 : map as paragraph and character styles
            inheritStyleAttributes(pStylesUnmapped.toArray(), 3);
            pStylesUnmapped.clear();
            // mask 1 : map as character styles
            inheritStyleAttributes(cStylesUnmapped.toArray(), 1);
            cStylesUnmapped.clear();
        }
    }

    public class MWSViewOptsAction implements WorksheetTagAction
    {

        public MWSViewOptsAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // map legacy view options
            Object zoomNumer = attributes.getAttribute("zoom-numer");
            Object zoomDenom = attributes.getAttribute("zoom-denom");
            Object zoomCommand = attributes.getAttribute("zoom-cmd");

            boolean showSections = !attributes.containsAttribute("show-sections", "false");
            boolean showParagraphList = !attributes.containsAttribute("show-paralists", "false");
            boolean showSpreadsheets = !attributes.containsAttribute("show-spreadsheets", "false");
            boolean showInput = !attributes.containsAttribute("show-input", "false");
            boolean showOutput = !attributes.containsAttribute("show-output", "false");
            boolean showGraphics = !attributes.containsAttribute("show-graphics", "false");

            WorksheetPane wp = document.getWorksheetPane();
            if (wp != null)
            {
                // first manipulate zoom factor
                int zoomFactor = wp.getTrueZoomFactor();
                if (zoomNumer != null && zoomDenom != null)
                {
                    zoomFactor = 100 * Integer.parseInt((String) zoomNumer)
                            / Integer.parseInt((String) zoomDenom);
                }
                else if (zoomCommand != null && ((String) zoomCommand).length() > 4)
                {
                    zoomFactor = Integer.parseInt(((String) zoomCommand).substring(4));
                }

                // map the old 133 zoom factor to 100
                if (zoomFactor == 133)
                {
                    zoomFactor = 100;
                }

                // setting the zoom factor resets the defaults
                if (zoomFactor != wp.getTrueZoomFactor())
                {
                    wp.setZoomFactor(zoomFactor);
                }

                if (!showSections)
                {
                    wp.setProperty("Show Section Range",
                            "false");
                }

                if (!showParagraphList)
                {
                    wp.setProperty("Show Group Range", "false");
                }

                if (!showSpreadsheets)
                {
                    wp.setProperty("Show Spreadsheets",
                            "false");
                }

                if (!showInput)
                {
                    wp.setProperty("Show Input", "false");
                }

                if (!showOutput)
                {
                    wp.setProperty("Show Output", "false");
                }

                if (!showGraphics)
                {
                    wp.setProperty("Show Graphics", "false");
                }
            }

            return true;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    public class MWSPageBreakAction extends BlockAction
    {

        public MWSPageBreakAction()
        {
        }

        public void end(WorksheetTag tag)
        {
            super.end(WorksheetTag.PAGEBREAK);
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // MWS page break attributes are not carried over
            return super.start(WorksheetTag.PAGEBREAK, new SimpleAttributeSet(),
                    currentNode);
        }
    }

    public class MWSPlotDataAction implements WorksheetTagAction
    {

        public MWSPlotDataAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // plot data is CDATA that needs to be encoded
            Node invis = currentNode.getFirstChild();
            if (invis != null && invis.getNodeName().equals(WorksheetTag.DOM_CDATA.toString()))
            {
                final int DEFAULT_SIZE = 400;
                String plotType = "two-dimensional";
                int height = DEFAULT_SIZE;
                int width = DEFAULT_SIZE;

                Element srcElement = (Element) currentNode;
                if (!tag.equals(WorksheetTag.MWS_INLINE_PLOT))
                {
                    srcElement = (Element) currentNode
                            .getParentNode();
                }

                // calculate starting height
                String heightString = srcElement
                        .getAttribute("height");
                try
                {
                    height = Integer.parseInt(heightString);
                    if (height <= 0)
                    {
                        height = DEFAULT_SIZE;
                    }
                }
                catch (NumberFormatException e1)
                {
                }
                catch (NullPointerException e2)
                {
                }

                // calculate starting width
                String widthString = srcElement
                        .getAttribute("width");
                try
                {
                    width = Integer.parseInt(widthString);
                    if (width <= 0)
                    {
                        width = DEFAULT_SIZE;
                    }
                }
                catch (NumberFormatException e1)
                {
                }
                catch (NullPointerException e2)
                {
                }

                // differentiate between 2d and 3d plots
                if (tag.equals(WorksheetTag.MWS_INLINE_PLOT))
                {
                    Object dimension = attributes
                            .getAttribute("mode");
                    if (dimension != null && ((String) dimension).equals("3"))
                    {
                        plotType = "three-dimensional";
                    }
                }
                else
                {
                    String parentName = srcElement.getNodeName();
                    if (parentName
                            .equals(WorksheetTag.MWS_GLPLOT_3D.toString())
                            || parentName
                                    .equals(WorksheetTag.MWS_NEWSMARTPLOT_3D.toString())
                            || parentName
                                    .equals(WorksheetTag.MWS_SMARTPLOT_3D.toString()))
                    {
                        plotType = "three-dimensional";
                    }
                }

                try
                {
                	NodeList legendEntries = ((Element) currentNode).getElementsByTagName(WorksheetTag.MWS_LEGEND.toString());
                    processPlot(attributes, invis.getNodeValue(),
                            plotType, height, width, false, legendEntries);
                }
                catch (Throwable t)
                {
                    errorElements.add(currentNode);
                }
            }

            // no children to process
            return false;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    public class MWSBitmapAction implements WorksheetTagAction
    {

        public MWSBitmapAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            Object height = attributes
                    .getAttribute("height");
            Object width = attributes
                    .getAttribute("width");

            // Follow the content/child nodes
            Node child;
            Object encodedImg = null;
            ArrayList imagelinks = new ArrayList();
            for (child = currentNode.getFirstChild(); child != null; child = child
                    .getNextSibling())
            {
                String nodeName = child.getNodeName();
                if (nodeName.equals(WorksheetTag.DOM_CDATA.toString()))
                {
                    encodedImg = child.getNodeValue();
                }
                else if (nodeName.equals(WorksheetTag.IMAGELINK.toString()))
                {
                    processImageLink((Element) child, imagelinks);
                }
            }

            if (encodedImg != null)
            {
                try
                {
                    processImage((String) encodedImg, (String) height, (String) width,
                            imagelinks);
                }
                catch (Throwable t)
                {
                    // Element can't be processed yet.
                    errorElements.add(currentNode);
                }
            }

            return false;
        }

        public void end(WorksheetTag tag)
        {

        }
    }

    // a handler for reading spreadsheets in MWS files
    public class MWSSpreadsheetAction extends SpreadsheetAction
    {
        public MWSSpreadsheetAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // for legacy files, the default number of rows
            // needs to be set here
            attributes.addAttribute("rows",
                    String.valueOf(100));
            attributes.addAttribute("columns",
                    String.valueOf(52));

            // get the MWS spreadsheet options section, if it exists
            NodeList children = ((Element) currentNode)
                    .getElementsByTagName(WorksheetTag.MWS_SS_OPTS.toString());

            if (children.getLength() > 0)
            {
                Element optionsElement = (Element) children.item(0);
                // there will be a single options element
                attributes.addAttribute(
                        "show-headers",
                        optionsElement.getAttribute("show-border"));
            }

            return super.start(WorksheetTag.SPREADSHEET, attributes, currentNode);
        }
    }

    // a handler for reading spreadsheet cells in MWS files
    public class MWSCellAction implements WorksheetTagAction
    {
        public MWSCellAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // spreadsheet cells require a new character style scope
            pushCharacterStyle();

            if (hasAncestor(currentNode, WorksheetTag.MWS_SPREADSHEET))
            {
                Object row = attributes.getAttribute("row");
                if (row != null)
                {
                    // MWS files index from 1, the spreadsheet indexes from 0
                    int newChunk = Integer.parseInt((String) row) - 1;
                    row = String.valueOf(newChunk);
                    // add to the current state of the character attributes
                    charAttr.addAttribute(CELL_ROW, row);
                }
                Object column = attributes.getAttribute("col");
                if (column != null)
                {
                    int newChunk = Integer.parseInt((String) column) - 1;
                    column = String.valueOf(newChunk);

                    charAttr.addAttribute(CELL_COLUMN, column);
                }
                if(attributes.containsAttribute("stale", "true"))
                {
                	charAttr.addAttribute(CELL_STALE, "true");
                }
            }

            return true;
        }

        public void end(WorksheetTag tag)
        {
            popCharacterStyle();
        }
    }

    // a handler for reading spreadsheet cell options in MWS files
    public class MWSCellOptsAction implements WorksheetTagAction
    {
        public MWSCellOptsAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet) StyleConstants
                    .getComponent(charAttr);
            if (ss == null)
            {
                return true;
            }

            Object row = charAttr.getAttribute(CELL_ROW);
            Object column = charAttr.getAttribute(CELL_COLUMN);

            // cell options could be defined on a per-cell or per-spreadsheet
            // basis
            MutableAttributeSet newOptions = null;
            AttributeSet defaultOptions = null;

            boolean spreadsheetScope = false;
            if (row != null && column != null)
            {
                newOptions = new SimpleAttributeSet();
                defaultOptions = ss.getDefaultCellOptions();
            }
            else if (hasAncestor(currentNode, WorksheetTag.MWS_SS_OPTS))
            {
                // convert attributes to be applied across the whole spreadsheet
                spreadsheetScope = true;
                newOptions = new SimpleAttributeSet();
            }

            if (newOptions != null)
            {
                Object alignment = attributes.getAttribute("alignment");
                if (alignment != null)
                {
                    if (alignment.equals("left"))
                    {
                        StyleConstants.setAlignment(newOptions,
                                StyleConstants.ALIGN_LEFT);
                    }
                    else if (alignment.equals("centre"))
                    {
                        StyleConstants.setAlignment(newOptions,
                                StyleConstants.ALIGN_CENTER);
                    }
                    else if (alignment.equals("right"))
                    {
                        StyleConstants.setAlignment(newOptions,
                                StyleConstants.ALIGN_RIGHT);
                    }
                }

                // use default options to maintain state for items
                // not specified in incoming attributes
                if (defaultOptions != null
                        && (alignment == null || alignment
                                .equals("none")))
                {
                    StyleConstants.setAlignment(newOptions, StyleConstants
                            .getAlignment(defaultOptions));
                }

                // display precision
                Object significantDigits = attributes
                        .getAttribute("display-precision");

                if (significantDigits != null
                        && !significantDigits.equals("-1"))
                {
                    newOptions.addAttribute(
                            "display-precision",
                            significantDigits);
                }
                if (defaultOptions != null
                        && (significantDigits == null || significantDigits
                                .equals("-1")))
                {
                    Object oldDigits = defaultOptions
                            .getAttribute("display-precision");
                    if (oldDigits != null)
                    {
                        newOptions
                                .addAttribute(
                                        "display-precision",
                                        oldDigits);
                    }
                }

                // calculation precision
                Object calcDigits = attributes
                        .getAttribute("calculate-precision");
                if (calcDigits != null && !calcDigits.equals("-1"))
                {
                    newOptions.addAttribute(
                            "calculation-precision",
                            calcDigits);
                }
                else if (defaultOptions != null)
                {
                    Object oldCalcDigits = defaultOptions
                            .getAttribute("calculation-precision");
                    if (oldCalcDigits != null)
                    {
                        newOptions
                                .addAttribute(
                                        "calculation-precision",
                                        oldCalcDigits);
                    }
                }

                // evaluation type
                Object evalType = attributes.getAttribute("evaltype");
                if (evalType != null)
                {
                    if (evalType.equals("1"))
                    {
                        newOptions
                                .addAttribute(
                                        "evaluation-type",
                                        "floating-point");
                    }
                    else if (evalType.equals("2"))
                    {
                        newOptions
                                .addAttribute(
                                        "evaluation-type",
                                        "symbolic");
                    }
                }

                // use default options to maintain state for items
                // not specified in incoming attributes
                if (defaultOptions != null
                        && (evalType == null || evalType.equals("0")))
                {
                    Object oldEvalType = defaultOptions
                            .getAttribute("evaluation-type");
                    if (oldEvalType != null)
                    {
                        newOptions
                                .addAttribute(
                                        "evaluation-type",
                                        oldEvalType);
                    }
                }

                Object bgCellColor = attributes.getAttribute("bgcolourvalid");
                if ((bgCellColor != null) && bgCellColor.equals("specified"))
                {
                    int red = 0;
                    int green = 0;
                    int blue = 0;

                    Object redV = attributes.getAttribute("red");

                    if (redV != null)
                    {
                        red = Integer.parseInt((String) redV);
                    }

                    Object greenV = attributes.getAttribute("green");

                    if (greenV != null)
                    {
                        green = Integer.parseInt((String) greenV);
                    }

                    Object blueV = attributes.getAttribute("blue");

                    if (blueV != null)
                    {
                        blue = Integer.parseInt((String) blueV);
                    }

                    Color cellColor = new Color(red, green, blue);
                    StyleConstants.setBackground(newOptions, cellColor);
                }

                if (defaultOptions != null
                        && (bgCellColor == null || bgCellColor.equals("default")))
                {
                    StyleConstants.setBackground(newOptions,
                            StyleConstants.getBackground(defaultOptions));
                }

                if (spreadsheetScope)
                {
                    ss.setCellOptions(newOptions);
                }
                else
                {
                    // spreadsheet cell scope is more difficult, as we need to
                    // merge the attributes we managed to extract with what was
                    // already there
                    int cellRow = Integer.parseInt((String) row);
                    int cellColumn = Integer.parseInt((String) column);
                    SimpleAttributeSet merge = new SimpleAttributeSet();
                    AttributeSet existingOptions = ss.getUniqueCellOptions(cellRow, cellColumn);
                    if (existingOptions != null)
                    {
                        merge.addAttributes(existingOptions);
                    }
                    merge.addAttributes(newOptions);
                    ss.setCellOptions(cellRow, cellColumn, merge);                    
                }
            }

            return true;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    public class MWSPageNumbersAction extends PageNumbersAction
    {
        public MWSPageNumbersAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // map the legacy page number attributes
            MutableAttributeSet pageAttributes = new SimpleAttributeSet();
            Object enabled = attributes.getAttribute("enabled");
            if (enabled != null)
            {
                pageAttributes.addAttribute("enabled", enabled);
            }
            Object location = attributes.getAttribute("location");
            if (location != null)
            {
                pageAttributes.addAttribute("vertical-location", location);
            }
            Object alignment = attributes.getAttribute("alignment");
            if (alignment != null)
            {
                pageAttributes.addAttribute("horizontal-location", alignment);
            }
            Object cStyle = attributes.getAttribute("cstyle");
            cStyle = decodeJapanese((String) cStyle);
            if (cStyle != null && !cStyle.equals("-1"))
            {
                pageAttributes.addAttribute("style", cStyle);
            }
            Object firstNumber = attributes.getAttribute("start");
            if (firstNumber != null)
            {
                pageAttributes.addAttribute("first-number", firstNumber);
            }
            if (attributes.containsAttribute("numberfirst", "false"))
            {
                pageAttributes.addAttribute("first-numbered-page", "2");
            }
            return super.start(WorksheetTag.PAGE_NUMBERS, pageAttributes, currentNode);
        }
    }

    public class MWSRTableHandlesAction implements WorksheetTagAction
    {
        public MWSRTableHandlesAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // Read only if there is a connection
            if (document.getConnection() == null)
            {
                return false;
            }

            String handles = null;

            // Get the old table handles
            Node firstChild = currentNode.getFirstChild();
            if (firstChild != null && firstChild.getNodeName().equals(WorksheetTag.DOM_TEXT.toString()))
            {
                handles = firstChild.getNodeValue();
            }

            if (handles != null)
            {
                // the handles are comma separated
                int comma;
                for (int i = 0; i < handles.length(); i = comma + 1)
                {
                    comma = handles.indexOf(',', i);
                    if (comma == -1)
                    {
                        comma = handles.length();
                    }
                    Long oldRTableHandle = new Long(handles.substring(i, comma));
                    oldRTableHandles.add(oldRTableHandle);
                }
            }

            mwsRTableIndex = 0;
            return false;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    public class MWSRTableAction implements WorksheetTagAction
    {
        public MWSRTableAction()
        {
        }

        public boolean start(WorksheetTag tag, MutableAttributeSet attributes,
                Node currentNode)
        {
            // Read only if there is a connection
            if (document.getConnection() == null)
            {
                return false;
            }

            String mwsFileStr = null;
            Node firstChild = currentNode.getFirstChild();
            if (firstChild != null && firstChild.getNodeName().equals(WorksheetTag.DOM_CDATA.toString()))
            {
                mwsFileStr = decodeXML(firstChild.getNodeValue(), true);
            }

            // each rtable matches the old handle at the same position
            if ((mwsFileStr != null) && (mwsRTableIndex < oldRTableHandles.size()))
            {
                long oldRTableHandle = ((Long) oldRTableHandles.get(mwsRTableIndex))
                        .longValue();

                long newRTableHandle = new WorksheetRTableIOEvaluator(document, 1)
                        .processRead(oldRTableHandle, mwsFileStr);
                if (newRTableHandle > 0)
                {
                    newRTableHandles.add(new Long(newRTableHandle));
                    RtableTemplate.addRTableTranslation(Long.toString(oldRTableHandle),
                            Long.toString(newRTableHandle));
                }
            }
            mwsRTableIndex++;
            return false;
        }

        public void end(WorksheetTag tag)
        {
        }
    }

    /**
     * Creates the parser factory used for worksheet XML. External entities
     * are not resolved.
     */
    private static DocumentBuilderFactory newDocumentBuilderFactory()
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try
        {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (ParserConfigurationException e)
        {
        }
        return dbf;
    }

    /**
     * Attempts to read a file which could not be parsed, by appending the
     * terminating tag to its contents.
     * 
     * @param file
     *            the file to read
     * 
     * @return the DOM representation, or null if the file still can't be read
     */
    public static Document attemptRepair(File file)
    {
        Document doc = null;
        try
        {
            FileInputStream fileStream = new FileInputStream(file);
            StringBuffer contents = new StringBuffer();
            int inByte;
            while ((inByte = fileStream.read()) != -1)
            {
                contents.append((char) inByte);
            }
            contents.append(WorksheetWriter.MW_TERMINATION_TAG);
            return parseXMLStringToDOM(contents.toString());
        }
        catch (Throwable t)
        {
        }
        return doc;
    }

    public static MutableAttributeSet getAttributes(Node src)
    {
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        if (src instanceof Element)
        {
            AttributeCompare.copyStringAttributes((Element) src, attributes);
        }

        return attributes;
    }

    public static String getPlatform(String version)
    {
        String platform = null;
        int startValue = version.indexOf("\"");
        if (startValue != -1)
        {
            int endValue = version.indexOf("\"", startValue + 1);

            if (endValue - startValue > 0)
            {
                platform = version.substring(startValue + 1, endValue);
            }

        }
        return platform;
    }

    /**
     * Reads a document from a file and converts to DOM. The file must be a XML file.
     * 
     * @param file
     *            the filename, which is likely to end with '.mw'. The file is read
     *            as UTF-8
     * 
     * @return the DOM representation of the mapledocument
     */
    public static Document parseXMLToDOM(File file)
    {
        Document doc = null;

        try
        {
            DocumentBuilder db;

            FileInputStream fileStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(fileStream, "UTF-8");

            InputSource is = new InputSource(inputStreamReader);

            DocumentBuilderFactory dbf = newDocumentBuilderFactory();

            db = dbf.newDocumentBuilder();

            doc = db.parse(is);
        }
        catch (Throwable e)
        {
            doc = attemptRepair(file);
        }

        // Looks like there is a problem - inform the user.
        if (doc == null)
        {
            WorksheetDialog.showError("Error_Loading_Worksheet_File", "Error_Loading_Worksheet_File_msg",
                    StringTools.getResourceBundle(RESOURCES));
        }

        return doc;
    }

    /**
     * Reads a document from a string and converts to DOM. The string must be XML.
     * 
     * 
     * @return the DOM representation of the mapledocument
     */
    public static Document parseXMLStringToDOM(String xml)
    {
        Document doc = null;

        try
        {
            DocumentBuilder db;

            ByteArrayInputStream inputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");

            InputSource is = new InputSource(inputStreamReader);

            DocumentBuilderFactory dbf = newDocumentBuilderFactory();

            db = dbf.newDocumentBuilder();

            doc = db.parse(is);
        }
        catch (Throwable e)
        {
        }

        // Looks like there is a problem - inform the user.
        if (doc == null)
        {
            WorksheetDialog.showError("Error_Loading_Worksheet", "Error_Loading_Worksheet_msg",
                    StringTools.getResourceBundle(RESOURCES));
        }

        return doc;
    }

    /**
     * Reference objects are used to pass complex (Object) references into the
     * re-player. It allows the re-player to resolve an objectproxy tag to fetch a
     * particular object.
     *  One example is that an image can be referenced by proxy to speed re-playing
     * of worksheet features
     * @param key the id of the object to add
     * @param obj the object to add
     */
    public static void addObjectReference(String key, Object obj)
    {
        objectTable.put(key, obj);
    }

    /**
     * Use this to release a previously referenced object to the replayer
     *
     * 
     * @param key the id of the object to release
     */
    public static void releaseObjectReference(String key)
    {
        objectTable.remove(key);
    }

    /**
     * Checks whether any ancestor of the node has the name of the given tag
     * 
     * @param node the node whose ancestors are checked
     * @param tag the tag to look for
     * 
     * @return true if an ancestor matches the tag
     */
    private boolean hasAncestor(Node node, WorksheetTag tag)
    {
        boolean found = false;
        Node parent = node.getParentNode();
        if (parent != null)
        {
            found = parent.getNodeName().equals(tag.toString());
            if (!found)
            {
                found = hasAncestor(parent, tag);
            }
        }
        return found;
    }

    /**
     * Checks that a style index lies within the number of elements of the
     * enclosing MWS style table
     * 
     * @param node the style node
     * @param index the style index
     * 
     * @return true if the index is within the style table
     */
    private boolean isStyleIndexInTable(Node node, int index)
    {
        Node table = node.getParentNode();
        while (table != null
                && !table.getNodeName().equals(WorksheetTag.MWS_STYLE_TABLE.toString()))
        {
            table = table.getParentNode();
        }
        return index >= 0 && table instanceof Element
                && index < ((Element) table).getElementsByTagName("*").getLength();
    }

    /**
     * This method takes in a Hex-encoded shift_JIS text string, and decodes it to
     * a regular unicode string
     *  if it has already been decoded, then it passes through the logic, unscathed
     * @param encoded the vaguely defined shift_JIS section
     * 
     * @return the Japanese text
     */
    private String decodeJapanese(String encoded)
    {
        if (encoded != null)
        {
            if (StringToolsJapanese.isShiftJISJapaneseText(encoded))
            {
                encoded = StringToolsJapanese.shiftJISDecode(encoded);
            }
        }
        return encoded;
    }

    /**
     * Step down the font using a simple attribute alteration
     * @param attr
     */
    private void applyStepdown(AttributeSet attr)
    {
        Object stepdown = attr.getAttribute("stepdown");
        if (stepdown != null)
        {
            int fontSize = StyleConstants.getFontSize(charAttr);
            int stepAmount = Integer.parseInt((String) stepdown);
            if (stepAmount > 0)
            {
                // font should be set 2/3 smaller each time
                fontSize = (2 * fontSize) / (3 * stepAmount);
            }
            else if (stepAmount < 0)
            {
                // do the reverse, but reversibly
                for (int i = -1; i > stepAmount; i--)
                {
                    fontSize = (4 * fontSize) / 3;
                }
            }
            // make sure that this font does not expire by shrinking too much
            fontSize = Math.max(4, fontSize);
            StyleConstants.setFontSize(charAttr, fontSize);
        }
    }

    protected String defineNewFontStyle(String name, SimpleAttributeSet attr)
    {
        String styleName = null;
        // remove the name and style type, if they are present
        attr.removeAttribute("name");
        attr.removeAttribute("StyleType");

        // check if this is an anonymous style definition, or if there is a style
        // definition available
        if (name == null || document.getFontStyle(name) == null)
        {
            // anonymous or non-existent style
            // try to lookup in table of anonymous styles
            String anonTag = (String) newStyles.get(attr);
            if (anonTag == null)
            {
                String testStyle;
                for (int i = 1; i < 1000; i++)
                {
                    testStyle = "ParagraphStyle" + String.valueOf(i);
                    if (document.getFontStyle(testStyle) == null)
                    {
                        styleName = testStyle;
                        break;
                    }
                }
                if (styleName != null)
                {
                    // create, name and register the style
                    SimpleAttributeSet pcStyle = new SimpleAttributeSet(attr);
                    newStyles.put(pcStyle, styleName);
                    // place the name in the attribute set
                    attr.addAttribute("name", styleName);
                    // character style type
                    StyleMapper.expandStyleType(1, attr);
                    document.setStyle(styleName, attr);
                }
            }
            else
            {
                styleName = anonTag;
            }
        }
        else
        {
            styleName = name;
        }

        return styleName;
    }

    public boolean loadUserDefinedStylesTemplate()
    {
        return loadUserDefinedStylesTemplate(false, null);
    }

    public boolean loadUserDefinedStylesTemplate(String userDefinedTemplate)
    {
        return loadUserDefinedStylesTemplate(false, userDefinedTemplate);
    }

    /**
     * Find the user-defined styles template and load them into the document, and
     * mark them all as non-revertible in the style scheme
     *  If no template was provided, then the user preference is checked.
     * @param markRevertible boolean flag indicating the styles themselves are revertible
     * @param givenStyles filename containing the styles, if not null
     * @return boolean success flag
     */
    private boolean loadUserDefinedStylesTemplate(boolean markRevertible,
            String givenStyles)
    {
        boolean successFlag = false;
        // styles are set individually as one goes through their definitions
        setEachStyleRevertible = !markRevertible;
        setEachStyleUserDefined = true;

        String userDefined = givenStyles;
        if (userDefined == null)
        {
            // get the file name from user preferences
            MapleApp app = MapleApp.getInstance();
            WorksheetProperties wp = app.getProperties();
            if (wp != null)
            {
                wp.setGroup("Files");
                userDefined = wp.getProperty("Template", true);
            }
        }
        if (userDefined != null && userDefined.length() > 0)
        {
            successFlag = true;
            loadStylesTemplate(userDefined);
        }

        // previously read styles are registered as revertible and no further styles
        // are considered user-defined
        if (markRevertible)
        {
            document.setRevertibleStyles();
        }

        setEachStyleRevertible = false;
        setEachStyleUserDefined = false;
        return successFlag;
    }

    private void loadStylesTemplate(String resource)
    {
        Document stylesDoc = NewWorksheet.getTemplate(resource);
        if (stylesDoc != null)
        {
            // parse all the style information, and register it in the document style map
            // we need to refer to the template document, not the target document
            // existence of style table in template indicate it is a valid styles template
            NodeList styleTables = stylesDoc.getElementsByTagName(WorksheetTag.STYLES.toString());
            if (styleTables.getLength() == 0)
            {
                styleTables = stylesDoc.getElementsByTagName(WorksheetTag.MWS_STYLE_TABLE.toString());
            }
            for (int i = 0; i < styleTables.getLength(); i++)
            {
                Node styleTable = styleTables.item(i);
                processNode(styleTable);
            }
        }
    }

    private void inheritStyleAttributes(Object[] styles, int mappingMask)
    {
        final int JSTYLE_FLAG_ATTR_NOT_INHERITED = -1;
        final String JSTYLE_FLAG_ATTR_INHERITED = "inherited";

        MutableAttributeSet childStyle = null;
        MutableAttributeSet parentStyle = null;
        int parentIdx = JSTYLE_FLAG_ATTR_NOT_INHERITED;
        String childStyleText = null;
        String temp = null;
        String name = null;
        Object value = null;
        for (int i = 0; i < styles.length; i++)
        {
            // this check avoids the situation where a parent style may have
            // been omitted
            childStyle = (MutableAttributeSet) styles[i];
            if (childStyle == null)
            {
                continue;
            }

            childStyleText = (String) childStyle
                    .getAttribute("parent");
            if (childStyleText != null && !childStyleText.equals("-1"))
            {
                parentIdx = Integer.parseInt(childStyleText);
                parentStyle = null;
                if (parentIdx >= 0 && parentIdx < styles.length)
                {
                    parentStyle = (MutableAttributeSet) styles[parentIdx];
                }

                if (parentStyle != null)
                {
                    // get each attribute that was specified in this style
                    for (Enumeration attrEnum = childStyle.getAttributeNames(); attrEnum
                            .hasMoreElements();)
                    {
                        // get the attribute value for further comparison
                        name = (String) attrEnum.nextElement();
                        value = (String) childStyle.getAttribute(name);
                        // filter out changeable and non-comparable attributes
                        if (value != null
                                && !name.equals("parent")
                                && !name.equals("self")
                                && !name.equals("name"))
                        {
                            // check for attribute value is 'inherited'
                            if (((String) value)
                                    .equals(JSTYLE_FLAG_ATTR_INHERITED)
                                    || ((String) value)
                                            .equals(String
                                                    .valueOf(JSTYLE_FLAG_ATTR_NOT_INHERITED)))
                            {
                                value = (String) parentStyle.getAttribute(name);
                                if (value != null)
                                {
                                    childStyle.addAttribute(name, value);

                                    // change in pointsize-control needs to
                                    // trigger change in point size if that is
                                    // not also inherited
                                    if (name
                                            .equals("pointsize-control")
                                            && !value
                                                    .equals(JSTYLE_FLAG_ATTR_INHERITED))
                                    {
                                        value = (String) parentStyle
                                                .getAttribute("pointsize");
                                        if (value != null)
                                        {
                                            childStyle.addAttribute(
                                                    "pointsize",
                                                    value);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // special attention needs to be paid to colour valid bits,
                    // which are followed by r/g/b colour attribute values
                    if (childStyle.containsAttribute(
                            "colour-valid", "false")
                            && parentStyle.containsAttribute(
                                    "colour-valid", "true"))
                    {
                        childStyle.addAttribute("colour-valid",
                                "true");

                        value = (String) parentStyle.getAttribute("red");

                        if (value != null)
                        {
                            childStyle.addAttribute("red", value);
                        }

                        value = (String) parentStyle.getAttribute("green");

                        if (value != null)
                        {
                            childStyle.addAttribute("green", value);
                        }

                        value = (String) parentStyle.getAttribute("blue");

                        if (value != null)
                        {
                            childStyle.addAttribute("blue", value);
                        }
                    }

                    // an empty typeface is taken from the parent style
                    if (childStyle.containsAttribute(
                            "typeface",
                            ""))
                    {
                        value = (String) parentStyle
                                .getAttribute("typeface");
                        if (value != null)
                        {
                            childStyle.addAttribute("typeface",
                                    value);
                        }
                    }
                }
            }

            // get the style name, and use it to set the style
            temp = (String) childStyle
                    .getAttribute("name");

            // If the style does not have a name attribute we can not
            // add it to the document
            if (temp == null)
            {
                continue;
            }

            // Decode the temp string in case if it is japanese,
            // otherwise, remains as it was.
            temp = decodeJapanese(temp);

            MutableAttributeSet merged;
            // mask bit 2 : treat the style as a paragraph style
            if ((mappingMask & 2) > 0)
            {
                merged = styleMapper.mapStyle(WorksheetTag.MWS_PSTYLE,
                        childStyle);
                StyleMapper
                        .expandStyleType(2, merged);
                document.setStyle(temp, merged);
            }

            // mask bit 1 : treat the style as a character style
            if ((mappingMask & 1) > 0)
            {
                merged = styleMapper.mapStyle(WorksheetTag.MWS_CSTYLE,
                        childStyle);
                if (merged.isDefined(StyleConstants.FontFamily))
                {
                    String fontName = StyleConstants.getFontFamily(merged);

                    // Map the style font family setting to an actual font that
                    // is installed on the current computer
                    fontName = FontManager.mapFontFamily(fontName);

                    StyleConstants.setFontFamily(merged, fontName);
                }
                StyleMapper.expandStyleType(1, merged);
                document.setStyle(temp, merged);
            }
        }
    }

    /**
     * This method takes in a Base64-encoded data stream, and decodes it to
     * XML
     *  Note that if the options setting in the worksheet reader is set with the
     * SKIP_DECODE flag, it will not be decoded
     * @param data the base64 data to decode
     * @param validate should the data be run through the XML Validator
     * 
     * @return the binary-level XML, ready to be read in
     */
    private String decodeXML(String data, boolean validate)
    {
        String text = null;
        if ((optionsMask & OPTION_SKIP_DECODE) > 0)
        {
            text = data;
        }
        else
        {
            text = Base64Encoder.decode(data);
        }
        
        // Perform validation of the XML in case there may be problems
        // with version conflicts
        if (validate && text != null && this.validator != null)
        {
            text = this.validator.validateDotm(document, text);
        }
        
        return text;
    }

    private SimpleAttributeSet findCommonAttributes(Node invisList)
    {
        SimpleAttributeSet bestSet = null;
        AttributeSet candidateSet = null;
        AttributeSet nextSet = null;
        // number of child nodes of the paragraph
        int text = 0;
        ArrayList attrList = new ArrayList();

        NodeList children = invisList.getChildNodes();
        text = children.getLength();

        for (Node child = invisList.getFirstChild(); child != null; child = child
                .getNextSibling())
        {
            String name = child.getNodeName();
            if (name.equals(WorksheetTag.MWS_TEXT.toString()) || name.equals(WorksheetTag.MWS_MAPLE_TEXT.toString())
                    || name.equals(WorksheetTag.MWS_HYPERLINK.toString()) || name.equals(WorksheetTag.MWS_MATH_OBJECT.toString())
                    || name.equals(WorksheetTag.MWS_MATH_OBJECT_R5.toString())
                    || name.equals(WorksheetTag.MWS_XPP_MATH.toString()) || name.equals(WorksheetTag.MWS_XPP_EDIT.toString()))
            {
                // all the possible text holding variants
                Element textNode = (Element) child;
                // We want to ignore blank text nodes when we compute best attribute sets. Blank text nodes
                // with different attributes that are not equal to standard attributes cause the resulting attribute
                // set to be empty for a hyperlink.
                candidateSet = null;
                String styleNameAttr = textNode.getAttribute("cstyle");
                if (styleNameAttr.length() > 0)
                {
                    candidateSet = document.getFontStyle(styleNameAttr, false);
                }
                Node textNodeFirstChild = child.getFirstChild();
                if ( text > 1 && textNodeFirstChild != null
                        && textNodeFirstChild.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())
                        && textNodeFirstChild.getNodeValue().length() == 0)
                {
                    continue;
                }
                attrList.add(candidateSet);
            }
        }

        if (!attrList.isEmpty())
        {
            candidateSet = (AttributeSet) attrList.get(0);
            if (candidateSet != null)
            {
                bestSet = new SimpleAttributeSet(candidateSet.copyAttributes());
            }
        }
        // okay, now we have a valid starting set of attributes, so
        // surface mapping style information can be stripped as we go
        for (int i = 1; bestSet != null && i < attrList.size(); i++)
        {
            nextSet = (AttributeSet) attrList.get(i);
            bestSet = AttributeCompare.commonAttributes(bestSet, nextSet);
        }

        if (bestSet != null)
        {
            bestSet
                    .removeAttribute("StyleType");

            // hyperlinks sometimes get copied into the font attribute set,
            // mess
            // up document structure later. Remove hyperlink attribute if it
            // is set
            if (bestSet.containsAttribute(
                    "hyperlink", "true"))
            {
                bestSet
                        .removeAttribute("hyperlink");
                bestSet.removeAttribute("name");
                bestSet.removeAttribute(StyleConstants.NameAttribute);
            }

            // an empty set means there are no common attributes
            if (bestSet.getAttributeCount() == 0)
            {
                bestSet = null;
            }
        }

        return bestSet;
    }

    private void processCellOptions(AttributeSet attributes,
            SimpleAttributeSet cellAttributes)
    {
        // display precision
        Object significantDigits = attributes
                .getAttribute("display-precision");

        if (significantDigits != null)
        {
            cellAttributes.addAttribute(
                    "display-precision", significantDigits);
        }

        // calculation precision
        Object calcDigits = attributes
                .getAttribute("calculation-precision");
        if (calcDigits != null)
        {
            cellAttributes.addAttribute(
                    "calculation-precision", calcDigits);
        }

        // evaluation type
        Object evalType = attributes
                .getAttribute("evaluation-type");
        if (evalType != null)
        {
            cellAttributes.addAttribute(
                    "evaluation-type", evalType);
        }

        // paragraph attrs, some more difficult than others
        Object alignment = attributes
                .getAttribute("alignment");
        if (alignment != null)
        {
            if (alignment.equals("left"))
            {
                StyleConstants.setAlignment(cellAttributes,
                        StyleConstants.ALIGN_LEFT);
            }
            else if (alignment.equals("right"))
            {
                StyleConstants.setAlignment(cellAttributes,
                        StyleConstants.ALIGN_RIGHT);
            }
            else if (alignment.equals("centred"))
            {
                StyleConstants.setAlignment(cellAttributes,
                        StyleConstants.ALIGN_CENTER);
            }
            else if (alignment.equals("justify"))
            {
                StyleConstants.setAlignment(cellAttributes,
                        StyleConstants.ALIGN_JUSTIFIED);
            }

        }

        Object background = attributes
                .getAttribute("background");
        if (background != null)
        {
            int[] rgb = new int[3];
            StyleMapper.extractRGB((String) background, rgb);
            StyleConstants.setBackground(cellAttributes, StyleMapper.makeColor(rgb));
        }
    }

    // very much a case of legacy support :'(
    private void processMWSColumnWidths(String columnString)
    {
        // this string is a comma separated list of index,width pairs
        int comma = 0;
        Object componentProxy = StyleConstants.getComponent(charAttr);
        if (componentProxy != null && componentProxy instanceof SpreadsheetView.WorksheetSpreadsheet)
        {
            SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet) componentProxy;
            int columnIndex = 0;
            for (int i = 0; i < columnString.length() && comma != -1; i = comma + 1)
            {
                // call set column/get column part
                comma = columnString.indexOf(',', i);
                if (comma != -1)
                {
                    columnIndex = comma + 1;
                    // second look up
                    if ((comma = columnString.indexOf(',', columnIndex)) == -1)
                    {
                        comma = columnString.length();
                    }
                    ss.setColumnWidth(Integer.parseInt(columnString.substring(
                            i, columnIndex - 1)) - 1, Integer
                            .parseInt(columnString.substring(columnIndex, comma)));
                }
            }
        }
    }

    // text node which is not treated as input
    private void processText(Node textElement)
    {
        processText(textElement, false);
    }

    private void processText(Node textElement, boolean isInput)
    {
        String encodedText = textElement.getNodeValue();
        // Cell Text represents the entirety of the text found in a spreadsheet cell
        boolean isCellText = false;

        if(hasAncestor(textElement, WorksheetTag.CELL) || hasAncestor(textElement, WorksheetTag.MWS_CELL))
        {
            isCellText = true;
        }

        if (!isCellText)
        {
            if (encodedText.length() == 0) // zero length string
            {
                return;
            }

            
            // if we are explicitly dealing with an input, then validate the input before processing
            if (isInput) {
                if (this.validator != null) {
                    encodedText = this.validator.validateMapleInput(document, encodedText);
                }
                // if the input is empty after validation, set it to a space
                if (encodedText.length() == 0) {
                    encodedText = " ";
                }
            }
            processText(encodedText);
        }
        else
        {
            SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet) StyleConstants
                    .getComponent(charAttr);
            if (ss != null)
            {
                // to handle the situation where there is only text, and no
                // invisible math information, then text needs to be added to a
                // simple string
                Object row = charAttr.getAttribute(CELL_ROW);
                Object column = charAttr.getAttribute(CELL_COLUMN);
                Object input = charAttr.getAttribute(CELL_INPUT);
                if (row != null && column != null && input != null)
                {
                    ss.setCellData(Integer.parseInt((String) row), Integer
                            .parseInt((String) column), (String) input,
                            encodedText);
                }
            }
        }
    }

    // very much a case of legacy support :'(
    private void processMWSRowHeights(String rowString)
    {
        // this string is a comma separated list of index,height pairs
        int comma = 0;
        Object componentProxy = StyleConstants.getComponent(charAttr);
        if (componentProxy != null && componentProxy instanceof SpreadsheetView.WorksheetSpreadsheet)
        {
            SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet) componentProxy;
            int columnIndex = 0;
            for (int i = 0; i < rowString.length() && comma != -1; i = comma + 1)
            {
                comma = rowString.indexOf(',', i);
                if (comma != -1)
                {
                    columnIndex = comma + 1;
                    // second look up
                    if ((comma = rowString.indexOf(',', columnIndex)) == -1)
                    {
                        comma = rowString.length();
                    }
                    ss
                            .setRowHeight(Integer.parseInt(rowString.substring(i,
                                    columnIndex - 1)) - 1, Integer.parseInt(rowString
                                    .substring(columnIndex, comma)));
                }
            }
        }
    }

    // images read without a zoomable setting are not zoomable
    private void processImage(String image, String height, String width, ArrayList imagelinks)
            throws IOException
    {
        processImage(image, height, width, "false", imagelinks);
    }

    private void processImage(String image, String sHeight, String sWidth,
            String sZoom, ArrayList imagelinks) throws IOException
    {
        String binData = decodeXML(image, false);
        if (binData == null)
        {
            return;
        }

        MutableAttributeSet attributes = new SimpleAttributeSet();

        byte[] imageData = WheelerCompression.decompress(binData)
                .toByteArray();

        if (RuntimePlatform.isMac() && BmpConverter.isBmp(imageData))
        {
            imageData = BmpConverter.convert(imageData);
        }

        RenderedOp jdata = null;
        try
        {
            jdata = JAI.create("stream", new ByteArraySeekableStream(
                    imageData));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        WorksheetPane wp = document.getWorksheetPane();
        boolean showGraphics = true;
        String showGraphicsProperty = wp
                .getProperty("Show Graphics");
        if (showGraphicsProperty != null)
        {
            showGraphics = showGraphicsProperty.equals("true");
        }

        // the xml may not have an entry for the height or width, in
        // which case, we have to figure it out from the image itself
        int height = jdata.getHeight();
        int width = jdata.getWidth();
        try
        {
            height = Integer.parseInt(sHeight);
            if (height <= 0)
            {
                height = jdata.getHeight();
            }
        }
        catch (NullPointerException e)
        {
        }
        catch (NumberFormatException e1)
        {
        }


        try
        {
            width = Integer.parseInt(sWidth);
            if (width <= 0)
            {
                width = jdata.getWidth();
            }

        }
        catch (NullPointerException e1)
        {
        }
        catch (NumberFormatException e2)
        {
        }

        boolean isZoomable = false;

        if (sZoom != null)
        {
            isZoomable =  Boolean.valueOf(sZoom).booleanValue();
        }

        ImageView.WorksheetImage imageComponent = null;

        if (imagelinks.size() > 0) {
            imageComponent = new ImageView.WorksheetImageMap(wp, jdata, showGraphics, height, width, imagelinks);
        }
        else {
            imageComponent = new ImageView.WorksheetImage(wp, jdata, showGraphics, height, width, isZoomable);
        }

        if (sZoom != null) {
            attributes.addAttribute("zoomable", sZoom);
        }
        StyleConstants.setComponent(attributes, imageComponent);

        // do a an open/closed pair to handle the case of the image tag
        openBlock(WorksheetTag.IMAGE, attributes);
        closeBlock(WorksheetTag.IMAGE);
    }

    private void processImageLink(Element imagelinkElem, ArrayList imagelinks)
    {
        MutableAttributeSet linkAttributes = getAttributes(imagelinkElem);

        int x = 0;
        String sx = (String) linkAttributes
                .getAttribute("x-position");
        try
        {
            x = Integer.parseInt(sx);
        }
        catch (NumberFormatException e1)
        {
        }
        catch (NullPointerException e2)
        {
        }

        int y = 0;
        String sy = (String) linkAttributes
                .getAttribute("y-position");
        try
        {
            y = Integer.parseInt(sy);
        }
        catch (NumberFormatException e1)
        {
        }
        catch (NullPointerException e2)
        {
        }

        int height = 0;
        String sheight = (String) linkAttributes
                .getAttribute("height");
        try
        {
            height = Integer.parseInt(sheight);
        }
        catch (NumberFormatException e1)
        {
        }
        catch (NullPointerException e2)
        {
        }

        int width = 0;
        String swidth = (String) linkAttributes
                .getAttribute("width");
        try
        {
            width = Integer.parseInt(swidth);
        }
        catch (NumberFormatException e1)
        {
        }
        catch (NullPointerException e2)
        {
        }

        Node child = imagelinkElem.getFirstChild();
        if (child != null && child.getNodeName().equals(WorksheetTag.DOM_TEXT.toString()))
        {
            ImageView.WorksheetImagelink imageLink = new ImageView.WorksheetImagelink(
                    x, y, new Dimension(width, height), child
                            .getNodeValue());
            imagelinks.add(imageLink);
        }
    }

    private void processInk(Element inkElement, MutableAttributeSet attributes)
    {
        WorksheetPane wp = document.getWorksheetPane();
        boolean showGraphics = true;

        String showGraphicsProperty = wp
                .getProperty("Show Graphics");
        if (showGraphicsProperty != null)
        {
            showGraphics = showGraphicsProperty.equals("true");
        }

        // default values to width and height for ink component, if no
        // statements about its size are available
        int width = 800, height = 600;
        if (inkElement.hasAttribute("width")
                && inkElement.hasAttribute("height"))
        {
            width = Integer.parseInt(inkElement
                    .getAttribute("width"));
            height = Integer.parseInt(inkElement
                    .getAttribute("height"));
            // enforce sanity
            if (width < 1)
            {
                width = COMPONENT_EMERGENCY_SIZE;
            }
            if (height < 1)
            {
                height = COMPONENT_EMERGENCY_SIZE;
            }
        }

        InkView.WorksheetInk lineComp = new InkView.WorksheetInk(wp, showGraphics, width, height);

        XMLToInk.readInk(inkElement, lineComp.getPenComponent(), DotMCompressor.getInstance());

        StyleConstants.setComponent(attributes, lineComp);

        // do an open/closed pair, as this component cannot have any children
        openBlock(WorksheetTag.INK, attributes);
        closeBlock(WorksheetTag.INK);
    }

    private void processMath(Node stream, String maple, boolean editable)
            throws IOException
    {

        String xmlData = null;
        xmlData = decodeXML(stream.getNodeValue(), true);

        if (xmlData == null)
        {
            // Failed validation;
            return;
        }

        String styleName = (String) charAttr
                .getAttribute("style");
        styleName = decodeJapanese(styleName);
        Dag dagData = DagBuilder.createDag(xmlData);

        SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet) StyleConstants
                .getComponent(charAttr);
        if (ss == null)
        {
            SimpleAttributeSet attributes = new SimpleAttributeSet();

            if (maple != null)
            {
                attributes.addAttribute("input-equation", maple);
            }

            if (styleName != null) {
                attributes.addAttribute("style", styleName);
            }

            Object executable = charAttr
                    .getAttribute("executable");

            if (executable != null) {
                attributes.addAttribute("executable", executable);
            }

            WorksheetPane wp = document.getWorksheetPane();
            boolean showContent = true;
            if (inOutput)
            {
                String showOutputProperty = wp
                        .getProperty("Show Output");
                if (showOutputProperty != null)
                {
                    showContent = showOutputProperty.equals("true");
                }
            }
            else if (editable)
            {
                String showInputProperty = wp
                        .getProperty("Show Input");
                if (showInputProperty != null)
                {
                    showContent = showInputProperty.equals("true");
                }
            }

            attributes.addAttribute("equation",
                    new EquationView.WorksheetEquation(wp, dagData, styleName, showContent));
            // always make editable if explicitly marked as input
            if (editable)
            {
                attributes.addAttribute("executable", "true");
            }
            // use blocks, instead, because image will not loose control of
            // document content (do implied close, to reset charAttr
            openBlock(WorksheetTag.EQUATION, attributes);
            // a unicode character is inserted to keep caret movement defined
            addContent(AbstractWorksheetReader.SPACE, 0, 1);
            closeBlock(WorksheetTag.EQUATION);

        }
        else
        {
            Object row = charAttr.getAttribute(CELL_ROW);
            Object column = charAttr.getAttribute(CELL_COLUMN);
            Object input = charAttr.getAttribute(CELL_INPUT);
            if (row != null && column != null)
            {
                int newRow = Integer.parseInt((String) row);
                int newColumn = Integer.parseInt((String) column);
                
                if (input != null)
                {
                    // set the cell preview to the cell's data, so that views
                    // appear properly
                    ss.setCellData(newRow, newColumn, (String) input, dagData);
                }
                if(charAttr.containsAttribute(CELL_STALE, "true"))
                {
                	ss.setCellStale(newRow, newColumn);
                }
                
                // set up the cell attributes to reflect that
                // what is stored in the spreadsheet table is a Dag, not a string
                AttributeSet cellOptions = ss.getUniqueCellOptions(newRow, newColumn);
                if (cellOptions == null)
                {
                    cellOptions = ss.getDefaultCellOptions();
                }

                // cloning is required, as it is entirely possible for the
                // spreadsheet cell option set to get altered
                SimpleAttributeSet newSet = new SimpleAttributeSet(cellOptions);
                
                StyleConstants.setForeground(newSet, StyleConstants.getForeground(charAttr));
                if (styleName != null) {
                    newSet.addAttribute("style", styleName);
                }
                String layout = (String) charAttr.getAttribute("layout");
                if (layout != null) {
                    newSet.addAttribute("layout", decodeJapanese(layout));
                }
                ss.setCellOptions(newRow, newColumn, newSet);
            }
        }
    }

    private void processPlot(AttributeSet attributes, String dataString,
            String plotType, int height, int width, boolean isV2 ,  NodeList legends)
            throws Exception
    {
        String invis = decodeXML(dataString, true);

        if (invis == null)
        {
            // Failed validation
            return;
        }

        SimpleAttributeSet mutAttr = new SimpleAttributeSet();

        // if even one maple command throws an exception, CATCH it and act
        // accordingly
        try
        {
            // even defaulted plot components have minimum sizes
            if (height < 1)
            {
                height = COMPONENT_EMERGENCY_SIZE;
            }
            if (width < 1)
            {
                width = COMPONENT_EMERGENCY_SIZE;
            }

            Dag toRead = null;
            Dag plotData = DagBuilder.createDag(invis);
            // a wrapped plot (dag type 18) keeps the plot in child 1
            if (plotData.getType() == 18)
            {
                toRead = plotData.getChild(1);
            }
            else
            {
                toRead = plotData;
            }

            WorksheetPane wp = document.getWorksheetPane();
            boolean showGraphics = true;
            String showGraphicsProperty = wp
                    .getProperty("Show Graphics");
            if (showGraphicsProperty != null)
            {
                showGraphics = showGraphicsProperty.equals("true");
            }

            boolean is2D = true;
            if (plotType != null)
            {
                is2D = !plotType.equals("three-dimensional");
                mutAttr.addAttribute("type", plotType);
            }

            double translationY = 0.0, translationX = 0.0;
            double scaleFactor = 1.0;

            String plotScale = (String) attributes
                    .getAttribute("plot-scale");
            if (plotScale != null)
            {
                try
                {
                    scaleFactor = Double.parseDouble(plotScale);
                }
                catch (NumberFormatException e)
                {
                }
            }
            String sTranslationX = (String) attributes
                    .getAttribute("plot-xtrans");
            if (sTranslationX != null)
            {
                try
                {
                    translationX = Double.parseDouble(sTranslationX);
                }
                catch (NumberFormatException e)
                {
                }
            }
            String sTranslationY = (String) attributes
                    .getAttribute("plot-ytrans");
            if (sTranslationY != null)
            {
                try
                {
                    translationY = Double.parseDouble(sTranslationY);
                }
                catch (NumberFormatException e)
                {
                }
            }

            PlotTransform transform = new PlotTransform();
            transform.setScale(scaleFactor);
            transform.setTranslation((float) translationX,
                    (float) translationY);

            PlotView.WorksheetPlot componentPlottable = new PlotView.WorksheetPlot(wp, toRead,
                    showGraphics, is2D, width, height, transform);
            StyleConstants.setComponent(mutAttr, componentPlottable);

            // process any legacy information about adding plot attributes
            if (!isV2)
            {
                processMWSPlotAttributes(attributes, componentPlottable, is2D, legends);
            }

            // use blocks, instead, because image will not loose control of
            // document content ( do implied close, to reset charAttr)
            openBlock(WorksheetTag.PLOT, mutAttr);
            // a unicode character is inserted to keep caret movement defined
            addContent(AbstractWorksheetReader.SPACE, 0, 1);
            closeBlock(WorksheetTag.PLOT);
        }
        catch (Throwable t)
        {
            // if a plot fails typesetting for any reason, the failure is noted
            // and ignored
            pushCharacterStyle();
            AttributeSet explicitStyle = document.getFontStyle("Error");
            if (explicitStyle != null)
            {
                charAttr
                        .addAttribute("style", "Error");
            }
            // error can be reported in the default style of the document
            SimpleAttributeSet fontAttr = (explicitStyle == null) ? new SimpleAttributeSet()
                    : new SimpleAttributeSet(explicitStyle);
            charAttr.addAttributes(fontAttr);

            explicitStyle = document.getLayoutStyle("Error");
            if (explicitStyle != null)
            {
                charAttr.addAttribute("layout", "Error");
            }
            SimpleAttributeSet paraAttr = (explicitStyle == null) ? new SimpleAttributeSet()
                    : new SimpleAttributeSet(explicitStyle);
            charAttr.addAttributes(paraAttr);

            openBlock(WorksheetTag.TEXT_FIELD, paraAttr);
            String reason = null;
            if (t instanceof PlotAPIError || t instanceof PlotInternalError)
            {
                reason = "unable to plot";
            }
            else
            {
                reason = t.getLocalizedMessage();
            }
            processText("Error, " + reason + "\n");
            closeBlock(WorksheetTag.TEXT_FIELD);
            popCharacterStyle();
        }
    }

    private void processMWSPlotAttributes(AttributeSet stream,
            PlotView.WorksheetPlot componentPlottable, boolean is2D, NodeList legends )
    {
        PlotDataController pdc = new PlotDataController();
        PlotManager manager = componentPlottable.getPlotModel()
                .getPlotManager();
        // most of the plot option stuff will be in the plot's data model, so we
        // do the calculation of plot
        // options here
        pdc.setModel(manager);
        PlotMapper mapper = new PlotMapper(manager);
        ArrayList optionList = new ArrayList();
        // set the generated options in the correct plot model
        mapper.mapFromMWS(stream, optionList, is2D);
        // go through the map options, changing the model
        for (int i = 0; i < optionList.size(); i++)
        {
            PlotOption nextOption = (PlotOption) optionList.get(i);
            pdc.changePlotOption(nextOption);
        }
        
        // Process legend entries 
        if (legends != null) {
            Vector entries = new Vector();
            for (int i=0; i<legends.getLength(); i++) {
                Node entryNode = legends.item(i);
                Node txt = entryNode.getFirstChild();
                if (txt != null && txt.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
                    entries.add(txt.getNodeValue());
                }
            }
            if (is2D && !manager.isAnimation()) {
                pdc.changeLegendEntries(entries);
            }
        }
    }

}
