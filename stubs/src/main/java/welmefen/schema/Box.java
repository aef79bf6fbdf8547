// Stand-in for the MathML element tree of the MathML rendering and editing library (package
// welmefen.schema, in no part and served by no registry; the library's layout and drawing are not
// rebuilt). A box is one element and a DOM Element: its children, its character data (adata, shown as
// text), and its attributes, which come from the attribute text read with the markup (mdata) followed
// by the attribute text the user set (udata), so a later value wins; attributes the table names no name
// for are kept by index. Values pushed on a box's attribute stacks (highlights, the document colours)
// cover its own values; lookups go on to the enclosing boxes. Layout is plain: size() measures the text
// and places the shown children in one row on a common baseline (left/top are relative to the parent),
// in the base point size; paint draws that, in reverse video when selected. No line is ever broken.
package welmefen.schema;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

import welmefen.constants.AttributeConstants;
import welmefen.dom.MathMLDOMAttribute;
import welmefen.dom.MathMLDOMNodeList;
import welmefen.dom.MathMLDocument;
import welmefen.dom.NodeStandIn;
import welmefen.fonts.FontBroker;

public class Box implements Element, NodeStandIn {

    /** attribute names by index, as the property frames use them */
    private static final String[] NAMES = AttributeConstants.attribute_names;

    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Za-z][\\w:.-]*)\\s*=\\s*\"([^\"]*)\"");

    private static final Component METRICS = new Canvas();

    /** the element's kind; 6 for a style element */
    public int kind;
    /** character data read with the markup or added by the editor */
    public String adata = "";
    /** attribute text read with the markup */
    public String mdata = "";
    /** attribute text set by the user */
    public String udata = "";
    /** the characters of a token element, as shown: the character data */
    public String text = "";
    public Box parent;
    /** the element name when the box stands for an element with no class of its own, else null */
    public String tag;

    public Vector children = new Vector();
    private final Hashtable attributes = new Hashtable();
    private final Hashtable byIndex = new Hashtable();

    /** pushed values per attribute index; the top covers the box's own value */
    public Stack[] attribute_stack = new Stack[NAMES.length];
    /** the attribute nodes set through the DOM, or null when none is */
    public NamedNodeMap attribute_map = null;
    /** the markup peer of a layout box */
    public ContentBox cpeer;
    /** the document the box belongs to, which also shows it */
    public MathMLDocument my_view;
    /** absolute position of the top left corner, set when painted */
    public int abstop, absleft;
    /** position of the top left corner in the parent, set by the parent's size() */
    public int left, top;
    /** size, set by size() */
    public int width, height, ascent, descent;
    /** script depth (0 for the base size) and the x-height of the font, set by setfont */
    public int depth, xheight;
    /** the colours, set by size() */
    public Color fgcolor = Color.black, bgcolor = Color.white;
    public boolean reverse_video;
    /** the kind of box for its handlers (the action slot for an action element) */
    public int type;

    public Box() {
        for (int i = 0; i < attribute_stack.length; i++) {
            attribute_stack[i] = new Stack();
        }
    }

    public Box(Box parent) {
        this();
        this.parent = parent;
    }

    /** @return the element name: the tag when set, "math" for a plain box, else the class name in lower case */
    public String getTag() {
        if (tag != null) {
            return tag;
        }
        return getClass() == Box.class ? "math" : getClass().getSimpleName().toLowerCase();
    }

    public String getTagName() {
        return getTag();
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

    public void insertChildAt(Box child, int index) {
        child.parent = this;
        children.insertElementAt(child, index);
    }

    public Box removeChildAt(int index) {
        Box child = getChild(index);
        children.removeElementAt(index);
        return child;
    }

    /** Removes the last child. */
    public void removeChild() {
        if (!children.isEmpty()) {
            children.removeElementAt(children.size() - 1);
        }
    }

    public void setParent(Box parent) {
        this.parent = parent;
    }

    /** @return the number of children that are laid out and shown */
    public int getNumDisplayChildren() {
        return children.size();
    }

    public Box getDisplayChild(int i) {
        return getChild(i);
    }

    /** Adds character data. */
    public void addData(String data) {
        adata = adata + data;
        text = adata;
        parseAttributes();
    }

    /** Adds attribute text read with the markup, e.g. mathcolor="red". */
    public void addMarkupAttributes(String data) {
        mdata = mdata + data;
        parseAttributes();
    }

    /** Sets an attribute as the user's choice. */
    public void setAttribute(int index, String value) {
        if (NAMES[index] == null) {
            byIndex.put(Integer.valueOf(index), value);
            attributesChanged();
        } else {
            setAttribute(NAMES[index], value);
        }
    }

    /** @return the box's own value of the attribute, or null when it has none */
    public String getAttributeString(int index) {
        if (index < 0 || index >= NAMES.length) {
            return null;
        }
        return NAMES[index] == null ? (String) byIndex.get(Integer.valueOf(index)) : (String) attributes.get(NAMES[index]);
    }

    /** @return the value of the attribute, inherited from the enclosing boxes; "" when none sets it */
    public String getAttributeByIndex(int index) {
        String value = getLocalValue(index);
        if (value != null && value.length() > 0) {
            return value;
        }
        return parent == null ? "" : parent.getAttributeByIndex(index);
    }

    /** @return the pushed value on top of the attribute's stack, else the box's own value, or null */
    private String getLocalValue(int index) {
        if (index >= 0 && index < attribute_stack.length && !attribute_stack[index].isEmpty()) {
            return (String) attribute_stack[index].peek();
        }
        return getAttributeString(index);
    }

    public void pushAttribute(int index, String value) {
        attribute_stack[index].push(value);
    }

    public void popAttribute(int index) {
        if (!attribute_stack[index].isEmpty()) {
            attribute_stack[index].pop();
        }
    }

    /** @return the colour the attribute names (#rgb, #rrggbb or a colour name); white for an unset background, else black */
    public Color resolveColor(int index) {
        Color dflt = index == 17 || index == 80 ? Color.white : Color.black;
        return parseColor(getAttributeByIndex(index), dflt);
    }

    private static Color parseColor(String value, Color dflt) {
        if (value == null || value.length() == 0) {
            return dflt;
        }
        try {
            if (value.startsWith("#") && value.length() == 4) {
                value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
            }
            if (value.startsWith("#")) {
                return Color.decode(value);
            }
            return (Color) Color.class.getField(value.toLowerCase()).get(null);
        }
        catch (Exception e) {
            return dflt;
        }
    }

    private void parseAttributes() {
        attributes.clear();
        Matcher m = ATTRIBUTE.matcher(mdata + " " + udata);
        while (m.find()) {
            attributes.put(m.group(1), m.group(2));
        }
        attributesChanged();
    }

    /** Called after the attributes changed; boxes that keep state drawn from them update it. */
    protected void attributesChanged() {
    }

    public boolean getReverseVideo() {
        return reverse_video;
    }

    public void setReverseVideo(boolean on) {
        reverse_video = on;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAscent() {
        return ascent;
    }

    public int getDescent() {
        return descent;
    }

    private Font font;

    private Font getFont() {
        String family = getAttributeByIndex(3);
        int style = (getAttributeByIndex(1).equals("bold") ? Font.BOLD : 0)
            | (getAttributeByIndex(2).equals("italic") ? Font.ITALIC : 0);
        int[] pts = new int[3];
        FontBroker.findPointSizes(FontBroker.getPointSize(), pts, null);
        return new Font(family.length() > 0 ? family : "Serif", style, pts[Math.max(0, Math.min(depth, 2))]);
    }

    private FontMetrics metrics(Font font) {
        return FontBroker.getFontMetrics(font, my_view instanceof Component ? (Component) my_view : METRICS);
    }

    /** Sets the font for the script depth and the x-height it gives. */
    public void setfont(int depth) {
        this.depth = depth;
        font = getFont();
        xheight = (int) Math.round(metrics(font).getAscent() * 0.5);
    }

    /** Lays out the box and all boxes below it. */
    public void layout() {
        left = 0;
        top = 0;
        size();
    }

    /** Sizes the shown children, places them in one row after the text, and sizes this box. */
    public void size() {
        setfont(depth);
        fgcolor = getAttributeByIndex(79).length() > 0 ? resolveColor(79) : resolveColor(4);
        bgcolor = getAttributeByIndex(80).length() > 0 ? resolveColor(80) : resolveColor(17);
        width = 0;
        ascent = 0;
        descent = 0;
        if (text.length() > 0) {
            FontMetrics fm = metrics(font);
            width = fm.stringWidth(text);
            ascent = fm.getAscent();
            descent = fm.getDescent();
        }
        for (int i = 0; i < getNumDisplayChildren(); i++) {
            Box c = getDisplayChild(i);
            c.depth = depth;
            c.size();
            c.left = width;
            width += c.width;
            ascent = Math.max(ascent, c.ascent);
            descent = Math.max(descent, c.descent);
        }
        for (int i = 0; i < getNumDisplayChildren(); i++) {
            Box c = getDisplayChild(i);
            c.top = ascent - c.ascent;
        }
        height = ascent + descent;
    }

    /** Paints the sized box; xpos, ypos is the absolute position of the parent's top left corner. */
    public void paint(Graphics g, int xpos, int ypos) {
        absleft = xpos + left;
        abstop = ypos + top;
        Color textColor = fgcolor;
        if (reverse_video) {
            g.setColor(fgcolor);
            g.fillRect(absleft, abstop, width, height);
            textColor = bgcolor;
        } else if (getLocalValue(17) != null || getLocalValue(80) != null) {
            g.setColor(bgcolor);
            g.fillRect(absleft, abstop, width, height);
        }
        if (text.length() > 0) {
            g.setFont(font);
            g.setColor(textColor);
            g.drawString(text, absleft, abstop + ascent);
        }
        for (int i = 0; i < getNumDisplayChildren(); i++) {
            getDisplayChild(i).paint(g, absleft, abstop);
        }
    }

    /** @return a deep copy of the box, with no parent */
    public Box getCopy() {
        Box copy;
        try {
            copy = getClass().getDeclaredConstructor().newInstance();
        }
        catch (Exception e) {
            throw new IllegalStateException("Cannot copy " + getClass().getName(), e);
        }
        copy.kind = kind;
        copy.tag = tag;
        copy.text = text;
        copy.adata = adata;
        copy.mdata = mdata;
        copy.udata = udata;
        copy.byIndex.putAll(byIndex);
        copy.my_view = my_view;
        copy.parseAttributes();
        for (int i = 0; i < children.size(); i++) {
            copy.addChild(getChild(i).getCopy());
        }
        return copy;
    }

    public void setOwnerDocument(MathMLDocument doc) {
        my_view = doc;
    }

    public Document getOwnerDocument() {
        return my_view;
    }

    /** Sets the owner of this box and all boxes below it. */
    public void setAllOwner(MathMLDocument doc) {
        setOwnerDocument(doc);
        for (int i = 0; i < children.size(); i++) {
            getChild(i).setAllOwner(doc);
        }
    }

    /** Replaces every table row that is not in a table, and every cell not in a row, by its children. */
    public static void unnormalize(Box b) {
        for (int i = 0; i < b.children.size(); i++) {
            Box c = b.getChild(i);
            unnormalize(c);
            if ((c instanceof MTr && !(b instanceof MTable)) || (c instanceof MTd && !(b instanceof MTr))) {
                b.removeChildAt(i);
                for (int j = 0; j < c.children.size(); j++) {
                    b.insertChildAt(c.getChild(j), i + j);
                }
                i += c.children.size() - 1;
            }
        }
    }

    /** @return the element and its children as MathML markup */
    public String toMarkup() {
        StringBuffer sb = new StringBuffer();
        String tag = getTag();
        String attrs = (mdata + " " + udata).trim();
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

    // Element and Node

    public String getAttribute(String name) {
        String v = (String) attributes.get(name);
        return v == null ? "" : v;
    }

    public void setAttribute(String name, String value) {
        udata = udata + " " + name + "=\"" + value + "\"";
        parseAttributes();
    }

    public void removeAttribute(String name) {
        String pattern = "\\s*" + Pattern.quote(name) + "\\s*=\\s*\"[^\"]*\"";
        mdata = mdata.replaceAll(pattern, "");
        udata = udata.replaceAll(pattern, "");
        parseAttributes();
    }

    public boolean hasAttribute(String name) {
        return attributes.containsKey(name);
    }

    public Attr getAttributeNode(String name) {
        return attribute_map == null ? null : (Attr) attribute_map.getNamedItem(name);
    }

    public Attr setAttributeNode(Attr attr) {
        if (attribute_map == null) {
            attribute_map = new AttributeMap();
        }
        Attr old = (Attr) attribute_map.setNamedItem(attr);
        if (attr instanceof MathMLDOMAttribute) {
            ((MathMLDOMAttribute) attr).owner = this;
        }
        setAttribute(attr.getName(), attr.getValue());
        return old;
    }

    public Attr removeAttributeNode(Attr attr) {
        if (attribute_map == null || attribute_map.getNamedItem(attr.getName()) != attr) {
            throw new DOMException(DOMException.NOT_FOUND_ERR, "The attribute is not on this element");
        }
        attribute_map.removeNamedItem(attr.getName());
        removeAttribute(attr.getName());
        return attr;
    }

    public NodeList getElementsByTagName(String name) {
        MathMLDOMNodeList list = new MathMLDOMNodeList();
        collect(name, list);
        return list;
    }

    private void collect(String name, MathMLDOMNodeList list) {
        for (int i = 0; i < children.size(); i++) {
            Box c = getChild(i);
            if (name.equals("*") || name.equals(c.getTag())) {
                list.addNode(c);
            }
            c.collect(name, list);
        }
    }

    public String getAttributeNS(String ns, String localName) { return getAttribute(localName); }
    public void setAttributeNS(String ns, String qualifiedName, String value) { setAttribute(qualifiedName, value); }
    public void removeAttributeNS(String ns, String localName) { removeAttribute(localName); }
    public Attr getAttributeNodeNS(String ns, String localName) { return getAttributeNode(localName); }
    public Attr setAttributeNodeNS(Attr attr) { return setAttributeNode(attr); }
    public NodeList getElementsByTagNameNS(String ns, String localName) { return getElementsByTagName(localName); }
    public boolean hasAttributeNS(String ns, String localName) { return hasAttribute(localName); }
    public TypeInfo getSchemaTypeInfo() { return null; }
    public void setIdAttribute(String name, boolean isId) { throw NodeStandIn.unsupported(); }
    public void setIdAttributeNS(String ns, String localName, boolean isId) { throw NodeStandIn.unsupported(); }
    public void setIdAttributeNode(Attr idAttr, boolean isId) { throw NodeStandIn.unsupported(); }

    public String getNodeName() { return getTag(); }
    public short getNodeType() { return Node.ELEMENT_NODE; }
    public Node getParentNode() { return parent; }
    public Node getFirstChild() { return getChild(0); }
    public Node getLastChild() { return getChild(children.size() - 1); }
    public Node getPreviousSibling() { return parent == null ? null : parent.getChild(parent.children.indexOf(this) - 1); }
    public Node getNextSibling() { return parent == null ? null : parent.getChild(parent.children.indexOf(this) + 1); }
    public NamedNodeMap getAttributes() { return attribute_map; }
    public boolean hasChildNodes() { return !children.isEmpty(); }
    public boolean hasAttributes() { return !attributes.isEmpty() || !byIndex.isEmpty(); }
    public Node cloneNode(boolean deep) { return getCopy(); }
    public String getTextContent() { return text; }
    public void setTextContent(String text) { adata = ""; addData(text == null ? "" : text); }

    public NodeList getChildNodes() {
        MathMLDOMNodeList list = new MathMLDOMNodeList();
        for (int i = 0; i < children.size(); i++) {
            list.addNode(getChild(i));
        }
        return list;
    }

    public Node appendChild(Node newChild) {
        addChild(asBox(newChild));
        return newChild;
    }

    public Node insertBefore(Node newChild, Node refChild) {
        int i = refChild == null ? children.size() : children.indexOf(refChild);
        if (i < 0) {
            throw new DOMException(DOMException.NOT_FOUND_ERR, "The reference node is not a child");
        }
        insertChildAt(asBox(newChild), i);
        return newChild;
    }

    public Node replaceChild(Node newChild, Node oldChild) {
        insertBefore(newChild, oldChild);
        return removeChild(oldChild);
    }

    public Node removeChild(Node oldChild) {
        if (!children.removeElement(oldChild)) {
            throw new DOMException(DOMException.NOT_FOUND_ERR, "The node is not a child");
        }
        ((Box) oldChild).parent = null;
        return oldChild;
    }

    private static Box asBox(Node n) {
        if (!(n instanceof Box)) {
            throw new DOMException(DOMException.HIERARCHY_REQUEST_ERR, "Only MathML elements can be children");
        }
        return (Box) n;
    }

    /** The attribute nodes of one element, by name. */
    private static final class AttributeMap implements NamedNodeMap {
        private final Vector nodes = new Vector();

        public Node getNamedItem(String name) {
            for (int i = 0; i < nodes.size(); i++) {
                if (((Node) nodes.elementAt(i)).getNodeName().equals(name)) {
                    return (Node) nodes.elementAt(i);
                }
            }
            return null;
        }

        public Node setNamedItem(Node arg) {
            Node old = removeNamed(arg.getNodeName());
            nodes.addElement(arg);
            return old;
        }

        public Node removeNamedItem(String name) {
            Node old = removeNamed(name);
            if (old == null) {
                throw new DOMException(DOMException.NOT_FOUND_ERR, "No attribute " + name);
            }
            return old;
        }

        private Node removeNamed(String name) {
            Node old = getNamedItem(name);
            nodes.removeElement(old);
            return old;
        }

        public Node item(int index) { return index >= 0 && index < nodes.size() ? (Node) nodes.elementAt(index) : null; }
        public int getLength() { return nodes.size(); }
        public Node getNamedItemNS(String ns, String localName) { return getNamedItem(localName); }
        public Node setNamedItemNS(Node arg) { return setNamedItem(arg); }
        public Node removeNamedItemNS(String ns, String localName) { return removeNamedItem(localName); }
    }
}
