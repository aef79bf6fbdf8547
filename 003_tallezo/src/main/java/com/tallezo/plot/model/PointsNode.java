package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.OptionAssociationEnum;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.model.option.LegendEntryOption;
import com.tallezo.plot.util.Points;
import com.tallezo.plot.util.Range;

public class PointsNode extends LeafNode {

	private Points points = null;
	
	public PointsNode(Dag dag, PlotDataNode parentNode) {
		this(dag, parentNode, true);
	}
	
	public PointsNode(Dag dag, PlotDataNode parentNode, boolean addOptions) {
		// The node is linked into the tree before parsing, because the dimension, animation and
		// legend checks below run on this node.
		this.setParent(parentNode);
		parentNode.addChild(this);

		// POINTS(points, options) - we want the points
		Dag pointsData = dag.getChild(1);
        
		if (pointsData.getChildCount() > 0) {
			int start = 0;

			// we have to handle both data in the form of rtables and point-list Dags
			if (pointsData.getChild(start) instanceof RtableDag) {
				points = new Points(pointsData.getChild(start), parentNode.is3D());
			}
			else if (DagUtil.isListNode(pointsData.getChild(start))) {
				// Here the points are read from the whole sequence. start moves to the last point
				// list so that ++start lands on the first option. For example, three point lists
				// put start at 2, and options begin at 3.
				points = new Points(pointsData, parentNode.is3D());

				// account for the fact that there may more than one pair of points in the list
				start += (points.size() - 1);
			}
			
			boolean parseLegend = true;
			// With addOptions false no options are parsed, but a default legend entry may still be
			// added below. When the first argument is neither an rtable nor a list, points stays
			// null and parsing begins at index 1.
			while (addOptions && ++start < pointsData.getChildCount()) {
				if (this.is2D() && DagUtil.isFunctionNamed(pointsData.getChild(start), "LEGEND")) {
                    // In a 2-D animation, a LEGEND argument is dropped and is not treated as an
                    // option.
                    if (!isAnimation()) {
                        this.parseLegend(pointsData.getChild(start));
                        parseLegend = false;
                    }
				}
				else {
					this.parseOption(pointsData.getChild(start));
				}
            }
			
			// Gives a default entry only when no LEGEND was parsed. This relies on a LegendNode
			// existing for 2-D still plots.
			if (this.is2D() && parseLegend && !isAnimation() && !isEmptyPlot()) {
			    LegendNode legendN = this.getLegendNode();
			    String name = legendN.getDefaultEntry(this);
			    this.chooseOptionNode(OptionAssociationEnum.local).setAttribute(AttributeKeyEnum.legendEntry,
			            new LegendEntryOption(name, true));
			    legendN.addLegend(this.chooseOptionNode(OptionAssociationEnum.local));
	        }		
		}
	}
    
	public Range getDataRange() {
	    Range range = null;
	    DataRangeOption rangeOption = (DataRangeOption)this.getLocalAttribute(AttributeKeyEnum.dataRange);
	    
	    if (rangeOption != null) { 
	        range = rangeOption.getRange();
	    }
	    else if (!isEmptyPlot()) {
	    	// only compute range if Points were created
    		range = this.points.getRange();
	        this.setAttribute(AttributeKeyEnum.dataRange, new DataRangeOption(range));
	    }
        return range;
	}
	    
	public Object getAttribute(AttributeKeyEnum attributeID) {
		if (attributeID.equals(AttributeKeyEnum.points)) {
			// Returns the Points object itself rather than a stored attribute value.
			return this.points;
		}
		else {
			return super.getAttribute(attributeID);
		}
	}
	
	/**
	 * This node does not contain any point data
	 * @return returns true if there are no points or the points are empty.
	 */
	protected boolean isEmptyPlot() {
		return points == null || points.isEmptyPlot();
	}
	
	protected Dag toDagLocalData(int frameID, int frameCount) {
	    Dag dag = null;
	    if (isEmptyPlot()) {
            dag = Dag.create(29, null, null, false);
	    }
	    else {
            dag = points.toDag(this.is3D());
            if (!DagUtil.isExpseq(dag)) {
                // Wrapped so callers always receive an expression sequence.
                dag = DagUtil.makeExpseq(new Dag[] { dag });
            }
        }
        return dag;
	}
	
	protected String toDagFunctionName() {
		return "POINTS";
	}
	
	/*
	 * Create a string representation of the contained points, the options
	 * and the children of this node.
	 */
	public String toString(String indent) {
		
		String s = "";
		
		s += "POINTS NODE:";
        // pad out the representation with '*' chars to it fills a line.
		int n = s.length();
		for (int i = 1; i < (80 - n - indent.length() - 11); i++) {
			s += "*";
		}
		s += "\n" + indent + "-points:\n";

		if (!isEmptyPlot()) {
            s += this.points.toString(indent);
		}
		s += this.optionsToString(indent);
		s += "\n" + this.childrenToString(indent);
		
		return s;
	}
}
