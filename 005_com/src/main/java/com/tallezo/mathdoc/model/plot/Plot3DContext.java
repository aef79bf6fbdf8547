/*
 * Three-dimensional plot building context: it pushes an axis attribute set with shading scheme 1
 * as its first layer and reports dimension 3.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.plot.builders.PlotContext;

public class Plot3DContext extends PlotContext {

    public Plot3DContext() {
        PlotAttributeSet attr = new PlotAxisAttributeSet();
        attr.setShadingscheme(1); // Default shading scheme
        this.pushAttributes(attr);
    }
    /**
     * @see com.tallezo.mathdoc.model.plot.builders.PlotContext#getDimension()
     */
    @Override
    public int getDimension() {
        return 3;
    }

}
