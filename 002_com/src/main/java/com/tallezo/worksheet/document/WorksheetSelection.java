/*
 * Turns a range of a worksheet pane into clipboard content. Construction records the offsets and
 * has the document run doUpdate. doUpdate copies the selected element subtree under a detached
 * worksheet root and writes it to XML, keeping the abbreviated written contents. The Transferable
 * methods then return that XML, a NativeTransfer wrapping it, plain text or RTF translated on
 * demand from the abbreviated contents (with one format cached at a time), or an image of the
 * focused component. The flavors offered depend on the platform, on whether an image was captured,
 * and on an RTF setting that can turn RTF off always or only for selections taller than a pixel
 * threshold.
 */
package com.tallezo.worksheet.document;

import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.edit.DataTransferCommand;
import com.tallezo.worksheet.command.file.worksheettransform.XMLToFile;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.SectionView;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.SystemFlavorMap;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Stack;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

/**
 * Extends EditUpdate so the document can call back doUpdate to do the copy, and serves as its own
 * ClipboardOwner.
 */
public class WorksheetSelection extends EditUpdate implements Transferable, ClipboardOwner
{     
    /** 
     * Pixel height above which a selection is considered large.
     */
    private static final int LARGE_SELECTION_THRESHOLD = 2400;
    
    /**
     * Value of textFormat while no translated text is cached, so the first getContents call always
     * translates.
     */
    private final static int UNKNOWN = -1;
    /**
     * RTF to REMOTE_MAPLE are indexes into allFlavors and must stay in step with that array's
     * order.
     */
    private final static int RTF = 0;
    private final static int STRING = 1;
    private final static int MAPLE = 2;
    private final static int REMOTE_MAPLE = 3;
    
    /** Disables copying RTF for all cases (applies only to Windows) */
    public final static int DISABLE_RTF_ALWAYS = 0;
    
    /** Allows copying RTF for all cases (applies only to Windows) */
    public final static int DISABLE_RTF_NEVER = 1;
    
    /** Allows copying RTF for small selections (applies only to Windows) */
    public final static int DISABLE_RTF_LARGE = 2;    
    
    /**
     * Attribute key set to "true" on copied sections whose view was collapsed at copy time.
     */
    public final static String SECTION_COLLAPSED = "selection_collapsed";
	
        /**
         * Off Windows this returns RTF, which is 0, the same value as DISABLE_RTF_ALWAYS. On
         * Windows the default is DISABLE_RTF_NEVER, and the "Copy RTF" entry of the Exports group
         * can override it.
         */
        public static int getGlobalCopyRTF() {
            int copyRTF = WorksheetSelection.RTF;
            if (RuntimePlatform.isWindows()) {
                copyRTF = DISABLE_RTF_NEVER;
                WorksheetProperties props = MapleApp.getInstance().getProperties();
                if (props != null) {
                    props.setGroup("Exports");
                    String strCopyRTF = props.getProperty("Copy RTF", false);
                    if (strCopyRTF != null) {
                        try {
                            // A non-numeric entry keeps DISABLE_RTF_NEVER. A number outside the
                            // three constants is kept as is, and getTransferDataFlavors then
                            // treats it like DISABLE_RTF_NEVER (for example 5 is neither 0 nor 2,
                            // so the full list is offered).
                            copyRTF = Integer.parseInt(strCopyRTF);
                        } catch (NumberFormatException ignore) {
                            // ignore error
                        }
                    }
                }
            }
            return copyRTF;
        }

	/**
	 * Returns null for the RTF name off Windows. For any other name it returns the flavor that the
	 * default system flavor map assigns to that native name, or null if the map has none.
	 */
	public static DataFlavor getFlavor(String flavorName) {
		// Only allow the Rich Text Format flavor on Windows.
		if (flavorName.equals("Rich Text Format") && RuntimePlatform.isWindows() == false) {
			return null;
		} else {
			SystemFlavorMap map = (SystemFlavorMap)SystemFlavorMap.getDefaultFlavorMap();
			
			// Passing null asks for the mapping of every native known to the map, and the named
			// entry is then picked out of it.
			DataFlavor flavor = map.getFlavorsForNatives(null).get(flavorName);
			return flavor;
		}
	}

	private final static DataFlavor nativeFlavor = DataTransferCommand.NATIVE_FLAVOR;
	private final static DataFlavor remoteNativeFlavor = DataTransferCommand.REMOTE_NATIVE_FLAVOR;
	private final static String RTF_NAME = "Rich Text Format";
    /**
     * Can be null, which leaves a null first slot in allFlavors; the code that reads it checks for
     * null first.
     */
    private final static DataFlavor rtfFlavor = getFlavor(RTF_NAME);	
	
