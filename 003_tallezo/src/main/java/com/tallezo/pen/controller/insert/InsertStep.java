package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * An insert step is an action that is performed on the given model prior to
 * inserting it into the model tree.
 *
 */
public interface InsertStep {
    /**
     * Steps run in the order added. A thrown exception stops the remaining steps and the
     * insertion.
     */
    void apply(WmiModel root) throws WmiNoWriteAccessException;
}
