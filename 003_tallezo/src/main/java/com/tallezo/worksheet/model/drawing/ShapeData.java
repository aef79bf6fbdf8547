package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.graphics2d.GraphicsState;

/**
 * Attribute set created by RectangleGraphic; a plain extension of GraphicsState.
 */
public class ShapeData extends GraphicsState {

	// no fields
}
