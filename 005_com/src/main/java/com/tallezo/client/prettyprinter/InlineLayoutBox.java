package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * InlineLayoutBox defines a LayoutBox (and thus, its children) to be
 * concatenated together rather than stacked on top of onr another.
 *
 */
public class InlineLayoutBox extends AbstractBranchLayoutBox {

    /**
     * Default SelectionData shared by all InlineLayoutBoxes.
     */
    public static SelectionData sd = null;

    /**
     * The basic default constructor for InlineLayoutBox.
     */
    public InlineLayoutBox() {
        super.name = "";
        super.children = new LayoutBox[0];
    }

    /**
     * Creates a named InlineLayoutBox.
     * @param name Name of the new LayoutBox.
     */
    public InlineLayoutBox(String name) {
        this();
        super.name = name;
    }

    /**
     * Creates an unNamed InlineLayoutBox with a certain number of children
     * @param kids
     */
    public InlineLayoutBox(int kids) {
        super.name = "";
        // This allocates one slot more than the requested number of children.
        super.children = new LayoutBox[kids + 1];
    }

    /**
     * Creates a Named InlineLayoutBox with a certain number of children.
     * @param name
     * @param kids
     */
    public InlineLayoutBox(String name, int kids) {
        this(kids);
        super.name = name;
    }

    /**
     * Method for defining the default SelectionData for this LayoutBox
     * @param selectionData new default SelectionData
     */
    public void setDefaultSelectionData(SelectionData selectionData) {
        // sd is static, so setting it on any instance changes it for all InlineLayoutBoxes.
        sd = selectionData;
    }

    /**
     * Method for accessing the default SelectionData associated with this
     * LayoutBox
     * @return SelectionData the default selection data
     */
    public SelectionData getDefaultSelectionData() {
        return sd;
    }

    /**
     * There are no LayoutAnchors explicitly defined for this LayoutBox, but
     * this implementation makes things look somewhat concatenated by incrementing
     * a hidden index and its left to right partners.
     * @return An InlineAnchorIterator that purely describes relationships
     * between 2 children
     */
    public Iterator getAnchors() {
        // Each call returns a new iterator sized from the current child count.
        return new InlineAnchorIterator(numChildren());
    }

    /**
     * Associates a LayoutAnchor with this LayoutBox
     * @param anchor
     */
    public void addLayoutAnchor(LayoutAnchor anchor) {
        // In InlineAnchorIterator, the logic is implied so we do nothing.
    }

    /**
     * This method is will write the layout of all the children by iterating
     * through all the children and trying to lay them out. As a solitary
     * LayoutBox, the size of the LayoutBox cannot be known when it is placed
     * relative to other LayoutBoxes of an unknown size. Upon completion of
     * this method the children are done, and the size of the gloabl
     * LayoutBox is calculated as accurately as possible.
     */
    public void applyLayout() {
        if (!isLayoutValid()) {
            // The baseline should default at 0,0 regardless of size.
            setOrigin(0, 0);

            if (hasChildren()) {
                LayoutBox child;

                if( getChild(0) != null ) {
                    // we know getChild(0) is not null.
                    child = getChild(0);

                    // setOrigin is relative to the parent
                    // getChild is 0 based
                    child.setOrigin(0, 0);

                    // A child must be laid out before its width and baseline are read.
                    if (child.hasChildren() && !(child.isLayoutValid())) {
                        child.applyLayout();
                    }
                }

                // For example, a previous child at x 0 with width 10 and right bearing 1, followed
                // by a child with left bearing 2, puts the new child at x 13. With baselines 8 and
                // 5 and the previous child at y 0, its y is 3, which lines up both baselines.
                for (int i = 1; i < numChildren(); i++) {
                    LayoutBox lastChild = getChild(i - 1);
                    child = getChild(i);

                    
                    if (child.hasChildren() && !(child.isLayoutValid())) {
                        child.applyLayout();
                    }

                    // place the child directly to the right of the previous one
                    child.setOrigin(
                                    lastChild.getXorig()
                                    + lastChild.getRightSideBearing()
                                    + child.getLeftSideBearing()
                                    + lastChild.getWidth(),    // Translation from parent


                                    // y only has to account for the vertical difference in baselines only
                                    lastChild.getYorig()
                                    + ( (lastChild.getBaseline() -               // baseline of previous
                                         child.getBaseline() ) ) );      // baseline of current
                }

                // since these guys would already be laid out by inline, make note of that.
                computeSize();
            }
        }
    }
}
