/*
 * Produces new math container models on request for the registry.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;

/**
 * Builds an WmiECMathContainerModel on the registry's worksheet model; registered for
 * EC_MATH_CONTAINER.
 */
class ECMathContainerModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECMathContainerModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    /**
     * The worksheet model is looked up per call, so a model created later picks up whatever model
     * the registry then holds.
     */
    public WmiModel create() {
        return new WmiECMathContainerModel(ECModelRegistry.getModel(registry));
    }
}
