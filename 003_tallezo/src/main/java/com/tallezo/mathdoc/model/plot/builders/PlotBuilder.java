package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * PlotBuilder defines an object used to build specific plotting
 * commands within the Maple plotting system. Each type of top level plotting
 * command should have its own PlotBuilder implementation that builds that
 * type of plotting command.
 *
 */
public interface PlotBuilder {

    /**
     * Create part of a Plot based on the top-level command in a DAG.
     *
     * @param doc is the document in which the plot is being created.
     * @param primaryDag is a DAG representing a top level command in the Plot creation process.
     * @param secondaryDag is an additional DAG for the build.
     * @param context stores the context of the current plot build process.
     * @return Returns a plottable model object for the build
     * command requested in the DAG, or null if no such command was defined.
     * @throws PlotDataException
     * @throws NoWriteAccessException
     */
    public Plottable build(DocumentModel doc, Dag primaryDag, Dag secondaryDag, PlotBuildContext context) throws PlotDataException, NoWriteAccessException;
}
