/*
 * Builds a PlotMainModel tree from a plot expression DAG. The tree holds a background layer, a
 * canvas with one view, a static frame and any animation frames, plus titles, captions,
 * annotations, a legend and axis models. createModel unwraps PLOT/PLOT3D wrappers and gathers
 * plot-wide options from every nesting level with GlobalOptionCollector. It then sorts the
 * remaining children into component, canvas, top-level and drawing lists and builds models from
 * each. Attributes flow through the PlotContext stack; each pushAttributes call in this class is
 * balanced by a popAttributes in the same method. createAdditionalView and updateLegend extend or
 * refresh a finished main model.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DBackgroundContainerModel;
import com.tallezo.mathdoc.model.plot.Plot2DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarViewModel;
import com.tallezo.mathdoc.model.plot.Plot2DSharedXViewModel;
import com.tallezo.mathdoc.model.plot.Plot2DStaticFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.Plot3DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotCaptionContainerModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotFrameAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTitleContainerModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Declares no fields of its own, so each build keeps its working state in the PlotContext, the
 * models being built and a per-call GlobalOptionCollector. parseOptions and separateChildDags,
 * used throughout, come from the builder base class.
 */
public class PlotMainModelBuilder extends AbstractPlotModelBuilder {


	
	/**
	 * <P>Builds an empty plot dag that keeps the axis labels of the given plot.
	 * By empty we mean that it does not contain any expression sequence plot commands,
	 * options and polygon commands.</P>
	 * 
	 * <p></p>
	 * <i>Case of 2D input:</i>
	 * <li>When the dag input is an <code>EXPSEQ</code> and it contains at least one item:
	 * <li>If the 1st child of the <code>EXPSEQ</code> dag is a <code>LIST</code>
	 * <li>and if that <code>LIST</code> is at least of length two.
	 * <li>then read either the <code>LIST[2]</code> and <code>LIST[3]</code> dags to retrieve
	 * the x and y axis labels of the original, or stop reading if there are fewer dags in the list.
	 * <li>With those labels, create the <code>AXESLABELS(xlab, ylab)</code> function with them
	 * in an <code>EXPSEQ[AXESLABELS(xlab, ylab)]</code> as the return dag.
	 * <li>If no labels could be read, an <code>EXPSEQ[]</code> dag is returned.
	 * 
	 * <p></p> 
	 * <i>Case of 3D input:</i>
	 * <li>The same occurs as in 2D but with <code>LIST[2], [3], [4]</code> or fewer
	 * and it makes the <code>AXESLABELS(x, y, z)</code> function.
	 * 
	 * @param dag the expression sequence with plot() and polygon()  and options items.
	 * @param is2DFlag whether input is for 2d or 3d plots.
	 * @return an expression sequence holding the axis labels function, or an empty one.
	 */
	public static Dag createLabelledEmptyPlotDag(Dag dag, boolean is2DFlag) {
		
		// Precondition: the input must be an expression sequence with at least one child,
		// otherwise IllegalArgumentException; the same exception is thrown at the end when the
		// first child is not a list of length two or more.
		if (!DagUtil.isExpSeq(dag) || dag.getLength() < 1) {
			throw new IllegalArgumentException("plot2DModelBuilder.createLabelledEmptyPlot argument is not an EXPSEQ or has no children.");
		}
		
		//get the 1st child
		Dag listDag = dag.getChild(0);
		
		//if it is a list and is at least of length 2
		if (DagUtil.isList(listDag) && listDag.getLength() >= 2) {
		
			//how many axis labels to get. We need 2 for 2d or 3 for the 3d case.
			int labelCount = Math.min(is2DFlag? 2 : 3, Math.max(listDag.getLength()-1, 0));
			// labelCount is the number of list children after the first, capped at 2 for 2D and 3
			// for 3D. Because the list has at least two children it is never below 1. Example: a
			// 2D list of length 5 gives min(2, 4) = 2, read from children 1 and 2; a 3D list of
			// length 3 gives min(3, 2) = 2.
			Dag[] labels = new Dag[labelCount];
			
			// Children are read from index 1 onward because child 0 of the list is skipped.
			for (int i=0; i<labels.length; i++) {
				labels[i] = listDag.getChild(i+1);
			}
			 
			// The loop keeps only the leading run of usable labels. A null label or a name
			// starting with "_No" ends the run, and every label after it is cleared even if
			// usable. index ends as the length of that run. Example: [x, _Noy, z] sets nullSeen at
			// position 1, leaves index = 1 and drops z.
			boolean nullSeen = false;
			int index = 0;
			
			for (int i=0; i<labels.length; i++) {
				
				if (nullSeen) {
					labels[i] = null;
				} else if (!(labels[i]==null) 
						&& (!DagUtil.isName(labels[i]) 
								|| !labels[i].getData().startsWith("_No")) ) {
					
					// index records one past the last kept label, so it counts the labels copied
					// into AXESLABELS below.
					index = i+1;
				} else {
					labels[i] = null;
					nullSeen = true;
				}
			}
			
			Dag axesLabels = null;

			//create the EXPSEQ[AXESLABELS(x, y)] using a temp array
			Dag labelDag = null;
			// With at least one usable label, only the first index entries are copied, so the
			// AXESLABELS call never receives a null argument.
			if (index > 0) {
				Dag[] labelArr = new Dag[index];
				System.arraycopy(labels, 0, labelArr, 0, index);
				labelDag = DagUtil.createFunctionDag("AXESLABELS", labelArr);
				
				//now create the EXPSEQ out of labelDag
				axesLabels = Dag.createDag(29, new Dag[]{labelDag}, null, false);
			} else {
				// When no label survived, the sequence is built with no children, so the caller
				// gets an empty sequence rather than null.
				axesLabels = Dag.createDag(29, new Dag[]{}, null, false);
			}
			return axesLabels;
			
		}
		
		// Reached when the first child is not a list or the list has fewer than two children.
		String errorDescription = "plot2DModelBuilder.createLabelledEmptyPlot argument does not contain a list or the list has fewer than 2 children.";
		throw new IllegalArgumentException(errorDescription);
		
	}

	

