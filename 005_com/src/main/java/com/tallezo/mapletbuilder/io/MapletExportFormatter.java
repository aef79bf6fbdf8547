package com.tallezo.mapletbuilder.io;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.xml.ElementsXml;
import com.tallezo.mapletbuilder.xml.MapletTransformer;
import com.tallezo.mapletbuilder.xml.XMLMapletElement;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class formats the underlying XML data of the MapletBuilder as Maple
 * input text, re-creating the element hierarchy and the attributes of each
 * Maplet element.
 *
 */
public class MapletExportFormatter {
	
	/**
	 * Defaults to true, so attributes that ElementsXml does not support are left out of every
	 * export unless this is switched off.
	 */
	protected static boolean suppressUnsupported = true;
	
	protected MapletExportFormatter() {
	}
	
	/**
	 * Formats the XML representation of the given <code>MapletElement</code> as 
	 * Maple input text.
	 * 
	 * @param elem MapletElement
	 * @return the formatted text, or null if it could not be created
	 */
	public static String format(MapletElement elem) {
		String formattedExport = null;
		XMLMapletElement xmlElem = null;
		try {
			// If no document can be created, xmlElem stays null and format returns null instead of
			// throwing.
			xmlElem = new XMLMapletElement(elem, MapletTransformer.getNewDocument());
		} catch (ParserConfigurationException ex) {
			// ignored; null is returned
		}
		
		if (xmlElem != null) {
			formattedExport = transformXML(xmlElem.getXML());
		}
		return formattedExport;
	}
	
	/**
	 * Expects that the <code>rootElement</code> that it is being asked to transform
	 * is the <code>Maplet</code> element of the Maplet representation.
	 * 
	 * @param rootElement Element
	 */
	protected static String transformXML(Element rootElement) {
		StringBuffer str = null;
		
		// Only a root tagged "Maplet" is formatted. Any other root gives null.
		if (rootElement.getTagName().equals("Maplet")) {
			str = new StringBuffer();
			transformElement(rootElement, str, "", true);
		}
		String result = null;
		if (str != null) {
			result = str.toString();
		}
		return result;
	}
	
	/**
	 * Recursive routine to format an element and its child elements.
	 * 
	 * @param elem Element
	 * @param strBuf StringBuffer
	 * @param prefix String
	 * @param isFirstChild boolean
	 */
	protected static void transformElement(Element elem, StringBuffer strBuf, String prefix, boolean isFirstChild) {
		
		if (!isFirstChild) {
			strBuf.append(',');
		} 
		if (elem.getTagName().equals("Maplet")) {
			strBuf.append("maplet := ");
		}
		strBuf.append('\n');
		strBuf.append(prefix);
		strBuf.append(escapeChars(elem.getTagName()));
		strBuf.append('(');
		int attCount = 0;
		try {
			// A failure while writing attributes is ignored, so the rest of the tree is still
			// exported.
			attCount = transformElementAttributes(elem, strBuf);
		} catch (Exception ex) {
			// this is non-fatal
		}
		// get the child Elements and recursively format them as well
		NodeList nl = elem.getChildNodes();
		int elCount = 0;
		for (int i=0; i<nl.getLength(); i++) {
			Node node = nl.item(i);
			// Text and comment nodes are skipped. Only element children become arguments.
			if (node.getNodeType() == Element.ELEMENT_NODE) {
				// A comma goes before every argument except the first. A child element is first
				// only when no attributes were written, so Maplet(\n\tWindow(...),\n\tButton(...))
				// has one comma.
				boolean isFirst = (elCount == 0) && attCount == 0;
				transformElement((Element)node, strBuf, prefix+'\t', isFirst);
				elCount++;
			}
		}
		strBuf.append(')');
		// The trailing ':' ends the Maple assignment "maplet := Maplet(...)" without echoing its
		// result.
		if (elem.getTagName().equals("Maplet")) {
			strBuf.append(':');
			strBuf.append('\n');
		}
	}
	
