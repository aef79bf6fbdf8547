package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * <p>
 * Plot model element of the legend entry key type, holding the label of a legend entry.
 * </p>
 *
 */
public class PlotLabel extends AbstractPlotModel {

    /**
     * Creates a legendentrykey of the specified type.
     *
     * @param document The document to which the model belongs.
     */
    public PlotLabel(DocumentModel document) {
        super(document);
    }

    /**
     * LegendEntry.ensureDefaults uses this type to recognize the key label among an entry's
     * children.
     */
    public ModelType getType() {
        return PlotComponentType.plot2dLegendEntryKey;
    }

}
