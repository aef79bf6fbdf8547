// Stand-in for the MathML element class of the MathML editing library (package welmefen.schema, in no
// part and served by no registry): an identifier element; see Box.
package welmefen.schema;

public class MI extends Box {

    public MI(Box parent) {
        super(parent);
    }
}
