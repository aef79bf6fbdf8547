/*
 * Produces new text area models on request for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;

/**
 * Builds an WmiECTextAreaModel on the registry's worksheet model; registered for EC_TEXT_AREA.
 */
class ECTextAreaModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECTextAreaModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * No model is cached here; each call reads the registry's worksheet model and builds a
     * separate text area model.
     */
    public WmiModel create() {
        return new WmiECTextAreaModel(ECModelRegistry.getModel(registry));
    }
}
