/*
 * Writes a model to the classic format as a composite element. openModel opens the element named
 * by the subclass's getClassicTag and then writes the attributes produced by translateAttributes.
 * closeModel closes the element, asking getClassicTag for the tag again. Subclasses supply both
 * hooks.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;

import java.io.IOException;

public abstract class WmiClassicBlockExportAction implements WmiExportAction {
	
	
	/**
	 * Returns the attribute set matching the attributes present on a given model.
	 * 
	 * @param model
	 * @return
	 */
	protected abstract WmiAbstractClassicAttributeSet translateAttributes(WmiModel model) throws WmiNoReadAccessException;
	
	
	/**
	 * Called once in openModel and again in closeModel, so it must return the same tag for a given
	 * model or the opened and closed elements will not match.
	 */
	protected abstract WmiModelTag getClassicTag(WmiModel model) throws WmiNoReadAccessException;
	
	/**
	 * Writes the attributes associated with a given model.
	 * 
	 * @param model
	 * @param formatter
	 * @throws WmiNoReadAccessException
	 * @throws IOException
	 */
	protected void writeAttributes(WmiModel model, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException{
		if (formatter != null && model != null){
			WmiAbstractClassicAttributeSet attributes = this.translateAttributes(model);
			// A null set means the model has nothing to write, so the element is left without
			// attributes.
			if (attributes != null){
				WmiClassicFormatTranslator.writeTokenAttributes(attributes, formatter);

			}
		}
	}
	
	
    public void openModel(WmiExportFormatter formatter, WmiModel model) 
    throws WmiNoReadAccessException, IOException {
		if (formatter != null && model != null){
			formatter.openCompositeModel(this.getClassicTag(model));
			this.writeAttributes(model, formatter);
		}
	}
	
    public void closeModel(WmiExportFormatter formatter, WmiModel model) 
    throws WmiNoReadAccessException, IOException  {
		if (formatter != null && model != null){
			formatter.closeCompositeModel(this.getClassicTag(model));
		}
	}
}
