package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * This model represents the key of a legend entry; its parent is the
 * Plot2DLegendEntryModel.
 */
public class Plot2DLegendEntryKeyModel extends AbstractPlotModel {
	
	/**
	 * @param model
	 */
	public Plot2DLegendEntryKeyModel(WmiMathDocumentModel model) {
		super(model);
	}
	
	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_LEGEND_ENTRY_KEY;
	}
	
	public Plot2DLegendEntryModel getLegendEntryModel() throws WmiNoReadAccessException {
		// The parent must be a Plot2DLegendEntryModel; any other parent type throws
		// ClassCastException.
		return (Plot2DLegendEntryModel) this.getParent();
	}
	
}
