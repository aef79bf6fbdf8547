/*
 * Converts a worksheet DOM, together with the Swing components mapped to its elements, into a
 * LaTeX document written to the target file. translate resets per-run state and calls
 * translateWorksheet. That method writes the preamble, loads the style table into the font and
 * layout maps, then walks the top-level cells through parseTopLevel, parseSection, parseGut and
 * parseTextField, which pass work to the equation, font, hyperlink and plot handlers. Character
 * formatting is tracked with a stack of attribute sets plus the openTags bit mask, so every LaTeX
 * group that is opened gets matching closing braces. Equations become LaTeX by evaluating a kernel
 * command through the nested BlockingEvaluation subclasses, which return their results through
 * static fields.
 */
package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.PlotManager;
import com.tallezo.util.Slashifier;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.document.AttributeCompare;
import com.tallezo.worksheet.document.StyleMapper;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetWriter;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.PlotView;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Instances keep per-run state in fields, but theResult, baseName and the interface and plot save
 * fields are static, so they are shared by every instance of the class.
 */
public class XMLToLATEX extends XMLToGraphicsFile {
	
	// Flags to indicate what content is open.
    private static final int NO_OPEN_TAGS = 0;
    /**
     * Each flag is a distinct power of two, so several can be OR-ed into openTags at once and
     * tested independently with a bitwise AND.
     */
    private static final int BOLD_OPEN = 1;
    private static final int ITALIC_OPEN = 2;
    private static final int UNDERLINE_OPEN = 4;
    private static final int SIZE_OPEN = 8;
    private static final int SUPERSCRIPT_OPEN = 16;
    private static final int SUBSCRIPT_OPEN = 32;
    private static final int CHAR_STYLE_OPEN = 64;
	/**
	 * Numbers the plot files written during one translate call; translate resets it to zero.
	 */
	protected int plotCounter = 0;
	protected int gifCounter = 0;
	protected int jpgCounter = 0;
	
	/**
	 * The only expression save type that initialize assigns to expressionSaveType.
	 */
	private static final int EXPRESSION_GIF = 0;
		
    // Replacements written for '^' and '>' in text.
	private static final String XML_CARRET = "\\symbol{94}";
	/**
	 * The replacement itself contains '>', and writeSafe skips past the inserted text so that
	 * character is not replaced again.
	 */
	private static final String XML_GT = "\\TEXTsymbol{>}";
	private static final int DEFAULT_CHARS_PER_INCH = 8;
    /**
     * The maximum number of lPrint characters kept by getAltText before "..." is appended.
     */
    private static final int ALT_TEXT_MAX_LENGTH = 200;
    
    /**
     * Prepended to every predefined style name when it is declared in the preamble and when it is
     * used in \QTR and \begin / \end directives.
     */
    private static final String STYLE_PREFIX = "Maple ";
    /**
     * Set by EquationToLaTeX.update and read by parseEquation right after the evaluation;
     * parseEquation resets it to "" before each evaluation, so a non-Dag result leaves it empty.
     */
    private static String theResult;
    private static String  SaveInterfaceValue;
    private static String  OldPlotDevice;
    private static String  OldPlotOutput;

    /**
     * The output file's short name up to its first dot, used as the prefix of exported plot file
     * names.
     */
    private static String baseName;
    
    /**
     * Maps a custom font style name to its mapped attributes; predefined character styles are
     * never stored here.
     */
    private HashMap fontStyles;
    /**
     * Maps a custom layout name to its mapped attributes; predefined paragraph styles are never
     * stored here.
     */
    private HashMap layoutStyles;
    /**
     * Saved copies of activeChar, pushed on entry to each nested handler and popped on exit.
     */
    private Stack charAttr;
    /**
     * The attributes in effect for the text being written; open/close decisions for LaTeX groups
     * are read from it.
     */
    private MutableAttributeSet activeChar;

    /**
     * True while an output node is being written; it suppresses the alignment environments in
     * openLayoutTags and closeLayoutTags.
     */
    private boolean inOutput = false ;
    
    // attribute set to keep track of the current font tag, so that an
    // already open size is not opened again
    private MutableAttributeSet openFontTag = null;
    
    /**
     * Converts raw worksheet attributes into the attribute names this class reads (name, size,
     * bold, align and so on).
     */
    private StyleMapper mapper = new StyleMapper(3);
    /**
     * Bit mask of the OPEN flags for the groups currently written and not yet closed.
     */
    private int openTags;
    private int expressionSaveType;
    private String expSubdirectory;
    private boolean formatSet;
    private boolean frames;
    /**
     * Keyed by section Element, holding "file#anchor" references recorded by insertTOCSubsections
     * and read by insertSectionLink.
     */
    private HashMap bookmarks; 
    /**
     * Anchor counter; insertTOC and insertTOCSubsections post-increment it, so every bookmark gets
     * a new number.
     */
    private int bmkNumber;
    /**
     * Counts output files for bookmark names; collapsed sections in the TOC take the next number.
     */
    private int fileNumber;
    /**
     * Each StringWriter created by assignWriter, in creation order; translate writes the non-null
     * ones to the output file.
     */
    private ArrayList frameWriters;
    private Element worksheet;
    /**
     * Style names that the preamble declares with \DefineParaStyle and \DefineCharStyle. Names
     * found here are emitted by name instead of being expanded from the style table.
     */
    private static HashSet paragraphStyles = new HashSet();
    private static HashSet characterStyles = new HashSet();
    /**
     * Target of write; while it is null, all output is dropped.
     */
    private StringWriter currentOut = null;
    /**
     * Nesting depth of the section currently being parsed, incremented on entry to parseSection
     * and decremented on exit.
     */
    private int sectionCount;

    static {
    	// Both sets are filled once per class load and only read afterwards; the preamble loop
    	// walks them in HashSet iteration order, so the declaration order is not fixed.
    	paragraphStyles.add("Bullet Item");
    	paragraphStyles.add("Dash Item");
    	paragraphStyles.add("Error");
    	paragraphStyles.add("Heading 1");
    	paragraphStyles.add("Heading 2");
    	paragraphStyles.add("Heading 3");
    	paragraphStyles.add("Heading 4");
    	paragraphStyles.add("Normal");
    	paragraphStyles.add("Text Output");
    	paragraphStyles.add("Title");
    	paragraphStyles.add("Warning");
    	characterStyles.add("2D Input");
    	characterStyles.add("2D Math");
    	characterStyles.add("2D Output");
    	characterStyles.add("Maple Input");
    	characterStyles.add("Hyperlink");
    }

    /**
     * Constructs an object to be then used for translating associated with the 
     * document that created it.
     */
    public XMLToLATEX() {
        // The main constructor need not do anything.
        // The call to translate will trigger re-initialization
        this.initialize();
    }

