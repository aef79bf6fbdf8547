// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a radical with an index; laid out and painted plainly as in Box.
package welmefen.schema;

public class MRoot extends Box {

    public MRoot() {
    }

    public MRoot(Box parent) {
        super(parent);
    }
}
