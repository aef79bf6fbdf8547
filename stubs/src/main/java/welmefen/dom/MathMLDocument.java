// Stand-in for the document interface of the MathML rendering library's DOM (package welmefen.dom, in
// no part and served by no registry). The equation component implements it: a document whose only
// child is the <math> box. Members the component does not hold get the plain answers of NodeStandIn
// and below; normalVirtualCoords is here because the library's boxes reach their view through it.
// offsetx/offsety: the library's view shifts the lines after a line break by these offsets, and boxes
// read them from their view; the plain layout of the stand-in boxes never breaks a line, so they are
// always 0 here (the equation's own fields of that name, cleared before each paint, hide these).
package welmefen.dom;

import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface MathMLDocument extends Document, NodeStandIn {

    int offsetx = 0;
    int offsety = 0;

    /** @return the index of the named attribute, or -1 if it is unknown */
    int lookupIndex(String name);

    /** @return whether a box of this document holds the attribute node */
    boolean attributeInUse(MathMLDOMAttribute attr);

    /** @return the virtual (layout) coordinates of an on-screen point */
    int[] normalVirtualCoords(int onscreenX, int onscreenY);

    default String getInputEncoding() { return null; }
    default String getXmlEncoding() { return null; }
    default boolean getXmlStandalone() { return false; }
    default void setXmlStandalone(boolean xmlStandalone) { throw NodeStandIn.unsupported(); }
    default String getXmlVersion() { return "1.0"; }
    default void setXmlVersion(String xmlVersion) { throw NodeStandIn.unsupported(); }
    default boolean getStrictErrorChecking() { return true; }
    default void setStrictErrorChecking(boolean strictErrorChecking) { }
    default String getDocumentURI() { return null; }
    default void setDocumentURI(String documentURI) { }
    default Node adoptNode(Node source) { throw NodeStandIn.unsupported(); }
    default DOMConfiguration getDomConfig() { return null; }
    default void normalizeDocument() { }
    default Node renameNode(Node n, String namespaceURI, String qualifiedName) { throw NodeStandIn.unsupported(); }
}
