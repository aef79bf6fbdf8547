package com.tallezo.plot;

import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.view.FrameOVImp;
import com.tallezo.plot.view.OVPlotView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel that hosts the component of an OVPlotView created by the plot manager.
 */
public class OpenVizCanvas extends JPanel implements PlotCanvas, Observer {
	/**
	 * Set in the constructor and cleared by dispose; most methods below use it without a null
	 * check.
	 */
	private OVPlotView ovPlotView;

	/**
	 * The plot manager.
	 */
	private PlotManager plotManager;

	private MouseListener mouseListener;
	
	private MouseMotionListener mouseMotionListener;
	
	/**
	 * Listeners added through addMouseListener and addMouseMotionListener, kept so createView can
	 * attach them to a newly created view. The lists are raw, so elements are cast when read.
	 */
	private ArrayList mouseListeners = new ArrayList();
	private ArrayList mouseMotionListeners = new ArrayList();



	public OpenVizCanvas(final PlotManager aPlotManager) {
		this(aPlotManager, Color.white);
	}
	
	/**
	 * Constructor. This is used for creating the view
	 * 
	 * @param aPlotManager
	 *            the document for the plotting package
	 */
	public OpenVizCanvas(final PlotManager aPlotManager, Color bg) {
		this.plotManager = aPlotManager;
		
		// These must exist before createView, which attaches them to the view component.
		mouseListener = new CursorMouseListener();
		mouseMotionListener = new CursorMouseMotionListener();

		// The view must exist before setBackground and add below, because the setBackground
		// override forwards the colour to the view component.
		this.createView(true);
		
		this.setBackground(bg);
		this.setLayout(new BorderLayout());
		this.add(this.ovPlotView.getComponent());
	}


	/**
	 * After this call, paint, getImages, setFrame and toPostscript fail and the getters fail or
	 * return null; only setSize and setBackground check for a missing view.
	 */
	public void dispose() {
		this.ovPlotView.destroy();
		this.ovPlotView = null;
		this.plotManager = null;
	}


	
	
	
	/**
	 * Returns array of images correpsonding to the frames contained in the PlotModel.
	 */
	public BufferedImage[] getImages() {
		// Show each frame in turn and capture its image.
		BufferedImage[] frames = new BufferedImage[plotManager.getNoFrames()];
		
		// The frame list must hold at least getNoFrames entries. Showing each frame changes the
		// visible one, so the current frame is shown again after the loop.
		ArrayList frameEntries = ovPlotView.getFrames();
		for (int i = 0; i < frames.length; i++) {
			FrameOVImp frame = (FrameOVImp)frameEntries.get(i);
			frame.showFrame();
			frames[i] = (BufferedImage)ovPlotView.getImage();
		}

		// Restore the current frame
		((FrameOVImp)frameEntries.get(plotManager.getCurrentFrame())).showFrame();		
		return frames;
	}


	public OVPlotView getView() {
		return ovPlotView;
	}
	
	public Component getViewComponent() {
		return ovPlotView.getComponent();
	}

	private void createView(boolean showFrames) {
		this.ovPlotView = this.plotManager.createView(showFrames);
		
		this.ovPlotView.getComponent().addMouseListener(this.mouseListener);
		this.ovPlotView.getComponent().addMouseMotionListener(this.mouseMotionListener);
		
		// Listeners registered earlier are attached again so a new view keeps them; at
		// construction both lists are empty.
		Iterator it = this.mouseListeners.iterator();
		while (it.hasNext()) {
			MouseListener listener = (MouseListener)it.next();
			this.ovPlotView.getComponent().addMouseListener(listener);
		}
		
		it = this.mouseMotionListeners.iterator();
		while (it.hasNext()) {
			MouseMotionListener listener = (MouseMotionListener)it.next();
			this.ovPlotView.getComponent().addMouseMotionListener(listener);
		}
		
	}

	
	public void setBackground(Color bg) {
		super.setBackground(bg);
		if (this.ovPlotView != null) {
			this.ovPlotView.getComponent().setBackground(bg);
		}
	}

