package com.tallezo.worksheet.document.view;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

public abstract class CollapsibleComponentView extends WorksheetComponentView implements Collapsible, ClearableView {

	// Booleans
	protected boolean visible = true;

	// Object references
	protected Component component = null;

	protected CollapsibleComponentView(Element element) {
		super(element);
	}

	public void setVisible(boolean visible){
		this.visible = visible;
		if(this.component != null){
			this.component.setVisible(isVisible());
		}
		// Both axes are invalidated, because a hidden view reports zero span.
		preferenceChanged(this, true, true);// relayout stuff
	}
	
		/**
		 * The component is created once and cached, so later visibility changes and dispose act on
		 * the same instance.
		 */
		protected Component createComponent() {
	      if (component == null) {
		component = super.createComponent();
	      }

	      return component;
		}

	/**
	 * Minimum and maximum both equal the preferred span, so layout can neither stretch nor shrink
	 * the component.
	 */
	public float getMaximumSpan(int axis){
		return getPreferredSpan(axis);
	}

	public float getMinimumSpan(int axis){
		return getPreferredSpan(axis);
	}

	public float getPreferredSpan(int axis){
		float span = 0;
		// A 120x30 component reports 120 on X and 30 on Y only while visible and created.
		// Otherwise the span is 0.
		if(isVisible() && this.component != null){
			Dimension preferredSize = this.component.getPreferredSize();
			if (axis == View.X_AXIS) {
				span = (float)preferredSize.getWidth();
			} else {
				span = (float)preferredSize.getHeight();
			}
		}
		return span;
	}

	public int getNextVisualPositionFrom(int pos, Position.Bias bias, Shape shape, int direction, Position.Bias[] biasRet) throws BadLocationException{
		if(isVisible()){
			return super.getNextVisualPositionFrom(pos, bias, shape, direction, biasRet);
		}
		// -1 reports no position inside this view, so caret movement passes over a hidden view.
		return -1;
	}

	public boolean isVisible(){
		return visible;
	}

	public void paint(Graphics g, Shape allocation){
		if (isVisible()) {
			View parent = this.getParent();
			// A hidden parent hides this view without painting it. setVisible then triggers
			// relayout.
			if(!parent.isVisible()){
				setVisible(false);
			} else {
				super.paint(g, allocation);
			}

			// If neither this view nor its parent is visible,
			// the view is made visible again and painted. 
		} else if(!this.getParent().isVisible()){
			setVisible(true);
			super.paint(g, allocation);
		}
	}

	/**
	 * Sets the parent view, updates the orphan state and matches
	 * the visibility to the parent chain.
	 */
	public void setParent(View parent){
		// current_parent is captured before super.setParent replaces it, so a detach from a real
		// parent can be told apart from a repeated null.
		ViewManager.setOrphanState(this, parent);
		
		View current_parent = this.getParent();
		super.setParent(parent);

		if(parent == null){
			// Only a view that had a parent is cleared and reported as removed.
			if(current_parent != null){
				clear();
				ViewManager viewManager = ViewManager.getViewManager(this);
				if (viewManager != null) {
					viewManager.notifyViewRemoval(this);
				}
			}
		} else {
			// Walk up the parent chain to determine 
			// if we are visible.
			boolean isVisible = true;
			// Any hidden ancestor makes this view hidden.
			while(isVisible && parent != null){
				isVisible = parent.isVisible();
				parent = parent.getParent();
			}

			// Update our visibility state to match the
			// parent chain.
			setVisible(isVisible);
		}
	}
	
	/**
	 * Clears the view by setting its visible state to false so that it 
	 * isn't considered when cursor movement events are processed and 
	 * isn't painted until it becomes visible again.  If the pane's 
	 * focused component is this view's component, the component focus 
	 * is reset.
	 */
	public void clear(){
		this.setVisible(false);
		
		// Release the component focus if our component holds it.
		WorksheetPane pane = ((WorksheetDocument)this.getDocument()).getWorksheetPane();
		// This is an identity comparison. Focus is reset only when this exact component holds it.
		if(pane != null && pane.getComponentFocused() == this.component){
			pane.resetComponentFocus();
		}
	}

	/**
	 * Disposes of this view, and of its component if the component
	 * belongs to this view. 
	 */
	public void dispose(){
		// Detaching first clears the view and reports its removal before it is marked and its
		// component released.
		setParent(null);
		ViewManager viewManager = ViewManager.getViewManager(this);
		if (viewManager != null) {
			viewManager.markAsOrphan(this, false);
		}
		
      if (component instanceof ResizableComponent) {
			ResizableComponent rc = (ResizableComponent)component;
			// The component is disposed only if it points back at this view. A component whose
			// parent view is another view is left alone.
			if(rc.getParentView() == this){
				this.disposeComponent();
			}
      }

		// The reference is dropped whether or not the component was disposed.
		this.component = null;
		super.dispose();
	}
	
	/**
	 * By default, we take no action to dispose of the component. It 
	 * is expected that subclasses override this method to invoke an
	 * appropriate component specific disposal routine.
	 */
	protected void disposeComponent(){}
	
}
