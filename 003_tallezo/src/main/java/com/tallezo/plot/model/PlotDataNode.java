package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.AxesLabelsDirEnum;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.OptionAssociationEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.option.AxesLabelsOption;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.CanvasRangeOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.ContoursOption;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendEntryOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SpecularityOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.HashedColor;
import com.tallezo.plot.util.Light;
import com.tallezo.plot.util.MapleFont;
import com.tallezo.plot.util.PlotError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.util.Spherical;
import com.tallezo.plot.util.TickCustomSpacing;
import com.tallezo.plot.util.TickLabels;
import com.tallezo.plot.util.TickNumbers;
import com.tallezo.plot.util.TickSimple;
import com.tallezo.plot.view.OVPlotView;
import com.tallezo.plot.view.PlotNodeOVImp;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * A base class for all PlotDataNodes providing everything necessary to establish
 * and maintain the PlotDataNode tree structure. It contains the bridges:
 *
 *   - to Model objects
 *   - to parent and child data nodes  (PlotDataNode tree structure)
 *   - to view objects
 */
public abstract class PlotDataNode extends Observable {
	////////////////////////////////////////////////////////////////////////////////////////////////
	// INSTANCE FIELDS
	////////////////////////////////////////////////////////////////////////////////////////////////

	/** the attribute map */
	private HashMap<AttributeKeyEnum, PlotOption> options = null;
	/** the parent node */
	private PlotDataNode parent = null;
	/** the children nodes */
	protected Vector/*<PlotDataNode>*/ children = new Vector();
	/** my view node */
	private PlotNodeOVImp viewNode;

	////////////////////////////////////////////////////////////////////////////////////////////////
	// INSTANCE METHODS
	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor.
	 * Creates the empty attribute map.
	 */
	protected PlotDataNode() {
		options = new HashMap<AttributeKeyEnum, PlotOption>();
	}


	/**
	 * Return the local attribute value of this node or null.
	 * This does not consult the containment hierarchy of parentage.
	 *
	 * @return option    the option or null (if not specified here)
	 */
	public Object getLocalAttribute(AttributeKeyEnum ake) {
		Object attribute = null;

		if (getOptions() != null) {
			attribute = getOptions().get(ake);
		}

		return attribute;
	}


	/**
	 * Return the specified attribute of this node.
	 * Leaf and sequence nodes fall back to their parent if the attribute is not set locally.
	 *
	 * @return  the value of the specified attribute from this node or its parent
	 */
	public Object getAttribute(AttributeKeyEnum ake) {
		Object attribute = getLocalAttribute(ake);

		if (attribute == null) {
			// Only leaf and sequence nodes fall back here, and they must have a parent or this
			// throws. Other node types answer locally only; findAttribute walks the full ancestor
			// chain.
			if ((this instanceof LeafNode) || (this instanceof SequenceNode)) {
				attribute = getParent().getAttribute(ake);
			}
		}

		return attribute;
	}


	/**
	 * Disassemble the PlotDataNode tree structure.
	 * Orphan the PlotDataNodes contained by the specified node.
	 * The children are deleted first, then the node itself.
	 */
	public void destroy() {
		// destroy the children
		// (the parent pointer is not cleared)

		if (getChildren() != null) {
			// Children are destroyed first, depth first. Their parent pointers still refer to this
			// node afterwards.
			Iterator it = getChildren().iterator();
			while (it.hasNext()) {
				PlotDataNode child = (PlotDataNode)it.next();
				child.destroy();
			}
		}


		// destroy the connection to the observers

		deleteObservers();


		// destroy the associated view

		if (viewNode != null) {
			viewNode.destroy();
			viewNode = null;
		}


		// destroy the node

		getChildren().clear();
		getOptions().clear();
	}


	/**
	 * Return the specified attribute of this node or one of its ancestors.
	 *
	 * @return  the value of the specified attribute from this node or an ancestor
	 */
	public Object findAttribute(AttributeKeyEnum ake) {
		Object attribute = getAttribute(ake);

		if (attribute == null) {
			if (getParent() != null) {
				attribute = getParent().findAttribute(ake);
			}
		}

		return attribute;
	}


	/**
	 * Remove the specified attribute from this node
	 * (it is not available in this node, but may be available in ancestors).
	 */
	protected void removeAttribute(AttributeKeyEnum ake) {
		// The key is removed only here; findAttribute can still find a value on an ancestor.
		options.remove(ake);
	}



	/**
	 * Add the specified plot option to the PlotDataNode under the option's own key.
	 *
	 * @param  option  a plot option
	 */
	public void setAttribute(PlotOption option) {
		if (option != null) {
			AttributeKeyEnum ake = option.getKey();
			setAttribute(ake, option);
		}
	}


	/**
	 * Add the specified plot option to the PlotDataNode under the specified key.
	 *
	 * @param  ake     an AttributeKeyEnum
	 * @param  option  a plot option
	 */
	public void setAttribute(AttributeKeyEnum ake, PlotOption option) {
		options.put(ake, option);
	}



	public void copyOptions(PlotDataNode from) {

		PlotOption option = null;

		Iterator itr = from.getOptions().values().iterator();
		while (itr.hasNext()) {

			// Each option is cloned so the two nodes never share a mutable option instance.
			option = (PlotOption)(((PlotOption)itr.next()).clone());

			// do not clone actual DataRangeOptions
			if (option instanceof DataRangeOption) {
				continue;
			}

			setAttribute(option.getKey(), option);
		}
	}


	////////////////////////////////////////////////////////////////////////////////////////////////
	// GETTERS AND SETTERS
	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get the attribute-value map.
	 *
	 * @return  the attribute-value map
	 */
	protected HashMap getOptions() {
		return options;
	}


	/**
	 * Return the parent PlotDataNode.
	 *
	 * @return the parent PlotDataNode
	 */
	protected PlotDataNode getParent() {
		return parent;
	}

	/**
	 * Set the parent of this node and add this node to the parent's children.
	 *
	 * @param parent  the parent PlotDataNode
	 */
	protected void setParent(PlotDataNode parent) {
		// reset the parent
		this.parent = parent;

		// add this node to the new parent
		if (this.parent != null) {
			this.parent.addChild(this);
		}
	}


	////////////////////////////////////////////////////////////////////////////////////////////////
	// SELECTORS
	////////////////////////////////////////////////////////////////////////////////////////////////
	protected PlotDataNode addChild(PlotDataNode child) {
		return addChild(-1, child);
	}


	/**
	 * Add a child at the specified position, or at the end if the position is negative.
	 *
	 * @param child
	 * @return the specified child node
	 */
	protected PlotDataNode addChild(int pos, PlotDataNode child) {
		// Null and duplicate children are ignored. A non-negative pos must be within 0..size or
		// Vector.add throws ArrayIndexOutOfBoundsException.
		if (child != null && !children.contains(child)) {
			if (pos >= 0)
				children.add(pos, child);
			else
				children.add(child);
		} else if (PlotManager.debug) {
			System.out.println("\nPlotDataNode:  trying to add null node");
		}


		return child;
	}


	/**
	 * Remove a specified Child PlotDataNode.
	 *
	 * @param child
	 */
	protected void removeChild(PlotDataNode child) {
		children.remove(child);
	}


	/**
	 * Collect the local options with the specified key in this PlotDataNode subtree,
	 * mapping each option to the node that holds it.
	 *
	 * @param ake
	 * @param optionMap
	 */
	protected void findOption(AttributeKeyEnum ake, HashMap optionMap) {

		PlotOption option = (PlotOption) getLocalAttribute(ake);
		if (option != null) {
			// The map is keyed by option instance. If two nodes hold the same instance, the node
			// visited later wins; visiting is parent before children.
			optionMap.put(option, this);
		}

		// Perform findOption on the child tree
		Iterator it = this.getChildren().listIterator();
		while (it.hasNext()) {
			((PlotDataNode)it.next()).findOption(ake, optionMap);
		}
	}


