package com.tallezo.plot;

import com.avs.openviz2.fw.Matrix4x4;
import com.avs.openviz2.interactor.TransformActionEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.plot.model.AnimationState;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.FrameNode;
import com.tallezo.plot.model.LegendNode;
import com.tallezo.plot.model.LightingNode;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.SequenceNode;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.model.axis.option.AxisModeOption;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.CanvasRangeOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.PointProbeOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransformAction;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.OVPlotView;
import com.tallezo.plot.view.PlotOVImp;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Observer;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * 
 * Manages the data model, animation model and view of a plot.
 *
 */

public class PlotManager {
	
	// plot data model; everything else is constructed from it
	private PlotNode plotDataModel = null;
	
	// the animation model (if any) used to transfer plot data
	// into the view
	private AnimationState animationModel = null;
	
	// describes the dimension of the plot
	private int dimension = 0;
	
	// describes the rendering mode (hardware or software)
	private String renderMode = "";		
	
	// used to control verbose debug output
	public static boolean debug = false;
	
	private PlotCanvas canvas = null;
	
	// list of observers on the model
	private ArrayList observers = new ArrayList();
	
	// true if object has a view on it
	private boolean hasView = false;
	
	// true if the object is fully visible
	private boolean fullyVisible = true;
	
	private Color background = Color.WHITE;
	
	private boolean showErrorOnPointProbe = false;
	
	private static boolean alwaysShowLegends = false;
	
	private static boolean rolloverHighlighting = true;
	
	public static void setRolloverHighlightingEnabled(boolean rolloverHighlighting) {
		PlotManager.rolloverHighlighting = rolloverHighlighting;
	}
	
	public static boolean getRolloverHighlightingEnabled()
	{
		return rolloverHighlighting;
	}
	
	static {
		// Debug output is on only when the "debug" system property equals "true", ignoring case.
		debug = Boolean.valueOf(System.getProperty("debug")).booleanValue();
	}
	
	protected PlotTransform plotTransform = new PlotTransform();
	
	//OV Plot View
	private OVPlotView view;
	
	private int currentTransformTool = 0;

	// If true, highlighting is enabled (e.g. for moused-over plot items)
	private boolean highlightEnabled = true;
	
	protected boolean ignoringTransparency = false;
	
	private Matrix4x4 normalizationMatrix = null;
	
	private TransformActionEnum transformAction = null;
	
	public PlotManager(Dag p, int dimension, String rMode, boolean reuseCacheBuffer) {
		
		this(p, dimension, rMode, Color.WHITE, reuseCacheBuffer);
	}
	
	/**
	 * @param p dag describing the plot
	 * @param dimension either 2D or 3D
	 * @param rMode hardware or software rendering
	 * @param bg The background colour, which will be used to clear sections of the OV3 plot canvas not being plotted to.  
	 */
	public PlotManager(Dag p, int dimension, String rMode, Color bg) {
		
		// This constructor always creates a canvas.
		this(p, dimension, rMode, bg, true /*reuseCacheBuffer*/);
	}
	
	/**
	 * @param reuseCacheBuffer if true, a plot canvas is created for this manager
	 */
	public PlotManager(Dag p, int dimension, String rMode, Color bg, boolean reuseCacheBuffer) {
		
		this.renderMode = rMode; 
		
		this.background = bg;     
		
		if (dimension == 2 || dimension == 3) {
			
			this.dimension = dimension;
			
			if (dimension == 3)
				// Set the default transformation action in 3D to rotate.
				transformAction = TransformActionEnum.ROTATE;
			else 
			{
				// Clear any reference to a transform action and force 
				// software rendering on all 2D plots.
				transformAction = null;
				// 2D plots always render in software, whatever rMode was passed, so
				// isHardwareAccelerated() is false for every 2D manager.
				renderMode 		= "software";
			}
		}
		else
			throw new PlotAPIError("invalid dimension: " + 
					dimension);
		
		makeDataModel(p);
		
		// Animated plots get an animation model. Only non-animated plots honour the global
		// always-show-legends setting.
		if ( isAnimation() ) {
			
			makeAnimationModel();
		}
		else
			if ( getAlwaysShowLegends() )
			{
				setLegendVisible( true );
			}
		
		// When no canvas is created, getCanvas() stays null, and every repaint and cache call in
		// this class is guarded for that.
		if (reuseCacheBuffer) {
			canvas = PlotCanvasFactory.createCanvas(this);
		}
	}
	
	/**
	 * Releases any resources held by this PlotManager
	 */
	
	public void dispose() {
		
		// Release the animation model first, then the plot data model.
		AnimationState a = getAnimationModel();
		if ( a != null ) {
			// The animation is released before the data model because AnimationState was built
			// from the model's frames. finalize() stops its AnimationThread so the state can be
			// collected.
			a.finalize(); // kill the AnimationThread so the AnimationState can be GC'ed
			setAnimationModel( null );
		}
		
		PlotNode p = getPlotDataModel();
		if ( p != null ) {
			p.destroy();
			setPlotDataModel(null);
		}
	}
	
	
	/**
	 * Should be called by framework when object becomes visible or not
	 * 
	 * @param isVisible
	 */
	public void notifyFullyVisible( boolean isVisible ) {
		
		fullyVisible = isVisible;
		PlotCanvas canvas = getCanvas();
		if ( canvas != null ) {
			canvas.notifyFullyVisible( fullyVisible );
		}
	}
	
	
	/**
	 * Used whenever a Plot Component is added <br>
	 * 
	 * @param p dag describing the new plot component
	 * @param dimension either 2D or 3D
	 * @param eqn The original entry string.
	 */
	
