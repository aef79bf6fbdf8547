/*
 * TimerTask that advances its ProgressIndicator one frame per tick; ProgressIndicator.start
 * schedules a new one and reset cancels it.
 */
package com.tallezo.mathdoc.components;

import java.util.TimerTask;

class SpinnerTask extends TimerTask
{

    public void run()
    {
        owner.nextFrame();
    }

    private SpinnerTask(ProgressIndicator progressindicator)
    {
        super();
        owner = progressindicator;
    }

    SpinnerTask(ProgressIndicator progressindicator, ProgressIndicatorTag progressindicatortag)
    {
        this(progressindicator);
    }

    private final ProgressIndicator owner;
}
