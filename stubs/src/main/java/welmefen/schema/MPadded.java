// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a padded element; laid out and painted plainly as in Box.
package welmefen.schema;

public class MPadded extends Box {

    public MPadded() {
    }

    public MPadded(Box parent) {
        super(parent);
    }
}
