/*
 * Prepares a 2D plot axis marker for drawing: it loads each direct plot child's render state from
 * that child's model attributes, then recurses into that child's own state setup.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

public abstract class AbstractPlot2DAxisMarkerView extends AbstractPlot2DComponentView {

    public AbstractPlot2DAxisMarkerView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public AbstractPlot2DAxisMarkerView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiAbstractView#setupAllStates()
     */
    public void setupAllStates() throws WmiNoReadAccessException {
        // The child count is read once, so the loop bound stays fixed while the children's states
        // are set up.
        int childCount = this.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            // Set up the render states of all the children that are plots...
            WmiView child = this.getChild(childIndex);
            // Non-plot children are skipped. Each plot child's render state is set before its
            // setupAllStates runs, so its own state is ready before its descendants are visited.
            if (child instanceof AbstractPlotView) {
                ((AbstractPlotView) child).setRenderState();
                ((AbstractPlotView) child).setupAllStates();
            }
        }
    }
}
