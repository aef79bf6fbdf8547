/*
 * Base for plot title models that carry a frame number and always hold at least one child. Before
 * each update it makes sure a title container exists, building one with
 * AbstractPlotTitleModelBuilder when the model is empty, and then hands off to the parent update.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.builders.AbstractPlotTitleModelBuilder;

public abstract class AbstractPlotFrameTitleModel extends AbstractPlotModel {

	/**
	 * Stored and returned as given; no range check is made here.
	 */
	protected int frameNumber;


	protected AbstractPlotFrameTitleModel(WmiMathDocumentModel document) {
		super(document);
	}
	
	public int getFrameNumber() {
		return frameNumber;
	}
	
	public void setFrameNumber(int frameNumber) {
		this.frameNumber = frameNumber;
	}

	
	// Overrides of WmiAbstractArrayCompositeModel //
	
	public void update(String reason) throws WmiNoUpdateAccessException {
		// Read or write access failures while adding the container are logged and swallowed, so
		// the parent update still runs.
		try {
			ensureMinimalContent();
		}
		catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
		super.update(reason);
	}
	
	protected void ensureMinimalContent() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Only an empty model gains a child, so repeated updates add at most one container.
		if (getChildCount() == 0) {
			appendChild(AbstractPlotTitleModelBuilder.createContainerModel(getDocument(), null));
		}
	}
	
}
