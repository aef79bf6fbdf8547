package com.tallezo.plot.model;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.CanvasRangeOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Range;

import java.util.ListIterator;
import java.util.Vector;

/**
 * A node representing a plot component, which is a top-level (2-D or 3-D) plot
 * within a plot structure.
 */
public class PlotComponentNode extends CompositeNode {
	private static int nextComponentId = 1;

	/**
	 * Assigned from a static counter shared by every instance, so ids start at 1, rise by one per
	 * construction and are never reset here; the dag argument is not used by the constructor.
	 */
	private final int componentId;

	private String equation = null;

	/**
	 * Constructs a PlotComponentNode.
	 */
	public PlotComponentNode(Dag dag, PlotDataNode parentNode) {
		setParent(parentNode);
        componentId = nextComponentId++;
	}

	public void addPlot(Dag dag, int plotType, String eqn) {
		addPlot(dag, plotType, eqn, false);
	}
	
	/**
	 * Adds a top-level (2- or 3-D) plot.
	 *
	 * @param dag dag representing the plot.
	 * @param dim the dimension of the plot.
	 * @param eqn the equation of the plot.
	 * @param noAxes if true, colors, axes and data ranges are left unchanged.
	 */
	public void addPlot(Dag dag, int dim, String eqn, boolean noAxes) {
	    
		// Stored before any validation, so a call that throws below has still replaced the
		// previous equation.
		equation = eqn;

		if (!DagUtil.isExpseq(dag)) {
			throw new PlotStructureError("invalid plot structure");
        }
		
		// check that the new plot has the same dimension
		// as existing plots in the plot structure
		if (this.is2D() && dim == 3) {
			throw new PlotAPIError("cannot add a 3D plot to a 2D plot");
		}
		else if (this.is3D() && dim == 2) {
			throw new PlotAPIError("cannot add a 2D plot to a 3D plot");
		}
	
		// Children with other function names, such as option calls, add no node. Each node
		// attaches itself to this component, and false skips parsing the options inside that
		// sub-plot.
		for (int i = 0; i < dag.getChildCount(); i++) {
			if (DagUtil.isFunctionNamed(dag.getChild(i), "CURVES")) {
				new MultiCurveNode(dag.getChild(i), this, false);
			}
			else if (DagUtil.isFunctionNamed(dag.getChild(i), "GRID")) {
				new GridNode(dag.getChild(i), this, false);
			}
			else if (DagUtil.isFunctionNamed(dag.getChild(i), "ISOSURFACE")) {
				new IsosurfaceNode(dag.getChild(i), this, false);
			}
			else if (DagUtil.isFunctionNamed(dag.getChild(i), "MESH")) {
				new MeshNode(dag.getChild(i), this, false);
			}
			else if (DagUtil.isFunctionNamed(dag.getChild(i), "POINTS")) {
				new PointsNode(dag.getChild(i), this, false);
			}
			else if (DagUtil.isFunctionNamed(dag.getChild(i), "POLYGONS")) {
				new MultiPolygonNode(dag.getChild(i), this, false);
			}
			else if (DagUtil.isFunctionNamed(dag.getChild(i), "TEXT")) {
				new TextNode(dag.getChild(i), this, false);
			}
			
		}	       
		
		// Returning here also leaves the cached data ranges of the frame and root unchanged.
		if (noAxes) {
		    return;
		}
		
		// update the plot structure axes
		if (this.is2D()) {
			// Takes and consumes the next palette color from the root, so each 2-D component added
			// gets a different color until the palette runs out.
			this.setAttribute(AttributeKeyEnum.color,
							  new ColorOption(this.getRootNode().getNextColor()));
			this.setAttribute(AttributeKeyEnum.colorMap, 
							  new ColorMapOption(ColorMapEnum.solid));
		}

		AxesNode axes = this.getAxesNode();
		AxesRangeOption rangeOption = (AxesRangeOption)axes.getAttribute(AttributeKeyEnum.axesRange);
		boolean updatedAxes = false;

		// the axes range option might be a "partial" range consisting only of the axes
		// labels and not actual endpoint coordinates
		Range axesRange = rangeOption.getRange();
		// A partial range has axis labels but no endpoints, so the endpoints are filled from the
		// parent's data range before the containment test below.
		if (axesRange != null && axesRange.isPartial(!this.is2D())) {
			rangeOption.updateRange(this.getParent().getDataRange(), !this.is2D());
			updatedAxes = true;
		}

		// if the axes range doesn't contain the range of the plot structure data
		// then we need to extend the axes range
		if (!rangeOption.containsRange(this.getDataRange())) {
			// Grows the axes range in place to cover the new component's data.
			rangeOption.getRange().union(this.getDataRange());
			updatedAxes = true;
		}

		if (updatedAxes) {
			// Ticks are recomputed only when the range changed above.
			AxesTicksOption ticks = (AxesTicksOption)axes.getAttribute(AttributeKeyEnum.axesTicks);
			ticks.computeTicks(rangeOption.getRange());

			// notify observers that the axes changed
			axes.setChanged();
			axes.notifyObservers(rangeOption);

			// update the canvas range to match the axes range
			this.getRootNode().setAttribute(AttributeKeyEnum.canvasView,
											new CanvasRangeOption((Range)rangeOption.getRange().clone()));
		}

		// force the dataRange for the FrameNode to be recalculated	
		this.getFrameNode().removeAttribute(AttributeKeyEnum.dataRange);
		
		// force the dataRange for the root node to be recalculated	
		this.getRootNode().removeAttribute(AttributeKeyEnum.dataRange);
	}

	
	public String getEquation() {
		return equation;
	}
	
