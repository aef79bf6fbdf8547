// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a prescripts and tensor indices element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MMultiscripts extends Box {

    public MMultiscripts() {
    }

    public MMultiscripts(Box parent) {
        super(parent);
    }
}
