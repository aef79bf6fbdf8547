package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedLabelModel;

/**
 * Builds an EmbeddedLabelModel on the registry's worksheet model; registered for EC_LABEL.
 */
class ECModelCreator10 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator10(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedLabelModel(ECModelRegistry.getModel(registry));
    }
}