	public synchronized PlotComponentNode addPlotComponent(Dag p, int dimension, String eqn) {
		
		PlotComponentNode node = null;
		
		if (getPlotDataModel() != null) {
			
			FrameNode inFrameNode = getPlotDataModel().getCurrentFrameNode();
			
			node = new PlotComponentNode(null, inFrameNode);
			
			node.addPlot(p, dimension, eqn);
			
			PlotCanvas canvas = getCanvas();
			if ( canvas != null ) {
				OVPlotView preView = canvas.getView();
				if ( preView != null ) {
					node.createView(preView);
				}
			}
			
			// Cleared so the normalisation matrix is rebuilt to include the new component.
			normalizationMatrix = null;
			
			// Observers registered with addPlotObserver are attached to the new subtree before the
			// change is announced; otherwise they would miss it.
			updatePlotObserver(node);
			
			node.setChanged();
			node.notifyObservers(node);
			
			// 2D legend handling
			if ( is2D() ) {
				LegendNode legendNode = getPlotDataModel().getLegendNode();
				legendNode.setChanged();
				legendNode.notifyObservers();
			}
			
			if (getCanvas() != null)
			{
				// The cache invalidation and repaint are deferred to the Swing event thread. The
				// canvas is read again when run, not captured here.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						getCanvas().invalidateCache();
						getCanvas().repaint();
					}});
			} 
		} 
		else
			throw new PlotAPIError("Cannot add a component to an empty model");
		
		return node;
	}
	
	/**
	 * 
	 * Convenience method that returns the dimension.
	 * 
	 * @return either 2 or 3
	 */
	public int getDimensions() {
		// Any dimension other than 2 reports 3. The constructor accepts only 2 or 3.
		return  (is2D()?2:3);
	}
	
	/**
	 * Used to update multiple plot components when
	 * we drag a coordinate axis. <br> 
	 * Caller must do the following: <br>
	 *  1. instantiate the PlotManager <br>
	 *  2. ask the PlotManager for the plots which will be affected <br>
	 *  3. per plot, compute a new Dag to use for the update <br>
	 *  4. call this method with an array of these dags <br>
	 * <p>
	 * @param newDagsHashMap Maps existing PlotComponentNode ID's to new equations or Dags.
	 */
	public synchronized void updatePlotComponents(HashMap newDagsHashMap) {
		
		HashMap updatedPC;
		ListIterator allPCNodes = null;
		
		allPCNodes = getPlotDataModel().getAllChildNodes().listIterator();
		updatedPC = new HashMap();
		PlotComponentNode oldNode = null;
		
		while ( allPCNodes.hasNext() ) {
			
			PlotDataNode cont = (PlotDataNode)allPCNodes.next();
			if ( cont instanceof PlotComponentNode ) {

				PlotComponentNode pcNode = (PlotComponentNode)cont;
				if ( pcNode.getEquation() != null && 
					 !pcNode.isDeleted() ) {
					updatedPC.put(new Integer(pcNode.getID()), pcNode);
				}
			}
		}
		
		
		// The caller's map must have exactly one entry per non-deleted component that has an
		// equation, normally the map returned by changeAxesRange. A different count throws before
		// any node is touched.
		if ( updatedPC.size() != newDagsHashMap.size() ) {
			throw new PlotInternalError("updatedPC.size != allPCNodes.size");
		}
		
		// update the HashMap with the entry for the new node
		Iterator updatedPCIt = newDagsHashMap.keySet().iterator();
		
		PlotComponentNode newNode = null;
		Dag item = null;
		Integer id;
		Object data;
		
		OVPlotView preView = null;
		
		DeletedOption delOpt = null;
		LegendNode legendNode = null;
		
		if ( is2D() ) {
			
			legendNode = getPlotDataModel().getLegendNode();
		}
		
		PlotCanvas canvas = getCanvas();
		if ( canvas != null ) {
			preView = canvas.getView();
		}
		
		while ( updatedPCIt.hasNext() ) {
			
			id = (Integer)updatedPCIt.next();
			data		= newDagsHashMap.get( id );
			
			// Entries that are not yet Dags, such as equation strings that were never
			// re-evaluated, are skipped, and their old component stays in place.
			if ( data instanceof Dag ) {
				
				// get the new dag
				item = (Dag)data;
				
				// get the old PlotComponentNode
				oldNode	= (PlotComponentNode)updatedPC.get( id );
				String eqn = oldNode.getEquation();
				
				newNode = new PlotComponentNode(null, getPlotDataModel().getCurrentFrameNode());
				// The replacement keeps the old node's equation and options, so only the geometry
				// changes.
				newNode.addPlot(item, this.getDimensions(), eqn, true );
				
				// Copy the options from the original node to the new node.
				newNode.copyOptions(oldNode);
				
				// Setup the new node.
				if ( preView != null ) {
					newNode.createView(preView);
				}
				
				updatePlotObserver(newNode);
				
				newNode.setChanged();
				newNode.notifyObservers(newNode);
				
				// The old node is not removed from the model. It is marked deleted, reusing its
				// DeletedOption if it already has one, and then observers are told.
				delOpt = (DeletedOption)oldNode.getAttribute(AttributeKeyEnum.DELETED);
				if (delOpt == null)
				{
					// Notify components that they've been deleted...
					delOpt = new DeletedOption(true);
					oldNode.setAttribute(delOpt);
				}
				else
				{
					delOpt.update(new DeletedOption(true));
				}
				
				if ( is2D() ) {
					// legendNode is fetched only for 2D plots, so this call must stay behind the
					// is2D() check.
					legendNode.removeLegend( oldNode );
				}
				
				oldNode.setChanged();
				oldNode.notifyObservers(delOpt);
			}
		}
		
		if ( is2D() ) {
			// Refresh the legends.
			legendNode.setChanged();
			legendNode.notifyObservers();
		}
		
		// Clear the selection, then repaint.
		this.clearSelection(false);
		
		if (getCanvas() != null){
			getCanvas().invalidateCache();
			getCanvas().repaint();
		}
	}
	
	/**
	 * Used to remove the selected plot component
	 */
	public boolean removeSelectedPlotComponent() {
		
		boolean result = false;
		
		if ( isPlotComponentSelected() ) {
			
			if ( is2D() ) {
				
				LegendNode legendNode = getPlotDataModel().getLegendNode();
				legendNode.removeLegend( getPlotDataModel().getSelectedNode() );
				
				legendNode.setChanged();
				legendNode.notifyObservers();
			}
			
			// Mark the node deleted, then reset the selection.
			if ( changePlotOption(new DeletedOption(true), false) ) {
				
				// An empty SelectedOption resets the selection, but only after the delete actually
				// changed the model.
				changePlotOption(new SelectedOption(), true);
				result = true;
			}
		} 
		
		return result;
	}
	
	public synchronized void addPlotObserver(Observer obs) {
		
		// Each observer is registered once and attached to every node in the tree. The observers
		// list lets updatePlotObserver attach it to nodes added later.
		if (getPlotDataModel() != null && !observers.contains(obs) ) {
			addPlotObserver(getPlotDataModel(), obs);
			observers.add(obs);
		}
	}
	
	
	private synchronized void addPlotObserver(PlotDataNode pdNode, Observer obs) {
		
		if (pdNode != null) {
			
			pdNode.addObserver(obs);
			
			ListIterator childIt = pdNode.getChildren().listIterator();
			
			while (childIt.hasNext()) {
				
				// The recursion follows getChildren(), so every descendant gets the observer.
				addPlotObserver(((PlotDataNode) childIt.next()), obs);
			}
		}
	}
	
	
	public synchronized void updatePlotObserver(PlotDataNode pdNode) {
		
		ListIterator itObs = observers.listIterator();
		Observer tempOb;
		
		while (itObs.hasNext()) {
			
			tempOb = (Observer) itObs.next();
			addPlotObserver(pdNode, tempOb);
		}
	}
	
	private synchronized void deletePlotObserver(PlotDataNode pdNode, Observer obs) {
		
		pdNode.deleteObserver(obs);
		
		Vector vect = pdNode.getAllChildNodes();
		
		if (vect != null) {
			for (int i = 0; i < vect.size(); i++) {
				// Removal walks getAllChildNodes() and recurses into each of those nodes.
				deletePlotObserver((PlotDataNode)vect.elementAt(i), obs);
			}
		}
	}
	
	
	public synchronized void deletePlotObserver(Observer obs) {
		
		// With no model, nothing is removed, and the observer also stays in the list.
		if (getPlotDataModel() != null) {
			
			deletePlotObserver(getPlotDataModel(), obs);
			
			observers.remove(obs);
		}
	}
	
	
	public synchronized void deletePlotObservers() {
		
		if (getPlotDataModel() != null) {
			getPlotDataModel().deleteObservers();
			
			ListIterator childIt = getPlotDataModel().getAllChildNodes().listIterator();
			
			while (childIt.hasNext()) {
				
				(((PlotDataNode) childIt.next())).deleteObservers();
			}  
			
			observers.clear();
		}
	}
	
	public void addAnimationObserver(Observer obs) {
		
		if ( getAnimationModel() != null ) {
			getAnimationModel().addObserver( obs );
		}
	}
	public void deleteAnimationObserver(Observer obs) {
		
		if ( getAnimationModel() != null ) {
			getAnimationModel().deleteObserver( obs );
		}
	}
	public void deleteAnimationObservers() {
		
		if ( getAnimationModel() != null ) {
			getAnimationModel().deleteObservers();
		}
	}
	
	public boolean isAnimation() {
		
		if ( getPlotDataModel() != null ) {
			return getPlotDataModel().isAnimation();
		} else {
			return false;
		}
	}
	
	public boolean isEmpty() {
		
		// Asking whether the plot is empty builds a view if none exists, because the answer comes
		// from the view node. That view renders in software.
		if ( !hasView )
			createView( false );
		
		return getPlotDataModel().getViewNode().isEmpty();
	}
	
	public boolean is2D() {
		return (dimension == 2); 
	}
	
	public boolean is3D() {
		return (dimension == 3); 
	}
	
	public void invalidateCache() {
		
		if (getCanvas() != null){
			getCanvas().invalidateCache();
		}
	}
	
	public boolean isPlotComponentSelected() {
		
		boolean result = false;
		
		if (getPlotDataModel() != null) {
			
			result = (getPlotDataModel().getSelectedNode() != null);
			
		} else {
			throw new PlotInternalError("missing plot model" );
		}
		return result;
	}
	
	public void setFocus( boolean isOwner ) {
		
		// Losing focus turns caching on. Gaining focus leaves the caching setting alone.
		if ( canvas != null && !isOwner ) {
			
			canvas.setCaching( true );
		}
	}
	
	public void scrollingStarted() {
		
		// Scrolling turns caching on only when a view exists.
		if ( canvas != null && hasView ) {
			canvas.setCaching( true );
		}
	}
	
	public Component getInteractiveComponent() {
		
		return (Component)getCanvas();
	}
	
	private PlotCanvas getCanvas() {
		return canvas;
	}
	
	public void setBackground(final Color newBackground) {
		background = newBackground;
	}
	
	/**
	 * Attaches the given OV<sup>2</sup> plot view to the plot data model,
	 * releasing any previously attached view.
	 * <br>
	 * <br>
	 * @param view
	 * @return OVPlotView the attached plot view
	 */
	public OVPlotView setView(OVPlotView view) {
		
		// Passing null, or the view that is already attached, returns the argument without
		// creating view nodes again.
		if(view == null || view == this.view) {
			return view;
		}
		
		OVPlotView oldView = this.view;
		if(oldView != null) {
			// Only one view is live at a time, so the previous one is released before the new one
			// is built.
			releaseView(oldView);
		}
		
		try {
			synchronized(this){
				getPlotDataModel().createView(view);
			}
		} 
		catch (Error e) {
			// An Error is rethrown once the view's observers are detached. Any other Throwable is
			// printed only in debug mode and swallowed, and the view below is still recorded as
			// attached.
			if  (debug) 
				e.printStackTrace();
			deletePlotObserver( view );
			throw e;
		}
		catch (Throwable e) {
			if  (debug) 
				e.printStackTrace();
			deletePlotObserver( view );
		}
		
		// For an animation, the current frame is notified with Boolean.TRUE right after attaching,
		// so the new view shows the frame the animation is on rather than a default one.
		if( isAnimation() ) { 
			int frameNum = getAnimationModel().getFrame();
			Vector frames = getPlotDataModel().getFrames();
			if ( frames != null && frames.size() > frameNum ) {
				FrameNode frameNode = (FrameNode)frames.get( frameNum );
				frameNode.setChanged();
				frameNode.notifyObservers(Boolean.TRUE);
			}
		}
		
		hasView = true;
		this.view = view;
		return view;
	}
	
	
	public boolean isHardwareAccelerated() {
		return 	"hardware".equalsIgnoreCase(renderMode);
	}
	
	
	
	public OVPlotView createView(boolean hardwareAccelerated) {
		
		OVPlotView result = null;
		
		// Hardware rendering is used only when it is requested and the plot is fully visible. In
		// every other case the view renders in software.
		String rm = (hardwareAccelerated && fullyVisible) ? renderMode : "software";
		
		OVPlotView view = new OVPlotView(this, rm, background, hardwareAccelerated);
		
		if (view == null)
			throw new PlotInternalError("unable to create view" );
		
		result = setView(view);
		
		return result;
	}
	/**
	 * the renderMode passed to this function will be used in the plotDataModel
	 * if it is "software" or "hardware"
	 */
	public OVPlotView createView(String renderMode)    {
		
		OVPlotView result = null;
		
		// A null or unrecognised mode falls back to "software". Case is ignored, so "Hardware" is
		// accepted.
		if (renderMode == null || 
				(!"software".equalsIgnoreCase(renderMode) 	&&
						!"hardware".equalsIgnoreCase(renderMode)))
			renderMode = "software";
		
		OVPlotView view =  new OVPlotView(this, renderMode, background, true);
		
		if(view == null)
			throw new PlotInternalError( "unable to create view" );
		
		result = setView(view);
		
		return result;
		
	}
	
	public synchronized void releaseView(OVPlotView view) {
		
		if(view == null || view != this.view) {
			return;
		}
		
		// remove the observer on release
		deletePlotObserver(view);
		if(view != null) {
			
			PlotNode plot = getPlotDataModel();
			if( plot != null ) {
				plot.releaseView(view);
			}
		}
		
		this.view = null;
		hasView = false ;
	}
	
	
	/** 
	 * @param view
	 * @return true if view being passed is the same as the internal view
	 */
	public boolean isViewLive(OVPlotView view) {
		return view == this.view && this.view != null ;
	}
	
	/**
	 * @return true if PlotManager is ignoring transparency on 2D plots
	 */
	public boolean isIgnoringTransparency() {
		return this.ignoringTransparency;   
	}
	
	/**
	 * @param ignore should we ignore transparency
	 */
	public void setIsIgnoringTransparency(boolean ignore) {
		this.ignoringTransparency = ignore;  
		// Force update of Plot Components with a non-undoable transparency option.
		if ( this.ignoringTransparency ) {
			// This option reports itself as not undoable, so forcing transparency to alpha 0 is
			// not recorded as a user change. Only switching ignoring on forces an update;
			// switching it off leaves the components as they are.
			class UndoableTransparencyOption extends TransparencyOption{
				
				public UndoableTransparencyOption(float alpha,boolean force,boolean undoable) {
					super(alpha,force, undoable);

				}
				
				public boolean isUndoable () { 
					return false; 
				}
			}
			
			changePlotOption( new UndoableTransparencyOption(0, false,true), false );
		}
	}
	
	//-----------------------------------------------------------------
	// plot data model access methods
	//-----------------------------------------------------------------
	
	public AxesRangeOption getAxesRange() {
		
		if (getPlotDataModel() != null && getPlotDataModel().getAxesNode() != null)
			return (AxesRangeOption) getPlotDataModel().getAxesNode().getAttribute(AttributeKeyEnum.AXES_RANGE);
		else
			return null;
	}
	
	public Vector getLegendEntries() {
		
		return getLegendEntries(false);
	}
	/**
	 * @param forceNullStrings True if you want to have up to legend.minimumLegendEntries() of LegendEntryOption objects returned, 
	 * even if they aren't yet constructed in the model. Any of these forced objects will have equation = null.
	 * @return A Vector of all the LegendEntryOption objects assigned to the plot model.
	 */
	public Vector getLegendEntries(boolean forceNullStrings) {
		if (getPlotDataModel() != null && getPlotDataModel().getLegendNode() != null)
			return getPlotDataModel().getLegendNode().getLegendEntries(forceNullStrings);
		else
			return new Vector();
	}
	
	public LegendVisibleOption getLegendVisible() { 
		
		if (getPlotDataModel() != null && getPlotDataModel().getLegendNode() != null)
			return (LegendVisibleOption) getPlotDataModel().getLegendNode().getAttribute(AttributeKeyEnum.LEGEND_VISIBLE);
		else
			return null;
	}
	
	public void setLegendVisible(boolean visible) { 
		
		changePlotOption(new LegendVisibleOption(visible));
	}
	
	/**
	 * @return The minimum number of legend entries required to verify correct correspondence between the legend labels
	 * and the top level elements of the plot data model. 
	 */
	public int minimumLegendEntries() {
		
		PlotNode model = getPlotDataModel();
		PlotDataNode firstNode = null;
		if ( model != null && model.getChildren() != null && model.getChildren().size() > 0) {
			
			firstNode = (PlotDataNode) model.getChildren().firstElement();
		}
		
		if ( firstNode instanceof SequenceNode )  {
			
			firstNode = (PlotDataNode) firstNode.getChildren().firstElement();
			
		}
		
		
		if ( firstNode instanceof FrameNode ) {
			
			return ((FrameNode)firstNode).getNumTopLevelObjects();
		}
		
		return 0;
	}
	
	/**
	 * Combines PlotDataNode OrientationOption with the
	 * Frame's OrientationOption, if present, by adding the angles.  
	 * If no PlotDataNode orient, use Frame's; if no Frame's,
	 * use the PlotDataNode's. If neither, return (45,45). Note that the returned
	 * OrientationOption is a new object, not a reference to an existing one.   
	 */
	public OrientationOption getOrientation() {  
		
		OrientationOption ort = null;
		
		if (getPlotDataModel() != null) {
			
			OrientationOption rNodeT = (OrientationOption) getPlotDataModel().getAttribute(AttributeKeyEnum.ORIENTATION);
			// Frame 0 is used when the plot is not animated; getFrames() must hold at least one
			// frame.
			int frame=0;
			if( isAnimation() )
				frame = getAnimationModel().getFrame();
			FrameNode frameNode = (FrameNode) getPlotDataModel().getFrames().get(frame);
			OrientationOption frameT = (OrientationOption) frameNode.getAttribute(AttributeKeyEnum.ORIENTATION);
			
			float theta = 45f;
			float phi = 45f;
			
			// The angles add when both are present. For example, plot (theta 30, phi 60) plus
			// frame (theta 10, phi 5) gives theta 40, phi 65. Note that the constructor takes phi
			// first.
			if ( rNodeT != null ) {
				
				theta = rNodeT.getTheta();
				phi   = rNodeT.getPhi();
				if ( frameT != null ) {
					
					theta += frameT.getTheta();
					phi   += frameT.getPhi();
				}
			} 
			else if ( frameT != null ) {
				
				theta = frameT.getTheta();
				phi   = frameT.getPhi();
			}
			
			ort = new OrientationOption(phi, theta);
		}
		return ort;
	}
	
	public ScalingOption getScaling() {
		
		if (getPlotDataModel() != null)
			return (ScalingOption) getPlotDataModel().getAttribute(AttributeKeyEnum.SCALING);
		else
			return new ScalingOption();  // default
	}
	
	public CanvasRangeOption getView() {
		
		if (getPlotDataModel() != null)
			return (CanvasRangeOption) getPlotDataModel().getAttribute(AttributeKeyEnum.VIEW);
		else
			return null;
	}
	
	public int getSpeed() {
		
		int sNum = 0;
		
		if ( getAnimationModel() != null )
			sNum = getAnimationModel().getSpeed();
		
		return sNum;
	}	
	
	public  void changePlay( PlayingEnum enumVal ) {
		if ( getAnimationModel() != null )
			getAnimationModel().setPlaying( enumVal );
	}   
	
	public  void changeFrame( int frameNo ) {
		if (getAnimationModel() != null) {
			// setFrame returns false when the frame is unchanged, and no repaint is done then.
			if (getAnimationModel().setFrame( frameNo )) {
				// only repaint when state changes
				if (getCanvas() != null) {
					getCanvas().repaint();
				}
			}
		}
	}
	
	public  void changeFrameNext() {
		if (getAnimationModel() != null) {
			if (getAnimationModel().advanceFrame()) {
				// only repaint when state changes
				if (getCanvas() != null) {
					getCanvas().repaint();
				}
			}
		}
	}
	
	public  void changeDirection( DirectionEnum enumVal ) {
		if ( getAnimationModel() != null )
			getAnimationModel().setDirection( enumVal );
	}  
	
	public  void changeSpeed( int speedNo ) {
		if ( getAnimationModel() != null )
			getAnimationModel().setSpeed( speedNo );
	}       
	
	public  void changeSpeedIncrease() {
		if ( getAnimationModel() != null ) {
			int speed = getAnimationModel().getSpeed();
			// Speed is capped at 75: at 75 the increment is dropped and the speed is left
			// unchanged.
			if (++speed <= 75) {
				changeSpeed(speed);
			}
		}
	}
	
	public  void changeSpeedDecrease() {
		if ( getAnimationModel() != null ) {
			int speed = getAnimationModel().getSpeed() - 1;
			// Speed never goes below 1, so decreasing from 1 leaves it at 1.
			if (speed < 1) speed = 1;
			changeSpeed(speed);
		}
	}
	
	public  void changeCycle(CycleEnum enumVal ) {
		if (getAnimationModel() != null)
			getAnimationModel().setCycle(enumVal);
	}    	
	
	public int getCurrentFrame()
	{
		if (getAnimationModel() != null)
			return getAnimationModel().getFrame();
		else
			return 0;
	}
	
	public int getNoFrames()
	{
		if (getAnimationModel() != null)
			return getAnimationModel().getNoFrames();
		else
			// need to show one frame if not animation
			return 1;
	}
	
	public void changeLegendEntries(Vector legendEntries) {
		
		if ( getPlotDataModel() != null && this.is2D() ) {
			final LegendNode legendNode = getPlotDataModel().getLegendNode();
			// When updateLegendEntries reports no change, the selection is still cleared, and
			// clearSelection(true) repaints.
			if ( legendNode.updateLegendEntries(legendEntries) ) {
				legendNode.setChanged();
				legendNode.notifyObservers();
				
				// Reset the selection before the update
				this.clearSelection(false);
				
				// Force re-paint
				if (getCanvas() != null){
					getCanvas().invalidateCache();
					getCanvas().repaint();
				}
			}
			else {
				this.clearSelection(true);
			}
		} else {
			// This also throws for 3D plots, not only when the model is missing.
			throw new PlotInternalError( "missing plot model" );
		}
	}
	
	private void updateRangeOption( AxesRangeOption opt) {
		
		AxesNode axesNode = getPlotDataModel().getAxesNode();
		// A missing axes node or range option throws only in debug mode. Otherwise the range
		// change is silently dropped.
		if ( axesNode == null ) {
			if ( debug )
				throw new PlotInternalError( "no AxesNode in model" );
			else 
				return;
		}
		
		//1. update range option in axes node
		AxesRangeOption arOpt = (AxesRangeOption)axesNode.getAttribute( AttributeKeyEnum.AXES_RANGE );
		
		if ( arOpt == null ) {
			if ( debug )
				throw new PlotInternalError( "no AxesRangeOption in model" );
			else
				return;
		}
		
		// Ticks, observers, the cache and the VIEW attribute are touched only when the range
		// actually changed.
		if ( arOpt.update(opt) ) {
			//2.  compute Ticks and set them
			AxesTicksOption atOpt = (AxesTicksOption)axesNode.getAttribute( AttributeKeyEnum.AXES_TICKS );
			atOpt.computeTicks( opt.getRange() );
			//3. notify observers (axisnode view's observers)
			axesNode.setChanged();
			axesNode.notifyObservers( arOpt );
			if ( getCanvas() != null )
				getCanvas().invalidateCache();
			
			//4. update last view option
			PlotNode model = getPlotDataModel();
			// The range is cloned so that later changes to the caller's option do not alter the
			// recorded view.
			CanvasRangeOption cro = new CanvasRangeOption( (Range)opt.getRange().clone() );
			model.setAttribute( AttributeKeyEnum.VIEW, cro );
		}
	}
	
	/**
	 * This method is responsible for setting the current transform tool. 
	 */
	public void changeTransformAction(TransformActionEnum transformAction)
	{
		this.transformAction = transformAction;
		// Update the transform action in the view as well.
		if (view != null) {
			((PlotOVImp)getPlotDataModel().getViewNode()).setTransformAction(transformAction);
		}
		// The numeric tool code is kept in step with the action, so getCurrentTransformTool
		// matches getTransformAction.
		this.currentTransformTool = PlotUtil.getTransformToolCode(transformAction);
	}

	
	/**
	 * Returns the transform action that is currently in use for this PlotManager.
	 * 
	 * @return a reference to the currently used transform action, or null if no action is in progress.
	 * 
	 * Note that the returned transform action is not a cloned object, so if you wish to alter the state of the transform action make a clone of it first. 
	 */
	public TransformActionEnum getTransformAction()
	{
		return this.transformAction;
	}
	
	/** 
	 * Change the range of the axes. 
	 * @param ror The RangeOption to use for the new range.
	 * @return A HashMap containing a list of all the plot equations that must be updated (i.e. re-evaluated). These are 
	 * linked by their IDs(within the returned HashMap) to their respective PlotComponentNode(s). Once each 
	 * of these have been re-evaluated, this list should be passed to 
	 * <br> {@link #updatePlotComponents } <br>to instantiate the new plot components on the screen. 
	 */
	public HashMap changeAxesRange( AxesRangeOption ror) {
		
		// clear the selection first
		HashMap result = null;
		// The selection is cleared before the range changes, because the components listed here
		// will be replaced by updatePlotComponents.
		this.clearSelection(false);
		if (getPlotDataModel() != null) {
			
			updateRangeOption( ror );
			result = new HashMap();
			ListIterator allPCNodes = getPlotDataModel().getAllChildNodes().listIterator();
			
			PlotComponentNode pNode;
			
			while ( allPCNodes.hasNext() ) {
				
				PlotDataNode cont = (PlotDataNode)allPCNodes.next();
				// Deleted components and components without an equation cannot be re-evaluated, so
				// they are left out. updatePlotComponents relies on this same filter for its size
				// check.
				if  ( cont instanceof PlotComponentNode && !cont.isDeleted() ) {
					
					pNode = (PlotComponentNode)cont;
					// skip components without an equation
					if ( pNode.getEquation() != null ) {
						result.put( new Integer(pNode.getID()), pNode.getEquation() );
					}
				}
				
			}

		} 
		else {
			throw new PlotInternalError( "missing plot model" );
		}
		
		return result;
	}
	
	/**
	 * Wrapper method which will always notify all the viewNodes on update.
	 * @param option
	 * @return true if the model was changed
	 */
	public boolean changePlotOption( PlotOption option ) {
		return this.changePlotOption( option, true );
	}
	
	protected boolean changePlotOption( PlotOption option, boolean forceUpdate ) {
		
		// A ColorMap should never be changed directly.
		if ( PlotManager.debug && (option instanceof ColorMapOption) && ((ColorMapOption)option).get() == ColorMapEnum.solid ) {
			throw new PlotInternalError( "we should never update a ColorMap" );
		}
		
		// If the PointProbeOption or a transform action is set, don't repaint and don't clear selection.
		boolean changedSomething = false, forceCanvasUpdate = !(option instanceof PointProbeOption);
		
		// a selection change replaces the selection instead of resetting it afterwards
		if (forceCanvasUpdate && option instanceof SelectedOption) {
			// For a selection change, the old selection is cleared before the new one is stored.
			// It is not cleared afterwards, because that would wipe out the selection just made.
			forceCanvasUpdate = false;
			clearSelection(false);
		}

		if ((option instanceof PointProbeOption)){
			forceUpdate = false;
		}
		
		// A transform action only switches the interaction tool (see changeTransformAction). It
		// does not invalidate the cache or repaint.
		if (option instanceof TransformAction){
			forceUpdate = false;
			changeTransformAction(((TransformAction)option).getAction());
		}
		
		/**
		 *  Whenever there is a change to the axes style, we will need to recalculate a new version
		 *  of the normalisation matrix.
		 */
		if ( option instanceof AxesStyleOption )
			normalizationMatrix = null;
			
		if ( debug ) System.out.println( "\n" + this.getClass().getName() + " changePlotOption " + option );
		
		if ( getPlotDataModel() != null ) {
			
			PlotDataNode newNode = ( option != null ? option.getUpdateNode(getPlotDataModel()) : null );
			if( newNode != null) {
				PlotOption origOption = (PlotOption)newNode.getAttribute(option.getKey());
				
				// If nothing is stored under this key, a clone of the option is stored, so later
				// changes to the caller's object do not reach the model. Otherwise update() merges
				// the option into the stored one and returns false when nothing changed; in that
				// case observers are not notified and the result stays false.
				if ( origOption == null || origOption.update(option) ) {
					
					// Store the new option before the observers are notified.
					if (origOption == null)
						newNode.setAttribute(option.getKey(), (PlotOption)(option.clone()));
					// A colour change does not notify observers with the ColorOption itself. It
					// stores a solid ColorMapOption on the node and sends that instead.
					if ( option instanceof ColorOption ) {
						//  Plot Components will need to store the colour mapping in their otherOption List.
						ColorMapOption cmo = new ColorMapOption( ColorMapEnum.solid );
						newNode.setAttribute( cmo );  
						newNode.setChanged();
						newNode.notifyObservers( cmo );
					}
					else {
						// Caching is turned off while the orientation changes, so the canvas draws
						// the rotated scene rather than a cached image.
						if( (option instanceof OrientationOption) && getCanvas() != null) {
							getCanvas().setCaching(false);
						}
						newNode.setChanged();
						boolean gridLinesOrMode = ( option instanceof AxisGridLinesOption ) || ( option instanceof AxisModeOption );
						// Grid-line and axis-mode changes notify observers with the incoming
						// option; every other update notifies with the stored option that update()
						// has just modified. If no option was stored before, the incoming option
						// is sent.
						if ( origOption != null && !gridLinesOrMode ) {
							newNode.notifyObservers( origOption );
						} 
						else {
							// if origOption is null then updated option (the param) must hold the value
							newNode.notifyObservers( option );
						}
					}
					changedSomething = true;
				}
			}
			if ( forceCanvasUpdate ) {
				
				clearSelection(false);
			}
			 
			if ( forceUpdate && getCanvas() != null ) {
				getCanvas().invalidateCache();
				getCanvas().repaint();
			}
		}
		else {
			throw new PlotInternalError( "missing plot model" );
		}

	   return changedSomething;
	}	
	
	/** 
	 * @param force  when selection is being removed, we
	 *               also need to repaint
	 *
	 */
	public void clearSelection(boolean force) {
		
		if ( getPlotDataModel() != null ) {
			if ( debug ) System.out.print( "PlotManager.clearSelection( " + force + " ) ... " );
			
			if ( isPlotComponentSelected() ) {
				if ( debug ) System.out.println( "-> clear model -> clear view." );
				SelectedOption opt = new SelectedOption();
				getPlotDataModel().setAttribute(opt);
				getPlotDataModel().setChanged();
				// Observers receive the empty SelectedOption so views drop their highlight. The
				// canvas view is cleared below even when nothing was selected in the model.
				getPlotDataModel().notifyObservers( opt );
			}
			
			if ( getCanvas() != null ) {
				OVPlotView pv = getCanvas().getView();
				if ( pv != null ) {
					pv.clearSelection();
				}
			}
			
			if ( force && getCanvas() != null ) {
				if ( debug ) System.out.println( "-> repaint." );
				getCanvas().invalidateCache();
				getCanvas().repaint();
			}
			
		}
	}
	
	/* 
	 * --------------------------------------------------------------------------- 
	 * plot model manipulation access methods
	 * ---------------------------------------------------------------------------
	 */
	
	public PlotNode getPlotDataModel() {
		return plotDataModel;
	}
	
	public Dag toDag() {
		// The defaults are precision 10 and sample 0. Frame -1 is passed instead of a frame
		// number; toDagCurrentFrame passes the current frame.
		return toDag(10, 0);
	}
	
	public Dag toDagCurrentFrame() {
		return toDagCurrentFrame(10, 0);
	}
	
	public Dag toDagCurrentFrame(int precision, int sample) {
		
		return toDag(precision, sample, getCurrentFrame());
	}
	
	public Dag toDag(int precision, int sample) {
		
		return toDag(precision, sample, -1);
	}
	
	public Dag toDag(int precision, int sample, int frame) {
		
		Dag res = null;
		
		if (getPlotDataModel() != null)
			res = getPlotDataModel().toDag(precision, sample, frame);
		else
			throw new PlotInternalError( "missing plot model" );
		
		return res;
	}
	
	public Dag toDagSelectedPC() {
		
		return toDagSelectedPC(10, 0);
	}
	
	public Dag toDagSelectedPC(int precision, int sample) {
		
		Dag dag = null;
		
		if(isPlotComponentSelected())
			dag = ((PlotComponentNode)getPlotDataModel().getSelectedNode()).toPlotDag(precision,sample);
		
		return dag;
	}
	
	public String getEquationSelectedPC(){
		
		String eqn = null;
		
		if(isPlotComponentSelected())
			eqn = ((PlotComponentNode)getPlotDataModel().getSelectedNode()).getEquation();
		
		return eqn;
	}
	
	/* 
	 * --------------------------------------------------------------------------- 
	 * internal data model manipulation methods
	 * ---------------------------------------------------------------------------
	 */
	
	private void setPlotDataModel(PlotNode node) {
		plotDataModel = node;
	}
	
	private void makeDataModel( Dag dag ) {
		
		if( dag == null )			
			throw new PlotAPIError( "dag is null" );
		
		// the plot structure must be a function application dag
		if( dag.getType() != 29 )
			throw new PlotStructureError( "invalid plot structure" );
		
		setPlotDataModel(new PlotNode(dag, dimension, this ));
	}
	
	/*
	 * The root for this value is the PlotManager.  A plot option
	 * is used to set this value.
	 */
	public static boolean getAlwaysShowLegends() {
		
		return alwaysShowLegends;
	}
	
	/*
	 * See the notes for getAlwaysShowLegends()
	 */
	public static void setAlwaysShowLegends(boolean shouldAlwaysShowLegends) {
		
		alwaysShowLegends = shouldAlwaysShowLegends;
	}
	
	public AnimationState getAnimationModel() {
		
		return this.animationModel;
	}
	
	private void setAnimationModel(AnimationState newModel) {
		
		this.animationModel = newModel;
	}
	
	private void makeAnimationModel() {
		
		if (getPlotDataModel() != null)
			setAnimationModel( new AnimationState(getPlotDataModel().getFrames(), this));
		else
			throw new PlotInternalError( "missing plot model" );
	}
	
	/**
	 * Convenience method that determine if the currently selected node
	 * (top level node if no selectdPC) has the following AttributeKeyEnum 
	 * and if so return it else return null
	 * 
	 * @param attributeKey
	 * @return the found option or null
	 */
	public PlotOption getPlotOption(AttributeKeyEnum attributeKey) {
		
		// The selected node is preferred, and the model root is used when nothing is selected.
		// findAttribute is used rather than getAttribute.
		PlotDataNode node = (plotDataModel.getSelectedNode() == null ? plotDataModel : plotDataModel.getSelectedNode());
		return (PlotOption)node.findAttribute(attributeKey);
	}
	
	public String getStyleAsString() {
		
		PlotDataNode node = getPlotDataModel().getSelectedNode();
		if ( node == null )
			node = getPlotDataModel();
		
		PlotStyleOption option = (PlotStyleOption) node.findAttribute(AttributeKeyEnum.STYLE);
		
		return (option == null? PlotStyleEnum.DEFAULT().toString() : option.get().toString());
	}
	
	public String getSymbolAsString() {
		
		PlotDataNode node = getPlotDataModel().getSelectedNode();
		if ( node == null )
			node = getPlotDataModel();
		
		SymbolGlyphOption option = (SymbolGlyphOption) node.findAttribute(AttributeKeyEnum.SYMBOL);
		
		return (option == null? SymbolEnum.DEFAULT(this.is2D()).toString() : option.get().toString());
	}
	
	public int getSymbolSizeAsInt() {
		
		PlotDataNode node = getPlotDataModel().getSelectedNode();
		if ( node == null )
			node = getPlotDataModel();
		
		SymbolSizeOption option = (SymbolSizeOption) node.findAttribute(AttributeKeyEnum.SYMBOL_SIZE);
		
		// The defaults reported when no option is found are symbol size 10, dash pattern 0 and
		// thickness 1.
		return (option == null? 10 : option.get());
	}
	
	public int getDashPatternAsInt() {
		
		PlotDataNode node = getPlotDataModel().getSelectedNode();
		if ( node == null )
			node = getPlotDataModel();
		
		LineStyleOption option = (LineStyleOption) node.findAttribute(AttributeKeyEnum.LINE_STYLE);
		
		return (option == null? 0 : option.get());
	}
	
	public int getThicknessAsInt() {
		
		PlotDataNode node = getPlotDataModel().getSelectedNode();
		if ( node == null )
			node = getPlotDataModel();
		
		ThicknessOption option = (ThicknessOption) node.findAttribute(AttributeKeyEnum.THICKNESS);
		
		return (option == null? 1 : option.get());
	}
	
	public String getGridStyleAsString() {
		
		PlotNode model = getPlotDataModel();
		
		SelectedOption plotOption = (SelectedOption) model.getAttribute(AttributeKeyEnum.SELECTED);
		GridStyleOption option = null;
		
		// The selected node's grid style wins unless it is absent or only an implicit default. In
		// those cases the model-level style is used.
		if( plotOption != null && plotOption.get() != null ) {
			// check for selectedNode value first
			option = (GridStyleOption) plotOption.get().getAttribute(AttributeKeyEnum.GRID_STYLE);
			if ( option == null
					// ignore an implicit default GridStyle
					|| option.isImplicitDefault() ) {
				
				option = (GridStyleOption) model.getAttribute(AttributeKeyEnum.GRID_STYLE);
			}
		} else {
			
			// next check for model value
			option = (GridStyleOption) model.getAttribute(AttributeKeyEnum.GRID_STYLE);
		}
		
		return (option == null ? GridStyleEnum.DEFAULT().toString() : option.get().toString());
	}
	
	public String getColorStyleAsString() {
		
		PlotDataNode node = getPlotDataModel().getSelectedNode();
		if ( node == null )
			node = getPlotDataModel();
		
		ColorMapOption option = (ColorMapOption) node.findAttribute(AttributeKeyEnum.COLOR_MAP);
		return  (option == null ? ColorMapEnum.DEFAULT().toString() : option.get().toString());
	}
	
	public String getLightModelAsString() {
		
		LightingNode node = getPlotDataModel().getLightingNode();
		
		LightModelOption option = null;
		
		if ( node != null )
			option = (LightModelOption) node.getAttribute(AttributeKeyEnum.LIGHT_MODEL);
		
		return (option == null ? LightModelEnum.DEFAULT().toString() : option.get().toString());
	}
	
	public String getAxesStyleAsString() {
		
		AxesNode anode = getPlotDataModel().getAxesNode();
		
		AxesStyleOption option = null;
		
		if ( anode != null )
			option = (AxesStyleOption) anode.getAttribute(AttributeKeyEnum.AXES_STYLE);
		
		return (option == null ? AxesStyleEnum.DEFAULT(this.is2D()).toString() : option.get().toString());
	}
	
	public boolean getConstrainedAsBoolean() {
		
		ScalingOption option = (ScalingOption) getPlotDataModel().getAttribute(AttributeKeyEnum.SCALING);
		
		if( option == null )
			return false;
		
		return ( option.get() == ScalingEnum.constrained );
	}
	
	public float getProjectionAsFloat() {
		
		ProjectionOption option = (ProjectionOption) getPlotDataModel().getAttribute(AttributeKeyEnum.PROJECTION);
		
		if( option == null )
			return 1.0f;
		
		return option.get();
	}
	
	public String getProjectionStyleAsString() {
		
		ProjectionOption option = (ProjectionOption) getPlotDataModel().getAttribute(AttributeKeyEnum.PROJECTION);
		
		if( option == null )
			return "orthogonal";
		
		return (option.isOrthogonal() ? "orthogonal" : "perspective");
	}
	
	public float getPhiAsFloat() {
		
		OrientationOption option = (OrientationOption) getPlotDataModel().getAttribute(AttributeKeyEnum.ORIENTATION);
		
		if( option == null )
			return 45.0f;
		
		return option.getPhi();
	}
	
	public float getThetaAsFloat() {
		
		OrientationOption option = (OrientationOption) getPlotDataModel().getAttribute(AttributeKeyEnum.ORIENTATION);
		
		if( option == null )
			return 45.0f;
		
		return option.getTheta();
	}
	
	/**
	 * @return true if the legend node has a visible legend option
	 */
	public boolean getLegendVisibleAsBoolean() {
		
		LegendNode node = getPlotDataModel().getLegendNode();
		LegendVisibleOption option = null;
		
		if ( node != null )
			option = (LegendVisibleOption) node.getAttribute(AttributeKeyEnum.LEGEND_VISIBLE);
		
		return (option == null ? false : option.get());
	}
	
	public void setShowErrorOnPointProbe(boolean showErrorOnPointProbe) {
		this.showErrorOnPointProbe = showErrorOnPointProbe;
	}
	
	public boolean getShowErrorOnPointProbe() {
		return this.showErrorOnPointProbe;
	}
	
	public void setPlotTransform(final PlotTransform plotTransform) {
		
		this.plotTransform = plotTransform;
		final PlotNode model = getPlotDataModel();
		if (model != null && plotTransform != null) {
			
			// A null transform is stored but not announced to observers.
			model.setChanged();
			model.notifyObservers(plotTransform);
		}
	}
	
	public PlotTransform getPlotTransform() {
		
		return plotTransform;
	}
	
	public void setCurrentTransformTool(int currentTransformTool) {
		
		this.currentTransformTool = currentTransformTool;
	}
	
	public int getCurrentTransformTool() {
		
		return currentTransformTool;
	}
	
	/**
	 * Note that highlighting is disabled during animation and for 3D plots, even if enabled.
	 * 
	 * @return true if highlighting is enabled and the plot is a non-animated 2D plot
	 */
	public boolean isHighlightEnabled() {
		
		// Highlighting needs the global rollover flag and this manager's flag both on, and the
		// plot must be a 2D plot that is not animated.
		return rolloverHighlighting && highlightEnabled && !isAnimation() && ! is3D();
	}

	/**
	 * @param b
	 */
	public void setHighlightEnabled(boolean b) {
		this.highlightEnabled = b;
	}

	public Matrix4x4 getNormalizationMatrix()
	{
		return normalizationMatrix;
	}

	public void setNormalizationMatrix(Matrix4x4 normalizationMatrix)
	{
		this.normalizationMatrix = normalizationMatrix;
	}
	
}