    /**
     * The order must match the RTF, STRING, MAPLE and REMOTE_MAPLE index constants.
     */
    private final static DataFlavor[] allFlavors = {
        rtfFlavor,
        DataFlavor.stringFlavor,
        nativeFlavor,
        remoteNativeFlavor
    };

	private final static DataFlavor[] windowsFlavors_restricted = {
		DataFlavor.stringFlavor,
		nativeFlavor,
		remoteNativeFlavor
	};

	private final static DataFlavor[] imageFlavors = {
		DataFlavor.imageFlavor,
		nativeFlavor,
		remoteNativeFlavor
	};
	
	private final static DataFlavor[] nonWindowsFlavors = {
	    DataFlavor.stringFlavor,
        nativeFlavor, 
        remoteNativeFlavor
	};
	
    /**
     * Tags of destination containers that make a multi-child copy count as a compound selection in
     * insertElement.
     */
    private static WorksheetTag[] compoundSelectionTags = {
        WorksheetTag.WORKSHEET,
        WorksheetTag.SECTION,
        WorksheetTag.GROUP,
        WorksheetTag.INPUT,
        WorksheetTag.OUTPUT,
        WorksheetTag.EQUATION,
        WorksheetTag.IMAGE,
        WorksheetTag.INK,
        WorksheetTag.PLOT
    };
    

	/**
	 * Worksheet XML written by doUpdate; it stays null if no subtree was built.
	 */
	private String xml = null;
    /**
     * Result of generateTransferXML, used as the source for text and RTF translation.
     */
    private WorksheetWriter.WrittenContents abbrevContents = null;
	/**
	 * Single-entry cache: text holds the last translation and textFormat the format it was made
	 * in.
	 */
	private String text = null;
	private int textFormat = UNKNOWN;
	
	private WorksheetPane pane;
    private int startOffset;
    private int endOffset;
    /**
     * Reset to false by doUpdate before copying, then set to true by insertElement if a
     * multi-child level lands in a compound-tag container.
     */
    boolean compoundSelection = true;
	
	/**
	 * Non-null only when a component had focus at construction; it switches the offered flavors to
	 * imageFlavors.
	 */
	private Image image = null;
    /**
     * One of the DISABLE_RTF constants, normally; read only by getTransferDataFlavors.
     */
    private int copyRTF;
	
	
	public WorksheetSelection(WorksheetPane pane, int startOffset, int endOffset)
	{
        super((WorksheetDocument)pane.getDocument(), null);
        this.copyRTF = getGlobalCopyRTF();
        this.createSelection(pane, startOffset, endOffset);
	}
    
    
    public WorksheetSelection(WorksheetPane pane)
    {
        this(pane, pane.getSelectionStart(), pane.getSelectionEnd());
    }
    
    /**
     * Any argument other than the three DISABLE_RTF constants is ignored, keeping the global
     * setting. Setting it after the copy is harmless because only the flavor list reads copyRTF.
     */
    public WorksheetSelection(WorksheetPane pane, int copyRTF){
    	this(pane, pane.getSelectionStart(), pane.getSelectionEnd());
    	switch(copyRTF){
    	case DISABLE_RTF_ALWAYS:
    	case DISABLE_RTF_NEVER:
    	case DISABLE_RTF_LARGE:
    		this.copyRTF = copyRTF;
    		break;
    	}
    }
	
    private void createSelection(WorksheetPane pane, int startOffset, int endOffset)
    {
    	this.pane = pane;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        
        if (pane.getComponentFocused() != null) {
            if (!(pane.getComponentFocused() instanceof PlotView.WorksheetPlot)) {
                // An empty range beside a focused non-plot component is widened by one offset so
                // the copy covers that component's position, e.g. 40..40 becomes 40..41.
                if (endOffset == startOffset) {
                    this.endOffset++;
                }
            }
            this.image = pane.getComponentFocused().createImage(1);
        }        
        
        // calling doUpdate will perform the copy
        WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
        // The formatter context is set to this document before editUpdate so that formatting
        // during the copy uses it.
        AbstractFormatter.setDefaultContext(doc);
        doc.editUpdate(this);
    }

	
	
