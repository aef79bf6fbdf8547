package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.template.RtableTemplate;
import com.tallezo.peninput.xml.InkToXML;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.util.WheelerCompression;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.command.file.worksheettransform.XMLToFile;
import com.tallezo.worksheet.command.file.worksheettransform.XMLToNative;
import com.tallezo.worksheet.command.file.worksheettransform.XMLToRTF;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.CStyleIdx;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PStyleIdx;
import com.tallezo.worksheet.command.peninput.DotMCompressor;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetInput;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.ImageView;
import com.tallezo.worksheet.document.view.InkView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.SectionView;
import com.tallezo.worksheet.document.view.SpreadsheetView;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;
import java.util.WeakHashMap;

import javax.media.jai.JAI;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;

import org.apache.xalan.serialize.SerializerToXML;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Builds a DOM from a WorksheetDocument and either serialises it as an extended worksheet or hands
 * it to an XMLToFile translator. One instance keeps state between saves: style maps, self
 * counters, RTables and encoding flags. saveXML and saveUserDefinedStylesTemplate hold the
 * document's read lock while walking it.
 */
public class WorksheetWriter {

	/////////////////////////////////////////////////////////////////////////////
	//
	//                             Constants
	//
	/////////////////////////////////////////////////////////////////////////////

	private interface EditorTagAction {

	    /**
	     * Called when we encounter the start of a MathDocument element of
	     * the specified type.  The element may contain other MathDocument
	     * elements
	     * 
	     * @param tag The tag type for the element
	     * @param elem The document element representing the element
	     * @return <code>true</code> if elements contained in <code>element</code>
	     *   should also be processed.  Returns <code>false</code> if the contents
	     *   <code>element</code> should not be displayed.
	     */
	    public boolean start (WorksheetTag tag, javax.swing.text.Element elem);

	    
	    /**
	     * Called when we've reached the end of the MathDocument element of
	     * the given type. 
	     */
		public void end (WorksheetTag tag);

	}


	/**
	 * This class is used to return the data produced from a call to 
	 * generateTransferXML.
	 * 
	 */
	public static class WrittenContents{
	    
	    private Document domContents;
	    /**
	     * Keys are DOM elements held weakly, so an entry can vanish once its element is no longer
	     * referenced, for example after pruning.
	     */
	    private WeakHashMap componentContents;
	    private ArrayList rTableHandles;
	    
	    /**
	     * 
	     * @param domObj The document containing the style table as well as the contents
	     *                of the data french fry
	     * @param map WeakHashMap mapping elements of domObj to the view of the component
	     *            in the document that needs to be updated
	     */
	    public WrittenContents(Document domObj, WeakHashMap map){
	        domContents = domObj;
	        componentContents = map;
	        rTableHandles = new ArrayList();
	    }
	    
	    /**
	     * 
	     * @return WeakHashMap mapping elements of DOM to components in the
	     *                copied worksheet (image, plot, spreadsheet, etc.)
	     */
	    public WeakHashMap getComponents(){
	        return componentContents;
	    }
	    
	    /**
	     * 
	     * @return DOM representing the worksheet contents.
	     */
	    public Document getDOM(){
	        return domContents;
	    }
	    
	    /**
	     * @return ArrayList containing Long objects representing the handles of RTables
	     */
	    public ArrayList getRTables(){
	        // Returns the live list, not a copy.
	        return rTableHandles;
	    }
	    
	    /**
	     * Stores a copy, so later changes to the writer's list do not reach this result.
	     */
	    public void setRTables(ArrayList rTables){
	        rTableHandles = new ArrayList(rTables);
	    }
	}
	
    // Options for setOptions
    public static final int OPTION_IGNORE_HIDDEN = (1 << 0);
    public static final int OPTION_IGNORE_RTABLES = (1 << 1);
    public static final int OPTION_IGNORE_COLLAPSED = (1 << 2);
    public static final int OPTION_IGNORE_BACK_REFERENCES = (1 << 3);

    
    /**
     * saveXML strips this tag from the serialised text and writes it again after the RTables.
     */
    public static final String MW_TERMINATION_TAG = "</" + WorksheetTag.WORKSHEET.toString() + ">";
    
	/**
	 * The order here is the order of hide elements in the extended view properties; the "Show "
	 * prefix is cut off when writing.
	 */
	private static final String[] SHOW_PROPERTIES = new String[] { "Show Section Range",
																	"Show Group Range",
																	"Show Spreadsheets",
																	"Show Input",
																	"Show Output",
																	"Show Graphics" };




	/////////////////////////////////////////////////////////////////////////////
	//
	//                               Instance
	//
	/////////////////////////////////////////////////////////////////////////////

	private WorksheetDocument inDoc;
	/**
	 * Points at one of the two tables only during a save; processNode must not run while it is
	 * null.
	 */
	private HashMap tagTable = null;
	private HashMap tagTableMWS = new HashMap();
	private HashMap tagTableExtended = new HashMap();

	private Document domObj = null;
	private Node curParent = null;

	private StyleMapper styleMapper = new StyleMapper(1);
	private boolean hasPrompt = false;
	private boolean inOutput = false;
	private MutableAttributeSet textFieldStyle = null;
	private String textFieldStyleName = null; // the name as a String

	private HashMap processedFontStyles = new HashMap();
	private HashMap processedLayoutStyles = new HashMap();
	private HashMap processedInkStyles = new HashMap();
	private HashMap processedMWSStyles = new HashMap();
	private HashMap newStyles = new HashMap();

	private Element styleTable = null;
	/**
	 * Self numbers for generated or unknown styles start here and keep counting across saves.
	 */
	private int nextCStyle = 200;
	private int nextPStyle = 200;

	private int segNumInText = 0;
	private boolean segmentFirstRun = false;
	/**
	 * Replaced with a fresh stack for every text field, equation and hyperlink.
	 */
	private Stack fontStack = new Stack();
	private AttributeSet defaultCellOptions = null; // spreadsheet default cell attribute
												// to compare cells in spreadsheet
	private WeakHashMap componentMap = new WeakHashMap();
	private ArrayList rTables = new ArrayList();
	private boolean inkPresent = false;
	private boolean writeRTables = true;
	private boolean ignoreHidden = false;
	private boolean ignoreCollapsed = false;
	private ArrayList errorElements = new ArrayList(); // ArrayList of DOM elements (worksheet)
												// which failed to save properly
	private ArrayList inputElements = new ArrayList(); // ArrayList of DOM elements (worksheet)
												// defining input in this worksheet
	private boolean shiftJIS = false;
	/**
	 * Once Shift JIS appears in any run, this stays true for the writer's lifetime and is handed
	 * to the translator.
	 */
	private boolean shiftJISAnywhere = false;
	private boolean isRTF = false;
	private boolean utf8encode = false;
	private boolean is8bit = false;
	
	// The following fields define the text encoding policy.  They allow 
	// the data input to guide the translation:
	// enabled8Bitencoding must be true to enable 8-bit xml encoding of 8- and 16-bit
	// 	characters for most standard 8-bit locales
	// enableJISEncoding must be true to enable SHIFT JIS for 16-bit Japanese text
	// enableUTF8Encoding must be true to enable UTF8 for args and names using 16-bit characters.
	private boolean enable8BitEncoding = false;
	private boolean enableJISEncoding = false;
	private boolean enableUTF8Encoding = false;

	/////////////////////////////////////////////////////////////////////////////
	//
	//                     Constructors and XML Methods
	//
	/////////////////////////////////////////////////////////////////////////////

	public WorksheetWriter(WorksheetDocument inDoc){

		this.inDoc = inDoc;

		GenericWriteAction genericAction = new GenericWriteAction();
		IgnoreWriteAction ignoreAction = new IgnoreWriteAction();
		TextFieldWriteAction textFieldAction = new TextFieldWriteAction();
		WorksheetWriteAction worksheetAction = new WorksheetWriteAction();
		MWSWorksheetWriteAction mwsWorksheetAction = new MWSWorksheetWriteAction();
		SectionWriteAction sectionAction = new SectionWriteAction();
		MWSSectionWriteAction mwsSectionAction = new MWSSectionWriteAction();
		MWSGroupWriteAction mwsGroupAction = new MWSGroupWriteAction();
		MWSTextFieldWriteAction mwsTextFieldAction = new MWSTextFieldWriteAction();
		MWSOutputWriteAction mwsOutputAction = new MWSOutputWriteAction();
		TextRunWriteAction textRunAction = new TextRunWriteAction();
		MWSTextRunWriteAction mwsTextRunAction = new MWSTextRunWriteAction();
		SegmentWriteAction segmentAction = new SegmentWriteAction();
		MWSImageWriteAction mwsImageAction = new MWSImageWriteAction();
		ImageWriteAction imageAction = new ImageWriteAction();
		InkWriteAction inkAction = new InkWriteAction();
		PlotWriteAction plotAction = new PlotWriteAction();
		EquationWriteAction equationAction = new EquationWriteAction();
		MWSEquationWriteAction mwsEquationAction = new MWSEquationWriteAction();
		MWSPlotWriteAction mwsPlotAction = new MWSPlotWriteAction();
		SpreadsheetWriteAction spreadsheetAction = new SpreadsheetWriteAction();
		MWSSpreadsheetWriteAction mwsSpreadsheetAction = new MWSSpreadsheetWriteAction();
		MWSPageBreakWriteAction mwsPageBreakAction = new MWSPageBreakWriteAction();


		// Each tag maps to the action that writes it in the extended format; a tag missing from a
		// table gets no element of its own.
		tagTableExtended.put(WorksheetTag.WORKSHEET, worksheetAction);
		tagTableExtended.put(WorksheetTag.SECTION, sectionAction);
		tagTableExtended.put(WorksheetTag.SECTION_TITLE, genericAction);
		tagTableExtended.put(WorksheetTag.GROUP, genericAction);
		tagTableExtended.put(WorksheetTag.INPUT, genericAction);
		tagTableExtended.put(WorksheetTag.OUTPUT, genericAction);
		tagTableExtended.put(WorksheetTag.TEXT_FIELD, textFieldAction);
		tagTableExtended.put(WorksheetTag.TEXT_SEGMENT, segmentAction);
		tagTableExtended.put(WorksheetTag.TEXT_RUN, textRunAction);
		tagTableExtended.put(WorksheetTag.EQUATION, equationAction);
		tagTableExtended.put(WorksheetTag.IMAGE, imageAction);
		tagTableExtended.put(WorksheetTag.INK, inkAction);
		tagTableExtended.put(WorksheetTag.PLOT, plotAction);
		tagTableExtended.put(WorksheetTag.SPREADSHEET, spreadsheetAction);
		tagTableExtended.put(WorksheetTag.PAGEBREAK, genericAction);

		// The MWS table renames tags, writes no ink element, and passes section titles and inputs
		// through without their own elements.
		tagTableMWS.put(WorksheetTag.WORKSHEET, mwsWorksheetAction);
		tagTableMWS.put(WorksheetTag.SECTION, mwsSectionAction);
		tagTableMWS.put(WorksheetTag.SECTION_TITLE, ignoreAction);
		tagTableMWS.put(WorksheetTag.GROUP, mwsGroupAction);
		tagTableMWS.put(WorksheetTag.INPUT, ignoreAction);
		tagTableMWS.put(WorksheetTag.OUTPUT, mwsOutputAction);
		tagTableMWS.put(WorksheetTag.TEXT_FIELD, mwsTextFieldAction);
		tagTableMWS.put(WorksheetTag.TEXT_SEGMENT, segmentAction);
		tagTableMWS.put(WorksheetTag.TEXT_RUN, mwsTextRunAction);
		tagTableMWS.put(WorksheetTag.EQUATION, mwsEquationAction);
		tagTableMWS.put(WorksheetTag.IMAGE, mwsImageAction);
		tagTableMWS.put(WorksheetTag.INK, ignoreAction);
		tagTableMWS.put(WorksheetTag.PLOT, mwsPlotAction);
		tagTableMWS.put(WorksheetTag.SPREADSHEET, mwsSpreadsheetAction);
		tagTableMWS.put(WorksheetTag.PAGEBREAK, mwsPageBreakAction);

	}

	
	/**
	 * Public method for saving extended XML Worksheet.
	 * 
	 * @param location String representing the path to the file.
	 * @return <CODE>true</CODE> iff document is saved properly
	 * 
	 * Calls saveXML with null for the XMLToFile
	 */
	public boolean saveExtendedWorksheet(String location){
		return saveXML(location, null);	
	}

	/**
	 * Public method for saving all the Extended forms of the worksheet document.  This
	 * also handles saving as an MWS file as well.
	 * 
	 * @param location String object containing the path to the file.
	 * @param xmlToFile XMLToFile definition for processing the contenst of the worksheet document.
	 * @return <CODE>true</CODE> iff document is saved properly
	 */
	public boolean saveXML(String location, XMLToFile xmlToFile){

		// Errors and hidden input are collected afresh for every save.
		errorElements = new ArrayList();
		inputElements = new ArrayList();
		boolean success = false;

		try{
			inDoc.readLock();
			String outputFileName = location;

			// choose the tag table based on the output format
			this.tagTable = this.tagTableExtended;

			// The native MWS format has its own tag table; every other format, including no
			// translator at all, uses the extended table.
			if(xmlToFile instanceof XMLToNative){
				this.tagTable = this.tagTableMWS;
			}

			this.isRTF = (xmlToFile instanceof XMLToRTF);
			
			// apply encoding for extended semantic worksheet and export
			if(xmlToFile == null){
				// Flags raised here stay raised for later saves with this writer until
				// generateTransferXML clears them.
				enableJISEncoding = true;
				enable8BitEncoding = true;
				enableUTF8Encoding = true;
			// enable shift JIS encoding for MW worksheet export
			}else if (xmlToFile instanceof XMLToNative){
				enableJISEncoding = true;
			}
			
			// The DOM is built even when location is null, which is how translateToDom gets its
			// result without writing a file.
			if(domProcessing()){
				if(location != null){

					// xml to extended semantic worksheet output
					if(xmlToFile == null){
						// Only the extended path removes unused styles, and it does so before
						// serialising so dropped styles are not written.
						removeUnusedStyles();
						StringBuffer wksContents = new StringBuffer();
						success = this.saveAsExtendedWorksheet(wksContents);
						if(success){
							FileWriter writer = new FileWriter(outputFileName);
							try{
								// if the file ends with </worksheet>, remove it.
								if(wksContents.toString().endsWith(WorksheetWriter.MW_TERMINATION_TAG)){
									// The closing worksheet tag is cut off so that the RTable elements
									// written next end up inside the worksheet element. The tag is
									// written again after them; exactly MW_TERMINATION_TAG.length()
									// characters are trimmed.
									wksContents.setLength(wksContents.length() - WorksheetWriter.MW_TERMINATION_TAG.length());
								}
								writer.write(wksContents.toString());
								writer.flush();
								writeRTablesExtendedWks(writer);
								writer.write(MW_TERMINATION_TAG);
								writer.flush();
							}finally{
								writer.close();
							}
						}
					// all other xml conversions
					}else{
						xmlToFile.setSourceDocument(this.inDoc);
						// The DOM is pruned in place, as the options require, before the
						// translator sees it.
						WrittenContents wC = generatePrunedContents();
						xmlToFile.setShiftJIS(this.shiftJISAnywhere);
						success = xmlToFile.translate(wC, location);		
					}
				}
			}
		}catch (Throwable e){
			// Any failure, including a runtime error inside an action, is reported as an
			// unsuccessful save rather than thrown.
			success = false;
			e.printStackTrace();
		}finally{
			// inputElements is cleared after each save; pruneInput tolerates null.
			this.tagTable = null;
			this.inputElements = null;
			this.inDoc.readUnlock();
		}

		// A component that could not be written, such as a plot without .m data, fails the whole
		// save even if the file was produced.
		if (!this.errorElements.isEmpty()){
			success = false;
		}

		return success;
	}

