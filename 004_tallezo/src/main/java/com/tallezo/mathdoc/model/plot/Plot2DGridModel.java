package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * This class represents a grid. It does nothing more than
 * provide its own tag on top of Plot2DMeshModel.
 */
public class Plot2DGridModel extends Plot2DMeshModel {

	/**
	 * @param doc
	 */
	public Plot2DGridModel(WmiMathDocumentModel doc) {
		super(doc);
	}

	/**
	 * Only the tag differs; all mesh behaviour comes from Plot2DMeshModel.
	 */
	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_GRID;
	}
	
}
