/*
 * Maps the first argument of a STYLE option to a numeric plot style and stores it in the context's
 * current attribute set, marking it as set here rather than inherited. An unknown name leaves the
 * attributes untouched and adds a warning.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

public class PlotStyleOptionParser implements PlotOptionParser{
    public void parseOption(Dag optionDag, AbstractPlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        // -1 means no match. The four known names map to 1 through 4 (PATCH gives 2, for example),
        // so any value of 0 or more is accepted.
        int style = -1;
        String styleName = optionDag.getChild(1).getChild(0).getData();
        if (styleName.equals("LINE")) {
            style = 1;
        }else if (styleName.equals("PATCH")){
            style = 2;
        }else if (styleName.equals("PATCHNOGRID")){
            style = 3;
        }else if (styleName.equals("POINT")){
            style = 4;
        }
        if (style >=0){
            PlotAttributeSet attrs = context.getCurrentAttributes();
            attrs.setPlotstyle(style);
            attrs.setInherited(PlotAttributeSet.PLOT_STYLE_KEY, false);
        } else {
            context.addWarning(new StringBuffer().append("Style ").append(styleName).append(" is not a valid style. Ignoring.").toString());
        }
    }

    public boolean isGlobal() {
        return false;
    }
}
