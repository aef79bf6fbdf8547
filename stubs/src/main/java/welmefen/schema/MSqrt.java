// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a square root element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MSqrt extends Box {

    public MSqrt() {
    }

    public MSqrt(Box parent) {
        super(parent);
    }
}
