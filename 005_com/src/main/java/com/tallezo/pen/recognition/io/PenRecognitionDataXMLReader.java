package com.tallezo.pen.recognition.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.pen.exception.PenMissingDatabaseDetailException;
import com.tallezo.pen.exception.PenMissingDatabaseException;
import com.tallezo.pen.exception.PenRecognizerCorruptDatabaseException;
import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.exception.PenRecognizerMissingDatabaseException;
import com.tallezo.pen.exception.PenRecognizerResourceLoadException;
import com.tallezo.pen.exception.PenResourceLoadException;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Element;

/**
 * Base for readers that turn one XML file into recognition data. Subclasses name the element that
 * holds the data and parse the element found under that name. The file is parsed by the record
 * reader; this class gives it the recognizer's names and exceptions.
 */
public abstract class PenRecognitionDataXMLReader extends XmlRecordReader
{
	/**
	 * The name of the element that holds the data.
	 */
	protected abstract String getElementName();

	/**
	 * Builds the recognition data from its element.
	 */
	protected abstract PenRecognitionData parseData(Element element);

	/**
	 * The record tag is the element name.
	 */
	protected String getTagName()
	{
		return getElementName();
	}

	/**
	 * The record reader hands over the first element with the name, or null when the file has none;
	 * then null comes back, and the file counts as corrupt.
	 */
	protected PersistableMatrix parseRecord(Element element)
	{
		return element != null ? parseData(element) : null;
	}

	/**
	 * Each kind of failure maps to its own exception: read errors to a missing database, malformed
	 * XML or a file without the element to a corrupt database, and parser setup failure to a
	 * resource load failure.
	 */
	private PenRecognitionData readDocument(InputStream input, String name) throws PenRecognizerInitializationException
	{
		PersistableMatrix data = null;
		try {
			data = readStream(input, name);
		}
		catch (PenMissingDatabaseDetailException e) {
			throw new PenRecognizerCorruptDatabaseException(name);
		}
		catch (PenMissingDatabaseException e) {
			throw new PenRecognizerMissingDatabaseException(name);
		}
		catch (PenResourceLoadException e) {
			throw new PenRecognizerResourceLoadException(name);
		}
		if (data == null) {
			throw new PenRecognizerCorruptDatabaseException(name);
		}
		return (PenRecognitionData)data;
	}

	/**
	 * Reads the data from a file. A missing file is logged and gives null; a file that cannot be
	 * parsed throws.
	 */
	public PenRecognitionData load(File file) throws PenRecognizerInitializationException
	{
		PenRecognitionData data = null;
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			data = readDocument(in, file.getName());
		}
		catch (FileNotFoundException e) {
			WmiErrorLog.log(e);
		}
		finally {
			if (in != null) {
				try {
					in.close();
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
		return readDocument(stream, name);
	}
}
