/*
 * Exports a math wrapper model as a leaf. openModel hands it to the formatter's writeMathModel,
 * and closeModel writes nothing.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.io.IOException;

public class WmiGenericMathExportAction implements WmiExportAction {

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // Null arguments, or a model that is not a WmiMathWrapperModel, are skipped with no
        // output.
        if (model != null && formatter != null && model instanceof WmiMathWrapperModel) {
            formatter.writeMathModel((WmiMathWrapperModel)model);
        }
    }
    
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        
    }
    
    /**
     * False, so processModel never descends into the math model's children.
     */
    public boolean processChildModels() {
        return false;
    }
}
