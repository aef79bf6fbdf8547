// Stand-in for the node list of the MathML rendering library's DOM (package welmefen.dom, in no part
// and served by no registry): the nodes in the order added.
package welmefen.dom;

import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MathMLDOMNodeList implements NodeList {

    private final Vector nodes = new Vector();

    public void addNode(Node node) {
        nodes.addElement(node);
    }

    public Node item(int index) {
        return index >= 0 && index < nodes.size() ? (Node) nodes.elementAt(index) : null;
    }

    public int getLength() {
        return nodes.size();
    }
}
