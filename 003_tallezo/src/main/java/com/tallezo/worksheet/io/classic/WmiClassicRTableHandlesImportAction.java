/*
 * Consumes RTable handle elements without building any model. Only endAction acts, and it rejects
 * a null session with IllegalArgumentException.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;

public class WmiClassicRTableHandlesImportAction implements ImportActionListener {

    public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
    }

    public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
        if (session == null) {
            throw new IllegalArgumentException();
        }
    }

}
