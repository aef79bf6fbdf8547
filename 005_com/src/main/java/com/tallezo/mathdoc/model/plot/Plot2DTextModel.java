/*
 * Models 2D plot text; it adds nothing to the general plot text model except the 2D text tag.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DTextModel extends PlotTextModel {

	public Plot2DTextModel(WmiMathDocumentModel mathDocModel) {
		super(mathDocModel);
	}
	
	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_TEXT;
	}
	
}
