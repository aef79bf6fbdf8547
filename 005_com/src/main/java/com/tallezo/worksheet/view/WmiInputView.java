/*
 * Lays out an input region as a row, passing its model and view factory straight to the row view.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;

/**
 * A row layout used for an input region.
 */
public class WmiInputView extends WmiRowView {

    /**
     * Same label is handed to the row view for every instance.
     */
    private final static String DEBUG_NAME = "Input";

    public WmiInputView(WmiModel model, WmiMathDocumentView viewFactory) {
        super(model, viewFactory, DEBUG_NAME);
    }    
}
