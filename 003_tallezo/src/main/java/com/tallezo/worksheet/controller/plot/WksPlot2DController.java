package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiContainerController;

import java.awt.event.KeyListener;

/**
 * Controller for 2D plot containers. Its key listener passes keys to the plot before the worksheet
 * shortcuts.
 */
public class WksPlot2DController extends WmiContainerController {
	/**
	 * Key listener that lets the plot handle key events before the default shortcuts.
	 */
    private WksPlot2DController$1 keyListener = new WksPlot2DController$1();

    /**
     * Gets the key listener.
     * 
     * @return the key listener
     */
    public KeyListener getKeyListener() {
        return this.keyListener;
    }

    
}
