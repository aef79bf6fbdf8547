/*
 * Turns SAX parse events into calls on an import parser, so the XML drives building of the
 * document model. For each start tag, the builder looks up an import action by qualified name and
 * runs its beginAction with the element's Attributes, or reports the tag as unrecognized. For each
 * end tag, it runs the action's endAction. Character data is buffered while the innermost open
 * element has an action. The buffer is flushed to defineTextContent before every element boundary
 * and at document end, so text reaches the parser in document order. startDocument opens the root
 * model and endDocument closes it, and any WmiModelException is rethrown wrapped in a
 * SAXException.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class WmiXMLModelBuilder implements ContentHandler
{

    /**
     * May be null; each handler checks it before use, and with no parser the builder only tracks
     * which elements are open.
     */
    protected WmiXMLImportParser importParser;
    /**
     * Holds the text seen since the last element boundary; flushCharacterBuffer replaces it after
     * each flush.
     */
    protected StringBuffer textBuffer = new StringBuffer();
    // Qualified names of the elements which are currently open, innermost on top.
    protected Stack<String> openElements = new Stack<String>();

    public WmiXMLModelBuilder(WmiXMLImportParser importParser)
    {
        this.importParser = importParser;
    }

    /**
     * Does nothing when no text has been buffered, so elements with no character data never
     * trigger defineTextContent.
     */
    protected void flushCharacterBuffer() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (this.textBuffer.length() > 0)
        {
            try
            {
                if (this.importParser != null)
                {
                    this.importParser.defineTextContent(this.textBuffer.toString());
                }
            }
            finally
            {
                // Runs in finally so the buffer is emptied even when defineTextContent throws, and
                // the same text is never sent twice by a later flush.
                this.textBuffer = new StringBuffer();
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
     */
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // Only buffer the character data if we're actually within an element
        // and that element has a parse action.
        if (length > 0 && !this.openElements.isEmpty())
        {
            // Only the innermost element decides: text inside an unrecognized child is dropped
            // even when its parent has an action.
            Object lastOpenElement = this.openElements.peek();
            if (this.importParser != null && this.importParser.getParseAction(lastOpenElement.toString()) != null)
            {
                this.textBuffer.append(ch, start, length);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#endDocument()
     */
    public void endDocument() throws SAXException
    {
        try
        {
            // Flushing first defines any trailing text before the root model is closed.
            flushCharacterBuffer();
            if (this.importParser != null)
            {
                this.importParser.closeRootModel();
            }
            this.openElements.clear();
        }
        catch (WmiModelException e)
        {
            throw new SAXException(e);
        }
    }

    /**
     * Marks the document as no longer being parsed.
     */
    public void setParsingFinished()
    {
        // Clears the flag for any parser that has a document, although startDocument sets it only
        // for a WmiWorksheetParser.
        if (this.importParser != null && this.importParser.getDocument() != null)
        {
            this.importParser.getDocument().setParsing(false);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#endElement(java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
        try
        {
            // Flushing before endAction delivers the element's own text while its action is still
            // active.
            flushCharacterBuffer();
            if (this.importParser != null)
            {
                WmiImportAction parseAction = this.importParser.getParseAction(qName);
                if (parseAction != null)
                {
                    // Unlike beginAction, which receives the Attributes, endAction receives the
                    // qualified name as its argument.
                    parseAction.endAction(this.importParser, qName);
                }
            }
            // Guards against an end tag with no matching open element, which would otherwise make
            // pop throw.
            if (!this.openElements.isEmpty())
            {
                this.openElements.pop();
            }
        }
        catch (WmiModelException e)
        {
            throw new SAXException(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
     */
    public void endPrefixMapping(String prefix) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
     */
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String,
     *      java.lang.String)
     */
    public void processingInstruction(String target, String data) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#setDocumentLocator(Locator)
     */
    public void setDocumentLocator(Locator locator)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
     */
    public void skippedEntity(String name) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#startDocument()
     */
    public void startDocument() throws SAXException
    {
        // Reset internal buffers
        this.textBuffer.setLength(0);
        // Clearing both buffers lets one builder be reused for another parse.
        this.openElements.clear();
        if (this.importParser != null)
        {
            this.importParser.openRootModel();
            // For a WmiWorksheetParser, getDocument() must already return a document here, since
            // its result is dereferenced without a check.
            if (this.importParser instanceof WmiWorksheetParser)
            {
                // Only the worksheet parser sets the parsing flag in the document.
                this.importParser.getDocument().setParsing(true);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#startElement(java.lang.String,
     *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
    {
        try
        {
            flushCharacterBuffer();
            if (this.importParser != null)
            {
                WmiImportAction parseAction = this.importParser.getParseAction(qName);
                if (parseAction == null)
                {
                    // The tag is still pushed below, so for example text directly inside an
                    // unrecognized element is ignored by characters.
                    this.importParser.reportUnrecognizedTag(qName, atts);
                }
                else
                {
                    parseAction.beginAction(this.importParser, atts);
                }
            }

            // The push comes after beginAction, so if the action throws, the element is never
            // recorded as open.
            this.openElements.push(qName);
        }
        catch (WmiModelException e)
        {
            throw new SAXException(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String,
     *      java.lang.String)
     */
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
    }

}
