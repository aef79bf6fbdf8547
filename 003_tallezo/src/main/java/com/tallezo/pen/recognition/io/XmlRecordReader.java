/*
 * Base for readers that load one record from an XML document. Subclasses supply the tag to look
 * for and parseRecord. readFile and readStream wrap their source in an InputSource and call
 * readDocument. readDocument parses without validation, finds elements with that tag at any depth
 * and passes the first to parseRecord. Parser failures become pen resource exceptions that carry
 * the given database name.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.pen.exception.PenMissingDatabaseDetailException;
import com.tallezo.pen.exception.PenMissingDatabaseException;
import com.tallezo.pen.exception.PenResourceLoadException;
import com.tallezo.pen.recognition.database.PersistableMatrix;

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

public abstract class XmlRecordReader {
    protected XmlRecordReader() {}
    
    private Document parseDocument(InputSource input) throws IOException, SAXException, ParserConfigurationException   {
        Document doc = null;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // never fetch external entities or DTDs while parsing
        builder.setEntityResolver(new EntityResolver() {
            // Every entity request gets an empty source, so a DOCTYPE or entity reference resolves
            // to nothing instead of an error.
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        doc = builder.parse(input);
        return doc;
    }
    
    
    protected abstract String getTagName();
    protected abstract PersistableMatrix parseRecord(Element entryElem);
    
    
    /**
     * IOException maps to a missing-database error, malformed XML (SAXException) to the detail
     * variant, and parser setup failure to the general load error.
     */
    private PersistableMatrix readDocument(InputSource input, String dbFilename) throws PenResourceLoadException {
        NodeList nodes = null;
        Document doc = null;
        try {
            doc = parseDocument(input);
            nodes = doc.getElementsByTagName(getTagName());
        }
        catch (IOException e) {
            throw new PenMissingDatabaseException(dbFilename);
        }
        catch (SAXException e) {
            throw new PenMissingDatabaseDetailException(dbFilename);
        }
        catch (ParserConfigurationException e) {
            throw new PenResourceLoadException(dbFilename);
        }
        // If the document has no element with the tag, item(0) is null and parseRecord receives
        // null.
        return parseRecord((Element)nodes.item(0));
    }
    
    
    /**
     * A missing file is reported through ExceptionDialog and yields null; every other failure
     * propagates as a PenResourceLoadException.
     */
    public PersistableMatrix readFile(File file) throws PenResourceLoadException {
        PersistableMatrix newMatrix = null;
        
        try {
            FileReader reader = new FileReader(file);
            InputSource input = new InputSource(reader);
            newMatrix = readDocument(input, file.getName());
        }
        catch (FileNotFoundException e1) {
            ExceptionDialog.report(e1);
        }
        
        return newMatrix;
    }
    
    
    /**
     * The stream is given to the parser as bytes, so the XML declaration decides the encoding;
     * closing the stream is left to the caller.
     */
    public PersistableMatrix readStream(InputStream databaseStream, String dbFilename) throws PenResourceLoadException {
        PersistableMatrix myDB = null;
        
        InputSource input = new InputSource(databaseStream);
        myDB = readDocument(input, dbFilename);
        
        return myDB;
    }
}