	/**
	 * Builds the whole main model in a fixed order. Options are gathered first, then the top-level
	 * attributes, canvas and view, background layer and static frame. Canvas options, 3D camera
	 * and light settings, animation frames and view extents follow, then components, annotations,
	 * legend and axes. Later steps read attributes and models made by earlier ones, so reordering
	 * these blocks changes which values each model inherits.
	 */
	@Override
	public PlotModel createModel(WmiMathDocumentModel document,
			Dag functionDag, Dag seqDag, PlotContext context)
			throws PlotException, WmiNoReadAccessException, WmiNoWriteAccessException {

		// Strips one PLOT or PLOT3D wrapper by moving to its second child; a second wrapper is
		// handled again below.
		if (DagUtil.isFunctionNamed(functionDag, "PLOT") || 
            DagUtil.isFunctionNamed(functionDag, "PLOT3D")) {
			functionDag = functionDag.getChild(1);
		}

		// Checked after unwrapping but before any model is created, so a null context builds
		// nothing.
		if (context == null)
			throw new NullPointerException("PlotMainModelBuilder.createModel():PlotContext cannot be null");

		// The collector scans the whole tree, including nested PLOT calls and every ANIMATE frame.
		// This lets axis, legend, scaling and lighting options found at any depth apply to the
		// whole plot.
		GlobalOptionCollector dagDict = new GlobalOptionCollector();
		
		dagDict.collectOptions(functionDag);
		
		PlotMainModel plotModel = new PlotMainModel(document);
		
		// A width or height of 0 means the context has none, and the current attribute set keeps
		// its own value.
		if (context.getCanvasWidth() != 0)
			context.getCurrentAttributes().addAttribute(PlotAttributeSet.WIDTH_KEY, context.getCanvasWidth());
		if (context.getCanvasHeight() != 0)
			context.getCurrentAttributes().addAttribute(PlotAttributeSet.HEIGHT_KEY, context.getCanvasHeight());
		
	    Dag currentDag;   
		
		// VIEW and _COORDINATEVIEW entries are lifted out of the drawing list below and applied to
		// the view model once it exists.
		Dag view = null;
		Dag coordinateView = null;
		
		// Both stay null unless the DAG carries a ROOT or ANNOTATION drawing; defaults are built
		// later when they are still null.
		G2DDefaultRootModel backgroundLayer = null;
		G2DDefaultRootModel annotations = null;

		// Filled by separateChildDags: plot components, canvas options, top-level options and
		// drawing or other entries, each parsed at a different stage.
		ArrayList plotModelDag = new ArrayList();
		ArrayList canvasModelDag = new ArrayList();
		ArrayList topLevelModelDag = new ArrayList();
        
		// Two-slot array passed to separateChildDags here and then, through
		// processAnimationOption, to each animation frame's own separateChildDags call.
		Dag[] animateOptions = new Dag[2];
		
        // After VIEW, _COORDINATEVIEW, ROOT and ANNOTATION are removed, what is left here goes to
        // processAnimationOption. There ANIMATE entries become frames and anything else is
        // reported as unrecognised.
        ArrayList drawingDag = new ArrayList();
     			
		//===== construct the child dags
		Dag[] childDags = new Dag[0];
		//a nested PLOT or PLOT3D function holds its children in its second child
		if (DagUtil.isFunctionNamed(functionDag, "PLOT") ||
		    DagUtil.isFunctionNamed(functionDag, "PLOT3D")){
			// A still-wrapped PLOT or PLOT3D keeps its children in its second child, so a DAG
			// nested two wrappers deep is read at that level.
			Dag secondLevelDag = functionDag.getChild(1);
		    childDags = secondLevelDag.getChildrenAsArray();
		}
		else {
			//construct the top level plot node
			if (DagUtil.isExpSeq(functionDag)) {
				// A null functionDag skips both branches and leaves childDags empty, giving a plot
				// with only default parts.
				childDags = functionDag.getChildrenAsArray();
			}
			else if (functionDag != null) {
				// Any other non-null DAG shape is rejected before models are added.
				throw new PlotException("Invalid DAG to Plot2DModelBuilder.");
			}
		}
        
        // Sorting happens once; everything below works on the four lists rather than on childDags.
        separateChildDags(childDags, animateOptions, plotModelDag, canvasModelDag, topLevelModelDag, drawingDag);
        
        // Each option the collector kept is appended to the top-level list, so options found
        // inside nested PLOT or ANIMATE children are still parsed onto the main model at the parse
        // below.
        if (dagDict.getAxisStyleDag() != null) {
        	topLevelModelDag.add(dagDict.getAxisStyleDag());
        }
        if (dagDict.getAxisCoordinatesDag() != null) {
        	topLevelModelDag.add(dagDict.getAxisCoordinatesDag());
        }
        if (dagDict.getScalingDag() != null) {
        	topLevelModelDag.add(dagDict.getScalingDag());
        }
        if (dagDict.getLegendStyleDag() != null) {
        	topLevelModelDag.add(dagDict.getLegendStyleDag());
        }
        if (dagDict.getProjectionDag() != null) {
        	topLevelModelDag.add(dagDict.getProjectionDag());
        }
        if (dagDict.getLightmodelDag() != null) {
        	topLevelModelDag.add(dagDict.getLightmodelDag());
        }
        if (dagDict.getLightDag() != null) {
        	topLevelModelDag.add(dagDict.getLightDag());
        }
        if (dagDict.getAmbientlightDag() != null) {
        	topLevelModelDag.add(dagDict.getAmbientlightDag());
        }

        // An explicit Iterator is used so entries can be removed while scanning; removing through
        // the list itself would break the iteration.
        Iterator dagIter = drawingDag.iterator();
        while (dagIter.hasNext()) {
          currentDag = (Dag)dagIter.next();
          // Each VIEW found overwrites the previous one, so the last VIEW in the list wins.
          if (DagUtil.isFunctionNamed(currentDag, "VIEW")) {
          	view = currentDag;
          	dagIter.remove();
          }
          else if (DagUtil.isFunctionNamed(currentDag, "_COORDINATEVIEW")) {
        	// The coordinate view is kept apart from VIEW and set as coordinate extents on the
        	// view model later.
        	coordinateView = currentDag;
        	dagIter.remove();
          }
          else if (DagUtil.isFunctionNamed(currentDag, "ROOT") ||
          		 DagUtil.isFunctionNamed(currentDag, "ANNOTATION")) {

          	// ANNOTATION drawings go into a drawing root; ROOT drawings go into the 2D background
          	// layer.
          	boolean isAnnotation = DagUtil.isFunctionNamed(currentDag, "ANNOTATION");

          	WmiModelTag rootTag = isAnnotation ? WmiModelTag.DRAWING_ROOT : PlotModelTag.PLOT_2D_BACKGROUND_LAYER;
          	
        	WmiDrawingDagReader reader = new WmiDrawingDagReader();
        	// A ROOT seen after the first finds the background layer already inserted at child 0
        	// and reads into it. The annotation root is only appended to the main model near the
        	// end, so this search does not find it yet.
        	G2DDefaultRootModel root = (G2DDefaultRootModel)WmiModelSearcher.findFirstDescendantBackward(plotModel, 
        			WmiModelSearcher.matchModelTag(rootTag));
        	if (root == null) {
               // A new root gets an empty PlotAttributeSet before the drawing is read into it.
               root = isAnnotation ? new G2DDefaultRootModel(document) :  
            	                     new Plot2DBackgroundContainerModel(document);
        		root.addAttributes(new PlotAttributeSet());
        		if (isAnnotation) {
        		 	annotations = root;
        		}
        		else {
            		try {
            			// Index 0 places the background layer before the canvas. If insertion
            			// fails the error is logged and backgroundLayer stays null, so the default
            			// layer is built later.
            			plotModel.addChild(root, 0);
                        backgroundLayer = root;
            		} catch (WmiModelIndexOutOfBoundsException e) {
            			WmiErrorLog.log(e);
            		}
                }
        	}
        	// The reader fills the root's children and attributes from the drawing DAG.
        	reader.readIntoModel(currentDag, root);
            dagIter.remove();
          }
        }
        
        // Top-level options are parsed onto the main model before the canvas and view types are
        // chosen below from the context's dimension and coordinate system.
        parseOptions(topLevelModelDag, plotModel, context);
        
        PlotCanvasModel canvas;
        // A dimension of 2 selects the 2D canvas; any other value selects the 3D canvas.
        if (context.getDimension() == 2) {
            canvas = new Plot2DCanvasModel(document);
        }
        else {
        	canvas = new Plot3DCanvasModel(document);
        }
        
        PlotViewModel viewModel = null;
        // In 2D the polar coordinate system selects a polar view; every other system uses the
        // Cartesian 2D view.
        if (context.getDimension() == 2) {
        	if (context.getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem)
        		viewModel = new Plot2DPolarViewModel(document);
        	else
          	    viewModel = new Plot2DViewModel(document);
        }
        else {
        	viewModel = new Plot3DViewModel(document);
        	// The 3D translation comes from the context's x and y view translation with z fixed at
        	// 0. Example: translations 0.1 and -0.2 give (0.1, -0.2, 0.0).
        	double trans[] = new double[] {context.getViewXTrans(), context.getViewYTrans(), 0.0}; 
        	canvas.addAttribute(Plot3DCanvasAttributeSet.SCALING_SIZE_KEY, 
        			context.getViewScaling());
        	canvas.addAttribute(Plot3DCanvasAttributeSet.TRANSLATION_KEY, 
        			           new PlotMatrixUtilities.Vector3(trans));
        }

        // The view is the canvas's first child; the static frame and any animation frames are
        // appended after it.
        canvas.appendChild(viewModel);
        plotModel.appendChild(canvas);
        // Set once the canvas is attached, since the preferred mode is asked of the main model
        // after its canvas exists.
        plotModel.setMouseMode(plotModel.getPreferredMouseMode());
        
        // Without a ROOT drawing, a default background layer is sized from the current attributes.
        // Its bounds are (0, 0, width, height), and it is inserted at child 0 like a provided one.
        boolean backgroundLayerProvided = true;
        if (backgroundLayer == null) {
        	backgroundLayerProvided = false;
        	backgroundLayer = new Plot2DBackgroundContainerModel(document);
        	backgroundLayer.addAttributes(context.getCurrentAttributes());
        	backgroundLayer.addAttribute(G2DCanvasAttributeKeys.BOUNDS_X_KEY, 0);
        	backgroundLayer.addAttribute(G2DCanvasAttributeKeys.BOUNDS_Y_KEY, 0);
            PlotAttributeSet attrSet = context.getCurrentAttributes();
        	backgroundLayer.addAttribute(G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY, 
        			attrSet.getWidth());
        	backgroundLayer.addAttribute(G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY, 
        			attrSet.getHeight());
            try {
            	plotModel.addChild(backgroundLayer, 0);
            } catch (WmiModelIndexOutOfBoundsException e) {
        		WmiErrorLog.log(e);
        	}
        }

        // The static frame holds the components that are not animated; it is appended after the
        // view.
        PlotModel staticFrameModel = new Plot2DStaticFrameModel(document);
        canvas.appendChild(staticFrameModel);
		
		// Canvas options are parsed only after the view and static frame are in place.
		parseOptions(canvasModelDag, canvas, context);

		// This one set is added in turn to the main model, the canvas and the static frame, with
		// its inherited flags changed in between.
		PlotAttributeSet newAttributeSet = context.getCurrentAttributes();

		// A background drawing supplied in the DAG fixes the plot size: its bounds width and
		// height replace the context's values.
		if (backgroundLayerProvided) {
			G2DCanvasAttributeSet backgroundAttrs = 
				(G2DCanvasAttributeSet)backgroundLayer.getAttributesForRead();
			newAttributeSet.setWidth(backgroundAttrs.getWidth());
			newAttributeSet.setHeight(backgroundAttrs.getHeight());
		}
		
		// The main model receives the set before setAllInherited runs, and the canvas and static
		// frame receive it afterwards, when every entry is marked inherited.
		plotModel.addAttributes(newAttributeSet);
		newAttributeSet.setAllInherited(true);
		canvas.addAttributes(newAttributeSet);
		
		// The rotation entry is cleared on the shared set. In 3D the canvas then gets its own
		// rotation below, only when no camera path is given.
		newAttributeSet.addAttribute(Plot3DCanvasAttributeSet.ROTATION_KEY, null);
        if (context.getDimension() == 3) {
        	//update the rotation matrix
        	PlotMatrixUtilities.Matrix3 rotation = context.getRotation();
            // Rotation and projection are written only when the context has no camera locations.
            // The flag passed with the rotation is true only when the context has no rotation.
            if (context.getCameraLocations() == null) {
            	canvas.addAttributeExplicitly(Plot3DCanvasAttributeSet.ROTATION_KEY, 
            			rotation, rotation == null);
                if (context.getProjection() != null) {
                	canvas.addAttributeExplicitly(Plot3DCanvasAttributeSet.PROJECTION_KEY, 
                			context.getProjection(), false);
                }
            }
        	// Light model, light direction and colour, and ambient colour are each written only
        	// when the context holds a value; the two light angles are gated on the light colour.
        	if (context.getLightModel() != null) {
        		canvas.addAttributeExplicitly(Plot3DCanvasAttributeSet.LIGHTMODEL_KEY, 
        				context.getLightModel(), false);
        	}
        	
        	if (context.getLightColor() != null) {
        		canvas.addAttributeExplicitly(Plot3DCanvasAttributeSet.LIGHTLOCATION_PHI_KEY, 
        				context.getLightLocationPhi(), false);
        		canvas.addAttributeExplicitly(Plot3DCanvasAttributeSet.LIGHTLOCATIONTHETA_KEY, 
        				context.getLightLocationTheta(), false);
        		canvas.addAttributeExplicitly(Plot3DCanvasAttributeSet.LIGHTCOLOUR_KEY, 
        				context.getLightColor(), false);
        	}
        	if (context.getAmbientLightColor() != null) {
        		canvas.addAttributeExplicitly(Plot3DCanvasAttributeSet.AMBIENTCOLOUR_KEY, 
        				context.getAmbientLightColor(), false);
        	}
        }

        // Done after the 3D block, so the static frame receives the set with rotation cleared and
        // inherited flags set.
        staticFrameModel.addAttributes(newAttributeSet);
        // Collects every non-ANIMATE entry left in the drawing list; the loop below warns about
        // those the collector did not already consume.
        Set unrecognisedOptions = new HashSet();
        // Returns the union of all animation frames' view extents, or null when there is no
        // ANIMATE entry; used as a fallback when there is no VIEW.
        double[] definedViewExtents = 
        	processAnimationOption(document, plotModel, canvas, animateOptions, 
        			drawingDag, context, unrecognisedOptions);
        
        // Runs after the ANIMATE frames are appended, so camera or viewpoint frames are only
        // created for frame numbers not yet present.
        processViewpointAnimation(canvas, context);
        
        //Handle any possible nested unrecognised options
        Dag procDag;
        for (Iterator iterator = unrecognisedOptions.iterator(); iterator.hasNext();) {
			procDag = (Dag)iterator.next();
			// An option consumed by the collector is not reported; any other leftover adds a
			// warning, naming the function when it is one.
			if (!dagDict.isProcessedDag(procDag)) {
			  // If not yet processed, then it must be an unknown Dag.
			  if (DagUtil.isFunction(procDag)) {
					context.addWarning("Plot Internal Error:unrecognised option Dag in Plot:"+DagUtil.getFunctionName(procDag));  
			  }
			  else {
					context.addWarning("Plot Internal Error:unrecognised option Dag in Plot.");
			  }				
			}
		}
        
		PlotAttributeSet viewAttrs;
		// The view works on a copy of the current attributes, so forcing the style keys and the
		// inherited flags does not change the set the main model and canvas hold.
		viewAttrs = 
			(PlotAttributeSet)context.getCurrentAttributes().copyAttributes();
		setViewAttributes(viewAttrs);
		viewModel.addAttributes(viewAttrs);
		viewAttrs.setAllInherited(true);
		
        //Update the calculated environment settings with the now current attribute set
        context.pushAttributes(viewAttrs);
        
        // A null coordinate system leaves the view's own setting untouched.
        if (context.getCoordinateSystem() != null) {
            viewModel.setCoordinateSystem(context.getCoordinateSystem());
        }
        
		// An explicit VIEW takes priority over the union of animation frame extents; the
		// coordinate view is applied independently of both.
		if (view != null) {
			viewModel.setCartesianExtents(view);
		}
		else if (definedViewExtents != null){
			viewModel.setCartesianExtents(definedViewExtents);
		}
		if (coordinateView!=null) {
			viewModel.setCoordinateExtents(coordinateView);
		}
		
		// The collector's own array, one slot per axis number 1 to 3, with null for axes not
		// given.
		Dag[] axisDags = dagDict.getAxisDags();
        
        //drop the view attributes again
        context.popAttributes();
		
		PlotModel drawCompModel = null;
		// Components are built in list order; a null result from the factory is skipped.
		if (plotModelDag.size() > 0) {
		  int size = plotModelDag.size();
		  Dag dag;
		  WmiModelTag plotModelTag;
		  for (int i = 0; i < size; i++) {
            dag = (Dag)plotModelDag.get(i);
			drawCompModel = PlotFactory.createPlotModel(document, dag, seqDag, context);

			if (drawCompModel != null) {
			  //titles and captions go on the main model, not in the frame.
			  plotModelTag = drawCompModel.getTag();
			  if (plotModelTag == PlotModelTag.PLOT_TITLE ||
			      plotModelTag == PlotModelTag.PLOT_TITLE_CONTAINER ||
			      plotModelTag == PlotModelTag.PLOT_CAPTION ||
                  plotModelTag == PlotModelTag.PLOT_CAPTION_CONTAINER) {
				  plotModel.appendChild(drawCompModel);
			  }
			  else {
				  staticFrameModel.appendChild(drawCompModel);
			  }
		    }
		  }
		}

		// Without an ANNOTATION drawing, an empty annotation root is built from the view
		// attributes and sized to the current width and height at origin (0, 0).
		if (annotations == null) {
			annotations = new G2DDefaultRootModel(document);
			annotations.addAttributes(viewAttrs);
			PlotAttributeSet plotAttr = context.getCurrentAttributes();
			annotations.addAttribute(G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY, plotAttr.getWidth());
			annotations.addAttribute(G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY, plotAttr.getHeight());
			annotations.addAttribute(G2DCanvasAttributeKeys.BOUNDS_X_KEY, 0);
			annotations.addAttribute(G2DCanvasAttributeKeys.BOUNDS_Y_KEY, 0);
		}
		// Appended after the canvas and any titles, so the annotation layer is the last child
		// added here.
		plotModel.appendChild(annotations);
		
		//For these axes styles, make an inherited 3D canvas scaling size explicit.
		int axesStyle = PlotAttributeSet.AXES_STYLE_KEY.getIntValue(plotModel.getAttributesForRead());
		// For axes style values 2 and 3 only, an inherited scaling size on the first 3D canvas is
		// written explicitly with its current value. In 2D the search finds no 3D canvas and
		// nothing changes.
		if (axesStyle == 2 || axesStyle == 3) {
			WmiModel model;
			model = WmiModelSearcher.findFirstDescendantForward(
					plotModel, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_3D_CANVAS));
			if (model!=null) {
				double size = Plot3DCanvasAttributeSet.SCALING_SIZE_KEY.getDoubleValue(
						model.getAttributesForRead());
				if (((PlotAttributeSet)model.getAttributesForRead()).isInherited(
						Plot3DCanvasAttributeSet.SCALING_SIZE_KEY)) {
					((Plot3DCanvasModel)model).addAttributeExplicitly(
							Plot3DCanvasAttributeSet.SCALING_SIZE_KEY, size, true);
				}
			}
		}


