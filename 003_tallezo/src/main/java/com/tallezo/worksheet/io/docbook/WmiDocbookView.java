/*
 * A worksheet view that reports itself as a print view at a fixed zoom factor. Its view factory
 * builds section tags with its own builder, which returns a WmiSectionView with icon display
 * switched off.
 */
package com.tallezo.worksheet.io.docbook;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiSectionView;
import com.tallezo.worksheet.view.WmiWorksheetView;

class WmiDocbookView extends WmiWorksheetView
{

    public WmiDocbookView()
    {
        super();
        // Section views in this view are built without icons
        getViewFactory().addViewMapping
        (
            WmiWorksheetTag.SECTION,
            new WmiViewBuilder()
            {
                public WmiView createView(WmiModel model, WmiMathDocumentView doc) throws WmiNoReadAccessException
                {
                    WmiSectionView view = new WmiSectionView(model, doc);
                    // Set on the new view before it is returned, so this factory hands out no
                    // section view with the icon shown.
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
        // A constant, not derived from any model or setting.
        return 128;
    }

}
