/*
 * Makes new label models on demand for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECLabelModel;

/**
 * Builds an WmiECLabelModel on the registry's worksheet model; registered for EC_LABEL.
 */
class ECLabelModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECLabelModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * Reads the worksheet model from the registry on each call, and every call returns a separate
     * label model.
     */
    public WmiModel create() {
        return new WmiECLabelModel(ECModelRegistry.getModel(registry));
    }
}
