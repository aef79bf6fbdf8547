// Stand-in for the MathML element class of the MathML editing library (package welmefen.schema, in no
// part and served by no registry): a style element, whose attributes its children inherit; see Box.
package welmefen.schema;

public class MStyle extends Box {

    public MStyle(Box parent) {
        super(parent);
        kind = 6;
    }
}
