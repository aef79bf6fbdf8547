/*
 * Maps a plot style name to an integer style code on the current attributes and warns about names
 * it does not know. In a 2D context, the contour, surface-contour and hidden styles are replaced
 * by the patch style, with a warning.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

public class PlotStyleOptionParser implements PlotOptionParser {

    public void parseOption(Dag dag, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        int style = -1;
        // The name is the data of the first child of the option's argument list, and this method
        // catches no exception from a malformed option.
        String styleName = dag.getChild(1).getChild(0).getData();
        if (styleName.equals("LINE")) {
            style = 1;
        } else if (styleName.equals("PATCH")) {
            style = 2;
        } else if (styleName.equals("PATCHNOGRID")) {
            style = 3;
        } else if (styleName.equals("POINT")) {
            style = 4;
        } else if (styleName.equals("CONTOUR")) {
            style = 5;
        } else if (styleName.equals("SURFACECONTOUR")) {
            // SURFACECONTOUR and PATCHCONTOUR share code 6, and WIREFRAME shares code 1 with LINE.
            style = 6;
        } else if (styleName.equals("PATCHCONTOUR")) {
            style = 6;
        } else if (styleName.equals("HIDDEN")) {
            style = 7;
        } else if (styleName.equals("WIREFRAME")) {
            style = 1;
        } else if (styleName.equals("_POINTLINE")) {
            style = 8;
        }

        //contour, surface contour and hidden line styles fall back to patch in 2D.
        if (context.getDimension() == 2) {
	    // For example, CONTOUR in a 2D context gives code 5, which is replaced here by 2 after the
	    // warning.
	    if(style == 5 || style == 7 || style == 6) {
	    	context.addWarning("Style " + styleName + " is not valid for 2D plots. Ignoring.");
	    	style = 2;
	    }
        }

        // A style of -1 means no name matched, so no attribute is written.
        if (style >= 0) {
            PlotAttributeSet attr = context.getCurrentAttributes();
            attr.setPlotstyle(style);
            attr.setInherited(PlotAttributeSet.PLOT_STYLE_KEY, false);
        } else {
            context.addWarning("Style " + styleName + " is not a valid style. Ignoring.");
        }
        
    }

    public boolean isGlobal() {
        return false;
    }

}
