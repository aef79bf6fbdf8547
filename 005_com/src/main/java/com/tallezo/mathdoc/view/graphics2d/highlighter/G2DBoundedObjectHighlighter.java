package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.util.GeometryUtil;

import java.awt.geom.Rectangle2D;

/**
 * G2DBoundedObjectHighlighter is a highlighter which has bounds, but where the bounds do not depend
 * on a related array. This is largely a reflection of the fact that the bounds of a G2D view might
 * be wholly independent of those properties encoded in a child array.
 */
public class G2DBoundedObjectHighlighter extends G2DSingleViewHighlighter {

    public G2DBoundedObjectHighlighter(G2DMutableView view, G2DCanvasView canvas) {
        super(view, canvas);
    }


    /**
     * Array slot 0 holds the top-left corner and slot 1 the width and height. Canvas bounds are
     * first mapped back through the inverse canvas-to-parent transform; model bounds are stored
     * unchanged. The whole array is filled before it is handed to the view as pending data.
     */
    protected void handleBoundsUpdate(Rectangle2D oldBounds, Rectangle2D newBounds, int type) {

        /* The main idea behind this implementation of handleBoundsUpdate is that
        for an object to move around in a container, and have its bounds updated
        appropriately, it has to maintain some concept of local coordinate space.

        In this highlighter, there is a concept of local space, which relates to the first two
        elements of the array - i.e. the top-left origin. The second argument is the bounds size,
        which when a paint request is made must be in model size.
        */
        if (type == BoundsType.CANVAS_BOUNDS) {
            newBounds = GeometryUtil.inverseTransformBounds(newBounds, getTransformCanvasToParent(), null);
        }

        this.array.setValue2D(0, newBounds.getX(), newBounds.getY());
        this.array.setValue2D(1, newBounds.getWidth(), newBounds.getHeight());
        this.view.setPendingData(this.array);
    }


    public void setContainerBounds(Rectangle2D bounds) {
        // since the owner of this highlighter represents potentially mutiple objects,
        // and since we can't assume anything about the relationship of one object being
        // defined in the span of the other, there's not really a good way to tell this
        // highlighter what the bounds that we can move in are. Thus we will *only* impose
        // whatever a view can do itself.
        // Hence, there is no implementation for this method in this object.
    }
}
