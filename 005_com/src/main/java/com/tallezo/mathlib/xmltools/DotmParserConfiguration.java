/*
 * Parses dotm input by reading all of it into a string, building a Dag from it and checking that
 * its root is an _XML_Document. Each child is then walked recursively by emit, which dispatches on
 * the node's function name and calls the document or DTD handler. Elements push a namespace
 * context, declare the prefixes found among their attributes before any name is resolved, report
 * start, children and end, and then pop. The namespace context is the one piece of state shared
 * through the recursion. fail reports a fatal error and always throws, so a malformed node stops
 * the whole parse.
 */
package com.tallezo.mathlib.xmltools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xerces.parsers.StandardParserConfiguration;
import org.apache.xerces.util.NamespaceSupport;
import org.apache.xerces.util.XMLAttributesImpl;
import org.apache.xerces.util.XMLResourceIdentifierImpl;
import org.apache.xerces.util.XMLSymbols;
import org.apache.xerces.xni.QName;
import org.apache.xerces.xni.XMLString;
import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLErrorHandler;
import org.apache.xerces.xni.parser.XMLInputSource;
import org.apache.xerces.xni.parser.XMLParseException;

/**
 * Parser configuration that reads the dotm form of an XML document, as SAXDotmHandler writes it,
 * and reports it to the parser as the XML document events it stands for. A character reference
 * kept as an entity (e.g. "#xe9") is reported as an entity, unless the apply-encoding feature is
 * set; then it is reported as the character itself, left to the output encoding.
 */
public class DotmParserConfiguration extends StandardParserConfiguration {

	/**
	 * Set false in the constructor and read for each _XML_Entity node in content only. Character
	 * references inside attribute values are always resolved by attrValue.
	 */
	public static final String APPLY_ENCODING_FEATURE_ID =
		"http://tallezo.com/xml/features/apply-encoding";

	/**
	 * Used both to decode byte input in readInput and as the encoding handed to DagBuilder.
	 */
	protected static final String INPUT_ENCODING = "ISO-8859-1";

	/**
	 * Reset at the start of each parse, with one context pushed per element and popped after its
	 * end. A prefix declared on an element is therefore seen by that element and its descendants
	 * only.
	 */
	protected NamespaceSupport fNamespaceContext = new NamespaceSupport();

	public DotmParserConfiguration() {
		super();
		// The feature is registered before it is set, because the configuration accepts only
		// features it recognizes.
		addRecognizedFeatures(new String[] { APPLY_ENCODING_FEATURE_ID });
		setFeature(APPLY_ENCODING_FEATURE_ID, false);
	}

	/**
	 * Reads the whole dotm input and reports the document it holds.
	 */
	public void parse(XMLInputSource source) throws XNIException, IOException {
		Dag document = null;
		try {
			// A RuntimeException while building is turned into a fatal parse error. fail throws,
			// so document is never null past this point.
			document = DagBuilder.createDag(readInput(source), INPUT_ENCODING);
		} catch (RuntimeException e) {
			fail("Unable to read the dotm input: " + e.getMessage());
		}
		// The root must be an _XML_Document function. Its arguments are the top-level nodes
		// reported below.
		if (!"_XML_Document".equals(DagUtil.getFunctionName(document))) {
			fail("The dotm input is no _XML_Document.");
		}
		fNamespaceContext.reset();
		fDocumentHandler.startDocument(null, null, fNamespaceContext, null);
		Dag[] children = DagUtil.getFunctionArguments(document);
		for (int i = 0; i < children.length; i++) {
			emit(children[i]);
		}
		fDocumentHandler.endDocument(null);
	}

	protected String readInput(XMLInputSource source) throws IOException {
		// A character stream is used as is. Otherwise bytes come from the byte stream, or failing
		// that from opening the system id as a URL, and are decoded as ISO-8859-1, which maps each
		// byte to one char.
		Reader reader = source.getCharacterStream();
		if (reader != null) {
			StringBuffer sb = new StringBuffer();
			char[] buf = new char[4096];
			for (int n = reader.read(buf); n >= 0; n = reader.read(buf)) {
				sb.append(buf, 0, n);
			}
			return sb.toString();
		}
		InputStream in = source.getByteStream();
		if (in == null) {
			in = new URL(source.getSystemId()).openStream();
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
			bytes.write(buf, 0, n);
		}
		return bytes.toString(INPUT_ENCODING);
	}

