package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * A Parser to parse a plot Option Dag.
 *  
 * 
 */
public interface PlotOptionParser
{

    /**
     * Parses a Dag into a model, or somehow updates the parentModel. The dag will be the Dag from
     * a single plot option.
     * 
     * If the parser is responsible for only one option key, and the Dag passed in is the whole
     * option, we can do dag.getChild(1).getChild(0), which gives the value of the option as a Dag.
     * As an example, for linestyle=1 this gives the Dag for 1.
     * 
     * @param dag 
     *        The dag to be parsed. See comments above for detailed explanation.
     * @param parentModel 
     *        The model the result of the parse goes with
     * @param plotContext 
     *        The parsing context, which is used to store attributes, global options and/or warnings
     *        generated while parsing the Dag. The plotContext is suppose to be set up to work for
     *        the thing being parsed, so the global options should be correct, and the currentAttributes
     *        should be properly set to what the global options are at this level
     * @throws PlotException 
     *        if the options passed in do not correspond with the parser being called.
     * @throws WmiNoWriteAccessException 
     */
    public void parseOption(Dag dag, AbstractPlotModel parentModel, PlotContext plotContext) throws PlotException, WmiNoWriteAccessException;

    /**
     * Returns true if this is a global option. False if a local option.
     * @return true if this is a global option
     */
    public boolean isGlobal();
}
