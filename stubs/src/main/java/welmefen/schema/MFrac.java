// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a fraction element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MFrac extends Box {

    public MFrac() {
    }

    public MFrac(Box parent) {
        super(parent);
    }
}
