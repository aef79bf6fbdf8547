package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * An interface that defines the services that can be provided by
 * a parser for a plot option. For example, the parser for the
 * <code>color</code> option or the <code>axesstyle</code> option.
 *
 */
public interface PlotOptionParser
{

    /**
     * Parses the plot model option for the specified setting.
     *
     * @param optionDag A DAG specifying the option settings
     * @param plotModel A model of the current plot
     * @param plotContext A context containing extra plot attributes
     *        required by the model during building
     *
     *
     * @throws PlotException if the option is invalid and cannot be interpreted
     * @throws WmiNoWriteAccessException if the plot cannot be built due to
     *         write access failure
     */
    public void parseOption( Dag optionDag, PlotModel plotModel, PlotContext plotContext ) throws PlotException,
            WmiNoWriteAccessException;

    /**
     * Indicates that a given option parser/model is global for  the plot,
     * in the following cases only, 1 ) a 2d plot is being
     * built, but numAnimFrames > 1, thus forcing the plot to be a 3d
     * animation, and 2) a 3d plot is being built. In all other cases,
     * an option should be local to the plot component that created
     * the option (this has obvious ramifications in figuring out which
     * state to revert to in a the legend function context)
     *
     * @return a bool which defines whether or not the option is global.
     */
    public boolean isGlobal();

}
