package com.tallezo.worksheet.model.embeddedcomponents.plot;

import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PlotModel;

/**
 * Sub-class of PlotModel
 *
 * @see PlotModel
 */
public class PlotComponent extends PlotModel {
	
	public PlotComponent(WmiMathDocumentModel inDocumentModel) {
		super(inDocumentModel);
	}
	
	/**
	 * Reports the worksheet's embedded-plot type instead of the type inherited from PlotModel, so
	 * this node is told apart from a plain plot.
	 */
	public ModelType getModelType() {
		return com.tallezo.worksheet.model.ModelType.EMBEDDED_PLOT;
	}
	
	public void applyEdit(String mapleCode) throws WmiNoUpdateAccessException {
		super.applyEdit(mapleCode);
	}
}