    /**
     * Performs the translation
     *
     * @param sourceXML the source xml
     * @param filename the filename
     * @return true if export was a success, false otherwise
     */ 
    public boolean translate(WorksheetWriter.WrittenContents sourceXML, String filename) {
        boolean success = true;
        // The component map is filled before initialize runs, so it has to survive the reset that
        // initialize performs.
        this.componentMap = sourceXML.getComponents();
        this.filename = filename;
        this.worksheet = sourceXML.getDOM().getDocumentElement();
        this.plotCounter = 0;
        String shortname = getShortName();
        // Only the first dot counts, so "calc.v2.tex" gives the base name "calc".
        int dot = shortname.indexOf(".");
        if ( dot > -1 ) {
        	baseName = shortname.substring(0, dot);
        } else {
        	baseName = shortname;
        }
        // Resets styles, writers, counters and flags from any earlier run; formatSet becomes true
        // here.
        this.initialize();
        
        try {
            
            // don't continue if the format was not set successfully
            if ( this.formatSet && this.translateWorksheet(this.worksheet) ) {
            	// Each non-null frame writer is written through a new FileWriter on this.filename.
            	for ( int index = 0; index < frameWriters.size(); index++ ) {
		            currentOut = (StringWriter)frameWriters.get(index);
		            if ( currentOut != null ) {
		            	// create the file at this point - we don't need it until here
		            	StringBuffer formattedFilename = new StringBuffer(this.filename);
		            	FileWriter out = new FileWriter(formattedFilename.toString());
		            	out.write(currentOut.toString());
		            	out.flush();
		            }
            	}
            } else {
            	success = false;
            }
        } catch (Throwable ex) {
            success = false;
        }
        
        return success;
    }
    
    protected String getDirectory() {
    	String shortname = this.getShortName();
    	// Strips the short name from the end of the full path, e.g. "/out/ws.tex" minus "ws.tex"
    	// gives "/out/", keeping the trailing separator.
    	return this.filename.substring(0, this.filename.length() - shortname.length());
    }
    
    protected String getImageDirectory() {
		// Falls back to the output file's directory the first time, then returns the cached value
		// until initialize clears it or setImageDirectory replaces it.
		if ( this.expSubdirectory == null ) {
			this.expSubdirectory = this.getDirectory();
    	}
    	return this.expSubdirectory;
    }
    
    protected String getShortName() {
    	File temp = new File(this.filename);
    	return temp.getName();
    }
    
    /**
     * Initializes all class level variables used by translate
     */
    protected void initialize() {
        // The superclass state is reset first, then every field that carries state between
        // handlers.
        super.initialize();
        this.fontStyles = new HashMap();
        this.layoutStyles = new HashMap();
        this.mapper = new StyleMapper(3);
        this.charAttr = new Stack();
        this.activeChar = new SimpleAttributeSet();
        this.openTags = NO_OPEN_TAGS;
        this.expressionSaveType = EXPRESSION_GIF;
        this.expSubdirectory = null;
        this.formatSet = true;
        this.bookmarks = new HashMap();
        this.bmkNumber = 0;
        this.fileNumber = 0;
        this.frameWriters = new ArrayList();
        this.currentOut = null;
		this.sectionCount = 0;
    }
    
    /**
     * Translate the worksheet document.
     * 
     * @param gut - all the parts of the document that make up the worksheet body.
     * 
     * @return true if successful, false otherwise.
     */
    protected boolean translateWorksheet(Element gut) {
        ArrayList topLevelCells;
        boolean success = true;
        try {
            ArrayList children = new ArrayList();
            // walkElements, from the superclass, fills children from the root element; this loop
            // then sorts the nodes.
            this.walkElements(gut, children);
            Node stylePart = null;
            topLevelCells = new ArrayList();
            ArrayList sections = new ArrayList();
            for ( int index = 0; index < children.size(); index++ ) {
            	Node child = (Node)children.get(index);
                String type = child.getNodeName();
                // get the styles to process once all the other nodes have been processed
                if ( type.equals(WorksheetTag.STYLES.toString() )) {
                    stylePart = child;
                } else {
                    topLevelCells.add(child);
                    if ( type.equals(WorksheetTag.SECTION.toString() )) {
                       sections.add(child);
                    }
                }
            }

            if (success) {
                // After initialize currentOut is null, so this creates the first writer and
                // records it in frameWriters.
                StringWriter out = this.assignWriter();
                this.insertHeaderInfo();
               	// declare the styles for latex
                Iterator iter = paragraphStyles.iterator();
           	    String style;
                while ( iter.hasNext() ) {
                	style = (String)iter.next();
                    // e.g. the style "Normal" is declared as \DefineParaStyle{ + STYLE_PREFIX +
                    // Normal}.
                    this.write("\\DefineParaStyle{" + STYLE_PREFIX + style + "}\n");
                }
            	iter = characterStyles.iterator();
            	while ( iter.hasNext() ) {
                    style = (String)iter.next();
                    this.write("\\DefineCharStyle{" + STYLE_PREFIX + style + "}\n");
            	}
                this.write("\\begin{document}\n\\pagestyle{empty}\n");

                if (stylePart != null) {
                    // A style definition without a name makes this false, and the cells are then
                    // skipped.
                    success = this.parseStyleTable(stylePart);
                }
                
                if ( success ) { 
                	success = this.parseTopLevel(topLevelCells);
                }
                // Restores the first writer so that \end{document} and the footer go to the main
                // output even if sections switched to frame writers.
                this.currentOut = out;
                this.write("\\end{document}\n");
                this.insertFooterInfo();
            }
        } catch (Throwable ex) {
        	success = false;
        }
        
        return success;
    }
 
    /**
     * Parses the equation, converting it to LaTeX.
     * 
     * @param data the equation to parse
     * @return true is successful, false otherwise
     */
    protected  boolean parseEquation(Node data) {
        boolean success = false;
        
        // The style attribute's font is merged into a saved copy so it applies only until
        // popCharacterStyle at the end.
        this.pushCharacterStyle();
        MutableAttributeSet attrs;
        NamedNodeMap attrMap = data.getAttributes();
        Node node = attrMap.getNamedItem("style");
        if ( node != null ) {
        	attrs = (MutableAttributeSet)this.fontStyles.get(node.getNodeValue());
        	if ( attrs != null ) {
        		this.activeChar.addAttributes(attrs);
        	}
        }
        
        
         // The equation comes from the component mapped to this element; when it is absent only
         // the closing brace is written and false is returned.
         EquationView.WorksheetEquation equation = (EquationView.WorksheetEquation)this.componentMap.get((Element)data);
         // Cleared so that a failed evaluation cannot reuse the previous equation's LaTeX.
         theResult = "";
 		if ( equation != null ) {
 			String leadIn = "\\[\n";
            String leadOut = "\n\\]\n";
         	Dag d = equation.getDag();
           	// The first argument group holds the inert lPrint form of the whole expression; the
           	// second, opened by "{%", holds the typeset LaTeX.
           	this.write("\\mapleinline{inert}{2d}{");
           	String lprint = DagBuilder.lPrint(d);
   			write(lprint);
   			write("}{%\n");

	
			// A one-element expression sequence is unwrapped so that an assignment inside it is
			// detected by the next check.
			if ( DagUtil.isExpSeq(d) ) {
				if ( d.getLength() == 1 ) {
					d = d.getChild(0);
				}
			}
   			String result;
			// An assignment is sent as "[lhs],[rhs]" and anything else as "[],[expr]". Note that
			// the else branch uses lprint of the original, possibly wrapped, Dag.
			if ( DagUtil.isAssignDag(d) ) {
				StringBuffer exp = new StringBuffer("[");
				exp.append(DagBuilder.lPrint(d.getChild(0)));
				exp.append("],[");
				exp.append(DagBuilder.lPrint(d.getChild(1)));
				exp.append("]");
				result = exp.toString();
			} else {
				StringBuffer exp = new StringBuffer("[],[");
				exp.append(lprint);
				exp.append("]");
				result = exp.toString();
			}
   			// The command runs through process(); update stores the LaTeX, with its first and last
   			// characters removed, in theResult.
   			EquationToLaTeX proc = new EquationToLaTeX(this, result);
	   		proc.process();
	   		// The breakstring passed by EquationToLaTeX contains \mbox{}, so a result that was
	   		// broken across lines is written between $ signs instead of in a display-math block.
	   		if ( theResult.indexOf("mbox") > -1 ) {
	   			leadIn = "$";
	   			leadOut = "$";
	   		}
	   		this.write(leadIn);
	   		this.write(theResult);
	   		this.write(leadOut);
	   		
	   		success = true;
         }

         // Closes the second argument group opened by "{%" above; it is written even when no
         // equation was found.
         this.write("}\n");
        this.popCharacterStyle();
        return success;
    }
    
