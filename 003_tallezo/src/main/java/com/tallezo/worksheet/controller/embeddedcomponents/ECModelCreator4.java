package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComboBoxModel;

/**
 * Builds an EmbeddedComboBoxModel on the registry's worksheet model; registered for EC_COMBO_BOX.
 */
class ECModelCreator4 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator4(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedComboBoxModel(ECModelRegistry.getModel(registry));
    }
}
