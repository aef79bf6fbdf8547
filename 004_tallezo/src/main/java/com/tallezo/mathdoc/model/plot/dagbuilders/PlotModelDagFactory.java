/*
 * Turns a tree of plot models into Dag expressions by looking up each model's tag in a static map
 * of builders and falling back to a default builder for tags not in the map. Most registered
 * builders extend PlotModelFunctionDagBuilder, which takes the base builder's output and wraps it
 * in a call to a fixed function name. Subclasses reshape the data part (mesh rows, grid ranges,
 * flattened points) or override toDag to add output or leave it out. Titles, captions and text go
 * through getContentDagFromDrawingContainer and createTypesetDag, which turn the first paragraph
 * of a drawing container into a _TYPESET call. The map is filled once in a static initializer and
 * is only read after that.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DAxisMarkerModel;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridModel;
import com.tallezo.mathdoc.model.plot.Plot2DMeshModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotDrawingContainerModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/*
 * This class is where all dag builders are initialized and tied to their respective
 * model types. It's also nice to have it all in one place.
 */
public class PlotModelDagFactory {
	
	/**
	 * Fallback for any tag with no entry in the builders map, so getBuilder never returns null.
	 */
	private static final PlotDefaultModelDagBuilder defaultBuilder = new PlotDefaultModelDagBuilder();
	/**
	 * One shared NoopBuilder instance; the tags mapped to it produce a null Dag.
	 */
	private static final PlotDefaultModelDagBuilder noopBuilder = new NoopBuilder();
	/**
	 * Raw map from WmiModelTag to a builder instance. Only the static block below writes to it;
	 * getBuilder reads from it.
	 */
	private static HashMap builders = new HashMap();
	static {
		// The top-level 2D plot gets the plain PlotModelDagBuilder rather than a named-function
		// wrapper.
		builders.put(PlotModelTag.PLOT_2D, new PlotModelDagBuilder());
		// Curves and polygons share one builder class and differ only in the function name they
		// emit.
		builders.put(PlotModelTag.PLOT_2D_CURVES, new PlotModelFunctionDagBuilder("CURVES"));
		builders.put(PlotModelTag.PLOT_2D_POLYGONS, new PlotModelFunctionDagBuilder("POLYGONS"));
		builders.put(PlotModelTag.PLOT_2D_GRIDLINES, new GridlinesModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_TICKMARK_CONTAINER, new TickmarksModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_AXIS, new AxisModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_POINTS, new PointsModelDagBuilder());
		builders.put(PlotModelTag.PLOT_MESH, new MeshModelDagBuilder());
		// A grid is a mesh subclass that writes only z values and puts the x and y ranges in front
		// of them.
		builders.put(PlotModelTag.PLOT_GRID, new GridModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_VIEW, new PlotViewModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_TEXT, new TextModelDagBuilder());
		// Single tickmarks produce a null Dag. Tickmark output comes from the container and
		// gridline builders instead.
		builders.put(PlotModelTag.PLOT_TICKMARK, noopBuilder);
		builders.put(PlotModelTag.PLOT_2D_TITLE, new TitleModelDagBuilder("TITLE"));
		// Captions reuse the title builder and differ only in the emitted name.
		builders.put(PlotModelTag.PLOT_2D_CAPTION, new TitleModelDagBuilder("_CAPTION"));
		builders.put(PlotModelTag.PLOT_2D_LEGEND, noopBuilder);
	}
	
	/**
	 * Returns null when the container is null or has no children. Otherwise only child 0 is used,
	 * and it is cast to WmiParagraphModel, so the first child must be a paragraph.
	 */
	static Dag getContentDagFromDrawingContainer(PlotDrawingContainerModel drawingContainer, int precision, int digitsAfterDecimal) throws WmiNoReadAccessException {
		Dag contentDag = null;
		if (drawingContainer != null && drawingContainer.getChildCount() > 0) {
			WmiParagraphModel paragraphModel = (WmiParagraphModel)drawingContainer.getChild(0);
			contentDag = createTypesetDag(paragraphModel);
		}
		return contentDag;
	}
	
