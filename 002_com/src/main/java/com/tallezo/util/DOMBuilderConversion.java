package com.tallezo.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

public class DOMBuilderConversion implements ConversionStyle {
	
	public DOMBuilderConversion() {
	}

    /**
     * Return the conversion scheme ID for this conversion.
     *
     * @return the scheme ID.
     */
    public String getConversionSchemeID()
    {
        return "BuildDOM:";
    }

    /**
     * Given the scheme ID, or some other argument, return a new instance
     * of the conversion style.
     *
     * @param arg the text following the scheme ID, or null if there is no argument.
     *
     * @return an instance of the class with the argument option selected.
     */
    public ConversionStyle createWithArgument(String arg)
    {
        return new DOMBuilderConversion();
    }


	@Override
    public Object convert(Object src, String toType)
			throws ConversionException, IllegalArgumentException {

		// The output check ignores case. Sources other than String or File, including an
		// InputStream passed as Object, are rejected.
		if (!(toType.equalsIgnoreCase("dom")
				|| toType.equalsIgnoreCase("org.w3c.dom.Document") || toType
				.equalsIgnoreCase("document")))
			throw new java.lang.IllegalArgumentException(
					"com.tallezo.util.DOMBuilderConversion: only supports dom output");
		else if (!(src instanceof String || src instanceof File))
			throw new java.lang.IllegalArgumentException(
					"com.tallezo.util.DOMBuilderConversion: only supports String and File source");
		else {

			try {
				org.w3c.dom.Document document = null;
				DocumentBuilder builder = getDocumentBuilder();
				InputSource input = null;
				if (src instanceof String) {
					// Replace '\n' and '\t' inside quoted attribute values with character
					// references so that the whitespace is preserved by the parser.
					String string = (String) src;
					// Example: x="a\nb" becomes x="a&#x0A;b". The inserted text has no newline or tab, so
					// the scan moves on past it as the buffer grows. Newlines and tabs outside
					// attribute values are left as they are.
					if (string.indexOf("\n") > -1 || string.indexOf("\t") > -1) {
						StringBuffer buffer = new StringBuffer((String) src);
						char c;
						boolean inTag = false;
						char quote = 0;
						for (int i = 0; i < buffer.length(); i++)
						{
							c = buffer.charAt(i);
							if (!inTag) {
								if (c == '<' && i + 1 < buffer.length()
										&& (Character.isLetter(buffer.charAt(i + 1))
												|| buffer.charAt(i + 1) == '_' || buffer.charAt(i + 1) == ':')) {
									inTag = true;
								}
							}
							else if (quote == 0) {
								if (c == '"' || c == '\'') {
									quote = c;
								}
								else if (c == '>') {
									inTag = false;
								}
							}
							else if (c == quote) {
								quote = 0;
							}
							else if (c == '\n') {
								buffer.replace(i, i+1, "&#x0A;");
							}
							else if (c == '\t') {
								buffer.replace(i, i+1, "&#x09;");
							}
						}
						src = buffer.toString();
					}
					input = new InputSource(new StringReader((String) src));
				}
				else {
					input = new InputSource(new FileInputStream((File) src));
				}
				document = builder.parse(input);
				return document;
			} catch (Exception e) {
				throw new ConversionException(e);
			}
		}
	}

    private DocumentBuilder getDocumentBuilder() throws Exception {
    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    	// Entity references stay as reference nodes instead of being replaced by their text.
    	factory.setExpandEntityReferences(false);
    	// do not resolve external entities
    	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    	// If the parser does not support one of these features, setFeature throws, and the callers
    	// wrap that in ConversionException.
    	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    	// preserve whitespace in element content
    	factory.setIgnoringElementContentWhitespace(false);
    	DocumentBuilder builder = factory.newDocumentBuilder();
    	return builder;
	}

	@Override
	public Object convert(InputStream src, String toType)
			throws ConversionException, IllegalArgumentException {

		// Unlike the Object overload, a bad toType is thrown inside the try, so it reaches the
		// caller as a ConversionException. The stream is parsed as is, without the newline and tab
		// rewriting.
		try {
		if (!(toType.equalsIgnoreCase("dom")
				|| toType.equalsIgnoreCase("org.w3c.dom.Document") || toType
				.equalsIgnoreCase("document"))) 
			throw new java.lang.IllegalArgumentException(
					"com.tallezo.util.DOMBuilderConversion: only supports dom output");
		else {
			org.w3c.dom.Document document = null;
			DocumentBuilder builder = getDocumentBuilder();

				document = builder.parse(new InputSource(src));
				return document;
		}
		} catch (Exception e) {
			throw new ConversionException(e);
		}
	}

}
