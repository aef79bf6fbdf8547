// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): an error message element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MError extends Box {

    public MError() {
    }

    public MError(Box parent) {
        super(parent);
    }
}
