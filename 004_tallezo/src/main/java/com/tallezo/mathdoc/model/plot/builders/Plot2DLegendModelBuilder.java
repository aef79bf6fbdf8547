/*
 * Creates a new 2D legend model for the document on each call, without reading the DAG, operands
 * or context passed to createModel.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.Plot2DLegendModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

public class Plot2DLegendModelBuilder extends AbstractPlotModelBuilder {

    public PlotModel createModel(WmiMathDocumentModel document, Dag dag, Dag operands, PlotContext context) throws PlotException, WmiNoWriteAccessException {

        PlotModel model = new Plot2DLegendModel(document);

        return model;
    }

}
