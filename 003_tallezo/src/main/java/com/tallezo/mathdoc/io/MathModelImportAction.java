package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.io.IOException;

public class MathModelImportAction implements ModelImportHandler {
	
	public MathModelImportAction(){
		
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.ModelImportHandler#beginModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
	 */
	public void beginModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		// Only WmiMathWrapperModel models are written, through writeMathModel. Other types and nulls
		// write nothing.
		if ((model != null) && (writer != null) && (model instanceof WmiMathWrapperModel)){
            writer.writeMathModel((WmiMathWrapperModel)model);
		}		
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.ModelImportHandler#endModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
	 */
	public void endModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
	 */
	public boolean isRecursive() {
		// Not recursive, so the writer does not visit the expression's children again.
		return false;
	}

}
