/*
 * Holds a recognized string as a leaf model element of type TEXT, with its rectangle, bottom y and
 * center y. Missing bottom or center values are derived from the rectangle at construction. The
 * node is not selectable.
 */
package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.ElementType;

import java.awt.Rectangle;

public class TextBox extends ModelElement implements Bounded {

	private String text = null;
	private Rectangle bounds = null;
	/**
	 * Both metrics stay -1 when the given value is not positive and bounds is null.
	 */
	private int centerY = -1;
	private int bottomY = -1;

	public TextBox(DocumentModel model, String text, Rectangle bounds, int bottomY, int centerY) {
		super(model);
		this.text = text;
		this.bounds = bounds;
		// Only positive arguments are taken as given; 0 or less means derive from bounds. For y=10
		// and height=21, bottomY is 31 and centerY is 10+21/2=20 with integer division.
		if(bottomY > 0) {
			this.bottomY = bottomY;
		} else if(bounds != null){
			this.bottomY = bounds.y + bounds.height;
		}
		if(centerY > 0) {
			this.centerY = centerY;
		} else if(bounds != null){
			this.centerY = bounds.y + bounds.height/2;
		}
	}

	public String getText() throws NoReadAccessException {
		// Only the text getter checks read access; the geometry getters return their fields
		// unchecked.
		assertReadAccess();
		return this.text;
	}

	public ModelType getType() {
		return ElementType.TEXT;
	}

	public boolean isSelectable() {
		return false;
	}

	public Rectangle getLineThickness() throws NoReadAccessException {
		return this.bounds;
	}

	public int getOutline() throws NoReadAccessException {
		return this.bottomY;
	}

	public int getCenterY() throws NoReadAccessException {
		return this.centerY;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(getType().toString());
		result.append(": [");
		// The lock is released only if it was acquired; otherwise "no read access" is shown.
		if (ModelLock.acquireRead(this, false)) {
			try {
				result.append(this.getText());
			} catch (NoReadAccessException e) {
				result.append("no read access");
			} finally {
				ModelLock.releaseRead(this);
			}
		} else {
			result.append("no read access");
		}
		result.append("]");
		return result.toString();
	}

}
