/*
 * Reads an AMBIENTLIGHT(r, g, b) option into the plot context's ambient light colour; malformed
 * options become warnings rather than errors.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.awt.Color;

public class PlotAmbientLightOptionParser extends PlotColorOptionParser
{
    public void parseOption(Dag optionDag, PlotModel model, PlotContext context)	
    	throws PlotException, WmiNoWriteAccessException
    {
	try {
	    if ( DagUtil.isFunctionNamed(optionDag, "AMBIENTLIGHT") ) {
        	Dag [] light = DagUtil.getFunctionArguments(optionDag);
    		// A wrong argument count only warns and leaves the light settings unchanged.
    		if (light.length != 3) {
    		    context.addWarning("AMBIENTLIGHT expects " +
    				       "3 arguments" + ":r,g,b");
    		} else {
    		    float r = DagUtil.parseFloat(light[0]);
    		    float g = DagUtil.parseFloat(light[1]);
    		    float b = DagUtil.parseFloat(light[2]);
    		    // Color's float constructor needs each component in 0..1; out-of-range values
    		    // throw IllegalArgumentException, which the catch below turns into a warning.
    		    context.setAmbientLightColor(new Color(r,g,b));
    		    context.setLightModel(-1);
    		    
    		}
	    }
	}
	catch (RuntimeException e){ //this covers both class cast and arrayOutOfBounds
	    context.addWarning("Invalid DAG option structure detected in ambientlight. Ignoring.");
	}
    }

    /**
     * Light options are global, so return true here
     */

    public boolean isGlobal(){
        return true;
    }

}
