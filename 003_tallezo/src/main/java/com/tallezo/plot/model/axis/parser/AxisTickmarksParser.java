package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.TickLabels;

public class AxisTickmarksParser implements IAxisModelParser
{
    /**
     * parses the TICKMARKS option and stores it for the direction of the axis
     */
    public void parse(Dag tickDag, WmiAxisModel caller) throws PlotStructureError
    {
        boolean errored = false;
        // A null dag, or one that is not a TICKMARKS function, throws with this message.
        String errorMsg = "invalid TICKMARKS object in AXIS : " + ((tickDag != null) ? DagBuilder.printDag(tickDag) : "NULL");

        AxisTick tickOption = null;

        // make sure the dag we have is a TICKMARKS function
        if (tickDag != null && DagUtil.isFunctionNamed(tickDag, "TICKMARKS"))
        {
            try
            {
                // just parse the first argument for a tick object, ignore any others
                Dag argDag = tickDag.getChild(1).getChild(0);

                // A tick parse failure sets only the flag, so the generic message below is thrown
                // instead of the inner one.
                try
                {
                    tickOption = PlotDataNode.parseTick(argDag);
                }
                catch (PlotStructureError e)
                {
                    errored = true;
                }
            }
            catch (PlotStructureError e)
            {
                // A failure in reaching the first argument is reported with the generic message.
                // Extra arguments are never looked at.
                errored = true;
                e.printStackTrace();
            }
            // tickOption is non-null only when parsing succeeded, so the probe flag is never set
            // for invalid ticks.
            if(tickOption instanceof TickLabels && caller != null && caller.getPlotManager() != null)
            {
            	// tick labels turn on the error display for point probes
            	caller.getPlotManager().setShowErrorOnPointProbe(true);
            }
        }
        else
        {
            errored = true;
        }

        // throw the error
        if (errored)
        {
            throw new PlotStructureError(errorMsg);
        }

        // store the ticks for the direction of this axis
        if(tickOption != null && caller != null)
        {
        	AxisTick zTick = null;
        	AxisTick yTick = null;
        	AxisTick xTick = null;
        	AxisTick cornerTick = null;
        	
        	// Only the slot for this axis's direction is filled. The other slots and the corner
        	// tick stay null. A direction outside 0..2 still stores an option with all slots null.
        	int dir = caller.getDirection();
        	switch(dir)
        	{
        		case 0:
        			xTick = tickOption;
        			break;
        		case 1:
        			yTick = tickOption;
        			break;
        		case 2:
        			zTick = tickOption;
        			break;
        		default:
        			break;
        	}
        	AxesTicksOption options = new AxesTicksOption(xTick, yTick, zTick, cornerTick);
        	
            caller.setAttribute(options);
        }
    }
}
