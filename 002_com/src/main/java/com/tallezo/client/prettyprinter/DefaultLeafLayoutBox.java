package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * Leaf box that holds an optional string and selection data. It never has children or anchors.
 */
public class DefaultLeafLayoutBox extends AbstractLayoutBox {
    
    protected String        data;
    
    
    /**
     * Simple constructor for the default leaf layout box.
     */
    public DefaultLeafLayoutBox() {
        // Null data makes toString print "Leaf: null".
        this.data = null;
    }
        
    
    protected SelectionData selectionData;

    public void setSelectionData(SelectionData sd)
    {
        this.selectionData = sd;
    }

    public SelectionData getSelectionData() {
        return selectionData;
    }


    /**
     * Assigns the data (renderable content) for this leaf box. Not all leaf
     * boxes need to assign string data to their leaf boxes in order to render
     * the information they correspond to&mdash;this assignment of data is
     * completely optional. Once the data is assigned, it can be arbitrarily
     * extracted and treated as if the box were a container for the program to
     * use as it sees fit. At the very least, assigning data can be used to
     * assign helpful labels to callers of this pretty printing library.
     *
     * @param data
     *          The data assigned to this leaf box.
     */
    public void setData(String data) {
        this.data = data;
    }


    /**
     * Extracts the previously assigned data from this layout box. If the data
     * is not defined for this box, then this method will return <span
     * style="code">null</span>.
     *
     * @return
     *          Returns the data assigned to this box, or <span
     * style="code">null</span> if none is assigned.
     *
     * @see DefaultLeafLayoutBox#setData
     */
    public String getData() {
        return this.data;
    }


    public boolean hasChildren() {
        return false;
    }


    public int numChildren() {
        return 0;
    }


    public int indexOf(LayoutBox child) {
        return -1;
    }


    public LayoutBox getChild(int index) {
        return null;
    }


    public void addChild(LayoutBox child) {
        // This is a leaf. There can be no children
    }


    public void removeChild(int index) {
        // This is a leaf. There can be no children
    }


    /**
     * Returns null instead of an empty iterator, so callers must check for null before iterating.
     */
    public Iterator getChildren() {
        return null;
    }


    public void setTheFirstOrigin() {
        // This is a leaf. There can be no children
    }


    /**
     * A leaf has no children to measure, so this only marks the layout valid.
     */
    public void computeSize() {
        this.validLayout = true;
    }


    /**
     * Returns null instead of an empty iterator.
     */
    public Iterator getAnchors() {
        // Instances of this class do not offer anchors
        return null;
    }


    public void addLayoutAnchor(LayoutAnchor anchorLocation) {
        // This is a leaf. There can be no anchors
    }


    public void applyLayout() {
        // This only resets the origin. It never sets validLayout, so an invalid leaf stays invalid
        // until computeSize runs.
        if (!this.isLayoutValid()) {
            this.setOrigin(0.0, 0.0);
        }
    }


    /**
     * Only this leaf is invalidated, because it has nothing beneath it.
     */
    public void invalidateAll() {
        this.validLayout = false;
    }


    public String getName() {
        return "Leaf";
    }


    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.getName());
        buffer.append(": ");
        buffer.append(this.getData());

        return buffer.toString();
    }

}
