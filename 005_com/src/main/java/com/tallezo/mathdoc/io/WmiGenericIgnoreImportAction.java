package com.tallezo.mathdoc.io;

/**
 * Import action that ignores the contents of the element.
 */
public class WmiGenericIgnoreImportAction implements WmiImportAction {

    /**
     * Both methods are no-ops, so the element adds nothing to the imported document.
     */
    public void beginAction(WmiImportParser importer, Object tag) {
        // ignore the contents of this model
    }
    
    public void endAction(WmiImportParser importer, Object tag) {
    }
}
