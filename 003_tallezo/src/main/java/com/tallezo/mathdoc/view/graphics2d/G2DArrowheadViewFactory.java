/*
 * Builds a primitive view for an arrowhead and sizes it to a line width. The model factory renders
 * the arrowhead into a data model, and the view controller creates a view for that model. The view
 * is updated, its pending point data is scaled by a factor derived from the line width, and the
 * data is stored back on the view.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowhead;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadModelFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;

public class G2DArrowheadViewFactory {

    private G2DArrowheadModelFactory arrowheadModelFactory;
    private WmiViewFactory viewController;
    private WmiMathDocumentModel modelContext;

    public G2DArrowheadViewFactory(G2DArrowheadModelFactory factory,
            WmiViewFactory controller, WmiMathDocumentModel model) {
        arrowheadModelFactory = factory;
        viewController = controller;
        modelContext = model;
    }

    public G2DPrimitiveView createView(G2DArrowhead arrowhead, float lineWidth) throws WmiNoReadAccessException {

        // A zero or negative width yields no view at all, so callers must handle a null result.
        if (lineWidth <= 0) {
            return null;
        }

        G2DDataModel pObj = arrowheadModelFactory.render(arrowhead, modelContext);
        G2DPrimitiveView primitiveView = (G2DPrimitiveView)viewController.createView(pObj, null);
        // The view is updated before its pending data is read and rescaled.
        primitiveView.updateView();

        GfxMutableArray array = primitiveView.getPendingData();

        // scale the arrowhead points with the line width
        float multiplier = lineWidth * 1.5f + 3.5f;


        // Each point is multiplied about the origin. For lineWidth 2 the factor is 2*1.5+3.5 =
        // 6.5, so the point (1, -0.5) becomes (6.5, -3.25).
        for (int i=0; i<array.getValueCount(0); i++) {
            array.setValue2D(i, array.getXValueD(i)*multiplier, array.getYValueD(i)*multiplier);
        }

        primitiveView.setPendingData(array);

        return primitiveView;

    }

}
