/*
 * A build context that reports dimension 2 and otherwise keeps the behaviour of PlotBuildContext.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.plot.builders.PlotBuildContext;

public class TwoDimensionalBuilder extends PlotBuildContext
{
    @Override
    public int getDimension()
    {
        return 2;
    }
}