    /**
     * Parses the styles definitions. All source styles are converted to look-alike
     * target styles.
     * 
     * @param data document data to parse
     * 
     * @return true if successful, false otherwise
     */
    protected boolean parseStyleTable(Node data) {
        boolean success = true;
        Node child = data.getFirstChild();
        String type;
        // Stops at the first definition that fails; child nodes other than font and layout are
        // ignored.
        while ( success && child != null) {
            type = child.getNodeName();
            if ( type.equals(WorksheetTag.FONT.toString() )) {
                success = this.parseFontDefinition(child); 
            } else if ( type.equals(WorksheetTag.LAYOUT.toString() )) {
                success = this.parseLayoutDefinition(child);
            }
            child = child.getNextSibling();
        }
        return success;
    }
    
    /**
     * Takes a font style node, and finds all the children for writing out. The
     * style is set very early, so this is optimized for processing of children.
     * 
     * @param data the font data to process
     * @return true if successful, false otherwise
     */
    protected boolean parseFontContent(Node data) {
        
        boolean success = true;
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        // The element's string attributes are copied and then mapped to this class's font
        // attribute names.
        AttributeCompare.copyStringAttributes((Element)data, attrs);
        MutableAttributeSet styleAttrs = this.mapper.mapStyle(WorksheetTag.FONT, attrs);
        // Everything added to activeChar below is undone by the matching popCharacterStyle at the
        // end.
        this.pushCharacterStyle();
        NamedNodeMap attrMap = data.getAttributes();
        Node node = attrMap.getNamedItem("style");
        if ( node != null ) {
        	// A custom style is expanded into its stored attributes. A predefined character style
        	// is kept by name, so openCharacterTags wraps the text in \QTR{...}.
        	if ( !characterStyles.contains(node.getNodeValue()) ) {
	        	MutableAttributeSet fontAttrs = (MutableAttributeSet)this.fontStyles.get(node.getNodeValue());
	        	if ( fontAttrs != null ) {
	        		this.activeChar.addAttributes(fontAttrs);
	        	}
        	} else {
        		this.activeChar.addAttribute("style", node.getNodeValue());
        	}
        }
        // Added after the named style, so attributes written directly on this font node override
        // those of the style.
        this.activeChar.addAttributes(styleAttrs);
        this.openCharacterTags();
        Node child = data.getFirstChild();
        String type;
        while ( success && child != null ) {
            type = child.getNodeName();
            if ( type.equals(WorksheetTag.DOM_TEXT.toString() )) {
                this.writeSafe(child.getNodeValue());
            } else if ( type.equals(WorksheetTag.FONT.toString() )) {
                success = this.parseFontContent(child);
            }
            child = child.getNextSibling();
            // A nested font node may have closed groups whose flags this level still needs, so
            // tags are reopened before each following sibling; openCharacterTags skips groups that
            // are still open.
            if ( child != null ) {
                this.openCharacterTags();
            }
        }
        this.closeCharacterTags();
        this.popCharacterStyle();
        return success;
    }
    
    /**
     * Processes a font attributes node. Parsing this type of node only
     * results in the creation of style attributes. No write takes place.
     * 
     * @param data - attribute info for a font definition. 
     * 
     * @return true is successful, false otherwise.
     */
    protected boolean parseFontDefinition(Node data) {
        boolean success = false;
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        AttributeCompare.copyStringAttributes((Element)data, attrs);
        MutableAttributeSet styleAttrs = this.mapper.mapStyle(WorksheetTag.FONT, attrs);
        // A definition without a name returns false, which stops parseStyleTable and makes
        // translateWorksheet report failure.
        String name = (String)styleAttrs.getAttribute("name");
        if ( name != null ) {
            success = true;
            // Predefined character styles are already declared in the preamble, so their
            // definitions are checked for a name but not stored.
            if ( !characterStyles.contains(name) ) {
            	this.fontStyles.put(name, styleAttrs);
            }
        }
        return success;
    }
    
    /**
     * Processes a layout attributes node. Parsing this type of node only
     * results in the creation of layout style attributes. No write takes place.
     * 
     * @param data - attribute info for a layout definition. 
     * 
     * @return true is successful, false otherwise.
     */
    protected boolean parseLayoutDefinition(Node data) {
        boolean success = false;
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        AttributeCompare.copyStringAttributes((Element)data, attrs);
        MutableAttributeSet styleAttrs = this.mapper.mapStyle(WorksheetTag.LAYOUT, attrs);
        String name = (String)styleAttrs.getAttribute("name");
       
        if ( name != null ) {
            success = true;
            // Predefined paragraph styles become LaTeX environments in openLayoutTags, so only
            // custom layouts are stored.
            if ( !paragraphStyles.contains(name) ) {
            	this.layoutStyles.put(name, styleAttrs);
            }
        }
        return success;
    }
    
    /**
     * Performs parsing of alls elements that have a parent node and a series
     * of children nodes.
     * 
     * @param data - data for the element to extract children data and any
     * 				 styling attributes from.
     * 
     * @return true if successful, false otherwise.
     */
    protected boolean parseGenericParentElement(Node data) {
        boolean success = true;
        Node child = data.getFirstChild();
        
        // Children are passed to parseGut one at a time until one fails; the remaining siblings
        // are then skipped.
        while (success && child != null) {
            success = parseGut(child);
            child = child.getNextSibling();
        }
        return success;
    }

    /**
     * Dispatches a node by tag name. Node types not listed return true and write nothing.
     */
    protected boolean parseGut(Node data) {
        boolean success = true;
        String type;
        type = data.getNodeName();
        if ( type.equals(WorksheetTag.TEXT_FIELD.toString()) ) {
            success = this.parseTextField(data);
        } else if ( type.equals(WorksheetTag.GROUP.toString()) ) {
            // Group content is wrapped in a group environment; at top level, parseTopLevel handles
            // groups without this wrapper.
            this.write("\n\\begin{maplegroup}\n");
            success = parseGenericParentElement(data);
            this.write("\n\\end{maplegroup}\n");
        } else if (type.equals(WorksheetTag.INPUT.toString())) {
            success = this.parseGenericParentElement(data);
        } else if (type.equals(WorksheetTag.OUTPUT.toString())) {
            // Set only for the duration of the output's children, so alignment environments inside
            // output are not emitted.
            inOutput = true;
        	// if there is an equation, use maplelatex
            // if there is a plot, use center
            // otherwise use maplettyout.
            this.write("\n\\mapleresult\n");
            // The environment name is chosen once from the output's descendants, and the same name
            // is used for \begin and \end.
            String envstr = getChildNodeType(data) ;
            this.write("\\begin{"+envstr+"}\n");
            success = this.parseGenericParentElement(data);
            this.write("\n\\end{"+envstr+"}\n");
            inOutput = false ;
        } else if (type.equals(WorksheetTag.SECTION_TITLE.toString())) {
            success = this.parseGenericParentElement(data);
        } else if ( type.equals(WorksheetTag.EQUATION.toString()) ) {
                success = this.parseEquation(data);
        } else if ( type.equals(WorksheetTag.SPREADSHEET.toString()) ) {
                success = this.parseSpreadsheet((Element)data);
        }
        return success;
    }