	/**
	 * Gets the id for this node. Each PlotComponentNode is given an id
	 * when it is created.
	 * @return The id of this node.
	 */
	public int getID() {
		return this.componentId;
	}
	
	/**
	 * Gets the PlotComponentNode for this node.
	 * @return 'this' node.
	 */
	public PlotComponentNode getPlotComponentNode() {
	    return this;
	}

	/**
	 * Creates a Dag representation of this PlotComponentNode.
	 */
	public Dag toDag(int frameID, int frameCount, int parentPlotDim) {

		// if the plot component is deleted, then do not generate a Dag for it
		DeletedOption deleted = (DeletedOption)this.getAttribute(AttributeKeyEnum.deleted);
		// A deleted component yields null, and its parent must skip it.
		if (deleted != null && deleted.get() == true) {
			return null;
		}
		
		Dag dag = Dag.create(29, null, null, false);

		Vector childDags = new Vector();

		Vector optionDag = this.optionsToDag(frameID, frameCount);

		// parentPlotDim is passed unchanged to every child.
		for (ListIterator iterator = this.getChildren().listIterator();
			 iterator.hasNext(); ) {

			// recursively generate a dag from the child plots
			PlotDataNode plot = (PlotDataNode)iterator.next();	
			Dag plotDag = plot.toDag(frameID, frameCount, parentPlotDim);
            if (plotDag != null) {
				
				// insert any accumulated option dags into the component plots
				if (!optionDag.isEmpty()) {
				    
					// Child 1 of a plot dag is its argument sequence. The component options go
					// after the existing arguments of every non-null child plot, and all those
					// plots share the same option Dag objects.
					Dag[] children = ((BranchDag)plotDag.getChild(1)).getChildren();
					Dag[] odags = (Dag[]) optionDag.toArray(new Dag[1]);
					Dag[] newChildren = new Dag[children.length + odags.length];
					System.arraycopy(children, 0, newChildren, 0, children.length);
					System.arraycopy(odags, 0, newChildren, children.length, odags.length);
	     
				    plotDag.getChild(1).setChildren(newChildren);
				}
	  
				childDags.add(plotDag);
            }
      	}

		// With no surviving child plots, the container is returned without children.
		if (!childDags.isEmpty()) {
			dag.setChildren((Dag[])childDags.toArray(new Dag[1]));
		}

		return (dag);
	}

	/**
	 * Recreates a canonical Maple representation of the this PlotNode.
	 */
	public Dag toPlotDag(int frameID, int frameCount) {
	    
	    // -1 is passed as parentPlotDim. The result is wrapped in the root's PLOT or PLOT3D call,
	    // not in a call named for this node.
	    Dag dag = this.toDag(frameID, frameCount, -1);
	    if (dag == null) {
	        return null;
	    }
	    
	    return DagUtil.makeCallWithArgs(this.getRootNode().toDagFunctionName(),
	    								dag.getChildren());
	}
	
	/**
	 * Null, because this node adds no call of its own to the output.
	 */
	protected String toDagFunctionName() {
	    return null;
	}
	
	/**
	 * Creates a string representation of this node: its id, its equation,
	 * the options contained in the node and its children.
	 * @param indent A string to indent each new line to allow the strings
	 *               of the sub-nodes to line up.
	 * @return A string representation of this node.
	 */
	public String toString(String indent) {
		String s = "";
		
		s +=  "PLOT COMPONENT NODE:";
		// pad out the representation with '*' chars to it fills a line.
		int n = s.length();
		// The loop starts at 1, so with an empty indent the 20-character heading gets 80 - 20 - 11
		// - 1 = 48 stars. It adds none when the indent is long.
		for (int i = 1; i < (80 - n - indent.length() - 11); i++) {
			s += "*";
		}
		// "next id" shows the shared counter, which is the id the next component will get.
		s += "\n" + indent + "-id: " + this.getID() + " next id:" + nextComponentId;
		s += "\n" + indent + "-equation: " + equation; 
		s += "\n" + this.optionsToString(indent);
        s += "\n" + this.childrenToString(indent);
		return s;
	}
}
