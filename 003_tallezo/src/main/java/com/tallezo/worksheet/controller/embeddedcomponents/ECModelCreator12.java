package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;

/**
 * Builds an WmiECToggleButtonModel on the registry's worksheet model; registered for
 * EC_TOGGLE_BUTTON.
 */
class ECModelCreator12 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator12(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public WmiModel create() {
        return new WmiECToggleButtonModel(ECModelRegistry.getModel(registry));
    }
}
