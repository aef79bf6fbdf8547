// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a text element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MText extends Box {

    public MText() {
    }

    public MText(Box parent) {
        super(parent);
    }
}
