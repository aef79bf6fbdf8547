// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a table element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MTable extends Box {

    public MTable() {
    }

    public MTable(Box parent) {
        super(parent);
    }
}
