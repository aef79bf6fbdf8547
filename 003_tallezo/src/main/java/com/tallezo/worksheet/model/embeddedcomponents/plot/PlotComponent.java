package com.tallezo.worksheet.model.embeddedcomponents.plot;

import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Sub-class of WmiPlotModel
 *
 * @see WmiPlotModel
 */
public class PlotComponent extends WmiPlotModel {
	
	public PlotComponent(WmiMathDocumentModel inDocumentModel) {
		super(inDocumentModel);
	}
	
	/**
	 * Reports the worksheet's embedded-plot type instead of the type inherited from WmiPlotModel, so
	 * this node is told apart from a plain plot.
	 */
	public WmiModelTag getTag() {
		return WmiWorksheetTag.EMBEDDED_PLOT_MODEL;
	}
	
	public void update(String mapleCode) throws WmiNoUpdateAccessException {
		super.update(mapleCode);
	}
}
