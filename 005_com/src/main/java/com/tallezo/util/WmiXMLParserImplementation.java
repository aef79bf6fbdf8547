package com.tallezo.util;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * For lack of a better name, this class is a wrapper around the
 * Java SAXParser class.
 */
public class WmiXMLParserImplementation {
    /**
     * Tries the JAXP factory first, then Crimson loaded by reflection. Returns null if neither is
     * available.
     */
    private static XMLReader createXMLReader()
    {
        XMLReader xr = null;     // default
            
        // Default SAXParser usage.  On environments where
        // this is not found, try some alternatives.
        SAXParserFactory spfactory = SAXParserFactory.newInstance();
        try {
            SAXParser saxp = spfactory.newSAXParser();
                
            if (saxp != null) {
                xr = saxp.getXMLReader();
            }
        } catch (ParserConfigurationException pce) {
            // Ignore
        } catch (SAXException saxe) {
            // Ignore
        }
                
        // Some JRE will not have a default SAXParser
        // implementation.  Try the Crimson one if the
        // SAXParserFactory one doesn't work.
        if (xr == null) {
            try {
                Class reader = Class.forName("org.apache.crimson.parser.XMLReaderImpl");
                xr = (XMLReader) reader.newInstance();
            } catch (ClassNotFoundException cnfe) {
                // Ignore
            } catch (InstantiationException ie) {
                // Ignore
            } catch (IllegalAccessException iae) {
                // Ignore
            }
        }

        // External entities and external DTDs are disabled, so parsing does not load outside
        // resources.
        if (xr != null) {
            disableFeature(xr, "http://xml.org/sax/features/external-general-entities");
            disableFeature(xr, "http://xml.org/sax/features/external-parameter-entities");
            disableFeature(xr, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        }

        return xr;
    } // createXMLReader()

    /**
     * Each feature is set separately and rejections are ignored, because a given reader may not
     * recognize every feature name.
     */
    private static void disableFeature(XMLReader reader, String feature) {
        try {
            reader.setFeature(feature, false);
        } catch (SAXException e) {
            // Feature not recognized or supported by this reader
        }
    }

    private XMLReader xr;
    protected ContentHandler contentHandler;
    
    /**
     * Create an instance of the xml parser with the given content
     * handler.  If it is null, the caller will be expected to set 
     * the content handler on the XMLReader before parsing a
     * document.
     */
    public WmiXMLParserImplementation(ContentHandler contentHandler) {
        xr = createXMLReader();
        this.contentHandler = contentHandler;
        // With a null handler, the reader keeps its current handler.
        if (contentHandler != null) 
            xr.setContentHandler(contentHandler);
    } // WmiXMLParserImplementation
    
    /**
     * Grab the XMLReader out of the parser in-case it
     * doesn't have a handy convenience method.
     *  
     * @return the XMLReader found internally to the 
     * parser implementation.
     */
    public XMLReader getXMLReader() {
        return xr;
    }


    //Implement a subset of the XMLReader and/or SAXParser API
    public void parse(InputSource input) throws SAXException,
            IOException {
        // Parsing uses whichever content handler is set on the reader at this moment.
        xr.parse(input);
    }

    public void parse(Reader reader) throws SAXException,
            IOException {
        parse(new InputSource(reader));
    }
} //End of WmiXMLParserImplementation