		// Built after all components exist, since the legend entries are created from the
		// components already in the tree.
		createLegend(document, plotModel, dagDict.getLegendStyleDag(), context);
		
        //create the axes
		PlotAttributeSet axesAttrs = (PlotAttributeSet)context.getCurrentAttributes().copyAttributes();
		// Axis attributes are an inherited copy with the same forced style values as the view;
		// they sit on the context stack only while the axes are built.
		axesAttrs.setAllInherited(true);
		setViewAttributes(axesAttrs);
		context.pushAttributes(axesAttrs);
		// createAxisModels may replace the top of the stack with the view's axis attributes, but
		// keeps the depth, so the pop below removes what was pushed here or its replacement.
		createAxisModels(document, axisDags, dagDict.getAxisLabelDag(), 
				dagDict.getAxisTicksDag(), viewModel, context);
		context.popAttributes();
		
		//By now, we have all the canvases and viewmodels: Notify it
		canvas.notifyContentsChanged();
		
        // Default extents are set only after the notification above, on every canvas child that is
        // a Plot2DViewModel.
        for (int i=0; i<canvas.getChildCount(); i++) {
        	WmiModel md = canvas.getChild(i);
        	if (md instanceof Plot2DViewModel)
        		((Plot2DViewModel)md).setDefaultExtents();
        }
        

		// Run after the legend exists, so the legend visibility set on the main model reaches it.
		propagateVisibilityAttributes(plotModel, context);
		// Duplicate removal comes after legend and visibility handling, on the finished tree.
		removeDuplicateLegends(plotModel);
		