	/**
	 * Reports one node of the document.
	 */
	protected void emit(Dag node) throws XNIException {
		String name = DagUtil.getFunctionName(node);
		Dag[] args = DagUtil.getFunctionArguments(node);
		// An element needs exactly three arguments: a name entry, an attribute list and a child
		// list. An _XML_Element with any other count matches no other branch and ends in the
		// unexpected-entry failure.
		if ("_XML_Element".equals(name) && args.length == 3) {
			emitElement(args);
		} else if ("_XML_Text".equals(name)) {
			characters(text(args, 0));
		} else if ("_XML_Entity".equals(name)) {
			String entity = text(args, 0);
			// With the feature on, "#xe9" is reported as the character itself. With it off, or for
			// a named entity such as "amp", an empty start/end general-entity pair is reported
			// instead.
			if (getFeature(APPLY_ENCODING_FEATURE_ID) && entity.startsWith("#")) {
				characters(resolveCharRef(entity));
			} else {
				fDocumentHandler.startGeneralEntity(entity, null, null, null);
				fDocumentHandler.endGeneralEntity(entity, null);
			}
		} else if ("_XML_CDATA".equals(name)) {
			fDocumentHandler.startCDATA(null);
			characters(text(args, 0));
			fDocumentHandler.endCDATA(null);
		} else if ("_XML_Comment".equals(name)) {
			fDocumentHandler.comment(xmlString(text(args, 0)), null);
		} else if ("_XML_ProcessingInstruction".equals(name)) {
			// The data part of a processing instruction is optional and is reported as empty text
			// when absent.
			fDocumentHandler.processingInstruction(text(args, 0), xmlString(args.length > 1 ? text(args, 1) : ""), null);
		} else if ("_XML_DTD".equals(name)) {
			emitDTD(args);
		} else {
			fail("Unexpected entry in the dotm document: " + name);
		}
	}

	protected void emitElement(Dag[] args) throws XNIException {
		// The context is pushed before the attributes are read, so declarations on this element
		// are scoped to it.
		fNamespaceContext.pushContext();
		Dag[] attrs = args[1].getChildrenAsArray();
		String[] values = new String[attrs.length];
		// namespace declarations first, so that the names below can be read against them
		for (int i = 0; i < attrs.length; i++) {
			Dag[] attr = DagUtil.getFunctionArguments(attrs[i]);
			if (attr.length != 2) {
				fail("Malformed _XML_Attribute in the dotm document.");
			}
			QName attrName = qName(attr[0]);
			values[i] = attrValue(DagUtil.getFunctionArguments(attr[1]));
			// The identity comparison holds because symbol() and XMLSymbols both give strings from
			// the symbol table. "xmlns:m" declares m, while a bare "xmlns" has rawname xmlns and
			// sets the default namespace.
			if (attrName.prefix == XMLSymbols.PREFIX_XMLNS) {
				fNamespaceContext.declarePrefix(attrName.localpart, symbol(values[i]));
			} else if (attrName.rawname == XMLSymbols.PREFIX_XMLNS) {
				fNamespaceContext.declarePrefix(XMLSymbols.EMPTY_STRING, symbol(values[i]));
			}
		}
		XMLAttributesImpl attributes = new XMLAttributesImpl();
		// The names are read a second time once all of this element's declarations are in place.
		// An attribute whose prefix is declared later on the same element still resolves. Every
		// attribute is typed CDATA.
		for (int i = 0; i < attrs.length; i++) {
			attributes.addAttribute(qName(DagUtil.getFunctionArguments(attrs[i])[0]), "CDATA", values[i]);
		}
		QName element = qName(args[0]);
		fDocumentHandler.startElement(element, attributes, null);
		Dag[] children = args[2].getChildrenAsArray();
		for (int i = 0; i < children.length; i++) {
			emit(children[i]);
		}
		fDocumentHandler.endElement(element, null);
		// The pop comes after endElement, so the end event sees the same bindings as the start.
		fNamespaceContext.popContext();
	}

	protected void emitDTD(Dag[] args) throws XNIException {
		// The arguments are the root name, the public id and the system id (empty gives null),
		// followed by declarations from index 3.
		String root = text(args, 0);
		String publicId = orNull(text(args, 1));
		String systemId = orNull(text(args, 2));
		fDocumentHandler.doctypeDecl(root, publicId, systemId, null);
		// Without a DTD handler only the doctype declaration is reported, and the declarations are
		// skipped.
		if (fDTDHandler == null) {
			return;
		}
		fDTDHandler.startDTD(null, null);
		for (int i = 3; i < args.length; i++) {
			String name = DagUtil.getFunctionName(args[i]);
			Dag[] decl = DagUtil.getFunctionArguments(args[i]);
			if ("_XML_ElementDecl".equals(name)) {
				fDTDHandler.elementDecl(text(decl, 0), text(decl, 1), null);
			} else if ("_XML_AttributeDecl".equals(name)) {
				// The parts are element name, attribute name, type, default kind and default
				// value, with empty strings read as null. The same XMLString is passed as both the
				// value and the non-normalized value.
				String valueDefault = orNull(text(decl, 3));
				String value = orNull(text(decl, 4));
				XMLString defaultValue = value == null ? null : xmlString(value);
				fDTDHandler.attributeDecl(text(decl, 0), text(decl, 1), text(decl, 2), null,
						valueDefault, defaultValue, defaultValue, null);
			} else if ("_XML_InternalEntityDecl".equals(name)) {
				XMLString value = xmlString(text(decl, 1));
				fDTDHandler.internalEntityDecl(text(decl, 0), value, value, null);
			} else if ("_XML_ExternalEntityDecl".equals(name)) {
				// The parts are name, public id and system id. The system id doubles as the
				// expanded system id, and the base is null.
				String entitySystemId = text(decl, 2);
				fDTDHandler.externalEntityDecl(text(decl, 0),
						new XMLResourceIdentifierImpl(orNull(text(decl, 1)), entitySystemId, null, entitySystemId), null);
			} else {
				fail("Unexpected entry in the dotm DTD: " + name);
			}
		}
		fDTDHandler.endDTD(null);
	}

