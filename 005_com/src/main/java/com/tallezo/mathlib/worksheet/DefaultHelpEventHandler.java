package com.tallezo.mathlib.worksheet;

import com.tallezo.openmaple.HelpCallBacksDefault;

/**
 * This class is an extension of HelpCallBacksDefault whose restart callbacks do nothing.
 * 
 */
public class DefaultHelpEventHandler extends HelpCallBacksDefault implements HelpEventHandler {

    /**
     * Called when a restart is about to begin.
     */
    public void beginRestart() {
    }

    /**
     * Called when a restart has finished.
     */
    public void endRestart() {
    }

}
