// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): an underscript element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MUnder extends Box {

    public MUnder() {
    }

    public MUnder(Box parent) {
        super(parent);
    }
}
