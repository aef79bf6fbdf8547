package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes2;
import com.tallezo.worksheet.io.classic.attributes.MathModelAttributes;

import java.io.IOException;

/**
 * The ClassicMathWriter writes image models as BITMAP or IMAGEMAP entries.
 */
public class ClassicMathWriter extends BaseClassicWriter {

    /**
     * @param model
     * @return the tag the model is written under
     */
    protected ModelType getTag(WmiModel model)
    throws WmiNoReadAccessException {
    	ModelType result = ClassicTag.BITMAP;
    	// Use IMAGEMAP instead of BITMAP when an image link element is found.
    	WmiModel imageLinkName = null;
    	// A null model, or one where findNextWithTag finds no IMAGE_LINK, is written as BITMAP.
    	if(model != null){
			imageLinkName = MathTreeUtils.findNextWithTag(model, ClassicTag.IMAGE_LINK);
			if(imageLinkName != null){
				result = ClassicTag.IMAGEMAP;
			}
		}
      return result;
    }

	/**
	 * Method writeAttributes
	 *
       * @param model
       * @param out
     * @throws WmiNoReadAccessException 
     * @throws IOException 
	 */
	protected void writeAttributes(WmiModel model, AbstractModelWriter out)
	throws WmiNoReadAccessException, IOException {
    	if (out != null && model != null){
    		ElementAttributes2 attributes = this.buildAttributes(model);
    		if (attributes != null){
    			((MathModelAttributes)attributes).write(out);
    		}
    	}
	}

	/**
	 * Method buildAttributes
	 *
       * @param model
       * @return
     * @throws WmiNoReadAccessException 
	 */
	protected ElementAttributes2 buildAttributes(WmiModel model)
	throws WmiNoReadAccessException {
		MathModelAttributes attributes = new MathModelAttributes();
    	// A null model still yields unloaded attributes, so this never returns null.
    	if (model != null){
        	attributes.load(model);
		}
		return attributes;
	}
	
	public boolean isRecursive(){ return true; }
}
