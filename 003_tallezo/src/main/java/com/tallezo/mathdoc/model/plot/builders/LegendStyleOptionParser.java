/*
 * Reads a _LEGENDSTYLE option back onto a 2D plot model. A _LOCATION entry with a string argument
 * becomes the plot's legend position property, and a FONT entry is given to the build context as
 * its context dag. The parser reports itself as deferred. An unreadable location argument is
 * reported through a context message, while a misplaced or mismatched option stops the build with
 * PlotDataException.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.PlotOptions;

public class LegendStyleOptionParser implements PlotOption2
{
    public void apply(Dag legendStyleOpt, AbstractPlotModel item, PlotBuildContext context)
            throws PlotDataException, NoWriteAccessException
    {
        // FIXME: encapsulate and verify htis before actually attempting to apply it
        Dag[] children;
        int i;
        String locString;

        // Legend style belongs only to a plot2d item, so a null item or any other type throws
        // before the option is looked at.
        if (item == null || item.getType() != PlotComponentType.plot2d) {
            throw new PlotDataException("_LEGENDSTYLE option found in wrong place: not on a plot.");
        }

        if (DagUtil.isFunctionNamed(legendStyleOpt, "_LEGENDSTYLE")) {
            if (legendStyleOpt.getChildCount() > 1) {
                children = legendStyleOpt.getChild(1).getChildren();
                for (i = 0; i < children.length; i++) {
                    // Each argument is checked on its own, so one bad entry does not stop the
                    // others, and null slots are passed over. For example, a _LOCATION entry
                    // holding the string "_TOP" stores "_TOP" as the legend position, while a
                    // non-string argument only adds a message.
                    if (children[i] != null && DagUtil.isFunctionNamed(children[i], "_LOCATION")) {
                        if (children[i].getChildCount() > 1) {
                            Dag locStr = children[i].getChild(1).getChild(0);
                            if (DagUtil.isStringNode(locStr)) {
                                locString = locStr.getLabel();
                                item.setStringProperty(PlotOptions.legendPositionDescriptor, locString);
                            } else { // other Dags: not sure what they allow
                                context.addOption(new String("Unknown argument to LEGENDSTYLE LOCATION."));
                            }
                        }
                    } else if (children[i] != null && DagUtil.isFunctionNamed(children[i], "FONT")) {
                        context.setContextDag(children[i]);
                    }
                }
            }
        }
        else {
            throw new PlotDataException("plotLegendStyleOptionParser called on an option it cannot process.");
        }
    }

    public boolean isDeferred() {
        return true;
    }
}
