package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Callbacks for the start and end of a document model and for the models and values in between.
 */
public interface ModelListener {
    
    public void onBegin(DocumentModel model);
    
    public void onEnd(DocumentModel model);
    
    
    public void onModelValue(ModelNode parent, Object modelValue);
    
    /**
     * Called with the given model.
     *
     * @param model The model
     * 
     */
    public void onModel(ModelNode model);
    
}