	/**
	 * Reads an _XML_ElementType or _XML_AttrName entry: the local part, then the prefix and the
	 * URI where they are not empty (a namespace declaration keeps an empty URI). With two strings
	 * the second is the prefix if that prefix is declared (a name read without namespaces keeps
	 * its prefix but no URI), else the URI.
	 */
	protected QName qName(Dag nameEntry) throws XNIException {
		// Examples: ("x", "xmlns") gives prefix xmlns; ("x", "m") with m declared gives prefix m;
		// ("x", "m") with m undeclared gives URI m.
		Dag[] parts = DagUtil.getFunctionArguments(nameEntry);
		if (parts.length == 0) {
			fail("Malformed name in the dotm document.");
		}
		String localpart = symbol(text(parts, 0));
		String prefix = null;
		String uri = null;
		if (parts.length == 2) {
			String second = symbol(text(parts, 1));
			if (second == XMLSymbols.PREFIX_XMLNS || fNamespaceContext.getURI(second) != null) {
				prefix = second;
			} else {
				uri = second;
			}
		} else if (parts.length > 2) {
			prefix = symbol(text(parts, 1));
			uri = text(parts, 2);
		}
		String rawname = prefix == null ? localpart : symbol(prefix + ":" + localpart);
		// An empty URI becomes null, so a declaration's name entry carries no namespace.
		return new QName(prefix, localpart, rawname, uri == null || uri.length() == 0 ? null : symbol(uri));
	}

	/**
	 * Joins the strings of an attribute value; entity references other than character references
	 * are kept as written.
	 */
	protected String attrValue(Dag[] parts) {
		StringBuffer value = new StringBuffer();
		for (int i = 0; i < parts.length; i++) {
			// A function part is an entity reference. "#233" becomes its character, while "amp" is
			// kept as the text "&amp;".
			if (DagUtil.isFunction(parts[i])) {
				String entity = text(DagUtil.getFunctionArguments(parts[i]), 0);
				value.append(entity.startsWith("#") ? resolveCharRef(entity) : "&" + entity + ";");
			} else {
				value.append(parts[i].getData());
			}
		}
		return value.toString();
	}

	/**
	 * "#xe9" and "#233" both give "\u00e9".
	 */
	protected String resolveCharRef(String ref) {
		// A leading "#x" is read as hex and anything else after "#" as decimal. Character.toChars
		// gives two chars for a code above 0xFFFF.
		int code = ref.startsWith("#x") ? Integer.parseInt(ref.substring(2), 16) : Integer.parseInt(ref.substring(1));
		return new String(Character.toChars(code));
	}

	protected void characters(String text) throws XNIException {
		fDocumentHandler.characters(xmlString(text), null);
	}

	protected String text(Dag[] parts, int i) {
		// A missing part and a part that is not a string both fail, so the method never returns
		// null.
		if (i >= parts.length || parts[i].getData() == null) {
			fail("Missing string in the dotm document.");
		}
		return parts[i].getData();
	}

	protected String symbol(String s) {
		// Names and URIs go through the symbol table so they can be compared by identity, as
		// emitElement and qName do.
		return fSymbolTable.addSymbol(s);
	}

	protected static String orNull(String s) {
		return s.length() == 0 ? null : s;
	}

	protected static XMLString xmlString(String s) {
		char[] chars = s.toCharArray();
		return new XMLString(chars, 0, chars.length);
	}

	/**
	 * Reports a fatal error to the error handler and stops the parse.
	 */
	protected void fail(String message) throws XNIException {
		XMLParseException e = new XMLParseException(null, message);
		// The handler may be absent, but the exception is thrown either way, so every call to fail
		// ends the parse.
		XMLErrorHandler handler = (XMLErrorHandler) getProperty(ERROR_HANDLER);
		if (handler != null) {
			handler.fatalError(DotmMessageFormatter.DOTM_DOMAIN, "InvalidDotm", e);
		}
		throw e;
	}
}
