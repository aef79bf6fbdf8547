/*
 * Callback interface with hooks for the start and end of a document model, for each single model,
 * and for a value paired with its parent model.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

public interface ModelListener {
    
    public void onBegin(WmiMathDocumentModel model);
    
    public void onEnd(WmiMathDocumentModel model);
    
    
    public void onModelValue(WmiModel parent, Object modelValue);
    
    /**
     * Called with the given model.
     *
     * @param model The model
     * 
     */
    public void onModel(WmiModel model);
    
}
