package com.tallezo.mathlib.xmltools;

import java.util.Properties;

import org.apache.xalan.serialize.SerializerToXML;
import org.apache.xalan.templates.OutputProperties;
import org.xml.sax.SAXException;

/**
 * XML serializer for documents read back from dotm. The XML header is left out when noXMLHeader is
 * set, and an entity that the source reports (e.g. a character reference kept as the entity
 * "#xe9") is written as a reference, "&#xe9;", in place of its text.
 */
public class MapleSerializerToXML extends SerializerToXML {

	/** Whether the XML header is left out; read when the document starts. */
	public boolean noXMLHeader = false;

	/**
	 * Sets the output encoding; characters it cannot hold are written as character references.
	 */
	public void setEncoding(String encoding) {
		Properties format = new OutputProperties("xml").getProperties();
		format.setProperty("encoding", encoding);
		setOutputFormat(format);
	}

	public void startDocument() throws SAXException {
		m_shouldNotWriteXMLHeader = noXMLHeader;
		super.startDocument();
	}

	public void startEntity(String name) throws SAXException {
		// the entity's replacement text, if reported, is dropped until endEntity
		super.startEntity(name);
		if (!"[dtd]".equals(name)) {
			entityReference(name);
		}
	}
}
