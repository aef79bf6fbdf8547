/*
 * Declares a composite canvas view that takes a size change from its parent now and commits it to
 * the model later, reacts when the view hierarchy changes, and hit-tests its children while
 * skipping one given view.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public interface G2DCanvasView extends G2DCompositeView {
    

    public void commitPendingSizeChange() throws NoWriteAccessException, NoUpdateAccessException;
    
    public void notifyParentSizeChanged(Rectangle2D parentBounds); 
    
    public void notifyViewHierarchyChanged(G2DView newHierarchyRoot);
    
    public G2DView getChildViewExcluding(Point2D point, G2DView exclude);

}
