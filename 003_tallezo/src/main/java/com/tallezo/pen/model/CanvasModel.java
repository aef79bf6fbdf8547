/*
 * A page model whose constructor overrides the canvas attributes. It sets a near-white background,
 * hides the vertical grid and sets a horizontal grid spacing of 40. The page width and height are
 * computed by PenGeometry.toPoints from 8.5 and 11.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.util.PenGeometry;

import java.awt.Color;

/**
 * Canvas model for pen documents, with its own default background color,
 * grid settings and page size.
 */
public class CanvasModel extends CanvasModel2 {
    protected final static Color backgroundColor = new Color(250, 250, 250);
	/**
	 * The cast truncates the result of toPoints to an int.
	 */
	protected final static int defaultWidth = (int) PenGeometry.toPoints(8.5, 2, 0);
	protected final static int defaultHeight = (int) PenGeometry.toPoints(11., 2, 0);

    public CanvasModel(DocumentModel owner) {
        super(owner);
        try {
            setAttribute("canvas-background-color", backgroundColor);
            setAttribute("canvas-show-v-grid", Boolean.FALSE);
            setAttribute("canvas-grid-h-space", new Integer(40));
            setAttribute("width", new Integer(defaultWidth));
            setAttribute("height", new Integer(defaultHeight));
        } catch (NoWriteAccessException e) {
            e.printStackTrace();
        }
    }

	public ModelType getType() {
		return ElementType.PAGE;
	}    
}
