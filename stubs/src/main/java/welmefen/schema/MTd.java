// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a table cell element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MTd extends Box {

    public MTd() {
    }

    public MTd(Box parent) {
        super(parent);
    }
}