	/*
	 * Public method for saving the user-defined styles template
	 * into a file.
	 */
	public boolean saveUserDefinedStylesTemplate(String location){
		boolean success = true;
		// RTables stay off for the rest of this writer's life, since nothing here turns them back
		// on.
		this.writeRTables = false;
		try{
			inDoc.readLock();

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			this.domObj = db.newDocument();
			this.curParent = domObj;

			javax.swing.text.Element rootElement = this.inDoc.getDefaultRootElement();

			AttributeSet attributes = rootElement.getAttributes();
			Object value  = attributes.getAttribute(StyleConstants.NameAttribute);

			if(value instanceof WorksheetTag && value.equals(WorksheetTag.WORKSHEET)){
				WorksheetTag tag = (WorksheetTag) value;
				// The worksheet action is called directly rather than through processNode. Only
				// the header, view properties, styles and page numbers are written, with no
				// document content.
				EditorTagAction action = ((EditorTagAction)this.tagTableExtended.get(tag));
				action.start(tag, rootElement);

				// create a group that has input attribute
				Element elmGroup = createElement(WorksheetTag.GROUP);
				// A single sample input group is built by hand; curParent still points at the
				// worksheet element set by start.
				curParent.appendChild(elmGroup);

				// create an input region
				Element elmInput = createElement(WorksheetTag.INPUT);
				elmGroup.appendChild(elmInput);

				// create an text field example
				Element elmTextField = createElement(WorksheetTag.TEXT_FIELD);
				elmInput.appendChild(elmTextField);
				elmTextField.setAttribute("layout", "Normal");
				elmTextField.setAttribute("style", "Maple Input");
				elmTextField.setAttribute("prompt", "> ");
				
				// prune away the unnecessary nodes
				pruneNodes(WorksheetTag.PAGE_NUMBERS);
				// View properties and page numbers are not part of a styles template.
				pruneNodes(WorksheetTag.VIEW_PROPERTIES);
				
				// pseudo terminate
				action.end(WorksheetTag.WORKSHEET);
			}
		}catch (ParserConfigurationException e) {
			success = false;
		} finally {
			inDoc.readUnlock();
		}

		if(success){
			// StyleType flags decide which template styles survive. inkPresent is false unless an
			// earlier save with this writer wrote ink, so ink styles are normally dropped.
			removeUnusedStyles();
			StringBuffer wksContents = new StringBuffer();
			success = this.saveAsExtendedWorksheet(wksContents);
			if(success){
				try{
					FileWriter writer = new FileWriter(location);
					writer.write(wksContents.toString());
					writer.flush();
					writer.close();
				}catch(IOException ioe){
					success = false;
				}
			}

		}
		return success;
	}

	/*
	 * Translates the given element of the document into xml
	 * for a transfer. For this case, 8 bit, shift JIS and UTF8
	 * encoding is turned off.
	 * 
	 * The resulting xml is appended to the given StringBuffer
	 * and the pruned contents are returned to the caller.
	 * 
	 */
	public WrittenContents generateTransferXML(StringBuffer buffer, javax.swing.text.Element selectedEdit){

		WrittenContents wC = null;
		try{
			// Transfers always use the extended format with all encoding off, and the serialised
			// buffer is decoded as UTF-8.
			this.tagTable = this.tagTableExtended;
			
			inputElements = new ArrayList();
			// disable encoding
			enable8BitEncoding = false;
			enableJISEncoding = false;
			enableUTF8Encoding = false;
			
			if(this.domProcessing(selectedEdit)){
				if(this.saveAsExtendedWorksheet(buffer, true)){
					wC = generatePrunedContents();
				}
			}
		}catch (Exception e){
		} finally{
			this.tagTable = null;
		}
		// Null means the DOM or its serialisation failed, or an exception was swallowed.
		return wC;
	}

	/**
	 * Gets the DOM representation of the document.
	 * 
	 * @param xmlToFile XMLToFile definition for processing the contenst of the worksheet document.
	 * @return Document representing the DOM tree for the current document 
	 */
	public Document translateToDom(XMLToFile xmlToFile) {
	    // With no location nothing is written or pruned, and the unpruned DOM is returned. A
	    // failure shows only as a partly built or earlier DOM.
	    this.saveXML(null,xmlToFile);
		return this.domObj;
	}

	
	/**
	 * Sets what to leave out of the written contents.
	 * 
	 * @param options bitflags for indicating what to prune away.
	 */
    public void setOptions(int options){
    	// Options only switch features one way; calling again with a flag clear does not undo an
    	// earlier call.
    	if ((options & OPTION_IGNORE_RTABLES) > 0){
        	writeRTables = false;
        }
    	
        if ((options & OPTION_IGNORE_HIDDEN) > 0){
            ignoreHidden = true;
        }
        
        if ((options & OPTION_IGNORE_COLLAPSED) > 0){
            ignoreCollapsed = true;
        }
    }


    /**
     * Tool method for assigning a Cstyle it's proper self. We must
     * be careful, as per the native code base, to assign the correct
     * values to the self, otherwise we will undo a lot of the work
     * done previously.
     * 
     * @param styleName The name of the style we are assigning. 
     * @param styleAttributes The style attributes we are
     *                        assigning a self value to.
     */
	protected void assignCStyleSelf(String styleName, MutableAttributeSet styleAttributes){
	    // In the absense of a style name, we have
		// no means to assign it a value.
		if (styleName != null){
		    // The first step in the process of determining the
		    // self value is trying to find a matching style in
		    // the CStyle array.
		    String[] cstyles = CStyleIdx.getCStyleMapping();
		    int selfVal = -1;
		    for (int i = 0; i < cstyles.length; i++){
		        if (styleName.equals(cstyles[i])){
		            selfVal = i;
		            break;
		        }
		    }

		    // A known name gets its index in the CStyle mapping as self. Any other name gets the
		    // next number from 200 up, counted per writer across saves: the first two unknown
		    // names get 200 and 201.
		    if (selfVal == -1){
		        // The CStyle was not found in the list, so
		        // we assign to it a new value, starting with
		        // nextCStyle and incrementing from there.
		        selfVal = nextCStyle++;
		    }

		    styleAttributes.addAttribute("self", String.valueOf(selfVal));
		}
	}

	/*
	 * Tool method for generating a Pstyle assign it's proper self.  Like the Cstyle,
	 * we must check against the PStyleIdx to see if one matches
	 * the style we are looking at.  If no match is found, we assign 
	 * the self a values starting at nextPStyle and increasing from there.  
	 */
	protected void assignPStyleSelf(String styleName, MutableAttributeSet styleAttributes){
	    // If a null name is given, the assignment
	    // of a self does not apply.
	    if (styleName != null){
		    String[] cstyles = PStyleIdx.getPStyleMapping();
		    int selfVal = -1;
		    for (int i = 0; i < cstyles.length; i++){
			    if (styleName.equals(cstyles[i])) {
			        selfVal = i;
			        break;
				}
			}

			// Same scheme for paragraph styles, with its own counter that also starts at 200.
			if (selfVal == -1){
			    // The PStyle was not found in the list, so
			    // we assign to it a new value, starting with
			    // nextPstyle and incrementing from there.
				selfVal = nextPStyle++;
			}
			
			styleAttributes.addAttribute("self", String.valueOf(selfVal));
		}
	}
	

	/**
	 * Create a CDATA section with the specified value.  Useful for storing
	 * arbitrary blocks of text, such as dag or plot information.
	 * 
	 * @param tag
	 * @return the CDATA section
	 */
	protected CDATASection createCDATA(WorksheetTag tag){		
		return createCDATA(tag.toString());
	}

	
	protected CDATASection createCDATA(String txt){
		return domObj.createCDATASection(txt);
	}

	
	protected Element createElement(WorksheetTag wksTag){	
		return domObj.createElement(wksTag.toString());
	}

	
	protected Text createText(WorksheetTag tag){	
		return createText(tag.toString());
	}

	
	protected Text createText(String txt){	
		return domObj.createTextNode(txt);
	}

	
	/**
	 * Finds or creates a cstyle equal to compareStyle overlaid with nonOverlappingStyle and
	 * returns its name. Identical combinations share one name through newStyles. Returns null when
	 * all 999 candidate names are taken.
	 */
	protected String defineNewCStyle(MutableAttributeSet compareStyle, MutableAttributeSet nonOverlappingStyle){

		String nextName = "_cstyle";
		String styleName = null;
		// Boolean.valueOf treats a missing attribute as false.
		Boolean isSubscript = Boolean.valueOf((String)nonOverlappingStyle.getAttribute("subscript"));
		Boolean isSuperscript = Boolean.valueOf((String)nonOverlappingStyle.getAttribute("superscript"));

		// Well-known names for subscripted and superscripted "styles".
		if (isSubscript){
			nextName = "_subscript";
		}else if (isSuperscript){
			nextName = "_superscript";
		}

		// Names are tried from 1 to 999, so _cstyle2 is used once _cstyle1 is registered.
		for (int i = 1; i < 1000; ++i){
			if (processedMWSStyles.get((nextName + String.valueOf(i))) == null){
				styleName = nextName + String.valueOf(i);
				break;
			}
		}
		if (styleName != null){

			SimpleAttributeSet newStyle = new SimpleAttributeSet(StyleMapper.copyCstyleAttributes(compareStyle));
			newStyle.addAttributes(nonOverlappingStyle);

			Object previous = newStyles.get(newStyle);
			if(previous != null){
				styleName = (String) previous;
			}else{

				// The key is copied before name and self are added below, so later lookups match
				// on formatting only.
				SimpleAttributeSet toNewStyle = new SimpleAttributeSet(newStyle);
				newStyles.put(toNewStyle, styleName);

				newStyle.addAttribute("name", styleName);

				assignCStyleSelf(styleName, newStyle);

				Element styleElem = createElement(WorksheetTag.MWS_CSTYLE);
				AttributeCompare.copyStringAttributes(newStyle, styleElem);

				processedMWSStyles.put(styleName, newStyle);

				// Without a style table the style is still registered by name but never written.
				if(this.styleTable != null){
					this.styleTable.appendChild(styleElem);
				}
			}
		}

		return styleName;

	}

	/**
	 * Same as defineNewCStyle for paragraph styles, named _pstyle1 to _pstyle999. The pstyle
	 * carries an embedded nameless cstyle with self and parent -1, matching what
	 * writeCharacterStyle writes for embedded styles.
	 */
	protected String defineNewPStyle(MutableAttributeSet newStyle){

		String styleName = null;
		for (int i = 1; i < 1000; ++i){
			if (processedMWSStyles.get(("_pstyle" + String.valueOf(i))) == null){
				styleName = "_pstyle" + String.valueOf(i);
				break;
			}
		}
		if (styleName != null){

			SimpleAttributeSet pStyle = new SimpleAttributeSet(StyleMapper.copyPstyleAttributes(newStyle));
			SimpleAttributeSet cStyle = new SimpleAttributeSet(StyleMapper.copyCstyleAttributes(newStyle));

			SimpleAttributeSet compareStyle = new SimpleAttributeSet(cStyle);

			compareStyle.addAttributes(pStyle);

			// The key combines the character and paragraph parts before any name or self is added,
			// so the same formatting always maps to the same pstyle.
			Object previous = newStyles.get(compareStyle);
			if(previous != null){
				styleName = (String) previous;
			}else{
				newStyles.put(compareStyle, styleName);

				pStyle.addAttribute("name", styleName);
				pStyle.addAttribute("embedded-cstyle", "true");

				cStyle.addAttribute("name", "");
				cStyle.addAttribute("self", "-1");
				cStyle.addAttribute("parent", "-1");

				this.assignPStyleSelf(styleName, pStyle);

				Element pStyleElem = createElement(WorksheetTag.MWS_PSTYLE);
				Element pStyleChild = createElement(WorksheetTag.MWS_CSTYLE);
				AttributeCompare.copyStringAttributes(pStyle, pStyleElem);
				AttributeCompare.copyStringAttributes(cStyle, pStyleChild);

				compareStyle = new SimpleAttributeSet(pStyle);
				compareStyle.addAttributes(cStyle);
				processedMWSStyles.put(styleName, compareStyle);
				if (styleTable != null){
					styleTable.appendChild(pStyleElem);
					pStyleElem.appendChild(pStyleChild);
				}
			}
		}

		return styleName;
	
	}

	/**
	 * Writes nothing and keeps curParent, so the children land in the enclosing element.
	 */
	private class IgnoreWriteAction implements EditorTagAction{

		// We may want to ignore certain nodes
		// in our MWS output without ignoring all
		// their children. This is class implements
		// EditorTagAction for doing so in our MWS Output.
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){
			// Return true, continuing the DOM traversal.
			return true;
		}