	/** 
	 * Returns the selection in the requested flavor: plain text, the
	 * worksheet XML, a NativeTransfer wrapping the XML, an RTF stream,
	 * or the focused component's image.
	 * 
	 * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
	 */
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
		Object transferData = null;
		if (flavor != null) {
			// Each flavor is matched against the allFlavors slots by index, and the image flavor
			// is checked last.
			if (flavor.equals(allFlavors[STRING])) {
				transferData = getText();
			} else if (flavor.equals(allFlavors[MAPLE])) {
				// If doUpdate failed, xml is null here, so the check below throws
				// UnsupportedFlavorException instead of returning null.
				transferData = xml;
			} else if (flavor.equals(allFlavors[REMOTE_MAPLE])) {
                transferData = new NativeTransfer(xml);
			} else if (rtfFlavor != null && flavor.equals(allFlavors[RTF])) {		// Should only be in the flavor set if we're on Windows and rtfFlavor is not null.
				String rtfStr = getRTF();						
				// getBytes with no charset encodes with the platform default charset.
				byte[] rtfByte = rtfStr.getBytes();					
				transferData = new ByteArrayInputStream(rtfByte);	
				
				//Make a stream that has the same RTF data as the string
			} else if (image != null && flavor.equals(DataFlavor.imageFlavor)) {
				transferData = image;
			}
		}

