package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedSliderModel;

/**
 * Builds an EmbeddedSliderModel on the registry's worksheet model; registered for EC_SLIDER.
 */
class ECModelCreator2 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator2(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedSliderModel(ECModelRegistry.getModel(registry));
    }
}
