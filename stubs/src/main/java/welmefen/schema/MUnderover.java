// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): an underscript-overscript element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MUnderover extends Box {

    public MUnderover() {
    }

    public MUnderover(Box parent) {
        super(parent);
    }
}
