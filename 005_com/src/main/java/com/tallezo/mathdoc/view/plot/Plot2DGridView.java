/*
 * Grid plots reuse Plot2DMeshView unchanged. Both constructors only forward their arguments, so
 * all behaviour comes from the mesh view.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * PlotGridView
 *
 * A 2D mesh view used for grid plots.
 */
public class Plot2DGridView extends Plot2DMeshView {               

    public Plot2DGridView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public Plot2DGridView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super (model, documentView, parentView);
    }
}
