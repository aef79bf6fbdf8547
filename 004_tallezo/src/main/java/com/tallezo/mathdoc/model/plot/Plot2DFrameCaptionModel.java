package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Plot2DFrameCaptionModel represents the caption for a single frame drawn in 
 * a 2D animated plot. 
 */
public class Plot2DFrameCaptionModel extends AbstractPlotFrameTitleModel {
	
	/**
	 * @param model
	 */
	public Plot2DFrameCaptionModel(WmiMathDocumentModel model) {
		super(model);
	}

	
	/**
	 * Frame captions use PLOT_2D_CAPTION, while the frame title model uses PLOT_2D_TITLE.
	 */
	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_CAPTION;
	}

	
}
