/*
 * Supplies a composite view for drawing content that adds no behavior of its own, passing its
 * model and document view to the graphics composite base.
 */
package com.tallezo.worksheet.view.drawing;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCompositeView;

public class WmiDrawingCompositeView extends G2DAbstractCompositeView
{
    public WmiDrawingCompositeView( WmiModel model, WmiMathDocumentView docView )
    {
        super( model, docView ); 
    }    
}
