package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisModeOption;
import com.tallezo.plot.util.PlotStructureError;

/**
 * Parses the _MODE option for the WmiAxisModel
 *
 */
public class AxisModeParser implements IAxisModelParser
{

    /**
     * @see com.tallezo.plot.model.axis.IAxisModelParser#parse(com.tallezo.client.dag.Dag, com.tallezo.plot.model.axis.WmiAxisModel)
     */
    public void parse(Dag axisModeDag, WmiAxisModel caller) throws PlotStructureError
    {
        boolean errored = false;
        // A dag that is not a _MODE function raises no error and stores nothing.
        String errorMsg = "Invalid axis mode : "+DagBuilder.printDag(axisModeDag);

        AxisModeOption axisModeOption = null;

        // make sure the dag we have is a _MODE function
        if(axisModeDag != null && DagUtil.isFunctionNamed(axisModeDag, "_MODE"))
        {
        	// Any exception while reaching or converting the argument becomes a PlotStructureError
        	// carrying that exception's message.
        	try
				{
				    Dag argDag = axisModeDag.getChild(1);
				    argDag = argDag.getChild(0);
				
				    if(DagUtil.isAtomic(argDag))
				    {
				    	int modeArg = DagUtil.toInt(argDag);
				    	// only modes 0 and 1 are accepted
				    	if(modeArg == 0 || modeArg == 1)
				    	{
				    		// using the axis direction here
				    		axisModeOption = new AxisModeOption(modeArg, caller.getDirection(), false);
				    	}
				    	else
				    	{
				    		errored = true;
				    	}
				    }
				    else
				    {
				    	errored = true;
				    }
				}
				catch(Exception e)
				{
					errored = true;
					errorMsg = e.getLocalizedMessage();
				}
        }

        // throw the error
        if(errored)
        {
            throw new PlotStructureError(errorMsg);
        }

        // store the axis mode option
        if(axisModeOption != null)
        {
        	// An option here means both checks passed, so the caller is always updated when
        	// parsing succeeds.
        	caller.setAttribute(axisModeOption);
        }
    }
}
