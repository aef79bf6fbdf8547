package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathCompleteModel;

import java.io.IOException;

/**
 * Exports WmiCompleteModels to MathML 
 */

public class WmiMathMLCompleteExportAction extends WmiMathMLExportAction{

	@Override
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
		try{
			// Only child 1 of a WmiMathCompleteModel is exported, and only through a presentation
			// formatter. For any other model or formatter, nothing is written.
			if(model instanceof WmiMathCompleteModel){
				WmiModel targetModel = ((WmiMathCompleteModel)model).getChild(1);
	
				if(targetModel != null && formatter instanceof WmiMathMLPresentationFormatter)
					((WmiMathMLPresentationFormatter)formatter).processModel(targetModel);
			}
		}catch (WmiNoReadAccessException e){
			WmiErrorLog.log(e);
		}
	}

	/**
	 * The other children must not be exported, so the formatter's own child walk is turned off.
	 */
	@Override
	public boolean processChildModels() {
		return false;
	}
	
	/**
	 * Closes the current model. Does nothing in this case.
	 * 
	 * @param formatter the formatter in use
	 * @param model the model to close. Unused for this type of model.
	 * 
	 */
	@Override
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
	}

}
