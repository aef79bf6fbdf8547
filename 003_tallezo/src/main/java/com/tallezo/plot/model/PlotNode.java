package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.AxesLabelsOption;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.CanvasRangeOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.ContoursOption;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SpecularityOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.OVPlotView;

import java.awt.Color;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Vector;

/**
 * A node representing a plot. This node is the root of a plot structure model.
 */
public class PlotNode extends CompositeNode {

	private int plotDim = 0;
	private boolean animation = false;
	private Vector frames = new Vector();
	private PlotManager plotManager = null;
	private Vector pendingColors = new Vector();

	/**
	 * Constructs a PlotNode from a plot Dag.
	 */
	public PlotNode(Dag dag, int plotDim, PlotManager pm) {

		// Only 2-D plots get a palette. For 3-D it stays empty, and getNextColor then returns
		// null.
		if (plotDim == 2) {			
			pendingColors.add(new Color(1.0f, 0.0f, 0.0f));
			pendingColors.add(new Color(0.0f, 0.0f, 1.0f));
			pendingColors.add(new Color(0.0f, 1.0f, 0.0f));
			pendingColors.add(new Color(0.64705884f, 0.16470589f, 0.16470589f));
			pendingColors.add(new Color(0.0f, 1.0f, 1.0f));
			pendingColors.add(new Color(1.0f, 0.49803922f, 0.0f));
			pendingColors.add(new Color(0.84705883f, 0.84705883f, 0.7490196f));
			pendingColors.add(new Color(1.0f, 0.0f, 1.0f));
			pendingColors.add(new Color(0.4392157f, 0.85882354f, 0.5764706f));
			pendingColors.add(new Color(0.91764706f, 0.6784314f, 0.91764706f));
			pendingColors.add(new Color(0.5568628f, 0.1372549f, 0.41960785f));
			pendingColors.add(new Color(1.0f, 1.0f, 0.0f));
		}

		this.setParent((PlotDataNode)null);
		// Must be set before the is2D()/is3D() calls below, which read plotDim.
		this.plotDim = plotDim;
		this.plotManager = pm;
		
		// Checked after the fields are set, so a bad dag still throws, but only once the palette
		// has been filled.
		if (!DagUtil.isExpseq(dag)) {
			throw new PlotInternalError("expected an expression sequence");
		}
		
		// every plot gets the following default options
		AxesNode ax = new AxesNode(null, this);
		ax.setAttribute(AttributeKeyEnum.axesLabels, new AxesLabelsOption(true));
		ax.setAttribute(AttributeKeyEnum.axesStyle, new AxesStyleOption(this.is2D(), true));
		ax.setAttribute(AttributeKeyEnum.axesTicks, new AxesTicksOption(true));
		// The axes are added as a child first, but the FrameNode is later inserted at index 0
		// ahead of them. createView draws axes first whatever the child order.
		this.addChild(ax);
		this.setAttribute(AttributeKeyEnum.color, new ColorOption(true)); 
		this.setAttribute(AttributeKeyEnum.colorMap, new ColorMapOption(this.is2D(), true));
		
		if (this.is3D()) {
			this.setAttribute(AttributeKeyEnum.contours, new ContoursOption(true)); 
		}

		if (this.is3D()) {
			this.setAttribute(AttributeKeyEnum.gridStyle, new GridStyleOption(true));
		}
		
		this.setAttribute(AttributeKeyEnum.lineStyle, new LineStyleOption(true));		
		
		if (this.is3D()) {
			this.setAttribute(AttributeKeyEnum.projection, new ProjectionOption(1.0f, true)); 
			this.setAttribute(AttributeKeyEnum.orientation, new OrientationOption(true));
		}
		
		this.setAttribute(AttributeKeyEnum.plotStyle, new PlotStyleOption(true));
		this.setAttribute(AttributeKeyEnum.scaling, new ScalingOption(true));
		// keeping track of which plot components are selected in a plot
		this.setAttribute(AttributeKeyEnum.selected, new SelectedOption());
		this.setAttribute(AttributeKeyEnum.symbolSize, new SymbolSizeOption(true));
		this.setAttribute(AttributeKeyEnum.symbolGlyph, new SymbolGlyphOption(true, is2D()));
		this.setAttribute(AttributeKeyEnum.thickness, new ThicknessOption(true));
		this.setAttribute(AttributeKeyEnum.transparency, new TransparencyOption(true));
		this.setAttribute(AttributeKeyEnum.glossiness, new SpecularityOption());
	    
		if (this.is3D()) {
			// construct the lighting node and its associated lighting options
			LightingNode lightNode = new LightingNode(null, this);
			lightNode.setAttribute(AttributeKeyEnum.lightModel, new LightModelOption(true));
			this.addChild(lightNode);
		}


		// the child count is taken once, before dag may be replaced below
		int childCount = dag.getChildCount();
		boolean foundAnimationOption = false;
		for (int i = 0; i < childCount && !foundAnimationOption; i++) {
			// The loop stops at the first ANIMATE. An ANIMATE with an empty frame
			// list is unwrapped, and its argument sequence becomes the plot content.
			if (DagUtil.isFunctionNamed(dag.getChild(i), "ANIMATE")) {
				// if animate() option actually contains frames, then it is
				// considered to be an animation.
				foundAnimationOption = dag.getChild(i).getChild(1).getChildCount() > 0;
				if (!foundAnimationOption) {
					// not an animation...
					dag = dag.getChild(i).getChild(1);
					break;
				}
			}
		}

		// Animations get a SequenceNode and never a LegendNode. PointsNode checks isAnimation
		// before asking for the legend.
		if (foundAnimationOption) {
			animation = true;
            new SequenceNode(dag, this);
		}
		else {
		    // Only 2-D still plots get a legend.
		    if (is2D()) {
		        LegendNode legend = new LegendNode(null, this);
		        LegendVisibleOption visible = new LegendVisibleOption();
		        legend.setAttribute(AttributeKeyEnum.legendVisible, visible);
		        addChild(legend);
		    }
            this.addChild(0, new FrameNode(dag, this));
		}
		
		

		//
		// compute the canvas view range, whether it was set by the
		// "view" option in the plot or is implied by the range of the data
		//
		Range range = null;  
		// Every path below needs this data range: the partial-view fill, the derived canvas view,
		// or the "empty plot" check.
		Range dataRange = this.getDataRange();
		RangeOption viewOption = (RangeOption)this.getLocalAttribute(AttributeKeyEnum.canvasView);
		if (viewOption != null) {
			range = viewOption.getRange();
			if (range != null && range.isPartial(!this.is2D())) {
				// a partial view range has no endpoint coordinates, so a valid
				// view range must be computed from the data
			    dataRange = this.getDataRange();
			    
				// ensure the plot structure has some valid data to plot
				if (dataRange == null) {
					// A partial view range cannot be completed without data, so a plot with no
					// data fails here.
					throw new PlotStructureError("empty plot");
				}
            
				boolean hx, hy, hz;
            
				// explicitly save the information on whether a X, Y or Z labels were present,
				// since updateRange overwrites this information
				hx = range.hasX();
				hy = range.hasY();
				hz = range.hasZ();
            			    
				// fill in the endpoint coordinates from the data range
				viewOption.updateRange(dataRange, !is2D()); 
            
				// now reset the information on which labels were found
				range.setHasX(hx);
				range.setHasY(hy);
				range.setHasZ(hz);
			}
		}
		else {
	        if (range == null) {	
	            // Without a view option, the canvas view comes from the data range.
	            range = dataRange; 

	            // initialize with an arbitrary range based on the default axes range
	            if (range == null) {
	            	if (this.is2D()) {
	            		// With no data, a default range is used: ±10 on each axis in 2-D, ±5 in
	            		// 3-D. It is also stored as the dataRange so later lookups find it.
	            		range = new Range(new Point(-10.0, -10.0), new Point(10.0, 10.0));
	            	}
	            	else {
	            		range = new Range(new Point(-5.0, -5.0, -5.0), new Point(5.0, 5.0, 5.0));
	            	}
	                setAttribute(AttributeKeyEnum.dataRange,
	                             new DataRangeOption(range));
	            }
	            else {
	            	// adjust any dimensions of the data range that have zero extent
	    	        range.adjustZeroDeltas(this.is3D());
	            }
	                
	                
	            // ensure that the canvas view range that is computed has some padding
	            range.padRange(true);

	        }			

	        // set the canvas view range from the computed range
	        setAttribute(AttributeKeyEnum.canvasView,
	                new CanvasRangeOption((Range)range.clone(), true));

	        // force the axes to be updated according to the canvas view range
	        this.getAxesNode().setAttribute(AttributeKeyEnum.axesRange,
	                new AxesRangeOption((Range)range.clone()));
	    }

		// resize the contour values to the canvas view range
		range = ((CanvasRangeOption)this.getAttribute(AttributeKeyEnum.canvasView)).getRange();
		if (range != null) {
			// The keys of the map are the ContoursOption objects found anywhere in the tree. Each
			// one is recomputed for the final canvas view range.
			HashMap ids = this.findOption(AttributeKeyEnum.contours);
			for (Object me : ids.keySet()) {
				ContoursOption contours = (ContoursOption)me;
				contours.computeContourValues(range);
			}
		}

		AxesNode axes = this.getAxesNode();

		// the axes ticks need to be updated since the axes range
		// has just been updated
		AxesTicksOption ticks = (AxesTicksOption)axes.getAttribute(AttributeKeyEnum.axesTicks);
		// force ticks to be recomputed based on new range
		ticks.computeTicks(((AxesRangeOption)axes.getAttribute(AttributeKeyEnum.axesRange)).getRange());	
	}

