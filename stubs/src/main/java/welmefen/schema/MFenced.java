// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a fenced (bracketed) element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MFenced extends Box {

    public MFenced() {
    }

    public MFenced(Box parent) {
        super(parent);
    }
}
