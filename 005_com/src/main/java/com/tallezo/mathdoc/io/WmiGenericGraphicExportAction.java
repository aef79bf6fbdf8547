/*
 * Writes a model as a single graphic. openModel opens the composite for the model's tag and, only
 * when the formatter is a WmiGraphicExportFormatter, renders the model with writeGraphic.
 * closeModel then closes that tag.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Exports a model as a graphic.
 */
public class WmiGenericGraphicExportAction implements WmiExportAction {

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        if (formatter != null && model != null) {
            formatter.openCompositeModel(model.getTag());
            if (formatter instanceof WmiGraphicExportFormatter) {
                ((WmiGraphicExportFormatter)formatter).writeGraphic(model);
            }
            
        }
    }
    
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        if (formatter != null && model != null) {
            formatter.closeCompositeModel(model.getTag());
        }
    }
    
    /**
     * False, so processModel does not walk this model's children; only the one graphic is written.
     */
    public boolean processChildModels() {
        return false;
    }
}
