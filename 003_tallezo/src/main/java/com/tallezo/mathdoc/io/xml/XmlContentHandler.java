/*
 * Turns SAX callbacks into calls on an XmlDocumentReader. startElement and endElement look up an
 * import action by the element's qualified name and call its beginAction or endAction. Elements
 * with no action are passed to builder.writeAttribute. Text is buffered and handed to
 * builder.loadDocument in one piece whenever an element starts or ends, or the document ends. The
 * text is collected only while the innermost open element has an action. Model exceptions are
 * wrapped in SAXException so they can cross the ContentHandler interface.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * This handler forwards SAX events to an XmlDocumentReader.
 */
public class XmlContentHandler implements ContentHandler
{

    /**
     * May be null. Each use checks it, and without it events only update the stack.
     */
    protected XmlDocumentReader builder;
    /**
     * Holds the text gathered since the last element boundary. flushCharacters empties it.
     */
    protected StringBuffer text = new StringBuffer();
    /**
     * Holds the qualified names of the open elements, innermost on top. characters uses the top
     * name to decide whether to keep text.
     */
    protected Stack elementStack = new Stack();


    public XmlContentHandler(XmlDocumentReader builder)
    {
        super();
        this.builder = builder;
    }

    /**
     * Text is handed over only when some was collected. The buffer is replaced in the finally
     * block, so text that fails to load is not passed on again at the next boundary.
     */
    protected void flushCharacters() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if(text.length()>0){
            try {
                if (this.builder != null) {
                    this.builder.loadDocument(text.toString());
                }
            }finally {
                text = new StringBuffer();
    
            }
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
     */
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // Text outside any element, and text inside elements that have no action, is dropped.
        if(length > 0 && !elementStack.isEmpty()){
            Object top = elementStack.peek();
            // The action lookup runs for every chunk of text, because SAX may split one text run
            // into several calls.
            if (builder != null && builder.findAction(top.toString()) != null) {
                // only collect characters inside elements that have an action
                text.append(ch,start,length);
            }
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#endDocument()
     */
    public void endDocument() throws SAXException
    {
        try {
            // Text left over before the end of the document is handed over before reset2 runs.
            flushCharacters();
            if ( builder != null ) {
                builder.reset2();
            }
            this.elementStack.clear();
        } catch (WmiModelException ex) {
            throw new SAXException(ex);
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    public void endElement(String namespaceURI, String localName, String name) throws SAXException
    {
        try {
            // Flushing first ensures the element's own text is loaded before its endAction runs.
            this.flushCharacters();
            if (builder != null) {
                ImportActionListener action = builder.findAction(name);
                if ( action != null ) {
                    // endAction receives the element name as handlerData, while beginAction
                    // receives the Attributes.
                    action.endAction(builder,name);
                }
            }
            
            // The guard keeps an unmatched end from throwing EmptyStackException.
            if(!this.elementStack.isEmpty())
                elementStack.pop();
        } catch (WmiModelException ex) {
            throw new SAXException(ex);
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
     */
    public void endPrefixMapping(String prefix) throws SAXException
    {
        // not really interested
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
     */
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
    {
        // not really interested
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
     */
    public void processingInstruction(String target, String data) throws SAXException
    {
        // not really interested.
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
     */
    public void setDocumentLocator(Locator locator)
    {
        // ignored
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
     */
    public void skippedEntity(String name) throws SAXException
    {
        // not really interested.
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#startDocument()
     */
    public void startDocument() throws SAXException
    {
        // Clears leftover state, so the handler can be reused for another parse.
        this.text.setLength(0);
        this.elementStack.clear();

        if ( this.builder != null ) {
            this.builder.enterModel();
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    public void startElement(String namespaceURI, String localName, String name, Attributes atts) throws SAXException
    {
        ImportActionListener action;
        try {
            // Flushing before dispatch attaches any pending text to the enclosing element, not to
            // the one that is starting.
            this.flushCharacters();
            if ( builder != null ) {
                action = builder.findAction(name);
                if(action == null){
                    // An element with no action is still reported, with its attributes, through
                    // writeAttribute.
                    this.builder.writeAttribute(name,atts);
                } else {
                    action.beginAction(builder, atts);
                }
            }
            // The name is pushed only after dispatch succeeds. If dispatch throws, the element is
            // not on the stack.
            elementStack.push(name);
        } catch (WmiModelException ex) {
            throw new SAXException(ex);
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
     */
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
        // not really interested
    }

}
