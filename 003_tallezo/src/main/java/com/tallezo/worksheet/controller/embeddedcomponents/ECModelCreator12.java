package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedToggleButtonModel;

/**
 * Builds an EmbeddedToggleButtonModel on the registry's worksheet model; registered for
 * EC_TOGGLE_BUTTON.
 */
class ECModelCreator12 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator12(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedToggleButtonModel(ECModelRegistry.getModel(registry));
    }
}
