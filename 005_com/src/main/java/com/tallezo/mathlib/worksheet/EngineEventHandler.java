package com.tallezo.mathlib.worksheet;

import com.tallezo.openmaple.EngineCallBacks;

/**
 * Receives the callbacks of the engine that MathEngine runs, and is told when the engine restarts.
 */
public interface EngineEventHandler extends EngineCallBacks {

    /**
     * Called when a restart is about to begin.
     */
    public void beginRestart();

    /**
     * Called when a restart has finished.
     */
    public void endRestart();
}
