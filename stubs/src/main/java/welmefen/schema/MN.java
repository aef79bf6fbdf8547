// Stand-in for the MathML element class of the MathML editing library (package welmefen.schema, in no
// part and served by no registry): a number element; see Box.
package welmefen.schema;

public class MN extends Box {

    public MN(Box parent) {
        super(parent);
    }
}
