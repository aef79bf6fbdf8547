package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.io.ImportEventListener;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Import <code>Log</code> messages.
 *
 * Collects the errors, unrecognized and unsupported properties reported
 * during an import and prints them on request.
 *
 */
public class ImportMessageLog implements ImportEventListener {

	/** a collection of warnings generated during import */
	private ArrayList errors;
	/**
	 * Holds the namespace strings or property objects reported through onProperty, and unsupported
	 * holds those from onPropertyEnd. Entries are printed with toString(), and the add methods
	 * never store null.
	 */
	private ArrayList unrecognized;
	private ArrayList unsupported;
	
	/** Create a <code>ImportMessageLog</code>. */
	public ImportMessageLog() {
		// All lists start empty, so every has* method returns false until an event arrives.
		errors = new ArrayList();
		unrecognized = new ArrayList();
		unsupported = new ArrayList();
	}

	
	/**
	 * Returns <code>true</code> if the <code>Log</code> object
	 * encountered one or more errors; otherwise <code>false</code> is
	 * returned.
	 *
	 * @return <code>true</code> if this <code>Log</code> object encountered 
	 *         one or more errors
	 */
	public boolean hasErrors() {
		return !errors.isEmpty();
	}

	
	/**
	 * Returns <code>true</code> if the <code>Log</code> object
	 * encountered one or more unrecognized properties; otherwise <code>false</code> 
	 * is returned.
	 *
	 * @return <code>true</code> if this <code>Log</code> object 
	 *         encountered one or more unrecognized properties
	 */
	public boolean hasUnrecognized() {
		return !unrecognized.isEmpty();
	}

	
	/**
	 * Returns <code>true</code> if the <code>Log</code> object
	 * encountered one or more unsupported properties; otherwise <code>false</code> 
	 * is returned.
	 *
	 * @return <code>true</code> if this <code>Log</code> object 
	 *         encountered one or more unsupported properties
	 */
	public boolean hasUnsupported() {
		return !unsupported.isEmpty();
	}

	
	/**
	 * Prints messages contained in this <code>Log</code> to the 
	 * specified <code>PrintStream</code>.
	 *
	 * @param out a <code>PrintStream</code> to print messages in this
	 *        <code>Log</code>
	 */
	public void printMessages(PrintStream out) {
		// Sections are always printed in the order errors, unrecognized, unsupported, each between
		// ">>NAME" and "<<NAME" lines. An empty section prints no markers, so an empty log writes
		// nothing.
		Object warning;
		int i;
		
		if(hasErrors()) {
			out.println(">>ERRORS");
			for(i = 0; i < errors.size(); i++) {
				warning = errors.get(i);
				out.println(warning.toString());
			}
			out.println("<<ERRORS");
		}

		if(hasUnrecognized()) {
			out.println(">>UNRECOGNIZED");
			for(i = 0; i < unrecognized.size(); i++) {
				warning = unrecognized.get(i);
				out.println(warning.toString());
			}
			out.println("<<UNRECOGNIZED");
		}

		if(hasUnsupported()) {
			out.println(">>UNSUPPORTED");
			for(i = 0; i < unsupported.size(); i++) {
				warning = unsupported.get(i);
				out.println(warning.toString());
			}
			out.println("<<UNSUPPORTED");
		}
	}

	
	/**
	 * This implementation of <code>onElement()</code> logs
	 * an error for each element passed as an argument.
	 */
	public void onElement(String uri, Object tagName, WmiModel parent, Object e) {
		StringBuffer sb = new StringBuffer();
		
		if(uri != null) {
			sb.append(uri + ":  ");
		}
		if(e != null) {
			sb.append(e.toString());
		}
		
		// The entry is added even when uri and e are both null. That empty buffer still makes
		// hasErrors() true and prints as a blank line.
		errors.add(sb);
	}

	
	/**
	 * This implementation of <code>onStartDocument()</code> does nothing.
	 */
	public void onStartDocument(WmiMathDocumentModel doc) {
	}

	
	/**
	 * This implementation of <code>onEndDocument()</code> does nothing. 
	 */
	public void onEndDocument(WmiMathDocumentModel doc) {
	}

	
	/**
	 * This implementation of <code>onProperty()</code> adds the namespace,
	 * or failing that the property, to the log's collection of
	 * unrecognized properties
	 */
	public void onProperty(String namespace, Object property) {
		// add property to unrecognized
		if(namespace != null) {
			// The namespace takes precedence over the property. When both are null nothing is
			// recorded.
			unrecognized.add(namespace);
		}
		else if(property != null) {
			unrecognized.add(property);
		}
	}

	
	/**
	 * This implementation of <code>onPropertyEnd()</code> adds the namespace,
	 * or failing that the property, to the log's collection of
	 * unsupported properties
	 */
	public void onPropertyEnd(String namespace, Object property) {
		// add property to unsupported
		if(namespace != null) {
			unsupported.add(namespace);
		}
		else if(property != null) {
			unsupported.add(property);
		}
		
	}

}
