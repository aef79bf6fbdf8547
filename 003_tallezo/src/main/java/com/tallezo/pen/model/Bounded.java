/*
 * Declares the bounds queries a laid-out node answers: a rectangle, a bottom y and a centre y,
 * each of which may throw NoReadAccessException.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

import java.awt.Rectangle;

public interface Bounded extends ModelNode {
	public Rectangle getLineThickness() throws NoReadAccessException;
	public int getOutline() throws NoReadAccessException;
    public int getCenterY() throws NoReadAccessException;
}
