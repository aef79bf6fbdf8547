package com.tallezo.pen.recognition.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.pen.exception.PenRecognizerCorruptDatabaseException;
import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.exception.PenRecognizerMissingDatabaseException;
import com.tallezo.pen.exception.PenRecognizerResourceLoadException;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base for readers that turn one XML file into recognition data. Subclasses name the element that
 * holds the data and parse the element found under that name.
 */
public abstract class PenRecognitionDataXMLReader
{
	/**
	 * The name of the element that holds the data.
	 */
	protected abstract String getElementName();

	/**
	 * Builds the recognition data from its element.
	 */
	protected abstract PenRecognitionData parseData(Element element);

	private Document parseDocument(InputSource input) throws IOException, SAXException, ParserConfigurationException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Validation is off, so a declared DTD is never enforced against the data.
		factory.setValidating(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// never fetch external entities or DTDs while parsing
		builder.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		return builder.parse(input);
	}

	/**
	 * Each kind of failure maps to its own exception: read errors to a missing database, malformed
	 * XML to a corrupt database, and parser setup failure to a resource load failure.
	 */
	private PenRecognitionData readDocument(InputSource input, String name) throws PenRecognizerInitializationException
	{
		NodeList nodes = null;
		try {
			Document doc = parseDocument(input);
			nodes = doc.getElementsByTagName(getElementName());
		}
		catch (IOException e) {
			throw new PenRecognizerMissingDatabaseException(name);
		}
		catch (SAXException e) {
			throw new PenRecognizerCorruptDatabaseException(name);
		}
		catch (ParserConfigurationException e) {
			throw new PenRecognizerResourceLoadException(name);
		}
		// Only the first element with the name is parsed; later ones are ignored.
		if (nodes.getLength() == 0) {
			throw new PenRecognizerCorruptDatabaseException(name);
		}
		return parseData((Element)nodes.item(0));
	}

	/**
	 * Reads the data from a file. A missing file is logged and gives null; a file that cannot be
	 * parsed throws.
	 */
	public PenRecognitionData load(File file) throws PenRecognizerInitializationException
	{
		PenRecognitionData data = null;
		FileReader reader = null;
		try {
			reader = new FileReader(file);
			data = readDocument(new InputSource(reader), file.getName());
		}
		catch (FileNotFoundException e) {
			WmiErrorLog.log(e);
		}
		finally {
			if (reader != null) {
				try {
					reader.close();
				}
				catch (IOException e) {
					WmiErrorLog.log(e);
				}
			}
		}
		return data;
	}

	/**
	 * Reads the data from a stream; the name only labels the source in thrown exceptions.
	 */
	public PenRecognitionData load(InputStream stream, String name) throws PenRecognizerInitializationException
	{
		if (stream == null) {
			throw new PenRecognizerMissingDatabaseException(name);
		}
		return readDocument(new InputSource(stream), name);
	}
}
