/*
 * Wraps paragraph lines at the width given by the nearest enclosing PenFloatingContainerView. When
 * there is no such container, it uses the standard paragraph width.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

public class PenParagraphView extends WmiParagraphView {
    public PenParagraphView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
    }

    public int getLinebreakWidth() {
        int lineWidth = this.width;

        // The search walks up through the ancestors, so the first floating container found above
        // this view supplies the width.
        PenFloatingContainerView floatingContainer = (PenFloatingContainerView)WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchViewClass(PenFloatingContainerView.class));
        if (floatingContainer != null) {
            lineWidth = floatingContainer.getLinebreakWidth();
        } else {
            lineWidth = super.getLinebreakWidth();
        }

        return lineWidth;
    }

}
