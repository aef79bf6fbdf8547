// Stand-in for the markup (content) root of the MathML rendering library (package welmefen.schema, in
// no part and served by no registry): the start of a document's markup, linked to its layout root.
package welmefen.schema;

import welmefen.dom.MathMLDocument;

public class ContentBox extends Box {

    /** whether the document has no markup */
    public boolean empty = true;
    /** the layout root this markup belongs to */
    public Box ppeer;

    public ContentBox() {
    }

    public ContentBox(MathMLDocument doc) {
        setOwnerDocument(doc);
    }
}
