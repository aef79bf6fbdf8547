package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * <p>
 * Abstract superclass that represents the basic functionality required to
 * create and manage movable, persistent components (such as buttons) that
 * remain in a particular position on the content pane.
 * </p>
 * 
 */
public abstract class PenInlineComponentControl implements PenInlineControl {

	/** The view which is responsible for laying out the associated inline control's view */
	protected PenInlineControlContainerView view = null;

	/** The WmiMathDocumentView which displays this component */ 
	protected WmiMathDocumentView docView = null;
	
	/** The component managed by this inline control */
	protected JComponent component = null;
	
	/** If applicable, the parent of this component control */
	protected PenInlineComponentControl parent = null;
	
	/**
	 * Constructs a new persistent component control.
	 * 
	 */
	public PenInlineComponentControl() {
		super();
	}

	/**
	 * Creates and returns a new {@link JComponent} to be managed by this inline
	 * control.
	 * 
	 * @return a new {@link JComponent} to be managed by this inline control
	 */
	public abstract JComponent createComponent();
	
	/**
	 * {@inheritDoc}
	 */
	public void attach(PenInlineControlContainerView controlLayoutView) {
		this.view = controlLayoutView;
		// A component is created only when the container has bounds and a document view. Otherwise
		// component stays null, and setVisible, isVisible and layout-dependent calls have nothing
		// to act on.
		this.docView = controlLayoutView.getDocumentView(); 
		Rectangle bounds = controlLayoutView.getBounds();
		if ((bounds != null) && (docView != null)) {
			this.component = createComponent();
			this.component.putClientProperty("__WmiView__", controlLayoutView);
			// Swing components with no cursor of their own inherit the parent's cursor. Setting
			// the default cursor keeps the document view's cursor off the control.
			this.component.setCursor(Cursor.getDefaultCursor());
			// The component is added before layout so that sizing runs on a component already
			// inside the document view. Revalidate then lays out the change.
			docView.add(component);
			layout(bounds);
			docView.revalidate();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void detach() {
		// The component is removed only if attach got a document view. The component field itself
		// is not cleared.
		if (docView != null) {
			docView.remove(component);
			docView.revalidate();
			docView.repaint();
		}
		docView = null;
		view = null;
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
	public WmiController getController() {
		// most persistent components don't do anything when interacted with by
		// default
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setVisible(boolean toggle) {
		component.setVisible(toggle);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isVisible() {
		return component.isVisible();
	}

	/**
	 * {@inheritDoc}
	 */
	public void draw(Graphics graphics, int width, int height, Rectangle viewPosition) {
	}
	
	/**
	 * Internal method used by {@link PenInlineComponentControl} instances to set their parent
	 * @param parent the parent {@link PenInlineComponentControl}
	 */
	protected void setParent(PenInlineComponentControl parent) {
		this.parent = parent;
		// PenInlinePanelControl calls this from createComponent, which runs after attach has set
		// the parent's views. Children therefore share the parent's container and document views.
		this.view = this.parent.view;
		this.docView = this.parent.docView;
	}
	
	/**
	 * Sets the position which the layout manager should use to position the associated
	 * control component to the given values
	 * 
	 * @param x the x-coordinate to position the component at, relative to the view
	 * @param y the y-coordinate to position the component at, relative to the view
	 */
	protected void setComponentPositionRelativeToView(int x, int y) {
		// This only stores the offset as a client property. It requires component to exist, and it
		// takes effect the next time the component is laid out.
		this.component.putClientProperty("__WmiViewOffset__", new Point(x, y));
	}
}
