package com.tallezo.mathlib.worksheet;

import com.tallezo.openmaple.HelpCallBacks;

/**
 * Receives the help output of the engine that MathEngine runs, and is told when the engine
 * restarts.
 */
public interface HelpEventHandler extends HelpCallBacks {

    /**
     * Called when a restart is about to begin.
     */
    public void beginRestart();

    /**
     * Called when a restart has finished.
     */
    public void endRestart();
}
