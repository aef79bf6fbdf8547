/*
 * Accepts a properties element during import and does nothing with it: both callbacks are empty,
 * so the session and model tree are neither read nor changed.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;

public class WmiMapleNetPropertiesImportAction implements ImportActionListener {
	public void beginAction(ImportSession session, Object info)
			throws NoReadAccessException, NoWriteAccessException {
	}

	public void endAction(ImportSession session, Object info)
			throws NoReadAccessException, NoWriteAccessException {
	}
}
