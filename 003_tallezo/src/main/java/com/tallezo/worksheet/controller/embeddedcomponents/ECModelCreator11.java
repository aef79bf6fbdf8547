package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedTextAreaModel;

/**
 * Builds an EmbeddedTextAreaModel on the registry's worksheet model; registered for EC_TEXT_AREA.
 */
class ECModelCreator11 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator11(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedTextAreaModel(ECModelRegistry.getModel(registry));
    }
}
