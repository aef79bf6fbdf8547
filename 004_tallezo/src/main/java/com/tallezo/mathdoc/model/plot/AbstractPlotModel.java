/*
 * Shared base for plot models in the document tree: it stores data extents, creates
 * PlotAttributeSet attributes and pushes inheritable attribute values down to descendant plot
 * models. addAttributesAndPropagate writes values on this model, marks them as no longer inherited
 * here, then walks the children recursively. Committing an edit, directly or through
 * PlotModelUndoableEdit, runs the parent commit and then resyncInternalData, and the undo edit
 * also tells the enclosing 2-D plot's canvas that its contents changed. PlotCoordinate maps
 * indices 0 to 2 onto shared X, Y and Z axis objects.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;

import java.util.Arrays;

public abstract class AbstractPlotModel extends WmiAbstractArrayCompositeModel implements PlotModel
{

	/**
	 * May be null; getDataExtents hands back this same array.
	 */
	protected double[] extents; // x left, x right, y bottom, y top, z far, z near
	
	public AbstractPlotModel(WmiMathDocumentModel document)
	{
		super(document);
	}

	protected WmiAttributeSet createCompatibleAttributeSet() {
		return new PlotAttributeSet();
	}
	/**
	 * Returns the DAG for this model.
	 * @return the Dag
	 */
	public Dag toDag() {
		return null;
	}

	public boolean isVisible() throws WmiNoReadAccessException
	{
		return true;
	}

	public double[] getDataExtents() {
		return extents;
	}

	public Plot2DModel findPlotModel() throws WmiNoReadAccessException {
		
		// The model itself is returned when it is the 2-D plot; otherwise the nearest ancestor
		// tagged PLOT_2D is cast and returned.
		if (this.getTag() == PlotModelTag.PLOT_2D) {
			return (Plot2DModel) this;
		} else {
			return (Plot2DModel) WmiModelUtil.findAncestorOfTag(this, PlotModelTag.PLOT_2D);
		}
	}

	
	
	
	
	/**
	 * Adds an attribute with the specified InheritedAttributeKey and sets its isInherited property to enable or disable automatic inheritance.
	 */
	public void addAttributeExplicitly(InheritedAttributeKey key, Object value, boolean isInherited) throws WmiNoWriteAccessException {
		// A read-lock failure while reaching the attribute set is logged and swallowed, so the
		// call returns normally; a write-lock failure goes to the caller.
		try {
			verifyWriteLock();
			addAttribute(key, value);
			((InheritedAttributeSet)getAttributesForRead()).setInherited(key, isInherited);
		}
		catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
	}

	/**
	 * Adds an inheritable attribute with the specified key and value, and propagates the value down the diagram.
	 * Only children that understand the key and still inherit it are updated. 
	 */
	public void addAttributeAndPropagate(InheritedAttributeKey key, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		InheritedAttributeKey[] keyArray = new InheritedAttributeKey[] { key };
		Object[] valueArray = new Object[] { value };
		addAttributesAndPropagate(keyArray, valueArray);
	}
	
	public void addAttributesAndPropagate(InheritedAttributeKey[] keys, Object[] values) throws WmiNoWriteAccessException {
		
		// Keys and values pair up by index, so unequal lengths are rejected before any lock is
		// checked or attribute changed.
		if (values.length != keys.length) {
			throw new IllegalArgumentException("AbstractPlotModel.addAttributeAndPropagate: keys and values arrays must be the same length");
		}

		try {
			verifyWriteLock();
			prepareForAttributeAddition();
			// Every key starts as a candidate for propagation; each child narrows this set in
			// propagateInheritedValue.
			boolean[] isInherited = new boolean[keys.length];
			InheritedAttributeSet attributes = (InheritedAttributeSet) getAttributes();
			Arrays.fill(isInherited, true);
			attributes.addAttributes(keys, values);

			// Explicitly set values are no longer inherited on this model.
			for (int i = 0; i < keys.length; i++)
			{
				attributes.setInherited(keys[i], false);
			}

			setAttributes(attributes);
			
			// A read-lock failure anywhere in the recursive walk ends up in the catch below, which
			// logs it and stops the rest of the propagation.
			propagateInheritedValue(keys, values, isInherited);
		}
		catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		
	}

	
	/**
	 * Depth-first walk in which a key keeps flowing only while each model on the path understands
	 * it and still inherits it. Example with keys [A, B]: a child that understands and inherits A
	 * but not B receives A, its flags become [true, false], and only A is offered to its own
	 * children. Children that are not AbstractPlotModel instances are skipped, so nothing below
	 * them is reached.
	 */
	private void propagateInheritedValue(InheritedAttributeKey[] keys, Object[] values, boolean[] isKeyInherited) throws WmiNoReadAccessException, WmiNoWriteAccessException {
				
	    WmiModel[] children = getChildren();
	    if (children != null) {

	        for (int i = 0; i < children.length; ++i) {
	            if (children[i] instanceof AbstractPlotModel) {
	                AbstractPlotModel child = (AbstractPlotModel)children[i];
	                PlotAttributeSet childAttributeSet = (PlotAttributeSet) child.getAttributesForRead();

		            // Each child works on its own copy of the flags, so one child dropping a key
		            // does not stop that key for its siblings.
		            boolean[] newIsInherited = (boolean[])isKeyInherited.clone();
		            
		            for (int keyIndex = 0; keyIndex < keys.length; ++keyIndex) {
		            	
		            	if (newIsInherited[keyIndex]) {
			            	if (  child.understandsKey(keys[keyIndex]) && 
			            		  (keys[keyIndex].isInherited(childAttributeSet)) ) {
			            		((AbstractPlotModel)child).addAttribute(keys[keyIndex], values[keyIndex]);
			            	}
			            	else {
			            		newIsInherited[keyIndex] = false;
			            	}
		            	}
		            }
	            	
					// Recursion stops at a child once no key is still inherited there.
					boolean shouldPropagate = false;
					for (int j = 0; j < newIsInherited.length; j++) {
						if (newIsInherited[j]) {
							shouldPropagate = true;
						}
					}
					if (shouldPropagate) {
						((AbstractPlotModel) child).propagateInheritedValue(keys, values, newIsInherited);
					}
	            }
	        }
	    }
	}

	/**
	 * Parent commit first, then resyncInternalData, so subclasses rebuild derived data from the
	 * committed state; the hook does nothing here.
	 */
	public void prepareForEditCommit() throws WmiNoUpdateAccessException
	{
		super.prepareForEditCommit();
		resyncInternalData();
	}

	protected void resyncInternalData()
	{
	}

	public WmiUndoableEdit createUndoableEdit()
	{
		return new PlotModelUndoableEdit(this);
	}

	protected Object clone() throws CloneNotSupportedException {
		AbstractPlotModel copy = (AbstractPlotModel) super.clone();
		// The copy gets its own extents array, so later changes to one model's extents do not show
		// in the other.
		copy.extents = (extents != null)?(double[])extents.clone():null;
		return copy;
	}
	
	public boolean understandsKey(WmiAttributeKey key) throws WmiNoReadAccessException {
		WmiAttributeKey[] knownKeys = ((PlotAttributeSet)getAttributesForRead()).getKeys();
		boolean foundKey = false;
		for (int i = 0; i < knownKeys.length; i++) {
			// Keys are matched by identity, not equals, so only the same key instance counts as
			// understood.
			if (knownKeys[i] == key) {
				foundKey = true;
				break;
			}
		}
		return foundKey;
	}
	
	public int calculateDrawingComplexity() throws WmiNoReadAccessException {
		return 0;
	}

	protected static class PlotModelUndoableEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit
	{
		protected AbstractPlotModel plotModel;

		public PlotModelUndoableEdit(AbstractPlotModel plotModel)
		{
			super(plotModel);
			this.plotModel = plotModel;
		}

		/**
		 * The model needs to be updated with the Attribute set being stored within us.
		 *
		 * @throws WmiNoUpdateAccessException
		 */
		protected void applyPostupdateValues() throws WmiNoUpdateAccessException
		{
			// Once the stored values are back in the model, committing again lets derived data
			// catch up before the canvas is told its contents changed.
			super.applyPostupdateValues();
			plotModel.prepareForEditCommit();
			notifyCanvasIfNecessary();
		}

		protected void applyPreupdateValues() throws WmiNoUpdateAccessException
		{
			super.applyPreupdateValues();
			model.prepareForEditCommit();
			notifyCanvasIfNecessary();
		}
		
		private void notifyCanvasIfNecessary() {
			try {
				Plot2DModel plot2DModel = plotModel.findPlotModel();
				// The canvas is notified only when an enclosing 2-D plot exists and has a canvas
				// model; lock failures are logged rather than thrown, so undo and redo carry on.
				if ((plot2DModel != null ? plot2DModel.getCanvasModel() : null) != null) {
					plotModel.findPlotModel().getCanvasModel().notifyContentsChanged();
				}
			}
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			}
		}
	}

	
	/**
	 * The constructor is private, so only the three instances below exist and coordinates can be
	 * compared by identity.
	 */
	public static class PlotCoordinate {
		
		int index;
		private static final String[] AXIS_NAMES = { "X", "Y", "Z" };
		
		public static final PlotCoordinate X_COORDINATE = new PlotCoordinate(0);
		public static final PlotCoordinate Y_COORDINATE = new PlotCoordinate(1);
		public static final PlotCoordinate Z_COORDINATE = new PlotCoordinate(2);

		private PlotCoordinate(int index) {
			this.index = index;
		}
		
		public int getIndex() {
			return index;
		}
		
		public String toString() {
			return AXIS_NAMES[index];
		}
		
		/**
		 * Returns the shared instance for the index, for example 1 gives Y_COORDINATE; any index
		 * outside 0 to 2 throws IllegalArgumentException.
		 */
		public static PlotCoordinate fromIndex(int index) {
			switch (index) {
				case 0 :
					return X_COORDINATE;
				case 1 :
					return Y_COORDINATE;
				case 2 :
					return Z_COORDINATE;
				default :
					throw new IllegalArgumentException("PlotCoordinate.fromIndex() must have an argument in the range 0-2");
			}
		}
		
	}
	
}
