/*
 * Title leaf: the node attaches to the given model, or to that model's parent when the model is a
 * SequenceNode. It reads the title label from the first element of the list in the structure's
 * second child. A font is read only when the second list element is a FONT call, and fontSet
 * records this so that toDagLocalData writes a FONT back only when one was read. getAttribute
 * answers the title, and the font wrapped in a new FontOption.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.util.MapleFont;

import java.util.Vector;

public class TitleNode extends LeafNode {

	private String title = null;
	private MapleFont font = MapleFont.defaultFont;
	private boolean fontSet = false;

	public TitleNode(Dag node, PlotDataNode model) {
		// A title met inside a sequence is placed beside the sequence, not under it.
		if (model instanceof SequenceNode)
			model = model.getParent();
		setParent(model);
		model.addChild(this);
		Dag list = node.getChild(1);
		// assumes well formed structure
		title = list.getChild(0).getLabel();
		if (list.getChildCount() > 1) {
			Dag fontDag = list.getChild(1);
			if (DagUtil.isFunctionNamed(fontDag,"FONT")) {
				fontSet = true;
				font = new MapleFont(fontDag);
			}
		}
	}

	public Object getAttribute(AttributeKeyEnum name) {
		if (name.equals(AttributeKeyEnum.title)) // tree user asked for title
			return title;
		if (name.equals(AttributeKeyEnum.font)) // tree user asked for font
			return new FontOption(font);
		return super.getAttribute(name);
	}

	protected boolean isEmptyPlot() {return false;}

	// doesn't set options
	protected  Dag toDagLocalData(int prec, int flags) {
		Vector children = new Vector();
		children.add(DagUtil.makeName(title));
		if (fontSet) 
			children.add(font.toDag());
		return Dag.create(29, (Dag[])children.toArray(new Dag [1]), null, false);
	}
	protected String toDagFunctionName() {return "TITLE";}

	public String toString(String prefix){
		String str = "";
		str += toDagFunctionName() + " NODE:";
		int length = str.length();
		// "TITLE NODE:" is 11 characters, so a prefix of length 4 gives 53 stars.
		for(int i=1; i<80-length-prefix.length()-11;i++)
			str += "*";
		str += "\n";
		str += prefix+"-title:  "+title;
		str += "\n" + prefix+"-font:   "+font;
		str += "\n";
		str += optionsToString(prefix);
		str += "\n";
		str += childrenToString(prefix);
		return str;
	}
	
}
