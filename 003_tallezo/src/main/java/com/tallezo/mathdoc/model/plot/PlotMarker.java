package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * Plot model element of the tickmark container type.
 *
 */
public class PlotMarker extends AbstractPlotModel {

    /**
     * Creates a tickmark container.
     *
     * @param document The document to which the model belongs.
     */
    public PlotMarker(DocumentModel document) {
        super(document);
    }

    /**
     * This type is what marks the node as a tickmark container. The class adds no state of its
     * own.
     */
    public ModelType getType() {
        return PlotComponentType.plot2dTickmarkContainer;
    }

}
