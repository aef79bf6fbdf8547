package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;

/**
 * Finishes the style table through the session's finishElement() when the
 * style table element ends.
 */
public class WmiClassicStyleTableImportAction
	implements ImportActionListener
{
	public void beginAction( ImportSession session, Object content )
	{
	}

	public void endAction( ImportSession session, Object content )
		throws NoWriteAccessException
	{
		// Other session types get no call, and the begin tag does nothing.
		if ( session instanceof ClassicHandler )
		{
			((ClassicHandler) session).finishElement();
		}
	}
}
