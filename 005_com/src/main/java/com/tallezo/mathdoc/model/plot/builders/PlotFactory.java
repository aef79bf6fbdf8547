/*
 * Builds the document's plot model trees from PLOT, PLOT3D and related dags. It looks up the dag's
 * function name in two static maps, one of model builders and one of option parsers, which the
 * class initializer fills once. createPlotModel is the entry point: it pushes a root attribute set
 * onto the caller's PlotContext, picks a builder, pops the attributes and marks the result dirty.
 * _DUALAXES and _STACKEDPLOT calls instead build each argument as its own plot, then merge
 * components, animation frames and views into the first plot. Other helpers turn dags into typeset
 * paragraphs or text models, add animation frames past the current last one, and turn an
 * _ALIGNCOLUMNS option into a string.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiContainerParagraphModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DBackgroundContainerModel;
import com.tallezo.mathdoc.model.plot.Plot2DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot2DStackedCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotCaptionContainerModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotFrameCaptionModel;
import com.tallezo.mathdoc.model.plot.PlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTitleContainerModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Class containing helper methods for processing PLOT dags.
 */
public class PlotFactory {

	/**
	 * These names are compared with dag function names; PLOT and PLOT3D are also the keys under
	 * which the main model builder is registered.
	 */
	public static final String PLOT3D_DAG_NAME = "PLOT3D";
	public static final String PLOT_DAG_NAME = "PLOT";
	public static final String INTERFACE_PLOT3D_DAG_NAME = "INTERFACE_PLOT3D";
	public static final String INTERFACE_PLOT_DAG_NAME = "INTERFACE_PLOT";
	public static final String ARRAYPLOT_DAG_NAME = "_PLOTARRAY";
	public static final String DUALAXES_DAG_NAME = "_DUALAXES";
	public static final String STACKEDPLOT_DAG_NAME = "_STACKEDPLOT";
	public static final String HOVER_NAME = "_HOVERCONTENT";
	
	/**
	 * Maps a dag function name to the builder that makes its model. addBuilder creates it on first
	 * use during static initialization, and getBuilder and createPlotModel read it. PLOT and
	 * PLOT3D share one PlotMainModelBuilder instance.
	 */
	private static HashMap<String, PlotModelBuilder> builderMap;
	
	/**
	 * Maps an option function name to its parser. Several names share one parser instance, for
	 * example COLOR, COLOUR and SHADING, and also PROJECTION and ORIENTATION.
	 */
	private static HashMap<String, PlotOptionParser> parsers;
	
	
	static{
		// Runs once when the class loads, so both maps are filled before any static lookup can
		// reach them.
		initializeFactory();
	}
	
	
	/**
	 * Create a plot model from a PLOT dag.
	 * 
	 * @throws PlotException if a PlotModel cannot be built from this DAG.
	 */
	public static PlotModel createPlotModel(WmiMathDocumentModel document, Dag dag, Dag unevaluatedDag, PlotContext context) throws PlotException, WmiNoWriteAccessException, WmiNoReadAccessException{
		
		// A null context fails here, before any attributes are pushed, so nothing needs to be
		// popped.
		if(context == null) {
			throw new NullPointerException("PlotContext cannot be null");
		}
		
		// The root set copies the context's current attributes and stays pushed for the whole
		// build, so every builder called below sees it. In 3D the axes style is set to 2 before
		// the push.
		PlotAttributeSet rootAttribs = new PlotAxisAttributeSet();
		rootAttribs.addAttributes(context.getCurrentAttributes());
		
		if(context.getDimension() == 3) {
			rootAttribs.setAxesstyle(2);
		}
		
		rootAttribs.setAllInherited(true);
		context.pushAttributes(rootAttribs);
		
		PlotModel model = null;
		
		if(dag != null){
			
			
			// A top-level PLOT, PLOT3D or INTERFACE_PLOT call is replaced by its child 1. Child 0
			// of a function dag holds its name, as getBuilder reads it, so child 1 is the first
			// argument.
			if(DagUtil.isFunctionNamed(dag, INTERFACE_PLOT_DAG_NAME) || DagUtil.isFunctionNamed(dag, PLOT_DAG_NAME) || DagUtil.isFunctionNamed(dag, PlotFactory.PLOT3D_DAG_NAME)){
				dag = dag.getChild(1);
			}
			
			// A type-29 dag of length one whose only child is a _DUALAXES or _STACKEDPLOT call is
			// replaced by that call, so the test below sends it to the multi-plot branch.
			if(dag.getType() == 29 && dag.getLength() == 1 && (DagUtil.isFunctionNamed(dag.getChild(0), DUALAXES_DAG_NAME) || DagUtil.isFunctionNamed(dag.getChild(0), STACKEDPLOT_DAG_NAME))){
				dag = dag.getChild(0);
			}
			PlotModelBuilder builder = null;
			// Ordinary plots go through one builder. _DUALAXES and _STACKEDPLOT go to the else
			// branch, which builds each argument separately and merges them.
			if ((!DagUtil.isFunctionNamed(dag, DUALAXES_DAG_NAME)) && (!DagUtil.isFunctionNamed(dag, STACKEDPLOT_DAG_NAME))) {
				
				
				//should be of the form _PLOT(OptionType(...),...)
				if(DagUtil.isFunction(dag)){
					// A function dag picks its builder by name. An unregistered name is an error;
					// it does not fall back to the main builder.
					builder = getBuilder(dag);
					if(builder == null){
						throw new PlotException("Unrecognised function \"" + DagUtil.getFunctionName(dag) + "\" where PLOT DAG expected.");
					}
				}
				else if(dag.getType() == 29){
					
					
					// A type-29 dag that is not a function call has no name, so the context
					// dimension picks the builder. Any dimension other than 2 or 3 leaves builder
					// null and throws just below.
					if(context.getDimension() == 2){
						builder = builderMap.get(PlotFactory.PLOT_DAG_NAME);
					}
					else if(context.getDimension() == 3){
						builder = builderMap.get(PlotFactory.PLOT3D_DAG_NAME);
					}
				}
				
				if(builder == null){
					throw new PlotException("Unable to create plot:not a valid PLOT DAG.");
				}
				
				
				// A builder's IllegalArgumentException becomes the same PlotException as an
				// invalid dag, so callers only need to catch PlotException.
				try {
					model = builder.createModel(document, dag, unevaluatedDag, context);
				}
				catch (IllegalArgumentException e){
					throw new PlotException("Unable to create plot:not a valid PLOT DAG.");
				}
			} else {
				String tagType;
				
				if (DagUtil.isFunctionNamed(dag, DUALAXES_DAG_NAME)) {
					tagType = "_DUALAXES";
				}
				else {
					tagType = "_STACKEDPLOT";
				}
				
				// _DUALAXES must have exactly two arguments. _STACKEDPLOT takes any number, and
				// createMultiPlotModel handles each one.
				Dag[] childrenOfDag = DagUtil.getFunctionArguments(dag);
				if((tagType.equals("_DUALAXES")) && !(childrenOfDag.length == 2)) {
					throw new PlotException("DUALAXES fuction must have exactly two arguments");
				}
				// The boolean passed is true only for _STACKEDPLOT. A read-access failure during
				// the merge is logged here and not rethrown.
				try {
					model = createMultiPlotModel(document, childrenOfDag, context, tagType.equals("_STACKEDPLOT"));
				} catch (WmiNoReadAccessException e) {
					
					WmiErrorLog.log(e);
				}
				
			}
			
		}
		else{
			// With no dag at all, an empty plot is built by passing null dags to the PLOT3D
			// builder in 3D and to the PLOT builder otherwise. Both names map to the same
			// instance.
			PlotModelBuilder builder;
			
			if(context.getDimension() == 3){
				builder = builderMap.get(PlotFactory.PLOT3D_DAG_NAME);
			}
			else{
				builder = builderMap.get(PlotFactory.PLOT_DAG_NAME);
			}
			
			
			model = builder.createModel(document, null, null, context);
		}
		
		
		// This pop matches the push above. It comes after the build so that every builder has seen
		// the root attributes.
		context.popAttributes();
		
		// Any dimension other than 3 is labelled two-dimensional. extendFrameNumber compares a
		// plot-type attribute with that same string to choose between a 2D and a 3D context.
		model.addAttribute("type", (context.getDimension() == 3) ?
				"three-dimensional" : 
					"two-dimensional");
		document.markDirty(model);
		
		return model;
	}
	
