package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * <p>
 * Inline control responsible for handling clicks on the canvas's sidebar.
 * </p>
 * 
 */
public class PenCanvasSidebarControl implements PenInlineControl {
	/**
	 * The controller and listener are shared by every sidebar control. The listener takes the
	 * canvas from the event source and keeps no state, so one instance can serve all canvases.
	 */
	private static SidebarController controller = new SidebarController();
	private static SidebarMouseListener mouseListener = new SidebarMouseListener();

	private PenInlineControlContainerView view = null;

	/**
	 * Constructs a new canvas sidebar inline control.
	 * 
	 */
	public PenCanvasSidebarControl() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	public void attach(PenInlineControlContainerView controlLayoutView) {
		this.view = controlLayoutView;
		// The sidebar creates no component, as it does nothing except handle clicks.
	}

	/**
	 * {@inheritDoc}
	 */
	public void detach() {
		// Nothing to do here - nothing was created during attach()
	}

	/**
	 * {@inheritDoc}
	 */
	public PenInlineControlContainerView getView() {
		return this.view;
	}

	/**
	 * {@inheritDoc}
	 */
	public void layout(Rectangle viewBounds) {
		// Nothing to do here - there is no component to lay out
	}

	/**
	 * {@inheritDoc}
	 */
	public WmiController getController() {
		return controller;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setVisible(boolean toggle) {
		// Nothing to do here - there is no component to hide
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isVisible() {
		// This always reports visible, because there is no component whose visibility could
		// change.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void draw(Graphics graphics, int width, int height, Rectangle viewPosition) {
		// The sidebar doesn't draw any elements itself.
	}

	private static class SidebarController implements WmiController {
		/**
		 * {@inheritDoc}
		 */
		public KeyListener getKeyListener() {
			// sidebar has nothing to do with key events
			return null;
		}

		/**
		 * {@inheritDoc}
		 */
		public MouseListener getMouseListener() {
			return mouseListener;
		}

		/**
		 * {@inheritDoc}
		 */
		public MouseMotionListener getMouseMotionListener() {
			// sidebar doesn't need mouse motion events
			return null;
		}

		/**
		 * {@inheritDoc}
		 */
		public MouseWheelListener getMouseWheelListener() {
			// sidebar doesn't need mouse wheel events
			return null;
		}
	}

	protected static class SidebarMouseListener extends MouseAdapter {
		public void mousePressed(MouseEvent mouseEvent) {
			// presses within the sidebar strip reset the position marker
			if (mouseEvent.getX() < 20) {
				if (mouseEvent.getSource() instanceof PenCanvasView) {
					PenCanvasView view = (PenCanvasView) mouseEvent.getSource();
					view.setPositionMarker(0);
				}
				// The event is consumed even when its source is not a PenCanvasView. This stops
				// PenInlineControlDelegateController from passing it to later controls or to its
				// own listeners.
				mouseEvent.consume();
			}
		}
	}
}
