/*
 * Base for writers that save one record as an XML file. write creates an empty DOM document, asks
 * the subclass's toElement for the root element and attaches it. It then hands the document to
 * writeDocument, which serializes the root into memory and writes the text to the target file.
 * Builder and file-writing errors are reported through ExceptionDialog instead of being thrown,
 * and the file outcome comes back as a boolean.
 */
package com.tallezo.pen.recognition.io;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.DOMWriterImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class XmlRecordWriter {
    protected XmlRecordWriter() {}
    
    private Document createDocument() {
        Document doc = null;
        
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.newDocument();
        }
        catch (ParserConfigurationException e) {
            // On failure doc stays null, and write passes that null on to toElement.
            ExceptionDialog.report(e);
        }
        
        return doc;
    }
    
    
    private boolean writeDocument(Document doc, File fullPath) {
        boolean success = false;
        
        ByteArrayOutputStream xmlOut = new ByteArrayOutputStream();
        
        /* serialized document */
        DOMWriterImpl out = new DOMWriterImpl();
        out.setParameter("whitespace-in-element-content", Boolean.TRUE);
        Element root = doc.getDocumentElement();
        // Only the root element is serialized; the bytes are decoded back to text with the
        // platform default charset.
        out.writeNode(xmlOut, root);
        StringBuffer output = new StringBuffer(xmlOut.toString());
        
        /* write XML file */
        try {
            // success becomes true only after both write and flush complete; any exception leaves
            // it false.
            FileWriter writer = new FileWriter(fullPath);
            writer.write(output.toString());
            writer.flush();
            success = true;
        }
        catch (Exception e) {
            ExceptionDialog.report(e);
        }
        
        return success;
    }
    
    
    protected abstract Element toElement(Document doc, PersistableMatrix matrix);
    
    
    public boolean write(PersistableMatrix matrix, File fullPath) {
        Document doc = createDocument();
        Element docElem = toElement(doc, matrix);
        // The root must be attached before writeDocument, which reads it back through
        // getDocumentElement.
        doc.appendChild(docElem);
        return writeDocument(doc, fullPath);
    }
}
