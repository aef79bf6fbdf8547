package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;

/**
 * This class is used as a place holder for any content that is known to be unsupported
 * by the system.
 */
public class WmiClassicUnsupportedImportAction implements WmiImportAction {

    /**
     * gets called whenever an unsupported tag is first encountered.
    */
    public void beginAction(WmiImportParser parser, Object context) {
    	// We don't do anything here.
    }

    /**
     * gets called whenever an unsupported tag is done processing.
    */
    public void endAction(WmiImportParser parser, Object context) {
    	// We don't do anything here.
    }
}
