package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * This interface specifies the operation that must be provided by an object
 * that constructs a plot model object. As an alternative to this design in which
 * a single method receives what are effectively configuration parameters in the
 * form of objects, this could have been an abstract class with many 'set' methods...
 *
 */
public interface PlotModelBuilder
{

    /**
     * Creates a plot based on the arguments provided.
     *
     * @param doc a WmiModel that will be the target of the new plot
     * @param plotCall the data model
     * @param coordSys the DAG representing the plot coordinate system to be used
     * @param plotContext A context object that specifies attributes
     *        that the resulting model must carry
     *
     * @return a new plot model
     *
     * @throws PlotException if the model cannot be built, due to invalid plot
     *         data, invalid plot options, or invalid context parameters
     * @throws WmiNoWriteAccessException if the plot model cannot be built due
     *         to write access issues
     * @throws WmiNoReadAccessException if the plot model cannot be built due
     *         to read access issues
     */
    public PlotModel createModel( WmiMathDocumentModel doc, Dag plotCall, Dag coordSys, PlotContext plotContext )
        throws PlotException, WmiNoWriteAccessException, WmiNoReadAccessException;
}