	private String getChildNodeType(Node data) {
		String form = "";
		NodeIterator iter = null ;
		
		try {
			// A TransformerException leaves iter null, which is treated the same as finding no
			// matching node.
			iter = XPathAPI.selectNodeIterator(data, ".//Equation");
		} catch (TransformerException e) {}
		
		Node aNode = null ;
		if ( iter != null ) {
			aNode = iter.nextNode() ;
		}
		// An equation takes precedence over a plot: an output holding both uses the LaTeX-output
		// environment. Plot-only output is centred, and anything else uses the plain-text output
		// environment.
		if ( aNode == null ) {
            try {
    			iter = XPathAPI.selectNodeIterator(data, ".//Plot");
    		} catch (TransformerException e) {}
    		aNode = null ;
    		if ( iter != null ) {
     			aNode = iter.nextNode() ;
    		}
    		if ( aNode == null ) {
    			form = "maplettyout";
    		} else {
    			form = "center";
    		}
		} else {
			form = "maplelatex";
		}
		return form;
	}
    
    /**
     * Processes a hyperlink document node. 
     * 
     * @param data - data for the document node to extract attributes and children from.
     * 
     * @return true if successful, false otherwise.
     */
    protected boolean parseHyperlink(Node data) {
        boolean success = true;
        NamedNodeMap attrMap = data.getAttributes();
        Node target = null;
        MutableAttributeSet attrs = null;
        Node node = null;
        this.pushCharacterStyle();
        node = attrMap.getNamedItem("style");
        if ( node != null) {
        	attrs = (MutableAttributeSet)this.fontStyles.get(node.getNodeValue());
            if ( attrs != null ) {
                this.activeChar.addAttributes(attrs);
            }
        }
        this.openCharacterTags();
        String ref = "";
        try {
	        // walkText, from the superclass, supplies the text node to write; when there is none,
	        // the resulting NullPointerException is caught and only the formatting groups are
	        // written.
	        target = this.walkText(data);
        	this.writeSafe(target.getNodeValue());
        } catch (NullPointerException e) {}
    	this.write(ref);
        this.closeCharacterTags();
        this.popCharacterStyle();
        return success;
    }

     protected boolean parsePlot(Node data) {
    	boolean success = false;
       	// Incremented before the component lookup, so a plot without a component still uses up a
       	// number.
       	this.plotCounter++;
        PlotView.WorksheetPlot plotElement = (PlotView.WorksheetPlot)this.componentMap.get((Element)data);
    	if ( plotElement != null ) {
    		PlotManager pm = plotElement.getPlotModel().getPlotManager();
    		String device = null; 
    		StringBuffer output = new StringBuffer(getDirectory()); 
    		Slashifier.slashify(output);
    		// The local name hides the static field, which is why the static one is qualified with
    		// the class name.
    		StringBuffer baseName = new StringBuffer(XMLToLATEX.baseName);
    		if ( plotElement.is2D() ) {
		    	device = "plot";
        	} else {
        		device = "plot3d";
        	}
    		// e.g. base name "calc" and the second plot being 3D gives "calcplot3d2.eps", exported
    		// into the output directory.
    		baseName.append(device);
    		baseName.append(plotCounter);
    		baseName.append(".eps");
    		output.append(baseName);
    		pm.exportToPostscript(output.toString());
    		// Only the short file name is written, so the LaTeX refers to the image relative to
    		// the output file.
    		this.write("\\mapleplot{");
    		this.write(baseName.toString());
    		this.write("}\n");
    		success = true;
    	}
        return success;
    }
    

    protected boolean parseSection(Node data) {
        boolean success = true;
		sectionCount++;
        StringWriter old = this.currentOut;
        // DOM getAttribute returns an empty string when the attribute is missing, so such a
        // section counts as expanded.
        boolean collapsed = ((Element)data).getAttribute("collapsed").equals("true");
        // In frames mode a collapsed section gets its own writer with a header and footer. old
        // keeps the writer that was current before, so it can be restored after child sections.
        if ( this.frames && collapsed ) {
            old = this.assignWriter();
            this.insertHeaderInfo();
        }
		String directive = "\\";
		// The directive has one "sub" per level below the first, e.g. depth 3 gives "\subsub".
		for ( int sub = 1; sub < sectionCount; sub++ ) {
			directive = directive + "sub";
		}
        Node child = data.getFirstChild();
        if ( child != null ) {
            // The title is written even when the section is collapsed, so a collapsed section
            // without frames still shows its heading.
            if ( child.getNodeName().equals(WorksheetTag.SECTION_TITLE.toString())) {
               success = this.parseGenericParentElement(child);
            }
            // The loop starts from the first child's next sibling, so the first child is never
            // passed to parseGut, whether or not it was a title.
            if ( child != null && (this.frames || !collapsed) ) {
                child = child.getNextSibling();
                String type;
                while ( success && child != null ) {
                    type = child.getNodeName();
                    if ( type.equals(WorksheetTag.SECTION.toString()) ) {                	
                        success = this.parseSection(child);
                        // A child section may have switched currentOut to its own frame writer, so
                        // this section's writer is restored before its next sibling is written.
                        this.currentOut = old;
                        boolean childCollapsed = ((Element)child).getAttribute("collapsed").equals("true");
                        if ( this.frames && success && childCollapsed ) {
                            success = this.insertSectionLink(child);
                        }
                        
                     } else {
                     	success = this.parseGut(child);
                     }
                    child = child.getNextSibling();
                }
            }
        }
        if ( this.frames && collapsed ) {
            this.insertFooterInfo();
        }

		// Reversing the increment keeps the sub-prefix count right for sibling sections parsed
		// after this one.
		sectionCount--;
        return success;
    }
    
    /**
     * Spreadsheets are not exported; nothing is written.
     * 
     * @param data - part of the document to process spreadsheet data from.
     * 
     * @return always true.
     */ 
    protected boolean parseSpreadsheet(Element data) {
    	return true;
    }
    
