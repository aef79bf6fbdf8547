package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadModelFactory;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadRef;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;

public class G2DArrowheadViewFactory {

    private ArrowheadModelFactory arrowheadModelFactory;
    private WmiEditController viewController;
    private DocumentModel modelContext;

    public G2DArrowheadViewFactory(ArrowheadModelFactory factory,
            WmiEditController controller, DocumentModel model) {
        arrowheadModelFactory = factory;
        viewController = controller;
        modelContext = model;
    }

    public G2DPrimitiveView createView(ArrowheadRef arrowhead, float lineWidth) throws NoReadAccessException {

        // A non-positive width means there is no line to cap, so no view is built and the caller
        // gets null.
        if (lineWidth <= 0) {
            return null;
        }

        PositionedObject pObj = arrowheadModelFactory.render(arrowhead, modelContext);
        G2DPrimitiveView primitiveView = (G2DPrimitiveView)viewController.createView2(pObj, null);
        primitiveView.updateView();

        WritableArray array = primitiveView.getPendingData();

        // scale the arrowhead points with the line width
        float multiplier = lineWidth * 1.5f + 3.5f;


        // Each point is scaled about the origin in place. For example, width 2 gives 2 * 1.5 + 3.5
        // = 6.5, and width 1 gives 5.0.
        for (int i=0; i<array.getPointCount(0); i++) {
            array.setPoint(i, array.getX(i)*multiplier, array.getY(i)*multiplier);
        }

        // The scaled points only take effect once they are written back as the view's pending
        // data.
        primitiveView.setPendingData(array);

        return primitiveView;

    }

}
