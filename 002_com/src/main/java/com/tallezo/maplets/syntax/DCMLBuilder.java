/*
 * Turns a table of registered element class names into an XML DOM tree and writes it out.
 * createDocument reads each class through reflection, calling its static name, procedure, cleanup,
 * content and attribute methods, and builds one element node per class under a single design root;
 * a class that fails is logged and left out. printDocument serializes whatever the tree holds, so
 * createDocument must run first. It must run only once, because a second call would append a
 * second root, which DOM rejects.
 */
package com.tallezo.maplets.syntax;

import com.tallezo.util.Logger;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DCMLBuilder {
	/**
	 * Only the values are read, each cast to a class name string; processContent scans the same
	 * values to resolve content types.
	 */
	private Hashtable elements;
	private Document doc;

	String docClass = "com.ibm.xml.parser.TXDocument";

	private static final String category = "maplets.syntax.DCMLBuilder      ";

	public DCMLBuilder(Hashtable elements) throws Exception {
		this.elements = elements;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = factory.newDocumentBuilder();

		// This empty document is shared by every later create and write call; parser configuration
		// errors propagate out of the constructor.
		doc = docBuilder.newDocument();

	}

	public void createDocument() {
		Element root = doc.createElement("design");
		Node n;

		Enumeration enumeration = elements.elements();
		logD("building DCML desciption of elements found");
		while (enumeration.hasMoreElements()) {
			String className = (String) enumeration.nextElement();
			// A SyntaxException from one class skips only that class, so the design root keeps the
			// others.
			try {
				n =	toDCML(className);
				root.appendChild(n);
			} catch (SyntaxException e) {
				logD("Unable to process element. Caught: " + e.toString());
			}
		}
		doc.appendChild(root);
	}

	public void printDocument(Writer out) throws IOException {

		// Prepare the DOM document for writing
		Source source = new DOMSource(doc);

		try {
			// Write the DOM document to the writer
			Transformer xformer = TransformerFactory.newInstance().newTransformer();
			Result res = new StreamResult(out);
			xformer.transform(source, res);
		} catch (TransformerConfigurationException e) {
			logD("Transformer Factory error" + e.getMessage());
		} catch (TransformerException e) {
			logD("Transformation error" + e.getMessage());
		}

		}

	private void addXMLAttribute(Element element, String name, String value) {
		// setAttributeNode replaces any attribute of the same name already on the element.
		Attr attr = doc.createAttribute(name);
		attr.setValue(value);
		element.setAttributeNode(attr);
	}

	private Element processAttribute(Attribute attr) throws SyntaxException {
		Element elem = doc.createElement("attribute");

		// attribute name
		addXMLAttribute(elem, "name", attr.attributeName);

		// maple_type
		if (attr.mapleType != null) {
			addXMLAttribute(elem, "Maple_type", attr.mapleType);
		}

		// attribute type
		if (attr.attributeType != null) {
			addXMLAttribute(elem, "attribute_type", attr.attributeType);
		}

		// status
		switch (attr.attributeStatus) {
			case 0:
				addXMLAttribute(elem, "status", "REQUIRED");
				break;

			case 1:
				addXMLAttribute(elem, "status", "IMPLIED");
				break;

			case 2:
				addXMLAttribute(elem, "status", "FIXED");
				break;

			default:
				throw new SyntaxException("attribute " + attr + "has illegal status");
		}

		// remaining "optional" attributes
		if (attr.mapleProcedure != null) {
			addXMLAttribute(elem, "Maple_procedure", attr.mapleProcedure);
		}

		if (attr.defaultValue != null) {
			addXMLAttribute(elem, "default", attr.defaultValue);
		}

		return elem;
	}

	private String processContent(Content c) {
		// For each content type name, every registered class assignable to that type is collected.
		// For example, a content list naming interface X, with registered class A implementing X
		// and B not, yields "A". The HashSet merges classes matched by several types, and its
		// iteration order sets the order of the space-separated result.
		String[] classes = c.getContentList();
		HashSet elements = new HashSet();
		Class elClass = null;

		if (classes == null) {
			return null;
		} else {
			for (int i = 0; i < classes.length; i++) {
				String contentClass = classes[i];
				Enumeration enumeration = this.elements.elements();
				while (enumeration.hasMoreElements()) {
					elClass = null;
					try {
						// If any registered name fails to load, the whole list becomes null and no
						// elements attribute is written.
						elClass = Class.forName((String) enumeration.nextElement());
					} catch (Exception e) {
						return null; //shouldn't happen
					}
					if (hasType(elClass, contentClass)) {
						elements.add(elClass.getName());
					}
				}
			}
		}

		if (!elements.isEmpty()) {
			StringBuffer buffer = new StringBuffer();
			Iterator iterator = elements.iterator();
			int length = elements.size();
			int lastIndex = length - 1;
			for (int i = 0; i <= lastIndex; i++) {
				buffer.append(String.valueOf(iterator.next()));
				if (i < lastIndex) {
					buffer.append(" ");
				}
			}
			return buffer.toString();
		} else {
			return null;
		}

	}

	/**
	 * Create a DCML description of the element
	 * represented by the specified class name.
	 * @param className name of the class
	 * to be converted to DCML.
	 */
	private Element toDCML(String className) throws SyntaxException {
		try {
			logD("processing element " + className);

			// Class.forName here resolves through the loader of this class, so each registered
			// name must be loadable from it.
			Class exportable = Class.forName("com.tallezo.maplets.syntax.SyntaxExportable");
			Class exportableElement = Class.forName(className);

			if (exportable.isAssignableFrom(exportableElement) == false) {
				throw new SyntaxException("Element "
										   + className
										   + " is not of type SyntaxExportable.");
			}

			Method abbreviatedName = null;
			Method attributes = null;
			Method content = null;
			Method cleanup = null;
			Method procedure = null;

			Class[] argsTypes = new Class[0];
			try {

				// getMethod throws if any of the six public methods is missing, so a class lacking
				// even getPresentations is rejected as a whole.
				abbreviatedName = exportableElement.getMethod("getAbbreviatedName", argsTypes);
				attributes = exportableElement.getMethod("getAttributes", argsTypes);
				content = exportableElement.getMethod("getContent", argsTypes);
				cleanup = exportableElement.getMethod("getMapleCleanUpProcedure", argsTypes);
				procedure = exportableElement.getMethod("getMapleProcedure", argsTypes);
				// only checked for presence
				exportableElement.getMethod("getPresentations", argsTypes);
			} catch (Exception e) {
				throw new SyntaxException("Caught exception: "
							+ e.getLocalizedMessage());
			}

			Element elem = doc.createElement("element");

			int i = 0;
			Object[] args = null;
			args = new Object[0];

			addXMLAttribute(elem, "name", className);

			if (abbreviatedName != null) {
				// invoke with a null receiver works only for static methods; an instance method
				// would throw and be wrapped in the SyntaxException at the end.
				String abbreviatedNameString =
					(String) abbreviatedName.invoke(null, args);
				if (abbreviatedNameString != null) {
					addXMLAttribute(elem, "abbreviation", abbreviatedNameString);
				}
			}

			if (procedure != null) {
				String procedureName =
					(String) procedure.invoke(null, args);
				// A null return simply leaves out the matching XML attribute.
				if (procedureName != null)
					addXMLAttribute(elem, "Maple_procedure", procedureName);
			}

			if (cleanup != null) {
				String cleanupName =
					(String) cleanup.invoke(null, args);
				if  (cleanupName != null) {
					addXMLAttribute(elem, "Maple_cleanup", cleanupName);
				}
			}

			if (content != null) {
				Content cnt = (Content) content.invoke(null, args);
				String elementsList = processContent(cnt);
				if (elementsList != null)
					addXMLAttribute(elem, "elements", elementsList);
			}

			if (attributes != null) {
				// Attribute children are appended in the array order returned by getAttributes; a
				// null array adds none.
				Attribute[] a = (Attribute[]) attributes.invoke(null, args);
				if (a != null) {
					for (i = 0; i < a.length; i++) {
						elem.appendChild(processAttribute(a[i]));
					}
				}
			}
			return elem;
		} catch (Exception e) {
			throw new SyntaxException("Caught exception:", e);
		}

	}

	/**
	* Test if the given class type can be associated to the given class.
	* (if cls instanceof type for example)
	* @return true or false.
	*/
	private boolean hasType(Class cls, String type) {
		try {
			// A type name that cannot be loaded counts as no match rather than an error.
			Class c = Class.forName(type);
			return c.isAssignableFrom(cls);
		} catch (Exception e) {
			return false;
		}
	}


	// ------ Logging

	private void logD(Throwable e) {
		Logger.debug(category, "failed, caught " + e.toString());
	}

	private void logD(String msg) {
		Logger.debug(category, msg);
	}

	private void logI(String msg) {
		Logger.info(category, msg);
	}

}
