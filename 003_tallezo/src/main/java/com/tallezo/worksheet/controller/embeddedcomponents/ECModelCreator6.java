package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedCheckBoxModel;

/**
 * Builds an EmbeddedCheckBoxModel on the registry's worksheet model; registered for EC_CHECK_BOX.
 */
class ECModelCreator6 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator6(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedCheckBoxModel(ECModelRegistry.getModel(registry));
    }
}
