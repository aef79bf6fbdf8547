/*
 * A ReaderException for SAX failures. Its message key depends on whether the cause is a
 * SAXParseException, and getArguments adds details about the cause to the arguments from the
 * parent class.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.ReaderException;

import java.io.Reader;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Indicates a SAX error while parsing an XML document.
 */
public class XmlParseException extends ReaderException
{
	private SAXException cause = null;
	
    public XmlParseException(Reader reader, SAXException ex){
        super((ex instanceof SAXParseException)?"XMLParseException.SAXParseException":"XMLParseException.SAXException", reader);
        cause = ex;
    }

    /**
     * With a SAXParseException, four values are added in the order class, toString, column, line,
     * so a parent array of 2 becomes 6. With any other SAXException, only the class is added. With
     * a null cause, the parent array is returned as it is.
     */
    public String[] getArguments()
    {
        
        String[] args = super.getArguments();
        int length = args.length;
        String[] s = args;
        if(cause!=null){
            if(cause instanceof SAXParseException){
                s = new String[length+4];
                System.arraycopy(args,0,s,0,length);
                s[length++]= cause.getClass().toString();
                s[length++]= cause.toString();
                SAXParseException sax = (SAXParseException)cause;
                s[length++]= String.valueOf(sax.getColumnNumber());
                s[length++]= String.valueOf(sax.getLineNumber());
                
            }
            else {
            	s = new String[length+1];
            	System.arraycopy(args,0,s,0,length);
                s[length]= cause.getClass().toString();
            }
        }
        return s;
    }

}
