package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Plot2DCaptionContainerView is the container view for 2D plot captions.
 */
public class Plot2DCaptionContainerView extends Plot2DTitleContainerView {

    /**
     * Construct the view.
     */
    public Plot2DCaptionContainerView(ModelNode node, WmiMathDocumentView docView) {
        // Adds no behaviour; captions lay out and draw exactly as title containers do.
        super(node, docView);
    }
}
