package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeAttributeSet;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingCanvasModel;

import java.util.LinkedList;
import java.util.List;

/**
 * An extension of WmiDrawingCanvasModel for sketches.
 * 
 * @deprecated
 */
@Deprecated
public class WmiSketchModel extends WmiDrawingCanvasModel
{

	/**
	 * Construct a new WmiSketchModel for the given document.
	 * 
	 * @param document The model of the overall document that owns this sketch.
	 */
	public WmiSketchModel(WmiMathDocumentModel document) {
		super(document);
	}
	
	/**
	 * Helper which copies the strokes from the given layer into
	 * the given list.  This is used to move the strokes from the former
	 * layer model into the main model.
	 * 
	 * @param list The list to copy the strokes into.
	 * @param layerIndex The index of the layer to copy the strokes from.
	 * 
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	private void copyLayerIntoList(List list, int layerIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The child at layerIndex must exist and be a composite, or a cast or index exception is
		// thrown. Only the layer's first child is checked for strokes.
		WmiCompositeModel layerModel = (WmiCompositeModel)getChild(layerIndex);
		if (layerModel.getChildCount() > 0) {
			WmiCompositeModel strokeCollection = (WmiCompositeModel)layerModel.getChild(0);
			if (strokeCollection instanceof PenStrokeCollectionModel) {
				// Add all of the strokes in this collection to the list
				for(int i = 0; i < strokeCollection.getChildCount(); i++) {
					WmiModel currentChild = strokeCollection.getChild(i);
					list.add(currentChild);
					// Only layer 1 strokes get an outline alpha of 0.8, keeping their existing
					// colour.
					if (layerIndex == 1) {
						// Strokes from layer 1 get a partly transparent outline colour
						PenStrokeAttributeSet attribs = (PenStrokeAttributeSet)currentChild.getAttributes();
						float alpha = 0.8f;
						attribs.setOutline(G2DPaintValue.createFlatColorPaintValue(attribs.getOutline().getColor(), alpha));
						currentChild.setAttributes(attribs);
					}
				}
			}
		}
	}
	
	/**
	 * Converts a Maple 10 sketch: the strokes of layer 2 and then
	 * those of layer 1 replace all of the children of this model.
	 * 
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	private void repairMaple10CanvasModel() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		List strokeList = new LinkedList();
		// Strokes from layer 2 are appended before those of layer 1. Anything on layer 0 is never
		// copied and is lost when the children are removed.
		this.copyLayerIntoList(strokeList, 2);
		this.copyLayerIntoList(strokeList, 1);
		
		try {
			// Strokes are gathered before the removal, since removing the layers removes the
			// collections that hold them.
			this.removeChildren(0, this.getChildCount());
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}
		for(int i = 0; i < strokeList.size(); i++) {
			this.appendChild((WmiModel)strokeList.get(i));
		}
	}
	
	/**
	 * Overridden update method - checks for Maple 10 format and updates
	 * before calling on super update().
	 * 
	 * @param searchTag A search template tag for determining whether or not to update
	 * 					this model in a subsequent call.
	 * 
	 * @throws WmiNoUpdateAccessException If this model does not have update access.
	 */
	public void update(String searchTag) throws WmiNoUpdateAccessException {
		try {
			// We look for the state of the model of a Maple 10 sketch based
			// on its layer child type.
			if (this.getChildCount() > 0 &&
					this.getChild(0).getTag() == PenModelTag.CANVAS_COMPOSITE_LAYER) {
				this.repairMaple10CanvasModel();
			}
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
		super.update(searchTag);
	}
	
}
