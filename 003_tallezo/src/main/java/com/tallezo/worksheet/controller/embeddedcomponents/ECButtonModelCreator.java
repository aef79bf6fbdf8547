/*
 * Makes new button models on demand for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;

/**
 * Builds an WmiECButtonModel on the registry's worksheet model; registered for EC_BUTTON.
 */
class ECButtonModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECButtonModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * Fetches the worksheet model on each call, so each new button model uses whatever model the
     * registry holds then.
     */
    public WmiModel create() {
        return new WmiECButtonModel(ECModelRegistry.getModel(registry));
    }
}
