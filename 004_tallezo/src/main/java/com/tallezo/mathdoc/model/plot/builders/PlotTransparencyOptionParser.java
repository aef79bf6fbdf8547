/*
 * Reads a numeric transparency from the option's first argument, clamps it to the range 0 to 1,
 * and stores it as a string under the transparency key in the context's current attributes. A
 * non-number, or a NullPointerException while reading the structure, adds a warning and stores
 * nothing.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotException;

public class PlotTransparencyOptionParser implements PlotOptionParser {

    public void parseOption(Dag optionDag, AbstractPlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        try {
            Dag transDag = optionDag.getChild(1).getChild(0);
            if ( !DagUtil.isNumber(transDag) ) {
                context.addWarning("Plot build:Transparency value is not valid as it must be a number. Ignoring.");
            } else {
                float transValue = DagUtil.parseFloat(transDag);
                if ((transValue < 0.0) || ( transValue > 1.0)){
                    // Out-of-range values are clamped rather than dropped: 1.5 becomes 1.0 and
                    // -0.2 becomes 0.0. The warning that follows shows the clamped value, not the
                    // input.
                    transValue = (float)(Math.max(0.0, Math.min(1.0, transValue)));
                    context.addWarning(new StringBuffer().append("Plot build:Transparency ").append(Float.toString(transValue)).append(" must be in the range 0-1. Taking nearest value.").toString());
                }
                context.getCurrentAttributes().addAttributeExplicitly(GfxAttributeKeys.TRANSPARENCY_KEY, Float.toString(transValue));
            }
        } catch (NullPointerException e) {
            context.addWarning("Invalid DAG option structure detected in plot transparency. Ignoring.");
        }
    }

    public boolean isGlobal() {
        return false;
    }

}