    /**
     * Converts the children text nodes of the document node to text. If
     * a hyperlink is a child of this tag, then it may be written immediately as it
     * wraps text.
     * 
     * @param data the text field node
     * @return boolean true is the processing was a success, false otherwise.
     */
    protected boolean parseTextField(Node data) {
		boolean success = true;
		boolean dangling = false ;
		boolean isPrompt = false ;
		MutableAttributeSet attrs ;
		MutableAttributeSet styleAttrs ;
		NamedNodeMap attrMap = data.getAttributes();
		Node node = null ;
		
		this.pushCharacterStyle();
		// A field with a prompt attribute is wrapped as active 1-D input, and the inline group is
		// closed with "}{}" after the content.
		if ( attrMap.getNamedItem("prompt") != null ) {
			isPrompt = true ;
			this.write("\\begin{mapleinput}\n");
			this.write("\\mapleinline{active}{1d}{");
		}
		
		SimpleAttributeSet sattrs = new SimpleAttributeSet();
		AttributeCompare.copyStringAttributes((Element)data, sattrs);
		// The layout name is read before mapping because the mapped set may not keep the raw
		// "layout" attribute under that key.
		String name = (String)sattrs.getAttribute("layout");
		styleAttrs = this.mapper.mapStyle(WorksheetTag.LAYOUT, sattrs);
		if ( name != null ) {
			// A custom layout's stored attributes are merged into the mapped ones. A predefined
			// paragraph style is kept by name, so openLayoutTags writes its environment.
			if ( !paragraphStyles.contains(name )) {
				attrs = (MutableAttributeSet) this.layoutStyles.get(name);
				if ( attrs != null ) {
					styleAttrs.addAttributes(attrs);
				}
			} else {
				this.activeChar.addAttribute("layout", name);
			}
		}
		this.activeChar.addAttributes(styleAttrs);
		// Layout environments are opened before character groups so that the groups nest inside
		// them and close first.
		this.openLayoutTags();
		
		node = attrMap.getNamedItem("style");
		if ( node != null ) {
			if ( !characterStyles.contains(node.getNodeValue()) ) {
        	attrs = (MutableAttributeSet)this.fontStyles.get(node.getNodeValue());
	        	if ( attrs != null ) {
                	this.activeChar.addAttributes(attrs);
            	}
        	} else {
        		this.activeChar.addAttribute("style", node.getNodeValue());
        	}
		}
        this.openCharacterTags();
        // For prompt input the groups just opened are written once more as a close-and-reopen
        // pair, which leaves openTags as it was.
        if (isPrompt) {
        	this.closeCharacterTags();
        	this.openCharacterTags();
        }
	
        Node child = data.getFirstChild();
        String type;
        while ( success && child != null ) {
            type = child.getNodeName();
            // a text field can not have a font definition around plain text
            //     -just write the text
            if ( type.equals(WorksheetTag.DOM_TEXT.toString()) ) {
            	// Text or font content outside a prompt marks the paragraph as needing an extra
            	// newline; the blank line this produces ends the paragraph in LaTeX.
            	dangling = !isPrompt ;
                this.writeSafe(child.getNodeValue());
            } else if ( type.equals(WorksheetTag.FONT.toString()) ) {
            	dangling = !isPrompt ;
                success = this.parseFontContent(child);
            } else if ( type.equals(WorksheetTag.HYPERLINK.toString()) ) {
                success = this.parseHyperlink(child);
            } else if ( type.equals(WorksheetTag.EQUATION.toString()) ) {
                success = this.parseEquation(child);
            } else if ( type.equals(WorksheetTag.SPREADSHEET.toString()) ) {
            	success = this.parseSpreadsheet((Element)child);
            } else if ( type.equals(WorksheetTag.PLOT.toString()) ) {
            	success = this.parsePlot(child);
            }
            child = child.getNextSibling();
            // As in parseFontContent, a child may have closed groups, so they are reopened before
            // the next sibling.
            if ( child != null ) {
                this.openCharacterTags();
            }
        } 
        this.closeCharacterTags();
        
        // always close out the object, as it if leaks a null attribute
        //     will be set for the outermost text field
        this.closeLayoutTags();
        // The pop has to follow closeLayoutTags, because that method reads layout and align from
        // activeChar, and popping first would lose them.
        this.popCharacterStyle();
        if (isPrompt) {
        	this.write("}{}\n\\end{mapleinput}");
        }
        if (dangling) {
        	this.write("\n");
        }
        this.write("\n");
    
		return success;
	}
    
    /**
     * Sends top-level document elements to be processed and written out.
     * 
     * @param children the top-level cells
     * @return boolean
     */
    protected boolean parseTopLevel(ArrayList children) {
    	boolean success = false;
        // When frames is false this reuses the writer already assigned by translateWorksheet
        // instead of starting a new one.
        StringWriter out = this.assignWriter();

        if ( children != null ) {
            success = true;
        	Node child;
            String type;
            // Only sections, groups and text fields are handled at top level; other node types are
            // passed over, and the loop stops at the first failure.
            for ( int index = 0; success && index < children.size(); index++ ) {
                child = (Node)children.get(index);
                type = child.getNodeName();
                if ( type.equals(WorksheetTag.SECTION.toString()) ) {
                    success = this.parseSection(child);
                    // Restores the top-level writer in case the section switched to a frame writer
                    // of its own.
                    this.currentOut = out;
                    boolean collapsed = ((Element)child).getAttribute("collapsed").equals("true");
                    // In frames mode a collapsed section is replaced in the parent output by a
                    // link to its own file.
                    if ( this.frames && success && collapsed ) {
                        success = this.insertSectionLink(child);
                    }
                } else if ( type.equals(WorksheetTag.GROUP.toString()) ) {
                    success = this.parseGenericParentElement(child);
                } else if ( type.equals(WorksheetTag.TEXT_FIELD.toString()) ) {
                    success = this.parseTextField(child);
                }
            }
        }
        // no closing tags to write if no frames
        if (this.frames) {
            this.insertFooterInfo();
        }
    	return success;
    }

    /**
     * Inserts the html related to the spreadsheet cell
     * 
     * @param row the current row (or cell address)
     * @param column the current column (or cell address)
     * @param value the cell value to process
     * @param alignChar the alignment of the cell
     * @return true is the processing was successful, false otherwise
     */
    private boolean processSpreadsheetCell(int row, int column, Object value, int alignChar) {
    	boolean success = false;
    	MutableAttributeSet attrs;
    	
    	
    	// The style is fixed, so the null check below always passes and the cell uses the "2D
    	// Output" font attributes when they are defined.
    	String style = "2D Output";
    	
		pushCharacterStyle();
		if ( style != null ) {
    		attrs = (MutableAttributeSet)this.fontStyles.get(style);
    		if ( attrs != null ) {
        		this.activeChar.addAttributes(attrs);
    		}
    	}
    	
    	// String values are written escaped inside the style's groups; Dag values are cast but
    	// nothing is written for them, and the method returns false on every path.
    	if ( value instanceof String ) {
    		this.write("<p>");
    		this.openCharacterTags();
    		writeSafe((String)value);
    		this.closeCharacterTags();
        } else if ( value instanceof Dag ) {
    		Dag d =  (Dag)value;
    	}
    	this.popCharacterStyle();
    	return success;
    }
    
    private StringWriter assignWriter() {
    	
    	// In frames mode every call starts a new writer; otherwise a writer is created only when
    	// none exists. Each new writer is recorded in frameWriters for translate to save.
    	if ( this.frames || this.currentOut == null ) {
    		this.currentOut = new StringWriter();
    		this.frameWriters.add(this.currentOut);
    	}
    	
    	return this.currentOut;
    }
    
    private String getAltText(Dag d) {
        
        StringBuffer altText = new StringBuffer(DagBuilder.lPrint(d));
        // e.g. an lPrint of 250 characters keeps its first 200 and gains "...", so the result is
        // at most 203 characters.
        if ( altText.length() > ALT_TEXT_MAX_LENGTH ) {
            altText.setLength(ALT_TEXT_MAX_LENGTH);
            altText.append("...");
        }
        
        return altText.toString();
    }
    
    private String getBookmarkShortName(int fileNum) {
    	StringBuffer returnVal = new StringBuffer(this.getShortName());
    	// Outside frames mode, or for file number 0, the plain short name is used.
    	if (( this.frames ) && ( fileNum > 0 )) {
    		String temp = returnVal.toString();
    		int pos = temp.lastIndexOf(".");
    		// Without a dot the number is appended, so "ws" with file 2 gives "ws2"; "ws.tex"
    		// gives "ws2.tex".
    		if ( pos == -1 ) {
    			pos = returnVal.length();
    		}
    		returnVal.insert(pos, String.valueOf(fileNum));
    	}
    	return returnVal.toString();
    }
    
