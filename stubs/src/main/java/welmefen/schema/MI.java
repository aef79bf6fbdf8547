// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): an identifier element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MI extends Box {

    public MI() {
    }

    public MI(Box parent) {
        super(parent);
    }
}
