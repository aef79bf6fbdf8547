package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiAccessibleContext;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import javax.accessibility.AccessibleContext;

/**
 * View for containing document output (production from document inputs).
 */
public class WmiOutputView extends WmiRowView {

    private final static String DEBUG_NAME = "Output";

    /**
     * Constructs a new view
     */
    public WmiOutputView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView, WmiOutputView.DEBUG_NAME);
    }

    /**
     * Creates the accessible context for this view
     * 
     * @return the accessible context for this view
     */
    protected AccessibleContext createAccessibleContext() {
        return new WmiAccessibleContext();
    }

    public int getRightIndent() {

        // Add the label margin width of the enclosing execution group, if any
        int rightIndent = super.getRightIndent();
        // The nearest enclosing execution group's label margin width is added. Outside any group,
        // the superclass indent is returned unchanged.
        WmiExecutionGroupView view = (WmiExecutionGroupView) WmiViewSearcher.findFirstAncestor(this,
                WmiViewSearcher.matchViewClass(WmiExecutionGroupView.class));
        if (view != null) {
            rightIndent += view.getLabelMarginWidth();
        }
        return rightIndent;
    }
}
