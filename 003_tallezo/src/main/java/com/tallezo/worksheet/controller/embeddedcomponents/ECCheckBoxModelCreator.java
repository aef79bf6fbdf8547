/*
 * Makes new check box models on demand for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;

/**
 * Builds an WmiECCheckBoxModel on the registry's worksheet model; registered for EC_CHECK_BOX.
 */
class ECCheckBoxModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECCheckBoxModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * Looks up the worksheet model on every call, so each new check box model uses the model the
     * registry holds at that time.
     */
    public WmiModel create() {
        return new WmiECCheckBoxModel(ECModelRegistry.getModel(registry));
    }
}
