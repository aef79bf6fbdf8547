package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Default action for container models. It writes nothing itself and lets the traversal descend
 * into the children.
 */
public class WmiContainerExportAction implements WmiExportAction {
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // Most models do not need to do anything when they are opened or closed.
    }
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        
    }
    
    /**
     * Returning true makes the hashed formatter visit every child between openModel and
     * closeModel.
     */
    public boolean processChildModels() {
        return true;
    }
}
