/*
 * Shows an "Input" region as a row view by passing that fixed name to WmiRowView along with the
 * model and document view.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;

/**
 * A row view for "Input" regions.
 */
public class WmiInputView extends WmiRowView {

    public WmiInputView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView, "Input");
    }
}