	/**
	 * Creates a view representing this node.
	 *
	 * @param view the view being used to display the plot.
	 */
	public void createView(OVPlotView view) {
		
		// A deleted plot creates no views at all.
		if (!isDeleted()) {
			// create the view for this node, which has no parent
			view.create(this, null);

			// ensure the axes are drawn before anything else
			AxesNode axesNode = null;
	
			// If several AxesNode children exist, this loop keeps the last one.
			for (ListIterator iterator = this.getChildren().listIterator();
				 iterator.hasNext(); ) {
				PlotDataNode node = (PlotDataNode)iterator.next();
				if (node instanceof AxesNode) {
					axesNode = (AxesNode)node;
				}
			}
			
			if (axesNode != null) {
				axesNode.createView(view);
	
				for (ListIterator iterator = this.getChildren().listIterator();
					 iterator.hasNext(); ) {
					PlotDataNode node = (PlotDataNode)iterator.next();
					if (node != axesNode) {
						node.createView(view);
					}
				}
			}
			else {
				// Thrown after view.create has already run for this node.
				throw new PlotStructureError("Missing Axes in plot");
			}
		}
	}
			

	/**
	 * Convienence method for finding all options of a tree with
	 * a given attribute.
	 * @param attributeId attribute to look for.
	 * @return map whose keys are the options found for the given attribute
	 */
	public HashMap findOption(AttributeKeyEnum attributeId) {
		HashMap ids = new HashMap();
		this.findOption(attributeId, ids);
		return ids;
	}
	
