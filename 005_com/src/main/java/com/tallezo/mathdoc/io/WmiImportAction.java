package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * The import of one kind of element. A <code>WmiImportParser</code> looks the
 * action up by the element's name; it calls <code>beginAction</code> when the
 * element opens and <code>endAction</code> when it closes.
 */
public interface WmiImportAction
{

    /**
     * Called when the element opens in the parse session.
     *
     * @param parser The parse session in which the import occurs.
     * @param modelInfo The unparsed element (for example its attributes).
     */
    public void beginAction(WmiImportParser parser, Object modelInfo) throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Called when the element closes in the parse session.
     *
     * @param parser The parse session in which the import occurs.
     * @param modelInfo The unparsed element (for example its name or contents).
     */
    public void endAction(WmiImportParser parser, Object modelInfo) throws WmiNoReadAccessException, WmiNoWriteAccessException;

}
