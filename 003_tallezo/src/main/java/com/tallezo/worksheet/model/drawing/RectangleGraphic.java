/*
 * Canvas graphic that caches its rectangle. getBounds builds the rectangle lazily from the
 * attributes, and applyEdit clears it once the superclass has applied a change, so the next
 * getBounds rereads them. Its attribute set is a ShapeData.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.AbstractGraphic;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.awt.geom.Rectangle2D;

/**
 * Rectangle graphic whose bounds come from its x, y, width and height
 * attributes.
 */
public class RectangleGraphic extends AbstractGraphic implements G2DCanvasModel {

	/**
	 * Null means not yet computed or cleared by an edit. The field is transient, so Java
	 * serialization leaves it out.
	 */
	private transient Rectangle2D bounds = null;
	
	public RectangleGraphic(WmiMathDocumentModel docModel) {
		super(docModel);
	}

	public Rectangle2D getBounds() throws WmiNoReadAccessException {
		if (this.bounds == null) {
			WmiAttributeSet attr = this.getAttributes();
			// Any non-Number value, null included, keeps the default. Numbers are truncated, so a
			// width of 250.9 gives 250, and no usable width gives 400.
			int x = 0;
			Object n = attr.getValue("x");
			if (n instanceof Number) {
				x = ((Number)n).intValue();
			}
			int y = 0;
			n = attr.getValue("y");
			if (n instanceof Number) {
				y = ((Number)n).intValue();
			}
			int width = 400;
			n = attr.getValue("width");
			if (n instanceof Number) {
				width = ((Number)n).intValue();
			}
			int height = 400;
			n = attr.getValue("height");
			if (n instanceof Number) {
				height = ((Number)n).intValue();
			}
			this.bounds = new Rectangle2D.Float(x, y, width, height);		
		}
		return this.bounds;
	}
	
	/**
	 * True when there is no owner; otherwise true exactly when the owner reports that this graphic
	 * cannot be modified.
	 */
	public boolean isPositionable() throws WmiNoReadAccessException {
		boolean isPositionable = true;
		WmiMathDocumentModel model = this.getOwner();
		if (model != null) {
			isPositionable = !model.canModify(this);
		}
		return isPositionable;
	}
	
	public void applyEdit(String name) throws WmiNoUpdateAccessException {
		super.applyEdit(name);
		// Cleared after the edit so the next getBounds reads the updated attributes instead of the
		// cached rectangle.
		this.bounds = null;
	}
	
	/**
	 * Return the ModelType that this shape should draw as.
	 * 
	 * @return WorksheetModelTypes.DRAWING_CANVAS
	 */
	public ModelType getType() {
		return WorksheetModelTypes.DRAWING_CANVAS;
	}
	
    protected WmiAttributeSet createAttributes() {
        return new ShapeData();
    }

}
