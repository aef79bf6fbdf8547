/*
 * Runnable that sets the indicator's current frame as its icon and repaints it at once.
 * ProgressIndicator.nextFrame queues one shared instance on the Swing event thread.
 */
package com.tallezo.mathdoc.components;

import javax.swing.ImageIcon;

class FrameUpdater
    implements Runnable
{

    public void run()
    {
        owner.setIcon((ImageIcon)owner.frames.get(owner.frameIndex));
        owner.paintImmediately(owner.getBounds());
    }

    private FrameUpdater(ProgressIndicator progressindicator)
    {
        super();
        owner = progressindicator;
    }

    FrameUpdater(ProgressIndicator progressindicator, ProgressIndicatorTag progressindicatortag)
    {
        this(progressindicator);
    }

    private final ProgressIndicator owner;
}
