/*
 * Validates the first argument of a line thickness option. When that argument is a non-negative
 * number, it becomes the line style of the context's current model. Any problem is recorded as a
 * context option instead of being thrown.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * Handles the line thickness option of a plot.
 *
 */
public class LineThicknessOptionBuilder implements PlotOption2 {

    /**
     * Default constructor
     */
    public LineThicknessOptionBuilder() {
        super();
    }

    public void apply(Dag option, AbstractPlotModel target, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {

        try {
            // If the option lacks the expected children, a NullPointerException is thrown here,
            // and the handler below turns it into a context message.
            Dag opt = option.getChild(1).getChild(0);
            if(!DagUtil.isNumber(opt)) {
                context.addOption("Plot builder: Line thickness not valid as it must be a number. Ignoring.");
            }
            else {
                int thickness = DagUtil.toInt(opt);
                // Zero is accepted. A value of -1 produces the message "Line thickness -1 not
                // valid as it is less than zero."
                if(thickness >= 0) {
                    PlotAttributes currentModel = context.currentModel();
                    currentModel.setLineStyle(thickness);
                    // The LINE_THICKNESS attribute is flagged with false right after the style is
                    // set.
                    currentModel.setStoredIn(GraphicsAttributeSet.LINE_THICKNESS, false);
                }
                else {
                    context.addOption("Line thickness " + Integer.toString(thickness) + " not valid as it is less than zero. Ignoring.");
                }
            }
        }
        catch(NullPointerException ex) {
            context.addOption("Invalid DAG option structure detected in line thickness. Ignoring.");
        }
    }

    public boolean isDeferred() {
        return false;
    }

}
