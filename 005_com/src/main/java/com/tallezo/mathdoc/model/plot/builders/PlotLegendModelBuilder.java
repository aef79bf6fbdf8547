package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * This class is designed to build plot legends.  For the most
 * part, all of the work here is done in the model.  We don't need
 * a parsing or compiling method, so this class is actually quite
 * light-weight :)
 */
public class PlotLegendModelBuilder extends AbstractPlotModelBuilder {

    /**
     * Data and options are not read; the legend model is built from the document alone, and the
     * model does the rest of the work.
     */
    public PlotModel createModel(WmiMathDocumentModel doc, Dag data, Dag options, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        return new PlotLegendModel(doc);
    }
    
}