	/**
	 * Return a Vector of all of this PlotDataNode's children.
	 * This list includes all children linked to this parent node as well as
	 * all child node's children (and so on).
	 *
	 * @return Vector    a list of all children
	 */
	public Vector getAllChildNodes() {

		Vector allChildren = new Vector();

		// Direct children are listed first, then each child's descendants. For example, with root
		// children A and B, where A has A1, the result is A, B, A1.
		allChildren.addAll(getChildren());

		Iterator it = getChildren().listIterator();
		while (it.hasNext()) {
			allChildren.addAll(((PlotDataNode)it.next()).getAllChildNodes());
		}

		return allChildren;
	}

	public Vector getChildren() {
		return children;
	}


	public boolean is2D() {
		// These delegate up to the root, so the root's class must override them; a parentless node
		// without an override throws NullPointerException.
		return parent.is2D();
	}

	public boolean is3D() {
		return parent.is3D();
	}

	public boolean isAnimation() {
		return parent.isAnimation();
	}


	/**
	 * Return the AxesNode instance that applies to this node.
	 *
	 * @return AxesNode
	 */
	public AxesNode getAxesNode() {

		if (parent != null) {
			return parent.getAxesNode();
		} else {
			return null;
		}

	}


	public FrameNode getCurrentFrameNode() {
		int currentFramePos = 0;

		// Get the position of the current animation frame
		if (isAnimation()) {
			// A non-animated plot always uses frame 0.
			currentFramePos = getPlotManager().getCurrentFrame();
		}

		// Extract the currently selected frame
		return (FrameNode)(getRootNode().getFrames().get(currentFramePos)  );
	}


	public PlotDataNode getFrameNode() {
		if (parent != null) {
			return parent.getFrameNode();
		} else {
			return null;
		}

	}


	/**
	 * Return the LegendNode instance that applies to this node.
	 *
	 * @return LegendNode
	 */
	public LegendNode getLegendNode() {

		if (parent != null) {
			return parent.getLegendNode();
		} else {
			return null;
		}

	}


	/**
	 * Return any LightingNode that applies to this node.
	 *
	 * @return LightingNode
	 */
	public LightingNode getLightingNode() {

		if (parent != null) {
			return parent.getLightingNode();
		} else {
			return null;
		}

	}


	public PlotComponentNode getPlotComponentNode() {
		if (parent != null) {
			return parent.getPlotComponentNode();
		} else {
			return null;
		}
	}


	public PlotManager getPlotManager() {
		return getRootNode().getPlotManager();
	}


	/**
	 * Find and return the root node attached to the given node.
	 */
	public PlotNode getRootNode() {
	    PlotNode root = null;
	    if (parent != null) {
			root = parent.getRootNode();
		} else {
		    // A node with no parent is taken to be the root; a detached node that is not a
		    // PlotNode throws ClassCastException here.
		    root = (PlotNode)this;
		}


	    return root;
	}


	public PlotDataNode getSelectedNode() {

		PlotDataNode selectedNode = null;

		SelectedOption selectOption = (SelectedOption)getRootNode().getAttribute(AttributeKeyEnum.selected);
		if (selectOption != null) {
			selectedNode = selectOption.get();
			if (selectedNode != null) {
				DeletedOption deleteOption =
					(DeletedOption)(selectedNode.getAttribute(AttributeKeyEnum.deleted));

				// A selected node marked deleted is reported as no selection.
				if (deleteOption != null && deleteOption.get()) {
					selectedNode = null;
				}
			}
		}

		return selectedNode;
	}



	/**
	 * Gets the range of the data in the PlotDataNode subtree.  This range includes all
	 * data that is currently being used and may be implicitly computed data from the
	 * input data.
	 */
	public Range getDataRange() {

		Range range = null;

		DataRangeOption optionRange =
			(DataRangeOption)getLocalAttribute(AttributeKeyEnum.dataRange);

		//
		// If there is a stored range option, use that
		//
		if (optionRange != null) {
			range = optionRange.getRange();

		} else {
			//
			// Call the method for each child and do the union accordingly
			//
			Iterator it = this.getChildren().listIterator();
			while (it.hasNext()) {
				Range childRange = ((PlotDataNode)it.next()).getDataRange();
				if (childRange != null) {
					if (range == null) {
						// The first child's range is cloned so the later union calls do not modify
						// the range cached in that child.
						range = (Range)(childRange.clone());
					} else {
						range.union(childRange);
					}
				}
			}


			// store the appropriate option
			if (range != null) {
				setAttribute(AttributeKeyEnum.dataRange, new DataRangeOption(range));
			}
		}

		return range;
	}



	/**
	 * Add corresponding view nodes to this PlotDataNode subtree.
	 *
	 * @param view   The instance of the overall view assigned to the plot.
	 */
	public void createView(OVPlotView view) {

		// A deleted node gets no view, and neither does any node below it.
		if (!isDeleted()) {
			// The view for this node is created before its children's views.
			view.create(this, null);

			Iterator it = this.getChildren().listIterator();
			while (it.hasNext()) {
				PlotDataNode child = (PlotDataNode)it.next();
				child.createView(view);
			}
		}

	}



	/**
	 * Get the view node corresponding to this PlotDataNode.
	 */
	public PlotNodeOVImp getViewNode() {
		return viewNode;
	}


	/**
	 * Specify the view node corresponding to this PlotDataNode.
	 */
	public void setViewNode(PlotNodeOVImp viewNode) {
		// The view node can only be cleared through releaseView or destroy, never through this
		// setter.
		if (viewNode == null) {
			throw new java.lang.NullPointerException("viewNode cannot be null");
		}

		this.viewNode = viewNode;
	}


	/**
	 * Disassemble the PlotDataNode tree structure.
	 * Disassociate the tree from all views.
	 * Remove the View from the Observers list.
	 *
	 * @param view The instance of the view associated with this node.
	 */
	public void releaseView(OVPlotView view) {

		// The release happens only when the given view owns this node's view node; a call for any
		// other view leaves the node untouched.
		if (viewNode != null && view != null && view.getViewNode(this) == viewNode) {

			// release the children
			Object[] childrenCopy;
			synchronized(children) {
				childrenCopy = children.toArray();
			}

			if (childrenCopy != null && childrenCopy.length > 0) {
				for (int i = 0; i < childrenCopy.length; i++) {
					((PlotDataNode)childrenCopy[i]).releaseView(view);
				}
			}

			// detach from the view
			deleteObserver(view);

			// Children are released before this node, and the observer link is removed before the
			// view node is dropped.
			viewNode.releaseView(view);
			viewNode = null;

		}

	}


	////////////////////////////////////////////////////////////////////////////////////////////////
	// HELPER METHODS
	////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Add a new ambient Light to this node's lighting scheme.
	 *
	 * @param dag
	 */
	protected void parseAmbientLight(Dag dag) {

		Dag colorDag = dag.getChild(1);
		LightingNode lightingNode = getLightingNode();
		if (lightingNode == null) {
			// If no lighting node exists anywhere up the chain, one is created under this node.
			// addChild ignores it if the constructor has already attached it.
			lightingNode = new LightingNode(null, this);
			this.addChild(lightingNode);
		}


		// Sub-parse the input parameters.

		float red   = 0.0f;
		float green = 0.0f;
		float blue  = 0.0f;


		try {
			red = DagUtil.toFloat(colorDag.getChild(0));
			// Each component is clamped to [0, 1], so 1.4 becomes 1 and -0.2 becomes 0.
			if (red < 0) {
				red = 0;
			} else if (red > 1) {
				red = 1;
			}

			green = DagUtil.toFloat(colorDag.getChild(1));
			if (green < 0) {
				green = 0;
			} else if (green > 1) {
				green = 1;
			}

			blue = DagUtil.toFloat(colorDag.getChild(2));
			if (blue < 0) {
				blue = 0;
			} else if (blue > 1) {
				blue = 1;
			}

		} catch (Exception e) {
			// Any failure, such as a missing component or a non-numeric value, is reported as one
			// generic error.
			throw new PlotStructureError("invalid AMBIENTLIGHT option");
		}


		//
		// Now parsing is over, add the ambient Light to the current lighting scheme.
		//
		Color argb = HashedColor.getRGBColor(red, green, blue);

		Light light = new Light(argb);

		lightingNode.addLight(light);
	}





