package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiParseException;

import java.io.Reader;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class should be used to wrap all SAXException errors.
 *
 * SAX is an XML parser that is used for parsing XML-based formats.
 */
public class WmiXMLParseException extends WmiParseException
{

    private static final String PARSE_KEY = "XMLParseException.SAXParseException";
    private static final String KEY = "XMLParseException.SAXException";

    private SAXException xmlException = null;

    /**
     * Constructor
     *
     */
    public WmiXMLParseException(Reader reader, SAXException ex)
    {
        // The message key depends on the exception type, because only SAXParseException carries a
        // line and column.
        super(ex instanceof SAXParseException ? PARSE_KEY : KEY, reader);
        this.xmlException = ex;
    }

    /**
     * Get the arguments to fill the error string
     *
     * @see com.tallezo.mathdoc.exception.WmiException#getMessageArguments()
     */
    public String[] getMessageArguments()
    {
        // Call to superclass getMessageArguments
        String[] arguments = super.getMessageArguments();

        int argLen = arguments.length;

        if (this.xmlException != null)
        {
            // append the exception details
            if (this.xmlException instanceof SAXParseException)
            {
                // Four slots are appended after the superclass arguments, in this order: class,
                // text, column, line. With 2 base arguments, the column lands at index 4 and the
                // line at index 5.
                String temp[] = new String[argLen + 4];
                System.arraycopy(arguments, 0, temp, 0, argLen);
                arguments = temp;

                // Class.toString() gives "class " followed by the fully qualified name.
                arguments[argLen++] = this.xmlException.getClass().toString();
                arguments[argLen++] = this.xmlException.toString();

                SAXParseException ex = (SAXParseException)this.xmlException;
                arguments[argLen++] = String.valueOf(ex.getColumnNumber());
                arguments[argLen++] = String.valueOf(ex.getLineNumber());
            }
            else
            {
                // Other SAXExceptions add only the class name, in a single extra slot.
                String temp[] = new String[argLen + 1];
                System.arraycopy(arguments, 0, temp, 0, argLen);
                arguments = temp;
                arguments[argLen] = this.xmlException.getClass().toString();
            }
        }
        return arguments;
    }

}
