/*
 * Groups an array of PenStrokes, kept apart from its model children, under the
 * REC_TEXT_CANDIDATE_BOX type. Its bounds come from setBounds or else from the first Bounded model
 * child. Outline and center-y are fixed at 0, so RadicalBox reads those from the TextBox inside
 * instead. toString lists the text of its TextBox model children.
 */
package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.model.ProportionalLayout;

import java.awt.Rectangle;

public class StructuralGroupBox extends ProportionalLayout implements Bounded {
	
	/**
	 * Null until setBounds is called, which makes getLineThickness fall back to a child's bounds.
	 */
	private Rectangle bounds = null;
	/**
	 * Stored exactly as passed in; may be null.
	 */
	private PenStroke[] children = null;

	public StructuralGroupBox(DocumentModel model, PenStroke[] children) {
		super(model);
		this.children = children;
	}

	public ModelType getType() {
		return ElementType.REC_TEXT_CANDIDATE_BOX;
	}

	public void setBounds(Rectangle bounds) throws NoWriteAccessException {
		// Write access is checked before the field changes, so a failed check leaves the old
		// bounds in place.
		assertWriteAccess();
		this.bounds = bounds;
	}

	public int getOutline() throws NoReadAccessException {
		return 0;
	}

	public int getCenterY() throws NoReadAccessException {
		return 0;
	}

	/**
	 * Returns the explicitly set bounds, or else those of the first bounded child.
	 */
	public Rectangle getLineThickness() throws NoReadAccessException {
		// Explicit bounds win. Otherwise the loop stops at the first Bounded child, and the result
		// is null when there is none.
		Rectangle bounds = this.bounds;
		if(bounds == null) {
			for(int i = 0; i < getChildCount(); i++) {
				ModelNode child = getChild(i);
				if(child instanceof Bounded) {
					bounds = ((Bounded)child).getLineThickness();
					break;
				}
			}
		}
		return bounds;
	}

	/**
	 * Counts the stroke array, not the model children that getChildCount reports; gives 0 when the
	 * array is null.
	 */
	public int getChildCount2() {
		return (this.children != null ? this.children.length : 0);
	}

	public PenStroke[] getChildren() {
		return this.children;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getType().toString());
		buffer.append(": [");
		if(ModelLock.acquireRead(this, false)) {
			try {
				for(int i = 0; i < getChildCount(); i++) {
					ModelNode child = getChild(i);
					if(child instanceof TextBox) {
						buffer.append(((TextBox)child).getText());
					}
					// The separator is added after every child except the last, including
					// non-TextBox ones. Children [TextBox "a", other, TextBox "b"] give "a, , b".
					if(i < getChildCount()-1) {
						buffer.append(", ");
					}
				}
			} catch (NoReadAccessException e) {
				buffer.append("no read access");
			} finally {
				ModelLock.releaseRead(this);
			}
		} else {
			buffer.append("no read access");
		}
		buffer.append("]");
		return buffer.toString();
	}

}
