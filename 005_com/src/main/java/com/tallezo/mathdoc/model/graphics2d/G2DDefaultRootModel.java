package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * The root of any 2D drawing tree.
 */
public class G2DDefaultRootModel extends G2DAbstractCompositeModel implements G2DCanvasModel {

    /**
     * Supplies the root's bounds, since this model keeps no bounding data of its own.
     */
    public interface RootModelBoundPeer {
        Rectangle2D getBounds2D();
    }

    /**
     * transient, so it is not serialized. After deserialization the peer is null until
     * setBoundPeer is called again.
     */
    private transient RootModelBoundPeer boundPeer;

    /**
     * Creates a new <code>G2DDefaultRootModel</code> with no parent.
     *
     * @param document The <code>WmiMathDocumentModel</code> this model will
     *                 belong to.
     */
    public G2DDefaultRootModel(WmiMathDocumentModel document) {
        super(document);
    }


    public void setBoundPeer(RootModelBoundPeer peer) {
        boundPeer = peer;
    }


    public Rectangle2D getBounds2D() throws WmiNoReadAccessException {
        // Returns null when no peer is attached.
        return boundPeer != null ? boundPeer.getBounds2D() : null;
    }

    /**
     * Returns the <code>WmiModelTag</code> associated with this model.
     * Always returns DRAWING_ROOT.
     *
     * @return DRAWING_ROOT
     */
    public WmiModelTag getTag() {
        return WmiModelTag.DRAWING_ROOT;
    }

    /**
     * Creates an attribute set that is compatible with this model.
     *
     * @return The empty <code>WmiAttributeSet</code> that represents the
     *         drawing root attributes
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new G2DCanvasAttributeSet();
    }

    /**
     * Retrieve the 2D transformation matrix that defines the translation,
     * scaling and rotation of this container.
     *
     * @return An <code>AffineTransform</code> representing the
     *         transformation of this model.
     * @throws WmiNoReadAccessException if the caller does not hold a
     *                                  read lock on this model
     */
    public AffineTransform get2DTransformForRead() throws WmiNoReadAccessException {
        // Assumes the attributes are a G2DCanvasAttributeSet, as createCompatibleAttributeSet
        // provides; any other set throws ClassCastException.
        return ((G2DCanvasAttributeSet) getAttributesForRead()).getSpatialState().getTransform();
    }

    /**
     * Set the 2D transformation for this model. Any attempts to set the
     * transformations are simply ignored at this point.
     *
     * @param ntrans The <code>AffineTransform</code> that defines the 2D
     *               transformation for this model. This can be null to specify
     *               the identity transformation
     * @throws WmiNoWriteAccessException if the calling thread does not hold
     *                                   the write lock on this model
     */
    public void set2DTransform(AffineTransform ntrans) throws WmiNoWriteAccessException {
        // ignore this attempt to set the transformation of the canvas model
    }

    public G2DSpatialState getSpatialStateForRead() throws WmiNoReadAccessException {
        return ((G2DCanvasAttributeSet) getAttributesForRead()).getSpatialState();
    }

    public void setSpatialState(G2DSpatialState ntrans) throws WmiNoWriteAccessException {
        // The new state goes only to the pending model's attributes. Nothing happens when there is
        // no pending model or it has no attributes.
        prepareForAttributeAddition();
        G2DDefaultRootModel pendingModel = (G2DDefaultRootModel) pending;

        if (pendingModel != null) {
            if (pendingModel.attributes != null) {
                ((G2DCanvasAttributeSet) pendingModel.attributes).setSpatialState(ntrans);
            }
        }
    }

}
