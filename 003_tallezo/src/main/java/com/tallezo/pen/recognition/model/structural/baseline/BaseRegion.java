/*
 * Common base of symbols and regions: a kind code plus tight bounds and expanded bounds. The
 * expanded bounds also cover nested content, and subclasses compute both.
 */
package com.tallezo.pen.recognition.model.structural.baseline;

import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.awt.Rectangle;

public abstract class BaseRegion implements PersistableMatrix {

	protected int kind;
	Rectangle bounds;
	Rectangle expandedBounds;
	

	public Rectangle getBounds() {
		return bounds;
	}
	
	public Rectangle getExpandedBounds() {
		return expandedBounds;
	}
	
}
