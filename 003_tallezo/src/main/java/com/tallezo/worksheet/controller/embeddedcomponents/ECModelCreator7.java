package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;

/**
 * Builds an WmiECButtonModel on the registry's worksheet model; registered for EC_BUTTON.
 */
class ECModelCreator7 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator7(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public WmiModel create() {
        return new WmiECButtonModel(ECModelRegistry.getModel(registry));
    }
}
