package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * This implementation of the LayoutBox represents elements that are really
 * gliphs with no children.
 *
 */
public class DefaultLeafLayoutBox extends AbstractLayoutBox {

    /** Data associated with this LayoutBox */
    protected String data = null;

    protected SelectionData selectionData;

    public void setSelectionData( SelectionData selectionData ) {
        this.selectionData = selectionData;
    }

    public SelectionData getSelectionData( ) {
        return this.selectionData;
    }

    /**
     * Set this Leaf LayoutBox's data
     * @param data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * This will return the data associated with this LayoutBox
     * @return Data string
     */
    public String getData() {
        return data;
    }

    /**
     * This leaf class will always return false to denote that it does not
     * contain any children since it is a leaf
     * @return False
     */
    public boolean hasChildren() {
        return false;
    }

    /**
     * Always 0
     * @return 0
     */
    public int numChildren() {
        return 0;
    }

    /**
     * no implementation
     */
    public int indexOf(LayoutBox b) {
        return -1;
    }

    /**
     * No implementation
     */
    public LayoutBox getChild(int i) {
        return null;
    }

    /**
     * No implementation
     */
    public void addChild(LayoutBox b) {
    }

    /**
     * No implementation
     */
    public void removeChild(int i) {
    }

    /**
     * No implementation
     */
    public Iterator getChildren() {
        // This returns null rather than an empty iterator, so it must not be iterated without
        // checking hasChildren.
        return null;
    }

    /**
     * No implementation
     */
    public void setTheFirstOrigin() {
    }

    /**
     * No real Implementation, only mimics setting that the layoutValid is
     * true
     */
    public void computeSize() {
        // This marks the layout valid without changing the size.
        validLayout = true;
    }

    /**
     * No implementation.
     * @return null
     */
    public Iterator getAnchors() {
        // This returns null rather than an empty iterator.
        return null;
    }

    /**
     * No implementation
     */
    public void addLayoutAnchor(LayoutAnchor anchor) {
    }

    /**
     * This operation really only sets the origin to (0,0) after checking if
     * the layout is valid.
     */
    public void applyLayout() {
        if (!isLayoutValid()) {
            // Only the origin is reset, and the layout is not marked valid here.
            setOrigin(0, 0);
        }
    }

    /**
     * Since this is a leaf LayoutBox, we don't have children to invalidate,
     * we invalidate ourselves.
     */
    public void invalidateAll() {
        validLayout = false;
    }

    /**
     * This will return the name associated with this LayoutBox
     * @return name
     */
    public String getName() {
        // Every leaf has the same fixed name, whatever its data.
        return "Leaf";
    }

    public String toString() {
        return getName() + ": " + getData();
    }

}