	protected static int transformElementAttributes(Element elem, StringBuffer strBuf) throws Exception {
		NamedNodeMap nodeMap = elem.getAttributes();
		int attCount = 0;
		for (int i=0; i<nodeMap.getLength(); i++) {
			Attr attr = (Attr)nodeMap.item(i);
			if (suppressUnsupported && !ElementsXml.isSupported(attr)) {
				continue;
			}
			if (attCount > 0) {
				strBuf.append(',');
			}
			transformAttribute(elem, attr, strBuf);
			attCount++;
		}
		return attCount;
	}
	
	/**
	 * Generic routine to format an Attribute value pair
	 * 
	 * @param elem
	 * @param attr
	 * @param strBuf
	 * @throws Exception
	 */
	protected static void transformAttribute(Element elem, Attr attr, StringBuffer strBuf) throws Exception {
		// Attribute names are single-quoted, except keywords, which take backquotes.
		char quoteChar = '\'';
		if (ElementsXml.isKeyword(attr)) {
			quoteChar = '`';
		}
		// The initial blank is always replaced by one of the branches below. A value of 0 means
		// the value is written bare.
		char valueQuoteChar = ' ';
		String value = attr.getValue();
		String elemType = elem.getTagName();
		// These four values are checked first, ignoring case, so they are always backquoted, even
		// for a Plotter value or a function attribute.
		if (value.equalsIgnoreCase("stop") || value.equalsIgnoreCase("error")
				|| value.equalsIgnoreCase("quit") || value.equalsIgnoreCase("done")) {
			valueQuoteChar = '`';
		} else if (attr.getName().equals("value") && 
				(elemType.equals("Plotter") || elemType.equals("MathMLEditor") || elemType.equals("MathMLViewer"))) {
			// don't quote the values for specific types of elements
			valueQuoteChar = 0;
		} else if (ElementsXml.isIdRef(attr)) {
			valueQuoteChar = '\'';
		} else if (ElementsXml.isSymbolType(attr)) {
			valueQuoteChar = '`';
		} else if (ElementsXml.isFunction(attr)) {
			// Function values: f is written "f", f(x) is written 'f(x)', and text holding both a
			// parenthesis and "proc" is written unquoted.
			valueQuoteChar = '"';
			// No parameters, then it must be a function name
			if (value.indexOf('(') < 0) {
				valueQuoteChar = '"';
			} else {
				if (value.toLowerCase().indexOf("proc") >= 0) {
				// a procedure definition is written unquoted
					valueQuoteChar = 0;
				} else {
					valueQuoteChar = '\'';
				}
			} 
		} else if (ElementsXml.isColorType(attr) || ElementsXml.isStringType(attr)) {
			valueQuoteChar = '"';
		} else {
			valueQuoteChar = '\'';
		}
		strBuf.append(quoteChar);
		strBuf.append(escapeChars(attr.getName()));
		strBuf.append(quoteChar);
		strBuf.append('=');
		// 0 marks a bare value. Appending it would otherwise put a NUL character into the Maple
		// text.
		if (valueQuoteChar != 0) {
			strBuf.append(valueQuoteChar);
		}
		strBuf.append(escapeChars(value));
		if (valueQuoteChar != 0) {
			strBuf.append(valueQuoteChar);
		}
	}
	
	/**
	 * Routine to escape problem characters in an attribute value or element name.
	 * 
	 * @param str String
	 * @return String
	 */
	protected static String escapeChars(String str) {
		// only '<' is escaped
		return str.replaceAll("<", "&lt;");
	}
	
	/**
	 * Use this routine to toggle a filter that suppresses the export of
	 * unsupported attributes.
	 * 
	 * @param suppress boolean
	 * @return the previous setting
	 */
	public static boolean suppressUnsupportedAttributes(boolean suppress) {
		// The previous setting is returned so a caller can restore it. The flag is static and
		// affects every later export.
		boolean oldVal = suppressUnsupported;
		suppressUnsupported = suppress;
		return oldVal;
	}
}
