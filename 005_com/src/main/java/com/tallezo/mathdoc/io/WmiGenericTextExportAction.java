/*
 * Exports a text model as a leaf. openModel passes it to writeTextModel, which in
 * WmiHashedExportFormatter encodes and writes the model's text. closeModel writes nothing.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;

public class WmiGenericTextExportAction implements WmiExportAction {

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // Null arguments and non-text models produce no output.
        if (formatter != null && model != null && model instanceof WmiTextModel) {
            formatter.writeTextModel((WmiTextModel)model);
        }
    }
    
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        
    }
    
    /**
     * False, so processModel never walks the text model's children.
     */
    public boolean processChildModels() {
        return false;
    }
}
