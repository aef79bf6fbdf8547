package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisDirectionOption;
import com.tallezo.plot.util.PlotStructureError;

public class AxisDirectionParser implements IAxisModelParser
{
    /**
     * checks that the zero-based axis number is valid for the dimension of the plot
     *
     * @param axisNo
     * @param caller
     * @return true if the axis number is valid
     */
    public static boolean isValidAxisValue(int axisNo, WmiAxisModel caller)
    {
        // axis id cannot be less than 0
        boolean valid = (axisNo >=0 );

        // A 2D plot allows 0..1 and a 3D plot allows 0..2. A caller that is neither 2D nor 3D
        // accepts no axis.
        valid = valid && ((caller.is2D() && axisNo <=1) || (caller.is3D() && axisNo <=2));

        return valid;
    }

    /**
     * @see com.tallezo.plot.model.axis.IAxisModelParser#parse(com.tallezo.client.dag.Dag, com.tallezo.plot.model.axis.WmiAxisModel)
     */
    public void parse(Dag directionDag, WmiAxisModel caller) throws PlotStructureError
    {
        boolean errored = false;
        String errorMsg = "Invalid dag in _AXIS : " + ((directionDag != null) ? DagBuilder.printDag(directionDag) : "NULL");

        // ensure that we have a _DIRECTION function
        if ((directionDag != null) && (DagUtil.isFunctionNamed(directionDag, "_DIRECTION")) && (directionDag.getChild(1) != null))
        {
            Dag argDag = directionDag.getChild(1).getChild(0);
            if ((argDag != null) && DagUtil.isAtomic(argDag)) // atomic
            {
                // The float is truncated before the shift. For example, 3 gives 2 and 2.7 gives 1.
                // Only whole values 1..3 from the plot map to valid axes.
                int directionValue = (int) DagUtil.toFloat(argDag) - 1; // make it zero-based

                if (isValidAxisValue(directionValue, caller))
                {
                    AxisDirectionOption direction = new AxisDirectionOption(directionValue);
                    caller.setAttribute(direction);
                } else
                {
                    errored = true;
                    int d = caller.is2D() ? 2 : 3;
                    // The message names the plot dimension, such as "2d", so the user can see why
                    // the number was rejected.
                    errorMsg = "Invalid axis direction for " + d + "d plot : " + DagBuilder.printDag(directionDag);
                }
            } else
            {
                errored = true;
            }
        } else
        {
            errored = true;
        }

        if (errored)
        {
            throw new PlotStructureError(errorMsg);
        }
    }
}
