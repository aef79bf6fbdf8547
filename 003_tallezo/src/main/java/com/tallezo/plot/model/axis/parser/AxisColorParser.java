package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.util.PlotStructureError;

import java.awt.Color;

/**
 * Parses the color specified for an axis.  The color must be
 * a single color.
 *
 */
public class AxisColorParser implements IAxisModelParser
{
    /**
     * A null dag stores nothing and raises no error. Any other dag that is not a valid
     * single-color COLOR or COLOUR function throws PlotStructureError, and nothing is stored.
     */
    public void parse(Dag axisColorDag, WmiAxisModel caller) throws PlotStructureError
    {
        boolean errored = false;
        String errorMsg = "Invalid COLOR structure in AXIS : "+((axisColorDag != null) ? DagBuilder.printDag(axisColorDag) : "NULL");

        ColorOption coption = null;
        
        if(axisColorDag != null)
        {
        	// make sure the dag we have is a function (dag type 18)
        	if(axisColorDag.getType() == 18)
        	{
        		String funcName = String.valueOf(axisColorDag.getChild(0).getLabel()).trim();
        		try
        		{
	        		// make sure the function is a color function
	        		int iFunc = "_COLOR_COLOUR".indexOf(funcName);
	        		// Offsets in "_COLOR_COLOUR" are 0 for "_COLOR", 1 for "COLOR", 6 for
	        		// "_COLOUR" and 7 for "COLOUR".
	        		if(iFunc == 0 || iFunc == 1 || iFunc == 6 || iFunc == 7) // COLOR or COLOUR
	        		{
	        			// parse the color argument
	        			Dag colorDag = axisColorDag.getChild(1);
	        			Dag specDag = colorDag.getChild(0);
	        			Color[] axisColorArray = {Color.black};

	        			// get the label of the color specification
	        			String label = specDag.getLabel();
	        			if(label == null)
	        			{
	        				// A single space matches none of the prefixes below, so a spec without
	        				// a label ends in the error branch.
	        				label = " ";
	        			}

	        			// parse the color specification
	        			if("_RGB".indexOf(label) == 0 || "_RGB".indexOf(label) == 1)
	        			{
	        				axisColorArray = PlotDataNode.parseColorRGB(colorDag);
	        			}
	        			else if("_HSV".indexOf(label) == 0 || "_HSV".indexOf(label) == 1)
	        			{
	        				axisColorArray = PlotDataNode.parseColorHSV(colorDag);
	        			}
	        			else if("_HUE".indexOf(label) == 0 || "_HUE".indexOf(label) == 1)
	        			{
	        				axisColorArray = PlotDataNode.parseColorHUE(colorDag);
	        			}
	        			else
	        			{
	        				errored = true;
	        			}
	        		
	        			// should only return one color
	        			if(axisColorArray != null && axisColorArray.length == 1)
	        			{
	        				coption = new ColorOption(axisColorArray);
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
        		catch (PlotStructureError e)
        		{
        			errored = true;
        			// The nested error's message replaces the generic one, so the thrown error
        			// names the inner problem.
        			errorMsg = e.getLocalizedMessage();
        		}
        	}
        	else
        	{
        		// not a function, throw an error
        		errored = true;
        	}
        }

        // throw the error
        if(errored)
        {
            throw new PlotStructureError(errorMsg);
        }
        
        // store the color option
        if(coption != null && caller != null)
        {
        	caller.setAttribute(coption);
        }
    }
}
