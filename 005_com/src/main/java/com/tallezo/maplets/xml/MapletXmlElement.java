/*
 * A light element tree in which each node keeps its name, attribute map, parent link, ordered
 * children, text buffer and its position in the parent's child list. Sibling lookups use that
 * stored position against the parent's list, so a node must be passed to appendChild of the same
 * parent given to its constructor. The "reference" attribute is kept apart in id instead of in the
 * map.
 */
package com.tallezo.maplets.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapletXmlElement {

    private Map attrs;

    private String nodeName;

    private MapletXmlElement parent;

    private List children;

    /**
     * Set only by appendChild to the child's slot in its parent's list; it stays 0 for a node that
     * was never appended.
     */
    private int index;

    private StringBuffer data;

    private String id = null;

    public MapletXmlElement(String nodeName, Map attrs, MapletXmlElement parent) {
        this.nodeName = nodeName;
        this.attrs = attrs;
        this.parent = parent;
    }

    public String getAttribute(String key) {

        String value = null;

        if (key == "reference" && this.id != null) {
            value = this.id;
        } else {
            // A missing key and an absent map both yield an empty string, never null.
            value = (this.attrs != null) ? (String)this.attrs.get(key) : null;
            if (value == null) {
                value = "";
            }
        }

        return value;
    }

    public void setAttribute(String key, String value) {
        if (key == "reference") {
            this.id = value;
        } else {
            // The map is created lazily, so a null map passed to the constructor is allowed.
            if (attrs == null) {
                attrs = new HashMap();
            }
            this.attrs.put(key, value);
        }
    }

    public String getNodeName() {
        return nodeName;
    }

    public MapletXmlElement getParentNode() {
        return parent;
    }

    public MapletXmlElement getFirstChild() {
        return children != null && children.size() > 0 ? (MapletXmlElement)children.get(0)
                : null;
    }

    public MapletXmlElement getLastChild() {
        return children != null && children.size() > 0 ? (MapletXmlElement)children
                .get(children.size() - 1) : null;
    }

    public MapletXmlElement getPreviousSibling() {
        MapletXmlElement sibling = null;
        if (parent != null && index > 0) {
            sibling = (MapletXmlElement)parent.children.get(index - 1);
        }
        return sibling;
    }

    public MapletXmlElement getNextSibling() {
        MapletXmlElement sibling = null;
        // The last child, at size minus one, has no next sibling.
        if (parent != null && index < parent.children.size() - 1) {
            sibling = (MapletXmlElement)parent.children.get(index + 1);
        }
        return sibling;
    }

    public MapletXmlElement appendChild(MapletXmlElement child) {
        if (this.children == null) {
            this.children = new ArrayList();
        }

        // The new child's index is the list size before adding, e.g. 0 for the first child.
        child.index = this.children.size();
        this.children.add(child);

        return child;
    }

    public MapletXmlElementNodeList getChildNodes() {
        // When children exist the live list is wrapped, so later appends show through; with none
        // yet, getLength is 0 and item returns null.
        return new MapletXmlElementNodeList(children);
    }

    public MapletXmlElementNodeList getElementsByTagName(String tagName) {

        ArrayList matchingNodes = new ArrayList();

        getElementsByTagName(tagName, matchingNodes);

        return new MapletXmlElementNodeList(matchingNodes);
    }

    /**
     * Depth-first and pre-order: each child is tested before its descendants, and the starting
     * element itself is never included; for children A (holding B) and B, a search for B returns
     * the inner B first.
     */
    private void getElementsByTagName(String tagName, List matchingNodes) {

        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                MapletXmlElement child = (MapletXmlElement)children.get(i);
                if (child.getNodeName().equals(tagName)) {
                    matchingNodes.add(child);
                }

                child.getElementsByTagName(tagName, matchingNodes);
            }
        }
    }

    public String getData() {
        return data != null ? data.toString() : "";
    }

    public void appendData(String data) {
        if (this.data == null) {
            this.data = new StringBuffer();
        }

        this.data.append(data);
    }

    public static final class MapletXmlElementNodeList {

        private List list;

        private MapletXmlElementNodeList(List list) {
            this.list = list;
        }

        public MapletXmlElement item(int index) {
            return list != null ? (MapletXmlElement)list.get(index) : null;
        }

        public int getLength() {
            return list != null ? list.size() : 0;
        }
    }
}