	/**
	 * Extracts reference to this PlotNode's AxesNode.
	 * 
	 * @return AxesNode of this PlotNode
	 */
	public AxesNode getAxesNode() {
		for (ListIterator iterator = this.getChildren().listIterator(); iterator.hasNext(); ) {
			PlotDataNode child = (PlotDataNode)iterator.next();
			if (child instanceof AxesNode) {
				return (AxesNode)child;
			}
		}
		// Throws only in debug mode; otherwise callers receive null.
		if (PlotManager.debug) {
			throw new PlotInternalError("plot model is missing an AxesNode");
		}
		return null;
	}

	/**
	 * Gets the list of FrameNodes corresponding to the frames of this plot.
	 * If this is not an animation there will only be one FrameNode, otherwise
	 * all the frames of the animation will be returned.
	 *
	 * @return a Vector of FrameNode objects.
	 */
	public Vector getFrames() {
		// Built on the first call and cached, so children added later are not reflected. An empty
		// result is rebuilt on each call.
		if (frames.size() == 0) {    // build this only once
			if (this.isAnimation()) {
				for (ListIterator i = this.getChildren().listIterator();
					 i.hasNext(); ) {
					PlotDataNode frameNode =  (PlotDataNode)i.next();
					if (frameNode instanceof SequenceNode) {
						// For an animation, the frames are the children of the SequenceNode.
						frames.addAll(frameNode.getChildren());
					}
				}
			}
			else {
				for (ListIterator i = this.getChildren().listIterator();
					 i.hasNext(); ) {
					PlotDataNode frameNode =  (PlotDataNode)i.next();
					if (frameNode instanceof FrameNode) {
						frames.add(frameNode);
					}
				}
	
			}
		}

		return frames;
	}

