package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.embeddedcomponents.TextFieldComponent;

/**
 * Builds a TextFieldComponent on the registry's worksheet model; registered for EC_TEXT_FIELD.
 */
class ECModelCreator5 extends ECModelCreatorBase {
    
    private final ECModelRegistry registry;
    
    ECModelCreator5(ECModelRegistry registry) {
        super(registry);
        this.registry = registry;
    }
    
    public ModelNode create() {
        return new TextFieldComponent(ECModelRegistry.getModel(registry));
    }
}
