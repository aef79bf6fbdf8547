// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): an overscript element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MOver extends Box {

    public MOver() {
    }

    public MOver(Box parent) {
        super(parent);
    }
}
