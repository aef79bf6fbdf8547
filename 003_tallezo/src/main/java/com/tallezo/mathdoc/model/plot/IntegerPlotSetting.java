package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * A plot setting that stores an index.
 */
public class IntegerPlotSetting extends PlotSeriesModel {

    /**
     * Constructor for to store an index
     */ 
    public IntegerPlotSetting(DocumentModel model){
        super(model);
    }

    /**
     * Returns the type of this model
     * 
     * @return ModelType
     */
    public ModelType getType() {
        return PlotComponentType.plot2dAnimationFrame;
    }

    public void setIndex(int index){
	// Stored as given with no range check. It is 0 until set.
	this.index = index;
    }

    public int getIndex(){
	return index;
    }

    private int index;    
}
