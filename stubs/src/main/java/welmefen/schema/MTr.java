// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a table row element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MTr extends Box {

    public MTr() {
    }

    public MTr(Box parent) {
        super(parent);
    }
}
