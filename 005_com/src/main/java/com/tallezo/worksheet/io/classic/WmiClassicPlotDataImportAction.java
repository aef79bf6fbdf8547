package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;

/**
 * Import action for plot data groups; it does nothing.
 */
public class WmiClassicPlotDataImportAction implements WmiImportAction
{

    /**
     * Do nothing
     *
     * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(WmiImportParser, Object)
     */
    public void beginAction(WmiImportParser parser, Object source)
    {
        // Do nothing
    }
    
    /**
     * Does nothing
     * 
     * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser parser, Object source)
    {

    }

}
