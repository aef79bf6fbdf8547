/*
 * Returns a new PlotLegend for the document for any command; build never reads the DAGs or the
 * build context passed to it.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.PlotLegend;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * DefaultPlotBuilder creates a PlotLegend object from any command.
 *
 */

public class DefaultPlotBuilder extends AbstractPlotBuilder {


    public Plottable build(DocumentModel doc, Dag primaryDag, Dag secondaryDag, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {
        return new PlotLegend(doc);
    }
}