	/**
	 * AXESLABELS(xlabel, ylabel, [zlabel,]   # zlabel just for 3D plots
	 *            [font or DEFAULT],
	 *            [x direction], [y direction], [z direction])
	 *
	 * A direction is HORIZONTAL or VERTICAL.
	 */
	protected void parseAxesLabels(Dag dag) {

		String xLabel = "";
		String yLabel = "";
		String zLabel = "";
		AxesLabelsDirEnum xDirection = AxesLabelsDirEnum.DEFAULT();
		AxesLabelsDirEnum yDirection = AxesLabelsDirEnum.DEFAULT();
		AxesLabelsDirEnum zDirection = AxesLabelsDirEnum.DEFAULT();


		try {

			//
			// Parse the input parameters
			//

			Dag labelSeq = dag.getChild(1);

			// Arguments are read by position. Two labels come first, plus a z label for 3D. Then
			// an optional font, then up to two or three directions. Anything after that is
			// ignored.
			int pos = 0;

			Dag labelDag = labelSeq.getChild(pos++);
			if (!DagUtil.isNameOrString(labelDag)) {
				throw new PlotStructureError("invalid x axis label : " + DagBuilder.printDag(labelDag));
			}
			xLabel = labelDag.getLabel();


			labelDag = labelSeq.getChild(pos++);
			if (!DagUtil.isNameOrString(labelDag)) {
				throw new PlotStructureError("invalid y axis label : " + DagBuilder.printDag(labelDag));
			}
			yLabel = labelDag.getLabel();


			if (is3D()) {
				labelDag = labelSeq.getChild(pos++);
				if (!DagUtil.isNameOrString(labelDag)) {
					throw new PlotStructureError("invalid z axis label : " + DagBuilder.printDag(labelDag));
				}
				zLabel = labelDag.getLabel();
			}


			MapleFont font = null;

			if (pos < labelSeq.getChildCount()) {
				labelDag = labelSeq.getChild(pos);
				if (DagUtil.isStringNamed(labelDag, "DEFAULT")) {
					font = MapleFont.defaultFont;
					pos++;
				} else if (DagUtil.isFunctionNamed(labelDag, "FONT")) {
					font = new MapleFont(labelDag);
					pos++;
				} else {
					// When the slot holds neither DEFAULT nor FONT, pos is not advanced, so the
					// same slot is tried as the x direction next.
					font = null;
				}

			}


			// Each direction is optional, but they bind left to right. In 2D, AXESLABELS("x", "y",
			// DEFAULT, HORIZONTAL) sets the font to default, makes x horizontal and leaves y at
			// the default.
			if (pos < labelSeq.getChildCount()) {
				labelDag = labelSeq.getChild(pos);
				if (DagUtil.isStringNamed(labelDag, "HORIZONTAL")) {
					xDirection = AxesLabelsDirEnum.horizontal;
					pos++;
				} else if (DagUtil.isStringNamed(labelDag, "VERTICAL")) {
					xDirection = AxesLabelsDirEnum.vertical;
					pos++;
				}
			}


			if (pos < labelSeq.getChildCount()) {
				labelDag = labelSeq.getChild(pos);
				if (DagUtil.isStringNamed(labelDag, "HORIZONTAL")) {
					yDirection = AxesLabelsDirEnum.horizontal;
					pos++;
				} else if (DagUtil.isStringNamed(labelDag, "VERTICAL")) {
					yDirection = AxesLabelsDirEnum.vertical;
					pos++;
				}
			}


			if (is3D()) {
				if (pos < labelSeq.getChildCount()) {
					labelDag = labelSeq.getChild(pos);
					if (DagUtil.isStringNamed(labelDag, "HORIZONTAL")) {
						zDirection = AxesLabelsDirEnum.horizontal;
						pos++;
					} else if (DagUtil.isStringNamed(labelDag, "VERTICAL")) {
						zDirection = AxesLabelsDirEnum.vertical;
						pos++;
					}
				}
			}


			AxesLabelsOption newLabelsOption =
				new AxesLabelsOption(xLabel, yLabel, zLabel,
						font, xDirection, yDirection, zDirection);

			getAxesNode().setAttribute(AttributeKeyEnum.axesLabels, newLabelsOption);

		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid AXESLABEL option");
		}
	}


	/**
	 * AXESSTYLE(<<STRING>>)
	 *
	 */
	protected void parseAxesStyle(Dag dag) {

		AxesStyleEnum style = null;

		Dag styleDag = dag.getChild(1);
		styleDag = styleDag.getChild(0);

		if (DagUtil.isStringNamed(styleDag, "DEFAULT")) {
			// BOX and BOXED map to the same style; DEFAULT depends on whether the plot is 2D.
			style = AxesStyleEnum.DEFAULT(is2D());
		} else if (DagUtil.isStringNamed(styleDag, "BOX")) {
			style = AxesStyleEnum.box;
		} else if (DagUtil.isStringNamed(styleDag, "BOXED")) {
			style = AxesStyleEnum.box;
		} else if (DagUtil.isStringNamed(styleDag, "FRAME")) {
			style = AxesStyleEnum.frame;
		} else if (DagUtil.isStringNamed(styleDag, "NORMAL")) {
			style = AxesStyleEnum.normal;
		} else if (DagUtil.isStringNamed(styleDag, "NONE")) {
			style = AxesStyleEnum.none;
		} else {
			throw new PlotStructureError("invalid AXESSTYLE option: " + styleDag.getLabel());
		}

		getAxesNode().setAttribute(AttributeKeyEnum.axesStyle, new AxesStyleOption(style));
	}




	/**
	 * AXESTICKS(
	 *    axisticks(x), axisticks(y), [axisticks(z),]
	 *    [font])
	 *
	 * Each axis tick specification is parsed by parseTick.
	 */
	protected void parseAxesTicks(Dag dag) {

		AxisTick xTick;
		AxisTick yTick;
		AxisTick zTick = null;
		MapleFont font = null;


		try {
			Dag ticksSeq = dag.getChild(1);

			int pos = 0;
			Dag xDag = ticksSeq.getChild(pos++);
			Dag yDag = ticksSeq.getChild(pos++);

			Dag zDag = null;
			// The z entry is read only in 3D. In 2D the third slot, if present, is taken as the
			// font.
			if (is3D()) {
				zDag = ticksSeq.getChild(pos++);
			}

			Dag fontDag = null;
			if (pos < ticksSeq.getChildCount()) {
				fontDag = ticksSeq.getChild(pos++);
			}




			//
			// Parse the input parameters.
			//

			xTick = parseTick(xDag);
			yTick = parseTick(yDag);

			if (is3D()) {
				zTick = parseTick(zDag);
			}

			// Label ticks on the x or y axis turn on the manager's error display for point probes.
			if (xTick instanceof TickLabels  ||
					yTick instanceof TickLabels) {
				PlotManager pm = getPlotManager();
				if (pm != null) {
					pm.setShowErrorOnPointProbe(true);
				}
			}

			if (fontDag != null) {
				font = new MapleFont(fontDag);
			}



			//
			// Process the AXESTICKS option.
			//

			AxesTicksOption newtickOption = new AxesTicksOption(xTick, yTick, zTick, font);

			getAxesNode().setAttribute(AttributeKeyEnum.axesTicks, newtickOption);

		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid AXESTICKS option");
		}
	}




