/*
 * Models one tickmark on a 2D plot axis. The tick value lives in the attribute set, while the
 * perpendicular offset, the format mask and a few flags live in plain fields. getPosition pairs
 * the value with that offset, using the enclosing axis model to decide which coordinate the value
 * fills. createLabel rebuilds the single label child from either the explicit label attribute or
 * the numeric value, formatted through a math context built from the mask and notation flags. The
 * visible and custom-tick flags are written to the pending copy during an edit, copied back on
 * commit, and captured by the undoable edit.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.geom.Point2D;

public class Plot2DTickmarkModel extends AbstractPlotModel implements PlotTickmarkModel
{
	private String formatMask;
	private boolean isFormatUserSpecified;
	private boolean useEngineeringNotation;
	private double otherAxisPosition;
	private boolean isCustomTick;
	private boolean isVisible;
	private PlotCoordinateSystem coordinateSystem;

	public Plot2DTickmarkModel(WmiMathDocumentModel document)
	{
		super(document);
		this.formatMask = "";
		this.isFormatUserSpecified = false;
		this.useEngineeringNotation = false;
		this.isCustomTick = false;
		this.isVisible = false;
		this.coordinateSystem = PlotCoordinateSystem.cartesianCoordinateSystem;
	}

	public WmiModelTag getTag()
	{
		return PlotModelTag.PLOT_2D_TICKMARK;
	}

	protected PlotAttributeSet createCompatibleAttributeSet()
	{
		return new PlotTickmarkAttributeSet();
	}

	/**
	 * Walks up to the first PlotAxisModel ancestor and returns null when there is none.
	 */
	private GfxDimension getAxis() throws WmiNoReadAccessException
	{
		GfxDimension retVal = null;

		PlotAxisModel parent = (PlotAxisModel) WmiModelSearcher.findFirstAncestor(this,
				WmiModelSearcher.matchModelClass(PlotAxisModel.class));
		if (parent != null)
		{
			retVal = parent.getAxis();
		}

		return retVal;
	}

	public void setPosition(double position) throws WmiNoWriteAccessException
	{
		verifyWriteLock();
		// The value goes into the attribute set under the tick value key, unlike the other-axis
		// position, which is a plain field set without a lock.
		this.addAttribute(PlotTickmarkAttributeSet.TICK_VALUE_KEY, new Double(position));
	}

	public void setOtherAxisPosition(double position)
	{
		this.otherAxisPosition = position;
	}

	public Point2D getPosition() throws WmiNoReadAccessException
	{
		verifyReadLock();
		PlotTickmarkAttributeSet myAttributes = (PlotTickmarkAttributeSet) getAttributesForRead();

		// With value 3 and other-axis position 0, a Y axis gives (0, 3). An X axis, or no axis
		// ancestor at all, gives (3, 0).
		if (getAxis() == GfxDimension.Y_DIMENSION)
		{
			return new Point2D.Double(this.otherAxisPosition, myAttributes.getValue());
		}
		else
		{
			return new Point2D.Double(myAttributes.getValue(), this.otherAxisPosition);
		}
	}

	public void setExplicitLabel(Object label) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		PlotTickmarkAttributeSet myAttributes = (PlotTickmarkAttributeSet) getAttributesForRead();

		// This is a reference comparison, so an equal but distinct label object is still written.
		if (myAttributes.getLabel() != label)
		{
			this.addAttribute(PlotTickmarkAttributeSet.TICK_LABEL_KEY, label);
		}
	}

	public boolean isCustomTickmark()
	{
		return this.isCustomTick;
	}

	public void setCustomTickmark(boolean isCustom)
	{
		// While an edit is pending, the flag lands on the pending copy and only reaches this model
		// through prepareForEditCommit.
		Plot2DTickmarkModel target = pending != null ? (Plot2DTickmarkModel) pending : this;
		target.isCustomTick = isCustom;
	}

	public void setFormatMask(String formatMask, boolean isFormatUserSpecified)
	{
		// A null mask is treated as empty, and an empty mask skips all rewriting and is stored as
		// "".
		if(formatMask == null)
		{
			formatMask = "";
		}
 	
		final StringBuffer buffer = new StringBuffer(formatMask);
		if(buffer.length() > 0)
		{
			// Only an E after position 0 with a following character is handled. For "0.0E0", a '-'
			// is inserted after the E, giving "0.0E-0".
			int index = buffer.indexOf("E");
			if(index > 0 && index+1 < buffer.length())
			{
				char c = buffer.charAt(index+1);

				if (c != '-' && c != '+') 
				{
					buffer.insert(index+1, '-');
					index++;
				}
				
				// The index now points at the sign, so this search finds the next E, typically the
				// one in a negative pattern. For "0.0E0;(0.0E0)", both exponents become "E-0".
				index = buffer.indexOf("E", index+1);
				if( index > 0 && index+1 < buffer.length() )
				{
					c = buffer.charAt(index+1);
					if( c != '-' && c !='+' )
					{
						buffer.insert(index+1, '-');
					}
				}
			}
			
			if(buffer.indexOf(";") < 0)
			{
				// no negative pattern given, so reuse the positive one
				String mask = buffer.toString();
				// For "0.0E0", the stored mask ends up as "0.0E-0;-0.0E-0".
				buffer.append(";-");
				buffer.append(mask);
			}
		}
		this.formatMask = buffer.toString();
		// A user-specified format later forces a double DAG and turns on local separators in
		// createLabel.
		this.isFormatUserSpecified = isFormatUserSpecified;
	}

	public void setEngineeringNotation(boolean flag)
	{
		this.useEngineeringNotation = flag;
	}

	public void createLabel() throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Existing children are removed first so that repeated calls replace the label instead of
		// appending to it. Index errors are logged and the build continues.
		if (this.getChildCount() > 0)
		{
			try
			{
				removeChildren(0, this.getChildCount());
			}
			catch (WmiModelIndexOutOfBoundsException ex)
			{
				WmiErrorLog.log(ex);
			}
		}

		PlotTickmarkAttributeSet myAttributes = (PlotTickmarkAttributeSet) getAttributesForRead();
		Object label = myAttributes.getLabel();
		WmiModel labelModel = null;

		// Fonts are taken once from this model's attributes and applied to whichever label model
		// gets built.
		WmiFontAttributeSet fas = new WmiFontAttributeSet();
		((PlotAttributeSet) this.getAttributesForRead()).updateFontAttributes(fas);

		WmiMathDocumentModel document = getDocument();
		try
		{
			if (label == null)
			{
				// Either an upper or lower case exponent letter anywhere in the mask counts.
				final boolean needsNegativeMask = formatMask.indexOf("E") >= 0 || formatMask.indexOf("e") >= 0;

				double value = myAttributes.getValue();
				Dag dag = null;
				// An integer DAG is built only for a whole value inside long range, with no
				// exponent in the mask and no user format. So 4.0 with an empty mask gives integer
				// 4, while 2.5, NaN, infinities or an exponent mask give a double.
				if (value < Long.MAX_VALUE && value > Long.MIN_VALUE 
					&& Math.floor(value) == value
					&& needsNegativeMask == false
					&& isFormatUserSpecified == false)
				{
					dag = DagUtil.createIntDag((long) value);
				}
				else 
				{
					dag = DagUtil.createDoubleDag(value);
				}
				
				WmiMathContext context = new WmiMathContext(fas);
				context.setFormatMask(formatMask);
				context.setApplyNumericFormattingOnBuild(true);
				context.setEngineeringNotation(this.useEngineeringNotation);
				// Local separators follow the user-specified flag here, but explicit DAG labels
				// below always turn them off.
				context.setUseLocalSeparators(this.isFormatUserSpecified);
				context.setDoModuleNameCheck(false);
				
				labelModel = WmiMathFactory.createMathModel(document, dag, context);
			}
			else if (label instanceof Dag)
			{
				if (DagUtil.isString((Dag) label))
				{
					// A string DAG becomes plain text built from its data.
					labelModel = new WmiTextModel(document, ((Dag) label).getData());
					labelModel.addAttributes(fas);
				}
				else
				{
					WmiMathContext context = new WmiMathContext(fas);
					context.setFormatMask(formatMask);
					context.setApplyNumericFormattingOnBuild(true);
					context.setEngineeringNotation(this.useEngineeringNotation);
					context.setUseLocalSeparators(false);
					context.setDoModuleNameCheck(false);
					Dag labelDag = (Dag)label;
					// A _TYPESET function wrapper is stripped to its child at index 1 before the
					// typeset paragraph is built.
					if(DagUtil.isFunctionNamed(labelDag, "_TYPESET"))
					{
						labelDag = labelDag.getChild(1);
					}
					
					labelModel = PlotFactory.createTypesetParagraph(this.getDocument(), labelDag, context, false);
				}
			}
			else if (label != "_#_")
			{
				assert (label instanceof String) : "Tickmark label is not a DAG or String.";

				String labelString = String.valueOf(label);
				labelModel = new WmiTextModel(document, labelString);				
				labelModel.addAttributes(fas);
			}
		}
		catch (Exception ex)
		{
			// Any failure while building is logged and leaves labelModel null, so nothing is
			// appended.
			WmiErrorLog.log(ex);
		}

		if(labelModel != null) {
			// The depth-first pass stamps italic and bold onto each visited node, so nested nodes
			// carry the label's style.
			WmiModelSearcher.visitDepthFirst(labelModel, new StyleSetter(fas.isItalic(), fas.isBold()));
			this.appendChild(labelModel);
		}
	}

	/**
	 * Sets the italic and bold flags captured at construction on every model it visits.
	 */
	private static class StyleSetter implements WmiSearchVisitor
	{
		private boolean italic;

		private boolean bold;

		public StyleSetter(boolean italic, boolean bold)
		{
			this.italic = italic;
			this.bold = bold;
		}

		public int visitMatch(Object model)
		{
			WmiModel visited = (WmiModel) model;
			try
			{
				visited.addAttribute(WmiFontAttributeSet.ITALIC_KEY, italic);
				visited.addAttribute(WmiFontAttributeSet.BOLD_KEY, bold);
			}
			catch (WmiNoWriteAccessException nwa)
			{
				// A write failure on one node is logged, and the other nodes are still styled.
				WmiErrorLog.log(nwa);
			}
			return 0;
		}
	}

	public WmiUndoableEdit createUndoableEdit()
	{
		return new PlotTickmarkUndoableEdit(this);
	}

	public boolean isVisible() throws WmiNoReadAccessException
	{
		// Reads this model's own flag, not the pending copy, after checking the read lock.
		this.verifyReadLock();
		return this.isVisible;
	}
	
	public void setVisible(boolean value) {
		Plot2DTickmarkModel target = null;
		if (pending != null)
		{
			target = (Plot2DTickmarkModel)pending;
		} else {
			target = this;
		}
		
		// When the value is unchanged, nothing is written.
		if (value == target.isVisible) {
			return;
		}
		
		target.isVisible = value;
	}

	public void prepareForEditCommit() throws WmiNoUpdateAccessException
	{
		super.prepareForEditCommit();
		// After the superclass prepares the commit, only the visible and custom-tick flags are
		// copied from the pending copy. The mask, offset and coordinate system are set on this
		// model directly.
		if (this.pending != null)
		{
			Plot2DTickmarkModel tmPending = (Plot2DTickmarkModel) this.pending;
			this.isVisible = tmPending.isVisible;
			this.isCustomTick = tmPending.isCustomTick;
		}
	}
	
	/**
	 * Returns the coordinate system stored on this tickmark; it is not
	 * derived from the plot the tickmark lives in.
	 */
	public PlotCoordinateSystem getCoordinateSystem() {
		return coordinateSystem;
	}
	
	/**
	 * Set without a lock check, and not recorded by the undoable edit.
	 */
	public void setCoordinateSystem(PlotCoordinateSystem coordinateSystem) {
		this.coordinateSystem = coordinateSystem;
	}

	/**
	 * Snapshots the two flags before and after an update and restores them alongside the composite
	 * edit's own state.
	 */
	private static final class PlotTickmarkUndoableEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit
	{
		private boolean oldIsVisible;

		private boolean newIsVisible;

		private boolean oldIsCustomTick;

		private boolean newIsCustomTick;

		protected PlotTickmarkUndoableEdit(Plot2DTickmarkModel model)
		{
			super(model);
		}

		/**
		 * For redo, the new flag values are restored before the superclass applies its post-update
		 * state.
		 */
		protected void applyPostupdateValues() throws WmiNoUpdateAccessException
		{
			((Plot2DTickmarkModel) getModel()).isCustomTick = this.newIsCustomTick;
			((Plot2DTickmarkModel) getModel()).isVisible = this.newIsVisible;
			super.applyPostupdateValues();
		}

		/**
		 * For undo, the old flag values are restored before the superclass applies its pre-update
		 * state.
		 */
		protected void applyPreupdateValues() throws WmiNoUpdateAccessException
		{
			((Plot2DTickmarkModel) getModel()).isCustomTick = this.oldIsCustomTick;
			((Plot2DTickmarkModel) getModel()).isVisible = this.oldIsVisible;
			super.applyPreupdateValues();
		}

		protected void setPostupdateProperties()
		{
			// Captures the flags as committed on the model, which prepareForEditCommit has already
			// copied from the pending copy.
			this.newIsCustomTick = ((Plot2DTickmarkModel) getModel()).isCustomTick;
			this.newIsVisible = ((Plot2DTickmarkModel) getModel()).isVisible;
			super.setPostupdateProperties();
		}

		protected void setPreupdateProperties()
		{
			// Captures the flags as they stood before the update for a later undo.
			this.oldIsCustomTick = ((Plot2DTickmarkModel) getModel()).isCustomTick;
			this.oldIsVisible = ((Plot2DTickmarkModel) getModel()).isVisible;
			super.setPreupdateProperties();
		}
	}
}
