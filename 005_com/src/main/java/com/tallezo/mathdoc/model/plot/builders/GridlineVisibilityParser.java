package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * Local option that switches gridlines for the current axis on or off in the context's shared
 * visibility state.
 */
public class GridlineVisibilityParser implements PlotOptionParser {

	@Override
	public boolean isGlobal() { return false; }

	@Override
	public void parseOption(Dag dag, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
		// The gridline visibility is read from the current axis attributes in the context
		if (model != null && dag != null) {
			Dag[] args = DagUtil.getFunctionArguments(dag);
			assert args.length == 1;
			Dag arg = args[0];
			
			// Requires the context's current attributes to be an axis attribute set.
			PlotAxisAttributeSet attrs = (PlotAxisAttributeSet)context.getCurrentAttributes();
			
		    // The x axis uses bit 2 and other axes bit 4, so true, false, default and 0 touch only
		    // this axis's bit.
		    int axisMask = attrs.getAxisDimension() == GfxDimension.X_DIMENSION.getIndex() ? 2 : 4;
			int visState = context.getGridlineVisibility();
			if (DagUtil.isFalse(arg)) {
				// Turn off the current axis
				visState &= ~axisMask;
			}
			else if (DagUtil.isTrue(arg) || PlotAttributeSet.DEFAULT_NAME_DAG.equals(arg)) {
				visState |= axisMask;
			}
			else if (DagUtil.isInt(arg)) {
				int gridLineOn = DagUtil.parseInt(arg);
				if (gridLineOn == 0) {
					// Turn off this axis
					visState &= ~axisMask;
				}
				else {
					// A nonzero integer is ORed in as is and can set other axes' bits; 6 turns on
					// both. An unrecognised argument leaves the state unchanged.
					visState |= gridLineOn;
				}
			}
			
			// Mask off the first bit of the visibility, or else gridlines will show up when
			// they are not desired.
			int visibility = visState & ~1;
			context.setGridLineVisibility(visibility);
			attrs.addAttributeExplicitly( PlotAttributeSet.GRIDLINE_VISIBILITY_KEY, visibility);
		}
	}
}
