package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/** 
 * Plot element holding sample points.
 */
public class GridSampleModel extends PlotElement{

    /**
     * Constructor for a set of sample points
     */ 
    public GridSampleModel(DocumentModel model){
	super(model);
    }

   /**
     * Returns the type associated with this ModelType - plot2dPoints
     * 
     * @return ModelType
     */
    public ModelType getType(){
        return PlotComponentType.plot2dPoints;    
    }

    public int getCount(){
	int count = 0;
	// Counts the entries of data[0][0]. Gives 0 if any level is null or empty.
	if (data != null && data.length > 0 
	    && data[0] != null && data[0].length > 0 
	    && data[0][0] != null)
	    count = data[0][0].length;
	return count;
    }

    public int getOffset(){
	return 0;
    }
}
