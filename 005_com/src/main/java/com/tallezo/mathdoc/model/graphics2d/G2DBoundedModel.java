/*
 * Graphics model that caches a bounding rectangle taken from the first two points of its data
 * array. The cache is recomputed on construction and, for the pending model, on setDataArray. It
 * is read from the pending model while one exists, and copied into this model on update.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;

import java.awt.geom.Rectangle2D;

public abstract class G2DBoundedModel extends G2DAbstractModel
{
	private Rectangle2D cachedBounds = null;
	
	
	/**
	 * Creates a new data model with the given graphics data.
	 *
	 * @param doc The document to whom the model belongs.
	 */
	public G2DBoundedModel(WmiMathDocumentModel doc, GfxArray data)
	{
		super(doc, data);
		updateBounds(data);
	}
	
	
	public Rectangle2D getBounds2D() throws WmiNoReadAccessException
	{
		verifyReadLock();
		Rectangle2D response = cachedBounds;
		// Pending bounds are returned whenever a pending model exists, even when those bounds are
		// still null.
		if (pending != null)
		{
			response = ((G2DBoundedModel)pending).cachedBounds;
		}
		return response;
	}
	
	
	protected void updateBounds(GfxArray array)
	{
		if (array != null)
		{
			// Point 0 gives the corner and point 1 gives the width and height: points (2,3) and
			// (10,5) give a 10 by 5 rectangle at (2,3). A null array leaves the cached bounds as
			// they were.
			cachedBounds = new Rectangle2D.Float(
				array.getXValueF(0),
				array.getYValueF(0),
				array.getXValueF(1),
				array.getYValueF(1));
		}
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public void setDataArray(GfxArray array) throws WmiNoWriteAccessException
	{
		super.setDataArray(array);
		if (pending != null)
		{
			G2DBoundedModel pendingModel = ((G2DBoundedModel)pending);
			pendingModel.updateBounds(pendingModel.gdata);
		}
	}
	
	
	public void update(String xmlAttributes) throws WmiNoUpdateAccessException 
	{
		// Make sure that the pending bounds are updated
		if (pending != null)
		{
			// Copied before super.update, so the committed bounds match the data array that the
			// update commits.
			cachedBounds = ((G2DBoundedModel)pending).cachedBounds;
		}
		super.update(xmlAttributes);
	}
}
