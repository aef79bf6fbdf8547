package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECListModel;

/**
 * Builds an WmiECListModel on the registry's worksheet model; registered for EC_LIST.
 */
class ECListModelCreator extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECListModelCreator(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public WmiModel create() {
        return new WmiECListModel(ECModelRegistry.getModel(registry));
    }
}
