package com.tallezo.worksheet.model.embeddedcomponents.plot;

import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PlotModel;

/**
 * Sub-class of PlotModel
 *
 * @see PlotModel
 */
public class PlotComponent extends PlotModel {
	
	public PlotComponent(DocumentModel inDocumentModel) {
		super(inDocumentModel);
	}
	
	/**
	 * Reports the worksheet's embedded-plot type instead of the type inherited from PlotModel, so
	 * this node is told apart from a plain plot.
	 */
	public ModelType getModelType() {
		return com.tallezo.worksheet.model.ModelType.EMBEDDED_PLOT;
	}
	
	public void applyEdit(String mapleCode) throws NoUpdateAccessException {
		super.applyEdit(mapleCode);
	}
}
