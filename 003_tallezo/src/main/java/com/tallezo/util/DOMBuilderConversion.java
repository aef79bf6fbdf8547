package com.tallezo.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * This conversion utilizes the default DOM library to create
 * a DOM from the source.
 * 
 */
public class DOMBuilderConversion implements ConversionStyle {

	public String getPrefix() {
		return "BuildDOM:";
	}
	
	public ConversionStyle configure(String option) {
		return new DOMBuilderConversion();
	}
	
    /* (non-Javadoc)
     * @see com.tallezo.util.ConversionStyle#convert(java.lang.Object, java.lang.String)
     */
    public Object convert(Object source, String dest)
            throws ConversionException, IllegalArgumentException {
        
        // All three names match in any case. Like the source check, this runs before the try, so
        // its exception is not wrapped.
        if (!dest.equalsIgnoreCase("dom") && 
        		!dest.equalsIgnoreCase("org.w3c.dom.Document") &&
        		!dest.equalsIgnoreCase("document")) {
            // cannot handle the requested output format
            throw new IllegalArgumentException("com.tallezo.util.DOMBuilderConversion: only supports dom output");
        }

        // A String is parsed as XML text, not as a path; a File is read from disk.
        if (!(source instanceof String || source instanceof File)) {
            // cannot handle the requested input format
            throw new IllegalArgumentException("com.tallezo.util.DOMBuilderConversion: only supports String and File source");
        }

        try {
            Object converted = null;
            DocumentBuilder builder = createDocumentBuilder();
            InputSource input = null;
            
            if (source instanceof String) {
                String stringSource = (String)source;
                
                // Character references keep newlines and tabs from being normalized to spaces
                // inside attribute values. Example: a tab between a and b becomes "a&#x09;b".
                if (stringSource.indexOf("\n") > -1 || stringSource.indexOf("\t") > -1) {
                    // Escape any line-breaks or tabs in the string, before we
                    // send it through the DOM.
                    StringBuffer buffer = new StringBuffer((String)source);
                    // length() is re-read on each pass as replacements grow the buffer. The
                    // inserted references hold no newline or tab, so nothing inserted is replaced
                    // again.
                    for (int i=0; i<buffer.length(); i++) {
                        char c = buffer.charAt(i);
                        if (c == '\n') {
                            buffer.replace(i, i+1, "&#x0A;");
                        } else if (c == '\t') {
                            buffer.replace(i, i+1, "&#x09;");
                        }
                    }
                    
                    source = buffer.toString();
                }
                input = new InputSource(new StringReader((String)source));
            }
            else {
                input = new InputSource(new FileInputStream((File)source));
            }
            
            // do the conversion
            converted = builder.parse(input);
            
            return converted;
            
        } catch (Exception exc) {
            throw new ConversionException(exc);
        }
    }
    
    /**
     * Entity references stay as reference nodes and whitespace text is kept. If the parser rejects
     * a feature, convert reports it as a ConversionException.
     */
    private DocumentBuilder createDocumentBuilder() throws Exception {
    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setExpandEntityReferences(false);
		factory.setIgnoringElementContentWhitespace(false);
		// do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return factory.newDocumentBuilder();
    }
}
