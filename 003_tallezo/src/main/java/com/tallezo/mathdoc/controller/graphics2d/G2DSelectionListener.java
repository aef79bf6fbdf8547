/*
 * Callback interface for observers of a selection on a positioned view: its start and finish
 * points, and each change to its shape.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.view.WmiPositionedView;

import java.awt.Shape;
import java.awt.geom.Point2D;

public interface G2DSelectionListener {
	public void selectionStarted(WmiPositionedView parent, Point2D start);
	public void selectionFinished(WmiPositionedView parent, Point2D start);
	public void selectionShapeChanged(WmiPositionedView parent, Shape selectionShape);
}
