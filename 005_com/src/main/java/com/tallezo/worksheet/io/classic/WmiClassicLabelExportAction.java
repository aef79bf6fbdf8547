package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;

/**
 * This class takes the given WmiModel, creates a label reference that has the appropriate
 * information, and writes the label reference into the formatter.
 * 
 */
public class WmiClassicLabelExportAction implements WmiExportAction {

	/**
	 * This fixed text is written in place of every label reference, because classic export has no
	 * label form.
	 */
	public static final String NOT_SUPPORTED = "[LABEL REFERENCE NOT SUPPORTED]";
	
	/**
	 * openModel
	 * 
	 * This method checks to see if the formatter exists. If so, it
	 * translates "LabelReference" into "[LABEL REFERENCE NOT SUPPORTED]", 
	 * and writes it to the text stream. 
	 * 
	 * @param	formatter	The WmiExportFormatter that sends out the file
	 * @param	model 		The WmiModel that corresponds to the label
	 *
	 * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(WmiExportFormatter,WmiModel)
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

		// A null formatter writes nothing. The model itself is never read, so every label exports
		// the same text.
		if (formatter != null){
			
			// perform a translation on the model
			WmiTextModel disabledModel = new WmiTextModel(formatter.getDocument(), NOT_SUPPORTED);
			
			// write the translated model
			formatter.writeTextModel(disabledModel);
		}
	}


	/**
	 * 
	 * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(WmiExportFormatter,WmiModel)
	 */
	public void closeModel(WmiExportFormatter formatter, WmiModel model) {
		// do nothing
	}

	
	/**
	 * We want to eliminate all the children from the execution queue,
	 * since the model already writes the appropriate text contents.
	 */

	public boolean processChildModels() {
        // Children are skipped so the placeholder is the only output for a label.
        return false;
    }
}
