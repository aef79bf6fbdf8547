/*
 * Exports a container model as its parent class does, but marks the formatter as inside a document
 * block while the children are written.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class WmiPresentationBlockExportAction extends WmiContainerExportAction {

    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        super.openModel(formatter, model);
        // The flag is set after the parent's opening output is written.
        formatter.setProcessingDocumentBlock(true);
    }

    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        super.closeModel(formatter, model);
        // Cleared only after the parent's closing output, so that output still sees the flag set.
        formatter.setProcessingDocumentBlock(false);
    }
    
    @Override
    public boolean processChildModels() {
        return super.processChildModels();
    }

}
