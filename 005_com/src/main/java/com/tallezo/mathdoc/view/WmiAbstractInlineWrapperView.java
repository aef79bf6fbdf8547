package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The WmiAbstractInlineWrapperView type defines a view that is essentially a
 * decorator around another view (or collection of views). This completely
 * depends on the underlying view hierarchy.
 * 
 */
public abstract class WmiAbstractInlineWrapperView extends WmiInlineView {
	
	protected WmiMathDocumentView doc = null;
	
	protected WmiAbstractInlineWrapperView(WmiModel m, WmiMathDocumentView doc){
		super(m, doc);
		this.doc = doc;
	}
	
	/**
	 * Gets the color that should be used for the decorator that sits 
	 * around the wrapped view. The return value defines the color of 
	 * the decorator box.
	 * @return
	 */
	protected abstract Color getDecoratorColor();
	
	/**
	 * Sub-classes must override this, and return an instance of the 
	 * wrapper view that is basically the same as "this", but associated
	 * with a different (though analagous) model. Basically does a totally
	 * deep copy, or minimal deep copy; does everything required to fully
	 *  initialize the view.
	 * @param m
	 * @return
	 */
	public abstract WmiAbstractInlineWrapperView createViewOfSameClass(WmiModel m, WmiMathDocumentView doc);
	
	/**
	 * Outlines this view's bounds shifted by the render context's offsets. It leaves the graphics
	 * color changed, so callers must restore it.
	 */
	protected void drawDecorator(Graphics g, WmiRenderContext rc){
		g.setColor(getDecoratorColor());
		g.drawRect(
			this.x + rc.getHorizontalOffset(), 
			this.y + rc.getVerticalOffset(), 
			this.width, 
			this.height);
	}
	
	public boolean isDecoratorVisible(){
		return true;
	}
	
	public void draw(Graphics g, WmiRenderContext rc, Rectangle clipRect){
		// The content is painted first so that the decorator outline is drawn on top of it.
		super.draw(g, rc, clipRect);
		// layer 2 is the editing layer
		if(this.isDecoratorVisible() && rc.isLayerActive(2)){
			// Saving and restoring the color keeps the decorator color from tinting anything drawn
			// after this view.
			Color currentColor = g.getColor();
			this.drawDecorator(g, rc);
			g.setColor(currentColor);
		}
	}
	
	
	public WmiViewPosition getFinalPosition() throws WmiNoReadAccessException{
		WmiViewPosition finalPosition = null;
		// The final caret position is after the last character of the last nested text view. For
		// example, start 3 and end 10 give offset 7. The result is null if no text descendant is a
		// WmiTextView.
		WmiView lastNestedTextChild = WmiViewUtil.findLastPhysicalDescendantOfTag(this, WmiModelTag.TEXT);
		if(lastNestedTextChild instanceof WmiTextView){
			int caretOffset = ((WmiTextView)lastNestedTextChild).getEndOffset() - ((WmiTextView)lastNestedTextChild).getStartOffset();
			finalPosition = new WmiViewPosition((WmiPositionedView)lastNestedTextChild, caretOffset);
		}
		return finalPosition;
	}
	
	public boolean stepInto(){
		return false;
	}
}
