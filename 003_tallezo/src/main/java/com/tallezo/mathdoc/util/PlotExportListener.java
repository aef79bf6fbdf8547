package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.model.plot.AnimationCallback;

/**
 * Listener that records when the first update has been received, so the
 * exporter can wait until the plot data has been applied.
 */
class PlotExportListener implements AnimationCallback {
    
    /**
     * Set once by onStart and never reset, so each instance can end only one wait.
     */
    public boolean done = false;

    public void onStart()
    {
        this.done = true;
    }
    
    public void onStop() 
    {
        
    }
}
