package com.tallezo.worksheet.io.docbook;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WmiSectionView;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Worksheet view that always reports itself as a print view and renders at a fixed zoom factor of
 * 128. Section views built for it have their icons turned off.
 */
class WmiDocbookView extends WmiWorksheetView
{

    public WmiDocbookView()
    {
        super();
        // Section views in this view are built without icons
        viewFactory.addViewBuilder
        (
            ModelType.SECTION,
            new WmiViewBuilder()
            {
                public WmiView createView(ModelNode model, WmiMathDocumentView doc) throws NoReadAccessException
                {
                    WmiSectionView view = new WmiSectionView(model, doc);
                    // Section icons are hidden in this view only; the factory entry replaces the
                    // default section builder.
                    view.displayIcon(false);
                    return view;
                }
            }
        );
    }

    public boolean isPrintView()
    {
        return true;
    }

    public int getZoomFactor()
    {
        return 128;
    }

}
