// Stand-in for the MathML parser of the MathML rendering library (package
// com.tallezo.welmefen.parser.mathml, in no part and served by no registry): reads MathML markup with
// the platform's XML parser into a tree of boxes. Entities other than XML's own are read as a box
// character, as the markup carries no DTD.
package com.tallezo.welmefen.parser.mathml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.tallezo.welmefen.parser.Parser;
import com.tallezo.welmefen.schema.Box;
import com.tallezo.welmefen.util.ErrorHandler;

public class mathml extends Parser {

    public void parse(String equation, String macros, Box box, ErrorHandler err) throws Exception {
        String source = equation.replaceAll("&(?!(lt|gt|amp|quot|apos|#[0-9]+|#x[0-9a-fA-F]+);)[A-Za-z]+;", "\u25a1");
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Element math;
        try {
            math = builder.parse(new InputSource(new StringReader(source))).getDocumentElement();
        } catch (Exception e) {
            err.println("MathML parse error: " + e.getMessage());
            throw e;
        }
        fill(box, math);
    }

    private static void fill(Box box, Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node a = attrs.item(i);
            box.attributes.put(a.getNodeName(), a.getNodeValue());
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element c = (Element) n;
                Box child = new Box(box.eq);
                child.tag = c.getLocalName() != null ? c.getLocalName() : c.getTagName();
                fill(child, c);
                box.addChild(child);
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                box.text = box.text + n.getNodeValue().trim();
            }
        }
    }
}
