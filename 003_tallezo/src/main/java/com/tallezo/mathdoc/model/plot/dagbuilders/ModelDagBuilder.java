/*
 * Writes an option's attribute value as a string dag, read through the accessor's getStringValue
 * whatever the value's type.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.plot.PlotAttributes;

public abstract class ModelDagBuilder extends BaseDagBuilder {

    public ModelDagBuilder(AttributeAccessor option) {
        super(option);
    }

    /**
     * The attributes must also be an AttributeSet3 for the cast to succeed. The index range is
     * ignored.
     */
    protected Dag buildDag(PlotAttributes attributes, int startIndex, int endIndex) {
        // TODO - Convert correctly depending on the type
        return DagUtil.makeString(option.getStringValue((AttributeSet3)attributes));
    }
}