	/**
	 * Set up the various axis options in a fashion appropriate to a single/stacked axis plot.
	 * 
	 * @param mainPlotModel
	 * @param stacked
	 * @throws WmiNoWriteAccessException
	 */
	
	private static void setMultiPlotAxisOptions(PlotMainModel mainPlotModel, boolean stacked) throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
		
		// The value differs by mode: an Integer 2 for stacked plots and the string FRAME for dual
		// axes. It is set through addAttributeAndPropagate on the main model.
		mainPlotModel.addAttributeAndPropagate(PlotAttributeSet.AXES_STYLE_KEY, ((stacked) ? Integer.valueOf(2) : "FRAME"));
		
		if (stacked)
		{
			// Now need to go to axis level, but only for the y-dimension
			// and if the axis is in the last view.
		
			List views = WmiModelSearcher.collectDescendants(mainPlotModel,WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_VIEW));
		
			// Views are visited in the order collectDescendants returns them, and lastView is true
			// only for the final one.
			for (int i = 0; i < views.size(); i++) {
				// Get the axis within the view that matches
				WmiModel behindView = ((WmiModel) views.get(i));
				List behindAxes = WmiModelSearcher.collectDescendants
					(behindView,
					 WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_AXIS));
				boolean lastView = ((i == (views.size() - 1)) ?  true : false);
				
