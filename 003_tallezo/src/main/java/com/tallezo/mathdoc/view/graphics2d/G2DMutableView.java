package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;

import java.awt.geom.AffineTransform;

/**
 * A view whose changes are staged as pending state, which commit writes to the model. Update
 * listeners are told when such a view updates or is deleted.
 */
public interface G2DMutableView extends G2DView {
    void setPendingTransform(AffineTransform pendingTransform);

    void setPendingData(WritableArray pArray);

    void setPendingSpatialState(Transform2D spatialState);

    AffineTransform getPendingTransform();

    WritableArray getPendingData();

    Transform2D getPendingSpatialState();

    void commit() throws NoWriteAccessException;

    void addViewUpdateListener(G2DViewUpdateListener listener);

    void removeViewUpdateListener(G2DViewUpdateListener listener);
}