	/**
	 * Walks the paragraph's children in order. Text runs become string Dags, which may be
	 * re-typeset, and math models are converted through implied semantics. Any other child, or a
	 * null child, is skipped. The result is null when nothing was collected.
	 */
	static Dag createTypesetDag(WmiCompositeModel paragraphModel) throws WmiNoReadAccessException {
		Dag contentDag = null;
		if (paragraphModel != null && paragraphModel.getChildCount() > 0) {
			Vector dagsInParagraph = new Vector();
			WmiModel currChild;
			
			int startIndex = 0;
			int stopIndex = paragraphModel.getChildCount();
			for (int i=startIndex; i < stopIndex; i++) {
				currChild = paragraphModel.getChild(i);
				if (currChild != null) {
					if (currChild.getTag() == WmiModelTag.TEXT) {
						WmiTextModel textModel = (WmiTextModel)currChild;
						String textChunk = textModel.getAllText();
						WmiFontAttributeSet textAttrs = (WmiFontAttributeSet)currChild.getAttributesForRead();
						// The math context is built from the run's own font attributes, so the
						// typeset conversion starts from the same font.
						WmiMathContext context = new WmiMathContext(textAttrs);
						Dag dag = DagUtil.createStringDag(textChunk);
						// The re-typeset step runs only while this thread holds the write lock,
						// because the loop below changes attributes inside the wrapper. Without
						// the lock the run stays a plain string Dag.
						if (WmiModelLock.ownsWriteLock(textModel)) {
							try {
								WmiMathWrapperModel wrapper = (WmiMathWrapperModel)PlotFactory.createTypesetModelFromMath(paragraphModel.getDocument(), dag, context, true);
								// Each descendant that carries BOLD_KEY gets the source run's bold
								// and italic flags. Each next search starts after the previous
								// match, and descendants without BOLD_KEY are left as they are.
								WmiModel tempChild = WmiModelUtil.findFirstDescendantWithAttribute(wrapper, WmiFontAttributeSet.BOLD_KEY);
								while (tempChild != null) {
									WmiFontAttributeSet currAttrs = (WmiFontAttributeSet)tempChild.getAttributesForRead();
									currAttrs.addAttribute(WmiFontAttributeSet.BOLD_KEY, textAttrs.isBold() ? "true" : "false");
									currAttrs.addAttribute(WmiFontAttributeSet.ITALIC_KEY, textAttrs.isItalic() ? "true" : "false");
									tempChild = WmiModelUtil.findNextModelWithAttribute(wrapper, tempChild, WmiFontAttributeSet.BOLD_KEY);
								}
								// Replaces the string Dag with one rebuilt from the styled
								// wrapper.
								dag = WmiImpliedSemantics.getDag(wrapper, false, true);
							} catch (WmiNoWriteAccessException e) {
								// On a write-access failure the exception is logged and the plain
								// string Dag from above is still added.
								WmiErrorLog.log(e);
							}
						}
						dagsInParagraph.add(dag);
					} else if (currChild instanceof WmiMathModel) {
						Dag mathModelDag = WmiImpliedSemantics.getDag((WmiMathModel)currChild, false, true); 
						dagsInParagraph.add(mathModelDag);
					}
				}
			}
			// The order of the children is kept. For example, a text run followed by a math model
			// gives _TYPESET(textDag, mathDag).
			if (dagsInParagraph.size() > 0) {
				Dag[] dags = new Dag[dagsInParagraph.size()];
				dagsInParagraph.toArray(dags);
				contentDag = DagUtil.createFunctionDag("_TYPESET", dags);
			}
		}
		return contentDag;
	}
	
	/**
	 * Looks up the builder for a tag and falls back to the default builder when the map has no
	 * entry.
	 */
	private static PlotDefaultModelDagBuilder getBuilder(WmiModelTag tag) {
		PlotDefaultModelDagBuilder dagBuilder = (PlotDefaultModelDagBuilder)builders.get(tag);
		if (dagBuilder == null) {
			dagBuilder = defaultBuilder;
		}
		return dagBuilder;
	}
	
	/**
	 * Public entry point. The model's tag selects the builder, and precision and
	 * digitsAfterDecimal are passed on unchanged. Because getBuilder never returns null, the
	 * result is whatever that builder's toDag returns, null included.
	 */
	public static Dag toDag(AbstractPlotModel model, int precision, int digitsAfterDecimal) throws WmiNoReadAccessException {
		Dag dag = null;

		PlotDefaultModelDagBuilder dagBuilder = getBuilder(model.getTag());
		if (dagBuilder != null) {
			dag = dagBuilder.toDag(model, precision, digitsAfterDecimal);
		}
		
		return dag;
		
	}
	/*
	 * For Grid
	 */
	public static class GridModelDagBuilder extends MeshModelDagBuilder {
		/**
		 * Sets writeZDataOnly to true, so each mesh cell contributes a single z value instead of
		 * an [x,y,z] triple.
		 */
		public GridModelDagBuilder() {
			super("GRID", true);
		}
		
