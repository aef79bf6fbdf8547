package com.tallezo.pen.recognition.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base for writers that store recognition data as an XML file. The subclass builds the element
 * that holds the data, which becomes the root of the file.
 */
public abstract class PenRecognitionDataXMLWriter
{
	/**
	 * Builds the element that holds the data.
	 */
	protected abstract Element createElement(Document doc, PenRecognitionData data);

	/**
	 * Writes the data to the file. Returns false, after logging the error, if the document cannot
	 * be built or the file cannot be written.
	 */
	public boolean writeToFile(PenRecognitionData data, File file)
	{
		boolean success = false;
		OutputStream out = null;
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(createElement(doc, data));

			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			out = new FileOutputStream(file);
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			success = true;
		}
		catch (ParserConfigurationException e) {
			WmiErrorLog.log(e);
		}
		catch (TransformerException e) {
			WmiErrorLog.log(e);
		}
		catch (IOException e) {
			WmiErrorLog.log(e);
		}
		finally {
			if (out != null) {
				try {
					out.close();
				}
				catch (IOException e) {
					WmiErrorLog.log(e);
				}
			}
		}
		return success;
	}
}
