package com.tallezo.mathlib.xmltools;

import java.io.Writer;

import org.apache.xerces.parsers.SAXParser;
import org.apache.xerces.xni.Augmentations;
import org.apache.xerces.xni.QName;
import org.apache.xerces.xni.XMLAttributes;
import org.apache.xerces.xni.XMLString;
import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLParserConfiguration;
import org.xml.sax.SAXException;

/**
 * SAX parser that turns an XML document into its dotm form: every parse event goes to a
 * SAXDotmHandler, which writes the dotm text to the output stream and parse errors to the error
 * stream.
 */
public class XMLDagBuilder extends SAXParser {

	protected static final String LEXICAL_HANDLER_PROPERTY_ID =
		"http://xml.org/sax/properties/lexical-handler";

	protected static final String DECLARATION_HANDLER_PROPERTY_ID =
		"http://xml.org/sax/properties/declaration-handler";

	/** Whether ignorable white space is passed on (default true). */
	protected static final String INCLUDE_IGNORABLE_WHITESPACE =
		"http://apache.org/xml/features/dom/include-ignorable-whitespace";

	protected SAXDotmHandler fSAXDagBuilder;

	public XMLDagBuilder(XMLParserConfiguration config) {
		super(config);
		config.addRecognizedFeatures(new String[] { INCLUDE_IGNORABLE_WHITESPACE });
		config.setFeature(INCLUDE_IGNORABLE_WHITESPACE, true);
	}

	/**
	 * Sets the handler that receives the content, lexical, declaration and error events.
	 */
	public void setSAXDagBuilder(SAXDotmHandler handler) throws SAXException {
		fSAXDagBuilder = handler;
		setContentHandler(handler);
		setErrorHandler(handler);
		setProperty(LEXICAL_HANDLER_PROPERTY_ID, handler);
		setProperty(DECLARATION_HANDLER_PROPERTY_ID, handler);
	}

	/**
	 * Attribute values are passed on as written, entity references included, so that the handler
	 * can keep each reference.
	 */
	public void startElement(QName element, XMLAttributes attributes, Augmentations augs) throws XNIException {
		if (attributes != null) {
			for (int i = 0; i < attributes.getLength(); i++) {
				attributes.setValue(i, attributes.getNonNormalizedValue(i));
			}
		}
		super.startElement(element, attributes, augs);
	}

	public void ignorableWhitespace(XMLString text, Augmentations augs) throws XNIException {
		if (fConfiguration.getFeature(INCLUDE_IGNORABLE_WHITESPACE)) {
			super.ignorableWhitespace(text, augs);
		}
	}

	public void setOutputCharacterStream(Writer writer) {
		fSAXDagBuilder.setOutputCharacterStream(writer);
	}

	public void setErrorCharacterStream(Writer writer) {
		fSAXDagBuilder.setErrorCharacterStream(writer);
	}
}
