/*
 * Writes no markup when a document model is opened or closed, so the document adds no element of
 * its own to the MathML output.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Exporter for MathML documents
 *
 */
public class WmiMathMLDocumentExportAction extends WmiMathMLExportAction {
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) {
        /*
         * Do nothing
         */
    }

    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) {
        /*
         * Do nothing
         */
    }
}
