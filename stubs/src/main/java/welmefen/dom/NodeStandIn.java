// Stand-in helper for the DOM classes of the MathML rendering library (package welmefen.dom, in no part
// and served by no registry; the library's own DOM is not rebuilt). It gives the org.w3c.dom.Node members
// that the library's nodes (boxes, attributes, the equation as document) do not hold themselves: reads
// answer "none", changes are refused as not supported.
package welmefen.dom;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

public interface NodeStandIn extends Node {

    static DOMException unsupported() {
        return new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not supported by the MathML DOM");
    }

    default String getNodeValue() { return null; }
    default void setNodeValue(String nodeValue) { throw unsupported(); }
    default Node getParentNode() { return null; }
    default NodeList getChildNodes() { return new MathMLDOMNodeList(); }
    default Node getFirstChild() { return null; }
    default Node getLastChild() { return null; }
    default Node getPreviousSibling() { return null; }
    default Node getNextSibling() { return null; }
    default NamedNodeMap getAttributes() { return null; }
    default Document getOwnerDocument() { return null; }
    default Node insertBefore(Node newChild, Node refChild) { throw unsupported(); }
    default Node replaceChild(Node newChild, Node oldChild) { throw unsupported(); }
    default Node removeChild(Node oldChild) { throw unsupported(); }
    default Node appendChild(Node newChild) { throw unsupported(); }
    default boolean hasChildNodes() { return false; }
    default Node cloneNode(boolean deep) { return null; }
    default void normalize() { }
    default boolean isSupported(String feature, String version) { return false; }
    default String getNamespaceURI() { return null; }
    default String getPrefix() { return null; }
    default void setPrefix(String prefix) { }
    default String getLocalName() { return getNodeName(); }
    default boolean hasAttributes() { return false; }
    default String getBaseURI() { return null; }
    default short compareDocumentPosition(Node other) { throw unsupported(); }
    default String getTextContent() { return getNodeValue(); }
    default void setTextContent(String textContent) { setNodeValue(textContent); }
    default boolean isSameNode(Node other) { return this == other; }
    default String lookupPrefix(String namespaceURI) { return null; }
    default boolean isDefaultNamespace(String namespaceURI) { return namespaceURI == null; }
    default String lookupNamespaceURI(String prefix) { return null; }
    default boolean isEqualNode(Node arg) { return this == arg; }
    default Object getFeature(String feature, String version) { return null; }
    default Object setUserData(String key, Object data, UserDataHandler handler) { throw unsupported(); }
    default Object getUserData(String key) { return null; }
}
