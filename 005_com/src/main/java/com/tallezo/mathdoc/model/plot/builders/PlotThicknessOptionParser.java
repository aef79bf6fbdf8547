/*
 * Reads a line thickness number from a plot option and stores it as a float on the current
 * attributes. A DEFAULT name leaves the attribute alone, and non-numbers or negative values
 * produce warnings.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * A class for parsing the line thickness option of a plot.
 * 
 */
public class PlotThicknessOptionParser implements PlotOptionParser {

    private static final String DEFAULT = "DEFAULT";

    /**
     * This value is substituted when the option gives exactly 1.
     */
    private static final float DEFAULT_LINE_THICKNESS = (float) 1.5;

    public void parseOption(Dag dag, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        try {
            Dag valueDag = dag.getChild(1).getChild(0);
            // The value is the first child of the argument list, and the name DEFAULT changes
            // nothing.
            if (!DagUtil.isNameNamed(valueDag, DEFAULT)) {

                float thickness;
                if (!DagUtil.isNumber(valueDag)) {
                    context.addWarning("Plot builder: Line thickness not valid as it must be a number. Ignoring.");
                } else {
                    thickness = (float) DagUtil.parseDouble(valueDag);

                    //a thickness of 1 is mapped to the default line thickness
                    if (thickness == 1) {
                        // For example, a thickness of 1 is stored as 1.5 while 2 is stored
                        // unchanged; the check runs after the float conversion, so 1.0 maps as
                        // well.
                        thickness = DEFAULT_LINE_THICKNESS;
                    }

                    // Zero passes this check and is stored.
                    if (thickness >= 0) {
                        PlotAttributeSet attr = context.getCurrentAttributes();
                        attr.setLinethickness(thickness);
                        attr.setInherited(GfxAttributeKeys.LINETHICKNESS_KEY, false);
                    } else {
                        context.addWarning("Line thickness " + Float.toString(thickness) + " not valid as it is less than zero. Ignoring.");
                    }
                }
            }

        } catch (NullPointerException npe) {
            // A null anywhere in the option structure becomes a warning rather than an exception.
            context.addWarning("Invalid DAG option structure detected in line thickness. Ignoring.");
        }
    }

    public boolean isGlobal() {
        return false;
    }

}
