/*
 * Reads a _LOCATION function whose first argument is numeric, truncates it to an int, and stores
 * an AxisLocationOption on the caller when the value is -1, 0 or 1. Any other shape or value
 * throws a PlotStructureError.
 */
package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisLocationOption;
import com.tallezo.plot.util.PlotStructureError;

/**
 * Parses the _LOCATION option for the WmiAxisModel
 *
 */
public class AxisLocateParser implements IAxisModelParser
{
    /**
     * @see com.tallezo.plot.model.axis.IAxisModelParser#parse(com.tallezo.client.dag.Dag, com.tallezo.plot.model.axis.WmiAxisModel)
     */
    public void parse(Dag axisDag, WmiAxisModel caller) throws PlotStructureError
    {
        boolean errored = false;
        // Replaced only for an out-of-range value; shape errors keep this text.
        String errorMsg = "Invalid _LOCATION structure : "+DagBuilder.printDag(axisDag);
        
        // make sure the dag we have is a _LOCATION function and there is one argument
        if(axisDag != null && DagUtil.isFunctionNamed(axisDag, "_LOCATION") && axisDag.getChild(1) != null)
        {
        	Dag arg = axisDag.getChild(1).getChild(0);
        	int loc = 0;
        	if(arg != null && DagUtil.isAtomic(arg))
			{
        		// The cast truncates toward zero; for example, 1.9 becomes 1 and is accepted,
        		// while 2.0 is rejected.
        		loc = (int)DagUtil.toFloat(arg);
        		if(loc >= -1 && loc <= 1)
        		{
		            AxisLocationOption option = new AxisLocationOption(loc, false);
		            // Stored right away, since this branch cannot set the error flag.
		            caller.setAttribute(option);
        		}
        		else
        		{
        			errored = true;
        			errorMsg = "invalid _LOCATION value : " + loc;
        		}
			}
        	else
        	{
        		// A missing or non-atomic argument is rejected with the structure message.
        		errored = true;
        	}
        }
        else
        {
        	errored = true;
        }

        // throw the error
        if(errored)
        {
            throw new PlotStructureError(errorMsg);
        }
    }
}
