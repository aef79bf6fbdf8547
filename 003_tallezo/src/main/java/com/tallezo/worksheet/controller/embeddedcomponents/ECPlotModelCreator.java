package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;

/**
 * Builds an WmiECPlotModel on the registry's worksheet model; registered for EC_PLOT.
 */
class ECPlotModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECPlotModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public WmiModel create() {
        return new WmiECPlotModel(ECModelRegistry.getModel(registry));
    }
}