	/**
	 * Extracts the LegendNode of the PlotNode, or null if there is none.
	 */
	public LegendNode getLegendNode() {
		LegendNode legend = null;
	
		for (ListIterator iterator = this.getChildren().listIterator();
			 iterator.hasNext(); ) {
			PlotDataNode child = (PlotDataNode)iterator.next();
			if (child instanceof LegendNode) {
				legend = (LegendNode)child;
				break;
			}
		}
		
		return legend;
	}
	

	/**
	 * Extracts the LightingNode of the PlotNode. The PlotNode will
	 * have a LightingNode if and only if it's 3-D.
	 */
	public LightingNode getLightingNode() {
		LightingNode lighting = null;
	
		for (ListIterator iterator = this.getChildren().listIterator();
			 iterator.hasNext(); ) {
			PlotDataNode child = (PlotDataNode)iterator.next();
			if (child instanceof LightingNode) {
				lighting = (LightingNode)child;
				break;
			}
		}
		
		return lighting;
	}
	

	public Color getNextColor()  {
		Color color = null;
		
		// Returns the first unused palette color and removes it. Once the palette is exhausted it
		// returns black; 3-D plots always get null.
		if (this.is2D()) {
			if (pendingColors.isEmpty()) {
				color = new Color(0.0f, 0.0f, 0.0f);
			}
			else {
				color = (Color)pendingColors.remove(0);
			}
		}
		
		return color;
	}


	/**
	 * Returns the PlotManager associated with this PlotNode.
	 *
	 * @return the PlotManager associated with this PlotNode.
	 */
	public PlotManager getPlotManager() { 
		return this.plotManager;
	}
	
	/**
	 * Overrides getRootNode() to return 'this', thus indicating this PlotNode is the
	 * root of a plot structure.
	 * 
	 * @return this PlotNode
	 */
	public PlotNode getRootNode() {
		return this;
	}

	/**
	 * Check for 2D.
	 *
	 * @return true if the plot is 2D, false otherwise.
	 */
	public boolean is2D() {
		return plotDim == 2;
	}

	/**
	 * Check for 3D.
	 *
	 * @return true if the plot is 3D, false otherwise.
	 */
	public boolean is3D() { 
		return plotDim == 3;
	}

	/**
	 * Check for animation.
	 *
	 * @return true if the plot is an animation, false otherwise.
	 */
	public boolean isAnimation() {
		return animation;
	}

	/**
	 * Indicates a color is now in use and can be removed
	 * from the list of pending colors for this plot.
	 */
	public void registerColor(Color[] colors) {
		// Only a single-color array changes anything, and only in 2-D. Vector.remove uses
		// Color.equals and drops the first matching palette entry, so that color is not handed out
		// again.
		if (colors.length == 1) {
			if (this.is2D()) {
				this.pendingColors.remove(colors[0]);
			}
		}
	}

	
	protected String toDagFunctionName() {
		String name;
		if (this.is2D()) {
			name = "PLOT";
		}
		else {
			name = "PLOT3D";
		}
		return name;
	}
	
	/**
	 * Creates a string representation of this node: its dimension, whether
	 * it is an animation, the options contained in the node and its children.
	 * 
	 * @return A string representation of this node.
	 */
	public String toString() {
		String s = "";
		
		s += "\nPLOT NODE";
		// pad out the representation with '*' chars to it fills a line.
		int n = s.length();
		// "\nPLOT NODE" is 10 characters, so 69 stars follow it.
		for (int i = 1; i < (80 - n); i++) {
			s += "*";
		}

		s += "\n-plotDim:    " + plotDim;
		s += "\n-animation:  " + animation;
		s += "\n" + this.optionsToString();
        s += "\n" + this.childrenToString();
		return s;
	}
}
