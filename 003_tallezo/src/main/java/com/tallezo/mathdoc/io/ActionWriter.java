/*
 * Acts as a TagWriter whose attribute-name list holds only "action". After the inherited
 * beginModel step, it appends a text model's own text.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;

public class ActionWriter extends TagWriter {
	private static final String[] TAG_NAMES = {"action"};
		
	protected String[] getAttributeNames() {
		return ActionWriter.TAG_NAMES;
	}
	
	/**
	 * Writes the tag and then the text of the model, escaped.
	 */
	public void beginModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		// If the writer or the model is null, nothing is written, not even the inherited part.
		if ((writer != null) && (model != null)){
			super.beginModel(writer, model);
			if (model instanceof WmiTextModel){
				String text = ((WmiTextModel)model).getText();
                if (text != null){
                    writer.writeEscaped(text);
                }
			}
		}
	}
}
