/*
 * Turns one plot option held in attributes into a dag, or into null when nothing should be
 * emitted.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.PlotAttributes;

public interface OptionDagBuilder
{
    public Dag build(PlotAttributes attributes, int startIndex, int endIndex);
}
