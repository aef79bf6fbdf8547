/*
 * Worksheet canvas model whose bounds come from its x, y, width and height attributes and stay
 * cached until an attribute update clears them. Visibility asks the owning document whether this
 * model is hidden. The attribute set it creates is the canvas set that carries caption settings.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DAbstractCompositeModel;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.geom.Rectangle2D;

public class WmiDrawingCanvasModel extends G2DAbstractCompositeModel implements G2DCanvasModel {

    /**
     * Transient, so it is null after deserialization and is rebuilt on the next getBounds2D call.
     */
    private transient Rectangle2D bounds = null;

    public WmiDrawingCanvasModel(WmiMathDocumentModel model) {
        super(model);
    }

    public Rectangle2D getBounds2D() throws WmiNoReadAccessException {
        // Missing or non-numeric attributes fall back to 0, 0, 400, 400, and intValue truncates
        // numbers: x = 10, width = 250.9 and no y or height give the rectangle (10, 0, 250, 400).
        if (bounds == null) {
            WmiAttributeSet paAttrs = getAttributesForRead();

            int x = 0;
            Object attrValue = paAttrs.getAttribute("x");
            if (attrValue instanceof Number) {
                x = ((Number) attrValue).intValue();
            }

            int y = 0;
            attrValue = paAttrs.getAttribute("y");
            if (attrValue instanceof Number) {
                y = ((Number) attrValue).intValue();
            }

            int width = 400;
            attrValue = paAttrs.getAttribute("width");
            if (attrValue instanceof Number) {
                width = ((Number) attrValue).intValue();
            }

            int height = 400;
            attrValue = paAttrs.getAttribute("height");
            if (attrValue instanceof Number) {
                height = ((Number) attrValue).intValue();
            }

            bounds = new Rectangle2D.Float(x, y, width, height);
        }
        return bounds;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        boolean isVisible = true;
        WmiMathDocumentModel model = getDocument();
        // With no owning document the canvas counts as visible.
        if (model != null) {
            isVisible = !model.isHidden(this);
        }
        return isVisible;
    }

    public void update(String attrName) throws WmiNoUpdateAccessException {
        super.update(attrName);
        // Drops the cached rectangle after the superclass update so the next getBounds2D reads the
        // changed attributes.
        bounds = null;
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.DRAWING_CANVAS;
    }

    /**
     * Retrieves an attribute set that can be used with this model to
     * ensure validity of attributes.
     *
     * @return An attribute set suitable for this model type.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiDrawingCanvasAttributeSet();
    }
}
