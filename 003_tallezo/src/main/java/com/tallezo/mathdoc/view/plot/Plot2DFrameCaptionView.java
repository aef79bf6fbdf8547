package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Plot2DFrameCaptionView is the caption view used in plot animation frames.
 */
public class Plot2DFrameCaptionView extends Plot2DFrameTitleView {
    public Plot2DFrameCaptionView(ModelNode node, WmiMathDocumentView docView) {
        // Adds no behaviour beyond the frame title view.
        super(node, docView);
    }
}