	/**
	 * frameNum indexes the view's frame list, so a value out of range throws
	 * IndexOutOfBoundsException.
	 */
	public synchronized void setFrame(int frameNum) {
		FrameOVImp frame = (FrameOVImp)this.ovPlotView.getFrames().get(frameNum);
		frame.showFrame();
	}

	public synchronized void toPostscript(final String filename) {
		// Render on the AWT event thread.
		final OVPlotView view = this.ovPlotView;
		// invokeLater returns at once, so the file may not be written yet when this method
		// returns. The view is copied to a local first, so a later dispose does not clear it
		// before the task runs.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				view.renderToPostscript(filename);
			}
		});
	}

	public synchronized void toWmf(final String filename) {
		// Render on the AWT event thread.
		final OVPlotView view = this.ovPlotView;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// getGraphics is read on the event thread and is null when the panel is not
				// displayable.
				view.renderToWmf(filename, OpenVizCanvas.this.getGraphics());
			}
		});
	}
	

	/**
	 * Keeps the view component in sync with the new size of the canvas.
	 */
	public void setSize(Dimension size) {
		this.setSize(size.width, size.height);
	}

	/**
	 * Keeps the view component in sync with the new size of the canvas.
	 */
	public void setSize(int width, int height) {
		super.setSize(width, height);
		if (this.ovPlotView != null) {
			this.ovPlotView.getComponent().setSize(width, height);
		}
	}

	/**
	 * Drawing is left wholly to the view; the panel's own Swing painting is not called.
	 */
	public void paint(Graphics g) {
		ovPlotView.paint(g);
	}
	
	public void print(Graphics2D g) {
		getView().print(g);
		
	}

	public void lockMouseListeners() {
	}




	public void unlockMouseListeners() {
	}

	public void setCaching(boolean state) {
	}

	public void invalidateCache() {
	}

	protected void updateCache() {
	}

	protected void validateAll() {
	}
	
	public void transform(AffineTransform xform) {
	}


	/**
	 * The listener goes on the view component, not on this panel, and is dropped without notice
	 * when there is no view.
	 */
	public void addMouseListener(MouseListener ml) {
		if (this.ovPlotView != null && this.ovPlotView.getComponent() != null) {
			this.ovPlotView.getComponent().addMouseListener(ml);
			this.mouseListeners.add(ml);
		}
	}

	public void addMouseMotionListener(MouseMotionListener mml) {
		if (this.ovPlotView != null && this.ovPlotView.getComponent() != null) {
			this.ovPlotView.getComponent().addMouseMotionListener(mml);
			this.mouseMotionListeners.add(mml);
		}
	}
	
	public void setAlwaysForwardMouseEvents(boolean setAlwaysForwardMouseEvents) {
		// no-op
	}
	
	
	
	/**
	 * The cursor is fetched from the plot manager on every entry and move, so it follows changes
	 * in that state.
	 */
	private class CursorMouseListener extends MouseAdapter {
		public void mouseEntered(MouseEvent e) {
			OpenVizCanvas.this.setCursor(PlotUtil.getCursor(OpenVizCanvas.this.plotManager));
		}
	}

	private class CursorMouseMotionListener extends MouseMotionAdapter {
		public void mouseMoved(MouseEvent e) {
			OpenVizCanvas.this.setCursor(PlotUtil.getCursor(OpenVizCanvas.this.plotManager));
		}
	}

	public synchronized void notifyFullyVisible(boolean isVisible) {
	}

	

	/**
	 * Observer callback; does nothing.
	 * 
	 * @param o
	 *            The observed object.
	 * @param arg
	 *            The argument passed by the notifying object's
	 *            <code>notifyObservers</code> method.
	 * 
	 */
	public void update(Observable o, Object arg) {
		// Nothing to update.
	}

	
}
