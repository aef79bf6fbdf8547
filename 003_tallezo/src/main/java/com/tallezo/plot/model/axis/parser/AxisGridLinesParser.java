/*
 * Turns a _GRIDLINES function dag into an AxisGridLinesOption and stores it on the axis model. The
 * first argument gives the tick positions, or the string DEFAULT. Each later argument is an
 * optional setting (THICKNESS, _MAJORLINES, LINESTYLE, a COLOR/COLOUR form or _SUBTICKS) applied
 * to the option in order. The option is built with the axis direction read from the caller at that
 * moment. Failures are gathered in a flag and message, and the loop stops at the first one. If the
 * dag is not a _GRIDLINES function, nothing is stored and nothing is thrown.
 */
package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.PlotStructureError;

import java.awt.Color;

/**
 * Parses GRIDLINE information for the axis.
 *
 */
public class AxisGridLinesParser implements IAxisModelParser
{

    /**
     * @see com.tallezo.plot.model.axis.IAxisModelParser#parse(com.tallezo.client.dag.Dag, com.tallezo.plot.model.axis.WmiAxisModel)
     */
    public void parse(Dag axisGridLinesDag, WmiAxisModel caller) throws PlotStructureError
    {
        // Collects failures so one PlotStructureError is thrown at the end, before anything is
        // stored on the caller.
        boolean errored = false;
        // Default message; branches below overwrite it with a more specific text for the failure
        // they detect.
        String errorMsg = "invalid _GRIDLINES object in _AXIS : " + ((axisGridLinesDag != null) ? DagBuilder.printDag(axisGridLinesDag) : "NULL");

        // Stays null unless parsing reaches option creation; a null option means nothing is
        // stored.
        AxisGridLinesOption axisGLOption = null;

        // make sure the dag we have is a _GRIDLINES function
        if (DagUtil.isFunctionNamed(axisGridLinesDag, "_GRIDLINES"))
        {
            // Child 1 holds the function's argument sequence, and nArgs counts those arguments.
            Dag argDag = axisGridLinesDag.getChild(1);
            int nArgs = argDag.getChildCount();

            // Without even the tick argument there is nothing to build, so this fails at once with
            // the default message.
            if (nArgs < 1)
            {
                errored = true;
                throw new PlotStructureError(errorMsg);
            }

            // Turns a PlotStructureError from the option parsers (such as the color parsers) into
            // the flag, taking that error's own message.
            try
            {
                // the first argument should specify the tick positions, or be the string "DEFAULT"
                Dag ticksArg = argDag.getChild(0);

                // Null stays possible here, and the option below is still built with it.
                AxisTick ticks = null;
                try
                {
                    // A tick parse failure keeps the default message. The option is still created,
                    // but the set flag skips the option loop and triggers the final throw, so it
                    // is never stored.
                    ticks = PlotDataNode.parseTick(ticksArg);
                }
                catch (PlotStructureError e)
                {
                    errored = true;
                }

                // Whether the argument is the DEFAULT string is passed to the option separately
                // from the parsed ticks.
                boolean defaultArg = DagUtil.isStringNamed(ticksArg, "DEFAULT");

                // create a _GRIDLINES option for the parsed arguments
                axisGLOption = new AxisGridLinesOption(ticks, defaultArg, caller.getDirection());

                // now look for optional _GRIDLINES arguments
                for (int iArg = 1; iArg < nArgs && !errored; iArg++)
                {
                    // Null arguments are skipped without error.
                    Dag optionArg = argDag.getChild(iArg);
                    if (optionArg != null)
                    {
                        // THICKNESS
                        if (DagUtil.isFunctionNamed(optionArg, "THICKNESS"))
                        {
                            int thickness = DagUtil.toInt(optionArg.getChild(1).getChild(0));
                            // Accepts thicknesses 1 through 50 inclusive; for example, 0 or 51
                            // fails with a thickness message.
                            if (thickness > 0 && thickness < 51)
                            {
                                axisGLOption.setThickness(thickness);
                            }
                            else
                            {
                                errored = true;
                                errorMsg = "invalid line thickness in _GRIDLINES : " + DagBuilder.printDag(optionArg);
                            }
                        }

                        // _MAJORLINES
                        else if (DagUtil.isFunctionNamed(optionArg, "_MAJORLINES"))
                        {
                            // Acts as a sentinel: only a conversion failure flags an error, while
                            // zero or a negative count is ignored and leaves the option's
                            // major-line setting unchanged.
                            int major = -1;
                            try
                            {
                                major = DagUtil.toInt(optionArg.getChild(1).getChild(0));
                            }
                            catch (NumberFormatException e)
                            {
                                errored = true;
                                errorMsg = "invalid _MAJORLINES in _GRIDLINES : " + DagBuilder.printDag(optionArg.getChild(1).getChild(0));
                            }
                            if (major > 0)
                            {
                                axisGLOption.setMajorLines(major);
                            }
                        }

                        // LINESTYLE
                        else if (DagUtil.isFunctionNamed(optionArg, "LINESTYLE"))
                        {
                            // check for the special _TICKS linestyle
                            if (DagUtil.isStringNamed(optionArg.getChild(1).getChild(0), "_TICKS"))
                            {
                                // The special _TICKS style hides the grid lines instead of setting
                                // a line style.
                                axisGLOption.setVisible(false);
                            }
                            else
                            {
                                int style = DagUtil.toInt(optionArg.getChild(1).getChild(0));

                                // Only styles 0 to 5 are accepted; for example, 6 fails.
                                if (style > -1 && style < 6)
                                {
                                    axisGLOption.setLineStyle(style);
                                }
                                else
                                {
                                    errored = true;
                                    errorMsg = "invalid linestyle in _GRIDLINES : " + DagBuilder.printDag(optionArg);
                                }
                            }
                        }

                        // COLOR or COLOUR
                        else if (DagUtil.isFunctionNamed(optionArg, "COLOR") || DagUtil.isFunctionNamed(optionArg, "_COLOR") ||
                                 DagUtil.isFunctionNamed(optionArg, "COLOUR") || DagUtil.isFunctionNamed(optionArg, "_COLOUR"))
                        {
                            // The first argument of the color function; its label picks the color
                            // model.
                            Dag colorDag = optionArg.getChild(1).getChild(0);
                            Color[] axisColorArray = null;

                            // get the label for the dag
                            String label = colorDag.getLabel();

                            // The indexOf test matches the label at position 0 or 1 of "_RGB", so
                            // both "_RGB" and "RGB" pass, as do leading pieces such as "R". The
                            // HSV and HUE tests work the same way.
                            if ("_RGB".indexOf(label) == 0 || "_RGB".indexOf(label) == 1)
                            {
                                // The color parsers receive the whole argument sequence, not just
                                // the specification child.
                                axisColorArray = PlotDataNode.parseColorRGB(optionArg.getChild(1)); // function dag
                            }
                            else if ("_HSV".indexOf(label) == 0 || "_HSV".indexOf(label) == 1)
                            {
                                axisColorArray = PlotDataNode.parseColorHSV(optionArg.getChild(1)); // function dag
                            }
                            else if ("_HUE".indexOf(label) == 0 || "_HUE".indexOf(label) == 1)
                            {
                                axisColorArray = PlotDataNode.parseColorHUE(optionArg.getChild(1)); // function dag
                            }
                            else
                            {
                                // With an unknown model the array stays null, so the single-color
                                // check below also fails with the same message.
                                errored = true;
                                errorMsg = "invalid COLOR specification in _GRIDLINES : " + DagBuilder.printDag(optionArg);
                            }

                            // should only return one color
                            if (axisColorArray != null && axisColorArray.length == 1)
                            {
                                // Only the one color is kept; an array of any other length is
                                // rejected.
                                axisGLOption.setColor(axisColorArray[0]);
                            }
                            else
                            {
                                errored = true;
                                errorMsg = "invalid COLOR specification in _GRIDLINES : " + DagBuilder.printDag(optionArg);
                            }
                        }
                        else if (DagUtil.isFunctionNamed(optionArg, "_SUBTICKS"))
                        {
                            Dag argTicks = optionArg.getChild(1).getChild(0);
                            // Only a string node is accepted; a non-string value is rejected.
                            if(DagUtil.isStringNode(argTicks))
                            {
                                boolean subticks = false;
                                String subtickStr = argTicks.getLabel();
                                // Only these exact spellings count; "True", for instance, is
                                // rejected.
                                if ("true".equals(subtickStr) || "TRUE".equals(subtickStr))
                                {
                                    subticks = true;
                                }
                                else if("FALSE".equals(subtickStr) || "false".equals(subtickStr))
                                {
                                    subticks = false;
                                }
                                else
                                {
                                    errored = true;
                                    errorMsg = "invalid _SUBTICKS object : " + DagBuilder.printDag(optionArg) + ". Expected truefalse value.";
                                }
                                
                                if(!errored)
                                {
                                    axisGLOption.setDrawSubticks(subticks);
                                }
                            }
                            else
                            {
                                errored = true;
                                errorMsg = "invalid _SUBTICKS object : " + DagBuilder.printDag(optionArg) + ". Expected truefalse value.";
                            }
                        }
                        else
                        {
                            // An unrecognised option name fails the whole _GRIDLINES parse.
                            errored = true;
                            errorMsg = "unknown object in _GRIDLINES : " + DagBuilder.printDag(optionArg);
                        }
                    }
                }

            }
            catch (PlotStructureError e)
            {
                errored = true;
                errorMsg = e.getLocalizedMessage();
            }
        }

        // throw the error
        if (errored) 
        {
            // Thrown before storing, so the caller never receives a partly parsed option.
            throw new PlotStructureError(errorMsg);
        }

        // store the gridlines option
        if (axisGLOption != null && caller != null)
        {
            caller.setAttribute(axisGLOption);
        }
    }

}
