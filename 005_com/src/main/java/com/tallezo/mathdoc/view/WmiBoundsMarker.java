/*
 * Outlines one positioned view in absolute document coordinates and tracks its visibility and the
 * document's focused view. updateView must be called first: it stores the view and its bounds,
 * which paint, getBounds and the scroll methods then use. show and hide switch the visible flag
 * that paint and getViewPath check. resync finds the current view for the same model after the
 * view tree has been rebuilt.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiDocumentScroller;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class WmiBoundsMarker implements WmiPositionMarker {

	protected WmiMathDocumentView docView;

	/**
	 * Stays null until updateView or resync sets it; most methods check for null, so a fresh
	 * marker paints nothing and returns null positions and paths.
	 */
	private WmiPositionedView positionedView = null;

	/**
	 * Absolute document coordinates; updateView sets all four, while paint refreshes only left and
	 * top.
	 */
	protected int left = 0;
	protected int top = 0;
	protected int height = 0;
	protected int width = 0;

	private boolean visible = false;

	/**
	 * @param docView the document view that this marker belongs to
	 */
	protected WmiBoundsMarker(WmiMathDocumentView docView) {

		this.docView = docView;
	}

	/**
	 * Paints this marker.
	 * 
	 * @param g - the graphics context.
	 * @param left - the left coordinate.
	 * @param top -  the top coordinate.
	 * @param width - the width.
	 * @param height - the height
	 */
	public void drawBounds(Graphics g, int left, int top, int width, int height) {
		// drawRect covers width + 1 pixels, so subtracting one keeps the outline inside the
		// bounds: with width 10 it covers left to left + 9.
		g.drawRect(left, top, width - 1, height - 1);
	}

	/**
	 * Update the view.
	 * 
	 * @param positionedView
	 */
	public void updateView(WmiPositionedView positionedView) {
		// Must not be null, because it is dereferenced on the next line.
		this.positionedView = positionedView;

		this.height = this.positionedView.getHeight();
		this.width = this.positionedView.getWidth();

		Point absOffset = WmiViewUtil.getAbsoluteOffset(this.positionedView);
		this.left = absOffset.x;
		this.top = absOffset.y;

		// Runs after every field is set, so the document view is told only once the new bounds are
		// in place.
		this.docView.notifyMarkerPositionChanged();
	}

	public void updateMarkerPosition(WmiModel root, int path) throws WmiNoReadAccessException {

	}

	/**
	 * This base class always reports offset 0, so getModelPosition points at the start of the
	 * view's model.
	 */
	public int getOffset() {
		return 0;
	}

	/**
	 * Get the bounds.
	 * 
	 * @return The <code>Rectangle</code> that represending the bounds of the
	 *         marker
	 */
	public Rectangle getBounds() {
		// Builds a new Rectangle on each call, so changing the result leaves the marker as it was.
		return new Rectangle(left, top, width, height);
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#getModelPosition()
	 */
	public WmiModelPosition getModelPosition() {
		WmiModelPosition pos = null;

		if (this.positionedView != null) {
			WmiModel model = this.positionedView.getModel();
			pos = new WmiModelPosition(model, this.getOffset());
		}

		return pos;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#getViewPath()
	 */
	public WmiViewPath getViewPath() {
		WmiViewPath path = null;
		// A hidden marker yields no path, even when it still holds a view.
		if (this.visible && (this.positionedView != null)) {
			path = new WmiViewPath(this.positionedView);
		}
		return path;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#hide()
	 */
	public void hide() {
		this.visible = false;
		if (this.positionedView instanceof WmiContainerView) {
			((WmiContainerView)this.positionedView).setFocus(false);
		}
		docView.setFocusedView(null);
		// Repaints one pixel beyond the width and height so the whole outline is cleared.
		docView.repaint(new Rectangle(left, top, width + 1, height + 1));
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#isVisible()
	 */
	public boolean isVisible() {
		return visible;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#isReadOnly()
	 */
	public boolean isReadOnly() throws WmiNoReadAccessException {
		boolean isImmutable = false;

		if (this.positionedView != null) {
			WmiModel model = this.positionedView.getModel();
			if (model != null) {
				WmiMathDocumentModel docModel = model.getDocument();
				if(docModel != null){
					// Read-only only when the document reports the model as not mutable; with no
					// view, model or document the result is false.
					isImmutable = (!docModel.isMutableModel(model));
				} 
			}
		}

		return isImmutable;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g) {
		// Position is recomputed at each paint so the outline follows the view if it moved, but
		// the size stays as updateView last stored it.
		if (this.visible && (this.positionedView != null) && this.positionedView.getModel() != null) {
			Point pt = WmiViewUtil.getAbsoluteOffset(this.positionedView);
			this.left = pt.x;
			this.top = pt.y;

			// get current color and draw marker with the highlight color
			Color color = g.getColor();

			if (RuntimePlatform.isMac()) {
				g.setColor(Color.GRAY);
			} else {
				g.setColor(docView.getColor(4));
			}
			drawBounds(g, this.left, this.top, this.width, this.height);

			// restore the color
			g.setColor(color);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#scrollVisible()
	 */
	public void scrollVisible() {
		WmiDocumentScroller.scrollVisible(this.docView, this.getBounds());
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#scrollToTop()
	 */
	public void scrollToTop() {
		WmiDocumentScroller.scrollToTop(this.docView, this.getBounds());
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#show()
	 */
	public void show() {
		this.visible = true;

		if (this.positionedView != null) {
			docView.setFocusedView(this.positionedView);
		}
	}

	public WmiPositionedView getView() {
		return this.positionedView;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.mathdoc.view.WmiPositionMarker#resync()
	 */
	public void resync() throws WmiNoReadAccessException {
		if (this.positionedView != null) {
			WmiModel model = this.positionedView.getModel();

			if (model != null) {

				WmiMathDocumentView root = positionedView.getDocumentView();
				// Finds the current view for the same model at offset 0; if that is not a
				// positioned view, the old view is kept.
				WmiView newView = WmiViewUtil.modelToView(root, model, 0);

				if (newView instanceof WmiPositionedView) {
					this.positionedView = (WmiPositionedView) newView;
				}
			}
		}
		// Runs even when no view was found, so resync always leaves the marker visible.
		this.show();
	}
}
