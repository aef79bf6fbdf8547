package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Plot2DCaptionContainerModel contains a caption for the whole 
 * 2D plot. 
 */
public class Plot2DCaptionContainerModel extends AbstractPlotModel {
	
	/**
	 * @param model
	 */
	public Plot2DCaptionContainerModel(WmiMathDocumentModel model) {
		super(model);
	}

	
	/**
	 * Only the tag sets this caption container apart; it adds no other behaviour.
	 */
	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_CAPTION_CONTAINER;
	}

	
}
