/*
 * Makes new text field models on demand for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextFieldModel;

/**
 * Builds a WmiECTextFieldModel on the registry's worksheet model; registered for EC_TEXT_FIELD.
 */
class ECTextFieldModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECTextFieldModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * The worksheet model is taken from the registry when this runs, so repeated calls give
     * distinct text field models.
     */
    public WmiModel create() {
        return new WmiECTextFieldModel(ECModelRegistry.getModel(registry));
    }
}
