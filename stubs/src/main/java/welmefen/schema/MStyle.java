// Stand-in for the MathML element class of the MathML rendering library (package welmefen.schema, in no
// part and served by no registry): a style element, whose attributes its children inherit; see Box.
package welmefen.schema;

public class MStyle extends Box {

    /** whether forced line breaks are allowed; the plain layout of the stand-in never breaks lines */
    public static boolean allowForcedBreaks = false;

    public MStyle() {
        kind = 6;
    }

    public MStyle(Box parent) {
        super(parent);
        kind = 6;
    }
}