		/**
		 * Returns the x range, then the y range, then the mesh's own output. Extents 0 and 1 bound
		 * x, and extents 2 and 3 bound y.
		 */
		protected Dag[] dataToDag(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {
			// prepend the x and y ranges to the data
			double[] gridExtents = ((Plot2DGridModel)model).getDataExtents();
			Dag[] baseChildren = super.dataToDag(model);
			Dag xRangeDag = DagUtil.createRangeDag(gridExtents[0], gridExtents[1]);
			Dag yRangeDag = DagUtil.createRangeDag(gridExtents[2], gridExtents[3]);
			// The mesh builder returns a one-element array, so the result here holds three Dags.
			Dag[] newDags = new Dag[baseChildren.length + 2];
			newDags[0] = xRangeDag;
			newDags[1] = yRangeDag;
			System.arraycopy(baseChildren, 0, newDags, 2, baseChildren.length);
			return newDags;
		}
	}
	
	public static class MeshModelDagBuilder extends PlotModelFunctionDagBuilder {
		/**
		 * Only the protected constructor can set this flag; the public constructor leaves it
		 * false.
		 */
		private boolean writeZDataOnly = false;
		
		public MeshModelDagBuilder() {
			this("MESH", false);
		}
		
		protected MeshModelDagBuilder(String functionName, boolean writeZDataOnly) {
			super(functionName);
			this.writeZDataOnly = writeZDataOnly;
		}
		
		/**
		 * Row and column counts come from the mesh model, not from the size of the data array,
		 * which is only checked for null. When data is null the result is an empty list. The
		 * returned array always holds exactly one list Dag.
		 */
		protected Dag[] dataToDag(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {
			double[][][] data = model.getData();
			Plot2DMeshModel meshModel = ((Plot2DMeshModel)model);
			AbstractPlotModel.PlotCoordinate xCoord = AbstractPlotModel.PlotCoordinate.X_COORDINATE;
			AbstractPlotModel.PlotCoordinate yCoord = AbstractPlotModel.PlotCoordinate.Y_COORDINATE;
			AbstractPlotModel.PlotCoordinate zCoord = AbstractPlotModel.PlotCoordinate.Z_COORDINATE;
			AbstractPlotModel.PlotCoordinate coords[] = {xCoord, yCoord, zCoord};
			Dag dag;
			ArrayList dagChildren = new ArrayList();
			ArrayList list;
			Dag elemDag;
			if (data != null) {
				// For example, a 2x2 mesh with the flag off gives
				// [[[x,y,z],[x,y,z]],[[x,y,z],[x,y,z]]]. With the flag on it gives [[z,z],[z,z]].
				for (int currRow=0; currRow < meshModel.getRowCount(); currRow++) {
					list = new ArrayList();
					elemDag = null;
					for (int currCol=0; currCol < meshModel.getColumnCount(); currCol++) {
						// The flag is read through the method, so a subclass can override the
						// choice.
						if (writeZDataOnly()) {
							list.add(DagUtil.createDoubleDag(meshModel.getValue(currRow, currCol, zCoord)));
						} else {
							Dag[] doubleChildren = new Dag[3];
							for (int i=0; i < doubleChildren.length; i++) {
								doubleChildren[i] = DagUtil.createDoubleDag(meshModel.getValue(currRow, currCol, coords[i]));
							}
							list.add(DagUtil.createListDag(doubleChildren));
						}
					}
					dagChildren.add(DagUtil.createListDag((Dag[])list.toArray(new Dag[0])));
				}
			}
			dag = DagUtil.createListDag((Dag[])dagChildren.toArray(new Dag[0]));
			return new Dag[] {dag};
		}
		
		protected boolean writeZDataOnly() {
			return writeZDataOnly;
		}
	}
	
	/*
	 * For Points
	 */
	public static class PointsModelDagBuilder extends PlotModelFunctionDagBuilder {
		public PointsModelDagBuilder() {
			super("POINTS");
		}
		
