package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * A plot option parser that handles rotation settings.
 */
public class PlotRotationOptionParser implements PlotOptionParser {


    /**
     * Parses a rotation option. Sets the text angle of the context's current attributes
     * to the given angle modulo 2pi. If the rotation is not a number, a warning is added to the
     * drawing context's status messages.
     *
     * @param option      A DAG representing the rotation option.
     * @param model       The plot model that the option should apply to.
     * @param context     The drawing context that contains the plot's drawing state.
     */
    public void parseOption(Dag option, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {

        try {
            // The rotation value is expected at child 0 of child 1 of the option DAG.
            Dag contentsDag = option.getChild(1).getChild(0);


            // DEFAULT only flags the text angle as library default and leaves the stored angle
            // unchanged.
            if (DagUtil.isNameNamed(contentsDag, "DEFAULT")) {
                PlotAttributeSet attributes = context.getCurrentAttributes();
                attributes.setLibdefault(PlotAttributeSet.TEXT_ANGLE_KEY, true);

            } else if (!DagUtil.isNumber(contentsDag)) {
                    context.addWarning("Plot builder: Rotation not valid as it must be a number. Ignoring.");

            } else {
                double rotation = DagUtil.parseDouble(contentsDag);

                // modulo to bring our angle into [0, 2pi).
                rotation = rotation % (2 * Math.PI);
                while(rotation >= 2 * Math.PI){
                    rotation -= 2 * Math.PI;
                }
                while(rotation < 0.0){
                    rotation += 2 * Math.PI;
                }

                PlotAttributeSet attributes = context.getCurrentAttributes();
                attributes.setTextAngle(rotation);
                // An explicit angle stops inheriting from the parent. It is flagged as library
                // default only when the option itself is a math default.
                attributes.setInherited(PlotAttributeSet.TEXT_ANGLE_KEY, false);
                attributes.setLibdefault(PlotAttributeSet.TEXT_ANGLE_KEY, PlotColorOptionParser.isMathDefault(option));
            }

        }  catch (NullPointerException e) {
            // A malformed option gives a warning instead of failing the whole plot, and the
            // attributes stay untouched.
            context.addWarning("Invalid DAG option structure detected in line thickness. Ignoring.");
        }
    }

    /**
     * Returns false, indicating that the plot rotation options are applied locally.
     *
     * @return Whether or not changing the plot rotation setting has global scope.
     */
    public boolean isGlobal() {
        return false;
    }
}
