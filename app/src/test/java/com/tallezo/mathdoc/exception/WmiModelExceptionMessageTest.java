package com.tallezo.mathdoc.exception;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.io.xml.WmiXMLParseException;

import java.io.StringReader;

import org.junit.Test;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** Model and parse exceptions read their messages from the mathdoc Exception bundle, with their arguments. */
public class WmiModelExceptionMessageTest {
    @Test
    public void messagesAreWorded() {
        assertEquals("No read access to the document", new WmiNoReadAccessException(null).getMessage());
        // the index is the second argument; the model (here none) is left out
        assertEquals("Index 7 is out of bounds", new WmiModelIndexOutOfBoundsException(null, 7).getMessage());
        // a cause follows after the bundle's originator label
        assertEquals("No write access to the document, caused by java.lang.IllegalStateException: busy",
            new WmiNoWriteAccessException(null, new IllegalStateException("busy")).getMessage());
        assertEquals("The XML could not be read at line 3, column 5",
            new WmiXMLParseException(new StringReader(""), new SAXParseException("bad", null, null, 3, 5)).getMessage());
        assertEquals("The XML could not be read", new WmiXMLParseException(null, new SAXException("bad")).getMessage());
    }
}