        // Also reached for a null flavor and for an image request when no image was captured.
        if (transferData == null) {
            throw new UnsupportedFlavorException(flavor);
        }
		return transferData;
    }
	
    public int getSelectionStart()
    {
        return this.startOffset;
    }
    
	public int getSelectionEnd()
    {
        return this.endOffset;
    }
	
	public boolean isCompoundSelection()
	{
		return this.compoundSelection;
	}
	
    /** 
     * @return true if the element's tag is one of the tags treated as a
     *         compound selection.
     */
    public boolean isCompoundSelection(Element e)
    {
        boolean isCompound = false;
    	WorksheetTag tag = WorksheetTag.getTag(e);
        for (int i = 0; i < compoundSelectionTags.length; i++) {
            if (tag == compoundSelectionTags[i]) {
                isCompound = true;
                break;
            }
        }
        return isCompound;            
    }
        
    /**
     * Support is judged against allFlavors alone; the null slot left by a missing RTF flavor is
     * skipped.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
    	if((flavor!=null)){
	        //
	        // Go through our list of known formats and change our return
	        // to true if we find that we know about the format
	        //
	        for(int i=0; i<allFlavors.length; i++)
	        {
	            if ((allFlavors[i] != null) && flavor.equals(allFlavors[i]))
	                return true;
	        }
    	}
        return false;
    }
    
	/**
	 * Handles the loss of clipboard ownership
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
		// No initialization to do, so do nothing
	}
	
	/**
	 * Returns the list of flavors supported by this Transferable item.
	 */
	public DataFlavor[] getTransferDataFlavors() {
		// Each branch returns a clone, so callers cannot change the shared static arrays.
		DataFlavor[] flavors = null;
		if (image != null) {
			// if an image is provided, for this selection provide image flavors.
			flavors = imageFlavors.clone();
		} else {
			if (RuntimePlatform.isWindows()) {
	            // RTF is included unless the setting is DISABLE_RTF_ALWAYS, or it is
	            // DISABLE_RTF_LARGE and the pane's selection is large; e.g. with setting 2 and a
	            // 3000-pixel selection the restricted list is used.
	            if (copyRTF != WorksheetSelection.DISABLE_RTF_ALWAYS && (copyRTF != WorksheetSelection.DISABLE_RTF_LARGE || isLargeSelection(pane) == false)) {
					flavors = allFlavors.clone();
				} else {
					flavors = windowsFlavors_restricted.clone();
				}
			} else {
				flavors = nonWindowsFlavors.clone();
			}
		}
		return flavors;
	}
	
	/** 
	 * @param pane pane to check for large selection
	 * @return true if the selection's pixel height in its pane exceeds LARGE_SELECTION_THRESHOLD
	 */
	public static boolean isLargeSelection(WorksheetPane pane) {
		boolean isLarge = false;
		if (pane != null) {
			try {
				// Measures the pane's current selection, not the offsets stored in this object,
				// which createSelection may have widened.
				Rectangle r1 = pane.modelToView(pane.getSelectionStart());
				Rectangle r2 = pane.modelToView(pane.getSelectionEnd());
				
				// Height runs from the top of the start caret to the bottom of the end caret; e.g.
				// r1.y 100, r2.y 2480 and r2.height 20 give 2400, which is not above the
				// threshold, so the result is false.
				isLarge = ((r2.y + r2.height) - r1.y) > LARGE_SELECTION_THRESHOLD;
			} catch (BadLocationException ble) {
				// the consequence of not finding the location is that it's returned as not large
			}
		}
		return isLarge;
	}

    
    public void doUpdate(WorksheetDocument.WorksheetEvent evt) {
        WorksheetDocument doc = (WorksheetDocument)this.pane.getDocument();
        AbstractDocument.BranchElement root = null;
        try {
            // Forward bias for the start and backward bias for the end pick the elements on the
            // inner side of each boundary.
            Element start = doc.findElement(this.startOffset, Position.Bias.Forward);
            Element end = doc.findElement(this.endOffset, Position.Bias.Backward);

         
            // The common parent is the deepest section shared by both ends, or the document root.
            Element parent = this.getParent(start, end);
            WorksheetTag startTag = WorksheetTag.getTag(start);
            WorksheetTag endTag = WorksheetTag.getTag(parent);
            
            // When the selection begins exactly at the common element's start, copying moves up
            // one level so that the element itself is copied, not just its children.
            if ((endTag == WorksheetTag.SECTION || 
                 endTag == WorksheetTag.PLOT || 
                 endTag == WorksheetTag.INK ||
                 endTag == WorksheetTag.IMAGE) && 
                 this.startOffset == parent.getStartOffset()) {
                parent = parent.getParentElement();
            } 
            if (parent != null) {
                // Cleared before the copy so that only insertElement decides whether the selection
                // is compound.
                this.compoundSelection = false;
                // Copy everything between parent to end.      
                Element attr = null;
                // The copy goes under a new worksheet-tagged container with no parent, so the live
                // element tree is not changed.
                root = doc.createContainer(null, doc.createAttributeSet(WorksheetTag.WORKSHEET, attr));
                this.insertElement(root, (AbstractDocument.BranchElement)parent, true);
            }
        } catch (Throwable e) {
            Logger.error("Unable to extract selection");
            e.printStackTrace();
        }
        if (root != null) {
            StringBuffer buffer = new StringBuffer();
            WorksheetWriter writer = new WorksheetWriter(doc);
            writer.setOptions(7);
            // The writer fills buffer with the XML and returns the abbreviated contents that
            // getContents translates from.
            this.abbrevContents = writer.generateTransferXML(buffer, root);
            this.xml = buffer.toString();
        }
    }
    
    
    protected void insertElement(AbstractDocument.BranchElement docRoot, AbstractDocument.BranchElement newRoot, boolean firstLevel)
    {
        WorksheetDocument doc = (WorksheetDocument)this.pane.getDocument();
        // Child indexes cover the children holding the start and end offsets.
        int startIndex = newRoot.getElementIndex(this.startOffset);
        int endIndex = newRoot.getElementIndex(this.endOffset);
        if (firstLevel) {
            Element e = newRoot.getElement(endIndex);
            // At the top level a child that begins exactly at the end offset holds nothing
            // selected and is dropped. E.g. children [0,10) and [10,20) with selection 3..10 give
            // indexes 0 and 1, and endIndex becomes 0. The range is never emptied this way.
            if (e != null && e.getStartOffset() == this.endOffset) {
                if (endIndex > startIndex && endIndex > 0) {
                    endIndex--;
                }
            }
        }
        // One copy for every child from startIndex to endIndex inclusive.
        Element[] docChildren = new Element[endIndex - startIndex + 1];
        for (int i = 0; i < docChildren.length; i++) {
            // The tag checked is that of the destination container, so a multi-child top level
            // inside the worksheet root always counts as compound.
            if (docChildren.length > 1 && !this.compoundSelection) {
                this.compoundSelection = this.isCompoundSelection(docRoot);
            }
            Element currentElement = newRoot.getElement(startIndex + i);
            MutableAttributeSet attr = new SimpleAttributeSet(currentElement.getAttributes());            
            if (currentElement instanceof AbstractDocument.BranchElement) {
                WorksheetTag tag = WorksheetTag.getTag(currentElement);
                
                //Check if it's a Textfield and it isn't fully selected
                if (tag == WorksheetTag.TEXT_FIELD) {
                	boolean partialTextField = false;
                	// A text field counts as partial if it starts before the selection, or starts
                	// with it but ends past it. Its prompt is then dropped from the copy.
                	if (currentElement.getStartOffset() < this.startOffset) {
                		partialTextField = true;
                	}
                	if (currentElement.getStartOffset() == this.startOffset && currentElement.getEndOffset() > this.endOffset) {
                		partialTextField = true;
                	}
                	if (partialTextField) {
	                	//Remove the prompt attribute
	                    MutableAttributeSet a = new SimpleAttributeSet(attr);
	                    a.removeAttribute("prompt");
	                    attr = a;
	                }
                }
                if (tag == WorksheetTag.SECTION && SectionView.isViewCollapsed(currentElement)) {
                    // Flag the attribute to indicate that a section was collapsed at the time of
                    // selection.
                    attr.addAttribute(SECTION_COLLAPSED, "true");
                }
                docChildren[i] = doc.createContainer(docRoot, attr);
                // The copied container is filled by recursing with firstLevel false, so the
                // end-boundary trim only applies at the top level.
                this.insertElement((AbstractDocument.BranchElement)docChildren[i], (AbstractDocument.BranchElement)currentElement, false);
            } else {
                // Leaves are clipped to the selection; e.g. leaf [5,15) with selection 8..12
                // becomes a leaf 8..12.
                docChildren[i] = doc.createLeaf(docRoot, attr,
                                                (currentElement.getStartOffset() < this.startOffset ? this.startOffset : currentElement.getStartOffset()),
                                                currentElement.getEndOffset() > this.endOffset ? this.endOffset : currentElement.getEndOffset());
            }
        }
        // All copied children are inserted at the front of the new container in one replace,
        // keeping document order.
        docRoot.replace(0, 0, docChildren);
    }
    
    /**
     * Both ancestor stacks have the root on top and are popped in pairs while they match, keeping
     * the last shared section. E.g. start under root>A>p and end under root>A>B>p give A.
     */
    protected Element getParent(Element start, Element end)
    {
        // Find the common parents of start and end and return it.
        Stack startStack = this.getParentElements(start);
        Stack endStack = this.getParentElements(end);                
        Element commonParent = ((WorksheetDocument)this.pane.getDocument()).getDefaultRootElement();
        while (!startStack.empty() && !endStack.empty()) {
            Element startElement = (Element)startStack.peek();
            if (startElement != endStack.peek()) {
                break;
            }
            if (WorksheetTag.getTag(startElement) == WorksheetTag.SECTION) {
                commonParent = startElement;
            }
            startStack.pop();
            endStack.pop();
        }
        return commonParent;
    }


    /**
     * The element is pushed first and each ancestor after it, so the root ends up on top of the
     * stack.
     */
    protected Stack getParentElements(Element start)
    {
        Stack parentStack = new Stack();
        Element e = start;
        while (e != null) {
            parentStack.push(e);
            e = e.getParentElement();
        }
        return parentStack;
    }
    
    
	/** 
	 * Returns the RTF representation of the selection.
	 * 
	 * @return String The RTF representation of the selection, or an empty string.
	 */
	protected String getRTF()
	{
        // A failed translation gives an empty string, so getTransferData still returns a byte
        // stream for RTF.
        String str = this.getContents(8);
		if (str == null) {
			str = "";
		}
		return str;
	}


	/** 
	 * Returns the text representation of the selection.
	 * 
	 * @return String The text representation of the selection as a Java String.
	 */
	protected String getText()
	{
        // A failed translation gives a fixed error message instead of null.
        String str = this.getContents(3);
		if (str == null) {
			str = "Error extracting string contents";
		}
		return str;
	}
    
		
	/**
	 * The cache holds one format at a time, so asking for text and then RTF translates both times
	 * and replaces the cache. Without abbreviated contents the result is null.
	 */
	protected String getContents(int format)
    {
        String str = this.text;
        if (str == null || this.textFormat != format) {
            
            if (this.abbrevContents != null) {
                try {
                    XMLToFile translator = XMLToFile.getTranslator(format);
                    translator.setSourceDocument((WorksheetDocument)this.pane.getDocument());
                    str = translator.translate(this.abbrevContents);
                    
                    // Normalize Windows line endings and strip trailing line breaks
                    if (RuntimePlatform.isWindows()) str = str.replaceAll("\\r\\n", "\n");
                    // Trailing CR and LF characters are trimmed by walking back from the end; e.g.
                    // "a\n\n" becomes "a". The walk stops at index 0, so "\n\n" keeps one "\n".
                    if (str != null && str.length() > 0) {
                        int index = str.length() - 1;
                        char lastChar = str.charAt(index);
                        while ((lastChar == '\r' || lastChar == '\n') && index > 0) {
                            if (index > 0) {
                                lastChar = str.charAt(--index);
                            }
                        }
                        str = str.substring(0, index + 1);
                    }
                    this.text = str;
                    this.textFormat = format;
                }catch(Exception ex) {
                    Logger.error("Load XML:  " + ex);
                }
            }
            
        }
        return str;
    }
    
}
