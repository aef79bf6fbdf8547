/*
 * Text label leaf: the constructor attaches the node to its parent and reads the list held as the
 * structure's second child. That list gives a position point, the label text (passed through the
 * entity converter), then alignment flag strings and further options; a LEGEND call is skipped.
 * getAttribute exposes text, point and both alignments as attributes. toDagLocalData writes them
 * back in the same order.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AlignEnum;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;
import com.tallezo.util.WmiEntityConverter;

import java.util.Vector;

public class TextNode extends LeafNode {

	private String text = "";
	private Point point = null;
	private AlignEnum hAlign = AlignEnum.DEFAULT();
	private AlignEnum vAlign = AlignEnum.DEFAULT();
	

	public TextNode(Dag plotdag, PlotDataNode parent) {
		this(plotdag,parent,true);
	}
	public TextNode(Dag plotdag, PlotDataNode parent,boolean parseOptions){

		setParent(parent);
		parent.addChild(this);
		
		final Dag ctext = plotdag.getChild(1); // list
		int idx = 0;
		// A list with at most one element keeps the defaults, an empty text and a null point, so
		// the node counts as an empty plot.
		if (ctext.getChildCount() > 1) {
			// 0: xy = position
			Dag d = ctext.getChild(idx++);
			point = new Point(d,parent.is3D());
			// 1: text
			text = ctext.getChild(idx++).getLabel();
			text = WmiEntityConverter.convert(text, false);
			// Check for alignment flags and options
			while (idx < ctext.getChildCount()) {
				d = ctext.getChild(idx++);
				if (DagUtil.isStringNamed(d,"ALIGNLEFT"))
					hAlign = AlignEnum.left;
				else if (DagUtil.isStringNamed(d,"ALIGNRIGHT"))
					hAlign = AlignEnum.right;
				else if (DagUtil.isStringNamed(d,"ALIGNABOVE"))
					vAlign = AlignEnum.above;
				else if (DagUtil.isStringNamed(d,"ALIGNBELOW"))
					vAlign = AlignEnum.below;
				else if (parseOptions && !DagUtil.isFunctionNamed(d,"LEGEND")) {
					parseOption(d);
				}
			}
		}
	}
	
	public Range getDataRange() {
		Range range = null;
		
		DataRangeOption dataRangeOption = (DataRangeOption)getLocalAttribute(AttributeKeyEnum.dataRange);
		// A dataRange set earlier, including one cached below, is returned as it is.
		if(dataRangeOption != null){
			range = dataRangeOption.getRange();
		}
		else{
			if(!isEmptyPlot()){
				// The range collapses to the single point; text at (1,2) gives a range from (1,2)
				// to (1,2), which is then cached as the dataRange attribute. An empty plot returns
				// null and caches nothing.
				range = new Range(point,point);
				setAttribute(AttributeKeyEnum.dataRange,new DataRangeOption(range));
			}
		}
			
		return range;
	}

	protected boolean isEmptyPlot() {
		return point == null || point.isEmptyPlot();
	}

	
	public Object getAttribute(AttributeKeyEnum name) {
		if (name.equals(AttributeKeyEnum.text)) // tree user asked for text
			return text;
		if (name.equals(AttributeKeyEnum.point)) // tree user asked for point
			return point;
		if (name.equals(AttributeKeyEnum.horizontalAlignment))
			return hAlign;
		if (name.equals(AttributeKeyEnum.verticalAlignment))
			return vAlign;
		return super.getAttribute(name);
	}

	protected Dag toDagLocalData(int prec, int flags) {
		
		Vector nodes = new Vector();
		
		if(!isEmptyPlot()){
			nodes.add(point.toDag(is3D()));
	    	nodes.add(DagUtil.makeName(text));		
		}
		// An alignment is written only when it differs from centre, so a centred label writes no
		// flag strings.
		if (hAlign != AlignEnum.centre)
			nodes.add(DagUtil.makeString(hAlign.toString()));
		if (vAlign != AlignEnum.centre)
			nodes.add(DagUtil.makeString(vAlign.toString()));
		Dag list = Dag.create(29,null,null,false);
		// With nothing to write, the list is created with no children.
		if (!nodes.isEmpty())
			list.setChildren((Dag[])nodes.toArray(new Dag [1]));
		return list;
	}
	protected String toDagFunctionName() { return "TEXT";}

	public String toString(String prefix){
		String str = "";
		str += "TEXT NODE:";
		int length = str.length();
		// Pads the header with asterisks; with prefix length 4, "TEXT NODE:" (10 characters) gets
		// 80-10-4-11-1 = 54 stars.
		for(int i=1; i<80-length-prefix.length()-11;i++)
			str += "*";
		str += "\n";
		str += prefix+"-text:       "+text+"\n";
		str += prefix+"-point:      "+point+"\n";
		str += prefix+"-hAlign:     "+hAlign+"\n";
		str += prefix+"-vAlign:     "+vAlign+"\n";
		
		str += "\n";
		str += optionsToString(prefix);
		str += "\n";
		str += childrenToString(prefix);
		return str;
	}
	
}