    /**
     * Writes the header information for the LaTeX file: generation info,
     * the document class and the packages used.
     */
    private void insertHeaderInfo() {
      
    	this.insertHeaderInfoCommon();
    	// These lines follow the generation comments written by insertHeaderInfoCommon and precede
    	// the style declarations written by translateWorksheet.
    	this.write("\\documentclass{article}\n");
    	this.write("\\usepackage{maplestd2e}\n");
		this.write("\\def\\emptyline{\\vspace{12pt}}\n");

    }
    

	/**
	 * Writes three %% comment lines: the generator with the OS name when the property is set, the
	 * source worksheet name, and the generation time.
	 */
	private void insertHeaderInfoCommon() {
		
		this.write("%% Created by Maple 9.5");
    	String opSys = System.getProperty("os.name");
    	if (  opSys != null ) {
    	    this.write(new StringBuffer(", ").append(opSys).toString());
    	}
        this.write("\n%% Source Worksheet: ");
        this.insertDocumentInfo();
        this.write("\n%% Generated: ");
    	this.write(new Date().toString());
    	this.write("\n");
	}

    private void insertDocumentInfo() {

        
        // The name is taken from the application's active worksheet window when one exists and has
        // a name; otherwise nothing follows the label.
        WorksheetWindow activeWindow = MapleApp.getInstance().getActiveWorksheet();        
        if ( activeWindow != null ) {
            String windowName = activeWindow.getName();
            if ( windowName != null ) {
                this.write(windowName);
            }
        }       
    }

    
    /**
     * A single %% comment line with no trailing newline.
     */
    private void insertFooterInfo() {
        this.write("%% End of Maple 9.5 Output");
    }

    /**
     * Requires a bookmark for data recorded earlier by insertTOCSubsections. If there is no entry
     * or no '#', the string calls throw, and translateWorksheet or translate reports failure.
     */
    protected boolean insertSectionLink(Node data) {
        boolean success = true;
        this.write("<dl>");
        String link = (String)this.bookmarks.get(data);
        int pos = link.lastIndexOf('#');
        // The '#anchor' part is dropped so the link opens the section's file at its top.
        link = link.substring(0, pos);
        this.write(new StringBuffer("<a href=\"").append(link).toString());
        this.write("\" target=\"Content\">");
        this.pushCharacterStyle();
        // The title text is written in black; the attribute is undone by popCharacterStyle below.
        this.activeChar.addAttribute("color", "#000000");
        ArrayList children = new ArrayList();
        // Only the first collected element is checked, and its content is written only if it is
        // the section title.
        if ( this.walkElements(data, children) ) {
            Node child = (Node)children.get(0);
            if ( child.getNodeName().equals(WorksheetTag.SECTION_TITLE.toString()) ) {
                success = this.parseGenericParentElement(child);
            }
        }
        this.popCharacterStyle();
        this.write("</a></dl>\n");
        return success;
    }
    
    private void insertTOC(ArrayList data) {
        
        // bmkNumber is pre-incremented here and post-incremented in the anchor below, so starting
        // from 0 the anchor uses 1 and the counter is left at 2.
        this.bmkNumber++;
        this.fileNumber++;
        this.write(new StringBuffer("<a href=\"").append(this.getBookmarkShortName(this.fileNumber)).toString());
        this.write("#MapleAutoBookmark");
        this.write(new StringBuffer(String.valueOf(this.bmkNumber++)).append("\"").toString());
        if ( this.frames ) {
            this.write(" target=\"Content\"");
        }
        this.write(">");
        // just the file name, not the full path
        String filename = this.windowName;
    	// Keeps the text after the last slash or backslash, e.g. "dir/ws.mw" becomes "ws.mw".
    	int lpath = Math.max(filename.lastIndexOf('\\'), filename.lastIndexOf('/'));
    	if (lpath > -1) {
    		filename = filename.substring(lpath+1);
    	}
        this.write(filename);
        this.write("</a>\n");
        
        this.write("<ul>\n");
        this.insertTOCSubsections(data, this.fileNumber);
        this.write("</ul>\n");
    }
    
    private void insertTOCSubsections(ArrayList data, int parentFile) {
        for ( int index = 0; index < data.size(); index++ ) {
            this.write("<li>");
            Element section = (Element)data.get(index);
            ArrayList sub = new ArrayList();
            StringBuffer ref = new StringBuffer();
            boolean collapsed = section.getAttribute("collapsed").equals("true");            
            
            int file ;
            // A collapsed section's bookmark points at the next file number; an expanded one stays
            // in its parent's file.
            if ( collapsed ) {
                this.fileNumber++;
                file = this.fileNumber;
            } else {
            	file = parentFile;
            }
            
            ref.append(this.getBookmarkShortName(file));
            ref.append(new StringBuffer("#MapleAutoBookmark").append(this.bmkNumber++).toString());
            // Stored so that insertSectionLink can later build the link for the same section
            // element.
            this.bookmarks.put(section, ref.toString());
            this.write(new StringBuffer("<a href=\"").append(ref.toString()).append("\"").toString());
            if ( this.frames ) {
                this.write(" target=\"Content\"");
            }

            this.write(">");

            Node title = section.getFirstChild();
            // The link text is the title's first grandchild text; the null checks leave an empty
            // link when the title has no such child.
            if ( title != null && title.getNodeName().equals(WorksheetTag.SECTION_TITLE.toString())
            		&& title.getFirstChild() != null && title.getFirstChild().getFirstChild() != null) {   	    
    
            	this.write(title.getFirstChild().getFirstChild().getNodeValue());

            }
            this.write("</a>\n");
            // Nested sections are listed when they will be expanded in the output: always in
            // frames mode, otherwise only under an expanded section.
            if ( title != null && ( this.frames || !collapsed ) ) {
                title = title.getNextSibling();
                while ( title != null ) {
                    if ( title.getNodeName().equals(WorksheetTag.SECTION.toString())) {
                        sub.add(title);
                    }
                    title = title.getNextSibling();
                }
            }
            
            if ( !sub.isEmpty() ) {
                this.write("<ul>\n");
                // Subsections use this section's file number as their parent, so an expanded child
                // of a collapsed section points into that section's file.
                this.insertTOCSubsections(sub, file);
                this.write("</ul>\n");
            }
        }
    }
    
    private void closeCharacterStyle() {
    	this.write("}");
    	this.openTags &= (~CHAR_STYLE_OPEN);
    }
    
    private void closeSize() {
    	// Two braces: one closes the size command's group and one closes the outer brace opened by
    	// openSize.
    	this.write("}}");
    	this.openTags &= (~SIZE_OPEN);
    }
    
    private void closeBold() {
    	this.write("}");
    	this.openTags &= (~BOLD_OPEN);
    }
    
    private void closeItalics() {
    	this.write("}");
    	this.openTags &= (~ITALIC_OPEN);
    }
    
    private void closeUnderline() {
    	this.write("}");
    	this.openTags &= (~UNDERLINE_OPEN);
    }
    
    private void closeSuperscript() {
    	// Closes both the font-size group and the \raisebox argument opened by openSuperscript.
    	this.write("}}");
    	this.openTags &= (~SUPERSCRIPT_OPEN);
    }
    
