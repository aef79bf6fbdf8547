// Stand-in for the MathML element tree of the MathML editing library (package welmefen.schema, in no
// part and served by no registry; the library's layout and drawing are not rebuilt). A box is one
// element: its children, its text, and its attributes, which come from the attribute text read with
// the markup (adata) followed by the attribute text the user set (udata), so a later value wins.
package welmefen.schema;

import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Box {

    /** attribute names by index, as the property frames use them */
    private static final String[] NAMES = new String[83];
    static {
        NAMES[79] = "mathcolor";
        NAMES[80] = "mathbackground";
        NAMES[81] = "mathsize";
        NAMES[82] = "mathvariant";
    }

    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Za-z][\\w:.-]*)\\s*=\\s*\"([^\"]*)\"");

    /** the element's kind; 6 for a style element */
    public int kind;
    /** attribute text read with the markup */
    public String adata = "";
    /** attribute text set by the user */
    public String udata = "";
    /** the characters of a token element */
    public String text = "";
    public Box parent;
    /** the element name when the box stands for an element with no class of its own, else null */
    public String tag;

    private final Vector children = new Vector();
    private final Hashtable attributes = new Hashtable();

    public Box(Box parent) {
        this.parent = parent;
    }

    /** @return the element name: the tag when set, "math" for a plain box, else the class name in lower case */
    public String getTag() {
        if (tag != null) {
            return tag;
        }
        return getClass() == Box.class ? "math" : getClass().getSimpleName().toLowerCase();
    }

    public Box getChild(int i) {
        return i >= 0 && i < children.size() ? (Box) children.elementAt(i) : null;
    }

    public int getNumChildren() {
        return children.size();
    }

    public void addChild(Box child) {
        child.parent = this;
        children.addElement(child);
    }

    /** Removes the last child. */
    public void removeChild() {
        if (!children.isEmpty()) {
            children.removeElementAt(children.size() - 1);
        }
    }

    /** Adds attribute text read with the markup, e.g. mathcolor="red". */
    public void addData(String data) {
        adata = adata + data;
        parseAttributes();
    }

    /** Sets an attribute as the user's choice. */
    public void setAttribute(int index, String value) {
        udata = udata + " " + NAMES[index] + "=\"" + value + "\"";
        parseAttributes();
    }

    /** @return the box's own value of the attribute, or null when it has none */
    public String getAttributeString(int index) {
        String name = index >= 0 && index < NAMES.length ? NAMES[index] : null;
        return name == null ? null : (String) attributes.get(name);
    }

    /** @return the value of the attribute, inherited from the enclosing boxes; "" when none sets it */
    public String getAttributeByIndex(int index) {
        String value = getAttributeString(index);
        if (value != null && value.length() > 0) {
            return value;
        }
        return parent == null ? "" : parent.getAttributeByIndex(index);
    }

    private void parseAttributes() {
        attributes.clear();
        Matcher m = ATTRIBUTE.matcher(adata + " " + udata);
        while (m.find()) {
            attributes.put(m.group(1), m.group(2));
        }
    }

    /** @return the element and its children as MathML markup */
    public String toMarkup() {
        StringBuffer sb = new StringBuffer();
        String tag = getTag();
        String attrs = (adata + " " + udata).trim();
        sb.append('<').append(tag);
        if (attrs.length() > 0) {
            sb.append(' ').append(attrs);
        }
        sb.append('>');
        sb.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        for (int i = 0; i < children.size(); i++) {
            sb.append(((Box) children.elementAt(i)).toMarkup());
        }
        sb.append("</").append(tag).append('>');
        return sb.toString();
    }
}