		/**
		 * Removes one level of nesting by splicing the children of each Dag from the base data
		 * into one flat array. For example, one list holding three point lists gives three
		 * separate point Dags.
		 */
		protected Dag[] dataToDag(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {
			ArrayList dataArr = new ArrayList();
			Dag[] dags = super.dataToDag(model);
			for (int i=0; i < dags.length; i++) {
				Dag[] dataGroups = dags[i].getChildrenAsArray();
				for (int j=0; j < dataGroups.length; j++) {
					dataArr.add(dataGroups[j]);
				}
			}
			return (Dag[])dataArr.toArray(new Dag[0]);
		}
	}
	
	/*
	 * For Title/Caption
	 */
	public static class TitleModelDagBuilder extends PlotModelFunctionDagBuilder {		
		public TitleModelDagBuilder() {
			this("TITLE");
		}
		
		public TitleModelDagBuilder(String functionName) {
			super(functionName);
		}

		/**
		 * Replaces the normal child output with the typeset content of the first drawing-container
		 * descendant. The result is null if there is no container, and an array holding null if
		 * the container gives no content.
		 */
		protected Dag[] childrenToDags(AbstractPlotModel model, int precision, int digitsAfterDecimal) throws WmiNoReadAccessException {
			Dag[] dags = null;
			PlotDrawingContainerModel drawingContainer = (PlotDrawingContainerModel)WmiModelUtil.findFirstDescendantOfTag(model, PlotModelTag.PLOT_2D_DRAWING_CONTAINER);
			if (drawingContainer != null) {
				Dag contentDag = getContentDagFromDrawingContainer(drawingContainer, precision, digitsAfterDecimal); 
				dags = new Dag[] {contentDag};
			}
			return dags;
		}
	}
	
	/*
	 * For Text
	 */
	public static class TextModelDagBuilder extends PlotModelFunctionDagBuilder {
		public TextModelDagBuilder() {
			super("TEXT");
		}

		/**
		 * The position is the first child of the first converted data Dag, so the data must hold
		 * at least one entry. The content is typeset with fixed values passed in place of the
		 * caller's precision settings.
		 */
		protected Dag[] dataToDag(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {
			Dag[] dags = convertToListList(model.getData());
			Dag positionDag = dags[0].getChild(0); 
			Dag contentDag = null;
			PlotDrawingContainerModel drawingContainer = (PlotDrawingContainerModel)WmiModelUtil.findFirstDescendantOfTag(model, PlotModelTag.PLOT_2D_DRAWING_CONTAINER);
			if (drawingContainer != null) {
				contentDag = getContentDagFromDrawingContainer(drawingContainer, 11, 11);
			}
			// The content slot is null when there is no drawing container.
			return new Dag[] { positionDag, contentDag };
		}
	}
	
	
	/*
	 * Basic builder for all PlotModel components, the only addition here
	 * is that we're using exp seq instead of list as the container of
	 * data, wrapped in a call to the named function.
	 */
	protected static class PlotModelFunctionDagBuilder extends PlotDefaultModelDagBuilder {
		
		/**
		 * The name emitted as the call's function name, for example "CURVES" or "_AXIS".
		 */
		private String functionName;
		
		public PlotModelFunctionDagBuilder(String functionName) {
			this.functionName = functionName;
		}
		
		public String getFunctionName() {
			return functionName;
		}

		/**
		 * A null base result gives null. An expression sequence from the base builder is used as
		 * the argument list as it is, and any other Dag is wrapped as a one-element sequence. For
		 * example, a single list L under "CURVES" becomes CURVES(L).
		 */
		public Dag toDag(AbstractPlotModel model, int precision, int digitsAfterDecimal) throws WmiNoReadAccessException {
			Dag expSeqDag = super.toDag(model, precision, digitsAfterDecimal);
			Dag seqFuncCallDag = null;
			Dag finalDag = null;
			if (expSeqDag != null) {
				Dag expSeqDagToUse;
				// type 29: expression sequence
				if (expSeqDag.getType() == 29) {
					expSeqDagToUse = expSeqDag;
				} else {
					expSeqDagToUse = DagUtil.createExpSeqDag(new Dag[] { expSeqDag });
				}
				Dag nameDag = DagUtil.createNameDag(functionName);
				// type 18: function call
				Dag funcDag = Dag.createDag(18, new Dag[]{nameDag, expSeqDagToUse}, null, false);
				finalDag = funcDag;
			}

			return finalDag;
		}
		
		public String toString() {
			return functionName + " dag builder";
		}
	}
	
