/*
 * Gives empty bodies to the seven stroke and selection callbacks it implements from
 * PenStrokeListener. A listener can extend it and override only the events it needs, and the rest
 * do nothing.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Point;
import java.awt.Shape;

/**
 * No method is left abstract here, but the class is declared abstract, so it cannot be created
 * directly. A named or anonymous subclass is needed even if that subclass overrides nothing.
 */
public abstract class PenStrokeAdapter implements PenStrokeListener {

	/**
	 * @see com.tallezo.pen.controller.PenStrokeListener#strokeBegin(com.tallezo.mathdoc.view.WmiView, com.tallezo.pen.model.PenStrokeModel, java.awt.Point)
	 */
	public void strokeBegin(WmiView strokeView, PenStrokeModel strokeModel, Point mousePt) {
    }

	/**
	 * @see com.tallezo.pen.controller.PenStrokeListener#strokeEnd(com.tallezo.mathdoc.view.WmiView, com.tallezo.pen.model.PenStrokeModel, java.awt.Point)
	 */
	public void strokeEnd(WmiView strokeView, PenStrokeModel strokeModel, Point mousePt) {
	}

	/**
	 * @see com.tallezo.pen.controller.PenStrokeListener#strokeErased(com.tallezo.mathdoc.view.WmiView, com.tallezo.pen.model.PenStrokeModel, java.awt.Point)
	 */
	public void strokeErased(WmiView strokeView, PenStrokeModel strokeModel, Point mousePt) {
	}

	/**
	 * @see com.tallezo.pen.controller.PenStrokeListener#strokeSegment(com.tallezo.mathdoc.view.WmiView, com.tallezo.pen.model.PenStrokeModel, java.awt.Point)
	 */
	public void strokeSegment(WmiView strokeView, PenStrokeModel strokeModel, Point mousePt) {
	}

	/**
	 * @see com.tallezo.pen.controller.PenStrokeListener#selectionFinished(com.tallezo.mathdoc.view.WmiView, java.awt.Point)
	 */
	public void selectionFinished(WmiView view, Point mousePt) {
	}

	/**
	 * @see com.tallezo.pen.controller.PenStrokeListener#selectionStarted(com.tallezo.mathdoc.view.WmiView, java.awt.Point)
	 */
	public void selectionStarted(WmiView view, Point mousePt) {
	}

	/**
	 * @see com.tallezo.pen.controller.PenStrokeListener#selectionShapeChanged(com.tallezo.mathdoc.view.WmiView, java.awt.Shape)
	 */
	public void selectionShapeChanged(WmiView view, Shape newShape) {
	}


}
