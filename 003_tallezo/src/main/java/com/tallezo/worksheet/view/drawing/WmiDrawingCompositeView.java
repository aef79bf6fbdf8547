/*
 * A drawing composite view that adds only a constructor; all of its behaviour comes from
 * G2DAbstractCompositeView, given the model and document view.
 */
package com.tallezo.worksheet.view.drawing;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCompositeView;

public class WmiDrawingCompositeView extends G2DAbstractCompositeView
{

    public WmiDrawingCompositeView(ModelNode model, WmiMathDocumentView docView)
    {
        super(model, docView);
    }

}
