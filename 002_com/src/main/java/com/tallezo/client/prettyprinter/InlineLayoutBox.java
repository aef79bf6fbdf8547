package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * Inline layout boxes align all of their children's baselines together in a
 * horizontal row, with no spacing between boxes unless such spacing exists
 * already. Typically when a row of layout boxes is received, they should be
 * treated as a series of layout boxes side-by-side that share no character
 * in-between.
 *
 */
public class InlineLayoutBox extends AbstractBranchLayoutBox {

    /**
     * Static, so setting it through any instance changes the default for every InlineLayoutBox.
     */
    public static SelectionData sd = null;


    public InlineLayoutBox() {
        super();
        this.name = "";
        this.children = new LayoutBox[0];
    }


    public InlineLayoutBox(String name) {
        this();
        this.name = name;
    }


    /**
     * The child array gets one slot more than numChildren.
     */
    public InlineLayoutBox(int numChildren) {
        super();
        this.name = "";
        this.children = new LayoutBox[numChildren + 1];
    }


    public InlineLayoutBox(String name, int numChildren) {
        this(numChildren);
        this.name = name;
    }

    /**
     * Set the default selection data that every InlineLayoutBox should have, 
     * unless it needs to be overridden.
     * 
     * @param sd the default selection data
     */
    public void setDefaultSelectionData(SelectionData sd)
    {
        InlineLayoutBox.sd = sd;
    }

    public SelectionData getDefaultSelectionData()
    {
        return InlineLayoutBox.sd;
    }



    /**
     * {@inheritDoc}
     */
    public Iterator getAnchors() {
        // Anchors for laying out an inline layout manager are returned in series from left to
        // right.
        return new InlineAnchorIterator(this.numChildren());
    }


    /**
     * {@inheritDoc}
     */
    public void addLayoutAnchor(LayoutAnchor anchor) {
        // Anchors are automatically derived from this class. They don't need to be recorded
        // anywhere.
    }

    /**
     * Lays out the children in a horizontal row, aligning each child's
     * baseline with the baseline of the child before it.
     */
    public void applyLayout() {
        if (!this.isLayoutValid()) {
            this.setOrigin(0.0, 0.0);

            if (this.hasChildren()) {
                if (this.getChild(0) != null) {
                    LayoutBox child = this.getChild(0);
                    child.setOrigin(0.0, 0.0);
                    if (child.hasChildren() && !child.isLayoutValid()) {
                        child.applyLayout();
                    }
                }
                for (int i = 1; i < this.numChildren(); i++) {
                    LayoutBox caboose = this.getChild(i - 1);
                    LayoutBox child = this.getChild(i);
                    // The child is laid out before its position is computed so its baseline and
                    // bearings are current.
                    if (child.hasChildren() && !child.isLayoutValid()) {
                        child.applyLayout();
                    }

                    // Example: the previous child at x 0 with width 10 and right bearing 1,
                    // followed by a left bearing of 2, puts this child at x 13.
                    double newXOrigin = caboose.getXorig() + caboose.getRightSideBearing() + child.getLeftSideBearing() + caboose.getWidth();
                    // This aligns baselines. With the previous child at y 0 and baseline 8, a
                    // child with baseline 5 goes to y 3.
                    double newYOrigin = caboose.getYorig() + (caboose.getBaseline() - child.getBaseline());
                    child.setOrigin(newXOrigin, newYOrigin);
                }

                // Children placed above y 0 are shifted back by computeSize, which also sets this
                // box's baseline.
                this.computeSize();
            }
        }
    }
}
