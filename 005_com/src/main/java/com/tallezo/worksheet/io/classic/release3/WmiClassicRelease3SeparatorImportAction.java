package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/**
 * An action used to import SEPARATOR_R elements during parsing of
 * classic Maple worksheets.
 */
public class WmiClassicRelease3SeparatorImportAction implements WmiImportAction
{
    /**
     * This is the reverse of a scope: begin closes the group that is open and end opens a fresh
     * one. The number of open models is therefore the same after a separator as before it.
     */
    public void beginAction(WmiImportParser parser, Object contextualData) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (parser != null)
        {
        	// A separator ends the current execution group.
            parser.closeModel(null);
        }
    }

    public void endAction(WmiImportParser parser, Object contextualData) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (parser != null)
        {
        	// Push a new execution group onto the active stack for the content
        	// following the separator.
            parser.openModel(new WmiExecutionGroupModel(parser.getDocument()));
        }
    }
}
