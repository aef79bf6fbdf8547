package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;

/*
 * Base class for creating the model of one EC type.
 */
abstract class ECModelCreatorBase {
    
    /**
     * Registry whose worksheet model the created node will be bound to.
     */
    private final ECModelRegistry registry;
    
    ECModelCreatorBase(ECModelRegistry registry) {
        this.registry = registry;
    }
    
    /**
     * Builds a new, independent node on every call.
     */
    public abstract WmiModel create();
}
