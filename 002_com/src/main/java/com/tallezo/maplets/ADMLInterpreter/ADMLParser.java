/*
 * Parses ADML text into a W3C DOM Document through a DocumentBuilder built once in the
 * constructor, with comments dropped, validation off, CDATA merged into text and external entities
 * disabled. The InputStream and Reader overloads follow the same steps: parse, keep the result as
 * the current document, and return it. On a SAX error they log a message with the line and column,
 * then throw ParseException. They differ when the builder is missing: the stream overload returns
 * null and the reader overload throws. getDocument returns the last successful result.
 */
package com.tallezo.maplets.ADMLInterpreter;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ParseException;
import com.tallezo.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** 
 * ADMLParser is a wrapper around a DOM DocumentBuilder
 * that parses ADML streams.
 */
public class ADMLParser {

    /**
     * Log category used by every message this class writes.
     */
    private static final String MAPLETS_PARSINGTRAVERSAL =
    "maplets.ADMLInterpreter.ADMLVisitor";
    /**
     * Stays null if the factory rejects a feature or cannot build a parser; both parse overloads
     * check for that.
     */
    private DocumentBuilder xmlParser;
    /**
     * Holds the last successfully parsed tree, or null until a parse succeeds.
     */
    private Document document = null;
    public ADMLParser() {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setIgnoringComments(true);
        documentBuilderFactory.setValidating(false);
        // Coalescing merges CDATA sections into the surrounding text nodes, so callers see one
        // text node instead of several.
        documentBuilderFactory.setCoalescing(true);
        documentBuilderFactory.setIgnoringElementContentWhitespace(true);
        
        try {
            // If the factory does not support either feature, setFeature throws,
            // newDocumentBuilder is skipped, and xmlParser stays null.
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            this.xmlParser = documentBuilderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException parserConfigurationException) { /* parser stays null; parse() reports it */ }
    }
    
        
    /**
     * Only logs, or asserts when the builder is missing; the builder and the stored document are
     * left unchanged.
     */
    public void reset() {
        if (this.xmlParser != null) {
            Logger.info(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "Resetting the XML parser.");
        } else {
            Debug.assertion(false, "Internal XML parser does not exist.");
        }
    }

    public Document parse(InputStream in) throws ParseException {
        if (this.xmlParser != null) {
			Logger.info(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "Parsing the ADML stream via the XML parser.");
            
            try {
                InputSource inputSource = new InputSource(in);
                
                // The field is assigned only when parsing succeeds, so a failed parse leaves the
                // previous document in place.
                this.document = this.xmlParser.parse(inputSource);
			} catch (SAXException e) {
				StringBuffer buffer = new StringBuffer("Received SAX exception during parse.\n");
				buffer.append("\t");
				buffer.append(e);
				
                if (e instanceof SAXParseException) {
                    SAXParseException spe = (SAXParseException) e;
                    buffer.append("\n\t\t");
                    buffer.append(" at line: ");
                    buffer.append(spe.getLineNumber());
                    buffer.append(", column: ");
                    buffer.append(spe.getColumnNumber());
                }
                
				String message = buffer.toString();
				Logger.error(ADMLParser.MAPLETS_PARSINGTRAVERSAL, message);

				// This overload passes the full diagnostic text to the caller.
				throw new ParseException(message);
			} catch (IOException x) {
				Logger.error(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "Received IO exception during parse.");
                
				throw new ParseException("Received IO exception during parse.");
			}

			Logger.info(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "ADML stream parsed correctly, DOM tree created.");
            // A successful parse must yield a document, and the log line above has already
            // reported success.
            Debug.assertion(this.document != null);
            
            return this.document;
		} else {
            Debug.assertion(false, "Internal XML parser does not exist.");
			Logger.error(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "XML parser object has not been initialized.  Parsing failed.");
			// Without a builder this overload returns null instead of throwing, so callers must
			// check for null.
			return null;
		}
    }
    
    public Document parse(Reader in) throws ParseException {
        if (this.xmlParser != null) {
			Logger.info(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "Parsing the ADML stream via the XML parser.");
            
            try {
                InputSource inputSource = new InputSource(in);
                
                this.document = this.xmlParser.parse(inputSource);
			} catch (SAXException e) {
				StringBuffer buffer = new StringBuffer("Received SAX exception during parse.\n");
				buffer.append("\t");
				buffer.append(e);
				
                if (e instanceof SAXParseException) {
                    SAXParseException spe = (SAXParseException) e;
                    buffer.append("\n\t\t");
                    buffer.append(" at line: ");
                    buffer.append(spe.getLineNumber());
                    buffer.append(", column: ");
                    buffer.append(spe.getColumnNumber());
                }
                
				String message = buffer.toString();
				Logger.error(ADMLParser.MAPLETS_PARSINGTRAVERSAL, message);

				// The detailed text goes only to the log; the caller gets a fixed, user-facing
				// message.
				throw new ParseException("An unexpected error occurred while parsing maplet definition.\nPlease check maplet and correct it\n");
			} catch (IOException x) {
				Logger.error(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "Received IO exception during parse.");
                
				throw new ParseException("System error. Cannot create maplet\nRun the maplet again by using the Display command.");
			}

			Logger.info(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "ADML stream parsed correctly, DOM tree created.");
            Debug.assertion(this.document != null);
            
            return this.document;
		} else {
            Debug.assertion(false, "Internal XML parser does not exist.");
			Logger.error(ADMLParser.MAPLETS_PARSINGTRAVERSAL, "XML parser object has not been initialized.  Parsing failed.");
            
            // Unlike the stream overload, a missing builder is reported here by throwing.
            throw new ParseException("An unexpected error occurerd while parsing maplet definition.\nRun the maplet again by using the Display command.");
		}
    }

    /**
     * Does not trigger a parse.
     */
    public Document getDocument() {
        return this.document;
    }
}