    private void closeSubscript() {
    	this.write("}}");
    	this.openTags &= (~SUBSCRIPT_OPEN);
    }
    
    /**
     * Closes a group only when its flag is set and activeChar still requests it, in the order
     * style, size, bold, italic, underline, superscript, subscript. Groups whose attribute is
     * missing from activeChar stay open.
     */
    private void closeCharacterTags() {
    	
    	
    	if ( this.isCharacterStyleOpen() && this.activeChar.isDefined("style") ) {
    		this.closeCharacterStyle();
    	}
    	if ( this.isSizeOpen() && this.activeChar.isDefined("size") ) {
    		this.closeSize();
    	}
		if ( this.isBoldOpen() && this.activeChar.containsAttribute("bold", "true") ) {
			this.closeBold();
		}
		if ( this.isItalicsOpen() && this.activeChar.containsAttribute("italic", "true") ) {
			this.closeItalics();
		}
		if ( this.isUnderlineOpen() && this.activeChar.containsAttribute("underline", "true") ) {
			this.closeUnderline();
		}
		if ( this.isSuperscriptOpen() && this.activeChar.containsAttribute("superscript", "true") ) {
			this.closeSuperscript();
		}
		if ( this.isSubscriptOpen() && this.activeChar.containsAttribute("subscript", "true") ) {
			this.closeSubscript();
		}
    }

    private boolean isCharacterStyleOpen() {
    	// The flags are positive powers of two below the sign bit, so a non-zero AND result is
    	// greater than zero.
    	return ( this.openTags & CHAR_STYLE_OPEN ) > 0;
    }
    
    private boolean isSizeOpen() {
    	return ( this.openTags & SIZE_OPEN ) > 0;
    }
    
    private boolean isBoldOpen() {
    	return ( this.openTags & BOLD_OPEN ) > 0;
    }
    
    private boolean isItalicsOpen() {
    	return ( this.openTags & ITALIC_OPEN ) > 0;
    }
    
    private boolean isUnderlineOpen() {
    	return ( this.openTags & UNDERLINE_OPEN ) > 0;
    }
    
    private boolean isSuperscriptOpen() {
    	return ( this.openTags & SUPERSCRIPT_OPEN ) > 0;
    }
    
    private boolean isSubscriptOpen() {
    	return ( this.openTags & SUBSCRIPT_OPEN ) > 0;
    }
    
    private void openCharacterStyle() {
    	// Any groups that are open are closed first, so the \QTR group is written outside the
    	// other formatting groups.
    	this.closeCharacterTags();
    	this.write("\\QTR{" + STYLE_PREFIX + this.activeChar.getAttribute("style") + "}{");
    	this.openTags |= CHAR_STYLE_OPEN;
    }
    
    private void openSize() {
    	String temp = null;
    	String size = (String)this.activeChar.getAttribute("size");
    	// When a size group is already open with the same value, nothing is written. A different
    	// value closes the old group, and a new one is then opened.
    	if ( this.isSizeOpen() ) {
    		temp = (String)this.openFontTag.getAttribute("size");
    		if ( !temp.equals(size)) {
    			this.closeSize();
    			temp = null;
    		}
    	}
    	if ( temp == null ) {
    		this.openFontTag = new SimpleAttributeSet();
    		// A non-numeric size throws NumberFormatException, which the catch in
    		// translateWorksheet turns into a failed export. The value is used directly as an
    		// index into LATEX_FONT_SIZE.
    		int fontSize = Integer.parseInt(size);
    		this.write("{\\" + StyleMapper.LATEX_FONT_SIZE[fontSize] + "{");
    		this.openFontTag.addAttribute("size", size);
    		this.openTags |= SIZE_OPEN;
    	}
    	
    }
    
    private void openBold() {
    	this.write("\\textbf{");
    	this.openTags |= BOLD_OPEN;
    	
    }
    
    private void openItalics() {
    	this.write("\\textit{");
    	this.openTags |= ITALIC_OPEN;
    	
    }
    
    private void openUnderline() {
    	this.write("\\underline{");
    	this.openTags |= UNDERLINE_OPEN;
    	
    }
    
    private void openSuperscript() {
    	// The raised text uses the smaller size computed by getSmallerFont, and closeSuperscript
    	// later closes both groups.
    	int smaller = getSmallerFont();
    	this.write("\\raisebox{1ex}{\\" + StyleMapper.LATEX_FONT_SIZE[smaller] + "{");
    	this.openTags |= SUPERSCRIPT_OPEN;
    }
    
    private void openSubscript() {
    	int smaller = this.getSmallerFont();
    	this.write("\\raisebox{-0.5ex}{\\" + StyleMapper.LATEX_FONT_SIZE[smaller] + "{");
    	this.openTags |= SUBSCRIPT_OPEN;	
    }
    
    private int getSmallerFont() {
    	// Three steps below the open size, e.g. size "5" gives index 2. Sizes up to 2, or no open
    	// size, give index 1.
    	int smaller = 1;
    	if ( this.openFontTag != null ) {
   			String size = (String)this.openFontTag.getAttribute("size");
   			if ( size != null ) {
   				int fontSize = Integer.parseInt(size);
   				smaller = fontSize > 2 ? fontSize - 3 : 1; 
    		}
    	}
    	return smaller;
    }
    
    /**
     * Opens a group when its attribute is "true" and it is not yet open, and closes it when the
     * attribute is explicitly "false". A missing attribute leaves the current state unchanged.
     */
    private void openCharacterTags() {
    	if ( this.activeChar.isDefined("style") ) {
    		this.openCharacterStyle();
    	}
    	if ( this.activeChar.isDefined("size") ) {
    		this.openSize();
    	}
		if ( !this.isUnderlineOpen() && this.activeChar.containsAttribute("underline", "true") ) {
			this.openUnderline();
		} else if ( this.isUnderlineOpen() && this.activeChar.containsAttribute("underline", "false") ) {
			this.closeUnderline();
		}
		if ( !this.isItalicsOpen() && this.activeChar.containsAttribute("italic", "true") ) {
			this.openItalics();
		} else if ( this.isItalicsOpen() && this.activeChar.containsAttribute("italic", "false") ) {
			this.closeItalics();
		}
	    if ( !this.isBoldOpen() && this.activeChar.containsAttribute("bold", "true") ) {
			this.openBold();
		} else if ( this.isBoldOpen() && this.activeChar.containsAttribute("bold", "false") ) {
			this.closeBold();
		}
		if ( !this.isSuperscriptOpen() && this.activeChar.containsAttribute("superscript", "true") ) {
			this.openSuperscript();
		} else if ( this.isSuperscriptOpen() && this.activeChar.containsAttribute("superscript", "false") ) {
			this.closeSuperscript();
		}
		if ( !this.isSubscriptOpen() && this.activeChar.containsAttribute("subscript", "true") ) {
			this.openSubscript();
		} else if ( this.isSubscriptOpen()  && this.activeChar.containsAttribute("subscript", "false") ) {
			this.closeSubscript();
		}
    }

    /**
     * Saves a copy of the active character attributes.
     */
    private void pushCharacterStyle() {
        // Add to the top of the stack
    	this.charAttr.push(this.activeChar.copyAttributes());
    }
    
    /**
     * Restores the most recently pushed character attributes.
     */
    private void popCharacterStyle() {
        // Popping an empty stack does nothing, so activeChar keeps its current attributes.
        if ( !this.charAttr.empty() ) {
        	this.activeChar = (MutableAttributeSet)this.charAttr.peek();
        	this.charAttr.pop();
        }
    }

