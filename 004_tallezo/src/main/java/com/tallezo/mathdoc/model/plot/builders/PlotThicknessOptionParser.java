/*
 * Applies a line thickness option. The first argument must be a number, and a non-negative value
 * read as an int becomes the line thickness on the context's current attributes, with its
 * inherited flag cleared. A non-number or a negative value only adds a warning.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

public class PlotThicknessOptionParser implements PlotOptionParser{
    public void parseOption(Dag optionDag, AbstractPlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        try{
            Dag thickness = optionDag.getChild(1).getChild(0);
            if (!DagUtil.isNumber(thickness)){
                context.addWarning("Plot builder: Line thickness not valid as it must be a number. Ignoring.");
            } else {
                // The value is read with parseInt, so a negative input such as -2 reaches the else
                // branch and leaves the thickness unchanged.
                int thicknessVal = DagUtil.parseInt(thickness);
                if (thicknessVal >= 0){
                    PlotAttributeSet attrs = context.getCurrentAttributes();
                    attrs.setLinethickness(thicknessVal);
                    attrs.setInherited(GfxAttributeKeys.LINETHICKNESS_KEY, false);
                } else {
                    context.addWarning(new StringBuffer().append("Line thickness ").append(Integer.toString(thicknessVal)).append(" not valid as it is less than zero. Ignoring.").toString());
                }
            }
        } catch (NullPointerException e) {
            context.addWarning("Invalid DAG option structure detected in line thickness. Ignoring.");
        }
    }

    public boolean isGlobal() {
        return false;
    }
}
