// Stand-in for the editing cursor of the MathML rendering library (package welmefen.editor, in no part
// and served by no registry): the box being edited in an editable equation.
package welmefen.editor;

import welmefen.app.EEquation;
import welmefen.schema.Box;

public class Cursor {

    private Box box;
    private EEquation eq;

    public Cursor(Box box) {
        this.box = box;
    }

    public void setEEquation(EEquation eq) {
        this.eq = eq;
    }

    public void setBox(Box box) {
        this.box = box;
    }

    public Box getBox() {
        return box;
    }

    /** Moves the cursor down to the innermost first box of the one it is on. */
    public void tunnel() {
        while (box != null && box.getNumChildren() > 0) {
            box = box.getChild(0);
        }
    }
}
