/*
 * Builds gridline models for one axis and parses the argument lists of _GRIDLINES and _TICKMARKS
 * DAGs. createModel picks a polar radial, polar circumpolar or cartesian gridline model from the
 * coordinate system and axis dimension. Given a _GRIDLINES DAG, it also sets that axis's bit in
 * the context's gridline visibility mask, parses the DAG's arguments, and stores the mask on the
 * attribute set. processTickGridOptions resets the tick number, parses each nested tickmark DAG
 * into the parent model and then applies the options. Plot2DAxisBuilder calls
 * processTickGridOptions with a pushed temporary attribute set, so the writes land in that copy.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarCircumpolarGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarRadialGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;
import java.util.List;

public class Plot2DGridlineBuilder extends AbstractPlotModelBuilder {

	@Override
	public PlotModel createModel(WmiMathDocumentModel doc, Dag gridlineDag, 
			Dag unused, PlotContext context) throws PlotException, 
			WmiNoWriteAccessException, WmiNoReadAccessException {
		Plot2DGridlineModel gridlineModel = null;
		PlotAxisAttributeSet attrSet = (PlotAxisAttributeSet) context.getCurrentAttributes();
		int axisID = attrSet.getAxisDimension();

        if (context.getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem) {
        	// choose the polar gridline model based upon axisID
            if (axisID == 0) {// radial axis
            	gridlineModel = new Plot2DPolarRadialGridlineModel(doc);
            } else { // circumpolar axis
            	gridlineModel = new Plot2DPolarCircumpolarGridlineModel(doc);
            }
        	gridlineModel.setCoordinateSystem(context.getCoordinateSystem());
        } else {
        	gridlineModel = new Plot2DGridlineModel(doc);
        	gridlineModel.setCoordinateSystem(context.getCoordinateSystem());
        }
        
        
		// if we're being passed a gridline Dag, process it.
        if(gridlineDag != null) {
			// A DAG with any other name produces a warning and a null result, and the model built
			// above is dropped.
			if(!DagUtil.isFunctionNamed(gridlineDag, "_GRIDLINES")) {
				context.addWarning("Plot2DGridlineBuilder tried to process DAG that is not _GRIDLINES");
				return null;
			}

			// Each axis gets its own bit: dimension 0 gives 2 and dimension 1 gives 4. Clearing
			// bit 0 before the OR keeps the context mask from gaining the lowest bit.
			int dim = 1 << (attrSet.getAxisDimension() + 1);
			context.setGridLineVisibility(context.getGridlineVisibility() | (dim & ~1));
			// update the default attribute set with the grid line visibility
			attrSet.setGridvisibility(dim);
			// Option parsing runs between the two visibility writes, so the mask stored next
			// includes any change the options made to the context.
			this.processTickGridOptions(gridlineModel, doc, gridlineDag, context);
			// The context's combined mask for all axes seen so far is recorded explicitly, not
			// just this axis's bit.
			attrSet.addAttributeExplicitly(PlotAttributeSet.GRIDLINE_VISIBILITY_KEY, context.getGridlineVisibility());
			//update gridline with right attribute set
			gridlineModel.setAttributes(attrSet);
        }

        return gridlineModel;
	}
	
	/**
	 * tickmarkParentModel receives the parsed tick DAGs and options, and may be an axis or a
	 * gridline model. Writes go to the context's current attribute set, so callers choose the
	 * target by pushing a set first.
	 */
	public void processTickGridOptions(PlotModel tickmarkParentModel, WmiMathDocumentModel doc, Dag gridlineDag, PlotContext context) throws WmiNoWriteAccessException, PlotException, WmiNoReadAccessException {

		// Any name other than _TICKMARKS or _GRIDLINES produces a warning and a return with
		// nothing changed.
		if((!DagUtil.isFunctionNamed(gridlineDag, "_TICKMARKS") && (!DagUtil.isFunctionNamed(gridlineDag, "_GRIDLINES")))) {
			context.addWarning("PlotBuilder: attempted to process a DAG this is not _TICKMARKS or _GRIDLINES.");
			return;
		}

		// Child 1 must be of type 29; otherwise a warning is added and nothing is parsed or reset.
		if(gridlineDag.getChild(1).getType() != 29) {
			context.addWarning("PlotBuilder: child(1)  not an expseq.");
			return;
		}

		// reset the tick number before the tick dags are parsed
		((PlotAxisAttributeSet)context.getCurrentAttributes()).setTickNumber(-1);
        
		List<Dag> optionDags = new ArrayList<Dag>();
		List<Dag> tickmarkDags = new ArrayList<Dag>();

		// Only option and tickmark DAGs are collected; the other three categories take no lists.
		this.separateChildDags(gridlineDag.getChild(1).getChildrenAsArray(), null, null, optionDags,
				null, tickmarkDags);

		for(int i = 0; i < tickmarkDags.size(); i++) {
			// Tickmark DAGs are parsed one by one in argument order into the same parent model.
			PlotAxesTickmarksOptionParser.parseTickDags(tickmarkParentModel, tickmarkDags.get(i), doc, context);
		}


		// Options are processed after the tick marks so that they apply to the
		// ticks created above.

		parseOptions(optionDags, tickmarkParentModel, context);

	}
}