		// The collector is disposed only after its last use here; isProcessedDag or getAxisDags
		// after dispose would not see the collected values.
		dagDict.dispose();
		// Animation info is updated after every frame is appended, and the model then starts on
		// frame 1.
		plotModel.updateAnimationInfo();
		//start on the first frame
		plotModel.setFrameNumber(1);
		return plotModel;
	}

	/**
	 * Writes the colour, line, shading, colour type and transparency keys as explicit values on
	 * the given set, overriding whatever it would inherit. Both callers apply it to copies, so the
	 * context's current set is untouched.
	 */
	private void setViewAttributes(final PlotAttributeSet attributes) {
		attributes.addAttributeExplicitly(
				GfxAttributeKeys.COLOR_KEY, 0);
		attributes.addAttributeExplicitly(GfxAttributeKeys.LINESTYLE_KEY , 0);
		attributes.addAttributeExplicitly(GfxAttributeKeys.LINETHICKNESS_KEY, 0);
		attributes.addAttributeExplicitly(GfxAttributeKeys.SHADINGSCHEME_KEY , 7);
		attributes.addAttributeExplicitly(GfxAttributeKeys.COLOR_TYPE_KEY, 0);
		attributes.addAttributeExplicitly(GfxAttributeKeys.TRANSPARENCY_KEY, 0);
	}

	/**
	 * Copies the legend and gridline visibility into the main model and propagates them to its
	 * descendants, then marks them inherited so models added later pick them up.
	 */
	private void propagateVisibilityAttributes(PlotMainModel plotModel,
			PlotContext context) throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		//Merge the legend and gridline visibility from the context into the mainmodel, 
		//and propagate them.
		PlotAttributeSet mainModelAttrs = (PlotAttributeSet)plotModel.getAttributes();
		// Re-adds the main model's own legend visibility value with propagation, so existing
		// descendants receive it.
		plotModel.addAttributeAndPropagate(PlotAttributeSet.LEGEND_VISIBILITY_KEY, 
				PlotAttributeSet.LEGEND_VISIBILITY_KEY.getValue(mainModelAttrs));
		
		// Gridline visibility comes from the context rather than the main model's attributes.
		int contextImplicitOrExplicitGridlines = context.getGridlineVisibility();
		plotModel.addAttributeAndPropagate(
				PlotAttributeSet.GRIDLINE_VISIBILITY_KEY, new Integer(contextImplicitOrExplicitGridlines));
		
		//Update the attributes so that they'll be inherited by new models added
		PlotAttributeSet attributes = (PlotAttributeSet)plotModel.getAttributes();
		attributes.setInherited(PlotAttributeSet.LEGEND_VISIBILITY_KEY, true);
		// The gridline key is marked inherited only when some bit other than the lowest is set.
		// Example: 0 or 1 leave it alone; 2 or 3 mark it inherited.
		if ((contextImplicitOrExplicitGridlines & ~1) !=0) {
			attributes.setInherited(PlotAttributeSet.GRIDLINE_VISIBILITY_KEY, true);
		}
		// The updated set with its inherited flags is added back to the main model.
		plotModel.addAttributes(attributes);
	}
	
	 /**
	  * Builds one axis model per dimension, at most as many as there are axis DAG slots, and
	  * appends them to parentView. It also applies label and tick fonts to the view and propagates
	  * each axis's logarithmic mode. Any dimension other than 2 or 3 builds nothing.
	  */
	 private static void createAxisModels(WmiMathDocumentModel document, Dag[] axisDag, 
		Dag labelDag, Dag ticksDag, PlotViewModel parentView, PlotContext context) 
     throws WmiNoWriteAccessException, WmiNoReadAccessException, PlotException {

		boolean xAxisLogarithmic = false;
		boolean yAxisLogarithmic = false;
		boolean zAxisLogarithmic = false;
		boolean logModeChanged = false;
		boolean zLogModeChanged = false;
		boolean yLogModeChanged = false;

		// Example: from createModel the array has 3 slots, so 2D builds 2 axes and 3D builds 3;
		// from createAdditionalView there are 2 slots, so at most 2.
		int dimension = context.getDimension();
		if (dimension == 2 || dimension == 3) {
			int count = 0;
			Dag[] ticks;
			AxisLabelData dataObj = null;
			Dag axisFont = null;
			if (labelDag != null) {
				dataObj  = parseAxisLabelOption(labelDag, context);
			}
			
			ArrayList axes = new ArrayList();
			count = Math.min(axisDag.length, dimension);
			ticks = new Dag[count];
			if (ticksDag != null) {
				// AXESTICKS arguments are read in order as per-axis tick specs until a FONT, taken
				// as the tick font, or an _ATTRIBUTE entry ends the scan. Example: AXESTICKS(a, b,
				// FONT(...)) in 2D gives ticks [a, b] plus a tick font.
				if (DagUtil.isFunctionNamed(ticksDag, "AXESTICKS")) {
					Dag[] ticksDagArr = DagUtil.getFunctionArguments(ticksDag);
                    int num = 0;
					for (int i = 0;i < ticksDagArr.length; i++) {
						if (DagUtil.isFunctionNamed(ticksDagArr[i], "FONT")) {
							axisFont = ticksDagArr[i];
							break;
						}
						else if (DagUtil.isFunctionNamed(ticksDagArr[i], "_ATTRIBUTE")) {
							break;
						}
						else {
							// The tick slot index follows argument order, so the first spec goes
							// to the x axis and the second to y.
							ticks[num++] = ticksDagArr[i];
						}
					}
				}
			}

			//put the axis ticks and axis label fonts on the view's attribute set
			if ((dataObj != null && dataObj.labelFont != null) || axisFont != null) {
			  	// Fonts are written onto the view's own attribute set, which is then re-added to
			  	// the view.
			  	PlotAxisAttributeSet axisAttrs = (PlotAxisAttributeSet)parentView.getAttributes();
			  	if (dataObj != null && dataObj.labelFont != null) {
			  		Plot2DAxisBuilder.updateAttributesForLabelFont(axisAttrs, dataObj.labelFont, context);
			  	}
			  	if (axisFont != null) {
			  		Plot2DAxisBuilder.updateAttributesForTickmarkFont(axisAttrs, axisFont, context);
			  	}
				parentView.addAttributes(axisAttrs);
				// Pops the caller's top set, merges the font attributes into it, and pushes the
				// view's axis set. The stack depth is unchanged and the per-axis copies below
				// inherit the fonts.
				context.popAttributes().addAttributes(axisAttrs);
				context.pushAttributes(axisAttrs);
			}

			Plot2DAxisBuilder axisBuilder = new Plot2DAxisBuilder();
			for (int i = 0;i < count; i++) {
				// Each axis works on a copy of the current attributes, pushed only while its model
				// is created.
				PlotAxisAttributeSet axisAttrs = 
					(PlotAxisAttributeSet)context.getCurrentAttributes().copyAttributes();
				// The axis dimension is stored as the string "0", "1" or "2" from the loop index.
				axisAttrs.addAttributeExplicitly(PlotAxisAttributeSet.AXISDIMENSION_KEY, Integer.toString(i));
				String direction = null;
				if (dataObj!=null)
					direction = dataObj.labelDirection[i];

                // A missing direction or "DEFAULT" becomes "HORIZONTAL".
                if (direction == null || direction.equals("DEFAULT")) {
                	direction = "HORIZONTAL";
                }
                PlotAxisAttributeSet.LABELDIRECTION_KEY.setStringValue(axisAttrs, direction);
				//turn off the tick/axis lines on the axis attributes
				axisAttrs.setLinethickness(0.f);
                context.pushAttributes(axisAttrs);
				PlotAxisModel axisModel = axisBuilder.createAxisModel(document, axisDag[i], ticks[i], 
					dataObj == null? null: dataObj.labelFont, axisFont, context);
				
				// Each axis reads its own log flag. Its mode counts as changed when set explicitly
				// or when it is logarithmic, and a changed mode is propagated from the view after
				// the loop.
				if (i == 0) {
					xAxisLogarithmic = axisAttrs.isXLogAxis();
					if (!axisAttrs.isInherited(PlotAxisAttributeSet.X_AXIS_MODE_KEY) || xAxisLogarithmic) {
						logModeChanged = true;
					}
				}
				else if (i == 1) {
					yAxisLogarithmic = axisAttrs.isYLogAxis();
					if (!axisAttrs.isInherited(PlotAxisAttributeSet.Y_AXIS_MODE_KEY) || yAxisLogarithmic) {
						yLogModeChanged = true;
					}
				}
				else if (i == 2) {
					zAxisLogarithmic = axisAttrs.isZLogAxis();
					if (!axisAttrs.isInherited(PlotAxisAttributeSet.Z_AXIS_MODE_KEY) || zAxisLogarithmic) {
						zLogModeChanged = true;
					}
				}
		
				// Every axis model gets all three mode flags. An earlier axis holds false for
				// dimensions not yet read, and the propagation from the view afterwards carries
				// the final values.
				axisModel.addAttributeExplicitly(PlotAxisAttributeSet.X_AXIS_MODE_KEY, new Boolean(xAxisLogarithmic), true);
				axisModel.addAttributeExplicitly(PlotAxisAttributeSet.Y_AXIS_MODE_KEY, new Boolean(yAxisLogarithmic), true);
				axisModel.addAttributeExplicitly(PlotAxisAttributeSet.Z_AXIS_MODE_KEY, new Boolean(zAxisLogarithmic), true);
				// A label from AXESLABELS is set on the axis. Its text also becomes the axis
				// variable string when it is a letter followed only by letters or digits. Example:
				// "x1" qualifies; "1x" and "x_1" do not.
				if (dataObj != null && dataObj.labels[i]!=null) {
					
					Dag labelDagHere = dataObj.labels[i];
					
					axisModel.setAxisLabel(labelDagHere);
					//see if we can also be setting the variable string
					String nameStr = null;
					// The text comes from a name or string DAG directly, or from the name inside a
					// typesetting function; other label DAGs set only the label.
					if (DagUtil.isName(labelDagHere)||
							DagUtil.isString(labelDagHere)) {
						nameStr = labelDagHere.getData();
					}
					else if (DagUtil.isTypesettingFunction(labelDagHere)) {
						nameStr = DagUtil.extractTypesetName(labelDagHere);			
					}
					if (nameStr!=null && nameStr.length()>0) {
						//now test that it is a letter followed by letters or digits.
						boolean goodName = Character.isLetter(nameStr.charAt(0));
						for (int j=1 ; j < nameStr.length(); j++) {
							char current = nameStr.charAt(j);
							if (!Character.isLetterOrDigit(current)) {
								goodName = false;
								break;
							}
						}
						if (goodName)
							axisModel.setVariableString(nameStr);
					}
						
				}
				axes.add(axisModel);
                context.popAttributes();
			}

			
			// Axes are appended only after all have been built, in dimension order.
			for (int i = 0;i < axes.size(); i++) {
				parentView.appendChild((WmiModel)axes.get(i));
			}
			
			// Modes are propagated only for axes whose mode changed, so a view whose axes all
			// inherit a non-log mode keeps its inherited values.
			if (logModeChanged)
				parentView.addAttributeAndPropagate(
						PlotAxisAttributeSet.X_AXIS_MODE_KEY, new Boolean(xAxisLogarithmic));
			if (yLogModeChanged)
				parentView.addAttributeAndPropagate(
						PlotAxisAttributeSet.Y_AXIS_MODE_KEY, new Boolean(yAxisLogarithmic));
			if (zLogModeChanged)
				parentView.addAttributeAndPropagate(
						PlotAxisAttributeSet.Z_AXIS_MODE_KEY, new Boolean(zAxisLogarithmic));
		}
	}
	
	/**
	 * Finds or creates the single legend model, applies an optional _LEGENDSTYLE location,
	 * rebuilds the entries and turns legend visibility on when any entry is not a default one. The
	 * context is used only for a warning inside the _LEGENDSTYLE branch.
	 */
	private void createLegend(WmiMathDocumentModel document, PlotMainModel plotModel, Dag legendDag, PlotContext context) throws WmiNoWriteAccessException {
		try {
			// An existing legend is reused, so calling this again refreshes one legend rather than
			// adding another.
			PlotLegendModel legend = (PlotLegendModel) WmiModelSearcher.findFirstDescendantForward(plotModel, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_LEGEND));
			if (legend == null) {
				legend = new PlotLegendModel(document);
				plotModel.addChild(legend, 0); //NB: we add this in the 0-th position, so the legend is 'earlier' in the document than anything else. 
			}// end if: no previous legend model

			// Only _LOCATION inside _LEGENDSTYLE is read; other style arguments are skipped here.
			if (DagUtil.isFunctionNamed(legendDag, "_LEGENDSTYLE")) {
				Dag[] styleDags = DagUtil.getFunctionArguments(legendDag);
				Dag currentDag;
				for (int i = 0; i < styleDags.length; i++) {
					if (DagUtil.isFunctionNamed(styleDags[i], "_LOCATION")) {
						Dag[] args = DagUtil.getFunctionArguments(styleDags[i]);
						if (args.length > 0) {
							currentDag = args[0];
							// A name argument is stored as the legend position; any other argument
							// only adds a warning.
							if (DagUtil.isName(currentDag)) {
								String position = currentDag.getData();
								plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.LEGEND_POSITION_KEY, position, false);
							} else {
								context.addWarning(new String("Unknown argument to LEGENDSTYLE LOCATION."));
							}
						}
					}// end if: location option
				}// end for: style options
			} //end if: legend options present

			// Entries are rebuilt from the components currently in the main model.
			legend.createLegendEntries();
			// Visibility is only ever switched on here; a legend with only default entries keeps
			// its current visibility.
			if (legend.hasNonDefaultEntries()) {
				plotModel.addAttribute(PlotAttributeSet.LEGEND_VISIBILITY_KEY, Boolean.TRUE);
				legend.addAttribute(PlotAttributeSet.LEGEND_VISIBILITY_KEY, Boolean.TRUE);
			}// end if: legends
		} catch (WmiNoReadAccessException e) {
			// Read-access and index errors are logged rather than thrown, so model building
			// continues without a legend update.
			WmiErrorLog.log(e);
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}

	}// end createLegend()
	
	/**
	 * Clears the default legends and counters on every plot component, then rebuilds the legend
	 * with no style DAG and no context.
	 */
	public void updateLegend(PlotMainModel plotModel) throws WmiNoWriteAccessException, WmiNoReadAccessException {
		//Clear out any old legends.
		for (WmiModel current : WmiModelSearcher.searchDepthFirstForward(plotModel, WmiModelSearcher.matchModelClass(AbstractPlotComponentModel.class))) {
			AbstractPlotComponentModel model = (AbstractPlotComponentModel)current;
			//reset the counter
			model.setDefaultLegendNumber(0); 
			// Only legends marked as defaults are removed; legends given explicitly stay.
			if (model.getHasDefaultLegend())
				model.setLegend(null);
		}
		// A null style DAG skips the _LEGENDSTYLE branch, so the null context is never used.
		createLegend(plotModel.getDocument(), plotModel, null, null);
	}
	



    
    /**
     * Turns each ANIMATE entry into animation frames on the canvas, plus title and caption
     * containers, and adds every other non-null entry to unrecognisedOptions. Returns the union of
     * frame view extents as six values, or null when no ANIMATE entry is seen.
     */
    private double[] processAnimationOption(WmiMathDocumentModel document,
            PlotMainModel plotModel, PlotCanvasModel canvas, Dag[] axisDags, List optionDags,
            PlotContext context, Set unrecognisedOptions) throws WmiNoReadAccessException, WmiNoWriteAccessException,
            PlotException {

        assert (document != null) : "Null document model";
        assert (plotModel != null) : "Null plot model";
        assert (canvas != null) : "Null canvas model";
        assert (context != null) : "Null context";
        assert (unrecognisedOptions != null) : "Null set for unrecognised options";

        PlotModel animationFrame;

        double[] definedViewExtents = null;

        // An empty list pushes nothing and returns null.
        if (optionDags.size() >= 1) {
            Dag optionDag;
            boolean isAnimationCompleted = false;

            Dag[] framePlotModelDag, titles;
            Dag[] captions;

            // A copy of the current attributes is pushed while frames are built and popped after
            // the loop, so frame attribute changes stay local.
            context.pushAttributes((PlotAttributeSet) context.getCurrentAttributes().copyAttributes());
            for (int i = 0; i < optionDags.size(); i++) {
                optionDag = (Dag) optionDags.get(i);

                // The second child of ANIMATE holds one DAG per frame.
                if (DagUtil.isFunctionNamed(optionDag, "ANIMATE") && !isAnimationCompleted) {
                    //the second child of ANIMATE holds the frames.
					framePlotModelDag = optionDag.getChild(1).getChildrenAsArray();
                    // Titles and captions have one slot per frame; createAnimationFrame fills a
                    // slot when that frame carries a TITLE or _CAPTION.
                    titles = new Dag[framePlotModelDag.length];
                    captions = new Dag[framePlotModelDag.length];
                    // Extents start as NaN, meaning unset; each frame widens them. The order is
                    // xmin, xmax, ymin, ymax, zmin, zmax.
                    definedViewExtents = new double[6];
                    Arrays.fill(definedViewExtents, Double.NaN);
                    for (int j = 0; j < framePlotModelDag.length; j++) {
                        
                        // The frame index j becomes frame number j + 1.
                        animationFrame = createAnimationFrame(framePlotModelDag[j], j, context, 
                                            axisDags, titles, captions, canvas, document, 
                                            definedViewExtents);
                        if (animationFrame != null) {
                            canvas.appendChild(animationFrame);
                        }
                    }
                    // Titles and captions are processed after all frames so each one is tied to
                    // its frame number.
                    processFrameTitles(plotModel, titles, document, context, true);
                    processFrameTitles(plotModel, captions, document, context, false);
                }
                else if (optionDag != null) {
                    unrecognisedOptions.add(optionDag);
                }
            }
            context.popAttributes();
        }
        
        return definedViewExtents;
    }


    
	/**
	 * Adds camera or viewpoint animation to the canvas. When any camera array exists, rotation,
	 * translation and scaling are reset to default values. Missing frames are created up to the
	 * longest camera array, or to the viewpoint frame count when there are no arrays.
	 */
	private void processViewpointAnimation(PlotCanvasModel canvasModel, PlotContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		PlotMatrixUtilities.Vector3[] pos, lookat, upvector;
		int frames;
		pos = context.getCameraLocations();
		lookat = context.getCameraLookat();
		upvector = context.getCameraUpvector();
		frames = context.getNumberOfViewpointFrames();
		// A null array counts as length 0.
		int posSize = pos == null? 0 : pos.length;
		int lookatSize = lookat == null? 0 : lookat.length;
		int upvectorSize =  upvector == null? 0 : upvector.length;

		if (posSize > 0 || lookatSize > 0 || upvectorSize > 0 || frames > 0) {

			if (posSize > 0|| lookatSize > 0|| upvectorSize > 0) {

				//reset rotation, translation and scaling of the canvas
				canvasModel.addAttributeAndPropagate(Plot3DCanvasAttributeSet.ROTATION_KEY, new PlotMatrixUtilities.Matrix3());
				canvasModel.addAttributeAndPropagate(Plot3DCanvasAttributeSet.TRANSLATION_KEY, new PlotMatrixUtilities.Vector3());
            	canvasModel.addAttributeAndPropagate(Plot3DCanvasAttributeSet.SCALING_SIZE_KEY, new Double(1.0));
			}

			// Slot n - 1 holds frame number n; the array is sized by the canvas child count, which
			// includes the view and static frame, so it covers every existing frame.
			Plot2DAnimationFrameModel[] moanims = new Plot2DAnimationFrameModel[canvasModel.getChildCount()];
			Plot2DAnimationFrameModel currentFrame;
			WmiModel currentModel;
			//Map the existing animation frames by frame number.
			for (int i=0; i<canvasModel.getChildCount(); i++) {
				currentModel = canvasModel.getChild(i);
				if (currentModel != null &&
						currentModel.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
					currentFrame = (Plot2DAnimationFrameModel)currentModel;
					// Frame numbers are 1-based, so frame number 1 lands in slot 0.
					moanims[currentFrame.getFrameNumber()-1] = currentFrame;
				}
			}


			// Example: two ANIMATE frames and five camera locations give greatest = 5, so frames 3
			// to 5 are created with camera settings only.
			int greatest = Math.max(posSize, Math.max(lookatSize, upvectorSize));
			//NB: only executed if there is no arrays options, but there is a ViewpointFrames options.
			if (greatest == 0) {
				// Used only when no camera array is given but a viewpoint frame count is.
				greatest = context.getNumberOfViewpointFrames();
			}
			Plot2DAnimationFrameModel aniFrame;
			WmiMathDocumentModel document = canvasModel.getDocument();
			ArrayList newFrames = new ArrayList();
			for (int i=0; i<greatest; i++) {
				// Existing frames are kept; only missing positions get a new frame, built with no
				// DAG.
				if (i>=moanims.length || moanims[i]==null) {
					try {
						aniFrame = createAnimationFrame(null, i, context, null, null,
								null, canvasModel, document, null);
						if (aniFrame!=null) {
							newFrames.add(aniFrame);
						}
					} catch (PlotException e) {
						// A failure to build a frame becomes a context warning and the other
						// frames are still created.
						context.addWarning(e.getMessage());
					}
				}
			}
			// New frames are appended in one call after the loop.
			if (newFrames.size() > 0) {
				canvasModel.appendChildren((Plot2DAnimationFrameModel[])newFrames.toArray(
						new Plot2DAnimationFrameModel[newFrames.size()]));
			}
		}

		// The field of view is written only when positive.
		if (context.getFieldOfView() > 0) {
			canvasModel.addAttributeAndPropagate(Plot3DCanvasAttributeSet.FIELD_OF_VIEW_KEY, new Double(context.getFieldOfView()));
		}
	}

	/**
	 * Builds one animation frame at the 0-based position framePosition. It sets inherited
	 * attributes plus per-frame camera values on a 3D canvas, then builds the frame's components
	 * from a list DAG. It also records the frame's TITLE or _CAPTION in the given arrays and
	 * widens definedViewExtents. A null functionDag gives a frame with attributes only.
	 */
	private Plot2DAnimationFrameModel createAnimationFrame(Dag functionDag,
			int framePosition, PlotContext context, Dag[] axisDags, Dag[] titles, Dag[] captions, 
			PlotCanvasModel canvasModel, WmiMathDocumentModel document, double[] definedViewExtents) 
		throws PlotException, WmiNoWriteAccessException, WmiNoReadAccessException {

		assert (context != null) : "Plot context is null.";
		Plot2DAnimationFrameModel firstModel;
		PlotModel[] modelArray;
		firstModel = new Plot2DAnimationFrameModel(document);
		PlotAttributeSet firstAttrib = new PlotAxisAttributeSet();
		firstAttrib.addAttributes(context.getCurrentAttributes());
		// The frame starts from a copy of the current attributes with every entry inherited.
		firstAttrib.setAllInherited(true);

		if (canvasModel.getTag() == PlotModelTag.PLOT_3D_CANVAS) {
			 
			// A standard viewpoint animation name takes the place of per-frame camera vectors.
			if (context.getStandardViewpointAnimation()!=null) {
				firstAttrib.addAttributeExplicitly(PlotFrameAttributeSet.ANIMATION_NAME_KEY, 
						context.getStandardViewpointAnimation());
			}
			else {
				//Set the camera options for this frame.
				PlotMatrixUtilities.Vector3 cameraLocation, lookat, upvector;

				cameraLocation = null;
				lookat = null;
				upvector = null;


				// Each camera array is indexed by frame position and clamps to its last entry past
				// the end. Example: three locations and frame position 5 use location 2.
				PlotMatrixUtilities.Vector3[] loca = context.getCameraLocations();
				if (loca != null) {
					if (loca.length <= framePosition) {
						cameraLocation = loca[loca.length - 1];
					}
					else {
						cameraLocation = loca[framePosition];
					}

					// Camera-forward looks at the next location. Past the end it extrapolates one
					// step: lookat = last + (last - previous). Example: locations (1,0,0) and
					// (3,0,0) at positions 1 and 2 give (5,0,0) for frame 2.
					if (context.getCameraForward()) {
						//look at the next point, or extrapolate past the last point.
						if (loca.length > framePosition + 1) {
							lookat = loca[framePosition + 1];
						}
						else {
							// lastIndex is the clamped position used for the extrapolation step.
							int lastIndex = Math.min(framePosition, loca.length - 1);
							if (lastIndex > 0) {
								lookat = loca[lastIndex].clone();
								lookat.add(loca[lastIndex]);
								lookat.subtract(loca[lastIndex - 1]);
							}
							else {
								// A frame using the first location has no earlier location to
								// extrapolate from, so the origin is used.
								lookat = new PlotMatrixUtilities.Vector3(0.0, 0.0, 0.0);
							}
						}
					}
					else {
						// Without camera-forward, lookat comes from its own array with the same
						// clamping.
						loca = context.getCameraLookat();
						if (loca != null) {
							if (loca.length <= framePosition) {
								lookat = loca[loca.length - 1];
							}
							else {
								lookat = loca[framePosition];
							}
						}
					}
					firstAttrib.addAttributeExplicitly(PlotFrameAttributeSet.CAMERA_LOOKAT_KEY, lookat);
					loca = context.getCameraUpvector();
					if (loca != null) {
						if (loca.length <= framePosition) {
							upvector = loca[loca.length - 1];
						}
						else { 
							upvector = loca[framePosition];
						}
					}
					firstAttrib.addAttributeExplicitly(PlotFrameAttributeSet.CAMERA_UPVECTOR_KEY, upvector);
				}

				// All three camera keys are written explicitly in this branch, null when the
				// context gives no value.
				firstAttrib.addAttributeExplicitly(PlotFrameAttributeSet.CAMERA_LOCATION_KEY, cameraLocation);
				firstAttrib.addAttributeExplicitly(PlotFrameAttributeSet.CAMERA_LOOKAT_KEY, lookat);
				firstAttrib.addAttributeExplicitly(PlotFrameAttributeSet.CAMERA_UPVECTOR_KEY, upvector);
			}
		}

		// Only a list DAG yields components; any other non-null DAG adds a warning and the frame
		// keeps only its attributes.
		if (functionDag!=null) {
			if (DagUtil.isList(functionDag)) {
				// The frame attributes are pushed so options parsed for the frame land on them.
				context.pushAttributes(firstAttrib);
				//animation frame must have children constructed.
				Dag[] deepDags = functionDag.getChildrenAsArray();			
				ArrayList plotModelDag = new ArrayList();
				ArrayList canvasModelDag = new ArrayList();
				ArrayList topLevelModelDag = new ArrayList();
				ArrayList drawingDag = new ArrayList();
				// The same sorting as the top level is applied to the frame's children.
				separateChildDags(deepDags, axisDags, plotModelDag, canvasModelDag, topLevelModelDag, drawingDag);
				Dag view = null;
				//find the view option of this frame.
				for (int i = 0; i < drawingDag.size(); i++) {
					Dag currentDag = (Dag)drawingDag.get(i);
					if (DagUtil.isFunctionNamed(currentDag, "VIEW")) {
						view = currentDag;
						// The loop stops at the first VIEW, so a later VIEW in the same frame is
						// left in the drawing list.
						drawingDag.remove(i);
						break;
					}
				}
				
				parseOptions(canvasModelDag, firstModel, context);
				
				// Picks up the current attributes after the frame's canvas options were parsed;
				// these become the frame's own attributes at the end.
				firstAttrib = context.getCurrentAttributes();
				
				// Components are built under a fully inherited copy, so they inherit rather than
				// duplicate the frame's values.
				PlotAttributeSet everythingAsInherited = (PlotAttributeSet)firstAttrib.copyAttributes();
				everythingAsInherited.setAllInherited(true);
                context.pushAttributes(everythingAsInherited);
				PlotModel staticComp;
				Dag currentDag;
				ArrayList modelList = new ArrayList(); 
				Dag lookupDag = null;
				Dag[] projArgs = null;

				InheritedAttributeKey attributeKey = Plot3DCanvasAttributeSet.ROTATION_KEY;
				for (int i=0; i < plotModelDag.size(); i++) {
					currentDag =  (Dag)plotModelDag.get(i);

					// A TITLE or _CAPTION is stored at this frame's slot instead of becoming a
					// model, when the array exists and has room for the position.
					if (DagUtil.isFunctionNamed(currentDag, "TITLE") &&
							titles!=null && titles.length > framePosition  && framePosition >= 0) {
						titles[framePosition] = currentDag;
					}
					else if (DagUtil.isFunctionNamed(currentDag, "_CAPTION")
							&& captions!=null && captions.length > framePosition && framePosition >= 0) {
						captions[framePosition] = currentDag;
					}
					else {
						// Other entries become component models; a null result is skipped.
						staticComp = PlotFactory.createPlotModel(document, currentDag, null, context);

						if (staticComp != null) {
							modelList.add(staticComp);
						}


						// Only the first ORIENTATION or PROJECTION found among the components'
						// arguments or children is used for the frame.
						if (lookupDag == null) {
							if (currentDag != null) {
								//find an orientation or projection option to apply to the frame.
								projArgs = null;
								if (DagUtil.isFunction(currentDag)) {
									projArgs = DagUtil.getFunctionArguments(currentDag);
								}
								else if (DagUtil.isList(currentDag) ||
										DagUtil.isExpSeq(currentDag)) {
									projArgs = currentDag.getChildrenAsArray();
								}
								if (projArgs!=null) {
									for(int j=0; j < projArgs.length; j++) {
										if (DagUtil.isFunctionNamed(projArgs[j], "ORIENTATION") ||
												DagUtil.isFunctionNamed(projArgs[j], "PROJECTION")) {
											lookupDag = projArgs[j];
											break;
										}
									}
								}
							}
						}
					}
				}

				// The projection is parsed into a fresh 3D context, and its rotation is copied to
				// the frame only when the parse set it explicitly.
				if (lookupDag!=null) {
					//apply the orientation to the frame's rotation
					PlotProjectionOptionParser parser = new PlotProjectionOptionParser();
					Plot3DContext cont2 = new Plot3DContext();
					parser.parseOption(lookupDag, firstModel, cont2);
					PlotAttributeSet set = cont2.getCurrentAttributes();
					if (!set.isInherited(attributeKey)) {
						firstAttrib.addAttributeExplicitly(attributeKey, 
								set.getAttribute(attributeKey));
					}
				}

				modelArray = (PlotModel[])modelList.toArray(new PlotModel[modelList.size()]);
				// Two pops balance the two pushes above: the inherited copy, then the frame
				// attributes.
				context.popAttributes();
				//Pop the first frame and modelAttribSet.
				context.popAttributes();
				// Extents are merged only when the caller tracks them; viewpoint-only frames pass
				// null.
				if (definedViewExtents != null) {
					double[] viewExtents = null;
					if (view != null) {
						//The dag contains a view - fetch them.
						viewExtents = PlotCartesianViewOptionParser.extractViewValues(view);
					}
					else {
						// A frame without VIEW starts with all six extents unset.
						viewExtents = new double[6];
						Arrays.fill(viewExtents, Double.NaN);
					}
					assert (viewExtents.length == 6) : "PlotMainModelBuilder.createAnimationFrame Extents length should be 6.";

					boolean unspecifiedViewFound = false;
					for (int i=0; i < viewExtents.length; i++) {
						if (Double.isNaN(viewExtents[i])) {
							unspecifiedViewFound = true;
							break;
						}
					}
					// Unset extents are filled from the union of the frame's component data
					// extents.
					if (unspecifiedViewFound) { 
						double modelExtents[] = getUnionModelExtents(modelArray);
						assert (modelExtents.length == 6) : "PlotMainModelBuilder.createAnimationFrame modelExtents length should be 6.";
						for (int i=0; i < viewExtents.length; i++) {
							if (Double.isNaN(viewExtents[i])) {
								viewExtents[i] = modelExtents[i];
							}
						}
					}
					assert (definedViewExtents.length == 6) : "PlotMainModelBuilder.createAnimationFrame viewExtents length should be 6.";

					// Even slots are minima and odd slots are maxima, so the running extents only
					// grow. Example: running x range [0, 5] and frame x range [-1, 3] give [-1,
					// 5].
					for (int i=0; i < viewExtents.length; i+=2) {
						if (!Double.isNaN(viewExtents[i])) {
							if (Double.isNaN(definedViewExtents[i]) ||
									viewExtents[i] < definedViewExtents[i]) {
								definedViewExtents[i] = viewExtents[i];
							}
						}
						if (!Double.isNaN(viewExtents[i+1])) {
							if (Double.isNaN(definedViewExtents[i+1]) ||
									viewExtents[i+1] > definedViewExtents[i+1]) {
								definedViewExtents[i+1] = viewExtents[i+1];
							}
						}
					}
				}
				// Components are appended after the extents have been computed from them.
				firstModel.appendChildren(modelArray);
			}
			else {
				context.addWarning("Internal plot structure error:Child dag of ANIMATE is not a list.");
			}

		}

		//Set the attributes on the frame itself
		firstModel.addAttributes(firstAttrib);
		// A negative position leaves the frame number unset; otherwise the number is position + 1.
		if (framePosition >= 0) {
			firstModel.setFrameNumber(framePosition + 1);
		}		
		return firstModel;
	}

	
	/**
	 * Returns the smallest minimum and largest maximum over all components, ignoring NaN entries
	 * and null models. Slots that no component supplies stay NaN.
	 */
	private static double[] getUnionModelExtents(PlotModel[] modelArray)
			throws WmiNoReadAccessException {
		double[] modelExtents;
		modelExtents = new double[] {Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN};

		for (int i=0; i < modelArray.length; i++) {
			if (modelArray[i]!=null) {
				// The argument -1 is passed as given; a null result skips that component.
				double[] componentExtents = modelArray[i].getDataExtents(-1);
				if (componentExtents!=null) {
					if (!Double.isNaN(componentExtents[0])
							&& (Double.isNaN(modelExtents[0]) || componentExtents[0] < modelExtents[0])) {
						modelExtents[0] = componentExtents[0];
					}
					if (!Double.isNaN(componentExtents[1]) 
							&& (Double.isNaN(modelExtents[1]) || componentExtents[1] > modelExtents[1])) {
						modelExtents[1] = componentExtents[1];
					}
					if (!Double.isNaN(componentExtents[2]) 
							&& (Double.isNaN(modelExtents[2]) || componentExtents[2] < modelExtents[2])) {
						modelExtents[2] = componentExtents[2];
					}
					if (!Double.isNaN(componentExtents[3]) 
							&& (Double.isNaN(modelExtents[3]) || componentExtents[3] > modelExtents[3])) {
						modelExtents[3] = componentExtents[3];
					}
					// Components that report only four extents leave the z slots unchanged.
					if (componentExtents.length > 4) {
						if (!Double.isNaN(componentExtents[4]) 
								&& (Double.isNaN(modelExtents[4]) || componentExtents[4] < modelExtents[4])) {
							modelExtents[4] = componentExtents[4];
						}
						if (!Double.isNaN(componentExtents[5]) 
								&& (Double.isNaN(modelExtents[5]) || componentExtents[5] > modelExtents[5])) {
							modelExtents[5] = componentExtents[5];
						}
					}
				}
			}
		}
		return modelExtents;
	}

	/**
	 * Gathers per-frame titles or captions into one container on the main model. A static title or
	 * caption already present is moved into the container with frame number 0. Does nothing when
	 * every entry is null.
	 */
	private void processFrameTitles(PlotMainModel plotModel, Dag[] titleDags, 
			WmiMathDocumentModel document, PlotContext context, boolean isTitles) 
		throws WmiNoWriteAccessException, PlotException {
		AbstractPlotTitleModelBuilder builder;
		AbstractPlotFrameTitleModel model;
		try {
			boolean hasTitles= false;
			for (int i=0; i < titleDags.length; i++) {
				if (titleDags[i]!=null) {
					hasTitles = true;
					break;
				}
			}
			if (hasTitles) {
				AbstractPlotModel container;
				if (isTitles) {
					container= new PlotTitleContainerModel(document);
				}
				else {
					container= new PlotCaptionContainerModel(document);
				}
				// The first existing title or caption, depending on isTitles, is searched for in
				// the main model.
				AbstractPlotFrameTitleModel firstTitle = (AbstractPlotFrameTitleModel)WmiModelSearcher.findFirstDescendantForward(plotModel, 
						WmiModelSearcher.matchModelTag(isTitles ? PlotModelTag.PLOT_TITLE: PlotModelTag.PLOT_CAPTION));

				if (firstTitle!=null) {
					//move the existing title into the container
					firstTitle.setFrameNumber(0);
					// The container replaces the existing title at its index, so the title's
					// position among the main model's children is kept.
					int index = plotModel.indexOf(firstTitle);
					container.appendChild(firstTitle);
					try {
						plotModel.replaceChild(container, index);
					} catch (WmiModelIndexOutOfBoundsException e) {
						WmiErrorLog.log(e);
					}
				}
				else {
					// Without an existing title the container is appended at the end.
					plotModel.appendChild(container);
				}
				if (isTitles) {
					builder = new AbstractPlotTitleModelBuilder.PlotTitleModelBuilder();
				}
				else {
					builder = new AbstractPlotTitleModelBuilder.PlotCaptionModelBuilder();
				}

				
				ArrayList titleModels = new ArrayList();
				
				for (int i=0; i < titleDags.length; i++) {
					if (titleDags[i]!=null) {
						model = (AbstractPlotFrameTitleModel)builder.createModel(document, titleDags[i], null, context);
						// Frame numbers are 1-based to match the frames. Example: [T1, null, T3]
						// gives models numbered 1 and 3.
						model.setFrameNumber(i + 1);
						titleModels.add(model);
					}
				}
				// All title models are appended in one call after the loop.
				container.appendChildren((WmiModel[])titleModels.toArray(new WmiModel[titleModels.size()]));
			}
		}
		catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
	}


	/**
	 * Same as the five-argument form with useSourceAxis false, so the new view does not keep its
	 * own x axis.
	 */
	public void createAdditionalView(PlotMainModel plotModel, Dag functionDag, PlotContext context, int viewNumber) throws WmiNoReadAccessException, WmiNoWriteAccessException, PlotException {
		this.createAdditionalView(plotModel, functionDag, context, viewNumber, false);
	}

	/**
	 * Appends a shared-x view to the existing canvas and sorts functionDag's children into a VIEW,
	 * axis 1 and axis 2, AXESLABELS, AXESTICKS and other options. It parses the options onto the
	 * view and builds the axes. Y axes get location 1; a non-Y axis is removed unless
	 * useSourceAxis is true.
	 */
	public void createAdditionalView(PlotMainModel plotModel, Dag functionDag, PlotContext context, int viewNumber, boolean useSourceAxis) throws WmiNoReadAccessException, WmiNoWriteAccessException, PlotException {
		WmiMathDocumentModel document = plotModel.getDocument();

		Plot2DViewModel viewModel = new Plot2DSharedXViewModel(document);
		plotModel.getCanvasModel().appendChild(viewModel);
		Dag viewDag = null;
		Dag[] defaultAxes = new Dag[2];
		Dag currentDag, axisLabelsDag = null, axisTicksDag = null;
		ArrayList plotModelDag = new ArrayList();

		if (functionDag!=null) {
			// Every child is sorted; a later VIEW, AXESLABELS or AXESTICKS overwrites an earlier
			// one.
			for (int i = 0; i < functionDag.getLength(); i++) {
				currentDag = functionDag.getChild(i);
				if (DagUtil.isFunctionNamed(currentDag, "VIEW")) {
					viewDag = currentDag;
				}
				else if (Plot2DAxisBuilder.axisDagNumbered(currentDag)==1) {
					// Axis 1 is kept only when the source axis is used; otherwise its slot stays
					// null.
					if (useSourceAxis)
						defaultAxes[0] = currentDag;
				}
				else if (Plot2DAxisBuilder.axisDagNumbered(currentDag)==2) {
					defaultAxes[1] = currentDag;
				}
				else if (DagUtil.isFunctionNamed(currentDag, "AXESLABELS")) {
					axisLabelsDag = currentDag;
				}
				else if (DagUtil.isFunctionNamed(currentDag, "AXESTICKS")) {
					axisTicksDag = currentDag;
				}
				else {
					// Anything not recognised above is parsed as an option onto the view.
					plotModelDag.add(currentDag);
				}
			} //end for: searching through dags
		}

		// Called even when viewDag is null, with the context's dimension.
		PlotCartesianViewOptionParser.processViewOption(viewModel, viewDag, context.getDimension());
		viewModel.addAttributeExplicitly(PlotAttributeSet.VIEWNUMBER_KEY, new Integer(viewNumber), false);
		// The view's own attribute set is pushed so the parsed options and axis builds read and
		// write it; the pop after createAxisModels restores the caller's stack.
		context.pushAttributes((PlotAttributeSet)viewModel.getAttributes());
		parseOptions(plotModelDag, viewModel, context);
		
		createAxisModels(document, defaultAxes, axisLabelsDag,  axisTicksDag, viewModel, context);
		context.popAttributes();
		//remove the default x axis unless the source axis is used.
		Plot2DAxisModel xAxisModel = null;
		for (int i=0; i<viewModel.getChildCount(); i++) {
			WmiModel child = viewModel.getChild(i);
			if (child instanceof Plot2DAxisModel) {
				Plot2DAxisModel axis = (Plot2DAxisModel)child;
				// Y axes are moved to location 1; any other axis is remembered for removal.
				if (axis.getAxis()==GfxDimension.Y_DIMENSION) {
					axis.addAttributeAndPropagate(PlotAxisAttributeSet.AXIS_LOCATION_KEY, new Integer(1));
				}
				else {
					xAxisModel = axis;
				}
			}
		}
		// Without the source axis, the x axis built for the view is removed so only the shared x
		// axis remains.
		if (!useSourceAxis && xAxisModel!=null) {
			try {
				viewModel.removeChild(xAxisModel);
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log(e);
			}
		}
		// Default extents are set after the axes are final.
		viewModel.setDefaultExtents();
	}

	/**
	 * Reads AXESLABELS positionally into labels, a font and up to three label directions. Returns
	 * null for a null DAG or one with no arguments, and throws IllegalArgumentException for any
	 * other function.
	 */
	private static AxisLabelData parseAxisLabelOption(Dag optionDag, PlotContext context) {
		AxisLabelData axisData = null;
		
		if (optionDag == null) {
			return null;
		}
		
		if (!DagUtil.isFunctionNamed(optionDag, "AXESLABELS"))
			throw new IllegalArgumentException("PlotMainModelBuilder" +
			":parseAxisLabelOption expected AXESLABEL Dag.");
		
			Dag[] argDags = DagUtil.getFunctionArguments(optionDag);
			
			if (argDags != null && argDags.length >= 1) {
			axisData = new AxisLabelData();
			
			int i =0;
			// The first two arguments are always labels.
			if (argDags.length>i)
				axisData.labels[0] = argDags[i++];
			
			if (argDags.length>i)
				axisData.labels[1] = argDags[i++];
			
			// A third argument that is not FONT is read as the z label, so the direction arguments
			// shift one place later.
			if (argDags.length>i && !DagUtil.isFunctionNamed(argDags[i],"FONT"))
				axisData.labels[2] = argDags[i++];

			
			// The next argument is taken as the font when it is FONT; anything else adds a
			// warning. Either way it is skipped, so directions start after it.
			if (argDags.length>i) {
				if (DagUtil.isFunctionNamed(argDags[i], "FONT"))
				{
					axisData.labelFont = argDags[i];
				}
				else {
					context.addWarning("Ignoring unknown dag in AXESLABELS : "+DagBuilder.lPrint(argDags[i]));
				}
				i++;
			}

			// Directions are read with getData in x, y, z order. Example: AXESLABELS(x, y,
			// FONT(...), HORIZONTAL, VERTICAL) gives directions for x and y only.
			if (argDags.length>i) {
				String currentStr = argDags[i++].getData();
				axisData.labelDirection[0] = currentStr;
			}
			
			if (argDags.length>i) {
				String currentStr = argDags[i++].getData();
				axisData.labelDirection[1] = currentStr;
			}
			if (argDags.length>i) {
				String currentStr = argDags[i++].getData();
				axisData.labelDirection[2] = currentStr;
			}

			//drop placeholder labels whose names start with "_No"
			for (int b=0; b<axisData.labels.length; b++) {
				// A label that is a name starting with "_No" is cleared, so callers see null for
				// that axis.
				if (axisData.labels[b]!=null && 
						DagUtil.isName(axisData.labels[b]) &&
						axisData.labels[b].getData().startsWith("_No")) {
					axisData.labels[b] = null;
				}
			}

		}// end if: label option specified.
			
			return axisData;
		}// end parseAxisLabel()

	
	
	/**
	 * Inner collector for options that apply to the whole plot wherever they appear in the tree.
	 * It keeps the last DAG seen for each option and records each consumed DAG in processedDags
	 * for the unrecognised-option check.
	 */
	private class GlobalOptionCollector {
		private Dag axisStyleDag = null;
		/**
		 * One slot per axis number 1 to 3.
		 */
		private Dag[] axisDag = new Dag[3];
		private Dag axisLabelDag = null;
		private Dag axisTicksDag = null;
		private Dag axisCoordinatesDag = null;
		private Dag legendStyleDag = null;
		private Dag scalingDag = null;
		private Dag projectionDag = null;
		private Dag lightmodelDag = null;
		private Dag lightDag = null;
		private Dag ambientlightDag = null;
		
		/**
		 * Membership is tested with the set's contains, so a DAG is reported as processed only
		 * when found here.
		 */
		private Set processedDags = new HashSet();

		/**
		 * Leaves are scanned nested first and the given DAG last, so an option at this level
		 * overrides the same option found in a nested PLOT or ANIMATE frame.
		 */
		public void collectOptions(Dag functionDag) {
			if (functionDag!=null) {
				
				//whip through a level, if necessary
				if ((DagUtil.isFunctionNamed(functionDag, "ANIMATE") || 
					 DagUtil.isFunctionNamed(functionDag, "PLOT") ||
		             DagUtil.isFunctionNamed(functionDag, "PLOT3D")) && functionDag.getLength() > 1) {
		        // Moves into the second child of an ANIMATE, PLOT or PLOT3D wrapper that has one.
		        functionDag = functionDag.getChild(1);
				}

				int childCount = functionDag.getLength();
				for (int i=0; i<childCount; i++) {
				    Dag currentDag = functionDag.getChild(i);
				    
				    //whip through another level, if necessary
				    if ((DagUtil.isFunctionNamed(currentDag, "PLOT") ||
				    		DagUtil.isFunctionNamed(currentDag, "PLOT3D")) &&
				    		currentDag.getLength() > 1) {
				    	// A nested PLOT or PLOT3D child is scanned one level down, in its second
				    	// child.
				    	collectOptionsAtLeaf(currentDag.getChild(1));
				    }
				    else if ((DagUtil.isFunctionNamed(currentDag, "ANIMATE")) && 
						currentDag.getLength() > 1) {
			    		// Each ANIMATE frame is scanned recursively, so options inside frames are
			    		// collected too.
			    		Dag seqDag = currentDag.getChild(1);
						for(int j=0; j<seqDag.getLength(); j++) {
							collectOptions(seqDag.getChild(j));
						}
					}
				}
				// Runs after the nested scans so this level's options are set last.
				collectOptionsAtLeaf(functionDag);
			}
		}



		/**
		 * @param functionDag the dag whose children are checked for global options
		 */
		private void collectOptionsAtLeaf(Dag functionDag) {
			// Examines each direct child once; a later child with the same option replaces the
			// earlier one.
			Dag currentDag;
			int axisNum;
			for (int i=0; i<functionDag.getLength(); i++) {
				currentDag = functionDag.getChild(i);
			    // AXESSTYLE is tested on its own before the chain below; the names differ, so at
			    // most one of these branches matches.
			    if (DagUtil.isFunctionNamed(currentDag, "AXESSTYLE")) {
			    	this.setAxisStyleDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    if (DagUtil.isFunctionNamed(currentDag, "AXESLABELS")) {
				    this.setAxisLabelDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    else if (DagUtil.isFunctionNamed(currentDag, "AXESTICKS")) {
				    this.setAxisTicksDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    else if (DagUtil.isFunctionNamed(currentDag, "_AXISCOORDINATES")) {
			    	this.setAxisCoordinatesDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    else if (DagUtil.isFunctionNamed(currentDag, "_LEGENDSTYLE")) {
			    	this.setLegendStyleDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    else if (DagUtil.isFunctionNamed(currentDag, "SCALING")) {
			    	this.setScalingDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    else if (DagUtil.isFunctionNamed(currentDag, "AMBIENTLIGHT")) {
			    	this.setAmbientlightDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    else if (DagUtil.isFunctionNamed(currentDag, "LIGHT")) {
			    	this.setLightDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    else if (DagUtil.isFunctionNamed(currentDag, "LIGHTMODEL")) {
			    	this.setLightmodelDag(currentDag);
			    	processedDags.add(currentDag);
			    }
			    
			    // Checked for every child, so an axis DAG is recorded here even when it also
			    // matched above.
			    axisNum = Plot2DAxisBuilder.axisDagNumbered(currentDag);
			    // Axis numbers 1 to 3 map to slots 0 to 2; other numbers are ignored.
			    if (axisNum>0 && axisNum <= 3) {
			    	this.setAxisDag(currentDag, axisNum-1);
			    	processedDags.add(currentDag);
			    }
		    }
		}

		public boolean isProcessedDag(Dag procDag) {
			return processedDags.contains(procDag);
		}
		
		/**
		 * Clears the collected DAGs and drops the processed set; after this, isProcessedDag cannot
		 * be called.
		 */
		public void dispose() {
			if (axisDag!=null) {
				for (int i=0; i<axisDag.length; i++) {
					axisDag[i] = null;
				}
			}
			axisStyleDag = null;
			axisLabelDag = null;
			axisTicksDag = null;
			axisCoordinatesDag = null;
			legendStyleDag = null;
			scalingDag = null;
			if (processedDags!=null) {
				processedDags.clear();
				processedDags = null;
			}
		}

		private void setAxisStyleDag(Dag currentDag) {
			this.axisStyleDag = currentDag;
		}

		public Dag getAxisStyleDag() {
			return this.axisStyleDag;
		}

		/**
		 * Only slots 0 to 2 are valid; other indexes throw IllegalArgumentException.
		 */
		private void setAxisDag(Dag currentDag, int axisNum) {
			if (axisNum >=0 && axisNum <= 2) {
				this.axisDag[axisNum] = currentDag;
			}
			else {
				throw new IllegalArgumentException("GlobalOptionCollector.setAxisDag" +
				":Axis dimension must be between 0 and 2");
			}
		}

		/**
		 * Returns the collector's own array, so dispose also clears the entries a caller holds.
		 */
		public Dag[] getAxisDags() {
			return this.axisDag;
		}

		private void setAxisLabelDag(Dag currentDag) {
			this.axisLabelDag = currentDag;
		}

		public Dag getAxisLabelDag() {
			return this.axisLabelDag;
		}

		private void setAxisTicksDag(Dag currentDag) {
			this.axisTicksDag = currentDag;
		}

		public Dag getAxisTicksDag() {
			return this.axisTicksDag;
		}

		
		private void setAxisCoordinatesDag(Dag currentDag) {
			this.axisCoordinatesDag = currentDag;
		}

		public Dag getAxisCoordinatesDag() {
			return this.axisCoordinatesDag;
		}
		
		private void setLegendStyleDag(Dag currentDag) {
			this.legendStyleDag = currentDag;
		}

		public Dag getLegendStyleDag() {
			return this.legendStyleDag;
		}
		
		private void setScalingDag(Dag currentDag) {
			this.scalingDag = currentDag;
		}

		public Dag getScalingDag() {
			return this.scalingDag;
		}
		
		private void setProjectionDag(Dag currentDag) {
			this.projectionDag = currentDag;
		}

		public Dag getProjectionDag() {
			return this.projectionDag;
		}

		private void setLightmodelDag(Dag currentDag) {
			this.lightmodelDag = currentDag;
		}

		public Dag getLightmodelDag() {
			return this.lightmodelDag;
		}

		private void setLightDag(Dag currentDag) {
			this.lightDag = currentDag;
		}

		public Dag getLightDag() {
			return this.lightDag;
		}

		private void setAmbientlightDag(Dag currentDag) {
			this.ambientlightDag = currentDag;
		}

		public Dag getAmbientlightDag() {
			return this.ambientlightDag;
		}

		
	}
	
	/**
	 * Parsed AXESLABELS contents with one slot per axis; null slots mean absent.
	 */
	public static class AxisLabelData {
		/**
		 * Indexed by axis: 0 for x, 1 for y, 2 for z.
		 */
		Dag[] labels;
		Dag labelFont;
		/**
		 * Raw direction strings; createAxisModels turns null or "DEFAULT" into "HORIZONTAL".
		 */
		String[] labelDirection;

		public AxisLabelData() {
			this.labels = new Dag[] {null, null, null};
			this.labelFont = null;
			this.labelDirection = new String[] {null, null, null};
		}
	}

	/**
	 * For curves, points and polygons separately, keeps the legend of the first component, in
	 * depth-first forward order, that has a given legend string and clears later ones with the
	 * same string.
	 */
	static void removeDuplicateLegends(PlotMainModel plotModel)
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
		PlotModelTag[] legendTags = new PlotModelTag[] {PlotModelTag.PLOT_2D_CURVES,
				PlotModelTag.PLOT_2D_POINTS, PlotModelTag.PLOT_2D_POLYGONS};
		PlotModelTag currentTag;

		for (int i=0; i<legendTags.length; i++) {
			currentTag = legendTags[i];
			// A fresh set per tag, so a curve and a point set may keep the same legend string.
			HashSet legendStrings = new HashSet();
			AbstractPlotComponentModel compModel;
			for (WmiModel current : WmiModelSearcher.searchDepthFirstForward(plotModel,
					WmiModelSearcher.matchModelTag(currentTag))) {
				compModel = (AbstractPlotComponentModel)current;
				String legendString = PlotLegendModel.getStringFromLegend(compModel);
				// Example: three curves with legends A, B, A keep A and B on the first two and
				// clear the third.
				if (legendStrings.contains(legendString)) {
					compModel.setLegend(null);
				}
				else {
					legendStrings.add(legendString);
				}
			}
		}

	}

}
