/*
 * Produces fresh combo box models on request for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECComboBoxModel;

/**
 * Builds an WmiECComboBoxModel on the registry's worksheet model; registered for EC_COMBO_BOX.
 */
class ECComboBoxModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECComboBoxModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * The registry's worksheet model is read at call time, not stored, so each returned model
     * follows the registry's current one.
     */
    public WmiModel create() {
        return new WmiECComboBoxModel(ECModelRegistry.getModel(registry));
    }
}
