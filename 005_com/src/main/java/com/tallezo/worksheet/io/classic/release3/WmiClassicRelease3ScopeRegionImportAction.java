package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/**
 * An action used to import SCOPE_R elements during parsing of classic Maple worksheets.  Each
 * scope region is imported as an execution group.
 */
public class WmiClassicRelease3ScopeRegionImportAction implements WmiImportAction
{
    /**
     * Each begin opens exactly one execution group and each end closes one, so nested scopes give
     * nested groups. The two must stay paired or the parser's open models are left unbalanced.
     */
    public void beginAction(WmiImportParser parser, Object contextualData) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (parser != null)
        {
        	// Create a new execution group for the scope and set it as the active group.
            parser.openModel(new WmiExecutionGroupModel(parser.getDocument()));
        }
    }

    public void endAction(WmiImportParser parser, Object contextualData) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (parser != null)
        {
        	// Close the group opened for this scope
            parser.closeModel(null);
        }
    }
}
