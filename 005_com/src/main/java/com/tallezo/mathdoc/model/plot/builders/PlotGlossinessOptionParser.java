package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

public class PlotGlossinessOptionParser implements PlotOptionParser {

    /**
     * Parses the DAG option and sets the attributes in the given context.
     *
     * @param optionDag the DAG represeting the option that needs to be parsed
     *                  and applied.
     * @param plotModel the PlotModel to which this option is to be applied.
     * @param context   current context in which parameters are being parsed.
     *                  Holds the attributes, etc.
     */
    public void parseOption(Dag optionDag, PlotModel plotModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {

        // Any RuntimeException from missing children or a non-numeric value becomes a warning and
        // leaves glossiness unchanged. The warning text mentions lighting.
        try {
            Dag exprDag = optionDag.getChild(1).getChild(0);

            // The value is parsed as a float and widened to double when stored, so it carries only
            // float precision.
            float factor = DagUtil.parseFloat(exprDag);

            PlotAttributeSet attrs = context.getCurrentAttributes();

            PlotAttributeSet.GLOSSINESS_KEY.setDoubleValue(attrs, factor);

        } catch (RuntimeException e) {
            context.addWarning("Invalid DAG option structure detected in lighting. Ignoring.");
        }
    }

    public boolean isGlobal() {
        return false;
    }
}