	/**
	 * Parse a single axis tick specification:
	 *
	 *    DEFAULT
	 *    a number of tick marks
	 *    a list of numbers
	 *    a list of value = label equations
	 *    _SPACING(major, [minor]) or _PISPACING(major, [minor])
	 */
	public static AxisTick parseTick(Dag dag) {

		AxisTick tick = null;


		if (DagUtil.isStringNamed(dag, "DEFAULT")) {
			tick = new TickSimple();

		} else if (DagUtil.isPositiveInteger(dag)) {
			int numberOfTickMarks = -1;

			try {
				numberOfTickMarks = DagUtil.toInt(dag);
			} catch (NumberFormatException e) {
				throw new PlotStructureError("Invalid value for number of tick marks : "+DagBuilder.printDag(dag));
			}

			tick = new TickSimple(numberOfTickMarks);



		} else if (DagUtil.isListNode(dag)) {
			TickNumbers tickNumbers;
			TickLabels tickLabels;

			int length = dag.getChildCount();

			// list of numbers
			if (length < 1) {
				//None
				tickNumbers = new TickNumbers(new double[0]);
				tick = tickNumbers;
			} else {
				// list entry is number, not equation
				if (DagUtil.isNumber(dag.getChild(0))) {
					double[] values = new double[length];
					for (int i = 0; i < length; i++) {
						values[i] = DagUtil.toDouble(dag.getChild(i));
					}
					tickNumbers = new TickNumbers(values);
					tick = tickNumbers;
				}

				// list of equations
				else {
					if (DagUtil.isEquation(dag.getChild(0))) {
						double[] values = new double[length];
						String[] labels = new String[length];
						for (int i = 0; i < length; i++) {
							Dag valueDag = dag.getChild(i).getChild(0);
							Dag labelDag = dag.getChild(i).getChild(1);
							values[i] = DagUtil.toDouble(valueDag);
							labels[i] = labelDag.getLabel();
						}
						tickLabels = new TickLabels(values, labels);
						tick = tickLabels;
					} else {
						throw new PlotStructureError("invalid AXISTICKS option: " + DagBuilder.printDag(dag));
					}
				}
			}
		} else if (DagUtil.isFunctionNamed(dag, "_SPACING") || DagUtil.isFunctionNamed(dag, "_PISPACING")) {
			// Child 0 of the function dag is its name and child 1 is the argument sequence, so the
			// name decides whether spacing is measured in multiples of pi.
			boolean isPi = "_PISPACING".equals(dag.getChild(0).getLabel());

			Dag params[] = dag.getChild(1).getChildren();

			if (params.length <= 0) {
				throw new PlotStructureError("invalid AXISTICKS option: " + DagBuilder.printDag(dag));
			}

			double major;
			// NaN marks "no minor spacing given". For example, _PISPACING(1, 0.5) gives major 1,
			// minor 0.5, isPi true, while _SPACING(2) gives major 2 and minor NaN.
			double minor = Double.NaN;

			major = DagUtil.toDouble(params[0]);

			if (params.length > 1) {
				minor = DagUtil.toDouble(params[1]);
			}

			tick = new TickCustomSpacing(major, minor, isPi);
		} else {
			throw new PlotStructureError("invalid AXISTICKS option: " + DagBuilder.printDag(dag));
		}

		return tick;
	}




	/**
	 * Parse a COLOR, COLOUR or SHADING option.
	 */
	protected void parseColor(Dag dag) {

		ColorMapEnum cmap = null;
		Color[] colorList = null;

		Dag colorSeq = dag.getChild(1);
		Dag colorName = colorSeq.getChild(0);


		try {
			if (DagUtil.isStringNamed(colorName, "RGB")) {
				colorList = parseColorRGB(colorSeq);
				// RGB, HSV and HUE all give a solid color map with explicit colors; the shading
				// names store only the color map.
				cmap = ColorMapEnum.solid;
			} else if (DagUtil.isStringNamed(colorName, "HSV")) {
				colorList = parseColorHSV(colorSeq);
				cmap = ColorMapEnum.solid;
			} else if (DagUtil.isStringNamed(colorName, "HUE")) {
				colorList = parseColorHUE(colorSeq);
				cmap = ColorMapEnum.solid;
			} else if (DagUtil.isStringNamed(colorName, "XYSHADING")) {
				cmap = ColorMapEnum.xyShading;
			} else if (DagUtil.isStringNamed(colorName, "XYZSHADING")) {
				cmap = ColorMapEnum.xyzShading;
			} else if (DagUtil.isStringNamed(colorName, "ZSHADING")) {
				cmap = ColorMapEnum.zShading;
			} else if (DagUtil.isStringNamed(colorName, "ZHUE")) {
				cmap = ColorMapEnum.zHue;
			} else if (DagUtil.isStringNamed(colorName, "ZGREYSCALE")) {
				cmap = ColorMapEnum.zGreyscale;
			} else if (DagUtil.isStringNamed(colorName, "NONE")) {
				cmap = ColorMapEnum.none;
			} else {
				throw new PlotStructureError("invalid COLOR option");
			}
		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid COLOR option");
		}


		// Update the current leaf or sequence node with the new settings.
		PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
		optionNode.setAttribute(AttributeKeyEnum.colorMap, new ColorMapOption(cmap));

		// Only solid maps write a color option and register the colors with the root. A shading
		// map leaves any earlier color option on the node in place.
		if (cmap == ColorMapEnum.solid) {
			optionNode.setAttribute(AttributeKeyEnum.color, new ColorOption(colorList));
			getRootNode().registerColor(colorList);
		}
	}


	/**
	 * Parse the color values and return them in a list of values.
	 *
	 * @param dag
	 * @return
	 */
	public static double[] parseColorValues(Dag dag) {

		double[] out = null;
		Dag dataDag = dag.getChild(1);



		if (dataDag instanceof RtableDag) {

			// extract the rgb values
			RtableDoubleData data = (RtableDoubleData)((RtableDag)dataDag).getData();
			double[] rgbData = data.getValues();
			out = new double[rgbData.length];

			for (int i = 0; i < out.length; i++) {
				double value = rgbData[i];

				// Values from an rtable are clamped to [0, 1] here. Values from lists or plain
				// arguments are not, so each color parser clamps or not on its own.
				if (value < 0) {
					value = 0;
				}

				if (value > 1) {
					value = 1;
				}

				out[i] = value;
			}




		} else {

			if (DagUtil.isListNode(dataDag)) {

				out = parseDoubleList(dataDag);

			} else {
				// Without a list or rtable, every argument after the name is a value: ("RGB", 1,
				// 0, 0) yields 3 values.
				out = new double[dag.getChildCount() - 1];

				for (int i = 0; i < out.length; i++) {
					out[i] = DagUtil.toDouble(dag.getChild(i+1));
				}
			}
		}

		return out;
	}




	public static double[] parseDoubleList(Dag dag) {

		int count = dag.getChildCount();

		double[] list = new double[count];

		int pos = 0;

		for (int i = 0; i < count; i++) {

			Dag childDag = dag.getChild(i);

			if (DagUtil.isListNode(childDag)) {

				// copy the sub-list into a new list
				double[] subColor = parseDoubleList(childDag);
				// A nested list replaces one slot with its flattened contents, so the array grows
				// by subColor.length - 1. For example, a 3-entry list whose second entry is a
				// 3-element sub-list becomes 3 + 3 - 1 = 5 values.
				double[] temp = new double[list.length+subColor.length-1];

				// copy-in the current color elements
				if (pos > 0) {
					// Keeps only the values already written; the slots after pos are still empty
					// and are refilled by the rest of the loop.
					System.arraycopy(list, 0, temp, 0, pos);
				}

				// copy-in the list data
				System.arraycopy(subColor, 0, temp, pos, subColor.length);

				pos += subColor.length;

				list = temp;

			} else {

				// parse the value and add
				list[pos++] = DagUtil.toDouble(childDag);
			}
		}

		return list;
	}



	/**
	 * Parse RGB triples into colors, clamping each component to [0, 1].
	 */
	public static Color[] parseColorRGB(Dag dag) {

		double[] colorList = parseColorValues(dag);

		float red   = 0;
		float green = 0;
		float blue  = 0;

		// Values are taken in triples and any leftover is dropped: 7 values make 2 colors.
		int count = colorList.length / 3;

		Color[] colorArray = new Color[count];

		for (int i = 0; i < count; i++) {
			red = (float)colorList[3*i+0];
			if (red < 0) {
				red = 0;
			}
			if (red > 1) {
				red = 1;
			}


			green = (float)colorList[3*i+1];
			if (green < 0) {
				green = 0;
			}
			if (green > 1) {
				green = 1;
			}


			blue  = (float)colorList[3*i+2];
			if (blue < 0) {
				blue = 0;
			}
			if (blue > 1) {
				blue = 1;
			}


			//
			// Now parsing is over, add the Color to the current color scheme.
			//
			colorArray[i] = HashedColor.getRGBColor(red, green, blue);
		}

		return colorArray;
	}



