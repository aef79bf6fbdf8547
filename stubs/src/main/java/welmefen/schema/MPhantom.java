// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a phantom element, which takes the room of its children but shows
// nothing; see Box.
package welmefen.schema;

import java.awt.Graphics;

public class MPhantom extends Box {

    public MPhantom() {
    }

    public MPhantom(Box parent) {
        super(parent);
    }

    public void paint(Graphics g, int x, int y) {
        absleft = x + left;
        abstop = y + top;
    }
}
