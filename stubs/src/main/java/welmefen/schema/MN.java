// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a number element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MN extends Box {

    public MN() {
    }

    public MN(Box parent) {
        super(parent);
    }
}
