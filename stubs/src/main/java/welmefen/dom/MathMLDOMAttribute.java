// Stand-in for the attribute node of the MathML rendering library's DOM (package welmefen.dom, in no
// part and served by no registry): a named attribute of a document, with the index of the name in the
// library's attribute table (-1 when the name is not in it) and its value.
package welmefen.dom;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.TypeInfo;

public class MathMLDOMAttribute implements Attr, NodeStandIn {

    private final MathMLDocument doc;
    private final String name;
    /** index of the name in the attribute table, -1 if unknown */
    public final int index;
    private String value = "";
    /** the element that holds this attribute, or null */
    public Element owner;

    public MathMLDOMAttribute(MathMLDocument doc, String name, int index) {
        this.doc = doc;
        this.name = name;
        this.index = index;
    }

    public String getName() { return name; }
    public boolean getSpecified() { return true; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value == null ? "" : value; }
    public Element getOwnerElement() { return owner; }
    public TypeInfo getSchemaTypeInfo() { return null; }
    public boolean isId() { return false; }

    public String getNodeName() { return name; }
    public String getNodeValue() { return value; }
    public void setNodeValue(String nodeValue) { setValue(nodeValue); }
    public short getNodeType() { return Node.ATTRIBUTE_NODE; }
    public Document getOwnerDocument() { return doc; }
}
