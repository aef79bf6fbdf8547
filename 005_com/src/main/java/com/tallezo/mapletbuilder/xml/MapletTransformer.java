/*
 * Saves a maplet element tree to a writer as Maple code or as XML, and loads a maplet from a file
 * in either form into a MapletBuilder. Each save formats the tree to a string first and writes
 * nothing if formatting returns null. Each load reads the whole file into a string, parses it, and
 * accepts only a Maplet result. A lazily created DocumentBuilder, held in static fields, supplies
 * new empty DOM documents.
 */
package com.tallezo.mapletbuilder.xml;

import com.tallezo.mapletbuilder.elements.Maplet;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.io.MapletExportFormatter;
import com.tallezo.mapletbuilder.io.MapletImportParser;
import com.tallezo.mapletbuilder.io.XMLExportFormatter;
import com.tallezo.mapletbuilder.io.XMLImportParser;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.MapletBuilderUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class MapletTransformer {

	/**
	 * Shared by all callers and created on first use by getDocumentBuilder.
	 */
	protected static  DocumentBuilderFactory factory = null;
	protected static  DocumentBuilder docBuilder = null;
	
    public static Document getNewDocument() throws ParserConfigurationException {
    	if (docBuilder == null ) {
    		getDocumentBuilder();
    	}
    	Document documentElement = null;
    	if (docBuilder != null) {
    		documentElement = docBuilder.newDocument();
    	}
    	return documentElement;
    }

	public static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
		if (factory == null) {
			 factory = DocumentBuilderFactory
				.newInstance();
		}
		if (factory != null && docBuilder == null) {
			docBuilder = factory.newDocumentBuilder();
		}
		return docBuilder;
	}

	/**
	 * Writes an optional user code block between #BEGIN USER CODE and #END USER CODE markers, then
	 * the documentation, the Maple code and the example, in that order, and closes the writer.
	 * userCode must be non-null; documentation and example may be null or empty and are then
	 * skipped. Returns true only when every write and the close succeed; an IOException is logged
	 * and gives false.
	 */
	public static boolean saveMapletToFile(FileWriter out, MapletElement element, String documentationString, String exampleString, StringBuffer userCode) {
		boolean result = false;
		String mapleString = MapletExportFormatter.format(element);
		if (mapleString != null) {
		// save the string to file
		try {
			 if ( userCode.length() > 0 ) {
				 String EOL = System.getProperty("line.separator"); //$NON-NLS-1$
                 out.write("#BEGIN USER CODE"); //$NON-NLS-1$
                 out.write(EOL);
				 out.write(userCode.toString());
				 out.write(EOL);
				 out.write("#END USER CODE");
				 out.write(EOL);
				 out.flush();					
			 }		
			if ( documentationString != null && documentationString.length() > 0 ) {
				out.write(documentationString);
				out.flush();
			}
			
			out.write(mapleString);
			if ( exampleString != null && exampleString.length() > 0 ) {
				out.write(exampleString);
				out.flush();
			}
			out.close();
			result = true;
		} catch (IOException e) {
			MapletBuilder.debugException(e);
		}
		}
		return result;
	}
	public static boolean saveXMLToFile(FileWriter out, MapletElement element, String documentationString, String exampleString) {
		boolean result = false;
		String xmlString = XMLExportFormatter.format(element);
		if (xmlString != null) {
		// save the string to file
		try {
			 // Documentation and example go straight to the underlying writer unfiltered and must
			 // be non-null; only the XML passes through XMLWriter.
			 out.write(documentationString);
				XMLWriter xmlOut = new XMLWriter (out);
				xmlOut.write(xmlString);
				// This flush must come before the example is written to out, because XMLWriter
				// buffers its output; without it the XML would land after the example.
				xmlOut.flush();	
				out.write(exampleString);
				out.flush();
			xmlOut.close();
			out.close();
			result = true;
		} catch (IOException e) {
			MapletBuilder.debugException(e);
		}
		}
		return result;
	}
	
	public static boolean loadFromMaplet(File file, MapletBuilder builder) {
		boolean result = false;
		try {
			BufferedReader in = new BufferedReader(new FileReader(file));
			StringBuffer content = new StringBuffer();
			// Reads while the reader reports ready and adds a newline back after each line,
			// because readLine strips it.
			while (in.ready()) {
				 content.append(in.readLine());
				 content.append("\n"); //$NON-NLS-1$
			}
			MapletElement element = MapletImportParser.parse(content.toString());
			if (element instanceof Maplet){
				result = builder.resetMaplet((Maplet)element, false);
			} else {
				// Any parse result other than a Maplet, including null, shows a message dialog and
				// returns false.
				MapletBuilderUtilities.createMessageDialog("Unable to load from file", 102, 0, file.getAbsoluteFile()).show(); //$NON-NLS-1$
			}
		} catch (IOException e) {
			MapletBuilder.debugException(e);
		}
		return result;
	}
	
	
	public static boolean loadFromXML(File file,  MapletBuilder builder) {
		boolean result = false;
		try {
			StringBuffer buffer = new StringBuffer();
			BufferedReader in = new BufferedReader(new FileReader(file));
			while (in.ready()) {
				// Lines are joined with no separator, so the file's line breaks are lost. Unlike
				// loadFromMaplet, a non-Maplet result returns false without a dialog.
				buffer.append(in.readLine());
			}
			MapletElement element = XMLImportParser.parse(buffer.toString());
			if (element instanceof Maplet){
				result = builder.resetMaplet((Maplet)element, false);
			} 
		} catch (IOException e) {
			MapletBuilder.debugException(e);
		}		
		return result;
	}

	
}