				for (int j = 0; j < behindAxes.size(); j++) {
					Plot2DAxisModel axis = (Plot2DAxisModel) behindAxes.get(j);
					GfxDimension dimension = axis.getAxis();
				
					// In a stacked plot, y-axis tick labels show in every view, but x-axis tick
					// labels show only in the last view. With three stacked views, x labels appear
					// once, under the third.
					axis.setDisplayTickLabels( (stacked) ? (dimension == GfxDimension.Y_DIMENSION)  || lastView : true );
				
				}
			}
		}
	}
	
	/**
	 * Accepts a list of dags and a plot context and returns a PlotModel of a 
	 * stacked or dual axis plot, depending on the value of the boolean stacked.
	 * 
	 * @param document
	 * @param dags
	 * @param context
	 * @param stacked
	 * @return A PlotModel
	 * @throws WmiNoWriteAccessException
	 * @throws WmiNoReadAccessException
	 * @throws PlotException
	 */
	private static PlotMainModel createMultiPlotModel(WmiMathDocumentModel document, Dag[] dags, PlotContext context, boolean stacked) throws WmiNoWriteAccessException, WmiNoReadAccessException, PlotException {
		// For dual axes, more than two dags only produce a warning. The extra dags are still built
		// and merged by the loop further down.
		if(dags.length > 2 && !stacked){
			context.addWarning("More than two axis sets per plot are not yet permitted.");		
		}
		//Convert the dags in the array into a list so that they can easily deleted from the list without
		//changing the array (since array.length is used in multiple places)
		
		PlotMainModel mainModel = null;
		
		
		//if there is at least one dag passed in, extract dags that represent ROOT and ANNOTATION drawings.
		if(dags.length > 0)
		{
			// ROOT and ANNOTATION entries are removed from this list as they are read, so the
			// first entry left becomes the main plot and the rest become later plots. An empty
			// dags array skips all of this and returns null.
			List dagList = new ArrayList();
			
			for (Dag dag: dags){
				dagList.add(dag);
			}
			
			Dag dag;	
			
			
			G2DDefaultRootModel backgroundRoot = null;
			G2DDefaultRootModel annotationRoot = null;
			
			//Run through the list to get the dags corresponding to the ROOT and ANNOTATION optypes
			for (Iterator iterator = dagList.iterator(); iterator.hasNext();)
			{
				dag = (Dag)iterator.next();
				
				// A ROOT dag becomes a Plot2DBackgroundContainerModel and an ANNOTATION dag
				// becomes a plain G2DDefaultRootModel. If two entries share a name, the later one
				// replaces the earlier reference.
				if(DagUtil.isFunctionNamed(dag, "ROOT") || DagUtil.isFunctionNamed(dag, "ANNOTATION"))
				{
					boolean isROOT = DagUtil.isFunctionNamed(dag, "ROOT");
					G2DDefaultRootModel root;
					
					
					if(isROOT){
						root = new Plot2DBackgroundContainerModel(document);
					}
					else{
						root = new G2DDefaultRootModel(document);
					}
					
					// Keep the root depending on the contents of the dag
					if (isROOT)
					{
						backgroundRoot = root;
					}
					else
					{
						annotationRoot = root;
					}
				
					// Create a new drawing reader with the correct state.   
					WmiDrawingDagReader dagReader = new WmiDrawingDagReader();
				
					// Each drawing root gets a new PlotAttributeSet before WmiDrawingDagReader
					// fills it from the dag.
					root.addAttributes(new PlotAttributeSet());
					
					dagReader.readIntoModel(dag, root);
					
					//Remove the dag once we have parsed it
					iterator.remove();
				}
			}
			
			//Stick the first DAG in the list into createPlotModel
			dag = (Dag)dagList.remove(0);
			
			// If the dag is an NRAList, and not the nested expseq we were expecting, nest it
			if(DagUtil.isList(dag)){
				// A list is rebuilt as an expression sequence of the same children, so
				// createPlotModel takes it through its unnamed-body path.
				dag = DagUtil.createExpSeqDag(dag.getChildrenAsArray());
			}
			
			List viewModels = new ArrayList();
			// The first plot goes through the full createPlotModel path with the caller's context,
			// so its warnings land in that context directly. The cast expects that path to yield a
			// PlotMainModel.
			mainModel = (PlotMainModel)createPlotModel(document, dag, null, context);
			
			// Add the drawing model if not null
			if(backgroundRoot != null)
			{
				// Any background layer the builder created is removed, and the ROOT drawing is
				// inserted at child index 0 of the main model. An index failure is only logged.
				WmiModel polarBackgroundDrawingModel = WmiModelSearcher.findFirstDescendantForward(mainModel, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_BACKGROUND_LAYER));
				
				try
				{
					if (polarBackgroundDrawingModel != null)
					{
						WmiCompositeModel polarBackgroundDrawingModelParent = polarBackgroundDrawingModel.getParent();
						polarBackgroundDrawingModelParent.removeChild(polarBackgroundDrawingModelParent.indexOf(polarBackgroundDrawingModel));
					}
					
					mainModel.addChild(backgroundRoot, 0);
				}
				catch(WmiModelIndexOutOfBoundsException e)
				{
					WmiErrorLog.log(e);
				}
			}
			
			// The first view is recorded before any later plot is merged. The stacked extent step
			// adds it last to the list of views.
			PlotViewModel firstViewModel = (PlotViewModel)(WmiModelSearcher.findFirstDescendantForward(mainModel,
																				   WmiModelSearcher.matchModelClass(PlotViewModel.class)));
			// If we're creating a stacked plot, check to see if we need to add or promote a stacked canvas model
			if (stacked) {
				// A stacked plot needs a Plot2DStackedCanvasModel at the top level. If the builder
				// made only a plain canvas, that canvas is replaced at the same index by a stacked
				// canvas with the same attributes and children. If a stacked canvas already
				// exists, nothing changes.
				Plot2DCanvasModel canvasModel = null;
				Plot2DStackedCanvasModel stackedCanvasModel = null;

				int count = mainModel.getChildCount();
				for (int c = 0; c < count; ++c) {
					WmiModel model = mainModel.getChild(c);
					if (model != null) {
						WmiModelTag tag = model.getTag();
						if (PlotModelTag.PLOT_2D_CANVAS.equals(tag)) {
							canvasModel = (Plot2DCanvasModel) model;
						}
						else if (PlotModelTag.PLOT_2D_STACKED_CANVAS.equals(tag)) {
							stackedCanvasModel = (Plot2DStackedCanvasModel) model;
						}
					}
				}
				if (canvasModel != null && stackedCanvasModel == null) {
					stackedCanvasModel = new Plot2DStackedCanvasModel(document);
					stackedCanvasModel.setAttributes(canvasModel.getAttributesForRead());
					// put all the same children inside it
					count = canvasModel.getChildCount();
					int n = count;
					WmiModel[] children = new WmiModel[n];
					for(int c = 0; c < n; ++c) {
						WmiModel child = canvasModel.getChild(c);
						// Children are reparented one at a time into an array, then appended to
						// the new canvas together.
						child.setParent(stackedCanvasModel);
						children[c] = child;
					}
					stackedCanvasModel.appendChildren(children);
					int index = mainModel.indexOf(canvasModel);
					// now put it in in its place
					try {
						mainModel.replaceChild(stackedCanvasModel, index);
					} 
					catch (WmiModelIndexOutOfBoundsException e) {
						WmiErrorLog.log(e);
					}
				}
			}
			
			// If the first plot doesn't have cartesian axes, give up
			if (WmiModelSearcher.findFirstDescendantForward(mainModel, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_POLAR_VIEW)) != null) {
				// A polar view in the first plot stops all merging. The remaining dags are never
				// built, and only setMultiPlotAxisOptions still runs, on the first plot alone.
				context.addWarning("First plot of a dual axis plot does not have cartesian axes. Ignoring second plot information.");
			}
			else {
				// Go through the list of remaining dags, creating a PlotModel from each.
				for (Iterator iter = dagList.iterator(); iter.hasNext();) {
				
					dag = (Dag) iter.next();
					if(DagUtil.isList(dag))
						dag = DagUtil.createExpSeqDag(dag.getChildrenAsArray());
				
					// Each later plot is built with its own new Plot2DContext, separate from the
					// caller's attribute stack. Its warnings are copied to the caller only when
					// the plot is kept.
					PlotContext currentContext = new Plot2DContext();
					PlotMainModel model = (PlotMainModel)createPlotModel(document, dag, null, currentContext);
				
					if(model == null)
					{
						context.addWarning("Could not create second plot.");
					}	
					else if(WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_POLAR_VIEW)) != null)
					{
						context.addWarning("Second plot of a dual axis plot does not have cartesian axes. Ignoring second plot information.");
					}
					else
					{
						// Only plots that were built and have no polar view are kept for merging.
						// The others just add a warning to the caller's context.
						viewModels.add(model);
						
						context.getWarnings().addAll(currentContext.getWarnings());
					}
				}		
				try
				{
					// The document is updated once, after every later plot is built and before any
					// of their parts are moved. An update-access failure is only logged.
					document.update(null);
				}
				catch(WmiNoUpdateAccessException e)
				{
					WmiErrorLog.log(e);
				}
				
				
				// viewNumber counts the later plots from 1, so a first plot plus two more gives
				// views 1 and 2. In dual-axis mode, moved components always get view number 1,
				// while createAdditionalView gets the running counter.
				int viewNumber = 1;
				
				List laterViewModels = new ArrayList();
				
				for (Iterator iterator = viewModels.iterator(); iterator.hasNext(); ) 
				{
					PlotMainModel model = (PlotMainModel)iterator.next();
				
					// The later plot's components and animation-frame contents move into the main
					// plot before its view is looked up.
					moveComponents(mainModel, model, stacked ? viewNumber : 1);
	
					PlotViewModel viewModel = (PlotViewModel)(WmiModelSearcher.findFirstDescendantForward(model,
																					WmiModelSearcher.matchModelClass(PlotViewModel.class)));
					laterViewModels.add(viewModel);
					
					// Stacked plots move the later view model itself. It is detached, given its
					// view number and appended to the main plot's canvas.
					if (stacked) {
						try {
							// remove it from its parent 
							viewModel.getParent().removeChild(viewModel);
						} 
						catch (WmiModelIndexOutOfBoundsException e) {
							WmiErrorLog.log(e);
						}
						// add the viewnumber attribute
						viewModel.addAttributeAndPropagate(PlotAxisAttributeSet.VIEWNUMBER_KEY, viewNumber);
						// now add it to first stacked canvas model
						mainModel.getCanvasModel().appendChild(viewModel);
					}
					else {
						// Dual-axis plots do not move the view. It is turned back into a dag and
						// rebuilt as an extra view of the main plot in a new context, then the
						// legend is refreshed and the new context's warnings are copied over.
						Dag viewDag = PlotModelDagFactory.toDag(viewModel, 12, 0);
				
						PlotContext currentContext2 = new Plot2DContext();
						PlotMainModelBuilder builder = new PlotMainModelBuilder();
						builder.createAdditionalView(mainModel, viewDag, currentContext2, viewNumber, stacked);
			
						builder.updateLegend(mainModel);
	
						context.getWarnings().addAll(currentContext2.getWarnings());
					}
					viewNumber++;
				}
				
				
				if(annotationRoot != null)
				{
					// When an ANNOTATION drawing exists, the first DRAWING_ROOT found in the
					// merged model is removed. The annotation is then appended as the main model's
					// last child.
					WmiModel annotationModel = WmiModelSearcher.findFirstDescendantForward(mainModel, WmiModelSearcher.matchModelTag(WmiModelTag.DRAWING_ROOT));
					
					if (annotationModel != null)
					{
						WmiCompositeModel parent = annotationModel.getParent();
						
						try
						{
							parent.removeChild(annotationModel);
						}
						catch(WmiModelIndexOutOfBoundsException e)
						{
							WmiErrorLog.log(e);
						}
					}
					
					mainModel.appendChild(annotationRoot);
				}

				// If this is a stacked plot, we will find the combined coordinate extent for the x-direction,
				// and apply that extent to all the views.
				if (stacked) {
					// Stacked views share one x range. Views spanning [0,5] and [-2,3] both end up
					// with [-2,5]. min starts at Double.MAX_VALUE and max at -Double.MAX_VALUE, so
					// the first view's extents always replace them.
					PlotViewModel firstView = null;
					double min = Double.MAX_VALUE;
					double max = -Double.MAX_VALUE;
					
					// Later views are already in the list, so adding the first view makes it hold
					// every view in the stack.
					laterViewModels.add(firstViewModel);
					// go through all views find the maximum 
					for (Iterator iterator = laterViewModels.iterator(); iterator.hasNext();) {			
						PlotViewModel plotViewModel = (PlotViewModel) iterator.next();
						double[] coordinateExtents = plotViewModel.getCoordinateExtents();
						min = Math.min(min, coordinateExtents[0]);
						max = Math.max(max, coordinateExtents[1]);
					}
					GfxDimension dimension = GfxDimension.X_DIMENSION;
					// now impose the maximum extent on each view
					for (Iterator iterator = laterViewModels.iterator(); iterator.hasNext();) {							
						PlotViewModel plotViewModel = (PlotViewModel) iterator.next();
						// The calculated flag keeps its earlier state. A view whose x extent was
						// not marked as calculated before is cleared again after the shared range
						// is set.
						boolean alreadyDeclared = plotViewModel.isCoordinateExtentsCalculated(dimension);
						plotViewModel.setCoordinateExtents(dimension, min, max);
						if (!alreadyDeclared) plotViewModel.clearCoordinateExtentsCalculated(dimension);
					}

				}
				}

			// Axis options are applied whenever at least one dag was passed, including the polar
			// case where no merge took place.
			setMultiPlotAxisOptions(mainModel, stacked);
		
		}
	
		return mainModel;
	}
	
	/**
	 * Copies the children into an array so callers can detach them from the parent while looping;
	 * detaching during an index loop would shift the indices. A null parent gives null, not an
	 * empty array.
	 */
	private static WmiModel[] getChildArray(WmiCompositeModel  parent) throws WmiNoReadAccessException {
		WmiModel[] array = null;	// Assume null is wanted when no parent
		if (parent != null) {
			final int count = parent.getChildCount();
			array = new WmiModel[count];
			for(int i = 0; i < count; ++i) {
				array[i] = parent.getChild(i);
			}
		}
		return array;
	}
	
	/* 
	Find all PlotModels in the source that are components, and move them to the
	   target. Set the viewnumber attribute as we go.
	   */
	private static void moveComponents(PlotMainModel target, PlotMainModel source, int viewNumber) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// The document comes from the target, so new animation frames are created in the merged
		// plot's document.
		final WmiMathDocumentModel md = target.getDocument();
		
		// Both static frames are found by tag. Only direct AbstractPlotComponentModel children of
		// the source frame are moved; other children stay behind.
		PlotModel targetStaticFrame = (PlotModel)WmiModelSearcher.findFirstDescendantForward(target, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_STATIC_FRAME));
		PlotModel sourceStaticFrame = (PlotModel)WmiModelSearcher.findFirstDescendantForward(source, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_STATIC_FRAME));
		
		WmiModel[] sourceModels = getChildArray(sourceStaticFrame);
		
		for (int i = 0; i < sourceModels.length; i++)
		{
			if (sourceModels[i] instanceof AbstractPlotComponentModel)
			{
				PlotModel componentModel = (AbstractPlotComponentModel)sourceModels[i];
				
				moveOneComponent(targetStaticFrame, componentModel, viewNumber);
			}
		}
		
		// do animation map too
		PlotCanvasModel targetCanvas = source.getCanvasModel();  // confusingly source and target are reversed in here
		PlotCanvasModel sourceCanvas = target.getCanvasModel(); // we've already vacuumed up the static-frame model from the other one
		// Each animation frame of the later plot is matched by frame number, using a linear
		// search, to a frame on the main canvas. If there is none, an empty frame with that number
		// is appended. For example, frame 4 present only in the later plot is created on the main
		// canvas.
		for(int i = 0; i < targetCanvas.getChildCount(); ++i)
		{
			if(targetCanvas.getChild(i).getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME)
			{
				Plot2DAnimationFrameModel sourceFrame = (Plot2DAnimationFrameModel)targetCanvas.getChild(i);
				int number = sourceFrame.getFrameNumber();
				
				// try to find a target frame with the same number
				Plot2DAnimationFrameModel targetFrame = null;
				for(int j = 0; j < sourceCanvas.getChildCount(); ++j)
				{
					if(sourceCanvas.getChild(j).getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME)
					{	
						Plot2DAnimationFrameModel t = (Plot2DAnimationFrameModel)sourceCanvas.getChild(j);
						if(t.getFrameNumber() == number)
						{
							targetFrame = t;
							break;
						}
					}
				}
				// frame not found, time to create it
				if(targetFrame == null) 
				{					
					targetFrame = new Plot2DAnimationFrameModel(md);
					targetFrame.setFrameNumber(number);
					sourceCanvas.appendChild(targetFrame);
				}
				// The frame's children are copied first, because moveOneComponent detaches each
				// one from this frame.
				WmiModel[] targetModels = getChildArray(sourceFrame);
				for (int j = 0; j < targetModels.length; j++)
				{
					if (targetModels[j] instanceof AbstractPlotComponentModel)
					{
						PlotModel componentModel = (AbstractPlotComponentModel)targetModels[j];			
						moveOneComponent(targetFrame, componentModel, viewNumber);
					}
				}
			}
		}
		// Refreshes the main model's animation info once, after any frames have been added or
		// filled.
		target.updateAnimationInfo();
	
	}
	
	private static void moveOneComponent(PlotModel targetStaticFrame, PlotModel componentModel, int viewNumber) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// A component with no parent is left untouched. Otherwise it is detached, a default legend
		// is cleared, its attributes are adjusted against the target frame, and it is appended to
		// that frame. An index failure is only logged.
		if (componentModel.getParent() != null)
		{
			try
			{
				componentModel.getParent().removeChild(componentModel);
				if(componentModel instanceof AbstractPlotComponentModel)
				{
					AbstractPlotComponentModel lead = (AbstractPlotComponentModel)componentModel;
					if(lead.getHasDefaultLegend())
					{
						lead.setLegend(null);
					}
				}
				
				//Explicitly duplicate all attributes that are different from those of the target frame
				PlotAttributeSet componentAttrs = (PlotAttributeSet)componentModel.getAttributes();
				PlotAttributeSet legendAttrs = (PlotAttributeSet)targetStaticFrame.getAttributesForRead();
				// Values equal to the frame's are skipped. If the frame has thickness 2, a
				// component thickness of 2 is left as is, while 3 is written explicitly. A key the
				// frame lacks, read as null, is always written.
				for (Enumeration e = componentAttrs.getAttributeNames(); e.hasMoreElements() ;)
				{
					Object key = e.nextElement();
					Object legendValue = legendAttrs.getAttribute(key);
					Object componentValue = componentAttrs.getAttribute(key);
					
					if((legendValue != null && equals(componentValue, legendValue)))
					{
						continue;
					}
										
					componentAttrs.addAttributeExplicitly(key, componentValue);
				}
				// The view number is always written explicitly, whatever the frame holds.
				componentAttrs.addAttributeExplicitly(PlotAttributeSet.VIEWNUMBER_KEY, new Integer(viewNumber));
				
				// The adjusted set is applied back to the component before it joins its new frame.
				componentModel.addAttributes(componentAttrs);
				
				targetStaticFrame.appendChild(componentModel);
			}
			catch (WmiModelIndexOutOfBoundsException e)
			{
				WmiErrorLog.log(e);
			}
		}
		
		
	}

	/**
	 * Equality that accepts nulls and compares arrays by content. Two nulls are equal, a single
	 * null is not, two arrays go to isEqualArray, and anything else uses a.equals(b).
	 */
	private static boolean equals(Object a, Object b){

		boolean isEqual = true;
		if(a == null && b == null){
			isEqual = true;
		}
		else if(a == null || b == null){
			isEqual = false;
		}
		else if(a.getClass().isArray() && b.getClass().isArray()){
			isEqual = isEqualArray(a, b);
		}
		else{
			isEqual = a.equals(b);
		}

		return isEqual;
	}

	/**
	 * Primitive arrays must share a component type and are compared with the matching
	 * Arrays.equals overload, so int[]{1,2} equals int[]{1,2} but not long[]{1,2}. Object arrays
	 * use Arrays.equals, which compares elements with equals one level deep.
	 */
	private static boolean isEqualArray(Object a, Object b){
		boolean isEqual = true;
		Class typea = a.getClass().getComponentType();
		if(typea.isPrimitive()){
			if(!typea.equals(b.getClass().getComponentType())){
				isEqual = false;
			}
			else{
				if(typea.equals(Integer.TYPE)){
					isEqual = Arrays.equals((int[])a, (int[])b);
				}
				else if(typea.equals(Double.TYPE)){
					isEqual = Arrays.equals((double[])a, (double[])b);
				}
				else if(typea.equals(Boolean.TYPE)){
					isEqual = Arrays.equals((boolean[])a, (boolean[])b);
				}
				else if(typea.equals(Long.TYPE)){
					isEqual = Arrays.equals((long[])a, (long[])b);
				}
				else if(typea.equals(Short.TYPE)){
					isEqual = Arrays.equals((short[])a, (short[])b);
				}
				else if(typea.equals(Character.TYPE)){
					isEqual = Arrays.equals((char[])a, (char[])b);
				}
				else if(typea.equals(Byte.TYPE)){
					isEqual = Arrays.equals((byte[])a, (byte[])b);
				}
				else if(typea.equals(Float.TYPE)){
					isEqual = Arrays.equals((float[])a, (float[])b);
				}
			}
		}
		else{
			isEqual = Arrays.equals((Object[])a, (Object[])b);
		}

		return isEqual;
	}
	
	/**
	 * Registers every builder and option parser under the function name that dags use. LEGEND
	 * appears in both maps, once as a model builder and once as an option parser.
	 */
	private static void initializeFactory(){
		
		PlotModelBuilder mainBuilder = new PlotMainModelBuilder();
		
		addBuilder(PlotFactory.PLOT_DAG_NAME, mainBuilder);
		addBuilder(PlotFactory.PLOT3D_DAG_NAME, mainBuilder);
		
		addBuilder("CURVES", new PlotCurvesModelBuilder());
		addBuilder("POLYGONS", new PlotPolygonsModelBuilder());
		addBuilder("POINTS", new PlotPointsModelBuilder());
		addBuilder("TEXT", new PlotTextModelBuilder());
		addBuilder("TITLE", new AbstractPlotTitleModelBuilder.PlotTitleModelBuilder());
		addBuilder("_CAPTION", new AbstractPlotTitleModelBuilder.PlotCaptionModelBuilder());
		addBuilder("_AXIS", new Plot2DAxisBuilder());
		addBuilder("_GRIDLINES", new Plot2DGridlineBuilder());
		addBuilder("LEGEND", new PlotLegendModelBuilder());
		addBuilder("MESH", new Plot2DMeshBuilder());
		addBuilder("GRID", new Plot2DGridBuilder());
		addBuilder("ISOSURFACE", new PlotIsosurfaceBuilder());
		
		PlotColorOptionParser colourParser = new PlotColorOptionParser();
		addOptionParser("COLOR", colourParser);
		addOptionParser("COLOUR", colourParser);
		addOptionParser("SHADING", colourParser);
		
		addOptionParser("THICKNESS", new PlotThicknessOptionParser());
		addOptionParser("TRANSPARENCY", new PlotTransparencyOptionParser());
		addOptionParser("_GLOSSINESS", new PlotGlossinessOptionParser());
		
		addOptionParser("AMBIENTLIGHT", new PlotAmbientLightOptionParser());
		addOptionParser("LIGHT", new PlotLightOptionParser());
		addOptionParser("LIGHTMODEL", new PlotLightModelOptionParser());
		
		addOptionParser("_VIEWPOINT", new PlotViewpointOptionParser());
		addOptionParser("LINESTYLE", new PlotLinestyleOptionParser());
		
		addOptionParser("SYMBOL", new PlotSymbolOptionParser());
		
		addOptionParser("FONT", new PlotFontOptionParser());
		addOptionParser("STYLE", new PlotStyleOptionParser());
		addOptionParser("AXESSTYLE", new PlotAxesStyleOptionParser());
		addOptionParser("_LEGENDSTYLE", new PlotLegendStyleOptionParser());
		addOptionParser("_LOCATION", new PlotAxisLocationOptionParser());
		addOptionParser("_MODE", new PlotAxisModeOptionParser());
		addOptionParser("_MAJORLINES", new PlotGridMajorlinesOptionParser());
		addOptionParser("_SUBTICKS", new PlotGridSubticksOptionParser());
		addOptionParser("_AXISCOORDINATES", new PlotAxesCoordinateOptionParser());
		addOptionParser("LEGEND", new PlotLegendOptionParser());
		addOptionParser(PlotFactory.HOVER_NAME, new PlotHoverOptionParser());
		addOptionParser("GRIDSTYLE", new PlotGridstyleOptionParser());
		addOptionParser("SCALING", new PlotScalingOptionParser());
		addOptionParser("CONTOURS", new PlotContourOptionParser());
		
		PlotProjectionOptionParser plotProjectionOptionParser = new PlotProjectionOptionParser();
		addOptionParser("PROJECTION", plotProjectionOptionParser);
		addOptionParser("ORIENTATION", plotProjectionOptionParser);
		addOptionParser("_VISIBLE", new GridlineVisibilityParser());
	}
	
	/**
	 * Registering a name a second time replaces the earlier builder. addOptionParser below behaves
	 * the same way for parsers.
	 */
	private static void addBuilder(String dagName, PlotModelBuilder builder){
		if(builderMap == null){
			builderMap = new HashMap<String, PlotModelBuilder>();
		}
		builderMap.put(dagName, builder);
	}
	
	private static void addOptionParser(String optionRename, PlotOptionParser parser){
		if(parsers == null){
			parsers = new HashMap<String, PlotOptionParser>();
		}
		parsers.put(optionRename, parser);
	}
	
	/**
	 * Returns null for a dag that is not a function call and for a name with no registered
	 * builder.
	 */
	public static PlotModelBuilder getBuilder(Dag dag){
		PlotModelBuilder builder = null;
		if(builderMap != null){
			String functionName = null;
			
			if(DagUtil.isFunction(dag)){
				// an indexed function name keeps the base name in its first child
				if(dag.getChild(0).getType() == 10){
					functionName = dag.getChild(0).getChild(0).getData();
				}
				else {
					functionName = dag.getChild(0).getData();
				}
			}
			
			if(functionName != null){
				builder = builderMap.get(functionName);
			}
		}
		
		return builder;
	}
	
	
	/**
	 * Looks up a parser by its plain name and returns null when the name is unknown.
	 */
	public static PlotOptionParser getOptionParser(String functionName){
		PlotOptionParser parser = null;
		
		
		if(parsers != null){
			parser = parsers.get(functionName);
		}
		
		return parser;
	}
	
	/**
	 * Reads the name directly from child 0's data, without the type-10 check that getBuilder
	 * makes. Returns null for a dag that is not a function call.
	 */
	public static PlotOptionParser getOptionParser(Dag dag){
		PlotOptionParser parser = null;
		
		if(parsers != null && DagUtil.isFunction(dag)){
			String functionName = dag.getChild(0).getData();
			parser = parsers.get(functionName);
		}
		
		return parser;
	}
	
	
	
	public static WmiParagraphModel createTypesetParagraph(WmiMathDocumentModel document, Dag expression, WmiMathContext mathContext, boolean expectedParagraph) 
			throws WmiNoReadAccessException, WmiNoWriteAccessException{
		
		WmiParagraphModel paragraphModel = null;
		
		// expectedParagraph chooses a plain WmiParagraphModel; otherwise a
		// WmiContainerParagraphModel is made.
		if(expectedParagraph){
			paragraphModel = new WmiParagraphModel(document);
		}
		else{
			paragraphModel = new WmiContainerParagraphModel(document);
		}
		
		// A null math context is replaced by a default one with an empty font set and module-name
		// checks turned off.
		if(mathContext == null){
			mathContext = new WmiMathContext(new WmiFontAttributeSet());
			mathContext.setDoModuleNameCheck(false);
		}
		
		if(expression != null){
			
			// A _TYPESET wrapper is stripped down to its first argument. A null expression leaves
			// the paragraph with no children.
			if(DagUtil.isFunctionNamed(expression, "_TYPESET")){
				expression = expression.getChild(1);
			}
			
			
			WmiModel[] childModels;
			
			// An expression sequence gives one typeset child per element, in order, and anything
			// else gives a single child. Each child is built with requireInline false, so plain
			// text can come back as a WmiTextModel.
			if(DagUtil.isExpSeq(expression)){
				childModels = new WmiModel[expression.getLength()];
				for(int i = 0; i < childModels.length; i++){
					childModels[i] = createTypesetModelFromMath(document, expression.getChild(i), mathContext, false);
				}
			}
			else{
				childModels = new WmiModel[]{createTypesetModelFromMath(document, expression, mathContext, false)};
			}
			
			paragraphModel.replaceChildren(childModels);
		}
		
		// The MathContext includes a reference to the style at the top of the
		// current context. We can wrap any newly created models in that style so
		// that things like bold/italic/color/etc. are displayed correctly.
		WmiFontAttributeSet style = mathContext.getStyle();
		// Bold and italic from the context style are applied after the children are in place,
		// through overrideStyle.
		overrideStyle(paragraphModel, style.isBold(), style.isItalic());
		
		return paragraphModel;
	}
	
	public static WmiModel createTypesetModelFromMath(WmiMathDocumentModel document, Dag expression, WmiMathContext mathContext, boolean requireInline)
	throws WmiNoReadAccessException, WmiNoWriteAccessException{
		// Builds the math children into a wrapper and then simplifies. A single child comes back
		// as the wrapper, wrapped inline if required, or as a bare WmiTextModel when it is plain
		// text. Several children are gathered under one WmiInlineMathModel inside the wrapper.
		WmiMathWrapperModel mathWrapper = new WmiMathWrapperModel(document);
		WmiAbstractModel returnModel = null;
		
		Dag displayData = expression;
		Dag semanticData = expression;
		
		// A printslash expression is split into display and semantic parts. Any other expression
		// uses the same dag for both.
		if(DagUtil.isprintSlash(expression)){
			displayData = DagUtil.getDisplayDataFromPrintslash(expression);
			semanticData = DagUtil.getSemanticDataFromPrintslash(expression);
		}
		
		// The normalized dag is built from displayData and passed to createMathChildren along with
		// the semantic data.
		Dag normalizedSemanticData = DagBuilder.normalize(displayData);
		
		mathWrapper.createMathChildren(normalizedSemanticData, semanticData, mathContext);
		
		// This is a reference comparison, so only a printslash expression gets a display dot-m,
		// made from the normalized display data.
		if(displayData != semanticData){
			mathWrapper.setDisplayDotM(DagBuilder.createDotm(normalizedSemanticData));
		}
		
		int childCount = mathWrapper.getChildCount();
		
		if(childCount == 1){
			
			WmiModel onlyChild = mathWrapper.getChild(0);
			if(requireInline){
				
				// When inline is required, a single child that is not a MATH_ROW is wrapped in a
				// WmiInlineMathModel that copies its attributes. A single MATH_ROW is kept as is.
				if(onlyChild.getTag() != WmiModelTag.MATH_ROW){
					WmiModel[] children = new WmiModel[]{onlyChild};
					try {
						
						WmiInlineMathModel inlineMathModel = new WmiInlineMathModel(
								document, children);
						
						if(children.length == 1){
							inlineMathModel.addAttributes(children[0].getAttributesForRead());
						}
						
						mathWrapper.replaceChildren(new WmiModel[]{inlineMathModel});
						
						
					} catch (WmiInvalidModelInitializationException e) {
						WmiErrorLog.log(e);
					}
				}
				returnModel = mathWrapper;
			}
			else{
				String onlyText = null;
				WmiFontAttributeSet style = null;
				
				// A row holding exactly one string or text model, or such a model on its own,
				// collapses to a WmiTextModel with the same text. For a row, the style comes from
				// the row's attributes, not from the inner text model's.
				if(onlyChild.getTag() == WmiModelTag.MATH_ROW){
					
					WmiInlineMathModel inlineMathModel = (WmiInlineMathModel) onlyChild;
					
					if(inlineMathModel.getChildCount() == 1 && inlineMathModel.getChild(0) != null && 
							(inlineMathModel.getChild(0).getTag() == WmiModelTag.MATH_STRING ||
									inlineMathModel.getChild(0).getTag() == WmiModelTag.MATH_TEXT)){
						onlyText = ((WmiTextModel) inlineMathModel.getChild(0)).getAllText();
						
						style = (WmiFontAttributeSet) inlineMathModel.getAttributesForRead();					
					}
				}
				else if(onlyChild.getTag() == WmiModelTag.MATH_STRING || 
						onlyChild.getTag() == WmiModelTag.MATH_TEXT ){
					onlyText = ((WmiTextModel) onlyChild).getAllText();
					style = (WmiFontAttributeSet) onlyChild.getAttributesForRead();
				}
				
				if(onlyText != null){
					// A missing style falls back to an empty WmiFontAttributeSet.
					if(style == null){
						style = new WmiFontAttributeSet();
					}
					
					returnModel = new WmiTextModel(document, onlyText, style);
				}
				else{
					returnModel = mathWrapper;
				}
			}
		}
		else{
			// The children are copied before removeChildren empties the wrapper, so they can be
			// re-added under one inline model.
			WmiModel[] children = new WmiModel[childCount];
			for(int i = 0; i < children.length; i++){
				children[i] = mathWrapper.getChild(i);
			}
			
			
			try {
				
				// The wrapper is set as the result before the swap, so even when a failure is
				// logged the caller still gets it.
				returnModel = mathWrapper;
				mathWrapper.removeChildren(0, childCount);
				mathWrapper.appendChild(new WmiInlineMathModel(document, children));
				
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log(e);
			} catch (WmiInvalidModelInitializationException e) {
				WmiErrorLog.log(e);
			}
		}
		
		return returnModel;
	}
	
	private static void overrideStyle(WmiModel parent, boolean bold, boolean italic) throws WmiNoWriteAccessException {
		// Only models that already carry a BOLD_KEY attribute are changed; each gets bold and/or
		// italic set to the string true. A false flag never clears an existing value, and both
		// flags false returns at once.
		if (!bold && !italic)
			return; // No need to apply a style if neither is set.
		
		try {
			WmiModelSearch styledModels = WmiModelSearcher.searchDepthFirstForward(parent, WmiModelSearcher.matchModelAttribute(WmiFontAttributeSet.BOLD_KEY));
			for (Iterator i = styledModels.iterator(); i.hasNext();) {
				WmiModel model = (WmiModel)i.next();
				if (bold)
					model.addAttribute(WmiFontAttributeSet.BOLD_KEY, "true");
				if (italic)
					model.addAttribute(WmiFontAttributeSet.ITALIC_KEY, "true");
			}
		} 
		catch (WmiNoReadAccessException e) {
			
			WmiErrorLog.log(e);
		}
	}
	
	/**
	 * Public method for finding relevant plot model components with a specified frame number
	 * for the PlotMainModel with a specified extended frame number.
	 * 
	 * @param mainModel this PlotMainModel.
	 * @param frameNumber the frame number for which the PlotMainModel needs to be extended to.
	 * 
	 * @return Whether the PlotMainModel has been successfully extended.
	 * 
	 * @throws PlotException throws this when a Plot related error has occurred. See PlotException javadoc.
	 * @throws WmiNoReadAccessException throws this if we do not have read access to the main model.
	 * @throws WmiNoWriteAccessException throws this if we do not have write access to the main model.
	 */
	public static boolean extendFrameNumber(final PlotMainModel mainModel, final int frameNumber)
	throws WmiNoReadAccessException, WmiNoWriteAccessException, PlotException {
		// Returns false and changes nothing for a plot that is not an animation, or when
		// frameNumber is not above the current largest frame number.
		boolean modified = false;
		if(mainModel.isAnimation()) {
			final WmiMathDocumentModel document = mainModel.getDocument();
			final PlotCanvasModel canvas = mainModel.getCanvasModel();
			int maxFrameNumber = -1;
			/*
			* Find the original animation frame model for the largest frame number
			* in the frame map.
			*/
			Plot2DAnimationFrameModel sourceFrameModel = null;
			// Scans the canvas children from the end and keeps the frame with the highest number.
			// With frames 0, 1 and 2, maxFrameNumber is 2. With no frames, it stays -1 and
			// sourceFrameModel stays null.
			for (int i = canvas.getChildCount() - 1; i >= 0; i--) {
				final WmiModel child = canvas.getChild(i);
				if (child instanceof Plot2DAnimationFrameModel) {
					final int number = ((Plot2DAnimationFrameModel)child).getFrameNumber();
					if(number > maxFrameNumber) {
						maxFrameNumber = number;
						sourceFrameModel = (Plot2DAnimationFrameModel)child;
					}
				}
			}
			// New frames run from maxFrameNumber+1 to frameNumber. Extending from 2 to 5 adds
			// frames 3, 4 and 5 to the titles, the captions and the canvas.
			if (maxFrameNumber < frameNumber) {
				final boolean is2D = "two-dimensional".equals
				(mainModel.getAttributesForRead().getAttribute(PlotTopLevelAttributeSet.PLOT_TYPE_KEY));
				/*
				* Extend the frame number for all the relevant plot components.
				*/
				for (int i = 0; i < mainModel.getChildCount(); i++) {
					final WmiModel child = mainModel.getChild(i);
					if (child instanceof PlotTitleContainerModel) {
						final PlotTitleContainerModel titleContainer = (PlotTitleContainerModel)child;
						PlotFrameTitleModel sourceTitle = null;
						// The first title found with the last frame number is the template. It is
						// turned into a dag once and rebuilt for each new frame, in a context that
						// carries the container's attributes.
						for (WmiModel title : WmiModelSearcher.searchDepthFirstForward
						(titleContainer, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_TITLE))) {
							final PlotFrameTitleModel frameTitle = (PlotFrameTitleModel)title;
							if (frameTitle.getFrameNumber() == maxFrameNumber) {
								sourceTitle = frameTitle;
								break;
							}
						}
						if (sourceTitle != null) {
							final Dag expression = PlotModelDagFactory.toDag
							(sourceTitle, 13, 0);
							final AbstractPlotTitleModelBuilder.PlotTitleModelBuilder builder = new AbstractPlotTitleModelBuilder.PlotTitleModelBuilder();
							final PlotContext context = is2D ? new Plot2DContext() :
								new Plot3DContext();
							final PlotAttributeSet attributes = (PlotAttributeSet)titleContainer.getAttributes();
							attributes.setAllInherited(true);
							context.pushAttributes(attributes);
							for (int n = maxFrameNumber + 1; n <= frameNumber; n++) {
								final PlotModel plotModel = builder.createModel
								(document, expression, null, context);
								final PlotFrameTitleModel targetTitle = (PlotFrameTitleModel)plotModel;
								targetTitle.setFrameNumber(n);
								titleContainer.appendChild(targetTitle);
								modified = true;
							}
						}
					}
					else if (child instanceof PlotCaptionContainerModel) {
						final PlotCaptionContainerModel captionContainer = (PlotCaptionContainerModel)child;
						PlotFrameCaptionModel sourceCaption = null;
						// With no break, the caption used is the last one with that frame number
						// found in the depth-first walk.
						for(WmiModel caption : WmiModelSearcher.searchDepthFirstForward
						(captionContainer, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_CAPTION))) {
							final PlotFrameCaptionModel frameCaption = (PlotFrameCaptionModel)caption;
							if (frameCaption.getFrameNumber() == maxFrameNumber) {
								sourceCaption = frameCaption;
							}
						}
						if (sourceCaption != null) {
							final Dag expression = PlotModelDagFactory.toDag
							(sourceCaption, 13, 0);
							final AbstractPlotTitleModelBuilder.PlotCaptionModelBuilder builder = new AbstractPlotTitleModelBuilder.PlotCaptionModelBuilder();
							final PlotContext context = is2D ? new Plot2DContext() :
								new Plot3DContext();
							final PlotAttributeSet attributes = (PlotAttributeSet)captionContainer.getAttributes();
							attributes.setAllInherited(true);
							context.pushAttributes(attributes);
							for (int n = maxFrameNumber + 1; n <= frameNumber; n++) {
								final PlotModel plotModel = builder.createModel
								(document, expression, null, context);
								final PlotFrameCaptionModel targetCaption = (PlotFrameCaptionModel)plotModel;
								targetCaption.setFrameNumber(n);
								captionContainer.appendChild(targetCaption);
								modified = true;
							}
						}
					}
				}
				if (sourceFrameModel != null) {
					/*
					* Find the attributes for the source frame.
					*/
					final PlotAttributeSet sourceFrameAttributes =
					(PlotAttributeSet)sourceFrameModel.getAttributes();
					/*
					* Find the dags corresponding to all the components in the source frame model.
					*/
					final ArrayList expressions = new ArrayList();
					// The source frame's plot children are turned into dags once. Each new frame
					// rebuilds them through createPlotModel, and a child whose dag is null is
					// skipped.
					for (int i = 0; i < sourceFrameModel.getChildCount(); i++) {
						final WmiModel child = sourceFrameModel.getChild(i);
						if (child instanceof PlotModel) {
							final PlotModel plotModel = (PlotModel)child;
							final Dag dag = PlotModelDagFactory.toDag
							(plotModel, 13, 0);
							if(dag != null) {
								expressions.add(dag);
							}
						}
					}
					for(int n = maxFrameNumber + 1; n <= frameNumber; n++) {
						// Each new frame gets a new context with the source frame's attributes
						// pushed, and copies those attributes onto the frame model itself.
						final PlotContext context = is2D ? new Plot2DContext() :
							new Plot3DContext();
						context.pushAttributes(sourceFrameAttributes);
						/*
						* Create one frame.
						*/
						final Plot2DAnimationFrameModel animationFrameModel =
						new Plot2DAnimationFrameModel(document);
						animationFrameModel.setAttributes(sourceFrameAttributes);
						for (int k = 0; k < expressions.size(); k++) {
							final Dag dag = (Dag) expressions.get(k);
							final PlotModel plotModel = createPlotModel
							(document, dag, null, context);
							if (plotModel != null) {
								animationFrameModel.appendChild(plotModel);
							}
						}
						animationFrameModel.setFrameNumber(n);
						canvas.appendChild(animationFrameModel);
						modified = true;
					}
				}		
			}
		}
		// Animation info and legend cleanup run only when something was added.
		// removeDuplicateLegends works on the whole main model.
		if (modified) {
			mainModel.updateAnimationInfo();
			PlotMainModelBuilder.removeDuplicateLegends(mainModel);
		}
		return modified;
	}
	
	/**
	 * The _ALIGNCOLUMNS function name and the ALL value that marks every row.
	 */
	private static final String ALIGNCOLUMNS_DAGNAME = "_ALIGNCOLUMNS";
	private static final String ALL_OPTION = "ALL";

	/**
	 * Accepts a dag for the _ALIGNCOLUMNS optype and returns a string representing
	 * an equivalent dag that could be passed to the model method setColumnsOption
	 * in order to have that choice applied to a table.
	 */
	public static String parseAlignColumnsOption(Dag dag, List<Object> warnings) throws PlotException {
		// A null dag returns null and adds no warnings.
		if(dag == null)
			return null;
		
		String result = null;
		// This check only runs when assertions are enabled; otherwise any function dag is parsed.
		assert DagUtil.isFunctionNamed(dag, ALIGNCOLUMNS_DAGNAME) : "Sent wrong DAG to PlotFactory.parseAlignColumnsOption()";
		
		Dag[] args = DagUtil.getFunctionArguments(dag);
		// No arguments throws a PlotException. Extra arguments only add a warning, and only the
		// first argument is used.
		if (args.length == 0) {
			throw new PlotException("No arguments to " + ALIGNCOLUMNS_DAGNAME + " dag.");
		}
		else if (args.length > 1) {
			warnings.add("More than one argument to " + ALIGNCOLUMNS_DAGNAME + " dag. Ignoring excess.");
		}
		Dag arg = args[0];
		// true gives ALL and false gives null. A value that is neither true, false nor a list
		// gives a warning and returns null.
		if (DagUtil.isTrue(arg)) {
			result = ALL_OPTION;
		} 
		else if (DagUtil.isFalse(arg)) {
			result = null;
		}
		else if (!DagUtil.isList(arg)) {
			warnings.add("alignColumns DAG arguments must be a list. Ignoring.");
		}
		else {
			// A list is written out in brackets. [3, 2=[1,4]] becomes "[3 [ALL] 2 [1 4 ]]". An
			// empty list gives the empty string.
			StringBuffer sb = new StringBuffer();
			Dag[] children = arg.getChildrenAsArray();
			if (children.length > 0) {
				sb.append('[');
				for (int i = 0; i < children.length; i++) {
					if (DagUtil.isInt(children[i])) {
						// a bare integer applies to all rows
						int row = DagUtil.parseInt(children[i]);
						sb.append(Integer.toString(row) + " [" + ALL_OPTION + "] ");
					}
					else if (DagUtil.isEquation(children[i])) {
						Dag[] equationEltsArray = children[i].getChildrenAsArray();
						if (equationEltsArray.length != 2) {
							warnings.add("Malformed entry in " + ALIGNCOLUMNS_DAGNAME + " argument list. Ignoring.");
							// A malformed equation stops the scan with break. The closing bracket
							// is still added, so entries written earlier are kept.
							break;
						}
						Dag eqlhs = equationEltsArray[0];
						Dag eqrhs = equationEltsArray[1];
						if (DagUtil.isInt(eqlhs) && DagUtil.isList(eqrhs)) {
							sb.append(Integer.toString(DagUtil.parseInt(eqlhs)) + " [");
							for (int j = 0; j < eqrhs.getLength(); j++) {
								Dag rowDag = eqrhs.getChild(j);
								if (DagUtil.isInt(rowDag)) {
									sb.append(Integer.toString(DagUtil.parseInt(rowDag)) + " ");
								}
								else {
									// A non-integer row number is skipped with a warning, and the
									// other rows of that equation are still written.
									warnings.add("Non-integer row number in " + ALIGNCOLUMNS_DAGNAME + " equation argument. Ignoring.");
								}
							}
							sb.append(']');
						}
						else {
							warnings.add("Malformed entry in " + ALIGNCOLUMNS_DAGNAME + " argument list. Equation have integer LHS and list RHS. Ignoring.");
							break;
						}
					}
					else {
						// Any other kind of entry is skipped with a warning, and the scan goes on
						// with the next entry.
						warnings.add("Entries in an " + ALIGNCOLUMNS_DAGNAME + " list must be integers or equations. Ignoring.");
					}
				}
				sb.append(']');
			}
			result = sb.toString();

		}
		return result;
	}
}
