package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * PlotOption2 applies a plotting option DAG to a plot model. Handlers are
 * found through PlotBuilders.findOptionFor().
 *
 */
public interface PlotOption2 {


    /**
     * Apply the plotting option defined in option to target.
     *
     * @param option is a DAG that contains the defintion of an option to be applied to a plot attribute.
     * @param target is the plotting attribute that is to be updated with the
     * contents of <code>option</code>.
     * @param context stores the context of the current plot build process.
     * @throws PlotDataException
     */
    public void apply(Dag option, AbstractPlotModel target, PlotBuildContext context) throws PlotDataException, NoWriteAccessException;

    /**
     * Indicates whether or not this option should be applied when told
     * to build, or deferred until the end of build.
     *
     * @return Returns true of this option should be deferred, false if not.
     */
    public boolean isDeferred();
}
