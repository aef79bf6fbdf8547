/*
 * Parses JMaplet XML text into a DOM and converts its root element into a MapletElement tree,
 * logging any configuration, I/O or parse failure and returning null in that case.
 */
package com.tallezo.mapletbuilder.io;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.xml.MapletTransformer;
import com.tallezo.mapletbuilder.xml.XMLMapletElement;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tools.ant.filters.StringInputStream;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Parser to take in JMaplet XML, and transform it into internal MapletElements for display 
 */
public class XMLImportParser {
    /**
     * Entry point for the parser.
     * 
     * @param jmapleXMLString the JMaple XML representation of the Maplet
     * @return the parsed mapletElement
     */
    public static MapletElement parse(String jmapleXMLString) {
        MapletElement result = null;
        Document mapletXMLdoc = null;
        try {
            DocumentBuilder documentBuilder = MapletTransformer.getDocumentBuilder();
            // If no builder is available, nothing is parsed and null is returned.
            if (documentBuilder != null) {
                // Every external entity, such as a DTD named in the DOCTYPE, resolves to empty
                // input, so parsing never tries to fetch it.
                documentBuilder.setEntityResolver(new EntityResolver() {
                    public InputSource resolveEntity(String publicId, String systemId) {
                        return new InputSource(new StringReader(""));
                    }
                });
                // The string is fed to the parser as a byte stream through Ant's
                // StringInputStream.
                mapletXMLdoc = documentBuilder.parse(new StringInputStream(jmapleXMLString));
                Element root = mapletXMLdoc.getDocumentElement();
                result = new XMLMapletElement(root, null).getMapletElement();
            }
        } catch (ParserConfigurationException pce) {
            MapletBuilder.debugException(pce);
        } catch (IOException ioe) {
            MapletBuilder.debugException(ioe);
        } catch (org.xml.sax.SAXException se) {
            MapletBuilder.debugException(se);
        }
        // Null after any logged exception or when no builder was available.
        return result;
    }
}
