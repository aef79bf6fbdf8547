package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * This class implements the plot option parser methods necessary to add 
 * axis location information to a plot
 */
public class PlotAxisLocationOptionParser implements PlotOptionParser {

    public void parseOption(Dag optionDag, PlotModel model, PlotContext context)
        throws PlotException, WmiNoWriteAccessException {
        
	// -99 is overwritten on every path that reaches the store below.
	int loc = -99;
        // A malformed option is only logged and skipped. No exception reaches the caller.
        if (optionDag.getLength() < 2 || optionDag.getChild(1).getLength() < 1) {
            WmiErrorLog.log(new PlotException("Illegal structure of LOCATION Dag"+
                    " in plot."));
            return;
        }
        Dag location = optionDag.getChild(1).getChild(0);
        // DEFAULT leaves the location unset, NONE maps to -2,
        // anything else is read as an integer
        if (DagUtil.isNameNamed(location, "DEFAULT")) {
        	// DEFAULT returns without storing anything, so an inherited location stays in effect.
        	return;
        } else if (DagUtil.isString(location)  && (("NONE".equals(location.getData()) || "none".equals(location.getData()))) ) {
    	    loc = -2;
        } else {
        	loc = DagUtil.parseInt(location) ;
	    }
	Integer locationVal = new Integer(loc);
        
        context.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.AXIS_LOCATION_KEY, locationVal);
    }


    /**
     * Axis location parsing is not a global operation, so return false here
     */		
    public boolean isGlobal(){
        // Applies to the current component only, not the whole plot.
        return false;
    }
}
