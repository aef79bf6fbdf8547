/*
 * A stroke-collection container that takes its bounds from the inherited getLineThickness. It
 * keeps no spatial state: setSpatialState ignores its argument and getSpatialState2 returns null.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelBaseSnapshot;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.PositionableGraphic;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;

import java.awt.geom.Rectangle2D;

public class BoundsModel extends BoundedContainer implements PositionableGraphic {

    public BoundsModel(DocumentModel owner) {
        super(owner);
    }

    public ModelType getType() {
        return ElementType.STROKE_COLLECTION;
    }

    public Change size() {
    	// The snapshot adds nothing beyond ModelBaseSnapshot; its captureBefore only calls the
    	// inherited version.
    	return new ModelBaseSnapshot(this ) {			
            public void captureBefore() {
                super.captureBefore();
            }  
        };  
    }

    /**
     * Bounds come from the inherited getLineThickness rather than from a separate calculation.
     */
    public Rectangle2D getBounds() throws NoReadAccessException {
        return getLineThickness();
    }

    public void setSpatialState(Transform2D newLayoutObject) throws NoWriteAccessException {
    }

    public Transform2D getSpatialState2() throws NoReadAccessException {
    	return null;
    }

}
