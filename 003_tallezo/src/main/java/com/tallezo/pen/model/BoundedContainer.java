/*
 * Caches the union of its children's rectangles as its own bounds, computing it lazily on first
 * request and dropping it whenever a range of children is replaced. Only children that implement
 * Bounded contribute a rectangle. When the cache is dropped, the drop also passes up to a
 * BoundedContainer parent that holds its own cache, so enclosing groups recompute on their next
 * request. The bottom and centre y values are set only as a side effect of computing the
 * rectangle.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelNode;

import java.awt.Rectangle;

public abstract class BoundedContainer extends ElementContainer implements Bounded {
	protected Rectangle bounds = null;
    protected int bottomY = -1;
    protected int centerY = -1;

    public BoundedContainer(DocumentModel om) {
        super(om);
    }

    public void replaceRange(ModelNode[] newGuys, int start, int len) throws NoWriteAccessException, ModelIndexOutOfBoundsException {
        // The children change first, so the cache must be cleared afterwards or the old union
        // would be returned.
        super.replaceRange(newGuys, start, len);
        this.invalidateBounds();
    }

    public boolean isContainer() throws NoReadAccessException {
        return true;
    }

    /**
     * An empty container, or one whose first child gives no rectangle, leaves bounds null, so
     * getLineThickness tries again on every call.
     */
    protected void copy() throws NoReadAccessException {
        this.bounds = null;

        if (this.size2() > 0) {
            Rectangle rect;
            rect = this.getChildBounds(0);
            if (rect != null) {
                this.bounds = new Rectangle(rect);
                for (int i = 1; i < this.size2(); i++) {
                    rect = getChildBounds(i);
                    if (rect != null) {
                        this.bounds = this.bounds.union(rect);
                    }
                }
                // Example: children at (0,0,10,10) and (5,20,10,10) union to (0,0,15,30), giving
                // bottomY 30 and centerY 0 + 30/2 = 15.
                this.bottomY = (int)this.bounds.getY() + (int)this.bounds.getHeight();
                this.centerY = (int)this.bounds.getY() + ((int)this.bounds.getHeight() / 2);
            }
        }
    }

    // handles gracefully bounded and unbounded guys
    private Rectangle getChildBounds(int i) throws NoReadAccessException {
        Rectangle result = null;

        ModelNode child = this.getChild(i);

        if (child instanceof Bounded) {
            result = ((Bounded)child).getLineThickness();
        }

        return result;
    }

    private void invalidateBounds() {
        this.bounds = null;
        // Propagation stops at a parent whose cache is already null, because that parent and
        // everything above it will recompute anyway.
        if (this.parent instanceof BoundedContainer) {
            if (((BoundedContainer)this.parent).bounds != null) {
                // only enter invalidate if we developed a group-bounds
                ((BoundedContainer)this.parent).invalidateBounds();
            }
        }
    }

    // Bounded public interface (implementation)
    public Rectangle getLineThickness() throws NoReadAccessException {
        // The cache is filled on demand, so the first call after a change pays for the union.
        if (this.bounds == null) {
            this.copy();
        }
        return this.bounds;
    }

    /**
     * bottomY is refreshed only by copy, so call getLineThickness first; until a rectangle has
     * been computed it is -1.
     */
    public int getOutline() throws NoReadAccessException {
       return this.bottomY;
    }

    public int getCenterY() throws NoReadAccessException {
       return this.centerY;
    }
}
