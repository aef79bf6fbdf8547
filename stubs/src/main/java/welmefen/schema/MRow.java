// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a row element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MRow extends Box {

    public MRow() {
    }

    public MRow(Box parent) {
        super(parent);
    }
}
