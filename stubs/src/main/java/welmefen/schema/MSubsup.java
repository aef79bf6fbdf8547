// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a subscript-superscript element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MSubsup extends Box {

    public MSubsup() {
    }

    public MSubsup(Box parent) {
        super(parent);
    }
}