		public void end(WorksheetTag tag){
		}

	}

	private class SpreadsheetWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){

			// Create attribute set from the data french fry
			SimpleAttributeSet sheetAttrs = new SimpleAttributeSet(elem.getAttributes());
			Element spreadsheetElem = createElement(tag);
			curParent.appendChild(spreadsheetElem);
			curParent = spreadsheetElem;

			SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet)StyleConstants.getComponent(sheetAttrs);
			// Without a spreadsheet component only an empty spreadsheet element is written.
			if (ss != null){
			    // Gather information from the spreadsheet for
			    // sake of header information.
				String name = ss.getSpreadsheetName();
				if (name != null){
					spreadsheetElem.setAttribute("name", name);
				}
				spreadsheetElem.setAttribute("height", String.valueOf(ss.getSpreadsheetVisibleHeight()));
				spreadsheetElem.setAttribute("width", String.valueOf(ss.getSpreadsheetVisibleWidth()));
				spreadsheetElem.setAttribute("rows", String.valueOf(ss.getNumberRows()));
				spreadsheetElem.setAttribute("columns", String.valueOf(ss.getNumberColumns()));
				spreadsheetElem.setAttribute("show-headers", String.valueOf(ss.isHeaderVisible()));

				// Save the current default cell attributes so we are
				// ennumerating the correct cell data.
				defaultCellOptions = ss.getDefaultCellOptions();

				// Save spreadsheet's default cell options and set them.
				processSpreadsheetCellOptionsExtendedWks(defaultCellOptions, spreadsheetElem);

				// Gather the cell data and open cell data.
				processSpreadsheetCells(ss, spreadsheetElem, false);

				// Track the component we retrieved, as we'll add
				// any opened data to pane.
				componentMap.put(spreadsheetElem, ss);
			}

			// Cells come from the component, so child elements are not visited; end still runs and
			// climbs out.
			return false;
		}

		public void end(WorksheetTag tag){

			// Release the reference, so we can prevent
			// incorrect processing of cells.
			defaultCellOptions = null;
			// defaultCellOptions must be cleared before the next spreadsheet, because cell writers
			// fall back to it when a cell has no options of its own.
			curParent = curParent.getParentNode();
		}

	}

	
	/**
	 *  Writes an element of the same tag and descends into it
	 */

	private class GenericWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
		    // Create an element of the associated tag, attach it to its
		    // parent, and then descend
			Element elChild = createElement(tag);
			curParent.appendChild(elChild);
			curParent = elChild;
			return true;
		}

		public void end(WorksheetTag tag) { 
			curParent = curParent.getParentNode();
		}
	}

	private class MWSOutputWriteAction implements EditorTagAction{

		/**
		 * No element is written for output. While inside it, paragraphs, equations and plots are
		 * marked maple-output. The flag is a plain boolean, so the first output end reached clears
		 * it.
		 */
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){
			inOutput = true;
			return true;
		}

		public void end(WorksheetTag tag){
			inOutput = false;
		}

	}

	private class SectionWriteAction extends GenericWriteAction{
		
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
			// A section counts as collapsed if its view is collapsed or it carries
			// selection_collapsed="true". generatePrunedContents relies on the resulting
			// collapsed="true".
			boolean isCollapsed = SectionView.isViewCollapsed(elem);
			if (!isCollapsed){
				isCollapsed = (elem.getAttributes().containsAttribute("selection_collapsed","true"));
			}
			
			Element elChild = createElement(tag);
			curParent.appendChild(elChild);
			if (isCollapsed){
				elChild.setAttribute("collapsed","true");
			}
			curParent = elChild;
			return true;
		}
	}

	private class MWSSectionWriteAction extends GenericWriteAction{
		
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
			boolean isCollapsed = SectionView.isViewCollapsed(elem);

			Element elChild = createElement(WorksheetTag.MWS_SECTION);
			curParent.appendChild(elChild);
			// hidden is written as "true" or "false" every time.
			elChild.setAttribute("hidden", String.valueOf(isCollapsed));

			curParent = elChild;
			return true;
		}
	}

	private class MWSPageBreakWriteAction extends GenericWriteAction{
		
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
			// change tag to MWS PAGE_BREAK
			return super.start(WorksheetTag.MWS_PAGEBREAK, elem);
		}
	}

	private class MWSGroupWriteAction extends GenericWriteAction{
		
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
			// change tag to MWS EXCHANGE
		    return super.start(WorksheetTag.MWS_EXCHG, elem);
		}
	}

	private class TextFieldWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){
			
			// Segment numbering restarts for every field, so a field's first segment never gets a
			// leading newline.
			segNumInText = 0;
			
			AttributeSet attrSet = new SimpleAttributeSet(elem.getAttributes());
			Element textFieldElem = createElement(tag);
			curParent.appendChild(textFieldElem);
			curParent = textFieldElem;

			if (attrSet.isDefined("prompt")) {	
				textFieldElem.setAttribute("prompt", (String) attrSet.getAttribute("prompt"));
			}
			if (attrSet.isDefined("bookmark")){
				String bookmarkString = (String) attrSet.getAttribute("bookmark");
				textFieldElem.setAttribute("bookmark", encodeJapanese(bookmarkString, true));
			}

			// We use this to manually check for default and 
			// empty styles.
			MutableAttributeSet layoutStyle = null;
			MutableAttributeSet attrStyle = null;
			String styleName = (String) attrSet.getAttribute("style");
			if (styleName != null) {
				styleName = encodeJapanese(styleName, true);
				textFieldElem.setAttribute("style", styleName);
				// processedFontStyles was filled when the worksheet element was started. A known
				// style becomes textFieldStyle, which each run's attributes are subtracted
				// against.
				layoutStyle = (MutableAttributeSet) processedFontStyles.get(styleName);
				if (layoutStyle != null){
					StyleMapper.expandStyleType(16, layoutStyle);
					textFieldStyle = layoutStyle;
					textFieldStyleName = styleName;
				}
			}
			// Layout attributes are mapped from the field itself; below, only those differing from
			// the named layout are kept.
			MutableAttributeSet layoutAttrs = styleMapper.mapStyle(WorksheetTag.LAYOUT, attrSet);
			
			styleName = (String)attrSet.getAttribute("layout");
			if (styleName != null){
				styleName = encodeJapanese(styleName, true);
				textFieldElem.setAttribute("layout", styleName);
				// Only attributes that differ from the named
				// layout are written for the text field.
				attrStyle = (MutableAttributeSet) processedLayoutStyles.get(styleName);
				if (attrStyle != null){
					StyleMapper.expandStyleType(16, attrStyle);
				    // Must remove any unchanged attributes.
					layoutAttrs = AttributeCompare.subtract(layoutAttrs, attrStyle);
				}
			}

			// Don't bother writing out useless attribute tags
			if (layoutAttrs != null){
				AttributeCompare.copyStringAttributes(layoutAttrs, textFieldElem);
			}
			return true;
		}
		
		public void end(WorksheetTag tag) {
			
			segNumInText = 0;

			curParent = curParent.getParentNode();
			
			// done with output parsing the text field
			textFieldStyle = null;
			// Clearing these stops the next field from comparing its runs against this field's
			// style. The fresh font stack keeps its runs out of this field's font elements.
			textFieldStyleName = null;
			
			// reset the font stack
			fontStack = new Stack();
		}

	}

	private class MWSTextFieldWriteAction extends TextFieldWriteAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){
			
			AttributeSet attrSet = new SimpleAttributeSet(elem.getAttributes());
			segNumInText = 0;

			Element paragraphElem = createElement(WorksheetTag.MWS_PARAGRAPH);
			curParent.appendChild(paragraphElem);
			curParent = paragraphElem;

			String translatedStyleName = (String)attrSet.getAttribute("style");
			String translatedLayoutName = (String)attrSet.getAttribute("layout");
			MutableAttributeSet attrStyle = null;
			if (translatedStyleName != null){
			    // Must first escape the Japanese name in order
			    // to grab the associated styles.
				translatedStyleName = encodeJapanese(translatedStyleName, false);
				attrStyle = (MutableAttributeSet) processedMWSStyles.get(translatedStyleName);
			}
			MutableAttributeSet layoutStyle = null;
			if (translatedLayoutName != null){
				translatedLayoutName = encodeJapanese(translatedLayoutName, false);
				layoutStyle = (MutableAttributeSet) processedMWSStyles.get(translatedLayoutName);
			}
			
			// build the paratext  in MWS format
			MutableAttributeSet textStyle = styleMapper.mapStyle(WorksheetTag.MWS_PSTYLE, attrSet);

			// Add the new linebreak style.
			String linebreakStyle = (String)attrSet.getAttribute("linebreak");
			if (linebreakStyle != null){
				textStyle.addAttribute("linebreak", linebreakStyle);
			}

			// A generated pstyle is needed only when the field has its own paragraph attributes or
			// names a registered style or layout. It combines layout, then style, then the field's
			// own attributes, with later ones winning.
			if (textStyle.getAttributeCount() > 0 || attrStyle != null || layoutStyle != null){
				// Create a new empty style set, so we can get a complete
				// style set. We must do this because the initial style
				// may not be complete, and we put this overtop.
				textFieldStyle = new SimpleAttributeSet();
				
				if (layoutStyle == null){
					AttributeSet emptyAttrs = new SimpleAttributeSet();
					layoutStyle = styleMapper.mapStyle(WorksheetTag.MWS_PSTYLE, emptyAttrs);
				}
				
				textFieldStyle.addAttributes(layoutStyle);

				if (attrStyle == null){
				    // Create a style attrs with some of the default
				    // attributes needed in this case.
					AttributeSet navAttrs = new SimpleAttributeSet();
					attrStyle = styleMapper.mapStyle(WorksheetTag.MWS_CSTYLE, navAttrs);
				}
				textFieldStyle.addAttributes(attrStyle);
				textFieldStyle.addAttributes(textStyle);
				
				// find the exact pStyle match to the style+layout+ parentattrset combined
				// if it isn't already there
				translatedStyleName = defineNewPStyle(textFieldStyle);
			}

			if(inOutput){
				// This isn't a normal user-defined style,
				// so we don't store it in the style table
				// of the document. Instead, we add it as
				// an attribute here.
				paragraphElem.setAttribute("maple-output", "true");
			}

			// if the pstyle exists, write it out
			if (translatedStyleName != null){
				// This is the generated pstyle name or, when none was needed, the encoded style
				// name. If all generated names are taken, defineNewPStyle returns null and no
				// pstyle is written.
				paragraphElem.setAttribute("pstyle", translatedStyleName);
			}

			hasPrompt = false;
				
			// handle the prompt if present
			String prompt = (String)attrSet.getAttribute("prompt");
			if (prompt != null){
				hasPrompt = true;
				paragraphElem.setAttribute("prompt", prompt);
			}

			if(attrSet.isDefined("bookmark")){
				String name = (String) attrSet.getAttribute("bookmark");
				paragraphElem.setAttribute("bookmark", encodeJapanese(name, false));
			}

			return true;
		}

		public void end(WorksheetTag tag){
			// We're no longer looking at a prompt, so
			// we set this to false, though we shouldn't
			// need it.
			hasPrompt = false;
			// super.end climbs out of the paragraph and clears the field style and font stack.
			super.end(tag);
		}

	}
	
	private class SegmentWriteAction implements EditorTagAction {

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
			// Counts segments within the current field; the first run of every segment after the
			// first gets a leading newline.
			segNumInText +=1;
			segmentFirstRun = true;
			return true;
		}

		public void end(WorksheetTag tag) { }
	}
	
	private class WorksheetWriteAction implements EditorTagAction{

		/**
		 * Styles are written and registered before any content element is visited, because text
		 * fields, runs and equations look them up in processedFontStyles and
		 * processedLayoutStyles. Page numbers follow the styles for the same reason.
		 */
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
		    // Create an element of the associated tag, attach it to the top
		    // of the parent, descend
			Element elChild = createElement(tag);
			curParent.appendChild(elChild);
			curParent = elChild;


			// Create a version number for the file.
			Element versionElem = createElement(WorksheetTag.VERSION);
			elChild.appendChild(versionElem);
			versionElem.setAttribute("major", String.valueOf(6));
			versionElem.setAttribute("minor", String.valueOf(1));

			setViewOptsExtended(elChild);
			
			Element stylesElem = createElement(WorksheetTag.STYLES);
			elChild.appendChild(stylesElem);

			// getStylesExtendedWks appends to curParent, so curParent must point at the styles
			// element while it runs.
			curParent = stylesElem;
			WorksheetWriter.this.styleTable = stylesElem;
			getStylesExtendedWks();

			// Back to the worksheet element so that content follows the page numbers.
			curParent = elChild;
			setPageNumbersExtended(elChild);
			
			return true;
		}

		public void end(WorksheetTag tag) {
			curParent = curParent.getParentNode();
		}

	}

	private class MWSWorksheetWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
			
		    // Create an element of the associated tag, attach it to its
		    // parent, and then descend
			Element elChild = createElement(WorksheetTag.MWS_WORKSHEET);
			curParent.appendChild(elChild);
			curParent = elChild;


			// Create a version number for the file.
			Element versionElem = createElement(WorksheetTag.MWS_VERSION);
			elChild.appendChild(versionElem);
			versionElem.setAttribute("major", String.valueOf(6));
			versionElem.setAttribute("minor", String.valueOf(1));
			versionElem.setAttribute("platform", inDoc.getWorksheetVersionPlatform());

			// defineNewCStyle and defineNewPStyle later append generated styles to this table
			// while content is written.
			WorksheetWriter.this.styleTable = createElement(WorksheetTag.MWS_STYLE_TABLE);
			elChild.appendChild(WorksheetWriter.this.styleTable);

			curParent = styleTable;
			getStylesMWS();

			curParent = elChild;
			setMarkMWS(elChild);		

			setViewOptsMWS(elChild);
			setPageNumbersMWS(elChild);


			// All content goes into this single MWS section, nested inside the worksheet element.
			Element sectionElem = createElement(WorksheetTag.MWS_SECTION);
			elChild.appendChild(sectionElem);
			curParent = sectionElem;

			return true;
		}

		public void end(WorksheetTag tag) {
			// Jumps to the document itself, climbing past both the section opened in start and the
			// worksheet element.
			curParent = curParent.getOwnerDocument();
		}

	}

	private class TextRunWriteAction implements EditorTagAction{

		/**
		 * Returns the run's text, encoded per the enable flags, without its trailing newline.
		 * Returns null when the text is empty or cannot be read, and "" when the run held only a
		 * newline and no newline is prepended for a later segment. As a side effect it sets
		 * shiftJIS, is8bit and utf8encode for the current run and may raise shiftJISAnywhere.
		 */
		protected String processTextRunContent(javax.swing.text.Element elem){
			String retval = null;
			int stOffset = elem.getStartOffset();
			int endOffset = elem.getEndOffset();
			try{
				String textStr = inDoc.getText(stOffset, endOffset-stOffset);

				// Reset for every run; start() reads these flags afterwards to choose the encoding
				// attribute.
				shiftJIS = false;
				is8bit = false;
				utf8encode = false;

				if(enable8BitEncoding || enableJISEncoding || enableUTF8Encoding || isRTF){
					
					// check for utf8 and shiftJIS
					int len = textStr.length();
					for (int j = 0; j < len; j++) {

					    char ch = textStr.charAt(j);

					    // check for 8bit
					    if (ch > 127){
					        // Any character above 127 marks the run as 8-bit, but only when 8-bit
					        // encoding is enabled.
					        is8bit = enable8BitEncoding;
					    }
					    
					    // check for shift JIS
					    if ((ch >= 0x3000) && (ch <= 0x9faf) || (ch >= 0xff00) && (ch <= 0xffef)) {
					    	
					    	// For RTF the text is not transcoded; only shiftJISAnywhere is raised
					    	// so the translator is told Shift JIS is present.
					    	if(!isRTF){
					    		shiftJIS = enableJISEncoding;
					    	}else{
					    		shiftJISAnywhere = true;
					    	}
					    	
					    // check for UTF8
					    }else {
					        // UTF-8 wins over Shift JIS. One character above 0xff outside the
					        // Shift JIS ranges stops the scan and selects UTF-8 for the whole run,
					        // even if Shift JIS characters were seen earlier.
					        if (ch > 0xff && enableUTF8Encoding) {
					        	utf8encode = true;
					            break;  // don't need to check any more.
					        }
					    }
					}			
				}
				
				// perform the UTF8encoding
				if (utf8encode) {
					textStr = new UTF8Encoder().fromUnicode(textStr);
				}else if (shiftJIS){
					// ensure that header attribute is written out in the 
					// shiftJIS case
					shiftJISAnywhere = true;
					textStr = new ShiftJISEncoder().fromUnicode(textStr);
				}
				
				// perform the shift JIS or 8 bit xml encoding
			    if(((shiftJIS || is8bit) && useXmlEncoding())){
					// MWS runs override useXmlEncoding to false, so their Shift JIS or 8-bit text
					// is not XML-escaped here.
					textStr = AbstractStringEncoder.xmlEncode(textStr);
			    }
				StringBuffer tempVal = new StringBuffer(textStr);
				
				// Initially, the closing tag has a carriage return
				// appended to it. We always remove this, but keep 
				// track when setting the retval, in order to check
				// against writing out an empty element at the end.
				if (tempVal.toString().endsWith("\n")){
					// The trailing newline is dropped from every run. retval is set here so that a
					// newline-only run returns "" rather than null.
					tempVal.deleteCharAt(tempVal.length() - 1);
					retval = tempVal.toString();
				}

				// If we see a second segment, and that segment is
				// in the first run of the segment, we insert a newline
				// into the contents.
				if (segNumInText > 1 && segmentFirstRun){
					// The first run of the second and later segments of a field starts on a new
					// line. For example, a second segment whose first run reads "x\n" yields
					// "\nx".
					tempVal.insert(0, "\n");
				}

				// Later runs of the same segment get no newline.
				segmentFirstRun = false;
				
				// Only update retval if we have a change
				// from the default value. This method allows 
				// us to check against writing out a field with 
				// no content.
				if (tempVal.length() > 0){
					retval = tempVal.toString();
				}
				
			}catch(Exception ble){}

			return retval;
		}
		
		/**
		 * Works like processTextRunContent but with local flags, so it can encode a link target or
		 * document name without disturbing the run's flags. When targetAttrSet is given, the
		 * chosen encoding is recorded on it as "UTF-8", "shift_JIS" or "ISO8859-1".
		 */
		protected String encodeText(String textStr, MutableAttributeSet targetAttrSet){
	    	boolean localUTF8, localShiftJIS, local8Bit = false;
			localUTF8 = localShiftJIS = local8Bit = false;
			
			// encode the output links in shift JIS or UTF8Encoded text
			if(enable8BitEncoding || enableJISEncoding ||enableUTF8Encoding || isRTF){

				// check for utf8 and shiftJIS
				int len = textStr.length();
				for (int j = 0; j < len; j++) {
				    
				    char ch = textStr.charAt(j);

				    // check for 8bit
				    if (ch > 127){
				        local8Bit = enable8BitEncoding;
				    }
				    
				    // check for shift JIS
				    if ((ch >= 0x3000) && (ch <= 0x9faf) || (ch >= 0xff00) && (ch <= 0xffef)) {
				    	
				    	if(!isRTF){
					        localShiftJIS = enableJISEncoding;
				    	}else{
				    		shiftJISAnywhere = true;
				    	}
				    	
				    	// check for UTF8
				    }else {
				        if (ch > 0xff && enableUTF8Encoding) {
				            localUTF8 = true;
				            break;  // don't need to check any more.
				        }
				    }
				}
			}
			
			// perform the UTF8encoding
			if (localUTF8) {
				textStr = new UTF8Encoder().fromUnicode(textStr);
				if(targetAttrSet != null){
					targetAttrSet.addAttribute("encoding", "UTF-8");
				}
				// perform the ShiftJISEncoding
			}else if (localShiftJIS){
				shiftJISAnywhere = true;
				textStr = new ShiftJISEncoder().fromUnicode(textStr);
				if(targetAttrSet != null){
					targetAttrSet.addAttribute("encoding", "shift_JIS");
				}
			}else if(local8Bit && targetAttrSet != null){
				// Plain 8-bit text is not transcoded, only labelled here and escaped below.
				targetAttrSet.addAttribute("encoding", "ISO8859-1");
			}				               
			// perform the 8bit or ShiftJIS xmlEncoding
			if(localShiftJIS || local8Bit){
				// Extended output escapes with xmlEncode, MWS output with xmlEncodeMWS.
				if(useXmlEncoding()){
					textStr = AbstractStringEncoder.xmlEncode(textStr);
				}else{
					textStr = AbstractStringEncoder.xmlEncodeMWS(textStr); 
				}
			}
			
			return textStr;
		}

		/**
		 * Chooses between XML escaping for the extended format and MWS escaping. The MWS subclass
		 * returns false, which also changes how encodeJapanese escapes style names.
		 */
		protected boolean useXmlEncoding(){
			return true;
		}

		
		/**
		 * Writes one run's text into the current text field. It is wrapped in a FONT or HYPERLINK
		 * element only for attributes that differ from the field style and the enclosing font
		 * element.
		 */
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {
			
			AttributeSet attrSet = new SimpleAttributeSet(elem.getAttributes());
			String textStr = processTextRunContent(elem);
			// Empty runs, including a run that held only the trailing newline of a paragraph,
			// write nothing and skip their children.
			if (textStr == null || textStr.length() == 0){
				return false;
			}
			Node targetNode = curParent;
			Text textNode = createText(textStr);

			MutableAttributeSet compareTarget = styleMapper.mapStyle(WorksheetTag.FONT, attrSet);
			MutableAttributeSet tempStyleSet = textFieldStyle;
			MutableAttributeSet tempStackSet = null;
			WorksheetTag action = WorksheetTag.FONT;
			
			// Determine if the style matches what we are currently
			// looking at, and expand into the full rep if so, 
			// for the purpose of comparison.
			String strStyle = (String) attrSet.getAttribute("style");
			
			// A run style equal to the field's style adds nothing. Another known font style
			// becomes the comparison base and is written as the run's "style". An unknown name
			// falls back to the field style.
			if (strStyle != null) {
				strStyle = encodeJapanese(strStyle, this.useXmlEncoding());
				if ((textFieldStyleName == null) || !strStyle.equals(textFieldStyleName)){
					tempStyleSet = (MutableAttributeSet)processedFontStyles.get(strStyle);
					if(tempStyleSet != null){
						compareTarget.addAttribute("style", strStyle);
					}else{
						tempStyleSet = textFieldStyle;
					}
				}
			}
			
			// Japanese font names and the encoding of the run
			String tmpStr = (String) compareTarget.getAttribute("family");
			if (tmpStr != null) {
				if (StringToolsJapanese.isEnglishNameJapaneseFont(tmpStr)) {
					tmpStr =
						StringToolsJapanese.toJapaneseFontName(tmpStr);
				} else if (StringToolsJapanese.isJapaneseFont(tmpStr, false)) {
					tmpStr =
						StringToolsJapanese.shiftJISEncode(
							tmpStr,
							this.useXmlEncoding());
				}
				
				// These flags were set by processTextRunContent for this run, so that call must
				// come first. The encoding attribute is recorded only when the run names a font
				// family.
				if(utf8encode){
					compareTarget.addAttribute("encoding", "UTF-8");
				}else if(shiftJIS){
					compareTarget.addAttribute("encoding", "shift_JIS");
				}else if(is8bit){
					compareTarget.addAttribute("encoding", "ISO8859-1");
				}
				
				compareTarget.addAttribute("family",tmpStr);
			}	
			
			if(attrSet.containsAttribute("hyperlink", "true")){			
				action = WorksheetTag.HYPERLINK;
				
				// add encoding to Hyperlink targets
				tmpStr = (String)attrSet.getAttribute("linktarget");
				if(tmpStr != null){
					compareTarget.addAttribute("linktarget", encodeText(tmpStr, compareTarget));
				}
			    
				// Determine if the style matches what we are currently looking at, and expand into the
				// full rep if so (good for performance etc.)
				strStyle = (String) attrSet.getAttribute("style");
				if (strStyle != null) {
				    // Must escape Japanese.
					strStyle = encodeJapanese(strStyle, this.useXmlEncoding());
					if ((MutableAttributeSet)processedFontStyles.get(strStyle) != null) {
						compareTarget.addAttribute("style",strStyle);
						tempStyleSet = (MutableAttributeSet) processedFontStyles.get(strStyle);
					}
				}
				
				// A hyperlink starts a fresh stack, so it is never nested in a font element from
				// earlier runs.
				fontStack = new Stack();
			}
			
			// retrieve the stack and check for similarity
			AttributeSet attrRes = null;
			// fontStack holds one entry per FONT element written in this text field, each carrying
			// its element under "node". Entries are popped until one whose subtraction from this
			// run's attributes is null. That entry's element becomes the parent, so runs that
			// share formatting nest inside one font element instead of repeating it.
			while(!fontStack.empty()){
				attrRes = AttributeCompare.subtract((SimpleAttributeSet)fontStack.peek(), compareTarget);
				if(attrRes == null){
					tempStackSet = (MutableAttributeSet) (fontStack.peek());
					targetNode = (Node) tempStackSet.getAttribute("node");
					break;	
				}else{
					fontStack.pop();
				}
			}

			// If this is the case, we want to 
			// completely override any existing style.
			SimpleAttributeSet lastStyle = new SimpleAttributeSet();
				
			// A new element is written only when the run still differs from the field or run style
			// after removing what the matched stack entry already supplies. With no style to
			// compare against, any mapped attribute forces an element.
			boolean writeOutElem = false;
			if(tempStyleSet != null){
			    // Expand the style so we can get a full set of values.
			    StyleMapper.expandStyleType(16, tempStyleSet);
				compareTarget.removeAttribute("name");
			    // Essentially prune out unwanted attributes.
				compareTarget = AttributeCompare.subtract(compareTarget, tempStackSet);
													
				attrRes = AttributeCompare.subtract(compareTarget, tempStyleSet);
				if (attrRes != null){
					compareTarget = new SimpleAttributeSet(attrRes);
					writeOutElem = true;
					if (tempStackSet != null){
						// The new stack entry inherits the matched entry's attributes, so it
						// describes all formatting in effect inside the nested element, not just
						// the difference written out.
						lastStyle.addAttributes(tempStackSet);
					}
				}else{
					writeOutElem = false;
				}
			}else if (compareTarget.getAttributeCount() != 0){
				writeOutElem = true;
			}
			
			if(writeOutElem){
				Element elChild = createElement(action);
				AttributeCompare.copyStringAttributes(compareTarget, elChild);

				targetNode.appendChild(elChild);
				elChild.appendChild(textNode);
				// Only FONT elements go on the stack; a HYPERLINK element is never reused as a
				// parent for later runs.
				if (action.equals(WorksheetTag.FONT)){
					lastStyle.addAttributes(compareTarget);
					lastStyle.addAttribute("node", elChild);
					fontStack.add(lastStyle);							
				}
			}else{
				targetNode.appendChild(textNode);
			}

			// Executable text is remembered while input is hidden, so pruneInput can remove it
			// from the pruned contents later.
			if (isHidden("Show Input") && (attrSet.containsAttribute("executable", "true"))){
				inputElements.add(textNode);
			}
			
			return true;
		}
		
		public void end(WorksheetTag tag) { }
	}

	private class MWSTextRunWriteAction extends TextRunWriteAction{

		protected boolean useXmlEncoding(){
			return false;
		}
		public boolean start(WorksheetTag tag, javax.swing.text.Element elem) {


			// Unlike the extended action, a run whose text is "" (a lone newline) still produces
			// an empty text element here.
			String textStr = processTextRunContent(elem);
			// The only reason we would know this if the
			// string is null is if the string converted was empty.
			if (textStr == null){
				return false;
			}
		    textStr = WorksheetTranslatorDemote.convertTabsToSpaces(textStr);

			MutableAttributeSet compareTarget = new SimpleAttributeSet(elem.getAttributes());

			// Determine if the style matches what we are currently looking at, and expand into the
			// full rep if so (good for performance etc.)
			String styleRes = (String)compareTarget.getAttribute("style");
			if (styleRes != null){
				styleRes = encodeJapanese(styleRes, this.useXmlEncoding());
			}

			MutableAttributeSet tempStyleSet = WorksheetWriter.this.textFieldStyle;
			// Determine if we have a link or some arbitrary Maple text.
			Element textElem = null;
			String hyperlinkValue = (String)compareTarget.getAttribute("linktarget");
			// A run with a link target becomes a hyperlink; otherwise executable text becomes
			// Maple input, and anything else becomes plain text.
			if (hyperlinkValue != null){
				textElem = createElement(WorksheetTag.MWS_HYPERLINK);
				MutableAttributeSet hyperlinkStyle = null;
				if ((hyperlinkStyle = (MutableAttributeSet) processedMWSStyles.get("Hyperlink")) != null){
					styleRes = "Hyperlink";
					tempStyleSet = hyperlinkStyle;
				}
				// The prefix selects the link type and is stripped, except "mailto:", which is
				// kept and marked inert. "Maplet:" is written with the worksheet type. An unknown
				// prefix writes no type.
				if (hyperlinkValue.startsWith("mailto:")){
					textElem.setAttribute("type", "inert");
				}else if (hyperlinkValue.startsWith("http://")){
					hyperlinkValue = hyperlinkValue.substring("http://".length());
					textElem.setAttribute("type", "url");
				}else if (hyperlinkValue.startsWith("https://")){
					hyperlinkValue = hyperlinkValue.substring("https://".length());
					textElem.setAttribute("type", "url");
				}else if (hyperlinkValue.startsWith("ftp://")){
					hyperlinkValue = hyperlinkValue.substring("ftp://".length());
					textElem.setAttribute("type", "url");
				}else if (hyperlinkValue.startsWith("Help:")){
					hyperlinkValue = hyperlinkValue.substring("Help:".length());
					textElem.setAttribute("type", "help");
				}else if (hyperlinkValue.startsWith("Wks:")){
					hyperlinkValue = hyperlinkValue.substring("Wks:".length());
					textElem.setAttribute("type", "worksheet");
				}else if (hyperlinkValue.startsWith("Popup:")){
					hyperlinkValue = hyperlinkValue.substring("Popup:".length());
					textElem.setAttribute("type", "popup");
				}else if (hyperlinkValue.startsWith("Dictionary:")){
					hyperlinkValue = hyperlinkValue.substring("Dictionary:".length());
					textElem.setAttribute("type", "dictionary");
				}else if (hyperlinkValue.startsWith("Maplet:")){
					hyperlinkValue = hyperlinkValue.substring("Maplet:".length());
					textElem.setAttribute("type", "worksheet");
				}
				
				String bookmarkStr = "";
				// Only the last '#' splits off the bookmark: "Wks:file#mark" gives document "file"
				// and bookmark "mark". With no '#', the bookmark is "".
				int splitIdx = hyperlinkValue.lastIndexOf('#');
				if (splitIdx > -1){
					bookmarkStr = hyperlinkValue.substring(splitIdx + 1);
					hyperlinkValue = hyperlinkValue.substring(0, splitIdx);
				}
				
				// Each backslash in the document is doubled, so a\b is written as a\\b.
				textElem.setAttribute("document", encodeText(hyperlinkValue.replaceAll("\\\\", "\\\\\\\\"), null));
				
				textElem.setAttribute("bookmark", encodeJapanese(bookmarkStr, this.useXmlEncoding()));
			}else if (compareTarget.containsAttribute("executable", "true")){
				textElem = createElement(WorksheetTag.MWS_MAPLE_TEXT);
				textElem.setAttribute("maple-input", "true");
			}else{
				textElem = createElement(WorksheetTag.MWS_TEXT);
			}

			// The charset takes part in the cstyle comparison below, so Shift JIS runs get their
			// own generated cstyle.
			compareTarget.addAttribute("charset", (shiftJIS ? "shiftJIS" : "inherited"));

			// When the run differs from the field or hyperlink style, a generated cstyle
			// (_cstyleN, _subscriptN or _superscriptN) replaces the run's named style.
			SimpleAttributeSet cStyleCompare = AttributeCompare.subtract(styleMapper.mapStyle(WorksheetTag.MWS_CSTYLE, compareTarget), tempStyleSet);
			if (cStyleCompare != null){
				styleRes = defineNewCStyle(tempStyleSet, cStyleCompare);
			}

			textElem.appendChild(createText(textStr));
			curParent.appendChild(textElem);
			

			// Add a style reference if necessary.
			if (styleRes != null){
				textElem.setAttribute("cstyle", styleRes);
			}

			return true;
		}
	}

	private class MWSSpreadsheetWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){

			SimpleAttributeSet sheetAttrs = new SimpleAttributeSet(elem.getAttributes());

			String name = null;
			String height = null;
			String width = null;

			StringBuffer rowHeights = new StringBuffer();
			StringBuffer colWidths = new StringBuffer();
			int[] rHeightArr = null;
			int[] cWidthArr = null;
			boolean headers = true;

			Element spreadsheetElem = createElement(WorksheetTag.MWS_SPREADSHEET);
			curParent.appendChild(spreadsheetElem);
			curParent = spreadsheetElem;

			Element ssOptions = createElement(WorksheetTag.MWS_SS_OPTS);
			spreadsheetElem.appendChild(ssOptions);

			SpreadsheetView.WorksheetSpreadsheet ss = (SpreadsheetView.WorksheetSpreadsheet)StyleConstants.getComponent(sheetAttrs);
			if (ss != null){
			    // Collect the information from the spreadsheet
			    name = ss.getSpreadsheetName();
				height = String.valueOf(ss.getSpreadsheetVisibleHeight());
				width = String.valueOf(ss.getSpreadsheetVisibleWidth());

				rHeightArr = ss.getRowHeights();
				cWidthArr = ss.getColumnWidths();

				// Save the current default cell attributes so we are
				// ennumerating the correct cell data.
				defaultCellOptions = ss.getDefaultCellOptions();

				// Save headers information.
				headers = ss.isHeaderVisible();
				
				// Gather the cell data.
				processSpreadsheetCells(ss, spreadsheetElem, true);
			}

			if (name != null){
				spreadsheetElem.setAttribute("name", name);
			}
			if (height != null){
				spreadsheetElem.setAttribute("height", height);
				// ascent is written equal to height.
				spreadsheetElem.setAttribute("ascent", height);
			}
			if (width != null){
				spreadsheetElem.setAttribute("width", width);
			}

			// The spreadsheet defaults are written in full (force), so each cell records only its
			// differences.
			if (defaultCellOptions != null){
				ssOptions.appendChild(processSpreadsheetCellOptionsMWS());
			}

			Element rowHeightElem = createElement(WorksheetTag.MWS_SS_ROWS);
			spreadsheetElem.appendChild(rowHeightElem);

			if (rHeightArr != null){
				// The list is flat pairs of 1-based row and height, skipping height 25. For
				// example, heights 25, 30, 25, 40 give "2,30,4,40".
				for (int i = 0; i < rHeightArr.length; i++){
					if (i >= 100) // only the first 100 rows are written
						break;
					int rHeight = rHeightArr[i];
					
					if (rHeight != 25){
						if (rowHeights.length() > 0){
							rowHeights.append(',');
						}

						// Row numbers are 1 based
						rowHeights.append(i + 1);
						rowHeights.append(',');
						rowHeights.append(rHeight);
					}
				}
			}

			if (rowHeights.length() > 0){
				rowHeightElem.appendChild(createText(rowHeights.toString()));
			}

			Element colWidthElem = createElement(WorksheetTag.MWS_SS_COLS);
			spreadsheetElem.appendChild(colWidthElem);

			if (cWidthArr != null){
				for (int i = 0; i < cWidthArr.length; i++){
					// only the first 52 columns are written
					if (i >= 52)
						break;
					int cWidth = cWidthArr[i];
					
					// Same for columns, skipping width 65: widths 65, 80 give "2,80".
					if (cWidth != 65){
						if (colWidths.length() > 0){
							colWidths.append(',');
						}
						
						// Col numbers are 1 based
						colWidths.append(i + 1);
						colWidths.append(',');
						colWidths.append(cWidth);
					}
				}
			}

			if (colWidths.length() > 0){
				colWidthElem.appendChild(createText(colWidths.toString()));
			}
			// show-border carries the header visibility, which is true when no component is
			// present.
			ssOptions.setAttribute("show-border", String.valueOf(headers));
			
			// We've written the info we need; we
			// don't need to process the children any
			// further.
			return false;
		}


		public void end(WorksheetTag tag){
			// Release the reference, so we can prevent
			// incorrect processing of cells.
			defaultCellOptions = null;
			curParent = curParent.getParentNode();
		}

	}

	private class MWSEquationWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){

			AttributeSet attrSet = new SimpleAttributeSet(elem.getAttributes());
			
			Element paraElem = null;
			// An equation inside a paragraph joins it; otherwise it gets its own paragraph, which
			// is not descended into, so curParent is unchanged.
			if (curParent.getNodeName().equals(WorksheetTag.MWS_PARAGRAPH.toString())){
				paraElem = (Element) curParent;
			}else{
				paraElem = createElement(WorksheetTag.MWS_PARAGRAPH);
				curParent.appendChild(paraElem);
			}


			if (inOutput){
				// This isn't a normal user-defined style,
				// so we don't store it in the style table
				// of the document. Instead, we add it as
				// an attribute here.
				paraElem.setAttribute("maple-output", "true");
			}

			String mapleInput = (String)attrSet.getAttribute("input-equation");

			// Equations with an input-equation attribute use MWS_XPP_EDIT and keep the input as
			// "maple"; all others use MWS_XPP_MATH.
			Element equationElem = createElement(mapleInput == null ? WorksheetTag.MWS_XPP_MATH : WorksheetTag.MWS_XPP_EDIT);

			// Handle style, if present.
			String styleRef = (String)attrSet.getAttribute("style");
			if (styleRef == null && (elem.getElementCount() > 0 && elem.getElement(0) != null)){
				styleRef = (String)elem.getAttributes().getAttribute("style");
			}

			if (styleRef != null){
				equationElem.setAttribute("cstyle", encodeJapanese(styleRef, false));
			}

			if (mapleInput != null){
				equationElem.setAttribute("maple", mapleInput);
				equationElem.setAttribute("isinput", String.valueOf(attrSet.containsAttribute("executable", "true")));
			}

			paraElem.appendChild(equationElem);

			String dotM = retrieveEquationDotM(attrSet);
			if (dotM != null){

				equationElem.appendChild(createCDATA(dotM));
			}
			// Just write out an empty element and skip writing its children
			return false;
		}

		public void end(WorksheetTag tag){
		}
	}

	private class MWSImageWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){
			AttributeSet att = new SimpleAttributeSet(elem.getAttributes());

			ImageView.WorksheetImage image = (ImageView.WorksheetImage) StyleConstants.getComponent(att);
			if (image == null){
				return false;
			}

			Element bitmapElem = createElement(WorksheetTag.MWS_BITMAP);
			RenderedImage img = image.createImage();

			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// The image is encoded as BMP in memory and then compressed; MWS stores the result in
			// a CDATA section.
			JAI.create("encode", img, os, "BMP", null);

			String height = String.valueOf(image.getImageVisibleHeight());
			bitmapElem.setAttribute("height", height);
			bitmapElem.setAttribute("ascent", height);
			bitmapElem.setAttribute("width", String.valueOf(image.getImageVisibleWidth()));

			String compressdataString = null;
			try{
				byte[] uncompdata = os.toByteArray();
				ByteArraySeekableStream compressStream = new ByteArraySeekableStream(uncompdata);
				compressdataString = WheelerCompression.compress(compressStream);
			}catch (IOException ioe){

			}

			// Indicate compression type
			bitmapElem.setAttribute("compression-type", "1");
			// If compression fails, the bitmap element is dropped and nothing is added to
			// errorElements.
			if (compressdataString != null){

				bitmapElem.appendChild(createCDATA(compressdataString));

				curParent.appendChild(bitmapElem);
				if(image instanceof ImageView.WorksheetImageMap){
					ArrayList links = ((ImageView.WorksheetImageMap)image).getLinks();
					for (int i=0; i < links.size(); i++){
						ImageView.WorksheetImagelink link = (ImageView.WorksheetImagelink)links.get(i);	
						bitmapElem.appendChild(processImagelink(link));
					}
				}
			}

			return true;
		}

		public void end(WorksheetTag tag){
		}

	}

	private class MWSPlotWriteAction implements EditorTagAction{


		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){

			AttributeSet attrSet = new SimpleAttributeSet(elem.getAttributes());

			String dotm = null;

			Element paraElem = null;
			if (curParent.getNodeName().equals(WorksheetTag.MWS_PARAGRAPH.toString())){
				paraElem = (Element) curParent;
			}else{
				paraElem = createElement(WorksheetTag.MWS_PARAGRAPH);
				curParent.appendChild(paraElem);
			}
			
			if (inOutput){

				// This isn't a normal user-defined style,
				// so we don't store it in the style table
				// of the document. Instead, we add it as
				// an attribute here.
				paraElem.setAttribute("maple-output", "true");
			}

			PlotView.WorksheetPlot plot = (PlotView.WorksheetPlot) StyleConstants.getComponent(attrSet);
			PlotManager pm = null;
			boolean plot2D = true;
			if (plot != null){
			    // Grab the information from the plot.
			    plot2D = plot.is2D();	
			    pm = plot.getPlotModel().getPlotManager();
			    if (pm != null){
			        Dag plotDag = pm.toDag(8, 0);
			        if (plotDag != null){
			            // Only the child at index 1 of the plot dag
			            // is written out.
			            plotDag = plotDag.getChild(1);
			            if (plotDag != null){
			                dotm = DagBuilder.createDotm(plotDag);
			            }
			        }
			    }
			}
			
			// A plot without .m data is skipped without recording an error, but its paragraph has
			// already been appended.
			if (dotm == null){
				return false;
			}

			Element plotElement = null;
			String plotMode = "2";
			if (!plot2D){
				plotMode = "3";
				plotElement = createElement(WorksheetTag.MWS_GLPLOT_3D);
			}else{
				plotElement = createElement(WorksheetTag.MWS_GLPLOT_2D);
			}

			Element plotDataElem = createElement(WorksheetTag.MWS_PLOTDATA);

			String strVal = String.valueOf(plot.getPlotVisibleWidth());
			if (strVal != null){
				plotElement.setAttribute("width", strVal);
			}


			strVal = String.valueOf(plot.getPlotVisibleHeight());
			if (strVal != null){
				plotElement.setAttribute("height", strVal);
				plotElement.setAttribute("ascent", strVal);
			}
						
			plotDataElem.setAttribute("mode", plotMode);

			// Collects legends while mapping the plot data
			Vector legends = new Vector();

			try{
				PlotMapper plotmapper = new PlotMapper(pm);
				legends = plotmapper.mapToMWS(plotDataElem, plotMode.equals("2") ? true : false);
			}catch(Throwable t){
				// Something failed to map properly, so we refrain
				// from trying to save it.
				errorElements.add(plotDataElem);
				// The failed data element is recorded so saveXML reports failure; the paragraph
				// created above stays in the DOM.
				return false;
			}

			

			paraElem.appendChild(plotElement);
			plotElement.appendChild(plotDataElem);
			plotDataElem.appendChild(createCDATA(dotm));

			Element legendGrpElem = createElement(WorksheetTag.MWS_LEGENDS_GROUP);
			plotDataElem.appendChild(legendGrpElem);

			for (int i = 0; i < legends.size(); i++){

				String legendName = (String)legends.get(i);
				Element legend = createElement(WorksheetTag.MWS_LEGEND);
				legendGrpElem.appendChild(legend);
				legend.appendChild(createText(legendName));
			}

			// Just write out an empty element and skip writing its children
			// don't need to see child plot dag nodes
			return false;
		}

		public void end(WorksheetTag tag){
		}

	}

	private class PlotWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){

			AttributeSet attrSet = new SimpleAttributeSet(elem.getAttributes());
			Element plotElem = createElement(tag);

			PlotView.WorksheetPlot plot = (PlotView.WorksheetPlot) StyleConstants.getComponent(attrSet);
			String dotm = null;
			if (plot != null){
				Dag plotDag = plot.getPlotModel().getPlotManager().toDag();
				if (plotDag != null){
					dotm = DagBuilder.createDotm(plotDag);
				}
				// The component is mapped even if conversion fails, although the element is then
				// never attached.
				componentMap.put(plotElem, plot);
			}

			// A plot that cannot be converted counts as a failed save
			if (dotm == null){
				errorElements.add(plotElem);
				return false;
			}

			curParent.appendChild(plotElem);
			plotElem.appendChild(createText(Base64Encoder.encode(dotm)));

			String strVal = String.valueOf(plot.getPlotVisibleHeight());
			if (strVal != null){
				plotElem.setAttribute("height", strVal);
			}

			strVal = String.valueOf(plot.getPlotVisibleWidth());
			if (strVal != null){
				plotElem.setAttribute("width", strVal);
			}

			String plotType = (String) attrSet.getAttribute("type");
			if (plotType != null){
				plotElem.setAttribute("type", plotType);
			}
			// This replaces any "type" copied from the element's attributes above.
			if (plot.is2D()){
				plotElem.setAttribute("type", "two-dimensional");
			}else{
				plotElem.setAttribute("type", "three-dimensional");
			}

			PlotTransform transform = plot.getPlotModel().getPlotManager().getPlotTransform();
			strVal = String.valueOf(transform.getScale());
			if (strVal != null){
				plotElem.setAttribute("plot-scale", strVal);
			}
			strVal = String.valueOf(transform.getTranslation().getValue(0));
			if (strVal != null){
				plotElem.setAttribute("plot-xtrans", strVal);
			}
			strVal = String.valueOf(transform.getTranslation().getValue(1));
			if (strVal != null){
				plotElem.setAttribute("plot-ytrans", strVal);
			}

			// Don't write out the children of the plot
			return false;
		}

		public void end(WorksheetTag tag){
		}

	}

	private class ImageWriteAction implements EditorTagAction{

		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){
			AttributeSet att = new SimpleAttributeSet(elem.getAttributes());

			ImageView.WorksheetImage image = (ImageView.WorksheetImage)StyleConstants.getComponent(att);
			if (image == null){
				return false;
			}
			
			Element imageElem = createElement(WorksheetTag.IMAGE);
			RenderedImage img = image.createImage();
						
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// Extended worksheets store PNG data, compressed, slashified and Base64-encoded, as
			// element text.
			JAI.create("encode", img, os, "PNG", null);

			// Recorded before compression, so the map holds the image even when the element is
			// dropped below.
			componentMap.put(imageElem, image);		
	
			imageElem.setAttribute("height", String.valueOf(image.getImageVisibleHeight()));
			imageElem.setAttribute("width", String.valueOf(image.getImageVisibleWidth()));
			if (att.isDefined("zoomable")){
                imageElem.setAttribute("zoomable", (String) att.getAttribute("zoomable"));
            }
	
			String compressdataString = null;
			try{
				byte[] uncompdata = os.toByteArray();
				ByteArraySeekableStream compressStream = new ByteArraySeekableStream(uncompdata);
				compressdataString = Base64Encoder.encode(Base64Encoder.slashify(WheelerCompression.compress(compressStream)));
	
			}catch (IOException ioe){
	
			}
	
			if (compressdataString != null){
	
				imageElem.appendChild(createText(compressdataString));
	
				curParent.appendChild(imageElem);
				if(image instanceof ImageView.WorksheetImageMap){
					ArrayList links = ((ImageView.WorksheetImageMap)image).getLinks();
					for (int i=0; i < links.size(); i++){
						ImageView.WorksheetImagelink link = (ImageView.WorksheetImagelink)links.get(i);	
						imageElem.appendChild(processImagelink(link));
					}
				}
			}
	
			return true;
		}

		public void end(WorksheetTag tag){
		}

	}

	private class InkWriteAction implements EditorTagAction{


		public boolean start(WorksheetTag tag, javax.swing.text.Element elem){

			AttributeSet att = new SimpleAttributeSet(elem.getAttributes());
			InkView.WorksheetInk inkImage = (InkView.WorksheetInk) StyleConstants.getComponent(att);

			try{
				Element inkElem = createElement(WorksheetTag.INK);

				DotMCompressor compressor = DotMCompressor.getInstance();
				InkToXML.writeInk(inkElem, inkImage.getPenComponent(), "binary", compressor);

				curParent.appendChild(inkElem);
				componentMap.put(inkElem, inkImage);

				// Set only after a successful write; removeUnusedStyles keeps ink styles only when
				// this is true. Any failure, including a missing ink component, drops the ink
				// element without an error.
				inkPresent = true;
			}catch (Exception e){
			}

			return true;
		}

		public void end(WorksheetTag tag){
		}
	}

	private class EquationWriteAction implements EditorTagAction{

	    public boolean start(WorksheetTag tag, javax.swing.text.Element elem){

	    	// Runs after an equation must not nest inside font elements written before it.
	    	fontStack = new Stack();
	    	
			AttributeSet attrSet = new SimpleAttributeSet(elem.getAttributes());
			Element equationElem = createElement(tag);
			curParent.appendChild(equationElem);
			// Must escape the Japanese.
			String styleRef = (String) attrSet.getAttribute("style");
			if (styleRef != null){
				styleRef = encodeJapanese(styleRef, true);
				equationElem.setAttribute("style", styleRef);
				MutableAttributeSet layoutStyle = (MutableAttributeSet) processedFontStyles.get(styleRef);
				if (layoutStyle != null){
					StyleMapper.expandStyleType(16, layoutStyle);
				}
			}
			
			// write the equation dotm into the equation element
			String dotM = retrieveEquationDotM(attrSet);
			if(dotM != null){
				equationElem.appendChild(createText(Base64Encoder.encode(dotM)));
			}

			// record if this equation is executable text
			boolean executable = false;
			if(attrSet.containsAttribute("executable", "true")){
				equationElem.setAttribute("executable", "true");
				executable = true;
			}
			
			String mapleInput = (String)attrSet.getAttribute("input-equation");
			if(mapleInput != null){
				equationElem.setAttribute("input-equation", mapleInput);
			}


		    //Do not write out equaton children
		    componentMap.put(equationElem, attrSet.getAttribute("equation"));
		    
			// if this equation is executable and input hidden, add this
			// element to the input element list
			if(isHidden("Show Input")){
				// Executable equations are remembered while input is hidden, so pruneInput can
				// remove them.
				if(executable){
					inputElements.add(equationElem);
				}
			}
			
			return false;
	    }

	    public void end(WorksheetTag tag) { }
	}



	/**
	 * Collects the ids (as Long) of the RTABLE functions below the dag, with out-dated ids
	 * translated to their current ones (the nodes are rewritten too).
	 */
	private static void getRTables(Dag dag, ArrayList rtables) {
		for (int n = 0; n < dag.getLength(); n++) {
			Dag subdag = dag.getChild(n);
			String id = DagUtil.identifyRTableFunction(subdag);
			if (id != null && id.length() > 0) {
				String cid = RtableTemplate.getCorretedRTableID(id);
				if (!id.equals(cid)) {
					RtableTemplate.updateRTableID(subdag, cid);
				}
				rtables.add(Long.valueOf(cid));
			}
			getRTables(subdag, rtables);
		}
	}

	/////////////////////////////////////////////////////////////////////////////
	//
	//                           Output Routines
	//
	/////////////////////////////////////////////////////////////////////////////
	/**
	 * Checks if a key corresponding to the value "false" is set.
	 *
	 * @return boolean believe it or not, returns true if value is "false", otherwise false
	 */
	private boolean isHidden(String key){
		// default to false.
    	boolean hidden = false;
        // A property counts as hidden only when its value is exactly "false"; no pane or no value
        // means shown.
        WorksheetPane worksheetPane = this.inDoc.getWorksheetPane();
        if(worksheetPane != null){
        	String property = worksheetPane.getProperty(key);
        	hidden = (property != null) && property.equals("false");
        }
    	return hidden;
    }

	private Element processImagelink(ImageView.WorksheetImagelink image){
		Element elImagelink = createElement(WorksheetTag.IMAGELINK);
		elImagelink.setAttribute("x-position", String.valueOf(image.getX()));
		elImagelink.setAttribute("y-position", String.valueOf(image.getY()));
		elImagelink.setAttribute("height", String.valueOf(image.getHeight()));
		elImagelink.setAttribute("width", String.valueOf(image.getWidth()));

		Text imageLinkString = createText(image.getText());
		elImagelink.appendChild(imageLinkString);
		return elImagelink;
	}

    /**
     * Runs only when RTables are enabled and the document has a connection.
     */
    private void writeRTablesExtendedWks(FileWriter fw){

		if ((writeRTables) && (inDoc.getConnection() != null)){

    		int ioflags = 2;
    		
    		WorksheetRTableIOEvaluator rp = new WorksheetRTableIOEvaluator(this.inDoc, ioflags);

    		try{
	    		for(int i=0; i < rTables.size(); i++){
		    		long rtableHandle = ((Long) rTables.get(i)).longValue();
	
		    		// RTables are written as raw text after the serialised DOM, one element per
		    		// collected handle in collection order. An IOException stops the rest, but
		    		// dispose still runs.
		    		fw.write("<" + WorksheetTag.RTABLE.toString());
		    		fw.write(" "+ "handle");
		    		fw.write("=" + "\"" + rtableHandle + "\"" + " >" );
		    		rp.processWrite(rtableHandle, fw, true);
		    		fw.write("</" + WorksheetTag.RTABLE.toString() + ">");
		    		fw.flush();
	    		}
	
    		}catch (IOException ioe){}
    		rp.dispose();

    	}
    }



	private void processSpreadsheetCellOptionsExtendedWks(AttributeSet cellAttrs, Element spreadsheetElem){
		if (cellAttrs.isDefined(StyleConstants.Alignment)){
			switch(StyleConstants.getAlignment(cellAttrs)){
				case StyleConstants.ALIGN_LEFT:
					spreadsheetElem.setAttribute("alignment","left");
					break;
				case StyleConstants.ALIGN_CENTER:
					spreadsheetElem.setAttribute("alignment","centred");
					break;
				case StyleConstants.ALIGN_RIGHT:
					spreadsheetElem.setAttribute("alignment","right");
					break;
			}
		}

		String strVal = (String)cellAttrs.getAttribute("display-precision");
		if (strVal != null){
			spreadsheetElem.setAttribute("display-precision", strVal);
		}

		strVal = (String)cellAttrs.getAttribute("calculation-precision");
		if (strVal != null){
			spreadsheetElem.setAttribute("calculation-precision", strVal);

		}

		strVal = (String)cellAttrs.getAttribute("evaluation-type");
		if (strVal != null){
			spreadsheetElem.setAttribute("evaluation-type", strVal);

		}

		if (cellAttrs.isDefined(StyleConstants.Background)){
			Color bgColour = StyleConstants.getBackground(cellAttrs);
			spreadsheetElem.setAttribute("background", StyleMapper.toRGBString(StyleMapper.unmakeColor(bgColour)));
		}
	}

	private Element processSpreadsheetCellOptionsMWS(){
		return processSpreadsheetCellOptionsMWS(defaultCellOptions, true);
	}

	/**
	 * With force, every value is written. Otherwise, values equal to defaultCellOptions become
	 * sentinels: alignment "none", precisions "-1", evaltype "0", and bgcolourvalid "default" with
	 * 255,255,255.
	 */
	private Element processSpreadsheetCellOptionsMWS(AttributeSet attrs, boolean force){
	    // Create the element.
	    Element cellOptionsElem = createElement(WorksheetTag.MWS_CELL_OPTS);

		// Alignment
		String val = "none";
		int textAlign = StyleConstants.getAlignment(attrs);

		// Only write attribute for non-default alignment, if set.
		if (force || (defaultCellOptions == null || textAlign != StyleConstants.getAlignment(defaultCellOptions))){
			// An alignment other than left, centre or right is also written as "none".
			switch(textAlign){
				case StyleConstants.ALIGN_LEFT:
					val = "left";
					break;
				case StyleConstants.ALIGN_CENTER:
					val = "centre";
					break;
				case StyleConstants.ALIGN_RIGHT:
					val = "right";
					break;
			}
		}
		cellOptionsElem.setAttribute("alignment", val);

		// Display precision. 
		val = "-1";
		String strVal = (String)attrs.getAttribute("display-precision");

		// Only write if it differs from the default, provided we
		// have one set.
		if (strVal != null && (force || (defaultCellOptions == null || !strVal.equals(defaultCellOptions.getAttribute("display-precision"))))){
			val = strVal;
		}
		cellOptionsElem.setAttribute("display-precision", val);

		// Calculation precision. 
		val = "-1";
		strVal = (String)attrs.getAttribute("calculation-precision");
		
		// Only write if it differs from the default, provided we
		// have one set.
		if (strVal != null && (force || (defaultCellOptions == null || !strVal.equals(defaultCellOptions.getAttribute("calculation-precision"))))){
			val = strVal;
		}
		cellOptionsElem.setAttribute("calculate-precision", val);		

		// Evaluation type. 
		val = "0"; // Default to unknown
		strVal = (String)attrs.getAttribute("evaluation-type");
		
		// Only write if it differs from the default, provided we
		// have one set.
		if (strVal != null && (force || (defaultCellOptions == null || !strVal.equals(defaultCellOptions.getAttribute("evaluation-type"))))){
		
			// Convert to MWS type.
			if (strVal.equals("floating-point")){
				// floating-point maps to 1 and symbolic to 2; anything else stays 0.
				val = "1";
			}else if (strVal.equals("symbolic")){
				val = "2";
			}
		}
		cellOptionsElem.setAttribute("evaltype", val);		
		

		// The colour value of the background.

		Color colorVal = StyleConstants.getBackground(attrs);
		
		String colorValid = "specified";
		String red = "255";
		String green = "255";
		String blue = "255";
		
		// Only write colour info if it hasn't been set 
		// to the default.
		if (!force && defaultCellOptions != null && colorVal.equals(StyleConstants.getBackground(defaultCellOptions))){
			// StyleConstants.getBackground yields black when no background is set, and that black
			// is compared and written like any other colour.
			colorValid = "default";
		}else{
			red = String.valueOf(colorVal.getRed());
			green = String.valueOf(colorVal.getGreen());
			blue = String.valueOf(colorVal.getBlue());
		}
		
		cellOptionsElem.setAttribute("bgcolourvalid", colorValid);
		cellOptionsElem.setAttribute("red", red);
		cellOptionsElem.setAttribute("green", green);
		cellOptionsElem.setAttribute("blue", blue);
		
		return cellOptionsElem;
	}

	/**
	 * Cells use 0-based row and column here. Options are written on the cell, while the text
	 * field's style and layout fall back to the spreadsheet defaults.
	 */
	private Element processSpreadsheetCellExtendedWks(int row, int col, String input, Object value, AttributeSet cellAttrs, boolean stale){

		Element cellElem = createElement(WorksheetTag.CELL);
		cellElem.setAttribute("row", String.valueOf(row));
		cellElem.setAttribute("column", String.valueOf(col));
		
		if (input != null){
			cellElem.setAttribute("input", input);
		}
		if (stale){
			cellElem.setAttribute("stale", String.valueOf(stale));
		}
		if (cellAttrs != null){
			processSpreadsheetCellOptionsExtendedWks(cellAttrs, cellElem);
		}

		Element textField = createElement(WorksheetTag.TEXT_FIELD);
		cellElem.appendChild(textField);

		if (cellAttrs == null){
			cellAttrs = defaultCellOptions;
		}
		if (cellAttrs != null){
			String strVal = (String)cellAttrs.getAttribute("style");
			if (strVal != null){
				textField.setAttribute("style", encodeJapanese(strVal, true));
			}
			strVal = (String)cellAttrs.getAttribute("layout");
			if (strVal != null){
				textField.setAttribute("layout", encodeJapanese(strVal, true));
			}
		}

		if (value != null){
			if (value instanceof Dag){
				// Write a DagTag element
				Dag cellDag = (Dag)value;
				Element eqElem = createElement(WorksheetTag.EQUATION);
				textField.appendChild(eqElem);
				// A Dag value is stored as Base64 .m text inside an equation and a String as plain
				// text; any other value is left out.
				eqElem.appendChild(createText(Base64Encoder.encode(DagBuilder.createDotm(cellDag))));
			}else if (value instanceof String){
				// Write a character field element
				textField.appendChild(createText((String)value));
			}
		}
		return cellElem;
	}

	/**
	 * Receives 1-based indices from the caller. Options fall back to the spreadsheet defaults, and
	 * only differences from them are written.
	 */
	private Element processSpreadsheetCellMWS(int row, int col, String input, Object value, AttributeSet cellAttrs, boolean stale){

		Dag cellDag = null;
		if (value instanceof Dag){
			cellDag = (Dag)value;
		}

		Element cellElem = createElement(WorksheetTag.MWS_CELL);
		cellElem.setAttribute("row", String.valueOf(row));
		cellElem.setAttribute("col", String.valueOf(col));
		cellElem.setAttribute("stale", String.valueOf(stale));

		// Set up cell opts, if the attribute set is non-null.
		if (cellAttrs == null){
			cellAttrs = defaultCellOptions;
		}
		if (cellAttrs != null){
			cellElem.appendChild(processSpreadsheetCellOptionsMWS(cellAttrs, false));
		}

		Element mathObject = createElement(WorksheetTag.MWS_MATH_OBJECT_R5);
		if (input == null){
			input = "";
		}
		mathObject.setAttribute("input", input);

		// Check for the style reference.
		if (cellAttrs != null){
			String strVal = (String)cellAttrs.getAttribute("style");
			if (strVal != null){
				mathObject.setAttribute("cstyle", encodeJapanese(strVal, false));
			}
		}
		cellElem.appendChild(mathObject);

		String dotMStr = "6\"";
		if (cellDag != null){
			dotMStr = DagBuilder.createDotm(cellDag);
		}else{
			// A cell without a Dag is never written as stale and gets a fixed .m string instead of
			// a value.
			cellElem.setAttribute("stale", "false");
		}
		
		mathObject.appendChild(createCDATA(dotMStr));

		return cellElem;
	}

	/**
	 * Writes every cell that has input or options of its own. getCellData fills values with the
	 * input at index 0 and the value at index 1. The extended format also lists rows whose height
	 * is not 25 and columns whose width is not 65, 0-based. Export caps at 100 rows and 52
	 * columns, matching MWSSpreadsheetWriteAction.
	 */
	private void processSpreadsheetCells(SpreadsheetView.WorksheetSpreadsheet spreadsheet, Element parentElem, boolean forExport){
		
		int numRows = spreadsheet.getNumberRows();
		int numCols = spreadsheet.getNumberColumns();
		Object[] values = new Object[2];
		String input = null;
		
		// Write a 'row' and/or 'column' element if we've changed
		// the heights or widths.  In the case of
		// the MW export, we don't do this.
		int[] rowHeights = null;
		int[] colWidths = null;
		
		if (!forExport){
			rowHeights = spreadsheet.getRowHeights();
			colWidths = spreadsheet.getColumnWidths();
			
			Element rowElem;
			for (int i = 0; i < numRows; i++){
				if (rowHeights[i] != 25){
					// Add a row element
					
					rowElem = createElement(WorksheetTag.ROW);
					rowElem.setAttribute("row", String.valueOf(i));
					rowElem.setAttribute("height", String.valueOf(rowHeights[i]));
					parentElem.appendChild(rowElem);
				}
			}
			
			Element colElem;
			for (int i = 0; i < numCols; i++){
				if (colWidths[i] != 65){
					// Add a column element
					
					colElem = createElement(WorksheetTag.COLUMN);
					colElem.setAttribute("column", String.valueOf(i));
					colElem.setAttribute("width", String.valueOf(colWidths[i]));
					parentElem.appendChild(colElem);
				}
			}
		}else{
		    // At most 100 rows and 52 columns
		    // are exported.
		    if (numRows > 100){
		        numRows = 100;
		    }
		    if (numCols > 52){
		        numCols = 52;
		    }
		}
		
		for (int i = 0; i < numRows; i++){
			for (int j = 0; j < numCols; j++){
				input = null;
				AttributeSet cellAttrs = null;
				
				if (spreadsheet.getCellData(i, j, values)){
					// Check the cell options, which can exist
					// regarldess of the information within the cell
					cellAttrs = spreadsheet.getUniqueCellOptions(i, j); // the indices passed here are zero-based. Good for worksheet input
					if (values[0] instanceof SpreadsheetInput){
						input = ((SpreadsheetInput)values[0]).toString();
					}
					// The cell must have associated input, or at least some
				    // attributes associated with it, before it is saved in
					// the spreadsheet.
					if (input != null || cellAttrs != null){
					    // Determine if the cell is considered stale
						boolean isStale = spreadsheet.isCellStale(i, j);
						// Export cells are 1-based and extended cells 0-based; the +1 must stay in
						// step with the row and column lists.
						if (forExport){
							// Create a cell element for MWS
							parentElem.appendChild(processSpreadsheetCellMWS(i + 1, j + 1, input, values[1], cellAttrs, isStale)); // 1-based indexing for cells in MWS
						}else{
							// Create a cell element for extended worksheet
							parentElem.appendChild(processSpreadsheetCellExtendedWks(i, j, input, values[1], cellAttrs, isStale)); // 0-based indexing for cells in extended worksheet
						}
					}
				}
			}
		}
	}

	/**
	 * Drops styles from the extended style table that nothing will use. A style stays only if its
	 * StyleType has bit 8 or 0x10 set, or bit 4 while some ink was written. Bit 4 takes
	 * precedence, so "12" without ink is removed. "24" is kept. Styles without StyleType, and
	 * elements of any other tag, are removed.
	 */
	private void removeUnusedStyles(){

		if(styleTable != null){

			ArrayList styleToRemove = new ArrayList();

			Node curStyle = styleTable.getFirstChild();
			Node tempNode = null;
			Element tempElem = null;
			String styleNameStr = null;
			while (curStyle != null){

				if (curStyle instanceof Element){

					tempElem = (Element) curStyle;
					styleNameStr = tempElem.getAttribute("name");
					if(styleNameStr!= null){
						MutableAttributeSet styleAttrs = null;
						if (tempElem.getNodeName().equals(WorksheetTag.FONT.toString())){
							styleAttrs = (MutableAttributeSet) processedFontStyles.get(styleNameStr);
						}else if (tempElem.getNodeName().equals(WorksheetTag.LAYOUT.toString())){
							styleAttrs = (MutableAttributeSet) processedLayoutStyles.get(styleNameStr);
						}else if (tempElem.getNodeName().equals(WorksheetTag.STROKE_PRESET.toString())){
							styleAttrs = (MutableAttributeSet) processedInkStyles.get(styleNameStr);
						}

						boolean removeStyle = true;
						if(styleAttrs != null){
							String typeStr = (String)styleAttrs.getAttribute("StyleType");
							if(typeStr!= null){
								// A StyleType that is not a decimal integer throws
								// NumberFormatException, which saveXML reports as a failed save.
								int typeVal = Integer.parseInt(typeStr);
								boolean checkInput = ((typeVal & 8) > 0);
								boolean checkOutput = ((typeVal & 0x10) > 0);
								boolean checkInk = ((typeVal & 4) > 0);

								if(checkInk){
									if(inkPresent){
										removeStyle = false;
									}
								}else{
									if(checkInput || checkOutput){
										removeStyle = false;
									}
								}
							}
						}

						// write and remove styles as necessary
						if(removeStyle){
							styleToRemove.add(curStyle);
						}
					}
				}
				curStyle = curStyle.getNextSibling();
			}

			// Removal waits until the scan ends, because a removed node has no next sibling and
			// the walk would stop there.
			for(int i = 0; i < styleToRemove.size(); i++){
				tempNode = (Node)styleToRemove.get(i);
				styleTable.removeChild(tempNode);
			}
		}
	}

	/**
	 * Takes the equation from the component attribute, falling back to "equation". When RTables
	 * are enabled and a connection exists, each handle in the Dag that processWrite accepts is
	 * also appended to rTables, for writing after the DOM.
	 */
	private String retrieveEquationDotM(AttributeSet attrSet){
		String dotM = null;

		/// Get Dag
	    Object obj = StyleConstants.getComponent(attrSet);
				
		if(obj == null){
			obj = attrSet.getAttribute("equation");
		}
		
		Dag dag = null;
		if((obj != null) && (obj instanceof EquationView.WorksheetEquation)){
			dag = ((EquationView.WorksheetEquation)obj).getDag();
		}
		
		if(dag != null){
			
			// Load R_TABLES that are part of dag into memory
			if(writeRTables){
				ArrayList rTableTemp = new ArrayList();
				getRTables(dag, rTableTemp);
				if((rTableTemp.size() > 0) && (inDoc.getConnection() != null)){
		    
					// Grab all RTables in our equation
					// that require copying
		    		int ioflags = 2;
		    		WorksheetRTableIOEvaluator rp = new WorksheetRTableIOEvaluator(this.inDoc, ioflags);
		    		
		    		for(int i=0; i < rTableTemp.size(); i++){
			    		Long rtable = (Long) (rTableTemp.get(i));

			    		// Don't bother copying invalid references.
						if(rp.processWrite(rtable.intValue()) != null){
				    		rTables.add(rtable);
						}
		    		}
				}
			}
			
			dotM = DagBuilder.createDotm(dag);
		}
		return dotM;
	}


	/////////////////////////////////////////////////////////////////////////////
	//
	//                           Output Routines
	//
	/////////////////////////////////////////////////////////////////////////////
	public boolean saveAsExtendedWorksheet(StringBuffer wks){
		return saveAsExtendedWorksheet(wks, false);
	}

	/**
	 * Serialises the whole DOM. With getString the bytes are decoded as UTF-8; otherwise the
	 * platform default charset is used, the same one FileWriter uses in saveXML.
	 */
	public boolean saveAsExtendedWorksheet(StringBuffer inString, boolean getString){
		boolean success = true;
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			Transformer t = TransformerFactory.newInstance().newTransformer();
			SerializerToXML ser = new SerializerToXML();

			ser.setOutputStream(byteStream);
 			ser.startPreserving();

			SAXResult result = new SAXResult(ser);
			DOMSource source = new DOMSource(domObj);

			t.transform(source, result);
			if(getString){
				inString.append(byteStream.toString("UTF-8"));
			}else{
				inString.append(byteStream.toString());
			}
		}catch (Exception e) {
			success = false;
			e.printStackTrace();
		}
		return success;
	}

	private void setPageNumbersExtended(Element worksheet){
		WorksheetDocument.WorksheetPageNumbers pageNumberProperties = this.inDoc.getPageNumberSettings();
		if (pageNumberProperties != null) {
			Element pageNumberProps = createElement(WorksheetTag.PAGE_NUMBERS);
			worksheet.appendChild(pageNumberProps);

			pageNumberProps.setAttribute("enabled", String.valueOf(pageNumberProperties.isEnabled()));

			Point pageNumberLocation = pageNumberProperties.getLocation();

			// y 0 is bottom and 1 is top; x 0 is right, 1 left and 2 centred. Any other value
			// leaves the attribute out.
			switch(pageNumberLocation.y){
				case 0:
					pageNumberProps.setAttribute("vertical-location", "bottom");
					break;
				case 1:
					pageNumberProps.setAttribute("vertical-location", "top");
					break;
			}

			switch(pageNumberLocation.x){
				case 0:
					pageNumberProps.setAttribute("horizontal-location", "right");
					break;
				case 1:
					pageNumberProps.setAttribute("horizontal-location", "left");
					break;
				case 2:
					pageNumberProps.setAttribute("horizontal-location", "centred");
					break;
			}

			String styleName = pageNumberProperties.getStyleName();
			// The style name is Shift JIS-escaped before lookup, matching the keys writeStyle
			// stored.
			if (StringToolsJapanese.isJapaneseText(styleName)) {
				styleName = StringToolsJapanese.shiftJISEncode(styleName, true);
			}
			pageNumberProps.setAttribute("style", styleName);

			MutableAttributeSet attrStyle = (MutableAttributeSet) this.processedFontStyles.get(styleName);
			if (attrStyle != null){
				StyleMapper.expandStyleType(16, attrStyle);
			}
			
			pageNumberProps.setAttribute("first-number", String.valueOf(pageNumberProperties.getFirstNumber()));
			pageNumberProps.setAttribute("first-numbered-page", String.valueOf(pageNumberProperties.getFirstNumberedPage()));
		}
	}

	private void setPageNumbersMWS(Element worksheet){
		WorksheetDocument.WorksheetPageNumbers pageNumberProperties = this.inDoc.getPageNumberSettings();
		// MWS always gets page numbers, using the defaults when the document has none.
		if (pageNumberProperties == null){
			pageNumberProperties = WorksheetDocument.WorksheetPageNumbers.getDefaultSettings();
		}

		if (pageNumberProperties != null) {
			Element pageNumberProps = createElement(WorksheetTag.MWS_PAGENUMBERS);
			worksheet.appendChild(pageNumberProps);

			pageNumberProps.setAttribute("enabled", String.valueOf(pageNumberProperties.isEnabled()));

			Point pageNumberLocation = pageNumberProperties.getLocation();

			switch(pageNumberLocation.y){
				case 0:
					pageNumberProps.setAttribute("location", "bottom");
					break;
				case 1:
					pageNumberProps.setAttribute("location", "top");
					break;
			}

			switch(pageNumberLocation.x){
				case 0:
					pageNumberProps.setAttribute("alignment", "right");
					break;
				case 1:
					pageNumberProps.setAttribute("alignment", "left");
					break;
				case 2:
					pageNumberProps.setAttribute("alignment", "centred");
					break;
			}

			pageNumberProps.setAttribute("cstyle", pageNumberProperties.getStyleName());
			pageNumberProps.setAttribute("start", String.valueOf(pageNumberProperties.getFirstNumber()));
			// numberfirst is true only when numbering starts on page 1.
			pageNumberProps.setAttribute("numberfirst", String.valueOf(pageNumberProperties.getFirstNumberedPage() == 1));
		}
	}

	private void setViewOptsExtended(Element worksheet){
		Element viewOpts = createElement(WorksheetTag.VIEW_PROPERTIES);
		worksheet.appendChild(viewOpts);
		for (int j=0; j < SHOW_PROPERTIES.length; j++){
			setExtendedWksViewProperty(SHOW_PROPERTIES[j], viewOpts);
		}
		
		WorksheetPane pane = this.inDoc.getWorksheetPane();
		// the pane can be null
		if(pane != null){
			Element zoomView = createElement(WorksheetTag.ZOOM_VIEW);
			viewOpts.appendChild(zoomView);
			zoomView.setAttribute("percentage", String.valueOf(pane.getTrueZoomFactor()));
		}
	}

	/*
	 * Only need to write the hide option, since the show is default during the save
	 */
	private void setExtendedWksViewProperty(String key, Element viewOpts){

		// Only hidden properties are written, as a hide element named without the "Show " prefix,
		// so "Show Input" becomes "Input".
		boolean hideProperty = isHidden(key);

		// Add these elements to properties
		if (hideProperty){
			String viewPropertyKey = key.substring("Show ".length());
			Element hide = createElement(WorksheetTag.HIDE_VIEW);
			hide.setAttribute("name", viewPropertyKey);
			viewOpts.appendChild(hide);
		}
	}

	///////////////////////////////// Old Backend stuff ///////////////////////////////////

	private void setMarkMWS(Element worksheet){
		Element mark = createElement(WorksheetTag.MWS_MARK);
		worksheet.appendChild(mark);
		mark.setAttribute("linedata", "0 0 0");
		mark.setAttribute("markdata", "0");
	}

	private void setViewOptsMWS(Element worksheet){
		Element viewOpts = createElement(WorksheetTag.MWS_VIEW_OPTS);
		worksheet.appendChild(viewOpts);
		WorksheetPane pane = this.inDoc.getWorksheetPane();
		
		// the pane can be null
		if(pane != null){

			int zoomLevel = pane.getTrueZoomFactor();
			int div = 1;
			// The zoom is written as a fraction divided by 100 or 10 only: 200 gives 2/1, 150
			// gives 15/10, and 125 gives 125/100.
			if ((zoomLevel % 100) == 0){
				div = 100;
			}else if ((zoomLevel % 10) == 0){
				div = 10;
			}
	
			viewOpts.setAttribute("zoom-numer", String.valueOf(zoomLevel / div));
			viewOpts.setAttribute("zoom-denom", String.valueOf(100 / div));
			// zoom-cmd is "zoom" followed by the raw percentage, for example "zoom150".
			viewOpts.setAttribute("zoom-cmd", "zoom" + String.valueOf(zoomLevel));
			viewOpts.setAttribute("show-sections", pane.getProperty("Show Section Range"));
			viewOpts.setAttribute("show-paralists", pane.getProperty("Show Group Range"));
			viewOpts.setAttribute("show-spreadsheets", pane.getProperty("Show Spreadsheets"));
			viewOpts.setAttribute("show-input", pane.getProperty("Show Input"));
			viewOpts.setAttribute("show-output", pane.getProperty("Show Output"));
			viewOpts.setAttribute("show-graphics", pane.getProperty("Show Graphics"));
			// Invisibles are always written as not shown.
			viewOpts.setAttribute("show-invisibles", "false");
		}
	}

	/**
	 * Maps a document style into an element of the given tag under curParent. The mapped
	 * attributes are kept in storageHash under the encoded name for later lookups by fields, runs,
	 * page numbers and removeUnusedStyles. A style without a name writes nothing.
	 */
	private void writeStyle(AttributeSet attrSet, HashMap storageHash, WorksheetTag tag){

		MutableAttributeSet styleAttrs = styleMapper.mapStyle(tag, attrSet);
		String styleName = (String) styleAttrs.getAttribute("name");

		if(tag.toString().equals(WorksheetTag.FONT.toString())){
			Object tmpStr = styleAttrs.getAttribute("family");
			if (tmpStr != null) {
				if (StringToolsJapanese.isEnglishNameJapaneseFont((String)tmpStr)) {
					tmpStr = StringToolsJapanese.toJapaneseFontName((String)tmpStr);
				} else if (StringToolsJapanese.isJapaneseFont((String)tmpStr, false)) {
					tmpStr = StringToolsJapanese.shiftJISEncode((String)tmpStr, true);
				}
				styleAttrs.addAttribute("family", tmpStr);
			}
		}

		// Determine if we have a style name to write.
		// This is important, so we don't write
		// out invalid tags.
		if (styleName != null){
			styleName = this.encodeJapanese(styleName, true);
			styleAttrs.addAttribute("name", styleName);
			Element styleElem = createElement(tag);
			curParent.appendChild(styleElem);

			AttributeCompare.copyStringAttributes(styleAttrs, styleElem);
			// Don't forget to re-set the style attribute in order 
			// for the removeUnused Styles method to work as expected,
			// and not remove styles we want to keep.
			String typeStr = (String)attrSet.getAttribute("StyleType");
			// StyleType is added only after the element's attributes were copied, so it is kept
			// for removeUnusedStyles but never written to the file.
			if (typeStr != null){
				styleAttrs.addAttribute("StyleType", typeStr);
			}
			storageHash.put(styleName, styleAttrs);
		}
	}

	private void writeFont(AttributeSet attrSet){
		writeStyle(attrSet, processedFontStyles, WorksheetTag.FONT);
	}

	private void writeLayout(AttributeSet attrSet){
		writeStyle(attrSet, processedLayoutStyles, WorksheetTag.LAYOUT);
	}

	private void writeInkStyle(AttributeSet attrSet){
		writeStyle(attrSet, processedInkStyles, WorksheetTag.STROKE_PRESET);
	}

	private void writeParagraphStyle(AttributeSet layoutAttrs, AttributeSet fontAttrs){

		// A layout without a name writes nothing.
		String pStyleName = (String)layoutAttrs.getAttribute("name");
		if (pStyleName == null){
			return;
		}

		MutableAttributeSet cStyleAttrs = null;
		MutableAttributeSet combinedStyle = new SimpleAttributeSet();
		// Create the attrs
		MutableAttributeSet pStyleAttrs = null;

		
		Element pStyleElem = createElement(WorksheetTag.MWS_PSTYLE);
		curParent.appendChild(pStyleElem);

		pStyleAttrs = styleMapper.mapStyle(WorksheetTag.MWS_PSTYLE, layoutAttrs);
		combinedStyle.addAttributes(pStyleAttrs);

		assignPStyleSelf(pStyleName, pStyleAttrs);

		AttributeCompare.copyStringAttributes(pStyleAttrs, pStyleElem);
		
		// A font style with the same name as the layout is embedded, nameless, in the pstyle
		// instead of being written on its own.
		if (fontAttrs == null){
			pStyleElem.setAttribute("embedded-cstyle", "false");
		}else{

			pStyleElem.setAttribute("embedded-cstyle", "true");
			Node tempNode = curParent;
			curParent = pStyleElem;

			cStyleAttrs = writeCharacterStyle(fontAttrs, true);
			curParent = tempNode;

			if (cStyleAttrs != null){
				combinedStyle.addAttributes(cStyleAttrs);
			}
		}

		// pStyle attributes are added again last so they win over the embedded cstyle where both
		// define a key. When encoding leaves the name unchanged, this entry replaces the one
		// writeCharacterStyle stored.
		combinedStyle.addAttributes(pStyleAttrs);
		
		if (pStyleName != null){
			processedMWSStyles.put(pStyleName, combinedStyle);
		}
	}

	private MutableAttributeSet writeCharacterStyle(AttributeSet attrSet, boolean isEmbedded){

		// encodeJapanese passes null through, so a nameless style is skipped below.
		String cStyleName = (String)attrSet.getAttribute("name");
		// Escape now, so we can find the Japanese
		// in case the character encoding is something
		// other than the native language.
		cStyleName = encodeJapanese(cStyleName, false);
		// Don't write out a null style
		MutableAttributeSet cStyleAttrs = null;
		if (cStyleName != null){
			// Create a new element.
			Element cStyleElem = createElement(WorksheetTag.MWS_CSTYLE);

			cStyleAttrs = styleMapper.mapStyle(WorksheetTag.MWS_CSTYLE, attrSet);
			// Embedded cstyles are nameless with parent and self -1; standalone ones get a self
			// from assignCStyleSelf.
			if (isEmbedded){
				cStyleAttrs.addAttribute("parent", "-1");
				cStyleAttrs.addAttribute("self", "-1");
				// Blow name off
				cStyleAttrs.addAttribute("name", "");

			}else{
				// Assign the style a self, as is standard
				// on the backend
				assignCStyleSelf(cStyleName, cStyleAttrs);
			}

			curParent.appendChild(cStyleElem);

			AttributeCompare.copyStringAttributes(cStyleAttrs, cStyleElem);
			processedMWSStyles.put(cStyleName, cStyleAttrs);

		}
		
		return cStyleAttrs;
	}

	protected void getStylesMWS(){

		AttributeSet curAttrs = null;
		AttributeSet fontAttrs = null;
		ArrayList processedFonts = new ArrayList();

		// write paragraph styles
		Enumeration layoutEnum = inDoc.getLayoutStyles();
		AttributeSet fontSet = null;
		while(layoutEnum.hasMoreElements()){
		    // Grab all layout names, and check to
			// see if there is a font with the same name.
			fontAttrs = null;
			String layoutName = (String)layoutEnum.nextElement();
			curAttrs = inDoc.getLayoutStyle(layoutName, false);
			fontSet = inDoc.getFontStyle(layoutName, false);
			// Fonts sharing a layout's name are written inside that pstyle and skipped in the
			// character-style pass.
			if (fontSet != null){
				fontAttrs = fontSet;

				processedFonts.add(layoutName);
			}
			writeParagraphStyle(curAttrs, fontAttrs);
		}

		// write character styles
		Enumeration fontEnum = inDoc.getFontStyles();
		while(fontEnum.hasMoreElements()){
			String fontStyleName = (String)fontEnum.nextElement();
			if (processedFonts.contains(fontStyleName)){
				continue;
			}

			curAttrs = inDoc.getFontStyle(fontStyleName, false);

			writeCharacterStyle(curAttrs, false);
		}
	}

	/**
	 * Writes layouts, then fonts, then ink presets, each registered in its own map for later
	 * lookups and for removeUnusedStyles.
	 */
	protected void getStylesExtendedWks(){
		AttributeSet curAttrs = null;

		// write layouts
		Enumeration layoutEnum = inDoc.getLayoutStyles();
		while(layoutEnum.hasMoreElements()){
			String layoutStr = (String)layoutEnum.nextElement();
			curAttrs = inDoc.getLayoutStyle(layoutStr, false);
			writeLayout(curAttrs);
		}

		// write fonts/styles
		Enumeration fontEnum = inDoc.getFontStyles();
		while(fontEnum.hasMoreElements()){
			String fontStr = (String)fontEnum.nextElement();
			curAttrs = inDoc.getFontStyle(fontStr, false);
			writeFont(curAttrs);
		}

		Enumeration inkStyleEnum = inDoc.getInkStyles();
		while(inkStyleEnum.hasMoreElements()){
			String inkStyleStr = (String)inkStyleEnum.nextElement();
			curAttrs = inDoc.getInkStyle(inkStyleStr);
			writeInkStyle(curAttrs);
		}
	}

	/* This converts the document into
	   an MWS string. Calling this destroys
	   the saved state of this class.
	   All previous down-save state should be
	   written out before calling this.
	   It's basically only good for one
	   worksheet translation...
	*/
	protected String mwsAsString(){

		String retVal = null;
		this.inputElements = new ArrayList();
		this.tagTable = this.tagTableMWS;
		// RTables are turned off for good on this writer.
		this.writeRTables = false;
		
		// if a document was processed, then attempt to translate
		if(domProcessing()){
			retVal = new XMLToNative().translate(new WrittenContents(this.domObj, this.componentMap));
		}

		this.tagTable = null;

		// Call will return with retVal == null in case of a failure
		return retVal;
	}
	
	private boolean domProcessing(){
		javax.swing.text.Element rootElement;
		boolean domProcessingSuccess = true;

		rootElement = this.inDoc.getDefaultRootElement();
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			// Each call starts a new DOM and discards the previous one; style maps, counters and
			// rTables from earlier calls are kept.
			domObj = db.newDocument();
			this.curParent = domObj;
			this.processNode(rootElement);
		} catch (ParserConfigurationException e) {
			domProcessingSuccess = false;
		}
		return domProcessingSuccess;
	}
	
	/**
	 * Same, but starting at the given element, so a selection can be written without the rest of
	 * the document.
	 */
	private boolean domProcessing(javax.swing.text.Element rootElement){
		boolean domProcessingSuccess = true;

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			this.domObj = db.newDocument();
			this.curParent = domObj;
			this.processNode(rootElement);
		} catch (ParserConfigurationException e) {
			domProcessingSuccess = false;
		}
		return domProcessingSuccess;
	}

	
	/**
	 * Pruning edits domObj in place, so after this call the writer's DOM no longer holds the
	 * removed parts.
	 */
	private WrittenContents generatePrunedContents(){	
		
		// perform node pruning actions as specified
		if(ignoreHidden){
			// prune away inputs
			if(isHidden("Show Input")){
				// Input is removed through the nodes recorded while writing rather than by tag,
				// since input text can sit inside any element.
				pruneInput();
			}
			
			// prune away outputs
			if(isHidden("Show Output")){
				pruneNodes(WorksheetTag.OUTPUT);
			}
			
			if(isHidden("Show Graphics")){
				pruneNodes(WorksheetTag.IMAGE);
				pruneNodes(WorksheetTag.INK);
				pruneNodes(WorksheetTag.PLOT);
			}

			//prune away spreadsheets
			if(isHidden("Show Spreadsheets")){
				pruneNodes(WorksheetTag.SPREADSHEET);
			}		
		}
		
		if(ignoreCollapsed){
			NodeList sections = domObj.getElementsByTagName(WorksheetTag.SECTION.toString());
			for (int i = 0; i < sections.getLength(); i++){
				Object nodesToRemove;
				Element tempElem;
				tempElem = (Element)sections.item(i);
				if (tempElem.getAttribute("collapsed").equals("true")){
				
					// Only the section title survives in a collapsed section. Children are
					// collected first and removed afterwards, because a removed node has no next
					// sibling.
					Node child = tempElem.getFirstChild();
					nodesToRemove = new ArrayList();
					while (child != null){
						if (!child.getNodeName().equals(WorksheetTag.SECTION_TITLE.toString())){
							((ArrayList)nodesToRemove).add(child);
						}
						child = child.getNextSibling();
					}
					for (int j = 0; j < ((ArrayList)nodesToRemove).size(); j++){
						tempElem.removeChild((Node) ((ArrayList)nodesToRemove).get(j)); 
					}
					nodesToRemove = null;
				}
			}
		}
		
		// generate the return container
		WrittenContents wC = new WrittenContents(domObj,componentMap);
		// The result receives a copy of the RTable list.
		if (writeRTables){
			// maintain the list of written rtables
			wC.setRTables(this.rTables);
		}
		return wC;
	}
	
	/**
	 * Does nothing when a finished save has already cleared inputElements.
	 */
	private void pruneInput(){
		
		if(inputElements != null){
			for(int i=0; i < inputElements.size(); i++){
				Node curNode = (Node)inputElements.get(i);
				
				if(curNode != null){
					// remove the node and any parents left empty
					Node emptyNode;
					Node parentNode = curNode.getParentNode();
					parentNode.removeChild(curNode);

					// Ancestors left empty are removed too, climbing until one still has children
					// or the document is reached. A text node alone in its font, text field and
					// input removes all three.
					while(parentNode != null && !parentNode.hasChildNodes()){
						emptyNode = parentNode;
						parentNode = emptyNode.getParentNode();

						if(parentNode != null){
							parentNode.removeChild(emptyNode);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Removes every element with the tag, together with its subtree.
	 */
	private void pruneNodes(WorksheetTag tag){ 
		NodeList graphics = domObj.getElementsByTagName(tag.toString());
		
		// The node list is live, so remove from the end
		for(int i = graphics.getLength() - 1; i >= 0; i--){
			Node curNode = graphics.item(i);
			Node parentNode = curNode.getParentNode();
			parentNode.removeChild(curNode);
		}
	}

    /**
     * Walks the Swing element tree depth first and hands each element to the action registered for
     * its tag in tagTable. The caller must set tagTable first; it is null outside a save.
     */
    private void processNode(javax.swing.text.Element elem) {

		// Retrieve attributes for the particular tag
		AttributeSet attrSet = elem.getAttributes();
		Object action = attrSet.getAttribute(StyleConstants.NameAttribute);

        // An element whose name attribute is not a WorksheetTag is skipped together with all of
        // its children.
        if (action instanceof WorksheetTag) {
			WorksheetTag tag = (WorksheetTag) action;
			EditorTagAction editing = null;
			String tagStr = "[UNKNOWN TAG]";
			boolean processChildren = true;

			if (tag != null) {
				tagStr = tag.toString();
				editing = ((EditorTagAction)tagTable.get(tag));

				// A tag with no action in the current table writes nothing itself, but its
				// children are still visited under the current parent.
				if (editing != null){
					processChildren = editing.start(tag, elem);
				}
			}

			int count = elem.getElementCount();
			for (int i = 0; processChildren && i < count; i++) {
			    javax.swing.text.Element childElem = elem.getElement(i);
			    this.processNode(childElem);
			}
			// end is called whenever start was called, even when start returned false. An action
			// whose start descends (moves curParent) must climb back in end, and one that does not
			// descend must leave curParent alone in end.
			if (editing != null){
				editing.end(tag);
			}

		}

	}

	
	/**
	 * Null and non-Japanese text pass through unchanged; xmlEncode selects XML escaping of the
	 * Shift JIS result.
	 */
	private String encodeJapanese(String text, boolean xmlEncode ){
		if (text != null && StringToolsJapanese.isJapaneseText(text)) {
			text = StringToolsJapanese.shiftJISEncode(text, xmlEncode);
		}	
		return text;
	}
}