	/**
	 * Parse HSV triples into colors.
	 */
	public static Color[] parseColorHSV(Dag dag) {

		double[] colorList = parseColorValues(dag);

		float hue        = 0;
		float saturation = 0;
		float brightness = 0;

		// HSV values are passed on without clamping.
		int count = colorList.length / 3;

		Color[] colorArray = new Color[count];

		for (int i = 0; i < count; i++) {
			hue = (float)colorList[3*i+0];
			saturation = (float)colorList[3*i+1];
			brightness = (float)colorList[3*i+2];

			//
			// Now parsing is over, add the Color to the current color scheme.
			//
			colorArray[i] = HashedColor.getHSBColor(hue, saturation, brightness);
		}

		return colorArray;
	}



	/**
	 * Parse hue values into colors.
	 */
	public static Color[] parseColorHUE(Dag dag) {

		double[] colorList = parseColorValues(dag);

		int count = colorList.length;


		//
		// Now parsing is over, add the Color to the current color scheme.
		//
		Color[] colorArray = new Color[count];


		for (int i = 0; i < colorArray.length; i++) {
			colorArray[i] = HashedColor.getHueColor((float)colorList[i]);
		}

		return colorArray;
	}




	/**
	 * CONTOURS( list of values  or  noOfLines  or  DEFAULT )
	 *
	 * CONTOURS(DEFAULT)
	 * CONTOURS(15)
	 */
	protected void parseContours(Dag dag) {

		ContoursOption contourOption = null;


		try {
			Dag contourDag = dag.getChild(1).getChild(0);

			if (DagUtil.isListNode(contourDag)) {
				int length = contourDag.getChildCount();
				double[] data = new double[length];
				for (int i = 0; i < length; i++) {
					data[i] = DagUtil.toDouble(contourDag.getChild(i));
				}
				contourOption = new ContoursOption(length, data, false);
			} else if (DagUtil.isAtomic(contourDag)) {
				// A numeric count is truncated toward zero, so 7.9 gives 7 lines; negative counts
				// are rejected.
				int noOfLines = (int)DagUtil.toDouble(contourDag);
				if (noOfLines < 0) {
					throw new PlotStructureError("invalid CONTOURS option");
				}

				contourOption = new ContoursOption(noOfLines);
			} else if (DagUtil.isStringNamed(contourDag, "DEFAULT")) {
				contourOption = new ContoursOption(true);
			} else {
				throw new PlotStructureError("invalid CONTOURS option");
			}

			// Update the current leaf or sequence node with the new settings.
			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.contours, contourOption);

		} catch (Exception e) {
			throw new PlotStructureError("invalid CONTOURS option");
		}
	}



	/**
	 * GRIDSTYLE( DEFAULT or TRIANGULAR or RECTANGULAR )
	 */
	protected void parseGridStyle(Dag dag) {

		GridStyleEnum style = null;

		try {
			Dag styleSeq = dag.getChild(1);
			Dag styleDag = styleSeq.getChild(0);


			if (DagUtil.isStringNamed(styleDag, "DEFAULT")) {
				style = GridStyleEnum.DEFAULT();
			} else if (DagUtil.isStringNamed(styleDag, "TRIANGULAR")) {
				style = GridStyleEnum.triangular;
			} else if (DagUtil.isStringNamed(styleDag, "RECTANGULAR")) {
				style = GridStyleEnum.rectangular;
			} else {
				throw new PlotStructureError("invalid GRIDSTYLE: " + styleDag.getLabel());
			}

			// Update the current leaf or sequence node with the new settings.
			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.gridStyle, new GridStyleOption(style));

		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid GRIDSTYLE option");
		}
	}



	/**
	 * Creates a new LegendEntryOption based on the passed in settings.
	 *
	 * @param dag
	 */
	protected void parseLegend(Dag dag) {

		try {

			Dag labelSeq = dag.getChild(1);
			Dag labelDag = labelSeq.getChild(0);

			if (!DagUtil.isNameOrString(labelDag)) {
				throw new PlotStructureError("invalid LEGEND object");
			}

			String name = labelDag.getLabel();

			// If this special string appears as the legend entry, the entry does not
			// make the legend visible.
			boolean disableLabel = "__never_display_this_legend_entry".equals(name);


			chooseOptionNode(OptionAssociationEnum.local).setAttribute(
					AttributeKeyEnum.legendEntry, new LegendEntryOption(name));

			LegendNode legendNode = getLegendNode();
			if (!disableLabel) {
				legendNode.setAttribute(AttributeKeyEnum.legendVisible, new LegendVisibleOption(true));
			}
			// The legend records the node that holds the entry, which is the same node
			// chooseOptionNode returned above.
			legendNode.addLegend(chooseOptionNode(OptionAssociationEnum.local));


		} catch (Exception e) {
			throw new PlotStructureError("invalid LEGEND option");
		}
	}


	/**
	 * A new Light with the given direction and color is added to the current LightingNode.
	 *
	 * @param dag  the parsed Dag
	 */
	protected void parseLight(Dag dag) {

		try {

			Dag lightSeq = dag.getChild(1);
			//
			// Parse the input parameters.
			//
			int pos = 0;
			LightingNode lightingNode = getLightingNode();
			if (lightingNode == null) {
				lightingNode = new LightingNode(null, this);
				this.addChild(lightingNode);
			}


			float localFloat1 = 0.0f;
			float localFloat2 = 0.0f;
			float localRed    = 0.0f;
			float localGreen  = 0.0f;
			float localBlue   = 0.0f;

			// The first two values are the light's direction angles and are not clamped; only the
			// color components are.
			localFloat1 = DagUtil.toFloat(lightSeq.getChild(pos++));
			localFloat2 = DagUtil.toFloat(lightSeq.getChild(pos++));


			localRed = DagUtil.toFloat(lightSeq.getChild(pos++));
			if (localRed < 0) {
				localRed = 0;
			} else if (localRed > 1) {
				localRed = 1;
			}

			localGreen = DagUtil.toFloat(lightSeq.getChild(pos++));
			if (localGreen < 0) {
				localGreen = 0;
			} else if (localGreen > 1) {
				localGreen = 1;
			}

			localBlue = DagUtil.toFloat(lightSeq.getChild(pos++));
			if (localBlue < 0) {
				localBlue = 0;
			} else if (localBlue > 1) {
				localBlue = 1;
			}


			//
			// Now parsing is over, add the Light to the current lighting scheme.
			//
			Light light = new Light(HashedColor.getRGBColor(localRed, localGreen, localBlue), new Spherical(localFloat1, localFloat2));

			lightingNode.addLight(light);

		} catch (Exception e) {
			throw new PlotStructureError("invalid LIGHT option");
		}
	}




	/**
	 * Parse the input parameter for LightModelOption.
	 */
	protected void parseLightModel(Dag dag) {

		try {
			Dag lightModelSeq = dag.getChild(1);
			Dag lightModelDag = lightModelSeq.getChild(0);

			LightModelEnum model = LightModelEnum.none;

			if (DagUtil.isStringNamed(lightModelDag, "USER")) {
				model = LightModelEnum.user;
			} else if (DagUtil.isStringNamed(lightModelDag, "NONE")) {
				model = LightModelEnum.none;
			} else if (DagUtil.isStringNamed(lightModelDag, "LIGHT_1")) {
				model = LightModelEnum.light1;
			} else if (DagUtil.isStringNamed(lightModelDag, "LIGHT_2")) {
				model = LightModelEnum.light2;
			} else if (DagUtil.isStringNamed(lightModelDag, "LIGHT_3")) {
				model = LightModelEnum.light3;
			} else if (DagUtil.isStringNamed(lightModelDag, "LIGHT_4")) {
				model = LightModelEnum.light4;
			} else {
				throw new PlotStructureError("invalid LIGHTMODEL: " + lightModelDag.getLabel());
			}


			//
			// Update the lighting node with the new settings.
			//
			LightingNode lightingNode = getLightingNode();
			lightingNode.setAttribute(AttributeKeyEnum.lightModel, new LightModelOption(model));

		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid LIGHTMODEL option");
		}
	}



	/**
	 * LINESTYLE( integer )
	 */
	protected void parseLineStyle(Dag dag) {
		try {
			int lineStyle = DagUtil.toInt(dag.getChild(1).getChild(0));

			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.lineStyle, new LineStyleOption(lineStyle));

		} catch (Exception e) {
			throw new PlotStructureError("invalid LINESTYLE option");
		}
	}


	/**
	 * Parse the option.
	 *
	 * @param dag
	 */
	protected void parseOption(Dag dag) {

		try {
			if (DagUtil.isFunctionNamed(dag, "AMBIENTLIGHT")) {
				parseAmbientLight(dag);

			} else if (DagUtil.isFunctionNamed(dag, "AXESLABELS")) {
				parseAxesLabels(dag);

			} else if (DagUtil.isFunctionNamed(dag, "AXESSTYLE")) {
				parseAxesStyle(dag);

			} else if (DagUtil.isFunctionNamed(dag, "AXESTICKS")) {
				parseAxesTicks(dag);


			} else if (DagUtil.isFunctionNamed(dag, "COLOR") ||
					DagUtil.isFunctionNamed(dag, "COLOUR") ||
					DagUtil.isFunctionNamed(dag, "SHADING")) {

				parseColor(dag);

			} else if (DagUtil.isFunctionNamed(dag, "CONTOURS")) {
				parseContours(dag);

			} else if (DagUtil.isFunctionNamed(dag, "FONT")) {
				parseFont(dag);

			} else if (DagUtil.isFunctionNamed(dag, "FRAMESCALING")) {
				// Do Nothing

			} else if (DagUtil.isFunctionNamed(dag, "GRIDSTYLE")) {
				parseGridStyle(dag);

			} else if (DagUtil.isFunctionNamed(dag, "LIGHT")) {
				parseLight(dag);

			} else if (DagUtil.isFunctionNamed(dag, "LIGHTMODEL")) {
				parseLightModel(dag);

			} else if (DagUtil.isFunctionNamed(dag, "LINESTYLE")) {
				parseLineStyle(dag);

			} else if (DagUtil.isFunctionNamed(dag, "NAME")) {
				// Do Nothing


			} else if (DagUtil.isFunctionNamed(dag, "ORIENTATION")) {
				parseOrientation(dag);

			} else if (DagUtil.isFunctionNamed(dag, "PROJECTION")) {
				parseProjection(dag);

			} else if (DagUtil.isFunctionNamed(dag, "SCALING")) {
				parseScaling(dag);

			} else if (DagUtil.isFunctionNamed(dag, "STYLE")) {
				parseStyle(dag);

			} else if (DagUtil.isFunctionNamed(dag, "SYMBOL")) {
				parseSymbol(dag);


			} else if (DagUtil.isFunctionNamed(dag, "THICKNESS")) {
				parseThickness(dag);

			} else if (DagUtil.isFunctionNamed(dag, "_CAPTION")) {
				// The caption and title nodes are created with this node as their parent; the
				// local variables are not used further.
				CaptionNode captionNode = new CaptionNode(dag, this);

			} else if (DagUtil.isFunctionNamed(dag, "TITLE")) {
				TitleNode titleNode = new TitleNode(dag, this);

			} else if (DagUtil.isFunctionNamed(dag, "TRANSPARENCY")) {
				parseTransparency(dag);

			} else if (DagUtil.isFunctionNamed(dag, "VIEW")) {
				parseView(dag);

			} else if (DagUtil.isFunctionNamed(dag, AttributeKeyEnum.specularity.toString())) {
				parseSpecularity(dag);

			} else if (DagUtil.isFunctionNamed(dag, "_LEGENDSTYLE")) {
				// Ignored
			} else {
				if (DagUtil.isFunctionCall(dag)) {
					throw new PlotStructureError("unexpected object: >" + DagBuilder.printDag(dag) + "<");
				} else {
					throw new PlotStructureError("invalid plot structure");
				}
			}
		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {

			throw new PlotStructureError("invalid plot structure");
		}
	}

	/**
	 * specularity
	 * @param dag
	 */
	protected void parseSpecularity(Dag dag) {
		try {
			Dag specularNode = dag.getChild(1).getChild(0);
			if (!DagUtil.isAtomic(specularNode)) {
				throw new PlotStructureError("Specularity expectes numeric value, received " + DagBuilder.printDag(specularNode));
			}
			float specValue = DagUtil.toFloat(specularNode);
			SpecularityOption specularity = new SpecularityOption(specValue);
			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			// The option is stored under its own key.
			optionNode.setAttribute(specularity);
		} catch (Exception e) {
			// Any failure is rethrown with the original exception's message.
			throw new PlotStructureError(e.getLocalizedMessage());
		}
	}


	/**
	 * Font function call-> MapleFont object.
	 *
	 * @param dag
	 * @throws PlotStructureError
	 */
	protected void parseFont(Dag dag) {

		try {
			MapleFont font = new MapleFont(dag);

			// Update the current leaf or sequence node with the new settings.
			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.font, new FontOption(font));

		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid FONT option");
		}
	}


	/**
	 * If animation is turned on, the current local option is set, otherwise the option is global.
	 *
	 * @param dag
	 */
	protected void parseOrientation(Dag dag) {

		try {
			Dag orientationSeq = dag.getChild(1);

			// The two angles are passed to OrientationOption in reverse order: ORIENTATION(45, 60)
			// stores OrientationOption(60, 45).
			float value1 = DagUtil.toFloat(orientationSeq.getChild(0));
			float value2 = DagUtil.toFloat(orientationSeq.getChild(1));

			// In an animation the orientation is stored per frame through the local node;
			// otherwise it goes on the root node and applies to the whole plot.
			chooseOptionNode(
					isAnimation() ? OptionAssociationEnum.local : OptionAssociationEnum.global).
					setAttribute(AttributeKeyEnum.orientation, new OrientationOption(value2, value1));

		} catch (Exception e) {
			throw new PlotStructureError("invalid ORIENTATION option");
		}
	}


	/**
	 * If animation is turned on, the current local option is set, otherwise the option is global.
	 */
	protected void parseProjection(Dag dag) {

		try {
			Dag orientationSeq = dag.getChild(1);

			int pos = 0;

			// Get the orientation if specified...
			if (orientationSeq.getChildCount() > 2) {
				float value1 = DagUtil.toFloat(orientationSeq.getChild(pos++));
				float value2 = DagUtil.toFloat(orientationSeq.getChild(pos++));

				chooseOptionNode(
						isAnimation() ? OptionAssociationEnum.local : OptionAssociationEnum.global).
						setAttribute(AttributeKeyEnum.orientation, new OrientationOption(value2, value1));
			}

			float value = DagUtil.toFloat(orientationSeq.getChild(pos++));
			// The projection is always global, even when the orientation in the same option was
			// stored per frame.
			chooseOptionNode(
					OptionAssociationEnum.global).
					setAttribute(AttributeKeyEnum.projection, new ProjectionOption(value));
		} catch (Exception e) {
			throw new PlotStructureError("invalid PROJECTION");
		}

	}



	/**
	 * SCALING( DEFAULT or CONSTRAINED or UNCONSTRAINED )
	 */
	protected void parseScaling(Dag dag) {

		ScalingEnum scaling = null;

		try {
			Dag scalingSeq  = dag.getChild(1);
			Dag scalingName = scalingSeq.getChild(0);

			if (DagUtil.isStringNamed(scalingName, "DEFAULT")) {
				scaling = ScalingEnum.DEFAULT();
			} else if (DagUtil.isStringNamed(scalingName, "CONSTRAINED")) {
				scaling = ScalingEnum.constrained;
			} else if (DagUtil.isStringNamed(scalingName, "UNCONSTRAINED")) {
				scaling = ScalingEnum.unconstrained;
			} else {
				if (DagUtil.isStringNode(scalingName)) {
					throw new PlotStructureError("invalid SCALING option: " + scalingName.getLabel());
				} else {
					throw new PlotStructureError("invalid SCALING option");
				}
			}

			// Scaling is always global, stored on the root node.
			chooseOptionNode(
					OptionAssociationEnum.global).
					setAttribute(AttributeKeyEnum.scaling, new ScalingOption(scaling));
		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid SCALING option");
		}
	}



	/**
	 * Parse the input parameter for a STYLE option.
	 */
	protected void parseStyle(Dag dag) {

		PlotStyleEnum plotStyle = null;

		try {
			Dag styleSeq  = dag.getChild(1);
			Dag styleName = styleSeq.getChild(0);

			if (DagUtil.isStringNamed(styleName, "PATCH")) {
				plotStyle = PlotStyleEnum.patch;
			} else if (DagUtil.isStringNamed(styleName, "PATCHNOGRID")) {
				plotStyle = PlotStyleEnum.patchNoGrid;
			} else if (DagUtil.isStringNamed(styleName, "LINE")) {
				plotStyle = PlotStyleEnum.line;
			} else if (DagUtil.isStringNamed(styleName, "POINT")) {
				plotStyle = PlotStyleEnum.point;
			} else if (DagUtil.isStringNamed(styleName, "HIDDEN")) {
				plotStyle = PlotStyleEnum.hidden;
			} else if (DagUtil.isStringNamed(styleName, "PATCHCONTOUR")) {
				plotStyle = PlotStyleEnum.patchContour;
			} else if (DagUtil.isStringNamed(styleName, "CONTOUR")) {
				plotStyle = PlotStyleEnum.contour;
			} else {
				throw new PlotStructureError("invalid STYLE: " + styleName.getLabel());
			}


			// Update the current leaf or sequence node with the new settings.
			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.plotStyle, new PlotStyleOption(plotStyle));

		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid STYLE option");
		}
	}




	/**
	 * Parse the input parameter for a SYMBOL option.
	 */
	protected void parseSymbol(Dag dag) {

		SymbolEnum symbol = null;
		SymbolSizeOption symbolSize = null;

		try {
			Dag symbolSeq  = dag.getChild(1);

			Dag symbolDag = symbolSeq.getChild(0);


			if (DagUtil.isStringNamed(symbolDag, "DEFAULT")) {
				symbol = SymbolEnum.DEFAULT(is2D());
			} else if (DagUtil.isStringNamed(symbolDag, "BOX")) {
				symbol = SymbolEnum.box;
			} else if (DagUtil.isStringNamed(symbolDag, "CIRCLE")) {
				symbol = SymbolEnum.circle;
			} else if (DagUtil.isStringNamed(symbolDag, "CROSS")) {
				symbol = SymbolEnum.cross;
			} else if (DagUtil.isStringNamed(symbolDag, "DIAMOND")) {
				symbol = SymbolEnum.diamond;
			} else if (DagUtil.isStringNamed(symbolDag, "POINT")) {
				symbol = SymbolEnum.point;
			} else if (DagUtil.isStringNamed(symbolDag, "_ASTERISK")) {
				symbol = SymbolEnum.asterisk;
			} else if (DagUtil.isStringNamed(symbolDag, "_DIAGONALCROSS")) {
				symbol = SymbolEnum.diagonalCross;
			} else if (DagUtil.isStringNamed(symbolDag, "_SOLIDCIRCLE")) {
				symbol = SymbolEnum.solidCircle;
			} else if (DagUtil.isStringNamed(symbolDag, "_SOLIDSPHERE")) {
				symbol = SymbolEnum.solidSphere;
			} else if (DagUtil.isStringNamed(symbolDag, "_SOLIDBOX")) {
				symbol = SymbolEnum.solidBox;
			} else if (DagUtil.isStringNamed(symbolDag, "_SOLIDDIAMOND")) {
				symbol = SymbolEnum.solidDiamond;
			} else if (DagUtil.isStringNamed(symbolDag, "_SPHERE")) {
				symbol = SymbolEnum.sphere;
			} else {
				throw new PlotStructureError("invalid SYMBOL: " + symbolDag.getLabel());
			}

			if (symbolSeq.getChildCount() > 1) {
				int size = 0;

				size = DagUtil.toInt(symbolSeq.getChild(1));

				symbolSize = new SymbolSizeOption(size);
			} else {
				// Use default size
				symbolSize = new SymbolSizeOption();
			}


			// Update the current leaf or sequence node with the new settings.
			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.symbolSize, symbolSize);

			// Returns the same node as above, so the size and the glyph are stored together.
			optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.symbolGlyph, new SymbolGlyphOption(symbol));

		} catch (PlotStructureError e) {
			throw e;
		} catch (Exception e) {
			throw new PlotStructureError("invalid SYMBOL option");
		}
	}




	/**
	 * Shared by the thickness parsers; any malformed argument gives the THICKNESS error.
	 */
	static int parseThicknessValue(Dag dag) {
		int thicknessValue = 0;

		try {
			Dag thicknessSeq  = dag.getChild(1);
			Dag thicknessDag = thicknessSeq.getChild(0);

			thicknessValue = DagUtil.toInt(thicknessDag);

		} catch (Exception e) {
			throw new PlotStructureError("invalid THICKNESS option");
		}

		return thicknessValue;
	}


	/**
	 * THICKNESS( integer )
	 */
	protected void parseThickness(Dag dag) {
		try {
			int thicknessValue = parseThicknessValue(dag);

			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.thickness, new ThicknessOption(thicknessValue));

		} catch (Exception e) {
			throw new PlotStructureError("invalid THICKNESS option");
		}
	}




	/**
	 * Parse the input parameter for TRANSPARENCY option.
	 */
	protected void parseTransparency(Dag dag) {

		TransparencyOption opaqueOption = null;


		try {
			Dag opaqueSeq = dag.getChild(1);
			Dag opaqueDag = opaqueSeq.getChild(0);


			if (DagUtil.isStringNamed(opaqueDag, "DEFAULT")) {
				opaqueOption = new TransparencyOption();

			} else {
				float value = DagUtil.toFloat(opaqueDag);
				// Both bounds are inclusive, so 0.0 and 1.0 are accepted.
				if (value < 0.0 || value > 1.0) {
					throw new PlotStructureError("TRANSPARENCY must be a value between 0.0 and 1.0");
				}

				opaqueOption = new TransparencyOption(value);

			}


			PlotDataNode optionNode = chooseOptionNode(OptionAssociationEnum.local);
			optionNode.setAttribute(AttributeKeyEnum.transparency, opaqueOption);
		} catch (Throwable e) {

			String message = "invalid TRANSPARENCY option";
			// PlotError messages, such as the range check above, are kept; any other failure gets
			// the generic text.
			if (e instanceof PlotError) {
				message = e.getLocalizedMessage();
			}

			throw new PlotStructureError(message);
		}
	}





	/**
	 * Parse a VIEW option into the canvas range and the axes range.
	 */
	protected void parseView(Dag dag) {

		try {
			Dag viewSeq  = dag.getChild(1);

			// Parse out the view range requested
			Range viewRange = new Range(this, viewSeq, is3D());

			// Set both axes and canvas views
			CanvasRangeOption viewOption  = new CanvasRangeOption(viewRange);
			AxesRangeOption   axesOption = new AxesRangeOption(viewRange);

			OptionAssociationEnum association = OptionAssociationEnum.local;

			// This is the reverse of ORIENTATION: the canvas range is local normally and global
			// only for animations.
			if (isAnimation()) {
				association = OptionAssociationEnum.global;
			}

			chooseOptionNode(association).setAttribute(AttributeKeyEnum.canvasRange, viewOption);

			// The axes range is set on the axes node
			getAxesNode().setAttribute(AttributeKeyEnum.axesRange, axesOption);

		} catch (Exception e) {
			throw new PlotStructureError("invalid VIEW option");
		}
	}




	////////////////////////////////////////////////////////////////////////////////////////////////
	// Miscellaneous methods
	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the appropriate PlotDataNode to insert options into.
	 */
	protected PlotDataNode chooseOptionNode(OptionAssociationEnum optionAssociation) {

		PlotDataNode dataNode = null;


		// Select the appropriate tree node to receive the new option
		if (optionAssociation.isGlobal()) {
			// Global option found so add it to the root node (global store on root)
			dataNode = getRootNode();

		} else if (!isAnimation() && this instanceof FrameNode) {
			// A frame of a non-animated plot stores its options on the root node
			dataNode = getRootNode();

		} else if (this instanceof LeafNode) {
			// Local leaf option so add it to the plot component node
			dataNode = getPlotComponentNode();

		} else if (this instanceof SequenceNode) {
			// Local sequence option so add it to the parent node
			dataNode = getParent();

		} else {
			// Otherwise add the option to the current node
			dataNode = this;
		}

		return dataNode;
	}



	/**
	 * Call setChanged to notify views.
	 */
	public void setChanged() {
		// Observable.setChanged is protected; this override makes it public so code outside the
		// node can mark it changed before notifying views.
		super.setChanged();
	}





	////////////////////////////////////////////////////////////////////////////////////////////////
	// TO DAG
	////////////////////////////////////////////////////////////////////////////////////////////////

	public Dag toDag(int frameNum, int itemCount, int nextItemIndex) {

		Dag out = null;

		// Get the function name of this node.
		String dagName = toDagFunctionName();



		if (dagName != null) {

			// Create the data function.
			Dag[] args = new Dag[2];
			args[0] = Dag.create(8, null, dagName, false);
			args[1] = Dag.create(29, null, null, false);


			out = Dag.create(18, args, null, false);


			Vector childArrayList = new Vector();

			// Create the leaf's data.
			Dag data = toDagLocalData(frameNum, itemCount);

			// Local data given as an expression sequence is spliced in element by element, so the
			// function's arguments stay flat.
			if (DagUtil.isExpseq(data)) {
				int numChildren = data.getChildCount();
				for (int i = 0; i < numChildren; i++) {
					childArrayList.add(data.getChild(i));
				}
			}

			Dag[] childArray = null;

			// Append each child.
			Iterator it = null;
			Object nextChild = null;

			it = this.getChildren().listIterator();
			while (it.hasNext()) {
				nextChild = (PlotDataNode)it.next();
				Dag nextChildDag = ((PlotDataNode)nextChild).toDag(frameNum, itemCount, nextItemIndex);

				// Children that serialize to null are skipped. Expression sequences are flattened
				// the same way as the local data, so nested nodes do not add sequence wrappers.
				if (nextChildDag != null) {
					if (DagUtil.isExpseq(nextChildDag)) {
						int numChildren = nextChildDag.getChildCount();
						for (int i = 0; i < numChildren; i++) {
							childArrayList.add(nextChildDag.getChild(i));
						}
					} else {
						childArrayList.add(nextChildDag);
					}
				}
			}


			// Append each option.
			childArrayList.addAll(optionsToDag(frameNum, itemCount));



			if (!childArrayList.isEmpty()) {
				// When the list is non-empty, toArray returns a new array of exactly the list's
				// size; the one-element argument only fixes the element type.
				childArray = (Dag[])childArrayList.toArray(new Dag[1]);
			} else {
				// No children and no options
				childArray = new Dag[0];
			}

			args[1].setChildren(childArray);

		}

		return out;
	}


	protected Vector optionsToDag(int frameNum, int itemCount) {
		Vector optionsArrayList = new Vector();

		// Append each option.
		Iterator it = null;

		// Options come out in HashMap iteration order, so their order in the dag is not the order
		// they were set in.
		it = getOptions().values().iterator();
		while (it.hasNext()) {
			Dag optionDag = null;
			PlotOption option = (PlotOption)it.next();

			// Ignore implicit default options
			if (option != null && !option.isImplicitDefault()) {
				optionDag = option.toDag(this, frameNum, itemCount);
				if (optionDag != null) {
					optionsArrayList.add(optionDag);
				}
			}
		}

		return optionsArrayList;
	}


	/**
	 * Serialize this node's local data, not including any children.
	 */
	protected Dag toDagLocalData(int frameNum, int itemCount) {
		return null;
	}


	/**
	 * Returns the name of the function this node is serialized as, or null.
	 */
	protected abstract String toDagFunctionName();




	////////////////////////////////////////////////////////////////////////////////////////////////
	// toString              String() arrays to display the PlotNode tree contents
	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Describe the node's contents.
	 *
	 * @return String
	 */
	public String toString() {
		return toString("");
	}

	public String toString(String tab) {
		String output = "";

		// Header.
		output += "PLOT DATA NODE: " + this.getClass().getName();
		int strlen = output.length();
		// Pads the header with asterisks toward a fixed width; the loop starts at 1, so it writes
		// 80 - strlen - tab.length() - 12 stars. For example, a 50-character header at tab width 4
		// gets 14 stars, and nothing when the header is already that long.
		for (int j = 1; j < 80 - strlen - tab.length() - 11; j++)  {
			output += "*";
		}
		output += "\n";

		// Node options
		output += optionsToString(tab);
		output += "\n";


		// Node children
		output += childrenToString(tab);


		return output;
	}


	/**
	 * Describe the node's contents.
	 *
	 * @return String
	 */
	public String optionsToString() {
		return optionsToString("");
	}

	public String optionsToString(String tab) {
		String output = "";

		Set set = getOptions().keySet();

		output += tab + "-# options:    " + set.size();

		Iterator it = set.iterator();
		int numOfCurrentOption = 0;

		while(it.hasNext()) {
			numOfCurrentOption++;

			Object key = it.next();

			// Data identification.
			output += "\n" + tab + "Option #" + numOfCurrentOption + "  ";	// the index is padded to two characters
			for (int i = 0; i < 2 - Integer.toString(numOfCurrentOption).length(); i++) {
				output += " ";
			}
			output += "key: " + key;
			// Pads the key with dots so the values line up; a 10-character key gets 11 dots, and a
			// key of 21 characters or more gets none.
			for (int i = 1; i < 22 - key.toString().length(); i++) {
				output += ".";
			}

			// Value.
			output += "  value: " + ((PlotOption)getAttribute((AttributeKeyEnum)key)).toString(tab + "  ");
		}

		return output;
	}



	/**
	 * Describe the node's children contents.
	 *
	 * @return String
	 */
	public String childrenToString() {
		return childrenToString("");
	}

	public String childrenToString(String tab) {
		String output = "";

		Vector v = getChildren();

		// Children data.
		output += tab + "-# children:   " + v.size() + "\n";
		Iterator it = v.listIterator();
		int numOfCurrentChild = 0;

		tab += "    ";
		while(it.hasNext()) {
			numOfCurrentChild++;

			// Data identification will be generated by the child in a String() call.
			output += "\n" + tab + "Child # " + numOfCurrentChild + " ";

			// Call recursive String() to the child.
			output += ((PlotDataNode)it.next()).toString(tab);
		}

		return output;
	}


	/**
	 * Returns if this node is deleted.
	 */
	public boolean isDeleted() {

		boolean retval = false;

		// This uses getAttribute, so a leaf or sequence node with no local flag inherits the
		// deleted state from its parent.
		DeletedOption deletedOption = (DeletedOption) getAttribute(AttributeKeyEnum.deleted);
		if (deletedOption != null) {
			retval = deletedOption.get();
		}

		return retval;

	}



	/**
	 * Garbage collection of a node tears down its subtree, view and observers through destroy.
	 */
	public void finalize() {

		// dispose the model
		destroy();
	}


}
