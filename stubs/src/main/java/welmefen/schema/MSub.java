// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a subscript element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MSub extends Box {

    public MSub() {
    }

    public MSub(Box parent) {
        super(parent);
    }
}
