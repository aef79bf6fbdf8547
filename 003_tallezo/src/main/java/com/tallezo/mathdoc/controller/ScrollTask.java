package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiScrollableContainerView;

/**
 * Packages a scroll task, so that it may be invoked on the UI thread.
 * 
 */
class ScrollTask implements Runnable {

    private int x;
    private int y;
    private WmiScrollableContainerView view;

    /**
     * Captures the target position when constructed; run applies it.
     */
    ScrollTask(WmiScrollableContainerView view, int xPos, int yPos) {
        this.view = view;
        x = xPos;
        y = yPos;
    }

    public void run() {
        view.setScrollPosition(x, y, false);
    }
}
