/*
 * Fades a container in and out by changing the alpha used to paint its children. setVisible only
 * sets the fade direction and starts a 10 ms repeating timer. Each tick in actionPerformed moves
 * alpha by one step, clamps it to [minAlpha, maxAlpha] and stops the timer at either end; at the
 * low end it also hides the container and, if asked, removes it from its parent. fade() skips the
 * animation and jumps to an end state. paint applies the current alpha as a SRC_ATOP composite.
 */
package com.tallezo.mathdoc.components;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;

import javax.swing.Timer;

/**
 * FadingContainer is a base class that provides fading capabilities.
 * The fade is definite - once the fade has been triggered, it will take some fixed amount of time to complete.
 */
public class FadingContainer extends Container implements ActionListener
{

    protected float minAlpha = 0.0f;
    protected float maxAlpha = 1.0f;
    protected float fadeStep = 0.2f ;
    private float alpha = 0.0f;
    private float alphaDelta = 0.2f;
    private Timer timer;
    private boolean removeOnHide = false;
    /**
     * Held weakly; repaintBounds falls back to getParent() only when no parent was given.
     */
    private WeakReference parentRef = null;

    public FadingContainer(Container parent, boolean removeOnHide, float minAlpha, float maxAlpha,
                              float step) {
        if (parent != null) {
            this.parentRef = new WeakReference(parent);
            parent.add(this);
        }
        this.timer = new Timer(10, this);
		this.timer.setRepeats(true);
		this.removeOnHide = removeOnHide;

		this.minAlpha = minAlpha;
		this.maxAlpha = maxAlpha;
		this.fadeStep = step;

        // Starts at the low end, so the first setVisible(true) fades in from minAlpha.
        this.alpha = this.minAlpha;
		this.alphaDelta = fadeStep;
    }

	public FadingContainer(Container parent, boolean removeOnHide, float minAlpha, float maxAlpha)
	{
        this(parent, removeOnHide, minAlpha, maxAlpha, 0.2f);
	}

    protected void detachFromParent() {
        if (this.parentRef != null) {
            Object p = this.parentRef.get();
            Container parent = (p instanceof Container)?(Container) p : null;

            if (parent != null) {
                parent.remove(this);
            }

            this.parentRef = null;
        }
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Component#setVisible(boolean)
	 */
	public void setVisible(boolean b)
	{
		// Showing makes the component visible at once. Hiding only reverses the direction; the
		// real hide waits until alpha drops below minAlpha in actionPerformed.
		if (b)
		{
			this.alphaDelta = this.fadeStep;
			// Insure still visible if hide occurred midway through a screen fade
			super.setVisible(true);
		}
		else
		{
			this.alphaDelta = -this.fadeStep;
		}

		if (!this.timer.isRunning())
		{
			this.timer.start();
		}
	}

	public void fade(boolean visible)
	{
		// Alpha is set to the target end, and one direct tick pushes it past that end. The clamp
		// then stops the timer and, when hiding, hides and detaches at once.
		this.timer.stop();
		if (visible)
		{
			super.setVisible(visible);
			this.alphaDelta = this.fadeStep;
			this.alpha = this.maxAlpha;
		}
		else
		{
			this.alphaDelta = -this.fadeStep;
			this.alpha = this.minAlpha;
		}

		this.actionPerformed(null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		// A bound is enforced only on the tick that overshoots it, and only in the direction of
		// travel.
		this.alpha += this.alphaDelta;

		if (this.alpha > this.maxAlpha && this.alphaDelta > 0)
		{
			this.alpha = this.maxAlpha;
			this.timer.stop();
		}
		else if (this.alpha < this.minAlpha && this.alphaDelta < 0)
		{
			this.alpha = this.minAlpha;
			this.timer.stop();
			super.setVisible(false);
			if (this.removeOnHide) {
                this.detachFromParent();
            }
		}

		// After the hide branch the container is no longer visible, so no repaint is requested
		// here.
		if (this.isVisible())
		{
			this.repaintBounds();
		}
	}

    protected void repaintBounds() {

        Container parent = (this.parentRef != null)?(Container)this.parentRef.get() : this.getParent();
        Rectangle bounds = this.getBounds();

        if (parent != null && bounds != null) {
            parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Container#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g)
	{
		Graphics2D g2d = (g instanceof Graphics2D) ? (Graphics2D) g : null;
		boolean compositingNotSet = true;

		if (g2d != null)
		{
			GraphicsConfiguration graphicsConfig = g2d.getDeviceConfiguration();
			// Without an alpha-capable color model, the children paint at full opacity and alpha
			// has no effect.
			if (graphicsConfig.getColorModel().hasAlpha())
			{
				Composite original = g2d.getComposite();
				g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, this.alpha));
				super.paint(g);
				// Restores the composite so later painting with the same Graphics is not faded.
				g2d.setComposite(original);

				compositingNotSet = false;
			}
		}

		if (compositingNotSet)
		{
			super.paint(g);
		}
	}
}
