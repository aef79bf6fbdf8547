/*
 * Fades a Swing component in or out by painting it with a changing alpha. A repeating Swing timer
 * calls actionPerformed, which adds a signed step to the current alpha. It clamps the alpha and
 * stops the timer once the alpha passes alphaMax while fading in, or alphaMin while fading out.
 * setVisible only chooses the step's sign and starts the timer, so hiding happens at the end of a
 * fade-out. setVisibleImmediately jumps straight to an end value. The host is held weakly and
 * receives the repaint requests.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A component that smoothly fades in a sub-component.  
 */
public class WmiSmoothFadeContainer extends javax.swing.JComponent implements ActionListener{
	/** For serializable classes */
	private static final long serialVersionUID = 0L;

	/**
	 * Timer period in milliseconds. With the defaults, the alpha goes from 0 to 1 in steps of 0.2,
	 * so a fade takes about 50 ms.
	 */
	protected static final int UPDATE_INTERVAL = 10;
	//Alpha values min/max and step size.
	protected static final float DEF_ALPHA_MIN = 0.0f;
	protected static final float DEF_ALPHA_MAX = 1.0f;
	protected static final float DEF_ALPHA_STEP = 0.20f;
	protected float alphaMin = DEF_ALPHA_MIN;
	protected float alphaMax = DEF_ALPHA_MAX;
	protected float alphaStep = DEF_ALPHA_STEP;
	
	protected float alphaCurrent = DEF_ALPHA_MIN;
	private float alphaStepCurrent = DEF_ALPHA_STEP;
	protected javax.swing.Timer fadeTimer;
	private boolean detachAfterHide = false;
	/**
	 * Weak, so this component does not keep its host reachable; it is cleared by detach.
	 */
	private java.lang.ref.WeakReference<Container> myHost = null;

	public WmiSmoothFadeContainer(
			Container host, 
			boolean bDetachAfterHide,
			float aMin,
			float aMax,
			float aStep)
	{
		super();
		if (host != null) {
			myHost = new java.lang.ref.WeakReference<Container>(host);
			host.add(this);
			// Z-order 0 puts this component in front of the host's other children.
			host.setComponentZOrder(this, 0);
		}
		// The timer is created but not started; nothing fades until setVisible or
		// setVisibleImmediately is called.
		this.createTimer();
		detachAfterHide = bDetachAfterHide;
		alphaMin = aMin;
		alphaMax = aMax;
		alphaStep = aStep;
		alphaCurrent = alphaMin;
		alphaStepCurrent = alphaStep;
	}
	
	public WmiSmoothFadeContainer(
			Container host, 
			boolean bDetachAfterHide,
			float aMin,
			float aMax)
	{
		this(host, bDetachAfterHide, aMin, aMax, DEF_ALPHA_STEP);
	}
	
	public WmiSmoothFadeContainer(
			Container host,
			boolean bDetachAfterHide)
	{
		this(host, bDetachAfterHide, DEF_ALPHA_MIN, DEF_ALPHA_MAX, DEF_ALPHA_STEP);
	}
	
	public WmiSmoothFadeContainer(Container host)
	{
		this(host, false, DEF_ALPHA_MIN, DEF_ALPHA_MAX, DEF_ALPHA_STEP);
	}
	
	protected void createTimer() {
		fadeTimer = new javax.swing.Timer(UPDATE_INTERVAL, this);
		fadeTimer.setRepeats(true);
	}
	
	public void detach() {
		if (myHost != null) {
            Object hostObject = myHost.get();
            Container myHostPane = (hostObject instanceof Container) ? (Container)hostObject : null;
            
			if (myHostPane != null) {
				myHostPane.remove(this);
			}
			myHost = null;
		}
	}

	public boolean isFadeOut() {
		// True only while a fade-out is still in progress.
		return (fadeTimer.isRunning() && (alphaStepCurrent < 0));
	}
	
	/**
	 * Customized this component to turn on the fade in effect.
	 * We intercept this and go through the timer to smoothly fade 
	 * the component in or out.  Use setVisibleImmediately for an
	 * instant change.
	 */
	public void setVisible(boolean bVis){
		if (bVis) {
			alphaStepCurrent = alphaStep;
			super.setVisible(true);
		} else {
			// Hiding does not call super.setVisible here. The component stays visible until
			// actionPerformed finds the alpha below alphaMin.
			alphaStepCurrent = -alphaStep;
		}
		if (!fadeTimer.isRunning()) {
			fadeTimer.start();
		}
	}
	
	public void setVisibleImmediately(boolean bVis) {
		fadeTimer.stop();
		if (bVis) {
			super.setVisible(bVis);
			alphaStepCurrent = alphaStep;
			alphaCurrent = alphaMax;
		} else {
			alphaStepCurrent = -alphaStep;
			alphaCurrent = alphaMin;
		}
		// Starting from an end value, this single step lands past that end and so takes the
		// clamping branch. For example, hiding with the defaults gives 0 - 0.2 < 0, which clamps
		// to 0, hides the component and detaches it if requested.
		this.actionPerformed(null);
	}
	
	/**
	 * Handle the update of the alpha and stop the timer
	 * when the alpha passes its maximum or minimum.
	 */
	public void actionPerformed(ActionEvent e) {
		//Step current and test for stopping fading in.
		alphaCurrent += alphaStepCurrent;
		
		if (alphaCurrent > alphaMax && alphaStepCurrent > 0) {
			alphaCurrent = alphaMax;
			fadeTimer.stop();
		} else if (alphaCurrent < alphaMin && alphaStepCurrent < 0) { 
			alphaCurrent = alphaMin;
			fadeTimer.stop();
			// With alphaMin above 0, the component stays visible at that faint alpha after a
			// fade-out.
			if (alphaMin <= 0) {
				super.setVisible(false);
			}
			// Detaching happens at the end of every fade-out, whatever alphaMin is.
			if (detachAfterHide) {
				this.detach();
			}
		}

		if (this.isVisible()) {
			requestRepaint();
		}
	} 
	
	protected void requestRepaint() {
		// After detach, or without a host, the parent receives the repaint; getBounds is in the
		// parent's coordinates.
		Container myHostPane = 
		    myHost != null ? 
		        myHost.get() : 
		            this.getParent();
		            
		Rectangle tmpRect = this.getBounds();
		if (myHostPane != null && tmpRect != null) {
			myHostPane.repaint(tmpRect.x, tmpRect.y, tmpRect.width, tmpRect.height);
		}
	}

	/**
	 * Override the paint so that we always have a smooth fade-in.
	 */
	public void paint(Graphics g) {
		Graphics2D g2d = (g instanceof Graphics2D ? (Graphics2D)g : null);
		boolean bNeedsSuper = true;
		if (g2d != null) {
			try {
				Composite oldComposite = g2d.getComposite();
				// SRC_ATOP scales the children's painting by alphaCurrent.
				g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, alphaCurrent));
				
				super.paint(g);
				
				g2d.setComposite(oldComposite);
				bNeedsSuper = false;
			} catch (SecurityException se) {
				WmiErrorLog.log(se);
			}
		}
		
		// Plain painting is used when the graphics is not a Graphics2D or setting the composite
		// threw.
		if (bNeedsSuper == true) {
			super.paint(g);
		}
	}
}
