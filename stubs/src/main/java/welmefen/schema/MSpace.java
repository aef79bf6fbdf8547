// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a space element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MSpace extends Box {

    public MSpace() {
    }

    public MSpace(Box parent) {
        super(parent);
    }
}
