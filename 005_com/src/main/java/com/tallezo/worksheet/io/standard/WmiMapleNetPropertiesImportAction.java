/*
 * Accepts the properties element and ignores it. Both actions have empty bodies, so neither the
 * element nor its attributes change the parser or the document.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;

/**
 * Defines an empty action for MapleNet properties.
 */
public class WmiMapleNetPropertiesImportAction implements WmiImportAction{

    public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException{
    }

    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException{
    }
}
