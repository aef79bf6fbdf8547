package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * This class parses the GRIDSTYLE option associated with the plots
 * model.
 */
public class PlotGridstyleOptionParser implements PlotOptionParser {

    /**
     * RECTANGULAR stores gridstyle 1 and TRIANGULAR stores 0. Any other name, or a non-name value,
     * only adds a warning and leaves the attribute as it was.
     */
    public void parseOption(Dag optionDag, PlotModel plotModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {

        // Check for the validity of the DAG
        if ((optionDag == null) || (optionDag.getLength() <= 0))
            return;

        // The value is read from child 0 of child 1, the same layout the other option parsers use.
        Dag optionComponentOne = optionDag.getChild(1);

        // Take the first component and set the attribute
        Dag secondDag = optionComponentOne.getChild(0);

        // check the second component, which should be a name
        if ((secondDag == null) || !DagUtil.isName(secondDag)) {
            context.addWarning("Ignoring unknown GRIDSTYLE " +
                    ((secondDag != null) ?
                            DagBuilder.lPrint(secondDag) :
                            null));
            return;
        }

        // We now must look at the name.
		String name = secondDag.getData();
        // Matching is case-sensitive, so "rectangular" gets a warning and is ignored.
        if ("RECTANGULAR".equals(name)) {
            context.getCurrentAttributes().setGridstyle(1);
            context.getCurrentAttributes().setInherited(PlotAttributeSet.GRIDSTYLE_KEY, false);
        } else if ("TRIANGULAR".equals(name)) {
            context.getCurrentAttributes().setGridstyle(0);
            context.getCurrentAttributes().setInherited(PlotAttributeSet.GRIDSTYLE_KEY, false);
        } else {
            // We got some other type of gridstyle so we simply ignore it
            context.addWarning("Ignoring unknown GRIDSTYLE " +
                    ((secondDag != null) ?
                            DagBuilder.lPrint(secondDag) :
                            null));
        }
    }

    public boolean isGlobal() {
        return false;
    }
}
