/*
 * A container node that always reports itself visible and whose ordinal is the sum of its
 * Plottable children's ordinals.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;

/**
 * A static container of plot elements.
 */
public class PlotSeriesModel extends AbstractPlotModel {

    /**
     * Constructor for a plot container
     */
    public PlotSeriesModel(DocumentModel model){
        super(model);
    }


    public ModelType getType() {
       return PlotComponentType.plot2dStaticFrame;
    }

    /**
     * Always visible.
     */ 
    public boolean isVisible() throws NoReadAccessException{
	return true;
    }

    public int getOrdinal() throws NoReadAccessException{
	int ordinal = 0;
	// Children that are not Plottable add nothing; no children gives 0, and children with ordinals
	// 2 and 3 give 5.
	for (int i = 0; i < size2(); i++){
	    ModelNode child = getChild(i);
	    if (child instanceof Plottable)
		ordinal += ((Plottable)child).getOrdinal();
	}
	
	return ordinal;
    }
}
