package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedMathContainerModel;

/**
 * Builds an EmbeddedMathContainerModel on the registry's worksheet model; registered for
 * EC_MATH_CONTAINER.
 */
class ECModelCreator9 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator9(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedMathContainerModel(ECModelRegistry.getModel(registry));
    }
}
