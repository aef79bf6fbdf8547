/*
 * Reads a _LEGENDSTYLE option on a 2D plot model. A _LOCATION entry sets the legend position
 * attribute directly on the model. A FONT entry is stored on the context for the legend parser to
 * use later. A Dag that is not a _LEGENDSTYLE function raises a PlotException.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;

/**
 * A parser for the legendstyle option. This option sets the location of the
 * legend and records its font. We expect the legendStyle Dag to be the full
 * _LEGENDSTYLE function.
 * 
 */
public class PlotLegendStyleOptionParser implements PlotOptionParser
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#parseOption(com.tallezo.client.dag.Dag, com.tallezo.mathdoc.model.plot.AbstractPlotModel, com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    public void parseOption(Dag dag, AbstractPlotModel parentModel, PlotContext plotContext) throws PlotException, WmiNoWriteAccessException
    {
        // Only a top-level 2D plot may carry this option; a null model is rejected before getTag
        // is called on it.
        if (parentModel == null || parentModel.getTag() != PlotModelTag.PLOT_2D) {
            throw new PlotException("_LEGENDSTYLE option found in wrong place: not on a plot.");
        }
        if (DagUtil.isFunctionNamed(dag, "_LEGENDSTYLE")) {
            if (dag.getLength() > 1) {
                Dag legendStyle = dag.getChild(1);
                // Each entry is checked on its own; null entries and entries that are neither
                // _LOCATION nor FONT are skipped without a warning.
                Dag[] children = legendStyle.getChildrenAsArray();
                for (int i = 0; i < children.length; i++) {
                    if (children[i] != null && DagUtil.isFunctionNamed(children[i], "_LOCATION")) {
                        if (children[i].getLength() > 1) {
                            // The location is the first operand of the _LOCATION entry's child 1;
                            // only a name is accepted, and its text is stored as given, without
                            // checking it against known positions.
                            Dag locationDag = children[i].getChild(1).getChild(0);
                            
                            if (DagUtil.isName(locationDag)) {
                                String location = locationDag.getData();
                                parentModel.addAttribute(PlotTopLevelAttributeSet.LEGEND_POSITION_KEY, location);
                            }
                            else {
                                // Something is wrong
                                plotContext.addWarning(new String("Unknown argument to LEGENDSTYLE LOCATION."));
                            }
                        }
                    }
                    else if (children[i] != null && DagUtil.isFunctionNamed(children[i], "FONT")) {
                        // The whole FONT function is kept unparsed here; the legend parser later
                        // turns it into font attributes.
                        plotContext.setLegendFontDag(children[i]);
                    }
                }

            }
        }
        else {
            throw new PlotException("plotLegendStyleOptionParser called on an option it cannot process.");
        }

    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#isGlobal()
     */
    public boolean isGlobal()
    {
        // Global: the option applies to the plot as a whole rather than to one component.
        return true;
    }

}