	public static class NoopBuilder extends PlotDefaultModelDagBuilder {
		/**
		 * Produces no Dag for any model.
		 */
		public Dag toDag(AbstractPlotModel model, int precision, int digitsAfterDecimal) throws WmiNoReadAccessException {
			return null;
		}
	}
	
	public static class AxisModelDagBuilder extends PlotModelFunctionDagBuilder {
		public AxisModelDagBuilder() {
			super("_AXIS");
		}
		
		/**
		 * Axes contribute no data; their output comes only from attributes and the mode option.
		 */
		protected Dag[] dataToDag(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {
			return null;
		}

		/*
		 * This overrides the base method in order to include the X_AXIS_MODE_KEY or Y_AXIS_MODE_KEY.
		 * 
		 * Of course there is a subtle difference here between not specified and given the default but no one
		 * should ever notice because it would be, well, the default anyway.
		 */
		public Dag toDag(AbstractPlotModel model, int precision, int digitsAfterDecimal) throws WmiNoReadAccessException {
			// The cast requires the model to be an axis marker model. The attributes are read
			// before the base call because the axis dimension is needed below.
			PlotAxisAttributeSet attrs = (PlotAxisAttributeSet)((AbstractPlot2DAxisMarkerModel)model).getAttributesForRead();
			// call base method to deal with rest of attribute set
			Dag functionCallDag = super.toDag(model, precision, digitsAfterDecimal);
			// Keeps only the argument sequence of the call so that the mode option can be appended
			// and the name put back later in indexed form.
			if (functionCallDag != null && functionCallDag.getType() == 18) {
				functionCallDag = (Dag)functionCallDag.getChild(1);
			}
			
			
			InheritedAttributeKey modeKeys[] = {PlotAxisAttributeSet.X_AXIS_MODE_KEY, PlotAxisAttributeSet.Y_AXIS_MODE_KEY};
			// The axis dimension is used as an index here, so it must be 0 for X or 1 for Y.
			InheritedAttributeKey modeToUse = modeKeys[attrs.getAxisDimension()];
			PlotAxisAttributeSet parentAttrs = (PlotAxisAttributeSet)model.getParent().getAttributesForRead();
			
			// I'm going by what's in effect rather than the exact inherited state and 
			// am just basing this on the parent's state.  Note that even when the 
			// attribute specified on the axis is the default, it's effectively the 
			// same as using the default anyway... 
			if (!parentAttrs.isInherited(modeToUse)) {
				PlotAttributeSetDagBuilder.AxisModeOptionDagBuilder axisModeBuilder = new PlotAttributeSetDagBuilder.AxisModeOptionDagBuilder();
				// append the mode key option, use the attributes from the parent
				// attribute set in order to avoid the attribute being written as
				// "not given / default"
				PlotAxisAttributeSet copiedParentAttrs = (PlotAxisAttributeSet)parentAttrs.copyAttributes();
				// The copy's dimension is set to this axis's dimension so that the mode builder
				// writes this axis's mode key.
				copiedParentAttrs.setAxisDimension(attrs.getAxisDimension());
				Dag lastDag = axisModeBuilder.toDag(copiedParentAttrs, precision, digitsAfterDecimal);
				if (lastDag != null) {
					// The mode option becomes the last parameter. When the base produced nothing,
					// a new sequence holds only the mode option.
					Dag[] funcParams = functionCallDag != null ? functionCallDag.getChildrenAsArray() : new Dag[0]; 
					Dag[] newFuncParams = new Dag[funcParams.length + 1];
					if (funcParams.length > 0) {
						System.arraycopy(funcParams, 0, newFuncParams, 0, funcParams.length);
					}
					newFuncParams[newFuncParams.length-1] = lastDag;
					if (functionCallDag != null) {
						functionCallDag.setChildren(newFuncParams);
					} else {
						functionCallDag = DagUtil.createExpSeqDag(newFuncParams);
					}
				}
			}
			
			// finally, stick the function name in front of the parameters
			Dag txFuncCallDag = null;
			// Output is produced only for a non-empty expression sequence; otherwise the result is
			// null. For example, dimension 1 gives index 2, which yields _AXIS[2](args).
			if (functionCallDag != null && functionCallDag.getType() == 29 && functionCallDag.getLength() > 0) {
				Dag nameDag = DagUtil.createNameDag(getFunctionName());
				Dag oneDag = DagUtil.createIntDag(attrs.getAxisDimension() + 1);
				Dag modeDag = DagUtil.createExpSeqDag(new Dag[] {oneDag});
				// name indexed by the axis number, e.g. _AXIS[1]
				Dag modeFuncDag = Dag.createDag(10, new Dag[] {nameDag, modeDag}, null, false);
				txFuncCallDag = Dag.createDag(18, new Dag[] {modeFuncDag, functionCallDag}, null, false);
			}

			return txFuncCallDag;
		}
	}
	
