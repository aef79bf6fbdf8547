// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): an operator element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MO extends Box {

    public MO() {
    }

    public MO(Box parent) {
        super(parent);
    }
}
