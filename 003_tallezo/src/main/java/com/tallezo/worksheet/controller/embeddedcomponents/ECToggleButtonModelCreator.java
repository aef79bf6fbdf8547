/*
 * Produces new toggle button models on request for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;

/**
 * Builds an WmiECToggleButtonModel on the registry's worksheet model; registered for
 * EC_TOGGLE_BUTTON.
 */
class ECToggleButtonModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECToggleButtonModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * Looks up the worksheet model at call time, since the constructor keeps only the registry,
     * and each call returns a new toggle button model.
     */
    public WmiModel create() {
        return new WmiECToggleButtonModel(ECModelRegistry.getModel(registry));
    }
}
