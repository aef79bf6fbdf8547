/*
 * Makes new slider models on demand for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel;

/**
 * Builds an WmiECSliderModel on the registry's worksheet model; registered for EC_SLIDER.
 */
class ECSliderModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECSliderModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * Each call fetches the registry's worksheet model afresh and wraps it in a new slider model.
     */
    public WmiModel create() {
        return new WmiECSliderModel(ECModelRegistry.getModel(registry));
    }
}
