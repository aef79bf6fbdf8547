package com.tallezo.client.prettyprinter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Default implementation of a layout box that positions its children through
 * a list of layout anchors.
 * Each layout box represents an object in two-dimensional space, and it contains a
 * size, as well as an origin. The position of any particular child of this box is
 * then relative to the origin of this parent box. The leaf boxes each have a
 * String that is rendered. All other boxes represent particular formatting
 * requirements that get enforced on their children through the applyLayout
 * method.
 */
public class DefaultLayoutBox extends AbstractBranchLayoutBox {

    /**
     * A list of all of the anchors on this box
     */
    protected ArrayList layoutAnchors;


    /**
     * Starts with no children and an empty anchor list; children and anchors are added later.
     */
    public DefaultLayoutBox() {
        super();
        this.layoutAnchors = new ArrayList();
        this.name = "";
        this.children = new LayoutBox[0];
    }


    public DefaultLayoutBox(String name) {
        this();
        this.name = name;
    }


    /**
     * The child array gets one slot more than numChildren, so numChildren 3 allocates 4 slots.
     */
    public DefaultLayoutBox(int numChildren) {
        super();
        this.layoutAnchors = new ArrayList();
        this.name = "";
        this.children = new LayoutBox[numChildren + 1];
    }


    public DefaultLayoutBox(String name, int numChildren) {
        this(numChildren);
        this.name = name;
    }


    /**
     * Determine which child of this layout box has the
     * baseline that the parent should align with. The
     * default is the first child. Overriding this
     * method permits other alignment strategies.
     * @return the child whose baseline is used, or null if there is none
     */
    protected LayoutBox getReferenceForBaseline() {
        return this.getChild(0);
    }


    /**
     * {@inheritDoc}
     */
    public void computeSize() {
        // Both corners start at 0, so the box always covers its own origin even when every child
        // lies to the right or below it.
        LayoutPoint origin = new LayoutPoint(0.0, 0.0);
        LayoutPoint size = new LayoutPoint(0.0, 0.0);

        Iterator children = this.getChildren();

        while (children.hasNext()) {
            LayoutBox child = (LayoutBox) children.next();
            // The left side bearing extends a child past its origin, so it widens the box on the
            // left.
            if (child.getXorig() - child.getLeftSideBearing() < origin.x) {
                origin.x = child.getXorig() - (child.getLeftSideBearing());
            }
            if (child.getYorig() < origin.y) {
                origin.y = child.getYorig();
            }
            if (child.getXorig() + child.getWidth() + child.getRightSideBearing() > size.x) {
                size.x = child.getXorig() + child.getWidth() + (child.getRightSideBearing());
            }
            if (child.getYorig() + child.getHeight() > size.y) {
                size.y = child.getYorig() + child.getHeight();
            }
        }

        // The baseline is read before the children are translated, so it is corrected by origin.y
        // below.
        LayoutBox baselineRef = this.getReferenceForBaseline();
        if (baselineRef != null) {
            this.baseline = baselineRef.getYorig() + baselineRef.getBaseline();
        }

        // Children extending above or left of the origin are shifted back so the box starts at (0, 0)
        if ((origin.x != 0.0) || (origin.y != 0.0)) {
            // Example: a child at x = -3 with left bearing 2 gives origin.x = -5. Every child
            // moves right by 5, and size.x grows by 5.
            children = this.getChildren();
            LayoutPoint p = new LayoutPoint(-origin.x, -origin.y);

            while (children.hasNext()) {
                LayoutBox child = (LayoutBox) children.next();
                child.translateOrigin(p);
            }

            // Offset the baseline based on the calculated translation
            this.baseline = baseline - origin.y;

            size.x -= origin.x;
            size.y -= origin.y;
            origin.x = 0.0;
            origin.y = 0.0;
        }

        // Here origin is always (0, 0), because it was reset above or never left zero. With no
        // children the size is 0 by 0.
        this.setSize(size.x - origin.x, size.y - origin.y);
        this.setOrigin(origin.x, origin.y);
        this.validLayout = true;
    }


    /**
     * {@inheritDoc}
     */
    public Iterator getAnchors() {
        // We use the internal list of layout anchors. No other
        // anchors are recognized.
        return this.layoutAnchors.iterator();
    }


    /**
     * {@inheritDoc}
     */
    public void addLayoutAnchor(LayoutAnchor anchor) {
        this.layoutAnchors.add(anchor);
    }


    /**
     * {@inheritDoc}
     */
    public void applyLayout() {
        // A box whose layout is valid is left untouched. computeSize is what marks it valid again.
        if (!this.isLayoutValid()) {
            this.setOrigin(0.0, 0.0);

            // A childless box keeps its size and validity, because computeSize is never reached.
            if (this.hasChildren()) {
                // Nested boxes are laid out first so their sizes are final before the anchors and
                // computeSize read them. Leaves are skipped here.
                for (int i = 0; i < this.numChildren(); i++) {
                    LayoutBox child = this.getChild(i);

                    if (child.hasChildren() && !child.isLayoutValid()) {
                        child.applyLayout();
                    }
                }
                this.getChild(0).setOrigin(0.0, 0.0); // It's up to the specialized implementations of applyLayout to set the origin appropriately

                // Anchors are applied in the order they were added.
                for (Iterator i = this.layoutAnchors.iterator(); i.hasNext(); ) {
                    LayoutAnchor anchor = (LayoutAnchor) i.next();
                    anchor.apply(this);
                }

                this.computeSize();
            }
        }
    }
    
}
