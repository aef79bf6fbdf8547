/*
 * Reads a SCALING option name and stores it as an integer scaling flag on the current attributes,
 * or adds a warning when the value is not a recognised name; polar plots skip the option entirely.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * The Class PlotScalingOptionParser.
 * 
 */
public class PlotScalingOptionParser implements PlotOptionParser {

    public void parseOption(Dag dag, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {

        // The scaling option is ignored in polar coordinates
        if (context.getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem) {
            return;
        }

        if (dag != null) {
            boolean valid = true;
            // The value is the first child of the option's argument list, and it must be a name
            // for any setting to apply.
            if (DagUtil.isName(dag.getChild(1).getChild(0))) {
                String scaling = dag.getChild(1).getChild(0).getData();
                PlotAttributeSet attr = context.getCurrentAttributes();
                if ("CONSTRAINED".equals(scaling)) {
                    // CONSTRAINED stores 1 and UNCONSTRAINED stores 0, both with the inherited
                    // flag cleared; DEFAULT also stores 0 but leaves the inherited flag as it was.
                    PlotAttributeSet.SCALING_KEY.setIntValue(attr, 1);
                    attr.setInherited(PlotAttributeSet.SCALING_KEY, false);
                } else if ("UNCONSTRAINED".equals(scaling)) {
                    PlotAttributeSet.SCALING_KEY.setIntValue(attr, 0);
                    attr.setInherited(PlotAttributeSet.SCALING_KEY, false);
                } else if ("DEFAULT".equals(scaling)) {
                    PlotAttributeSet.SCALING_KEY.setIntValue(attr, 0);
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }

            if (!valid) {
                context.addWarning("Ignoring invalid SCALING option " + DagBuilder.lPrint(dag));
            }
        } else {
            context.addWarning("Ignoring invalid SCALING option " + DagBuilder.lPrint(dag));
        }

    }

    /**
     * Unlike the other option parsers here, this one reports itself as global.
     */
    public boolean isGlobal() {
        return true;
    };

}
