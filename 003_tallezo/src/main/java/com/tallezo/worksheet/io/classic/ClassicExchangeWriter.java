package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes2;

/**
 * The ClassicExchangeWriter writes group models as EXCHG entries without
 * attributes.
 */
public class ClassicExchangeWriter extends BaseClassicWriter {

    /**
	 * @param model
	 * @return the EXCHG tag
     */
    protected ModelType getTag(WmiModel model){
        return ClassicTag.EXCHG;
    }

    /**
     * Method buildAttributes
     *
     *
     * @return no attributes
     */
    protected ElementAttributes2 buildAttributes(WmiModel model){
        // Returns null for "no attributes", so anything that uses this result must allow null.
        ElementAttributes2 attributes = null;
        return attributes;
    }
    
    /**
     * Children of the group are exported inside the EXCHG entry.
     */
    public boolean isRecursive(){
        return true;
    }

}
