package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;

/**
 * This class represents a composite graphic model that maintains
 * an array of data values within itself.
 */
public abstract class G2DDrawingContainerModel extends G2DAbstractCompositeModel implements G2DDataModel {

    /**
     * Names of the WidthKey and HeightKey attributes below; both default to false.
     */
    public static final String WIDTH_KEY_NAME = "fixed-width";
    public static final String HEIGHT_KEY_NAME = "fixed-height";

    /**
     * The strict data underlying this model.
     */
    protected GfxArray gdata = null;

    /**
     * Creates a new <code>G2DDrawingContainerModel</code>
     * with no parent.
     *
     * @param document The <code>WmiMathDocumentModel</code>
     *                 this model will belong to
     */
    public G2DDrawingContainerModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * Creates an attributes set that is compatible with this
     * model. Currently returns a <code>G2DDrawingContainerAttributeSet</code>
     * that represents the drawing container attributes
     *
     * @return The empty <code>WmiAttributeSet</code> that represents
     *         the drawing container attributes
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new G2DDrawingContainerAttributeSet();
    }

    public GfxArray getDataArrayForRead() throws WmiNoReadAccessException {
        // The read lock is checked before either the committed or the pending data is read.
        verifyReadLock();

        // while changes are pending, prefer the pending model's data if it has any
        GfxArray resultData = gdata;
        // Pending data is preferred only when usePending() is true and the pending model actually
        // has data. Otherwise the committed gdata is returned.
        if (usePending()) {
            G2DDrawingContainerModel pendingModel = (G2DDrawingContainerModel) this.pending;

            if (this.pending != null && pendingModel.gdata != null) {
                resultData = pendingModel.gdata;
            }
        }

        return resultData;
    }

    public GfxMutableArray getDataArrayForWrite() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Needs the write lock. Edits to the returned array are stored in the model only when it
        // is passed back to setDataArray.
        verifyWriteLock();

        // hand out a mutable copy of the current data
        return GfxArrayFactory.createMutableInstance(this.getDataArrayForRead());
    }

    public void setDataArray(GfxArray nData) throws WmiNoWriteAccessException {
        verifyWriteLock();

        // New data goes to the pending model and becomes gdata when update() runs.
        createPendingModel();

        if (pending != null) {
            GfxArray daArray = nData;
            // A mutable array is stored in its committed form rather than as the caller's mutable
            // object.
            if (daArray instanceof GfxMutableArray) {
                daArray = ((GfxMutableArray) daArray).commitToArray();
            }

            ((G2DDrawingContainerModel) pending).gdata = daArray;

        }
    }

    /**
     * Method to set whether the width and height of this container are fixed
     *
     * @param width  true if the width is to be fixed, false if it auto-sizes
     * @param height true if the height is to be fixed, false if it auto-sizes
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void anchorSize(boolean width, boolean height) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        // Both flags are set, then pushed back through setAttributes. Attribute sets that are not
        // container sets are silently left alone.
        WmiAttributeSet attr = getAttributes();

        if (attr instanceof G2DDrawingContainerAttributeSet) {
            G2DDrawingContainerAttributeSet attributes = (G2DDrawingContainerAttributeSet) attr;

            attributes.setFixedWidth(width);
            attributes.setFixedHeight(height);
            setAttributes(attributes);
        }

    }

    /**
     * This method will retrieve the 2D bounds for this
     * model as described by its data array. While the write
     * lock is held, the pending model's data is used.
     */
    public Rectangle2D getBounds2D() throws WmiNoReadAccessException {
        // While this thread holds the write lock, pending data is used even if it is null. In that
        // case the result is an empty rectangle at the origin.
        GfxArray boundingBoxData = gdata;
        if (WmiModelLock.ownsWriteLock(this) && (pending instanceof G2DDrawingContainerModel)) {
            boundingBoxData = ((G2DDrawingContainerModel) pending).gdata;
        }

        Rectangle2D result = new Rectangle2D.Float();
        if (boundingBoxData != null) {
            result.setRect(boundingBoxData.getXValueF(0), boundingBoxData.getYValueF(0),
                    boundingBoxData.getXValueF(1), boundingBoxData.getYValueF(1));
        }

        return result;
    }

    public WmiUndoableEdit createUndoableEdit() {
        return new G2DContainerModelEdit(this);
    }

    public void update(String updateInfo) throws WmiNoUpdateAccessException {
        // Read before super.update, so the value does not depend on what that call does to
        // pending. A null is not adopted, so an update without new data keeps the current gdata.
        GfxArray pendingData = null;
        if (pending != null) {
            pendingData = ((G2DDrawingContainerModel) pending).gdata;
        }

        super.update(updateInfo);

        if (pendingData != null) {
            gdata = pendingData;
        }
    }

    /**
     * Example: setBoundingBox(0, 0, 10, 5) stores the rows {0, 10} and {0, 5}.
     */
    public void setBoundingBox(float minx, float miny, float maxx, float maxy) throws WmiNoWriteAccessException {
        // the conventional structure of the bounding box for the strict data's
        // bounding box is an array with each axis (x and y) on a separate row
        // and each bound them going from min to max
        setDataArray(GfxArrayFactory.createSingleStructureArrayF(new float[][] { { minx, maxx }, { miny, maxy } }, true));
    }

    /**
     * This model is a deletion boundary.
     *
     * @return true
     * @throws WmiNoReadAccessException
     */
    public boolean isDeletionBoundary() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Boolean keys for the fixed-width and fixed-height flags.
     */
    public static class G2DDrawingContainerAttributeKeys {
        public static final WmiAttributeKey WIDTH_KEY = new WidthKey();
        public static final WmiAttributeKey HEIGHT_KEY = new HeightKey();

        private G2DDrawingContainerAttributeKeys() {
        }

        private static class WidthKey extends WmiBooleanAttributeKey {

            private WidthKey() {
                super(WIDTH_KEY_NAME, false);
            }

            /**
             * Used only with container attribute sets; any other set throws ClassCastException.
             */
            public boolean getBooleanValue(WmiAttributeSet attributeSet) {
                return ((G2DDrawingContainerAttributeSet) attributeSet).isFixedWidth();
            }

            public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
                ((G2DDrawingContainerAttributeSet) attributeSet).setFixedWidth(value);
            }

        }

        private static class HeightKey extends WmiBooleanAttributeKey {

            private HeightKey() {
                super(HEIGHT_KEY_NAME, false);
            }

            public boolean getBooleanValue(WmiAttributeSet attributeSet) {
                return ((G2DDrawingContainerAttributeSet) attributeSet).isFixedHeight();
            }

            public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
                ((G2DDrawingContainerAttributeSet) attributeSet).setFixedHeight(value);
            }

        }
    }

    /**
     * Drawing container attributes: the base attributes plus fixed-width and fixed-height flags.
     */
    public static class G2DDrawingContainerAttributeSet extends G2DDefaultAttributeSet {

        /**
         * This class's own key map, separate from the parent's.
         */
        private static HashMap<String, WmiAttributeKey> keymap;
        private static final WmiAttributeKey[] ALL_KEYS = {
                G2DDrawingContainerAttributeKeys.WIDTH_KEY, G2DDrawingContainerAttributeKeys.HEIGHT_KEY };

        private boolean fixedWidth = false;
        private boolean fixedHeight = false;

        public void setFixedWidth(boolean fixedWidth) {
            this.fixedWidth = fixedWidth;
        }

        public void setFixedHeight(boolean fixedHeight) {
            this.fixedHeight = fixedHeight;
        }

        public boolean isFixedWidth() {
            return fixedWidth;
        }

        public boolean isFixedHeight() {
            return fixedHeight;
        }

        public void addAttributes(WmiAttributeSet other) {
            // Base attributes are copied first. The two flags are copied only from another
            // container set; any other source leaves them unchanged.
            super.addAttributes(other);

            if (other instanceof G2DDrawingContainerAttributeSet) {
                G2DDrawingContainerAttributeSet source = (G2DDrawingContainerAttributeSet) other;
                fixedWidth = source.fixedWidth;
                fixedHeight = source.fixedHeight;
            }

        }

        /**
         * Base keys first, then width and height: 5 + 2 = 7 entries.
         */
        public WmiAttributeKey[] getKeys() {
            WmiAttributeKey[] keys = super.getKeys();

            WmiAttributeKey[] result = new WmiAttributeKey[keys.length + ALL_KEYS.length];

            System.arraycopy(keys, 0, result, 0, keys.length);
            System.arraycopy(ALL_KEYS, 0, result, keys.length, ALL_KEYS.length);

            return result;
        }

        protected HashMap<String, WmiAttributeKey> getKeyMap() {
            return keymap;
        }


        protected void setKeyMap(HashMap<String, WmiAttributeKey> keys) {
            keymap = keys;
        }

    }

    /**
     * Undo edit that restores the data array along with the composite state.
     */
    protected static class G2DContainerModelEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit {

        private GfxArray oldData;
        private GfxArray newData;

        protected G2DContainerModelEdit(G2DDrawingContainerModel model) {
            super(model);

            // Must be built while a pending model exists; a null pending throws
            // NullPointerException. oldData is the committed data and newData the pending data.
            oldData = model.gdata;
            newData = ((G2DDrawingContainerModel) model.pending).gdata;
        }

        public void undo() throws WmiNoUpdateAccessException {
            // The composite state is restored first, then the matching data array.
            super.undo();

            G2DDrawingContainerModel peer = (G2DDrawingContainerModel) getModel();
            peer.gdata = oldData;
        }

        public void redo() throws WmiNoUpdateAccessException {
            super.redo();

            G2DDrawingContainerModel peer = (G2DDrawingContainerModel) getModel();
            peer.gdata = newData;
        }
    }

}
