package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedPlotModel;

/**
 * Builds an EmbeddedPlotModel on the registry's worksheet model; registered for EC_PLOT.
 */
class ECModelCreator1 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator1(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new EmbeddedPlotModel(ECModelRegistry.getModel(registry));
    }
}
