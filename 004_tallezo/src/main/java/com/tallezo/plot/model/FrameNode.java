/*
 * Builds one frame of a plot from a Dag expression sequence or list. Each recognised structure
 * (curves, grid, isosurface, mesh, points, polygons, text) gets a new PlotComponentNode parent,
 * and _AXIS functions become axis models on the axes node. Everything else is held back and parsed
 * as an option after the children. The children are then reordered so polygon components come
 * first, in reverse order, with falling z-order values. toDag flattens the children back into one
 * expression sequence followed by the options, counting component objects as it goes.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisDirectionOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotStructureError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Vector;

public class FrameNode extends CompositeNode
{
	/**
	 * Set only by toDag, so it reads 0 until the frame has been serialised.
	 */
	private int _toplevelobjects = 0;
	
	public int getNumTopLevelObjects()
	{
		return _toplevelobjects;
	}
	
	public FrameNode(Dag dag, PlotDataNode parent)
	{
		Vector optionDags = new Vector();

		setParent(parent);

		if(!DagUtil.isExpSeq(dag) && !DagUtil.isList(dag)) {
			throw new PlotStructureError("invalid plot structure");
		}

		for(int i = 0; i < dag.getLength(); i++) {
			Dag castDag = dag.getChild(i);

			if(PlotManager._debug && DagUtil.isFunction(castDag)) {
			    System.out.println(""+castDag.getChild(0).getData() + 
			    		           "(" + castDag.getChild(1).getLength() + ")");
			}
			if(DagUtil.isFunctionNamed(castDag, "CURVES")) {
				PlotComponentNode currentParent = new PlotComponentNode(null, this);
				// combineObjects returns the index of the last child it used, so the loop's i++
				// moves to the first child after that run.
				i = combineObjects(dag, currentParent, i, true);

			}
			else if(DagUtil.isFunctionNamed(castDag, "GRID")) {				
				PlotComponentNode currentParent = new PlotComponentNode(null, this);
				GridNode grid = new GridNode(castDag, currentParent);
			}
			else if(DagUtil.isFunctionNamed(castDag, "ISOSURFACE")) {				
				PlotComponentNode currentParent = new PlotComponentNode(null, this);
				IsosurfaceNode pointsAndLines = new IsosurfaceNode(castDag, currentParent);
			}
			else if(DagUtil.isFunctionNamed(castDag, "MESH")) {
				// If we find a qualified mesh
				PlotComponentNode currentParent = new PlotComponentNode(null, this);
				MeshNode mesh = new MeshNode(castDag, currentParent);
			}

			else if(DagUtil.isFunctionNamed(castDag, "POINTS")) {
				PlotComponentNode currentParent = new PlotComponentNode(null, this);
				PointsNode pointsAndLines = new PointsNode(castDag, currentParent);
			}
			else if(DagUtil.isFunctionNamed(castDag, "POLYGONS")) {
			 
				// combine nodes
				PlotComponentNode currentParent = new PlotComponentNode(null, this);
				i = combineObjects(dag, currentParent, i, false);

			}
			else if(DagUtil.isFunctionNamed(castDag, "TEXT")) {
				// If we have a qualified text object
				PlotComponentNode currentParent = new PlotComponentNode(null, this);

				TextNode text = new TextNode(castDag, currentParent);
			}
			else if(DagUtil.isFunction(castDag) && castDag.getChild(0).getType() == 10) {
				Dag head = castDag.getChild(0);
				Dag directionList = head.getChild(1);
				String tag = head.getChild(0).getData();
				// The test passes for any tag that is a substring of "_AXIS", such as "_AXIS" or
				// "AXIS".
				if("_AXIS".indexOf(tag) >= 0) {
					// In this case, we need to parse a new axis
					AxesNode axesNode = getAxesNode();
					Dag optionsList = castDag.getChild(1);
					WmiAxisModel axis = new WmiAxisModel(optionsList, null);
					axis.setParent(axesNode);
					int[] directions = new int[directionList.getLength()];
					if(directions.length < 1) {
						throw new PlotStructureError("invalid _AXIS structure");
					}
					for(int j = 0; j < directions.length; j++) {
						Dag dirDag = directionList.getChild(j);
						if(!DagUtil.isPosInt(dirDag)) {
							throw new PlotStructureError("invalid _AXIS structure");
						}
						// Directions are 1-based in the Dag: a 2D frame accepts 1 or 2 and a 3D
						// frame 1 to 3, so _AXIS[1,2] gives directions {0,1}.
						int dir = DagUtil.parseInt(dirDag) - 1;
						if(dir < 0 || (is2D() && dir > 1) || (is3D() && dir > 2)) {
							throw new PlotStructureError("invalid _AXIS structure");
						}
						directions[j] = dir;
					}
					// The parsed axis takes the first direction and replaces the default axis in
					// that slot.
					axis.setAttribute(new AxisDirectionOption(directions[0]));
					axesNode.addAxis(axis);
					HashMap options = axis.getOptions();
					// Each further direction gets its own axis with cloned options, so no option
					// objects are shared; its direction option is set last, replacing the copied
					// one.
					for(int j = 1; j < directions.length; j++) {
						WmiAxisModel newAxis = new WmiAxisModel(null, null);
						newAxis.setParent(axesNode);
						Iterator iter = options.keySet().iterator();
						while(iter.hasNext()) {
							Object key = iter.next();
							newAxis.setAttribute((PlotOption)((PlotOption)options.get(key)).clone());
						}
						newAxis.setAttribute(new AxisDirectionOption(directions[j]));
						axesNode.addAxis(newAxis);
					}
				}
				else {
					throw new PlotStructureError("invalid _AXIS structure");
				}
			}
			else {
				// Options are parsed only after the whole frame has been read.
				optionDags.add(castDag);	
			}
		}

		// reorder the frame node's children here
		// -put polygon plot components in front of everything else, in reverse order,
		//  and give each a decreasing z-order
		ListIterator iter = getChildren().listIterator();
		Vector newChildren = new Vector(getChildren().size());
		PlotDataNode node = null;
		double zorder = -0.000, zorderStep = -10.0;
		while(iter.hasNext()) {
			node = (PlotDataNode)iter.next();

			// the frames child nodes, will be plotcomponentnode, which will have one mulitpolygonnode child
			if(isPolygon(node)) {
				newChildren.insertElementAt(node,0);

				// set z-order: 0 is highest priority, decrement which is used, -100, will be lowest priority
				zorder+= zorderStep;
				// From the tenth polygon on, the z-order stays at -100.
				if(zorder < -100.000) zorder = -100.000;

				setZOrder(node, zorder);
			}
			else {
				newChildren.add(node);
			}
		}
		// Replaces the children list with the reordered copy.
		children = newChildren;

		for(Iterator i = optionDags.iterator(); i.hasNext();) {
			Dag current = (Dag)i.next();
			parseOption(current);
		}

	}

	// Combines runs of consecutive CURVES or POLYGONS structures into a single node;
	// returns the index of the last child consumed.
	private int combineObjects(Dag dag, PlotDataNode currentParent, int i, boolean lines)
	{			
		int startIndex = i;
		
		if(lines) {
			// Counts how many CURVES (or POLYGONS) children follow in a row, starting at i.
			while(i < dag.getLength() && DagUtil.isFunctionNamed(dag.getChild(i), "CURVES")) { i++; }
		} 
		else {
			while(i < dag.getLength() && DagUtil.isFunctionNamed(dag.getChild(i), "POLYGONS")) { i++; }
		}
		// Runs shorter than 5 are not merged: only the first is built and startIndex is returned,
		// so the loop builds the rest one by one. For a run at indices 3 to 5, child 3 is built
		// here and the loop goes on at 4.
		if(i - startIndex < 5) {

			// create normal curves (parented to currentparent)
			if(lines) {
				new MultiCurveNode(dag.getChild(startIndex), currentParent);			 
			}
			else {
				new MultiPolygonNode(dag.getChild(startIndex), currentParent);
			}
			return startIndex;
		}
		else {
			// A run of 6 at indices 3 to 8 ends with i = 9, is merged as combine(dag, 3, 9), and 8
			// is returned so the loop goes on at 9.
			Dag combinedDag = MultiNode.combine(dag, startIndex, i);
			if(combinedDag != null) {
				if(PlotManager._debug) {
					System.out.println("combined "+(i-startIndex));
				}
				if(lines) {
					new MultiCurveNode(combinedDag, currentParent);			 
				}
				else {
					new MultiPolygonNode(combinedDag, currentParent);			 
				}
				return i - 1;
			}
			else {
				// create normal curves
				if(lines) {
					// If the merge yields nothing, only the first structure is built and the loop
					// handles the rest one by one.
					new MultiCurveNode(dag.getChild(startIndex), currentParent);			 
				}
				else {
					new MultiPolygonNode(dag.getChild(startIndex), currentParent);
				}
				return startIndex;
			}
		}
	}

	private boolean isPolygon(PlotDataNode node)
	{
		// return true if the item is a polygon
		boolean bIsPoly = false;		
	
		// is a plotcomponentnode and has one child which is a multipolygonnode
		if(node instanceof PlotComponentNode 
				&& node.getChildren().size() > 0 
				&& (PlotDataNode)node.getChildren().firstElement() instanceof MultiPolygonNode) {
			
			bIsPoly = true;
		}
		return bIsPoly;
	}
	
	private void setZOrder(PlotDataNode node, double order)
	{
		 // set z order of the multipolygon child
		 MultiPolygonNode polygon = (MultiPolygonNode)node.getChildren().firstElement();
		 polygon.setZOrder(order);
	}
	
	public PlotDataNode getFrameNode() { return this; }

	public Dag toDag(int indent, int newlineIndent, int bufferLength)
	{
		// 29 is the expression sequence dag type
		Dag structure = Dag.createDag(29, null, null, false);
		Vector children = new Vector();
		// get children(plot_data dag) and options (frame)

		_toplevelobjects = 0;
		// Children whose toDag returns null are skipped and not counted.
		for(Iterator i = getChildren().iterator(); i.hasNext();) {
			PlotDataNode current = (PlotDataNode)i.next();		
			Dag result = current.toDag(indent, newlineIndent, bufferLength);
			if(result == null) { continue; }

			
			// currentparents are expseqs and need to be separated
			if(current instanceof PlotComponentNode) {
				_toplevelobjects++;
				
				// A component's sequence is spliced in element by element, so the frame stays one
				// flat sequence.
				if(DagUtil.isExpSeq(result)) {
					for(int j = 0; j < result.getLength(); j++) {
						children.add(result.getChild(j));
					}
				}
				else {
					children.add(result);
				}
			}
			else {
				children.add(result);
			}
		}

		// Options always come after all plot objects.
		children.addAll(optionsToDag(indent, newlineIndent));
		// With neither children nor options, the empty sequence is returned as created.
		if(!children.isEmpty())  {
			structure.setChildren((Dag[])children.toArray(new Dag[1]));
		}

		return structure;
	}

	protected String toDagFunctionName() { return null; }
	
   public String toString(String indent)
   {
      String s = "";
      
      s += "FRAME NODE:";
      int l = s.length();

      // With an empty indent this adds 57 asterisks after the 11-character header; longer indents
      // shorten the row.
      for(int i = 1; i < 80 - l - indent.length() - 11; i++) {
      	s += "*";
      }
      
      s += "\n" + optionsToString(indent);
      s += "\n" + childrenToString(indent);
      return s;
   }
   
}
