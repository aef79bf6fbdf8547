/*
 * Turns a tree of plot models into Dag expressions by looking up a builder for each model's tag in
 * a static map, with a default builder for tags that have no entry. The public toDag overloads
 * dispatch a model to its builder, and the overload without a view number also merges the views of
 * a multi-view main plot into one _STACKEDPLOT or _DUALAXES call. Most nested builders extend
 * PlotModelFunctionDagBuilder, which wraps the superclass's argument Dag in a call named after the
 * builder. Subclasses override dataToDag, childrenToDags or shouldWriteAttribute to change what
 * goes into that call. Title and text builders get their content from
 * getContentDagFromDrawingContainer, which builds a _TYPESET call from the first paragraph of a
 * drawing container. The map is filled once in the static initializer, and its builder instances
 * are shared by every conversion.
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
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotDrawingContainerModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotMeshModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * This class maintains the mapping between plot model components, and the builders that convert this
 * information into Maple command calls.
 */
public class PlotModelDagFactory {
	/**
	 * Returned by getBuilder for any tag with no entry in builders.
	 */
	private static final PlotDefaultModelDagBuilder defaultBuilder = new PlotDefaultModelDagBuilder();
	/**
	 * One shared instance whose toDag returns null, mapped to tags that must add nothing to the
	 * output.
	 */
	private static final PlotDefaultModelDagBuilder noopBuilder = new NoopBuilder();
	
	/**
	 * Passed to getDataExtents in GridModelDagBuilder so the extents cover every view instead of
	 * one view number.
	 */
	public static final int ALL_VIEWS = -1;

