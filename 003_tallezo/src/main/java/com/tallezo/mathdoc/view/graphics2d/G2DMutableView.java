/*
 * Contract for a view edited through pending state: its transform, point data and spatial state
 * are set and read as pending values, commit writes them to the model, and update listeners are
 * added or removed to follow its changes.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;

import java.awt.geom.AffineTransform;

public interface G2DMutableView extends G2DView {
    void setPendingTransform(AffineTransform pendingTransform);

    void setPendingData(GfxMutableArray pArray);

    void setPendingSpatialState(G2DSpatialState spatialState);

    AffineTransform getPendingTransform();

    GfxMutableArray getPendingData();

    G2DSpatialState getPendingSpatialState();

    void commit() throws WmiNoWriteAccessException;

    void addViewUpdateListener(G2DViewUpdateListener listener);

    void removeViewUpdateListener(G2DViewUpdateListener listener);
}
