// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a string literal element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MS extends Box {

    public MS() {
    }

    public MS(Box parent) {
        super(parent);
    }
}