	public static class TickmarksModelDagBuilder extends PlotModelFunctionDagBuilder {
		public TickmarksModelDagBuilder() {
			super("_TICKMARKS");
		}


		protected Dag[] dataToDag(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {
			return null;
		}
		
		/**
		 * Precision below 10 writes no attributes. Otherwise only color and line thickness are
		 * written; for example, at precision 15 COLOR_KEY is written and every other key is
		 * skipped.
		 */
		protected boolean shouldWriteAttribute(WmiAttributeKey attrKey, int precision, int digitsAfterDecimal) {
			boolean shouldWrite = true;
			if (precision < 10) {
				shouldWrite = false;
			} else {
				if (!(attrKey == GfxAttributeKeys.COLOR_KEY || attrKey == GfxAttributeKeys.LINETHICKNESS_KEY)) {
					shouldWrite = false;
				}
			}
			return shouldWrite;
		}
		
		/**
		 * The base output is built only when color or line thickness differs from the parent's.
		 * Otherwise the result is null.
		 */
		public Dag toDag(AbstractPlotModel model, int precision, int digitsAfterDecimal) throws WmiNoReadAccessException {
			Dag dag = null;
			// Both attribute sets must be PlotAttributeSet instances; the cast requires it of the
			// parent too.
			PlotAttributeSet parentAttrs = (PlotAttributeSet)model.getParent().getAttributesForRead();
			PlotAttributeSet myAttrs = (PlotAttributeSet)model.getAttributesForRead();
			if (parentAttrs.getColor() != myAttrs.getColor()
					|| parentAttrs.getLinethickness() != myAttrs.getLinethickness()) {
				dag = super.toDag(model, precision, digitsAfterDecimal);
			}
			// otherwise, keep the tickmark container attributes out of it
			return dag;
		}
	}

	public static class GridlinesModelDagBuilder extends PlotModelFunctionDagBuilder {
		public GridlinesModelDagBuilder() {
			super("_GRIDLINES");
		}
		
		
		protected Dag[] dataToDag(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {
			return null;
		}

		
		/**
		 * Returns null when all five tick-spacing keys are inherited. Otherwise the result holds
		 * the tickmark Dag from PlotViewModelDagBuilder, or is null when that Dag is null.
		 */
		protected Dag[] childrenToDags(AbstractPlotModel model, int precision, int digitsAfterDecimal) throws WmiNoReadAccessException {
			Dag[] dataDags;
			PlotAxisAttributeSet attrs = (PlotAxisAttributeSet)model.getAttributesForRead();
			
			// only write if any tick attributes are specified.
			if (attrs.isInherited(PlotAxisAttributeSet.TICKNUMBER_KEY) && attrs.isInherited(PlotAxisAttributeSet.TICKSPACING_KEY)
					&& attrs.isInherited(PlotAxisAttributeSet.TICKSPACINGFIX_KEY) && attrs.isInherited(PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY)
					&& attrs.isInherited(PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY)) {
				dataDags = null;
			} else {
				// A dimension equal to the X coordinate's index tests the X gridline bit; any
				// other dimension tests the Y bit.
				int gridlineFlag = attrs.getAxisDimension() == AbstractPlotModel.PlotCoordinate.X_COORDINATE.getIndex() ? PlotAttributeSet.GRIDLINE_VISIBILITY_X : PlotAttributeSet.GRIDLINE_VISIBILITY_Y;
				// The chosen bit of the grid-visibility mask decides whether the tickmarks are
				// marked as visible.
				boolean visible = ((attrs.getGridvisibility() & gridlineFlag) != 0);
				
				Dag tickmarksDag = PlotViewModelDagBuilder.getDagsForTickmarks((AbstractPlot2DAxisMarkerModel)model, visible);
				if (tickmarksDag == null) {
					dataDags = null;
				} else {
					dataDags = new Dag[1];
					dataDags[0] = tickmarksDag;
				}
			}
			return dataDags;
		}
	}
}
