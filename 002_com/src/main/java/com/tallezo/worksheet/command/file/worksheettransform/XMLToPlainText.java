/*
 * Converts a worksheet DOM tree into plain text, writing through the inherited write method.
 * translateWorksheet walks the root's children. Sections, groups, titles, inputs and outputs
 * recurse until parseTextField handles text runs, fonts, equations and hyperlinks. Plain runs are
 * held in plainTextBuffer and flushed before equations and at the end of each field, while
 * executable and math runs are written at once. lastText adds a line break where output switches
 * from plain text to code or math. A style only counts as executable once its STYLES element has
 * been parsed, because executableFonts fills as that child is met in document order.
 */
package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.HashSet;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLToPlainText extends XMLToFile {
	
	/**
	 * Platform line separator, written after every text field and for each leading "\n" of
	 * executable text.
	 */
	protected final static String LINE_RETURN = System.getProperty("line.separator");
	/**
	 * Used by writeTTY as both the formatter's break width and its display width.
	 */
	protected final static int OUTPUT_WRAP_POSITION = 66;
	protected final static String OUTPUT_PREFIX = "  ";
	
	/**
	 * Values 0 to 3 for lastText, recording what kind of run was emitted last in the current
	 * field; only LAST_WAS_PLAIN changes later behaviour.
	 */
	private static final int FIRST_TEXT_IN_FIELD = 0;
	private static final int LAST_WAS_EXECUTABLE = FIRST_TEXT_IN_FIELD + 1;
	private static final int LAST_WAS_PLAIN = LAST_WAS_EXECUTABLE + 1;
	private static final int LAST_WAS_MATH = LAST_WAS_PLAIN + 1;
	
	public static final String TEXT_PREFIX = "# ";
	
	/**
	 * True while the current run is input code; set per text field from its style, overridden
	 * inside a font element and restored when that font ends.
	 */
	protected boolean executable = false;
	/**
	 * Names of style-table fonts marked executable="true", filled by parseStyleTableFonts and
	 * looked up by parseTextField and parseFont; null until initialize runs.
	 */
	protected HashSet executableFonts = null;
	/**
	 * True only until the first child of a text field has been handled, so writeExecutableText can
	 * put a prompt before the first executable run.
	 */
	private boolean firstInTextField = false;
	private int lastText = FIRST_TEXT_IN_FIELD;
	/**
	 * Plain text waiting for a flush; each flush swaps in a new buffer so nothing is written
	 * twice.
	 */
	private StringBuffer plainTextBuffer = new StringBuffer();
	/**
	 * Set when the current text field carries a prompt attribute; a "> " prompt appears only when
	 * this and writePrompt() are both true.
	 */
	private boolean hasPrompt = false;
	
	 
	/**
	 * Calls initialize so executableFonts exists before any parsing.
	 */
	public XMLToPlainText() {
		this.initialize();
	}

	
	public void setSourceDocument(WorksheetDocument worksheetDocument) {
		// no op
	}


	/**
	 * Sends the buffer through writePlainText even when it is empty, then starts a fresh buffer.
	 */
	protected void flushPlainTextBuffer(){
		this.writePlainText(plainTextBuffer.toString()); 
		plainTextBuffer = new StringBuffer();
	}

	protected void initialize() {
		super.initialize();
		executableFonts = new HashSet();
	}
	
	/**
	 * Returns false when the root is not a worksheet element, stops at the first child that
	 * returns false, and turns any Throwable into false. Unrecognised child names are skipped
	 * without output.
	 */
	protected boolean translateWorksheet(Element fragRootElement) {
	    boolean result = true;
	    
		if(!fragRootElement.getTagName().equals(WorksheetTag.WORKSHEET.toString())) {
			return false;
		}

		try {
			for (Node node = fragRootElement.getFirstChild(); result && node != null; node = node.getNextSibling()) {
			    String name = node.getNodeName();
			    if (name.equals(WorksheetTag.SECTION.toString())) {
			    	result = parseSection(node);
			    } else if (name.equals(WorksheetTag.GROUP.toString())) {
			    	result = parseGenericParentElement(node);
			    } else if (name.equals(WorksheetTag.TEXT_FIELD.toString())) {
			    	result = parseTextField(node);
			    } else if (name.equals(WorksheetTag.STYLES.toString())) {
			    	result = parseStyleTableFonts((Element)node);
			    }  else if (name.equals(WorksheetTag.SECTION_TITLE.toString())) {
			    	result = parseGenericParentElement(node);
			    }
			}
		} catch (Throwable t) {
			result = false;
		}
	
		
		return result;
	}
	
	
	/**
	 * Flushes pending plain text first so it lands before the equation. A non-empty input-equation
	 * attribute is written as executable math. Otherwise the equation component mapped to this
	 * element is pretty-printed from its Dag, and the result is false when no component is found.
	 */
	protected boolean parseEquation(Node node) {
		boolean result = false;
		
		this.flushPlainTextBuffer();
	
		Node input = node.getAttributes().getNamedItem("input-equation");
		if (input != null && input.getNodeValue().length() > 0) {
			this.processMathText(input.getNodeValue(), true);
			result = true;
		} else {
			EquationView.WorksheetEquation eq = (EquationView.WorksheetEquation)this.componentMap.get((Element)node);
			if (eq != null) {
				result = writeTTY(eq.getDag());
			}
		}
		
		return result;

	}

	
    /**
     * An explicit executable attribute wins, and only the exact value "true" turns it on.
     * Otherwise a style name known to executableFonts decides, and with neither attribute the
     * enclosing executable value carries through. Text children are routed by the resulting flag.
     */
    protected boolean parseFont(Node node) {
		boolean result = true;
		
		boolean oldExecutable = this.executable;
		
		NamedNodeMap attrs = node.getAttributes();
		Node executable = attrs.getNamedItem("executable");
		if (executable != null) {
			this.executable = executable.getNodeValue().equals("true");
		} else {
			Node style = attrs.getNamedItem("style");
			if (style != null) {
				this.executable = this.executableFonts.contains(style.getNodeValue());
			}
		}
		
		for (Node node2 = node.getFirstChild(); result && node2 != null; node2 = node2.getNextSibling()) {
			String name = node2.getNodeName();
			
			if (name.equals(WorksheetTag.DOM_TEXT.toString())) {
				if (this.executable) {
					this.processExecutableText(node2.getNodeValue());
				} else {
					this.processPlainText(node2.getNodeValue());
				}
			} else if (name.equals(WorksheetTag.FONT.toString())) {
				result = parseFont(node2);
			} else if (name.equals(WorksheetTag.EQUATION.toString())) {
				result = parseEquation(node2);
			} 
			this.firstInTextField = false;
		}
		
		// Restoring the saved flag keeps a nested font's setting from leaking into later siblings.
		this.executable = oldExecutable;
		
		return result;
    }
    
	protected boolean parseGenericParentElement(Node node) {
	    boolean result = true;
	    for ( Node child = node.getFirstChild(); result && child != null; 
	    	  child = child.getNextSibling() ) {
	        result = parseGut(child);
	    }
	    
	    return result;
	}
    

	/**
	 * Dispatches one child by name. Unknown names, including text and comment nodes, return true
	 * and write nothing. Nested sections are not handled here; parseSection checks for them before
	 * calling this.
	 */
	protected boolean parseGut(Node node) {
	    boolean result = true;
	    
	    String name = node.getNodeName();
	    if (name.equals(WorksheetTag.TEXT_FIELD.toString())) {
	    	result = parseTextField(node);
	    } else if (name.equals(WorksheetTag.GROUP.toString())) {
	        result = parseGenericParentElement(node);
	    } else if (name.equals(WorksheetTag.SECTION_TITLE.toString())) {
	    	result = parseGenericParentElement(node);
	    } else if (name.equals(WorksheetTag.INPUT.toString())) {
    		result = parseGenericParentElement(node);
	    } else if (name.equals(WorksheetTag.OUTPUT.toString())) {
    		result = parseGenericParentElement(node);
	    } else if (name.equals(WorksheetTag.EQUATION.toString())) {
	    	result = parseEquation(node);
	    }
	
	    return result;
	}
    

	/**
	 * Direct text inside a hyperlink is always buffered as plain text whatever the executable
	 * flag, though a nested font can still mark its own text executable.
	 */
	protected boolean parseHyperlink(Node node) {
		boolean result = true;
		
		for (Node node2 = node.getFirstChild(); result && node2 != null; node2 = node2.getNextSibling()) {
			String name = node2.getNodeName();	
			if (name.equals(WorksheetTag.DOM_TEXT.toString())) {
				this.processPlainText(node2.getNodeValue());
			} else if (name.equals(WorksheetTag.FONT.toString())) {
				result = parseFont(node2);
			}
			this.firstInTextField = false;
		}
		
		return result;
	}
    

	/**
	 * Recurses into nested sections and passes every other child to parseGut, stopping at the
	 * first false.
	 */
	protected boolean parseSection(Node node) {
	    boolean result = true;
	    
	    for (Node child = node.getFirstChild(); result && child != null; child = child.getNextSibling() ) {
	        if (child.getNodeName().equals(WorksheetTag.SECTION.toString())) {
	        	result = parseSection(child);
	        } else {
		        result = parseGut(child);
	        }
	    }
	    
	    return result;
	}
    
	
	/**
	 * getElementsByTagName searches all descendants, not just direct children, and each font with
	 * executable="true" contributes its name attribute. The method returns true in every case.
	 */
	protected boolean parseStyleTableFonts(Element sourceElement) {
		NodeList fontList = sourceElement.getElementsByTagName(WorksheetTag.FONT.toString());
		for(int i = 0; i < fontList.getLength(); i++) {
			Element fontElement = (Element)fontList.item(i);
			if (fontElement.getAttribute("executable").equals("true")){
				this.executableFonts.add(fontElement.getAttribute("name"));
			}
		}
		return true;
	}


	/**
	 * Without a style attribute the flag keeps its current value, which is false after any earlier
	 * field because each field resets it at its end. firstInTextField and lastText are reset so
	 * the first run gets its prompt and no leading line break. The field always ends with one
	 * flush and one LINE_RETURN, even when it has no children.
	 */
	protected boolean parseTextField(Node node) {
		boolean result = true;
		
		NamedNodeMap attrs = node.getAttributes();
		Node style = null;
		style = attrs.getNamedItem("style");
		if (style != null) {
			this.executable = this.executableFonts.contains(style.getNodeValue());
		}
		
		this.hasPrompt = attrs.getNamedItem("prompt") != null;
		
		this.firstInTextField = true;
		this.lastText = FIRST_TEXT_IN_FIELD;
		
		for (Node node2 = node.getFirstChild(); result && node2 != null; node2 = node2.getNextSibling()) {
            String name = node2.getNodeName();
			
            if (name.equals(WorksheetTag.DOM_TEXT.toString())) {
				 if (this.executable) {
				 	this.processExecutableText(node2.getNodeValue());
				 } else {
				 	this.processPlainText(node2.getNodeValue());
				 }
			} else if (name.equals(WorksheetTag.FONT.toString())) {
				result = parseFont(node2);
			} else if (name.equals(WorksheetTag.EQUATION.toString())) {
				result = parseEquation(node2);
			} else if (name.equals(WorksheetTag.HYPERLINK.toString())) {
				result = parseHyperlink(node2);
			}
			this.firstInTextField = false;
		}
		
		this.flushPlainTextBuffer();
		this.write(LINE_RETURN);
		
		// Clears per-field state so the next field starts non-executable and without a prompt.
		this.firstInTextField = false;
		this.executable = false;
		this.hasPrompt = false;
		
		return result;
	}
	
	
	/**
	 * Writes "> " before the first run of a prompted field. Then each leading "\n" becomes
	 * LINE_RETURN plus another prompt, and the rest is written unchanged, including any later
	 * newlines. Example: "\n\nx:=1;" as the first run gives "> ", LR, "> ", LR, "> x:=1;".
	 */
	protected void writeExecutableText(String text) {
		if (this.firstInTextField) {
			if (this.writePrompt() && this.hasPrompt) {
				this.write("> ");
			}
		}
		
		this.firstInTextField = false;
		
		int i = 0;
		// Only "\n" counts here, so a leading "\r\n" stops the loop at the "\r".
		while(i < text.length() && text.startsWith("\n", i) ) {
			i+= "\n".length();
			this.write(LINE_RETURN);
			
			if (this.writePrompt() && this.hasPrompt) {
				this.write("> ");
			}

		}
		
		if ( i < text.length()) {
			this.write(text.substring(i));
		}
	}
	
	
	/**
	 * Executable math goes through writeExecutableText for prompt handling only when prompts are
	 * enabled; otherwise the text is written raw.
	 */
	protected void writeMathText(String text, boolean executable) {
		if ( executable && this.writePrompt()) {
			this.writeExecutableText(text);
		} else {
			this.write(text);
		}

	}
	
	
	protected void writePlainText(String text) {
		this.write(text);
	}
	
	
	/**
	 * Returns true here; an override returning false drops every "> " prompt and makes executable
	 * math write raw.
	 */
	protected boolean writePrompt() {
		return true;
	}
	
	
	/**
	 * After a plain run, flushes the buffer and adds a line break unless the code already starts
	 * with "\n", which avoids an empty line. The code is then written at once.
	 */
	private void processExecutableText(String text) {
		if (this.lastText == LAST_WAS_PLAIN) {
			this.flushPlainTextBuffer();
			if (!text.startsWith("\n")) {
				this.write(LINE_RETURN);
			}
		}
		
		this.writeExecutableText(text);
		this.lastText = LAST_WAS_EXECUTABLE;
	}
	

	/**
	 * Same transition rule as processExecutableText, but the extra line break is added only for
	 * non-executable math such as pretty-printed output.
	 */
	private void processMathText(String text, boolean executable) {
		if (this.lastText == LAST_WAS_PLAIN) {
			this.flushPlainTextBuffer();
			if (!executable && !text.startsWith("\n")) {
				this.write(LINE_RETURN);
			}
		}
		
		this.writeMathText(text, executable);
		this.lastText = LAST_WAS_MATH;
	}
	
	
	/**
	 * Only buffers; output waits for the next flush, which comes before an equation or at the end
	 * of the field.
	 */
	private void processPlainText(String text) {
		this.plainTextBuffer.append(text);
		this.lastText = LAST_WAS_PLAIN;		
	}

	
	/**
	 * Pretty-prints the Dag at width 66 into an in-memory stream, then emits the captured text as
	 * non-executable math. An ArrayIndexOutOfBoundsException during formatting gives false; other
	 * exceptions propagate to translateWorksheet's catch.
	 */
	private boolean writeTTY(Dag dag) {
		boolean result = true;
		
		TTYFormatter formatter = new TTYFormatter();
		formatter.setBreakWidth((double)XMLToPlainText.OUTPUT_WRAP_POSITION);
		
		// The formatter writes to a PrintWriter, so capture its output in a string buffer

	    
	    try {
	        TTYWriter output = new TTYWriter(new TTYStream());

	        formatter.display(dag, output, (double)XMLToPlainText.OUTPUT_WRAP_POSITION);
	        String plainText = output.toString();
	
	        if (plainText != null) {
	           	processMathText(plainText, false);
	        } 
	    } catch(ArrayIndexOutOfBoundsException ex) {
	    	result = false;
	    }
	    
	    return result;
	}
	
	
	/**
	 * OutputStream that collects into a StringBuffer; each byte written becomes one char, with no
	 * charset decoding.
	 */
	protected static class TTYStream extends OutputStream {
		
		private StringBuffer buffer = new StringBuffer();
		
		/**
		 * Extra overload taking chars; it is not an override of OutputStream's write(byte[]).
		 */
		public void write(char[] charArray) {
			this.buffer.append(charArray);
		}
		
		public void write(int i) throws IOException {
			this.buffer.append((char)i);
		}
		
		public String toString() {
			return this.buffer.toString();
		}
		
	}
	
	/**
	 * PrintWriter without autoflush whose toString returns what its TTYStream has collected, or
	 * null when no stream was given.
	 */
	protected static class TTYWriter extends PrintWriter {
		
		private TTYStream stream = null;
		
		protected TTYWriter(TTYStream stream) {
			super(stream, false);
			this.stream = stream;
		}

		public String toString() {
			return this.stream != null ? this.stream.toString() : null;
		}
	}

	 
}
