package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;

/**
 * Builds an WmiECPlotModel on the registry's worksheet model; registered for EC_PLOT.
 */
class ECModelCreator1 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator1(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public WmiModel create() {
        return new WmiECPlotModel(ECModelRegistry.getModel(registry));
    }
}
