/*
 * Models a 2D minor tickmark: it reuses the 2D tickmark model but reports its own tag, never
 * counts as a custom tickmark, and creates no label.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Plot sub-tickmark for the 2-D case
 */
public class Plot2DSubTickmarkModel extends Plot2DTickmarkModel {

    public Plot2DSubTickmarkModel(WmiMathDocumentModel mathDocModel) {
        super(mathDocModel);
    }

	public boolean isCustomTickmark() {
		return false;
	}

	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_SUB_TICKMARK;
	}

	public void createLabel() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// subtickmarks have no labels
	}
}
