/*
 * Import action listener whose begin and end callbacks do nothing, so the actions it is bound to
 * have no effect.
 */
package com.tallezo.mathdoc.io;

public class WmiGenericIgnoreImportAction implements ImportActionListener {

    public void beginAction(ImportSession session, Object attributes) {
        // ignore
    }

    public void endAction(ImportSession session, Object attributes) {
        // ignore
    }

}
