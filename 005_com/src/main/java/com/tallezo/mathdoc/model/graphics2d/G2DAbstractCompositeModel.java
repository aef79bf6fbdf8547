/*
 * Composite graphics model whose 2D transform and spatial state live in its attribute set: reads
 * use the current attributes, and writes go to the pending model. Writers call
 * prepareForAttributeAddition first, so changes are staged on the pending model and not applied
 * directly. Equality is structural: same tag, same child count, equal attributes and pairwise
 * equal children, all checked under the document read lock.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;

import java.awt.geom.AffineTransform;

public abstract class G2DAbstractCompositeModel extends WmiNumberedAbstractArrayCompositeModel implements G2DCompositeModel
{
	/**
	 * Creates a new document model.
	 *
	 * @param doc The document to whom the model belongs.
	 */
	public G2DAbstractCompositeModel(WmiMathDocumentModel doc)
	{
		super(doc);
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
		// Staging must happen first, because the pending model it prepares is the one whose
		// attributes receive the new transform.
		prepareForAttributeAddition();
		G2DAbstractCompositeModel model = (G2DAbstractCompositeModel)pending;
		// When there is no pending model, or it has no attributes, the call does nothing and
		// raises no error.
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
		G2DAbstractCompositeModel model = (G2DAbstractCompositeModel)pending;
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
		
		WmiMathDocumentModel doc = getDocument();
		
		// The read lock is held for the whole comparison, including the recursion into children,
		// and the finally block releases it even if a read fails.
		WmiModelLock.readLock(doc, true);
		try
		{
			if (rhs instanceof G2DAbstractCompositeModel)
			{
				G2DAbstractCompositeModel other = (G2DAbstractCompositeModel)rhs;
				if (other.getTag() == this.getTag())
				{
					int len = getChildCount();
					isEqual = other.getChildCount() == len;
					if (isEqual)
					{
						isEqual = this.getAttributesForRead().equals(other.getAttributesForRead());
						if (isEqual)
						{
							for (int i = 0; i < len; i++)
							{
								// Children are compared in order, so the same children in a
								// different order give false; the first mismatch stops the loop.
								if (!this.getChild(i).equals(other.getChild(i)))
								{
									isEqual = false;
									break;
								}
							}
						}
					}
				}
			}
		}
		catch (WmiNoReadAccessException e)
		{
			// A read failure is logged and the method returns false instead of throwing.
			WmiErrorLog.log(e);
		}
		finally
		{
			WmiModelLock.readUnlock(doc);
		}
		return isEqual;
	}
	
	
	public boolean isVisible() throws WmiNoReadAccessException
	{
		return true;
	}

	
	/**
	 * {@inheritDoc}
	 */
	protected WmiAttributeSet createCompatibleAttributeSet()
	{
		// The accessors above cast the attribute set to G2DAttributeSet, so the set created here
		// must satisfy that cast.
		return new G2DDefaultAttributeSet();
	}
}
