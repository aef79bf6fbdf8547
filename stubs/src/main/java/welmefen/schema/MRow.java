// Stand-in for the MathML element class of the MathML editing library (package welmefen.schema, in no
// part and served by no registry): a row element; see Box.
package welmefen.schema;

public class MRow extends Box {

    public MRow(Box parent) {
        super(parent);
    }
}
