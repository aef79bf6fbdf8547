package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedButtonModel;

/**
 * Builds an EmbeddedButtonModel on the registry's worksheet model; registered for EC_BUTTON.
 */
class ECModelCreator7 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator7(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedButtonModel(ECModelRegistry.getModel(registry));
    }
}
