package com.tallezo.worksheet.document.view;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * A BoxView that collapses to zero size when hidden and passes its visibility to its Collapsible
 * children.
 */
public class CollapsibleView extends BoxView implements Collapsible, ClearableView {

	protected boolean visible = true;

	/**
    * Construct a CollapsibleView for the given element.
    *
    * @param elem  the data element this view is associated with
    * @param axis  either <code>View.X_AXIS</code> or
    *              <code>View.Y_AXIS</code>
    * @see View
	*/
	public CollapsibleView(Element elem, int axis) {
		super(elem, axis);
	}

	public void paint(Graphics g, Shape allocation) {
		if (this.isVisible()) {
			try{
				super.paint(g, allocation);
			} catch(Exception e){
			}
		} else {
			// When hidden, the view is sized to 0x0 instead of painted.
			setSize(0, 0);
		}
	}
	
	public void setParent(View parent){
		ViewManager.setOrphanState(this, parent);
		
		this.getParent();
		super.setParent(parent);
		if(parent != null){
			// Visibility follows only the immediate parent here, not the whole ancestor chain.
			if(parent.isVisible() != this.isVisible()){
				setVisible(parent.isVisible());
			}
		}
	}
	
	/**
	 * By default, the clear method on a collapsible view
	 * involves setting the view to be non-visible and
	 * clearing the subtree underneath the view. 
	 */
	public void clear(){
		this.setVisible(false);
		ViewManager.clearView(this);
	}

	/**
	 * By default, the dispose method on a collapsible view
	 * hands the view to the ViewManager for disposal.
	 */
	public void dispose(){
		ViewManager.disposeView(this);
	}

	public void setVisible(boolean visible){
		// Only a real change triggers relayout and propagation, so repeated calls do not cascade
		// through the subtree.
		if(visible != this.visible){
			this.visible = visible;
			preferenceChanged(this, true, true);
			
			int n = getViewCount();
			for (int i = 0; i < n; i++) {
				View child = getView(i);
				// Children that are not Collapsible keep their own visibility.
				if(child instanceof Collapsible){
					((Collapsible)child).setVisible(isVisible());
				}
			}
		}
	}
	public boolean isVisible(){
		return visible;
	}

	public float getMinimumSpan(int axis){
	  // A hidden view reports 0 for every span, so the parent allots it no space.
	  return isVisible() ? super.getMinimumSpan(axis) : 0f;
	}

	public float getPreferredSpan(int axis){
	  return isVisible() ? super.getPreferredSpan(axis) : 0f;
	}

	public float getMaximumSpan(int axis){
	  return isVisible() ? super.getMaximumSpan(axis) : 0f;
	}

	protected int getNextNorthSouthVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet) throws BadLocationException{
		if(isVisible()){
			return super.getNextNorthSouthVisualPositionFrom(pos, b, a, direction, biasRet);
		}
		// -1 lets caret movement skip a hidden view.
		return -1;
	}

	protected int getNextEastWestVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet) throws BadLocationException{
		if(isVisible()){
			return super.getNextEastWestVisualPositionFrom(pos, b, a, direction, biasRet);
		}
		return -1;
	}

	public int getNextVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet) throws BadLocationException{
		if(isVisible()){
			return super.getNextVisualPositionFrom(pos, b, a, direction, biasRet);
		}
		return -1;
	}
	
}
