package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Gets a model that an insert command has just created, before the model is added to the
 * document, for example to give it attributes.
 */
public interface PenInsertionPreprocessor {

    /**
     * Processes the new model; it is called with the document's write lock held.
     */
    public void preprocess(WmiModel model) throws WmiNoWriteAccessException;
}
