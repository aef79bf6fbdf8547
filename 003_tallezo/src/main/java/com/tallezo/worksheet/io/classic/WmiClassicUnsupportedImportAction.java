/*
 * Import listener that accepts the begin and end callbacks for an element and does nothing, so the
 * element adds nothing to the model.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;

public class WmiClassicUnsupportedImportAction implements ImportActionListener {
    
    public void beginAction(ImportSession importSession, Object object) {
    }
    
    public void endAction(ImportSession importSession, Object object) {
    }

}
