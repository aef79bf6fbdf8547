/*
 * Reads a transparency number from a plot option, clamps it to the range 0 to 1, and stores it as
 * a string on the current attributes, with warnings for non-numbers and clamped values.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

public class PlotTransparencyOptionParser implements PlotOptionParser {
    public void parseOption(Dag dag, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        try {
            Dag valueDag =dag.getChild(1).getChild(0);
            float value;
            
            if(!DagUtil.isNumber(valueDag)){
            	context.addWarning("Plot build:Transparency value is not valid as it must be a number. Ignoring.");
            }
            else {
	            	// The value is stored as its Float.toString text through
	            	// addAttributeExplicitly; for example, 0.5 is stored as the string 0.5.
	            	value = DagUtil.parseFloat(valueDag);

	            	//clamp values outside the range 0-1
	            	if (value < 0 || value > 1) {
	            		// For example, 1.4 becomes 1 and -0.2 becomes 0, and the warning then
	            		// shows the clamped value.
	            		value = Math.max(0, Math.min(1, value));
	            		context.addWarning("Plot build:Transparency " + Float.toString(value) + " must be in the range 0-1. Taking nearest value.");
	            	}
	        
	            	//we have a legitimate value
	            	context.getCurrentAttributes().addAttributeExplicitly(GfxAttributeKeys.TRANSPARENCY_KEY, Float.toString(value));
            	}
            
        } catch (NullPointerException npe) {
            // A null in the option structure becomes a warning instead of an exception.
            context.addWarning("Invalid DAG option structure detected in plot transparency. Ignoring.");
        }
    }

    public boolean isGlobal() {
        return false;
    }

}
