package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetWriter;

import java.io.FileWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.WeakHashMap;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Base class implementing conversion from a Worksheet to some other data
 * format.  Child classes will do the actual writing, this class manages
 * access to the writing implementation.
 */
public abstract class XMLToFile {

	// the output stream
	private StringWriter out = null;
    
	protected String filename = null;
    
	// Worksheet components that need more than just
	// text, such as images.
	protected WeakHashMap componentMap = null;
	
	// flag whether to convert the output to Shift-JIS
	private boolean shiftJIS = false;
    
    /**
     * Factory method for requesting a translator instance.
     */
    public static XMLToFile getTranslator(int format) {
        // Stays null for any format code not listed below, so callers must check the result before
        // using it.
        XMLToFile translator = null;
        switch (format) {
        	// HTML
            case 7:
                translator = new XMLToHTML();
                break;
            // LaTeX
            case 9:
                translator = new XMLToLATEX();
                break;
            // Maple Input
            case 5:
            // Codes 5 and 6 both produce the Maple input translator.
            case 6:
                translator = new XMLToMapleInput();
                break;
            // Maple Text
            case 4:
                translator = new XMLToMapleText();
                break;
            case 2:
                translator = new XMLToNative();
                break;
            // Plain Text
            case 3:
                translator = new XMLToPlainText();
                break;
           case 8:
               translator = new XMLToRTF();
               break;
            default:
                break;
        }
        
        return translator;
    }
    
    public int getExportOptions() {
    	return 7;
    }

    /**
     * Sets the WorksheetDocument instance that was converted to get the XML that
     * we are currently converting. In most cases, we probably do not need this object,
     * but in certain rare cases information from the original worksheet may be required
     * for the exporter to make certain decisions.
     *
     */
    public abstract void setSourceDocument(WorksheetDocument document);

    /**
     * Performs the conversion and writes the output to the given file.
     * @return true if the translation succeeded, false otherwise
     */
    public boolean translate(WorksheetWriter.WrittenContents writtenContents, String filename) {
    	boolean success = false;

		// initialize() replaces the output buffer, so text from an earlier translation never leaks
		// into this file.
		componentMap = writtenContents.getComponents();
		this.filename = filename;
		initialize();
		try {
            Element root = writtenContents.getDOM().getDocumentElement();
            // The file is written whatever translateWorksheet returns. A false result still stores
            // the partial output but makes the method report false.
            success = translateWorksheet(root);
	    	// store the translated output
	    	FileWriter fw = new FileWriter(this.filename);
	    	fw.write(out.toString());
	    	fw.flush();
            fw.close();

            // reset the output buffer
            initialize();
		} catch (Throwable t) {
	  		// Any Throwable, including I/O errors while writing the file, is reported as false
	  		// rather than propagated.
	  		success = false;
		}
		
		return success;
    }
    
    /**
     * Performs the conversion
     * @return A String containing all of the file
     */
    public String translate(WorksheetWriter.WrittenContents writtenContents) {
        // Stays null unless translateWorksheet reports success. An exception also yields null.
        String result = null;
        
        componentMap = writtenContents.getComponents();
        initialize();
        try {
            Element root = writtenContents.getDOM().getDocumentElement();
            if (translateWorksheet(root)) {
                result = getOutputString();
            }
        } catch (Throwable t) {
        }
        
        return result;
    }
    
    /**
     * Converts the shared output stream into a String.
     */
    protected String getOutputString() {
        return out.toString();
    }
    
    /**
     * Sets the output streams when translating to a file, and when returning a String.
     */
    protected void initialize() {
        // out is null until this runs, so write() and getOutputString() require initialize()
        // first. Each call discards previously written text.
        out = new StringWriter();
    }
    
    /**
     * Performs the conversion.
     * @param worksheet The document description of the worksheet
     * @return true if succesful, false otherwise
     */
    protected abstract boolean translateWorksheet(Element worksheet);
    
    /**
     * Finds the CDATASection child of a given node.
     * @param node The parent node
     * @return A CDATASection object, or null if none exists.
     */
    protected CDATASection walkCDataSection(Node node) {
        CDATASection result = null;
        Node child = node.getFirstChild();
        // Only direct children are searched, and the loop stops at the first CDATA section. Later
        // ones are ignored.
        while (result == null && child != null) {
            if (child instanceof CDATASection) {
                result = (CDATASection)child;
            }
            child = child.getNextSibling();
        }
        
        return result;
    }
    
    /**
     * Finds all of the child elements of a given node.
     * @param node The parent node
     * @param children The list that the found Element objects are added to
     * @return true if at least one child element was found, false otherwise.
     */
    protected boolean walkElements(Node node, ArrayList children) {
        boolean foundChild = false;
        Node child = node.getFirstChild();
        // Appends to the caller's list without clearing it. Only direct Element children are
        // added, in document order.
        while (child != null) {
            if (child instanceof Element) {
                children.add(child);
                foundChild = true;
            }
            child = child.getNextSibling();
        }
        
        return foundChild;
    }

    /**
     * Finds the <code>Text</code> child item of a given node.
     * @param node The parent node
     * @return A <code>Text</code> object, or <code>null</code> if none exists.
     */
    protected Text walkText(Node node) {
        Text child = null;
        Node node2 = node.getFirstChild();
        while (child == null && node2 != null) {
            if (node2 instanceof Text) {
            	// CDATASection is also a DOM Text node, so this node-name check decides which kind
            	// of Text child is accepted.
            	if (node2.getNodeName().equals(WorksheetTag.DOM_TEXT.toString())) {
            		child = (Text)node2;
            	}
            }
            node2 = node2.getNextSibling();
        }
        
        return child;
    }
    
    /**
     * Writes some character data to the shared output stream.
     * @param c The character to write
     */
    protected void write(char c) {
        out.write(c);
    }
        
    /**
     * Writes some string data to the shared output stream.
     * @param s The string to write
     */
    protected void write(String s) {
        out.write(s);
    }
    
    protected void write(Node node) {
        try {
            // A null node throws NullPointerException at getNodeValue(). The exception is caught,
            // so nothing is written.
            write(node.getNodeValue());
        }
        catch (NullPointerException e) {
            // do nothing, we were called with a null parameter
        }
    }
    
    /**
     * set the flag whether to convert to Shift-JIS encoded text.
     * This value is default false, set this to true before 
     * calling translate() if you want to convert the output to
     * Shift-JIS.
     * 
     *
     */
    public void setShiftJIS(boolean val) {
    	shiftJIS = val;
    }

    /**
     * returns whether or not to convert to Shift-JIS encoding.
     */
    protected boolean getShiftJIS() {
    	return shiftJIS;
    }

}
