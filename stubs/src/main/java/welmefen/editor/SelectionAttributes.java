// Stand-in for the selection summary of the MathML editing library (package welmefen.editor, in no part
// and served by no registry): the box at the top of the selection and its token elements, text tokens
// apart from operators, as the property frames edit them.
package welmefen.editor;

import java.util.Enumeration;
import java.util.Vector;

import welmefen.schema.Box;
import welmefen.schema.MO;

public class SelectionAttributes {

    /** the box that holds the whole selection, or null when nothing is selected */
    public Box top;

    private final Vector text = new Vector();
    private final Vector op = new Vector();

    /** @param top the box that holds the whole selection, or null */
    public SelectionAttributes(Box top) {
        this.top = top;
        if (top != null) {
            collect(top);
        }
    }

    private void collect(Box b) {
        if (b.getNumChildren() == 0 && b.text.length() > 0) {
            (b instanceof MO ? op : text).addElement(b);
        }
        for (int i = 0; i < b.getNumChildren(); i++) {
            collect(b.getChild(i));
        }
    }

    /** @return the selected tokens other than operators */
    public Enumeration getText() {
        return text.elements();
    }

    /** @return the selected operators */
    public Enumeration getOp() {
        return op.elements();
    }
}
