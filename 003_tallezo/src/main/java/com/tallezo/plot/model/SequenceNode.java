/*
 * Builds a sequence node from a plot structure by scanning its children: an ANIMATE call supplies
 * the frames, other function calls are kept as options, and anything else is rejected. The node
 * puts itself first among the parent's children and adds one FrameNode child per list frame. The
 * first frame with an orientation sets an orientation option on the parent. Options are parsed
 * only once every frame exists. toDag reverses this: dim -1 rebuilds an ANIMATE call over all
 * frames plus this node's options, and any other dim returns only the frame at that index, or null
 * if no child has that index.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.util.PlotStructureError;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Vector;

/**
 * Encapsulates a sequence array from a plot structure.
 */
public class SequenceNode extends CompositeNode {

	public SequenceNode(Dag plotdag, PlotDataNode parent) {
		this(plotdag, parent, true);
	}
	
	public SequenceNode(Dag plotdag, PlotDataNode parent, boolean parseOptions) {
		setParent(parent);
		Vector options = new Vector();
		final int count = plotdag.getChildCount();
		Dag animate = null;
		for (int i = 0; i < count; i++) {
			Dag c = plotdag.getChild(i);
			// The frames are the ANIMATE call's child at index 1; if ANIMATE appears more than
			// once, the last one wins.
			if (DagUtil.isFunctionNamed(c,"ANIMATE")) {
				animate = c.getChild(1);
			} else if (DagUtil.isFunctionCall(c)) { // options are parsed after the frames
				options.add(c);
			} else {
				throw new PlotStructureError("unexpected object "+DagBuilder.printDag(c)+" in plot structure.");
			}
		}
		if (animate == null  || !DagUtil.isExpseq(animate)) throw new PlotStructureError("invalid plot structure ");
		// insert this node as the parent's first child
		parent.addChild(0,this);
		
		// one frame node per animation frame
		boolean seenOrientation = false;
		for (int i = 0;i < animate.getChildCount(); i++ ) {
			Dag frameDag = animate.getChild(i); 
			if (!DagUtil.isListNode(frameDag))
				throw new PlotStructureError("invalid frame "+i
						+" in animation");
			FrameNode frame = new FrameNode(frameDag,this);
			addChild(frame);
			// The seenOrientation flag means later frames carrying orientation do not set the
			// parent's option again.
			if (!seenOrientation && frame.getAttribute(AttributeKeyEnum.orientation) != null ) {
				parent.setAttribute(new OrientationOption(0,0,true));
				seenOrientation = true;
			}

		}
		Iterator i = options.iterator();
		while (i.hasNext()) {
			Dag d = (Dag)i.next();
			parseOption(d);
		}
	}

	public Dag toDag(int prec, int flags, int dim) {
		Dag animateDag = null;
		Vector expseq = new Vector();
		boolean animate = dim == -1; // display all frames
		if (animate)
			animateDag = DagUtil.makeFunctionCall("ANIMATE");
		ListIterator i = null;
		// flatten out the frames to objects
		Dag frame = null;
		int frameCount = 0;
		PlotDataNode node;
		i = getChildren().listIterator();
		while (i.hasNext()) {
			node = (PlotDataNode)i.next();
			// With dim 2, children 0 and 1 are only counted, child 2 is converted, and the loop
			// breaks.
			if (animate || frameCount == dim) {
				frame = node.toDag(prec,flags,dim);
				if (animate && frame != null)
					expseq.add(Dag.create(30,frame.getChildren(),null,false));
				if (!animate) break; 
			}
			frameCount++;
		}
		// append this node's options
		expseq.addAll(optionsToDag(prec,flags));
		if (animate) {
			// Child 1 of the new ANIMATE call is its argument sequence, so it takes the frames
			// followed by the options.
			animateDag.getChild(1).resetChildren((Dag[])expseq.toArray(new Dag [1]));
			return animateDag;
		}
		return frame; 
	}

	protected String toDagFunctionName() {return "SEQUENCE";}


}
