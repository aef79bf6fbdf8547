package com.tallezo.client.prettyprinter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A default LayoutBox implementation
 *
 */
public class DefaultLayoutBox extends AbstractBranchLayoutBox {    

    /** ArrayList of LayoutAnchors */
    protected ArrayList layoutAnchors = new ArrayList();

    /**
     * Creates an unnamed default LayoutBox
     */
    public DefaultLayoutBox() {
        super.name = "";
        super.children = new LayoutBox[0];
    }

    /**
     * Creates a named default LayoutBox
     * @param name
     */
    public DefaultLayoutBox(String name) {
        this();
        super.name = name;
    }

    /**
     * Creates an unnamed DefaultLayoutBox with a given number of children
     * @param children
     */
    public DefaultLayoutBox(int children) {
        super.name = "";
        // This allocates one slot more than the requested number of children.
        super.children = new LayoutBox[children + 1];
    }

    /**
     * Creates a named DefaultLayoutBox with a given number of children
     * @param name
     * @param children
     */
    public DefaultLayoutBox(String name, int children) {
        this(children);
        super.name = name;
    }

    /**
     * Implemented in child classes to return the LayoutBox that the parent
     * will use as it's reference for computing a baseline offset.
     * @return The LayoutBox that contains the children that will define the
     * baseline of this parent
     */
    protected LayoutBox getReferenceForBaseline() {
        // The first child defines this box's baseline.
        return getChild(0);
    }

    /**
     * This method computes the area that the children of this LayoutBox occupy.
     */
    public void computeSize() {
        Iterator children = getChildren();

        // Topleft and bottomright are two corners of the bounding area
        double xOffset = 0;
        // Starting at zero keeps this box's own origin inside the bounding area even when all
        // children lie to the right or below.
        double yOffset = 0;
        double right = 0;
        double bottom = 0;
        LayoutBox child;

        while (children.hasNext()) {
            child = (LayoutBox)children.next();

            // Compute the bounding area to fit all children
            if (child.getXorig() - child.getLeftSideBearing() < xOffset) {
                xOffset = child.getXorig() - child.getLeftSideBearing();
            }

            if (child.getYorig() < yOffset) {
                yOffset = child.getYorig();
            }

            if (child.getXorig() + child.getWidth() + child.getRightSideBearing() > right) {
                right = child.getXorig() + child.getWidth() + child.getRightSideBearing();
            }

            if (child.getYorig() + child.getHeight() > bottom) {
                bottom = child.getYorig() + child.getHeight();
            }            
        }

        child = getReferenceForBaseline();

        if (child != null) {
            // The baseline is taken before the children are shifted and is corrected below.
            baseline = child.getYorig() + child.getBaseline();
        }

        // A negative minimum moves every child so the top-left corner becomes (0,0). For example,
        // a child at x = -3 with left bearing 1 gives xOffset -4, so all children move right by 4
        // and right grows by 4.
        if (xOffset != 0 || yOffset != 0) {
            // relocate children to upper-left corner
            children = getChildren();            
            LayoutPoint delta = new LayoutPoint(-xOffset, -yOffset);

            while (children.hasNext()) {
                child = (LayoutBox)children.next();
                child.translateOrigin(delta);
            }

            // For example, yOffset -5 with baseline 10 gives a baseline of 15.
            baseline -= yOffset;

            // set right/bottom to reflect new origin
            right -= xOffset;
            bottom -= yOffset;

            // set offsets to 0 to reflect new origin
            xOffset = 0;
            yOffset = 0;
        }

        setSize( right - xOffset, bottom - yOffset);
        setOrigin( xOffset, yOffset );
        validLayout = true;
    }

    /**
     * Returns an iterator for the LayoutAnchors associated with this LayoutBox
     * @return LayoutAnchor iterator
     */
    public Iterator getAnchors() {
        return layoutAnchors.iterator();
    }

    /**
     * Associates a LayoutAnchor with this LayoutBox
     * @param anchor
     */
    public void addLayoutAnchor(LayoutAnchor anchor) {
        layoutAnchors.add(anchor);
    }

    /**
     * This method is will write the layout of all the children by iterating
     * through all the children and trying to lay them out.  Once the
     * children are done, it will compute the size of the LayoutBox
     */
    public void applyLayout() {
        if (!isLayoutValid()) {
            // The baseline should default at 0,0 regardless of size.
            setOrigin( 0, 0 );

            if (hasChildren() ) {
                LayoutBox child;

                // Children are laid out first because the anchors and computeSize read their
                // sizes.
                for( int i = 0; i < numChildren(); i++ ) {
                    child = getChild( i );

                    // can only call getSize if children are sized
                    if( child.hasChildren() && !(child.isLayoutValid() ) ) {
                        child.applyLayout();
                    }
                }

                // setOrigin is relative to the parent
                // getChild is 0 based
                getChild( 0 ).setOrigin( 0, 0 );                

                // iterate through the defined LayoutAnchors and run the anchors
                Iterator itr = layoutAnchors.iterator();

                // Anchors run after the first child is pinned at (0,0), so the others are placed
                // relative to it.
                while (itr.hasNext()) {
                    ((LayoutAnchor)itr.next()).apply(this);
                }

                computeSize();
            }
        }
    }
}
