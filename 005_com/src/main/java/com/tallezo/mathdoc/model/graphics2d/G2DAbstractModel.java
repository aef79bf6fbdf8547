/*
 * Leaf graphics model that keeps its coordinate data in a GfxArray, with a transform and spatial
 * state kept in its attribute set. Writes go to a pending model: setDataArray stores the new array
 * there, and update later moves it into gdata. Reads return the staged array while usePending() is
 * true and one exists, and the committed one otherwise. G2DModelEdit records the committed and
 * staged arrays so that undo and redo can put either one back.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;

import java.awt.geom.AffineTransform;

/**
 * The base for a G2DModel.  All functionality that is common to graphics 2D models should be
 * implemented by this class.
 *
 */
public abstract class G2DAbstractModel extends WmiAbstractModel implements G2DDataModel
{
	/**
	 * Committed graphics data. It may be null, and equals treats a null array here as never equal.
	 */
	protected GfxArray gdata = null;
	
	/**
	 * Creates a new document model.
	 *
	 * @param doc The document to whom the model belongs.
	 */
	public G2DAbstractModel(WmiMathDocumentModel doc)
	{
		this(doc,null);
	}
	

	/**
	 * Creates a new document model with the given graphics data.
	 *
	 * @param doc The document to whom the model belongs.
	 */
	public G2DAbstractModel(WmiMathDocumentModel doc, GfxArray data)
	{
		super(doc);
		gdata = data;
	}	
	

	/**
	 * {@inheritDoc}
	 */
	public GfxArray getDataArrayForRead() throws WmiNoReadAccessException
	{
		verifyReadLock();
		GfxArray response = gdata;
		// Staged data wins only when usePending() allows it and a non-null array is staged; a null
		// staged array falls back to the committed one.
		if (usePending())
		{
			G2DAbstractModel model = (G2DAbstractModel)pending;
			if (pending != null && model.gdata != null)
			{
				response = model.gdata;
			}
		}
		return response;
	}
	

	/**
	 * {@inheritDoc}
	 */
	public GfxMutableArray getDataArrayForWrite() throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		verifyWriteLock();
		// Returns a mutable array built from the current read data; edits reach the model only
		// when a result is handed back through setDataArray, for example after commitToArray.
		return GfxArrayFactory.createMutableInstance(getDataArrayForRead());
	}


	/**
	 * {@inheritDoc}
	 */
	public void setDataArray(GfxArray array) throws WmiNoWriteAccessException
	{
		verifyWriteLock();
		// createPendingModel must run before the assignment, because the array is stored on the
		// pending model and never written straight into gdata.
		createPendingModel();

		if (pending != null)
		{
			((G2DAbstractModel)pending).gdata = array;
		}
	}
	

	/**
	 * {@inheritDoc}
	 */
	public AffineTransform get2DTransformForRead() throws WmiNoReadAccessException
	{
		return ((G2DAttributeSet)getAttributesForRead()).getTransform();
	}


	/**
	 * {@inheritDoc}
	 */
	public void set2DTransform(AffineTransform trans) throws WmiNoWriteAccessException
	{
		prepareForAttributeAddition();
		G2DAbstractModel model = (G2DAbstractModel)pending;
		if (model != null && model.attributes != null)
		{
		    ((G2DAttributeSet)model.attributes).setTransform(trans);
		}
	}


	/**
	 * {@inheritDoc}
	 */
	public G2DSpatialState getSpatialStateForRead() throws WmiNoReadAccessException
	{
		return ((G2DAttributeSet)getAttributesForRead()).getSpatialState();
	}


	/**
	 * {@inheritDoc}
	 */
	public void setSpatialState(G2DSpatialState state) throws WmiNoWriteAccessException
	{
		prepareForAttributeAddition();
		G2DAbstractModel model = (G2DAbstractModel)pending;
		if (model != null && model.attributes != null)
		{
			((G2DAttributeSet)model.attributes).setSpatialState(state);
		}
	}


	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object rhs)
	{
		boolean isEqual = false;
		if (rhs instanceof G2DAbstractModel)
		{
			G2DAbstractModel other = (G2DAbstractModel)rhs;
			// Tags are compared before the lock is taken, so models with different tags return
			// false without locking.
			if (other.getTag() == this.getTag())
			{
				WmiMathDocumentModel doc = getDocument();
				
				WmiModelLock.readLock(doc, true);
				try
				{
					if (this.getAttributesForRead().equals(other.getAttributesForRead()))
					{
						GfxArray thisG = getDataArrayForRead();
						GfxArray thatG = other.getDataArrayForRead();
						
						// A null array on this side gives false, even when the other side is null
						// too.
						isEqual = (thisG != null) && thisG.equals(thatG);
					}
				}
				catch (WmiNoReadAccessException e)
				{
					// Read failures are logged and give false.
					WmiErrorLog.log(e);
				}
				finally
				{
					WmiModelLock.readUnlock(doc);
				}
			}
		}
		return isEqual;
	}
	
	
	public boolean isVisible() throws WmiNoReadAccessException
	{
		return true;
	}

	
	public void update(String xmlAttributes) throws WmiNoUpdateAccessException 
	{
		GfxArray pendingData = null;
		// The staged array is read before super.update runs, so it is taken from the pending model
		// as it stood before the update.
		if(pending != null)
		{
			pendingData = ((G2DAbstractModel)pending).gdata;
		}
		super.update(xmlAttributes);
		// A null staged array leaves the committed data unchanged, so an update that only changes
		// attributes keeps the old coordinates.
		if( pendingData != null )
		{
			gdata = pendingData;
		}
	}

	
	/**
	 * {@inheritDoc}
	 */
	protected WmiAttributeSet createCompatibleAttributeSet()
	{
		return new G2DDefaultAttributeSet();
	}

	
	/**
	 * {@inheritDoc}
	 */
	public WmiUndoableEdit createUndoableEdit()
	{
		return new G2DModelEdit(this);
	}

	
	/**
	 * Undo record that restores the graphics array along with whatever the base edit restores.
	 */
	protected static class G2DModelEdit extends WmiAbstractModelEdit
	{
	    /** The model's graphics data as it is before this edit. */
	    private GfxArray oldData;
	    /** The model's graphics data as it is after this edit. */
	    private GfxArray newData;


		protected G2DModelEdit(WmiAbstractModel model)
		{
			super(model);
			G2DAbstractModel dataModel = (G2DAbstractModel)model;
			oldData = dataModel.gdata;
			// Requires a pending model to exist when the edit is created; its staged array becomes
			// the value that redo restores.
			newData = ((G2DAbstractModel)dataModel.pending).gdata;
		}
		

		public void undo() throws WmiNoUpdateAccessException
		{
			// The base undo runs first and gdata is set afterwards, so the old array is the one
			// left in place.
			super.undo();
			((G2DAbstractModel)getModel()).gdata = oldData;
		}
		

		public void redo() throws WmiNoUpdateAccessException
		{
			super.redo();
			((G2DAbstractModel)getModel()).gdata = newData;
		}
	}

}
