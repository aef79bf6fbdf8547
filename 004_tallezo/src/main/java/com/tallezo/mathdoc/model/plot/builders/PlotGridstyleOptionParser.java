/*
 * Turns a gridstyle option naming RECTANGULAR or TRIANGULAR into a gridstyle code on the context's
 * current attributes and clears that key's inherited flag. Any other value leaves the attributes
 * unchanged and only adds a warning to the context.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * Parses the gridstyle option.
 * 
 */
public class PlotGridstyleOptionParser implements PlotOptionParser
{

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#parseOption(com.tallezo.client.dag.Dag,
     *      com.tallezo.mathdoc.model.plot.AbstractPlotModel,
     *      com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    public void parseOption(Dag dag, AbstractPlotModel parentModel, PlotContext plotContext) throws PlotException, WmiNoWriteAccessException
    {
        int numOptions = 1;
        // A null or empty option Dag is skipped silently, with no warning.
        if (dag != null && dag.getLength() > 0) {
            // This option only accepts a single parameter, not a list
            Dag paramDag = dag.getChild(1).getChild(0);
            if (paramDag != null && DagUtil.isName(paramDag)) {
                String gridstyle = paramDag.getData();
                // RECTANGULAR maps to 1 and TRIANGULAR to 0; clearing the inherited flag straight
                // afterwards records that this level set the value itself.
                if ("RECTANGULAR".equals(gridstyle)) {
                    plotContext.getCurrentAttributes().setGridstyle(1);
                    plotContext.getCurrentAttributes().setInherited(PlotAttributeSet.GRIDSTYLE_KEY, false);
                }
                else if ("TRIANGULAR".equals(gridstyle)) {
                    plotContext.getCurrentAttributes().setGridstyle(0);
                    plotContext.getCurrentAttributes().setInherited(PlotAttributeSet.GRIDSTYLE_KEY, false);
                }
                else {
                    // Both warning branches print the offending Dag, whether an unknown name or a
                    // value that is not a name, such as a number, and leave the attributes
                    // untouched.
                    plotContext.addWarning("Ignoring unknown GRIDSTYLE " + (paramDag != null ? DagBuilder.lPrint(paramDag) : null));
                }
            }
            else {
                plotContext.addWarning("Ignoring unknown GRIDSTYLE " + (paramDag != null ? DagBuilder.lPrint(paramDag) : null));
            }
        }
    }

    public boolean isGlobal()
    {
        return false;
    }
}
