/*
 * Axis node of a plot model. parseDag hands each function-call argument of an _AXIS structure to
 * the parser registered for its name, and those parsers set options on this node. It throws
 * PlotStructureError for an unknown name, a malformed structure or a missing direction. When the
 * parent is an AxesNode, the node observes it, and update merges grid-line options posted by the
 * parent into this axis. toDag writes the options back as an _AXIS call indexed by direction plus
 * one.
 */
package com.tallezo.plot.model.axis;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.option.AxisDirectionOption;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.util.PlotStructureError;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * Axis model for 2D/3D Plot Components.
 */
public class WmiAxisModel extends PlotDataNode implements Observer {


	public WmiAxisModel(AxesNode parent) {
		this(null,parent);
	}
	
	public WmiAxisModel(Dag axisDag, PlotDataNode parent) {
		setParent(parent);
		if (axisDag != null) 
			parseDag(axisDag);
		if (parent instanceof AxesNode) {
			parent.addObserver(this);
		}
	}

	protected String toDagFunctionName() {return "_AXIS";}

	protected void parseDag(Dag axisDag) throws PlotStructureError  {
		String errMsg = "Invalid structure for axis : " 
			+ DagBuilder.printDag(axisDag);
		boolean error = false;
		// Direction 0 is set before parsing, so getDirection returns 0 when the structure gives no
		// _DIRECTION.
		setAttribute(new AxisDirectionOption(0));
		
		// separate out options into list
		Dag structure = axisDag;
		// Only a structure of type 29 is accepted; null or any other type ends in the generic
		// message.
		if (structure == null || structure.getType() != 29) 
			error = true;
		else {
			Dag children[] = structure.getChildren();
			if (children == null || children.length < 0) {
				errMsg = "_AXIS structure must contain at least one argument";
				error = true;
			} else {
				IAxisModelParser parser = null;
				Dag option = null;
				AxisModelSemantics parsers = AxisModelSemantics.getInstance();
				for (int i = 0; i < children.length; i++) {
					option = children[i];
					// Arguments that are not function calls are skipped without error.
					if (DagUtil.isFunctionCall(option)) {
						// The parser is chosen by the display name of the call's first child, so
						// COLOUR(...) goes to the colour parser.
						parser = parsers.getParser(option.getChild(0).getDisplayName());
						if (parser != null)
							parser.parse(option,this);
						else {
							error = true;
							errMsg = "unknown object in AXIS : "
								+ DagBuilder.printDag(option);
							// Parsing stops at the first unknown argument, and the error is thrown
							// after the loop.
							break;
						}
					}
				}
				if (getAttribute(AttributeKeyEnum.axisDirection) == null) {
					error = true;
					errMsg = "Axis direction required for AXIS specification : " 
						+ DagBuilder.printDag(axisDag);
				}
			}
		}
		
		if (error) {
			throw new PlotStructureError(errMsg);
		}
	}
	
	/**
	 * Returns the direction number for this axis.
	 * Looks up the value of parsed 'direction' option
	 * 
	 * @see com.tallezo.plot.model.axis.option.AxisDirectionOption
	 * @return the direction, or 0 if no direction option is set
	 */
	public int getDirection() {
		int d = 0;
		AxisDirectionOption option = (AxisDirectionOption)getAttribute(AttributeKeyEnum.axisDirection);
		if (option != null) {
			d = option.getDirection();
		}
		return d;
	}

	public void update(Observable parentModel, Object arg) {
		// Notifications from any observable other than the parent are ignored.
		if (parentModel != getParent()) return;
		if (arg instanceof AxisGridLinesOption) {
			AxisGridLinesOption opt = (AxisGridLinesOption)arg;
			AxisGridLinesOption model = (AxisGridLinesOption)getAttribute(opt.getKey());
			// A grid already set on this axis only takes soft updates of its visibility;
			// a grid for all axes (3) is copied for this axis direction
			if (model != null && opt.isSoftUpdate()) {
				model.setVisible(opt.getVisible());
			} else if (opt.getAxis() == 3) {
				AxisGridLinesOption newOpt = (AxisGridLinesOption)opt.clone();
				newOpt.setAxis(getDirection());
				setAttribute(newOpt);
			}
		}
	}

	public Dag toDag(int prec, int flags, int dim)  {
		Dag axisDag = null;
		if (prec > 9) {
			Vector opts = optionsToDag(prec,flags);
			Dag[] array = (Dag [])opts.toArray(new Dag [0]);
			// With no options to write, the method returns null, just as it does when prec is 9 or
			// less.
			if (opts.size() > 0) {
				Dag args = DagUtil.makeExpseq(array);
				Dag listname =  DagUtil.makeDoubleNode(
						DagUtil.makeString("_AXIS"),
						DagUtil.makeExpseq(new Dag[] {DagUtil.fromInt(getDirection()+1)}));
				axisDag = Dag.create(18, new Dag [] {listname,args}, null, false);
			}
		}
		return axisDag;
	}
	
}
