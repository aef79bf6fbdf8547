// Stand-in for the MathML element class of the MathML editing library (package welmefen.schema, in no
// part and served by no registry): an operator element; see Box.
package welmefen.schema;

public class MO extends Box {

    public MO(Box parent) {
        super(parent);
    }
}
