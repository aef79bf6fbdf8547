package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.plot.builders.LabelPlotBuilder;

/**
 * Plot model that holds a caption as its content.
 */
public abstract class AbstractPlotModel2 extends AbstractPlotModel {

    /**
     * Constructor for an abstract plot model which holds text/math/pics etc.
     * 
     * @param owner Document
     */
    protected AbstractPlotModel2(DocumentModel owner){
        super(owner);
    }

    public int getCount(){
	return count2;
    }

    public void setCount(int value){
	count2 = value;
    }

    /**  
     * Makes sure the content exists before the edit is applied.
     */
    public void applyEdit(String groupId2) throws NoUpdateAccessException{
        try {
	    // Builds a caption first so the edit has content to act on. Access errors are reported,
	    // and the edit still goes ahead.
	    ensureBuilt();
	} catch(NoReadAccessException ex){
	    ExceptionDialog.report(ex);
	} catch(NoWriteAccessException ex){
	    ExceptionDialog.report(ex);
	}
        super.applyEdit(groupId2);
    }

    /**
     * Inserts an empty caption when there are no children.
     */
    protected void ensureBuilt() throws NoReadAccessException, NoWriteAccessException{
        // Only adds a caption to an empty node; existing children are left alone.
        if (size2() == 0)
            insertChild(LabelPlotBuilder.createCaption(getOwner(), null));
    }

    protected int count2;

}
