package com.tallezo.maplets.xml;

import com.tallezo.maplets.MapletException;
import com.tallezo.maplets.Visitor;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The <code>MapletContentHandler</code> is a simple SAX handler. The only interesting methods are the
 * <code>startElement</code>, <code>endElement</code> and <code>characters</code> methods. The <code>characters</code>
 * method is called between the <code>startElement</code> and <code>endElement</code> methods.
 */
public class MapletContentHandler extends DefaultHandler {

    private Visitor visitor;

    /**
     * This is the innermost open element, which becomes the parent of the next start tag; it is
     * null before the root starts.
     */
    private MapletXmlElement parentElement = null;

    /**
     * This is the element that receives character data; after a child ends it points back at the
     * enclosing element.
     */
    private MapletXmlElement currentElement = null;

    /**
     * Constructor for the MapletContentHandler
     *
     * @param visitor the visitor used to traverse the maplet
     */
    public MapletContentHandler(Visitor visitor) {
        this.visitor = visitor;
    }

    /**
     * This method is invoked when a new element is started. An element
     * may be an opening element (i.e. &lt;maplet foo="bar"&gt;) or
     * parameterless (i.e. &lt;maplet foo="bar" /&gt;).
     *
     * @param  namespaceURI     the namespace of the element
     * @param  localName        the local name of the element, without the prefix
     * @param  qName            the name of the element, including the prefix
     * @param  atts             the attributes for the element
     * @exception SAXException  subclasses can throw exceptions if there are errors
     *                          encountered processing the parser events
     */
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
        Map attributeList = null;
        // With no attributes the map stays null, and MapletXmlElement receives null rather than an
        // empty map.
        if(atts.getLength() > 0) {
            attributeList = new HashMap(atts.getLength());
            for(int i = 0; i < atts.getLength(); i++) {
                // Keys are qualified names, so prefixed attributes keep their prefix.
                attributeList.put(atts.getQName(i), atts.getValue(i));
            }
        }
        currentElement = new MapletXmlElement(qName, attributeList, parentElement);
        if (parentElement != null) {
            parentElement.appendChild(currentElement);
        }
        try {
            // A visitor error is printed and parsing continues; the element is still pushed as the
            // parent below.
            visitor.visitElementPre(currentElement);
        }
        catch (MapletException e) {
            e.printStackTrace();
        }
        parentElement = currentElement;
    }

    /**
     * This method is invoked when character data for an element appears in the document stream. There may be one or
     * more than one call to this method in between calls to the <code>startElement</code> and <code>endElement</code>
     * methods.
     *
     * @param  ch               the characters from the document
     * @param  start            the start position in the array
     * @param  length           the number of characters to read from the array
     * @exception SAXException  subclasses can throw exceptions if there are errors
     *                          encountered processing the parser events
     */
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Text arriving before the root starts has no element and is dropped.
        if (currentElement != null) {
            // The parser may split one text run across several calls, so each chunk is appended.
            currentElement.appendData(new String(ch, start, length));
        }
    }

    /**
     * This method is invoked when an element ends. An element may be a full tag (i.e. &lt;maplet
     * foo="bar"&gt;&lt;/maplet&gt;) or parameterless (i.e. &lt;maplet foo="bar" /&gt;).
     *
     * @param  namespaceURI     the namespace of the element
     * @param  localName        the local name of the element, without the prefix
     * @param  qName            the name of the element, including the prefix
     * @exception SAXException  subclasses can throw exceptions if there are errors
     *                          encountered processing the parser events
     */
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        // On entry, parentElement and currentElement both point at the ending element, so this
        // step pops to its parent before visitElementPost runs.
        parentElement = parentElement.getParentNode();
        try {
            visitor.visitElementPost(currentElement);
        }
        catch (MapletException e) {
            e.printStackTrace();
        }
        // Both fields now point at the enclosing element, ready for its remaining text or its own
        // end tag.
        currentElement = currentElement.getParentNode();
    }

}
