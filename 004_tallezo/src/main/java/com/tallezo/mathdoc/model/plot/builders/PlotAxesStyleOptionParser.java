package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * Parses global AXESSTYLE options.
 *
 */
public class PlotAxesStyleOptionParser implements PlotOptionParser {

    public PlotAxesStyleOptionParser() {
    }

    public void parseOption(Dag option, AbstractPlotModel plotModel, PlotContext context)
            throws PlotException, WmiNoWriteAccessException {

        // The Dag should be of the form AXESSTYLE=name, where name is one of
        // NONE, BOX, FRAME, or NORMAL
        int style = -1;
        // The style name is the first child of child 1, the right-hand side of AXESSTYLE=name.
        // Matching is exact and case-sensitive.
        String name = option.getChild(1).getChild(0).getData();
        if (name.equals("NORMAL")) {
            style = 1;
        }
        else if (name.equals("BOX")) {
            style = 2;
        }
        else if (name.equals("FRAME")) {
            style = 3;
        }
        else if (name.equals("NONE")) {
            style = 4;
        }

        // style is still negative only when no name matched. An unknown name warns and then falls
        // back to 4, the same code as NONE.
        if (style < 0) {
            context.addWarning("Axes style " + name + " is not a valid style. Ignoring.");
            style = 4;
        }

        // Set the information in the plot context.
        context.setAxisStyle(style);
    }

    public boolean isGlobal() {
            return true;
    }
}
