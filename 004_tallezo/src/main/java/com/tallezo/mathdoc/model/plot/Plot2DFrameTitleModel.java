package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Plot2DFrameTitleModel represents the Title for a single frame drawn in 
 * a 2D animated plot. 
 */
public class Plot2DFrameTitleModel extends AbstractPlotFrameTitleModel {

	/**
	 * @param model
	 */
	public Plot2DFrameTitleModel(WmiMathDocumentModel model) {
		super(model);
	}

	
	/**
	 * Frame titles use PLOT_2D_TITLE, while the frame caption model uses PLOT_2D_CAPTION.
	 */
	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_TITLE;
	}

	
}
