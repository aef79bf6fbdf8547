package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisLabelOption;
import com.tallezo.plot.util.PlotStructureError;

/**
 * Parses the label text of an axis.
 */
public class AxisLabelParser implements IAxisModelParser
{
    /**
     * Stores the _LABEL argument as an AxisLabelOption. A dag that is not a _LABEL function
     * throws, while a _LABEL without an argument stores nothing.
     */
    public void parse(Dag labelDag, WmiAxisModel caller) throws PlotStructureError
    {
        boolean errored = false;
        String errorMessage = "invalid _LABEL: " + DagBuilder.printDag(labelDag);

        AxisLabelOption option = null;

        if (labelDag != null && DagUtil.isFunctionNamed(labelDag, "_LABEL"))
        {
            // just get the label dag here
            Dag axisDag = labelDag.getChild(1).getChild(0);
            String labelText = null;

            if (axisDag != null)
            {
                int dagType = axisDag.getType();
                // dag types 7 and 8 give their label directly, any other dag is printed
                if (dagType != 7 && dagType != 8)
                {
                    labelText = DagBuilder.printDag(axisDag);
                    option = new AxisLabelOption(labelText);
                }
                else
                {
                    labelText = axisDag.getLabel();
                    option = new AxisLabelOption(labelText);
                }
            }
        }
        else
        {
            errored = true;
        }

        // throw the error
        if (errored)
        {
            throw new PlotStructureError(errorMessage);
        }

        // store the label in the option
        if (option != null && caller != null)
        {
            caller.setAttribute(option);
        }
    }

}
