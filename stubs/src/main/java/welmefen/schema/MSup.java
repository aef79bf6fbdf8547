// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a superscript element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MSup extends Box {

    public MSup() {
    }

    public MSup(Box parent) {
        super(parent);
    }
}
