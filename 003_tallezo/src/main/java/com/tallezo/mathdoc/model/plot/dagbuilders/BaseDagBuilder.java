/*
 * Base for option builders bound to a single attribute accessor. build produces a dag only when
 * the attributes report the option as not stored in them, and the subclass's buildDag does the
 * conversion.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.plot.PlotAttributes;

public abstract class BaseDagBuilder implements OptionDagBuilder {

    protected AttributeAccessor option;

    public BaseDagBuilder(AttributeAccessor option) {
        this.option = option;
    }


    // Builds the dag representing this option
    protected abstract Dag buildDag(PlotAttributes attributes, int startIndex, int endIndex);

    /**
     * The option counts as absent exactly when isStoredIn is false. FontOptionParser sets that
     * flag to false for each font part it parses.
     */
    protected boolean isOptionAbsent(PlotAttributes attributes) {
        return !attributes.isStoredIn(option);
    }

    /**
     * Returns null when the option is stored in the attributes, and buildOptionDags then leaves it
     * out.
     */
    public Dag build(PlotAttributes attributes, int startIndex, int endIndex) {
        Dag result = null;
        if (isOptionAbsent(attributes)) {
            result = buildDag(attributes, startIndex, endIndex);

        }
        return result;
    }

    public String toString() {
        return String.valueOf(option);
    }
}
