package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * Grid data model of the plot grid type.
 */
public class PlotVariant extends GridData2 {

    /**
     * Constructor for a plot variant, which is effectively the same as grid data
     */ 
    public PlotVariant(DocumentModel model) {
        super(model);
    }

    /**
     * Returns the type of this model
     * 
     * @return ModelType
     */
    public ModelType getType() {
        // Only the reported type differs from GridData2; all data handling is inherited.
        return PlotComponentType.plotGrid;    
    }
    
}
