// Stand-in for the MathML action element of the MathML rendering library (package welmefen.schema, in
// no part and served by no registry): it shows one of its children (the selection) and tells the action
// handler which action it carries. type is the handler's action slot, from the actiontype attribute:
// 0 link (click opens it), 1 mouseover or statusline (status text), 2 toggle, 6 highlight (colours),
// 3 any other kind. active_text is the toggle's status text.
package welmefen.schema;

public class MAction extends Box {

    public String active_text = "";
    /** index of the shown child */
    public int selection = 0;
    /** whether the element is being edited */
    public boolean edit_mode = false;

    public MAction() {
        type = 3;
    }

    public MAction(Box parent) {
        super(parent);
        type = 3;
    }

    /** Takes the action kind and texts from the attributes set so far. */
    public void init() {
        attributesChanged();
    }

    public void setEditMode(boolean editing) {
        edit_mode = editing;
    }

    protected void attributesChanged() {
        String kind = getAttributeString(46);
        kind = kind == null ? "" : kind;
        if (kind.equals("link")) {
            type = 0;
        } else if (kind.equals("mouseover") || kind.equals("statusline")) {
            type = 1;
        } else if (kind.equals("toggle")) {
            type = 2;
        } else if (kind.equals("highlight")) {
            type = 6;
        } else {
            type = 3;
        }
        String s = getAttributeString(71);
        active_text = s == null ? "" : s;
    }

    /** Shows the next child, after the last the first again. */
    public void toggle() {
        selection = children.isEmpty() ? 0 : (selection + 1) % children.size();
    }

    public int getNumDisplayChildren() {
        return children.isEmpty() ? 0 : 1;
    }

    public Box getDisplayChild(int i) {
        return i == 0 ? getChild(Math.min(selection, children.size() - 1)) : null;
    }
}
