package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.pen.model.PenCompositeLayerAttributeSet;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * This class describes a layer in the PenCanvasView. Each layer
 * can have its visibility toggled.
 */
public class PenCompositeLayerView extends WmiArrayCompositeView
{

	// whether or not the children should be drawn
	private boolean visible = true;
	
	public PenCompositeLayerView(WmiModel model, WmiMathDocumentView documentView)
	{ //2D
		super(model, documentView);
	} //2D
	
	public void updateView() throws WmiNoReadAccessException
	{ //2D
		super.updateView();
		
		// The model's attribute set must be a PenCompositeLayerAttributeSet. The visible flag is
		// refreshed only here, so attribute changes take effect at the next updateView.
		PenCompositeLayerAttributeSet atSet = (PenCompositeLayerAttributeSet)this.getModel().getAttributesForRead();
		
		this.visible = atSet.isVisible();
	} // updateView 2D
	
	public void draw(Graphics g, WmiRenderContext rc, Rectangle updateRegion)
	{ //2D
		// A hidden layer only skips drawing its children; layout is unaffected by this flag.
		if (visible)
		{ //2D
			super.draw(g, rc, updateRegion);
		} //2D
	} // draw 2D
}
