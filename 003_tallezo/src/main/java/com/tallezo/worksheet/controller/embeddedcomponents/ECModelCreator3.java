package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedListModel;

/**
 * Builds an EmbeddedListModel on the registry's worksheet model; registered for EC_LIST.
 */
class ECModelCreator3 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator3(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedListModel(ECModelRegistry.getModel(registry));
    }
}