    private void openLayoutTags() {
        // The align value is used directly as an environment name, e.g. "center" gives
        // \begin{center}.
        String temp = (String)this.activeChar.getAttribute("align");
        if ( temp != null && !this.inOutput ) {
        	this.write("\\begin{" + temp + "}");
        }
        
        temp = (String)this.activeChar.getAttribute("layout");
        if ( temp != null && paragraphStyles.contains(temp) ) {
        	this.write("\\begin{" + STYLE_PREFIX + temp + "}");
        }
    }

    private void closeLayoutTags() {
    	
    	// Environments are closed in the reverse of the order openLayoutTags opened them, so the
    	// paragraph-style environment ends inside the alignment environment.
    	String temp = (String)this.activeChar.getAttribute("layout");
        if ( temp != null && paragraphStyles.contains(temp) ) {
        		this.write("\\end{" + STYLE_PREFIX + temp + "}");
        }
        
    	temp = (String)this.activeChar.getAttribute("align");
        if ( temp != null && !this.inOutput ) {
        	this.write("\\end{" + temp + "}");
        }
    }
    
    
    private void setImageDirectory(String value) {
        this.expSubdirectory = value;
    }
    
    /**
     * Writes to the current output stream. If there is no current output
     * stream, the output is ignored.
     * 
     * @param msg output to write.
     */
    protected void write(String msg) {
        
        if ( this.currentOut != null ) {
            this.currentOut.write(msg);
        }
        
     }
    
    
    
    /**
     * Writes the string, replacing '$', '^' and '>' with their LaTeX forms.
     * 
     * @param msg the string to write to the output.
     */
    private void writeSafe(String msg) {
    	
    	
    	StringBuffer temp = new StringBuffer(msg);
        
     
        int max = temp.length();
        int pos = 0;
        // max follows the growing buffer length, and pos jumps past each inserted replacement so
        // its characters are not scanned again. e.g. "a$b" becomes "a\$b", with pos moving from 1
        // to 3 and max from 3 to 4.
        while ( pos < max ) {
        	
        	switch ( temp.charAt(pos)) {
        	case '$' :
        		temp.deleteCharAt(pos);
				temp.insert(pos, "\\$");
				pos += 2;
				max++;
				break;
    		case '^' :
				temp.deleteCharAt(pos);
				temp.insert(pos, XMLToLATEX.XML_CARRET);
				pos += XMLToLATEX.XML_CARRET.length();
				// The replacement is 11 characters long, so the length grows by 10 for each caret.
				max += XMLToLATEX.XML_CARRET.length() - 1; // for removing '^'
				break;
        	case '>':
				temp.deleteCharAt(pos);
				temp.insert(pos, XMLToLATEX.XML_GT);
				pos += XMLToLATEX.XML_GT.length();
				max += XMLToLATEX.XML_GT.length() - 1; // for removing '>'
				break;
        	default:
        		pos++;
				
        	}
        	
        }

        this.write(temp.toString());
    }
    
    private void writeString(String msg) {
    	// Wraps the message in double quotes without escaping quotes inside it.
    	this.write((new StringBuffer("\"").append(msg).append("\"")).toString());
    	
    }

    /**
     *  Commands used to set and reset the default directory 
     */
    public static class SetDirectory extends BlockingEvaluation {
	
    	private StringBuffer directory = null;
    	private String SaveDir;
    	private String dirCommand = "print(currentdir());";
        private final XMLToLATEX owner;

		/**
		 * process() evaluates the current-directory query, and update stores the answer in
		 * directory. If the result is not a Dag, directory stays null and the next line throws.
		 */
		public SetDirectory(XMLToLATEX parent) {
        	super( parent.sourceDocument.getKernelID(), parent.sourceDocument.getKernelListener());
        	this.owner = parent;
       		this.process();
       		this.SaveDir = this.directory.toString();
	    }

		public void resetDirectory( ) {
			// directory is non-null while process runs, so update does not overwrite it; it is
			// cleared afterwards.
			this.directory = new StringBuffer(this.SaveDir);
		    Slashifier.slashify(this.directory);
			this.dirCommand = "currentdir( \"" + (Object)this.directory + "\" );";
			this.process();
			this.directory = null;
		}
		
        public void setTheDirectory( StringBuffer aDirectory ) {
        	Slashifier.slashify(aDirectory);
        	// directory is already set after the constructor, so update keeps the stored value
        	// while this command runs.
        	this.dirCommand = "currentdir( \"" + (Object)aDirectory + "\" );";
        	this.process();
        }
        
	    protected String getCommand() {
	    	return this.dirCommand;
	    }
	    
	    protected void update(){
	    	Object result = this.getResult() ;
	    	if ( result instanceof Dag ) {
	    		String value = ((Dag)result).getChild(0).toString();
		    	// Only a query whose directory is still null records the result, taking the data
		    	// of the result's first child.
		    	if ( this.directory == null ) {
		    		Dag temp = ((Dag)result).getChild(0);
		    		this.directory = new StringBuffer(temp.getData());
		    	}
	    	}
	    }
	
    }
    
	private static class InterfaceCommand extends BlockingEvaluation {
		
		String command="interface(";
		String value;
        private final XMLToLATEX owner;

		private InterfaceCommand( XMLToLATEX parent, String value ) {
			super( parent.sourceDocument.getKernelID(), parent.sourceDocument.getKernelListener());
			this.owner = parent;
        	this.value = value;
    	}

		protected String getCommand() {
	    	// e.g. value "prettyprint" gives the command "interface(prettyprint);".
	    	StringBuffer buf = new StringBuffer(this.command);
	    	buf.append(this.value);
	    	buf.append(");");
	    	return buf.toString() ;
	    }
		
 	    protected void update(){
	    	Object result = this.getResult();
	    	if ( result instanceof Dag ) {
	    		// The result is stored in a static field, so it is shared by all instances of the
	    		// outer class.
	    		XMLToLATEX.SaveInterfaceValue = DagBuilder.lPrint((Dag)result);
		    }
	    }
   
    }

    private static class EquationToLaTeX extends BlockingEvaluation {

		/**
		 * Passed as the linebreak option of the export command.
		 */
		int row = 48;
		String value = "";		
        private final XMLToLATEX owner;

		private EquationToLaTeX( XMLToLATEX parent, String value) {
			super( parent.sourceDocument.getKernelID(), parent.sourceDocument.getKernelListener());
			this.owner = parent;
        	this.value = value;
    	}
		protected String getCommand() {
	    	StringBuffer buf = new StringBuffer();
	    	buf.append("print(LaTeX:-ExportWorksheetExpression(");
	    	buf.append(this.value);
	    	buf.append(", linebreak=");
	    	buf.append(this.row);
	    	buf.append(", breakstring=\"\\\\\\\\\\n\\\\mbox{}\" ));");
	    	return buf.toString() ;
	    }
		
 	    protected void update(){
	    	Object result = this.getResult();
	    	if ( result instanceof Dag ) {
	    		XMLToLATEX.theResult = DagBuilder.lPrint((Dag)result);
	    		// Drops the first and last characters of the lPrint form, which the caller then
	    		// writes as the LaTeX body.
	    		XMLToLATEX.theResult = XMLToLATEX.theResult.substring(1, XMLToLATEX.theResult.length()-1);
		    }
	    }
    }
}
