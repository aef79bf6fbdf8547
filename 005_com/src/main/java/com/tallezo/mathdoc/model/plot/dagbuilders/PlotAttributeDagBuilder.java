package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;

/**
 * Interface to be implemented by all classes that transform an individual adaptable WmiModel attribute
 * and its value into the equivalent Dag option.
 */
interface PlotAttributeDagBuilder {
    /**
     * Returns the option Dag for the attribute, or null to write nothing for it.
     */
    Dag toDag(PlotAttributeSet attributes, int width, int height);
}