	/**
	 * map from tag to builder
	 */
	private static HashMap<WmiModelTag, PlotDefaultModelDagBuilder> builders = new HashMap<WmiModelTag, PlotDefaultModelDagBuilder>();

    
	/**
	 * Returns null for a null or childless container. Otherwise only child 0 is used, and it must
	 * be a WmiParagraphModel or the cast fails.
	 */
	public static Dag getContentDagFromDrawingContainer(PlotDrawingContainerModel container, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {
		Dag content = null;
		if(container != null && container.getChildCount() > 0) {
			WmiParagraphModel para = (WmiParagraphModel)container.getChild(0);
			content = createTypesetDag(para);
		}
		return content;
	}
	
	
	/**
	 * Visits the children in order. Text children become string Dags, or typeset math when the
	 * text model's write lock is held. Math children are converted directly, and any other child
	 * is skipped. For example, a paragraph holding a text run and one math model gives
	 * _TYPESET(textDag, mathDag). Returns null when no child gave an argument.
	 */
	static Dag createTypesetDag(WmiCompositeModel composite) throws WmiNoReadAccessException {
		Dag typesetDag = null;
		
		if (composite != null && composite.getChildCount() > 0) {
        	Vector argList = new Vector();
        	// The child count is read once before the loop.
        	int currentCount = composite.getChildCount();
            
        	for (int i = 0; i < currentCount; i++) {
        		WmiModel child = composite.getChild(i);
        		if (child == null) {
    				continue;
    			}
    			if (child.getTag() == WmiModelTag.TEXT) {
    				WmiTextModel textModel = (WmiTextModel)child;
    				String text = textModel.getAllText();
    				WmiFontAttributeSet attr = (WmiFontAttributeSet)child.getAttributesForRead();
    				// Math context built from the text run's own font attributes, with the module
    				// name check turned off, for the conversion below.
    				WmiMathContext context = new WmiMathContext(attr);
    				context.setDoModuleNameCheck(false);
    				// The plain string Dag is kept if there is no write lock or if building the
    				// wrapper throws.
    				Dag dag = DagUtil.createStringDag(text);
    				// Building a wrapper model needs write access, so without the lock the text
    				// goes into the typeset call as a plain string.
    				if (WmiModelLock.ownsWriteLock(textModel)) {
    					try {
    						WmiMathWrapperModel wrapper = (WmiMathWrapperModel)PlotFactory.createTypesetModelFromMath(composite.getDocument(), dag, context, true);
    						// Each descendant of the wrapper that carries BOLD_KEY has its bold
    						// and italic values overwritten with the source text run's values, so
    						// the typeset result keeps that run's weight and slant.
    						for (WmiModel m : WmiModelSearcher.searchDepthFirstForward(wrapper, WmiModelSearcher.matchModelAttribute(WmiFontAttributeSet.BOLD_KEY))) {
    							WmiFontAttributeSet source = (WmiFontAttributeSet)m.getAttributesForRead();

    							source.addAttribute(WmiFontAttributeSet.BOLD_KEY, attr.isBold()?"true":"false");
    							source.addAttribute(WmiFontAttributeSet.ITALIC_KEY, attr.isItalic()?"true":"false");
    						}
    						// Uses the same getDag flags as the math child branch below. The
    						// string Dag is replaced only if every earlier step in the try block
    						// succeeded.
    						dag = WmiImpliedSemantics.getDag(wrapper, false, true);
    					} catch (WmiNoWriteAccessException e) {
    						WmiErrorLog.log(e);
    					}
    				}
    				argList.add(dag);
    			}
    			else if (child instanceof WmiMathModel) {
    				Dag mathDag = WmiImpliedSemantics.getDag((WmiMathModel)child, false, true);
    				argList.add(mathDag);
    			}
        	}
        	// An empty argument list yields null rather than an empty _TYPESET call.
        	if (argList.size() > 0) {
        		Dag[] typesetDags = new Dag[argList.size()];
        		argList.toArray(typesetDags);
        		typesetDag = DagUtil.createFunctionDag("_TYPESET", typesetDags);
        	}
    	}
		
		return typesetDag;
	}
	
	
	/**
	 * Never returns null: unmapped tags get defaultBuilder, and no entry in the map holds null.
	 */
	private static PlotDefaultModelDagBuilder getBuilder(WmiModelTag elementTag) {
		PlotDefaultModelDagBuilder builder = builders.get(elementTag);
		if(builder == null) {
			builder = defaultBuilder;
		}
		return builder;
	}

	/**
	 * Converts a single view given by the caller and does no multi-view merging. The other
	 * overload uses it to fetch view 1.
	 */
	public static Dag toDag(PlotModel model, int ViewNumber, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {
		Dag dag = null;
		PlotDefaultModelDagBuilder builder = getBuilder(model.getTag());
		if(builder != null) {
			dag = builder.toDag(model, ViewNumber, leftRequestor, rightRequestor);
		}
		return dag;
	}

	/**
	 * Reads the view number from the model's VIEWNUMBER_KEY attribute before calling the builder.
	 * Merging happens only when the model is a PlotMainModel and both it and its canvas report
	 * more than one view. A stacked canvas wraps the existing result. Any other canvas pairs it
	 * with the view 1 result.
	 */
	public static Dag toDag(PlotModel model, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {
		assert(model != null);

		Dag dag = null;
		PlotDefaultModelDagBuilder builder = getBuilder(model.getTag());
		if(builder != null) {
		    int viewnumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());
			dag =  builder.toDag(model, viewnumber, leftRequestor, rightRequestor);
		}

		// if any subviews, then we should recurse on these models
		if (model instanceof PlotMainModel) {
		    PlotMainModel main = (PlotMainModel)model;
			if (main.getNumberOfViews() > 1) {
		        PlotCanvasModel canvas = main.getCanvasModel();

			    if (canvas.getNumberOfViews() > 1) {
			    	if( canvas.getTag().equals( PlotModelTag.PLOT_2D_STACKED_CANVAS ) ) {
			    		// The first view's Dag goes into argument slot 1 of _STACKEDPLOT, the same
			    		// slot that getChild(1) reads when unwrapping PLOT below.
			    		Dag outerStackedDag = DagUtil.createFunctionDag("_STACKEDPLOT");
			    		outerStackedDag.setChild(1, dag);
			    		dag = outerStackedDag;
			    	} else {
				    	// The second view is always view number 1, whatever the number of views.
				    	// The first view comes from the attribute read above.
				    	Dag second = toDag(model, 1, leftRequestor, rightRequestor);
			    		if (second != null) {
			    			// An outer PLOT call is stripped to its argument slot, so its children
			    			// become list elements. For example, PLOT(CURVES(..), VIEW(..)) gives
			    			// [CURVES(..), VIEW(..)].
			    			if( DagUtil.isFunctionNamed( dag, "PLOT" ) ) dag = dag.getChild( 1 );
			    			if( DagUtil.isFunctionNamed( second, "PLOT" ) ) second = second.getChild( 1 );
			
			    			Dag firstListList = DagUtil.createListDag(dag.getChildrenAsArray());
			    			Dag secondListList = DagUtil.createListDag(second.getChildrenAsArray());
			
			    			// Result has the form _DUALAXES([first view items], [second view
			    			// items]). If view 1 gives null, the first view's Dag is returned
			    			// unchanged.
			    			dag = DagUtil.createFunctionDag("_DUALAXES", new Dag[] {firstListList, secondListList});
			    		}
			    	}
			    }
			}
		}
		return dag;
	}

	static {
		// initialize builders
		builders.put(PlotModelTag.PLOT_2D, new PlotModelDagBuilder());
		// CURVES and POLYGONS share one builder class and differ only in the function name. The 3D
		// tags below use the same pairs.
		builders.put(PlotModelTag.PLOT_2D_CURVES, new PlotModelFunctionDagBuilder("CURVES"));
		builders.put(PlotModelTag.PLOT_2D_POLYGONS, new PlotModelFunctionDagBuilder("POLYGONS"));
		builders.put(PlotModelTag.PLOT_2D_GRIDLINES, new GridlinesModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_POLAR_CIRCUMPOLAR_GRIDLINES, new GridlinesModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_POLAR_RADIAL_GRIDLINES, new GridlinesModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_TICKMARK_CONTAINER, new TickmarksModelDagBuilder());
		// One axis builder instance serves the 2D, polar and 3D axis tags.
		AxisModelDagBuilder axisDagBuilder = new AxisModelDagBuilder();
		builders.put(PlotModelTag.PLOT_2D_AXIS, axisDagBuilder);
		builders.put(PlotModelTag.PLOT_2D_POLAR_CIRCUMPOLAR_AXIS, axisDagBuilder);
		builders.put(PlotModelTag.PLOT_2D_POLAR_RADIAL_AXIS, axisDagBuilder);
		builders.put(PlotModelTag.PLOT_2D_POINTS, new PointsModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_MESH, new MeshModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_GRID, new GridModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_VIEW, new PlotViewModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_POLAR_VIEW, new PlotViewModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_SHAREDX_VIEW, new PlotViewModelDagBuilder());
		builders.put(PlotModelTag.PLOT_2D_TEXT, new TextModelDagBuilder());
		
		// Individual tickmarks produce no Dag of their own. Only the tickmark container tag has a
		// building builder.
		builders.put(PlotModelTag.PLOT_2D_TICKMARK, noopBuilder);
		builders.put(PlotModelTag.PLOT_2D_SUB_TICKMARK, noopBuilder);
		
		builders.put(PlotModelTag.PLOT_3D_CURVES, new PlotModelFunctionDagBuilder("CURVES"));
		builders.put(PlotModelTag.PLOT_3D_POLYGONS, new PlotModelFunctionDagBuilder("POLYGONS"));

		builders.put(PlotModelTag.PLOT_3D_AXIS, axisDagBuilder);
		builders.put(PlotModelTag.PLOT_3D_MESH, new MeshModelDagBuilder());
		builders.put(PlotModelTag.PLOT_3D_GRID, new GridModelDagBuilder());
		builders.put(PlotModelTag.PLOT_3D_POINTS, new PointsModelDagBuilder());
		builders.put(PlotModelTag.PLOT_3D_TEXT, new TextModelDagBuilder());

		builders.put(PlotModelTag.PLOT_3D_VIEW, new PlotViewModelDagBuilder());

		// One builder class covers titles and captions, writing TITLE or _CAPTION.
		builders.put(PlotModelTag.PLOT_TITLE, new TitleModelDagBuilder("TITLE"));
		builders.put(PlotModelTag.PLOT_CAPTION, new TitleModelDagBuilder("_CAPTION"));

		// legends produce no dag
		builders.put(PlotModelTag.PLOT_LEGEND, noopBuilder);
	}

	/**
	 * Writes GRID with only z values per cell, then puts the x and y ranges in front. For example,
	 * extents [0, 2, -1, 1, ...] give the range 0..2, the range -1..1, and then the single list of
	 * rows.
	 */
	public static class GridModelDagBuilder extends MeshModelDagBuilder {
		GridModelDagBuilder() { 
			super("GRID", true); 
		}

		/**
		 * Needs the extents array to hold at least the four x and y entries.
		 */
		@Override
		protected Dag[] dataToDag(AbstractPlotComponentModel model) throws WmiNoReadAccessException {
			// In overriding this method, we build up the initial Mesh set, and add on the first 
			// two dags, which specify the range in x and y, respectively.
			double[] range = model.getDataExtents(PlotModelDagFactory.ALL_VIEWS);
			// [minX, maxX, minY, maxY, minZ, maxZ];
			Dag[] dags = super.dataToDag(model);
			Dag xRange = DagUtil.createRangeDag(range[0], range[1]);
			Dag yRange = DagUtil.createRangeDag(range[2], range[3]);
			Dag[] newDags = new Dag[dags.length + 2];
			newDags[0] = xRange;
			newDags[1] = yRange;
			// The mesh rows from the superclass follow the two ranges.
			System.arraycopy(dags, 0, newDags, 2, dags.length);
			return newDags;
		}

	}
	
	/**
	 * The model must be a PlotMeshModel. The builder emits one list of rows, where each row lists
	 * a point per column.
	 */
	static class MeshModelDagBuilder extends PlotModelFunctionDagBuilder {

		MeshModelDagBuilder() {
			this("MESH", false);
		}
		
		protected MeshModelDagBuilder(String functionName, boolean writeZDataOnly) {
			super(functionName);
			this.writeZDataOnly = writeZDataOnly;
		}
		
		/**
		 * True for GRID and false for MESH. Read through the writeZDataOnly method so that
		 * subclasses can override the choice.
		 */
		private boolean writeZDataOnly = false;
		
		@Override
		protected Dag[] dataToDag(AbstractPlotComponentModel model) throws WmiNoReadAccessException {
			// Data is only tested for null. The values themselves are read cell by cell through
			// pmesh.getValue.
			GfxArray data = model.getData();
			PlotMeshModel pmesh = (PlotMeshModel)model;

			GfxDimension xIndex = GfxDimension.X_DIMENSION;
			GfxDimension yIndex = GfxDimension.Y_DIMENSION;
			GfxDimension zIndex = GfxDimension.Z_DIMENSION;
			GfxDimension[] dims = {xIndex, yIndex, zIndex};

			Dag listDag;
			ArrayList rowList = new ArrayList();
			ArrayList dataList;
			double datum;

			// may be null if the model was just created (empty).
			if( data != null ) {
				for(int i = 0; i < pmesh.getRowCount(); i++) {
					dataList = new ArrayList();
					listDag=null;
					for(int j = 0; j < pmesh.getColumnCount(); j++) {
						// For a 2x2 mesh, MESH gives [[[x,y,z],[x,y,z]],[[x,y,z],[x,y,z]]] and
						// GRID gives [[z00,z01],[z10,z11]].
						if(writeZDataOnly())
						{
							dataList.add(DagUtil.createDoubleDag(pmesh.getValue(i, j, zIndex)));
						}
						else
						{
							Dag[] dagArray = new Dag[3];
							for(int k = 0; k < dagArray.length; k++) {
								datum = pmesh.getValue( i, j, dims[k] );
								dagArray[k] = DagUtil.createDoubleDag(datum);
							}
							listDag = DagUtil.createListDag(dagArray);
							dataList.add(listDag);
						}
					}
					rowList.add(DagUtil.createListDag((Dag[])dataList.toArray(new Dag[0])));
				}
			}
			
			// Always a one-element array. An empty model gives a single empty list.
			return new Dag[] {DagUtil.createListDag((Dag[])rowList.toArray(new Dag[0]))};
		}

		protected boolean writeZDataOnly() {
			return writeZDataOnly;
		}
	}

	/**
	 * Flattens one nesting level from the superclass result. For example, {[a,b],[c]} becomes
	 * {a,b,c}, so POINTS gets each point as its own argument.
	 */
	static class PointsModelDagBuilder extends PlotModelFunctionDagBuilder {
		PointsModelDagBuilder() { super("POINTS"); }

		// we need to strip off one level of list nesting
		protected Dag[] dataToDag(AbstractPlotComponentModel model) throws WmiNoReadAccessException {
			ArrayList list = new ArrayList();
			Dag[] superDags = super.dataToDag(model);
			// A model without data passes null through unchanged.
			if(superDags == null) {
				return null;
			}

			Dag[] superChildren;
			for(int i = 0; i < superDags.length; i++) {
				superChildren = superDags[i].getChildrenAsArray();
				for(int j = 0; j < superChildren.length; j++) {
					list.add(superChildren[j]);
				}
			}
			// now, convert this back to an array
			return (Dag[])list.toArray(new Dag[0]);
		}
	}

	/**
	 * Replaces the children's Dags with a single typeset content Dag taken from the first drawing
	 * container found below the model.
	 */
	static class TitleModelDagBuilder extends PlotModelFunctionDagBuilder {
		TitleModelDagBuilder() { super("TITLE"); }
		TitleModelDagBuilder(String name) { super(name); }

		@Override
		protected Dag[] childrenToDags(PlotModel model, int ViewNumber, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {

			Dag[] results = null;

			// Depth-first forward search for the first descendant tagged
			// PLOT_2D_DRAWING_CONTAINER.
			PlotDrawingContainerModel drawingContainerModel = (PlotDrawingContainerModel)WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_DRAWING_CONTAINER)); 
			if (drawingContainerModel != null) {
				
				// for plot components, its children are most likely of different fonts, so we're going to have to create a TYPESET call to create
				// the content
				Dag sub = PlotModelDagFactory.getContentDagFromDrawingContainer(drawingContainerModel, leftRequestor, rightRequestor);
				// If the container has no children, sub is null and the array holds one null
				// entry.
				results = new Dag[]{sub};
			}
			return results;
		}
		
	}

	static class TextModelDagBuilder extends PlotModelFunctionDagBuilder {
		TextModelDagBuilder() {super("TEXT");}

		// text models should by default go into a typeset
		protected Dag[] dataToDag(AbstractPlotComponentModel model) throws WmiNoReadAccessException {
			// The position is child 0 of the first list made from the data, so the data must
			// convert to at least one non-empty list.
			Dag posDag = convertToListList(model.getData())[0].getChild(0);
			
			Dag dag = null;
			
			PlotDrawingContainerModel drawingContainerModel = (PlotDrawingContainerModel)WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_DRAWING_CONTAINER)); 
			if (drawingContainerModel != null) {
				// for plot components, its children are most likely of different fonts, so we're going to have to create a TYPESET call to create
				// the content
				dag = PlotModelDagFactory.getContentDagFromDrawingContainer(drawingContainerModel, 11, 11);
			}
			// Position first, then content. Content is null when no drawing container is found.
			return new Dag[] {posDag, dag};
		}
	}

	/**
	 * Holds the function name for the call it writes, and supplies a default dataToDag that
	 * converts the data using the model's coordinate system.
	 */
	protected static class PlotModelFunctionDagBuilder extends PlotDefaultModelDagBuilder {
		// Note: Function names are case sensitive.
		private String functionName;

		PlotModelFunctionDagBuilder(String name) { functionName = name; }

		public String getFunctionName() {
			return functionName;
		}
		
		// wraps the attribute dags in a call to the function name
		Dag toDag(PlotModel model, int ViewNumber, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {
			// A null result from the superclass gives null, so no empty call is written.
			Dag args = super.toDag(model, ViewNumber, leftRequestor, rightRequestor);
			Dag dag = null;

			if(args != null) {
				// 29 is an expression sequence
				if(args.getType() != 29) {
					// want to avoid the case where a singular element is NOT a EXPSEQ.
					Dag seq = DagUtil.createExpSeqDag(new Dag[] {args});
					args = seq;
				}

				Dag name = DagUtil.createNameDag(functionName);
				// A type 18 node is built with the name as head and the sequence as arguments.
				// AxisModelDagBuilder reads the arguments back with getChild(1).
				dag = Dag.createDag(18, new Dag[] {name, args}, null, false);
			}

			return dag;
		}

		/**
		 * For example, CURVES gives "CURVES dag builder".
		 */
		public String toString() {
			return functionName + " dag builder";
		}

		// this is the function for the data you would think
		// this SHOULD be valid for curves, polygons, etc.
		protected Dag[] dataToDag(AbstractPlotComponentModel model) throws WmiNoReadAccessException {
			Dag[] childData = null;
			
			// Null when the model or its data is null. Otherwise the data is converted to nested
			// lists in the model's coordinate system.
			if(model != null && model.getData() != null) {
			    PlotCoordinateSystem coord = model.getCoordinateSystem();
			    
				childData = convertToListList(model.getData(), coord);
			}
			return childData;
		}
	}

	/**
	 * Returns null for every model and view, so the tags mapped to it add nothing.
	 */
	static class NoopBuilder extends PlotDefaultModelDagBuilder {
		Dag toDag(PlotModel model, int ViewNumber, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {
			return null;
		}
	}

	static class AxisModelDagBuilder extends PlotModelFunctionDagBuilder {
		AxisModelDagBuilder() { super("_AXIS"); }

		Dag toDag(PlotModel model, int viewz, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {
			// Only a model whose view number matches gets output. For any other view the method
			// returns null.
			Dag dag = null;
			if(matchesViewnumber(model, viewz)) {
				PlotAxisModel amod = (PlotAxisModel)model;
				PlotAxisAttributeSet aAtts = (PlotAxisAttributeSet)amod.getAttributesForRead();

				Dag argsDag = super.toDag(model, viewz, leftRequestor, rightRequestor);
				
				Dag exprDag = null;
				
				// Unwraps the type 18 call built by the superclass down to its argument sequence.
				// Any other result is used as it is.
				if(argsDag != null && argsDag.getType() == 18) {
					exprDag = argsDag.getChild(1);
				} else {
					exprDag = argsDag;
				}

				// Indexed by the axis dimension, so getAxisDimension must be 0, 1 or 2 here.
				InheritedAttributeKey[] axisAttributes = { 	PlotAxisAttributeSet.X_AXIS_MODE_KEY, 
															PlotAxisAttributeSet.Y_AXIS_MODE_KEY,
															PlotAxisAttributeSet.Z_AXIS_MODE_KEY};
				
				int aIndex = aAtts.getAxisDimension();

				// if this model's parent sets the axis mode explicitly, append it as an option
				PlotAxisAttributeSet pModelAtts =(PlotAxisAttributeSet)model.getParent().getAttributesForRead();

				// The parent's attributes are cast to PlotAxisAttributeSet. The mode option is
				// added only when the parent sets this axis's mode itself instead of inheriting
				// it.
				if(!pModelAtts.isInherited(axisAttributes[aIndex])) {
					// yup, we need to use our temp option builder.
					PlotAttributeSetDagBuilder.AxisModeOptionDagBuilder modeBuilder = new PlotAttributeSetDagBuilder.AxisModeOptionDagBuilder();
					// The dimension is set on the result of copyAttributes and not on the parent's
					// set before the option is built.
					PlotAxisAttributeSet tempAxe = (PlotAxisAttributeSet)pModelAtts.copyAttributes();
					tempAxe.setAxisDimension(aAtts.getAxisDimension());

					Dag optionDag = modeBuilder.toDag(tempAxe, leftRequestor, rightRequestor);
					if (optionDag != null) {
						// Appends the mode option after any existing arguments. It changes the
						// existing sequence in place or makes a new one if there was none.
						Dag[] dagArray = exprDag != null ? exprDag.getChildrenAsArray() : new Dag[0];
						// make a new array with one more element
						Dag[] newDagArray = new Dag[dagArray.length+1];
						// put each Dag in the new Dag array.
						if (dagArray.length > 0) {
							System.arraycopy(dagArray, 0, newDagArray, 0, dagArray.length);
						}
						// add the mode option to the end of the Dag list
						newDagArray[dagArray.length] = optionDag;
						// if there was an existing set of EXPSEQ options, put the new Dag list in
						if (exprDag != null) {
							exprDag.setChildren(newDagArray);
						}
						// if there was no existing EXPSEQ, create it with the new Dag list
						else {
							exprDag = DagUtil.createExpSeqDag(newDagArray);
						}
					}
				}

				// An axis with no arguments writes nothing and returns null.
				if(exprDag != null && exprDag.getType() == 29 && exprDag.getLength() > 0) {
					Dag name = DagUtil.createNameDag(getFunctionName());

					// need to bump the dimension by one.
					int dimension = aAtts.getAxisDimension() + 1;
					Dag dim = DagUtil.createIntDag(dimension);

					Dag args = DagUtil.createExpSeqDag(new Dag[] {dim});

					Dag fdag = Dag.createDag(10, new Dag[] {name, args}, null, false);
					// The result is a type 18 call whose head is the type 10 node of the name and
					// dimension, and whose arguments are the option sequence.
					dag = Dag.createDag(18, new Dag[] {fdag, exprDag}, null, false);
				}
			}
			return dag;
		}
	
		/**
		 * Axes carry no data. Their output comes only from options.
		 */
		protected Dag[] dataToDag(AbstractPlotComponentModel model) throws WmiNoReadAccessException {
			return null;
		}
	}

	static class TickmarksModelDagBuilder extends PlotModelFunctionDagBuilder {
		TickmarksModelDagBuilder() { super("_TICKMARKS"); }

		// OK, we'll want to cheat a little here:
		// basically, DO NOT create data for the tickmark oids
		protected Dag[] dataToDag(AbstractPlotComponentModel model) throws WmiNoReadAccessException {
			return null;
		}

		// overriding this so that color and linethickness get treated as top level options
		protected boolean shouldWriteAttribute(WmiAttributeKey attribute, int oid, int children) {
			// Attributes for oids below 10 are never written. From 10 up, only color and line
			// thickness are written.
			if(oid < 10) 	return false;
			if(attribute == GfxAttributeKeys.COLOR_KEY || attribute == GfxAttributeKeys.LINETHICKNESS_KEY) {
				return true;
			}
			return false;
		
		}

		Dag toDag(PlotModel model, int ViewNumber, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {
			Dag dag = null;
			// grab the parent's attributes
			PlotAxisAttributeSet thisAtts = (PlotAxisAttributeSet) model.getParent().getAttributesForRead();
			
			// and this model's attributes
			PlotAttributeSet thatAtts = (PlotAttributeSet)model.getAttributesForRead();
			// this means the user must have specifed something directly on the model
			if(thisAtts.getColor() != thatAtts.getColor() || thisAtts.getLinethickness() != thatAtts.getLinethickness()) {
				// The full function is built only when the tickmark container's color or line
				// thickness differs from its parent axis's value.
				dag = super.toDag(model, ViewNumber, leftRequestor, rightRequestor);
			}
			// Tickmark format 2 adds the name _PITICKS as an argument, either in a new _TICKMARKS
			// call or appended to argument slot 1 of the existing one.
			if( thisAtts.getTickmarkFormat() == 2 ) {
				Dag bulletPointsDag = DagUtil.createNameDag( "_PITICKS" );
				if( dag == null ) {
					dag = DagUtil.createFunctionDag("_TICKMARKS", new Dag[] {bulletPointsDag}); 
				} else {
					Dag firstArgument = dag.getChild(1);
					firstArgument.addChild( bulletPointsDag );
				}
			}
			return dag;
		}
	}

	static class GridlinesModelDagBuilder extends PlotModelFunctionDagBuilder {
		GridlinesModelDagBuilder() { super("_GRIDLINES"); }

		protected Dag[] dataToDag(AbstractPlotComponentModel model) throws WmiNoReadAccessException {
			return null; 
		}
		protected Dag[] childrenToDags(PlotModel model, int viewNumber, int leftRequestor, int rightRequestor) throws WmiNoReadAccessException {

			Dag[] results = null;
			Dag dag;
			// A model whose view number does not match gives null children.
			if(matchesViewnumber(model, viewNumber)) {
				PlotAxisAttributeSet aAtts = (PlotAxisAttributeSet)model.getAttributesForRead();

				// we know ticks will know their values if any of tickNumber, tickSpacing, tickSpacingfix,
				// tickmultiplier, tickspacingSymbol is NOT inherited
				if(aAtts.isInherited(PlotAxisAttributeSet.TICKNUMBER_KEY) && aAtts.isInherited(PlotAxisAttributeSet.TICKSPACING_KEY) &&
						aAtts.isInherited(PlotAxisAttributeSet.TICKSPACINGFIX_KEY) && aAtts.isInherited(PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY)
						&& aAtts.isInherited(PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY)) {
					// When all five tick settings are inherited, null is returned and no gridline
					// children are written.
					return results;
				}
				
				// similarly, pass on whether the gridlines are displayed or not;
				// the grid visibility bit checked depends on the axis dimension
				int mask = aAtts.getAxisDimension() == GfxDimension.X_DIMENSION.getIndex() ? 2 : 4;
				
				
				// Bit 2 of gridvisibility is tested for the x axis and bit 4 for any other axis.
				// For example, 6 turns both on, and 2 turns on only the x gridlines.
				dag = PlotViewModelDagBuilder.getDagsForTickmarks( model, (aAtts.getGridvisibility() & mask) != 0 );
				if(dag != null) {
					results = new Dag[] {dag};
				}
			}
			return results;
		}

		@Override
		protected boolean shouldWriteAttribute(WmiAttributeKey attribute, int oid, int children) {
			// The three axis mode keys are never written here. All other attributes follow the
			// superclass rule.
			if(attribute == PlotAxisAttributeSet.X_AXIS_MODE_KEY || attribute == PlotAxisAttributeSet.Y_AXIS_MODE_KEY || attribute == PlotAxisAttributeSet.Z_AXIS_MODE_KEY) return false;
			return super.shouldWriteAttribute(attribute, oid, children);
		}
		
	}

}
