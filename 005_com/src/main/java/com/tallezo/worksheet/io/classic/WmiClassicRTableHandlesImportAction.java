/*
 * Import action for RTable handle tokens. The begin step does nothing, and the end step only
 * checks its parser argument, so no model is built for the token.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;

/**
 * @deprecated Having an RTable handle during import doesn't do anything.
 */
@Deprecated
public class WmiClassicRTableHandlesImportAction implements WmiImportAction
{

    /**
    * Empty method.
    * 
    * @see WmiImportAction#beginAction(WmiImportParser, Object)
    */
    public void beginAction(WmiImportParser parser, Object source)
        throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
    }

    
    /**
     * @see WmiImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser parser, Object source)
        throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // A null parser fails with IllegalArgumentException when the token ends. The source
        // argument is never read, so a null source is accepted.
        if (parser == null) {
            throw new IllegalArgumentException();
        }
    }

}
