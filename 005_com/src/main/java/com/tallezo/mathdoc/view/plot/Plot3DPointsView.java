package com.tallezo.mathdoc.view.plot;

import com.jogamp.opengl.GL2;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * A 3D component that always draws point symbols, whatever the model's plot style.
 */
public class Plot3DPointsView extends AbstractPlot3DComponentView {

    /**
     * Constructs a new Plot3DPointsView with the specified model and document view.
     * 
     * @param model
     *            the model for the view to be built
     * @param view
     *            the associated document view
     */
    public Plot3DPointsView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    /**
     * Constructs a new Plot3DPointsView with the specified model, document view, and parent.
     * 
     * @param model
     *            the model for the view to be built
     * @param view
     *            the associated document view
     * @param parent
     *            the parent of the new view
     */
    public Plot3DPointsView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent) {
        super(model, view, parent);
    }

    /**
     * Draws the points of this view.
     * 
     * @see com.tallezo.mathdoc.view.plot.AbstractPlot3DComponentView#drawStyle(com.jogamp.opengl.GL2, int, boolean,
     *      float)
     */
    @Override
    public void drawStyle(GL2 gl, int plotStyle, boolean useColour, float zScale) {
        if (glData != null) {
            // useColour is ignored, and points are always drawn with false.
            drawPoints(gl, false, zScale);
        }
    }

    /**
     * This class of points always uses points.
     * 
     * @see com.tallezo.mathdoc.view.plot.AbstractPlot3DComponentView#getActualStyle(int)
     */
    @Override
    protected int getActualStyle(int modelStyle) {
        // Always reports point style 4.
        return 4;
    }

    @Override
    public void layoutView() throws WmiNoReadAccessException {
        super.layoutView();

        // The buffer is the total vertex count across all structures times the per-symbol size.
        // For example, structures of 3 and 5 values with size s give 8*s.
        feedBackBufferSize = 0;
        if (glData != null) {
            for (int i = 0; i < glData.getStructureCount(); i++) {
                feedBackBufferSize += glData.getValueCount(i);
            }
            feedBackBufferSize *= Plot3DSymbolFactory.getFeedbackBufferSize(modelAttributes.getSymbol());
        }
    }

    // Return the alpha value used by the view.
    public float minimumAlpha() {
        // Points always report full opacity as their minimum alpha.
        return 1.0f;
    }

    @Override
    protected boolean shouldCreateSymbol() {
        return true;
    }

    @Override
    protected boolean applyUserColourToVertex() {
        return true;
    }

    @Override
    public boolean useClipping() {
        // Points are never clipped.
        return false;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public Plot3DComponentView.TransparencyType getTransparencyType() {
        // Any transparency above zero makes the points semitransparent. Otherwise, or with no
        // attributes, they are opaque.
        if ((modelAttributes != null) && (modelAttributes.getTransparency() > 0.0)) {
            return Plot3DComponentView.TransparencyType.SEMITRANSPARENT;
        }

        return Plot3DComponentView.TransparencyType.OPAQUE;
    }

}
